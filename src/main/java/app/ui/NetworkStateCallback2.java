package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;

public final class NetworkStateCallback2 extends ConnectivityManager.NetworkCallback {
    final SuggestActivity2 owner;
    private static char[] charTable = new char[]{};
    private static boolean useCharTable = true;
    private static int charOffset = 75;
    private static boolean useReversedKey = true;
    private static int stateA = 0;
    private static int stateB = 1;

    NetworkStateCallback2(SuggestActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, decodeString(127, null, null, new byte[]{}).intern());
        NetworkStateCallback2 callback = this;
        this.owner.runOnUiThread((Runnable) new Runnable() {
            private static char keyChar = '\u0004';
            private static int counter;
            private static int stateIndex = 1;
            private static char[] charTable = {};

            @Override
            public final void run() {
                int next = counter + 59;
                stateIndex = next % 128;
                View view = callback.owner.findCachedView(com.brarador.Agribank3g.R.id.layout_internet_lost);
                Intrinsics.checkNotNullExpressionValue(view, decodeSwapped((byte) 25, new char[]{}, 20).intern());
                ViewUtils2.hideView(view);
                next = stateIndex + 81;
                counter = next % 128;
            }

            // Decodes character pairs with a grid cipher keyed by keyChar.
            private static String decodeSwapped(byte shift, char[] chars, int length) {
                char[] table = charTable;
                char key = keyChar;
                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                    int next = stateIndex + 39;
                    counter = next % 128;
                }
                if (length > 1) {
                    int next = counter + 23;
                    stateIndex = next % 128;
                    for (int i = 0; i < length; i += 2) {
                        char first = chars[i];
                        int pair = i + 1;
                        char second = chars[pair];
                        if (first == second) {
                            next = stateIndex + 59;
                            counter = next % 128;
                            result[i] = (char) (first - shift);
                            result[pair] = (char) (second - shift);
                        } else {
                            int firstRow = CharCipher.rowOf(first, key);
                            int firstColumn = CharCipher.columnOf(first, key);
                            int secondRow = CharCipher.rowOf(second, key);
                            int secondColumn = CharCipher.columnOf(second, key);
                            if (firstColumn != secondColumn) {
                                if (firstRow != secondRow) {
                                    int firstIndex = CharCipher.cellIndex(firstRow, secondColumn, key);
                                    int secondIndex = CharCipher.cellIndex(secondRow, firstColumn, key);
                                    result[i] = table[firstIndex];
                                    result[pair] = table[secondIndex];
                                    continue;
                                }
                                next = counter + 47;
                                stateIndex = next % 128;
                                int firstShifted = CharCipher.shift(firstColumn, key);
                                int secondShifted = CharCipher.shift(secondColumn, key);
                                int firstIndex = CharCipher.cellIndex(firstRow, firstShifted, key);
                                int secondIndex = CharCipher.cellIndex(secondRow, secondShifted, key);
                                result[i] = table[firstIndex];
                                result[pair] = table[secondIndex];
                                next = stateIndex + 11;
                                counter = next % 128;
                            } else {
                                int firstShifted = CharCipher.shift(firstRow, key);
                                int secondShifted = CharCipher.shift(secondRow, key);
                                int firstIndex = CharCipher.cellIndex(firstShifted, firstColumn, key);
                                int secondIndex = CharCipher.cellIndex(secondShifted, secondColumn, key);
                                result[i] = table[firstIndex];
                                result[pair] = table[secondIndex];
                                next = counter + 67;
                                stateIndex = next % 128;
                            }
                        }
                    }
                }
                return new String(result);
            }
        });
        int next = stateA + 77;
        stateB = next % 128;
    }

    @Override
    public final void onLost(Network network) {
        this.owner.runOnUiThread((Runnable) new InternetLostRunnable(this));
        int next = stateB + 63;
        stateA = next % 128;
    }

    // Decodes an obfuscated string from byte, char or int codes looked up in charTable.
    private static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
        char[] table = charTable;
        int base = charOffset;
        boolean fromBytes = useCharTable;
        int index = 0;
        if (fromBytes) {
            int next = stateA + 107;
            stateB = next % 128;
            int length = bytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
            }
            String decoded = new String(result);
            next = stateB + 93;
            stateA = next % 128;
            return decoded;
        }
        if (useReversedKey) {
            int next = stateB + 1;
            stateA = next % 128;
            int length = chars.length;
            char[] result = new char[length];
            int position;
            if (next % 2 == 0) {
                position = 0;
            } else {
                position = 1;
            }
            while (position < length) {
                next = stateA + 97;
                stateB = next % 128;
                if (next % 2 != 0) {
                    result[position] = (char) (table[chars[length - 1 - position] - offset] - base);
                    position++;
                    continue;
                }
                result[position] = (char) (table[chars[(length >> 1) * position] >>> offset] >>> base);
                position += 79;
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
        }
        return new String(result);
    }

}
