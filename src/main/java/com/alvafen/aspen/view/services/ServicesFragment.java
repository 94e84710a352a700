/*
 * Lists the main service categories for a member, either all of them or the results of a text
 * search. Arguments can preset the query and whether the first load is a search; otherwise the
 * full list is requested. The IME search action runs a new search, and clearing the box requests
 * all services again. Every result passes through setMainServiceList, which replaces the adapter,
 * and tapping a category opens its sub-services through the member dashboard. onNoResults switches
 * between the list and the no-records text.
 */
package com.alvafen.aspen.view.services;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.MainServicesAdapter;
import com.alvafen.aspen.databinding.FragmentServicesBinding;
import com.alvafen.aspen.model.MainServicesDetail;
import com.alvafen.aspen.pojo.MainServicesData;
import com.alvafen.aspen.viewmodel.ServicesViewModel;

import java.util.ArrayList;

public class ServicesFragment extends Fragment implements View.OnClickListener, ServicesViewModel.ViewListener {

    private FragmentServicesBinding servicesBinding;
    private ServicesViewModel viewModel;
    /**
     * Initial query from the "strSearch" argument, placed into the search box.
     */
    private String strSearch = "";
    /**
     * When true, the first load is a search with the preset query instead of the full list.
     */
    private boolean isSearch = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = new ServicesViewModel(this);
        servicesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_services, container, false);

        if (getArguments() != null) {
            strSearch = getArguments().getString("strSearch");
            isSearch = getArguments().getBoolean("isSearch");
            servicesBinding.etSearchQuery.setText(strSearch);
            // Places the cursor after the preset text.
            servicesBinding.etSearchQuery.setSelection(strSearch.length());
        }
        initialize();
        return servicesBinding.getRoot();
    }

    private void initialize() {
        servicesBinding.etSearchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled: non-empty text starts a search, and true
                // is returned even for empty text so the action is consumed; other actions return
                // false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (servicesBinding.etSearchQuery.getText().toString().length() > 0) {
                        servicesBinding.etSearchQuery.setSelection(servicesBinding.etSearchQuery.getText().toString().length());
                        // Each search submission attaches a new observer to the LiveData returned
                        // for that query; results replace the list via setMainServiceList.
                        viewModel.getSearchServiceResults(servicesBinding.etSearchQuery.getText().toString()).observe(getViewLifecycleOwner(), new Observer<MainServicesData>() {
                            @Override
                            public void onChanged(MainServicesData mainServicesData) {
                                setMainServiceList(mainServicesData.resultdata);
                            }
                        });
                    }
                    return true;
                }
                return false;
            }


        });

        servicesBinding.etSearchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box asks the ViewModel for all main services again.
                if (s.length() == 0) {
                    viewModel.getAllMainServices();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        servicesBinding.parentLayout.setOnClickListener(this);

        // isSearch, from the arguments, chooses whether the first load is the search for the
        // preset text or the complete list of main services.
        if (isSearch) {
            viewModel.getSearchServiceResults(servicesBinding.etSearchQuery.getText().toString()).observe(getViewLifecycleOwner(), new Observer<MainServicesData>() {
                @Override
                public void onChanged(MainServicesData mainServicesData) {
                    setMainServiceList(mainServicesData.resultdata);
                }
            });
        } else {
            viewModel.getAllMainServices().observe(getViewLifecycleOwner(), new Observer<MainServicesData>() {
                @Override
                public void onChanged(MainServicesData mainServicesData) {
                    setMainServiceList(mainServicesData.resultdata);
                }
            });
        }


    }

    /**
     * Every result replaces the adapter. The list is made visible again, and the empty-state text
     * hidden, in case onNoResults had switched them.
     */
    private void setMainServiceList(ArrayList<MainServicesDetail> resultdata) {
        servicesBinding.recyclerViewServices.setLayoutManager(new LinearLayoutManager(getContext()));
        servicesBinding.recyclerViewServices.setHasFixedSize(true);
        servicesBinding.recyclerViewServices.setVisibility(View.VISIBLE);
        servicesBinding.tvNoRecords.setVisibility(View.GONE);

        MainServicesAdapter mainServicesAdapter = new MainServicesAdapter(resultdata, new MainServicesAdapter.MainServicesClickListener() {
            @Override
            public void onItemSelected(MainServicesDetail itemDetail, int position) {
                // Tapping a category hands it to the member dashboard, which opens the
                // sub-services list for it.
                Constants.memberDashboardActivity.openSubServicesListFragment(itemDetail);

            }

            @Override
            public void noResultFound(boolean noResults) {

            }
        });
        servicesBinding.recyclerViewServices.setAdapter(mainServicesAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void showMessage(String message, boolean isError) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show) {
        // Progress goes through the static member dashboard reference, which must be set while
        // this fragment is shown.
        Constants.memberDashboardActivity.showProgress(show);
    }

    @Override
    public void onNoResults(boolean isEmpty, String message) {
        // An empty result shows the no-records text and removes the list from layout; otherwise
        // the text is made INVISIBLE, which keeps its space, unlike the GONE used in
        // setMainServiceList.
        if (isEmpty) {
            servicesBinding.tvNoRecords.setVisibility(View.VISIBLE);
            servicesBinding.recyclerViewServices.setVisibility(View.GONE);
        } else {
            servicesBinding.tvNoRecords.setVisibility(View.INVISIBLE);
            servicesBinding.recyclerViewServices.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onServiceAdded(boolean isSuccess) {

    }

    @Override
    public void onServiceUpdated(boolean isSuccess) {

    }

}
