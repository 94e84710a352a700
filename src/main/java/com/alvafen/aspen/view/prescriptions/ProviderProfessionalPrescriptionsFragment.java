/*
 * Displays prescriptions for a professional passed in as the Serializable argument
 * "professionalDetail", opened from the provider dashboard. It uses the same two-list layout and
 * view model as ProfessionalPrescriptionsFragment, with these differences: the professional comes
 * from arguments, edit callbacks do nothing, and each delivery chooses a tab explicitly. Each
 * adapter reports through noResultFound whether its list is empty. That result is stored in
 * isCurrentEmpty or isPastEmpty, and showCurrentAppointments reads it to show or hide the shared
 * tvNoRecords message. OPEN_PAST_APPOINTMENTS works as in the member-facing fragment: a tap on a
 * past item sets it, and the next load returns to the past tab.
 */
package com.alvafen.aspen.view.prescriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.PrescriptionsAdapter;
import com.alvafen.aspen.databinding.FragmentMemberPrescriptionsBinding;
import com.alvafen.aspen.model.PrescriptionDetails;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.pojo.PrescriptionData;
import com.alvafen.aspen.viewmodel.PrescriptionsViewmodel;

public class ProviderProfessionalPrescriptionsFragment extends Fragment implements  View.OnClickListener, PrescriptionsViewmodel.ViewListener {

    private FragmentMemberPrescriptionsBinding prescriptionsBinding;
    private PrescriptionsViewmodel viewModel;
    private ProfessionalDetail professionalDetail;
    /**
     * Both flags start false, so tvNoRecords stays hidden until an adapter reports an empty list.
     * They are overwritten whenever setPrescriptionList builds new adapters.
     */
    private boolean isCurrentEmpty, isPastEmpty;

    public ProviderProfessionalPrescriptionsFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing this fragment as listener routes the view model's toasts and progress changes to
        // the methods below.
        viewModel = new PrescriptionsViewmodel(this);

        prescriptionsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_prescriptions, container, false);
        if(getArguments() != null){
            // The cast fails if something other than a ProfessionalDetail is stored under this
            // key. If the key is missing, professionalDetail stays null and initialize() requests
            // nothing.
            professionalDetail = (ProfessionalDetail) getArguments().getSerializable("professionalDetail");
        }
        initialize();
        return prescriptionsBinding.getRoot();
    }

    private void initialize() {

        prescriptionsBinding.tvCurrentAppointments.setOnClickListener(this);
        prescriptionsBinding.tvPastAppointments.setOnClickListener(this);

        // Without a professional, no request is made, no tab is chosen, and the lists stay empty.
        if (professionalDetail != null) {
            viewModel.getProfessionalPrescriptions(professionalDetail.professional_name)
                    .observe(getViewLifecycleOwner(), prescriptionData -> {
                        setPrescriptionList(prescriptionData);
                        // The tab is chosen after setPrescriptionList, so any emptiness the new
                        // adapters have already reported is reflected in tvNoRecords. The else
                        // branch makes every delivery refresh both the tab and the message.
                        if (Constants.OPEN_PAST_APPOINTMENTS) {
                            showCurrentAppointments(false);
                            Constants.OPEN_PAST_APPOINTMENTS = false;
                        }else {
                            showCurrentAppointments(true);
                        }
                    });
        }

        }

    private void setPrescriptionList(PrescriptionData prescriptionData) {

        prescriptionsBinding.recyclercCurrentPrescriptions.setLayoutManager(new LinearLayoutManager(getContext()));
        prescriptionsBinding.recyclercCurrentPrescriptions.setHasFixedSize(true);

        prescriptionsBinding.recyclercPastPrescriptions.setLayoutManager(new LinearLayoutManager(getContext()));
        prescriptionsBinding.recyclercPastPrescriptions.setHasFixedSize(true);

        prescriptionsBinding.parentLayout.setVisibility(View.VISIBLE);

        PrescriptionsAdapter recentListingAdapter = new PrescriptionsAdapter(prescriptionData.active_prescriptions, new PrescriptionsAdapter.OnPrescriptionClickListener() {
            @Override
            public void onItemSelected(PrescriptionDetails prescriptionDetail, int pos) {
                // The professional is passed along with the prescription, because this screen
                // shows someone other than the signed-in professional.
                Constants.providerDashboardActivity.openPrescriptionDetailFragment(prescriptionDetail, professionalDetail);
            }

            // Left empty, so prescriptions cannot be edited from this view.
            @Override
            public void onEditPrescription(PrescriptionDetails prescriptionDetail, int pos) {

            }

            @Override
            public void noResultFound(boolean isNoResultFound) {
                // Only the flag is stored here. tvNoRecords changes at the next
                // showCurrentAppointments call, such as a tab tap.
                isCurrentEmpty = isNoResultFound;
            }

        }, true);

        PrescriptionsAdapter pastRecentListingAdapter = new PrescriptionsAdapter(prescriptionData.past_prescriptions, new PrescriptionsAdapter.OnPrescriptionClickListener() {
            @Override
            public void onItemSelected(PrescriptionDetails prescriptionDetail, int pos) {
                // Set before navigating, so that returning from the detail screen reopens the past
                // tab.
                Constants.OPEN_PAST_APPOINTMENTS = true;
                Constants.providerDashboardActivity.openPrescriptionDetailFragment(prescriptionDetail, professionalDetail);
            }

            @Override
            public void onEditPrescription(PrescriptionDetails prescriptionDetail, int pos) {

            }

            @Override
            public void noResultFound(boolean isNoResultFound) {
                isPastEmpty = isNoResultFound;
            }

        }, true);

        prescriptionsBinding.recyclercCurrentPrescriptions.setAdapter(recentListingAdapter);
        prescriptionsBinding.recyclercPastPrescriptions.setAdapter(pastRecentListingAdapter);
    }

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

    @Override
    public void onMessage(String message, boolean anim) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show) {
        // Progress is delegated to the static providerDashboardActivity reference, which must be
        // set while this fragment is shown.
        Constants.providerDashboardActivity.showProgress(show);
    }

    @Override
    public void ratingAdded() {

    }

    @Override
    public void onPrescriptionAdded(boolean success) {

    }

    @Override
    public void onServiceUpdated(boolean isServiceUpdated) {

    }

    /**
     * Both tabs share one tvNoRecords view, so each branch sets it from its own flag. For example,
     * with isCurrentEmpty true and isPastEmpty false, showCurrentAppointments(true) shows the
     * message and a tap on the past tab hides it.
     */
    public void showCurrentAppointments(boolean showCurrent) {
        if (showCurrent) {
            if (isCurrentEmpty) {
                prescriptionsBinding.tvNoRecords.setVisibility(View.VISIBLE);
            }else {
                prescriptionsBinding.tvNoRecords.setVisibility(View.GONE);
            }

            prescriptionsBinding.currentPrescriptionsLayout.setVisibility(View.VISIBLE);
            prescriptionsBinding.pastPrescriptionsLayout.setVisibility(View.GONE);

            prescriptionsBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
            prescriptionsBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
        } else {
            if (isPastEmpty) {
                prescriptionsBinding.tvNoRecords.setVisibility(View.VISIBLE);
            }else {
                prescriptionsBinding.tvNoRecords.setVisibility(View.GONE);
            }

            prescriptionsBinding.currentPrescriptionsLayout.setVisibility(View.GONE);
            prescriptionsBinding.pastPrescriptionsLayout.setVisibility(View.VISIBLE);

            prescriptionsBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
            prescriptionsBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
        }
    }
}
