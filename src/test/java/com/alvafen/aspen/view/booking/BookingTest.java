/*
 * Drives the member dashboard of the app end to end under Robolectric and checks what the screens
 * show and what the server then holds. The server is reached through backend.url() and the app's
 * RetrofitClient. Each test first prepares server data with direct form posts (post, book), then
 * signs in and walks the UI with clicks. Asynchronous lists are awaited through row and waitFor.
 * Navigation is read back through the nav host: current gives the fragment on screen and
 * destination its graph id. Date choice bypasses touch handling: pickDate reaches the
 * CalendarView's listener by reflection, and every booking lands on monday().
 */
package com.alvafen.aspen.view.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.AppTestCase;
import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.TimeSlotDetail;
import com.alvafen.aspen.networking.Api;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.view.MemberDashboardActivity;
import com.alvafen.aspen.view.doctors.DoctorDetailsFragment;
import com.alvafen.aspen.view.doctors.DoctorInfoFragment;
import com.alvafen.aspen.view.services.ServicesFragment;
import com.alvafen.aspen.view.services.SubServicesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ru.bartwell.exfilepicker.ui.activity.ExFilePickerActivity;

public class BookingTest extends AppTestCase {

    /** On a 1080x1920 phone (411x659dp between its status and navigation bars) the day's last slot lays out and can be booked. */
    @Test
    @Config(qualifiers = "w411dp-h659dp-420dpi")
    public void memberBrowsesAServiceToAProfessionalAndBooksASlot() throws Exception {
        // Stores a Facebook link without a scheme on the server before sign-in, so tvFacebook has
        // an address to open later in the test.
        post("update_professional", "professional_id", "2", "fb_link", "facebook.com/drcarter");
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        dashboard.findViewById(R.id.btnScheduleVisit).performClick();
        settle();
        assertTrue(current(dashboard) instanceof ServicesFragment);
        // Service row, then sub-service row; each click must land on the next fragment, checked by
        // type before that screen's list is searched.
        click(row(dashboard, R.id.recyclerViewServices, "General Medicine"));
        assertTrue(current(dashboard) instanceof SubServicesFragment);
        click(row(dashboard, R.id.recyclerViewServices, "General Consultation"));
        assertTrue(current(dashboard) instanceof DoctorInfoFragment);
        List<String> info = texts(current(dashboard).getView());
        // The double space in the name is part of the expected text, so a single-spaced or trimmed
        // name fails this check; the list is printed as the failure message.
        assertTrue(info.toString(), info.contains("James  Carter") && info.contains("Speciality: Family Medicine"));

        assertEquals(View.GONE, dashboard.findViewById(R.id.tvTwitter).getVisibility());
        dashboard.findViewById(R.id.tvFacebook).performClick();
        assertEquals("http://facebook.com/drcarter", nextStartedActivity().getDataString());
        dashboard.findViewById(R.id.tvViewTimings).performClick();
        Dialog timings = ShadowDialog.getLatestDialog();
        // A day with no hours shows "-"; otherwise the dialog shows comma-joined "(start-end)"
        // pairs. Only the first two Saturday pairs are pinned, so later slots can change without
        // breaking the test.
        assertEquals("-", ((TextView) timings.findViewById(R.id.tvSunday)).getText().toString());
        assertTrue(((TextView) timings.findViewById(R.id.tvSaturday)).getText().toString().startsWith("(09:00 AM-09:30 AM),(09:30 AM-10:00 AM)"));
        timings.findViewById(R.id.tvOk).performClick();

        dashboard.findViewById(R.id.btnBookAppointment).performClick();
        settle();
        assertTrue(current(dashboard) instanceof BookAppointmentFragment);
        LocalDate monday = monday();
        ((Spinner) dashboard.findViewById(R.id.spinnerAppointmentTypes)).setSelection(1);
        // pickDate moves the calendar and also fires its listener, so the fragment reacts to the
        // day as it would to a tap and the slot rows for that day can appear.
        pickDate(dashboard.findViewById(R.id.calenderView), monday);
        // row searches only the children the RecyclerView has laid out, so a slot below the
        // visible area would never be found; the @Config screen size decides whether this row
        // exists.
        click(row(dashboard, R.id.recyclerviewTimeSlots, "03:30 PM - 04:00 PM"));
        dashboard.findViewById(R.id.btnSaveAndContinue).performClick();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.layoutStepTwo).getVisibility());
        // back goes to step one, keeping the choice
        dashboard.onBackPressed();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.layoutStepOne).getVisibility());
        dashboard.findViewById(R.id.btnSaveAndContinue).performClick();

        // attachReport runs the whole file-picker round trip and asserts the chosen name is shown
        // before the rest of step two is filled.
        attachReport(dashboard, "report.pdf");
        ((TextView) dashboard.findViewById(R.id.etDescription)).setText("Recurring headaches");
        ((TextView) dashboard.findViewById(R.id.etPrimaryPhysician)).setText("Dr. Adams");
        ((TextView) dashboard.findViewById(R.id.etProvider)).setText("Austin Clinic");
        ((CheckBox) dashboard.findViewById(R.id.chkTerms)).setChecked(true);
        // Success is seen as navigation to the appointments destination, polled by waitFor rather
        // than checked once.
        dashboard.findViewById(R.id.btnSaveAndContinueTwo).performClick();
        waitFor(() -> destination(dashboard) == R.id.nav_view_appointments);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Appointment booked successfully"));

        // Reads the result straight from the server: member "1" must hold exactly this one
        // appointment, on monday(), in slot "10" (the 03:30 PM row), status "pending", with a
        // report path ending in the attached name.
        Api api = RetrofitClient.getInstance().getApi();
        ArrayList<AppointmentDetail> mine = api.getMemberAppointments("1").execute().body().resultdata;
        assertEquals(1, mine.size());
        AppointmentDetail booked = mine.get(0);
        assertEquals(monday.toString(), booked.a_appointment_date);
        assertEquals("10", booked.a_appointment_slot);
        assertEquals("V", booked.a_appointment_type);
        assertEquals("Recurring headaches", booked.a_member_issue);
        assertEquals("pending", booked.a_status);
        assertTrue(booked.a_report_file, booked.a_report_file.endsWith("report.pdf"));
        List<String> taken = new ArrayList<>();
        // The slot list the server returns for PRO1002 on that day must hold only id "10", the
        // slot just booked.
        for (TimeSlotDetail slot : api.getProfessionalAvailableTimesSlots("PRO1002", "1", monday.toString()).execute().body().resultdata) {
            taken.add(slot.t_id);
        }
        assertEquals(List.of("10"), taken);
    }

    @Test
    public void serviceSearchShowsMatchesOrNoResults() {
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        ((TextView) dashboard.findViewById(R.id.etSearchQuery)).setText("dental");
        // Search by button; "Dental Care" must then be the adapter's only item.
        dashboard.findViewById(R.id.btnSearch).performClick();
        row(dashboard, R.id.recyclerViewServices, "Dental Care");
        assertEquals(1, ((RecyclerView) dashboard.findViewById(R.id.recyclerViewServices)).getAdapter().getItemCount());

        TextView box = current(dashboard).getView().findViewById(R.id.etSearchQuery);
        box.setText("surgery");
        // The keyboard's search action is the second trigger, sent directly on the box in the
        // current fragment.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        View noRecords = current(dashboard).getView().findViewById(R.id.tvNoRecords);
        assertEquals(View.VISIBLE, noRecords.getVisibility());
        // With no match the list is hidden rather than left empty, and tvNoRecords shows.
        assertEquals(View.GONE, dashboard.findViewById(R.id.recyclerViewServices).getVisibility());
        // clearing the box brings every service back, without the empty-state text
        box.setText("");
        // No search action follows setText(""), so the list must refill from the text change
        // alone.
        row(dashboard, R.id.recyclerViewServices, "Physiotherapy");
        assertFalse(texts(current(dashboard).getView()).contains("No services found"));
    }

    @Test
    public void memberSearchesADoctorByNameAndSeesTheirRatings() throws Exception {
        // Books slot "3" through the server and pulls appointment_id out of the JSON text; e.g.
        // {"status":true,"appointment_id":"7"} gives "7". With no match replaceAll returns the
        // whole body, and the rating post gets that text as its id.
        String appointment = book("3").replaceAll(".*\"appointment_id\":\"(\\d+)\".*", "$1");
        // A rating tied to that appointment gives the details screen a review to show.
        post("add_rating", "appointment_id", appointment, "mem_identifier", "MEM1001", "message", "Very thorough and kind", "rating", "5");
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        dashboard.findViewById(R.id.btnFindDoctor).performClick();
        // The full list loads first, so the count after searching proves filtering took place.
        row(dashboard, R.id.recyclerView, "Priya  Nair");
        TextView box = current(dashboard).getView().findViewById(R.id.etSearchQuery);
        box.setText("carter");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The lowercase query "carter" must narrow the list to exactly one doctor.
        assertEquals(1, ((RecyclerView) dashboard.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(row(dashboard, R.id.recyclerView, "James  Carter"));

        assertTrue(current(dashboard) instanceof DoctorDetailsFragment);
        // The review text can arrive after the details screen opens, so the check waits for it
        // before reading the rest.
        waitFor(() -> texts(current(dashboard).getView()).contains("Very thorough and kind"));
        List<String> shown = texts(current(dashboard).getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("James  Carter", "Gender : Male", "General Medicine", "MEM1001", "Family Medicine")));
        dashboard.findViewById(R.id.tvViewTimings).performClick();
        assertEquals("-", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvSunday)).getText().toString());
        dashboard.findViewById(R.id.btnBookAppointment).performClick();
        settle();
        // Booking from the details screen pre-fills the service location with the stored address.
        assertEquals("400 Congress Ave, Austin,TX, US, 73301",
                ((TextView) dashboard.findViewById(R.id.etServiceLocationAddress)).getText().toString());
    }

    @Test
    public void bookingIsRefusedWithoutAFreeSlotOrTheTerms() throws Exception {
        // Takes slot "1" on monday() beforehand; that is the 09:00 row expected faded below.
        book("1");
        OkHttpClient http = new OkHttpClient();
        // Uploads a terms file for provider 4 as multipart form data; its name, terms.pdf, is what
        // the download URL must end with. The response is closed unread.
        http.newCall(new Request.Builder().url(backend.url() + "api/edit_provider_profile").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("provider_id", "4")
                .addFormDataPart("terms", "terms.pdf", RequestBody.create(MediaType.parse("application/pdf"), "%PDF-1.4")).build()).build()).execute().close();
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        // Opens the doctor search with a query directly instead of going through the dashboard
        // button.
        dashboard.openSearchDoctorFragment("carter", true);
        click(row(dashboard, R.id.recyclerView, "James  Carter"));
        dashboard.findViewById(R.id.btnBookAppointment).performClick();
        settle();
        ((Spinner) dashboard.findViewById(R.id.spinnerAppointmentTypes)).setSelection(2);
        pickDate(dashboard.findViewById(R.id.calenderView), monday());

        // the slot booked before is faded and can't be picked
        View taken = row(dashboard, R.id.recyclerviewTimeSlots, "09:00 AM - 09:30 AM");
        // Alpha 0.4, within 0.01, marks the taken slot.
        assertEquals(0.4f, taken.getAlpha(), 0.01);
        click(taken);
        // Clicking the faded row leaves no slot chosen, so step one refuses to continue with a
        // toast and step two stays hidden.
        dashboard.findViewById(R.id.btnSaveAndContinue).performClick();
        assertEquals("Please select appointment time slot.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dashboard.findViewById(R.id.layoutStepTwo).getVisibility());

        click(row(dashboard, R.id.recyclerviewTimeSlots, "10:00 AM - 10:30 AM"));
        dashboard.findViewById(R.id.btnSaveAndContinue).performClick();
        ((TextView) dashboard.findViewById(R.id.etDescription)).setText("Back pain");
        ((TextView) dashboard.findViewById(R.id.etPrimaryPhysician)).setText("Dr. Adams");
        ((TextView) dashboard.findViewById(R.id.etProvider)).setText("Austin Clinic");
        // Terms are left unchecked; the booking must be refused, and the server count stays at the
        // one appointment from book("1").
        dashboard.findViewById(R.id.btnSaveAndContinueTwo).performClick();
        settle();
        assertEquals("You need to agree terms and conditions.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, RetrofitClient.getInstance().getApi().getMemberAppointments("1").execute().body().resultdata.size());

        // the terms are the provider's file, to view or download
        dashboard.findViewById(R.id.tvTerms).performClick();
        settle();
        // Download hands the URL to DownloadManager, whose Robolectric shadow records it as
        // request 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDownloadFile).performClick();
        DownloadManager downloads = (DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE);
        String url = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        assertTrue(url, url.startsWith(Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL) && url.endsWith("terms.pdf"));
        // Fetches that URL directly; HTTP 200 shows the server serves the uploaded file there.
        assertEquals(200, http.newCall(new Request.Builder().url(url).build()).execute().code());
    }

    // ---- helpers ----

    private static LocalDate monday() {
        // First Monday at least two days ahead. On a Saturday, plusDays(2) is already Monday and
        // nextOrSame keeps it. On a Sunday it gives Tuesday and moves six more days, 8 days from
        // today.
        return LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
    }

    /** Books a video appointment with PRO1002 on monday() at the slot, through the server. */
    private static String book(String slot) throws Exception {
        // member_id and user_id "1" are the member the tests read back with
        // getMemberAppointments("1").
        return post("make_appointment", "professional_name", "PRO1002", "member_id", "1", "user_id", "1", "appointment_type", "V",
                "time_slot", slot, "consult_date", monday().toString());
    }

    /**
     * Sends a form POST to backend api/<call> and returns the body text. Arguments are key, value
     * pairs taken two at a time; an odd count throws ArrayIndexOutOfBoundsException on the last
     * key. Try-with-resources closes the response after its body is read.
     */
    private static String post(String call, String... keysAndValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "api/" + call).post(form.build()).build()).execute()) {
            return response.body().string();
        }
    }

    /** Ticks a file in the document picker opened from the report field's sheet, and chooses it. */
    private static void attachReport(MemberDashboardActivity dashboard, String name) throws Exception {
        // Writes a small PDF to external storage so the picker has a file with that name to list.
        File folder = Environment.getExternalStorageDirectory();
        folder.mkdirs();
        Files.write(new File(folder, name).toPath(), "%PDF-1.4".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard.findViewById(R.id.etReportImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDocument).performClick();
        // The intent the dashboard started for result is replayed into a real ExFilePickerActivity
        // built by Robolectric.
        Intent request = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        ExFilePickerActivity picker = Robolectric.buildActivity(ExFilePickerActivity.class, request).setup().get();
        // The picker layout is walked by position: the content view's first child is the root,
        // whose child 1 is the file list and child 0 the bar holding "Choose"; another layout
        // breaks these casts.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) root.getChildAt(1);
        for (int i = 0; i < files.getCount(); i++) {
            // getItemAtPosition is compared to the name, so list items must be plain file names.
            if (name.equals(files.getItemAtPosition(i))) {
                files.performItemClick(null, i, i);
            }
        }
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((TextView) bar.getChildAt(i)).getText().toString().equals("Choose")) {
                bar.getChildAt(i).performClick();
            }
        }
        // Delivers the picker's own result code and intent back to the dashboard, completing the
        // round trip.
        shadowOf(dashboard).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(name, ((TextView) dashboard.findViewById(R.id.etReportImage)).getText().toString());
    }

    private static Fragment current(MemberDashboardActivity activity) {
        // The primary navigation fragment of the nav host's child manager is the destination on
        // screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(MemberDashboardActivity activity) {
        // Compared with graph ids such as nav_view_appointments.
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The list row showing text, once the list has it. */
    private static View row(MemberDashboardActivity activity, int listId, String text) {
        // A one-element array carries the matched row out of the lambda, which cannot assign a
        // local.
        View[] found = new View[1];
        waitFor(() -> {
            RecyclerView list = current(activity).getView().findViewById(listId);
            // The list can be null while the fragment's view changes; the loop then reports no
            // match and polling continues.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void click(View row) {
        // Rows must contain R.id.parentLayout, the view that takes the click.
        row.findViewById(R.id.parentLayout).performClick();
        settle();
    }

    /** Picks a day in the calendar as a tap does: the view moves to it and tells its listener. */
    private static void pickDate(CalendarView calendar, LocalDate date) throws Exception {
        // java.sql.Date.valueOf turns the LocalDate into midnight in the default time zone;
        // setDate moves the view.
        calendar.setDate(java.sql.Date.valueOf(date).getTime());
        // The date-change listener sits in CalendarView's private mDelegate; each class up the
        // delegate's hierarchy is searched, since the field can be declared in a superclass.
        Field delegate = CalendarView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        Object d = delegate.get(calendar);
        for (Class<?> c = d.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Every field of listener type is invoked with a zero-based month (March is 2), as
                // the listener's contract expects; a null listener field throws
                // NullPointerException.
                if (f.getType() == CalendarView.OnDateChangeListener.class) {
                    f.setAccessible(true);
                    ((CalendarView.OnDateChangeListener) f.get(d)).onSelectedDayChange(calendar, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                }
            }
        }
        settle();
    }
}
