package app.ui;

/** Shortens a crash report's stack trace. */
public interface StackTraceTrimStrategy {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
