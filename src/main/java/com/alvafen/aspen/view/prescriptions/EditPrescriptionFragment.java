/*
 * Shows an existing prescription for editing and sends the changes back through
 * PrescriptionsViewmodel. onCreateView reads the logged-in profile and user type from
 * SharedPrefManager and the appointment and prescription passed as arguments. It then has
 * initialize fill the appointment summary and, for professional or provider users, fetch fresh
 * details whose first entries setPrescriptionDetails writes into the form. The user picks start
 * and end dates from a date picker and a prescription image from the gallery or camera once
 * runtime permissions pass, and the chosen image is held as a multipart part until the update
 * button validates the form and calls updatePrescription. The view model answers through the
 * ViewListener callbacks, which show toasts, drive the dashboard progress indicator and go back
 * after an update.
 */
package com.alvafen.aspen.view.prescriptions;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.FragmentAddPrescriptionBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.PrescriptionDetails;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.pojo.PrescriptionDetailData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;
import com.alvafen.aspen.utils.FilePath;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.PrescriptionsViewmodel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MultipartBody;

/**
 * Acts both as the view model's listener and as the single click handler for the update button and
 * the three tappable form fields, so onClick tells them apart by view id.
 */
public class EditPrescriptionFragment extends Fragment implements PrescriptionsViewmodel.ViewListener, View.OnClickListener {
    private FragmentAddPrescriptionBinding prescriptionBinding;
    private PrescriptionsViewmodel viewModel;
    private String userType = "";
    private AppointmentDetail appointmentDetails;
    private ProfessionalDetail professionalsDetail;
    private PrescriptionDetails prescriptionHistoryDetail;
    /**
     * Request code for the gallery pick; onActivityResult matches it to read the picked image from
     * the result intent.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    /**
     * Request code for the camera capture; its result is read from selectedUri rather than from
     * the result intent.
     */
    private static final int CAPTURE_FROM_CAMERA = 102;
    /**
     * Grant state of the storage permissions, set true by verifyPermissions and cleared by
     * onRequestPermissionsResult when a storage permission is refused.
     */
    private boolean permission_storage;
    private boolean permission_camera;
    /**
     * Set when a refused permission can no longer be asked for in the app, so the user is sent to
     * the system settings instead.
     */
    private boolean NEVER_ASK_STORAGE_PERMISSION;
    private boolean NEVER_ASK_CAMERA_PERMISSION;
    /**
     * Image part sent with the update; it stays null until a gallery or camera result succeeds, so
     * an update without a new pick passes null for the file.
     */
    private MultipartBody.Part selectedPrescriptionFile=null;
    /**
     * Media store entry created by openCamera for the camera to write into; onActivityResult reads
     * the captured image back from it.
     */
    private Uri selectedUri=null;
    /**
     * Today's date, refreshed on each openDatePicker call and used as the picker's initial
     * selection.
     */
    private int mYear, mMonth, mDay;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the shared add-prescription layout; initialize relabels its button and shows the
        // prescribed-on fields so it works as an edit form.
        prescriptionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, container, false);
        viewModel = new PrescriptionsViewmodel(this);
        professionalsDetail = SharedPrefManager.getInstance(getContext()).getProfessional();

        // Arguments are optional here, but initialize dereferences the "prescription" entry
        // whenever an appointment is present or the user is a professional or provider, so callers
        // must pass it in those cases.
        if (getArguments() != null) {
            appointmentDetails = (AppointmentDetail) getArguments().getSerializable("appointment");
            prescriptionHistoryDetail = (PrescriptionDetails) getArguments().getSerializable("prescription");
        }
        // Must be set before initialize, because initialize decides from this value whether to
        // fetch the prescription details.
        userType = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
        initialize();
        initEdittexts();
        return prescriptionBinding.getRoot();
    }

    private void initEdittexts() {
        // Each of the four fields below shows its floating label 100 ms after gaining focus, and
        // on losing focus keeps the label visible only while the field holds text, so an empty
        // unfocused field hides its label.
        prescriptionBinding.etPrescriptionStartDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // A Handler built without arguments posts to the current thread's looper,
                    // which here is the main thread running the focus callback.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            prescriptionBinding.tvPrescriptionStartDate.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (prescriptionBinding.etPrescriptionStartDate.getText().length() > 0) {
                        prescriptionBinding.tvPrescriptionStartDate.setVisibility(View.VISIBLE);
                    } else {
                        prescriptionBinding.tvPrescriptionStartDate.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        prescriptionBinding.etPrescriptionEndDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            prescriptionBinding.tvPrescriptionEndDate.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (prescriptionBinding.etPrescriptionEndDate.getText().length() > 0) {
                        prescriptionBinding.tvPrescriptionEndDate.setVisibility(View.VISIBLE);
                    } else {
                        prescriptionBinding.tvPrescriptionEndDate.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        prescriptionBinding.etChoosePrescriptionFile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (prescriptionBinding.etChoosePrescriptionFile.getText().length() > 0) {
                        prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.VISIBLE);
                    } else {
                        prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        prescriptionBinding.etDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            prescriptionBinding.tvDescription.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (prescriptionBinding.etDescription.getText().length() > 0) {
                        prescriptionBinding.tvDescription.setVisibility(View.VISIBLE);
                    } else {
                        prescriptionBinding.tvDescription.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    private void initialize() {
        prescriptionBinding.btnAddPrescription.setOnClickListener(this);
        // The button text is the only thing that marks this shared layout as an update form; the
        // click still goes to onClick under the add button's id.
        prescriptionBinding.btnAddPrescription.setText("Update Prescription");
        prescriptionBinding.tvPrescribedOnLabel.setVisibility(View.VISIBLE);
        prescriptionBinding.tvPrescribedOn.setVisibility(View.VISIBLE);
        prescriptionBinding.etPrescriptionStartDate.setOnClickListener(this);
        prescriptionBinding.etPrescriptionEndDate.setOnClickListener(this);
        prescriptionBinding.etChoosePrescriptionFile.setOnClickListener(this);
        viewModel = new PrescriptionsViewmodel(this);
        // Prefills the summary from the passed appointment, while the consultation date comes from
        // the passed prescription; the fetched data later overwrites these views in
        // setPrescriptionDetails.
        if (appointmentDetails != null) {
            String app_type = "";
            // Appointment type codes map to display text: "F" gives "Face to Face", "V" gives
            // "Video Conferencing", and any other code leaves the view blank.
            if (appointmentDetails.a_appointment_type.equals("F")) {
                app_type = "Face to Face";
            } else if (appointmentDetails.a_appointment_type.equals("V")) {
                app_type = "Video Conferencing";
            }
            prescriptionBinding.tvAppointmentType.setText(app_type);
            prescriptionBinding.tvMemberName.setText(String.format("%s %s %s", appointmentDetails.a_member_fname, appointmentDetails.a_member_mname, appointmentDetails.a_member_lname));
            prescriptionBinding.tvMemberGender.setText(appointmentDetails.a_member_gender);
            prescriptionBinding.tvConsultationDate.setText(prescriptionHistoryDetail.p_appointment_date);
            prescriptionBinding.tvConsultationTime.setText(String.format("%s-%s", appointmentDetails.a_app_start_time, appointmentDetails.a_app_end_time));
            prescriptionBinding.tvReportFile.setText(appointmentDetails.a_report_file);
            prescriptionBinding.tvPhysicianName.setText(appointmentDetails.a_physician_name);
            prescriptionBinding.tvProviderName.setText(appointmentDetails.a_provider_name);
            prescriptionBinding.tvServiceLocation.setText(appointmentDetails.a_service_location);
            prescriptionBinding.tvMemberIssue.setText(appointmentDetails.a_member_issue);
        }
        // Only professional and provider users fetch details; for other user types the form keeps
        // just the summary set above, and the date, description and file fields stay empty.
        if (userType.equals("professional") || userType.equals("provider")) {
            // The request always sends "professional" as the role, together with the stored
            // professional's name and id, whichever of the two user types is logged in.
            viewModel.getPrescriptionDetails("professional", prescriptionHistoryDetail.p_id, professionalsDetail.professional_name, professionalsDetail.id).observe(getViewLifecycleOwner(), new Observer<PrescriptionDetailData>() {
                @Override
                public void onChanged(PrescriptionDetailData prescriptionData) {
                    // Replaces the argument prescription with the first fetched one, so the later
                    // update call uses the p_id from the server data.
                    prescriptionHistoryDetail=prescriptionData.prescription.get(0);
                    setPrescriptionDetails(prescriptionData);
                }
            });
        }
    }

    @Override
    public void onMessage(String message, boolean show) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServiceUpdated(boolean isSuccess) {

    }

    @Override
    public void ratingAdded() {

    }

    /**
     * Routes the progress indicator to the dashboard activity held in Constants for the current
     * user type; a provider user gets no indicator.
     */
    @Override
    public void showProgress(boolean show) {
        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
            Constants.memberDashboardActivity.showProgress(show);
        } else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {
            Constants.professionalDashboardActivity.showProgress(show);
        }
    }

    /**
     * Goes back through the professional dashboard whatever isSuccess holds, so the user leaves
     * the form after both a successful and a failed update.
     */
    @Override
    public void onPrescriptionAdded(boolean isSuccess) {
        Constants.professionalDashboardActivity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddPrescription:
                Tools.hideSoftKeyboard(getActivity());
                // Nothing is sent unless every field check passes; validateData has already shown
                // the reason otherwise.
                if (validateData()) {
                    // Sends the prescription id, the two dates as typed in "yyyy-MM-dd" form, the
                    // description and the picked image part, which is null when no new image was
                    // chosen.
                    viewModel.updatePrescription(prescriptionHistoryDetail.p_id, prescriptionBinding.etPrescriptionStartDate.getText().toString(),
                            prescriptionBinding.etPrescriptionEndDate.getText().toString(), prescriptionBinding.etDescription.getText().toString(), selectedPrescriptionFile);
                }
                break;
            case R.id.etChoosePrescriptionFile:
                // When permissions are still missing, the request is made and
                // onRequestPermissionsResult opens the chooser later if they are granted.
                if (verifyPermissions()) {
                    openBottomSheetDialog();
                }
                break;
            case R.id.etPrescriptionStartDate:
                openDatePicker(1);
                break;
            case R.id.etPrescriptionEndDate:
                openDatePicker(2);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the previous file selection and field
        // text unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST) {
                try {
                    // The gallery returns the picked item's content URI in the result intent.
                    Uri filePath = data.getData();
                    // Wraps the image as a multipart part under the form field name
                    // "prescription_file", ready for the next update.
                    selectedPrescriptionFile = Tools.prepareFilePart(getContext(), "prescription_file", filePath);
                    String selectedFilePath = FilePath.getPath(getContext(), filePath);
                    // The full path is shown first and then replaced by its last path segment, so
                    // the field ends up showing only the file name.
                    prescriptionBinding.etChoosePrescriptionFile.setText(selectedFilePath);
                    prescriptionBinding.etChoosePrescriptionFile.setSelection(prescriptionBinding.etChoosePrescriptionFile.getText().length());
                    String fileName = new File(selectedFilePath).getName();
                    prescriptionBinding.etChoosePrescriptionFile.setText(fileName);
                    if (prescriptionBinding.etChoosePrescriptionFile.getText().toString().length() > 0) {
                        prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.VISIBLE);
                    } else {
                        prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == CAPTURE_FROM_CAMERA) {
                try {
                    // Uses the URI stored by openCamera, since the camera wrote the photo to that
                    // entry through EXTRA_OUTPUT.
                    selectedPrescriptionFile = Tools.prepareFilePart(getContext(), "prescription_file", selectedUri);
                    String selectedFilePath = FilePath.getPath(getContext(), selectedUri);
                    String fileName = new File(selectedFilePath).getName();
                    prescriptionBinding.etChoosePrescriptionFile.setText(fileName);
                    prescriptionBinding.etChoosePrescriptionFile.setSelection(prescriptionBinding.etChoosePrescriptionFile.getText().length());
                    if (prescriptionBinding.etChoosePrescriptionFile.getText().toString().length() > 0) {
                        prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.VISIBLE);
                    } else {
                        prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void openImageChooser() {
        Intent imageIntent = new Intent(Intent.ACTION_PICK);
        // Picks from the external images collection, which holds the user's photos.
        imageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(imageIntent, PICK_IMAGE_REQUEST);
    }

    private void openCamera() {
        // Creates an empty media store image entry titled "temp.jpg" and hands its URI to the
        // camera app as the output target, so each capture adds a new entry to the shared images
        // collection.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        selectedUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(intent, CAPTURE_FROM_CAMERA);
    }

    /**
     * Resets all four flags, then checks storage read, storage write and camera access; it returns
     * true right away only when no request is made, otherwise it starts an asynchronous request
     * with code 1 and returns false.
     */
    public boolean verifyPermissions() {
        permission_storage = true;
        permission_camera = true;
        NEVER_ASK_STORAGE_PERMISSION = false;
        NEVER_ASK_CAMERA_PERMISSION = false;
        int permissionReadExternalStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteExternalStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCameraAccessPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        // The storage pair is requested only when both read and write are missing, so if the
        // camera is granted and at least one of the two storage permissions is granted, the method
        // returns true without a request.
        if (permissionReadExternalStorage != PackageManager.PERMISSION_GRANTED && permissionWriteExternalStorage != PackageManager.PERMISSION_GRANTED && permissionCameraAccessPermission != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        } else if (permissionReadExternalStorage != PackageManager.PERMISSION_GRANTED && permissionWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else if (permissionCameraAccessPermission != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the permissions actually requested appear here, so a flag for an unrequested group
        // keeps the true value set in verifyPermissions; the request code is not checked.
        for (String permission : permissions) {
            // Read and write are handled one after the other and each overwrites
            // permission_storage, so the later entry in the array decides the final value.
            if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // A rationale being due means the user refused but can still be asked again, so
                // only the grant flag is cleared.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_storage = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                        permission_storage = true;
                    } else {
                        // No rationale and still not granted means the user chose not to be asked
                        // again, which checkForNeverAskPermission turns into a settings prompt.
                        permission_storage = false;
                        NEVER_ASK_STORAGE_PERMISSION = true;
                    }
                }
            } else if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_camera = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                        permission_camera = true;
                    } else {
                        permission_camera = false;
                        NEVER_ASK_CAMERA_PERMISSION = true;
                    }
                }
            }
        }
        // Opens the chooser only when both groups ended up granted; a refusal that can still be
        // asked again shows nothing, and the user has to tap the file field again.
        if (permission_camera && permission_storage) {
            openBottomSheetDialog();
        } else {
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION, false);
        }
    }

    /**
     * Builds the permission name for the settings prompt, with location taking priority, then both
     * storage and camera, then each alone; here location is always passed as false, and with no
     * never-ask flag set no dialog is shown.
     */
    private void checkForNeverAskPermission(boolean NEVER_ASK_STORAGE_PERMISSION, boolean NEVER_ASK_CAMERA_PERMISSION, boolean NEVER_ASK_LOCATION_PERMISSION) {
        boolean isAllSet = false;
        String permission_name = "";
        if (NEVER_ASK_LOCATION_PERMISSION) {
            permission_name = "Location";
        } else if (NEVER_ASK_STORAGE_PERMISSION && NEVER_ASK_CAMERA_PERMISSION) {
            permission_name = "Storage and Camera";
        } else if (NEVER_ASK_STORAGE_PERMISSION) {
            permission_name = "Storage";
        } else if (NEVER_ASK_CAMERA_PERMISSION) {
            permission_name = "Camera";
        } else {
            isAllSet = true;
        }
        if (!isAllSet) {
            // For example, both never-ask flags set gives the message "Please set Storage and
            // Camera permission from Settings."
            openDefaultDialog("Permission required !", "Please set " + permission_name + " permission from Settings.", true);
        }
    }

    public void openDefaultDialog(String title, String message, final boolean go_to_settings) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // With go_to_settings set, opens this app's details page in system settings, built
                // from a "package" URI of the app's package name, where the user can grant the
                // permissions by hand.
                if (go_to_settings) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Offers camera, gallery and cancel in a bottom sheet; each choice dismisses the sheet, and
     * the first two start an activity whose result arrives in onActivityResult.
     */
    private void openBottomSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView cameraView = dialog.findViewById(R.id.tvCamera);
        TextView galleryView = dialog.findViewById(R.id.tvGallery);
        TextView cancelView = dialog.findViewById(R.id.tvCancel);
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                dialog.dismiss();
            }
        });
        galleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageChooser();
                dialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Checks run in a fixed order: start date, end date, date order, then description; the first
     * failure shows a toast, focuses the field where one applies, and returns false.
     */
    private boolean validateData() {
        String startDate = prescriptionBinding.etPrescriptionStartDate.getText().toString().trim();
        String endDate = prescriptionBinding.etPrescriptionEndDate.getText().toString().trim();
        String description = prescriptionBinding.etDescription.getText().toString().trim();
        if (startDate.isEmpty()) {
            onMessage("Please select medication start date", true);
            prescriptionBinding.etPrescriptionStartDate.requestFocus();
            return false;
        } else if (endDate.isEmpty()) {
            onMessage("Please select medication end date", true);
            prescriptionBinding.etPrescriptionEndDate.requestFocus();
            return false;
        } else if (!validateDates(startDate, endDate)) {
            onMessage("Please select valid medication dates", true);
            return false;
        } else if (description.isEmpty()) {
            onMessage("Please describe medication", true);
            prescriptionBinding.etDescription.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * A type of 1 writes the picked date into the start field and a type of 2 into the end field.
     */
    private void openDatePicker(final int type) {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerCustom,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, so 1 is added, and one-digit values
                        // are zero-padded; monthOfYear 2 and dayOfMonth 5 give "03" and "05",
                        // matching the "yyyy-MM-dd" pattern that validateDates parses.
                        String strMonth = monthOfYear + 1 + "", strDate = dayOfMonth + "";
                        if (strDate.length() == 1) strDate = 0 + strDate;
                        if (strMonth.length() == 1) strMonth = 0 + strMonth;
                        if (type == 1) {
                            prescriptionBinding.etPrescriptionStartDate.setText(String.format("%s-%s-%s", year + "", strMonth, strDate + ""));
                            if (prescriptionBinding.etPrescriptionStartDate.getText().length() > 0) {
                                prescriptionBinding.tvPrescriptionStartDate.setVisibility(View.VISIBLE);
                            } else {
                                prescriptionBinding.tvPrescriptionStartDate.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (type == 2) {
                            prescriptionBinding.etPrescriptionEndDate.setText(String.format("%s-%s-%s", year + "", strMonth, strDate + ""));
                            if (prescriptionBinding.etPrescriptionEndDate.getText().length() > 0) {
                                prescriptionBinding.tvPrescriptionEndDate.setVisibility(View.VISIBLE);
                            } else {
                                prescriptionBinding.tvPrescriptionEndDate.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }, mYear, mMonth, mDay);
        // The lower limit is the current time minus one second, so today stays selectable and any
        // earlier day is blocked.
        datePickerDialog.getDatePicker().setMinDate(new java.util.Date().getTime() - 1000);
        datePickerDialog.show();
    }


    /**
     * Parses both strings as "yyyy-MM-dd" and accepts an end date after or equal to the start, so
     * a one-day course with matching dates passes; text that cannot be parsed returns false.
     */
    private boolean validateDates(String startDate, String endDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date startDateObj, endDateObj;
        try {
            startDateObj = dateFormat.parse(startDate);
            endDateObj = dateFormat.parse(endDate);
            if (endDateObj.after(startDateObj) || endDateObj.equals(startDateObj)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Reveals the form and fills it from the first prescription and first appointment in the
     * response; any exception while filling is printed, and views set before it keep their new
     * values.
     */
    private void setPrescriptionDetails(PrescriptionDetailData prescriptionData) {
        prescriptionBinding.parentLayout.setVisibility(View.VISIBLE);
        try {
            PrescriptionDetails prescriptionDetails = prescriptionData.prescription.get(0);
            AppointmentDetail appointmentDetail = prescriptionData.appointment.get(0);
            if (prescriptionDetails != null) {
                String app_type = "";
                // Same code mapping as in initialize, here read from the prescription instead of
                // the appointment.
                if (prescriptionDetails.p_appointment_type.equals("F")) {
                    app_type = "Face to Face";
                } else if (prescriptionDetails.p_appointment_type.equals("V")) {
                    app_type = "Video Conferencing";
                }
                prescriptionBinding.tvAppointmentType.setText(app_type);
                String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
                if (user_type.equals("professional")) {
                    // The replace order matters: "female" (or "Female") first becomes "feMale" (or
                    // "FeMale") through the "male" rule, and the last replace turns that into
                    // "Female"; dropping or reordering the steps changes the result.
                    prescriptionBinding.tvMemberGender.setText(prescriptionDetails.mem_gender.replace("FEMALE", "Female").replace("male", "Male").replace("MALE", "Male").replace("female", "Female").replaceAll("[fF]eMale", "Female"));
                    // The member name becomes first, middle and last name followed by the
                    // identifier in parentheses, replacing the plain name set by initialize.
                    prescriptionBinding.tvMemberName.setText(String.format("%s %s %s(%s)", appointmentDetail.a_member_fname, appointmentDetail.a_member_mname, appointmentDetail.a_member_lname, appointmentDetail.a_member_identifier));
                    prescriptionBinding.tvMemberNameTitle.setText("Member Name");
                } else if (user_type.equals("provider")) {
                    prescriptionBinding.tvMemberName.setText(String.format("%s %s %s(%s)", appointmentDetail.a_member_fname, appointmentDetail.a_member_mname, appointmentDetail.a_member_lname, appointmentDetail.a_member_identifier));
                    prescriptionBinding.tvMemberNameTitle.setText("Member Name");
                    // Same normalization as the professional branch; for example "MALE" becomes
                    // "Male" through the third replace, and "FEMALE" becomes "Female" through the
                    // first.
                    prescriptionBinding.tvMemberGender.setText(prescriptionDetails.mem_gender.replace("FEMALE", "Female").replace("male", "Male").replace("MALE", "Male").replace("female", "Female").replaceAll("[fF]eMale", "Female"));
                }
                prescriptionBinding.etPrescriptionStartDate.setText(prescriptionDetails.p_start_date);
                prescriptionBinding.etPrescriptionEndDate.setText(prescriptionDetails.p_end_date);
                // The field shows the server's stored file name, but selectedPrescriptionFile
                // stays null, so an update without a new pick sends no file part.
                prescriptionBinding.etChoosePrescriptionFile.setText(prescriptionDetails.p_file);
                prescriptionBinding.tvPrescribedOn.setText(DateTimeManager.setFormatDateDDMMYYYY(prescriptionDetails.p_addedon));
                prescriptionBinding.etDescription.setText(prescriptionDetails.p_description);
                // Labels of filled fields are shown and empty ones are removed with GONE, unlike
                // the focus listeners, which only make them INVISIBLE.
                if (prescriptionBinding.etPrescriptionStartDate.getText().toString().length() > 0) {
                    prescriptionBinding.tvPrescriptionStartDate.setVisibility(View.VISIBLE);
                } else {
                    prescriptionBinding.tvPrescriptionStartDate.setVisibility(View.GONE);
                }
                if (prescriptionBinding.etPrescriptionEndDate.getText().toString().length() > 0) {
                    prescriptionBinding.tvPrescriptionEndDate.setVisibility(View.VISIBLE);
                } else {
                    prescriptionBinding.tvPrescriptionEndDate.setVisibility(View.GONE);
                }
                if (prescriptionBinding.etDescription.getText().toString().length() > 0) {
                    prescriptionBinding.tvDescription.setVisibility(View.VISIBLE);
                } else {
                    prescriptionBinding.tvDescription.setVisibility(View.GONE);
                }
                if (prescriptionBinding.etChoosePrescriptionFile.getText().toString().length() > 0) {
                    prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.VISIBLE);
                } else {
                    prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.GONE);
                }

            }
            if (appointmentDetail != null) {
                // The consultation date is passed through DateTimeManager before display,
                // replacing the raw prescription date set in initialize.
                prescriptionBinding.tvConsultationDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(appointmentDetail.a_appointment_date));
                prescriptionBinding.tvConsultationTime.setText(String.format("%s-%s", appointmentDetail.a_app_start_time, appointmentDetail.a_app_end_time));
                prescriptionBinding.tvReportFile.setText(appointmentDetail.a_report_file);
                prescriptionBinding.tvPhysicianName.setText(appointmentDetail.a_physician_name);
                prescriptionBinding.tvProviderName.setText(appointmentDetail.a_provider_name);
                prescriptionBinding.tvServiceLocation.setText(appointmentDetail.a_service_location);
                prescriptionBinding.tvMemberIssue.setText(appointmentDetail.a_member_issue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
