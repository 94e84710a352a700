/*
 * Shows the professionals referred to the logged-in member and lets the member search that list
 * and open a professional's detail screen. onCreateView inflates the layout and calls initialize,
 * which creates the view model with this fragment as its listener and observes the referral query
 * keyed by the stored member name. Each result the query emits goes to
 * setReferredProfessionalsList, which either shows the no-records label or builds the adapter and
 * wires the search box to its filter. The view model reports messages and progress back through
 * the ViewListener methods, and progress is drawn by the member dashboard activity held in
 * Constants.
 */
package com.alvafen.aspen.view.doctors;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.ReferrefProfessionalsAdapter;
import com.alvafen.aspen.databinding.FragmentMemberReferredProfessionalsBinding;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ReferredProfessionalDetail;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.viewmodel.AffiliateViewModel;

import java.util.ArrayList;

public class MemberReferredProfessionalsFragment extends Fragment implements AffiliateViewModel.ViewListener {
    /**
     * Assigned in onCreateView and read later by the list, click and search callbacks, so it must
     * be set before any of them run.
     */
    FragmentMemberReferredProfessionalsBinding binding;
    private AffiliateViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_referred_professionals, container, false);
        initialize();
        return binding.getRoot();
    }

    private void initialize(){
        viewModel = new AffiliateViewModel(this);
        // The member name from the stored member profile is the key for the referral query.
        String memberName = SharedPrefManager.getInstance(getContext()).getMemberDetails().member_name;
        // The observer is tied to the view lifecycle, so results only reach the binding while the
        // view exists.
        viewModel.getReferredProfessionals(memberName).observe(getViewLifecycleOwner(), referredProfessionalListResponse -> {
            setReferredProfessionalsList(referredProfessionalListResponse.refer_list);
        });
    }

    private void setReferredProfessionalsList(ArrayList<ReferredProfessionalDetail> referredProfessionalDetailArrayList) {
        // On an empty list only the label changes; the RecyclerView keeps whatever adapter it
        // already had, which is none on a first empty load.
        if (referredProfessionalDetailArrayList.size() < 1) {
            binding.tvNoRecords.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoRecords.setVisibility(View.GONE);
            binding.recyclerViewAffiliatedProfessionals.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerViewAffiliatedProfessionals.setHasFixedSize(true);

            // A new adapter is built from each non-empty result, with the row callbacks below.
            final ReferrefProfessionalsAdapter referrefProfessionalsAdapter = new ReferrefProfessionalsAdapter(referredProfessionalDetailArrayList, new ReferrefProfessionalsAdapter.AffiliatedProfessionalClickListener() {
                @Override
                public void onItemSelected(ReferredProfessionalDetail referredProfessionalDetail, int position) {
                    ProfessionalDetail professionalDetail = new ProfessionalDetail();
                    // Only professional_name is set, and it is copied from referring_professional
                    // (the row's "Professional"). The detail screen therefore opens on the
                    // professional the member was referred to.
                    professionalDetail.professional_name = referredProfessionalDetail.referring_professional;
                    // Navigation goes through the member dashboard activity reference kept in
                    // Constants, so that activity must be set before a row is tapped.
                    Constants.memberDashboardActivity.openDoctorDetailFragment(professionalDetail);
                }

                // Removing a referral has no effect on this screen.
                @Override
                public void onRemoveClick(ReferredProfessionalDetail referredProfessionalDetail, int position) {

                }

                @Override
                public void noResultFound(boolean isFound) {
                    // The adapter's flag is applied as it stands: true shows the no-records label
                    // and false hides it.
                    if (isFound){
                        binding.tvNoRecords.setVisibility(View.VISIBLE);
                    }else {
                        binding.tvNoRecords.setVisibility(View.GONE);
                    }
                }
            });
            binding.recyclerViewAffiliatedProfessionals.setAdapter(referrefProfessionalsAdapter);

            binding.etSearchQuery.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (referrefProfessionalsAdapter != null) {
                        // A non-empty query is passed straight to the adapter's filter.
                        if (s.length() > 0) {
                            referrefProfessionalsAdapter.getFilter().filter(s);
                        } else {
                            // Clearing the box scrolls back to the first row and then passes an
                            // empty query to the filter.
                            binding.recyclerViewAffiliatedProfessionals.scrollToPosition(0);
                            referrefProfessionalsAdapter.getFilter().filter("");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public void onMessage(String message, boolean isSuccess) {
        // On failure the server text is replaced by a generic retry message; on success the given
        // message is shown as is.
        if(!isSuccess)
            message = "Please try again!";
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean isShow) {
        Constants.memberDashboardActivity.showProgress(isShow);
    }

    /**
     * Invitations are not used on this screen.
     */
    @Override
    public void invitationSent() {

    }

}
