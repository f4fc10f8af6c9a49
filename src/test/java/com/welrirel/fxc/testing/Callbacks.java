package com.welrirel.fxc.testing;

import java.lang.reflect.Proxy;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** A callback of any one-method-per-answer interface that records the arguments of its first call. */
public final class Callbacks<T> {
    public final T callback;
    private final CompletableFuture<Object[]> args = new CompletableFuture<>();

    private Callbacks(Class<T> type) {
        callback = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("toString") ? "callback" : method.getName().equals("hashCode") ? 0 : proxy == a[0];
            }
            args.complete(a == null ? new Object[0] : a);
            return null;
        }));
    }

    public static <T> Callbacks<T> of(Class<T> type) {
        return new Callbacks<>(type);
    }

    /** The arguments of the first call, waiting for it on the pool thread. */
    public Object[] await() throws Exception {
        return args.get(15, TimeUnit.SECONDS);
    }
}
