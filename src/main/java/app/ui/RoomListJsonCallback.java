/*
 * Handles the hotel detail reply requested by RoomListUiTask. It takes an array under a key
 * produced by decodeText from the JSON object and parses it into HotelDetail items. The first
 * item, together with the parent task's room list, goes to
 * ActivityNavigator.openRoomListWithFilter on the current activity. Parse and navigation errors
 * are caught and ignored, so the screen stays as it is.
 */
package app.ui;

import com.ralleza.entity.respon.HotelDetail;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;

import org.json.JSONObject;
import com.google.gson.Gson;

final class RoomListJsonCallback implements GpsLocator.ResponseCallback {
    private static boolean active = true;
    private static int decodeBase = 197;
    private static int sequence = 0;
    private static int lastIndex = 1;
    private static char[] keyChars = {};
    private static boolean ready = true;
    /**
     * The parent supplies both the activity's Gson converter and the room list from the earlier
     * search.
     */
    private RoomListUiTask parent;

    @Override
    public final void onSuccess(int i, String str) {
        Object result;
        try {
            Gson parser = this.parent.callback.activity.jsonConverter;
            String json = new JSONObject(str).getJSONArray(decodeText(127, null, null, new byte[]{}).intern()).toString();
            Type type = new RoomListTypeToken().getType();
            if (json != null) {
                result = parser.fromJson(new StringReader(json), type);
            } else {
                int next = sequence + 117;
                lastIndex = next % 128;
                if (next % 2 == 0) {
                    int trap = 47 / 0;
                }
                int step = lastIndex + 95;
                sequence = step % 128;
                int parity = step % 2;
                result = null;
            }
        } catch (Exception e) {
            return;
        }
        try {
            // Only the first HotelDetail is used; an empty list throws IndexOutOfBoundsException,
            // which the surrounding catch absorbs.
            AbstractList list = (ArrayList) result;
            // The navigation targets BaseActivity5.getCurrentActivity() rather than the parent's
            // activity. The same decoded key is passed again as the last argument.
            ActivityNavigator.openRoomListWithFilter(BaseActivity5.getCurrentActivity(), this.parent.rooms, null, (HotelDetail) list.get(0), decodeText(127, null, null, new byte[]{}).intern());
        } catch (Exception e) {
        }
    }

    // Decodes an obfuscated string constant from one of the three index arrays.
    private static String decodeText(int offset, char[] chars, int[] ints, byte[] bytes) {
        int next = lastIndex + 77;
        sequence = next % 128;
        int parity = next % 2;
        int index = 0;
        char[] key;
        int base;
        boolean useBytes;
        if (parity != 0) {
            key = keyChars;
            base = decodeBase;
            boolean flag = active;
            int trap = 12 / 0;
            useBytes = flag;
        } else {
            key = keyChars;
            base = decodeBase;
            useBytes = active;
        }
        if (!useBytes) {
            if (ready) {
                int length = chars.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (key[chars[length - 1 - index] - offset] - base);
                }
                return new String(out);
            }
            int length = ints.length;
            char[] out = new char[length];
            int position = 0;
            while (position < length) {
                int step = lastIndex + 19;
                sequence = step % 128;
                if (step % 2 != 0) {
                    out[position] = (char) (key[ints[length / 0 << position] % offset] >>> base);
                    position += 41;
                    continue;
                }
                out[position] = (char) (key[ints[length - 1 - position] - offset] - base);
                position++;
            }
            return new String(out);
        }
        int length = bytes.length;
        char[] out = new char[length];
        int step = lastIndex + 7;
        sequence = step % 128;
        int stepParity = step % 2;
        while (index < length) {
            int round = lastIndex + 101;
            sequence = round % 128;
            if (round % 2 == 0) {
                out[index] = (char) (key[bytes[length - 1 - index] + offset] - base);
                index++;
                continue;
            }
            out[index] = (char) (key[bytes[length + 0 - index] >> offset] << base);
            index += 116;
        }
        return new String(out);
    }

    /**
     * Keeps the task that issued the request, so the reply can reach both its callback's activity
     * and its room list.
     */
    RoomListJsonCallback(RoomListUiTask roomListUiTask) {
        this.parent = roomListUiTask;
    }

    @Override
    public final void onFailed(int i, String str, String str2, String str3) {
        int next = lastIndex + 125;
        sequence = next % 128;
        if (next % 2 != 0) {
            int trap = 44 / 0;
        }
    }
}
