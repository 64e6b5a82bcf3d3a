package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class CloseClickHandler3 extends Lambda implements Function1 {
    private SelectFieldDialog dialog;
    private static int stateCounter = 0;
    private static int seedCounter = 1;
    private static short[] shortTable;
    private static byte[] byteTable = {-88, 0};
    private static int indexOffset = 609589812;
    private static int lengthOffset = 18;
    private static int charOffset = -903354191;

    @Override
    public final Object invoke(final Object o) {
        stateCounter = (seedCounter + 123) % 128;
        Intrinsics.checkNotNullParameter((Object)(View)o, decodeText(-609589812, 903354296, (short)99, -16, (byte)0).intern());
        dialog.dismiss();
        final Unit instance = Unit.INSTANCE;
        int counter = stateCounter + 95;
        seedCounter = counter % 128;
        if (counter % 2 != 0) {
            return instance;
        }
        int quotient = 99 / 0;
        return instance;
    }

    /**
     * Builds a string from the encoded tables. The first character comes from
     * {@code charBase}; each following one is derived from the previous character
     * and a table entry, walking the table from the computed start position.
     *
     * @param index offset into the encoded table
     * @param charBase value that yields the first character
     * @param shift value added to (or subtracted from) each table entry
     * @param lengthSeed value that yields the number of characters
     * @param mask value combined with each shifted table entry
     * @return the decoded string
     */
    private static String decodeText(int index, int charBase, short shift, int lengthSeed, byte mask) {
        StringBuilder builder = new StringBuilder();

        int length = lengthSeed + lengthOffset;
        int step = 0;
        int position = 1;
        int fromTable;
        if (length == -1) {
            int counter = seedCounter + 61;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            if (byteTable != null) {
                seedCounter = (stateCounter + 97) % 128;
                length = (byte)(byteTable[indexOffset + index] + lengthOffset);
                seedCounter = (stateCounter + 123) % 128;
            } else {
                length = (short)(shortTable[indexOffset + index] + lengthOffset);
            }
        }
        if (length > 0) {
            int start = index + length - 2 + indexOffset;
            if (fromTable != 0) {
                int counter = seedCounter + 57;
                stateCounter = counter % 128;
                if (counter % 2 == 0) {
                    step = 1;
                }
            }
            int cursor = start + step;
            char current = (char)(charBase + charOffset);
            builder.append(current);

            for (; position < length; position++) {
                int next;
                int value;
                if (byteTable != null) {
                    int counter = stateCounter + 7;
                    seedCounter = counter % 128;
                    if (counter % 2 == 0) {
                        next = cursor + 8;
                        value = current - ((byte)(byteTable[cursor] - shift) | mask);
                    } else {
                        next = cursor - 1;
                        value = current + ((byte)(byteTable[cursor] + shift) ^ mask);
                    }
                } else {
                    next = cursor - 1;
                    value = current + ((short)(shortTable[cursor] + shift) ^ mask);
                }
                current = (char)value;
                cursor = next;
                builder.append(current);
            }
        }

        return builder.toString();
    }

    CloseClickHandler3(final SelectFieldDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
