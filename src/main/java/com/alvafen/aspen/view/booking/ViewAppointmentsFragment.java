/*
 * Shows a member's appointments in two tabs, current and past, and drives three actions from them:
 * cancelling, paying through the Braintree Drop-in screen, and joining a video call. The view
 * model supplies the appointment list as observed data, and setAppointmentList splits it by status
 * into two adapters while recording whether each half is empty. Navigation and the progress
 * indicator go through the static Constants.memberDashboardActivity, and
 * Constants.OPEN_PAST_APPOINTMENTS chooses which tab opens next. Payment spans an async token
 * request and an activity result, so the chosen appointment is held in a field between them.
 */
package com.alvafen.aspen.view.booking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.MemberAppointmentsAdapter;
import com.alvafen.aspen.databinding.FragmentViewAppointmentsBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.AppointmentData;
import com.alvafen.aspen.pojo.BraintreeClientTokenResponse;
import com.alvafen.aspen.pojo.VideoCallSessionData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.OpenTokConfig;
import com.alvafen.aspen.view.VideoCallActivity;
import com.alvafen.aspen.viewmodel.AppointmentsViewModel;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.exceptions.BraintreeError;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.PostalAddress;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAppointmentsFragment extends Fragment implements View.OnClickListener, AppointmentsViewModel.ViewListener, PaymentMethodNonceCreatedListener, BraintreeCancelListener, BraintreeErrorListener {

    private FragmentViewAppointmentsBinding viewBinding;
    private MemberDetail memberDetail;
    /**
     * Replaced with a fresh list on every emission of the appointment data, so it only ever holds
     * the latest server result.
     */
    private ArrayList<AppointmentDetail> appoinmentsList = new ArrayList<>();
    private AppointmentsViewModel viewModel;
    /**
     * Set when the pay button is tapped and read again in onActivityResult after the Drop-in
     * screen returns; a second tap before the result arrives changes which appointment is checked
     * out.
     */
    private AppointmentDetail appointmentDetailToPay;
    /**
     * Request code that lets onActivityResult tell the Drop-in result apart from any other result
     * delivered to this fragment.
     */
    private static final int REQUEST_CODE_PAYMENT = 402;
    private static final String CONFIG_ENVIRONMENT = "sandbox";

    BraintreeFragment braintreeFragment;
    private static final String TAG = "ViewAppointmentsFragmen";
    /**
     * Both flags are written by setAppointmentList and read by showCurrentAppointments; until the
     * first list arrives they stay false, so the no-records label is hidden.
     */
    private boolean noCurrentAppointments;
    private boolean noCancelledAppointments;

    /**
     * Shows the exception's toString text in a short toast; the empty-string prefix forces string
     * conversion.
     */
    BraintreeErrorListener errorListener = new BraintreeErrorListener() {
        @Override
        public void onError(Exception e) {
            Toast.makeText(getContext(), "" + e, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment passes itself as the view listener, so the view model's messages and
        // progress changes come back to the ViewListener methods below.
        viewModel = new AppointmentsViewModel(this);
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_appointments, container, false);
        // Member details are read before initialize because it needs memberDetail.id to request
        // the appointments.
        memberDetail = SharedPrefManager.getInstance(getContext()).getMemberDetails();
        initialize();
        return viewBinding.getRoot();
    }

    private void initialize() {
        try {
            // If the key is rejected, the exception is swallowed and braintreeFragment stays null,
            // so this fragment is not registered as its listener.
            braintreeFragment = BraintreeFragment.newInstance(this , "BRAINTREE_TOKENIZATION_KEY_PLACEHOLDER");
            braintreeFragment.addListener(this);
        } catch (InvalidArgumentException e) {}

        // Observing with the view lifecycle owner ties the subscription to this view, so a rebuilt
        // view registers a new observer instead of stacking on an old one.
        viewModel.getMemberAppointment(memberDetail.id).observe(getViewLifecycleOwner(), new Observer<AppointmentData>() {
            @Override
            public void onChanged(AppointmentData appointmentData) {
                appoinmentsList = new ArrayList<>();
                appoinmentsList.addAll(appointmentData.resultdata);
                setAppointmentList(appoinmentsList);
                // The shared flag is consumed once: when it is set, the past tab opens and the
                // flag is cleared, so later refreshes fall back to the current tab.
                if (Constants.OPEN_PAST_APPOINTMENTS) {
                    showCurrentAppointments(false);
                    Constants.OPEN_PAST_APPOINTMENTS = false;
                } else {
                    showCurrentAppointments(true);
                }
            }
        });

        viewBinding.btnBookAppointment.setOnClickListener(this);
        viewBinding.tvCurrentAppointments.setOnClickListener(this);
        viewBinding.tvPastAppointments.setOnClickListener(this);
    }

    /**
     * Splits by exact, case-sensitive status text: for statuses booked, cancelled and completed,
     * the current list gets 1 item and the past list gets 2; any status other than the three
     * listed, including "completed", counts as past.
     */
    private void setAppointmentList(ArrayList<AppointmentDetail> appoinmentsList) {
        ArrayList<AppointmentDetail> listCurrentData = new ArrayList<>();
        ArrayList<AppointmentDetail> listCancelledData = new ArrayList<>();
        for (AppointmentDetail detail : appoinmentsList) {
            if (detail.a_status.equals("booked") || detail.a_status.equals("pending")|| detail.a_status.equals("Admin approved")) {
                listCurrentData.add(detail);
            } else {
                listCancelledData.add(detail);
            }
        }
        // Records emptiness so the shared no-records label can be toggled per tab without
        // inspecting the adapters.
        if (listCurrentData.size() < 1) {
            noCurrentAppointments = true;
        } else {
            noCurrentAppointments = false;
        }
        if (listCancelledData.size() < 1) {
            noCancelledAppointments = true;
        } else {
            noCancelledAppointments = false;
        }
        // Layout managers and adapters are rebuilt on every call, so each data change swaps in new
        // adapters rather than updating the old ones.
        viewBinding.recyclerviewAppointments.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerviewAppointments.setHasFixedSize(true);
        viewBinding.recyclerviewCancelledAppointments.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerviewCancelledAppointments.setHasFixedSize(true);
        MemberAppointmentsAdapter adapter = new MemberAppointmentsAdapter(listCurrentData, new MemberAppointmentsAdapter.AppointmentClickListener() {
            @Override
            public void onAppointmentSelected(AppointmentDetail appointmentDetail, int position) {
                // Fragment Operation
                Constants.memberDashboardActivity.openRescheduleAppointmentFragment(appointmentDetail);
            }

            @Override
            public void onAppointmentCancel(AppointmentDetail appointmentDetail, int position) {
                openCancelAppointmentDialog(appointmentDetail.a_id, memberDetail.id);
            }

            @Override
            public void onMakePaymentClick(AppointmentDetail appointmentDetailToPay, int position) {
                // Stored on the outer fragment, not in the listener, because the checkout in
                // onActivityResult needs it after the token request and Drop-in screen finish.
                ViewAppointmentsFragment.this.appointmentDetailToPay = appointmentDetailToPay;
                if (ViewAppointmentsFragment.this.appointmentDetailToPay != null) {
                    getBrainTreeToken();
                }
            }

            @Override
            public void onAddBillClickListener(AppointmentDetail appointmentDetailToPay, int position) {
            }
            @Override
            public void onViewBill(AppointmentDetail appointmentDetail, int position) {
            }

            @Override
            public void onJoinMeeting(AppointmentDetail appointmentDetail, int position) {
                // Call session create Api and start VideoCallActivity
                joinMeeting(appointmentDetail, appointmentDetail.a_member_identifier, appointmentDetail.a_professional_identifier) ;
            }

            @Override
            public void noResultFound(boolean emptyList) {
            }

            @Override
            public void onMarkCompleteClick(AppointmentDetail appointmentDetail, int position) {
                //Not In Use
            }
        }, true, false);
        viewBinding.recyclerviewAppointments.setAdapter(adapter);

        MemberAppointmentsAdapter cancelledAdpater = new MemberAppointmentsAdapter(listCancelledData, new MemberAppointmentsAdapter.AppointmentClickListener() {
            @Override
            public void onAppointmentSelected(AppointmentDetail appointmentDetail, int position) {
                // Only completed past appointments open the prescription history; setting the flag
                // first makes the past tab show when this screen's list is delivered again.
                if (appointmentDetail.a_status.equals("completed")) {
                    Constants.OPEN_PAST_APPOINTMENTS = true;
                    Constants.memberDashboardActivity.openMemberPrescriptionHistoryFragment(appointmentDetail);
                }
            }

            @Override
            public void onAppointmentCancel(AppointmentDetail appointmentDetail, int position) {
                // Cancelling from the past list uses the same confirmation dialog and member id as
                // the current list.
                openCancelAppointmentDialog(appointmentDetail.a_id, memberDetail.id);
            }

            @Override
            public void onMakePaymentClick(AppointmentDetail appointmentDetailToPay, int position) {
                // not in use
            }

            @Override
            public void onJoinMeeting(AppointmentDetail appointmentDetail, int position) {
                // not in use
            }

            @Override
            public void onAddBillClickListener(AppointmentDetail appointmentDetail, int position) {
                // not in use
            }

            @Override
            public void noResultFound(boolean emptyList) {
            }
            @Override
            public void onMarkCompleteClick(AppointmentDetail appointmentDetail, int position) {
                // not in use
            }

            @Override
            public void onViewBill(AppointmentDetail appointmentDetail, int position) {

            }
        }, false, false);
        viewBinding.recyclerviewCancelledAppointments.setAdapter(cancelledAdpater);
    }

    @Override
    public void onClick(View view) {
        // Book opens the services screen, and the two tab labels switch which list is visible.
        switch (view.getId()) {
            case R.id.btnBookAppointment:
                Constants.memberDashboardActivity.openServicesFragment(null,false);
                break;
            case R.id.tvCurrentAppointments:
                showCurrentAppointments(true);
                break;
            case R.id.tvPastAppointments:
                showCurrentAppointments(false);
                break;
        }
    }

    @Override
    public void onMessage(String message, boolean success) {
        // success decides the text: true shows the given message, false always shows the generic
        // retry text, so null or technical messages are never displayed.
        if (success) {
            openAlertDialog("Member Appointment...",message);
        } else {
            openAlertDialog("Member Appointment...","Something went wrong, please try again.");
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Delegates to the host activity through the static reference, so the indicator is shared
        // with other screens of that activity.
        Constants.memberDashboardActivity.showProgress(show);
    }

    @Override
    public void appointmentRescheduled() {
        // Not in Use
    }

    @Override
    public void appointmentBooked(String apmtId) {
        //Not in Use
    }

    @Override
    public void paymentComplete() {
        // Asks the view model for the member's appointments again by id once a payment is reported
        // complete.
        viewModel.getMemberAppointment(memberDetail.id);
    }

    @Override
    public void onAppointmentCancelled(String message) {
        openAlertDialog("Cancel Appointment...",message);
    }

    /**
     * The ids are captured by the YES handler; nothing is sent unless the user confirms, and NO
     * only closes the dialog.
     */
    private void openCancelAppointmentDialog(String a_id, String member_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Cancel Appointment...");
        builder.setMessage("Are you sure to cancel the appointment?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                viewModel.cancelAppointment(a_id, member_id);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Toggles both layouts together so exactly one list is visible, and swaps the dark and light
     * backgrounds to mark the selected tab; the no-records label is shared, so its state is
     * recomputed from the flag of the tab being shown.
     */
    public void showCurrentAppointments(boolean toShow) {
        if (toShow) {
            if (noCurrentAppointments) {
                viewBinding.tvNoRecords.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvNoRecords.setVisibility(View.GONE);
            }
            viewBinding.currentAppointmentLayout.setVisibility(View.VISIBLE);
            viewBinding.cancelledAppointmentLayout.setVisibility(View.GONE);
            viewBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
            viewBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
        } else {
            if (noCancelledAppointments) {
                viewBinding.tvNoRecords.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvNoRecords.setVisibility(View.GONE);
            }
            viewBinding.currentAppointmentLayout.setVisibility(View.GONE);
            viewBinding.cancelledAppointmentLayout.setVisibility(View.VISIBLE);
            viewBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
            viewBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
        }
    }

    @Override
    public void onReportsUploaded(ArrayList<String> reports) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Drop-in request is handled; checkout goes ahead only when the result and its
        // nonce are both present.
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                if (result != null && result.getPaymentMethodNonce() != null) {
                    // Sends the stored appointment's id, member and professional identifiers and
                    // fee together with the nonce as a string, so the fee charged comes from the
                    // appointment, not from the Drop-in screen.
                    viewModel.braintreeCheckout(
                            appointmentDetailToPay.a_id,
                            appointmentDetailToPay.a_member_identifier,
                            appointmentDetailToPay.a_professional_identifier,
                            appointmentDetailToPay.a_appointment_fee, "" + result.getPaymentMethodNonce().getNonce());
                }
            } else if (resultCode != Activity.RESULT_CANCELED) {
                // an exception may be available in the result
                Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
            }
        }
    }

    /**
     * First step of payment: shows progress, fetches a client token, and on success opens the
     * Drop-in screen; progress is hidden on every response path before any message.
     */
    public void getBrainTreeToken() {
        showProgress(true);
        RetrofitClient.getInstance().getApi().getBrainTreeToken().enqueue(new Callback<BraintreeClientTokenResponse>() {
            @Override
            public void onResponse(Call<BraintreeClientTokenResponse> call, Response<BraintreeClientTokenResponse> response) {
                showProgress(false);
                // An empty body shows the generic error, a false status shows the server's own
                // message by passing success as true, and only a true status continues to payment.
                if (response.body() == null) {
                    onMessage(null, false);
                } else if (response.body().status) {
                    openDropInUi(response.body().client_token);
                } else {
                    onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<BraintreeClientTokenResponse> call, Throwable throwable) {
                showProgress(false);
                onMessage(throwable.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * The token from the server authorises the Drop-in screen, whose outcome comes back to
     * onActivityResult under REQUEST_CODE_PAYMENT.
     */
    public void openDropInUi(String token) {
        DropInRequest dropInRequest = new DropInRequest()
                .clientToken(token);
        startActivityForResult(dropInRequest.getIntent(getContext()), REQUEST_CODE_PAYMENT);
    }


    private void openAlertDialog(String Title, String Msg) {
        AlertDialog.Builder alertadd = new AlertDialog.Builder(getContext());
        // Not cancellable, so the user must press Ok to close it.
        alertadd.setCancelable(false);
        alertadd.setTitle(Title);
        alertadd.setMessage(Msg);
        alertadd.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertadd.show();
    }

    /**
     * Asks the server to create or join the call session for this appointment; on success the
     * session id and token go into static OpenTokConfig fields before the call screen starts, so
     * that screen reads them from there rather than from the intent.
     */
    private void joinMeeting(AppointmentDetail appointmentDetail, String memberId, String professionalId) {
        showProgress(true);
        RetrofitClient.getInstance().getApi().connectMeeting(appointmentDetail.a_id, memberId, professionalId).enqueue(new Callback<VideoCallSessionData>() {
            @Override
            public void onResponse(Call<VideoCallSessionData> call, Response<VideoCallSessionData> response) {
                showProgress(false);
                // A screen that was left or rebuilt while the request ran can't open the call.
                if (!isAdded()) return;
                if (response.body() == null) {
                    onMessage(null, false);
                } else if (response.body().status) {
                    // The appointment itself is passed as an extra, while the session credentials
                    // travel only through OpenTokConfig.
                    Intent intent = new Intent(getContext(), VideoCallActivity.class);
                    OpenTokConfig.SESSION_ID = response.body().meeting_data.session_id;
                    OpenTokConfig.TOKEN = response.body().meeting_data.token;
                    intent.putExtra("appointment", appointmentDetail);
                    startActivity(intent);
                } else {
                    onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<VideoCallSessionData> call, Throwable throwable) {
                showProgress(false);
                onMessage(throwable.getLocalizedMessage(), false);
            }
        });
    }


    /**
     * Builds a one-time PayPal payment for the stored appointment's fee with an authorize intent
     * and hands it to braintreeFragment, so both must already be set.
     */
    private void createPayPalRequest() {
        PayPalRequest request = new PayPalRequest(appointmentDetailToPay.a_appointment_fee)
                .currencyCode("INR")
                .displayName("Example Health")
                .intent("authorize");
        PayPal.requestOneTimePayment(braintreeFragment, request);
    }

    /**
     * Receives nonces from braintreeFragment; for a PayPal account nonce it casts to read the
     * payer's name, email, phone and addresses into locals.
     */
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        String strNonce = paymentMethodNonce.getNonce();
        if (paymentMethodNonce instanceof PayPalAccountNonce) {
            PayPalAccountNonce payPalAccountNonce = (PayPalAccountNonce)paymentMethodNonce;

            // Access additional information
            String email = payPalAccountNonce.getEmail();
            String firstName = payPalAccountNonce.getFirstName();
            String lastName = payPalAccountNonce.getLastName();
            String phone = payPalAccountNonce.getPhone();

            PostalAddress billingAddress = payPalAccountNonce.getBillingAddress();
            PostalAddress shippingAddress = payPalAccountNonce.getShippingAddress();
        }
    }

    @Override
    public void onCancel(int i) {
    }

    /**
     * Only a server error whose creditCard entry has an expirationMonth error produces a toast;
     * every other error, including non-response exceptions, shows nothing.
     */
    @Override
    public void onError(Exception e) {
        if (e instanceof ErrorWithResponse) {
            ErrorWithResponse errorWithResponse = (ErrorWithResponse) e;
            BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
            if (cardErrors != null) {
                // There is an issue with the credit card.
                BraintreeError expirationMonthError = cardErrors
                        .errorFor("expirationMonth");
                if (expirationMonthError != null) {
                    // There is an issue with the expiration month.
                    Toast.makeText(getContext(), expirationMonthError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
