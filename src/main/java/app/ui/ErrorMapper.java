/*
 * Converts a failed network call into an ApiException. Anything other than a Retrofit
 * HttpException becomes an unexpected error, while an HTTP failure is mapped from its response
 * headers and error body. The code comes from one header through getErrorCodeFromHeaders and the
 * request id from another, and the body text is parsed into a KyAdapter through the ImageHelper
 * singleton's cache. decryptText only produces the header names and check messages.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ErrorMapper {

    private static int counterE = 1;
    private static long keyLong = -4219537927716213595L;
    private static int counterB = 0;

    public static final ApiException fromThrowable(Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, decryptText(new char[]{},  38371).intern());
        if (!(t instanceof HttpException)) {
            return ApiException.unexpected(t, null);
        } else {
            Response response = ((HttpException)t).response();
            // 0 when the header is missing or not an integer.
            int errorCode = getErrorCodeFromHeaders(response);
            String requestId = "";
            if (response != null) {
                Headers headers = response.headers();
                if (headers != null) {
                    // A missing header leaves requestId empty, so the id from the body can fill it
                    // later.
                    String headerValue = headers.get(decryptText(new char[]{},  16657).intern());
                    if (headerValue != null) {
                        requestId = headerValue;
                    }
                }
            }

            Intrinsics.checkExpressionValueIsNotNull(requestId, decryptText(new char[]{},  32491).intern());
            ResponseBody body = null;
            if (response != null) {
                int i = counterB + 63;
                counterE = i % 128;
                if (i % 2 == 0) {
                    body = response.errorBody();
                    int zero = 43 / 0;
                } else {
                    body = response.errorBody();
                }
                counterE = (counterB + 51) % 128;
            }
            if (body == null) {
                counterE = (counterB + 77) % 128;
                ApiException.http(response, errorCode, requestId);
                counterE = (counterB + 85) % 128;
            }

            String strResponse = "";
            if (response != null) {
                counterE = (counterB + 39) % 128;
                try {
                    // ResponseBody.string() consumes the body stream, so the text is read once
                    // here. A read failure is logged and leaves strResponse empty.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        String bodyText = errorBody.string();
                        if (bodyText != null) {
                            counterE = (counterB + 123) % 128;
                            strResponse = bodyText;
                        }
                    }
                } catch (Exception exception) {
                    AppUtils2.logException(exception);
                }
            }

            KyAdapter errorData;
            try {
                ImageHelper.Marker2 marker = ImageHelper.marker;
                // Creates the ImageHelper singleton on first use; throwNpe covers getInstance
                // still returning null.
                if (ImageHelper.getInstance() == null) {
                    ImageHelper.setInstance(new ImageHelper());
                }

                ImageHelper helper = ImageHelper.getInstance();
                if (helper == null) {
                    Intrinsics.throwNpe();
                }

                errorData = helper.getCache().fromJson(strResponse, KyAdapter.class);
            } catch (Exception exception) {
                AppUtils2.logException(exception);
                // An empty KyAdapter stands in when parsing throws, so the result is still a
                // server error.
                errorData = new KyAdapter();
            }

            if (errorData != null) {
                counterB = (counterE + 7) % 128;

                // The header id wins. Only an empty one falls back to the body's id, and to a
                // decoded default when that is null too.
                if (TextUtils.isEmpty(requestId)) {
                    String fallbackId = errorData.requestId;
                    requestId = fallbackId != null ? fallbackId : decryptText(new char[]{}, 43391).intern();
                }

                // rawBody keeps the unparsed text with the exception.
                errorData.rawBody = strResponse;
                return ApiException.server(errorData, errorCode, requestId);
            } else {
                // Reached only when parsing returned null without throwing.
                return ApiException.http(response, errorCode, requestId);
            }
        }
    }

    /**
     * Returns the integer value of one response header, or 0 when the response or headers are
     * null, reading them throws, the header is absent, or it does not parse; "503" gives 503 and
     * "abc" gives 0.
     */
    private static int getErrorCodeFromHeaders(Response<?> response) {
        String code = null;
        lookup: {
            if (response != null) {
                int i = counterE + 125;
                counterB = i % 128;
                Headers headers;
                try {
                    headers = response.headers();
                } catch (Exception exception) {
                    return 0;
                }
                if (i % 2 != 0) {
                    ((ErrorMapper) null).superHashCode();
                }
                if (headers != null) {
                    try {
                        code = headers.get(decryptText(new char[]{},  63773).intern());
                    } catch (Exception exception) {
                        return 0;
                    }
                    // Leaving the block with the header value skips the counter update; the other
                    // paths fall out with code still null.
                    break lookup;
                }
            }
            counterE = (counterB + 115) % 128;
        }

        if (code == null) {
            counterE = (counterB + 33) % 128;
            try {
                // throwNpe raises a NullPointerException that the catch turns into 0, so a missing
                // header never escapes as an exception.
                Intrinsics.throwNpe();
            } catch (Exception exception) {
                return 0;
            }
        }

        try {
            Intrinsics.checkExpressionValueIsNotNull(code, decryptText(new char[]{},  39133).intern());
            return Integer.parseInt(code);
        } catch (Exception exception) {
            return 0;
        }
    }

    /**
     * Each output char is data[i] XOR (i * key) XOR keyLong narrowed to 16 bits, and the output
     * has as many chars as data.
     */
    private static String decryptText(char[] data, int key) {
        counterB = (counterE + 11) % 128;
        char[] output = new char[data.length];
        counterB = (counterE + 41) % 128;
        int i = 0;
        while (!(i >= data.length)) {
            output[i] = (char) ((data[i] ^ (i * key)) ^ keyLong);
            i = i + 1;
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
