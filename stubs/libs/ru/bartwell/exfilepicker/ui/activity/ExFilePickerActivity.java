package ru.bartwell.exfilepicker.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

/**
 * Stand-in for the ExFilePicker library's picker screen (not on Maven Central), built in code
 * with no layouts. It lists a folder, starting at Environment.getExternalStorageDirectory(),
 * folders first, and reads the extras the app sets:
 * "SHOW_ONLY_EXTENSIONS" (String[]) lists only files with one of these extensions;
 * "CAN_CHOOSE_ONLY_ONE_ITEM" true returns a file as soon as it is tapped, false lets taps tick
 * files and the "Choose" button return the ticked ones of the shown folder;
 * "SORTING_TYPE" gives the name order, and "IS_SORT_BUTTON_DISABLED" false adds a "Sort" button
 * that flips it; "IS_QUIT_BUTTON_ENABLED" true adds a "Quit" button (RESULT_CANCELED);
 * "USE_FIRST_ITEM_AS_UP_ENABLED" true makes the first row ".." open the parent folder.
 * "CHOICE_TYPE" can only be FILES, so folders are opened and never returned, and there is no
 * new-folder button ("IS_NEW_FOLDER_BUTTON_DISABLED").
 * The result goes back with RESULT_OK as an ExFilePickerResult under
 * ExFilePickerResult.EXTRA_RESULT.
 */
public class ExFilePickerActivity extends Activity {

    private String[] extensions;
    private boolean onlyOneItem;
    private boolean firstItemAsUp;
    private ExFilePicker.SortingType sortingType;
    private File folder;
    /**
     * One entry per list row; null stands for the ".." row.
     */
    private final List<File> rows = new ArrayList<>();
    private TextView tvPath;
    private ListView listView;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        extensions = intent.getStringArrayExtra("SHOW_ONLY_EXTENSIONS");
        onlyOneItem = intent.getBooleanExtra("CAN_CHOOSE_ONLY_ONE_ITEM", false);
        firstItemAsUp = intent.getBooleanExtra("USE_FIRST_ITEM_AS_UP_ENABLED", false);
        sortingType = (ExFilePicker.SortingType) intent.getSerializableExtra("SORTING_TYPE");
        if (sortingType == null) {
            sortingType = ExFilePicker.SortingType.NAME_ASC;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        tvPath = new TextView(this);
        bar.addView(tvPath, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (!intent.getBooleanExtra("IS_SORT_BUTTON_DISABLED", false)) {
            addButton(bar, "Sort", v -> {
                sortingType = sortingType == ExFilePicker.SortingType.NAME_ASC
                        ? ExFilePicker.SortingType.NAME_DESC : ExFilePicker.SortingType.NAME_ASC;
                showFolder(folder);
            });
        }
        if (intent.getBooleanExtra("IS_QUIT_BUTTON_ENABLED", false)) {
            addButton(bar, "Quit", v -> finish());
        }
        if (!onlyOneItem) {
            addButton(bar, "Choose", v -> returnCheckedFiles());
        }
        root.addView(bar);

        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, onlyOneItem
                ? android.R.layout.simple_list_item_1 : android.R.layout.simple_list_item_multiple_choice);
        listView.setAdapter(adapter);
        if (!onlyOneItem) {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> onRowClick(position));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        showFolder(Environment.getExternalStorageDirectory());
    }

    private void addButton(LinearLayout bar, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        bar.addView(button);
    }

    private void showFolder(File newFolder) {
        folder = newFolder;
        tvPath.setText(folder.getAbsolutePath());
        rows.clear();
        adapter.clear();
        listView.clearChoices();
        if (firstItemAsUp && folder.getParentFile() != null) {
            rows.add(null);
            adapter.add("..");
        }

        List<File> folders = new ArrayList<>();
        List<File> files = new ArrayList<>();
        File[] entries = folder.listFiles();
        if (entries != null) {
            for (File entry : entries) {
                if (entry.isDirectory()) {
                    folders.add(entry);
                } else if (hasShownExtension(entry.getName())) {
                    files.add(entry);
                }
            }
        }
        Comparator<File> byName = (a, b) -> a.getName().compareToIgnoreCase(b.getName());
        if (sortingType == ExFilePicker.SortingType.NAME_DESC) {
            byName = Collections.reverseOrder(byName);
        }
        Collections.sort(folders, byName);
        Collections.sort(files, byName);
        for (File f : folders) {
            rows.add(f);
            adapter.add(f.getName() + "/");
        }
        for (File f : files) {
            rows.add(f);
            adapter.add(f.getName());
        }
    }

    private boolean hasShownExtension(String name) {
        if (extensions == null) {
            return true;
        }
        String lowerName = name.toLowerCase();
        for (String extension : extensions) {
            if (lowerName.endsWith("." + extension.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private void onRowClick(int position) {
        File row = rows.get(position);
        if (row == null) {
            showFolder(folder.getParentFile());
        } else if (row.isDirectory()) {
            showFolder(row);
        } else if (onlyOneItem) {
            returnFiles(Collections.singletonList(row.getName()));
        }
        // Otherwise the ListView has ticked or unticked the file.
    }

    private void returnCheckedFiles() {
        List<String> names = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < rows.size(); i++) {
            File row = rows.get(i);
            if (checked.get(i) && row != null && !row.isDirectory()) {
                names.add(row.getName());
            }
        }
        returnFiles(names);
    }

    private void returnFiles(List<String> names) {
        String path = folder.getAbsolutePath();
        if (!path.endsWith("/")) {
            path += "/";
        }
        Intent data = new Intent();
        data.putExtra(ExFilePickerResult.EXTRA_RESULT, new ExFilePickerResult(path, names));
        setResult(RESULT_OK, data);
        finish();
    }
}
