package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class ClickHandler extends Lambda implements Function1 {
    private static int counterA = 1;
    private static char keyChar;
    private static char[] keyTable;
    public static final ClickHandler INSTANCE;
    private static int counterB;

    static {
        initTables();
        INSTANCE = new ClickHandler();
        int i = counterA + 125;
        counterB = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = counterB + 1;
        counterA = i % 128;
        int i1 = i % 2;
        Intrinsics.checkParameterIsNotNull((View) obj, decodeChars((byte) 38, new char[]{}, 2).intern());
        Unit unit = Unit.INSTANCE;
        int i2 = counterB + 39;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    // Deciphers char pairs by their row and column in the key grid.
    private static String decodeChars(byte b, char[] cArr, int i) {
        char[] table = keyTable;
        char key = keyChar;
        char[] out = new char[i];
        if (i % 2 != 0) {
            i--;
            out[i] = (char) (cArr[i] - b);
        }
        if (i > 1) {
            for (int i1 = 0; i1 < i; i1 += 2) {
                int i2 = counterA + 93;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                char c = cArr[i1];
                int i4 = i1 + 1;
                char c1 = cArr[i4];
                if (c == c1) {
                    int i5 = counterB + 29;
                    counterA = i5 % 128;
                    if (i5 % 2 != 0) {
                        out[i1] = (char) (c - b);
                        out[i4] = (char) (c1 - b);
                    } else {
                        out[i1] = (char) (c << b);
                        out[i1 / 1] = (char) (c1 + b);
                    }
                } else {
                    int row1 = CharGrid.rowOf(c, key);
                    int col1 = CharGrid.columnOf(c, key);
                    int row2 = CharGrid.rowOf(c1, key);
                    int col2 = CharGrid.columnOf(c1, key);
                    if (col1 == col2) {
                        int i5 = counterB + 97;
                        counterA = i5 % 128;
                        int i6 = i5 % 2;
                        int nextRow1 = CharGrid.shift(row1, key);
                        int nextRow2 = CharGrid.shift(row2, key);
                        int index1 = CharGrid.cellIndex(nextRow1, col1, key);
                        int index2 = CharGrid.cellIndex(nextRow2, col2, key);
                        out[i1] = table[index1];
                        out[i4] = table[index2];
                    } else if (row1 != row2) {
                        int index1 = CharGrid.cellIndex(row1, col2, key);
                        int index2 = CharGrid.cellIndex(row2, col1, key);
                        out[i1] = table[index1];
                        out[i4] = table[index2];
                    } else {
                        int nextCol1 = CharGrid.shift(col1, key);
                        int nextCol2 = CharGrid.shift(col2, key);
                        int index1 = CharGrid.cellIndex(row1, nextCol1, key);
                        int index2 = CharGrid.cellIndex(row2, nextCol2, key);
                        out[i1] = table[index1];
                        out[i4] = table[index2];
                        int i5 = counterB + 109;
                        counterA = i5 % 128;
                        int i6 = i5 % 2;
                    }
                }
            }
        }
        return new String(out);
    }

    ClickHandler() {
        super(1);
    }

    static void initTables() {
        keyChar = '\u0002';
        keyTable = new char[]{};
    }
}
