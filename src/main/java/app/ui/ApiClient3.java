/*
 * Sends JSON bodies as POST requests through one shared OkHttpClient and hands each response body,
 * as text, to the caller's ApiCallback.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ApiClient3 {

    private static ApiClient3 instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Creates the instance on first call, so later callers share one OkHttpClient and its
     * connection pool.
     */
    public static ApiClient3 getInstance() {
        if (instance == null) {
            instance = new ApiClient3();
        }
        return instance;
    }

    public final void request(String url, String json, final ApiCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp background thread, not the UI thread, and for any HTTP status.
                // string() reads the whole body, and a missing body reaches the callback as null.
                callback.onResponse(response.body() != null ? response.body().string() : null);
            }
        });
    }

    public interface ApiCallback {

        void onResponse(String body);
    }
}
