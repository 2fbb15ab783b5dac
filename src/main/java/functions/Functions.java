package functions;

import da.e_2;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

public final class Functions {

    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer();

    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();

    /**
     * Shared no-op action; safe to reuse because it has no state.
     */
    public static final class EmptyRunnable implements Runnable {

        @Override
        public final void run() {
        }

        @Override
        public final String toString() {
            return "EmptyRunnable";
        }
    }

    /**
     * Last-resort error handler: wraps the Throwable in OnErrorNotImplementedException and passes
     * it to ga.a_2.a. A non-Throwable argument fails the cast.
     */
    public static final class ErrorConsumer implements e_2 {

        @Override
        public final void accept(Object obj) throws Throwable {
            Throwable throwable = (Throwable) obj;
            ga.a_2.a(new OnErrorNotImplementedException(throwable));
        }
    }
}
