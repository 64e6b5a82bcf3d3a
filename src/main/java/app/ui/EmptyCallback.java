package app.ui;

public final class EmptyCallback extends ResponseCallback {
    @Override
    public final void onSuccess(String str) {
    }

    @Override
    public final void onFailure(String str, String str2) {
        super.onFailure(str, str2);
    }
}
