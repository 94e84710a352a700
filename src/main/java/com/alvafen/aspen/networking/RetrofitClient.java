/*
 * Builds one Retrofit instance on first use, aimed at Constants.BASE_URL with Gson converting JSON
 * bodies, and hands out Api proxies backed by it.
 */
package com.alvafen.aspen.networking;

import com.alvafen.aspen.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static RetrofitClient mInstance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads arriving on first use cannot each build a client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    /**
     * Each call creates a fresh Api proxy over the shared Retrofit.
     */
    public Api getApi() {
        return retrofit.create(Api.class);
    }
}
