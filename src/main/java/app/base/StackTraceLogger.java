/*
 * Shared, stateless RxJava error consumer that prints the stack trace of each Throwable it
 * receives.
 */
package app.base;

import io.reactivex.functions.Consumer;

public final class StackTraceLogger implements Consumer {
    public static final StackTraceLogger instance = new StackTraceLogger();

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
