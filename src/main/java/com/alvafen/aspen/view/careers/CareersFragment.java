/*
 * Shows the list of open jobs, fetched from the API when the view is created while the dashboard's
 * progress indicator is shown. The list is bound to a RecyclerView, and a search box filters it
 * through the adapter's filter. Tapping apply on an entry asks the dashboard activity to open the
 * application form for that job.
 */
package com.alvafen.aspen.view.careers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.CareersAdapter;
import com.alvafen.aspen.databinding.FragmentCareersBinding;
import com.alvafen.aspen.model.CareersDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.CareersData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CareersFragment extends Fragment implements View.OnClickListener {
    private FragmentCareersBinding careersBinding;

    public CareersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        careersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_careers, container, false);
        initialize();
        return careersBinding.getRoot();
    }

    private void initialize() {
        Constants.memberDashboardActivity.showProgress(true);
        RetrofitClient.getInstance().getApi().getCareesList().enqueue(new Callback<CareersData>() {
            @Override
            public void onResponse(Call<CareersData> call, Response<CareersData> response) {
                Constants.memberDashboardActivity.showProgress(false);
                // A null body (for example an error reply) ends quietly. Only a server-reported
                // failure with a body shows its message, and a network failure just hides
                // progress.
                if (response.body() == null) {
                    return;
                }
                if(response.body().status){
                    setupCareersList(response.body().resultdata);
                }else if (getContext() != null){
                    Toast.makeText(getContext(), ""+response.body().message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CareersData> call, Throwable t) {
                Constants.memberDashboardActivity.showProgress(false);
            }
        });
    }

    private void setupCareersList(ArrayList<CareersDetail> listOfCareers) {
        careersBinding.recyclerviewCareers.setLayoutManager(new LinearLayoutManager(getContext()));
        careersBinding.recyclerviewCareers.setHasFixedSize(true);
        // Only the apply callback acts; the selection and no-result callbacks are left empty.
        CareersAdapter careersAdapter = new CareersAdapter(listOfCareers, new CareersAdapter.CareerClickListener() {
            @Override
            public void noResultFound(boolean show) {

            }

            @Override
            public void onItemSelected(CareersDetail careersDetail, int position) {

            }

            @Override
            public void onApplyClicked(CareersDetail careersDetail, int position) {
                Constants.memberDashboardActivity.openApplyCareersFragment(careersDetail);
            }
        });
        careersBinding.recyclerviewCareers.setAdapter(careersAdapter);

        careersBinding.etSearchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (careersAdapter != null) {
                    // Non-empty text filters the adapter. Clearing the box filters with an empty
                    // string to restore the full list and scrolls back to the top.
                    if (s.length() > 0)
                        careersAdapter.getFilter().filter(s);
                    else {
                        careersBinding.recyclerviewCareers.scrollToPosition(0);
                        careersAdapter.getFilter().filter("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher is attached only once the list arrives, so any text already in the search
        // box is applied here.
        if(!careersBinding.etSearchQuery.getText().toString().trim().isEmpty()){
            careersAdapter.getFilter().filter(careersBinding.etSearchQuery.getText().toString());
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
