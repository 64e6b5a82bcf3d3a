/*
 * Handles the room search reply started by PaymentClickListener. It reads a nested array from the
 * first object of the JSON response and parses it with Gson into RoomResponEntity items. It then
 * posts a RoomListUiTask on the UI thread with that list and the hotel id kept here. A parse error
 * in the first block ends the call without any message.
 */
package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

final class RoomListCallback implements GpsLocator.ResponseCallback {
    private static int cursor = 0;
    private static long seed = 2083388708582466924L;
    private static int counter = 1;
    private static char[] keyChars = {};
    final RoomBookingActivity activity;
    final String hotelId;

    /**
     * hotelId is passed on through RoomListUiTask to the hotel detail request that follows a
     * non-empty result.
     */
    RoomListCallback(RoomBookingActivity roomBookingActivity, String str) {
        this.activity = roomBookingActivity;
        this.hotelId = str;
    }

    @Override
    public final void onSuccess(int i, String str) {
        Object rooms;
        try {
            Gson jsonParser3 = this.activity.jsonConverter;
            // Only element 0 of the response array is read; the key of its nested array comes from
            // decodeKeyed.
            String json = new JSONArray(str).getJSONObject(0).getJSONArray(decodeKeyed(9, 0, '\u55bd').intern()).toString();
            TypeToken roomTypeToken = new RoomTypeToken();
            Type type = roomTypeToken.getType();
            rooms = null;
            if (json != null) {
                rooms = jsonParser3.fromJson(new StringReader(json), type);
            } else {
                int next = counter + 87;
                cursor = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                int step = counter + 15;
                cursor = step % 128;
                int parity = step % 2;
            }
        } catch (Exception e) {
            return;
        }
        try {
            // The cast and the post are wrapped, so a result that is not an ArrayList is dropped
            // rather than thrown.
            ArrayList list = (ArrayList) rooms;
            this.activity.runOnUiThread(new RoomListUiTask(this, list));
        } catch (Exception e) {
        }
    }

    // Decodes an obfuscated string constant by XOR with the seed and key.
    private static String decodeKeyed(int length, int offset, char key) {
        int next = cursor + 53;
        counter = next % 128;
        int parity = next % 2;
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            int step = cursor + 75;
            counter = step % 128;
            int stepParity = step % 2;
            // Each output char is the table entry at offset plus index, XORed with index times
            // seed and with key. The long product is narrowed back to a char.
            out[index] = (char) (keyChars[offset + index] ^ index * seed ^ key);
        }
        return new String(out);
    }

    @Override
    public final void onFailed(int i, String str, String str2, String str3) {
        int next = counter + 85;
        cursor = next % 128;
        int parity = next % 2;
    }
}
