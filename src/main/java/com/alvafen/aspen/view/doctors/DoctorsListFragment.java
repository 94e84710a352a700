/*
 * Reads a service id from the fragment arguments and, when it is present, observes the view
 * model's professionals request for that service. View model messages become short toasts and
 * progress is shown by the dashboard activity. setProfessionalsAdapter fills a vertical list whose
 * item taps open the selected professional's detail screen in the dashboard activity.
 */
package com.alvafen.aspen.view.doctors;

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
import com.alvafen.aspen.adapters.ProfessionalsAdapter;
import com.alvafen.aspen.databinding.FragmentDoctorsListBinding;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.pojo.ServiceProfessionalData;
import com.alvafen.aspen.viewmodel.DoctorsViewModel;

import java.util.ArrayList;

public class DoctorsListFragment extends Fragment implements View.OnClickListener,
        DoctorsViewModel.ViewListener {
    private FragmentDoctorsListBinding doctorListBinding;
    private DoctorsViewModel viewModel;
    /**
     * Stays null when there are no arguments or no "service_id" key, and then no request is made.
     */
    String service_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        doctorListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_doctors_list, container,
                false);
        if (getArguments() != null) {
            service_id = getArguments().getString("service_id");
        }
        initialize();
        return doctorListBinding.getRoot();
    }

    private void initialize() {
        // The view model is built with this fragment as listener before the request, so messages
        // and progress reach onMessage and showProgress.
        viewModel = new DoctorsViewModel(this);
        if (service_id != null) {
            viewModel.getProfessionalsByServiceId(service_id)
                    .observe(getViewLifecycleOwner(), new Observer<ServiceProfessionalData>() {
                        @Override
                        public void onChanged(ServiceProfessionalData professionalData) {

                        }
                    });
        }
    }

    private void setProfessionalsAdapter(ArrayList<ProfessionalDetail> professionalsList) {
        // Vertical list; fixed size is set because item changes do not alter the list's own size.
        doctorListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        doctorListBinding.recyclerView.setHasFixedSize(true);
        doctorListBinding.recyclerView.setAdapter(new ProfessionalsAdapter(professionalsList,
                new ProfessionalsAdapter.HistoryAdapterListener() {
                    @Override
                    public void onItemSelected(ProfessionalDetail professionalDetail, int position) {
                        // The tapped professional is handed to the dashboard activity, which opens
                        // its detail screen.
                        Constants.memberDashboardActivity.openDoctorDetailFragment(professionalDetail);
                    }

                    @Override
                    public void noResultFound(boolean isAllFound) {

                    }
                }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onMessage(String message, boolean isSuccess) {
        // isSuccess is not used; every message appears as a short toast.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean displayProgress) {
        Constants.memberDashboardActivity.showProgress(displayProgress);
    }
}
