/*
 * Wraps the app's Retrofit API calls for affiliates, invitations, the professionals list and
 * referrals. It reports progress and messages to a ViewListener and publishes list results through
 * LiveData. Each public method starts one asynchronous call: it switches progress on, and its
 * callback switches it off and passes on a message. The three list fetches each write into their
 * own MutableLiveData, which the matching public getter returns, so a later fetch also updates
 * anything already observing it. When an invitation or removal succeeds, the affiliate list is
 * reloaded, and that reload ends the progress instead.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.AffiliateProfessionalData;
import com.alvafen.aspen.pojo.ProfessionalsData;
import com.alvafen.aspen.pojo.ReferredProfessionalListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AffiliateViewModel {

    /**
     * Created once in the constructor and never replaced, so the reference handed out by
     * getAffiliateProfessionals stays valid across reloads triggered by invitations and removals.
     */
    private MutableLiveData<AffiliateProfessionalData> affiliateProfessionalData;
    private MutableLiveData<ProfessionalsData> professionalsDataMutableLiveData;
    private MutableLiveData<ReferredProfessionalListResponse> referredProfessionalListResponseMutableLiveData;
    /**
     * Receives every progress toggle and message; it is called from Retrofit callbacks, so it must
     * stay usable until in-flight calls finish.
     */
    private ViewListener viewListener;

    public AffiliateViewModel(ViewListener viewListener) {
        this.viewListener = viewListener;
        affiliateProfessionalData = new MutableLiveData<>();
        professionalsDataMutableLiveData = new MutableLiveData<>();
        referredProfessionalListResponseMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Starts the fetch and returns the holder at once; observers get the value only when the
     * callback sets it, and calling this again refreshes the same instance.
     */
    public LiveData<AffiliateProfessionalData> getAffiliateProfessionals(String provider_identifier) {
        getAffiliateProfessionalsData(provider_identifier);
        return affiliateProfessionalData;
    }

    private void getAffiliateProfessionalsData(String provider_identifier) {
        viewListener.showProgress(true);
        RetrofitClient.getInstance().getApi().getAffiliatedProfessionals(provider_identifier).enqueue(new Callback<AffiliateProfessionalData>() {
            @Override
            public void onResponse(Call<AffiliateProfessionalData> call, Response<AffiliateProfessionalData> response) {
                viewListener.showProgress(false);
                // A null body means Retrofit got no parsed body, as with a non-2xx HTTP status; a
                // body whose status is false is treated the same way as a failure.
                if (response.body() != null && response.body().status) {
                    affiliateProfessionalData.setValue(response.body());
                } else {
                    // On failure an empty aff_professionals list is still published, so observers
                    // receive a value on every path rather than waiting forever or reading a null
                    // list.
                    AffiliateProfessionalData data = new AffiliateProfessionalData();
                    data.aff_professionals = new ArrayList<>();
                    affiliateProfessionalData.setValue(data);
                    // The message comes from the body when there is one, otherwise from
                    // response.message(), which is the HTTP reason text.
                    viewListener.onMessage(response.body() != null ? response.body().message : response.message(), true);
                }
            }

            @Override
            public void onFailure(Call<AffiliateProfessionalData> call, Throwable throwable) {
                // setValue, not postValue, is used here and in the other callbacks, which LiveData
                // only allows on the main thread.
                AffiliateProfessionalData data = new AffiliateProfessionalData();
                data.aff_professionals = new ArrayList<>();
                affiliateProfessionalData.setValue(data);
                viewListener.showProgress(false);
                viewListener.onMessage(throwable.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * On success the progress indicator is left on and handed over to the reload:
     * getAffiliateProfessionalsData shows it again and hides it when the list arrives.
     */
    public void sendAffiliateInvitation(String email, String provider_identifier) {
        viewListener.showProgress(true);
        RetrofitClient.getInstance().getApi().sendAffiliateInvitation(email, provider_identifier).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.body() != null && response.body().status) {
                    // Reloading makes the new invitation appear in the observed affiliate list
                    // without the caller asking for it.
                    getAffiliateProfessionalsData(provider_identifier);
                } else {
                    viewListener.showProgress(false);
                }
                // Runs on both success and rejection, so the user sees the server's reply even
                // while the reload is still running.
                viewListener.onMessage(response.body() != null ? response.body().message : response.message(), true);
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable throwable) {
                viewListener.showProgress(false);
                viewListener.onMessage(throwable.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * Unlike the affiliate invitation, this triggers no list reload; the caller learns of success
     * through invitationSent().
     */
    public void sendProfessionalInvitation(String provider_email, String provider_identifier, String invitation) {
        viewListener.showProgress(true);
        RetrofitClient.getInstance().getApi().sendProfessionalInvitation(provider_identifier, invitation).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                viewListener.showProgress(false);
                if (response.body() != null && response.body().status) {
                    viewListener.onMessage(response.body().message, true);
                    // Called only after a body with a true status, after the message, so the view
                    // can react to the success.
                    viewListener.invitationSent();
                } else {
                    viewListener.onMessage(response.body() != null ? response.body().message : response.message(), true);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable throwable) {
                viewListener.showProgress(false);
                viewListener.onMessage(throwable.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * Follows the same hand-off as sendAffiliateInvitation. For example, on success the calls are
     * showProgress(true), then true again from the reload, then false once the reload's callback
     * ends; no message is shown for the removal itself.
     */
    public void removeAffiliate(String affiliated_identifires, String provider_identifier) {
        viewListener.showProgress(true);
        RetrofitClient.getInstance().getApi().removeAffiliate(affiliated_identifires, provider_identifier).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.body() != null && response.body().status) {
                    getAffiliateProfessionalsData(provider_identifier);
                } else {
                    viewListener.showProgress(false);
                    viewListener.onMessage(response.body() != null ? response.body().message : response.message(), true);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable throwable) {
                viewListener.showProgress(false);
                viewListener.onMessage(throwable.getLocalizedMessage(), false);
            }
        });
    }

    public LiveData<ProfessionalsData> getProfessionals() {
        getProfessionalsList();
        return professionalsDataMutableLiveData;
    }

    /**
     * Takes no identifier and fills professionalsDataMutableLiveData with the same empty-list
     * fallback used for affiliates.
     */
    private void getProfessionalsList() {
        viewListener.showProgress(true);
        RetrofitClient.getInstance().getApi().getProfessionals().enqueue(new Callback<ProfessionalsData>() {
            @Override
            public void onResponse(Call<ProfessionalsData> call, Response<ProfessionalsData> response) {
                viewListener.showProgress(false);
                if (response.body() != null && response.body().status) {
                    professionalsDataMutableLiveData.setValue(response.body());
                } else {
                    ProfessionalsData data = new ProfessionalsData();
                    // resultdata is set to an empty list so observers can iterate it without a
                    // null check after a failed fetch.
                    data.resultdata = new ArrayList<>();
                    professionalsDataMutableLiveData.setValue(data);

                    viewListener.onMessage(response.body() != null ? response.body().message : response.message(), true);
                }
            }

            @Override
            public void onFailure(Call<ProfessionalsData> call, Throwable throwable) {
                ProfessionalsData data = new ProfessionalsData();
                data.resultdata = new ArrayList<>();
                professionalsDataMutableLiveData.setValue(data);

                viewListener.showProgress(false);
                viewListener.onMessage(throwable.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * No LiveData is updated here; the result reaches the view only as a message, whatever the
     * body's status.
     */
    public void referProfessional(String doctor_identifires, String doct_name, String doct_email, String docphone) {
        viewListener.showProgress(true);
        RetrofitClient.getInstance().getApi().add_refer_doctor(doctor_identifires, doct_name, doct_email, docphone).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                viewListener.showProgress(false);
                // Whatever the reply's status, the second argument is true here, whereas network
                // failures below pass false.
                viewListener.onMessage(response.body() != null ? response.body().message : response.message(), true);
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable throwable) {
                viewListener.showProgress(false);
                viewListener.onMessage(throwable.getLocalizedMessage(), false);
            }
        });
    }


    public LiveData<ReferredProfessionalListResponse> getReferredProfessionals(String provider_identifier) {
        getReferredProfessionalsList(provider_identifier);
        return referredProfessionalListResponseMutableLiveData;
    }

    /**
     * Publishes the referral list, with an empty refer_list after any failure.
     */
    private void getReferredProfessionalsList(String provider_identifier) {
        viewListener.showProgress(true);
        RetrofitClient.getInstance().getApi().get_refered_list(provider_identifier).enqueue(new Callback<ReferredProfessionalListResponse>() {
            @Override
            public void onResponse(Call<ReferredProfessionalListResponse> call, Response<ReferredProfessionalListResponse> response) {
                viewListener.showProgress(false);
                if (response.body() != null && response.body().status) {
                    referredProfessionalListResponseMutableLiveData.setValue(response.body());
                } else {
                    ReferredProfessionalListResponse referredList = new ReferredProfessionalListResponse();
                    referredList.refer_list = new ArrayList<>();
                    referredProfessionalListResponseMutableLiveData.setValue(referredList);
                    // Unlike the other list fetches, a rejected reply here is reported with false
                    // as the second argument, the same as a network failure.
                    viewListener.onMessage(response.body() != null ? response.body().message : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<ReferredProfessionalListResponse> call, Throwable throwable) {
                viewListener.showProgress(false);
                ReferredProfessionalListResponse referredList = new ReferredProfessionalListResponse();
                referredList.refer_list = new ArrayList<>();
                referredProfessionalListResponseMutableLiveData.setValue(referredList);
                viewListener.onMessage(throwable.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * The view side that this class drives; its methods are invoked from Retrofit callbacks.
     */
    public interface ViewListener {
        /**
         * The second argument is true or false depending on which call and which branch reports,
         * as noted at each call site.
         */
        void onMessage(String message, boolean isError);

        void invitationSent();

        /**
         * Called with true when a request starts and with false when it ends, except during the
         * hand-off to a reload described above.
         */
        void showProgress(boolean show);
    }
}
