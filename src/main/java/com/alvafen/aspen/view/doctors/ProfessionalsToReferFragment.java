/*
 * Lets a user refer the member of an appointment to another professional chosen from a spinner.
 * onCreateView creates the view model before initialize, which reads the appointment from the
 * fragment arguments and observes the professionals list. setProfessionalsSpinner keeps that list
 * and fills the spinner behind a placeholder entry. On submit, the spinner position is mapped back
 * into the kept list and a referral request goes through the view model. Successful replies appear
 * in a dialog, and progress is drawn by the dashboard activity that matches the stored user type.
 */
package com.alvafen.aspen.view.doctors;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.databinding.FragmentProfessionalsToReferBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.pojo.ProfessionalsData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.AffiliateViewModel;

import java.util.ArrayList;

public class ProfessionalsToReferFragment extends Fragment implements View.OnClickListener, AffiliateViewModel.ViewListener {
    private static final String TAG = "ProfessionalsToRefer";
    private FragmentProfessionalsToReferBinding referBinding;
    private AffiliateViewModel viewModel;
    /**
     * The list backing the spinner. Spinner position p maps to index p - 1 because of the
     * placeholder at position 0.
     */
    private ArrayList<ProfessionalDetail> professionalDetailArrayList;
    /**
     * This stays null when no arguments were passed, and then submit does nothing.
     */
    private AppointmentDetail appointmentDetail;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model must exist before initialize, because initialize observes it.
        viewModel = new AffiliateViewModel(this);
        referBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_professionals_to_refer, container, false);
        initialize();
        return referBinding.getRoot();
    }

    private void initialize() {
        referBinding.btnSubmit.setOnClickListener(this);
        if(getArguments()!=null){
            // The appointment is read under the key "appointment" and cast to AppointmentDetail.
            appointmentDetail = (AppointmentDetail) getArguments().getSerializable("appointment");
        }

        viewModel.getProfessionals().observe(getViewLifecycleOwner(), new Observer<ProfessionalsData>() {
            @Override
            public void onChanged(ProfessionalsData professionalsData) {
                setProfessionalsSpinner(professionalsData.resultdata);
            }
        });
    }


    private void setProfessionalsSpinner(final ArrayList<ProfessionalDetail> professionalDetailArrayList) {
        // A null list leaves the spinner as it was, with no placeholder.
        if (professionalDetailArrayList != null) {

            this.professionalDetailArrayList = professionalDetailArrayList;
            ArrayList<String> list = new ArrayList<>();
            // The placeholder at position 0 means nothing has been chosen yet.
            list.add(0, "Select Doctor");

            for (ProfessionalDetail professionalDetail: professionalDetailArrayList) {
                // Each label is first name, a space, last name, then the professional name in
                // parentheses with no space before them: "A", "B" and "c" give "A B(c)".
                list.add((professionalDetail.first_name + " " + professionalDetail.last_name + "(" + professionalDetail.professional_name + ")"));
            }

            StringSpinnerAdapter spinnerAdapter = new StringSpinnerAdapter(getContext(), list);
            referBinding.spinnerProfessionalsList.setAdapter(spinnerAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        // The soft keyboard is hidden for every click, before the view is checked.
        Tools.hideSoftKeyboard(getActivity());
        switch (v.getId()) {
            case R.id.btn_submit:
                if(appointmentDetail!=null) {
                    // Position 0 is the placeholder, so nothing is sent and no message is shown.
                    if (referBinding.spinnerProfessionalsList.getSelectedItemPosition() > 0) {
                        // Example: the first doctor is at spinner position 1, which reads list
                        // index 0.
                        String referredTo = professionalDetailArrayList.get(referBinding.spinnerProfessionalsList.getSelectedItemPosition() - 1).professional_name;
                        // The referring side is the professional profile stored for the logged-in
                        // user.
                        String referredBy = SharedPrefManager.getInstance(getContext()).getProfessional().professional_name;
                        // The appointment's a_id is sent as the member id and its
                        // a_member_identifier as the member name.
                        String memberId = appointmentDetail.a_id;
                        String memberName = appointmentDetail.a_member_identifier;
                        viewModel.referProfessional(referredTo, referredBy, memberId, memberName);
                    }
                }
                break;
        }
    }


    @Override
    public void onMessage(String message, boolean isSuccess) {
        // Only successful replies are shown; failure messages are dropped.
        if (isSuccess) {
            openAlertDialog("Affiliate Professionals", message);
        }
    }

    @Override
    public void showProgress(boolean isShow) {

        // Any user type other than "professional" or "member" falls through to the provider
        // dashboard.
        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {
            Constants.professionalDashboardActivity.showProgress(isShow);
        } else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
            Constants.memberDashboardActivity.showProgress(isShow);
        } else {
            Constants.providerDashboardActivity.showProgress(isShow);
        }
    }

    @Override
    public void invitationSent() {

    }

    private void openAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Because the dialog cannot be cancelled, only the Ok button closes it.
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
