/*
 * Drives sign-in, registration, password reset and one-time-code checks through the real screens
 * against the in-process backend. Each flow starts at SplashActivity, clicks a view, and builds
 * the next screen from the intent that click started, so nextStartedActivity must be read in the
 * same order the screens open. Server answers arrive asynchronously, so waitFor polls the main
 * looper until an alert, toast or finishing screen shows the result. Checks made locally use plain
 * assertions right after the click. Stored session data is read back through SharedPrefManager.
 */
package com.alvafen.aspen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.view.MemberDashboardActivity;
import com.alvafen.aspen.view.ProfessionalDashboardActivity;
import com.alvafen.aspen.view.ProviderDashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTestCase {

    @Test
    public void eachRoleLandsOnItsDashboard() {
        // signIn builds whatever activity the login intent names, so the instanceof check shows
        // that the role chose the dashboard class.
        assertTrue(signIn(MEMBER, MEMBER_PASSWORD) instanceof MemberDashboardActivity);
        assertEquals("MEM1001", prefs().getMemberDetails().member_name);
        // Without this, the next signIn would find stale intents and preferences from the previous
        // account.
        signOut();
        assertTrue(signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD) instanceof ProfessionalDashboardActivity);
        assertEquals("PRO1002", prefs().getProfessional().professional_name);
        signOut();
        assertTrue(signIn(PROVIDER, PROVIDER_PASSWORD) instanceof ProviderDashboardActivity);
        assertEquals("PRV1004", prefs().getProviderDetails().provider_name);
        assertEquals("provider", prefs().getUserDetails().user_type);
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        LoginActivity login = openLogin();
        type(login, R.id.etEmail, MEMBER);
        // Only the last character differs from MEMBER_PASSWORD, so local checks pass and the
        // refusal comes from the server; it arrives after the request, hence waitFor.
        type(login, R.id.etPassword, "Member@124");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> "Invalid email or password".equals(alert()));
        // On refusal the login screen stays open and no session is stored.
        assertFalse(login.isFinishing());
        assertFalse(prefs().isLogin());
    }

    @Test
    public void emptyOrMalformedFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = openLogin();
        // The checks run in a fixed order (empty email, malformed email, empty password), and each
        // click reports only the first one that fails.
        login.findViewById(R.id.btnLogin).performClick();
        // No waitFor is needed here because these checks answer synchronously on the click.
        assertEquals(login.getString(R.string.alert_enter_email), alert());
        type(login, R.id.etEmail, "member.aspen.test");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.alert_enter_valid_email), alert());
        type(login, R.id.etEmail, MEMBER);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter password.", alert());
        // A ProgressDialog is taken as the sign that a request began, so none may have been shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a request was started", dialog instanceof ProgressDialog);
        }
    }

    @Test
    public void newMemberRegistersAndThenSignsIn() {
        RegistrationActivity registration = openRegistration();
        fillStepOne(registration, "nora@aspen.test", "Newmember@2024");
        // Next sends step one; fillStepTwo waits until the server has accepted it and step two is
        // visible.
        registration.findViewById(R.id.btnNext).performClick();
        fillStepTwo(registration, "(512) 555-0199");
        registration.findViewById(R.id.btnSubmit).performClick();
        waitFor(registration::isFinishing);
        // Success closes the registration screen, and the intent it started is the login screen
        // used next.
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStartedActivity()).setup().get();
        type(login, R.id.etEmail, "nora@aspen.test");
        type(login, R.id.etPassword, "Newmember@2024");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
        assertEquals(MemberDashboardActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        MemberDetail member = prefs().getMemberDetails();
        // The birth date was picked as month 4, which the picker counts from zero, so it comes
        // back as May (1990-05-17).
        assertEquals("Nora Quill Female 1990-05-17", member.first_name + " " + member.last_name + " " + member.gender + " " + member.dob);
        // The typed "(512) 555-0199" is expected back as digits only.
        assertEquals("US America/New_York 5125550199", member.country + " " + member.mem_timezone + " " + member.phone_number);
        assertEquals("policy_holder POL-77", member.member_status + " " + member.policy_no);
    }

    @Test
    public void registrationRefusesAWeakPasswordATakenEmailAndATakenPhone() {
        RegistrationActivity registration = openRegistration();
        fillStepOne(registration, "nora@aspen.test", "Paaassword@1");
        registration.findViewById(R.id.btnNext).performClick();
        // This refusal is local, so it is asserted at once, with no request and no wait.
        assertEquals(registration.getString(R.string.alert_password_condition), alert());
        fillStepOne(registration, MEMBER, "Newmember@2024");
        registration.findViewById(R.id.btnNext).performClick();
        // A taken email is caught only by the server, so step two must stay hidden.
        waitFor(() -> "This email is already registered".equals(alert()));
        assertEquals(View.GONE, registration.findViewById(R.id.layoutStepTwo).getVisibility());

        fillStepOne(registration, "nora@aspen.test", "Newmember@2024");
        registration.findViewById(R.id.btnNext).performClick();
        // The test expects this number to belong to an existing account, so the server refuses it
        // only at submit, after both steps pass.
        fillStepTwo(registration, "(512) 555-0101");
        registration.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "This phone number is already registered".equals(alert()));
        assertFalse(registration.isFinishing());
    }

    @Test
    public void forgotPasswordAnswersForAKnownAndAnUnknownEmail() {
        openLogin().findViewById(R.id.tvForgotPassword).performClick();
        // The reset screen is built from the intent that the login screen's link started.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, nextStartedActivity()).setup().get();
        type(forgot, R.id.etEmail, "nobody@aspen.test");
        forgot.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "This email is not registered with us".equals(alert()));
        // After an unknown email, dismissing the alert leaves the screen open for another try.
        clickOk();
        assertFalse(forgot.isFinishing());

        type(forgot, R.id.etEmail, MEMBER);
        forgot.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> ("A link to reset your password has been sent to " + MEMBER).equals(alert()));
        // The reset sends a link, so no one-time code is recorded for the email.
        assertNull(backend.lastOtp(MEMBER));
        clickOk();
        // For a known email, OK on the alert closes the screen.
        assertTrue(forgot.isFinishing());
    }

    /** The member's Update Password asks for the code first: VerifyOtpActivity started for a result. */
    @Test
    public void otpScreenResendsAndVerifiesTheCode() {
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        dashboard.openManageMyAccountFragment();
        settle();
        // Each call pops one started intent; draining them makes the next intent read the one
        // started by the button.
        while (nextStartedActivity() != null) {
            // only the OTP screen matters below
        }
        dashboard.findViewById(R.id.btnUpdatePassword).performClick();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it pops, since polling again would
        // lose it.
        waitFor(() -> (started[0] = nextStartedActivity()) != null);
        // The code screen receives the member's phone as digits.
        assertEquals("5125550101", started[0].getStringExtra("phone"));

        VerifyOtpActivity otp = Robolectric.buildActivity(VerifyOtpActivity.class, started[0]).setup().get();
        // firstCode may be null; assertNotEquals only needs the resent code to differ from it.
        String firstCode = backend.lastOtp(MEMBER);
        otp.findViewById(R.id.tvResendOtp).performClick();
        waitFor(() -> "OTP has been sent".equals(ShadowToast.getTextOfLatestToast()));
        String code = backend.lastOtp("5125550101");
        assertNotEquals(firstCode, code);
        // Two digits fail the six-digit check locally, answered with a toast and no request.
        type(otp, R.id.etOtp, "12");
        otp.findViewById(R.id.btnVerify).performClick();
        assertEquals("Please enter the 6-digit OTP.", ShadowToast.getTextOfLatestToast());
        // Chooses a six-digit code that is sure to be wrong: 654321 when the real code is 123456,
        // otherwise 123456.
        type(otp, R.id.etOtp, code.equals("123456") ? "654321" : "123456");
        otp.findViewById(R.id.btnVerify).performClick();
        waitFor(otp::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(otp).getResultCode());
        // A wrong code closes the screen as cancelled and puts the server's reason in the "result"
        // extra for the caller.
        assertEquals("Invalid OTP", shadowOf(otp).getResultIntent().getStringExtra("result"));

        // A new screen from the same intent is needed because the first one has already finished.
        otp = Robolectric.buildActivity(VerifyOtpActivity.class, started[0]).setup().get();
        type(otp, R.id.etOtp, code);
        otp.findViewById(R.id.btnVerify).performClick();
        waitFor(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // Hands RESULT_OK back to the dashboard as the answer to the code screen, which moves it
        // to the update password screen.
        shadowOf(dashboard).receiveResult(started[0], Activity.RESULT_OK, null);
        settle();
        assertEquals(R.id.nav_update_password, Navigation.findNavController(dashboard, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    private static SharedPrefManager prefs() {
        // Tests share the single instance whose data AppTestCase clears before each test.
        return SharedPrefManager.getInstance(context());
    }

    private static void signOut() {
        prefs().clearAllData(() -> { });
        // The empty loop drains every queued intent, so later reads see only what comes next.
        while (nextStartedActivity() != null) {
            // the next start begins at the welcome screen
        }
    }

    private static LoginActivity openLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btnLogin).performClick();
        return Robolectric.buildActivity(LoginActivity.class, nextStartedActivity()).setup().get();
    }

    private static RegistrationActivity openRegistration() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Sign Up on the welcome screen starts the registration screen.
        splash.findViewById(R.id.btnSignUp).performClick();
        return Robolectric.buildActivity(RegistrationActivity.class, nextStartedActivity()).setup().get();
    }

    private static void fillStepOne(Activity registration, String email, String password) {
        type(registration, R.id.etFName, "Nora");
        type(registration, R.id.etLastName, "Quill");
        type(registration, R.id.etEmail, email);
        type(registration, R.id.edit_password, password);
        type(registration, R.id.etConfirmPassword, password);
        ((Spinner) registration.findViewById(R.id.spinnerGenders)).setSelection(2);
        // Clicking the birth date field opens a date picker, which is the latest dialog shown.
        registration.findViewById(R.id.etBirthDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the OK click so the chosen date reaches the field before Next is
        // pressed.
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for step two and the server's countries, then fills it as a policy holder. */
    private static void fillStepTwo(Activity registration, String phone) {
        Spinner country = registration.findViewById(R.id.spinnerCountry);
        // Step two shows only after the server accepts step one, and the country list fills from
        // the server; a count above one makes index 1 below valid.
        waitFor(() -> registration.findViewById(R.id.layoutStepTwo).getVisibility() == View.VISIBLE && country.getCount() > 1);
        type(registration, R.id.etStreetAddress, "12 Elm Street");
        type(registration, R.id.etCity, "Austin");
        type(registration, R.id.etState, "Texas");
        type(registration, R.id.etZipcode, "73301");
        type(registration, R.id.etPhoneNumber, phone);
        country.setSelection(1);
        ((Spinner) registration.findViewById(R.id.spinnerTimeZone)).setSelection(1);
        ((Spinner) registration.findViewById(R.id.spinnerMemberStatus)).setSelection(1);
        // Choosing member status at index 1 is what shows the policy field, so the field is filled
        // only after it appears.
        waitFor(() -> registration.findViewById(R.id.layoutPolicy).getVisibility() == View.VISIBLE);
        type(registration, R.id.etPolicyNumber, "POL-77");
        ((CheckBox) registration.findViewById(R.id.chkTerms)).setChecked(true);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The message of the latest alert dialog, or null. */
    private static String alert() {
        // Before any alert the latest dialog is null, and null is returned so waitFor keeps
        // polling instead of failing.
        ShadowAlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog() == null ? null : shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        return dialog == null ? null : String.valueOf(dialog.getMessage());
    }

    private static void clickOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work, such as closing the screen, before the caller checks it.
        shadowOf(getMainLooper()).idle();
    }
}
