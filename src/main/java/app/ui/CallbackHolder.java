/*
 * A callback pair: onSuccess receives a result object, and onError receives nothing.
 */
package app.ui;

public interface CallbackHolder {
    void onSuccess(Object result);

    void onError();
}
