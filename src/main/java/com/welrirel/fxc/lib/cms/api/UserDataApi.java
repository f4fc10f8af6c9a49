/*
 * Posts a user's movie and star collection records to the user-data service. Every save method
 * turns its records into a JSON array, sends it as a UTF-8 JSON body through one Retrofit
 * ApiClient held in a static field shared by all instances, retries once through RetryFunction,
 * runs on the io scheduler and reports on the Android main thread. Each request's ParserObserver
 * wraps the caller's ApiResponse and stays in the instance's list until cancelApi disposes it and
 * empties the list.
 */
package com.welrirel.fxc.lib.cms.api;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.api.BaseApi;
import com.welrirel.fxc.lib.cms.api.callback.ApiResponse;
import com.welrirel.fxc.lib.cms.api.callback.ParserObserver;
import com.welrirel.fxc.lib.cms.api.callback.RetryFunction;
import com.welrirel.fxc.lib.cms.api.parser.collect.MovieCollectResponse;
import com.welrirel.fxc.lib.cms.api.parser.collect.StarCollectResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserDataApi extends BaseApi {
    private static final String BASE_URL = "http://openapi.logs.";
    private static final String API_VERSION = "3600";
    private static final String API_URL = "/apiuserdata/";
    private static final String BASE_URL_MGTV = "http://openapi-logs-";

    /**
     * Created by the first constructor that finds it null, using that instance's retrofit; later
     * instances reuse it.
     */
    private static ApiClient apiClient;
    /**
     * Save methods add to this list, and only cancelApi removes entries.
     */
    private ArrayList<ParserObserver<?>> parserObservers = new ArrayList<>();

    public UserDataApi() {
        if (apiClient == null) {
            apiClient = retrofit.create(ApiClient.class);
        }
    }

    /**
     * Double-checked lazy init: building a throwaway UserDataApi fills apiClient as a side effect
     * of its constructor, and the lock keeps two threads from both creating it.
     */
    public static ApiClient getInstance() {
        if (apiClient == null) {
            synchronized (UserDataApi.class) {
                if (apiClient == null) {
                    new UserDataApi();
                }
            }
        }
        return apiClient;
    }

    @Override
    protected void initURL() {
        if (FxcDefine.isTest) {
            useUrl = "http://test.tv-platform.example" + API_URL;
        } else {
            if (FxcDefine.getSite().equals("5")) {
                useUrl = BASE_URL_MGTV + FxcDefine.getBaseDomain() + API_URL;
            } else {
                useUrl = BASE_URL + FxcDefine.getBaseDomain() + API_URL;
            }
        }
    }

    /**
     * onCancel only disposes each subscription, so no ApiResponse method fires for the cancelled
     * requests; clearing afterwards leaves an empty list for later requests.
     */
    public void cancelApi() {
        if (parserObservers != null && parserObservers.size() > 0) {
            for (int i = 0; i < parserObservers.size(); i++) {
                parserObservers.get(i).onCancel();
            }
        }
        if (parserObservers != null) {
            parserObservers.clear();
        }
    }

    /**
     * Registers the observer before it is subscribed so cancelApi can reach the request.
     */
    protected ParserObserver<?> getNewInsertParserObserver(ApiResponse<?> response) {
        ParserObserver<?> observer = new ParserObserver<>(response);
        parserObservers.add(observer);
        return observer;
    }

    /**
     * Each map becomes one JSON object in list order, and an empty list posts "[]". this.site is
     * the BaseApi field and is sent along with the site argument, which shadows it.
     */
    public void saveMovieCollectArray(final ApiResponse<MovieCollectResponse> callback, String site, ArrayList<HashMap<String, Object>> data) {
        JSONArray jsonArray = new JSONArray();
        for (HashMap<String, Object> map : data) {
            jsonArray.put(new JSONObject(map));
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonArray.toString());
        getInstance().saveMovieCollect(this.site, site, requestBody)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(callback));
    }

    /**
     * Wraps a single record with uuid and collect keys in a one-element array, so the server gets
     * the same shape as saveMovieCollectArray.
     */
    public void saveMovieCollect(final ApiResponse<MovieCollectResponse> callback, String site, String uuid, String collect) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("collect", collect);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(new JSONObject(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonArray.toString());
        getInstance().saveMovieCollect(this.site, site, requestBody)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(callback));
    }

    /**
     * Same body format, threading and retry as saveMovieCollectArray, sent to saveStarCollect.
     */
    public void saveStarCollectArray(final ApiResponse<StarCollectResponse> callback, String site, ArrayList<HashMap<String, Object>> data) {
        JSONArray jsonArray = new JSONArray();
        for (HashMap<String, Object> map : data) {
            jsonArray.put(new JSONObject(map));
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonArray.toString());
        getInstance().saveStarCollect(this.site, site, requestBody)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(callback));
    }

    /**
     * Puts uuid, img, actorName and collect into one object inside a one-element array, matching
     * what saveStarCollectArray sends.
     */
    public void saveStarCollect(final ApiResponse<StarCollectResponse> callback, String site, String uuid, String actorName, String img, String collect) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("img", img);
        map.put("actorName", actorName);
        map.put("collect", collect);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(new JSONObject(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonArray.toString());
        getInstance().saveStarCollect(this.site, site, requestBody)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(callback));
    }
}
