/*
 * Loads one category of records for either a member or a professional and publishes the result
 * through a LiveData that the public getter returns right away, while progress and error text go
 * to the ViewListener. The arguments are stored in fields before the private fetch runs, so that
 * fetch uses the values from the latest getMyRecords call.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.MyRecordsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordsViewModel {

    private ViewListener viewListener;
    private MutableLiveData<MyRecordsResponse> myRecordsData;
    /**
     * Hold the arguments of the last getMyRecords call, which the no-argument fetch reads.
     */
    private String category_id, userid, userType;

    public RecordsViewModel(ViewListener viewListener) {
        this.viewListener = viewListener;
        this.myRecordsData = new MutableLiveData<>();
    }

    public LiveData<MyRecordsResponse> getMyRecords(String category_id, String userid, String userType){
        this.category_id = category_id;
        this.userid = userid;
        this.userType = userType;
        getMyRecords();
        return myRecordsData;
    }

    private void getMyRecords() {
        viewListener.showProgress(true);
        Call<MyRecordsResponse> apiRequest;
        // Only exactly "member" picks the member endpoint; any other userType goes to the
        // professional one, and a null userType throws here.
        if(userType.equals("member"))  apiRequest = RetrofitClient.getInstance().getApi().getMemberRecords(category_id, userid);
        else apiRequest = RetrofitClient.getInstance().getApi().getProfessionalRecords(category_id, userid);
        apiRequest.enqueue(new Callback<MyRecordsResponse>() {
            @Override
            public void onResponse(Call<MyRecordsResponse> call, Response<MyRecordsResponse> response) {
                viewListener.showProgress(false);
                MyRecordsResponse body = response.body();
                // A null body shows the HTTP reason phrase; a false status shows the server's
                // message, and both leave the previous records in place.
                if(body == null) viewListener.onMessage(response.message(), false);
                else if(body.status == true) myRecordsData.setValue(body);
                else viewListener.onMessage(body.message, true);
            }

            @Override
            public void onFailure(Call<MyRecordsResponse> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    public interface ViewListener{
        void showProgress(boolean show);
        void onMessage(String message, boolean update);
    }
}
