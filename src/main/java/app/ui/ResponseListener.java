package app.ui;

public interface ResponseListener {

    /**
     * Invoked when a response is received.
     */
    void onResponse(int requestCode, String response) throws Exception;

    /**
     * Invoked when the request fails.
     */
    void onError(int requestCode, String error, String description) throws Exception;

    /**
     * get request priority
     */
    int getPriority();
}
