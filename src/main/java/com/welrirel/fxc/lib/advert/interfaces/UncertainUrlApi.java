/*
 * Retrofit endpoints whose full address is supplied on each call through @Url, for monitor and
 * report URLs that are not known ahead of time. The query maps are marked encoded, so callers must
 * escape the values themselves. getResponse_sync returns a Call for blocking use, while the others
 * return RxJava Observables of the raw body.
 */
package com.welrirel.fxc.lib.advert.interfaces;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UncertainUrlApi {

    //有些地址是非确定的，需要兼容
    //third party test
    @GET
    Observable<ResponseBody> getData(@Url String authorization);

    //third party test
    @GET
    Call<ResponseBody> getResponse_sync(@Url String authorization);

    //third party Monitor
    @POST
    Observable<ResponseBody> postData(@Url String authorization);

    @POST()
    Observable<ResponseBody> playedReport(@Url String url, @QueryMap(encoded = true) Map<String, String> map);

    @POST()
    Observable<ResponseBody> downloadReport(@Url String url, @QueryMap(encoded = true) Map<String, String> map);

    @POST()
    Observable<ResponseBody> clickedReport(@Url String url, @QueryMap(encoded = true) Map<String, String> map);

}
