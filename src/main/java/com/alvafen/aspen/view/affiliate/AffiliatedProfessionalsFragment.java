/*
 * Shows the logged-in provider's affiliated professionals, each with a remove action, and offers
 * two invite paths: by typed email, or by picking a not-yet-assigned professional from a spinner.
 * The fragment builds an AffiliateViewModel with itself as the ViewListener, so the view model
 * reports back through invitationSent, onMessage and showProgress. Every emission of the observed
 * affiliate data rebuilds both the list adapter and the spinner, and stores the unassigned list so
 * a later Invite click can map the spinner choice back to a ProfessionalDetail. Removal goes
 * through a YES/NO confirmation dialog before the view model is called.
 */
package com.alvafen.aspen.view.affiliate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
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
import com.alvafen.aspen.adapters.AffiliatedProfessionalsAdapter;
import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.databinding.FragmentAffiliatedProfessionalsBinding;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.pojo.AffiliateProfessionalData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.AffiliateViewModel;

import java.util.ArrayList;

public class AffiliatedProfessionalsFragment extends Fragment implements View.OnClickListener, AffiliateViewModel.ViewListener {
    private static final String TAG = "AffiliatedProfessionals";
    private FragmentAffiliatedProfessionalsBinding affiliateBinding;
    private AffiliateViewModel viewModel;
    private ArrayList<ProfessionalDetail> unassign_professionals;

    ArrayList<ProfessionalDetail> unaffliatedProfessionals;

    public AffiliatedProfessionalsFragment() {
        // Required empty public constructor
    }

