/*
 * Checks the welcome screen's two paths: with no stored session it shows Login and Sign Up, and
 * each button starts its own screen; with a member's session stored by an earlier sign-in, it
 * finishes at once and opens the member dashboard. A separate test inflates four layouts through
 * DataBindingUtil and checks that each one returns its generated binding class.
 */
package com.alvafen.aspen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.alvafen.aspen.databinding.ActivityForgotPasswordBindingImpl;
import com.alvafen.aspen.databinding.FragmentViewProfessionalAppointmentsBindingImpl;
import com.alvafen.aspen.databinding.ItemChatBindingImpl;
import com.alvafen.aspen.databinding.LayoutTimeslotDesignBindingImpl;
import com.alvafen.aspen.view.MemberDashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class StartTest extends AppTestCase {

    @Test
    public void nobodySignedInGetsTheWelcomeScreen() {
        // AppTestCase clears the preferences before each test, so no one is signed in here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.isFinishing());
        assertTrue(texts(root(splash)).containsAll(Arrays.asList("Login", "Sign Up")));
        splash.findViewById(R.id.btnLogin).performClick();
        // Each click queues one intent, and nextStartedActivity returns them in the order they
        // were started.
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        splash.findViewById(R.id.btnSignUp).performClick();
        assertEquals(RegistrationActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedMemberStartsTheMemberDashboard() {
        signIn(MEMBER, MEMBER_PASSWORD);
        // Drains the intents queued by signIn, so the next read is the one the new welcome screen
        // starts.
        while (nextStartedActivity() != null) {
            // drop what the first start opened
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With a session stored, the welcome screen closes itself instead of staying shown.
        assertTrue(splash.isFinishing());
        assertEquals(MemberDashboardActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    /** The mapper builds ids 1-50 and 51-70 in two helpers: a layout from each end of both blocks. */
    @Test
    public void dataBindingInflatesLayoutsOfBothMapperBlocks() {
        // The app's theme is applied so that theme attributes used in the layouts can resolve
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context(), R.style.AppTheme));
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, null, false) instanceof ActivityForgotPasswordBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.fragment_view_professional_appointments, null, false) instanceof FragmentViewProfessionalAppointmentsBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.item_chat, null, false) instanceof ItemChatBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.layout_timeslot_design, null, false) instanceof LayoutTimeslotDesignBindingImpl);
    }
}
