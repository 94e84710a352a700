/*
 * Drives the billing and chat screens end to end under Robolectric. Each test puts state on the
 * server through the Retrofit Api, signs in through AppTestCase's signIn, taps real views, and
 * then checks both what the screen shows and what the server returns. Billing tests start from an
 * appointment built by completedAppointment and then add, view, pay or refuse a bill. Chat tests
 * send text and a gallery picture and read them back. The private helpers find the navigation
 * host's shown fragment and its destination and wait with settle or waitFor until asynchronous
 * results appear.
 */
package com.alvafen.aspen.view.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.AppTestCase;
import com.alvafen.aspen.R;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.MessageDetails;
import com.alvafen.aspen.networking.Api;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.utils.Tools;
import com.braintreepayments.api.dropin.DropInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;


public class BillsChatTest extends AppTestCase {

    /**
     * Signed in with PROFESSIONAL_PASSWORD. The first test books its appointment with professional
     * code PRO1003 and id 3 and expects this account to see that appointment on its past tab.
     */
    private static final String COUNSELLOR = "counsellor@aspen.test";

    @Test
    public void professionalAddsBillAndMemberSeesItPending() throws IOException {
        // The appointment is completed but has no bill yet, so its past-tab row still offers "Add
        // Bill".
        String id = completedAppointment("PRO1003", "3");
        FragmentActivity prof = signIn(COUNSELLOR, PROFESSIONAL_PASSWORD);
        TextView addBill = pastAppointment(prof).findViewById(R.id.btnAddBill);
        assertEquals("Add Bill", addBill.getText().toString());
        addBill.performClick();
        settle();
        // After the tap, navigation has moved to the bill form, so the shown fragment's view holds
        // the price and description fields.
        View form = screen(prof);
        ((TextView) form.findViewById(R.id.etPrice)).setText("120");
        ((TextView) form.findViewById(R.id.etDescription)).setText("Blood test");
        form.findViewById(R.id.btnSubmit).performClick();
        // The save is asynchronous and the app returns to the appointments screen only after the
        // server answers. Waiting for that destination makes sure the bill exists before the
        // status is read.
        waitFor(() -> destination(prof) == R.id.nav_view_appointments);
        // A new bill starts as Pending. bill() reads it through the member's bill list, not the
        // professional's screen.
        assertEquals("Pending", bill(id).bill_status);

        // back on the past list, the row offers the bill
        TextView viewBill = pastAppointment(prof).findViewById(R.id.btnAddBill);
        assertEquals("View Bill", viewBill.getText().toString());
        viewBill.performClick();
        settle();
        assertTrue(texts(screen(prof)).containsAll(List.of("$120", "Pending", "Blood test")));

        // Logging out clears the professional session, so the following signIn opens the member
        // dashboard instead.
        logOut(prof);
        FragmentActivity member = signIn(MEMBER, MEMBER_PASSWORD);
        member.findViewById(R.id.linearLayNavMenuMyBills).performClick();
        RecyclerView current = list(member, R.id.recyclerviewCurrentBills);
        // This member has only this one bill pending, so the first row is the one just added.
        List<String> shown = texts(current.getChildAt(0));
        assertTrue(shown.toString(), shown.containsAll(List.of("$120", "Pending", "Blood test", "Pay $120")));
        current.getChildAt(0).performClick();
        settle();
        assertEquals(R.id.nav_my_bill_details, destination(member));
        // "Back pain" is the reason that completedAppointment booked, so the details screen shows
        // data from the booking as well as from the bill.
        assertTrue(texts(screen(member)).containsAll(List.of("Priya Nair", "Blood test", "Pending", "Back pain")));
    }

