/*
 * Drives retryWhen for one request. Each upstream error maps either to a delayed item, which makes
 * retryWhen resubscribe, or to an error, which ends the stream and reaches the Observer's onError.
 * currentRetryCount is instance state, and the APIs create a new RetryFunction for each request.
 */
package com.welrirel.fxc.lib.cms.api.callback;

import com.zentaria.lib.log.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 出错时重试，超出最大重试次数或请求被取消时回调 Observer 的 onError()
 */
public class RetryFunction implements Function<Observable<Throwable>, ObservableSource<?>> {
        private static final int RETRY_TIME_MAX = 1;// 最大重试次数
        private int currentRetryCount = 0;// 当前重试的次数
        private static final int RETRY_DELAY_MS_TIME = 1000;// 重试等待的毫秒数

        @Override
        public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
                return observable
                        .flatMap(new Function<Throwable, ObservableSource<?>>() {
                                @Override
                                public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                        LogUtil.v("throwable=" + throwable.getMessage() + ",currentRetryCount=" + currentRetryCount);
                                        // Any error whose text contains "Canceled" passes through
                                        // unchanged and is never retried.
                                        if (throwable.toString().contains("Canceled")) {
                                                return Observable.error(throwable);
                                        }
                                        // With RETRY_TIME_MAX of 1, the first error waits
                                        // 1*1000+1000 = 2000 ms and retries. A second error skips
                                        // this branch.
                                        if (currentRetryCount < RETRY_TIME_MAX) {
                                                currentRetryCount++;
                                                // 按重试次数递增等待
                                                return Observable.just(1).delay(currentRetryCount * RETRY_DELAY_MS_TIME + RETRY_DELAY_MS_TIME,
                                                        TimeUnit.MILLISECONDS);
                                        }
                                        // 超出最大重试次数，直接回调 Observer 的 onError()
                                        currentRetryCount = 0;
                                        // The counter has already been reset to 0, and the
                                        // original throwable is replaced by a new one whose
                                        // message is "retry over 1 times".
                                        LogUtil.v("currentRetryCount=" + currentRetryCount + ",retry over " + RETRY_TIME_MAX + " times");
                                        return Observable.error(new Throwable("retry over " + RETRY_TIME_MAX +" times"));
                                }
                        });
        }
    }
