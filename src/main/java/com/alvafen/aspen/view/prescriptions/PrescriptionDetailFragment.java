/*
 * Shows one prescription together with its appointment, adapting labels and lookups to the stored
 * user type (member, professional or provider). onCreateView works out who is viewing, from shared
 * preferences or, for a provider, from the fragment arguments. initialize then asks
 * PrescriptionsViewmodel for the record, and setPrescriptionDetails fills the bound views once the
 * LiveData emits. The prescription and report file names become tappable: a tap runs
 * verifyPermissions, which either opens the view/download bottom sheet at once or waits for
 * onRequestPermissionsResult, and that callback reopens the sheet with the path saved in
 * FILE_TO_OPEN_PATH. Permissions the system will no longer prompt for lead to a dialog pointing at
 * the app's system settings.
 */
package com.alvafen.aspen.view.prescriptions;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.FragmentPrescriptionDetailBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.model.PrescriptionDetails;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.pojo.PrescriptionDetailData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;
import com.alvafen.aspen.utils.FileOperation;
import com.alvafen.aspen.utils.MyDownloadManager;
import com.alvafen.aspen.viewmodel.PrescriptionsViewmodel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PrescriptionDetailFragment extends Fragment implements PrescriptionsViewmodel.ViewListener, View.OnClickListener {

    private FragmentPrescriptionDetailBinding prescriptionBinding;
    /**
     * Set from the "prescription" argument; for professional and provider viewers it is replaced
     * by the first prescription the server returns, so later reads such as the refer button see
     * whichever copy came last.
     */
    private PrescriptionDetails prescriptionDetails;
    private PrescriptionsViewmodel viewModel;
    private ProfessionalDetail professionalsDetail;
    private MemberDetail memberDetail;
    /**
     * Outcome of the latest permission request; verifyPermissions resets both to true and
     * onRequestPermissionsResult clears the one for each permission still denied.
     */
    private boolean permission_storage, permission_camera;
    /**
     * Set only when a permission is denied and no rationale is due, meaning Android will not
     * prompt again; these choose the wording of the settings dialog.
     */
    private boolean NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION;
    /**
     * Keeps the tapped file URL across the asynchronous permission request so the bottom sheet can
     * be opened for that same file afterwards.
     */
    private String FILE_TO_OPEN_PATH = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        prescriptionBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_detail, container, false);

        viewModel = new PrescriptionsViewmodel(this);

        // Members and professionals come from the profile saved in shared preferences; a provider
        // has neither and is handled below from the arguments.
        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
            memberDetail = SharedPrefManager.getInstance(getContext()).getMemberDetails();
        }else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {
            professionalsDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
        }

        if (getArguments() != null) {
            prescriptionDetails = (PrescriptionDetails) getArguments().getSerializable("prescription");
            // A provider views a prescription on behalf of one of its professionals, so that
            // professional comes in the arguments and is shown in an extra header row as first
            // last (professional name).
            if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("provider")) {
                professionalsDetail = (ProfessionalDetail) getArguments().getSerializable("professionalDetail");
                prescriptionBinding.layoutProfDetails.setVisibility(View.VISIBLE);
                prescriptionBinding.tvProfessionalName.setText(String.format("%s %s (%s)", professionalsDetail.first_name, professionalsDetail.last_name, professionalsDetail.professional_name));
            }
        }


        // Must run after the arguments are read, because initialize does nothing unless
        // prescriptionDetails is set.
        initialize();

        return prescriptionBinding.getRoot();
    }

    private void initialize() {
        viewModel = new PrescriptionsViewmodel(this);
        if (prescriptionDetails != null) {
            String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
            if (user_type.equals("member")) {
                // Member lookups pass the member's name and id; the LiveData is tied to the view
                // lifecycle, so updates stop once the view is destroyed.
                viewModel.getPrescriptionDetails("member", prescriptionDetails.p_id, memberDetail.member_name, memberDetail.id)
                        .observe(getViewLifecycleOwner(), new Observer<PrescriptionDetailData>() {
                    @Override
                    public void onChanged(PrescriptionDetailData data) {
                        setPrescriptionDetails(data);
                    }
                });
            } else if (user_type.equals("professional") || user_type.equals("provider")) {
                // Providers query with the "professional" role, using the professional received in
                // the arguments instead of a stored profile.
                viewModel.getPrescriptionDetails("professional", prescriptionDetails.p_id, professionalsDetail.professional_name, professionalsDetail.id)
                        .observe(getViewLifecycleOwner(), new Observer<PrescriptionDetailData>() {
                    @Override
                    public void onChanged(PrescriptionDetailData data) {
                        // Keeps the server copy of the prescription when the response has one, so
                        // the refer button uses its appointment id and member identifier; an empty
                        // or null response leaves the argument copy in place.
                        if (data != null && data.prescription != null && !data.prescription.isEmpty()) {
                            prescriptionDetails = data.prescription.get(0);
                        }
                        setPrescriptionDetails(data);
                    }
                });
            }

            // Only a logged-in professional gets the refer button; the lambda reads
            // prescriptionDetails at click time, so it sees the server copy once that has arrived.
            if(user_type.equals("professional")){
                prescriptionBinding.btnReferDoctor.setVisibility(View.VISIBLE);
                prescriptionBinding.btnReferDoctor.setOnClickListener(view -> {
                    Constants.professionalDashboardActivity.openReferDoctorFragment(new AppointmentDetail(prescriptionDetails.p_appointment_id, prescriptionDetails.p_member_identifier));
                });
            }else {
                prescriptionBinding.btnReferDoctor.setVisibility(View.GONE);
            }

        }
    }

    private void setPrescriptionDetails(PrescriptionDetailData data) {
        // Done before the try block so the layout appears even when the response turns out to be
        // incomplete.
        prescriptionBinding.parentLayout.setVisibility(View.VISIBLE);
        // Any exception here, such as an empty prescription or appointment list, is only printed;
        // views filled before the failure keep their values and the file links get no click
        // listeners.
        try {
            PrescriptionDetails presDetail = data.prescription.get(0);
            AppointmentDetail appointmentDetail = data.appointment.get(0);
            if (presDetail != null) {

                String appointmentType = "";
                // Any code other than F or V leaves the appointment type text empty.
                if (presDetail.p_appointment_type.equals("F")) {
                    appointmentType = "Face to Face";
                } else if (presDetail.p_appointment_type.equals("V")) {
                    appointmentType = "Video Conferencing";
                }
                prescriptionBinding.tvAppointmentType.setText(appointmentType);

                String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
                // A member sees the professional rather than themselves: the name comes from the
                // argument copy, which this branch never replaces, and a missing name shows only
                // the identifier in brackets. The gender comes from the member's stored profile,
                // not from the response.
                if (user_type.equals("member")) {
                    if (prescriptionDetails.prof_full_name != null) {
                        prescriptionBinding.tvMemberName.setText(String.format("%s(%s)", prescriptionDetails.prof_full_name, presDetail.p_professional_identifier));
                    } else {
                        prescriptionBinding.tvMemberName.setText(String.format("(%s)", presDetail.p_professional_identifier));
                    }
                    prescriptionBinding.tvMemberNameTitle.setText("Professional Name");

                    // The replace order matters: "female" (or "Female") first becomes "feMale"
                    // (or "FeMale") via the "male" step, and the last replace turns that into "Female".
                    prescriptionBinding.tvMemberGender.setText(SharedPrefManager.getInstance(getContext()).getMemberDetails().gender.replace("FEMALE", "Female").replace("male", "Male").replace("MALE", "Male").replace("female", "Female").replaceAll("[fF]eMale", "Female"));
                } else if (user_type.equals("professional")) {
                    // Same gender normalisation as the member branch but taken from the response;
                    // e.g. "FEMALE" becomes "Female", the male step turns it into "FeMale" and the
                    // regex gives "Female" again, while "MALE" passes the first two steps
                    // unchanged and becomes "Male".
                    prescriptionBinding.tvMemberGender.setText(presDetail.mem_gender.replace("FEMALE", "Female").replace("male", "Male").replace("MALE", "Male").replace("female", "Female").replaceAll("[fF]eMale", "Female"));
                    // Shows first, middle and last name followed by the identifier in brackets;
                    // String.format writes a null part as the text null.
                    prescriptionBinding.tvMemberName.setText(String.format("%s %s %s(%s)", appointmentDetail.a_member_fname, appointmentDetail.a_member_mname, appointmentDetail.a_member_lname, appointmentDetail.a_member_identifier));
                    prescriptionBinding.tvMemberNameTitle.setText("Member Name");
                } else if(user_type.equals("provider")) {
                    // Providers get the same member name and gender fields as professionals.
                    prescriptionBinding.tvMemberName.setText(String.format("%s %s %s(%s)", appointmentDetail.a_member_fname, appointmentDetail.a_member_mname, appointmentDetail.a_member_lname, appointmentDetail.a_member_identifier));
                    prescriptionBinding.tvMemberNameTitle.setText("Member Name");
                    prescriptionBinding.tvMemberGender.setText(presDetail.mem_gender.replace("FEMALE", "Female").replace("male", "Male").replace("MALE", "Male").replace("female", "Female").replaceAll("[fF]eMale", "Female"));
                }



                prescriptionBinding.tvPrescriptionStart.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(presDetail.p_start_date));
                prescriptionBinding.tvPrescriptionEnd.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(presDetail.p_end_date));
                prescriptionBinding.tvPrescriptionFile.setText(presDetail.p_file);
                // The prescribed-on date goes through a different DateTimeManager formatter from
                // the start and end dates.
                prescriptionBinding.tvPrescribedOn.setText(DateTimeManager.setFormatDateDDMMYYYY(presDetail.p_addedon));
                prescriptionBinding.tvPrescriptionComment.setText(presDetail.p_description);
            }

            if (appointmentDetail != null) {
                prescriptionBinding.tvConsultationDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(appointmentDetail.a_appointment_date));
                // Time is shown as start-end, e.g. 10:00-10:30.
                prescriptionBinding.tvConsultationTime.setText(String.format("%s-%s", appointmentDetail.a_app_start_time, appointmentDetail.a_app_end_time));
                prescriptionBinding.tvReportFile.setText(appointmentDetail.a_report_file);
                prescriptionBinding.tvPhysicianName.setText(appointmentDetail.a_physician_name);
                prescriptionBinding.tvProviderName.setText(appointmentDetail.a_provider_name);
                prescriptionBinding.tvServiceLocation.setText(appointmentDetail.a_service_location );
                prescriptionBinding.tvMemberIssue.setText(appointmentDetail.a_member_issue);
            }

            // Listeners capture presDetail and appointmentDetail from this call; each file URL is
            // the configured base URL followed by the stored file name.
            prescriptionBinding.tvPrescriptionFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty file name does nothing; when permissions are missing the request is
                    // made here and the sheet opens later from onRequestPermissionsResult.
                    if(presDetail != null && !presDetail.p_file.isEmpty()){
                        if(verifyPermissions(Constants.PRESCRIPTION_FILE_BASE_URL + presDetail.p_file)){
                            openBottomSheetFileOperationDialog(Constants.PRESCRIPTION_FILE_BASE_URL + presDetail.p_file);
                        }
                    }
                }
            });

            prescriptionBinding.tvReportFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same flow for the appointment's report file, using the report base URL.
                    if(appointmentDetail != null && !appointmentDetail.a_report_file.isEmpty()){
                        if(verifyPermissions((Constants.REPORT_FILE_BASE_URL + appointmentDetail.a_report_file))){
                            openBottomSheetFileOperationDialog(Constants.REPORT_FILE_BASE_URL + appointmentDetail.a_report_file);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onMessage(String message, boolean isError) {
        // Errors and plain messages are shown alike, as a short toast.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPrescriptionAdded(boolean isAdded) {

    }

    @Override
    public void onServiceUpdated(boolean isUpdated) {

    }

    @Override
    public void showProgress(boolean show) {
        // Progress goes to the dashboard activity held statically in Constants for the current
        // user type; for a provider nothing is shown.
        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
            Constants.memberDashboardActivity.showProgress(show);
        } else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {
            Constants.professionalDashboardActivity.showProgress(show);
        }
    }

    @Override
    public void ratingAdded() {

    }

    private void openBottomSheetFileOperationDialog(String filePATH) {
        // Offers view, download or cancel for a single file URL.
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet_view_download_file_layout);
        // A transparent window background leaves only the sheet layout's own background drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvViewFile = dialog.findViewById(R.id.tvViewFile);
        TextView tvDownloadFile = dialog.findViewById(R.id.tvDownloadFile);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvDownloadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Download always closes the sheet, even for an empty path, whereas View below
                // closes it only when there was a path to open.
                if (!filePATH.isEmpty()) {
                    MyDownloadManager.downloadFile(getActivity(), filePATH);
                }
                dialog.dismiss();
            }
        });

        tvViewFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!filePATH.isEmpty()) {
                    FileOperation.openFile(getContext(), filePATH);
                    dialog.dismiss();
                }
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Returns true only when camera is granted and storage read and write are not both denied;
     * e.g. read granted, write denied, camera granted returns true. Otherwise it requests what is
     * missing with request code 1 and returns false.
     */
    public boolean verifyPermissions(String filePath) {
        // Resetting the flags means any permission absent from the coming result counts as
        // granted.
        this.FILE_TO_OPEN_PATH = filePath;
        this.permission_storage = true;
        this.permission_camera = true;
        this.NEVER_ASK_STORAGE_PERMISSION = false;
        this.NEVER_ASK_CAMERA_PERMISSION = false;
        int STORAGE_READ = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int STORAGE_WRITE = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int CAMERA = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        // Checked most-missing first: all three, then both storage permissions, then camera alone,
        // so a single denied storage permission with camera granted requests nothing.
        if (STORAGE_READ == PackageManager.PERMISSION_DENIED
                && STORAGE_WRITE == PackageManager.PERMISSION_DENIED
                && CAMERA == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
            return false;
        } else if (STORAGE_READ == PackageManager.PERMISSION_DENIED
                && STORAGE_WRITE == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        } else if (CAMERA == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] result) {

        // The grant array and request code are not read; each permission is re-checked with the
        // system. Read and write both set permission_storage, so whichever of the two comes later
        // in the array decides it.
        for (String permission : permissions) {
            if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // A rationale being due means the user denied but can still be asked, so no
                // settings dialog is raised for it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    this.permission_storage = false;
                } else {
                    // With no rationale due, the permission is either granted or denied with no
                    // further prompts possible, which marks it never-ask.
                    int per = ActivityCompat.checkSelfPermission(getActivity(), permission);
                    if (per == PackageManager.PERMISSION_GRANTED) {
                        this.permission_storage = true;
                    } else {
                        this.permission_storage = false;
                        NEVER_ASK_STORAGE_PERMISSION = true;
                    }
                }
            }
            if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    this.permission_camera = false;
                } else {
                    int per = ActivityCompat.checkSelfPermission(getActivity(), permission);
                    if (per == PackageManager.PERMISSION_GRANTED) {
                        this.permission_camera = true;
                    } else {
                        this.permission_camera = false;
                        NEVER_ASK_CAMERA_PERMISSION = true;
                    }
                }
            }
        }
        // When both are granted the sheet opens for the file that was tapped; otherwise a dialog
        // follows only for never-ask denials.
        if (permission_camera && permission_storage) {
            openBottomSheetFileOperationDialog(FILE_TO_OPEN_PATH);
        } else {
            checkForNeverAskPermission(this.NEVER_ASK_STORAGE_PERMISSION, this.NEVER_ASK_CAMERA_PERMISSION, false);
        }
    }


    /**
     * Picks the permission label; GPS takes priority, but this fragment always passes false. Plain
     * denials set no flag, so no dialog is shown for them.
     */
    private void checkForNeverAskPermission(boolean neverAskStorage, boolean neverAskCamera, boolean neverAskGPS) {
        String permissionName = ""; //Location, Camera, Storage, Storage and Camera
        boolean hasReason = true;
        if (neverAskGPS) {
            permissionName = "Location";
        } else if (neverAskStorage && neverAskCamera) {
            permissionName = "Storage and Camera";
        } else if (neverAskStorage) {
            permissionName = "Storage";
        } else if (neverAskCamera) {
            permissionName = "Camera";
        } else {
            hasReason = false;
            permissionName = "";
        }

        if (hasReason) {
            openDefaultDialog("Permission required !", "Please set " + permissionName + " permission from Settings.", true);
        }
    }


    /**
     * The Settings button opens this app's system details page through a package: URI when
     * go_to_settings is true; otherwise both buttons just dismiss.
     */
    public void openDefaultDialog(String title, String message, boolean go_to_settings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (go_to_settings) {
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing, but close the dialog
                dialog.dismiss();
            }
        });

        builder.show();
    }
}
