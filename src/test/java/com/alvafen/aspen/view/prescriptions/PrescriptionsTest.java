/*
 * Covers prescriptions, ratings, records and referrals across three roles: a professional, a
 * member and a provider. Each signs in on a fresh activity and signs out again. Server state comes
 * from completedAppointment, which books, approves, pays and completes an appointment through the
 * Api, and from prescribed, which adds a prescription the same way. Tests then drive drawer menus
 * and lists: row forces a layout and takes the first row, while pickDate and pickImage feed
 * dialogs and picker results. Screens are read as text lists and compared, with dates in day's
 * MM/dd/yyyy form.
 */
package com.alvafen.aspen.view.prescriptions;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.AppTestCase;
import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.networking.Api;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.view.MemberDashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PrescriptionsTest extends AppTestCase {

    /**
     * Entered in the forms and expected back verbatim in lists, details and records.
     */
    private static final String RX = "Amoxicillin 500 mg twice a day";

    @Before
    public void freshFlags() {
        // the app's one-shot "reopen the past tab" flag is static, so it outlives a test's activities
        Constants.OPEN_PAST_APPOINTMENTS = false;
    }

    @Test
    public void professionalAddsPrescriptionAndMemberSeesIt() throws Exception {
        completedAppointment();
        FragmentActivity prof = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        openHistory(prof);
        // The first history row's view button opens the add form, as the instanceof check
        // confirms.
        row(prof, R.id.recyclercCurrentPrescriptions).findViewById(R.id.btnViewPrescription).performClick();
        settle();
        View form = current(prof).getView();
        assertTrue(current(prof) instanceof AddPrescriptionFragment);
        // Start tomorrow, end six days later; the member's list must show both in day() form.
        LocalDate start = LocalDate.now().plusDays(1);
        pickDate(form, R.id.etPrescriptionStartDate, start);
        pickDate(form, R.id.etPrescriptionEndDate, start.plusDays(6));
        pickImage(prof, form);
        ((EditText) form.findViewById(R.id.etDescription)).setText(RX);
        form.findViewById(R.id.btnAddPrescription).performClick();
        // Saving returns to the history fragment; waitFor polls for it, and settle lets the list
        // refresh before the row is read.
        waitFor(() -> current(prof) instanceof ProfessionalPrescriptionHistoryFragment);
        settle();
        assertTrue(texts(row(prof, R.id.recyclercCurrentPrescriptions)).contains("Prescribed"));
        row(prof, R.id.recyclercCurrentPrescriptions).findViewById(R.id.btnViewPrescription).performClick();
        settle();
        // The member appears as name with two spaces and the id in parentheses.
        assertTrue(texts(current(prof).getView()).containsAll(Arrays.asList("Maria  Lopez(MEM1001)", "Female", RX, "Refer a Doctor")));
        prof.onBackPressed();
        prof.onBackPressed();
        settle();
        signOut(prof);

        FragmentActivity member = signIn(MEMBER, MEMBER_PASSWORD);
        member.findViewById(R.id.linearLayNavMenuViewPrescriptions).performClick();
        settle();
        List<String> listed = texts(row(member, R.id.recyclercCurrentPrescriptions));
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList("James Carter", RX, day(start), day(start.plusDays(6)))));
        row(member, R.id.recyclercCurrentPrescriptions).findViewById(R.id.btnViewPrescription).performClick();
        settle();
        View detail = current(member).getView();
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("James Carter(PRO1002)", "Female", "Face to Face", "Sore throat", RX, day(start))));
        // the file: "View" shows the picture the professional attached, "Download" hands its address to the system
        TextView file = detail.findViewById(R.id.tvPrescriptionFile);
        file.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvViewFile).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.imageSlider));
        file.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDownloadFile).performClick();
        // The download URL is the server's uploads/prescriptions path followed by the file name
        // tvPrescriptionFile shows.
        assertEquals(backend.url() + "uploads/prescriptions/" + file.getText(), lastDownload(member));
    }

    @Test
    public void professionalEditsPrescriptionAndProviderSeesIt() throws Exception {
        // The prescription is created through the Api, so only editing runs through the UI.
        prescribed(completedAppointment());
        FragmentActivity prof = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        prof.findViewById(R.id.linearLayNavMenuViewPrescriptions).performClick();
        settle();
        row(prof, R.id.recyclercCurrentPrescriptions).findViewById(R.id.btnEditPrescription).performClick();
        settle();
        View form = current(prof).getView();
        assertTrue(current(prof) instanceof EditPrescriptionFragment);
        // The edit form opens pre-filled with the stored description.
        assertEquals(RX, ((EditText) form.findViewById(R.id.etDescription)).getText().toString());
        LocalDate end = LocalDate.now().plusDays(10);
        // Only the end date changes; the start stays what prescribed() set.
        pickDate(form, R.id.etPrescriptionEndDate, end);
        ((EditText) form.findViewById(R.id.etDescription)).setText("Amoxicillin 250 mg three times a day");
        form.findViewById(R.id.btnAddPrescription).performClick();
        // An edit returns to the prescriptions list, not to the history screen the add flow
        // returns to, and shows a toast.
        waitFor(() -> current(prof) instanceof ProfessionalPrescriptionsFragment);
        assertEquals("Prescription updated successfully", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(texts(row(prof, R.id.recyclercCurrentPrescriptions)).containsAll(Arrays.asList("Member : ", "Maria Lopez", "Amoxicillin 250 mg three times a day", day(end))));
        signOut(prof);

        FragmentActivity provider = signIn(PROVIDER, PROVIDER_PASSWORD);
        provider.findViewById(R.id.linearLayNavMenuViewPrescriptions).performClick();
        settle();
        // The provider first picks the affiliated professional, then sees that professional's
        // prescriptions.
        row(provider, R.id.recyclerViewAffiliatedProfessionals).performClick();
        settle();
        assertTrue(texts(row(provider, R.id.recyclercCurrentPrescriptions)).containsAll(Arrays.asList("Member : ", "Maria Lopez")));
        row(provider, R.id.recyclercCurrentPrescriptions).findViewById(R.id.btnViewPrescription).performClick();
        settle();
        List<String> shown = texts(current(provider).getView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("James Carter (PRO1002)", "Maria  Lopez(MEM1001)", "Amoxicillin 250 mg three times a day", day(end))));
    }

    @Test
    public void memberRatesAppointmentAndRatingShowsOnProfessional() throws Exception {
        completedAppointment();
        FragmentActivity member = signIn(MEMBER, MEMBER_PASSWORD);
        openHistory(member);
        View rate = row(member, R.id.recyclercCurrentPrescriptions).findViewById(R.id.btnAddRating);
        assertEquals(View.VISIBLE, rate.getVisibility());
        rate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText comment = dialog.findViewById(R.id.etComment);
        // Validation runs in order: an empty comment sets an error on the field, then an unset
        // rating gives a toast, and only with both does the rating go through.
        dialog.findViewById(R.id.tvRate).performClick();
        assertEquals("Please provide your feedback", String.valueOf(comment.getError()));
        comment.setText("Clear advice, thank you");
        dialog.findViewById(R.id.tvRate).performClick();
        assertEquals("Please rate appointment.", ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        dialog.findViewById(R.id.tvRate).performClick();
        settle();
        // Success is an alert with this title; afterwards the row hides its rating button.
        assertEquals("Thank you for your rating", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(View.GONE, row(member, R.id.recyclercCurrentPrescriptions).findViewById(R.id.btnAddRating).getVisibility());

        // The test relies on a ProfessionalDetail with only professional_name set for
        // openDoctorDetailFragment to load the profile and its reviews.
        ProfessionalDetail prof = new ProfessionalDetail();
        prof.professional_name = "PRO1002";
        ((MemberDashboardActivity) member).openDoctorDetailFragment(prof);
        settle();
        List<String> shown = texts(current(member).getView());
        assertTrue(shown.toString(), shown.contains("Clear advice, thank you"));
    }

    @Test
    public void recordsListPerCategoryForMemberAndProfessional() throws Exception {
        prescribed(completedAppointment());
        // Tomorrow, the day completedAppointment books.
        String visit = day(LocalDate.now().plusDays(1));
        FragmentActivity member = signIn(MEMBER, MEMBER_PASSWORD);
        member.findViewById(R.id.linearLayNavMenuMyRecords).performClick();
        settle();
        // Categories 1, 2 and 3 of spinnerCategories are read in turn. Each compares the first
        // row's texts in order: label, name, type, date, issue or prescription, action.
        assertEquals(Arrays.asList("Professional Name", "James Carter", "Face to Face", visit, "Sore throat", "View Appointment"), records(member, 1));
        assertEquals(Arrays.asList("Professional Name", "James Carter", "Face to Face", visit, RX, "View Prescription"), records(member, 2));
        // The list now holds category 2, so this opens the prescription's detail dialog.
        row(member, R.id.recyclerViewRecords).findViewById(R.id.viewDetail).performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tvPrescriptionFile).getRootView();
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(Arrays.asList("Prescription", visit, RX, "Prescribed")));
        // In this dialog a click on the file name alone starts the download.
        dialog.findViewById(R.id.tvPrescriptionFile).performClick();
        assertEquals(backend.url() + "uploads/prescriptions/" + ((TextView) dialog.findViewById(R.id.tvPrescriptionFile)).getText(), lastDownload(member));
        // The sixth text of the category 3 row; its detail must show $50, the amount paid in
        // completedAppointment.
        assertEquals("View Payment Detail", records(member, 3).get(5));
        row(member, R.id.recyclerViewRecords).findViewById(R.id.viewDetail).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().findViewById(R.id.tvBillAmount).getRootView()).containsAll(Arrays.asList("Payment Detail", "$50")));
        signOut(member);

        FragmentActivity prof = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        prof.findViewById(R.id.linearLayNavMenuMyRecords).performClick();
        settle();
        // The professional sees the member's name where the member saw the professional's.
        assertEquals(Arrays.asList("Member Name", "Maria Lopez", "Face to Face", visit, "Sore throat", "View Appointment"), records(prof, 1));
        assertEquals(Arrays.asList("Professional Name", "James Carter", "Face to Face", visit, RX, "View Prescription"), records(prof, 2));
        assertEquals("View Payment Detail", records(prof, 3).get(5));
        signOut(prof);

        FragmentActivity provider = signIn(PROVIDER, PROVIDER_PASSWORD);
        provider.findViewById(R.id.linearLayNavMenuMyRecords).performClick();
        settle();
        // The provider reaches records through an affiliated professional row and sees the same
        // appointment.
        row(provider, R.id.recyclerViewAffiliatedProfessionals).performClick();
        settle();
        assertEquals(Arrays.asList("Member Name", "Maria Lopez", "Face to Face", visit, "Sore throat", "View Appointment"), records(provider, 1));
    }

    @Test
    public void referralShowsInMembersReferredDoctors() throws Exception {
        completedAppointment();
        FragmentActivity prof = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        openHistory(prof);
        // btnReferDoctor on the history screen opens the referral form.
        current(prof).getView().findViewById(R.id.btnReferDoctor).performClick();
        settle();
        Spinner doctors = current(prof).getView().findViewById(R.id.spinnerProfessionalsList);
        int pick = -1;
        // Finds the spinner position showing "Priya Nair(PRO1003)"; with no match pick stays -1
        // and is passed to setSelection as is.
        for (int i = 0; i < doctors.getCount(); i++) if (String.valueOf(doctors.getItemAtPosition(i)).equals("Priya Nair(PRO1003)")) pick = i;
        doctors.setSelection(pick);
        current(prof).getView().findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("Professional referred successfully", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        signOut(prof);

        FragmentActivity member = signIn(MEMBER, MEMBER_PASSWORD);
        member.findViewById(R.id.linearLayNavMenuReferredDocs).performClick();
        settle();
        List<String> listed = texts(row(member, R.id.recyclerViewAffiliatedProfessionals));
        // The member's row must list both professional ids with the appointment's type and status.
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList("PRO1003", "PRO1002", "Face to Face", "Completed")));
        EditText search = current(member).getView().findViewById(R.id.etSearchQuery);
        // Filtering follows text changes: "PRO9" matches nothing and shows tvNoRecords, and the
        // lowercase "pro1003" must bring the row back.
        search.setText("PRO9");
        waitFor(() -> current(member).getView().findViewById(R.id.tvNoRecords).isShown());
        search.setText("pro1003");
        waitFor(() -> !current(member).getView().findViewById(R.id.tvNoRecords).isShown());
        row(member, R.id.recyclerViewAffiliatedProfessionals).findViewById(R.id.btnView).performClick();
        settle();
        // "View" opens the professional the member was referred to
        assertTrue(texts(current(member).getView()).contains("Priya  Nair"));
    }

    @Test
    public void addPrescriptionWithoutDatesIsRefused() throws Exception {
        completedAppointment();
        FragmentActivity prof = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        openHistory(prof);
        row(prof, R.id.recyclercCurrentPrescriptions).findViewById(R.id.btnViewPrescription).performClick();
        settle();
        View form = current(prof).getView();
        ((EditText) form.findViewById(R.id.etDescription)).setText(RX);
        // Each click stops at the first unset or invalid field, so the toasts come in order: start
        // date, end date, end before start (start +3, end +1), then no file.
        form.findViewById(R.id.btnAddPrescription).performClick();
        assertEquals("Please select medication start date", ShadowToast.getTextOfLatestToast());
        pickDate(form, R.id.etPrescriptionStartDate, LocalDate.now().plusDays(3));
        form.findViewById(R.id.btnAddPrescription).performClick();
        assertEquals("Please select medication end date", ShadowToast.getTextOfLatestToast());
        pickDate(form, R.id.etPrescriptionEndDate, LocalDate.now().plusDays(1));
        form.findViewById(R.id.btnAddPrescription).performClick();
        assertEquals("Please select valid medication dates", ShadowToast.getTextOfLatestToast());
        pickDate(form, R.id.etPrescriptionEndDate, LocalDate.now().plusDays(5));
        form.findViewById(R.id.btnAddPrescription).performClick();
        assertEquals("Please select prescription file", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(current(prof) instanceof AddPrescriptionFragment);
        // Nothing reached the server: the professional's active prescriptions stay empty.
        assertTrue(RetrofitClient.getInstance().getApi().view_prof_prescription("PRO1002").execute().body().active_prescriptions.isEmpty());
    }

    // ---- helpers ----

    /** A member's appointment with the professional, approved, paid and marked completed; its id. */
    private String completedAppointment() throws Exception {
        Api api = RetrofitClient.getInstance().getApi();
        // Books for tomorrow through the multipart endpoint, each field wrapped by
        // Tools.getStringBody, with null as the last argument.
        DefaultResponse booked = api.bookAppointment(Tools.getStringBody("PRO1002"), Tools.getStringBody("1"), Tools.getStringBody("1"),
                Tools.getStringBody("F"), Tools.getStringBody("2"), Tools.getStringBody(LocalDate.now().plusDays(1).toString()),
                Tools.getStringBody("12 Oak Street"), Tools.getStringBody("Austin"), Tools.getStringBody("TX"), Tools.getStringBody("US"),
                Tools.getStringBody("73301"), Tools.getStringBody("5125550101"), Tools.getStringBody("Sore throat"), Tools.getStringBody("Dr. Reyes"),
                Tools.getStringBody("PRV1004"), Tools.getStringBody("Austin"), Tools.getStringBody("Female"), null).execute().body();
        // The id from the booking response is threaded through every later call.
        String aId = booked.appointment_id;
        // The backend approves it, a checkout of 50 with a nonce built from the id pays it, and
        // completeAppointment marks it done; each step must report success.
        assertTrue(backend.approveAppointment(aId));
        assertTrue(api.braintreeCheckout("MEM1001", "PRO1002", "50", "nonce-" + aId, aId).execute().body().status);
        assertTrue(api.completeAppointment(aId, "2").execute().body().status);
        return aId;
    }

    /** The professional's prescription for the appointment, through the Api. */
    private void prescribed(String aId) throws Exception {
        // Dates run from today to six days on, with a small PDF as the file part.
        String from = LocalDate.now().toString(), to = LocalDate.now().plusDays(6).toString();
        MultipartBody.Part file = MultipartBody.Part.createFormData("prescription_file", "rx.pdf", RequestBody.create(MediaType.parse("application/pdf"), "%PDF-1.4"));
        assertTrue(RetrofitClient.getInstance().getApi().add_prescription(Tools.getStringBody(aId), Tools.getStringBody("2"), Tools.getStringBody(from),
                Tools.getStringBody(to), Tools.getStringBody(RX), file).execute().body().status);
    }

    private static String day(LocalDate date) {
        // Two-digit month and day, then the year; e.g. month 3, day 5 gives "03/05/" followed by
        // the four-digit year.
        return String.format("%02d/%02d/%d", date.getMonthValue(), date.getDayOfMonth(), date.getYear());
    }

    /** Picks the records category and returns the texts of the first row listed. */
    private static List<String> records(FragmentActivity activity, int category) {
        ((Spinner) current(activity).getView().findViewById(R.id.spinnerCategories)).setSelection(category);
        // Selecting a category reloads the list; settle lets it fill before row lays it out and
        // returns the first row.
        settle();
        return texts(row(activity, R.id.recyclerViewRecords));
    }

    private static String lastDownload(Activity activity) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // Index count - 1 picks the latest request; with none recorded the index is -1 and the
        // call fails.
        return shadowOf(shadow.getRequest(shadow.getRequestCount() - 1)).getUri().toString();
    }

    /** Drawer "View appointments", the past tab, then the completed appointment's row: its prescription history. */
    private void openHistory(FragmentActivity activity) {
        activity.findViewById(R.id.linearLayNavMenuViewAppointment).performClick();
        // Waits until the appointments list exists and has an adapter before the past tab is
        // tapped.
        waitFor(() -> recycler(activity, R.id.recyclerviewCancelledAppointments) != null
                && recycler(activity, R.id.recyclerviewCancelledAppointments).getAdapter() != null);
        current(activity).getView().findViewById(R.id.tvPastAppointments).performClick();
        settle();
        // The first past appointment opens its prescription history; the wait then needs at least
        // one row there.
        row(activity, R.id.recyclerviewCancelledAppointments).performClick();
        waitFor(() -> recycler(activity, R.id.recyclercCurrentPrescriptions) != null
                && recycler(activity, R.id.recyclercCurrentPrescriptions).getChildCount() > 0);
    }

    /** The drawer's Logout, confirmed. */
    private static void signOut(Activity activity) {
        activity.findViewById(R.id.btnLogout).performClick();
        // Confirms the dialog; the wait ends once the activity is finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
    }

    private static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static RecyclerView recycler(FragmentActivity activity, int id) {
        Fragment fragment = current(activity);
        // Null while no fragment or view is attached, which lets the waits in openHistory keep
        // polling.
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(id);
    }

    /** The first row shown in the list; a person taps inside it. */
    private static View row(FragmentActivity activity, int list) {
        RecyclerView recycler = recycler(activity, list);
        assertTrue(recycler.isShown());
        // measure(0, 0) is an unspecified spec, and layout gives a 1080x1920 frame, so the
        // RecyclerView creates its children even without a layout pass; with no rows getChildAt(0)
        // is null and the next line throws.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        View row = recycler.getChildAt(0);
        return row.findViewById(R.id.parentLayout) != null ? row.findViewById(R.id.parentLayout) : row;
    }

    private static void pickDate(View form, int field, LocalDate date) {
        form.findViewById(field).performClick();
        // The field click opens a DatePickerDialog; updateDate takes a zero-based month (May is
        // 4). The positive button applies it, and idling the main looper runs what the click
        // posted.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The file field's sheet, "Gallery", and a picture picked there. */
    private static void pickImage(FragmentActivity activity, View form) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.etChoosePrescriptionFile).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvGallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Gallery must start an ACTION_PICK; its result comes back as RESULT_OK carrying a picture
        // URI from galleryPicture.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryPicture("rx.png")));
        shadowOf(getMainLooper()).idle();
    }

}
