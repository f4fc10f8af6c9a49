/*
 * Callback contract that a request's observer drives; each method marks one outcome or lifecycle
 * step of a request.
 */
package com.welrirel.fxc.lib.cms.api.callback;

import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

public interface ApiResponse<T extends ResultCheck> {
    void onSuccess(T result);

    void onError(Throwable e);

    void onParamError();

    void onStart();

    void onBusy();

    void onComplete();

    void onNoResult();

    void onFinally();

    void onLoading();
}