    @Override
    public void invitationSent() {
        // Clearing the field is the only reaction to a sent invitation, so the next email starts
        // from an empty box.
        affiliateBinding.etEmail.setText(null);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A new view model is made on each view creation and holds this fragment as its listener
        // for callbacks.
        viewModel = new AffiliateViewModel(this);
        affiliateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_affiliated_professionals, container, false);
        initialize();
        return affiliateBinding.getRoot();
    }

    private void initialize() {

        // The label above the email box is shown 100 ms after the box gains focus; on losing focus
        // it stays visible only while the box holds text, so an empty box hides it again.
        affiliateBinding.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            affiliateBinding.textDummyEmail.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (affiliateBinding.etEmail.getText().length() > 0) {
                        affiliateBinding.textDummyEmail.setVisibility(View.VISIBLE);
                    } else {
                        affiliateBinding.textDummyEmail.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // The provider name comes from stored provider details, and observing with the view
        // lifecycle owner stops updates once this fragment's view is destroyed.
        viewModel.getAffiliateProfessionals(SharedPrefManager.getInstance(getContext()).getProviderDetails().provider_name).observe(getViewLifecycleOwner(), new Observer<AffiliateProfessionalData>() {
            @Override
            public void onChanged(AffiliateProfessionalData affiliateProfessionals) {

                setAffiliates(affiliateProfessionals.aff_professionals);
                setUnAffliatedProfessional(affiliateProfessionals.unassign_professionals);

            }
        });

        affiliateBinding.btnInviteNewProfessional.setOnClickListener(this);
        affiliateBinding.btnInvite.setOnClickListener(this);
        // The parent layout has no case in onClick, so tapping it only hides the soft keyboard.
        affiliateBinding.parentLayout.setOnClickListener(this);
    }


    private void setAffiliates(ArrayList<ProfessionalDetail> professionalList) {
        // With no affiliates this shows the no-records text, hides the list (and any row left
        // from before a remove) and returns before the list is set up.
        if (professionalList.size() < 1) {
            affiliateBinding.tvNoRecords.setVisibility(View.VISIBLE);
            affiliateBinding.parentLayout.setVisibility(View.GONE);
            return;
        }

        // Layout manager and adapter are replaced on every data update, so the list always
        // reflects the latest emission.
        affiliateBinding.recyclerViewAffiliatedProfessionals.setLayoutManager(new LinearLayoutManager(getContext()));
        affiliateBinding.recyclerViewAffiliatedProfessionals.setHasFixedSize(true);
        affiliateBinding.parentLayout.setVisibility(View.VISIBLE);
        affiliateBinding.tvNoRecords.setVisibility(View.GONE);

        // Here only the remove callback does anything; selecting a row or a filter result has no
        // effect on this screen.
        AffiliatedProfessionalsAdapter adapter = new AffiliatedProfessionalsAdapter(professionalList, new AffiliatedProfessionalsAdapter.AffiliatedProfessionalClickListener() {
            @Override
            public void onItemSelected(ProfessionalDetail professionalDetail, int position) {

            }

            @Override
            public void noResultFound(boolean isEmpty) {

            }

            @Override
            public void onRemoveClick(ProfessionalDetail professionalDetail, int position) {
                openRemoveAffiliateDialog(professionalDetail.professional_name, SharedPrefManager.getInstance(getContext()).getProviderDetails().provider_name);
            }

        }, true);

        affiliateBinding.recyclerViewAffiliatedProfessionals.setAdapter(adapter);
    }


    private void setUnAffliatedProfessional(ArrayList<ProfessionalDetail> unassign_professionals) {

        // Stored even when null, so the Invite click can tell that no unassigned list has arrived
        // yet.
        this.unassign_professionals = unassign_professionals;
        if (unassign_professionals != null) {

            ArrayList<String> stringArrayList = new ArrayList<>();
            // The placeholder sits at index 0, shifting every professional one place down from its
            // index in unassign_professionals.
            stringArrayList.add(0, "Select Professionals");

            for (ProfessionalDetail aff_professional : unassign_professionals) {
                // Each entry reads as first name, space, last name, then the professional name in
                // brackets with no space before them.
                stringArrayList.add(aff_professional.first_name + " " + aff_professional.last_name + "(" + aff_professional.professional_name + ")");
            }

            // When the list is null this step is skipped and the spinner keeps whatever entries it
            // had before.
            affiliateBinding.spinnerProfessionalsList.setAdapter(new StringSpinnerAdapter(getContext(), stringArrayList));
        }
    }



    @Override
    public void onClick(View view) {
        Tools.hideSoftKeyboard(getActivity());

        switch (view.getId()) {
            case R.id.btnInviteNewProfessional:
                // The email is trimmed before it is checked; on a bad format an alert is shown,
                // focus returns to the box and nothing is sent.
                if (!Tools.isValidEmailFormat(affiliateBinding.etEmail.getText().toString().trim())) {
                    onMessage(getString(R.string.alert_enter_valid_email), true);
                    affiliateBinding.etEmail.requestFocus();
                    return;
                }

                // Provider name, trimmed email and provider id, the id turned to a string by
                // concatenation, are the three values sent with the invitation.
                viewModel.sendProfessionalInvitation(SharedPrefManager.getInstance(getContext()).getProviderDetails().provider_name
                        , "" + affiliateBinding.etEmail.getText().toString().trim(),
                        "" + SharedPrefManager.getInstance(getContext()).getProviderDetails().id);
                break;
            case R.id.btnInvite:
                // A position of 0 is the placeholder and -1 means nothing is selected, so both
                // stop here with an alert.
                if (unassign_professionals == null || affiliateBinding.spinnerProfessionalsList.getSelectedItemPosition() <= 0) {
                    onMessage("Please select professional", true);
                    return;
                }
                // Subtracting one undoes the placeholder offset: spinner position 2 gives
                // unassign_professionals index 1.
                ProfessionalDetail professionalDetail = unassign_professionals.get(affiliateBinding.spinnerProfessionalsList.getSelectedItemPosition() - 1);

                viewModel.sendAffiliateInvitation(professionalDetail.professional_name
                        , SharedPrefManager.getInstance(getContext()).getProviderDetails().provider_name);
                break;
        }
    }

    @Override
    public void onMessage(String message, boolean isValidationError) {
        // Only validation messages reach the user; any other message from the view model is
        // ignored.
        if (isValidationError)
            openAlertDialog("Affiliate Professionals", message);
    }

    @Override
    public void showProgress(boolean showOrHideLoader) {
        // Progress display is handed to the dashboard activity held in a static field.
        Constants.providerDashboardActivity.showProgress(showOrHideLoader);
    }


    /**
     * YES asks the view model to remove the pairing of this professional and provider; NO shows a
     * short toast and cancels without removing anything.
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
                Toast.makeText(getContext(), "No", Toast.LENGTH_SHORT).show();
                dialog.cancel();
            }
        });

        builder.show();
    }

    private void openAlertDialog(String title, String message) {
        // The dialog cannot be cancelled by back or an outside tap, so only Ok closes it.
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

}