    @Test
    public void memberPaymentUnpaidLeavesBillPending() throws IOException {
        String id = completedAppointment("PRO1003", "3");
        // The bill is saved straight through the Api (appointment, price, description,
        // professional code), skipping the form so the test covers only payment.
        api().save_bill(id, "45", "X-ray", "PRO1003").execute();
        FragmentActivity member = signIn(MEMBER, MEMBER_PASSWORD);
        member.findViewById(R.id.linearLayNavMenuMyBills).performClick();
        list(member, R.id.recyclerviewCurrentBills).getChildAt(0).findViewById(R.id.buttonPayBill).performClick();
        // Other screens the member activity starts are skipped until the Drop-in activity is
        // found.
        ShadowActivity.IntentForResult dropIn = startedForResult(member,
                i -> i.getComponent() != null && i.getComponent().getClassName().equals(DropInActivity.class.getName()));
        // The Drop-in activity is built from the app's own intent. Whatever result code and intent
        // it holds after setup are handed back to the member activity, as if the user had returned
        // from it.
        Activity billing = Robolectric.buildActivity(DropInActivity.class, dropIn.intent).setup().get();
        shadowOf(member).receiveResult(dropIn.intent, shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
        settle();
        // An unpaid Drop-in result must not change the bill, and the row must still offer payment
        // of the full $45.
        assertEquals("Pending", bill(id).bill_status);
        assertTrue(texts(list(member, R.id.recyclerviewCurrentBills).getChildAt(0)).contains("Pay $45"));
    }

    @Test
    public void professionalSendsTextAndPictureInChat() throws IOException {
        // The stored messages are read later under PRO1002, the code of the PROFESSIONAL account.
        FragmentActivity prof = signIn(PROFESSIONAL, PROFESSIONAL_PASSWORD);
        prof.findViewById(R.id.linearLayNavMenuMyChat).performClick();
        settle();
        View chat = screen(prof);
        ((TextView) chat.findViewById(R.id.editTextMsg)).setText("Morning list is ready");
        chat.findViewById(R.id.imageViewSendMsg).performClick();
        RecyclerView messages = chat.findViewById(R.id.recyclerViewMsgList);
        // Sending is asynchronous; one row means the text message came back from the server and
        // was listed.
        waitFor(() -> messages.getChildCount() == 1);
        assertTrue(texts(messages).contains("Morning list is ready"));

        // The permissions are granted before the attachment icon is tapped, so the chooser dialog
        // can go on to start the gallery picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        chat.findViewById(R.id.imageViewAttachment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery).performClick();
        // The picker is recognised by its ACTION_PICK action.
        ShadowActivity.IntentForResult pick = startedForResult(prof, i -> Intent.ACTION_PICK.equals(i.getAction()));
        // galleryPicture supplies the Uri of a stored picture. The app shows only its file name in
        // the attachment label.
        shadowOf(prof).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(galleryPicture("scan.jpg")));
        assertEquals("scan.jpg", ((TextView) chat.findViewById(R.id.tvAttachment)).getText().toString());
        chat.findViewById(R.id.imageViewSendMsg).performClick();
        waitFor(() -> messages.getChildCount() == 2);
        // The picture is expected first in the server's list but second on screen, so the two
        // lists are ordered in opposite directions.
        List<MessageDetails> stored = api().get_professional_msgs("PRO1002").execute().body().msgs;
        assertTrue(stored.get(0).image.endsWith("scan.jpg"));
        ImageView thumbnail = messages.getChildAt(1).findViewById(R.id.imageViewUserFile1);
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        // The thumbnail loads asynchronously. Comparing constant states tells a loaded image apart
        // from the generic ic_image_file placeholder, because two drawables from the same resource
        // are different objects.
        waitFor(() -> thumbnail.getDrawable() != null);
        assertNotEquals(ContextCompat.getDrawable(prof, R.drawable.ic_image_file).getConstantState(),
                thumbnail.getDrawable().getConstantState());
    }

    @Test
    public void providerChatsWithAffiliatedProfessional() throws IOException {
        // The professional's message is posted directly, with a null attachment, so the provider's
        // chat opens with one row already in it.
        api().professional_add_msg(Tools.getStringBody("2"), Tools.getStringBody("PRO1002"),
                Tools.getStringBody("Lab results are in"), null).execute();
        FragmentActivity provider = signIn(PROVIDER, PROVIDER_PASSWORD);
        provider.findViewById(R.id.linearLayNavMenuMyChat).performClick();
        list(provider, R.id.recyclerViewAffiliatedProfessionals).getChildAt(0).performClick();
        settle();
        assertEquals(R.id.nav_provider_chat, destination(provider));
        View chat = screen(provider);
        RecyclerView messages = chat.findViewById(R.id.recyclerViewMsgList);
        assertTrue(texts(messages).contains("Lab results are in"));
        ((TextView) chat.findViewById(R.id.editTextMsg)).setText("Thanks, I will call the member");
        chat.findViewById(R.id.imageViewSendMsg).performClick();
        waitFor(() -> messages.getChildCount() == 2);
        assertTrue(texts(messages.getChildAt(1)).contains("Thanks, I will call the member"));
        // The newest message is at index 0 on the server, so the provider's reply is checked by
        // its sender code there.
        assertEquals("PRV1004", api().get_provider_msgs("PRO1002", "PRV1004").execute().body().msgs.get(0).sender_id);
    }

