/*
 * Retrofit endpoints that each ask a remote service for the device's public IP. One returns the
 * raw body and two parse the reply into location beans. The relative paths resolve against the
 * Retrofit base URL.
 */
package com.welrirel.fxc.lib.advert.interfaces;

import com.zentaria.lib.parse.PconlineLocationBean;
import com.zentaria.lib.parse.TaoBaoLocationBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

/**
 * 用于获取设备的ip地址
 */
public interface AdvertFetchIPApi {

    @GET("/cityjson?ie=utf-8")
    Observable<ResponseBody> getDeviceIp();

    @GET("/ipJson.jsp?json=true")
    Observable<PconlineLocationBean> getDeviceIp1();

    @GET("/service/getIpInfo.php?ip=myip")
    Observable<TaoBaoLocationBean> getDeviceIp2();

}
