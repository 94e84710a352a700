/*
 * Lets a user apply for one job by collecting name, email and phone, attaching a resume, and
 * uploading it all as a multipart request. Tapping the resume field first runs the permission
 * check. When it passes, or when a later permission result grants both groups, a bottom sheet
 * offers camera, gallery or document picker. Each source is launched with its own request code,
 * and onActivityResult turns the returned file into the shared selectedResumePic part. Submit
 * validates the fields in order before sending, and progress and back navigation go through the
 * dashboard activity held in Constants.
 */
package com.alvafen.aspen.view.careers;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.FragmentApplyNowBinding;
import com.alvafen.aspen.model.CareersDetail;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.utils.FilePath;
import com.alvafen.aspen.utils.Tools;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;
import ru.bartwell.exfilepicker.ui.activity.ExFilePickerActivity;

public class ApplyNowFragment extends Fragment implements View.OnClickListener {
    private FragmentApplyNowBinding applyNowBinding;
    /**
     * Outcome flags: verifyPermissions resets them to true and onRequestPermissionsResult then
     * overwrites them. Together they decide whether the source sheet opens or a Settings prompt
     * appears.
     */
    private boolean permission_camera, permission_storage;
    /**
     * Set when a permission is denied and no rationale may be shown, which the code treats as
     * further prompts being blocked. Passed to checkForNeverAskPermission to name the blocked
     * group.
     */
    private boolean NEVER_ASK_CAMERA_PERMISSION, NEVER_ASK_STORAGE_PERMISSION;
    /**
     * Request codes that route onActivityResult; the permission request uses the separate code 1.
     */
    private static final int PICK_IMAGE_REQUEST = 101, CAPTURE_FROM_CAMERA = 102, PICK_FILE_REQUEST = 103;
    /**
     * Upload part under the form field "resume". Each successful pick replaces it, and verifyData
     * requires it to be non-null before submit.
     */
    private MultipartBody.Part selectedResumePic = null;
    /**
     * Media store row created by openCamera. The camera writes into it and the result handler
     * reads it back from here rather than from the returned Intent.
     */
    private Uri selectedUri = null;
    private ArrayList<String> countries;
    private CareersDetail careerDetail;

