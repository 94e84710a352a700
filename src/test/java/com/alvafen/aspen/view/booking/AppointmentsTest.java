/*
 * Exercises the appointment screens of the member, professional and provider dashboards:
 * cancelling, completing, rescheduling, uploading reports, paying, joining a video meeting, and
 * turning the device while joining. Appointments are created with book (requested) or bookPaid
 * (approved by the test backend and checked out to "booked"). The tests drive the screens, then
 * check server state through appointment(), payments() and meeting(). Slot numbers map to the
 * times shown in rows: slot 1 is 09:00 AM-09:30 AM, each slot up to 6 is half an hour later, and
 * slots 7 to 9 start at 02:00 PM. The time picker writes times with spaces around the dash, while
 * the appointment rows do not.
 */
package com.alvafen.aspen.view.booking;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.AppTestCase;
import com.alvafen.aspen.R;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.MemberRecordDetail;
import com.alvafen.aspen.networking.Api;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.view.MemberDashboardActivity;
import com.alvafen.aspen.view.ProfessionalDashboardActivity;
import com.alvafen.aspen.view.ProviderDashboardActivity;
import com.alvafen.aspen.view.VideoCallActivity;
import com.braintreepayments.api.dropin.DropInActivity;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.opentok.android.Session;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ru.bartwell.exfilepicker.data.ExFilePickerResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

public class AppointmentsTest extends AppTestCase {

    @Test
    public void memberCancelsAnAppointmentAndItMovesToThePastTab() throws IOException {
        // soon() gives a weekday at least three days ahead, so both bookings land on a workday in
        // the future.
        String date = soon();
        // Slots 1 and 2 on one date give the list two rows, 09:00 and 09:30.
        String first = book("F", date, "1");
        book("F", date, "2");
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        dashboard.findViewById(R.id.linearLayNavMenuViewAppointment).performClick();
        settle();
        View screen = current(dashboard).getView();
        RecyclerView rows = screen.findViewById(R.id.recyclerviewAppointments);
        assertEquals(2, rows.getChildCount());
        row(rows, "09:00 AM-09:30 AM").findViewById(R.id.btnCancelAppointment).performClick();
        // Cancelling needs the confirmation dialog's positive button before any request is sent.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        settle();

        // The server's status is spelled "canceled", while the past tab's label reads "Cancelled".
        assertEquals("canceled", appointment(first).a_status);
        // The same RecyclerView is read again: the cancelled row leaves the upcoming list and only
        // the slot 2 booking stays.
        assertEquals(1, rows.getChildCount());
        assertFalse(texts(rows).contains("09:00 AM-09:30 AM"));
        screen.findViewById(R.id.tvPastAppointments).performClick();
        RecyclerView past = screen.findViewById(R.id.recyclerviewCancelledAppointments);
        settle();
        assertTrue(texts(row(past, "09:00 AM-09:30 AM")).contains("Cancelled"));
    }

    @Test
    public void professionalMarksAnAppointmentComplete() throws IOException {
        // Slot 4 is 10:30 AM-11:00 AM. bookPaid makes it "booked", which is the state in which the
        // complete button is shown.
        String id = bookPaid("F", soon(), "4");
        ProfessionalDashboardActivity dashboard = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        dashboard.findViewById(R.id.linearLayNavMenuViewAppointment).performClick();
        settle();
        View screen = current(dashboard).getView();
        RecyclerView rows = screen.findViewById(R.id.recyclerviewAppointments);
        View complete = row(rows, "10:30 AM-11:00 AM").findViewById(R.id.btnMarkAsComplete);
        assertEquals(View.VISIBLE, complete.getVisibility());
        complete.performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        settle();

        assertEquals("completed", appointment(id).a_status);
        // The completed appointment was the only upcoming one, so the list ends up empty.
        assertEquals(0, rows.getChildCount());
        screen.findViewById(R.id.tvPastAppointments).performClick();
        settle();
        assertTrue(texts(row(screen.findViewById(R.id.recyclerviewCancelledAppointments), "10:30 AM-11:00 AM")).contains("Completed"));
    }

