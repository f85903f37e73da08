package app.base;

public final class StackTraceLogger implements j.a.l.b {
    public static final StackTraceLogger instance = new StackTraceLogger();

    /**
     * Casts obj to Throwable, so any other type throws ClassCastException here.
     */
    @Override
    public final void a(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
