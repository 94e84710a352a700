/*
 * Shows a searchable list of professionals. The starting query and an isSearch flag come from the
 * fragment arguments, and results are fetched through SearchViewModel and observed for as long as
 * the view exists. Each result set rebinds the RecyclerView. The first load uses the passed query
 * when isSearch is true, otherwise "all". The keyboard search action starts a new fetch, and a
 * tapped row is passed to the dashboard activity. The fragment is also the view model's listener
 * for messages and progress.
 */
package com.alvafen.aspen.view.search;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.ProfessionalsAdapter;
import com.alvafen.aspen.databinding.FragmentSearchBinding;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.pojo.ProfessionalsData;
import com.alvafen.aspen.viewmodel.SearchViewModel;

import java.util.ArrayList;

public class SearchFragment extends Fragment implements View.OnClickListener, SearchViewModel.ViewListener {
    private FragmentSearchBinding searchBinding;
    private SearchViewModel viewModel;
    private String strSearch;
    private boolean isSearch;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        searchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        if (getArguments() != null) {
            strSearch = getArguments().getString("strSearch");
            isSearch = getArguments().getBoolean("isSearch");
            searchBinding.etSearchQuery.setText(strSearch);
            // Puts the cursor after the prefilled query, so for "heart" it sits at index 5.
            searchBinding.etSearchQuery.setSelection(strSearch.length());
        }
        // Runs after the arguments are read, because initialize depends on isSearch and the
        // prefilled text.
        initialize();
        return searchBinding.getRoot();
    }

    private void initialize() {
        // Passing this as the listener routes the view model's onMessage and showProgress calls
        // back to this fragment.
        viewModel = new SearchViewModel(this);
        searchBinding.etSearchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning false for anything else leaves
                // other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchBinding.etSearchQuery.getText().toString().length() > 0) {
                        searchBinding.etSearchQuery.setSelection(searchBinding.etSearchQuery.getText().toString().length());
                    }
                    // Every search press observes a newly returned LiveData with the view
                    // lifecycle, so these observers are removed when the view is destroyed.
                    viewModel.getSearchDoctorsResults(searchBinding.etSearchQuery.getText().toString()).observe(getViewLifecycleOwner(), new Observer<ProfessionalsData>() {
                        @Override
                        public void onChanged(ProfessionalsData professionalsData) {
                            setProfessionalsAdapter(professionalsData.resultdata);
                        }
                    });
                    return true;
                }
                return false;
            }
        });
        searchBinding.etSearchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires whenever the field becomes empty, including after the clear button. The
                // returned data is not observed here.
                if (s.length() == 0) {
                    viewModel.getSearchDoctorsResults("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Clearing the text triggers onTextChanged with length 0 through the watcher above.
        searchBinding.btnClearSearch.setOnClickListener(view -> searchBinding.etSearchQuery.setText(""));

        // With no arguments isSearch stays false, so the default "all" listing loads.
        if (isSearch) {
            viewModel.getSearchDoctorsResults(searchBinding.etSearchQuery.getText().toString()).observe(getViewLifecycleOwner(), new Observer<ProfessionalsData>() {
                @Override
                public void onChanged(ProfessionalsData professionalsData) {
                    setProfessionalsAdapter(professionalsData.resultdata);
                }
            });
        } else {
            viewModel.getSearchDoctorsResults("all").observe(getViewLifecycleOwner(), new Observer<ProfessionalsData>() {
                @Override
                public void onChanged(ProfessionalsData professionalsData) {
                    setProfessionalsAdapter(professionalsData.resultdata);
                }
            });
        }
    }

    /**
     * Called on every result delivery. It installs a fresh layout manager and adapter each time
     * rather than updating the existing adapter.
     */
    final void setProfessionalsAdapter(ArrayList<ProfessionalDetail> arrayList) {
        searchBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchBinding.recyclerView.setHasFixedSize(true);
        searchBinding.recyclerView.setAdapter(new ProfessionalsAdapter(arrayList, new ProfessionalsAdapter.HistoryAdapterListener() {
            @Override
            public void onItemSelected(ProfessionalDetail professionalDetail, int position) {
                // Navigation goes through the activity instance held statically in Constants.
                Constants.memberDashboardActivity.openDoctorDetailFragment(professionalDetail);
            }

            @Override
            public void noResultFound(boolean isVisible) {

            }
        }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onMessage(String message, boolean type) {
        // Every message is shown as a short toast, whatever the type flag says.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean status) {
        // Progress display is delegated to the dashboard activity held in Constants.
        Constants.memberDashboardActivity.showProgress(status);
    }


}
