/*
 * Lists the prescription history of one appointment for the logged-in professional and hands list
 * actions to the professional dashboard activity. onCreateView reads the appointment from the
 * "appointment" argument. initialize then loads the stored professional and observes
 * PrescriptionsViewmodel's history for that professional and appointment. Each emission builds a
 * new adapter in setPrescriptionList. The add, view and refer-doctor actions each pass the
 * appointment to the dashboard, which opens the matching screen.
 */
package com.alvafen.aspen.view.prescriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.PrescriptionHistoryAdapter;
import com.alvafen.aspen.databinding.FragmentPrescriptionHistoryBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.PrescriptionDetails;
import com.alvafen.aspen.model.PrescriptionHistoryDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.pojo.PrescriptionHistoryData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.viewmodel.PrescriptionsViewmodel;

public class ProfessionalPrescriptionHistoryFragment extends Fragment implements View.OnClickListener, PrescriptionsViewmodel.ViewListener {

    private FragmentPrescriptionHistoryBinding historyBinding;
    private ProfessionalDetail professionalDetail;
    private PrescriptionsViewmodel viewModel;
    private AppointmentDetail appointmentDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Created before inflation with this fragment as its listener, so messages and progress
        // from the request come back through onMessage and showProgress.
        viewModel = new PrescriptionsViewmodel(this);
        historyBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_history, container, false);

        if (getArguments() != null) {
            this.appointmentDetail = (AppointmentDetail) getArguments().getSerializable("appointment");
        }

        initialize();

        return historyBinding.getRoot();
    }


    private void initialize() {
        professionalDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
        // Without an appointment nothing is requested, and parentLayout is made visible only by
        // setPrescriptionList.
        if (appointmentDetail != null) {
            viewModel.getProfessionalPrescriptionHistory(professionalDetail.id, appointmentDetail.a_id).observe(getViewLifecycleOwner(), new Observer<PrescriptionHistoryData>() {
                @Override
                public void onChanged(PrescriptionHistoryData prescriptions) {
                    setPrescriptionList(prescriptions);
                }
            });
        }

        historyBinding.btnReferDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.professionalDashboardActivity.openReferDoctorFragment(appointmentDetail);
            }
        });

    }

    private void setPrescriptionList(PrescriptionHistoryData data) {
        // The layout manager and fixed size are set again on each emission, and a fresh adapter
        // replaces the old one, so the list reflects the latest data.
        historyBinding.recyclercCurrentPrescriptions.setLayoutManager(new LinearLayoutManager(getContext()));
        historyBinding.recyclercCurrentPrescriptions.setHasFixedSize(true);
        historyBinding.parentLayout.setVisibility(View.VISIBLE);

        // The adapter receives the result rows, the member's name as first name, a space and last
        // name, and the flag true.
        PrescriptionHistoryAdapter adapter = new PrescriptionHistoryAdapter(data.resultdata, new PrescriptionHistoryAdapter.OnPrescriptionClickListener() {
            @Override
            public void onAddPrescription(PrescriptionHistoryDetail prescriptionHistoryDetail, int index) {
                // Adding passes both the current appointment and the chosen history row.
                Constants.professionalDashboardActivity.openAddPrescriptionFragment(appointmentDetail, prescriptionHistoryDetail);
            }

            @Override
            public void onViewPrescription(PrescriptionHistoryDetail prescriptionDetail, int position) {
                // Only the prescription id and the professional's full name from the appointment
                // are carried to the detail screen.
                Constants.professionalDashboardActivity.openPrescriptionDetailFragment(new PrescriptionDetails(prescriptionDetail.p_id, appointmentDetail.prof_full_name));
            }

            @Override
            public void onAddRating(PrescriptionHistoryDetail prescription, int position) {

            }

            @Override
            public void onItemSelected(PrescriptionHistoryDetail prescriptionHistoryDetail, int index) {
            }

            @Override
            public void noResultFound(boolean isNoresult) {

            }
        }, appointmentDetail.a_member_fname + " " + appointmentDetail.a_member_lname, true);

        historyBinding.recyclercCurrentPrescriptions.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onMessage(String message, boolean isError) {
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
        // Always routed to the professional dashboard, since this screen works from the stored
        // professional profile.
        Constants.professionalDashboardActivity.showProgress(show);
    }

    @Override
    public void ratingAdded() {

    }
}
