/*
 * Fetches either the full professionals list or a name search and publishes both results through
 * one shared LiveData, so observers of the returned instance see whichever response arrived last.
 * Both paths show progress before enqueueing, hide it in every callback, and send HTTP reason
 * phrases (flagged false) and server messages (flagged true) to the ViewListener.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.ProfessionalsData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel {

    ViewListener viewListener;
    /**
     * Shared by getProfessionals and getSearchDoctorsResults; a failed search leaves the earlier
     * list, such as the full unfiltered one, as the current value.
     */
    private MutableLiveData<ProfessionalsData> professionalsData;

    public SearchViewModel(ViewListener viewListener) {
        this.professionalsData = new MutableLiveData<>();
        this.viewListener = viewListener;
    }

    /**
     * Returns immediately; the value is set later on a successful response and stays as it was on
     * any failure.
     */
    public LiveData<ProfessionalsData> getProfessionals(){
        getProfessionalsData();
        return professionalsData;
    }

    private void getProfessionalsData() {
        viewListener.showProgress(true);
        Call<ProfessionalsData> call = RetrofitClient.getInstance().getApi().getProfessionals();
        call.enqueue(new Callback<ProfessionalsData>() {
            @Override
            public void onResponse(Call<ProfessionalsData> call, Response<ProfessionalsData> response) {
                viewListener.showProgress(false);
                if(response.body() == null){
                    viewListener.onMessage(response.message(), false);
                }else if(response.body().status == true){
                    professionalsData.setValue(response.body());
                }else{
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<ProfessionalsData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    public LiveData<ProfessionalsData> getSearchDoctorsResults(String doctor_name){
        getSearchDoctorsResultsData(doctor_name);
        return professionalsData;
    }

    /**
     * doctor_name is sent to the search endpoint unchanged, with no trimming or empty check here,
     * so what an empty name returns is decided by the server.
     */
    private void getSearchDoctorsResultsData(String doctor_name) {
        viewListener.showProgress(true);
        Call<ProfessionalsData> call = RetrofitClient.getInstance().getApi().searchDoctors(doctor_name);
        call.enqueue(new Callback<ProfessionalsData>() {
            @Override
            public void onResponse(Call<ProfessionalsData> call, Response<ProfessionalsData> response) {
                viewListener.showProgress(false);
                if(response.body() == null){
                    viewListener.onMessage(response.message(), false);
                }else if(response.body().status == true){
                    professionalsData.setValue(response.body());
                }else{
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<ProfessionalsData> call, Throwable t) {
                viewListener.onMessage(t.getLocalizedMessage(), false);
                viewListener.showProgress(false);
            }
        });
    }

    /**
     * Only progress and messages are reported here, since this class raises no completion events.
     */
    public interface ViewListener{
        void showProgress(boolean show);
        void onMessage(String message, boolean update);
    }
}
