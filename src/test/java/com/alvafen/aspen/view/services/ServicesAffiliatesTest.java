/*
 * Robolectric UI tests that sign in as a professional, a provider or a member, drive the app by
 * clicking drawer entries, list rows and dialog buttons, and check both the screen and the
 * backend's own answers. Each step that starts a request is followed by settle() before anything
 * is read, so the response has reached the screen. destination() and current() read the navigation
 * host, and text(), rows(), row() and list() look views up only inside the current destination
 * fragment. api() posts a form to the shared backend to check its stored state independently of
 * the UI.
 */
package com.alvafen.aspen.view.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.AppTestCase;
import com.alvafen.aspen.R;

import org.junit.Test;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;
import ru.bartwell.exfilepicker.ui.activity.ExFilePickerActivity;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h2000dp")
public class ServicesAffiliatesTest extends AppTestCase {

    @Test
    public void professionalAddsEditsAndDeletesAService() throws Exception {
        Activity professional = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        addService(professional, "Home Visit", "A visit at the member's home.");
        assertEquals(R.id.nav_services, destination(professional));
        assertTrue(rows(professional).contains("Home Visit"));
        // The substring match needs the backend's JSON to have no space around the colon, and
        // professional id 2 must belong to the signed-in professional in the seeded data.
        assertTrue(api("professional_current_services", "professional_id", "2").contains("\"s_service_name\":\"Home Visit\""));

        // Editing reuses the add-services destination, with the form filled from the chosen row.
        click(row(professional, "Home Visit"), R.id.tvEditService);
        assertEquals(R.id.nav_add_services, destination(professional));
        text(professional, R.id.etServiceName, "Home Visit Plus");
        // In edit mode the same add button saves the change, after which the app returns to the
        // services list.
        professional.findViewById(R.id.btnAddService).performClick();
        settle();
        assertEquals(R.id.nav_services, destination(professional));
        assertTrue(rows(professional).contains("Home Visit Plus"));

        click(row(professional, "Home Visit Plus"), R.id.tvDeleteService);
        // The delete click opens a confirmation; it is the latest alert dialog because nothing
        // else opened one in between.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(rows(professional).contains("Home Visit Plus"));
        // A seeded service that is still listed shows that only the chosen row was removed, not
        // the whole list.
        assertTrue(rows(professional).contains("General Consultation"));
        // "Home Visit" is a prefix of the edited name, so this one check proves both names are
        // gone.
        assertFalse(api("professional_current_services", "professional_id", "2").contains("Home Visit"));
    }

    @Test
    public void providerAddsAndDeletesAService() throws Exception {
        Activity provider = signIn(PROVIDER, PROVIDER_PASSWORD);
        addService(provider, "Night Clinic", "Walk-in care in the evening.");
        assertEquals(R.id.nav_services, destination(provider));
        assertTrue(rows(provider).contains("Night Clinic"));
        // Providers are looked up by their identifier (PRV1004) rather than a numeric id.
        assertTrue(api("provider_current_services", "provider_identifier", "PRV1004").contains("\"s_service_name\":\"Night Clinic\""));

        click(row(provider, "Night Clinic"), R.id.tvDeleteService);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(rows(provider).contains("Night Clinic"));
        assertFalse(api("provider_current_services", "provider_identifier", "PRV1004").contains("Night Clinic"));
    }

