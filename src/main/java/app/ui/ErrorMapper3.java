/*
 * Converts any Throwable into an ApiException3. A Retrofit HttpException goes through fromHttp,
 * which reads an integer header and a transaction-id header, reads the error body once, and parses
 * it with a Gson instance cached on the FontHelper2 singleton; every other Throwable becomes an
 * unexpected error with no detail. Failures while reading headers, reading the body or parsing are
 * logged to Analytics and replaced with defaults (0, "", an empty ErrorResponse5) instead of being
 * thrown.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import com.google.gson.GsonBuilder;

/**
 * Chuyển đổi các Throwable bất kỳ thành [ApiException3] có cấu trúc.
 *
 * Luồng xử lý:
 *   [Throwable]
 *     ├─ HttpException            → fromHttp()
 *     │    ├─ Parse body ra null   → forHttp()
 *     │    └─ Còn lại              → forServer()
 *     └─ Bất kỳ exception khác    → forUnexpected()
 */
public final class ErrorMapper3 {
    public static final ApiException3 fromThrowable(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, decryptString(534367635, 1860758893, (short) 17, -73, (byte) 44).intern());
        return (throwable instanceof HttpException httpEx)
                ? fromHttp(httpEx)
                : ApiException3.FACTORY.forUnexpected(throwable, null);
    }

    private static ApiException3 fromHttp(HttpException httpEx) {
        Response<?> response = httpEx.response();
        // The code comes from a response header, not response.code(), and is 0 when that header is
        // missing or not numeric.
        int code = parseHeaderInt(response);
        String errTransId = findErrTransId(response);

        if (response == null || response.errorBody() == null)
            ApiException3.FACTORY.forHttp(response, code, errTransId);

        // Lấy body text một lần, dùng cho cả parse lẫn setSource
        String bodyText = extractBody(response);

        // Parse errors already become an empty entity, so null here comes from Gson itself, for
        // example on an empty body, and leads to forHttp.
        ErrorResponse5 parsed = tryParseErrorResponse(bodyText);
        if (parsed == null)
            return ApiException3.FACTORY.forHttp(response, code, errTransId);

        // A non-empty header id wins, then the parsed code, then a fixed decoded string.
        if (TextUtils.isEmpty(errTransId)) {
            errTransId = parsed.getCode();
            if (errTransId == null) {
                errTransId = decryptString(534367681, 1860758822, (short) 14, -80, (byte) 55).intern();
            }
        }
        // The raw body is kept on the entity so callers can still inspect it after parsing.
        parsed.setSource(bodyText);
        return ApiException3.FACTORY.forServer(parsed, code, errTransId);
    }

    private static ErrorResponse5 tryParseErrorResponse(String bodyText) {
        try {
            FontHelper2 helper = FontHelper2.getInstance();
            // The Gson instance is created once and shared on FontHelper2's config field by all
            // later calls.
            if (helper.config == null) {
                helper.config = new GsonBuilder().create();
            }
            return helper.config.fromJson(bodyText, ErrorResponse5.class);
        } catch (Exception e) {
            // On malformed JSON this returns an entity with empty fields, so fromHttp still builds
            // a server error.
            Analytics.logException(null, e);
            return new ErrorResponse5();
        }
    }

    /**
     * A missing header triggers throwNpe, and a non-numeric one throws NumberFormatException; both
     * are caught, logged and give 0, while a header value of "404" gives 404.
     */
    private static int parseHeaderInt(Response<?> response) {
        String value = null;
        try {
            if (response != null) {
                Headers headers = response.headers();
                if (headers != null) {
                    value = headers.get(decryptString(534367682, 1860758886, (short) -2, -79, (byte) 100).intern());
                }
            }
            if (value == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkNotNullExpressionValue(value, decryptString(534367684, 1860758891, (short) -99, -49, (byte) 52).intern());
            return Integer.parseInt(value);
        } catch (Exception e) {
            Analytics.logException(null, e);
        }

        return 0;
    }

    /**
     * Returns "" rather than null when the response, the headers or the header itself is absent.
     */
    private static String findErrTransId(Response<?> response) {
        String errTransId = "";
        if (response != null) {
            Headers headers = response.headers();
            if (headers != null) {
                errTransId = headers.get(decryptString(534367643, 1860758876, (short) 64, -78, (byte) 91).intern());
                if (errTransId == null) errTransId = "";
            }
        }

        Intrinsics.checkNotNullExpressionValue(errTransId, decryptString(534367646, 1860758891, (short) 114, -46, (byte) 101).intern());
        return errTransId;
    }

    private static String extractBody(Response<?> response) {
        String bodyText;
        try {
            ResponseBody body = (response != null) ? response.errorBody() : null;
            // OkHttp response bodies can be consumed only once, which is why fromHttp calls this a
            // single time and reuses the text.
            bodyText = body != null ? body.string() : null;
        } catch (Exception e) {
            Analytics.logException(null, e);
            bodyText = null;
        }
        if (bodyText == null) {
            bodyText = "";
        }
        return bodyText;
    }

    /**
     * The length is sessionKey plus bias, and -1 means it is read from the table at keyB + fixed1.
     * The first character is fixed2 + keyA, and each later character adds (table entry at a
     * falling index + tableKey) XOR salt to the previous one.
     */
    private static String decryptString(int fixed1, int fixed2, short tableKey, int sessionKey, byte salt) {
        StringBuilder sb = new StringBuilder();
        int length = sessionKey + bias;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            length = tableBytes != null ? (byte) (tableBytes[keyB + fixed1] + bias) : (short) (tableShort[keyB + fixed1] + bias);
        }
        if (length > 0) {
            int temperature = fixed1 + length - 2 + keyB + (lengthFromTable ? 1 : 0);
            char warmer = (char) (fixed2 + keyA);
            sb.append(warmer);
            for (int i = 1; i < length; i++) {
                short step = tableBytes != null ? (byte) (tableBytes[temperature--] + tableKey) : (short) (tableShort[temperature--] + tableKey);
                warmer += step ^ salt;
                sb.append(warmer);
            }
        }

        return sb.toString();
    }

    private static short[] tableShort;
    /**
     * This is never null, so decryptString always reads the byte table and never tableShort.
     */
    private static byte[] tableBytes = new byte[]{};
    private static int keyB = -534367635;
    private static int keyA = -1860758777; private static int bias = 82;
}
