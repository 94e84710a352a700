/*
 * Shows the prescription history of one appointment, taken from the serialized "appointment"
 * argument, for the member stored in SharedPrefManager. onCreateView builds the view model with
 * this fragment as its listener, inflates the binding, reads the argument and calls initialize.
 * initialize observes the history for the member id and the appointment's a_id, and each emitted
 * PrescriptionHistoryData rebuilds the list. Adapter callbacks either open the prescription detail
 * screen through Constants.memberDashboardActivity or open a rating dialog that submits through
 * viewModel.addRating. View model results come back through onMessage as an alert and through
 * showProgress.
 */
package com.alvafen.aspen.view.prescriptions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.PrescriptionHistoryAdapter;
import com.alvafen.aspen.databinding.FragmentPrescriptionHistoryBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.model.PrescriptionDetails;
import com.alvafen.aspen.model.PrescriptionHistoryDetail;
import com.alvafen.aspen.pojo.PrescriptionHistoryData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.PrescriptionsViewmodel;

public class MemberPrescriptionHistoryFragment extends Fragment implements View.OnClickListener, PrescriptionsViewmodel.ViewListener{

    /**
     * Created with this fragment as its ViewListener, so the view model reports back through
     * onMessage, showProgress and ratingAdded.
     */
    private PrescriptionsViewmodel viewModel;
    private FragmentPrescriptionHistoryBinding historyBinding;
    /**
     * Set only from the "appointment" argument; while it is null, initialize requests nothing and
     * the list is never filled.
     */
    private AppointmentDetail appointmentDetail;
    /**
     * Cached in initialize so the rating dialog and ratingAdded reuse the same member id and
     * member_name.
     */
    private MemberDetail memberDetail;

    /**
     * This method is invoked to create fragment
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view model and binding must exist before initialize runs, because it touches both.
        viewModel = new PrescriptionsViewmodel(this);
        historyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_history, container, false);

        if (getArguments() != null) {
            appointmentDetail = (AppointmentDetail) getArguments().getSerializable("appointment");
        }

        initialize();
        return historyBinding.getRoot();
    }

    private void initialize(){

        // The shared layout's refer-doctor button is hidden on this screen.
        historyBinding.btnReferDoctor.setVisibility(View.GONE);
        MemberDetail memberDetails = SharedPrefManager.getInstance(getContext()).getMemberDetails();
        this.memberDetail = memberDetails;
        if (appointmentDetail != null){

            // The observer is bound to the view lifecycle owner, so emissions stop when the view
            // is destroyed; each one passes the whole result to setPrescriptionList.
            viewModel.getMemberPrescriptionHistory(memberDetails.id,appointmentDetail.a_id).observe(getViewLifecycleOwner(), new Observer<PrescriptionHistoryData>() {
                @Override
                public void onChanged(PrescriptionHistoryData prescriptionHistoryData) {
                    setPrescriptionList(prescriptionHistoryData);
                }
            });

        }
    }

    /**
     * Each call installs a fresh layout manager and a new adapter over
     * prescriptionData.resultdata, so the latest emission replaces the list entirely. The parent
     * layout becomes visible only once data arrives. Only two callbacks act: rating and viewing;
     * selection, add and no-result do nothing here.
     */
    private void setPrescriptionList(PrescriptionHistoryData prescriptionData) {

        historyBinding.recyclercCurrentPrescriptions.setLayoutManager(new LinearLayoutManager(getContext()));
        historyBinding.recyclercCurrentPrescriptions.setHasFixedSize(true);

        historyBinding.parentLayout.setVisibility(View.VISIBLE);

        PrescriptionHistoryAdapter adapter = new PrescriptionHistoryAdapter(prescriptionData.resultdata, new PrescriptionHistoryAdapter.OnPrescriptionClickListener() {
            @Override
            public void onItemSelected(PrescriptionHistoryDetail item, int position) {

            }

            @Override
            public void noResultFound(boolean val) {

            }

            @Override
            public void onAddRating(PrescriptionHistoryDetail item, int position) {
                openAddRatingDialog(item);
            }

            @Override
            public void onAddPrescription(PrescriptionHistoryDetail item, int position) {

            }

            @Override
            public void onViewPrescription(PrescriptionHistoryDetail item, int position) {
                // The detail screen gets the item's p_id paired with this appointment's
                // professional name, not a name taken from the item.
                Constants.memberDashboardActivity.openPrescriptionDetailFragment(new PrescriptionDetails(item.p_id, appointmentDetail.prof_full_name));
            }
        }, appointmentDetail.prof_full_name, false);
        historyBinding.recyclercCurrentPrescriptions.setAdapter(adapter);

    }

    /**
     * This method is invoked when user clicks view
     * @param view
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvCurrentAppointments:
                break;

        }
    }

    /**
     * This method is invoked when api returns data
     *
     * @param message message
     * @param isError true if fails
     */
    @Override
    public void onMessage(String message, boolean isError) {
        // The message becomes the alert title with an empty body; isError is not consulted.
        // Concatenating "" turns a null message into the text "null" instead of passing null.
        openAlertDialog(message + "", "");


    }

    /**
     * Shows or hides the dashboard progress indicator
     *
     * @param value true or false
     */
    @Override
    public void showProgress(boolean value) {

        // Progress is delegated to the dashboard activity held statically in Constants.
        Constants.memberDashboardActivity.showProgress(value);
    }

    @Override
    public void onServiceUpdated(boolean isUpdated) {

    }

    @Override
    public void onPrescriptionAdded(boolean isAdded) {

    }

    @Override
    public void ratingAdded() {

        // Issues the history request again with the same member id and appointment a_id that
        // initialize used.
        viewModel.getMemberPrescriptionHistory(memberDetail.id,appointmentDetail.a_id);
    }

    /**
     * Opens a full-screen themed dialog on a semi-transparent background. Back and outside taps
     * are disabled, so it closes only through Cancel or a Rate tap that passes validation.
     */
    private void openAddRatingDialog(PrescriptionHistoryDetail  historyDetail) {

        final Dialog dialog = new Dialog(getContext(), R.style.AppTheme);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorSemiTransparent)));
        dialog.setContentView(R.layout.dialog_appointment_rating);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        final EditText etComment = dialog.findViewById(R.id.etComment);
        final TextView tvRate = dialog.findViewById(R.id.tvRate);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.hideSoftKeyboard(getActivity());
                // Math.round on the float rating yields an int: 3.5 becomes 4, 2.4 becomes 2, and
                // 0.4 becomes 0.
                int rating = Math.round(ratingBar.getRating());

                // The comment is checked first. An empty or whitespace-only comment shows a field
                // error and keeps the dialog open, and the rating is not checked.
                if (etComment.getText().toString().trim().isEmpty()) {
                    etComment.setError("Please provide your feedback");
                    etComment.requestFocus();
                    return;
                } else {
                    etComment.setError(null);
                }

                // A rounded rating of 0 is rejected with a toast, and the dialog stays open.
                if (rating <= 0.0) {

                    Toast.makeText(dialog.getContext(), "Please rate appointment.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Sends the history item's appointment id, the member name, the trimmed comment
                // and the rating as text (for example "4"). The dialog closes right after the
                // call, without waiting for the result.
                viewModel.addRating(historyDetail.a_id, memberDetail.member_name,etComment.getText().toString().trim(),rating+"");
                dialog.dismiss();
            }
        });
    }

    /**
     * Modal alert with a single Ok button; because it is not cancelable, Ok is the only way to
     * close it.
     */
    private void openAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
