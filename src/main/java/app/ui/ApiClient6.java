/*
 * Sends a POST with OkHttp and reports the result through a ResultListener. postAttestation stores
 * the URL, body and listener, builds a fresh client with a whole-call timeout of timeoutSeconds,
 * and enqueues the request with an ApiCallback that later reads the stored listener.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ApiClient6 {

    private static ApiClient6 instance;

    public static ApiClient6 getInstance() {
        ApiClient6 apiClient = instance;
        // Returns a new instance whenever the static field is null.
        return (apiClient != null ? false : true) ? new ApiClient6() : apiClient;
    }

    public interface ResultListener {

        void onSuccess();

        /**
         * ApiCallback passes 901, 907, 908 or 909 here.
         */
        void onError(int errorCode);

    }

    private static long cipherKey = 1883781754794399117L;


    private static char[] keyTable = {};

    // Decodes an obfuscated string from the key table
    static String decode(int start, int offset, char key) {
        char[] decoded = new char[start];

        int index = 0;
        while ((index < start ? 52 : 17) == 52) {
            // Each char is the table entry XOR index times cipherKey XOR key, truncated to 16
            // bits.
            decoded[index] = (char) (keyTable[offset + index] ^ index * cipherKey ^ key);
            index++;
        }

        return new String(decoded);
    }

    OkHttpClient client;
    String url;
    MediaType mediaType;
    long timeoutSeconds = 60L;
    ResultListener listener;
    String body;

    public final void postAttestation(String url, String body, ResultListener listener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
        client = new OkHttpClient.Builder().callTimeout(timeoutSeconds, TimeUnit.SECONDS).build();
        // enqueue returns at once; the listener fires later on an OkHttp thread.
        client.newCall(new Request.Builder().url(url).post(RequestBody.create(mediaType, body)).build()).enqueue(new ApiCallback(this));
    }


}
