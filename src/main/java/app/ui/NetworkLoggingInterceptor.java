package app.ui;

import java.util.concurrent.TimeUnit;

/**
 * Records timing and size data of each request and its response.
 */
public final class NetworkLoggingInterceptor implements okhttp3.Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
        okhttp3.Request request = chain.request();
        if (
                DeviceInfo3.getInstance().initialized ||
                        request.url().toString().endsWith(decode(new int[]{}, 1).intern())
        ) {
            return chain.proceed(request);
        }
        okhttp3.RequestBody requestBody = request.body();
        long requestLength = requestBody != null ? requestBody.contentLength() : 0;

        long startTimeMillis = System.currentTimeMillis();
        long startTimeNano = System.nanoTime();
        String url = request.url().toString();

        long millis;
        try {
            okhttp3.Connection connection = chain.connection();
            millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNano);
            decode(new int[]{}, 4).intern();
            request.method();
            decode(new int[]{}, 1).intern();
            request.url();
            decode(new int[]{}, 1).intern();

            if (connection != null) {
                connection.protocol();
            }
            decode(new int[]{}, 12).intern();

            okhttp3.Response response = chain.proceed(request);
            okhttp3.ResponseBody responseBody = response.body();
            int code = response.code();
            long responseLength = responseBody.contentLength();
            decode(new int[]{}, 10).intern();
            decode(new int[]{}, 12).intern();
            decode(new int[]{}, 28).intern();
            decode(new int[]{}, 12).intern();

            TimingReadListener replacementListener = new TimingReadListener(startTimeNano, requestLength, responseLength, startTimeMillis, url, code, millis);
            return response.newBuilder().body(new ProgressResponseBody(responseBody, replacementListener)).build();
        } catch (Exception e) {
            throw e;
        }
    }

    private static int stateA = 1, stateB = 0;

    private static String decode(int[] data, int dataLength) {
        int p = stateA + 57;
        stateB = p % 128;
        char[] buffer = new char[4];
        char[] result = new char[data.length << 1];
        int[] key = keyTable.clone();

        for (int i = 0; i < data.length; i += 2) {
            buffer[0] = (char) (data[i] >> 16);
            buffer[1] = (char) data[i];
            buffer[2] = (char) (data[i + 1] >> 16);
            buffer[3] = (char) data[i + 1];
            BlockCipher.process(buffer, key, false);

            result[i << 1] = buffer[0];
            result[(i << 1) + 1] = buffer[1];
            result[(i << 1) + 2] = buffer[2];
            result[(i << 1) + 3] = buffer[3];
            int p2 = stateB + 99;
            stateA = p2 % 128;
        }

        return new String(result, 0, dataLength);
    }

    private static int[] keyTable = {};
}