    @Test
    public void billWithoutValidPriceIsRefused() throws IOException {
        // PRO1002 and id 2 belong to the professional listed under the provider, so the provider
        // can reach this appointment.
        String id = completedAppointment("PRO1002", "2");
        FragmentActivity provider = signIn(PROVIDER, PROVIDER_PASSWORD);
        provider.findViewById(R.id.linearLayNavMenuViewAppointment).performClick();
        // Providers reach appointments through their affiliated professionals: the first
        // professional row opens that professional's appointments.
        list(provider, R.id.recyclerViewAffiliatedProfessionals).getChildAt(0).performClick();
        pastAppointment(provider).findViewById(R.id.btnAddBill).performClick();
        settle();
        View form = screen(provider);
        ((TextView) form.findViewById(R.id.etDescription)).setText("Follow-up tests");
        form.findViewById(R.id.btnSubmit).performClick();
        // The empty price is caught on the device and only shows a toast, so nothing reaches the
        // server.
        assertEquals("Please enter price.", ShadowToast.getTextOfLatestToast());

        // the server refuses a zero amount; the form stays open
        ((TextView) form.findViewById(R.id.etPrice)).setText("0");
        form.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals(R.id.nav_add_bill, destination(provider));
        // bill() returns null, which proves the zero amount left no bill on the server.
        assertNull(bill(id));

        ((TextView) form.findViewById(R.id.etPrice)).setText("60");
        form.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> destination(provider) == R.id.nav_view_appointments);
        // The server reports the price as the string that was entered.
        assertEquals("60", bill(id).bill_price);
    }

    // ---- helpers ----

    /** The drawer's logout, confirmed; the welcome screen it starts is left for signIn to open anew. */
    private static void logOut(FragmentActivity dashboard) {
        // The logout needs the confirmation dialog's positive button before the dashboard
        // finishes.
        dashboard.findViewById(R.id.btnLogout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(dashboard::isFinishing);
        // Every intent started so far is drained, so a later nextStartedActivity check in the test
        // does not see the welcome screen.
        while (nextStartedActivity() != null) {
            // drop the welcome screen's intent
        }
    }

    /** The screen started for a result that the test matches, waiting for it; others are passed over. */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity, Predicate<Intent> match) {
        // A one-element array lets the lambda store the match. Each poll takes one started intent
        // off the queue, so intents that don't match are used up and dropped.
        ShadowActivity.IntentForResult[] found = {null};
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && match.test(next.intent)) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    private static Api api() {
        return RetrofitClient.getInstance().getApi();
    }

    /** Booked by the member for tomorrow, approved, paid and marked complete by its professional. */
    private static String completedAppointment(String professional, String professionalId) throws IOException {
        // The values are in the parameter order of bookAppointment: professional code, two ids,
        // type "F", slot 1, tomorrow's date, address, phone, reason "Back pain", doctor, clinic
        // names and gender. The last argument, the attachment, is null.
        String[] v = {professional, "1", "1", "F", "1", LocalDate.now().plusDays(1).toString(), "12 Main St", "Austin", "TX", "US",
                "73301", "5125550100", "Back pain", "Dr. Lee", "City Clinic", "City Clinic", "Female"};
        String id = api().bookAppointment(b(v[0]), b(v[1]), b(v[2]), b(v[3]), b(v[4]), b(v[5]), b(v[6]), b(v[7]), b(v[8]), b(v[9]),
                b(v[10]), b(v[11]), b(v[12]), b(v[13]), b(v[14]), b(v[15]), b(v[16]), null).execute().body().appointment_id;
        // Setup steps run in this order: approval by the test backend, checkout with a nonce
        // unique to the appointment, then completion by the professional's numeric id. Each step
        // is asserted, so a failed step stops the test at that point.
        assertTrue(backend.approveAppointment(id));
        assertTrue(api().braintreeCheckout("MEM1001", professional, "50", "nonce-" + id, id).execute().body().status);
        assertTrue(api().completeAppointment(id, professionalId).execute().body().status);
        return id;
    }

    private static okhttp3.RequestBody b(String value) {
        return Tools.getStringBody(value);
    }

    /** The appointment as the member's bill list reports it, or null when it has no bill to pay. */
    private static AppointmentDetail bill(String id) throws IOException {
        // Bills for member MEM1001 are split into pending and past lists, and both are searched
        // for the appointment id.
        com.alvafen.aspen.pojo.AppointmentData data = api().getMyBills("MEM1001", "Member").execute().body();
        for (AppointmentDetail a : data.pending_bills) if (a.a_id.equals(id)) return a;
        for (AppointmentDetail a : data.past_bills) if (a.a_id.equals(id)) return a;
        return null;
    }

    private static int destination(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private static View screen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The NavHostFragment's primary navigation fragment is the screen currently shown, and its
        // view is returned.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    /** The list on the current screen, once it shows rows. */
    private static RecyclerView list(FragmentActivity activity, int id) {
        // Settling first lets a pending navigation finish before the list is looked up on the new
        // screen.
        settle();
        RecyclerView list = screen(activity).findViewById(id);
        // The list fills after a server reply, so the helper waits until at least one row is laid
        // out.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The first row of the appointments screen's past tab, opened from the drawer for professionals. */
    private static View pastAppointment(FragmentActivity activity) {
        // The drawer is used only when another screen is shown; on the appointments screen the
        // helper goes straight to the past tab.
        if (destination(activity) != R.id.nav_view_appointments) {
            activity.findViewById(R.id.linearLayNavMenuViewAppointment).performClick();
        }
        settle();
        screen(activity).findViewById(R.id.tvPastAppointments).performClick();
        // The past tab's rows are shown in recyclerviewCancelledAppointments, and the first row is
        // returned.
        return list(activity, R.id.recyclerviewCancelledAppointments).getChildAt(0);
    }


}
