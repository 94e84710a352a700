/*
 * Robolectric tests that sign in a professional, a provider and once a member against the test
 * backend from AppTestCase, then check the dashboards' counts, drawer and card navigation,
 * notification routing, logout, and what happens to the loading dialog when a dashboard is
 * recreated mid-load. The tests reuse sign-in, booking, notification and text helpers from
 * MemberDashboardTest. The private helpers act on a live dashboard: visit clicks views and
 * compares where navigation lands, turnWhileLoading holds the backend's answers while it recreates
 * an activity, and logOut confirms the logout dialog and waits for the activity to finish. Static
 * lists in Constants are emptied before a test asserts their sizes, so only that test's sign-in
 * can fill them.
 */
package com.alvafen.aspen.view;

import static android.os.Looper.getMainLooper;
import static com.alvafen.aspen.view.MemberDashboardTest.assertLoggedOut;
import static com.alvafen.aspen.view.MemberDashboardTest.book;
import static com.alvafen.aspen.view.MemberDashboardTest.deliver;
import static com.alvafen.aspen.view.MemberDashboardTest.destination;
import static com.alvafen.aspen.view.MemberDashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.navigation.Navigation;

import com.alvafen.aspen.AppTestCase;
import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.storage.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

public class ProfessionalProviderDashboardTest extends AppTestCase {

    @Test
    public void professionalSignsInToTheDashboardWithCountsFromTheServer() throws Exception {
        // Seeded before sign-in so the dashboard's first load already counts it; it shows in the
        // second card, not the booked one.
        book("1", "PRO1002", "1");
        // Emptied so that the size asserted below comes from this sign-in's load rather than from
        // an earlier test.
        Constants.ARRAY_MAIN_SERVICES = new ArrayList<>();

        ProfessionalDashboardActivity dashboard = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);

