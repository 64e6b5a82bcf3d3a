/*
 * Receives BaseRequest results; while isActive is false, onResponse delivers nothing.
 */
package app.ui;

public interface ResultCallback4<Response> {
    boolean isActive();

    void onSuccess(RequestType requestType, Response response);

    void onError(RequestType requestType, Throwable throwable, String message);
}
