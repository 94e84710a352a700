/*
 * Loads the professionals who offer a service and one professional's rating over Retrofit,
 * exposing each through its own LiveData holder and reporting progress and errors through
 * ViewListener. Each public getter enqueues its request and returns the holder straight away; the
 * holder is filled only by a response whose status is true. It is a plain class rather than an
 * AndroidX ViewModel, so it is kept only as long as whatever holds it.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.ProfessionRatingData;
import com.alvafen.aspen.pojo.ServiceProfessionalData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorsViewModel {

    private ViewListener viewListener;
    private MutableLiveData<ServiceProfessionalData> professionalsData;
    private MutableLiveData<ProfessionRatingData> ratingData;

    public interface ViewListener{
        void onMessage(String msg, boolean complete);
        void showProgress(boolean show);
    }

    public DoctorsViewModel(ViewListener viewListener){
        this.viewListener = viewListener;
        professionalsData = new MutableLiveData<ServiceProfessionalData>();
        ratingData = new MutableLiveData<ProfessionRatingData>();
    }

    /**
     * ServiceProfessionalData here is the private method of that name, not the data type's
     * constructor.
     */
    public LiveData<ServiceProfessionalData> getProfessionalsByServiceId(String main_service_id){
        ServiceProfessionalData(main_service_id);

        return professionalsData;
    }

    private void ServiceProfessionalData(String main_service_id) {

        viewListener.showProgress(true);
        retrofit2.Call<ServiceProfessionalData> call = RetrofitClient.getInstance().getApi().getProfessionalListByService(main_service_id);
        call.enqueue(new Callback<ServiceProfessionalData>() {
            @Override
            public void onResponse(Call<ServiceProfessionalData> call, Response<ServiceProfessionalData> response) {

                // showProgress(false) is called only on a false status, an empty body or a failure,
                // never when data is published.
                if (response.body() == null) {
                    // An empty body, which Retrofit returns for a non-2xx reply, reports the HTTP
                    // reason phrase with complete=false.
                    viewListener.showProgress(false);
                    viewListener.onMessage(response.message(), false);
                    return;
                }
                if (response.body().status ){
                   professionalsData.setValue(response.body());

                }else {
                    // A body with status false carries the server's own text, reported with
                    // complete=true.
                    viewListener.onMessage(response.body().message, true);
                    viewListener.showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<ServiceProfessionalData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * Every call fetches again and returns the same holder, so lookups for different professionals
     * overwrite each other's value.
     */
    public LiveData<ProfessionRatingData> getProfessionalRating(String professional_identifier){
        getProfessionalRatingData(professional_identifier);

        return ratingData;
    }

    private void getProfessionalRatingData(String professional_identifier){
        viewListener.showProgress(true);
        Call<ProfessionRatingData> call = RetrofitClient.getInstance().getApi().getProfessionalRating(professional_identifier);
        call.enqueue(new Callback<ProfessionRatingData>() {
            @Override
            public void onResponse(Call<ProfessionRatingData> call, Response<ProfessionRatingData> response) {
                // Progress is hidden before any branch, so every outcome below leaves it off,
                // unlike the professionals request.
                viewListener.showProgress(false);
                if (response.body() == null) {
                    viewListener.onMessage(response.message(), false);
                    return;
                }
                if (response.body().status){
                    ratingData.setValue(response.body());
                }else {
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<ProfessionRatingData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }
}
