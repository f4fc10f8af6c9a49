/*
 * Adapts a request's Observable to an ApiResponse. onSubscribe keeps the Disposable and calls
 * onStart. Each result then calls at most one of onSuccess, onParamError, onNoResult or onBusy,
 * checked in that order, followed by onFinally. A failure calls onError, then onFinally. isLoading
 * is true from subscription until a result or error arrives. With a null callback, only disposal
 * and the loading flag change.
 */
package com.welrirel.fxc.lib.cms.api.callback;

import com.zentaria.lib.log.LogUtil;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ParserObserver<E extends ResultCheck> implements Observer<ResultCheck> {
    private ApiResponse<E> callback;
    private Disposable disposable;
    private boolean isLoading = false;

    public void setCallback(ApiResponse<E> callback) {
        this.callback = callback;
    }

    public ParserObserver(ApiResponse<E> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (null != callback)
            callback.onStart();
        isLoading = true;
        LogUtil.v("isLoading=" + isLoading);
    }

    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void onNext(ResultCheck result) {
        // The cast is unchecked, so the callback's type must match what the stream emits.
        if (result.isSuccess()) {// 请求数据成功
            if (null != callback)
                callback.onSuccess((E) result);
        } else {
            if(result.isParamError()){// 请求参数错误
                if (null != callback)
                    callback.onParamError();
            }else{
                if(result.isNoResult()){// 没有查询结果
                    if (null != callback)
                        callback.onNoResult();
                }else {
                    // A result that fails all four checks gets no outcome callback, only onFinally
                    // below.
                    if (result.isBusy()) {// 服务器忙
                        if (null != callback)
                            callback.onBusy();
                    }
                }
            }
        }

        this.disposable.isDisposed();
        // Because onFinally runs here, a normal stream shows the callback onFinally before
        // onComplete.
        if (null != callback)
            callback.onFinally();
        isLoading = false;
        LogUtil.v("isLoading=" + isLoading);
    }

    @Override
    public void onError(Throwable e) {
        if (null != callback)
            callback.onError(e);
        disposable.dispose();
        if (null != callback)
            callback.onFinally();
        isLoading = false;
        LogUtil.v("onError=" + e.toString());
        LogUtil.v("isLoading=" + isLoading);
    }

    @Override
    public void onComplete() {
        if (null != callback)
            callback.onComplete();
        disposable.dispose();
    }

    /**
     * Needs onSubscribe to have run first, since disposable is null until then.
     */
    public void onCancel() {
        disposable.dispose();
    }
}
