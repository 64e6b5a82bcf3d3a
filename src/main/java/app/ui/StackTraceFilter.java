package app.ui;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] trace);
}
