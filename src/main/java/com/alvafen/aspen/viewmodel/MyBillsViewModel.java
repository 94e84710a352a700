/*
 * Loads a user's bills into a LiveData holder, pays a bill through a nonce-based checkout, and
 * saves a new bill, reporting progress and messages through ViewListener. The id and type given to
 * the public getMyBills are stored in fields that the private overload reads. A successful
 * checkout calls the public getMyBills again, so the holder receives the updated list. Adding a
 * bill does not trigger that refresh.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.AppointmentData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBillsViewModel extends ViewModel {

    private ViewListener viewListener;
    private MutableLiveData<AppointmentData> myBillsData;

    /**
     * Remembered from the last public getMyBills call. The private overload reads these fields
     * instead of taking parameters.
     */
    private String user_identifier;
    private String user_type;

    public interface ViewListener{
        void onMessage(String msg, boolean complete);
        void showProgress(boolean show);
    }

    public MyBillsViewModel(ViewListener viewListener){
        myBillsData = new MutableLiveData<>();
        this.viewListener = viewListener;
    }

    /**
     * Returns the single holder at once; observers get a value only after a response whose status
     * is true.
     */
    public LiveData<AppointmentData> getMyBills(String id, String type) {
        this.user_identifier = id;
        this.user_type = type;
        getMyBills();
        return myBillsData;
    }

    private void getMyBills() {
        viewListener.showProgress(true);
        Call<AppointmentData> call = RetrofitClient.getInstance().getApi().getMyBills(user_identifier, user_type);
        call.enqueue(new Callback<AppointmentData>() {
            @Override
            public void onResponse(Call<AppointmentData> call, Response<AppointmentData> response) {
                viewListener.showProgress(false);
                if (response.body() == null) {
                    viewListener.onMessage(response.message(), false);
                } else if (response.body().status) {
                    myBillsData.setValue(response.body());
                }else{
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<AppointmentData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * user_type is not sent with the payment. It is used, together with member_identifier, only
     * for the bill refresh after a successful payment.
     */
    public void braintreeCheckout(String nonceStr, String member_identifier, String billId, String amount, String type, String user_type, String note) {
        viewListener.showProgress(true);
        Call<DefaultResponse> call = RetrofitClient.getInstance().getApi().billBraintreeCheckout(member_identifier, billId, amount, type, nonceStr, note);
        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.body() == null) {
                    viewListener.showProgress(false);
                    viewListener.onMessage(response.message(), false);
                } else if (response.body().status) {
                    // Any success message containing "Appointment" is replaced by a fixed
                    // bill-paid text, while other messages pass through unchanged. The message
                    // must be non-null here, or contains throws.
                    if (response.body().message.contains("Appointment")) {
                        viewListener.onMessage("Bill paid successfully.", true);
                    }else{
                        viewListener.onMessage(response.body().message, true);
                    }
                    // Progress is not hidden on this path. The refresh shows it again and its own
                    // response hides it, so the spinner stays up from payment until the list
                    // returns.
                    getMyBills(member_identifier, user_type);
                } else {
                    viewListener.showProgress(false);
                    // A false status reports with no server text and complete=false.
                    viewListener.onMessage("", false);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                // Failures hide progress themselves, since no refresh follows to do it.
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * Progress is hidden whatever the status; the server message goes to the listener with the
     * save's status.
     */
    public void addNewBill(String addressOnProviderProfile, String user_identifier, String description, String total_amount) {
        viewListener.showProgress(true);
        Call<DefaultResponse> call = RetrofitClient.getInstance().getApi().save_bill(addressOnProviderProfile, user_identifier, description, total_amount);
        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                // Progress is hidden before the empty-body check, so both outcomes below leave it
                // off.
                viewListener.showProgress(false);
                if (response.body() == null) {
                    viewListener.onMessage(response.message(), false);
                    return;
                }
                viewListener.onMessage(response.body().message, response.body().status);
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }
}
