/*
 * Listens for connectivity changes and switches SuggestActivity between its internet-lost layout
 * and its scrollable body, keeping the activity's connected flag in step. When the network comes
 * back, it also asks the activity to refresh its content. Network callbacks can arrive off the
 * main thread, so each view change is posted through runOnUiThread. The private static decode
 * helpers build the messages passed to the Kotlin null checks, and these helpers and the callbacks
 * share the static counter fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.brarador.Agribank3g.R;

/**
 * NetworkStateCallback
 *
 * Lắng nghe trạng thái mạng, cập nhật UI kết nối ngay trên màn hình.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    final SuggestActivity owner;

    NetworkStateCallback(SuggestActivity activity) {
        owner = activity;
    }

    @Override
    public final void onAvailable(Network network) {
        // The parameter check runs on the callback thread and throws on a null network before any
        // UI work is posted.
        Intrinsics.checkNotNullParameter(network, decodeString(127, null, null,
                new byte[]{}).intern());
        // The posted block runs later on the UI thread, so the counter update after it runs first,
        // on the callback thread.
        owner.runOnUiThread(() -> {
            availableTick = (availableState + 123) % 128;

            View internetLostView = owner.findCachedView(R.id.layout_internet_lost);
            Intrinsics.checkNotNull(internetLostView, decodePairs(
                    new char[]{}, 20).intern());
            ViewUtils2.hideView(internetLostView);
            NestedScrollView bodyNestedView
                    = (NestedScrollView) owner.findCachedView(R.id.nsv_body);
            Intrinsics.checkNotNull(bodyNestedView, decodePairs(
                    new char[]{}, 8).intern());
            ViewUtils2.showView((View) bodyNestedView);

            // The connected flag is set before refreshContent is called, so the refresh runs with
            // the activity already marked as online.
            owner.connected = true;
            SuggestActivity.refreshContent(owner);

            availableTick = (availableState + 125) % 128;
        });
        tick = (state + 41) % 128;
    }

    @Override
    public final void onLost(Network network) {
        // This mirrors onAvailable: it shows the lost layout, hides the body and clears connected,
        // but it triggers no content refresh.
        owner.runOnUiThread(() -> {
            lostState = (lostTick + 89) % 128;

            View internetLostView
                    = owner.findCachedView(R.id.layout_internet_lost);
            Intrinsics.checkNotNull(internetLostView, decodeText(
                    new char[]{}, true,
                    20, 158, 1).intern());
            ViewUtils2.showView(internetLostView);

            NestedScrollView bodyNestedView
                    = (NestedScrollView) owner.findCachedView(R.id.nsv_body);
            Intrinsics.checkNotNull(bodyNestedView, decodeText(
                    new char[]{}, false, 8,
                    157, 6).intern());
            ViewUtils2.hideView((View) bodyNestedView);

            owner.connected = false;

            int next = lostTick + 61;
            lostState = next % 128;
            if (next % 2 == 0) {
                int trap = 10 / 0;
                return;
            }
        });

        tick = (state + 47) % 128;
    }

    // Decodes a string constant by looking its indices up in the table, in reverse order.
    private static String decodeString(int base, char[] chars, int[] ints, byte[] bytes) {
        // The static flags choose the input: bytes when useList is set, otherwise chars when
        // useAlt is set, otherwise ints. Only the chosen array is read, so the others may be null,
        // as in onAvailable.
        int i = 0;
        if (useList) {
            state = (tick + 79) % 128;
            int length = bytes.length;
            char[] result = new char[length];
            while (i < length) {
                tick = (state + 23) % 128;
                // Indices are read from the end, and the byte path adds base while the other two
                // paths subtract it. For example, bytes {2, 5} with base 1 give result[0] =
                // table[6] - offset and result[1] = table[3] - offset.
                result[i] = (char) (table[bytes[length - 1 - i] + base] - offset);
                i++;
                tick = (state + 1) % 128;
            }
            return new String(result);
        }
        if (useAlt) {
            int length = chars.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - base] - offset);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        while (i < length) {
            result[i] = (char) (table[ints[length - 1 - i] - base] - offset);
            i++;
            state = (tick + 103) % 128;
        }
        return new String(result);
    }

    // Decodes a string constant two characters at a time.
    private static String decodePairs(char[] chars, int length) {
        // Characters are decrypted in place two at a time with the four pair keys. The input
        // length must be even, because chars[index + 1] is read for every pair. Only the first
        // length characters are kept.
        availableState = (availableTick + 19) % 128;
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        int index = 0;
        while (index < chars.length) {
            availableTick = (availableState + 27) % 128;
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            CharPairCipher.decrypt(pair, pairKey1, pairKey2, pairKey3, pairKey4);
            result[index] = pair[0];
            result[next] = pair[1];
            index += 2;
        }
        return new String(result, 0, length);
    }

    // Decodes a string constant by shifting, rotating and optionally reversing its characters.
    private static String decodeText(char[] chars, boolean reverse, int length, int base, int rotation) {
        char[] result = new char[length];
        lostTick = (lostState + 73) % 128;
        int reversedIndex = 0;
        int i = 0;
        while (i < length) {
            // Each character is raised by base and then lowered by lostShift. For example, 10 with
            // base 158 becomes 10 + 158 - 49 = 119.
            result[i] = (char) (chars[i] + base);
            result[i] -= lostShift;
            i++;
            lostTick = (lostState + 41) % 128;
        }
        // Rotation moves the first rotation characters to the end. With length 5 and rotation 2,
        // split is 3 and abcde becomes cdeab. Rotation must not exceed length.
        if (rotation > 0) {
            lostState = (lostTick + 99) % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal is applied after rotation, so swapping these two steps would give a different
        // string.
        if (reverse) {
            char[] reversed = new char[length];
            for (; reversedIndex < length; reversedIndex++) {
                lostState = (lostTick + 13) % 128;
                reversed[reversedIndex] = result[length - reversedIndex - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    /**
     * This value is subtracted from each table entry in decodeString.
     */
    private static int offset = 33;

    private static int state = 1;

    /**
     * decodeString indexes into this table, and an index outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] table = {};

    /**
     * These two flags choose which input array decodeString reads.
     */
    private static boolean useList = true;

    private static boolean useAlt = true;

    private static int tick;

    /**
     * The four keys are passed to CharPairCipher.decrypt in this order for every pair.
     */
    private static char pairKey1 = '\u9c17';

    private static char pairKey2 = '\u4608';

    private static char pairKey3 = '\u4850';

    private static char pairKey4 = '\u4e20';

    private static int availableTick;

    private static int availableState = 1;

    private static int lostState = 1;

    /**
     * This value is subtracted from every character in decodeText after the base is added.
     */
    private static int lostShift = 49;

    private static int lostTick;
}
