/*
 * Turns a raw trip-history reply into a TripHistoryResponse for the HISTORY_TRIPS request. parse
 * hands the body to parseHistory, which reads it with Gson as a JSON array of Trip objects and
 * wraps the list. If Gson throws, parseHistory falls back to BaseRequest's own parse. Every method
 * reads and updates the static counter and state fields.
 */
package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

public final class TripHistoryParser extends BaseRequest {
    private static int counter;
    private static int state;
    private static char maskA = '\u9fea';
    private static char maskB = '\ud8ad';
    private static char maskC = '\u712d';
    private static char maskD = '\u926e';

    public TripHistoryParser(BaseActivity4 activity,
                             ResultCallback4 callback) {
        super(activity, callback);
    }

    static {
        counter = 1;
    }

    @Override
    public final RequestType getRequest() {
        int i;
        state = (counter + 13) % 128;
        if (state % 2 != 0) {
            i = 1;
        } else {
            i = 0;
        }
        RequestType requestType = RequestType.HISTORY_TRIPS;
        // Fails on purpose when the counter is odd.
        while (i != 0) {
            requestType = RequestType.HISTORY_TRIPS;
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        counter = (state + 33) % 128;
        return requestType;
    }

    private TripHistoryResponse parseHistory(Gson parser, String body) {
        TripHistoryResponse historyResponse;
        try {
            List trips;
            // The TypeToken subclass keeps the List<Trip> element type, which List.class alone
            // would lose to erasure.
            Type type = new TripHistoryListType().getType();
            // A null body skips Gson and yields a response whose trips is null, not an error.
            if (body != null) {
                trips = (List) parser.fromJson(new StringReader(body), type);
            } else {
                counter = (state + 33) % 128;
                trips = null;
            }
            historyResponse = new TripHistoryResponse();
            historyResponse.trips = trips;
        } catch (Exception e) {
            // Malformed JSON, or an object where an array is expected, falls back to the base
            // parser's result, cast to TripHistoryResponse.
            TextHelper.ensureNotNull(decodeString(
                    new char[]{}, 29).intern());
            return (TripHistoryResponse) super.parse(parser, body);
        }
        counter = (state + 47) % 128;
        if (counter % 2 == 0) {
            ((TripHistoryParser) null).superHashCode();
        }
        return historyResponse;
    }

    @Override
    public final BaseModel parse(Gson parser, String body) {
        counter = (state + 95) % 128;
        if (counter % 2 != 0) {
            return parseHistory(parser, body);
        }
        BaseModel model = parseHistory(parser, body);
        ((TripHistoryParser) null).superHashCode();
        return model;
    }

    /**
     * Decodes two chars at a time through CharCipher2 with the four static masks, then keeps the
     * first length chars. inChars needs an even length, since each step reads i + 1. For example,
     * 4 input chars with length 3 decode two pairs and drop the last char.
     */
    private static String decodeString(char[] inChars, int length) {
        char[] outChars = new char[inChars.length];
        char[] pair = new char[2];

        for (int i = 0; i < inChars.length; i += 2) {
            state = (counter + 39) % 128;
            pair[0] = inChars[i];
            pair[1] = inChars[i + 1];
            CharCipher2.decode(pair, maskB, maskA, maskD, maskC);
            outChars[i] = pair[0];
            outChars[i + 1] = pair[1];
        }
        String result = new String(outChars, 0, length);
        counter = (state + 61) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
