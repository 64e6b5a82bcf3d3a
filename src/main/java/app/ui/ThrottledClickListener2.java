package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;

public final class ThrottledClickListener2 implements View.OnClickListener {
    private long lastClickTime;

    private int throttleInterval = 1000;
    private final Function1<View, Unit> listener;

    private static char cipherKey = '\u0004';

    private static char[] alphabet = {};

    private static int step = 0;

    private static int counter = 1;

    public ThrottledClickListener2(Function1 callback) {
        this(1000, callback);
    }

    private ThrottledClickListener2(int interval, Function1<? super View, Unit> callback) {
        Intrinsics.checkNotNull(callback, decode((byte) 45, new char[0], 11).intern());
        this.listener = (Function1<View, Unit>) callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int next = step + 61;
        counter = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNull(view, decode((byte) 26, new char[0], 1).intern());
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.throttleInterval) {
            int after = counter + 99;
            step = after % 128;
            if (after % 2 != 0) {
                int length = ((Object[]) null).length;
                return;
            }
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.listener.invoke(view);
    }

    // Pairwise substitution over a grid built from the alphabet
    private static String decode(byte offset, char[] encoded, int length) {
        char[] table = alphabet;
        char key = cipherKey;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (encoded[length] - offset);
        }
        if (length > 1) {
            for (int first = 0; first < length; first += 2) {
                char firstChar = encoded[first];
                int second = first + 1;
                char secondChar = encoded[second];
                if (firstChar == secondChar) {
                    decoded[first] = (char) (firstChar - offset);
                    decoded[second] = (char) (secondChar - offset);
                } else {
                    int firstRow = CharCipher.rowOf(firstChar, key);
                    int firstColumn = CharCipher.columnOf(firstChar, key);
                    int secondRow = CharCipher.rowOf(secondChar, key);
                    int secondColumn = CharCipher.columnOf(secondChar, key);
                    if (firstColumn == secondColumn) {
                        int flow = step + 71;
                        counter = flow % 128;
                        int flowParity = flow % 2;
                        int shiftedFirst = CharCipher.shift(firstRow, key);
                        int shiftedSecond = CharCipher.shift(secondRow, key);
                        int firstIndex = CharCipher.indexAt(shiftedFirst, firstColumn, key);
                        int secondIndex = CharCipher.indexAt(shiftedSecond, secondColumn, key);
                        decoded[first] = table[firstIndex];
                        decoded[second] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int flow = step + 23;
                        counter = flow % 128;
                        int flowParity = flow % 2;
                        int shiftedFirst = CharCipher.shift(firstColumn, key);
                        int shiftedSecond = CharCipher.shift(secondColumn, key);
                        int firstIndex = CharCipher.indexAt(firstRow, shiftedFirst, key);
                        int secondIndex = CharCipher.indexAt(secondRow, shiftedSecond, key);
                        decoded[first] = table[firstIndex];
                        decoded[second] = table[secondIndex];
                    } else {
                        int firstIndex = CharCipher.indexAt(firstRow, secondColumn, key);
                        int secondIndex = CharCipher.indexAt(secondRow, firstColumn, key);
                        decoded[first] = table[firstIndex];
                        decoded[second] = table[secondIndex];
                    }
                }
            }
        }
        return new String(decoded);
    }
}