    @Test
    public void memberReschedulesToAnotherFreeSlot() throws IOException {
        // other is the first weekday after date, so the reschedule moves the appointment to
        // another day.
        String date = soon(), other = weekday(LocalDate.parse(date).plusDays(1));
        String id = book("F", date, "1");
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        dashboard.openViewAppointmentsFragment();
        settle();
        // Tapping the row itself, not one of its buttons, opens the reschedule screen for that
        // appointment.
        row(current(dashboard).getView().findViewById(R.id.recyclerviewAppointments), "09:00 AM-09:30 AM").performClick();
        settle();
        Fragment screen = current(dashboard);
        pickDate(screen, other);
        // On the picker, 10:00 AM - 10:30 AM is slot 3, which is what the server stores below.
        row(screen.getView().findViewById(R.id.recyclerviewTimeSlots), "10:00 AM - 10:30 AM").performClick();
        screen.getView().findViewById(R.id.btnSaveAndContinue).performClick();
        settle();

        AppointmentDetail moved = appointment(id);
        assertEquals(other, moved.a_appointment_date);
        assertEquals("3", moved.a_appointment_slot);
        // After a successful save the app returns to the member's appointment list.
        assertTrue(current(dashboard) instanceof ViewAppointmentsFragment);
    }

    /** The calendar reports a day below 10 unpadded; the slot picked on one date is not kept for another. */
    @Test
    public void rescheduleSavesOnlyTheSlotShownChosenOnTheShownDate() throws IOException {
        LocalDate day = LocalDate.now().plusDays(3);
        while (day.getDayOfMonth() >= 10 || day.getDayOfWeek().getValue() > 5) day = day.plusDays(1);
        String date = day.toString(), other = weekday(day.plusDays(1));
        String id = book("F", date, "1");
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        // The reschedule screen is opened directly with the appointment's details, skipping the
        // list.
        dashboard.openRescheduleAppointmentFragment(appointment(id));
        settle();
        Fragment screen = current(dashboard);
        RecyclerView slots = screen.getView().findViewById(R.id.recyclerviewTimeSlots);
        pickDate(screen, other);
        // A slot is chosen on the other date, then the calendar goes back to the original date.
        row(slots, "10:00 AM - 10:30 AM").performClick();
        pickDate(screen, date);
        // the appointment's own slot is shown chosen again, not faded as booked by someone else
        assertEquals(1f, row(slots, "09:00 AM - 09:30 AM").getAlpha(), 0f);
        // On returning to the other date, the slot picked there earlier must not still count as
        // chosen. Save therefore refuses with a toast and the server keeps the original date and
        // slot 1.
        pickDate(screen, other);
        screen.getView().findViewById(R.id.btnSaveAndContinue).performClick();
        settle();
        assertEquals("Please select time slot", ShadowToast.getTextOfLatestToast());
        AppointmentDetail kept = appointment(id);
        // Date and slot are joined into one string, so a failure message shows both.
        assertEquals(date + " 1", kept.a_appointment_date + " " + kept.a_appointment_slot);
    }

