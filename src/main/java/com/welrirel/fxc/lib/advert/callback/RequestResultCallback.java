/*
 * Callback for a request's outcome: valid data plus a path string, or an HttpExceptionEnum on
 * failure.
 */
package com.welrirel.fxc.lib.advert.callback;

import com.welrirel.fxc.lib.advert.parse.HttpExceptionEnum;

/**
 * 请求体的成功与失败回调
 */
public interface RequestResultCallback<T> {
    void haveValidResults(T datas,String path);
    void noValidResults(HttpExceptionEnum enums);
}
