/*
 * A Retrofit endpoint that posts an IP search, sending its arguments as already-encoded query
 * parameters and parsing the reply into IpSearchBean. The comments below show a sample set of
 * request fields and a sample response.
 */
package com.welrirel.fxc.lib.advert.interfaces;

import com.welrirel.fxc.lib.advert.bean.IpSearchBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AdvertIPSearchApi {
    //"{\"ad_auto_put_code\":\"string\",\"ip\":\"string\",\"system\":\"string\",\"logic\":\"string\"}"
    //{"errCode":0,"msg":"成功","data":[{"category":18,"category_sub":39,"manufactory":21,"model":"test","app_version":54,"valid":true,"weather":0,"winnow":0,"sex":0,"age":0,"user_con_alter":null,"see_alter":null,"duration":0}]}
    @POST("/apiquery/ipsearch")
    Observable<IpSearchBean> getIpSearch(@QueryMap(encoded = true) Map<String, String> params);
}
