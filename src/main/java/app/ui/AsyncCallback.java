/*
 * Base for a request callback that carries the calling activity, a parameter string, a method name
 * and whether the request is a POST. Subclasses receive the result text in onSuccess or an error
 * message in onError.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

abstract class AsyncCallback {
    final AppCompatActivity activity;
    final String param;
    final String methodName;
    final boolean isPost;

    AsyncCallback(AppCompatActivity activity, String param, String methodName, boolean isPost) {
        this.activity = activity;
        this.param = param;
        this.methodName = methodName;
        this.isPost = isPost;
    }

    public abstract void onSuccess(String result);

    public abstract void onError(String message);
}
