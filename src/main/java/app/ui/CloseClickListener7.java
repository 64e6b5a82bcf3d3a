package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class CloseClickListener7 extends Lambda implements Function1 {
    private FlowerSearchDialog dialog;

    @Override
    public final Object invoke(Object v) {
        seedIndex = (seedFlag + 11) % 128;
        Intrinsics.checkNotNullParameter((View) v, CloseClickListener7.decodeString(2, 0, '\u0000').intern());
        this.dialog.dismiss();
        Unit unit = Unit.INSTANCE;
        seedFlag = (seedIndex + 17) % 128;
        return unit;
    }

    private static String decodeString(int length, int byteArrayLength, char extra) {
        seedIndex = (seedFlag + 125) % 128;
        char[] out = new char[length];
        int i = 0;
        while (true) {
            boolean condition;
            if (i < length) {
                condition = true;
            } else {
                condition = false;
            }
            if (!condition) {
                String result = new String(out);
                seedIndex = (seedFlag + 79) % 128;
                if ((seedIndex % 2 == 0 ? (char) 24 : 'X') != 24) {
                    int unused = 10 / 0;
                }
                return result;
            }
            seedIndex = (seedFlag + 55) % 128;
            if (seedIndex % 2 == 0) {
                out[i] = (char) (keyChars[byteArrayLength + i] ^ ((long) i * keyLong) ^ ((long) extra));
                i++;
            } else {
                out[i] = (char) ((int) ((((long) keyChars[byteArrayLength / i]) % (((long) i) ^ keyLong)) / ((long) extra)));
                i += 28;
            }
        }
    }

    CloseClickListener7(FlowerSearchDialog flowerSearchDialog) {
        super(1);
        this.dialog = flowerSearchDialog;
    }

    private static int seedFlag = 1;
    private static int seedIndex = 0;

    private static long keyLong = 4648928855487247516L;
    private static char[] keyChars = new char[]{'i', '\u74e8'};


}
