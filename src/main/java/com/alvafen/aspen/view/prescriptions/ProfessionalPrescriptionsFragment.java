/*
 * Shows the signed-in professional's prescriptions as two lists, active and past, with two
 * tab-like views that switch between them. onCreateView creates a view model that reports back
 * through this fragment and reads optional search arguments. initialize() then loads the
 * professional from shared preferences and observes the prescriptions the view model returns for
 * that professional's name. Each delivery rebuilds both lists through setPrescriptionList, and
 * tapping a tab calls showCurrentAppointments to change which list is visible. The static
 * Constants.OPEN_PAST_APPOINTMENTS flag is set when a past item is opened; it makes the next
 * delivery show the past tab, and is then cleared.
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
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.viewmodel.PrescriptionsViewmodel;

public class ProfessionalPrescriptionsFragment extends Fragment implements  View.OnClickListener, PrescriptionsViewmodel.ViewListener {

    private FragmentMemberPrescriptionsBinding prescriptionsBinding;
    private PrescriptionsViewmodel viewModel;
    private ProfessionalDetail professionalDetail;
    private String strSearch;
    private boolean isSearch;

    public ProfessionalPrescriptionsFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model gets this fragment as its ViewListener, so its messages and progress
        // changes arrive in onMessage and showProgress below.
        viewModel = new PrescriptionsViewmodel(this);

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        prescriptionsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_prescriptions, container, false);
        // Arguments are optional. Without them, strSearch stays null and isSearch stays false.
        if(getArguments() != null){
            strSearch = getArguments().getString("strSearch");
            isSearch =  getArguments().getBoolean("isSearch");
        }
        initialize();
        return prescriptionsBinding.getRoot();
    }

    private void initialize() {

        prescriptionsBinding.tvCurrentAppointments.setOnClickListener(this);
        prescriptionsBinding.tvPastAppointments.setOnClickListener(this);

        // If no professional is stored, nothing is requested and both lists stay empty.
        professionalDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
        if (professionalDetail != null) {
                // Observing with the view's lifecycle owner removes the observer when the view is
                // destroyed, so a late delivery cannot touch a binding that no longer exists.
                viewModel.getProfessionalPrescriptions(professionalDetail.professional_name)
                        .observe(getViewLifecycleOwner(), prescriptionData -> {
                            setPrescriptionList(prescriptionData);
                            // The past-list click handler sets this static flag before opening a
                            // detail screen, so the next load lands on the past tab. Resetting it
                            // here stops later loads from doing the same. With no else branch, the
                            // tab otherwise stays as the layout or the last tap left it.
                            if (Constants.OPEN_PAST_APPOINTMENTS) {
                                showCurrentAppointments(false);
                                Constants.OPEN_PAST_APPOINTMENTS = false;
                            }
                        });
        }


    }

    /**
     * This runs on every delivery and builds fresh adapters each time. setHasFixedSize tells each
     * RecyclerView that changes to its items do not change its own size.
     */
    private void setPrescriptionList(PrescriptionData prescriptionData) {

        prescriptionsBinding.recyclercCurrentPrescriptions.setLayoutManager(new LinearLayoutManager(getContext()));
        prescriptionsBinding.recyclercCurrentPrescriptions.setHasFixedSize(true);

        prescriptionsBinding.recyclercPastPrescriptions.setLayoutManager(new LinearLayoutManager(getContext()));
        prescriptionsBinding.recyclercPastPrescriptions.setHasFixedSize(true);

        prescriptionsBinding.parentLayout.setVisibility(View.VISIBLE);

        // Active-list taps go through the static professionalDashboardActivity reference, which
        // must be set before any item is tapped.
        PrescriptionsAdapter recentListingAdapter = new PrescriptionsAdapter(prescriptionData.active_prescriptions, new PrescriptionsAdapter.OnPrescriptionClickListener() {
            @Override
            public void onItemSelected(PrescriptionDetails prescriptionDetail, int pos) {
                Constants.professionalDashboardActivity.openPrescriptionDetailFragment(prescriptionDetail);
            }

            @Override
            public void onEditPrescription(PrescriptionDetails prescriptionDetail, int pos) {
                Constants.professionalDashboardActivity.openEditPrescriptionFragment(prescriptionDetail);
            }

            @Override
            public void noResultFound(boolean isNoResultFound) {

            }
        }, true);

        // This adapter differs from the active one only in that opening a detail screen first sets
        // OPEN_PAST_APPOINTMENTS. Editing does not set the flag.
        PrescriptionsAdapter pastRecentListingAdapter = new PrescriptionsAdapter(prescriptionData.past_prescriptions, new PrescriptionsAdapter.OnPrescriptionClickListener() {
            @Override
            public void onItemSelected(PrescriptionDetails prescriptionDetail, int pos) {
                Constants.OPEN_PAST_APPOINTMENTS = true;
                Constants.professionalDashboardActivity.openPrescriptionDetailFragment(prescriptionDetail);
            }

            @Override
            public void onEditPrescription(PrescriptionDetails prescriptionDetail, int pos) {
                Constants.professionalDashboardActivity.openEditPrescriptionFragment(prescriptionDetail);
            }

            @Override
            public void noResultFound(boolean isNoResultFound) {

            }
        }, true);

        prescriptionsBinding.recyclercCurrentPrescriptions.setAdapter(recentListingAdapter);
        prescriptionsBinding.recyclercPastPrescriptions.setAdapter(pastRecentListingAdapter);
    }

    @Override
    public void onClick(View view) {
        // The two tab views share this listener and are told apart by view id. Any other id is
        // ignored.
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

    /**
     * Progress is shown by the dashboard activity, not by this fragment.
     */
    @Override
    public void showProgress(boolean show) {
        Constants.professionalDashboardActivity.showProgress(show);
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
     * true shows the active list, hides the past one and gives the current tab the dark
     * background. false mirrors this for the past tab.
     */
    public void showCurrentAppointments(boolean showCurrent) {
        if (showCurrent) {
            prescriptionsBinding.currentPrescriptionsLayout.setVisibility(View.VISIBLE);
            prescriptionsBinding.pastPrescriptionsLayout.setVisibility(View.GONE);

            prescriptionsBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
            prescriptionsBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
        } else {
            prescriptionsBinding.currentPrescriptionsLayout.setVisibility(View.GONE);
            prescriptionsBinding.pastPrescriptionsLayout.setVisibility(View.VISIBLE);

            prescriptionsBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
            prescriptionsBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
        }
    }
}
