/*
 * Sends the extra locations of a profile to the server and turns the answer into ViewListener
 * calls. Both public methods show progress and enqueue a Retrofit call with 31 string fields: the
 * id, user id and user type, then seven fields for each of locations 2 to 5. They share one
 * callback, so the result handling is identical for both. Retrofit runs that callback on the
 * Android main thread, so the listener may touch views.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.ViewModel;

import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.UpdateProfessionalData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the other locations 2 to 5 of a professional or a provider. Both go to the same endpoint;
 * the outcome is reported through the ViewListener.
 */
public class OtherLocationViewModel extends ViewModel {

    /**
     * Receives every outcome of both requests.
     */
    private final ViewListener viewListener;

    public interface ViewListener {
        /**
         * complete is false for text that does not come from the server's body (the HTTP status
         * text or the exception text), and true for the server's own refusal message.
         */
        void onMessage(String msg, boolean complete);
        void showProgress(boolean show);
        /**
         * Receives the parsed body only when its status is true.
         */
        void professionalUpdated(UpdateProfessionalData data);
    }

    public OtherLocationViewModel(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Each location goes as name, phone, street, city, state, country, zip, in the order of
     * Api.updateProfAddress.
     */
    public void updateOtherAddress(String professional_id, String user_id, String usertype,
                                   String name2, String phoneno2, String street_address2, String city2, String state2, String country2, String zip_code2,
                                   String name3, String phoneno3, String street_address3, String city3, String state3, String country3, String zip_code3,
                                   String name4, String phoneno4, String street_address4, String city4, String state4, String country4, String zip_code4,
                                   String name5, String phoneno5, String street_address5, String city5, String state5, String country5, String zip_code5) {
        // Progress turns on before the request is enqueued, and each callback turns it off first,
        // so every call pairs one show with one hide.
        viewListener.showProgress(true);
        // The fields are passed by position; swapping two of the String arguments still compiles
        // but sends the values under the wrong names.
        Call<UpdateProfessionalData> call = RetrofitClient.getInstance().getApi().updateProfAddress(professional_id, user_id, usertype,
                name2, phoneno2, street_address2, city2, state2, country2, zip_code2,
                name3, phoneno3, street_address3, city3, state3, country3, zip_code3,
                name4, phoneno4, street_address4, city4, state4, country4, zip_code4,
                name5, phoneno5, street_address5, city5, state5, country5, zip_code5);
        // Asynchronous: the method returns before any answer arrives.
        call.enqueue(updateCallback);
    }

    /**
     * Same as updateOtherAddress, sent under provider_id.
     */
    public void updateProviderAddress(String provider_id, String user_id, String usertype,
                                      String name2, String phoneno2, String street_address2, String city2, String state2, String country2, String zip_code2,
                                      String name3, String phoneno3, String street_address3, String city3, String state3, String country3, String zip_code3,
                                      String name4, String phoneno4, String street_address4, String city4, String state4, String country4, String zip_code4,
                                      String name5, String phoneno5, String street_address5, String city5, String state5, String country5, String zip_code5) {
        viewListener.showProgress(true);
        // Only the id parameter and the Api method differ from updateOtherAddress.
        Call<UpdateProfessionalData> call = RetrofitClient.getInstance().getApi().updateProviderAddress(provider_id, user_id, usertype,
                name2, phoneno2, street_address2, city2, state2, country2, zip_code2,
                name3, phoneno3, street_address3, city3, state3, country3, zip_code3,
                name4, phoneno4, street_address4, city4, state4, country4, zip_code4,
                name5, phoneno5, street_address5, city5, state5, country5, zip_code5);
        // Shares the same callback, so both requests report in the same way.
        call.enqueue(updateCallback);
    }

    /**
     * Success goes only to professionalUpdated (the views leave the form, no dialog); a refusal
     * shows the server's message, a failure the views' retry text.
     */
    private final Callback<UpdateProfessionalData> updateCallback = new Callback<UpdateProfessionalData>() {
        @Override
        public void onResponse(Call<UpdateProfessionalData> call, Response<UpdateProfessionalData> response) {
            viewListener.showProgress(false);
            // A null body covers non-2xx answers and empty 2xx bodies; for example, an HTTP 500
            // reports its status text with complete false.
            if (response.body() == null) {
                viewListener.onMessage(response.message(), false);
            } else if (response.body().status) {
                viewListener.professionalUpdated(response.body());
            } else {
                // The server answered but refused; its message is shown with complete true.
                viewListener.onMessage(response.body().message, true);
            }
        }

        @Override
        public void onFailure(Call<UpdateProfessionalData> call, Throwable t) {
            // Network errors and unreadable JSON end here.
            viewListener.showProgress(false);
            viewListener.onMessage(t.getLocalizedMessage(), false);
        }
    };
}
