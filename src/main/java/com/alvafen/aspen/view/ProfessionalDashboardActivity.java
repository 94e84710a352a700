/*
 * Runs the professional's dashboard: a side drawer plus a navigation host whose screens are opened
 * through the public open methods, which other screens reach through the static reference this
 * activity stores in Constants. Creation binds the layout, prepares one shared progress dialog,
 * wires every drawer entry and toolbar icon to onClick, and installs a destination listener that
 * retitles the toolbar and swaps the back and menu icons. It then starts a chained pair of
 * requests: main services first, then the profile, whose affiliation flag shows or hides the chat
 * entry. A notification payload arrives as a nested "data" bundle in the launching or a new intent
 * and is routed by its type. Back presses are resolved against the current destination and flags
 * in Constants, and logout confirms, calls the server, clears stored data when the server reports
 * success, and onLogout signs out and returns to the splash screen.
 */
package com.alvafen.aspen.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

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
import com.alvafen.aspen.databinding.ActivityProfessionalDashboardBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.MainServicesDetail;
import com.alvafen.aspen.model.PrescriptionDetails;
import com.alvafen.aspen.model.PrescriptionHistoryDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ProfessionalServiceDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.LoginData;
import com.alvafen.aspen.pojo.MainServicesData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.ConnectionDetector;
import com.alvafen.aspen.utils.Tools;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for all drawer entries and both toolbar icons, and as the logout
 * listener declared by SharedPrefManager.
 */
