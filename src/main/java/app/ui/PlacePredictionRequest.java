/*
 * Request task for PLACES_AUTO_COMPLETE that parses the JSON reply as a list of PlaceRecord into a
 * PlaceResponse. When Gson throws, it logs and falls back to the base parse. decryptString maps
 * index arrays through the static decodeTable to build the logged text. Shared static counters are
 * updated across calls.
 */
package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class PlacePredictionRequest extends BaseRequest {
    /**
     * decodeCounter and decodeIndex are shared static counters that getRequest, decryptString,
     * parsePredictions and parse rewrite, each as a value modulo 128.
     */
    private static int decodeCounter = 0;
    private static int decodeKey = 31;
    private static int decodeIndex = 1;
    private static char[] decodeTable = {};
    /**
     * decodeFlag selects the byte-array branch of decryptString. Otherwise useFirstPath selects
     * the char-key branch, and with both false the int array is used.
     */
    private static boolean decodeFlag = true;
    private static boolean useFirstPath = true;

    public PlacePredictionRequest(BaseActivity4 activity, ResultCallback4 callback) {
        super(activity, callback);
    }

    @Override
    public final RequestType getRequest() {
        // Returns PLACES_AUTO_COMPLETE after advancing the shared counters.
        int i = decodeCounter + 89;
        decodeIndex = i % 128;
        RequestType requestType;
        if (i % 2 == 0) {
            requestType = RequestType.PLACES_AUTO_COMPLETE;
            // always throws a NullPointerException
            ((PlacePredictionRequest) null).baseHashCode();
        } else {
            requestType = RequestType.PLACES_AUTO_COMPLETE;
        }
        int next = decodeIndex + 101;
        decodeCounter = next % 128;
        return requestType;
    }

    /**
     * Every branch builds the string back to front: output char i comes from source index
     * length-1-i. That value is looked up in decodeTable after adding shift (byte branch) or
     * subtracting it (char and int branches), then lowered by decodeKey. For source {a, b},
     * output[0] uses b and output[1] uses a. Only the chosen branch's array is read.
     */
    private static String decryptString(int shift, char[] key, int[] encryptedData, byte[] decoded) {
        int start = decodeCounter + 95;
        decodeIndex = start % 128;
        char[] key_decode = decodeTable;
        int shift_decode = decodeKey;
        boolean flag_decode = decodeFlag;
        if (flag_decode) {
            int length = decoded.length;
            char[] array_1 = new char[length];
            for (int i = 0; i < length; i++) {
                array_1[i] = (char) (key_decode[decoded[length - 1 - i] + shift] - shift_decode);
            }
            return new String(array_1);
        }
        if (useFirstPath) {
            int length = key.length;
            char[] array_2 = new char[length];
            for (int i2 = 0; i2 < length; i2++) {
                array_2[i2] = (char) (key_decode[key[length - 1 - i2] - shift] - shift_decode);
            }
            String data = new String(array_2);
            int next = decodeIndex + 89;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                // always throws a NullPointerException
                ((PlacePredictionRequest) null).baseHashCode();
                return data;
            }
            return data;
        }
        int length = encryptedData.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            int before = decodeIndex + 57;
            decodeCounter = before % 128;
            result[i] = (char) (key_decode[encryptedData[length - 1 - i] - shift] - shift_decode);
            int after = decodeCounter + 27;
            decodeIndex = after % 128;
        }
        return new String(result);
    }


    /**
     * A null response skips Gson and yields a PlaceResponse whose places is null, not an error. A
     * parse exception is logged, and the base class parse handles it, with the result cast to
     * PlaceResponse.
     */
    private PlaceResponse parsePredictions(Gson parser, String response) {
        try {
            // The anonymous TypeToken subclass keeps the generic List<PlaceRecord> type at
            // runtime, so Gson builds PlaceRecord elements instead of maps.
            Type type = new TypeToken<List<PlaceRecord>>() {
            }.getType();
            Object parsed;
            if (response != null) {
                parsed = parser.fromJson(new StringReader(response), type);
            } else {
                int i = decodeIndex + 113;
                decodeCounter = i % 128;
                int next = decodeCounter + 45;
                decodeIndex = next % 128;
                parsed = null;
            }
            List places = (List) parsed;
            PlaceResponse placeResponse = new PlaceResponse();
            placeResponse.places = places;
            return placeResponse;
        } catch (Exception e) {
            Analytics.log(decryptString(127, null, null, new byte[]{}).intern());
            return (PlaceResponse) super.parse(parser, response);
        }
    }

    @Override
    public final BaseModel parse(Gson jsonParser, String str) {
        // Delegates to parsePredictions and returns its PlaceResponse, updating the shared
        // counters around the call.
        int i = decodeCounter + 125;
        decodeIndex = i % 128;
        PlaceResponse predictions = parsePredictions(jsonParser, str);
        int next = decodeCounter + 13;
        decodeIndex = next % 128;
        if (next % 2 != 0) {
            return predictions;
        }
        // always throws a NullPointerException
        int length = ((Object[]) null).length;
        return predictions;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
