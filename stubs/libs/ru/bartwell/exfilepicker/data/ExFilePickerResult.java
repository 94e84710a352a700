package ru.bartwell.exfilepicker.data;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ExFilePicker library's result (not on Maven Central). ExFilePickerActivity
 * puts one in its result Intent; getPath() ends with "/", so getPath() + getNames().get(i) is the
 * full path of a chosen file.
 */
public class ExFilePickerResult implements Parcelable {

    public static final String EXTRA_RESULT = "ru.bartwell.exfilepicker.RESULT";

    private final String path;
    private final ArrayList<String> names;

    public ExFilePickerResult(String path, List<String> names) {
        this.path = path;
        this.names = new ArrayList<>(names);
    }

    /**
     * Returns null when the Intent is null or carries no result.
     */
    public static ExFilePickerResult getFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra(EXTRA_RESULT);
    }

    public int getCount() {
        return names.size();
    }

    public String getPath() {
        return path;
    }

    public List<String> getNames() {
        return names;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeStringList(names);
    }

    public static final Creator<ExFilePickerResult> CREATOR = new Creator<ExFilePickerResult>() {
        @Override
        public ExFilePickerResult createFromParcel(Parcel in) {
            String path = in.readString();
            ArrayList<String> names = new ArrayList<>();
            in.readStringList(names);
            return new ExFilePickerResult(path, names);
        }

        @Override
        public ExFilePickerResult[] newArray(int size) {
            return new ExFilePickerResult[size];
        }
    };
}
