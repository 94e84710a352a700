/*
 * Exercises the member dashboard after a real sign-in against the in-process backend: the counts
 * and lists it loads, drawer and card navigation, back handling, logout confirmation, the
 * inactivity logout, and notification taps. Static helpers book visits through the app's Retrofit
 * API, post data messages through FireBaseMsg, and read the navigation controller's current
 * destination. Time-based checks move the main looper's clock with idleFor, so the inactivity
 * timer runs in simulated minutes. Logout checks go through assertLoggedOut, which reads the next
 * started intent; earlier intents must not be left queued.
 */
package com.alvafen.aspen.view;

import static android.os.Looper.getMainLooper;
import static com.alvafen.aspen.utils.Tools.getStringBody;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.alvafen.aspen.AppTestCase;
import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.SplashActivity;
import com.alvafen.aspen.firebase.FireBaseMsg;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;

public class MemberDashboardTest extends AppTestCase {

    @Test
    public void memberSignsInToTheDashboardWithCountsFromTheServer() throws Exception {
        // The visit is booked before signing in so that the dashboard's first load counts it.
        String appointmentId = book("1", "PRO1002", "1");
        backend.approveAppointment(appointmentId);
        // These static lists outlive a test; emptying them shows that the sizes checked below come
        // from this sign-in's load.
        Constants.ALL_TIME_SLOTS = new ArrayList<>();
        Constants.ARRAY_MAIN_SERVICES = new ArrayList<>();

        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);

