/*
 * Hosts every member screen in one activity: a drawer menu and a NavController nav host, with
 * fragments calling the public open methods to move between destinations and passing model objects
 * as Serializable bundle arguments. On creation it starts the inactivity logout timer, preloads
 * appointment time slots and the visible main services into static Constants fields, and routes
 * any notification extras. Each destination change resets the toolbar title and swaps the menu
 * icon for a back arrow. Back presses check the drawer, the current destination and the static
 * booking-step state, which the booking screen shares through onBackActionListener. Logout asks
 * the server first and clears stored data only when the reply reports success.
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
import com.alvafen.aspen.databinding.ActivityMemberDashboardBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.CareersDetail;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.MainServicesDetail;
import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.model.PrescriptionDetails;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ProfessionalServiceDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.MainServicesData;
import com.alvafen.aspen.pojo.NotificationsData;
import com.alvafen.aspen.pojo.TimeSlotsData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.ConnectionDetector;
import com.alvafen.aspen.utils.LogOutTimerUtil;
import com.alvafen.aspen.utils.Tools;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click handler for the drawer rows and toolbar icons, takes logout requests from
 * SharedPrefManager through doLogout, and takes inactivity timeouts from LogOutTimerUtil through
 * onLogout.
 */
public class MemberDashboardActivity extends AppCompatActivity implements View.OnClickListener, SharedPrefManager.LogoutListner, LogOutTimerUtil.LogOutListener {