    @Test
    public void providerAffiliatesAProfessionalOpensTheirAppointmentsAndRemovesThem() throws Exception {
        Activity provider = signIn(PROVIDER, PROVIDER_PASSWORD);
        provider.findViewById(R.id.linearLayNavMenuAffiliate).performClick();
        settle();
        assertEquals(R.id.nav_view_affiliated_professionals, destination(provider));
        text(provider, R.id.etEmail, "newdoctor@aspen.test");
        provider.findViewById(R.id.btnInviteNewProfessional).performClick();
        settle();
        // The email invitation reports through an alert dialog and clears the email field, so a
        // second invite starts empty.
        assertEquals("Invitation sent to newdoctor@aspen.test", message(ShadowAlertDialog.getLatestAlertDialog()));
        assertEquals("", ((TextView) provider.findViewById(R.id.etEmail)).getText().toString());

        Spinner unassigned = provider.findViewById(R.id.spinnerProfessionalsList);
        // The unassigned spinner shows each professional as name followed by identifier in
        // parentheses; the test expects the first one at position 1.
        assertEquals("Priya Nair(PRO1003)", unassigned.getAdapter().getItem(1));
        unassigned.setSelection(1);
        provider.findViewById(R.id.btnInvite).performClick();
        settle();
        assertEquals("Professional affiliated successfully", message(ShadowAlertDialog.getLatestAlertDialog()));
        // After affiliating, the affiliated list on the same screen gains a row with the
        // professional's identifier.
        assertTrue(rows(provider).contains("PRO1003"));
        // Key order is checked: PRO1003 must appear after "aff_professionals" and before
        // "unassign_professionals". Because '.' does not match line breaks, the reply must be on
        // one line.
        assertTrue(api("get_affiliated_professionals", "provider_name", "PRV1004").matches(".*aff_professionals.*PRO1003.*unassign_professionals.*"));

        provider.findViewById(R.id.linearLayNavMenuViewAppointment).performClick();
        settle();
        assertEquals(R.id.nav_view_affiliated_professionals_list, destination(provider));
        // Clicking an affiliate in this list opens their appointments, passing the row's
        // ProfessionalDetail as the "professionalDetail" argument.
        row(provider, "PRO1003").performClick();
        settle();
        assertEquals(R.id.nav_view_appointments, destination(provider));
        assertEquals("PRO1003", ((com.alvafen.aspen.model.ProfessionalDetail) current(provider).getArguments()
                .getSerializable("professionalDetail")).professional_name);

        provider.findViewById(R.id.linearLayNavMenuAffiliate).performClick();
        settle();
        // Affiliations are managed on the affiliate screen, so the test goes back there before
        // removing.
        remove(provider, "PRO1003");
        assertFalse(rows(provider).contains("PRO1003"));
        // PRO1003 now appears only after the "unassign_professionals" key, in the unassigned list.
        assertTrue(api("get_affiliated_professionals", "provider_name", "PRV1004").matches(".*unassign_professionals.*PRO1003.*"));

        // the last one removed leaves no row behind, and the invite controls stay usable
        remove(provider, "PRO1002");
        // With no affiliates left, the screen shows its no-records view instead of rows.
        assertEquals(View.VISIBLE, current(provider).getView().findViewById(R.id.tvNoRecords).getVisibility());
        assertFalse(texts(current(provider).getView()).contains("PRO1002"));
        assertEquals(View.VISIBLE, provider.findViewById(R.id.btnInvite).getVisibility());
    }

    @Test
    public void memberAppliesForAJobWithAResumeAndSendsAContactMessage() throws Exception {
        Activity member = signIn(MEMBER, MEMBER_PASSWORD);
        member.findViewById(R.id.linearLayNavMenuCareers).performClick();
        settle();
        text(member, R.id.etSearchQuery, "nurse");
        settle();
        assertTrue(rows(member).contains("Registered Nurse"));
        assertFalse(rows(member).contains("Customer Support Specialist"));
        click(row(member, "Registered Nurse"), R.id.btnApply);
        assertEquals(R.id.nav_apply_now, destination(member));
        text(member, R.id.etFName, "Maria");
        text(member, R.id.etLastName, "Lopez");
        text(member, R.id.etEmail, "member@aspen.test");
        text(member, R.id.etPhoneNumber, "5551234567");
        // Robolectric grants these permissions straight away, with no system prompt, before the
        // file chooser is opened.
        shadowOf(member.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        member.findViewById(R.id.tvChooseCv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDocument).performClick();
        // The intent recorded here is passed back to receiveResult below, so the result reaches
        // the fragment that started the picker.
        Intent picker = shadowOf(member).getNextStartedActivityForResult().intent;
        assertEquals(ExFilePickerActivity.class.getName(), picker.getComponent().getClassName());
        // A real file has to exist under the cache directory because the picked result names it.
        try (FileOutputStream out = new FileOutputStream(new File(context().getCacheDir(), "resume.pdf"))) {
            out.write("%PDF-1.4 resume".getBytes(StandardCharsets.UTF_8));
        }
        // The result gives the directory with a trailing "/" and the file name separately;
        // together they name the file written above.
        shadowOf(member).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ExFilePickerResult.EXTRA_RESULT,
                new ExFilePickerResult(context().getCacheDir().getAbsolutePath() + "/", Collections.singletonList("resume.pdf"))));
        // The form shows only the file name of the picked resume.
        assertEquals("resume.pdf", ((TextView) member.findViewById(R.id.etResume)).getText().toString());
        member.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("Your application has been submitted successfully", ShadowToast.getTextOfLatestToast());
        // Only leaving the apply screen is asserted, not which screen comes next.
        assertFalse(destination(member) == R.id.nav_apply_now);

