/*
 * Base callback that always reports itself active and ignores errors, so subclasses need only
 * implement onSuccess.
 */
package app.ui;

public abstract class AbstractResultCallback<Response> implements ResultCallback4<Response> {

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public void onError(RequestType requestType, Throwable throwable, String message) {
    }
}
