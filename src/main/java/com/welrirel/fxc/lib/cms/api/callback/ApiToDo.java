/*
 * Implements ApiResponse by logging only: every callback writes one verbose line under the FxcLog
 * log tag, prefixed with the constructor's tag. For example, tag "collect" logs
 * "collect,onSuccess". Because the class is not final, a caller can override just the callbacks it
 * cares about.
 */
package com.welrirel.fxc.lib.cms.api.callback;

import android.util.Log;

import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

public class ApiToDo<T extends ResultCheck> implements ApiResponse<T> {
    private String tag = "";

    public ApiToDo (String tag) {
        this.tag = tag;
    }

    @Override
    public void onComplete() {
        Log.v("FxcLog", tag + ",onComplete");
    }

    @Override
    public void onStart() {
        Log.v("FxcLog", tag + ",onStart");
    }

    @Override
    public void onError(Throwable e) {
        // Only the event name is logged; the throwable itself is not.
        Log.v("FxcLog", tag + ",onError");
    }

    @Override
    public void onSuccess(T result) {
        Log.v("FxcLog", tag + ",onSuccess");
    }

    @Override
    public void onParamError() {
        Log.v("FxcLog", tag + ",onParamError");
    }

    @Override
    public void onBusy() {
        Log.v("FxcLog", tag + ",onBusy");
    }

    @Override
    public void onNoResult() {
        Log.v("FxcLog", tag + ",onNoResult");
    }

    @Override
    public void onFinally() {
        Log.v("FxcLog", tag + ",onFinally");
    }

    @Override
    public void onLoading() {
        Log.v("FxcLog", tag + ",onLoading");
    }
}
