/*
 * Runs the app's service-related network requests through Retrofit and hands results to the screen
 * through LiveData holders and a ViewListener. Each public getter starts an asynchronous request
 * and returns its LiveData at once; that LiveData gets a value later, and only when the response
 * body arrives with status true. Most requests report failures through showMessage: a null body
 * shows the HTTP message, a false status shows the server's message, and a transport failure shows
 * the exception text. The main-services list and the search results share one LiveData, so a
 * search replaces the list an observer of either sees. deleteService and addService publish no
 * data; delete re-fetches the current list, and add reports completion to the listener.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.MainServicesData;
import com.alvafen.aspen.pojo.ProfessionalServiceData;
import com.alvafen.aspen.pojo.SubServiceData;
import com.alvafen.aspen.utils.Tools;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesViewModel {

    /**
     * Written by both getAllMainServicesData and getSearchServiceResultsData, so it holds
     * whichever of those two responses arrived last.
     */
    private MutableLiveData<MainServicesData> mainServicesData;
    private MutableLiveData<SubServiceData> subServicesData;
    private MutableLiveData<ProfessionalServiceData> professionalServiceData;
    /**
     * Kept apart from professionalServiceData, so provider lists and professional lists never
     * overwrite each other.
     */
    private MutableLiveData<ProfessionalServiceData> providerCurrentServicesData;
    private MutableLiveData<com.alvafen.aspen.model.ServiceTypeResponse> serviceTypeResponseMutableLiveData;
    /**
     * Receives every progress, message and outcome callback, so it must be non-null before any
     * request is started.
     */
    private final ViewListener viewListener;

    /**
     * All holders are created here, so every getter returns a non-null LiveData even before its
     * first response arrives.
     */
    public ServicesViewModel(ViewListener viewListener) {
        this.viewListener = viewListener;
        mainServicesData = new MutableLiveData<>();
        subServicesData = new MutableLiveData<>();
        professionalServiceData = new MutableLiveData<>();
        serviceTypeResponseMutableLiveData = new MutableLiveData<>();
        providerCurrentServicesData = new MutableLiveData<>();
    }


    /**
     * Argument order differs from the private method: the public method takes (profId, service_id)
     * and passes (service_id, profId). The same LiveData instance is returned on every call, so
     * one observer sees each later refresh.
     */
    public LiveData<ProfessionalServiceData> getCurrentProfessionalServices(String profId, String service_id){
        getCurrentProfessionalServicesData(service_id, profId);
        return professionalServiceData;
    }

    private void getCurrentProfessionalServicesData(String serviceid, String profid) {
        Call<ProfessionalServiceData> call = RetrofitClient.getInstance().getApi()
                .getProfessionalCurrentServices(serviceid, profid);

        // Progress is turned on before enqueue, and every callback branch below turns it off
        // again.
        viewListener.showProgress(true);
        call.enqueue(new Callback<ProfessionalServiceData>() {
            @Override
            public void onResponse(Call<ProfessionalServiceData> call, Response<ProfessionalServiceData> response) {
                viewListener.showProgress(false);
                // Non-2xx responses have a null body in Retrofit, so the HTTP reason from
                // response.message() is shown instead of server data.
                if (response.body() == null) {
                    viewListener.showMessage(response.message(), true);
                } else if (response.body().status) {
                    // LiveData.setValue must run on the main thread, which these callbacks rely on
                    // Retrofit's Android callback executor to provide.
                    professionalServiceData.setValue(response.body());
                } else {
                    viewListener.showMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<ProfessionalServiceData> call, Throwable t) {
                viewListener.showProgress(false);
                // Transport failures pass false as the second flag, whereas server-side rejections
                // above pass true.
                viewListener.showMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * On success this publishes nothing itself; it re-fetches the matching current-services list
     * so observers of that LiveData see the item gone.
     */
    public void deleteService(String serviceid, String prof_id_, String usertype) {
        Call<DefaultResponse> deleteService = RetrofitClient.getInstance().getApi().deleteService(serviceid, prof_id_);

        viewListener.showProgress(true);
        deleteService.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                viewListener.showProgress(false);
                if (response.body() == null) {
                    viewListener.showMessage(response.message(), true);
                } else if (response.body().status) {
                    // usertype must be non-null here. "professional" re-fetches with an empty
                    // service id, "provider" re-fetches the provider list, and any other value
                    // gives no visible result on success.
                    if (usertype.equals("professional"))
                        getCurrentProfessionalServicesData("", prof_id_);
                    else if (usertype.equals("provider"))
                        getProviderCurrentServices(prof_id_);
                } else {
                    viewListener.showMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.showMessage(t.getLocalizedMessage(), false);
            }
        });

    }

    /**
     * Fetches the sub-services under one main service id and returns the shared subServicesData
     * holder.
     */
    public LiveData<SubServiceData> getSubServices(String main_ser_id){
        getSubServicesData(main_ser_id);
        return subServicesData;
    }

    /**
     * Uses the same three-way outcome handling as the other list fetches.
     */
    private void getSubServicesData(String main_ser_id) {

        Call<SubServiceData> call = RetrofitClient.getInstance().getApi().getSubServices(main_ser_id);

        viewListener.showProgress(true);
        call.enqueue(new Callback<SubServiceData>() {
            @Override
            public void onResponse(Call<SubServiceData> call, Response<SubServiceData> response) {
                viewListener.showProgress(false);
                if (response.body() == null) {
                    viewListener.showMessage(response.message(), true);
                } else if (response.body().status) {
                    subServicesData.setValue(response.body());
                } else {
                    viewListener.showMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<SubServiceData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.showMessage(t.getLocalizedMessage(), false);

            }
        });

    }

    /**
     * Chooses one of eight endpoint calls from three inputs: whether a logo part is present,
     * whether this is an edit, and whether usertype is "professional". Any usertype other than
     * "professional" takes the provider branch, which sends no profid. Example: isEdit true,
     * usertype "provider", logobody non-null gives editProviderService(editid, name, ...,
     * logobody), with profid unused.
     */
    public void addService(boolean isEdit, String editid, String profid, String name, String description, String price,
                           String duration, String prof_cat_id, MultipartBody.Part logobody, String usertype) {

        Call<ProfessionalServiceData> call;

        // Progress is shown before the call is built, so it stays on until one of the callbacks
        // below turns it off.
        viewListener.showProgress(true);

        // Without a logo the fields go as plain strings; editid is only sent on the edit branches.
        if (logobody == null) {
            if (!isEdit) {
                if (usertype.equals("professional")) {
                    call = RetrofitClient.getInstance().getApi().addProfessionalService(profid, name
                            , description, price, duration, prof_cat_id);
                } else {
                    call = RetrofitClient.getInstance().getApi().addProviderService(name
                            , description, price, duration, prof_cat_id);
                }
            } else {
                if (usertype.equals("professional")) {
                    call = RetrofitClient.getInstance().getApi().editProfessionalService(editid, profid, name
                            , description, price, duration, prof_cat_id);
                } else {
                    call = RetrofitClient.getInstance().getApi().editProviderService(editid, name
                            , description, price, duration, prof_cat_id);
                }
            }
        } else {
            // With a logo the request is multipart, so each text field is wrapped by
            // Tools.getStringBody to travel alongside logobody.
            if (!isEdit) {
                if (usertype.equals("professional")) {
                    call = RetrofitClient.getInstance().getApi().addProfessionalService(Tools.getStringBody(profid),
                            Tools.getStringBody(name), Tools.getStringBody(description), Tools.getStringBody(price),
                            Tools.getStringBody(duration), Tools.getStringBody(prof_cat_id), logobody);
                } else {
                    call = RetrofitClient.getInstance().getApi().addProviderService(Tools.getStringBody(name),
                            Tools.getStringBody(description), Tools.getStringBody(price),
                            Tools.getStringBody(duration), Tools.getStringBody(prof_cat_id), logobody);
                }
            } else {
                if (usertype.equals("professional")) {
                    call = RetrofitClient.getInstance().getApi().editProfessionalService(Tools.getStringBody(editid), Tools.getStringBody(profid),
                            Tools.getStringBody(name), Tools.getStringBody(description), Tools.getStringBody(price),
                            Tools.getStringBody(duration), Tools.getStringBody(prof_cat_id), logobody);
                } else {
                    call = RetrofitClient.getInstance().getApi().editProviderService(Tools.getStringBody(editid),
                            Tools.getStringBody(name), Tools.getStringBody(description), Tools.getStringBody(price),
                            Tools.getStringBody(duration), Tools.getStringBody(prof_cat_id), logobody);
                }
            }
        }


        call.enqueue(new Callback<ProfessionalServiceData>() {
            @Override
            public void onResponse(Call<ProfessionalServiceData> call, Response<ProfessionalServiceData> response) {
                viewListener.showProgress(false);
                if (response.body() == null) {
                    viewListener.showMessage(response.message(), true);
                } else if (response.body().status) {
                    // A successful add or edit does not refresh any LiveData; the listener is told
                    // which operation finished, and the caller decides whether to reload.
                    if (isEdit)
                        viewListener.onServiceUpdated(true);
                    else
                        viewListener.onServiceAdded(true);
                } else {
                    viewListener.showMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<ProfessionalServiceData> call, Throwable t) {
                // This failure path shows the message before hiding progress, the reverse of the
                // order used elsewhere.
                viewListener.showMessage(t.getLocalizedMessage(), false);
                viewListener.showProgress(false);
            }
        });
    }

    /**
     * Returns the holder shared with search results, so a later search replaces this list for
     * every observer.
     */
    public LiveData<MainServicesData> getAllMainServices(){
        getAllMainServicesData();
        return mainServicesData;
    }

    private void getAllMainServicesData() {
        Call<MainServicesData> call = RetrofitClient.getInstance().getApi().getAllMainServices();

        viewListener.showProgress(true);
        call.enqueue(new Callback<MainServicesData>() {
            @Override
            public void onResponse(Call<MainServicesData> call, Response<MainServicesData> response) {
                viewListener.showProgress(false);
                if (response.body() == null) {
                    viewListener.showMessage(response.message(), true);
                } else if (response.body().status) {
                    mainServicesData.setValue(response.body());
                } else {
                    viewListener.showMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<MainServicesData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.showMessage(t.getLocalizedMessage(),false);
            }
        });
    }

    /**
     * Writes into mainServicesData as well, so a screen observing the full list will show these
     * results instead.
     */
    public LiveData<MainServicesData> getSearchServiceResults(String name){
        getSearchServiceResultsData(name);
        return mainServicesData;
    }

    private void getSearchServiceResultsData(String name) {

        Call<MainServicesData> call = RetrofitClient.getInstance().getApi().searchServices(name);

        viewListener.showProgress(true);
        call.enqueue(new Callback<MainServicesData>() {
            @Override
            public void onResponse(Call<MainServicesData> call, Response<MainServicesData> response) {
                viewListener.showProgress(false);
                // Search reports outcomes through onNoResults rather than showMessage, so server
                // error text is not shown on this path.
                if (response.body() != null && response.body().status) {
                    mainServicesData.setValue(response.body());

                    // An empty result list is still published to the LiveData, which clears the
                    // list, and is then flagged as no results.
                    if(response.body().resultdata.size() < 1)
                        viewListener.onNoResults(true,"No Services found");
                    else
                        viewListener.onNoResults(false,"");

                } else {
                    // A null body or a false status is shown as "No Services found", the same as
                    // an empty list.
                    viewListener.onNoResults(true,"No Services found");
                }
            }

            @Override
            public void onFailure(Call<MainServicesData> call, Throwable t) {
                // Network failures also show as no results, and the LiveData keeps its previous
                // value.
                viewListener.onNoResults(true, "No Services found");
                viewListener.showProgress(false);
            }
        });

    }

    /**
     * Fetches the service type for a main service id into its own holder.
     */
    public LiveData<com.alvafen.aspen.model.ServiceTypeResponse> getServiceType(String main_ser_id){
        get_service_type_data(main_ser_id);
        return serviceTypeResponseMutableLiveData;
    }

    private void get_service_type_data(String main_ser_id) {

        Call<com.alvafen.aspen.model.ServiceTypeResponse> call = RetrofitClient.getInstance().getApi().get_service_type(main_ser_id);

        viewListener.showProgress(true);
        call.enqueue(new Callback<com.alvafen.aspen.model.ServiceTypeResponse>() {
            @Override
            public void onResponse(Call<com.alvafen.aspen.model.ServiceTypeResponse> call, Response<com.alvafen.aspen.model.ServiceTypeResponse> response) {
                viewListener.showProgress(false);
                // Only progress is reported on failure; a null body, false status or transport
                // error leaves the previous value in place and sends no message.
                if (response.body() != null && response.body().status) {
                    serviceTypeResponseMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<com.alvafen.aspen.model.ServiceTypeResponse> call, Throwable t) {
                viewListener.showProgress(false);
            }
        });

    }

    /**
     * Also called from deleteService's success callback to refresh the provider list, where the
     * returned LiveData is ignored.
     */
    public LiveData<ProfessionalServiceData> getProviderCurrentServices(String prov_id){
        get_provider_current_services_data(prov_id);
        return providerCurrentServicesData;
    }

    private void get_provider_current_services_data(String prov_id) {

        // Only the provider id is sent, unlike the professional fetch, which also takes a service
        // id.
        Call<ProfessionalServiceData> call = RetrofitClient.getInstance().getApi().get_provider_current_services(prov_id);

        viewListener.showProgress(true);
        call.enqueue(new Callback<ProfessionalServiceData>() {
            @Override
            public void onResponse(Call<ProfessionalServiceData> call, Response<ProfessionalServiceData> response) {
                viewListener.showProgress(false);
                if (response.body() == null) {
                    viewListener.showMessage(response.message(), true);
                } else if (response.body().status) {
                    providerCurrentServicesData.setValue(response.body());
                } else {
                    viewListener.showMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<ProfessionalServiceData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.showMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * Implemented by the screen that owns this object; every request method calls showProgress,
     * and the other callbacks are called only on the paths described above.
     */
    public interface ViewListener {
        void showProgress(boolean show);

        void showMessage(String msg, boolean type);

        void onServiceAdded(boolean success);

        void onServiceUpdated(boolean success);

        void onNoResults(boolean noResult, String msg);
    }

}