        assertEquals(R.id.nav_dashboard, destination(dashboard));
        assertEquals("0", text(dashboard, R.id.tvCardOneCount));  // booked (paid) visits
        assertEquals("1", text(dashboard, R.id.tvCardTwoCount));  // waiting for approval or payment
        assertEquals("Add Services", text(dashboard, R.id.tvCardFourLabel));
        assertEquals(View.GONE, dashboard.findViewById(R.id.layoutSearch).getVisibility());
        assertEquals("James  Carter", text(dashboard, R.id.textViewName));
        assertEquals(4, Constants.ARRAY_MAIN_SERVICES.size());
    }

    @Test
    public void myChatShowsOnlyForAnAffiliatedProfessional() {
        ProfessionalDashboardActivity affiliated = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        assertEquals(View.VISIBLE, affiliated.findViewById(R.id.linearLayNavMenuMyChat).getVisibility());
        // The stored affiliation flag matches the visibility of the chat row, "Yes" here and "No"
        // for the second account.
        assertEquals("Yes", SharedPrefManager.getInstance(context()).getString("professionalDetail_is_affiliated"));

        // Clearing the stored data between sign-ins keeps the first professional's details from
        // leaking into the second dashboard.
        SharedPrefManager.getInstance(context()).clearAllData(() -> { });
        ProfessionalDashboardActivity alone = signIn("counsellor@aspen.test", PROFESSIONAL_PASSWORD);
        assertEquals(View.GONE, alone.findViewById(R.id.linearLayNavMenuMyChat).getVisibility());
        assertEquals("No", SharedPrefManager.getInstance(context()).getString("professionalDetail_is_affiliated"));
    }

    @Test
    public void professionalDrawerRowsAndCardsReachTheirScreens() {
        ProfessionalDashboardActivity dashboard = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        // Rows run in order, and each card click is preceded by a Home row, because the cards only
        // exist on the dashboard screen and the previous click left another screen open.
        visit(dashboard, new Object[][]{
                {R.id.linearLayNavMenuManageMyAccount, R.id.nav_manage_account},
                {R.id.linearLayNavMenuMyBills, R.id.nav_my_bills},
                {R.id.linearLayNavMenuMyRecords, R.id.nav_my_records},
                {R.id.linearLayNavMenuViewAppointment, R.id.nav_view_appointments},
                {R.id.linearLayNavMenuViewPrescriptions, R.id.nav_prescriptions},
                {R.id.linearLayNavMenuMyChat, R.id.nav_professional_chat},
                {R.id.linearLayNavMenuServices, R.id.nav_services},
                {R.id.linearLayNavMenuAddServices, R.id.nav_add_services},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.layoutTwo, R.id.nav_view_appointments},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.layoutThree, R.id.nav_prescriptions},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.layoutFour, R.id.nav_add_services},
        });
        // The last row leaves the add-services screen open, so its title confirms that the screen
        // loaded, not only that the destination id matched.
        assertEquals("Add New Service", text(dashboard, R.id.tvTitle));
    }

    @Test
    public void providerSignsInToTheDashboardWithCountsFromTheServer() throws Exception {
        book("1", "PRO1002", "1");
        // This booking belongs to a professional outside the provider, so the provider's
        // appointment count stays at 1, not 2.
        book("1", "PRO1003", "2");  // a professional outside the provider
        Constants.ARRAY_SPECIALITIES = new ArrayList<>();

        ProviderDashboardActivity dashboard = signIn(PROVIDER, PROVIDER_PASSWORD);

        assertEquals(R.id.nav_dashboard, destination(dashboard));
        assertEquals("1", text(dashboard, R.id.tvAppointments));
        assertEquals("0", text(dashboard, R.id.tvPrescriptions));
        assertEquals(View.GONE, dashboard.findViewById(R.id.gridLayout).getVisibility());
        assertEquals("Helen  Brooks", text(dashboard, R.id.textViewName));
        assertEquals(6, Constants.ARRAY_SPECIALITIES.size());
        assertEquals(4, Constants.ARRAY_MAIN_SERVICES.size());
    }

    @Test
    public void providerDrawerRowsAndCardsReachTheirScreens() {
        ProviderDashboardActivity dashboard = signIn(PROVIDER, PROVIDER_PASSWORD);
        int list = R.id.nav_view_affiliated_professionals_list;
        // Bills, appointments, prescriptions, chat and records all open the same list destination;
        // the third column is the "navigation_code" argument that tells them apart.
        visit(dashboard, new Object[][]{
                {R.id.linearLayNavMenuManageMyAccount, R.id.nav_manage_account},
                {R.id.linearLayNavMenuServices, R.id.nav_services},
                {R.id.linearLayNavMenuAddServices, R.id.nav_add_services},
                {R.id.linearLayNavMenuMyBills, list, Constants.PROVIDER_BILLS},
                {R.id.linearLayNavMenuViewAppointment, list, Constants.PROVIDER_APPOINTMENT},
                {R.id.linearLayNavMenuViewPrescriptions, list, Constants.PROVIDER_PRESCRIPTION},
                {R.id.linearLayNavMenuMyChat, list, Constants.PROVIDER_CHAT},
                {R.id.linearLayNavMenuMyRecords, list, Constants.PROVIDER_RECORDS},
                {R.id.linearLayNavMenuAffiliate, R.id.nav_view_affiliated_professionals},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.layoutAppointments, list, Constants.PROVIDER_APPOINTMENT},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.layoutPrescriptions, list, Constants.PROVIDER_PRESCRIPTION},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.layoutAddService, R.id.nav_add_services},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.layoutViewService, R.id.nav_services},
        });
    }

    @Test
    public void professionalAndProviderLogOutToTheWelcomeScreen() {
        logOut(signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD));
        logOut(signIn(PROVIDER, PROVIDER_PASSWORD));
    }

    @Test
    public void professionalNotificationTapOpensTheAppointments() {
        ProfessionalDashboardActivity dashboard = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        // The notification's tap intent must target the professional dashboard for both the cold
        // start and the running case below.
        Intent tap = deliver("Appointment Booked", "Appointment booked", "Maria Lopez booked a visit");
        assertEquals(ProfessionalDashboardActivity.class.getName(), tap.getComponent().getClassName());

        // A fresh activity built from the tap intent covers a cold start, while onNewIntent below
        // covers a dashboard that is already open; both must end on the appointments screen.
        ProfessionalDashboardActivity cold = Robolectric.buildActivity(ProfessionalDashboardActivity.class, tap).setup().get();
        settle();
        assertEquals(R.id.nav_view_appointments, destination(cold));

        dashboard.onNewIntent(deliver("cancel_appointment", "Appointment canceled", "Maria Lopez canceled a visit"));
        settle();
        assertEquals(R.id.nav_view_appointments, destination(dashboard));
    }

    @Test
    public void dashboardsTurnedWhileLoadingLeaveNoProgressOnTheOldWindow() {
        turnWhileLoading(signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD));
        // Each role starts from empty stored data so one sign-in's saved profile cannot steer the
        // next dashboard.
        SharedPrefManager.getInstance(context()).clearAllData(() -> { });
        turnWhileLoading(signIn(MEMBER, MEMBER_PASSWORD));
        SharedPrefManager.getInstance(context()).clearAllData(() -> { });
        turnWhileLoading(signIn(PROVIDER, PROVIDER_PASSWORD));
    }

    /**
     * A second dashboard like the signed-in one turns while its first requests are out. The
     * professional's services answer chains the profile request, whose progress has no window left.
     */
    private static void turnWhileLoading(Activity signedIn) {
        Dialog progress;
        int shows;
        // Inside this block the backend cannot answer, so the requests sent by setup stay pending
        // and the progress dialog is still up when recreate runs.
        synchronized (backend) {  // the server holds its answers
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(signedIn.getClass(), signedIn.getIntent()).setup();
            progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            controller.recreate();
            // Recreating must dismiss the old window's dialog.
            assertFalse(progress.isShowing());
            // The number of times this dialog has been shown is taken while answers are still
            // held, as the baseline for after they arrive.
            shows = Collections.frequency(ShadowDialog.getShownDialogs(), progress);
        }
        settle();
        // If a late answer showed the old dialog again, its count would grow past the baseline.
        assertEquals(shows, Collections.frequency(ShadowDialog.getShownDialogs(), progress));
    }

    /** Clicks each view in turn and checks the screen (and list section) it leads to. */
    private static void visit(Activity dashboard, Object[][] rows) {
        for (Object[] row : rows) {
            dashboard.findViewById((Integer) row[0]).performClick();
            settle();
            // The clicked view's entry name is the assertion message, so a failure names the row
            // that went wrong.
            String name = dashboard.getResources().getResourceEntryName((Integer) row[0]);
            // Destinations are compared as resource entry names rather than ints, so a mismatch
            // reads as two screen names.
            assertEquals(name, dashboard.getResources().getResourceEntryName((Integer) row[1]),
                    dashboard.getResources().getResourceEntryName(destination(dashboard)));
            // Only three-column rows also check the navigation argument on the current back stack
            // entry.
            if (row.length > 2) {
                assertEquals(name, row[2], Navigation.findNavController(dashboard, R.id.nav_host_fragment)
                        .getCurrentBackStackEntry().getArguments().getString("navigation_code"));
            }
        }
    }

    private static void logOut(Activity dashboard) {
        dashboard.findViewById(R.id.btnLogout).performClick();
        // The logout click only opens a confirmation; its positive button does the logout.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the confirmation before the wait starts.
        shadowOf(getMainLooper()).idle();
        // Logout may finish the activity after asynchronous work, so the test polls instead of
        // checking once.
        waitFor(dashboard::isFinishing);
        assertLoggedOut();
    }
}
