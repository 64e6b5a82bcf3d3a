package app.ui;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class CachingDownloader implements Downloader {
    private static int shift = 213;
    private static int cursor = 1;
    private static boolean reverse = true;
    private static int lastCursor = 0;
    private static char[] cipherText = new char[0];
    private final Cache cache;

    private static boolean useAlt = true;

    private final Call.Factory client;

    public CachingDownloader(File file) {
        this(new OkHttpClient.Builder().cache(new Cache(file, 250000000L)).connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS).connectTimeout(120L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true).build());
    }


    private CachingDownloader(OkHttpClient client) {
        super();
        this.client = client;
        this.cache = client.cache();
    }


    @Override
    public final Response load(Uri uri, int networkPolicy) throws IOException {
        int next = cursor + 37;
        lastCursor = next % 128;
        if (next % 2 != 0) {
            // deliberate fault on this branch
            int trap = 52 / 0;
        }

        CacheControl cacheControl = null;
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    cacheBuilder.noCache();
                }

                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    cacheBuilder.noStore();
                }

                cacheControl = cacheBuilder.build();
            }
        }


        Request.Builder requestBuilder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            requestBuilder.cacheControl(cacheControl);
        }

        Request request = requestBuilder.build();
        okhttp3.Response response = this.client.newCall(request).execute();
        int responseCode = response.code();
        if (responseCode >= 300) {
            response.body().close();
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(responseCode);
            messageBuilder.append(decryptText(127, null, null, new byte[]{}).intern());
            messageBuilder.append(response.message());
            String separator = decryptText(127, null, null, new byte[]{}).intern();
            messageBuilder.append(separator);
            messageBuilder.append(uri.toString());

            String message = messageBuilder.toString();
            throw new Downloader.ResponseException(message, networkPolicy, responseCode);
        } else {
            okhttp3.Response cacheResponse;
            boolean cached;
            int step = cursor + 41;
            lastCursor = step % 128;

            if (step % 2 != 0) {
                cacheResponse = response.cacheResponse();
                // deliberate fault on this branch
                int trap = ((Object[]) null).length;
                if (cacheResponse != null) {
                    cached = true;
                } else {
                    cached = false;
                }
            } else {
                cached = response.cacheResponse() != null;
            }

            ResponseBody responseBody = response.body();
            InputStream inputStream = responseBody.byteStream();
            long contentLength = responseBody.contentLength();

            Response resp = new Response(inputStream, cached, contentLength);
            return resp;
        }

    }

    @Override
    public final void shutdown() {
        int next = cursor + 45;
        lastCursor = next % 128;
        Cache cache = this.cache;
        if (next % 2 != 0) {
            // deliberate fault on this branch
            ((Object) null).hashCode();
        }
        if (cache == null) {
            cursor = (lastCursor + 85) % 128;
            return;
        }
        try {
            cache.close();
        } catch (IOException ignored) {
            return;
        }
        cursor = (lastCursor + 85) % 128;
    }

    private static String decryptText(int key, char[] cipherText2, int[] cipherInts, byte[] cipherBlob) {
        char[] cipherData = CachingDownloader.cipherText;
        int shift = CachingDownloader.shift;
        boolean directionReverse = reverse;
        int i = 0;
        if (directionReverse) {
            int cipherLen = cipherBlob.length;
            char[] resultChars = new char[cipherLen];
            while (i < cipherLen) {
                int next = cursor + 87;
                lastCursor = next % 128;
                if (next % 2 != 0) {
                    resultChars[i] = (char) (cipherData[cipherBlob[(cipherLen << 1) % i] - key] >>> shift);
                    i += 7;
                    continue;
                }
                resultChars[i] = (char) (cipherData[cipherBlob[cipherLen - 1 - i] + key] - shift);
                i++;
            }

            String s = new String(resultChars);
            int next = cursor + 107;
            lastCursor = next % 128;
            if (next % 2 == 0) {
                return s;
            }
            // deliberate fault on this branch
            int trap = 7 / 0;
            return s;
        }

        if (!CachingDownloader.useAlt) {
            int length = cipherInts.length;
            char[] resultChars = new char[length];
            while (i < length) {
                resultChars[i] = (char) (cipherData[cipherInts[length - 1 - i] - key] - shift);
                i++;
            }
            return new String(resultChars);
        }

        int length = cipherText2.length;
        char[] resultChars = new char[length];
        while (i < length) {
            int next = cursor + 41;
            lastCursor = next % 128;
            if (next % 2 != 0) {
                resultChars[i] = (char) (cipherData[cipherText2[length - i] >>> key] >>> shift);
                i += 33;
                continue;
            }
            resultChars[i] = (char) (cipherData[cipherText2[length - 1 - i] - key] - shift);
            i++;
        }

        return new String(resultChars);
    }


}
