/*
 * Robolectric tests of the manage-account screens for the member, professional and provider roles:
 * they type into real views, submit, wait for the result alert, and then read the stored profile
 * back from the server through the app's Retrofit Api. Screens are reached through openAccount,
 * which clicks the drawer and waits for a fresh account fragment whose parentLayout is visible;
 * screen finds the current fragment inside the navigation host. click idles the main looper after
 * each tap, but server answers may still be pending, so expectAlert polls for the alert message.
 * pickFromGallery and returnPicture stand in for the gallery by answering the started ACTION_PICK
 * intent with a small picture. post changes the server outside the app, so a test can check that a
 * screen reloads its data.
 */
package com.alvafen.aspen.view.account;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.AppTestCase;
import com.alvafen.aspen.R;
import com.alvafen.aspen.VerifyOtpActivity;
import com.alvafen.aspen.model.TimeSlotDetail;
import com.alvafen.aspen.networking.Api;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.LoginData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.view.password.ChangePasswordFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Manage account for the three roles: profile, slots, certificates, documents, other locations, password. */
public class AccountTest extends AppTestCase {

    /**
     * A second professional account, whose profile is read back below as user "3".
     */
    private static final String COUNSELLOR = "counsellor@aspen.test";

    @Test
    public void memberUpdatesProfileWithPictureAndTheHeaderFollows() throws IOException {
        FragmentActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        Fragment screen = openAccount(dashboard, ManageMemberAccountFragment.class);
        pickFromGallery(dashboard, screen, R.id.tvChangeProfilePicture, "face.png");
        type(screen, R.id.etFName, "Marta");
        type(screen, R.id.etCity, "Dallas");
        ((Spinner) screen.getView().findViewById(R.id.spinnerMemberStatus)).setSelection(1);
        // A five-digit number is rejected with an alert, and only the corrected number below
        // reaches the server.
        type(screen, R.id.etPhoneNumber, "12345");
        click(screen, R.id.btnUpdate);
        assertEquals("Please enter 7 digit phone number.", alert());
        type(screen, R.id.etPhoneNumber, "(512) 555-0199");
        click(screen, R.id.btnUpdate);
        expectAlert("Profile updated successfully");
        // The server's copy is checked, then the stored member details, then the drawer header, so
        // each layer is shown to have picked up the change.
        LoginData stored = profile("1");
        assertEquals("Dallas", stored.memberData.city);
        // The formatted input "(512) 555-0199" is stored as its digits only, "5125550199".
        assertEquals("5125550199", stored.memberData.phone_number);
        assertTrue(stored.memberData.image.endsWith("face.png"));
        assertEquals("Marta", SharedPrefManager.getInstance(context()).getMemberDetails().first_name);
        assertTrue(text(dashboard, R.id.textViewName).startsWith("Marta "));

        ((Spinner) screen.getView().findViewById(R.id.spinnerMemberStatus)).setSelection(2);
        click(screen, R.id.btnUpdate);
        expectAlert("Profile updated successfully");
        assertEquals("dependent", profile("1").memberData.member_status);
    }

    @Test
    public void memberScreenShowsWhatChangedElsewhere() throws IOException {
        FragmentActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        // The city changes on the server after sign-in, so the stored details still hold the old
        // city; the screen must reload from the server and also refresh the stored copy.
        post("update_member", "member_id", "1", "city", "Houston");
        Fragment screen = openAccount(dashboard, ManageMemberAccountFragment.class);
        assertEquals("Houston", text(screen.getView(), R.id.etCity));
        assertEquals("Houston", SharedPrefManager.getInstance(context()).getMemberDetails().city);
    }