    @Test
    public void providerUploadsTwoReportsOfACompletedAppointment() throws IOException {
        // Slot 5 is 11:00 AM-11:30 AM. Completing it with professional id 2 puts it on the past
        // tab, where reports can be uploaded.
        String id = bookPaid("F", soon(), "5");
        assertTrue(api().completeAppointment(id, "2").execute().body().status);
        ProviderDashboardActivity dashboard = signIn(PROVIDER, PROVIDER_PASSWORD);
        dashboard.findViewById(R.id.linearLayNavMenuViewAppointment).performClick();
        settle();
        // The provider first picks the affiliated professional PRO1002, and that opens the
        // professional's appointments.
        row(current(dashboard).getView().findViewById(R.id.recyclerViewAffiliatedProfessionals), "PRO1002").performClick();
        settle();
        View list = current(dashboard).getView();
        list.findViewById(R.id.tvPastAppointments).performClick();
        settle();
        row(list.findViewById(R.id.recyclerviewCancelledAppointments), "11:00 AM-11:30 AM").performClick();
        settle();
        View screen = current(dashboard).getView();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        screen.findViewById(R.id.btnSelectFiles).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDocument).performClick();
        // The document option starts the file picker for a result. Its intent is needed so the
        // result can be routed back to it.
        Intent picker = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        // The two files are written into the app's external files folder, so the returned paths
        // point at real content.
        File dir = context().getExternalFilesDir(null);
        Files.write(new File(dir, "blood.pdf").toPath(), "blood".getBytes());
        Files.write(new File(dir, "xray.pdf").toPath(), "xray".getBytes());
        shadowOf(dashboard).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ExFilePickerResult.EXTRA_RESULT,
                new ExFilePickerResult(dir.getPath() + "/", Arrays.asList("blood.pdf", "xray.pdf"))));
        // Idling the main looper lets the selected-files list lay out its two rows.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("blood.pdf", "xray.pdf"), texts(screen.findViewById(R.id.recyclerViewSelectedFiles)));
        screen.findViewById(R.id.btnUploadReports).performClick();
        settle();

        List<String> stored = api().getProviderReports(id).execute().body().aptdata;
        assertEquals(2, stored.size());
        // The server keeps the upload order and renames each file to end with an underscore
        // followed by the picked name.
        assertTrue(stored.get(0).endsWith("_blood.pdf") && stored.get(1).endsWith("_xray.pdf"));
        assertEquals(stored, texts(screen.findViewById(R.id.recyclerViewUploadedFiles)));
        // After a successful upload, the selected list is cleared and the server's names move to
        // the uploaded list.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerViewSelectedFiles)).getChildCount());
    }

    @Test
    public void paymentLeftUnpaidByDropInKeepsItUnpaidAndAPaidResultRecordsIt() throws IOException {
        // Slot 6 is 11:30 AM-12:00 PM, a video appointment. Approved but unpaid, it shows "Admin
        // approved" and a $50 pay button.
        String id = book("V", soon(), "6");
        assertTrue(backend.approveAppointment(id));
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        dashboard.openViewAppointmentsFragment();
        settle();
        Fragment screen = current(dashboard);
        RecyclerView rows = screen.getView().findViewById(R.id.recyclerviewAppointments);
        View pay = row(rows, "11:30 AM-12:00 PM").findViewById(R.id.btnMakePayment);
        assertEquals("Pay $50", ((TextView) pay).getText().toString());
        pay.performClick();
        settle();
        Intent dropIn = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        Activity dropInScreen = Robolectric.buildActivity(DropInActivity.class, dropIn).setup().get();
        // The Drop-in activity's result after setup is handed back as if the user had returned.
        // The test expects it to leave the status unchanged and record no payment.
        shadowOf(dashboard).receiveResult(dropIn, shadowOf(dropInScreen).getResultCode(), shadowOf(dropInScreen).getResultIntent());
        settle();
        assertEquals("Admin approved", appointment(id).a_status);
        assertTrue(payments().isEmpty());

        // a paid Drop-in result (the stand-in never pays)
        screen.onActivityResult(402, Activity.RESULT_OK, new Intent().putExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT",
                new DropInResult(new PaymentMethodNonce("nonce"))));
        // Settling lets the checkout request that the paid result starts finish before its effects
        // are checked.
        settle();
        // A paid result changes the status to "booked" and records one payment of 50 in the
        // member's records.
        assertEquals("booked", appointment(id).a_status);
        assertEquals("50", payments().get(0).t_amount);
        assertEquals("Appointment payment successful", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        View paid = row(rows, "11:30 AM-12:00 PM");
        assertTrue(texts(paid).contains("Booked"));
        // The same row now reads Booked and hides its pay button.
        assertEquals(View.GONE, paid.findViewById(R.id.btnMakePayment).getVisibility());
    }

    @Test
    public void joiningAMeetingOpensTheVideoCallAndHangingUpEndsIt() throws IOException {
        // Slot 7 is 02:00 PM-02:30 PM, a video appointment paid and booked so joining is allowed.
        String id = bookPaid("V", soon(), "7");
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        dashboard.openViewAppointmentsFragment();
        settle();
        RecyclerView rows = current(dashboard).getView().findViewById(R.id.recyclerviewAppointments);
        row(rows, "02:00 PM-02:30 PM").findViewById(R.id.btnJoinMeeting).performClick();
        settle();
        // Joining starts VideoCallActivity. That intent is taken from the queue and used to build
        // the call screen.
        Intent call = nextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        // Camera and microphone permissions are granted before the call activity is set up, so it
        // goes on to connect its session.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoCallActivity video = Robolectric.buildActivity(VideoCallActivity.class, call).setup().get();
        settle();
        Session session = Session.getLastSession();
        String sessionId = meeting(id);
        // The activity's session id must match the one that connect_meeting gives the member for
        // this appointment.
        assertEquals(sessionId, session.getSessionId());
        assertTrue(session.isConnected());
        // A stream from another participant is delivered to the session. The activity must add one
        // subscriber view for it.
        session.deliverStream("James Carter");
        settle();
        assertEquals(1, ((ViewGroup) video.findViewById(R.id.subscriber_container)).getChildCount());
        video.findViewById(R.id.fabEndCall).performClick();
        settle();
        // Tapping end call finishes the activity.
        assertTrue(video.isFinishing());
        // the meeting ended on the server, so joining again opens a new session
        assertNotEquals(sessionId, meeting(id));
    }

    @Test
    public void meetingIsOfferedForBookedAppointmentsAndRefusedOnceCancelled() throws IOException {
        String date = soon();
        // Slot 8 (02:30 PM) is booked and paid. Slot 9 (03:00 PM) is only requested, so its join
        // button stays hidden.
        String booked = bookPaid("V", date, "8");
        book("V", date, "9");
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        dashboard.openViewAppointmentsFragment();
        settle();
        RecyclerView rows = current(dashboard).getView().findViewById(R.id.recyclerviewAppointments);
        assertEquals(View.GONE, row(rows, "03:00 PM-03:30 PM").findViewById(R.id.btnJoinMeeting).getVisibility());
        // The professional cancels on the server while the member's list still shows the join
        // button, so the app has to check again when it is tapped.
        assertTrue(api().cancelAppointmentByProfessional(booked, "2").execute().body().status);
        row(rows, "02:30 PM-03:00 PM").findViewById(R.id.btnJoinMeeting).performClick();
        settle();
        // No activity is started; instead a dialog explains that the meeting needs a booked
        // appointment.
        assertNull(nextStartedActivity());
        assertEquals("The meeting opens once the appointment is booked", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void turningTheDeviceWhileJoiningStaysOnTheAppointments() throws IOException {
        // Slot 7 is booked for video, and both roles join its meeting in turn.
        bookPaid("V", soon(), "7");
        joinWhileTurning(signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD), ViewProfessionalAppointmentsFragment.class);
        // Clearing the stored session signs the professional out before the member signs in. The
        // callback is empty because nothing follows it.
        SharedPrefManager.getInstance(context()).clearAllData(() -> { });
        joinWhileTurning(signIn(MEMBER, MEMBER_PASSWORD), ViewAppointmentsFragment.class);
    }

    // ---- helpers ----

    /** A second dashboard like the signed-in one turns before the meeting's answer. */
    private static void joinWhileTurning(FragmentActivity signedIn, Class<? extends Fragment> appointments) {
        // A fresh dashboard of the same class and intent is built, so its controller can recreate
        // it.
        ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(signedIn.getClass(), signedIn.getIntent()).setup();
        settle();
        controller.get().findViewById(R.id.linearLayNavMenuViewAppointment).performClick();
        settle();
        RecyclerView rows = current(controller.get()).getView().findViewById(R.id.recyclerviewAppointments);
        // The join tap and the recreate both run inside this block, so the activity is recreated
        // before the meeting's answer can arrive.
        synchronized (backend) {  // the server holds the meeting's answer
            row(rows, "02:00 PM-02:30 PM").findViewById(R.id.btnJoinMeeting).performClick();
            controller.recreate();
        }
        settle();
        // Once the answer arrives after recreation, it must not start the call screen, and the
        // recreated dashboard must still show its appointments fragment.
        assertNull(nextStartedActivity());
        assertTrue(appointments.isInstance(current(controller.get())));
    }

    private static Api api() {
        return RetrofitClient.getInstance().getApi();
    }

    /** A weekday three or more days ahead, as yyyy-MM-dd. */
    private static String soon() {
        // If three days ahead falls on a Saturday, weekday moves it to the following Monday.
        return weekday(LocalDate.now().plusDays(3));
    }

    /** The first weekday from this day on, as yyyy-MM-dd. */
    private static String weekday(LocalDate day) {
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) day = day.plusDays(1);
        return day.toString();
    }

    /** Books an appointment of the member with the affiliated professional through the app's make_appointment call. */
    private static String book(String type, String date, String slot) throws IOException {
        // Positional fields: professional PRO1002, two ids, type (F or V), slot, date, address,
        // phone, reason, doctor, provider PRV1004, city and gender. The attachment is null.
        DefaultResponse res = api().bookAppointment(Tools.getStringBody("PRO1002"), Tools.getStringBody("1"), Tools.getStringBody("1"),
                Tools.getStringBody(type), Tools.getStringBody(slot), Tools.getStringBody(date), Tools.getStringBody("12 Oak Street"),
                Tools.getStringBody("Austin"), Tools.getStringBody("TX"), Tools.getStringBody("US"), Tools.getStringBody("73301"),
                Tools.getStringBody("5125550101"), Tools.getStringBody("Headache"), Tools.getStringBody("Dr. Hill"),
                Tools.getStringBody("PRV1004"), Tools.getStringBody("Austin"), Tools.getStringBody("Female"), null).execute().body();
        // The server's message becomes the assertion text, so a refused booking shows why it
        // failed.
        assertTrue(res.message, res.status);
        return res.appointment_id;
    }

    /** Approved by the admin and paid with a nonce through the app's checkout call: "booked". */
    private static String bookPaid(String type, String date, String slot) throws IOException {
        String id = book(type, date, slot);
        assertTrue(backend.approveAppointment(id));
        // Checkout is for 50 with a nonce built from the appointment id, so each booking pays with
        // its own nonce.
        DefaultResponse res = api().braintreeCheckout("MEM1001", "PRO1002", "50", "nonce-" + id, id).execute().body();
        assertTrue(res.message, res.status);
        return id;
    }

    private static AppointmentDetail appointment(String id) throws IOException {
        // Appointments are read as member 1 sees them. Unlike a plain lookup, this fails the test
        // when the id is missing rather than returning null.
        for (AppointmentDetail a : api().getMemberAppointments("1").execute().body().resultdata) {
            if (a.a_id.equals(id)) return a;
        }
        throw new AssertionError("no appointment " + id);
    }

    private static List<MemberRecordDetail> payments() throws IOException {
        return api().getMemberRecords("3", "1").execute().body().reportData;
    }

    /** The session of the appointment's meeting, as the app's connect_meeting call gives it to the member. */
    private static String meeting(String id) throws IOException {
        return api().connectMeeting(id, "MEM1001", "").execute().body().meeting_data.session_id;
    }

    /** A tap on a day of the calendar: the framework reports it to the screen's date listener. */
    private static void pickDate(Fragment screen, String date) {
        // CalendarView gives no public way to tap a day. The date listener is therefore read from
        // the framework's private delegate fields and called directly.
        CalendarView calendar = screen.getView().findViewById(R.id.calenderView);
        Object delegate = ReflectionHelpers.getField(calendar, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        LocalDate day = LocalDate.parse(date);
        // The listener takes a zero-based month, so March is passed as 2. The day is passed as a
        // plain number.
        listener.onSelectedDayChange(calendar, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        settle();
    }

    private static Fragment current(FragmentActivity activity) {
        // The NavHostFragment's primary navigation fragment is the screen being shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The list row showing this text. */
    private static View row(RecyclerView list, String text) {
        // Only rows that are laid out are searched, and the first one whose texts contain the text
        // is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The failure lists every text in the list, so a wrong time format is easy to see.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    private static void clickDialog(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must already be showing; otherwise the test fails here rather than on a null
        // button.
        assertNotNull(dialog);
        dialog.getButton(which).performClick();
        // Idling the main looper runs the work posted by the button click before the caller goes
        // on.
        shadowOf(getMainLooper()).idle();
    }
}