    public ApplyNowFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        applyNowBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_apply_now, container, false);
        initialize();
        return applyNowBinding.getRoot();
    }

    private void initialize() {
        applyNowBinding.tvChooseCv.setOnClickListener(this);
        applyNowBinding.btnSubmit.setOnClickListener(this);

        // The "career" argument supplies the job whose id is sent on submit. Without it
        // careerDetail stays null, so whoever opens this fragment must pass it.
        if (getArguments() != null) {
            careerDetail = (CareersDetail) getArguments().getSerializable("career");
        }

        initEditTexts();
    }

    @Override
    public void onClick(View view) {
        // The resume field opens the source sheet only when permissions already pass; otherwise
        // onRequestPermissionsResult opens it after the user answers.
        switch (view.getId()) {
            case R.id.tvChooseCv:
                if(verifyPermissions()){
                    openBottomSheetDialog();
                }
                break;
            case R.id.btnSubmit:
                if (verifyData()) {
                    applyNow();
                }
                break;
        }
    }

    private void applyNow() {
        // Sends the raw field text rather than the trimmed copies verifyData checked, plus the job
        // id and the resume part. The call is asynchronous, so its callbacks may run after the
        // user has left.
        Call<DefaultResponse> call = RetrofitClient.getInstance().getApi().apply_for_job(
                Tools.getStringBody(applyNowBinding.etFName.getText().toString()),
                Tools.getStringBody(applyNowBinding.etLastName.getText().toString()),
                Tools.getStringBody(applyNowBinding.etEmail.getText().toString()),
                Tools.getStringBody(applyNowBinding.etPhoneNumber.getText().toString()),
                Tools.getStringBody(careerDetail.id),
                selectedResumePic
        );
        showProgress(true);
        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call,
                                   Response<DefaultResponse> response) {
                showProgress(false);
                // A missing body (for example a non-2xx reply) or a detached fragment ends here
                // silently, after progress is already hidden.
                if (response.body() == null || getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), ""+response.body().message, Toast.LENGTH_SHORT).show();
                // Only a server-reported success leaves the form, by sending back navigation to
                // the dashboard activity.
                if (response.body().status) {
                    Constants.memberDashboardActivity.onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                showProgress(false);
                if (getContext() != null) {
                    // With isSuccess false the empty message is replaced by the generic retry
                    // text.
                    displayMessage("", "", false);
                }
            }
        });
    }

    /**
     * Checks fields top to bottom and stops at the first problem, showing its message and focusing
     * that field. Returns true only when every check passes.
     */
    private boolean verifyData() {
        String firstName = applyNowBinding.etFName.getText().toString().trim();
        String lastName = applyNowBinding.etLastName.getText().toString().trim();
        String email = applyNowBinding.etEmail.getText().toString().trim();
        // Strips spaces, parentheses and dashes before counting, so "(555) 123-4567" becomes
        // "5551234567", ten characters, and passes. Only a minimum length is enforced.
        String phoneNumber = applyNowBinding.etPhoneNumber.getText().toString().replace(" ", "")
                .replace("(", "").replace(")", "").replace("-", "");

        if (firstName.isEmpty()) {
            displayMessage("", getString(R.string.alert_enter_fname), true);
            applyNowBinding.etFName.requestFocus();
            return false;
        } else if (lastName.isEmpty()) {
            displayMessage("", getString(R.string.alert_enter_lname), true);
            applyNowBinding.etLastName.requestFocus();
            return false;
        } else if (email.isEmpty()) {
            displayMessage("", getString(R.string.alert_enter_email), true);
            applyNowBinding.etEmail.requestFocus();
            return false;
        } else if (!Tools.isValidEmailFormat(email)) {
            displayMessage("", getString(R.string.alert_enter_valid_email), true);
            applyNowBinding.etEmail.requestFocus();
            return false;
        } else if (phoneNumber.isEmpty()) {
            displayMessage("", "Please enter phone number.", true);
            applyNowBinding.etPhoneNumber.requestFocus();
            return false;
        } else if (phoneNumber.length() < 10) {
            displayMessage("", "Please enter 10 digit phone number.", true);
            applyNowBinding.etPhoneNumber.requestFocus();
            return false;
        } else if (selectedResumePic == null) {
            displayMessage("", "Please upload your Resume.", true);
            applyNowBinding.etResume.requestFocus();
            return false;
        }

        return true;
    }

    private void showProgress(boolean show) {
        // Progress is drawn by the dashboard activity held in Constants, so that reference must be
        // set while this fragment is in use.
        Constants.memberDashboardActivity.showProgress(show);
    }

    private void initEditTexts() {
        countries = Tools.getDisplayCountryList();
        // Every field below gets the same floating-label behavior. On focus its label appears
        // after a 100 ms delay posted to the main looper. On losing focus the label stays only if
        // the field has text; otherwise it becomes INVISIBLE, which keeps its layout space.
        applyNowBinding.etFName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyNowBinding.tvFName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (applyNowBinding.etFName.getText().length() > 0) {
                        applyNowBinding.tvFName.setVisibility(View.VISIBLE);
                    } else {
                        applyNowBinding.tvFName.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        applyNowBinding.etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyNowBinding.tvLastName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (applyNowBinding.etLastName.getText().length() > 0) {
                        applyNowBinding.tvLastName.setVisibility(View.VISIBLE);
                    } else {
                        applyNowBinding.tvLastName.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        applyNowBinding.etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyNowBinding.tvLastName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (applyNowBinding.etLastName.getText().length() > 0) {
                        applyNowBinding.tvLastName.setVisibility(View.VISIBLE);
                    } else {
                        applyNowBinding.tvLastName.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        applyNowBinding.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyNowBinding.textDummyEmail.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (applyNowBinding.etEmail.getText().length() > 0) {
                        applyNowBinding.textDummyEmail.setVisibility(View.VISIBLE);
                    } else {
                        applyNowBinding.textDummyEmail.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        applyNowBinding.etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyNowBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (applyNowBinding.etPhoneNumber.getText().length() > 0) {
                        applyNowBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
                    } else {
                        applyNowBinding.tvPhoneNumber.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        applyNowBinding.etResume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyNowBinding.tvResume.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (applyNowBinding.etResume.getText().length() > 0) {
                        applyNowBinding.tvResume.setVisibility(View.VISIBLE);
                    } else {
                        applyNowBinding.tvResume.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Gallery pick is limited to images in the external media store.
     */
    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The chosen image URI comes back in onActivityResult under PICK_IMAGE_REQUEST.
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        // Inserting an empty row titled "temp.jpg" first yields a content URI the camera app can
        // write into through EXTRA_OUTPUT. The URI is kept in selectedUri for the result handler.
        selectedUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(cameraIntent, CAPTURE_FROM_CAMERA);
    }

    private void openDocumentPicker() {
        Intent i = new Intent(getContext(), ExFilePickerActivity.class);
        // Multiple selection is allowed and only pdf, doc, docx and zip are listed.
        // onActivityResult walks every picked file, so the last one becomes the resume.
        i.putExtra("CAN_CHOOSE_ONLY_ONE_ITEM", false);
        String[] extension = {"pdf", "doc","docx","zip"};
        i.putExtra("SHOW_ONLY_EXTENSIONS", extension);
        i.putExtra("IS_NEW_FOLDER_BUTTON_DISABLED", true);
        i.putExtra("IS_SORT_BUTTON_DISABLED", false);
        i.putExtra("IS_QUIT_BUTTON_ENABLED", true);
        i.putExtra("CHOICE_TYPE", ExFilePicker.ChoiceType.FILES);
        i.putExtra("SORTING_TYPE", ExFilePicker.SortingType.NAME_ASC);
        i.putExtra("USE_FIRST_ITEM_AS_UP_ENABLED", true);
        startActivityForResult(i, PICK_FILE_REQUEST);
    }

    /**
     * Requests whatever is missing and returns false, or returns true when nothing is missing. If
     * nothing is granted, all three are requested. Otherwise storage is requested when neither
     * read nor write is granted, else camera when it is missing. Example: read granted and camera
     * denied requests only CAMERA. A false return leaves opening the sheet to
     * onRequestPermissionsResult.
     */
    public boolean verifyPermissions() {
        // The reset happens before each request, so a camera-only request leaves
        // permission_storage true and the result handler judges only the permissions actually
        // asked for.
        permission_storage = true;
        permission_camera = true;
        NEVER_ASK_STORAGE_PERMISSION = false;
        NEVER_ASK_CAMERA_PERMISSION = false;
        int storage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int write_storage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        if (storage == PackageManager.PERMISSION_GRANTED || write_storage == PackageManager.PERMISSION_GRANTED || camera == PackageManager.PERMISSION_GRANTED) {
            if (storage != PackageManager.PERMISSION_GRANTED && write_storage != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            } else if (camera != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        1);
                return false;
            }

            return true;
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, 1);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Sorts each requested permission into granted, denied but askable (rationale allowed), or
        // denied without rationale. Read and write share one flag, so the later entry in the array
        // decides it. The request code is not checked.
        for (String permission : permissions) {
            if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_storage = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(),
                            permission) == PackageManager.PERMISSION_GRANTED) {
                        permission_storage = true;
                    } else {
                        permission_storage = false;
                        NEVER_ASK_STORAGE_PERMISSION = true;
                    }
                }
            } else if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_camera = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(),
                            permission) == PackageManager.PERMISSION_GRANTED) {
                        permission_camera = true;
                    } else {
                        permission_camera = false;
                        NEVER_ASK_CAMERA_PERMISSION = true;
                    }
                }

            }
        }

        // Example: camera denied with a rationale allowed gives permission_camera false and both
        // never-ask flags false. checkForNeverAskPermission then shows nothing, and the user has
        // to tap the field again.
        if (!permission_camera || !permission_storage) {
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION, false);
        } else {
            openBottomSheetDialog();
        }
    }

    /**
     * Builds the group name for the Settings prompt, and shows no dialog when neither flag is set.
     * The caller in this class passes isLocation false.
     */
    private void checkForNeverAskPermission(boolean storage, boolean camera, boolean isLocation) {
        boolean stop_further_execution = false;
        String permissionName = "";
        if (isLocation) {
            permissionName = "Location";
        } else if (storage && camera) {
            permissionName = "Storage and Camera";
        } else if (storage) {
            permissionName = "Storage";
        } else if (camera) {
            permissionName = "Camera";
        } else {
            stop_further_execution = true;
        }

        if (!stop_further_execution) {
            openDefaultDialog("Permission required !",
                    "Please set " + permissionName + " permission from Settings.", true);
        }
    }

    /**
     * The Settings button opens this app's system details screen, where permissions can be
     * changed, but only when go_to_settings is true. Cancel only dismisses.
     */
    public void openDefaultDialog(String title, String message,
                                  final boolean go_to_settings) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                if (go_to_settings) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package" scheme with this app's package name targets its own details
                    // page.
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shown once permissions pass. Each option launches its source and dismisses the sheet, and
     * results arrive in onActivityResult by request code.
     */
    private void openBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(),R.style.AppTheme_NoActionBarMyDialog);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_file_type);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvCamera = bottomSheetDialog.findViewById(R.id.tvCamera);
        TextView tvGallery = bottomSheetDialog.findViewById(R.id.tvGallery);
        TextView tvDocument = bottomSheetDialog.findViewById(R.id.tvDocument);
        TextView tvCancel = bottomSheetDialog.findViewById(R.id.tvCancel);

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera();
                bottomSheetDialog.dismiss();
            }
        });

        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImageChooser();
                bottomSheetDialog.dismiss();
            }
        });

        tvDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDocumentPicker();
                bottomSheetDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the previous resume selection untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST) {
                try {
                    Uri selectedImageUri = data.getData();

                    // The part is built before the display name is worked out, so it stays set
                    // even if a later step throws.
                    selectedResumePic = Tools.prepareFilePart(getContext(), "resume", selectedImageUri);
                    String path = FilePath.getPath(getContext(), selectedImageUri);
                    applyNowBinding.etResume.setText(path);
                    applyNowBinding.etResume.setSelection(applyNowBinding.etResume.getText().length());
                    // The field ends up showing the file name from the resolved path, or the URI's
                    // last segment when no path resolves.
                    applyNowBinding.etResume.setText(path != null ? new File(path).getName() : selectedImageUri.getLastPathSegment());
                    if (applyNowBinding.etResume.getText().toString().length() > 0) {
                        applyNowBinding.tvResume.setVisibility(View.VISIBLE);
                    } else {
                        applyNowBinding.tvResume.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == CAPTURE_FROM_CAMERA) {
                try {
                    // Reads the image the camera wrote into selectedUri. Any exception in the
                    // following steps is logged, and the part assigned here remains set.
                    selectedResumePic = Tools.prepareFilePart(getContext(), "resume", selectedUri);
                    String path = FilePath.getPath(getContext(), selectedUri);
                    applyNowBinding.etResume.setText(new File(path).getName());
                    applyNowBinding.etResume.setSelection(applyNowBinding.etResume.getText().length());
                    if (applyNowBinding.etResume.getText().toString().length() > 0) {
                        applyNowBinding.tvResume.setVisibility(View.VISIBLE);
                    } else {
                        applyNowBinding.tvResume.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == PICK_FILE_REQUEST) {
                // The picker returns one directory and a list of names, and each full path is the
                // directory joined directly to a name.
                ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
                if (result != null && result.getCount() > 0) {
                    for (int i = 0; i < result.getCount(); i++) {
                        try {
                            String filePath = result.getPath() + result.getNames().get(i);
                            File file = new File(filePath);
                            Uri uri = Uri.fromFile(file);
                            String filename = file.getName();
                            // Each iteration overwrites selectedResumePic and the field text, so
                            // with several files picked only the last is submitted.
                            selectedResumePic = Tools.getDocumentMultipart(getContext(), filename, uri, file, filePath, "resume");
                            applyNowBinding.etResume.setText(filename);
                            applyNowBinding.etResume.setSelection(applyNowBinding.etResume.getText().length());
                            if (applyNowBinding.etResume.getText().toString().length() > 0) {
                                applyNowBinding.tvResume.setVisibility(View.VISIBLE);
                            } else {
                                applyNowBinding.tvResume.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failure on one file shows the generic retry dialog, and the loop
                            // continues with the next file.
                            displayMessage("", "", false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Any call with isSuccess false discards msg and shows the generic retry text; the title is
     * passed through as given.
     */
    public void displayMessage(String title, String msg, boolean isSuccess) {
        if (!isSuccess) {
            msg = "Please try again!";
        }

        openAlertDialog(title, msg);
    }

    private void openAlertDialog(String title, String msg) {
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(getContext());
        // Non-cancelable, so the dialog closes only through its Ok button.
        alert.setCancelable(false);
        alert.setTitle(title);
        alert.setMessage(msg);

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alert.show();

    }
}
