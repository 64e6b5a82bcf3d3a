package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public class Settings2 {
    private static int shadowCounter;
    private static char gridKey = '\u0002';
    private static int counter = 1;
    private static char[] alphabet = {};
    @SerializedName("lang")
    private String language;

    private static String decode(byte shift, char[] source, int length) {
        int next = counter + 107;
        shadowCounter = next % 128;
        char[] table = alphabet;
        char key = gridKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            next = shadowCounter + 29;
            counter = next % 128;
            if (next % 2 == 0) {
                length += 123;
                result[length] = (char) (source[length] + shift);
            } else {
                length--;
                result[length] = (char) (source[length] - shift);
            }
        }

        if (length > 1) {
            next = counter + 41;
            shadowCounter = next % 128;
            int index = next % 2 != 0 ? 1 : 0;
            for (; index < length; index += 2) {
                char first = source[index];
                int pairIndex = index + 1;
                char second = source[pairIndex];

                if (first != second) {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);

                    if (firstColumn == secondColumn) {
                        next = shadowCounter + 17;
                        counter = next % 128;
                        int shiftedFirst = GridCipher.shiftIndex(firstRow, key);
                        int shiftedSecond = GridCipher.shiftIndex(secondRow, key);
                        result[index] = table[GridCipher.indexAt(shiftedFirst, firstColumn, key)];
                        result[pairIndex] = table[GridCipher.indexAt(shiftedSecond, secondColumn, key)];
                        continue;
                    }
                    if (firstRow == secondRow) {
                        int shiftedFirst = GridCipher.shiftIndex(firstColumn, key);
                        int shiftedSecond = GridCipher.shiftIndex(secondColumn, key);
                        result[index] = table[GridCipher.indexAt(firstRow, shiftedFirst, key)];
                        result[pairIndex] = table[GridCipher.indexAt(secondRow, shiftedSecond, key)];
                        continue;
                    }
                    result[index] = table[GridCipher.indexAt(firstRow, secondColumn, key)];
                    result[pairIndex] = table[GridCipher.indexAt(secondRow, firstColumn, key)];
                    next = shadowCounter + 47;
                    counter = next % 128;
                    continue;
                }
                result[index] = (char) (first - shift);
                result[pairIndex] = (char) (second - shift);
            }
        }

        return new String(result);
    }

    public Settings2() {
        int next;
        String lang = decode((byte) 15, new char[]{}, 2).intern();
        language = decode((byte) 15, new char[]{}, 2).intern();
        SessionState.Marker2 companion = SessionState.placeholder;
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        SessionState state = SessionState.getInstance();
        if (state == null) {
            next = counter + 117;
            shadowCounter = next % 128;
            if (next % 2 != 0) {
                Intrinsics.throwNpe();
                // Division by zero throws an ArithmeticException on this path.
                int fault = 64 / 0;
            } else {
                Intrinsics.throwNpe();
            }
        }
        if (state.version == 1) {
            next = counter + 77;
            shadowCounter = next % 128;
            lang = decode((byte) 39, new char[]{}, 2).intern();
            next = shadowCounter + 27;
            counter = next % 128;
        }
        language = lang;
        next = shadowCounter + 113;
        counter = next % 128;
    }

    public final SessionInfo createSessionInfo() {
        SessionInfo info = new SessionInfo();
        Intrinsics.checkNotNullParameter(this, SessionInfo.decodeString(new char[]{}, 0).intern());
        info.data = this;
        int next = shadowCounter + 73;
        counter = next % 128;
        return info;
    }
}
