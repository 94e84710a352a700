/*
 * Builds the home dashboard for three account kinds (member, professional and provider), using the
 * kind read from stored user details. Creation inflates the binding and, when no login is stored,
 * calls onLogout on the matching host activity. It then wires the tiles and search box and starts
 * a fetch for that kind: member and professional counts arrive through observed view model
 * results, and provider counts through a direct Retrofit call. Clicks go to the host activity held
 * in a static Constants field, and some routes set shared Constants values before navigating.
 */
package com.alvafen.aspen.view.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.FragmentDashboardBinding;
import com.alvafen.aspen.model.DashboardResponse;
import com.alvafen.aspen.model.ProviderDashboardData;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.DashboardViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for clicks on every dashboard tile and button. As the view model's ViewListener, it also
 * receives messages, progress changes and provider data from it.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener, DashboardViewModel.ViewListener {

    private DashboardViewModel viewModel;
    /**
     * The account kind is captured once, when the fragment object is constructed. It decides which
     * layouts show and which fetch runs. Many click paths re-read user_type from SharedPrefManager
     * instead of using this field.
     */
    String type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
    private FragmentDashboardBinding dashboardBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new DashboardViewModel(this);
        dashboardBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_dashboard, container, false);
        // With no stored login, the kind picks the host to log out. Any value other than member
        // (case-insensitive) or professional falls through to the provider activity.
        // Initialization still runs afterwards.
        if (!SharedPrefManager.getInstance(getContext()).isLogin()) {
            if(type.equalsIgnoreCase("member")){
                Constants.memberDashboardActivity.onLogout();
            }else if(type.equals("professional")){
                Constants.professionalDashboardActivity.onLogout();
            }else{
                Constants.providerDashboardActivity.onLogout();
            }
        }
        initialize();
        return dashboardBinding.getRoot();
    }

    private void initialize() {
        dashboardBinding.btnFindDoctor.setOnClickListener(this);
        dashboardBinding.btnSearch.setOnClickListener(this);
        dashboardBinding.layoutOne.setOnClickListener(this);
        dashboardBinding.layoutTwo.setOnClickListener(this);
        dashboardBinding.layoutThree.setOnClickListener(this);
        dashboardBinding.layoutFour.setOnClickListener(this);
        dashboardBinding.layoutPrescriptions.setOnClickListener(this);
        dashboardBinding.layoutAppointments.setOnClickListener(this);
        dashboardBinding.layoutAddService.setOnClickListener(this);
        dashboardBinding.layoutViewService.setOnClickListener(this);
        // Keyboard search action: hides the keyboard and, for members with non-blank text, opens
        // the services screen with the untrimmed text. Only the search action is consumed by
        // returning true; other actions return false so default handling continues.
        dashboardBinding.etSearchQuery.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Tools.hideSoftKeyboard(getActivity());
                if (dashboardBinding.etSearchQuery.getText().toString().trim().length() > 0) {
                    if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
                        Constants.memberDashboardActivity.openServicesFragment(dashboardBinding.etSearchQuery.getText().toString(), true);
                    }
                }
                return true;
            }
            return false;
        });

        // Opens the services screen with no query and the flag false. Other account kinds get no
        // response.
        dashboardBinding.btnScheduleVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
                    Constants.memberDashboardActivity.openServicesFragment(null, false);
                }
            }
        });

        // Professionals observe their counts keyed by the stored professional id. The observer is
        // tied to the view lifecycle, so updates stop once the view is destroyed.
        if (type.equals("professional")){
            viewModel.getProfessionalDashboardData(SharedPrefManager.getInstance(getContext()).getProfessional().id).observe(getViewLifecycleOwner(),
                    new Observer<DashboardResponse>() {
                        @Override
                        public void onChanged(DashboardResponse dashboardResponse) {
                            setDashboardValues(dashboardResponse);
                        }
                    });
        }
        // Providers swap the search bar and four-card grid for the provider grid, and fetch their
        // counts by provider name rather than by id.
        if(type.equals("provider")){
            dashboardBinding.layoutSearch.setVisibility(View.GONE);
            dashboardBinding.gridLayout.setVisibility(View.GONE);
            dashboardBinding.providerGridLayout.setVisibility(View.VISIBLE);
            getProviderDashboardData(SharedPrefManager.getInstance(getContext()).getProviderDetails().provider_name);
        }
        // Members fill all four cards with both counts and labels. The second card shows past
        // appointments here, while the professional path puts pending appointments there.
        if(type.equals("member")){
            viewModel.getMemberDashboardData(SharedPrefManager.getInstance(getContext()).getMemberDetails().id).observe(getViewLifecycleOwner(),
                    new Observer<DashboardResponse>() {
                        @Override
                        public void onChanged(DashboardResponse dashboardResponse) {
                            dashboardBinding.tvCardOneCount.setText(dashboardResponse.current_app_count);
                            dashboardBinding.tvCardOneLabel.setText("Current\nAppointments");
                            dashboardBinding.tvCardTwoCount.setText(dashboardResponse.past_app_count);
                            dashboardBinding.tvCardTwoLabel.setText("Past\nAppointments");
                            dashboardBinding.tvCardThreeCount.setText(dashboardResponse.current_prescriptions);
                            dashboardBinding.tvCardThreeLabel.setText("Current\nPrescriptions");
                            dashboardBinding.tvCardFourCount.setText(dashboardResponse.pending_bills_count);
                            dashboardBinding.tvCardFourLabel.setText("Pending\nBills");
                        }
                    });
        }
        // Professionals lose the search bar but keep the four-card grid, which setDashboardValues
        // fills.
        if(type.equals("professional")){
            dashboardBinding.layoutSearch.setVisibility(View.GONE);
        }


    }

    /**
     * Shows host progress, queues the request asynchronously, and hides progress in both
     * callbacks. Counts are written only when a body exists, its status is true and that count is
     * non-null. A missing count therefore leaves the tile's previous text. A failure shows the
     * throwable's localized message as a toast.
     */
    public void getProviderDashboardData(String provider_name) {
        showProgress(true);
        RetrofitClient.getInstance().getApi().get_provider_dashbaord_data(provider_name).
                enqueue(new Callback<ProviderDashboardData>() {
                    @Override
                    public void onResponse(Call<ProviderDashboardData> call, Response<ProviderDashboardData> response) {
                        showProgress(false);
                        if (response.body() != null) {
                            if (response.body().status) {
                                if (response.body().appointmentCnt != null) {
                                    dashboardBinding.tvAppointments.setText(response.body().appointmentCnt);
                                }
                                if (response.body().prescriptionCnt != null) {
                                    dashboardBinding.tvPrescriptions.setText(response.body().prescriptionCnt);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ProviderDashboardData> call, Throwable t) {
                        showProgress(false);
                        onMessage(t.getLocalizedMessage(),false);
                    }
                });

    }


    /**
     * Fills the professional cards. The fourth card becomes an Add Services action showing "+",
     * which matches the professional route for layoutFour in onClick. A null response leaves every
     * card unchanged.
     */
    private void setDashboardValues(DashboardResponse dashboardResponse) {
        if(dashboardResponse != null){
            dashboardBinding.tvCardOneCount.setText(dashboardResponse.current_app_count);
            dashboardBinding.tvCardTwoCount.setText(dashboardResponse.pending_app_count);
            dashboardBinding.tvCardThreeCount.setText(dashboardResponse.current_prescriptions);
            dashboardBinding.tvCardFourCount.setText("+");
            dashboardBinding.tvCardFourLabel.setText("Add Services");
        }
    }

    @Override
    public void onClick(View view) {
        Tools.hideSoftKeyboard(getActivity());
        // Every click first hides the keyboard, then routes by view id. Ids not listed here do
        // nothing.
        switch (view.getId()) {
            case R.id.btnFindDoctor: {
                // Find Doctor opens doctor search for members. A blank query passes null and
                // false; otherwise the trimmed text is passed with true.
                if (dashboardBinding.etSearchQuery.getText().toString().trim().isEmpty()) {
                    if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
                        Constants.memberDashboardActivity.openSearchDoctorFragment(null, false);
                    }
                } else {
                    if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
                        Constants.memberDashboardActivity.openSearchDoctorFragment(dashboardBinding.etSearchQuery.getText().toString().trim(), true);
                    }
                }
                break;
            }
            // Unlike Find Doctor, blank text does nothing, and the query is passed untrimmed.
            case R.id.btnSearch: {
                if (dashboardBinding.etSearchQuery.getText().toString().trim().length() > 0) {
                    if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
                        Constants.memberDashboardActivity.openServicesFragment(dashboardBinding.etSearchQuery.getText().toString(), true);
                    }
                }
                break;
            }
            // Current appointments: the shared flag is set to false before navigating. layoutTwo
            // sets it to true for past appointments.
            case R.id.layoutOne:
            case R.id.layoutAppointments:
            {
                Constants.OPEN_PAST_APPOINTMENTS = false;
                openMyAppointments();
                break;
            }
            case R.id.layoutTwo: {
                Constants.OPEN_PAST_APPOINTMENTS = true;
                openMyAppointments();
                break;
            }
            // Providers and members pass history true and professionals pass false. Only the
            // provider branch of openMyPrescriptions uses the value.
            case R.id.layoutThree:
            {
                if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("provider")) {
                    openMyPrescriptions(true);
                } else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {
                    openMyPrescriptions(false);
                } else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
                    openMyPrescriptions(true);
                }
                break;
            }

            // This always passes false, so for a provider it stores false rather than true in
            // OPEN_PAST_APPOINTMENTS.
            case R.id.layoutPrescriptions: {
                openMyPrescriptions(false);
                break;
            }
            // Fourth card, routed by the cached type field. Members go to pending bills.
            // Professionals get the add-service screen, with its title set in Constants first, and
            // only when their host activity is set. Providers get no action.
            case R.id.layoutFour: {
                if (type.equals("member")) {
                    openPendingBills();
                } else if (type.equals("professional")) {

                    if (Constants.professionalDashboardActivity != null) {
                        Constants.ADD_SERVICE_TITLE = "Add New Service";
                        Constants.professionalDashboardActivity.openAddServicesFragment(null);
                    }

                }
                break;
            }
            // Provider-only tile. Other kinds ignore this click, and the same holds for the
            // view-service tile below.
            case R.id.layoutAddService: {
                if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("provider")) {
                    Constants.providerDashboardActivity.openAddServicesFragment(null);
                }
                break;
            }
            case R.id.layoutViewService: {
                if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("provider")) {
                    Constants.providerDashboardActivity.openServicesFragment();
                }
                break;
            }
        }
    }

    /**
     * Routes by the re-read account kind. The branches are separate ifs, but exact string matches
     * mean at most one runs. For providers, history is stored in OPEN_PAST_APPOINTMENTS, the same
     * flag the appointment tiles set, before the affiliates list opens in prescription mode.
     */
    private void openMyPrescriptions(boolean history) {
        String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
        if (user_type.equals("member")) {
            Constants.memberDashboardActivity.openMemberPrescriptionsFragment();
        }
        if (user_type.equals("professional")) {
            Constants.professionalDashboardActivity.openViewPrescriptionsFragment();
        }
        if (user_type.equals("provider")) {
            Constants.OPEN_PAST_APPOINTMENTS = history;
            Constants.providerDashboardActivity.openAffiliatesListFragment(Constants.PROVIDER_PRESCRIPTION);
        }
    }

    /**
     * Members and professionals open their own appointment view, and providers open the affiliates
     * list in appointment mode. Callers set OPEN_PAST_APPOINTMENTS before calling.
     */
    private void openMyAppointments() {
        String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
        if (user_type.equals("member")) {
            Constants.memberDashboardActivity.openViewAppointmentsFragment();
        }
        if (user_type.equals("professional")) {
            Constants.professionalDashboardActivity.openViewAppointmentsFragment();
        }
        if (user_type.equals("provider")) {
            Constants.providerDashboardActivity.openAffiliatesListFragment(Constants.PROVIDER_APPOINTMENT);
        }
    }

    /**
     * Has a branch for each kind, but onClick reaches it only on the member path for layoutFour.
     */
    private void openPendingBills() {
        String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
        if (user_type.equals("member")) {
            Constants.memberDashboardActivity.openMyBillsFragment();
        }
        if (user_type.equals("professional")) {
            Constants.professionalDashboardActivity.openMyBillsFragment();
        }
        if (user_type.equals("provider")) {
            Constants.providerDashboardActivity.openAffiliatesListFragment(Constants.PROVIDER_BILLS);
        }
    }

    @Override
    public void onMessage(String message, boolean is_Error) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show) {
        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equalsIgnoreCase("member")) {
            Constants.memberDashboardActivity.showProgress(show);
        } else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equalsIgnoreCase("professional")) {
            Constants.professionalDashboardActivity.showProgress(show);
        } else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equalsIgnoreCase("provider")) {
            Constants.providerDashboardActivity.showProgress(show);
        }
    }

    @Override
    public void providerDataFetched(ProviderDashboardData data) {
        dashboardBinding.providerGridLayout.setVisibility(View.VISIBLE);
        dashboardBinding.tvAppointments.setText(data.appointmentCnt);
        dashboardBinding.tvPrescriptions.setText(data.prescriptionCnt);

    }
}
