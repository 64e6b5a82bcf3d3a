/*
 * Parses a JSON array of CategoryData into a DirectionResponse and reports its request type as
 * RATTING_MESSAGE. parse hands the text to parseDirectionList, which uses Gson with
 * CategoryTypeToken and wraps the list. If parsing throws, it falls back to the result of
 * BaseRequest.parse. Every method except the constructor advances the static counters stateA and
 * stateB, so all instances share them.
 */
package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.Gson;

public final class DirectionResponseParser extends BaseRequest {
    private static int stateB = 0;
    private static char keyE = '\u94c8';
    private static char keyF = '\u9124';
    private static char keyI = '\u3178';
    private static char keyA = 63737;
    private static int stateA = 1;

    @Override
    public final BaseModel parse(final Gson gson, final String data) {
        // The % 128 keeps each counter in 0..127, and the % 2 results are read only where a branch
        // depends on them.
        int stateA_inc = stateB + 91;
        stateA = stateA_inc % 128;
        boolean z = stateA_inc % 2 == 0;
        final DirectionResponse result = parseDirectionList(gson, data);
        if (z) {
            // Faults deliberately on this counter state
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int stateB_inc = stateB + 13;
        stateA = stateB_inc % 128;
        int stateB_mod = stateB_inc % 2;
        return result;
    }

    public DirectionResponseParser(final ResultCallback4 callback) {
        super(callback);
    }

    /**
     * When data is null, the response is still built, but categories stays null rather than
     * becoming an empty list. Any exception, including a Gson syntax error, sends control to the
     * base-class fallback.
     */
    private DirectionResponse parseDirectionList(final Gson gson, final String data) {
        try {
            // The subclass token keeps the element type of List<CategoryData>, which erasure would
            // otherwise lose, so Gson builds CategoryData objects instead of generic maps.
            final Type type = new CategoryTypeToken().getType();
            List list2;
            if (!(data == null)) {
                list2 = (List) gson.fromJson(new StringReader(data), type);
            } else {
                int i = stateA + 65;
                stateB = i % 128;
                int i2 = i % 2;
                list2 = null;
            }
            final DirectionResponse directionResponse = new DirectionResponse();
            directionResponse.categories = list2;
            int i = stateB + 101;
            stateA = i % 128;
            int i2 = i % 2;
            return directionResponse;
        } catch (Exception ex) {
            TextHelper.ensureNotNull(decodeChars(new char[]{}, 31).intern());
            // The cast assumes BaseRequest.parse returns a DirectionResponse or null; any other
            // BaseModel subtype would throw ClassCastException here.
            return (DirectionResponse) super.parse(gson, data);
        }
    }

    @Override
    public final RequestType getRequest() {
        // The try blocks only rethrow. The method always returns RATTING_MESSAGE whatever the
        // counters hold.
        try {
            int stateA_inc = stateB + 93;
            stateA = stateA_inc % 128;
            int stateA_mod = stateA_inc % 2;
        } catch (Exception ex) {
            throw ex;
        }
        RequestType ratting_MESSAGE = RequestType.RATTING_MESSAGE;
        try {
            int stateB_inc = stateB + 7;
            stateA = stateB_inc % 128;
            int stateB_mod = stateB_inc % 2;
        } catch (Exception ex) {
            throw ex;
        }
        return ratting_MESSAGE;
    }

    // Decodes an obfuscated string two chars at a time
    private static String decodeChars(char[] value, int i) {
        int stateB_inc = stateA + 13;
        stateB = stateB_inc % 128;
        int stateB_mod = stateB_inc % 2;
        // Each pair of chars goes through CipherUtil.decryptPair with the four static keys, and
        // only the first i output chars are kept. value must have an even length, or value[i2 + 1]
        // is out of bounds, and i must not exceed value.length. For example, a length-4 value is
        // handled as pairs 0–1 and 2–3.
        char[] chars = new char[value.length];
        char[] copy = new char[2];
        int i2 = 0;
        while (true) {
            if (!(i2 < value.length)) {
                break;
            }
            int stateA_inc = stateA + 59;
            stateB = stateA_inc % 128;
            int stateA_mod = stateA_inc % 2;
            copy[0] = value[i2];
            copy[1] = value[i2 + 1];
            CipherUtil.decryptPair(copy, keyA, keyE, keyI, keyF);
            chars[i2] = copy[0];
            chars[i2 + 1] = copy[1];
            i2 += 2;
        }
        return new String(chars, 0, i);
    }
}
