/*
 * Handles the room-list response and starts the follow-up hotel-detail request. onSuccess takes
 * the first object of the top-level JSON array and reads one of its arrays into RoomResponEntity
 * objects with Gson. It then posts a ResultApplier, carrying this loader and the rooms, to the UI
 * thread. ResultApplier requests hotel details for keyword, and ParseCallback finally opens the
 * room screen, reading activity, keyword and item from this object. Parsing failures are swallowed
 * and nothing is posted.
 */
package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.ralleza.entity.respon.RoomResponEntity;
import com.google.gson.Gson;

/**
 *   Room list response handler.
 */
final class ResponseLoader implements GpsLocator.ResponseCallback {
    private static int keyB;
    private static long keyD;

    /**
     * stateIndex and stateCounter change only through sums reduced modulo 128, so they stay within
     * 0..127.
     */
    private static int stateIndex;
    private static int stateCounter = 1;
    private static char keyI = '\u8078';

    final BaseActivity5 activity;
    final String keyword;
    final SearchSuggestion item;

    ResponseLoader(BaseActivity5 baseActivity, String keyword, SearchSuggestion detailItem) {
        this.activity = baseActivity;
        this.keyword = keyword;
        this.item = detailItem;
    }

    @Override
    public final void onSuccess(int requestCode, String json) {
        ArrayList<RoomResponEntity> rooms = null;
        try {
            Gson parser = activity.jsonMapper;
            // The response must be a JSON array whose first element is an object; an empty array
            // makes getJSONObject(0) throw, and the catch absorbs it.
            JSONArray arr = new JSONArray(json);
            JSONObject obj = arr.getJSONObject(0);
            JSONArray roomArr = obj.getJSONArray(decodeKey(new char[]{}, new char[]{}, '\0', new char[]{}, -2048446885).intern());
            String roomJson = roomArr.toString();

            Type listType = new RoomListType().getType();
            if (roomJson != null) {
                rooms = (ArrayList<RoomResponEntity>) parser.fromJson(new StringReader(roomJson), listType);
            } else {
                int next = stateCounter + 13;
                stateIndex = next % 128;
                rooms = null;
                next = stateIndex + 109;
                stateCounter = next % 128;
            }

            // Post UI work on main thread
            activity.runOnUiThread(new ResultApplier(this, rooms));
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void onFailed(int requestCode, String label, String errorCode, String errorDesc) {
        int next = stateIndex + 85;
        stateCounter = next % 128;
    }

    // Decodes an obfuscated key using the key schedule
    private static String decodeKey(char[] parts, char[] buf, char offset, char[] shifts, int tail) {
        // Cloning keeps the XOR and addition below from changing the caller's arrays; shifts needs
        // four entries because (i + 3) % 4 indexes it, and buf at least three.
        char[] shiftCopy = shifts.clone();
        char[] bufCopy = buf.clone();
        shiftCopy[0] = (char) (offset ^ shiftCopy[0]);
        bufCopy[2] += (char) tail;
        int len = parts.length;
        char[] scratch = new char[len];
        int next = stateCounter + 117;
        stateIndex = next % 128;
        int i = 0;
        while (i < len) {
            KeyScheduler.mix(shiftCopy, bufCopy, i);
            // Each output char is the input char XORed with the shift word at (i + 3) % 4, after
            // KeyScheduler.mix updates the words for position i, and with the static keyD, keyB
            // and keyI; the cast keeps the low 16 bits.
            scratch[i] = (char) (int) (parts[i] ^ shiftCopy[(i + 3) % 4] ^ keyD ^ keyB ^ keyI);
            ++i;
        }
        String s = new String(scratch);
        next = stateIndex + 121;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            // Faults on purpose for even counter values
            int length = ((Object[]) null).length;
        }
        return s;
    }
}
