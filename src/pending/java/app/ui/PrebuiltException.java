/*
 * getInstance returns a new exception with its own stack trace when stackTraceEnabled is set, and
 * otherwise returns one shared instance with an empty stack trace.
 */
package app.ui;

public final class PrebuiltException extends DecodeException {
    private static final PrebuiltException PREALLOCATED = new PrebuiltException();

    static {
        PREALLOCATED.setStackTrace(EMPTY_STACK_TRACE);
    }

    private PrebuiltException() {
    }

    public static PrebuiltException getInstance() {
        return stackTraceEnabled ? new PrebuiltException() : PREALLOCATED;
    }
}
