/*
 * Handles a tap on a keyword row's close icon. KeywordAdapter builds one instance per bound row,
 * holding that row's index. invoke receives the tapped View, checks it is non-null, and passes the
 * index to the adapter's onKeywordRemoved callback when one is set. The static counters are
 * stepped modulo 128 on each call and pick between branches, and tableDecode builds the text for
 * the null check from a two-entry char table.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bấm nút đóng → gọi onKeywordRemoved với vị trí của keyword.
 */
final class CloseClickAction extends Lambda implements Function1 {
    /**
     * The adapter's onKeywordRemoved field is read when the tap happens, so a callback replaced
     * after binding is still the one called.
     */
    private KeywordAdapter adapter;
    /**
     * This is the index the row had when it was bound; it is passed as is and not looked up again
     * at tap time.
     */
    private int position;
    private static int charShift = 280;
    private static int flowSeed = 1;
    private static boolean useBytes = true;
    private static int flowState;
    private static char[] charTable = {'\u0181', '\u018c'};
    private static boolean useChars = true;

    CloseClickAction(KeywordAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        int next = flowSeed + 121;
        flowState = next % 128;
        boolean odd = next % 2 != 0;
        View view = (View) obj;
        Function1<? super Integer, Unit> callback;
        // Both branches read the same callback; the counter's parity only changes the offset given
        // to tableDecode.
        if (odd) {
            Intrinsics.checkNotNullParameter(view, tableDecode(121, null, null, new byte[]{}).intern());
            callback = this.adapter.onKeywordRemoved;
        } else {
            Intrinsics.checkNotNullParameter(view, tableDecode(127, null, null, new byte[]{}).intern());
            callback = this.adapter.onKeywordRemoved;
        }
        // A null callback means removal is not handled, and the tap has no further effect.
        if (callback != null) {
            int step = flowSeed + 39;
            flowState = step % 128;
            callback.invoke(Integer.valueOf(this.position));
        }
        Unit unit = Unit.INSTANCE;
        int last = flowState + 101;
        flowSeed = last % 128;
        if (last % 2 == 0) {
            int zero = 46 / 0;
            return unit;
        }
        return unit;
    }

    /**
     * Giải mã chuỗi bằng cách tra bảng ký tự theo thứ tự ngược.
     */
    private static String tableDecode(int offset, char[] chars, int[] ints, byte[] bytes) {
        char[] table = CloseClickAction.charTable;
        int shift = CloseClickAction.charShift;
        boolean fromBytes = CloseClickAction.useBytes;
        int i = 0;
        if (fromBytes) {
            int next = flowSeed + 39;
            flowState = next % 128;
            int length = bytes.length;
            char[] result = new char[length];
            int step = flowState + 91;
            flowSeed = step % 128;
            for (; i < length; i++) {
                // Input is read back to front, so for three bytes result[0] comes from bytes[2];
                // each byte plus offset indexes the char table, and shift is subtracted from that
                // entry.
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        }
        // This path runs only when useBytes is false; chars are read in reverse the same way, but
        // offset is subtracted from each char before indexing.
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        while (i < length) {
            int next = flowState + 89;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                result[i] = (char) (table[ints[length % 1 / i] * offset] << shift);
                i += 84;
                continue;
            }
            result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
            i++;
        }
        return new String(result);
    }
}
