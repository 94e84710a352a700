/*
 * Lists the provider's affiliated professionals with a live search box; tapping a row opens a
 * further screen picked by the navigation_code argument. Data arrives from AffiliateViewModel,
 * which calls back into this fragment as its listener, and each emission rebuilds the adapter and
 * wires the search box to the adapter's filter. Rows keep a remove action behind a confirmation
 * dialog, and the adapter's filter reports empty results back so the no-records text can follow
 * the search.
 */
package com.alvafen.aspen.view.affiliate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.AffiliatedProfessionalsAdapter;
import com.alvafen.aspen.databinding.FragmentAffiliatedProfessionalsListBinding;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.pojo.AffiliateProfessionalData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.AffiliateViewModel;

import java.util.ArrayList;

public class AffiliatedProfessionalsListFragment extends Fragment implements View.OnClickListener, AffiliateViewModel.ViewListener {
    private static final String TAG = "AffiliatedProfessionals";
    private FragmentAffiliatedProfessionalsListBinding affiliateBinding;
    private AffiliateViewModel viewModel;
    private ArrayList<ProfessionalDetail> unassigned_professionals;
    /**
     * Starts empty so that with no arguments no navigation branch matches and tapping a row does
     * nothing.
     */
    private String navigation_code = "";

    ArrayList<ProfessionalDetail> unaffiliatedProfessionals;

    public AffiliatedProfessionalsListFragment() {
        // Required empty public constructor
    }

    @Override
    public void invitationSent() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = new AffiliateViewModel(this);
        affiliateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_affiliated_professionals_list,
                container, false);
        initialize();
        return affiliateBinding.getRoot();
    }

    private void initialize() {

        if (getArguments() != null) {
            // The argument chooses which screen navigateToNext opens, and is read once when the
            // view is created.
            navigation_code = getArguments().getString("navigation_code");
        }

        // Observed with the view lifecycle owner, so updates stop when this fragment's view is
        // destroyed.
        viewModel.getAffiliateProfessionals(SharedPrefManager.getInstance(getContext()).
                getProviderDetails().provider_name).observe(getViewLifecycleOwner(),
                new Observer<AffiliateProfessionalData>() {
                    @Override
                    public void onChanged(AffiliateProfessionalData affiliateProfessionals) {
                        setAffiliates(affiliateProfessionals.aff_professionals);
                    }
                });
    }

    private void setAffiliates(ArrayList<ProfessionalDetail> professionalList) {
        // With no affiliates the no-records text is shown and nothing is set up, so any adapter
        // and search listener from an earlier emission stay in place.
        if (professionalList.size() < 1) {
            affiliateBinding.tvNoRecords.setVisibility(View.VISIBLE);
            return;
        } else {
            affiliateBinding.tvNoRecords.setVisibility(View.GONE);
        }

        affiliateBinding.recyclerViewAffiliatedProfessionals.
                setLayoutManager(new LinearLayoutManager(getContext()));
        affiliateBinding.recyclerViewAffiliatedProfessionals.setHasFixedSize(true);

        // Unlike the other affiliate screen, row selection navigates and empty filter results
        // drive the no-records text.
        AffiliatedProfessionalsAdapter affiliatedProfessionalsAdapter = new AffiliatedProfessionalsAdapter(professionalList,
                new AffiliatedProfessionalsAdapter.AffiliatedProfessionalClickListener() {
                    @Override
                    public void onItemSelected(ProfessionalDetail professionalDetail, int position) {
                        navigateToNext(professionalDetail);
                    }

                    @Override
                    public void noResultFound(boolean isEmpty) {
                        // Called from the adapter's filtering, so the no-records text tracks the
                        // search results rather than the full list.
                        if (isEmpty) {
                            affiliateBinding.tvNoRecords.setVisibility(View.VISIBLE);
                        } else {
                            affiliateBinding.tvNoRecords.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onRemoveClick(ProfessionalDetail professionalDetail, int position) {
                        // Provider name is read again from stored details at tap time and passed
                        // with the professional's name to the dialog.
                        openRemoveAffiliateDialog(professionalDetail.professional_name,
                                SharedPrefManager.getInstance(getContext()).getProviderDetails().
                                        provider_name);
                    }

                }, false);

        affiliateBinding.recyclerViewAffiliatedProfessionals.
                setAdapter(affiliatedProfessionalsAdapter);

        affiliateBinding.etSearchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (affiliatedProfessionalsAdapter != null) {
                    if (charSequence.length() > 0) {
                        // Each keystroke filters with the whole current text, not just the change.
                        affiliatedProfessionalsAdapter.getFilter().filter(charSequence);
                    } else {
                        // Clearing the search first scrolls to the top, then filters with an empty
                        // query.
                        affiliateBinding.recyclerViewAffiliatedProfessionals.scrollToPosition(0);
                        affiliatedProfessionalsAdapter.getFilter().filter("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }



    @Override
    public void onClick(View view) {
        Tools.hideSoftKeyboard(getActivity());

        // The switch has only a default case, so any click handled here only hides the soft
        // keyboard.
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onMessage(String message, boolean isValidationError) {
        // Only validation messages are shown, in a dialog; others are ignored.
        if (isValidationError)
            openAlertDialog("Affiliate Professionals", message);
    }

    @Override
    public void showProgress(boolean showOrHideLoader) {
        // Progress display is delegated to the dashboard activity held in a static field.
        Constants.providerDashboardActivity.showProgress(showOrHideLoader);
    }


    /**
     * YES asks the view model to remove the affiliation; NO only closes the dialog.
     */
    private void openRemoveAffiliateDialog(String professional_name, String provider_name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Confirm Delete...");
        builder.setMessage("Are you sure you want remove this affiliate user?");

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                viewModel.removeAffiliate(professional_name, provider_name);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void openAlertDialog(String title, String message) {
        // Not cancellable, so the message stays until Ok is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Each known code opens the matching dashboard screen for the chosen professional; a code
     * matching none of them leaves the user on this list.
     */
    private void navigateToNext(ProfessionalDetail professionalDetail) {

        if (navigation_code.equals(Constants.PROVIDER_APPOINTMENT)) {
            Constants.providerDashboardActivity.openViewAppointmentsFragment(professionalDetail);
        } else if (navigation_code.equals(Constants.PROVIDER_BILLS)) {
            Constants.providerDashboardActivity.openMyBillsFragment(professionalDetail);
        } else if (navigation_code.equals(Constants.PROVIDER_PRESCRIPTION)) {
            Constants.providerDashboardActivity.openViewPrescriptionsFragment(professionalDetail);
        } else if (navigation_code.equals(Constants.PROVIDER_RECORDS)) {
            Constants.providerDashboardActivity.openMyRecordsFragment(professionalDetail);
        } else if (navigation_code.equals(Constants.PROVIDER_CHAT)) {
            Constants.providerDashboardActivity.openMyChatFragment(professionalDetail);
            // Only the chat path also retitles the toolbar after opening its screen.
            Constants.providerDashboardActivity.refreshToolbar("My Chat", false);
        }
    }


}
