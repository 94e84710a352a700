/*
 * Fetches search results and dashboard data over Retrofit and hands them to the screen through two
 * channels: LiveData holders for service searches, professional searches and dashboard responses,
 * and a ViewListener for progress, messages and provider data. Each public getter starts an
 * asynchronous request and returns its holder at once, so observers receive a value only when a
 * successful response arrives. The professional and member dashboard requests share one holder and
 * one id field, so whichever succeeds last sets the value. Progress is shown before each request
 * and hidden in every response and failure callback.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alvafen.aspen.model.DashboardResponse;
import com.alvafen.aspen.model.ProviderDashboardData;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.MainServicesData;
import com.alvafen.aspen.pojo.ProfessionalsData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardViewModel extends ViewModel {

    /**
     * Receives progress, error text and provider data from the network callbacks, so it has to
     * stay usable until pending requests finish.
     */
    private ViewListener viewListener;
    /**
     * Shared by both dashboard requests; a member response can overwrite a professional one and
     * the reverse.
     */
    private MutableLiveData<DashboardResponse> dashboardData;

    /**
     * Holds the id for the next dashboard request; both the professional and the member entry
     * points write it before the private overload reads it.
     */
    private String prof_id;
    private MutableLiveData<MainServicesData> mainServicesData;
    private MutableLiveData<ProfessionalsData> professionalsDataMutableLiveData;

    public interface ViewListener {
        void onMessage(String msg, boolean complete);
        void showProgress(boolean show);
        void providerDataFetched(ProviderDashboardData providerData);
    }

    /**
     * Because the constructor takes an argument, the default ViewModelProvider cannot create this
     * class without a custom factory.
     */
    public DashboardViewModel(ViewListener viewListener) {
        dashboardData = new MutableLiveData<>();
        this.viewListener = viewListener;
        mainServicesData = new MutableLiveData<>();
        professionalsDataMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Every call reuses the same holder, so an observer sees each successful search in turn, and a
     * failed search leaves the previous result in place.
     */
    public LiveData<MainServicesData> getSearchServiceResults(String search_name) {
        getSearchServiceResultsData(search_name);
        return mainServicesData;
    }

    public LiveData<ProfessionalsData> getSearchDoctorsResults(String search_name) {
        getSearchDoctorsResultsData(search_name);
        return professionalsDataMutableLiveData;
    }

    private void getSearchServiceResultsData(String searchname) {
        viewListener.showProgress(true);
        Call<MainServicesData> call = RetrofitClient.getInstance().getApi().searchServices(searchname);
        call.enqueue(new Callback<MainServicesData>() {
            @Override
            public void onResponse(Call<MainServicesData> call, Response<MainServicesData> response) {
                viewListener.showProgress(false);
                // A false status or a missing body leaves the holder unchanged and reports
                // instead, passing the server's message when there is a body and the HTTP reason
                // phrase when there is none. Retrofit gives no body for a non-2xx reply such as a
                // 404.
                if (response.body() != null && response.body().status) {
                    mainServicesData.setValue(response.body());
                }else{
                    viewListener.onMessage(response.body() != null ? response.body().message : response.message(), true);
                }
            }

            @Override
            public void onFailure(Call<MainServicesData> call, Throwable t) {
                // Network or conversion failures report with complete=false, while server-side
                // rejections above pass true.
                viewListener.onMessage(t.getLocalizedMessage(), false);
                viewListener.showProgress(false);
            }
        });
    }

    private void getSearchDoctorsResultsData(String searchname) {
        viewListener.showProgress(true);
        Call<ProfessionalsData> call = RetrofitClient.getInstance().getApi().searchDoctors(searchname);
        call.enqueue(new Callback<ProfessionalsData>() {
            @Override
            public void onResponse(Call<ProfessionalsData> call, Response<ProfessionalsData> response) {
                viewListener.showProgress(false);
                if (response.body() != null && response.body().status) {
                    professionalsDataMutableLiveData.setValue(response.body());
                }else{
                    viewListener.onMessage(response.body() != null ? response.body().message : response.message(), true);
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
     * Stores the id first because the private overload reads it from the field rather than from a
     * parameter.
     */
    public LiveData<DashboardResponse> getProfessionalDashboardData(String prof_id) {
        this.prof_id = prof_id;
        getProfessionalDashboardData();
        return dashboardData;
    }

    private void getProfessionalDashboardData() {
        viewListener.showProgress(true);
        Call<DashboardResponse> call = RetrofitClient.getInstance().getApi().professionalDashboardReminder(prof_id);
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                viewListener.showProgress(false);
                // Unlike the searches, a false status or an empty body here produces no message;
                // the holder keeps its previous value.
                if (response.body() != null && response.body().status) {
                    dashboardData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * Writes the member id into the same field the professional path uses, then issues the member
     * request.
     */
    public LiveData<DashboardResponse> getMemberDashboardData(String mem_id) {
        this.prof_id = mem_id;
        getMemberDashboardData();
        return dashboardData;
    }

    private void getMemberDashboardData() {
        viewListener.showProgress(true);
        Call<DashboardResponse> call = RetrofitClient.getInstance().getApi().memberDashboardReminder(prof_id);
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                viewListener.showProgress(false);
                if (response.body() != null && response.body().status) {
                    dashboardData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * Returns nothing. A successful result goes straight to providerDataFetched instead of to a
     * LiveData holder, and a false status or an empty body is dropped without a message.
     */
    public void getProviderDashboardData(String user_identifier) {
        viewListener.showProgress(true);
        Call<ProviderDashboardData> call = RetrofitClient.getInstance().getApi().get_provider_dashbaord_data(user_identifier);
        call.enqueue(new Callback<ProviderDashboardData>() {
            @Override
            public void onResponse(Call<ProviderDashboardData> call, Response<ProviderDashboardData> response) {
                viewListener.showProgress(false);
                if (response.body() != null && response.body().status) {
                    viewListener.providerDataFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<ProviderDashboardData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);

            }
        });
    }

}