    @Test
    public void professionalSetsSundaySlotsAndBookingOffersExactlyThose() throws IOException {
        FragmentActivity dashboard = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        Fragment screen = openAccount(dashboard, ManageProfessionalAccountFragment.class);
        // Sunday is the weekday selected when the screen opens; below, spinner position 2 is
        // Monday and 1 is Sunday.
        assertEquals("Sunday", ((Spinner) screen.getView().findViewById(R.id.spinnerWeekday)).getSelectedItem());
        click(screen, R.id.layoutTimeSlots);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.recyclerviewTimeSlots));
        RecyclerView grid = dialog.findViewById(R.id.recyclerviewTimeSlots);
        // Settling lets the grid lay out its rows, so the view holders for positions 2 and 4 exist
        // before they are clicked.
        settle();
        // Adapter positions 2 and 4 are the slots stored as "3,5", one more than each position.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        dialog.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals(2, ((RecyclerView) screen.getView().findViewById(R.id.recyclerviewSelectedTimeSlots)).getAdapter().getItemCount());
        // Sunday's unsaved choice survives a look at Monday
        Spinner weekday = screen.getView().findViewById(R.id.spinnerWeekday);
        // Switching to Monday and back must keep Sunday's unsaved two slots and must not store
        // anything for Monday.
        weekday.setSelection(2);
        settle();
        weekday.setSelection(1);
        settle();
        assertEquals(2, ((RecyclerView) screen.getView().findViewById(R.id.recyclerviewSelectedTimeSlots)).getAdapter().getItemCount());
        type(screen, R.id.etFName, "Jim");
        // For this role "12-345" fails with "valid phone number", a different message from the
        // member's seven-digit check.
        type(screen, R.id.etPhoneNumber, "12-345");
        click(screen, R.id.btnSubmit);
        assertEquals("Please enter valid phone number.", alert());
        type(screen, R.id.etPhoneNumber, "(512) 555-0102");
        type(screen, R.id.etMyService, "Home visits");
        click(screen, R.id.btnSubmit);
        expectAlert("Profile updated successfully");
        assertEquals("3,5", profile("2").professionalData.sun_work_hrs);
        // Monday still holds all ten slots because only Sunday was edited.
        assertEquals("1,2,3,4,5,6,7,8,9,10", profile("2").professionalData.mon_work_hrs);
        assertEquals("Jim", SharedPrefManager.getInstance(context()).getProfessional().first_name);
        assertTrue(text(dashboard, R.id.textViewName).startsWith("Jim "));

        // TemporalAdjusters.next gives the Sunday strictly after today, so on a Sunday the date is
        // a week ahead.
        String sunday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).toString();
        List<String> offered = new ArrayList<>();
        // The booking side's slot list for professional "2" on that Sunday must offer exactly ids
        // 3 and 5, in that order.
        for (TimeSlotDetail slot : api().getProfessionalTimeSlots("2", "1", sunday).execute().body().resultdata) {
            offered.add(slot.t_id);
        }
        assertEquals(List.of("3", "5"), offered);
    }

    @Test
    public void professionalAddsAndDeletesACertificate() throws IOException {
        FragmentActivity dashboard = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        Fragment screen = openAccount(dashboard, ManageProfessionalAccountFragment.class);
        pickFromGallery(dashboard, screen, R.id.etCertificates, "licence.png");
        // After a pick, the certificate field shows the picked file's name.
        assertEquals("licence.png", text(screen.getView(), R.id.etCertificates));
        type(screen, R.id.etMyService, "Home visits");
        click(screen, R.id.btnSubmit);
        expectAlert("Profile updated successfully");
        assertEquals(1, profile("2").prof_certificates.size());

        // Reopening the account makes the list come from the server, so the delete acts on the
        // stored certificate.
        deleteListedCertificate(openAccount(dashboard, ManageProfessionalAccountFragment.class), "licence.png");
        assertEquals(0, profile("2").prof_certificates.size());
    }

    @Test
    public void counsellorsDisclaimerCanBeViewedAfterUpload() throws IOException {
        FragmentActivity dashboard = signIn(COUNSELLOR, PROFESSIONAL_PASSWORD);
        Fragment screen = openAccount(dashboard, ManageProfessionalAccountFragment.class);
        // Permissions are granted before the tap, so the picture sheet opens at once without a
        // permission prompt.
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, R.id.etDisclosure);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With no disclaimer uploaded yet, the sheet hides its view option.
        assertEquals(View.GONE, sheet.findViewById(R.id.viewLayout).getVisibility());
        sheet.findViewById(R.id.tvGallery).performClick();
        returnPicture(dashboard, "disclaimer.png");
        type(screen, R.id.etMyService, "Home visits");
        click(screen, R.id.btnSubmit);
        expectAlert("Profile updated successfully");
        assertTrue(profile("3").professionalData.disclaimer.endsWith("disclaimer.png"));

        screen = openAccount(dashboard, ManageProfessionalAccountFragment.class);
        click(screen, R.id.etDisclosure);
        // After the upload, the same sheet shows the view option.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.viewLayout).getVisibility());
    }

    @Test
    public void providerUpdatesProfileAndCertificatesKeepingSpecialities() throws IOException {
        FragmentActivity dashboard = signIn(PROVIDER, PROVIDER_PASSWORD);
        Fragment screen = openAccount(dashboard, ManageProviderAccountFragment.class);
        pickFromGallery(dashboard, screen, R.id.etCertificates, "permit.png");
        type(screen, R.id.etFName, "Helena");
        type(screen, R.id.etMyService, "Home visits");
        type(screen, R.id.etPhoneNumber, "12-345");
        click(screen, R.id.btnSubmit);
        assertEquals("Please enter valid phone number.", alert());
        type(screen, R.id.etPhoneNumber, "(512) 555-0104");
        click(screen, R.id.btnSubmit);
        expectAlert("Profile updated successfully");
        LoginData stored = profile("4");
        assertEquals("Helena", stored.providerData.contact_first_name);
        // The update leaves the provider's speciality at "3" even though the form never touched
        // it.
        assertEquals("3", stored.providerData.provider_speciality);
        assertEquals(1, stored.prov_certificates.size());
        // The stored provider details update only after the response is handled, so pending work
        // runs before they are read.
        settle();
        assertEquals("Helena", SharedPrefManager.getInstance(context()).getProviderDetails().contact_first_name);
        assertTrue(text(dashboard, R.id.textViewName).startsWith("Helena "));
        // The delete runs on the same screen, without reopening, right after the upload.
        deleteListedCertificate(screen, "permit.png");
        assertEquals(0, profile("4").prov_certificates.size());
    }

    @Test
    public void providerGetsTheTermsSheetAfterThePermissionPrompt() {
        FragmentActivity dashboard = signIn(PROVIDER, PROVIDER_PASSWORD);
        Fragment screen = openAccount(dashboard, ManageProviderAccountFragment.class);
        click(screen, R.id.etTerms);
        // Here permissions are not granted beforehand, so the tap raises a request that the test
        // answers itself.
        ShadowActivity.PermissionsRequest request = shadowOf(dashboard).getLastRequestedPermission();
        shadowOf(dashboard.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission is reported as granted.
        int[] granted = new int[request.requestedPermissions.length];
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet.findViewById(R.id.uploadFilesLayout));
        sheet.findViewById(R.id.tvGallery).performClick();
        assertEquals(Intent.ACTION_PICK, nextStartedActivity().getAction());
    }

    @Test
    public void professionalOtherLocationsSaveAndReload() {
        FragmentActivity dashboard = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        otherLocationsSaveAndReload(dashboard, openAccount(dashboard, ManageProfessionalAccountFragment.class),
                AddOtherLocationProfessionalFargment.class, ManageProfessionalAccountFragment.class);
        // Spinner position 2 on the location form is saved as "Canada".
        assertEquals("Canada", profile("2").professionalData.country2);
    }

    @Test
    public void providerOtherLocationsSaveAndReload() {
        FragmentActivity dashboard = signIn(PROVIDER, PROVIDER_PASSWORD);
        otherLocationsSaveAndReload(dashboard, openAccount(dashboard, ManageProviderAccountFragment.class),
                AddOtherLocationProviderFargment.class, ManageProviderAccountFragment.class);
        assertEquals("Canada", profile("4").providerData.country2);
    }

    @Test
    public void professionalChangesPasswordDirectly() throws IOException {
        FragmentActivity dashboard = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        // The professional lands directly on the change-password screen, unlike the member, who
        // must pass an OTP first.
        click(openAccount(dashboard, ManageProfessionalAccountFragment.class), R.id.btnUpdatePassword);
        changePassword(dashboard, PROFESSIONAL, PROFESSIONAL_PASSWORD);
    }

    @Test
    public void memberChangesPasswordThroughOtp() throws IOException {
        FragmentActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        click(openAccount(dashboard, ManageMemberAccountFragment.class), R.id.btnUpdatePassword);
        settle();
        Intent otpIntent = nextStartedActivity();
        assertEquals(VerifyOtpActivity.class.getName(), otpIntent.getComponent().getClassName());
        Activity otp = Robolectric.buildActivity(VerifyOtpActivity.class, otpIntent).setup().get();
        ((TextView) otp.findViewById(R.id.etOtp)).setText(backend.lastOtp(MEMBER));
        otp.findViewById(R.id.btnVerify).performClick();
        waitFor(otp::isFinishing);
        // The OTP activity's result is fed back to the dashboard, which then opens the
        // change-password screen.
        shadowOf(dashboard).receiveResult(otpIntent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        changePassword(dashboard, MEMBER, MEMBER_PASSWORD);
    }

    // ---- helpers ----

    private void changePassword(FragmentActivity dashboard, String email, String oldPassword) throws IOException {
        // Navigation to the password screen is asynchronous, so the helper waits for it.
        waitFor(() -> screen(dashboard) instanceof ChangePasswordFragment);
        Fragment screen = screen(dashboard);
        // A wrong old password must be refused before the right one is accepted on the same
        // screen.
        type(screen, R.id.etOldPassword, "Wrong@12345");
        type(screen, R.id.etNewPassword, "Fresh@Pass2024");
        type(screen, R.id.etConfirmPassword, "Fresh@Pass2024");
        click(screen, R.id.btnUpdatePassword);
        expectAlert("Old password is incorrect");
        type(screen, R.id.etOldPassword, oldPassword);
        click(screen, R.id.btnUpdatePassword);
        expectAlert("Password updated successfully");
        // Signing in through the API with the new password proves the server changed it, not just
        // the screen.
        assertTrue(api().signIn(email, "Fresh@Pass2024", "android", "").execute().body().status);
    }

    private void otherLocationsSaveAndReload(FragmentActivity dashboard, Fragment account, Class<? extends Fragment> type, Class<? extends Fragment> back) {
        click(account, R.id.tvOtherLocation);
        // The location form opens asynchronously, and settling lets its spinners fill before
        // typing.
        waitFor(() -> type.isInstance(screen(dashboard)));
        settle();
        Fragment screen = screen(dashboard);
        type(screen, R.id.etLocationName2, "North Clinic");
        type(screen, R.id.etStreetAddress2, "1 Bay Street");
        type(screen, R.id.etCity2, "Toronto");
        ((Spinner) screen.getView().findViewById(R.id.spinnerCountry2)).setSelection(2);
        settle();
        click(screen, R.id.btnSubmit);
        // Submitting returns to the account screen of the given type.
        waitFor(() -> back.isInstance(screen(dashboard)));
        settle();
        click(screen(dashboard), R.id.tvOtherLocation);
        // Requiring a different instance makes the check read values reloaded from the server, not
        // the old form's fields.
        waitFor(() -> type.isInstance(screen(dashboard)) && screen(dashboard) != screen);
        settle();
        Fragment reloaded = screen(dashboard);
        assertEquals("North Clinic", text(reloaded.getView(), R.id.etLocationName2));
        assertEquals("Toronto", text(reloaded.getView(), R.id.etCity2));
        assertEquals("Canada", ((Spinner) reloaded.getView().findViewById(R.id.spinnerCountry2)).getSelectedItem());
    }

    /** The certificate listed first is the one named; its delete icon, once confirmed, empties the list. */
    private static void deleteListedCertificate(Fragment screen, String name) {
        RecyclerView list = screen.getView().findViewById(R.id.recyclerviewCertificates);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(text(row, R.id.tvFileName).endsWith(name));
        row.findViewById(R.id.imageDeleteFile).performClick();
        // The delete icon only asks for confirmation; the positive button performs the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        expectAlert("Certificate deleted successfully");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Taps the picture field with storage and camera allowed, chooses Gallery, and returns a small PNG. */
    private static void pickFromGallery(FragmentActivity dashboard, Fragment screen, int field, String name) throws IOException {
        // With these permissions granted, the tap goes straight to the picture sheet with no
        // prompt.
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, field);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery).performClick();
        returnPicture(dashboard, name);
    }

    private static void returnPicture(FragmentActivity dashboard, String name) throws IOException {
        Intent pick = nextStartedActivity();
        // The Gallery choice must have started a pick intent; anything else fails here.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked picture's URI, from galleryPicture, is returned as a successful result to the
        // dashboard.
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryPicture(name)));
        // Idling lets the screen handle the result before the caller goes on.
        shadowOf(getMainLooper()).idle();
    }

    private static <T extends Fragment> Fragment openAccount(FragmentActivity dashboard, Class<T> type) {
        // The current fragment is kept so the wait below only accepts a newly created account
        // screen.
        Fragment before = screen(dashboard);
        // If the account screen is already open, the test goes Home first; otherwise the click
        // would not create a new instance and the wait for a different fragment would never end.
        if (type.isInstance(before)) {
            dashboard.findViewById(R.id.linearLayNavMenuHome).performClick();
        }
        dashboard.findViewById(R.id.linearLayNavMenuManageMyAccount).performClick();
        // The wait also requires parentLayout to be visible before the screen is used.
        waitFor(() -> type.isInstance(screen(dashboard)) && screen(dashboard) != before
                && screen(dashboard).getView().findViewById(R.id.parentLayout).getVisibility() == View.VISIBLE);
        settle();
        return screen(dashboard);
    }

    private static Fragment screen(FragmentActivity dashboard) {
        // The navigation host's primary navigation fragment is the fragment of the current
        // destination.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void type(Fragment screen, int id, String text) {
        ((TextView) screen.getView().findViewById(id)).setText(text);
    }

    private static void click(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        // Idling runs main-thread work posted by the click, but server answers may still arrive
        // later.
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void expectAlert(String message) {
        try {
            waitFor(() -> message.equals(alert()));
        } catch (AssertionError e) {
            assertEquals(message, alert());
        }
    }

    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Before any alert has been shown there is no dialog, so this returns null instead of a
        // message.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    private static Api api() {
        return RetrofitClient.getInstance().getApi();
    }

    private static LoginData profile(String userId) {
        try {
            return api().get_user_profile(userId).execute().body();
        } catch (IOException e) {
            // Wrapping the IOException lets tests that declare no checked exceptions call this
            // helper.
            throw new AssertionError(e);
        }
    }

    /** A change made outside the app, as the web site would. */
    private static void post(String call, String... keysAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments are read as key, value pairs, so an odd count runs past the end of the array.
        for (int i = 0; i < keysAndValues.length; i += 2) form.add(keysAndValues[i], keysAndValues[i + 1]);
        // A separate OkHttp client posts the form straight to the backend's API path, and the
        // response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "api/" + call).post(form.build()).build()).execute().close();
    }
}
