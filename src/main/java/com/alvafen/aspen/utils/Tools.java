/*
 * Static helpers for the app's forms and uploads: input checks (phone, email, two password rules),
 * dropdown lists that start with a hint entry, keyboard hiding, image re-encoding, multipart
 * request parts, lookups into shared Constants tables, file thumbnails and date reformatting. For
 * a picked image URI, the code resolves a path with FilePath, and setOrientation rotates the image
 * by its EXIF tag and writes it as a cache JPEG; prepareFilePart wraps that file in a multipart
 * part, while getRotatedImage returns it directly. getCompressed instead downsamples through
 * decodeImageFromFiles. The time-slot and service lookups read Constants.ALL_TIME_SLOTS and
 * Constants.ARRAY_MAIN_SERVICES, and their results depend on what those tables hold at call time.
 */
package com.alvafen.aspen.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.model.MainServicesDetail;
import com.alvafen.aspen.model.TimeSlotDetail;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Tools {

    /**
     * Lookaheads require at least one uppercase letter, one lowercase letter, one digit and one of
     * @#$%^&+= or a space, anywhere in the string, and the whole string must be 10 to 128
     * characters. This is stricter than isValid, which needs only three of four classes.
     */
    public static final String PASSWORD_PATTERN = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*[@#$%^&+= ]).{10,128}$";

    /**
     * Output format for setFormatDateMsg; with no Locale argument it uses the default locale for
     * month names and the AM/PM marker.
     */
    private static SimpleDateFormat sdf_dmmmyyyyhmm = new SimpleDateFormat("d MMM, yyyy h:mm aa");
    /**
     * Input format for setFormatDateMsg; a string that does not fit this 24-hour pattern fails to
     * parse.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Gives a 14-digit timestamp to the second, used by getCompressed as the file name.
     */
    public final static SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    public static boolean isValidMobile(String edtMobile) {
        // matches() needs the whole string to fit Android's PHONE pattern, not just a substring.
        return android.util.Patterns.PHONE.matcher(edtMobile).matches();
    }

    // Rejects passwords containing more than two identical consecutive characters
    public static boolean isValidPassword(String password) {
        // A run of three identical characters sets this flag. For "aab" the run reaches count 2
        // and the loop moves on. For "aaab" the run reaches count 3 at the third 'a', so the
        // method returns false.
        boolean isInValid = false;
        a:
        for (int i = 0; i < password.length(); i++) {
            int count = 1;
            b:
            while (i + 1 < password.length() &&
                    password.charAt(i) == password.charAt(i + 1)) {
                // Advancing i inside the run means the outer for loop resumes after the run
                // instead of re-scanning it.
                i++;
                count++;
                if (count <= 2) {
                    continue b;
                } else {
                    isInValid = true;
                    break a;
                }
            }
        }
        return !isInValid;
    }

    // Sorted, de-duplicated country names with a "Country" hint as first entry
    public static ArrayList<String> getDisplayCountryList() {
        ArrayList<String> refinedList = new ArrayList<>();
        Locale[] locale = Locale.getAvailableLocales();

        for (Locale loc : locale) {
            // Locales that carry only a language, with no region, give an empty display country
            // and are skipped.
            if (!TextUtils.isEmpty(loc.getDisplayCountry())) {
                refinedList.add(loc.getDisplayCountry());
            }
        }

        // The HashSet removes names shared by several locales, such as one country listed under
        // many languages. Because a set has no order, the sort afterward is needed.
        HashSet<String> hashSet = new HashSet<>(refinedList);
        refinedList.clear();
        refinedList.addAll(hashSet);
        java.util.Collections.sort(refinedList);
        // The hint is inserted after sorting, so it always stays at index 0. Callers treat
        // position 0 as "nothing chosen".
        refinedList.add(0, "Country");
        return refinedList;
    }

    public static ArrayList<String> getGenders() {
        // As in the other list builders, entry 0 is a placeholder label and real choices start at
        // index 1.
        ArrayList<String> gender = new ArrayList<>();
        gender.add("Gender");
        gender.add("Male");
        gender.add("Female");
        return gender;

    }

    public static ArrayList<String> getWeekday() {
        ArrayList<String> weekdays = new ArrayList<>();
        // Sunday is index 1 and Saturday is index 7.
        weekdays.add("Weekdays");
        weekdays.add("Sunday");
        weekdays.add("Monday");
        weekdays.add("Tuesday");
        weekdays.add("Wednesday");
        weekdays.add("Thursday");
        weekdays.add("Friday");
        weekdays.add("Saturday");
        return weekdays;

    }

    public static ArrayList<String> getRecordsCategories() {
        ArrayList<String> categories = new ArrayList<>();
        categories.add("Select Category");
        categories.add("Appointments");
        categories.add("Prescriptions");
        categories.add("Payments");
        return categories;
    }

    public static ArrayList<String> getMemberStatuses() {
        ArrayList<String> memberStatuses = new ArrayList<>();
        memberStatuses.add("Member Status");
        memberStatuses.add("Policy Holder");
        memberStatuses.add("Dependent");
        return memberStatuses;
    }

    public static ArrayList<String> getAppointmentTypes() {
        ArrayList<String> appointmentTypes = new ArrayList<>();
        appointmentTypes.add("Appointment Type");
        appointmentTypes.add("Video Conferencing");
        appointmentTypes.add("Face to Face");
        return appointmentTypes;
    }

    public static void hideSoftKeyboard(Activity act) {

        try {
            // The content view's window token is used because any attached view of the window will
            // do; if the activity has no content view yet, nothing happens.
            View view = act.findViewById(android.R.id.content);
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isValidEmailFormat(String et_work_email) {
        // Null or empty input returns false before the regex runs.
        return !TextUtils.isEmpty(et_work_email) && android.util.Patterns.EMAIL_ADDRESS.matcher(et_work_email).matches();
    }

    public static MultipartBody.Part prepareFilePart(Context mContext, String fileType, Uri fileUri) {

        File file = null;
        File getFile = null;
        try {
            String path = FilePath.getPath(mContext, fileUri);
            getFile = new File(path);
            // The picked image is re-encoded as JPEG, which is why the body below is always
            // declared image/jpeg.
            file = setOrientation(mContext, fileUri, getFile, path, fileType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The file and the part name depend on the try block having succeeded.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The part's file name comes from the source file on disk, not from the temporary cache
        // file that supplies the bytes.
        return MultipartBody.Part.createFormData(fileType, getFile.getName(), requestBody);
    }

    public static File getRotatedImage(Context mContext, Uri fileUri, String fileType) {
        File myFile = null;
        try {
            String path = FilePath.getPath(mContext, fileUri);
            File getFile = new File(path);
            myFile = setOrientation(mContext, fileUri, getFile, path, fileType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null if resolving the path or re-orienting the image failed.
        return myFile;
    }

    // Rotates the image according to its EXIF orientation and writes it as JPEG into the cache dir
    private static File setOrientation(Context mContext, Uri fileUri, File file, String path, String fileType) {
        try {
            // Tells observers of the URI that it changed before the file is read.
            mContext.getContentResolver().notifyChange(fileUri, null);
            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
            // A missing tag counts as normal orientation.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Only the three pure-rotation tags change the angle. Mirrored or transposed
            // orientations fall through and keep 0.
            int rotationAngle = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(path);

            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);

            // Passing the rotation matrix makes createBitmap return a rotated copy. For 90 or 270
            // degrees the width and height swap, and filtering is on.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The name is fileType followed by the current milliseconds, with no extension.
            file = new File(mContext.getCacheDir(), fileType + System.currentTimeMillis());
            file.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // JPEG quality 60 shrinks the upload at some loss of detail.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // Any failure in decoding, rotating or writing makes the method return null instead of
            // a partly written file.
            file = null;
            e.printStackTrace();
        }
        return file;
    }

    public static RequestBody getStringBody(String value) {
        // Wraps a plain form field for a multipart request, such as an ID or name sent alongside
        // file parts.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static MultipartBody.Part getDocumentMultipart(Context mContext, String type, Uri docUri, File newFile, String param_thumb, String fd_files) {
        // type is a file name; the substring test for ".doc" also matches ".docx". For these three
        // kinds the MIME type is guessed from the name's extension.
        if (type.contains(".doc") || type.contains(".docx")) {
            RequestBody requestFile = RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(type)), newFile);
            // fd_files is the form field name; the name in type is sent as the uploaded file name.
            return MultipartBody.Part.createFormData(fd_files, type, requestFile);
        } else if (type.contains(".pdf")) {
            RequestBody requestFile = RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(type)), newFile);
            return MultipartBody.Part.createFormData(fd_files, type, requestFile);
        } else if (type.contains(".zip")) {
            RequestBody requestFile = RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(type)), newFile);
            return MultipartBody.Part.createFormData(fd_files, type, requestFile);
        } else {
            // For any other extension, the content resolver's MIME type for docUri is used
            // instead.
            RequestBody requestBody = RequestBody.create(MediaType.parse(mContext.getContentResolver().getType(docUri)), newFile);
            return MultipartBody.Part.createFormData(fd_files, type, requestBody);
        }
    }

    public static File getCompressed(Context context, String path) throws IOException {
        if (context == null)
            throw new NullPointerException("Context must not be null.");

        File rootDir = null;
        // External cache is preferred. The internal cache is used when external storage is
        // unavailable, which makes getExternalCacheDir return null.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null)
            cacheDir = context.getCacheDir();
        rootDir = cacheDir;
        String cacheBuilder = rootDir.getAbsolutePath() + "/" + "ImageCompressor";
        File fileOut = new File(cacheBuilder);
        if (!fileOut.exists()) {
            // mkdirs creates the ImageCompressor folder under the cache dir on first use. Later
            // calls reuse it.
            fileOut.mkdirs();
        }
        // Decodes at a power-of-two reduction that keeps both sides at least 300 pixels where the
        // source allows.
        Bitmap bmp = decodeImageFromFiles(path, 300, 300);
        // Names have one-second resolution, so two calls in the same second write to the same
        // path, and the later call replaces the earlier file.
        File file = new File(fileOut, SDF.format(new Date()) + ".jpg");
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Re-encoded as JPEG quality 80, whatever the source format.
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(outputStream.toByteArray());
        fileOutputStream.flush();
        fileOutputStream.close();
        return file;
    }

    public static Bitmap decodeImageFromFiles(String path, int width, int height) {
        BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        scaleOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, scaleOptions);
        int scale = 1;
        // Doubles scale while halving again would keep both sides at or above the target. For
        // 4000x3000 with a 300x300 target, scale goes 1, 2, 4, 8 and stops because 4000/8/2 = 250
        // < 300. The decode is then 500x375.
        while (scaleOptions.outWidth / scale / 2 >= width && scaleOptions.outHeight / scale / 2 >= height) {
            scale *= 2;
        }
        BitmapFactory.Options outOptions = new BitmapFactory.Options();
        outOptions.inSampleSize = scale;
        // The second pass decodes the pixels, using inSampleSize to skip pixels.
        return BitmapFactory.decodeFile(path, outOptions);
    }

    public static TimeSlotDetail selectedTimeSlot(String timeSlotId) {
        // When no slot matches, the caller gets this empty object rather than null. timeSlotId
        // must be non-null, because equals is called on it.
        TimeSlotDetail selectedTimeSlot = new TimeSlotDetail();
        for (TimeSlotDetail timeSlot : Constants.ALL_TIME_SLOTS) {
            if (timeSlotId.equals(timeSlot.t_id)) {
                selectedTimeSlot = timeSlot;
                break;
            }
        }
        return selectedTimeSlot;
    }

    public static String getMainServiceName(String service_offered_ids) {
        StringBuilder value = new StringBuilder();
        List<String> selected_main_services_ofs = getMainServicesOfferedIds(service_offered_ids);
        if (Constants.ARRAY_MAIN_SERVICES != null) {
            // Names come out in table order, not in the order of the IDs. For IDs "3,1" over a
            // table with ids 1, 2, 3 named A, B, C, the result is "A, C". A repeated ID adds its
            // name twice.
            for (MainServicesDetail service : Constants.ARRAY_MAIN_SERVICES) {
                for (int i = 0; i < selected_main_services_ofs.size(); i++) {
                    if (selected_main_services_ofs.get(i).equals(service.id)) {
                        value.append(service.service_name).append(", ");
                    }
                }
            }
        }
        // Drops the trailing ", " added after the last name, and returns "" when nothing matched
        // or the table is null.
        return value.length() > 0 ? value.substring(0, value.length() - 2) : "";
    }

    public static String getSingleMainServiceName(String service_id) {
        StringBuilder value = new StringBuilder();
        if (Constants.ARRAY_MAIN_SERVICES != null) {
            for (MainServicesDetail service : Constants.ARRAY_MAIN_SERVICES) {
                // If several table entries share the ID, all their names are joined with ", ".
                if (service_id.equals(service.id)) {
                    value.append(service.service_name).append(", ");
                }
            }
        }
        return value.length() > 0 ? value.substring(0, value.length() - 2) : "";
    }

    private static List<String> getMainServicesOfferedIds(String main_services_offered) {
        // The split does not trim, so "1, 2" yields " 2", which never equals an ID without the
        // space.
        String[] array = main_services_offered.split(",");
        return Arrays.asList(array);
    }


    // Valid when the length is within bounds and at least three character classes are present
    public static boolean isValid(String passwordhere) {
        // Each flag is 0 or 1, so the sum counts how many of the four character classes appear.
        int hasLower = 0, hasUpper = 0, hasDigit = 0, hasOther = 0;
        if (passwordhere == null) {
            return false;
        } else if (passwordhere.length() < 10 || passwordhere.length() > 128) {
            return false;
        } else {
            char[] passwordchar = passwordhere.toCharArray();
            for (Character c : passwordchar) {
                if (Character.isLowerCase(c)) {
                    hasLower = 1;
                } else if (Character.isUpperCase(c)) {
                    hasUpper = 1;
                } else if (Character.isDigit(c)) {
                    hasDigit = 1;
                } else {
                    // Anything that is not a letter case or a digit, including spaces and
                    // punctuation, counts as other. "abcdefgh12" scores 2 and fails, while
                    // "Abcdefgh12" scores 3 and passes.
                    hasOther = 1;
                }
            }
            int total = hasLower + hasUpper + hasDigit + hasOther;
            return total >= 3;
        }
    }

    public static void setImage(Context mContext, ImageView imgFile, String lastSegment) {
        // The lower-cased string is only tested; the original string is loaded.
        String fileUrl = lastSegment.toLowerCase();
        // The extension test is a substring match anywhere in the string, not a check on the
        // suffix.
        if (fileUrl.contains(".jpg") || fileUrl.contains(".jpeg")) {
            try {
                // Picasso loads the image asynchronously, scaled to fit 100x100 without cropping.
                // A load failure shows the generic image icon through error(). The catch handles
                // exceptions thrown while the request is being built.
                Picasso.get().load(lastSegment).resize(100, 100).centerInside().error(ContextCompat.getDrawable(mContext, R.drawable.ic_image_file)).into(imgFile);
            } catch (Exception e) {
                imgFile.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_image_file));
                e.printStackTrace();
            }
        } else if (fileUrl.contains(".png")) {
            try {
                Picasso.get().load(lastSegment).resize(100, 100).centerInside().error(ContextCompat.getDrawable(mContext, R.drawable.ic_image_file)).into(imgFile);
            } catch (Exception e) {
                imgFile.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_image_file));
                e.printStackTrace();
            }
        } else if (fileUrl.contains(".gif")) {
            try {
                Picasso.get().load(lastSegment).resize(100, 100).centerInside().error(ContextCompat.getDrawable(mContext, R.drawable.ic_image_file)).into(imgFile);
            } catch (Exception e) {
                imgFile.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_image_file));
                e.printStackTrace();
            }
        } else if (fileUrl.contains(".doc") || fileUrl.contains(".docx")) {
            imgFile.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_doc));
        } else if (fileUrl.contains(".pdf")) {
            imgFile.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pdf));
        } else if (fileUrl.contains(".zip")) {
            imgFile.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_zip));
        } else {
            // Unrecognized types fall back to the PDF icon.
            imgFile.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pdf));
        }
    }

    public static String setFormatDateMsg(String date_start) {
        String date = "";
        try {
            // Parses the 24-hour input with sdf and re-emits it in the sdf_dmmmyyyyhmm format, for
            // example a day, short month name and year followed by a 12-hour time with AM/PM.
            Date date_current = sdf.parse(date_start);
            date = sdf_dmmmyyyyhmm.format(date_current);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns "" when parsing fails, so callers display an empty string rather than handling
        // an exception.
        return date;
    }

}
