/*
 * Wraps the prescription, history, detail and rating endpoints of the shared Retrofit client and
 * reports results through two channels. Fetched data is pushed into LiveData fields that the
 * public getters return immediately, while progress, messages and completion events go to the
 * ViewListener passed to the constructor. Each public getter fires an asynchronous request and
 * hands back the same LiveData instance every time, so observers see data only when the callback
 * later calls setValue. Two pairs of getters share one LiveData each, so whichever of their
 * responses arrives last is what observers hold.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.PrescriptionData;
import com.alvafen.aspen.pojo.PrescriptionDetailData;
import com.alvafen.aspen.pojo.PrescriptionHistoryData;
import com.alvafen.aspen.utils.Tools;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionsViewmodel {

    private ViewListener viewListener;
    /**
     * Filled by both getMemberPrescriptions and getProfessionalPrescriptions; a later response of
     * either kind replaces the earlier value.
     */
    private MutableLiveData<PrescriptionData> prescriptionData;
    /**
     * Shared in the same way by the professional and member history getters.
     */
    private MutableLiveData<PrescriptionHistoryData> prescriptionHistoryData;
    private MutableLiveData<PrescriptionDetailData> prescriptionDetailData;

    /**
     * The three LiveData objects are created once here and reused for every request, which lets a
     * screen keep observing the returned instance across repeated calls.
     */
    public PrescriptionsViewmodel(ViewListener viewListener) {
        this.prescriptionData = new MutableLiveData<>();
        this.prescriptionHistoryData = new MutableLiveData<>();
        this.prescriptionDetailData = new MutableLiveData<>();
        this.viewListener = viewListener;
    }

    /**
     * Returns before the network call completes; the value arrives later, or is replaced with an
     * empty PrescriptionData on any failure (see getMemberPrescriptionData).
     */
    public LiveData<PrescriptionData> getMemberPrescriptions(String member_id){
        getMemberPrescriptionData(member_id);
        return prescriptionData;
    }

    public void addPrescription(String member_id, String prof_id, String prescription_name, String prescription_notes,
                                 String prescription_date, MultipartBody.Part prescription_image){
        // Each text field is converted with Tools.getStringBody and sent in one multipart request
        // together with the image part.
        viewListener.showProgress(true);
        Call<DefaultResponse> call = RetrofitClient.getInstance().getApi().add_prescription(Tools.getStringBody(member_id),
                Tools.getStringBody(prof_id),Tools.getStringBody(prescription_name), Tools.getStringBody(prescription_notes),
                Tools.getStringBody(prescription_date), prescription_image);

        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                viewListener.showProgress(false);
                // Retrofit leaves the body null for non-2xx responses, so the HTTP reason phrase
                // from response.message() is shown instead, flagged with false like transport
                // errors; messages taken from a response body carry true.
                if(response.body() == null){ viewListener.onMessage(response.message(), false); return; }
                // Success only raises onPrescriptionAdded and sends no message; a false status
                // forwards the server's message instead.
                if(response.body().status == true){
                    //prescription added successfully
                    viewListener.onPrescriptionAdded(true);
                }else{
                    //failed to add the prescription
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.onMessage(t.getLocalizedMessage(), false);
                viewListener.showProgress(false);
            }
        });
    }

    /**
     * Reuses onPrescriptionAdded for success, so the listener cannot tell an edit from an add by
     * that callback alone.
     */
    public void updatePrescription(String prescription_id, String prescription_name, String prescription_notes,
                                   String prescription_date, MultipartBody.Part prescription_image){
        viewListener.showProgress(true);
        Call<DefaultResponse> call = RetrofitClient.getInstance().getApi().edit_prescription(Tools.getStringBody(prescription_id), Tools.getStringBody(prescription_name),
                Tools.getStringBody(prescription_notes), Tools.getStringBody(prescription_date), prescription_image);
        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                viewListener.showProgress(false);
                if(response.body() == null){ viewListener.onMessage(response.message(), false); return; }
                // Unlike addPrescription, the server message is forwarded whatever the status, so
                // a successful edit produces both onPrescriptionAdded(true) and onMessage(message,
                // true).
                if(response.body().status == true) viewListener.onPrescriptionAdded(true);
                viewListener.onMessage(response.body().message, true);
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.onMessage(t.getLocalizedMessage(), false);
                viewListener.showProgress(false);
            }
        });
    }

    /**
     * Every outcome here sets a value: a null body, a false status and a transport failure all
     * post a new empty PrescriptionData, so an active observer of this instance is notified even
     * when nothing was loaded. The other fetches in this class leave their LiveData unchanged on
     * failure.
     */
    private void getMemberPrescriptionData(String member_id) {
        viewListener.showProgress(true);
        Call<PrescriptionData> call = RetrofitClient.getInstance().getApi().view_mem_prescription(member_id);
        call.enqueue(new Callback<PrescriptionData>() {
            @Override
            public void onResponse(Call<PrescriptionData> call, Response<PrescriptionData> response) {
                viewListener.showProgress(false);
                if(response.body() == null){
                    prescriptionData.setValue(new PrescriptionData());
                    viewListener.onMessage(response.message(), false);
                    return;
                }
                if(response.body().status == true){
                    prescriptionData.setValue(response.body());
                }else{
                    prescriptionData.setValue(new PrescriptionData());
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<PrescriptionData> call, Throwable t) {
                prescriptionData.setValue(new PrescriptionData());
                viewListener.onMessage(t.getLocalizedMessage(), false);
                viewListener.showProgress(false);
            }
        });
    }

    /**
     * The returned LiveData is the same instance getMemberPrescriptionHistory returns.
     */
    public LiveData<PrescriptionHistoryData> getProfessionalPrescriptionHistory(String member_id, String prof_id){
        getProfessionalPrescriptionHistoryData(member_id, prof_id);
        return prescriptionHistoryData;
    }

    private void getProfessionalPrescriptionHistoryData(String member_id, String prof_id) {
        viewListener.showProgress(true);
        // The API method takes prof_id first and member_id second, the reverse of this method's
        // parameter order.
        Call<PrescriptionHistoryData> call = RetrofitClient.getInstance().getApi().prescription_history_for_prof(prof_id, member_id);
        call.enqueue(new Callback<PrescriptionHistoryData>() {
            @Override
            public void onResponse(Call<PrescriptionHistoryData> call, Response<PrescriptionHistoryData> response) {
                viewListener.showProgress(false);
                if(response.body() == null){ viewListener.onMessage(response.message(), false); return; }
                if(response.body().status == true){
                    prescriptionHistoryData.setValue(response.body());
                }else{
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<PrescriptionHistoryData> call, Throwable t) {
                viewListener.onMessage(t.getLocalizedMessage(), false);
                viewListener.showProgress(false);
            }
        });
    }

    public LiveData<PrescriptionHistoryData> getMemberPrescriptionHistory(String member_id, String prof_id){
        getMemberPrescriptionHistoryData(member_id, prof_id);
        return prescriptionHistoryData;
    }

    private void getMemberPrescriptionHistoryData(String member_id, String prof_id) {
        viewListener.showProgress(true);
        // Same argument order as the professional variant, prof_id then member_id; only the
        // endpoint differs.
        Call<PrescriptionHistoryData> call = RetrofitClient.getInstance().getApi().prescription_history_for_mem(prof_id, member_id);
        call.enqueue(new Callback<PrescriptionHistoryData>() {
            @Override
            public void onResponse(Call<PrescriptionHistoryData> call, Response<PrescriptionHistoryData> response) {
                viewListener.showProgress(false);
                if(response.body() == null){ viewListener.onMessage(response.message(), false); return; }
                if(response.body().status == true){
                    prescriptionHistoryData.setValue(response.body());
                }else{
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<PrescriptionHistoryData> call, Throwable t) {
                viewListener.onMessage(t.getLocalizedMessage(), false);
                viewListener.showProgress(false);
            }
        });
    }

    /**
     * Shares prescriptionData with getMemberPrescriptions; on failure the previous value, possibly
     * a member's prescriptions, stays in place.
     */
    public LiveData<PrescriptionData> getProfessionalPrescriptions(String prof_id){
        getProfessionalPrescriptionsData(prof_id);
        return prescriptionData;
    }

    private void getProfessionalPrescriptionsData(String prof_id) {
        viewListener.showProgress(true);
        Call<PrescriptionData> call = RetrofitClient.getInstance().getApi().view_prof_prescription(prof_id);
        call.enqueue(new Callback<PrescriptionData>() {
            @Override
            public void onResponse(Call<PrescriptionData> call, Response<PrescriptionData> response) {
                viewListener.showProgress(false);
                if(response.body() == null){ viewListener.onMessage(response.message(), false); return; }
                if(response.body().status == true){
                    prescriptionData.setValue(response.body());
                }else{
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<PrescriptionData> call, Throwable t) {
                viewListener.onMessage(t.getLocalizedMessage(), false);
                viewListener.showProgress(false);
            }
        });
    }

    public LiveData<PrescriptionDetailData> getPrescriptionDetails(String user_type, String prescription_id, String commune_id, String userId){
        getProfessionalPrescriptionsDetails(user_type, prescription_id, commune_id, userId);
        return prescriptionDetailData;
    }

    /**
     * Both endpoints take the same three arguments: prescription id, commune id and user id.
     */
    private void getProfessionalPrescriptionsDetails(String user_type, String prescription_id, String communeId, String userId) {
        viewListener.showProgress(true);
        Call<PrescriptionDetailData> call;
        // user_type must not be null, since equals is called on it; only the exact, case-sensitive
        // "member" selects the member endpoint, and any other value falls through to the
        // professional one.
        if(user_type.equals("member")) call = RetrofitClient.getInstance().getApi().view_mem_prescription_detail(prescription_id, communeId, userId);
        else call = RetrofitClient.getInstance().getApi().view_prof_prescription_detail(prescription_id, communeId, userId);
        call.enqueue(new Callback<PrescriptionDetailData>() {
            @Override
            public void onResponse(Call<PrescriptionDetailData> call, Response<PrescriptionDetailData> response) {
                viewListener.showProgress(false);
                if(response.body() == null){ viewListener.onMessage(response.message(), false); return; }
                if(response.body().status == true){
                    prescriptionDetailData.setValue(response.body());
                }else{
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<PrescriptionDetailData> call, Throwable t) {
                viewListener.onMessage(t.getLocalizedMessage(), false);
                viewListener.showProgress(false);
            }
        });
    }

    /**
     * rating is passed through as the caller's string; no range or format check is done here.
     */
    public void addRating(String prescription_id, String member_id, String professional_id, String rating){
        viewListener.showProgress(true);
        Call<DefaultResponse> call = RetrofitClient.getInstance().getApi().add_rating(prescription_id, member_id, professional_id, rating);
        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                viewListener.showProgress(false);
                if(response.body() == null){ viewListener.onMessage(response.message(), false); return; }
                // A true status raises ratingAdded and then, as in updatePrescription, the server
                // message is forwarded whatever the status.
                if(response.body().status == true) viewListener.ratingAdded();
                viewListener.onMessage(response.body().message, true);
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);
            }
        });
    }

    /**
     * Callbacks the host screen implements; every request in this class calls showProgress(true)
     * before enqueueing and showProgress(false) in each of its callbacks. onMessage's boolean is
     * false for HTTP reason phrases and exception messages and true for messages read from a
     * response body.
     */
    public interface ViewListener{
        void showProgress(boolean show);
        void onServiceUpdated(boolean updated);
        void onMessage(String message, boolean update);
        void onPrescriptionAdded(boolean added);
        void ratingAdded();
    }
}
