/*
 * Base for a request tied to a screen. It keeps the owning Activity, the JSON payload, a request
 * type code, whether to show loading, and an optional ApiError. Subclasses must implement
 * onResponse; the other callbacks are empty hooks to override.
 */
package app.ui;

import android.app.Activity;

import org.json.JSONObject;

/**
 *   A movie-ticket request: what the screen asks for and the answers it handles.
 *   The request stack that sent it is not in the tree, so nothing is sent from here.
 */
public abstract class ApiRequest {

    public enum ApiError {
        HMAC256
    }

    public Activity ownerActivity;
    protected JSONObject payload;
    protected int requestType;
    protected boolean showLoading;
    protected ApiError error;

    /**
     * Sets showLoading to true and leaves error null.
     */
    public ApiRequest(Activity activity, JSONObject payload, int requestType) {
        this(activity, payload, requestType, true);
    }

    public ApiRequest(Activity activity, JSONObject payload, int requestType, boolean showLoading) {
        this.ownerActivity = activity;
        this.payload = payload;
        this.requestType = requestType;
        this.showLoading = showLoading;
    }

    /**
     * Chains to the four-argument constructor first, so showLoading is true, and only then sets
     * error.
     */
    public ApiRequest(ApiError error, Activity activity, JSONObject payload, int requestType) {
        this(activity, payload, requestType, true);
        this.error = error;
    }

    public abstract void onResponse(String response);

    /**
     * Overwrites all four request settings in place. It sends nothing and calls no callback, so
     * whatever reissues the request must read the new values afterwards.
     */
    public void retry(ApiError error, JSONObject payload, int requestType, boolean showLoading) {
        this.error = error;
        this.payload = payload;
        this.requestType = requestType;
        this.showLoading = showLoading;
    }

    public void onError(int code, String message, String messageEn) {
    }

    public void onFailure(int code) {
    }

    public void onResult(int code, String data, String responseData, String responseDataUser) {
    }

    public void onConnectionError(ApiError error, JSONObject payload, int requestType, boolean retry) {
    }
}
