/*
 * Shows the signed-in user's records for one category and opens a detail dialog for a tapped
 * record. A spinner picks the category, and its position is sent as the category code.
 * getCategories works out which user id to ask for from the stored user type, asks
 * RecordsViewModel for records and puts the result into a RecyclerView through MyRecordsAdapter.
 * Tapping a row calls showPrescription, which fills one shared dialog layout through
 * setUpAppointment, setUpPrescription or setUpPaymentDetail. The fragment is also the view model's
 * ViewListener, so its messages and progress changes come back through onMessage and showProgress.
 * Both fields are set in onCreateView, before any spinner selection can reach them.
 */
package com.alvafen.aspen.view.records;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.MyRecordsAdapter;
import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.databinding.DialogViewPrescriptionBinding;
import com.alvafen.aspen.databinding.FragmentMyRecordsBinding;
import com.alvafen.aspen.model.MemberDetailRecord;
import com.alvafen.aspen.model.MemberRecordDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.UserDetail;
import com.alvafen.aspen.pojo.MyRecordsResponse;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;
import com.alvafen.aspen.utils.MyDownloadManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.RecordsViewModel;

import java.util.ArrayList;

public class MyRecordsFragment extends Fragment implements RecordsViewModel.ViewListener {

    /**
     * Created in initialize with this fragment as its listener, so the view model's callbacks land
     * in onMessage and showProgress below.
     */
    private RecordsViewModel viewModel;
    /**
     * Inflated in onCreateView and kept for later, since the list, the spinner's current position
     * and the tap handler all read from it.
     */
    private FragmentMyRecordsBinding recordsBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        recordsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_records, container, false);

        // Runs before the root is returned, so the adapter and listener are attached before the
        // spinner can report a selection.
        initialize();

        return recordsBinding.getRoot();
    }


    private void initialize() {

        viewModel = new RecordsViewModel(this);

        // The position of each entry in Tools.getRecordsCategories() is used as the category code
        // in the rest of this class.
        recordsBinding.spinnerCategories.setAdapter(new StringSpinnerAdapter(getActivity(), Tools.getRecordsCategories()));

        recordsBinding.spinnerCategories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 never starts a fetch. Any other position is sent as its decimal
                // string, so position 2 becomes "2", which showPrescription later reads as
                // Prescription.
                if (i > 0) {
                    getCategories(i + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Works out whose records to load from the stored user_type. A member uses the stored member
     * id and a professional uses the stored professional id. A provider uses the id of the
     * ProfessionalDetail passed in the fragment arguments under "professionalDetail". Any other
     * type, or a provider without arguments, leaves user_id null, and no request is made.
     */
    private void getCategories(String category) {

        String user_id = null;
        UserDetail userDetail = SharedPrefManager.getInstance(getContext()).getUserDetails();

        switch (userDetail.user_type) {
            case "member":
                user_id = SharedPrefManager.getInstance(getContext()).getMemberDetails().id;
                break;
            case "professional":
                user_id = SharedPrefManager.getInstance(getContext()).getProfessional().id;
                break;
            case "provider":
                if (getArguments() != null) {
                    ProfessionalDetail professionalDetail = (ProfessionalDetail) getArguments().getSerializable("professionalDetail");
                    user_id = professionalDetail.id;
                }
                break;
        }

        if (user_id != null) {
            // Each new selection calls getMyRecords again and adds another observer to what it
            // returns. Every observer is bound to the view's lifecycle, so it stops once the view
            // is destroyed.
            viewModel.getMyRecords(category, user_id, userDetail.user_type).observe(getViewLifecycleOwner(), new Observer<MyRecordsResponse>() {
                @Override
                public void onChanged(MyRecordsResponse myRecordsResponse) {
                    // Members get member_data and every other user type gets professional_data.
                    // Either way, reportData supplies the rows of the list.
                    if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
                        setMemberRecordsList(myRecordsResponse.member_data, myRecordsResponse.reportData);
                    } else setMemberRecordsList(myRecordsResponse.professional_data, myRecordsResponse.reportData);
                }
            });
        }
    }

    /**
     * Replaces the layout manager and adapter on each call. The adapter gets the rows, the first
     * entry of memberDetailRecords, and the spinner position as a string, read when the list is
     * built.
     */
    private void setMemberRecordsList(ArrayList<MemberDetailRecord> memberDetailRecords, ArrayList<MemberRecordDetail> records) {

        recordsBinding.recyclerViewRecords.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that changes to the items do not change the list's own size, so it
        // can skip some layout passes.
        recordsBinding.recyclerViewRecords.setHasFixedSize(true);
        recordsBinding.recyclerViewRecords.setAdapter(new MyRecordsAdapter(records, new MyRecordsAdapter.MyRecordListener() {
            @Override
            public void onItemClick(MemberRecordDetail recordDetail, MemberDetailRecord memberDetails, int pos) {

                // The category is read from the spinner at tap time, so the dialog follows
                // whatever is selected when the row is tapped.
                showPrescription(recordDetail, memberDetails, recordsBinding.spinnerCategories.getSelectedItemPosition() + "");
            }
        }, memberDetailRecords.get(0), recordsBinding.spinnerCategories.getSelectedItemPosition() + ""));
    }

    /**
     * Builds and shows the record dialog. Category "1" fills the appointment view, "2" the
     * prescription view and "3" the payment view. Any other string fills only the shared fields
     * set after that branch.
     */
    public void showPrescription(MemberRecordDetail detail, MemberDetailRecord memberDetailsRecord, String category) {

        // Any exception, such as a null field in detail, abandons the dialog, prints the stack
        // trace and shows the generic retry message.
        try {

            DialogViewPrescriptionBinding dialogViewPrescriptionBinding = DialogViewPrescriptionBinding.inflate(LayoutInflater.from(getContext()));

            final Dialog dialog = new Dialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);

            dialog.setContentView(dialogViewPrescriptionBinding.getRoot());

            Window window = dialog.getWindow();

            // Makes the window background transparent, so only the dialog layout's own background
            // shows around its content.
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // Back presses and outside touches do not close the dialog. Only btnCloseDialog
            // dismisses it.
            dialog.setCancelable(false);

            if (category.equals("1")) {

                dialogViewPrescriptionBinding.tvRecordType.setText("Appointment");

                setUpAppointment(dialogViewPrescriptionBinding, detail);

            } else if (category.equals("2")) {

                dialogViewPrescriptionBinding.tvRecordType.setText("Prescription");

                setUpPrescription(dialogViewPrescriptionBinding, detail);
            } else if (category.equals("3")) {

                dialogViewPrescriptionBinding.tvRecordType.setText("Payment Detail");

                setUpPaymentDetail(dialogViewPrescriptionBinding, detail);
            }

            // Prefers a_appointment_type and falls back to p_appointment_type only when the first
            // is null. "V" maps to "Video Conferencing" and any other value to "Face to Face". For
            // example, a null a_appointment_type with p_appointment_type "V" shows "Video
            // Conferencing".
            String appointment_type = "";

            if (detail != null) {

                if (detail.a_appointment_type != null) {
                    if (detail.a_appointment_type.equals("V")) {
                        appointment_type = "Video Conferencing";
                    } else appointment_type = "Face to Face";
                } else {
                    if (detail.p_appointment_type.equals("V")) {
                        appointment_type = "Video Conferencing";
                    } else appointment_type = "Face to Face";
                }
            }

            // Overwrites tvAppointmentType after the category helper has run, so this value is the
            // one that is shown.
            dialogViewPrescriptionBinding.tvAppointmentType.setText(appointment_type);

            // Sets the name label again after the helper: members see the professional's name and
            // all other users see the member's name.
            if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {

                dialogViewPrescriptionBinding.lableUserType.setText("Professional Name");

                dialogViewPrescriptionBinding.tvUserName.setText(String.format("%s %s", detail.first_name, detail.last_name));
            } else {

                dialogViewPrescriptionBinding.lableUserType.setText("Member Name");

                dialogViewPrescriptionBinding.tvUserName.setText(String.format("%s %s", detail.a_member_fname, detail.a_member_lname));

            }

            // For prescriptions the professional's name replaces whatever the block above set,
            // whatever the user type.
            if (category.equals("2")) {

                dialogViewPrescriptionBinding.lableUserType.setText("Professional Name");

                dialogViewPrescriptionBinding.tvUserName.setText(String.format("%s %s", detail.first_name, detail.last_name));

            }

            // Every category shows a_appointment_date here, converted by
            // setFormatDateMMDDYYYTO_DDMMYYYY.
            dialogViewPrescriptionBinding.tvDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(detail.a_appointment_date));

            dialogViewPrescriptionBinding.btnCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // show() is the last step, so an exception anywhere above leaves no dialog on screen.
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            // Passing state false makes onMessage replace the null message with the generic retry
            // text.
            onMessage(null, false);
        }
    }

    /**
     * Fills the appointment section like setUpAppointment and also shows the bill row. A null
     * a_appointment_type or a_status throws here, and showPrescription's catch turns that into the
     * retry toast.
     */
    private void setUpPaymentDetail(DialogViewPrescriptionBinding binding, MemberRecordDetail detail) {

        String appointment_type = "";

        if (detail.a_appointment_type.equals("V")) {
            appointment_type = "Video Conferencing";
        } else appointment_type = "Face to Face";

        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {

            binding.lableUserType.setText("Professional Name");

            binding.tvUserName.setText(String.format("%s %s", detail.first_name, detail.last_name));

        } else {

            binding.lableUserType.setText("Member Name");

            binding.tvUserName.setText(String.format("%s %s", detail.a_member_fname, detail.a_member_lname));
        }
        binding.tvAppointmentType.setText(appointment_type);
        binding.tvMemberIdentifier.setText(detail.a_member_identifier);
        // Plain substring replacement of the lower-case status words. For example, "canceled"
        // becomes "Cancelled" and "booked" becomes "Booked". Any other status text is shown as it
        // is.
        binding.tvStatus.setText(detail.a_status.replace("booked", "Booked")
                .replace("canceled", "Cancelled")
                .replace("completed", "Completed"));

        binding.tvConsultationDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(detail.a_appointment_date));
        binding.tvReportFile.setText(detail.a_report_file);

        // For each optional field, a null or empty value hides both the value and its label. A
        // non-empty value is shown as it is.
        if (detail.a_physician_name != null) {
            if (!detail.a_physician_name.isEmpty()) {

                binding.tvPhysicianName.setText(detail.a_physician_name);
            } else {
                binding.tvPhysicianName.setVisibility(View.GONE);
                binding.lablePhysicianName.setVisibility(View.GONE);
            }
        } else {
            binding.tvPhysicianName.setVisibility(View.GONE);
            binding.lablePhysicianName.setVisibility(View.GONE);

        }

        if (detail.a_provider_name != null) {
            if (!detail.a_provider_name.isEmpty()) {

                binding.tvProviderName.setText(detail.a_provider_name);
            } else {
                binding.tvProviderName.setVisibility(View.GONE);
                binding.lableProviderName.setVisibility(View.GONE);
            }
        } else {
            binding.tvProviderName.setVisibility(View.GONE);
            binding.lableProviderName.setVisibility(View.GONE);

        }

        if (detail.a_service_location != null) {
            if (!detail.a_service_location.isEmpty()) {
                binding.tvServiceLocation.setText(detail.a_service_location);
            } else {
                binding.tvServiceLocation.setVisibility(View.GONE);
                binding.lableServiceLocation.setVisibility(View.GONE);
            }
        } else {
            binding.tvServiceLocation.setVisibility(View.GONE);
            binding.lableServiceLocation.setVisibility(View.GONE);
        }
        binding.tvMemberIssue.setText(detail.a_member_issue);

        // Prefixes the amount with a dollar sign, so a t_amount of "40" displays as "$40".
        binding.tvBillAmount.setText(String.format("$%s", detail.t_amount));

        if (detail.a_addedon != null) {
            if (!detail.a_addedon.isEmpty()) {
                binding.tvBookedOn.setText(DateTimeManager.setFormatDateDDMMYYYY(detail.a_addedon));
            } else {
                binding.tvBookedOn.setVisibility(View.GONE);
                binding.lableBookOn.setVisibility(View.GONE);
            }
        } else {
            binding.tvBookedOn.setVisibility(View.GONE);
            binding.lableBookOn.setVisibility(View.GONE);
        }

        // Sets the appointment section and all three bill-row views visible. Only this payment
        // path sets the bill row visible.
        binding.layoutAppointmentDetail.setVisibility(View.VISIBLE);
        binding.tvBillAmount.setVisibility(View.VISIBLE);
        binding.lableBillAmount.setVisibility(View.VISIBLE);
        binding.billUnderLine.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the prescription section. Its appointment type comes from p_appointment_type alone,
     * with "V" giving "Video Conferencing" and anything else "Face to Face". The start and end
     * dates are shown without reformatting.
     */
    private void setUpPrescription(DialogViewPrescriptionBinding binding, MemberRecordDetail detail) {
        String appointment_type = "";

        if (detail.p_appointment_type.equals("V")) {
            appointment_type = "Video Conferencing";
        } else appointment_type = "Face to Face";

        binding.tvPrescriptionAppointmentType.setText(appointment_type);

        binding.tvPrescriptionStart.setText(detail.p_start_date);

        binding.tvPrescriptionEnd.setText(detail.p_end_date);

        binding.tvPrescriptionComment.setText(detail.p_description + "");

        binding.tvPrescriptionStatus.setText(detail.p_status + "");

        binding.tvPrescriptionFile.setText(detail.p_file + "");

        // Tapping the file name passes PRESCRIPTION_FILE_BASE_URL joined to p_file to
        // MyDownloadManager.downloadFile, with the hosting activity.
        binding.tvPrescriptionFile.setOnClickListener(v -> MyDownloadManager.downloadFile(getActivity(), Constants.PRESCRIPTION_FILE_BASE_URL + detail.p_file));

        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {

            binding.lableUserType.setText("Professional Name");

            binding.tvUserName.setText(String.format("%s %s", detail.first_name, detail.last_name));
        } else {

            binding.lableUserType.setText("Member Name");

            binding.tvUserName.setText(String.format("%s %s", detail.a_member_fname, detail.a_member_lname));

        }
        // Only the prescription section is made visible here, and the appointment section is left
        // as it is.
        binding.layoutPrescriptionDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the appointment section: type, name, member identifier, status, consultation date,
     * report file and the optional physician, provider, location and booked-on rows.
     */
    private void setUpAppointment(DialogViewPrescriptionBinding binding, MemberRecordDetail detail) {

        String appointment_type = "";

        if (detail.a_appointment_type.equals("V")) {
            appointment_type = "Video Conferencing";
        } else appointment_type = "Face to Face";

        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {

            binding.lableUserType.setText("Professional Name");

            binding.tvUserName.setText(String.format("%s %s", detail.first_name, detail.last_name));

        } else {

            binding.lableUserType.setText("Member Name");

            binding.tvUserName.setText(String.format("%s %s", detail.a_member_fname, detail.a_member_lname));
        }
        binding.tvAppointmentType.setText(appointment_type);
        binding.tvMemberIdentifier.setText(detail.a_member_identifier);
        // Status mapping is the same as in setUpPaymentDetail. For example, "completed" becomes
        // "Completed".
        binding.tvStatus.setText(detail.a_status.replace("booked", "Booked")
                .replace("canceled", "Cancelled")
                .replace("completed", "Completed"));

        binding.tvConsultationDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(detail.a_appointment_date));
        binding.tvReportFile.setText(detail.a_report_file);

        if (detail.a_physician_name != null) {
            if (!detail.a_physician_name.isEmpty()) {

                binding.tvPhysicianName.setText(detail.a_physician_name);
            } else {
                binding.tvPhysicianName.setVisibility(View.GONE);
                binding.lablePhysicianName.setVisibility(View.GONE);
            }
        } else {
            binding.tvPhysicianName.setVisibility(View.GONE);
            binding.lablePhysicianName.setVisibility(View.GONE);

        }

        if (detail.a_provider_name != null) {
            if (!detail.a_provider_name.isEmpty()) {

                binding.tvProviderName.setText(detail.a_provider_name);
            } else {
                binding.tvProviderName.setVisibility(View.GONE);
                binding.lableProviderName.setVisibility(View.GONE);
            }
        } else {
            binding.tvProviderName.setVisibility(View.GONE);
            binding.lableProviderName.setVisibility(View.GONE);

        }

        if (detail.a_service_location != null) {
            if (!detail.a_service_location.isEmpty()) {
                binding.tvServiceLocation.setText(detail.a_service_location);
            } else {
                binding.tvServiceLocation.setVisibility(View.GONE);
                binding.lableServiceLocation.setVisibility(View.GONE);
            }
        } else {
            binding.tvServiceLocation.setVisibility(View.GONE);
            binding.lableServiceLocation.setVisibility(View.GONE);
        }
        binding.tvMemberIssue.setText(detail.a_member_issue);

        if (detail.a_addedon != null) {
            if (!detail.a_addedon.isEmpty()) {
                // a_addedon goes through setFormatDateDDMMYYYY, not the MM/DD converter used for
                // the consultation date.
                binding.tvBookedOn.setText(DateTimeManager.setFormatDateDDMMYYYY(detail.a_addedon));
            } else {
                binding.tvBookedOn.setVisibility(View.GONE);
                binding.lableBookOn.setVisibility(View.GONE);
            }
        } else {
            binding.tvBookedOn.setVisibility(View.GONE);
            binding.lableBookOn.setVisibility(View.GONE);
        }
        binding.layoutAppointmentDetail.setVisibility(View.VISIBLE);

        // Tapping the report file name downloads REPORT_FILE_BASE_URL joined to a_report_file
        // through MyDownloadManager.
        binding.tvReportFile.setOnClickListener(v -> MyDownloadManager.downloadFile(getActivity(), Constants.REPORT_FILE_BASE_URL + detail.a_report_file));

    }

    /**
     * With state true the given message is shown as it is. With state false it is swapped for
     * "Please try again...", so callers may pass null in that case.
     */
    @Override
    public void onMessage(String message, boolean state) {

        if (!state)
            message = "Please try again...";

        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the progress state to the dashboard activity held in Constants that matches the stored
     * user type: member, professional or provider. Any other type does nothing.
     */
    @Override
    public void showProgress(boolean state) {

        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
            Constants.memberDashboardActivity.showProgress(state);

        } else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {

            Constants.professionalDashboardActivity.showProgress(state);
        } else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("provider")) {

            Constants.providerDashboardActivity.showProgress(state);
        }


    }
}
