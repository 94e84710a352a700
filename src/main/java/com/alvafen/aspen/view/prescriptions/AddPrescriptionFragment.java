/*
 * Shows a form that records a prescription against an appointment, using the appointment and
 * prescription objects passed in the fragment arguments and the professional stored in
 * SharedPrefManager. The user picks start and end dates with date pickers, types a description,
 * and attaches an image from the gallery or camera. The image is reached through a chain of calls:
 * tapping the file field runs verifyPermissions, which either requests permissions or opens the
 * bottom sheet. The chosen source then returns through onActivityResult, which turns the image
 * into a multipart part. Submitting validates the form and passes everything to
 * PrescriptionsViewmodel, which reports back through the ViewListener callbacks for progress,
 * messages and completion.
 */
package com.alvafen.aspen.view.prescriptions;

import android.Manifest;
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.FragmentAddPrescriptionBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.PrescriptionHistoryDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.storage.SharedPrefManager;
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

import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class AddPrescriptionFragment extends Fragment implements PrescriptionsViewmodel.ViewListener, View.OnClickListener {
    private FragmentAddPrescriptionBinding prescriptionBinding;
    private PrescriptionsViewmodel viewModel;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture; both
     * are only compared inside this fragment.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CAPTURE_FROM_CAMERA = 102;
    /**
     * Loaded in onCreateView; its id is sent as the professional id when the prescription is
     * submitted.
     */
    private ProfessionalDetail professionalsDetail;
    /**
     * Read from the "prescription" argument; its a_id identifies the record the prescription is
     * added to.
     */
    private PrescriptionHistoryDetail prescriptionHistoryDetail;
    private AppointmentDetail appointmentDetails;
    /**
     * Stays null until onActivityResult builds a part from a chosen image; validateData refuses to
     * submit while it is null.
     */
    private MultipartBody.Part selectedPrescriptionFile = null;
    /**
     * Set by openCamera to the MediaStore entry the camera writes into, and read back when the
     * capture result arrives, so openCamera must run before that result is handled.
     */
    private Uri selectedUri = null;
    /**
     * Overwritten with today's date on every openDatePicker call and used only as the dialog's
     * initial selection.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    /**
     * Permission results shared between verifyPermissions, which resets them before each check,
     * and onRequestPermissionsResult, which updates them from the grant outcome.
     */
    private boolean permission_storage;
    private boolean permission_camera;
    private boolean NEVER_ASK_CAMERA_PERMISSION;
    private boolean NEVER_ASK_STORAGE_PERMISSION;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        prescriptionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, container, false);
        viewModel = new PrescriptionsViewmodel(this);
        // The professional is read once here, so a later change in shared preferences is not seen
        // until the view is recreated.
        professionalsDetail = SharedPrefManager.getInstance(getContext()).getProfessional();

        // Arguments must be read before initialize(), because initialize fills the appointment
        // summary from appointmentDetails.
        if (getArguments() != null) {
            appointmentDetails = (AppointmentDetail) getArguments().getSerializable("appointment");
            prescriptionHistoryDetail = (PrescriptionHistoryDetail) getArguments().getSerializable("prescription");
        }

        initialize();
        initEdittexts();

        return prescriptionBinding.getRoot();
    }

    private void initEdittexts() {

        // Each of the four fields below follows the same rule. On focus, its label is shown after
        // a 100 ms delay. On losing focus, the label stays visible only if the field holds text,
        // and otherwise becomes INVISIBLE, so it keeps its layout space.
        prescriptionBinding.etPrescriptionStartDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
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
                    new Handler().postDelayed(new Runnable() {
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
                    new Handler().postDelayed(new Runnable() {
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
                    new Handler().postDelayed(new Runnable() {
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

    /**
     * Routes the button and the three tap-only fields to onClick, then copies the appointment
     * summary into the read-only text views when an appointment was passed in.
     */
    private void initialize() {
        prescriptionBinding.btnAddPrescription.setOnClickListener(this);
        prescriptionBinding.etPrescriptionStartDate.setOnClickListener(this);
        prescriptionBinding.etPrescriptionEndDate.setOnClickListener(this);
        prescriptionBinding.etChoosePrescriptionFile.setOnClickListener(this);

        viewModel = new PrescriptionsViewmodel(this);

        if (appointmentDetails != null) {
            String type = "";
            // Appointment type codes map to labels: "F" to Face to Face, "V" to Video
            // Conferencing; any other code leaves the label empty.
            if (appointmentDetails.a_appointment_type.equals("F")) {
                type = "Face to Face";
            } else if (appointmentDetails.a_appointment_type.equals("V")) {
                type = "Video Conferencing";
            }
            prescriptionBinding.tvAppointmentType.setText(type);
            // Joins first, middle and last name with single spaces, so a missing part still leaves
            // its separating space.
            prescriptionBinding.tvMemberName.setText(String.format("%s %s %s", appointmentDetails.a_member_fname, appointmentDetails.a_member_mname, appointmentDetails.a_member_lname));
            prescriptionBinding.tvMemberGender.setText(appointmentDetails.a_member_gender);
            prescriptionBinding.tvConsultationDate.setText(prescriptionHistoryDetail.a_appointment_date);
            prescriptionBinding.tvConsultationTime.setText(String.format("%s-%s", appointmentDetails.a_app_start_time, appointmentDetails.a_app_end_time));
            prescriptionBinding.tvReportFile.setText(appointmentDetails.a_report_file);
            prescriptionBinding.tvPhysicianName.setText(appointmentDetails.a_physician_name);
            prescriptionBinding.tvProviderName.setText(appointmentDetails.a_provider_name);
            prescriptionBinding.tvServiceLocation.setText(appointmentDetails.a_service_location);
            prescriptionBinding.tvMemberIssue.setText(appointmentDetails.a_member_issue);
        }
    }


    /**
     * The isError flag is not used; errors and confirmations both appear as a short toast.
     */
    @Override
    public void onMessage(String message, boolean isError) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwards the progress state to whichever dashboard activity matches the stored user type.
     * Any type other than "member" or "professional" shows no progress.
     */
    @Override
    public void showProgress(boolean show) {
        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
            Constants.memberDashboardActivity.showProgress(show);
        } else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {
            Constants.professionalDashboardActivity.showProgress(show);
        }

    }

    @Override
    public void onServiceUpdated(boolean isUpdated) {

    }

    /**
     * The flag is ignored; on success the professional dashboard's back action closes this form.
     */
    @Override
    public void onPrescriptionAdded(boolean getRating) {
        Constants.professionalDashboardActivity.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Hides the keyboard first so the toast from a failed validation is not covered. The
            // dates are sent exactly as typed by the picker, in yyyy-MM-dd form.
            case R.id.btnAddPrescription: {
                Tools.hideSoftKeyboard(getActivity());
                if (validateData()) {
                    viewModel.addPrescription(prescriptionHistoryDetail.a_id, professionalsDetail.id, prescriptionBinding.etPrescriptionStartDate.getText().toString(), prescriptionBinding.etPrescriptionEndDate.getText().toString(), prescriptionBinding.etDescription.getText().toString(), selectedPrescriptionFile);
                }
            }
            break;

            // The bottom sheet opens here only when every permission is already granted; otherwise
            // it is opened later from onRequestPermissionsResult once permissions are granted.
            case R.id.etChoosePrescriptionFile: {
                if (verifyPermissions()) {
                    openBottomSheetDialog();
                }
            }
            break;

            // The argument tells openDatePicker which field to fill: 1 for the start date, 2 for
            // the end date.
            case R.id.etPrescriptionStartDate: {
                openDatePicker(1);
            }
            break;

            case R.id.etPrescriptionEndDate: {
                openDatePicker(2);
            }
            break;
        }

    }

    @Override
    public void ratingAdded() {

    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker or camera, change nothing, so any
     * earlier selection stays in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST) {
                // Any exception is only printed. Whatever was assigned before the failure stays,
                // including a file part built before the path lookup failed.
                try {
                    Uri picturePath = data.getData();
                    selectedPrescriptionFile = Tools.prepareFilePart(getContext(), "prescription_file", picturePath);

                    // The field first receives the full path and is then overwritten with just the
                    // file name, so only the name is visible at the end.
                    String path = FilePath.getPath(getContext(), picturePath);
                    prescriptionBinding.etChoosePrescriptionFile.setText(path);
                    prescriptionBinding.etChoosePrescriptionFile.setSelection(prescriptionBinding.etChoosePrescriptionFile.getText().length());
                    File file = new File(path);
                    prescriptionBinding.etChoosePrescriptionFile.setText(file.getName());

                    if (prescriptionBinding.etChoosePrescriptionFile.getText().toString().length() > 0) {
                        prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.VISIBLE);
                    } else {
                        prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.GONE);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (requestCode == CAPTURE_FROM_CAMERA) {

                // The camera result carries no data of its own here; the image lives at
                // selectedUri, which openCamera created before launching the capture.
                try {
                    selectedPrescriptionFile = Tools.prepareFilePart(getContext(), "prescription_file", selectedUri);

                    String path = FilePath.getPath(getContext(), selectedUri);
                    File file = new File(path);
                    prescriptionBinding.etChoosePrescriptionFile.setText(file.getName());
                    prescriptionBinding.etChoosePrescriptionFile.setSelection(prescriptionBinding.etChoosePrescriptionFile.getText().length());

                    if (prescriptionBinding.etChoosePrescriptionFile.getText().toString().length() > 0) {
                        prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.VISIBLE);
                    } else {
                        prescriptionBinding.tvChoosePrescriptionFile.setVisibility(View.GONE);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


    /**
     * Asks for any image from the shared external image collection; the result arrives under
     * PICK_IMAGE_REQUEST.
     */
    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    /**
     * Creates an empty MediaStore image entry titled temp.jpg and passes its URI as EXTRA_OUTPUT,
     * so the camera app writes the full image there instead of returning a thumbnail.
     */
    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        selectedUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(cameraIntent, CAPTURE_FROM_CAMERA);
    }

    /**
     * Returns true only when read storage, write storage and camera are all granted; in every
     * other case it starts a request and returns false. Requests use code 1, which
     * onRequestPermissionsResult does not check.
     */
    public boolean verifyPermissions() {

        // Flags start as granted and not-never-ask, so a permission left out of the coming request
        // keeps counting as granted in onRequestPermissionsResult.
        permission_storage = true;
        permission_camera = true;
        NEVER_ASK_STORAGE_PERMISSION = false;
        NEVER_ASK_CAMERA_PERMISSION = false;

        int permissionExternalMemory = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        // All three are requested together only when all three are denied.
        if (permissionExternalMemory != PERMISSION_GRANTED && permissionWriteStorage != PERMISSION_GRANTED && cameraPermission != PERMISSION_GRANTED) {
            String PERMISSIONS_STORAGE[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            requestPermissions(PERMISSIONS_STORAGE, 1);
        } else {
            // Storage is asked for only when both read and write are denied. Otherwise a missing
            // camera permission is requested on its own, and if neither branch applies the method
            // returns true.
            if (permissionExternalMemory != PERMISSION_GRANTED && permissionWriteStorage != PERMISSION_GRANTED) {
                String PERMISSIONS_STORAGE[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(PERMISSIONS_STORAGE, 1);
            } else if (cameraPermission != PERMISSION_GRANTED) {
                String PERMISSIONS_STORAGE[] = {Manifest.permission.CAMERA};
                requestPermissions(PERMISSIONS_STORAGE, 1);
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Classifies each returned permission. When a rationale should be shown, it counts as a plain
     * denial. When no rationale is needed but the permission is still not granted, it counts as
     * never ask again. Read and write storage both write permission_storage, so the entry
     * processed last decides that flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        for (String permission : permissions) {
            if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    //DENIED
                    permission_storage = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                        //GRANTED
                        permission_storage = true;
                    } else {
                        //NEVER ASK AGAIN
                        permission_storage = false;
                        NEVER_ASK_STORAGE_PERMISSION = true;
                    }
                }
            } else if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    //DENIED
                    permission_camera = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                        //GRANTED
                        permission_camera = true;
                    } else {
                        permission_camera = false;
                        NEVER_ASK_CAMERA_PERMISSION = true;
                    }
                }
            }
        }

        // When both flags hold, the file chooser opens straight away, so the user does not have to
        // tap the field again.
        if (permission_camera && permission_storage) {
            openBottomSheetDialog();
        } else {
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION, false);
        }
    }


    /**
     * Builds the permission name for the settings prompt. For example, a never-ask storage flag
     * alone produces "Please set Storage permission from Settings." When no never-ask flag is set,
     * iscustomMessageOnly becomes true and no dialog is shown. The only caller passes false for
     * location.
     */
    private void checkForNeverAskPermission(boolean NEVER_ASK_STORAGE_PERMISSION, boolean NEVER_ASK_CAMERA_PERMISSION, boolean NEVER_ASK_LOCATION_PERMISSION) {
        String name = "";
        boolean iscustomMessageOnly = false;
        if (NEVER_ASK_LOCATION_PERMISSION) {
            name = "Location";
            iscustomMessageOnly = false;
        } else {
            if (NEVER_ASK_STORAGE_PERMISSION && NEVER_ASK_CAMERA_PERMISSION) {
                name = "Storage and Camera";
                iscustomMessageOnly = false;
            } else {
                if (NEVER_ASK_STORAGE_PERMISSION) {
                    name = "Storage";
                    iscustomMessageOnly = false;
                } else if (NEVER_ASK_CAMERA_PERMISSION) {
                    name = "Camera";
                    iscustomMessageOnly = false;
                } else {
                    iscustomMessageOnly = true;
                }
            }
        }
        if (!iscustomMessageOnly) {
            openDefaultDialog("Permission required !", "Please set " + name + " permission from Settings.", true);
        }
    }

    /**
     * The positive button is always labelled Settings. It opens this app's system details page
     * only when go_to_settings is true, and otherwise just dismisses like Cancel.
     */
    public void openDefaultDialog(String title, String message, boolean go_to_settings) {
        AlertDialog.Builder dialog_box = new AlertDialog.Builder(getContext());
        dialog_box.setTitle(title);
        dialog_box.setMessage(message);
        dialog_box.setIcon(R.mipmap.ic_launcher);
        dialog_box.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (go_to_settings) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package scheme with this app's package name points the settings screen
                    // at this app rather than the general settings list.
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        dialog_box.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog_box.show();
    }

    /**
     * Each option dismisses the sheet after launching its activity; the selection comes back later
     * through onActivityResult.
     */
    private void openBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet);
        // The transparent window background lets the bottom_sheet layout draw its own shape and
        // edges.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvCamera = (TextView) dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = (TextView) dialog.findViewById(R.id.tvGallery);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                dialog.dismiss();
            }
        });

        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageChooser();
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: start date, end
     * date, date order, file, then description. Focus moves only for the text fields; the
     * date-order and file checks show a message without moving focus.
     */
    private boolean validateData() {

        String startDate = prescriptionBinding.etPrescriptionStartDate.getText().toString().trim();
        String endDate = prescriptionBinding.etPrescriptionEndDate.getText().toString().trim();
        String description = prescriptionBinding.etDescription.getText().toString().trim();

        if (startDate.isEmpty()) {
            onMessage("Please select medication start date", true);
            prescriptionBinding.etPrescriptionStartDate.requestFocus();
            return false;
        }
        if (endDate.isEmpty()) {
            onMessage("Please select medication end date", true);
            prescriptionBinding.etPrescriptionEndDate.requestFocus();
            return false;
        }

        // Both dates are already known to be non-empty here, so a false result means either a
        // parse failure or an end date before the start date.
        if (!validateDates(startDate, endDate)) {
            onMessage("Please select valid medication dates", true);
            return false;
        }

        if (selectedPrescriptionFile == null) {
            onMessage("Please select prescription file", true);
            return false;
        }

        if (description.isEmpty()) {
            onMessage("Please describe medication", true);
            prescriptionBinding.etDescription.requestFocus();
            return false;
        }


        return true;
    }

    /**
     * The dialog always opens on today's date rather than on the field's current value. A fromType
     * other than 1 or 2 shows the picker but fills no field.
     */
    private void openDatePicker(int fromType) {

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerCustom, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear is zero-based, so one is added. Both parts are then left-padded to
                // two digits: a picked month index 2 and day 5 become "03" and "05". This gives
                // the yyyy-MM-dd text that validateDates parses.
                String month = (monthOfYear + 1) + "";
                String days = dayOfMonth + "";

                if (days.length() == 1) {
                    days = "0" + days;
                }

                if (month.length() == 1) {
                    month = "0" + month;
                }

                if (fromType == 1) {
                    prescriptionBinding.etPrescriptionStartDate.setText(String.format("%s-%s-%s", year + "", month, days + ""));
                    // The text was just set, so the label is shown here without waiting for a
                    // focus change.
                    if (prescriptionBinding.etPrescriptionStartDate.getText().length() > 0) {
                        prescriptionBinding.tvPrescriptionStartDate.setVisibility(View.VISIBLE);
                    } else {
                        prescriptionBinding.tvPrescriptionStartDate.setVisibility(View.INVISIBLE);
                    }
                }

                if (fromType == 2) {
                    prescriptionBinding.etPrescriptionEndDate.setText(String.format("%s-%s-%s", year + "", month, days + ""));
                    if (prescriptionBinding.etPrescriptionEndDate.getText().length() > 0) {
                        prescriptionBinding.tvPrescriptionEndDate.setVisibility(View.VISIBLE);
                    } else {
                        prescriptionBinding.tvPrescriptionEndDate.setVisibility(View.INVISIBLE);
                    }
                }

            }
        }, mYear, mMonth, mDay);

        // Past dates cannot be picked
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 1000);
        datePickerDialog.show();
    }


    /**
     * Accepts the pair when the second date is after the first or equal to it, so a one-day course
     * with the same start and end passes. A ParseException leaves flag false and rejects the pair.
     */
    private boolean validateDates(String date1, String date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date firstDate = null, secondDate = null;
        boolean flag = false;
        try {
            firstDate = sdf.parse(date1);
            secondDate = sdf.parse(date2);
            if (secondDate.after(firstDate)) {
                flag = true;
            } else {
                if (secondDate.equals(firstDate)) {
                    flag = true;
                } else {
                    flag = false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }
}
