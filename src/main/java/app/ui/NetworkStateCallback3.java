/*
 * Network callback that toggles an activity's "internet lost" layout. onAvailable posts
 * NetworkAvailableRunnable to the UI thread. onLost posts a runnable that shows the layout and
 * dismisses the activity's progress indicator. Views may only be touched on the UI thread, so
 * every view change goes through runOnUiThread. The names used in the not-null checks are built at
 * runtime, by decode from packed ints and block transforms and by decodeLabel from a running sum
 * over a byte or short table.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;

public final class NetworkStateCallback3 extends ConnectivityManager.NetworkCallback {

    /**
     * Activity whose cached layout and progress indicator both callbacks update.
     */
    final SuggestActivity3 activity;

    NetworkStateCallback3(SuggestActivity3 a) {
        super();
        this.activity = a;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, decode(new int[]{}, 7).intern());
        activity.runOnUiThread(new NetworkAvailableRunnable(this));
        int next = stateC + 119;
        counterC = next % 128;
        int parity = next % 2;
    }

    private static int stateC = 1;

    private static int counterC;

    /**
     * Unpacks each pair of ints into four 16-bit chars: high half then low half of data[i], then
     * the same for data[i + 1]. It runs BlockCipher.transform on that block with a key copy and
     * writes the four results in order. The output holds twice as many chars as data, and only the
     * first offset chars are returned. data needs an even length, since each step reads data[i +
     * 1].
     */
    private static String decode(int[] data, int offset) {
        int c = counterC + 71;
        stateC = c % 128;
        int j = c % 2;
        char[] block = new char[4];
        char[] result = new char[data.length * 2];

        // Clone a copy of the keys
        int[] k = (int[]) keyInts.clone();
        int m = stateC + 69;
        counterC = m % 128;
        int n = m % 2;

        // Process in 64-bit chunks
        for (int i = 0; i < data.length; i += 2) {
            // A right shift by 16 then a char cast keeps bits 16 to 31, and the plain cast keeps
            // bits 0 to 15. For example, 0x00410042 gives 0x0041 then 0x0042.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];

            BlockCipher.transform(block, k, false);

            // i << 1 is 2 * i, so each int pair fills output positions 2i to 2i + 3. For example,
            // i = 2 fills positions 4 to 7.
            result[i << 1] = block[0];
            result[(i << 1) + 1] = block[1];
            result[(i << 1) + 2] = block[2];
            result[(i << 1) + 3] = block[3];
        }

        // Return a string containing the first offset characters
        return new String(result, 0, offset);
    }

    /**
     * Key ints for BlockCipher.transform, copied before each use by decode.
     */
    private static int[] keyInts = new int[]{};

    @Override
    public void onLost(Network network) {
        NetworkStateCallback3 callback = this;
        activity.runOnUiThread(new Runnable() {
            private static int charBase = 732160812;
            private static int state;
            private static short[] shortTable;
            private static int counter = 1;
            private static byte[] byteTable = {};
            private static int indexOffset = 2086238065;
            private static int lengthOffset = 20;

            @Override
            public final void run() {
                // Both branches look up the same layout and differ only in the arguments to
                // decodeLabel. The chosen label is the message for the not-null check on that
                // view.
                int next = counter + 67;
                state = next % 128;
                View view;
                String label;
                if (next % 2 != 0) {
                    view = callback.activity.findCachedView(com.brarador.Agribank3g.R.id.layout_internet_lost);
                    label = decodeLabel(-2086238065, -732160704, (short) 7, 1, (byte) 0);
                } else {
                    view = callback.activity.findCachedView(com.brarador.Agribank3g.R.id.layout_internet_lost);
                    label = decodeLabel(-2086238065, -732160704, (short) -86, 0, (byte) 0);
                }
                Intrinsics.checkNotNullExpressionValue(view, label.intern());
                // Shows the lost-connection layout and dismisses the progress indicator so it does
                // not stay on screen over it.
                ViewUtils2.showView(view);
                callback.activity.dismissProgress();
            }

            // Builds a string of length lengthSeed + lengthOffset. When that sum is -1, the length
            // is read from the table at indexOffset + index instead. The first char is charSeed +
            // charBase. Each later char adds (table value + delta) XOR key to the previous char.
            // byteTable is used when it is non-null, otherwise shortTable. For example, a previous
            // char of 97 with a table value of 3, delta 0 and key 0 gives 100.
            private static String decodeLabel(int index, int charSeed, short delta, int lengthSeed, byte key) {
                StringBuilder builder = new StringBuilder();
                int length = lengthSeed + lengthOffset;
                int fromTable;
                // A length of -1 means the real length is stored in the tables
                if (length == -1) {
                    int step = state + 115;
                    counter = step % 128;
                    int parity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        length = (byte) (bytes[indexOffset + index] + lengthOffset);
                    } else {
                        length = (short) (shortTable[indexOffset + index] + lengthOffset);
                    }
                }
                if (length > 0) {
                    // The cursor starts at the last entry and moves backwards, so table entries
                    // are consumed in reverse. When the length came from the table, the +1 keeps
                    // the stored length entry out of the characters read.
                    int cursor = index + length - 2 + indexOffset + (fromTable != 0 ? 1 : 0);
                    char current = (char) (charSeed + charBase);
                    builder.append(current);
                    for (int pos = 1; pos < length; pos++) {
                        int step = state + 43;
                        counter = step % 128;
                        short value;
                        if (step % 2 == 0) {
                            byte[] bytes = byteTable;
                            // Always throws a NullPointerException
                            int trap = ((Object[]) null).length;
                            if (bytes == null) {
                                value = (short) (shortTable[cursor] + delta);
                            } else {
                                value = (byte) (bytes[cursor] + delta);
                            }
                        } else if (byteTable == null) {
                            value = (short) (shortTable[cursor] + delta);
                        } else {
                            value = (byte) (byteTable[cursor] + delta);
                        }
                        // The compound assignment narrows back to char, so each sum wraps modulo
                        // 65536.
                        current += value ^ key;
                        cursor = cursor - 1;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }
        });
        int next = stateC + 95;
        counterC = next % 128;
        if (next % 2 != 0) {
            // Always throws a NullPointerException
            int trap = ((Object[]) null).length;
        }
    }
}
