package com.welrirel.fxc.lib.advert.interfaces;

import com.welrirel.fxc.lib.advert.bean.AdvertTaskBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 广告任务
 */
public interface AdvertApi {
    /**
     * 获取广告任务列表
     */
    @POST("/apiquery/get-task-list")
    Observable<AdvertTaskBean> getAdvertsInfo(@QueryMap(encoded = true) Map<String, String> params);
}
