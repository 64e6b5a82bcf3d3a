/*
 * Reacts to a GpsLocator reply by opening the room list for the first hotel it names. onSuccess
 * pulls a JSON array out of the reply, maps it with the activity's Gson to a hotel list, and hands
 * the first entry to ActivityNavigator. Any exception along the way just returns with nothing
 * shown. The static counters sCounterState and sGuard are shared by every instance and both
 * methods; each step stores the other counter plus a constant, modulo 128, so both stay in 0..127.
 */
package app.ui;

import com.ralleza.entity.respon.HotelDetail;

import org.json.JSONObject;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;
import com.google.gson.Gson;

final class ResponseCallback5 implements GpsLocator.ResponseCallback
{
    private static int sCounterState = 1;
    private static int sGuard;
    private static int[] sSeed = {};
    private FetchRunnable parent;
    
    @Override
    public final void onSuccess(final int n, final String s) {
        Object parsed;
        parsing: {
            try {
                final Gson converter = RecentHotelsView.activityOf(this.parent.clickListener.recentView).jsonConverter;
                // The array is turned back into text so Gson can read it with the HotelListType
                // token.
                final String json = new JSONObject(s).getJSONArray(decodeString(new int[0], 5).intern()).toString();
                final Type type = new HotelListType().getType();
                if (json != null) {
                    parsed = converter.fromJson(new StringReader(json), type);
                    break parsing;
                }
            }
            catch (Exception ex) {
                return;
            }
            final int counter = ResponseCallback5.sCounterState + 55;
            ResponseCallback5.sGuard = counter % 128;
            if (counter % 2 != 0) {
                try {
                    final int trap = 77 / 0;
                }
                catch (Exception ex) {
                    return;
                }
            }
            parsed = null;
        }
        try {
            final AbstractList list = (ArrayList) parsed;
            // An empty list makes get(0) throw, which the catch turns into a plain return.
            ActivityNavigator.openRoomListWithFilter(RecentHotelsView.activityOf(this.parent.clickListener.recentView), this.parent.rooms, null, (HotelDetail) list.get(0), decodeString(new int[0], 2).intern());
        }
        catch (Exception ex) {
            return;
        }
        // Example: sGuard 56 gives 67, stored in sCounterState as 67 % 128 = 67.
        final int counter2 = ResponseCallback5.sGuard + 11;
        ResponseCallback5.sCounterState = counter2 % 128;
    }
    
    // Decodes an obfuscated string constant.
    private static String decodeString(final int[] array, final int n) {
        final int counter = ResponseCallback5.sCounterState + 119;
        ResponseCallback5.sGuard = counter % 128;
        final char[] block;
        final char[] out;
        final int[] key;
        if (counter % 2 != 0) {
            block = new char[4];
            out = new char[array.length % 0];
            key = ResponseCallback5.sSeed.clone();
        }
        else {
            block = new char[4];
            out = new char[array.length << 1];
            // Each call decrypts with its own copy of sSeed, so any change BlockCipher.decrypt
            // makes to the key never reaches later calls.
            key = ResponseCallback5.sSeed.clone();
        }
        int index = 0;
        while (index < array.length) {
            final int counter2 = ResponseCallback5.sGuard + 115;
            ResponseCallback5.sCounterState = counter2 % 128;
            // Each int supplies two chars, high 16 bits first, so a pair of ints fills the
            // four-char block; the array length must be even or array[index + 1] runs past the
            // end.
            block[0] = (char) (array[index] >> 16);
            block[1] = (char) array[index];
            block[2] = (char) (array[index + 1] >> 16);
            block[3] = (char) array[index + 1];
            BlockCipher.decrypt(block, key, false);
            out[index << 1] = block[0];
            out[(index << 1) + 1] = block[1];
            out[(index << 1) + 2] = block[2];
            out[(index << 1) + 3] = block[3];
            index += 2;
            final int counter3 = ResponseCallback5.sCounterState + 37;
            ResponseCallback5.sGuard = counter3 % 128;
        }
        // Example: four ints decode to eight chars, and n = 5 keeps the first five.
        return new String(out, 0, n);
    }
    
    ResponseCallback5(final FetchRunnable parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onFailed(final int n, final String s, final String s2, final String s3) {
        // A failure only advances the counters; nothing is shown.
        final int counter = ResponseCallback5.sCounterState + 49;
        ResponseCallback5.sGuard = counter % 128;
    }
}
