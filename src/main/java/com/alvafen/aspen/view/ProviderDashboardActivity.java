/*
 * Hosts the provider's main screen: a drawer shell around a NavController whose destinations are
 * the provider's fragments. On creation it builds one shared progress dialog, fills the drawer
 * header from stored provider details, wires the drawer rows and toolbar icons to onClick, and
 * starts two Retrofit requests whose results are cached in static Constants fields. A destination
 * listener retitles the toolbar and swaps the menu and back icons, while onBackPressed decides per
 * destination where back leads, partly from static flags in Constants. The activity publishes
 * itself in Constants.providerDashboardActivity and offers public open...Fragment methods that
 * pack Serializable models into Bundles before navigating. Logout asks for confirmation, calls the
 * server, and clears stored data only when the server reports success.
 */
package com.alvafen.aspen.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.SplashActivity;
import com.alvafen.aspen.databinding.ActivityProviderDashboardBindingImpl;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.MainServicesDetail;
import com.alvafen.aspen.model.PrescriptionDetails;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ProfessionalServiceDetail;
import com.alvafen.aspen.model.ProviderDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.MainServicesData;
import com.alvafen.aspen.pojo.SpecialitiesData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.ConnectionDetector;
import com.alvafen.aspen.utils.Tools;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProviderDashboardActivity extends AppCompatActivity implements View.OnClickListener, SharedPrefManager.LogoutListner {

    /**
     * Built in initialize from the four drawer destinations and handed to NavigationUI.navigateUp
     * in onSupportNavigateUp.
     */
    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Generated binding for activity_provider_dashboard; every view access in this class goes
     * through it, including the included drawer layout.
     */
    private ActivityProviderDashboardBindingImpl mainBinding;
    /**
     * Single dialog shared by every request in this class; showProgress only shows or hides it, so
     * it must exist before the first request starts.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays null until initialize runs; the open...Fragment methods other than the dashboard and
     * account ones use it without a null check.
     */
    private NavController navController;

    /**
     * Cached copy of the stored provider details, refreshed by updateMemberDetails and used to
     * fill the drawer header.
     */
    private ProviderDetail providerDetail;

    /**
     * Set through setBackListener and called by onBackPressed only while the book-appointment
     * destination is current; null means back does nothing on that destination.
     */
    private onBackActionListener backListener;

    /**
     * Callback that lets onBackPressed step the book-appointment flow back one step, passing the
     * step name to show ("ONE" or "TWO").
     */
    public interface onBackActionListener {
        void openStep(String step);
    }

    /**
     * initialize has to run before the two requests because both call showProgress, which uses the
     * dialog that initialize creates. The opening transition uses the navigation library's pop
     * animations.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_provider_dashboard);
        overridePendingTransition(R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim);
        initialize();

        getMainServices();
        getSpecialities();
    }

    /**
     * Sets up shared state, the drawer header, the progress dialog, navigation and click or touch
     * listeners; called once from onCreate.
     */
    private void initialize() {
        // The ConnectionDetector is stored in Constants and bound to the application context.
        Constants.connectionDetector = new ConnectionDetector(getApplicationContext());

        // Runs before the dialog and the navigation setup; it needs only the binding, which
        // onCreate has already set.
        updateMemberDetails();

        // The dialog is shown once so that its window can be given a transparent background and
        // the custom progress layout, then hidden at once; later calls to showProgress reuse this
        // styled instance.
        progressDialog = ProgressDialog.show(this, null, null, false, false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.layout_progress);
        progressDialog.dismiss();

        // Publishes this instance as the static dashboard reference; onDestroy clears it only if
        // it still points here.
        Constants.providerDashboardActivity = this;

        mAppBarConfiguration = new AppBarConfiguration.Builder(R.id.nav_dashboard, R.id.nav_manage_account, R.id.nav_my_bills,
                R.id.nav_services).build();


        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Links the navigation view's menu items to the controller; the custom drawer rows below
        // navigate through onClick instead.
        NavigationUI.setupWithNavController(mainBinding.navView, navController);

        // Runs on each navigation change. It hides the keyboard and sets the toolbar title and
        // icon from the current destination id; destinations with no case here keep the previous
        // title and icon.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {

                Tools.hideSoftKeyboard(ProviderDashboardActivity.this);

                // Cases passing true show the back arrow for detail or sub-screens; cases passing
                // false show the drawer menu icon.
                switch (navController.getCurrentDestination().getId()) {

                    case R.id.nav_prescriptions:
                        refreshToolbar(getString(R.string.menu_view_prescriptions), false);
                        break;

                    case R.id.nav_dashboard:
                        refreshToolbar("Home", false);
                        break;

                    case R.id.nav_my_records:
                        refreshToolbar(getString(R.string.menu_my_records), false);
                        break;

                    case R.id.nav_contact_us:
                        refreshToolbar(getString(R.string.menu_contact_us), false);
                        break;

                    case R.id.nav_apply_now:
                        refreshToolbar(getString(R.string.title_apply_now), false);
                        break;

                    case R.id.nav_careers:
                        refreshToolbar(getString(R.string.menu_careers), false);
                        break;

                    case R.id.nav_reschedule_appointment:
                        refreshToolbar(getString(R.string.title_booking_appointments), true);
                        break;

                    case R.id.nav_my_bills:
                        refreshToolbar(getString(R.string.menu_my_bills), false);
                        break;

                    case R.id.nav_my_bill_details:
                        refreshToolbar(getString(R.string.title_view_bill_details), true);
                        break;

                    case R.id.nav_view_bill:
                        refreshToolbar(getString(R.string.title_view_bill), true);
                        break;

                    case R.id.nav_services:

                        refreshToolbar("My Services", false);
                        break;

                    case R.id.nav_add_services:
                        // The title is read from Constants when the destination arrives, so
                        // callers set ADD_SERVICE_TITLE before navigating (onClick uses "Add New
                        // Service", openAddServicesFragment uses "Update Service").
                        refreshToolbar(Constants.ADD_SERVICE_TITLE, true);
                        break;

                    case R.id.nav_provider_other_location:
                        refreshToolbar("Other Location", true);
                        break;

                    case R.id.nav_view_appointments:
                        refreshToolbar(getString(R.string.title_booking_appointments), true);
                        break;

                    case R.id.nav_add_bill:
                        refreshToolbar(getString(R.string.menu_add_bill), true);
                        break;

                    case R.id.nav_manage_account:
                        refreshToolbar(getString(R.string.menu_my_account), false);
                        break;

                    case R.id.nav_service_detail:
                        refreshToolbar("Services", true);
                        break;

                    case R.id.nav_update_password:
                        refreshToolbar("Update Password", true);
                        break;

                    case R.id.nav_view_affiliated_professionals:
                    // Both the professionals screen and the shared affiliates list show the same
                    // title and the menu icon.
                    case R.id.nav_view_affiliated_professionals_list:
                        refreshToolbar("Affiliated Professionals", false);
                        break;
                }
            }
        });

        // Every drawer row, the close and logout buttons, and the two toolbar icons share this
        // activity's onClick, which dispatches on the view id.
        mainBinding.navDrawerLayout.linearLayNavMenuHome.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuManageMyAccount.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuServices.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuAddServices.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuMyBills.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuViewAppointment.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuViewPrescriptions.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuMyChat.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuMyRecords.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuAffiliate.setOnClickListener(this);
        mainBinding.navDrawerLayout.btnCloseDrawer.setOnClickListener(this);
        mainBinding.navDrawerLayout.btnLogout.setOnClickListener(this);

        mainBinding.imageMenu.setOnClickListener(this);
        mainBinding.imageBack.setOnClickListener(this);

        // Walks the whole layout tree once, so views added later get no keyboard-hiding touch
        // listener.
        setUpTouchToHideKeyboard(mainBinding.parentLayout);
    }

    /**
     * Loads all main services and keeps only those whose disp_status is "yes". For example,
     * results with statuses "yes", "no", "yes" leave two entries in Constants.ARRAY_MAIN_SERVICES.
     * On failure or a false status the cached list is left as it was.
     */
    public void getMainServices() {

        // getSpecialities runs at the same time with the same dialog, so whichever response comes
        // first hides it.
        showProgress(true);

        Call<MainServicesData> call = RetrofitClient.getInstance().getApi().getAllMainServices();

        call.enqueue(new Callback<MainServicesData>() {
            @Override
            public void onResponse(Call<MainServicesData> call, Response<MainServicesData> response) {
                showProgress(false);
                if (response.body() != null && response.body().status) {

                    ArrayList<MainServicesDetail> details = new ArrayList<>();

                    for (int i = 0; i < response.body().resultdata.size(); i++) {

                        if (response.body().resultdata.get(i).disp_status.equals("yes")) {
                            details.add(response.body().resultdata.get(i));
                        }
                    }

                    // The whole static list is replaced, not merged, on each successful load.
                    Constants.ARRAY_MAIN_SERVICES = details;
                }
            }

            @Override
            public void onFailure(Call<MainServicesData> call, Throwable t) {

                showProgress(false);
            }
        });
    }

    /**
     * An empty title keeps the current text, so only the icon changes. For example,
     * refreshToolbar("", true) leaves the title as it was and shows the back arrow with the menu
     * icon hidden. Back and menu are never visible together.
     */
    public void refreshToolbar(String title, boolean showBackButton) {

        if (!title.isEmpty()) {
            mainBinding.tvTitle.setText(title);
        }

        if (showBackButton) {
            mainBinding.imageBack.setVisibility(View.VISIBLE);
            mainBinding.imageMenu.setVisibility(View.GONE);
        } else {
            mainBinding.imageBack.setVisibility(View.GONE);
            mainBinding.imageMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The identity check keeps a newer dashboard instance from losing its static reference when an
     * older one is destroyed. The dialog is dismissed before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (Constants.providerDashboardActivity == this) {
            Constants.providerDashboardActivity = null;
        }
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Falls back to the default behavior when the controller cannot move up.
     */
    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Each click first closes an open drawer and hides the keyboard, then acts on the view id.
     */
    @Override
    public void onClick(View view) {

        closeDrawer();

        Tools.hideSoftKeyboard(ProviderDashboardActivity.this);

        switch (view.getId()) {
            case R.id.btnLogout:
                openLogoutDialog();
                break;

            case R.id.imageBack:
                onBackPressed();
                break;

            case R.id.linearLayNavMenuHome:
                openDashboardFragment();
                break;

            case R.id.imageMenu:
                openCloseDrawer();
                break;

            case R.id.linearLayNavMenuServices:
                openServicesFragment();
                break;

            case R.id.linearLayNavMenuManageMyAccount:
                openManageMyAccountFragment();
                break;

            case R.id.linearLayNavMenuAddServices:
                // The title is set before navigating because the destination listener reads it
                // when nav_add_services arrives.
                Constants.ADD_SERVICE_TITLE = "Add New Service";
                openAddServicesFragment(null);
                break;

            case R.id.linearLayNavMenuMyBills:
                // Bills, appointments, prescriptions, chat and records all open one shared list
                // destination; the code passed tells that list which section is meant.
                openAffiliatesListFragment(Constants.PROVIDER_BILLS);
                break;

            case R.id.linearLayNavMenuViewAppointment:
                openAffiliatesListFragment(Constants.PROVIDER_APPOINTMENT);
                break;

            case R.id.linearLayNavMenuViewPrescriptions:
                openAffiliatesListFragment(Constants.PROVIDER_PRESCRIPTION);
                break;

            case R.id.linearLayNavMenuMyChat:
                openAffiliatesListFragment(Constants.PROVIDER_CHAT);
                break;

            case R.id.linearLayNavMenuMyRecords:
                openAffiliatesListFragment(Constants.PROVIDER_RECORDS);
                break;

            case R.id.linearLayNavMenuAffiliate:
                openAffiliatedProfessionalsFragment();
                break;
        }
    }

    /**
     * Closes only if open, so onClick can call it for every view whether or not the drawer is
     * showing.
     */
    private void closeDrawer() {

        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * An open drawer takes the back press first. Otherwise the current destination decides: the
     * dashboard finishes the activity, detail screens pop normally, section screens return to the
     * shared list with their own code, the other-location screen returns to the account, and
     * anything unlisted goes to the dashboard.
     */
    @Override
    public void onBackPressed() {

        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            //Handling for the main fragments
            if (navController.getCurrentDestination().getId() == R.id.nav_dashboard) {
                finish();
            } else if (navController.getCurrentDestination().getId() == R.id.nav_book_appointment) {

                // Book appointment moves back one step through the registered listener, THREE to
                // TWO and TWO to ONE; at step ONE, or with no listener, the press is consumed with
                // no action.
                if (Constants.BOOK_APPOINTMENT_STEP.equals("ONE")) {

                } else if (Constants.BOOK_APPOINTMENT_STEP.equals("TWO")) {

                    if (backListener != null) {
                        backListener.openStep("ONE");
                    }
                } else if (Constants.BOOK_APPOINTMENT_STEP.equals("THREE")) {

                    if (backListener != null) {
                        backListener.openStep("TWO");
                    }
                }
            } else if (navController.getCurrentDestination().getId() == R.id.nav_add_services && Constants.UPADTE_SERVICE_FLAG) {
                super.onBackPressed();
            } else if (navController.getCurrentDestination().getId() == R.id.nav_add_services && Constants.FORCE_BACKPRESS) {
                openServicesFragment();
            } else if (navController.getCurrentDestination().getId() == R.id.nav_view_appointments) {
                openAffiliatesListFragment(Constants.PROVIDER_APPOINTMENT);
            } else if (navController.getCurrentDestination().getId() == R.id.nav_my_records) {
                openAffiliatesListFragment(Constants.PROVIDER_RECORDS);
            } else if (navController.getCurrentDestination().getId() == R.id.nav_prescriptions) {
                openAffiliatesListFragment(Constants.PROVIDER_PRESCRIPTION);
            } else if (navController.getCurrentDestination().getId() == R.id.nav_my_bills) {
                openAffiliatesListFragment(Constants.PROVIDER_BILLS);
            } else if (navController.getCurrentDestination().getId() == R.id.nav_provider_other_location) {
                openManageMyAccountFragment();
            } else if (navController.getCurrentDestination().getId() == R.id.nav_prescription_detail) {
                super.onBackPressed();
            } else if (navController.getCurrentDestination().getId() == R.id.nav_my_bill_details) {
                super.onBackPressed();
            } else if (navController.getCurrentDestination().getId() == R.id.nav_reschedule_appointment) {
                super.onBackPressed();
            } else if (navController.getCurrentDestination().getId() == R.id.nav_add_bill) {
                super.onBackPressed();
            } else if (navController.getCurrentDestination().getId() == R.id.nav_view_bill) {
                super.onBackPressed();
            } else {
                openDashboardFragment();
            }
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and null clears it.
     */
    public void setBackListener(onBackActionListener listener) {
        backListener = listener;
    }

    /**
     * Toggles the start drawer; used by the toolbar menu icon.
     */
    private void openCloseDrawer() {

        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            mainBinding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * The null and current-destination checks stop a second copy of the dashboard from being
     * pushed when it is already showing.
     */
    public void openDashboardFragment() {

        if (navController != null && navController.getCurrentDestination().getId() != R.id.nav_dashboard) {
            navController.navigate(R.id.nav_dashboard);
        }
    }

    /**
     * Same guard as openDashboardFragment, applied to the account screen.
     */
    public void openManageMyAccountFragment() {

        if (navController != null && navController.getCurrentDestination().getId() != R.id.nav_manage_account) {
            navController.navigate(R.id.nav_manage_account);
        }
    }

    /**
     * Recursively gives every non-EditText view a touch listener that hides the keyboard, so
     * tapping outside a text field dismisses it. Returning false lets the touch carry on to the
     * view's own handling. setOnTouchListener replaces any listener the view already had.
     */
    public void setUpTouchToHideKeyboard(View view) {

        if (!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Tools.hideSoftKeyboard(ProviderDashboardActivity.this);
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setUpTouchToHideKeyboard(innerView);
            }
        }
    }

    /**
     * A null detail navigates nowhere and gives no feedback; the same holds for the other opener
     * methods here that check for null.
     */
    public void openMyBillsFragment(ProfessionalDetail detail) {

        if (detail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("professionalDetail", detail);
            navController.navigate(R.id.nav_my_bills, bundle);
        }
    }

    /**
     * Only the appointment is checked for null; prof is put in the bundle whatever its value.
     */
    public void openMyBillDetailsFragment(AppointmentDetail detail, ProfessionalDetail prof) {
        if (detail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("appointmentDetail", detail);
            bundle.putSerializable("professional", prof);
            navController.navigate(R.id.nav_my_bill_details, bundle);
        }
    }

    public void openBillDetailsFragment(AppointmentDetail detail) {
        if (detail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("appointment", detail);
            navController.navigate(R.id.nav_view_bill, bundle);
        }
    }

    public void openServicesFragment() {
        navController.navigate(R.id.nav_services);
    }

    /**
     * A non-null service opens the screen in update mode, with the service and isUpdate=true in
     * the bundle. Null opens an empty add screen and leaves ADD_SERVICE_TITLE as the caller set
     * it.
     */
    public void openAddServicesFragment(ProfessionalServiceDetail detail) {

        if (detail != null) {
            Constants.ADD_SERVICE_TITLE = "Update Service";

            Bundle bundle = new Bundle();
            bundle.putSerializable("service", detail);
            bundle.putBoolean("isUpdate", true);
            navController.navigate(R.id.nav_add_services, bundle);
        } else {
            navController.navigate(R.id.nav_add_services);
        }
    }

    /**
     * Unlike the bill viewers, a null appointment still navigates, just with no arguments.
     */
    public void openAddBillFragment(AppointmentDetail detail) {
        if (detail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("appointment", detail);
            navController.navigate(R.id.nav_add_bill, bundle);
        } else {
            navController.navigate(R.id.nav_add_bill);
        }
    }

    public void openViewPrescriptionsFragment(ProfessionalDetail details) {

        if (details != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("professionalDetail", details);
            navController.navigate(R.id.nav_prescriptions, bundle);
        }
    }

    public void openProviderOtherLocationFragment() {
        navController.navigate(R.id.nav_provider_other_location);
    }

    /**
     * No null checks; both models go into the bundle as given.
     */
    public void openPrescriptionDetailFragment(PrescriptionDetails details, ProfessionalDetail detail) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("prescription", details);
        bundle.putSerializable("professionalDetail", detail);
        navController.navigate(R.id.nav_prescription_detail, bundle);
    }

    public void openServiceDetailFragment() {
        navController.navigate(R.id.nav_service_detail);
    }

    public void openDoctorInfoFragment() {
        navController.navigate(R.id.nav_doctor_info);
    }

    public void openSearchDoctorFragment() {
        navController.navigate(R.id.nav_search_doctor);
    }

    public void openCareersFragment() {
        navController.navigate(R.id.nav_careers);
    }

    public void openApplyCareersFragment() {
        navController.navigate(R.id.nav_apply_now);
    }

    public void openContactUsFragment() {
        navController.navigate(R.id.nav_contact_us);
    }

    public void openViewAppointmentsFragment(ProfessionalDetail detail) {

        if (detail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("professionalDetail", detail);
            navController.navigate(R.id.nav_view_appointments, bundle);
        }
    }

    /**
     * The appointment is put in the bundle even when it is null.
     */
    public void openRescheduleAppointmentFragment(AppointmentDetail detail) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("appointment", detail);
        navController.navigate(R.id.nav_reschedule_appointment, bundle);
    }

    public void openBookAppointmentFragment() {
        navController.navigate(R.id.nav_book_appointment);
    }

    public void openMyRecordsFragment(ProfessionalDetail detail) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("professionalDetail", detail);
        navController.navigate(R.id.nav_my_records, bundle);
    }

    public void openMyChatFragment(ProfessionalDetail detail) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("professionalDetail", detail);
        navController.navigate(R.id.nav_provider_chat, bundle);
    }

    public void openAffiliatedProfessionalsFragment() {
        navController.navigate(R.id.nav_view_affiliated_professionals);
    }

    public void openChangePasswordFragment() {
        navController.navigate(R.id.nav_update_password);
    }

    /**
     * The code is stored with putSerializable under "navigation_code"; the list screen reads the
     * same key. onBackPressed reopens this list with the matching code when leaving a section
     * screen.
     */
    public void openAffiliatesListFragment(String navigationCode) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("navigation_code", navigationCode);
        navController.navigate(R.id.nav_view_affiliated_professionals_list, bundle);
    }

    /**
     * Callback from SharedPrefManager.LogoutListner. It starts the splash screen and finishes this
     * activity first, then signs the user out of Firebase.
     */
    @Override
    public void onLogout() {
        openWelcomeActivity();

        FirebaseAuth.getInstance().signOut();
    }

    /**
     * CLEAR_TOP removes activities above SplashActivity if it is already in the task, and finish()
     * drops this dashboard, so back does not return to it.
     */
    private void openWelcomeActivity() {

        Intent intent = new Intent(ProviderDashboardActivity.this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Calls are not counted: one hide cancels all earlier shows, whatever request started them.
     */
    public void showProgress(boolean flag) {
        if (flag) {

            progressDialog.show();
        } else {

            progressDialog.dismiss();
        }
    }

    /**
     * Reads the stored provider details and, when present, shows the full name and profile image
     * in the drawer header. A null record leaves the header untouched. Name parts are joined with
     * single spaces, so first "Ann", middle "" and last "Lee" give "Ann  Lee" with two spaces, and
     * a null part prints as "null".
     */
    public void updateMemberDetails() {

        providerDetail = SharedPrefManager.getInstance(ProviderDashboardActivity.this).getProviderDetails();

        if (providerDetail != null) {

            mainBinding.navDrawerLayout.textViewName.setText(String.format("%s %s %s",
                    providerDetail.contact_first_name, providerDetail.contact_middle_name, providerDetail.contact_last_name));

            // If building or starting the remote image load throws, the bundled profile drawable
            // is loaded instead. Errors that happen later during the load are not caught here.
            try {
                Picasso.get()
                        .load(Constants.PROVIDER_IMAGES_BASE_URL + providerDetail.image)
                        .into(mainBinding.navDrawerLayout.circleImageViewProfile);

            } catch (Exception ex) {
                Picasso.get()
                        .load(R.drawable.image_profile)
                        .into(mainBinding.navDrawerLayout.circleImageViewProfile);
            }
        }
    }

    /*
     * This method will open a confirmation dialog box for logout
     * */
    private void openLogoutDialog() {

        // Confirming sends the server logout; Cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Logout...");
        builder.setMessage("Are you sure you want to logout?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                /*
                 * Log the user out on the server;
                 * user data is cleared when that succeeds
                 * */
                logoutUser(SharedPrefManager.getInstance(getApplicationContext()).getProviderDetails().provider_name);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Sends the logout request for the given id while the progress dialog shows. The server's
     * message and status go to onMessage; a missing body or a network failure becomes a generic
     * failure message with status false, so stored data stays.
     */
    public void logoutUser(String id) {

        showProgress(true);

        Call<DefaultResponse> call = RetrofitClient
                .getInstance().getApi().logoutUser(id);

        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                showProgress(false);

                if (response.body() != null) {
                    onMessage(response.body().msg, response.body().status);

                } else {
                    onMessage("Something went wrong, please try again", false);

                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {

                showProgress(false);

                onMessage("Something went wrong, please try again", false);
            }
        });
    }

    /**
     * Stored data is cleared only when status is true; the toast is shown in every case, with
     * either the server's text or the generic message.
     */
    private void onMessage(String message, boolean status) {

        if (status) {
            SharedPrefManager.getInstance(this).clearAllData(this);
        }

        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Loads provider specialities and caches the list as received in Constants.ARRAY_SPECIALITIES,
     * with no filtering, unlike the main services. On failure or a false status the earlier cached
     * list is kept.
     */
    public void getSpecialities() {

        showProgress(true);

        Call<SpecialitiesData> call = RetrofitClient.getInstance().getApi().get_provider_specialities();

        call.enqueue(new Callback<SpecialitiesData>() {
            @Override
            public void onResponse(Call<SpecialitiesData> call, Response<SpecialitiesData> response) {

                showProgress(false);

                if (response.body() != null && response.body().status) {

                    Constants.ARRAY_SPECIALITIES = response.body().resultdata;
                }
            }

            @Override
            public void onFailure(Call<SpecialitiesData> call, Throwable t) {

                showProgress(false);
            }
        });
    }
}
