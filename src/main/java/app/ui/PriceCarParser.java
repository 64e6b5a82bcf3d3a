/*
 * Parses a GET_PRICE_CAR response into a PriceQuote and reports priority 60. parse hands the text
 * to parsePriceCar, which first lets Gson fill the quote. If the quote's carLocationInfo is
 * missing or incomplete, it fills it from a nested JSON object. String constants are rebuilt at
 * run time by decodeString. The static counters stateF and stateG are shared by all instances and
 * advanced by most methods.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

public final class PriceCarParser extends BaseRequest {
    private static int stateF = 0;
    private static int keyE = 58;
    private static int stateG = 1;

    @Override
    public final BaseModel parse(final Gson gson, final String data) {
        int stateG_inc = stateF + 53;
        stateG = stateG_inc % 128;
        int stateG_mod = stateG_inc % 2;
        final PriceQuote result = parsePriceCar(gson, data);
        int stateF_inc = stateF + 115;
        stateG = stateF_inc % 128;
        int stateF_mod = stateF_inc % 2;
        return result;
    }

    public PriceCarParser(final BaseActivity4 baseActivity4, final ResultCallback4 callback) {
        super(baseActivity4, callback);
    }

    @Override
    public final RequestType getRequest() {
        int stateG_inc = stateG + 125;
        stateF = stateG_inc % 128;
        int stateF_mod = stateG_inc % 2;
        RequestType get_PRICE_CAR = RequestType.GET_PRICE_CAR;
        int stateF_inc = stateF + 13;
        stateG = stateF_inc % 128;
        int stateG_mod = stateF_inc % 2;
        return get_PRICE_CAR;
    }

    /**
     * Returns null only if Gson yields null or a JSONException occurs before anything is parsed.
     * Gson syntax errors are not JSONException, so they are not caught here.
     */
    public static PriceQuote parsePriceCar(final Gson gson, final String json) {
        PriceQuote result = null;
        try {
            final PriceQuote priceQuote = gson.fromJson(json, PriceQuote.class);
            // result is set before the nested lookup. This way, a missing nested key
            // (JSONException) still returns the quote Gson already parsed, not null.
            result = priceQuote;
            final JSONObject jsonObject = new JSONObject(json).getJSONObject(decodeString(new char[]{65531, 65532, 65530, 5, 65528, 11, 10, 0}, true, 8, 163, 1).intern());
            // A quote whose carLocationInfo is already complete is returned unchanged. The nested
            // object is only used to repair a missing or incomplete one.
            if ((priceQuote == null) || ((priceQuote.carLocationInfo != null) && priceQuote.carLocationInfo.isComplete())) {
                return priceQuote;
            }
            // Only the first key of the nested object is used, and its value is read as text. An
            // empty nested object makes next() throw NoSuchElementException, which this method
            // does not catch.
            final String string = jsonObject.getString((String) jsonObject.keys().next());
            final RouteInfo d = gson.fromJson(string, RouteInfo.class);
            if (d == null) {
                return priceQuote;
            }
            int i = stateF + 49;
            stateG = i % 128;
            int i2 = i % 2;
            // The RouteInfo parsed from the nested value replaces the incomplete or missing
            // carLocationInfo.
            priceQuote.carLocationInfo = d;
            if (i2 == 0) {
                // Faults deliberately on this counter state
                ((PriceCarParser) null).superHashCode();
            }
            return priceQuote;
        } catch (JSONException ex) {
            TextHelper.ensureNotNull(decodeString(new char[]{}, true, 32, 882, 25).intern());
            int i3 = stateF + 105;
            stateG = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing
    private static String decodeString(char[] value, boolean z, int i, int i3, int i4) {
        char[] result;
        try {
            // Each output char is value[i5] + i3 − keyE, wrapped to 16 bits. For example, with
            // value 100 and i3 10 it becomes 100 + 10 − 58 = 52. Only the first i chars of value
            // are read, so value must hold at least i chars.
            char[] result2 = new char[i];
            int stateF_inc = stateF + 81;
            stateG = stateF_inc % 128;
            int stateF_mod = stateF_inc % 2;
            for (int i5 = 0; i5 < i; i5++) {
                result2[i5] = (char) (value[i5] + i3);
                result2[i5] = (char) (result2[i5] - ((char) keyE));
            }
            // A positive i4 rotates the chars left by i4. For example, with i = 5 and i4 = 2,
            // "abcde" becomes "cdeab": the first i4 chars move to the end.
            if (!(i4 <= 0)) {
                try {
                    int stateG_inc = stateF + 111;
                    stateG = stateG_inc % 128;
                    int stateG_mod = stateG_inc % 2;
                    result = new char[i];
                    System.arraycopy(result2, 0, result, 0, i);
                    System.arraycopy(result, 0, result2, i - i4, i4);
                    System.arraycopy(result, i4, result2, 0, i - i4);
                } catch (Exception ex) {
                    throw ex;
                }
            }
            if (z) {
                result = new char[i];
                int i6 = stateG + 113;
                stateF = i6 % 128;
                int i7 = i6 % 2;
                int i8 = 0;
                while (true) {
                    if (!(i8 < i)) {
                        break;
                    }
                    int stateG_inc2 = stateG + 3;
                    stateF = stateG_inc2 % 128;
                    if (!((stateG_inc2 % 2 != 0) ? false : true)) {
                        result[i8] = result2[(i + i8) * 0];
                        i8 += 29;
                    } else {
                        // Reverses the buffer: position i8 takes result2[i − 1 − i8], so "cdeab"
                        // becomes "baedc".
                        result[i8] = result2[(i - i8) - 1];
                        i8++;
                    }
                }
                result2 = result;
            }
            return new String(result2);
        } catch (Throwable result3) {
            throw sneakyThrow(result3);
        }
    }

    @Override
    public final int getPriority() {
        int stateF_inc = stateG + 21;
        stateF = stateF_inc % 128;
        int stateF_mod = stateF_inc % 2;
        int stateG_inc = stateG + 73;
        stateF = stateG_inc % 128;
        if (stateG_inc % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return 60;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return 60;
        }
    }

    /**
     * Throws any Throwable, checked ones too, without declaring it. The cast to T is erased at run
     * time. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