public class ProfessionalDashboardActivity extends AppCompatActivity implements
        View.OnClickListener, SharedPrefManager.LogoutListner {

    /**
     * Assigned in initialize. Every open method dereferences it, so those methods work only once
     * onCreate has run.
     */
    private NavController navController;
    private ActivityProfessionalDashboardBinding mainBinding;
    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Set by the booking screen through setBackListener. It is read only in onBackPressed, to step
     * the booking flow back from step TWO or THREE.
     */
    private onBackActionListener backListener;
    /**
     * A cached copy of the stored professional, refreshed by updateMemberDetails and used to fill
     * the drawer header.
     */
    private ProfessionalDetail professionaDetail;
    /**
     * Created once in initialize and reused by every request through showProgress.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the binding. This must happen before initialize, which
        // reads the drawer and toolbar views through mainBinding.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_professional_dashboard);
        overridePendingTransition(R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim);
        initialize();

        // Launch extras may be absent entirely. Only a nested "data" bundle is treated as a
        // notification payload.
        Bundle intent_data = getIntent().getExtras() == null ? null : getIntent().getExtras().getBundle("data");
        if(intent_data != null) navigate(intent_data);
    }

    /**
     * Only notification_type chooses the route. A missing type returns at once, and a type
     * matching no case does nothing.
     */
    private void navigate(Bundle bundle){
        String title = bundle.getString("title");
        String message = bundle.getString("message");
        String type = bundle.getString("notification_type");
        String dateTime = bundle.getString("date_time");

        if (type == null) return;

        // The type is lowercased before matching, so "Appointment Booked" and "CANCEL_APPOINTMENT"
        // both open the appointments list.
        switch (type.toLowerCase()){
            case "cancel_appointment":
            case "appointment booked":
                openViewAppointmentsFragment();
                break;

            case "refer_doctor":
                // A referral notification only shows a toast and does not navigate anywhere.
                Toast.makeText(getApplicationContext(), "Notification about reffered doctors has been received." , Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * For an activity that is already running, the notification payload is expected inside a
     * nested "data" bundle, as in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent without extras carries no payload, so nothing is routed.
        Bundle extras = intent.getExtras();
        if (extras == null) return;

        Bundle bundle = extras.getBundle("data");

        if (bundle != null) {
            String title = bundle.getString("title");
            String message = bundle.getString("message");
            String type = bundle.getString("notification_type");
            String dateTime = bundle.getString("date_time");

            navigate(bundle);
        }
    }

    private void initialize() {
        // Shared through Constants so other screens can check connectivity with this detector.
        Constants.connectionDetector = new ConnectionDetector(getApplicationContext());
        // Fills the drawer header from stored data before any network call starts.
        updateMemberDetails();

        // Builds the dialog with a transparent window and the custom progress layout, then
        // dismisses it right away. This leaves a ready dialog object that showProgress can show
        // and hide repeatedly.
        progressDialog = ProgressDialog.show(this, null, null, false, false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.layout_progress);
        progressDialog.dismiss();

        // Starts the request chain. Its success callback goes on to fetch the profile.
        getMainServices();

        // Registers this instance for other screens. onDestroy clears the reference only if it
        // still points here.
        Constants.professionalDashboardActivity=this;

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_dashboard,
                R.id.nav_manage_account,
                R.id.nav_my_bills,
                R.id.nav_services)
                .build();
        // Finds the controller of the navigation host. mAppBarConfiguration is used only by
        // onSupportNavigateUp.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Lets the navigation view select destinations and keeps its checked item in step with the
        // controller.
        NavigationUI.setupWithNavController(mainBinding.navView, navController);

        // Runs on every destination change. It hides the keyboard and sets the toolbar.
        // Destinations not listed, such as nav_book_appointment, nav_doctor_info,
        // nav_search_doctor, nav_refer_professional and nav_add_bill, keep the previous title and
        // icons.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                Tools.hideSoftKeyboard(ProfessionalDashboardActivity.this);
                switch (navController.getCurrentDestination().getId()) {
                    case R.id.nav_dashboard:
                        refreshToolbar("Home", false);
                        break;
                    case R.id.nav_manage_account:
                        refreshToolbar(getString(R.string.menu_my_account), false);
                        break;
                    case R.id.nav_my_bills:
                        refreshToolbar(getString(R.string.menu_my_bills), false);
                        break;
                    case R.id.nav_services:
                        refreshToolbar("Services", false);
                        break;
                    case R.id.nav_careers:
                        refreshToolbar(getString(R.string.menu_careers), false);
                        break;
                    case R.id.nav_contact_us:
                        refreshToolbar(getString(R.string.menu_contact_us), false);
                        break;
                    case R.id.nav_view_appointments:
                        refreshToolbar(getString(R.string.title_booking_appointments), false);
                        break;
                    case R.id.nav_prescriptions:
                        refreshToolbar(getString(R.string.menu_view_prescriptions), false);
                        break;
                    case R.id.nav_apply_now:
                        refreshToolbar(getString(R.string.title_apply_now), false);
                        break;
                    case R.id.nav_my_records:
                        refreshToolbar(getString(R.string.menu_my_records), false);
                        break;
                    case R.id.nav_professional_chat:
                        refreshToolbar(getString(R.string.menu_my_chat), false);
                        break;
                    case R.id.nav_add_prescription:
                        // Passing true marks a sub-screen, so the toolbar shows the back arrow
                        // instead of the menu icon.
                        refreshToolbar(getString(R.string.title_add_prescriptions), true);
                        break;
                    case R.id.nav_edit_prescription:
                        refreshToolbar(getString(R.string.title_edit_prescriptions), true);
                        break;
                    case R.id.nav_my_bill_details:
                        refreshToolbar(getString(R.string.title_view_bill_details), true);
                        break;
                    case R.id.nav_service_detail:
                        refreshToolbar("Services", true);
                        break;
                    case R.id.nav_add_services:
                        // The title comes from Constants.ADD_SERVICE_TITLE, which callers set
                        // before navigating: "Add New Service" from the drawer and "Update
                        // Service" when an existing service is passed in.
                        refreshToolbar(Constants.ADD_SERVICE_TITLE, false);
                        break;
                    case R.id.nav_view_bill:
                        refreshToolbar(getString(R.string.title_view_bill), true);
                        break;
                    case R.id.nav_update_password:
                        refreshToolbar("Update Password", true);
                        break;
                    case R.id.nav_other_location:
                        refreshToolbar("Other Location", true);
                        break;
                    case R.id.nav_prescription_history:
                        refreshToolbar("Prescription history", true);
                        break;
                    case R.id.nav_prescription_detail:
                        refreshToolbar("Prescription details", true);
                        break;
                    case R.id.nav_reschedule_appointment:
                        refreshToolbar("Reschedule Appointment", true);
                        break;
                }
            }
        });

        // All drawer entries and both toolbar icons share the single onClick dispatcher.
        mainBinding.navDrawerLayout.linearLayNavMenuHome.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuManageMyAccount.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuMyBills.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuViewAppointment.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuViewPrescriptions.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuMyRecords.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuMyChat.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuServices.setOnClickListener(this);
        mainBinding.navDrawerLayout.linearLayNavMenuAddServices.setOnClickListener(this);
        mainBinding.navDrawerLayout.btnCloseDrawer.setOnClickListener(this);
        mainBinding.navDrawerLayout.btnLogout.setOnClickListener(this);
        mainBinding.imageMenu.setOnClickListener(this);
        mainBinding.imageBack.setOnClickListener(this);

        // Walks the whole view tree from the root layout so that touching outside a text field
        // hides the keyboard.
        setUpTouchToHideKeyboard(mainBinding.parentLayout);
    }

    /**
     * An empty title keeps the current text. The flag makes exactly one of the back and menu icons
     * visible.
     */
    public void refreshToolbar(String title, boolean isSubFragment){
        if(!title.isEmpty()) mainBinding.tvTitle.setText(title);

        if(isSubFragment) {
            mainBinding.imageBack.setVisibility(View.VISIBLE);
            mainBinding.imageMenu.setVisibility(View.GONE);
        }else {
            mainBinding.imageBack.setVisibility(View.GONE);
            mainBinding.imageMenu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The reference is cleared only while it still points here, so a newer dashboard that
        // registered itself afterwards keeps its reference.
        if (Constants.professionalDashboardActivity == this) {
            Constants.professionalDashboardActivity = null;
        }
        // Dismisses the shared dialog before the activity's window goes away.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The four top-level destinations in mAppBarConfiguration get no up navigation. If the
        // controller cannot go up, the default handling runs.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public void onClick(View view) {
        // Every click first closes the drawer and hides the keyboard, so a drawer choice never
        // leaves the drawer open over the new screen.
        closeDrawer();
        Tools.hideSoftKeyboard(this);

        switch (view.getId()) {
            case R.id.btnLogout:
                openLogoutDialog();
                break;
            case R.id.imageBack:
                onBackPressed();
                break;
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
            case R.id.linearLayNavMenuMyRecords:
                openMyRecordsFragment();
                break;
            case R.id.linearLayNavMenuViewAppointment:
                openViewAppointmentsFragment();
                break;
            case R.id.linearLayNavMenuViewPrescriptions:
                openViewPrescriptionsFragment();
                break;
            case R.id.linearLayNavMenuMyChat:
                openProfessionalChatFragment();
                break;
            case R.id.linearLayNavMenuServices:
                openServicesFragment();
                break;
            case R.id.linearLayNavMenuAddServices:
                // Sets the title before navigating so the destination listener shows "Add New
                // Service" on arrival.
                Constants.ADD_SERVICE_TITLE = "Add New Service";
                openAddServicesFragment(null);
                break;
        }
    }

    private void openLogoutDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Logout...");
        builder.setMessage("Are you sure you want to logout?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Logs out using the name of the stored professional.
                logoutUser(SharedPrefManager.getInstance(getApplicationContext()).getProfessional().professional_name);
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

    private void closeDrawer() {
        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        // Branches are checked in order. An open drawer closes first, and the dashboard finishes
        // the activity. In the booking flow, step ONE returns to the appointments list and steps
        // TWO and THREE go back one step through backListener; any other step value leaves the
        // screen as it is. Add services pops when UPADTE_SERVICE_FLAG is set and returns to
        // services when FORCE_BACKPRESS is set. The listed list screens go to the dashboard, and
        // other location returns to manage account.
        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (navController.getCurrentDestination().getId() == R.id.nav_dashboard) {
            finish();
        } else if (navController.getCurrentDestination().getId() == R.id.nav_book_appointment) {
            if (Constants.BOOK_APPOINTMENT_STEP.equals("ONE"))
                openViewAppointmentsFragment();
            else if (Constants.BOOK_APPOINTMENT_STEP.equals("TWO")){
                if(backListener!=null)
                    backListener.openStep("ONE");
            }else if (Constants.BOOK_APPOINTMENT_STEP.equals("THREE")){
                if(backListener!=null)
                    backListener.openStep("TWO");
            }
        } else if (navController.getCurrentDestination().getId() == R.id.nav_add_services && Constants.UPADTE_SERVICE_FLAG) {
            super.onBackPressed();
        } else if (navController.getCurrentDestination().getId() == R.id.nav_add_services && Constants.FORCE_BACKPRESS) {
            openServicesFragment();
        } else if (navController.getCurrentDestination().getId() == R.id.nav_services ||
                navController.getCurrentDestination().getId() == R.id.nav_view_appointments ||
                navController.getCurrentDestination().getId() == R.id.nav_my_bills ||
                navController.getCurrentDestination().getId() == R.id.nav_book_appointment ||
                navController.getCurrentDestination().getId() == R.id.nav_manage_account) {
            openDashboardFragment();
        }else if (navController.getCurrentDestination().getId() == R.id.nav_other_location){
            openManageMyAccountFragment();
        }else if (navController.getCurrentDestination().getId() == R.id.nav_view_bill){
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Implemented by the booking screen to show the named step when back is pressed.
     */
    public interface onBackActionListener {
        void openStep(String step);
    }

    /**
     * Only one listener is held at a time. Each call replaces the previous one, and passing null
     * stops step handling.
     */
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
        // Skips navigating when the dashboard is already showing. Otherwise the navigate call
        // would push a second copy of it onto the back stack.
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
     * Each view that is not an EditText gets a touch listener that hides the keyboard. The
     * listener returns false so the touch is not consumed and the view still handles it. For
     * example, in a layout holding a label and a text field, the layout and the label get the
     * listener and the field does not, so tapping the field keeps the keyboard open. This replaces
     * any touch listener already set on those views.
     */
    public void setUpTouchToHideKeyboard(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Tools.hideSoftKeyboard(ProfessionalDashboardActivity.this);
                    return false;
                }
            });
        }
        // Recurses into children so nested layouts are covered at every depth.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setUpTouchToHideKeyboard(innerView);
            }
        }
    }

    /**
     * There is no current-destination check here, so repeated calls push repeated entries onto the
     * back stack.
     */
    public void openMyBillsFragment() {
        navController.navigate(R.id.nav_my_bills);
    }

    /**
     * A null detail makes no navigation at all.
     */
    public void openMyBillDetailsFragment(AppointmentDetail appointmentDetail) {
        if (appointmentDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("appointmentDetail", appointmentDetail);
            navController.navigate(R.id.nav_my_bill_details, bundle);
        }
    }

    public void openServicesFragment() {
        navController.navigate(R.id.nav_services);
    }

    /**
     * With a service, the title becomes "Update Service" and the destination receives the service
     * with isUpdate true. With null, it navigates without arguments and keeps whatever title was
     * last set.
     */
    public void openAddServicesFragment(ProfessionalServiceDetail professionalServiceDetail) {
        if (professionalServiceDetail != null) {
            Constants.ADD_SERVICE_TITLE = "Update Service";
            Bundle bundle = new Bundle();
            bundle.putSerializable("service", professionalServiceDetail);
            bundle.putBoolean("isUpdate", true);
            navController.navigate(R.id.nav_add_services, bundle);
        } else {
            navController.navigate(R.id.nav_add_services);
        }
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

    public void openViewAppointmentsFragment() {
        navController.navigate(R.id.nav_view_appointments);
    }

    public void openBookAppointmentFragment() {
        navController.navigate(R.id.nav_book_appointment);
    }

    public void openMyRecordsFragment() {
        navController.navigate(R.id.nav_my_records);
    }

    public void openViewPrescriptionsFragment() {
        navController.navigate(R.id.nav_prescriptions);
    }

    /**
     * Either argument may be null. Both are passed on under the keys appointment and prescription.
     */
    public void openAddPrescriptionFragment(AppointmentDetail appointmentDetail, PrescriptionHistoryDetail prescriptionHistoryDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("appointment", appointmentDetail);
        bundle.putSerializable("prescription", prescriptionHistoryDetail);
        navController.navigate(R.id.nav_add_prescription,bundle);
    }

    public void openEditPrescriptionFragment(PrescriptionDetails prescriptionDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("prescription", prescriptionDetail);
        navController.navigate(R.id.nav_edit_prescription, bundle);
    }

    public void openProfessionalPrescriptionHistoryFragment(AppointmentDetail appointmentDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("appointment", appointmentDetail);
        navController.navigate(R.id.nav_prescription_history, bundle);
    }

    public void openPrescriptionDetailFragment(PrescriptionDetails prescriptionDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("prescription", prescriptionDetail);
        navController.navigate(R.id.nav_prescription_detail, bundle);
    }

    public void openRescheduleAppointmentFragment(AppointmentDetail appointmentDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("appointment", appointmentDetail);
        navController.navigate(R.id.nav_reschedule_appointment, bundle);
    }

    public void openOtherLocationFragment(){
        navController.navigate(R.id.nav_other_location);
    }

    public void openReferDoctorFragment(AppointmentDetail appointmentDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("appointment", appointmentDetail);
        navController.navigate(R.id.nav_refer_professional, bundle);
    }

    public void openProfessionalChatFragment() {
        navController.navigate(R.id.nav_professional_chat);
    }

    /**
     * A null appointment leaves the current screen unchanged.
     */
    public void openBillDetailsFragment(AppointmentDetail appointmentDetail) {
        if (appointmentDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("appointment", appointmentDetail);
            navController.navigate(R.id.nav_view_bill, bundle);
        }
    }

    public void openChangePasswordFragment() {
        navController.navigate(R.id.nav_update_password);
    }

    /**
     * Unlike the bill-details openers, a null appointment still navigates, just without arguments.
     */
    public void openAddBillFragment(AppointmentDetail appointmentDetail){
        if (appointmentDetail != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("appointment", appointmentDetail);
            navController.navigate(R.id.nav_add_bill, bundle);
        }else {
            navController.navigate(R.id.nav_add_bill);
        }
    }

    @Override
    public void onLogout() {
        FirebaseAuth.getInstance().signOut();
        openWelcomeActivity();
    }

    private void openWelcomeActivity() {
        Intent welcomeIntent = new Intent(ProfessionalDashboardActivity.this, SplashActivity.class);
        // If the splash activity is already in the task, the activities above it are removed. The
        // finish call closes the dashboard either way.
        welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(welcomeIntent);
        finish();
    }

    /**
     * The single dialog is shared by all requests. Chained calls pair each show with a dismiss so
     * that only one is pending at a time. A request that answers after the dashboard is destroyed
     * shows nothing.
     */
    public void showProgress(boolean isShow) {
        // The destroyed check stops a late response from showing the dialog on a dead window.
        // Dismissing is always allowed.
        if (isShow && !isDestroyed()) progressDialog.show();
        else progressDialog.dismiss();
    }

    public void updateMemberDetails() {
        // If no professional is stored, the drawer header keeps its layout defaults.
        professionaDetail = SharedPrefManager.getInstance(this).getProfessional();

        if (professionaDetail != null) {
            // String.format writes a null part as the text "null", so a missing middle name shows
            // as "First null Last".
            mainBinding.navDrawerLayout.textViewName.setText(String.format("%s %s %s",
                    professionaDetail.first_name,
                    professionaDetail.middle_name,
                    professionaDetail.last_name));

            // Picasso loads asynchronously, so this catch handles only errors thrown while
            // building the request. In that case the bundled profile image is shown. Download
            // failures do not reach the catch.
            try {
                Picasso.get()
                        .load(Constants.PROFESSIONAL_IMAGES_BASE_URL + professionaDetail.image)
                        .into(mainBinding.navDrawerLayout.circleImageViewProfile);
            } catch (Exception e) {
                Picasso.get()
                        .load(R.drawable.image_profile)
                        .into(mainBinding.navDrawerLayout.circleImageViewProfile);
            }
        }
    }

    public void getMainServices() {

        // Shown before the request is queued. Both callbacks dismiss it before doing anything
        // else.
        showProgress(true);
        RetrofitClient.getInstance().getApi().getAllMainServices().enqueue(new Callback<MainServicesData>() {
            @Override
            public void onResponse(Call<MainServicesData> call, Response<MainServicesData> response) {
                showProgress(false);
                // The body is null on an HTTP error, and status false means the server reported a
                // failure. In either case the stored services list is left unchanged.
                if (response.body() != null && response.body().status) {
                    ArrayList<MainServicesDetail> servicesDetails = new ArrayList<>();
                    for (int i = 0; i < response.body().resultdata.size(); i++) {
                        // Keeps only entries whose disp_status is exactly "yes", case-sensitive.
                        // For example, 5 results with 3 marked "yes" give a list of 3, which
                        // replaces Constants.ARRAY_MAIN_SERVICES as a whole.
                        if(response.body().resultdata.get(i).disp_status.equals("yes"))
                            servicesDetails.add(response.body().resultdata.get(i));
                    }

                    Constants.ARRAY_MAIN_SERVICES = servicesDetails;
                }
                // The profile is requested after any HTTP response, even an unsuccessful one. A
                // network failure ends the chain in onFailure instead.
                getProfessionalProfile();
            }

            @Override
            public void onFailure(Call<MainServicesData> call, Throwable t) {
                // With no profile request, the chat entry keeps the visibility set in the layout.
                showProgress(false);
            }
        });
    }

    private void getProfessionalProfile(){
        showProgress(true);
        // The profile is looked up by the id of the stored user details.
        RetrofitClient.getInstance().getApi().get_user_profile(SharedPrefManager.getInstance(ProfessionalDashboardActivity.this).getUserDetails().id).enqueue(new Callback<LoginData>() {
            @Override
            public void onResponse(Call<LoginData> call, Response<LoginData> response) {
                showProgress(false);

                if (response.body() != null && response.body().status){
                    // Stores the affiliation value for later reads by other screens. The
                    // comparison below ignores case, so "YES" also shows the chat entry, and any
                    // other value hides it.
                    SharedPrefManager.getInstance(ProfessionalDashboardActivity.this).putStringData("professionalDetail_is_affiliated",response.body().is_affiliated);
                    String isAffiliated = response.body().is_affiliated;

                    if (response.body().is_affiliated.equalsIgnoreCase("Yes"))
                        mainBinding.navDrawerLayout.linearLayNavMenuMyChat.setVisibility(View.VISIBLE);
                    else
                        mainBinding.navDrawerLayout.linearLayNavMenuMyChat.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                showProgress(false);
            }
        });
    }

    public void logoutUser(String memberName){
        // The dialog stays visible until the logout request answers.
        showProgress(true);
        RetrofitClient.getInstance().getApi().logoutUser(memberName).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                showProgress(false);
                if(response.body() != null){
                    // The server's message is shown whatever its status. Only status true clears
                    // the stored data.
                    onMessage(response.body().msg, response.body().status);
                }else {
                    onMessage("Something went wrong, please try again", false);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                showProgress(false);
                // On a network failure nothing is cleared, so the user stays logged in locally.
                onMessage("Something went wrong, please try again", false);
            }
        });
    }

    /**
     * Clearing stored data happens only on a successful logout. The toast is shown in every case,
     * with the server's or the fallback message.
     */
    private void onMessage(String message, boolean success){
        if (success)
          SharedPrefManager.getInstance(this).clearAllData(ProfessionalDashboardActivity.this);
        Toast.makeText(getApplicationContext(),message, Toast.LENGTH_SHORT).show();
    }
}
