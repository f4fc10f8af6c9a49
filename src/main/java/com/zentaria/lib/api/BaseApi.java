/*
 * Builds a Retrofit client for the site from FxcDefine: the constructor refreshes the shared site,
 * asks the subclass for its base URL, then pairs a header-logging OkHttp client with Gson and
 * RxJava2 adapters.
 */
package com.zentaria.lib.api;

import com.zentaria.lib.FxcDefine;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApi {

    protected String useUrl;
    protected OkHttpClient okHttpClient;
    protected Retrofit retrofit;
    /**
     * Static, so every instance shares it, and each construction overwrites it.
     */
    protected static String site = "0";

    public BaseApi() {
        site = FxcDefine.getSite();
        // This runs before subclass field initializers, so it must set useUrl without relying on
        // them; Retrofit rejects a null base URL.
        initURL();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Logs headers only, not bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        okHttpClient = new OkHttpClient()
                .newBuilder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(useUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    protected abstract void initURL();
}