        assertEquals(R.id.nav_dashboard, destination(dashboard));
        assertEquals("1", text(dashboard, R.id.tvCardOneCount));   // current appointments
        assertEquals("0", text(dashboard, R.id.tvCardTwoCount));   // past appointments
        assertEquals("1", text(dashboard, R.id.tvCardFourCount));  // the approved visit waits for its fee
        assertEquals("Maria  Lopez", text(dashboard, R.id.textViewName));
        assertEquals(10, Constants.ALL_TIME_SLOTS.size());
        assertEquals(4, Constants.ARRAY_MAIN_SERVICES.size());
    }

    @Test
    public void drawerRowsAndCardsReachTheirScreens() {
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        // Each pair is a clicked view and the destination it must reach; a Home row follows each
        // card, because the cards are on the dashboard screen.
        int[][] rows = {
                {R.id.linearLayNavMenuManageMyAccount, R.id.nav_manage_account},
                {R.id.linearLayNavMenuMyBills, R.id.nav_my_bills},
                {R.id.linearLayNavMenuViewAppointment, R.id.nav_view_appointments},
                {R.id.linearLayNavMenuViewPrescriptions, R.id.nav_prescriptions},
                {R.id.linearLayNavMenuMyRecords, R.id.nav_my_records},
                {R.id.linearLayNavMenuContactUs, R.id.nav_contact_us},
                {R.id.linearLayNavMenuServices, R.id.nav_services},
                {R.id.linearLayNavMenuCareers, R.id.nav_careers},
                {R.id.linearLayNavMenuReferredDocs, R.id.nav_member_referred_professionals},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.layoutOne, R.id.nav_view_appointments},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.layoutThree, R.id.nav_prescriptions},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.layoutFour, R.id.nav_my_bills},
                {R.id.linearLayNavMenuHome, R.id.nav_dashboard},
                {R.id.btnFindDoctor, R.id.nav_search_doctor},
        };
        for (int[] row : rows) {
            dashboard.findViewById(row[0]).performClick();
            settle();
            // Resource entry names give a readable failure message that names the clicked view.
            assertEquals(dashboard.getResources().getResourceEntryName(row[0]),
                    dashboard.getResources().getResourceEntryName(row[1]),
                    dashboard.getResources().getResourceEntryName(destination(dashboard)));
        }
    }

    @Test
    public void backReturnsFromTopLevelScreensToTheDashboardAndThenLeaves() {
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        dashboard.findViewById(R.id.linearLayNavMenuContactUs).performClick();
        dashboard.findViewById(R.id.linearLayNavMenuServices).performClick();
        settle();
        // Back from a top-level screen returns to the dashboard, not to the screen opened before
        // it.
        dashboard.onBackPressed();
        assertEquals(R.id.nav_dashboard, destination(dashboard));
        dashboard.onBackPressed();
        // Back on the dashboard itself closes the activity.
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void logoutAsksFirstThenClearsTheSessionAndOpensTheWelcomeScreen() {
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        dashboard.findViewById(R.id.btnLogout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling the confirmation keeps the session.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(SharedPrefManager.getInstance(context()).isLogin());

        dashboard.findViewById(R.id.btnLogout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        waitFor(dashboard::isFinishing);
        assertLoggedOut();
        assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast());

        // The inactivity timer ends with the session: no timed logout follows on the welcome screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(5));
        settle();
        // Only the logout toast may exist; a timed logout would have added a second one.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void inactivityLogsOutAfterFiveMinutesWithoutATouch() {
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        // Four idle minutes, then a touch, then four more: eight minutes in all, but only four
        // since the touch, so the session stays.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(4));
        long now = SystemClock.uptimeMillis();
        dashboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(4));
        settle();
        assertFalse(dashboard.isFinishing());

        // One more minute makes five since the touch, which triggers the logout.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        waitFor(dashboard::isFinishing);
        assertLoggedOut();
    }

    @Test
    public void notificationTapOpensTheAppointments() {
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        Intent tap = deliver("Appointment Booked", "Appointment booked", "Your visit on Monday is booked");
        Notification notification = shadowOf(context().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Appointment booked", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your visit on Monday is booked", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MemberDashboardActivity.class.getName(), tap.getComponent().getClassName());

        // A running dashboard gets the tap through onNewIntent.
        dashboard.onNewIntent(tap);
        settle();
        assertEquals(R.id.nav_view_appointments, destination(dashboard));

        // A dashboard started from the same intent must reach the appointments screen too.
        MemberDashboardActivity cold = Robolectric.buildActivity(MemberDashboardActivity.class, tap).setup().get();
        settle();
        assertEquals(R.id.nav_view_appointments, destination(cold));

        // another type leaves the dashboard as it is
        cold = Robolectric.buildActivity(MemberDashboardActivity.class, deliver("Bill", "Bill", "A bill is ready")).setup().get();
        settle();
        assertEquals(R.id.nav_dashboard, destination(cold));
    }

    /** Posts a data message through the app's messaging service and returns the notification's tap intent. */
    static Intent deliver(String type, String title, String message) {
        // The service is created by Robolectric, and the message carries only data keys, which the
        // app turns into a notification.
        FireBaseMsg service = Robolectric.setupService(FireBaseMsg.class);
        service.onMessageReceived(new RemoteMessage.Builder("x").addData("notification_type", type)
                .addData("title", title).addData("message", message).addData("date_time", "2030-01-01 09:00").build());
        Notification notification = shadowOf(context().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The saved intent is the one the notification's PendingIntent would start when tapped.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Books a visit tomorrow through the app's own API call and returns its id. */
    static String book(String memberId, String professional, String slot) throws Exception {
        // execute() runs the call synchronously on the test thread, so no looper wait is needed;
        // the date is tomorrow's, so it is counted as a current appointment.
        DefaultResponse res = RetrofitClient.getInstance().getApi().bookAppointment(getStringBody(professional), getStringBody(memberId),
                getStringBody(memberId), getStringBody("V"), getStringBody(slot), getStringBody(LocalDate.now().plusDays(1).toString()),
                getStringBody("1 Main St"), getStringBody("Springfield"), getStringBody("IL"), getStringBody("US"), getStringBody("62701"),
                getStringBody("5550100"), getStringBody("Headache"), getStringBody(""), getStringBody(""), getStringBody(""),
                getStringBody("Female"), null).execute().body();
        // The server's message becomes the failure text when the booking is refused.
        assertTrue(res.message, res.status);
        return res.appointment_id;
    }

    static void assertLoggedOut() {
        assertFalse(SharedPrefManager.getInstance(context()).isLogin());
        // This must be the next queued intent, so the caller must not leave earlier ones.
        Intent welcome = nextStartedActivity();
        assertEquals(SplashActivity.class.getName(), welcome.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP must be set on the intent that opens the welcome screen.
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    static int destination(android.app.Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
