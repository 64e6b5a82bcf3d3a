/*
 * Handles the hotel-detail response requested by ResultApplier and opens the room-list screen from
 * it. onSuccess reads one array from the response JSON into a list of HotelDetail with Gson. It
 * turns the chosen suggestion's data into a SearchResponse.HotelItem by serializing and re-parsing
 * it. It then opens the room list with the rooms ResultApplier carried, that hotel item and the
 * first detail. Shared state comes through parent.outer, the ResponseLoader whose activity, Gson
 * mapper and selected item are reused, and any exception inside onSuccess is swallowed, so a
 * malformed response leaves the screen unchanged.
 */
package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.ralleza.entity.respon.HotelDetail;
import com.ralleza.entity.respon.SearchResponse;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

/**
 *   Parses the hotel list response and opens the room list with the selected item.
 */
final class ParseCallback implements GpsLocator.ResponseCallback {
    /**
     * Each update reduces these counters modulo 128, so they stay within 0..127; lastIndex starts
     * at 0 and stateCounter at 1, and decodeString updates them too.
     */
    private static int lastIndex = 0;
    private static int stateCounter = 1;

    /**
     * The ResultApplier that created this callback; it carries the room list (items) and the
     * ResponseLoader (outer).
     */
    private ResultApplier parent;

    ParseCallback(ResultApplier applier) {
        this.parent = applier;
    }

    @Override
    public final void onSuccess(int requestCode, String json) {
        ArrayList<HotelDetail> hotels = null;
        Object hotel = null;
        try {
            Gson parser = parent.outer.activity.jsonMapper;
            JSONObject obj = new JSONObject(json);
            // The array key is produced by decodeString at runtime; getJSONArray throws if the key
            // is absent, and the catch below absorbs that.
            JSONArray arr = obj.getJSONArray(decodeString(true, new int[]{}, new byte[]{}).intern());
            String hotelJson = arr.toString();

            // Gson needs a TypeToken subclass to keep the element type HotelDetail; a raw
            // ArrayList class would give untyped maps instead.
            Type listType = new ResultListType().getType();
            if (hotelJson != null) {
                hotels = (ArrayList<HotelDetail>) parser.fromJson(new StringReader(hotelJson), listType);
            } else {
                int next = stateCounter + 91;
                lastIndex = next % 128;
                if (next % 2 != 0) {
                    // Faults on purpose; the exception ends the callback
                    int length = ((Object[]) null).length;
                }
                hotels = null;
            }
            Gson parser2 = parent.outer.activity.jsonMapper;

            // The suggestion's data has the static type Object, so it is round-tripped through
            // JSON to get a typed HotelItem; a null payload becomes the JSON text null, which
            // parses back to null.
            Object payload = parent.outer.item.data;
            String payloadJson;
            if (payload == null) {
                payloadJson = parser2.toJson(JsonNull.INSTANCE);
            } else {
                payloadJson = parser2.toJson(payload, payload.getClass());
            }
            if (payloadJson != null) {
                hotel = parser2.fromJson(new StringReader(payloadJson), SearchResponse.HotelItem.class);
                int next = stateCounter + 47;
                lastIndex = next % 128;
            } else {
                int next = stateCounter + 57;
                lastIndex = next % 128;
                int back = lastIndex + 1;
                stateCounter = back % 128;
            }

            SearchResponse.HotelItem hotelItem = (SearchResponse.HotelItem) SearchResponse.HotelItem.class.cast(hotel);
            // hotels.get(0) throws on an empty or null list; the exception falls to the catch
            // below, so no screen opens.
            ActivityNavigator.openRoomListWithFilter(BaseActivity5.getCurrentActivity(), parent.items, hotelItem, hotels.get(0), decodeString(false, new int[]{}, new byte[]{}).intern());
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void onFailed(int requestCode, String label, String errorCode, String errorDesc) {
        int next = lastIndex + 103;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        // Faults on purpose for even counter values
        int trap = 25 / 0;
    }

    private static char[] keyChars = {};

    // Decodes an obfuscated string from a region of keyChars
    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        int next = stateCounter + 47;
        lastIndex = next % 128;
        // params must hold at least four entries: start offset in keyChars, character count, shift
        // to subtract and left-rotation amount.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotate = params[3];
        // Copy region
        char[] source = keyChars;
        char[] cipher = new char[length];
        // arraycopy throws IndexOutOfBoundsException when offset plus length runs past the end of
        // keyChars.
        System.arraycopy(source, offset, cipher, 0, length);
        // Apply differential recovery if flags were provided
        if (flags != null) {
            next = stateCounter + 109;
            lastIndex = next % 128;
            char[] recovered = new char[length];
            char prev = 0;
            for (int i = 0; i < length; i++) {
                next = lastIndex + 69;
                stateCounter = next % 128;
                if (flags[i] == 1) {
                    // Each output char is twice the input char, plus one where the flag is 1,
                    // minus the previous output char; prev starts at 0, so with cipher {5,7} and
                    // flags {0,1} the result is 10, then 14+1-10 = 5.
                    recovered[i] = (char) ((cipher[i] << 1) + 1 - prev);
                } else {
                    recovered[i] = (char) ((cipher[i] << 1) - prev);
                }
                prev = recovered[i];
            }
            cipher = recovered;
        }

        // Apply rotation if needed
        if (!(rotate <= 0)) {
            char[] temp = new char[length];
            System.arraycopy(cipher, 0, temp, 0, length);
            // Left rotation by rotate: for length 5 and rotate 2, temp[0..1] moves to positions
            // 3..4 and temp[2..4] to 0..2, so "abcde" becomes "cdeab".
            int moveLen = length - rotate;
            System.arraycopy(temp, 0, cipher, moveLen, rotate);
            System.arraycopy(temp, rotate, cipher, 0, moveLen);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int idx = 0;
            while (idx < length) {
                next = stateCounter + 19;
                lastIndex = next % 128;
                if (next % 2 != 0) {
                    reversed[idx] = cipher[length + idx >>> 1];
                    idx += 100;
                    continue;
                }
                // Mirrors the array: for length 3, index 0 takes cipher[2] and index 2 takes
                // cipher[0].
                reversed[idx] = cipher[length - idx - 1];
                idx++;
            }
            next = lastIndex + 53;
            stateCounter = next % 128;
            cipher = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                next = stateCounter + 123;
                lastIndex = next % 128;
                // Subtracts the shift from every char; char arithmetic wraps modulo 65536.
                cipher[i] -= params[2];
            }
        }
        String s = new String(cipher);
        next = stateCounter + 113;
        lastIndex = next % 128;
        return s;
    }
}