        member.findViewById(R.id.linearLayNavMenuContactUs).performClick();
        settle();
        fillContactForm(member, "I would like to know more about video visits.");
        member.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("Thank you for contacting us. We will get back to you soon.", ShadowToast.getTextOfLatestToast());
        assertFalse(destination(member) == R.id.nav_contact_us);
    }

    @Test
    public void contactUsRefusesAnEmptyMessageAndAFormWithoutCountries() throws Exception {
        Activity member = signIn(MEMBER, MEMBER_PASSWORD);
        member.findViewById(R.id.linearLayNavMenuContactUs).performClick();
        settle();
        // A message made only of spaces must be treated as empty.
        fillContactForm(member, "  ");
        member.findViewById(R.id.btnSubmit).performClick();
        // No settle() is needed: the empty-message check shows its dialog during the click itself.
        assertEquals("Enter your message/question.", message(ShadowAlertDialog.getLatestAlertDialog()));
        assertEquals(R.id.nav_contact_us, destination(member));

        // the countries could not be loaded: no country can be chosen
        backend.stop();
        // Going Home and back recreates the contact screen, so its countries are requested again
        // against the stopped backend.
        member.findViewById(R.id.linearLayNavMenuHome).performClick();
        member.findViewById(R.id.linearLayNavMenuContactUs).performClick();
        settle();
        fillContactForm(member, "Hello");
        member.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select country.", message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    private static void fillContactForm(Activity member, String message) {
        text(member, R.id.etFName, "Maria");
        text(member, R.id.etLastName, "Lopez");
        text(member, R.id.etEmail, "member@aspen.test");
        text(member, R.id.etPhoneNumber, "5551234567");
        Spinner country = member.findViewById(R.id.spinnerCountry);
        // Without loaded countries the adapter is null and no country is chosen, which is the case
        // the second half of the contact test relies on.
        if (country.getAdapter() != null) country.setSelection(1);
        text(member, R.id.etCity, "Austin");
        text(member, R.id.etState, "Texas");
        text(member, R.id.etZipCode, "73301");
        text(member, R.id.etDescription, message);
    }

    private static void remove(Activity provider, String professional) {
        // The confirmation dialog is opened by this row click; its positive button does the
        // removal.
        click(row(provider, professional), R.id.tvRemove);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Posted main-thread work runs before settle(), so the dialog's action has started before
        // the test waits for the request.
        shadowOf(getMainLooper()).idle();
        settle();
    }

    private static String message(AlertDialog dialog) {
        // The message is read from Robolectric's shadow because AlertDialog has no public getter
        // for it.
        return shadowOf(dialog).getMessage().toString();
    }

    /** From the drawer's "Add Services": name, an image from the gallery, main service, description. */
    private void addService(Activity dashboard, String name, String description) throws Exception {
        dashboard.findViewById(R.id.linearLayNavMenuAddServices).performClick();
        settle();
        text(dashboard, R.id.etServiceName, name);
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        dashboard.findViewById(R.id.etServiceImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery).performClick();
        Intent pick = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // galleryPicture supplies the picked image's Uri, and the form then shows only its file
        // name.
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryPicture("service.png")));
        assertEquals("service.png", ((TextView) dashboard.findViewById(R.id.etServiceImage)).getText().toString());
        ((Spinner) dashboard.findViewById(R.id.spinnerMainServices)).setSelection(1);
        // Choosing a main service fills in its service type, so the test waits before reading
        // "Medical".
        settle();
        assertEquals("Medical", ((TextView) dashboard.findViewById(R.id.etServiceType)).getText().toString());
        text(dashboard, R.id.etDescription, description);
        dashboard.findViewById(R.id.btnAddService).performClick();
        settle();
    }

    // ---- helpers ----



    private static int destination(Activity activity) {
        // The result is the id of the current navigation graph destination, compared with
        // R.id.nav_* values.
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the screen currently
     * shown; helpers search only its view.
     */
    private static Fragment current(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void text(Activity activity, int id, String value) {
        ((TextView) current(activity).getView().findViewById(id)).setText(value);
    }

    private static void click(View row, int id) {
        // The row, not the activity, is searched, so each row's own button is clicked.
        row.findViewById(id).performClick();
        // Posted main-thread work runs first, then settle() waits for any request the click
        // started.
        shadowOf(getMainLooper()).idle();
        settle();
    }

    /** The texts of the rows shown in the current screen's list. */
    private static java.util.List<String> rows(Activity activity) {
        // Each text of every laid-out row is returned, so contains() also matches identifiers and
        // other columns.
        return texts(list(activity));
    }

    private static RecyclerView list(Activity activity) {
        View view = current(activity).getView();
        // The three list ids are tried in order, and the first one present in the current fragment
        // is used.
        for (int id : new int[]{R.id.recyclerViewServices, R.id.recyclerViewAffiliatedProfessionals, R.id.recyclerviewCareers}) {
            if (view.findViewById(id) != null) return view.findViewById(id);
        }
        // A screen with none of these lists fails the test at once instead of returning null.
        throw new AssertionError("no list on screen");
    }

    private static View row(Activity activity, String text) {
        RecyclerView list = list(activity);
        // getChildCount counts only rows that are laid out, which is why the class runs on a tall
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The failure message lists every row text, so a missing row can be told apart from an
        // empty list.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** What the backend answers to an API call, to check its state. */
    private static String api(String call, String... keysAndValues) throws Exception {
        StringBuilder form = new StringBuilder();
        // Arguments come as key, value pairs. For example ("provider_name", "PRV1004") gives the
        // body "provider_name=PRV1004", and a second pair is joined with "&".
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=').append(java.net.URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        // backend.url() must end with "/", since "api/" plus the call name is appended directly.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "api/" + call).openConnection();
        // Enabling output makes HttpURLConnection send a POST with the form as its body.
        c.setDoOutput(true);
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // An error status makes getInputStream throw, which fails the test instead of returning a
        // body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
