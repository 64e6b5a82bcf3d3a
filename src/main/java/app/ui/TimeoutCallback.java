package app.ui;

public interface TimeoutCallback {

    /**
     * Callback khi màn hình bị timeout.
     */
    void onTimeout();
}
