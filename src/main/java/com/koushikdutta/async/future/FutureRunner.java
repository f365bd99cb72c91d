package com.koushikdutta.async.future;

import java.util.concurrent.Executor;

public final class FutureRunner<T> {
    // Completes the returned future with the pending one's result on the given executor.
    public static <T> Future<T> run(final Future<T> pending, final Executor executor) {
        final SimpleFuture<T> promise = new SimpleFuture<T>();
        executor.execute(() -> promise.setComplete(pending));

        // Returned right away; it may still be pending when the caller gets it.
        return promise;
    }
}
