/*
 * Unchecked exception. Overload resolution sends any Exception cause to the constructor that adds
 * a fixed message, so only other Throwables, such as Errors, use the plain cause constructor.
 */
package app.ui;

public final class ExecutorException extends RuntimeException {
    public ExecutorException(String message) {
        super(message);
    }

    public ExecutorException(Throwable cause) {
        super(cause);
    }

    public ExecutorException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }

    public ExecutorException() {
    }
}
