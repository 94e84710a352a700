/*
 * Shows one bill's appointment and billing details for the signed-in user and lets that bill be
 * paid through the Braintree drop-in UI. onCreateView inflates the binding and creates a
 * MyBillsViewModel with this fragment as its listener. initialize then reads the user type from
 * SharedPrefManager and the AppointmentDetail from the arguments, and setBillDetails fills the
 * views from them. Payment runs in a fixed order: getBrainTreeToken fetches a client token,
 * openDropInUi launches the drop-in activity with it, and onActivityResult passes the returned
 * nonce to the view model's checkout. Progress goes to the dashboard activity for the user type,
 * and messages appear in a dialog.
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

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.FragmentMyBillDetailsBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.BraintreeClientTokenResponse;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;
import com.alvafen.aspen.viewmodel.MyBillsViewModel;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBillDetailsFragment extends Fragment implements MyBillsViewModel.ViewListener, View.OnClickListener
{
    private static final String TAG = "MyBillDetailsFragment";

    private FragmentMyBillDetailsBinding billsBinding;

    private MyBillsViewModel myBillsViewModel;
    /**
     * Read from the "appointmentDetail" argument and stays null when the fragment has no
     * arguments; setBillDetails and onActivityResult read its fields directly, so it must be set
     * by then.
     */
    private AppointmentDetail appointmentDetail;
    /**
     * Request code for the drop-in launch, so onActivityResult handles only that activity's
     * result.
     */
    private static final int REQUEST_CODE_PAYMENT = 402;
    private ProfessionalDetail professionalDetail;
    /**
     * Cached by initialize from the stored user details; compared with "member", "provider" and
     * "professional" to choose labels, visible rows and the fee row.
     */
    String userType;

    public MyBillDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the root view is returned to the fragment manager, which
        // adds it to the container itself.
        billsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_bill_details, container, false);
        // The view model reports back through this fragment's onMessage and showProgress, because
        // the fragment implements its ViewListener.
        myBillsViewModel = new MyBillsViewModel(this);
        // Must run after the binding is inflated, since it writes straight into the bound views.
        initialize();
        return billsBinding.getRoot();
    }

    private void initialize()
    {
        // The user type is read first because the argument handling below depends on it; the
        // stored user_type must be non-null for the equals calls.
        userType = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
        if(getArguments() != null) {
            appointmentDetail = (AppointmentDetail)getArguments().getSerializable("appointmentDetail");
            // Only providers see the professional block and the bill amount row, and they must
            // also pass a non-null "professional" argument, since its fields are read at once.
            if(userType.equals("provider")){
                professionalDetail = (ProfessionalDetail)getArguments().getSerializable("professional");
                billsBinding.layoutProfDetails.setVisibility(View.VISIBLE);
                // With first name X, last name Y and professional name Z, this shows "X Y (Z)".
                billsBinding.tvProfessionalName.setText(String.format("%s %s (%s)", professionalDetail.first_name, professionalDetail.last_name, professionalDetail.professional_name));
                billsBinding.layoutBillAmount.setVisibility(View.VISIBLE);
            }
            setBillDetails();
        }

        String myBillId;
        if(userType.equals("member")){
            myBillId = SharedPrefManager.getInstance(getContext()).getMemberDetails().member_name;
        } else if(userType.equals("professional")) {
            ProfessionalDetail professionalDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
            myBillId = professionalDetail.professional_name;
        } else {
            myBillId = appointmentDetail.a_professional_identifier;
        }
    }

    /**
     * Copies appointmentDetail into the views. initialize calls it only after reading the
     * argument, so appointmentDetail must be non-null here.
     */
    private void setBillDetails() {
        // For members, the first and last name fields are shown under the label "Professional
        // Name". Other users see the member's first, middle and last name under "Member Name".
        if(userType.equals("member")) {
            billsBinding.tvMemberName.setText(String.format("%s %s", appointmentDetail.first_name, appointmentDetail.last_name));
            billsBinding.tvMemberNameLable.setText("Professional Name");
        } else {
            billsBinding.tvMemberName.setText(String.format("%s %s %s", appointmentDetail.a_member_fname, appointmentDetail.a_member_mname, appointmentDetail.a_member_lname));
            billsBinding.tvMemberNameLable.setText("Member Name");
        }

        // Formats the address as "street city, state, zip"; for example street S, city C, state T
        // and zip 123 give "S C, T, 123".
        billsBinding.tvMemberAddress.setText(String.format("%s %s, %s, %s", appointmentDetail.a_member_street, appointmentDetail.a_member_city, appointmentDetail.a_member_state, appointmentDetail.a_member_zip));

        // Only "F" and "V" map to a label; any other type code leaves the appointment type text
        // empty.
        String appointmentTypeLabel = "";
        if(appointmentDetail.a_appointment_type.equals("F"))
            appointmentTypeLabel = "Face to Face";
        else if(appointmentDetail.a_appointment_type.equals("V"))
            appointmentTypeLabel = "Video Conferencing";

        if(appointmentDetail.bill_price!= null && !appointmentDetail.bill_price.isEmpty())
            billsBinding.tvBillAmount.setText(String.format("$%s", appointmentDetail.bill_price));


        // This assignment is the one that stays on screen. A null price shows "-", and any other
        // value, even an empty one, is shown after "$", so "45" becomes "$45".
        if(appointmentDetail.bill_price!= null)
            billsBinding.tvBillAmount.setText(String.format("$%s", appointmentDetail.bill_price));
        else
            billsBinding.tvBillAmount.setText("-");


        billsBinding.tvAppointmentFee.setText(String.format("$%s", appointmentDetail.a_appointment_fee));
        billsBinding.tvAppointmentType.setText(appointmentTypeLabel);
        billsBinding.tvMemberIdentifier.setText(appointmentDetail.a_member_identifier);




        // The replacements are case-sensitive substring swaps: "booked" becomes "Booked" and
        // "canceled" becomes "Cancelled", while text already capitalised is left as it is.
        billsBinding.tvStatus.setText(appointmentDetail.a_status
                .replace("booked", "Booked")
                .replace("canceled", "Cancelled")
                .replace("completed", "Completed"));
        billsBinding.tvConsultationDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(appointmentDetail.a_appointment_date));
        billsBinding.tvConsultationTime.setText(String.format("%s - %s", appointmentDetail.a_app_start_time, appointmentDetail.a_app_end_time));
        billsBinding.tvPhysicianName.setText(appointmentDetail.a_physician_name);
        billsBinding.tvProviderName.setText(appointmentDetail.a_provider_name);
        billsBinding.tvServiceLocation.setText(appointmentDetail.a_service_location);
        billsBinding.tvMemberIssue.setText(appointmentDetail.a_member_issue);
        billsBinding.tvBookedOn.setText(DateTimeManager.setFormatDateDDMMYYYY(appointmentDetail.a_addedon));

        // When the bill comment or bill status is null or empty, that view keeps whatever text the
        // layout gives it.
        if(appointmentDetail.bill_desc!= null && !appointmentDetail.bill_desc.isEmpty())
            billsBinding.tvBillComment.setText(appointmentDetail.bill_desc);

        if(appointmentDetail.bill_status!= null && !appointmentDetail.bill_status.isEmpty())
            billsBinding.tvBillStatus.setText(appointmentDetail.bill_status);

        // For a professional, isAffiliated is copied onto the item by MyBillsFragment before
        // navigation; when true, both the fee label and its value are hidden.
        if(userType.equals("professional")) {
            if(appointmentDetail.isAffiliated) {
                billsBinding.lableAppointmentFee.setVisibility(View.GONE);
                billsBinding.tvAppointmentFee.setVisibility(View.GONE);
            }
        }
    }
    /**
     * With showDialog false the message is dropped and nothing is shown.
     */
    @Override
    public void onMessage(String message, boolean showDialog) {
        if(showDialog)
        openAlertDialog("My Bills", message);
    }

    @Override
    public void showProgress(boolean progress) {
        // Re-reads the user type on each call and forwards to the dashboard activity held in a
        // static Constants field; that field must be set, and any other user type shows no
        // progress.
        if(SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
            Constants.memberDashboardActivity.showProgress(progress);
        } else if(SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {
            Constants.professionalDashboardActivity.showProgress(progress);
        } else if(SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("provider")) {
            Constants.providerDashboardActivity.showProgress(progress);
        }
    }

    private void openAlertDialog(String title, String message) {
        // The dialog cannot be cancelled, so only the Ok button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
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
        // Both tab ids are matched, but neither case does anything in this fragment.
        switch (view.getId())
        {
            case R.id.tvCurrentAppointments:
                break;
            case R.id.tvPastAppointments:
                break;
        }
    }

    /**
     * First step of payment: the progress indicator is turned on here and turned off in both
     * callbacks before any message is shown or the drop-in is opened.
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
                // message is shown instead.
                if(response.body() == null) {
                    onMessage(response.message(), true);
                    return;
                }
                assert response.body() != null;
                // A true status means client_token can start the drop-in; otherwise the server's
                // own message is shown.
                if(response.body().status) {
                    openDropInUi(response.body().client_token);
                } else {
                    onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<BraintreeClientTokenResponse> call, Throwable t) {
                showProgress(false);
                // Network failures pass showDialog as true, so this message reaches the user.
                onMessage(t.getLocalizedMessage(), true);
            }
        });
    }

    public void openDropInUi(String clientToken) {
        // Builds the drop-in intent from the token; the result comes back to onActivityResult
        // tagged with REQUEST_CODE_PAYMENT.
        Intent dropInRequest = new DropInRequest().clientToken(clientToken).getIntent(getContext());
        startActivityForResult(dropInRequest, REQUEST_CODE_PAYMENT);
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
                    // An empty device-data string is passed as the sixth checkout argument.
                    String deviceData = "";
                    // Only the exact string "0" counts as no bill: a bill_price of "45" is charged
                    // as type "Bill", while a null or "0" price charges a_appointment_fee as type
                    // "Appointment".
                    if(appointmentDetail.bill_price != null && !"0".equals(appointmentDetail.bill_price))
                        myBillsViewModel.braintreeCheckout(appointmentDetail.a_id, appointmentDetail.a_member_identifier, appointmentDetail.a_professional_identifier, appointmentDetail.bill_price, ""+result.getPaymentMethodNonce().getNonce(), deviceData, "Bill");
                    else
                        myBillsViewModel.braintreeCheckout(appointmentDetail.a_id, appointmentDetail.a_member_identifier, appointmentDetail.a_professional_identifier, appointmentDetail.a_appointment_fee, ""+result.getPaymentMethodNonce().getNonce(), deviceData, "Appointment");
                }
            }
            else if (resultCode == RESULT_CANCELED)
            {
                // the user canceled
            } else {
                // an exception may be available in the result
                Exception error = (Exception)data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                // Falls back to "Payment failed." when the drop-in returned no error object.
                onMessage(error != null ? error.getMessage() : "Payment failed.", true);
            }
        }
    }
}
