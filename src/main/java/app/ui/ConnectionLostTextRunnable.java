package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

final class ConnectionLostTextRunnable implements Runnable {

    private SuggestActivity3 host;

    ConnectionLostTextRunnable(SuggestActivity3 owner) { this.host = owner; }

    @Override
    public void run() {
        int next = counterA + 53;
        stateA = next % 128;
        View lostPanel;
        int delta;
        int lengthSeed;
        int key;
        if (next % 2 == 0) {
            lostPanel = host.findCachedView(
                    com.brarador.Agribank3g.R.id.layout_internet_lost);
            delta = 0;
            lengthSeed = -91;
            key = -40;
        } else {
            lostPanel = host.findCachedView(
                    com.brarador.Agribank3g.R.id.layout_internet_lost);
            delta = 1;
            lengthSeed = 73;
            key = 14;
        }
        Intrinsics.checkNotNullExpressionValue(lostPanel,
                decodeLabel(805417621, -1829966686, (short) delta, lengthSeed, (byte) key).intern());
        ViewUtils2.hideView(lostPanel);
        SuggestActivity3.submitSearch(host);
    }

    private static int charBase = 1829966794;
    private static short[] shortTable;
    private static int stateA;
    private static int counterA = 1;
    private static byte[] byteTable = {};
    private static int indexOffset = -805417621;
    private static int lengthOffset = 90;

    private static String decodeLabel(int index, int charSeed, short delta, int lengthSeed, byte key) {
        StringBuilder builder = new StringBuilder();
        int length = lengthSeed + lengthOffset;
        int extra = 0;
        int fromTable = length == -1 ? 1 : 0;
        // A length of -1 means the real length is stored in the tables
        if (fromTable != 0) {
            if (byteTable == null) {
                length = (short) (shortTable[indexOffset + index] + lengthOffset);
            } else {
                length = (byte) (byteTable[indexOffset + index] + lengthOffset);
            }
        }
        if (length > 0) {
            int step = stateA + 125;
            counterA = step % 128;
            int parity = step % 2;
            int start = index + length - 2 + indexOffset;
            if (fromTable != 0) {
                int check = stateA + 77;
                counterA = check % 128;
                if (check % 2 != 0) {
                    extra = 1;
                }
            }
            int cursor = start + extra;
            char current = (char) (charSeed + charBase);
            builder.append(current);
            for (int pos = 1; pos < length; pos++) {
                int loopStep = counterA + 3;
                stateA = loopStep % 128;
                int loopParity = loopStep % 2;
                int nextCursor;
                if (byteTable != null) {
                    byte[] bytes = byteTable;
                    nextCursor = cursor - 1;
                    current += (byte) (bytes[cursor] + delta) ^ key;
                } else {
                    short[] shorts = shortTable;
                    nextCursor = cursor - 1;
                    current += (short) (shorts[cursor] + delta) ^ key;
                    int tail = counterA + 81;
                    stateA = tail % 128;
                    int tailParity = tail % 2;
                }
                cursor = nextCursor;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
