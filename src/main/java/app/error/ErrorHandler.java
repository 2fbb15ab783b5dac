package app.error;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

/**
 * Central sink for errors that cannot be delivered downstream.
 */
public final class ErrorHandler {

    /**
     * Hands the error straight to the current thread's uncaught-exception handler instead of
     * throwing it, after printing its stack trace.
     */
    public static void reportError(Throwable e) {
        if (e == null) {
            e = new NullPointerException("onError called with a null Throwable."
                    .concat(" Null values are generally not allowed in 3.x operators and sources."));
        } else if (!isBug(e)) {
            // Only types outside the isBug list are wrapped; a null input becomes an unwrapped
            // NullPointerException.
            e = new UndeliverableException(e);
        }

        e.printStackTrace();
        Thread t = Thread.currentThread();
        t.getUncaughtExceptionHandler().uncaughtException(t, e);
    }

    // These types are reported as they are; anything else gets wrapped in UndeliverableException.
    private static boolean isBug(Throwable ex) {
        return ex instanceof OnErrorNotImplementedException
                || ex instanceof MissingBackpressureException
                || ex instanceof IllegalStateException
                || ex instanceof NullPointerException
                || ex instanceof IllegalArgumentException
                || ex instanceof CompositeException;
    }
}
