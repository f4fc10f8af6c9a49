/*
 * Reads a user's movie and star collections from the user-data query service. It uses the same
 * shared static client and observer list as the save API. Here, though, each request removes its
 * observer when the stream terminates, so the list holds only requests still running. The test
 * host uses TEST_API_URL, which lacks the /api3.0 prefix that the live hosts get.
 */
package com.welrirel.fxc.lib.cms.api;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.api.BaseApi;
import com.welrirel.fxc.lib.cms.api.callback.ApiResponse;
import com.welrirel.fxc.lib.cms.api.callback.ParserObserver;
import com.welrirel.fxc.lib.cms.api.callback.RetryFunction;
import com.welrirel.fxc.lib.cms.api.parser.collect.MovieCollectList;
import com.welrirel.fxc.lib.cms.api.parser.collect.StarCollectList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class UserDataQueryApi extends BaseApi {
    private static final String BASE_URL = "http://openapi.ctx.";
    private static final String API_VERSION = "3600";
    private static final String TEST_API_URL = "/apiuserdataquery/";
    private static final String API_URL = "/api3.0/apiuserdataquery/";
    public static final String BASE_URL_MGTV = "http://openapi-ctx-";

    private static ApiClient apiClient;
    private ArrayList<ParserObserver<?>> parserObservers = new ArrayList<>();

    public UserDataQueryApi() {
        if (apiClient == null) {
            apiClient = retrofit.create(ApiClient.class);
        }
    }

    public static ApiClient getInstance() {
        if (apiClient == null) {
            synchronized (UserDataQueryApi.class) {
                if (apiClient == null) {
                    new UserDataQueryApi();
                }
            }
        }
        return apiClient;
    }

    @Override
    protected void initURL() {
        if (FxcDefine.isTest) {
            useUrl = "http://test.tv-platform.example" + TEST_API_URL;
        } else {
            if (FxcDefine.getSite().equals("5")) {
                useUrl = BASE_URL_MGTV + FxcDefine.getBaseDomain() + API_URL;
            } else {
                useUrl = BASE_URL + FxcDefine.getBaseDomain() + API_URL;
            }
        }
    }

    /**
     * Disposal through onCancel does not trigger doOnTerminate, so this clear is what drops
     * cancelled observers.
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

    protected ParserObserver<?> getNewInsertParserObserver(ApiResponse<?> response) {
        ParserObserver<?> observer = new ParserObserver<>(response);
        parserObservers.add(observer);
        return observer;
    }

    /**
     * Placed after observeOn, the action runs on the main thread, just before the observer's own
     * onComplete or onError.
     */
    private Action removeObserver(final ParserObserver<?> observer) {
        return new Action() {
            @Override
            public void run() {
                parserObservers.remove(observer);
            }
        };
    }

    /**
     * The observer is registered before subscribing and stays registered through the one retry. It
     * is removed when the stream ends; site is the inherited BaseApi field.
     */
    public void getMovieCollect(final ApiResponse<MovieCollectList> callback, String uuid) {
        final ParserObserver<?> observer = getNewInsertParserObserver(callback);
        getInstance().getMovieCollect(site, uuid)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(removeObserver(observer))
                .subscribe(observer);
    }

    /**
     * Star version of getMovieCollect, with the same registration and removal order.
     */
    public void getStarCollect(final ApiResponse<StarCollectList> callback, String uuid) {
        final ParserObserver<?> observer = getNewInsertParserObserver(callback);
        getInstance().getStarCollect(site, uuid)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(removeObserver(observer))
                .subscribe(observer);
    }
}
