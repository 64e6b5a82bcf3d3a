/*
 * Single shared exception whose stack trace is emptied once at class load. getInstance always
 * returns that same object, so no stack is captured.
 */
package app.ui;

public final class NotReadyException extends DecodeException {
    private static final NotReadyException INSTANCE;

    static {
        NotReadyException notReadyException = new NotReadyException();
        INSTANCE = notReadyException;
        notReadyException.setStackTrace(EMPTY_STACK_TRACE);
    }

    private NotReadyException() {
    }

    public static NotReadyException getInstance() {
        return INSTANCE;
    }
}
