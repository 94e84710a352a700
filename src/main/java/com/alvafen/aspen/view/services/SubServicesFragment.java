/*
 * Shows one main service and the services offered under it. The service comes from the "service"
 * argument and fills a header with its name, HTML description and image. When it has an id, the
 * ViewModel's sub-services LiveData is observed, and each result is reduced to entries whose user
 * status is "active" before a new adapter is built. Selecting an entry opens the doctor info
 * screen through the member dashboard.
 */
package com.alvafen.aspen.view.services;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import com.alvafen.aspen.adapters.SubServicesAdapter;
import com.alvafen.aspen.databinding.FragmentSubServicesBinding;
import com.alvafen.aspen.model.MainServicesDetail;
import com.alvafen.aspen.model.ProfessionalServiceDetail;
import com.alvafen.aspen.pojo.SubServiceData;
import com.alvafen.aspen.viewmodel.ServicesViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubServicesFragment extends Fragment implements View.OnClickListener, ServicesViewModel.ViewListener {

    private FragmentSubServicesBinding servicesBinding;
    private ServicesViewModel viewModel;
    /**
     * Main service passed in the "service" argument; when absent, the header stays unfilled and no
     * sub-services are requested.
     */
    private MainServicesDetail serviceDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = new ServicesViewModel(this);
        servicesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_services, container, false);

        if (getArguments() != null) {
            serviceDetail = (MainServicesDetail) getArguments().getSerializable("service");
            if (serviceDetail != null) {
                servicesBinding.layoutServiceDetails.setVisibility(View.VISIBLE);
                servicesBinding.tvSubServiceName.setText(serviceDetail.service_name);
                // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    servicesBinding.tvServiceDescription.setText(Html.fromHtml(serviceDetail.service_description, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    servicesBinding.tvServiceDescription.setText(Html.fromHtml(serviceDetail.service_description));
                }
                // Loads the service image from the base URL plus its file name; if setting up the
                // request throws, the profile placeholder drawable is loaded instead.
                try {
                    Picasso.get().load(Constants.SERVICE_IMAGES_BASE_URL + serviceDetail.service_image).into(servicesBinding.imageService);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.image_profile).into(servicesBinding.imageService);
                }
            } else {
                servicesBinding.layoutServiceDetails.setVisibility(View.GONE);
            }
        }

        initialize();
        return servicesBinding.getRoot();
    }

    private void initialize() {

        servicesBinding.parentLayout.setOnClickListener(this);
        // Without a service or its id, no request is made and the list is never filled.
        if (serviceDetail != null && serviceDetail.id != null)
            viewModel.getSubServices(serviceDetail.id).observe(getViewLifecycleOwner(), new Observer<SubServiceData>() {
                @Override
                public void onChanged(SubServiceData subServiceData) {
                    // keep only services whose provider account is active
                    ArrayList<ProfessionalServiceDetail> resultdata = new ArrayList<>();
                    for (int i = 0; i < subServiceData.resultdata.size(); i++) {
                        // A null status is skipped before equals is called, and the match is exact
                        // and case-sensitive; for statuses active, Active and null, only the first
                        // entry is kept.
                        if (subServiceData.resultdata.get(i).user_status != null && subServiceData.resultdata.get(i).user_status.equals("active")) {
                            resultdata.add(subServiceData.resultdata.get(i));
                        }
                    }
                    // The filtered list may be empty; the adapter is still built with it.
                    setSubServiceList(resultdata);
                }
            });

    }


    private void setSubServiceList(ArrayList<ProfessionalServiceDetail> resultdata) {
        servicesBinding.recyclerViewServices.setLayoutManager(new LinearLayoutManager(getContext()));
        servicesBinding.recyclerViewServices.setHasFixedSize(true);
        // parentLayout is made visible only once the filtered data arrives.
        servicesBinding.parentLayout.setVisibility(View.VISIBLE);

        SubServicesAdapter subServicesAdapter = new SubServicesAdapter(resultdata, new SubServicesAdapter.SubServicesClickListener() {
            @Override
            public void onItemSelected(ProfessionalServiceDetail itemDetail, int position) {
                // Selecting an entry opens the doctor info screen in the member dashboard with
                // that service.
                Constants.memberDashboardActivity.openDoctorInfoFragment(itemDetail);
            }

            @Override
            public void noResultFound(boolean noResults) {

            }
        });
        servicesBinding.recyclerViewServices.setAdapter(subServicesAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onNoResults(boolean isEmpty, String message) {

    }

    @Override
    public void onServiceAdded(boolean isSuccess) {

    }

    @Override
    public void onServiceUpdated(boolean isSuccess) {

    }

    @Override
    public void showMessage(String message, boolean isError) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show) {
        // Progress is routed through the static member dashboard reference, which must be set
        // while this fragment is shown.
        Constants.memberDashboardActivity.showProgress(show);
    }
}
