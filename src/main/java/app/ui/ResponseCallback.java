package app.ui;

public abstract class ResponseCallback<T> {
    public CallbackHolder listener;

    public abstract void onSuccess(String str);

    public void onFailure(String code, String message) {
    }
}
