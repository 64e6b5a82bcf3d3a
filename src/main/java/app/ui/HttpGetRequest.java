/*
 * Builds and runs a blocking GET. Each param becomes a query parameter on the base url, and each
 * entry in the public headers map becomes a request header. execute returns the status code and
 * the body text.
 */
package app.ui;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A GET request of the crash reporter copies: the url with its query parameters and headers. */
public final class HttpGetRequest {
    private final String url;
    private final Map<String, String> params;
    /**
     * Public and mutable, so callers can add headers between construction and execute.
     */
    public final Map<String, String> headers = new HashMap<>();

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public HttpResponse execute() throws IOException {
        // HttpUrl.get throws IllegalArgumentException when url is not a well-formed http or https
        // url.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // addQueryParameter percent-encodes keys and values, e.g. q = "a b" becomes ?q=a%20b.
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        // A synchronous network call, so it must not run on the Android main thread;
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The body is read inside the try block, before the response is closed.
            return new HttpResponse(response.code(), response.body() == null ? null : response.body().string());
        }
    }
}
