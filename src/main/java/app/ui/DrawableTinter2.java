package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTinter2 {
    // Flow counters mixed into every call
    private static int tick;
    private static char gridKey = '\u0004';
    private static int tock = 1;
    private static char[] gridChars = {};

    public static final Drawable tint(Drawable src, int color) {
        int next = tick + 121;
        tock = next % 128;
        Drawable tinted;
        String name;
        if ((next % 2 == 0 ? 25 : 9) != 9) {
            Intrinsics.checkNotNullParameter(src,
                    decode((byte) 11,
                    new char[]{}, 43)
                    .intern());
            tinted = DrawableCompat.wrap(src);
            DrawableCompat.setTint(tinted, color);
            name = decode((byte) 89, new char[]{}, 20);
        } else {
            Intrinsics.checkNotNullParameter(src,
                    decode((byte) 43,
                    new char[]{}, 10)
                    .intern());
            tinted = DrawableCompat.wrap(src);
            DrawableCompat.setTint(tinted, color);
            name = decode((byte) 82, new char[]{}, 7);
        }
        Intrinsics.checkNotNullExpressionValue(tinted, name.intern());
        return tinted;
    }

    // Decodes character pairs through a key grid; equal pairs are only shifted
    private static String decode(byte shift, char[] input, int length) {
        char[] table = gridChars;
        char key = gridKey;
        char[] output = new char[length];
        int odd = length % 2 != 0 ? 1 : 0;
        if (odd != 0) {
            int next = tock + 111;
            tick = next % 128;
            int parity = next % 2;
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if ((length > 1 ? 0 : 1) == 0) {
            for (int k = 0; (k < length ? 10 : 33) != 33; k += 2) {
                int step = tock + 103;
                tick = step % 128;
                int parity = step % 2;
                char first;
                char second;
                pair: {
                    if (parity != 0) {
                        first = input[k];
                        second = input[k >> 1];
                        if (first == second) {
                            break pair;
                        }
                    } else {
                        first = input[k];
                        second = input[k + 1];
                        if ((first == second ? 0 : 1) == 0) {
                            break pair;
                        }
                    }
                    int row1 = CharGrid.rowOf(first, key);
                    int column1 = CharGrid.columnOf(first, key);
                    int row2 = CharGrid.rowOf(second, key);
                    int column2 = CharGrid.columnOf(second, key);
                    if ((column1 == column2 ? 51 : 12) != 51) {
                        if ((row1 == row2 ? 1 : 0) != 1) {
                            int cell1 = CharGrid.cellAt(row1, column2, key);
                            int cell2 = CharGrid.cellAt(row2, column1, key);
                            output[k] = table[cell1];
                            output[k + 1] = table[cell2];
                            continue;
                        }
                        int nextColumn1 = CharGrid.next(column1, key);
                        int nextColumn2 = CharGrid.next(column2, key);
                        int cell1 = CharGrid.cellAt(row1, nextColumn1, key);
                        int cell2 = CharGrid.cellAt(row2, nextColumn2, key);
                        output[k] = table[cell1];
                        output[k + 1] = table[cell2];
                        int rowStep = tock + 13;
                        tick = rowStep % 128;
                        int rowParity = rowStep % 2;
                        continue;
                    }
                    int nextRow1 = CharGrid.next(row1, key);
                    int nextRow2 = CharGrid.next(row2, key);
                    int cell1 = CharGrid.cellAt(nextRow1, column1, key);
                    int cell2 = CharGrid.cellAt(nextRow2, column2, key);
                    output[k] = table[cell1];
                    output[k + 1] = table[cell2];
                    continue;
                }
                output[k] = (char) (first - shift);
                output[k + 1] = (char) (second - shift);
            }
        }
        return new String(output);
    }
}
