/*
 * Converts a Throwable from a Retrofit call into an ApiException2. For an HttpException, it reads
 * an error code from one response header through parseErrorCode, a message from another header,
 * and the raw error body. It then parses that body with the shared Gson held by FontProvider into
 * a DefaultResponse. A non-null parse result yields a server error, a null one yields an HTTP
 * error, and any other throwable becomes an unexpected error. Failures while reading or parsing
 * are reported through ViewUtils and do not propagate.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import com.google.gson.GsonBuilder;

public final class ErrorMapper2 {
    private static int keyBase = -1468960672;
    private static short[] shortKey;
    private static byte[] byteKey = {};
    private static int keyOffset = 611803098;
    private static int keyShift = 123;

    public static final ApiException2 mapError(Throwable throwable) {
        ApiException2 result;
        Intrinsics.checkNotNullParameter(throwable,
                s(-611803098, 1468960788, (short) 81, -114, (byte) -122).intern());

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response<?> response = httpException.response();
            int errorCode = parseErrorCode(response);
            String bodyString = "";

            Headers headers;
            String message;
            // A missing response, missing headers or missing header all leave message empty, which
            // lets the later step fall back to the description in the body.
            if (response == null || (headers = response.headers()) == null
                    || (message = headers.get(s(-611803090, 1468960771, (short) 63, -119, (byte) -54).intern())) == null) {
                message = "";
            }
            Intrinsics.checkNotNullExpressionValue(message,
                    s(-611803087, 1468960786, (short) 89, -87, (byte) -87).intern());

            if ((response == null ? null : response.errorBody()) == null) {
                ApiException2.Factory f = ApiException2.factory;
                f.httpError(response, errorCode, message);
            }

            if (response != null) {
                // Reading the body consumes it, so it is read only once here and kept in
                // bodyString for both parsing and errorSource.
                try {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        String raw = errorBody.string();
                        if (raw != null) {
                            bodyString = raw;
                        }
                    }
                } catch (Exception e1) {
                    ViewUtils.reportException(e1);
                }
            }

            DefaultResponse mapped;
            try {
                FontProvider instance = FontProvider.getInstance();
                if (instance.json == null) {
                    instance.json = new GsonBuilder().create();
                }
                // The Gson instance is created lazily on FontProvider and then reused. If parsing
                // throws, an empty DefaultResponse is used instead, so a malformed body still
                // produces a server error.
                mapped = instance.json.fromJson(bodyString, DefaultResponse.class);
            } catch (Exception e2) {
                ViewUtils.reportException(e2);
                mapped = new DefaultResponse();
            }

            if (mapped != null) {
                // The header message takes priority. The description from the body is used only
                // when the header message is empty, and the fixed literal is used only when that
                // description is null.
                if (TextUtils.isEmpty(message)) {
                    message = mapped.description;
                    if (message == null) {
                        message = s(-611803052, 1468960717, (short) -67, -121, (byte) -41).intern();
                    }
                }
                mapped.errorSource = bodyString;
                ApiException2.Factory f = ApiException2.factory;
                result = f.serverError(mapped, errorCode, message);
            } else {
                ApiException2.Factory f = ApiException2.factory;
                result = f.httpError(response, errorCode, message);
            }
        } else {
            ApiException2.Factory f = ApiException2.factory;
            result = f.unexpectedError(throwable, null);
        }
        return result;
    }

    private static int parseErrorCode(Response<?> response) {
        try {
            String header;
            Headers headers;
            if (response == null || (headers = response.headers()) == null) {
                header = null;
            } else {
                header = headers.get(s(-611803051, 1468960781, (short) 116, -120, (byte) 94).intern());
            }
            // A missing header throws at this point, and the catch turns that into 0. A
            // non-numeric value such as "abc" makes parseInt throw and also gives 0.
            if (header == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkNotNullExpressionValue(header,
                    s(-611803049, 1468960786, (short) -60, -90, (byte) -47).intern());
            return Integer.parseInt(header);
        } catch (Exception e) {
            ViewUtils.reportException(e);
            return 0;
        }
    }

    // Decodes an obfuscated literal from the key table, walking it backwards from the computed position.
    private static String s(int offset, int areaCode, short header, int index, byte footer) {
        StringBuilder sb = new StringBuilder();
        // The string length is index plus keyShift, so index -114 gives 9 characters. Only when
        // this sum is -1 is the length read from the key table instead.
        int size = index + keyShift;
        boolean fromTable = size == -1;
        if (fromTable) {
            if (byteKey != null) {
                size = (byte) (byteKey[keyOffset + offset] + keyShift);
            } else {
                size = (short) (shortKey[keyOffset + offset] + keyShift);
            }
        }
        if (size > 0) {
            int stride = offset + size - 2 + keyOffset + (fromTable ? 1 : 0);
            // The first char is areaCode plus keyBase. Each later char adds the masked key entry
            // to the previous char, while stride moves backwards through the table.
            char value = (char) (areaCode + keyBase);
            sb.append(value);
            for (int delta = 1; delta < size; delta++) {
                if (byteKey == null) {
                    value += (short) (shortKey[stride] + header) ^ footer;
                } else {
                    value += (byte) (byteKey[stride] + header) ^ footer;
                }
                stride--;
                sb.append(value);
            }
        }
        return sb.toString();
    }
}
