/*
 * Adapts a no-argument callback to a one-argument click handler; BaseActivity2.setRightAction
 * hands it to ViewUtils.setDebouncedClickListener. Each invoke checks that the clicked view is
 * non-null, then runs the callback. The static counter and index fields are shared by every
 * instance.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

/** view click action lambda */
final class ViewClickAction extends Lambda implements Function1 {
    private static int counter;
    private static int index = 1;
    private static int[] keys = {};
    private Function0 callback;

    @Override
    public final Object invoke(Object obj) {
        int i = index + 101;
        counter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter((View) obj, decode(new int[]{164470485, 1710853017}, 2).intern());
        callback.invoke();
        Unit unit = Unit.INSTANCE;
        int i2 = counter + 23;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return unit;
        }
        int length = ((Object[]) null).length;
        return unit;
    }

    /**
     * Each pair of ints becomes four chars, high 16 bits before low 16, and each block of four is
     * run through BlockCipher.process. Then only the first length chars are kept, so data must
     * have an even count and length at most twice that count.
     */
    private static String decode(int[] data, int length) {
        int i1 = counter + 57;
        index = i1 % 128;
        int i2 = i1 % 2;
        char[] buffer = new char[4];
        char[] result = new char[data.length << 1];
        // The cipher works on a clone, so any change it makes stays off the static keys array.
        int[] keysCopy = keys.clone();
        for (int i = 0; i < data.length; i += 2) {
            int i4 = index + 119;
            counter = i4 % 128;
            int i5 = i4 % 2;
            buffer[0] = (char) (data[i] >> 16);
            buffer[1] = (char) data[i];
            int next = i + 1;
            buffer[2] = (char) (data[next] >> 16);
            buffer[3] = (char) data[next];
            BlockCipher.process(buffer, keysCopy, false);
            // Each step consumes two ints and yields four chars, so the block read from int i
            // lands at char 2*i; i = 2 writes chars 4 to 7.
            int targetIndex = i << 1;
            result[targetIndex]     = buffer[0];
            result[targetIndex + 1] = buffer[1];
            result[targetIndex + 2] = buffer[2];
            result[targetIndex + 3] = buffer[3];
        }
        String s = new String(result, 0, length);
        int i4 = counter + 61;
        index = i4 % 128;
        int i5 = i4 % 2;
        return s;
    }

    ViewClickAction(Function0 callback) {
        super(1);
        this.callback = callback;
    }

}
