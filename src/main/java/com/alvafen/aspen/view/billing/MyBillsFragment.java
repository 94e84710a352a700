/*
 * Lists the user's bills in two tabs, current and past, loads them through MyBillsViewModel, and
 * lets a current bill be paid through the Braintree drop-in UI. initialize picks the bill owner
 * name from the stored user type, or from the "professionalDetail" argument for other users, and
 * observes the LiveData returned by getMyBills. Each update records the affiliation flag, rebuilds
 * both adapters in setupMyBills and reapplies the chosen tab. The static
 * Constants.IS_PAST_BILLS_OPEN holds that tab choice, so it outlasts this fragment. Tapping a bill
 * opens its details through the dashboard activity for the user type, while paying stores the
 * chosen bill, fetches a token, launches the drop-in and checks out in onActivityResult.
 */
package com.alvafen.aspen.view.billing;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.MyBillsAdapter;
import com.alvafen.aspen.databinding.FragmentMyBillsBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.AppointmentData;
import com.alvafen.aspen.pojo.BraintreeClientTokenResponse;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.viewmodel.MyBillsViewModel;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBillsFragment extends Fragment implements MyBillsViewModel.ViewListener, View.OnClickListener
{
    private static final String TAG = "MyBillsFragment";

    private FragmentMyBillsBinding billsBinding;

    /**
     * True when the server's past_bills list is empty; showCurrentAppointments(false) uses it to
     * show the no-records text on the past tab.
     */
    private boolean noCancelledAppointments;
    /**
     * True when the filtered current list is empty, not the raw pending_bills list; it drives the
     * no-records text on the current tab.
     */
    private boolean noCurrentAppointments;
    private MyBillsViewModel myBillsViewModel;
    /**
     * Set when Make Payment is tapped and read in onActivityResult, so it carries the chosen bill
     * across the token request and the drop-in activity.
     */
    private AppointmentDetail appointmentDetailToPay;
    private static final int REQUEST_CODE_PAYMENT = 402;
    /**
     * Set only for users who are neither members nor professionals, from the "professionalDetail"
     * argument; navigateToDetails passes it on, and it can be null.
     */
    private ProfessionalDetail professionalDetail;
    /**
     * Starts false and changes only when a response carries a non-null isAffiliated; otherwise the
     * value from an earlier response is kept.
     */
    private boolean is_affiliated;
    /**
     * Starts empty and is assigned inside the first condition of initialize; the filter and
     * navigateToDetails depend on that assignment.
     */
    String userType = "";

    public MyBillsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        billsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_bills, container, false);
        myBillsViewModel = new MyBillsViewModel(this);
        initialize();
        return billsBinding.getRoot();
    }

    private void initialize()
    {
        // Applies the saved tab before any data arrives; both no-records flags are still false, so
        // the no-records text starts hidden.
        if(Constants.IS_PAST_BILLS_OPEN) {
            showCurrentAppointments(false);
        } else {
            showCurrentAppointments(true);
        }

        // Both tab labels route to onClick, which switches tabs.
        billsBinding.tvCurrentAppointments.setOnClickListener(this);
        billsBinding.tvPastAppointments.setOnClickListener(this);

        String myBillId;
        // The assignment inside the condition stores the user type in the field as well as testing
        // it.
        if((userType = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type).equals("member")){
            myBillId = SharedPrefManager.getInstance(getContext()).getMemberDetails().member_name;
        } else if(userType.equals("professional")) {
            ProfessionalDetail professionalDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
            myBillId = professionalDetail.professional_name;
        } else {
            // Other users default to an empty id, so a missing argument or a null professional
            // still requests bills with "".
            myBillId = "";
            if(getArguments() != null) {
                this.professionalDetail = (ProfessionalDetail) getArguments().getSerializable("professionalDetail");
                if(this.professionalDetail != null) {
                    myBillId = this.professionalDetail.professional_name;
                }
            }
        }


        String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
        // Capitalises only the first letter, so "provider" becomes "Provider" and "MEMBER" becomes
        // "Member"; user_type must be non-empty or substring throws.
        String res = user_type.substring(0, 1).toUpperCase() + user_type.substring(1).toLowerCase();
        // Observing with the view's lifecycle owner stops updates once the view is destroyed; each
        // emission rebuilds both lists.
        myBillsViewModel.getMyBills(myBillId, res).observe(getViewLifecycleOwner(), new Observer<AppointmentData>() {
            @Override
            public void onChanged(AppointmentData appointmentData) {
                // "yes" in any case sets true and any other non-null value sets false. The flag
                // must be set before setupMyBills, because the adapters receive it when they are
                // built.
                if(appointmentData.isAffiliated != null)
                    is_affiliated = appointmentData.isAffiliated.equalsIgnoreCase("yes");
                setupMyBills(appointmentData);

                // The tab is reapplied because setupMyBills has just changed the no-records flags,
                // and the visible empty text must follow them.
                if(Constants.IS_PAST_BILLS_OPEN) {
                    showCurrentAppointments(false);
                } else {
                    showCurrentAppointments(true);
                }
            }
        });

    }

    /**
     * Rebuilds layout managers and both adapters on every call; pending_bills and past_bills must
     * be non-null, since both are iterated and measured.
     */
    private void setupMyBills(AppointmentData appointmentData)
    {
        billsBinding.recyclerviewCurrentBills
                .setLayoutManager(new LinearLayoutManager(getContext()));

        billsBinding.recyclerviewPastBills
                .setLayoutManager(new LinearLayoutManager(getContext()));

        billsBinding.recyclerviewCurrentBills.setHasFixedSize(true);
        billsBinding.recyclerviewPastBills.setHasFixedSize(true);

        // The past flag follows the raw server list; the current flag is set below from the
        // filtered list shown in the current tab.
        if(appointmentData.past_bills.size() < 1)
            noCancelledAppointments = true;
        else
            noCancelledAppointments = false;

        // pending bills shown in the current list: admin approved or still pending
        ArrayList<AppointmentDetail> currentBillDetails = new ArrayList<>();
        // A bill joins the current list when its bill_status is "Admin Approved" or "pending" in
        // any case: "PENDING" is added, "Paid" is skipped, and no status matches both tests, so
        // nothing is added twice.
        for (AppointmentDetail appointmentDetail : appointmentData.pending_bills) {
            // The provider and non-provider branches apply the same case-insensitive tests, so
            // both give the same list.
            if(userType.equals("provider")) {
                if(appointmentDetail.bill_status != null) {
                    if (appointmentDetail.bill_status.equalsIgnoreCase("Admin Approved"))
                        currentBillDetails.add(appointmentDetail);
                    if (appointmentDetail.bill_status.equalsIgnoreCase("pending"))
                        currentBillDetails.add(appointmentDetail);
                } else {
                    // With a null bill_status, only an a_status of "Admin approved" can add the
                    // bill, because "pending".equalsIgnoreCase(null) is false.
                    if (appointmentDetail.a_status.equalsIgnoreCase("Admin approved"))
                        currentBillDetails.add(appointmentDetail);
                    if ("pending".equalsIgnoreCase(appointmentDetail.bill_status))
                        currentBillDetails.add(appointmentDetail);
                }
            } else {
                if(appointmentDetail.bill_status != null) {
                    if (appointmentDetail.bill_status.equalsIgnoreCase("Admin Approved"))
                        currentBillDetails.add(appointmentDetail);
                    if (appointmentDetail.bill_status.equalsIgnoreCase("Pending"))
                        currentBillDetails.add(appointmentDetail);
                } else {
                    if (appointmentDetail.a_status.equalsIgnoreCase("Admin approved"))
                        currentBillDetails.add(appointmentDetail);
                    if ("Pending".equalsIgnoreCase(appointmentDetail.bill_status))
                        currentBillDetails.add(appointmentDetail);
                }
            }
        }

        noCurrentAppointments = currentBillDetails.isEmpty();

        // The current adapter is built with the value of is_affiliated at this moment and true as
        // its third argument; only selection and payment taps do anything here.
        MyBillsAdapter myBillsAdapter = new MyBillsAdapter(currentBillDetails, new MyBillsAdapter.MyBillClickListener() {
            @Override
            public void onBillSelected(AppointmentDetail appointmentDetail, int position) {
                // Copies the fragment-wide affiliation onto the item, so the details screen can
                // hide the fee for affiliated professionals.
                appointmentDetail.isAffiliated = is_affiliated;
                navigateToDetails(appointmentDetail);
            }

            @Override
            public void onMakePaymentClick(AppointmentDetail appointmentDetail, int position) {
                // The bill is stored before the token request; a null item starts no payment.
                appointmentDetailToPay = appointmentDetail;
                if(appointmentDetailToPay != null){
                    getBrainTreeToken();
                }
            }

            @Override
            public void onBillEdit(AppointmentDetail appointmentDetail, int position)
            {

            }

            @Override
            public void noResultFound(boolean found)
            {}

            @Override
            public void onBillCancel(AppointmentDetail appointmentDetail, int position)
            {}

        }, true, is_affiliated);
        billsBinding.recyclerviewCurrentBills.setAdapter(myBillsAdapter);


        // Past bills are copied unfiltered, so the past tab shows every bill the server returned.
        ArrayList<AppointmentDetail> appointmentDetails = new ArrayList<>();
        for (AppointmentDetail appointmentDetail : appointmentData.past_bills) {
            appointmentDetails.add(appointmentDetail);
        }

        // The past adapter is built with false as its third argument; only selection is handled,
        // and payment, edit and cancel taps do nothing.
        MyBillsAdapter pastBillsAdapter = new MyBillsAdapter(appointmentDetails, new MyBillsAdapter.MyBillClickListener() {
            @Override
            public void noResultFound(boolean noResultFound)
            {

            }

            @Override
            public void onBillSelected(AppointmentDetail appointmentDetail, int position) {
                appointmentDetail.isAffiliated = is_affiliated;
                navigateToDetails(appointmentDetail);
            }

            @Override
            public void onMakePaymentClick(AppointmentDetail appointmentDetail, int position)
            {

            }

            @Override
            public void onBillEdit(AppointmentDetail appointmentDetail, int position)
            {

            }

            @Override
            public void onBillCancel(AppointmentDetail appointmentDetail, int position)
            {

            }


        }, false, is_affiliated);
        billsBinding.recyclerviewPastBills.setAdapter(pastBillsAdapter);
    }

    /**
     * Shows one list and hides the other, gives the selected tab the dark background, and stores
     * the choice in IS_PAST_BILLS_OPEN so a later instance reopens the same tab.
     */
    public void showCurrentAppointments(boolean showCurrentAppointments)
    {
        if(showCurrentAppointments) {
            // The no-records text is shared by both tabs, so each branch sets it from that tab's
            // own flag.
            if(noCurrentAppointments)
                billsBinding.tvNoRecords.setVisibility(View.VISIBLE);
            else
                billsBinding.tvNoRecords.setVisibility(View.GONE);
            billsBinding.recyclerviewCurrentBills.setVisibility(View.VISIBLE);
            billsBinding.recyclerviewPastBills.setVisibility(View.GONE);
            billsBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
            billsBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
            Constants.IS_PAST_BILLS_OPEN = false;
        } else {
            if(noCancelledAppointments)
                billsBinding.tvNoRecords.setVisibility(View.VISIBLE);
            else
                billsBinding.tvNoRecords.setVisibility(View.GONE);
            billsBinding.recyclerviewCurrentBills.setVisibility(View.GONE);
            billsBinding.recyclerviewPastBills.setVisibility(View.VISIBLE);
            billsBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
            billsBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
            Constants.IS_PAST_BILLS_OPEN = true;
        }
    }

    @Override
    public void onMessage(String message, boolean showDialog) {
        // With showDialog false the message is dropped and nothing is shown.
        if(showDialog)
        openAlertDialog("My Bills", message);
    }

    @Override
    public void showProgress(boolean progress) {
        // Re-reads the user type on each call and forwards to the dashboard activity held in a
        // static Constants field; any other user type shows no progress.
        if(SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
            Constants.memberDashboardActivity.showProgress(progress);
        } else if(SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {
            Constants.professionalDashboardActivity.showProgress(progress);
        } else if(SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("provider")) {
            Constants.providerDashboardActivity.showProgress(progress);
        }
    }

    private void openAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The dialog cannot be cancelled, so only the Ok button closes it.
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    @Override
    public void onClick(View view)
    {
        // Each tab label selects its own list; clicks on other views are ignored.
        switch (view.getId())
        {
            case R.id.tvCurrentAppointments:
                showCurrentAppointments(true);
                break;
            case R.id.tvPastAppointments:
                showCurrentAppointments(false);
                break;
        }
    }

    /**
     * Payment step after a bill is stored: the progress indicator is turned on here and turned off
     * in both callbacks.
     */
    public void getBrainTreeToken() {
        showProgress(true);
        Call<BraintreeClientTokenResponse> call = RetrofitClient
                .getInstance().getApi()
                .getBrainTreeToken();

        call.enqueue(new Callback<BraintreeClientTokenResponse>() {
            @Override
            public void onResponse(Call<BraintreeClientTokenResponse> call, Response<BraintreeClientTokenResponse> response) {
                showProgress(false);
                // Retrofit gives a null body for unsuccessful HTTP responses, so the HTTP status
                // message is shown and the drop-in is not opened.
                if (response.body() == null) {
                    onMessage(response.message(), true);
                    return;
                }
                // A true status opens the drop-in with client_token; otherwise the server's
                // message is shown.
                if(response.body().status) {
                    openDropInUi(response.body().client_token);
                } else {
                    onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<BraintreeClientTokenResponse> call, Throwable t) {
                showProgress(false);
                // showDialog is false here, so a network failure only clears the progress
                // indicator and shows no message.
                onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    public void openDropInUi(String clientToken) {
        // Builds the drop-in intent from the token; the result comes back to onActivityResult
        // tagged with REQUEST_CODE_PAYMENT.
        Intent dropInRequest = new DropInRequest().clientToken(clientToken).getIntent(getContext());
        startActivityForResult(dropInRequest, REQUEST_CODE_PAYMENT);
    }

    /**
     * Members and professionals pass only the bill. Other users also pass professionalDetail,
     * which the provider dashboard receives even when it is null.
     */
    private void navigateToDetails(AppointmentDetail appointmentDetail) {

        if(userType.equals("member")) {
            Constants.memberDashboardActivity.openMyBillDetailsFragment(appointmentDetail);
        } else if(userType.equals("professional")) {
            Constants.professionalDashboardActivity.openMyBillDetailsFragment(appointmentDetail);
        } else {
            Constants.providerDashboardActivity.openMyBillDetailsFragment(appointmentDetail, professionalDetail);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PAYMENT)
        {
            if (resultCode == RESULT_OK)
            {
                // Data is assumed non-null for RESULT_OK; the DropInResult is read under the
                // drop-in library's result extra key.
                DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                // send the payment method nonce to the server
                if(result != null && result.getPaymentMethodNonce() != null)
                {
                    String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
                    // The same capitalisation as in initialize ("provider" becomes "Provider") is
                    // sent as the sixth checkout argument.
                    String res = user_type.substring(0, 1).toUpperCase() + user_type.substring(1).toLowerCase();

                    // appointmentDetailToPay must still be set from the payment tap. A bill_price
                    // of "45" is charged as type "Bill", while null or exactly "0" charges
                    // a_appointment_fee as type "Appointment".
                    if(appointmentDetailToPay.bill_price != null && !"0".equals(appointmentDetailToPay.bill_price))
                    myBillsViewModel.braintreeCheckout(appointmentDetailToPay.a_id, appointmentDetailToPay.a_member_identifier, appointmentDetailToPay.a_professional_identifier, appointmentDetailToPay.bill_price, ""+result.getPaymentMethodNonce().getNonce(), res, "Bill");
                    else
                        myBillsViewModel.braintreeCheckout(appointmentDetailToPay.a_id, appointmentDetailToPay.a_member_identifier, appointmentDetailToPay.a_professional_identifier, appointmentDetailToPay.a_appointment_fee, ""+result.getPaymentMethodNonce().getNonce(), res, "Appointment");
                }
            } else if (resultCode != RESULT_CANCELED)
            {
                // an exception may be available in the result
                Exception error = (Exception)data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                // A result that is neither OK nor cancelled shows the error only when one was
                // supplied; with no error object nothing is shown.
                if (error != null)
                    onMessage(error.getMessage(), true);
            }
        }
    }
}
