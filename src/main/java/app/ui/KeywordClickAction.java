/*
 * Handles a tap on a whole keyword row. KeywordAdapter creates one instance per bound row, holding
 * that row's text. invoke checks that the tapped View is non-null and passes the text to the
 * adapter's onKeywordSelected callback when one is set. keyDecode supplies the text used for that
 * check.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chọn keyword → gọi onKeywordSelected.
 */
final class KeywordClickAction extends Lambda implements Function1 {
    private KeywordAdapter adapter;
    private String keyword;
    private static long decodeKey = 5463925686249003267L;
    private static int flowSeed = 1;
    private static int flowState;

    KeywordClickAction(KeywordAdapter adapter, String keyword) {
        super(1);
        this.adapter = adapter;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(Object obj) {
        int next = flowState + 63;
        flowSeed = next % 128;
        Function1<? super String, Unit> callback;
        // Both branches fetch the same callback and return early when it is null; they differ only
        // in the seed given to keyDecode.
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter((View) obj, keyDecode(new char[]{}, 1).intern());
            callback = this.adapter.onKeywordSelected;
            if (callback == null) {
                return Unit.INSTANCE;
            }
        } else {
            Intrinsics.checkNotNullParameter((View) obj, keyDecode(new char[]{}, 0).intern());
            callback = this.adapter.onKeywordSelected;
            if (callback == null) {
                return Unit.INSTANCE;
            }
        }
        callback.invoke(this.keyword);
        int last = flowSeed + 83;
        flowState = last % 128;
        return Unit.INSTANCE;
    }

    /**
     * Giải mã chuỗi: bốn ký tự đầu là khóa, phần còn lại được XOR với khóa đó.
     */
    private static String keyDecode(char[] chars, int seed) {
        int next = flowSeed + 93;
        flowState = next % 128;
        // The decoder output needs at least four chars, because the first four serve as a key and
        // are dropped from the result; fewer would make the String constructor at the end throw.
        char[] result = StringDecoder.decode(decodeKey, chars, seed);
        int i = 4;
        while (i < result.length) {
            int step = flowState + 87;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                // Each char from index 4 on is XORed with key char i % 4 and with (i - 4) times
                // decodeKey, so index 5 uses key char 1 and one times decodeKey.
                result[i] = (char) (int) (result[i] ^ result[i % 4] ^ (i - 4) * decodeKey);
                i++;
            } else {
                result[i] = (char) (int) ((result[i] & result[i >> 4]) / ((i >>> 2) + decodeKey));
                i += 102;
            }
            int after = flowState + 29;
            flowSeed = after % 128;
        }
        return new String(result, 4, result.length - 4);
    }
}
