/*
 * Shows the signed-in professional's own services in a searchable list with edit and delete
 * actions. onCreateView inflates the shared services layout, and initialize reads the stored
 * professional and observes the ViewModel's LiveData for that professional's services. Each
 * emitted value goes to setMainServiceList, which builds a new adapter, rewires the search box to
 * that adapter's filter and reapplies any query already typed. Edit and progress go through the
 * static dashboard reference in Constants. Delete asks for confirmation before calling the
 * ViewModel, which reports back through the ViewListener callbacks, of which only showMessage and
 * showProgress do anything here.
 */
package com.alvafen.aspen.view.services;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.alvafen.aspen.adapters.ProfessionalServicesAdapter;
import com.alvafen.aspen.databinding.FragmentServicesBinding;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ProfessionalServiceDetail;
import com.alvafen.aspen.pojo.ProfessionalServiceData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.viewmodel.ServicesViewModel;

import java.util.ArrayList;

public class ProfessionalServicesFragment extends Fragment implements View.OnClickListener, ServicesViewModel.ViewListener {

    private FragmentServicesBinding servicesBinding;
    private ServicesViewModel viewModel;
    private ProfessionalDetail professionalDetail;
    /**
     * Kept so the watcher from the previous list build can be removed before a new one is added;
     * otherwise every emission would leave another watcher filtering an older adapter.
     */
    private TextWatcher searchWatcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = new ServicesViewModel(this);
        servicesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_services, container, false);

        initialize();
        return servicesBinding.getRoot();
    }

    private void initialize() {
        // The stored professional's id and name key the service query, and the object is
        // dereferenced directly, so a stored professional is a precondition.
        professionalDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
        servicesBinding.parentLayout.setOnClickListener(this);

        viewModel = new ServicesViewModel(this);
        // Observing with the view's lifecycle owner ties the subscription to this view, so it
        // stops when the view is destroyed; each emitted value rebuilds the whole list.
        viewModel.getCurrentProfessionalServices(professionalDetail.id, professionalDetail.professional_name).observe(getViewLifecycleOwner(), new Observer<ProfessionalServiceData>() {
            @Override
            public void onChanged(ProfessionalServiceData serviceData) {
                setMainServiceList(serviceData.resultdata);
            }
        });

    }

    private void setMainServiceList(ArrayList<ProfessionalServiceDetail> resultdata) {
        // The layout manager and fixed size are set again on every rebuild, and the parent layout
        // is made visible once data arrives.
        servicesBinding.recyclerViewServices.setLayoutManager(new LinearLayoutManager(getContext()));
        servicesBinding.recyclerViewServices.setHasFixedSize(true);
        servicesBinding.parentLayout.setVisibility(View.VISIBLE);


        ProfessionalServicesAdapter mAdapter = new ProfessionalServicesAdapter(resultdata, new ProfessionalServicesAdapter.ProfessionalServicesClickListener() {
            @Override
            public void onItemEdit(ProfessionalServiceDetail itemDetail, int position) {
                // The shared title is set to the update wording before the dashboard opens the
                // add-service screen with this item.
                Constants.ADD_SERVICE_TITLE = "Update Service";
                Constants.professionalDashboardActivity.openAddServicesFragment(itemDetail);
            }

            @Override
            public void onItemDelete(ProfessionalServiceDetail itemDetail, int position) {
                // Deletion is not immediate: it goes through a confirmation dialog, keyed by the
                // service id and the item's professional id.
                openDeleteServiceDialog(itemDetail.s_id, itemDetail.s_professional_id);

            }

            @Override
            public void onItemSelected(ProfessionalServiceDetail itemDetail, int position) {

            }

            @Override
            public void noResultFound(boolean noResults) {

            }
        });
        servicesBinding.recyclerViewServices.setAdapter(mAdapter);

        // Drop the previous watcher first; text watchers accumulate on an EditText, and the old
        // one still points at the replaced adapter.
        if (searchWatcher != null)
            servicesBinding.etSearchQuery.removeTextChangedListener(searchWatcher);
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mAdapter != null) {
                    // Non-empty text is passed as-is to the adapter's filter; emptying the box
                    // scrolls back to the top and filters with an empty query instead.
                    if (s.length() > 0)
                        mAdapter.getFilter().filter(s);
                    else {
                        servicesBinding.recyclerViewServices.scrollToPosition(0);
                        mAdapter.getFilter().filter("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        servicesBinding.etSearchQuery.addTextChangedListener(searchWatcher);

        // A new adapter starts unfiltered, so any query already typed is reapplied to it;
        // whitespace-only text is skipped, but otherwise the untrimmed text is used.
        if (!servicesBinding.etSearchQuery.getText().toString().trim().isEmpty())
            mAdapter.getFilter().filter(servicesBinding.etSearchQuery.getText().toString());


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
        // Progress goes through the static dashboard reference in Constants, which must be set
        // while this fragment is shown.
        Constants.professionalDashboardActivity.showProgress(show);
    }

    private void openDeleteServiceDialog(String id, String professional_id) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // set dialog message
        alertDialogBuilder.setTitle("Confirm Delete...");
        alertDialogBuilder.setMessage("Are you sure you want delete this service?");
        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The role string "professional" is sent with both ids; the request is made only
                // when YES is pressed, and NO just cancels the dialog.
                viewModel.deleteService(id, professional_id, "professional");
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }
}