    private static final String TAG = MemberDashboardActivity.class.getSimpleName();
    private ActivityMemberDashboardBinding mainBinding;
    private NotificationsData notificationsData;
    /**
     * One dialog, built in initialize and reused by showProgress for every request; the two
     * startup requests share it, so whichever reply arrives first hides it while the other may
     * still be running.
     */
    private ProgressDialog progressDialog;
    private MemberDetail memberDetail;
    private NavController navController;
    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Null until the booking screen registers through setBackListener; while it is null, back
     * presses on booking steps two and three do nothing.
     */
    private MemberDashboardActivity.onBackActionListener backListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_dashboard);
        overridePendingTransition(R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim);
        initialize();
        getAppointmentSlots();
        getMainServices();
        // Notification data arrives as a nested bundle under the key "data"; without it the
        // activity opens on its start destination.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("data");
            if (bundle != null) {
                navigate(bundle);
            }
        }
    }

    /**
     * Only the "Appointment Booked" type leads anywhere, to the appointments list; other types,
     * and a missing type, leave the current screen as it is. Calling equals on the literal keeps a
     * null type from throwing.
     */
    private void navigate(Bundle bundle) {
        String title = bundle.getString("title");
        String message = bundle.getString("message");
        String type = bundle.getString("notification_type");
        String time = bundle.getString("date_time");
        if ("Appointment Booked".equals(type)) {
            openViewAppointmentsFragment();
        }
    }

    private void initialize() {
        // The connection detector is kept in a static field bound to the application context.
        Constants.connectionDetector = new ConnectionDetector(getApplicationContext());
        // Started before the rest of setup so that the inactivity countdown also covers the first
        // screen.
        LogOutTimerUtil.startLogoutTimer(this, this);

        // The dialog is shown once so that its window exists for the transparent background and
        // the custom layout, then dismissed; showProgress later shows this same styled instance
        // again.
        progressDialog = ProgressDialog.show(this, null, null, false, false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.layout_progress);
        progressDialog.dismiss();

        // Static handle to the running instance so other code can reach it; onDestroy clears it.
        Constants.memberDashboardActivity = this;

        // Fills the drawer header from stored member details before any screen is shown.
        updateMemberDetails();

        // These four destinations count as top level, so navigateUp gives them no up arrow and
        // onSupportNavigateUp falls through to the default.
        mAppBarConfiguration = new AppBarConfiguration.Builder(R.id.nav_dashboard, R.id.nav_manage_account, R.id.nav_my_bills, R.id.nav_services).build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavigationUI.setupWithNavController(mainBinding.navView, navController);
        // Every destination change hides the keyboard and sets the title plus which toolbar icon
        // shows. Destinations with no case, such as nav_doctor_list, keep whatever title and icon
        // the previous screen left.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                Tools.hideSoftKeyboard(MemberDashboardActivity.this);
                switch (navController.getCurrentDestination().getId()) {
                    case R.id.nav_dashboard:
                        refreshToolbar("Home", false);
                        break;
                    case R.id.nav_manage_account:
                        refreshToolbar(getString(R.string.menu_my_account), false);
                        break;
                    case R.id.nav_book_appointment:
                        refreshToolbar(getString(R.string.title_book_appointment), true);
                        break;
                    case R.id.nav_contact_us:
                        refreshToolbar(getString(R.string.menu_contact_us), false);
                        break;
                    case R.id.nav_my_bill_details:
                        refreshToolbar(getString(R.string.title_view_bill_details), true);
                        break;
                    case R.id.nav_my_bills:
                        refreshToolbar(getString(R.string.menu_my_bills), false);
                        break;
                    case R.id.nav_prescriptions:
                        refreshToolbar(getString(R.string.menu_view_prescriptions), false);
                        break;
                    case R.id.nav_my_records:
                        refreshToolbar(getString(R.string.menu_my_records), false);
                        break;
                    case R.id.nav_services:
                        refreshToolbar("Services", false);
                        break;
                    case R.id.nav_view_appointments:
                        refreshToolbar(getString(R.string.title_booking_appointments), false);
                        break;
                    case R.id.nav_sub_services:
                        refreshToolbar("Services", true);
                        break;
                    case R.id.nav_service_detail:
                        refreshToolbar("Services", true);
                        break;
                    case R.id.nav_reschedule_appointment:
                        refreshToolbar("Reschedule Appointment", true);
                        break;
                    case R.id.nav_prescription_detail:
                        refreshToolbar(getString(R.string.menu_view_prescriptions), true);
                        break;
                    case R.id.nav_update_password:
                        refreshToolbar("Update Password", true);
                        break;
                    case R.id.nav_doctor_detail:
                        refreshToolbar("Professional Details", true);
                        break;
                    case R.id.nav_doctor_info:
                        refreshToolbar("Professional Service", true);
                        break;
                    case R.id.nav_search_doctor:
                        refreshToolbar("Search Results", false);
                        break;
                    case R.id.nav_member_referred_professionals:
                        refreshToolbar("Referred Doctors", false);
                        break;
                    case R.id.nav_careers:
                        refreshToolbar(getString(R.string.menu_careers), false);
                        break;
                    case R.id.nav_apply_now:
                        refreshToolbar(getString(R.string.title_apply_now), false);
                        break;
                    case R.id.nav_prescription_history:
                        refreshToolbar("Prescription History", true);
                        break;
                }
            }
        });

        // All drawer rows and both toolbar icons go to the onClick switch.
        mainBinding.navDrawerLayout.linearLayNavMenuHome.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuManageMyAccount.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuMyBills.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuViewAppointment.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuViewPrescriptions.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuMyRecords.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuContactUs.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuServices.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuCareers.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuReferredDocs.setOnClickListener(this);

        mainBinding.navDrawerLayout.btnCloseDrawer.setOnClickListener(this);
        mainBinding.navDrawerLayout.btnLogout.setOnClickListener(this);
        mainBinding.imageMenu.setOnClickListener(this);
        mainBinding.imageBack.setOnClickListener(this);

        // Walks the whole layout tree once; views added after this point get no keyboard-hiding
        // touch listener.
        setUpTouchToHideKeyboard(mainBinding.parentLayout);
    }

    /**
     * An empty title keeps the current text and only changes the icons; title must not be null,
     * because isEmpty is called on it. With isVisibleBack true the back arrow replaces the menu
     * icon, and with false the reverse.
     */
    public void refreshToolbar(String title, boolean isVisibleBack) {
        if (!title.isEmpty()) {
            mainBinding.tvTitle.setText(title);
        }
        if (isVisibleBack) {
            mainBinding.imageBack.setVisibility(View.VISIBLE);
            mainBinding.imageMenu.setVisibility(View.GONE);
        } else {
            mainBinding.imageBack.setVisibility(View.GONE);
            mainBinding.imageMenu.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onDestroy() {
        // Cleared only while the field still points at this instance, so destroying an older copy
        // does not wipe a newer one's reference.
        if (Constants.memberDashboardActivity == this) {
            Constants.memberDashboardActivity = null;
        }
        // Dismissed here so that the dialog does not outlive the activity window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // navigateUp returns false at top-level destinations, and then the default behaviour runs.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public void onClick(View view) {
        // Runs for every click, so picking a row never leaves the drawer covering the new screen.
        // btnCloseDrawer has no case of its own, because this call is all it needs.
        closeDrawer();
        Tools.hideSoftKeyboard(this);
        switch (view.getId()) {
            // The menu icon opens the drawer when it is closed.
            case R.id.imageMenu:
                openCloseDrawer();
                break;

            case R.id.linearLayNavMenuHome:
                openDashboardFragment();
                break;

            case R.id.linearLayNavMenuManageMyAccount:
                openManageMyAccountFragment();
                break;

            case R.id.linearLayNavMenuMyBills:
                openMyBillsFragment();
                break;

            case R.id.linearLayNavMenuViewPrescriptions:
                openMemberPrescriptionsFragment();
                break;

            case R.id.linearLayNavMenuMyRecords:
                openMyRecordsFragment();
                break;

            case R.id.linearLayNavMenuContactUs:
                openContactUsFragment();
                break;

            case R.id.linearLayNavMenuServices:
                // Passing null search text opens the services list without any arguments.
                openServicesFragment(null,false);
                break;

            case R.id.linearLayNavMenuViewAppointment:
                openViewAppointmentsFragment();
                break;

            case R.id.linearLayNavMenuCareers:
                openCareersFragment();
                break;

            case R.id.linearLayNavMenuReferredDocs:
                openReferredProfessionalsFragment();
                break;

            case R.id.btnLogout:
                Tools.hideSoftKeyboard(this);
                openLogoutDialog();
                break;

            case R.id.imageBack:
                // Goes through onBackPressed so that the toolbar arrow follows the same drawer and
                // booking-step rules as the system back key.
                onBackPressed();
                break;
        }
    }

    private void closeDrawer() {
        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters: an open drawer is always closed first; after that the dashboard finishes
        // the activity rather than popping.
        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (navController.getCurrentDestination().getId() == R.id.nav_dashboard) {
            finish();
        } else if (navController.getCurrentDestination().getId() == R.id.nav_book_appointment) {
            // Once a booking is made, back goes to the appointments list instead of back through
            // the booking steps.
            if (Constants.APPOINTMENT_BOOKED) {
                openViewAppointmentsFragment();
            } else {
                // BOOK_APPOINTMENT_STEP must be non-null here. "ONE" pops normally, "TWO" asks the
                // booking screen to show step ONE, "THREE" asks for TWO, and any other value makes
                // back do nothing.
                if (Constants.BOOK_APPOINTMENT_STEP.equals("ONE")) {
                    super.onBackPressed();
                } else {
                    if (Constants.BOOK_APPOINTMENT_STEP.equals("TWO")) {
                        if (backListener != null) {
                            backListener.openStep("ONE");
                        }
                    } else if (Constants.BOOK_APPOINTMENT_STEP.equals("THREE")) {
                        if (backListener != null) {
                            backListener.openStep("TWO");
                        }
                    }

                }
            }
        } else if (navController.getCurrentDestination().getId() == R.id.nav_services || navController.getCurrentDestination().getId() == R.id.nav_view_appointments
                || navController.getCurrentDestination().getId() == R.id.nav_my_bills || navController.getCurrentDestination().getId() == R.id.nav_book_appointment
                || navController.getCurrentDestination().getId() ==  R.id.nav_manage_account) {
            // Top-level screens go back to the dashboard rather than popping. For example, back on
            // nav_my_bills always shows the dashboard, whatever screen came before it.
            openDashboardFragment();
        } else {
            super.onBackPressed();
        }
    }

    public void setBackListener(onBackActionListener backListener) {
        this.backListener = backListener;
    }

    private void openCloseDrawer() {
        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            mainBinding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void openDashboardFragment() {
        // The check stops a second dashboard from being stacked on top of the current one.
        if (navController != null && navController.getCurrentDestination().getId() != R.id.nav_dashboard) {
            navController.navigate(R.id.nav_dashboard);
        }
    }

    public void openManageMyAccountFragment() {
        if (navController != null && navController.getCurrentDestination().getId() != R.id.nav_manage_account) {
            navController.navigate(R.id.nav_manage_account);
        }
    }

    /**
     * Attaches a listener to every non-EditText view, so tapping outside an input field hides the
     * keyboard. The listener returns false, so the touch still reaches the view's own handling.
     * Leaving EditText out lets a tap on a field keep the keyboard open.
     */
    public void setUpTouchToHideKeyboard(View view) {
        if (!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Tools.hideSoftKeyboard(MemberDashboardActivity.this);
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

    public void openMyBillsFragment() {
        // Reset before each visit from here, so the bills screen always starts with the static
        // flag false.
        Constants.IS_PAST_BILLS_OPEN = false;
        navController.navigate(R.id.nav_my_bills);
    }

    public void openMyBillDetailsFragment(AppointmentDetail item) {
        // A null item does nothing, so no empty detail screen is opened.
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("appointmentDetail", item);
            navController.navigate(R.id.nav_my_bill_details, bundle);
        }
    }

    public void openServicesFragment(String search, boolean isSearch) {
        // With non-null search the screen gets both the text and the isSearch flag; with null it
        // gets no arguments.
        if (search != null) {
            Bundle bundle = new Bundle();
            bundle.putString("strSearch", search);
            bundle.putBoolean("isSearch", isSearch);
            navController.navigate(R.id.nav_services, bundle);
        } else {
            navController.navigate(R.id.nav_services);
        }
    }

    public void openServiceDetailFragment() {
        navController.navigate(R.id.nav_service_detail);
    }

    public void openDoctorInfoFragment(ProfessionalServiceDetail item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("service", item);
        navController.navigate(R.id.nav_doctor_info, bundle);
    }

    public void openDoctorDetailFragment(ProfessionalDetail item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("prof", item);
        navController.navigate(R.id.nav_doctor_detail, bundle);
    }

    public void openSearchDoctorFragment(String search, boolean isSearch) {
        // Same argument rules as openServicesFragment, only for the professional search results.
        if (search != null) {
            Bundle bundle = new Bundle();
            bundle.putString("strSearch", search);
            bundle.putBoolean("isSearch", isSearch);
            navController.navigate(R.id.nav_search_doctor, bundle);
        } else {
            navController.navigate(R.id.nav_search_doctor);
        }
    }

    public void openCareersFragment() {
        navController.navigate(R.id.nav_careers);
    }

    private void openReferredProfessionalsFragment() {
        navController.navigate(R.id.nav_member_referred_professionals);
    }

    public void openApplyCareersFragment(CareersDetail item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("career", item);
        navController.navigate(R.id.nav_apply_now, bundle);
    }

    public void openContactUsFragment() {
        navController.navigate(R.id.nav_contact_us);
    }

    public void openViewAppointmentsFragment() {
        navController.navigate(R.id.nav_view_appointments);
    }

    public void openSubServicesListFragment(MainServicesDetail item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("service", item);
        navController.navigate(R.id.nav_sub_services, bundle);
    }

    public void openDoctorListFragment(String service_id) {
        Bundle bundle = new Bundle();
        bundle.putString("service_id", service_id);
        navController.navigate(R.id.nav_doctor_list, bundle);
    }

    /**
     * The booking screen receives the professional's id, name and full detail object together.
     */
    public void openBookAppointmentFragment(String prof_id, String prof_name, ProfessionalDetail prof_detail) {
        Bundle bundle = new Bundle();
        bundle.putString("prof_id", prof_id);
        bundle.putString("prof_name", prof_name);
        bundle.putSerializable("prof_detail", prof_detail);
        navController.navigate(R.id.nav_book_appointment, bundle);
    }

    public void openMyRecordsFragment() {
        navController.navigate(R.id.nav_my_records);
    }

    public void openMemberPrescriptionsFragment() {
        navController.navigate(R.id.nav_prescriptions);
    }

    public void openRescheduleAppointmentFragment(AppointmentDetail item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("appointment", item);
        navController.navigate(R.id.nav_reschedule_appointment, bundle);
    }

    public void openPrescriptionDetailFragment(PrescriptionDetails item) {
        Bundle bundle = new Bundle();
        // The same object is stored under both keys.
        bundle.putSerializable("prescription", item);
        bundle.putSerializable("prescriptioninfo", item);
        navController.navigate(R.id.nav_prescription_detail, bundle);
    }

    public void openMemberPrescriptionHistoryFragment(AppointmentDetail item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("appointment", item);
        navController.navigate(R.id.nav_prescription_history, bundle);
    }

    public void openChangePasswordFragment() {
        navController.navigate(R.id.nav_update_password);
    }

    @Override
    public void onLogout() {
        LogOutTimerUtil.stopLogoutTimer();
        openWelcomeActivity();
    }

    @Override
    public void doLogout() {
        logoutUser(SharedPrefManager.getInstance(getApplicationContext()).getMemberDetails().member_name);
    }

    private void openWelcomeActivity() {
        // Signs out of Firebase, then clears the activities above the splash screen and finishes
        // this one, so back cannot return to the dashboard.
        FirebaseAuth.getInstance().signOut();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void showProgress(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    private void getAppointmentSlots() {
        showProgress(true);
        // Requests slots for the stored user's id. Only a reply with a body and a true status
        // replaces the static ALL_TIME_SLOTS; an error reply or a failure only hides the dialog
        // and keeps any earlier value.
        RetrofitClient.getInstance().getApi().getTimeslotList(SharedPrefManager.getInstance(this).getUserDetails().id).enqueue(new Callback<TimeSlotsData>() {
            @Override
            public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                showProgress(false);
                if (response.body() != null && response.body().status) {
                    Constants.ALL_TIME_SLOTS = response.body().resultdata;
                }
            }

            @Override
            public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                showProgress(false);
            }
        });
    }

    /**
     * Public so other screens can refresh the drawer header after the profile changes. The name
     * parts are joined with single spaces, so an empty middle name gives a double space, as in
     * "Ann  Lee". Nothing is updated while no member details are stored.
     */
    public void updateMemberDetails() {
        memberDetail = SharedPrefManager.getInstance(this).getMemberDetails();
        if (memberDetail != null) {
            mainBinding.navDrawerLayout.textViewName.setText(String.format("%s %s %s", memberDetail.first_name, memberDetail.middle_name, memberDetail.last_name));
            try {
                // The catch only covers exceptions thrown while the load is set up; a download
                // that fails later is not handled here.
                Picasso.get().load(Constants.MEMBER_IMAGES_BASE_URL + memberDetail.image).into(mainBinding.navDrawerLayout.circleImageViewProfile);
            } catch (Exception ex) {
                Picasso.get().load(R.drawable.image_profile).into(mainBinding.navDrawerLayout.circleImageViewProfile);
            }
        }
    }

    private void openLogoutDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Logout...");
        builder.setMessage("Are you sure you want to logout?");
        // Yes starts the server logout; the screen only changes through the stored-data clearing
        // and the toast that follow the reply.
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logoutUser(SharedPrefManager.getInstance(getApplicationContext()).getMemberDetails().member_name);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void openAlertDialog(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onUserInteraction() {
        // Each touch or key press calls startLogoutTimer again, the same call initialize makes, so
        // the timeout counts from the last interaction.
        super.onUserInteraction();
        LogOutTimerUtil.startLogoutTimer(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() == null) {
            return;
        }
        Bundle bundle = intent.getExtras().getBundle("data");
        if (bundle != null) {
            String title = bundle.getString("title");
            String message = bundle.getString("message");
            String type = bundle.getString("notification_type");
            String time = bundle.getString("date_time");
            navigate(bundle);
        }
    }

    public void getMainServices() {
        showProgress(true);
        // Fetches every main service but keeps only entries whose disp_status is exactly "yes";
        // each entry must have a non-null disp_status. For example, replies with statuses yes, no
        // and yes leave two services in the static ARRAY_MAIN_SERVICES. The list is replaced only
        // after a successful reply.
        RetrofitClient.getInstance().getApi().getAllMainServices().enqueue(new Callback<MainServicesData>() {
            @Override
            public void onResponse(Call<MainServicesData> call, Response<MainServicesData> response) {
                showProgress(false);
                if (response.body() != null && response.body().status) {
                    ArrayList<MainServicesDetail> list = new ArrayList<>();
                    for (int i = 0; i < response.body().resultdata.size(); i++) {
                        if (response.body().resultdata.get(i).disp_status.equals("yes")) {
                            list.add(response.body().resultdata.get(i));
                        }
                    }
                    Constants.ARRAY_MAIN_SERVICES = list;
                }

            }

            @Override
            public void onFailure(Call<MainServicesData> call, Throwable t) {
                showProgress(false);
            }
        });
    }

    /**
     * Sends the member name to the server. A reply with a body passes its own message and status
     * on; a missing body or a network failure gives the generic error with status false, so
     * nothing is cleared.
     */
    public void logoutUser(String memberName) {
        showProgress(true);
        RetrofitClient.getInstance().getApi().logoutUser(memberName).enqueue(new Callback<DefaultResponse>() {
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

    private void onMessage(String message, boolean success) {
        // Stored data is wiped only on success. The toast always appears, and the activity does
        // not navigate away here.
        if (success) {
            SharedPrefManager.getInstance(this).clearAllData(this);
        }
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Registered by the booking screen through setBackListener; onBackPressed calls openStep with
     * the step to go back to, either "ONE" or "TWO".
     */
    public interface onBackActionListener {
        void openStep(String step);
    }

}
