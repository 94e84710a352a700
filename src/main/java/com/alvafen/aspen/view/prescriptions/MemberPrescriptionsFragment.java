/*
 * Lists the signed-in member's prescriptions in two tabs, active and past, loaded by member_name
 * through PrescriptionsViewmodel. onCreateView creates the view model with this fragment as
 * listener, reads the optional strSearch and isSearch arguments and calls initialize. initialize
 * wires both tab labels to onClick and observes the prescription data. Each emission builds one
 * adapter per non-empty list, records emptiness in NoActiveRecords and NoPastRecords, and shows
 * the active tab. showCurrentAppointments then uses those flags to switch layouts, the empty-state
 * text and the tab backgrounds. The static Constants.OPEN_PAST_APPOINTMENTS flag is set when a
 * past item is opened, and it makes the next emission land on the past tab.
 */
package com.alvafen.aspen.view.prescriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.PrescriptionsAdapter;
import com.alvafen.aspen.databinding.FragmentMemberPrescriptionsBinding;
import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.model.PrescriptionDetails;
import com.alvafen.aspen.pojo.PrescriptionData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.viewmodel.PrescriptionsViewmodel;

public class MemberPrescriptionsFragment extends Fragment implements View.OnClickListener, PrescriptionsViewmodel.ViewListener{

    /**
     * Created with this fragment as its ViewListener, so results arrive through onMessage and
     * showProgress.
     */
    private PrescriptionsViewmodel viewModel;
    private FragmentMemberPrescriptionsBinding prescriptionsBinding;
    private String strSearch;
    /**
     * The two record flags are true when the matching list is null or empty. setPrescriptionList
     * must set them before showCurrentAppointments reads them to decide whether tvNoRecords shows.
     */
    private boolean isSearch, NoPastRecords, NoActiveRecords;
    private MemberDetail memberDetails;

    /**
     * This method is invoked to create fragment
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewModel = new PrescriptionsViewmodel(this);
        prescriptionsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_prescriptions, container, false);

        if (getArguments() != null) {
            strSearch = getArguments().getString("strSearch");
            isSearch = getArguments().getBoolean("isSearch");
        }

        initialize();
        return prescriptionsBinding.getRoot();
    }

    private void initialize(){

        // Both tab labels route to onClick, which picks the tab by view id.
        prescriptionsBinding.tvCurrentAppointments.setOnClickListener(this);
        prescriptionsBinding.tvPastAppointments.setOnClickListener(this);
        MemberDetail memberDetails = SharedPrefManager.getInstance(getContext()).getMemberDetails();
        this.memberDetails = memberDetails;
        // Without stored member details nothing is requested, so no adapter is ever attached.
        if (memberDetails != null){

            viewModel.getMemberPrescriptions(memberDetails.member_name).observe(getViewLifecycleOwner(), new Observer<PrescriptionData>() {
                @Override
                public void onChanged(PrescriptionData prescriptionData) {
                    setPrescriptionList(prescriptionData);
                    // setPrescriptionList has just shown the active tab; this overrides it once
                    // with the past tab and then clears the flag. For example, a user opens a past
                    // item (flag true) and returns; the next emission shows the past tab and
                    // resets the flag, so later emissions stay on the active tab.
                    if (Constants.OPEN_PAST_APPOINTMENTS){
                        showCurrentAppointments(false);
                        Constants.OPEN_PAST_APPOINTMENTS = false;
                    }
                }
            });

        }
    }

    /**
     * Rebuilds both recyclers from one response, installing fresh layout managers on each call,
     * and makes the parent layout visible. A null list and an empty list are handled alike: the
     * matching flag is set and no adapter is attached for that list. Both adapters are created
     * with false as their last argument.
     */
    private void setPrescriptionList(PrescriptionData prescriptionData) {

        prescriptionsBinding.recyclercCurrentPrescriptions.setLayoutManager(new LinearLayoutManager(getContext()));
        prescriptionsBinding.recyclercCurrentPrescriptions.setHasFixedSize(true);

        prescriptionsBinding.recyclercPastPrescriptions.setLayoutManager(new LinearLayoutManager(getContext()));
        prescriptionsBinding.recyclercPastPrescriptions.setHasFixedSize(true);

        prescriptionsBinding.parentLayout.setVisibility(View.VISIBLE);

        if (prescriptionData.active_prescriptions !=null ){
            if (prescriptionData.active_prescriptions.size() < 1){
                NoActiveRecords = true;

            } else {
                NoActiveRecords = false;
                PrescriptionsAdapter adapter = new PrescriptionsAdapter(prescriptionData.active_prescriptions, new PrescriptionsAdapter.OnPrescriptionClickListener() {
                    @Override
                    public void onItemSelected(PrescriptionDetails item, int position) {
                        // Active items open the detail screen through the dashboard activity
                        // without touching the past-tab flag.
                        Constants.memberDashboardActivity.openPrescriptionDetailFragment(item);
                    }

                    @Override
                    public void noResultFound(boolean val) {

                    }

                    @Override
                    public void onEditPrescription(PrescriptionDetails item, int position) {

                    }
                },false);
                prescriptionsBinding.recyclercCurrentPrescriptions.setAdapter(adapter);
            }

        } else{
            NoActiveRecords = true;
        }

        if (prescriptionData.past_prescriptions !=null ){
            if (prescriptionData.past_prescriptions.size() < 1){
                NoPastRecords = true;

            } else {
                NoPastRecords = false;
                PrescriptionsAdapter adapter = new PrescriptionsAdapter(prescriptionData.past_prescriptions, new PrescriptionsAdapter.OnPrescriptionClickListener() {
                    @Override
                    public void onItemSelected(PrescriptionDetails item, int position) {
                        Constants.memberDashboardActivity.openPrescriptionDetailFragment(item);
                        // The flag is set after the detail screen opens, so when this fragment's
                        // observer fires again it reopens the past tab.
                        Constants.OPEN_PAST_APPOINTMENTS = true;
                    }

                    @Override
                    public void noResultFound(boolean val) {

                    }

                    @Override
                    public void onEditPrescription(PrescriptionDetails item, int position) {
                    }
                }, false);
                prescriptionsBinding.recyclercPastPrescriptions.setAdapter(adapter);
            }

        } else{
            NoPastRecords = true;
        }

        // Every rebuild ends on the active tab unless the observer in initialize switches it
        // afterwards.
        showCurrentAppointments(true);
    }

    /**
     * This method is invoked when user clicks view
     * @param view
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvCurrentAppointments:
                showCurrentAppointments(true);
                break;

            case R.id.tvPastAppointments:
                showCurrentAppointments(false);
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

        // Shows the message as a short toast whether or not isError is set.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

    }

    /**
     * Shows or hides the dashboard progress indicator
     *
     * @param value true or false
     */
    @Override
    public void showProgress(boolean value) {

        Constants.memberDashboardActivity.showProgress(value);
    }

    /**
     * With visible true, shows the active layout, hides the past layout, sets tvNoRecords from
     * NoActiveRecords and gives the active label the dark background. With false, it does the
     * mirror image for the past list. Only one layout is visible at a time.
     */
    public void showCurrentAppointments(boolean visible) {

        if (visible){
            if (NoActiveRecords){
                prescriptionsBinding.tvNoRecords.setVisibility(View.VISIBLE);

            } else {
                prescriptionsBinding.tvNoRecords.setVisibility(View.GONE);
            }
            prescriptionsBinding.currentPrescriptionsLayout.setVisibility(View.VISIBLE);
            prescriptionsBinding.pastPrescriptionsLayout.setVisibility(View.GONE);
            prescriptionsBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
            prescriptionsBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);

        } else{
            if (NoPastRecords){
                prescriptionsBinding.tvNoRecords.setVisibility(View.VISIBLE);
            } else {
                prescriptionsBinding.tvNoRecords.setVisibility(View.GONE);
            }
            prescriptionsBinding.currentPrescriptionsLayout.setVisibility(View.GONE);
            prescriptionsBinding.pastPrescriptionsLayout.setVisibility(View.VISIBLE);
            prescriptionsBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
            prescriptionsBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
        }
    }

    @Override
    public void onServiceUpdated(boolean isUpdated) {

    }

    @Override
    public void onPrescriptionAdded(boolean isAdded) {

    }

    /**
     * Ratings are not offered from this screen, so this callback and the two above it do nothing.
     */
    @Override
    public void ratingAdded() {

    }
}
