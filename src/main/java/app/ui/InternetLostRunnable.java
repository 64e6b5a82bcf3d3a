/*
 * Shows the owning screen's internet-lost view when run. The view comes from the callback's owner,
 * and a null view fails the null check before it is shown. decodeString builds the check's message
 * text. It seeds the first character from its arguments and makes each later one by adding a table
 * entry to the previous one, reading the table from the end backward. stateA and stateB are
 * counters shared by both methods and only ever take values from 0 to 127.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

// Shows the "internet lost" layout of the owning screen.
final class InternetLostRunnable implements Runnable {
    private static int stringOffset = 99;
    private static int keyBase = -2025384613;
    private static byte[] byteTable = new byte[]{};
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Set only by the constructor; run reaches the screen through its owner field.
     */
    private NetworkStateCallback2 callback;
    private static short[] shortTable = null;
    private static int byteOffset = -346027368;

    @Override
    public final void run() {
        int next = stateB + 25;
        // Each counter stays within 0 to 127, since it is a small non-negative sum taken modulo
        // 128.
        stateA = next % 128;
        View view = callback.owner.findCachedView(com.brarador.Agribank3g.R.id.layout_internet_lost);
        // If the view is missing, this check throws a NullPointerException with the decoded
        // message, so showView is never reached.
        Intrinsics.checkNotNullExpressionValue(view, decodeString(346027368, 2025384721, (short) -107, -100, (byte) 0).intern());
        ViewUtils2.showView(view);
        next = stateB + 69;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((InternetLostRunnable) null).superHashCode();
        }
    }

    // Decodes an obfuscated string from the byte table, or the short table when there is none.
    private static String decodeString(int index, int first, short delta, int lengthBase, byte mask) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // With the arguments from run, -100 + 99 gives -1, so the length is read from a table
            // instead.
            int length = lengthBase + stringOffset;
            int fromTable;
            if (length != -1) {
                int next = stateA + 125;
                stateB = next % 128;
                fromTable = 0;
            } else {
                fromTable = 1;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    int next = stateB + 77;
                    stateA = next % 128;
                    // The table slot is byteOffset + index, and the value read here also marks
                    // where that string's entries start.
                    length = (byte) (byteTable[byteOffset + index] + stringOffset);
                } else {
                    length = (short) (shortTable[byteOffset + index] + stringOffset);
                }
            }
            if (length > 0) {
                // The walk starts at the last entry of the string and steps back. The +1 keeps the
                // slot holding the length from being read as a character.
                int position = index + length - 2 + byteOffset + (fromTable != 0 ? 1 : 0);
                // Later characters build on this one, each adding its masked table value, with
                // char arithmetic wrapping at 16 bits.
                char current = (char) (first + keyBase);
                stringBuilder.append(current);
                for (int count = 1; count < length; count++) {
                    int next = stateA + 27;
                    stateB = next % 128;
                    boolean useBytes;
                    if (next % 2 == 0) {
                        byte[] table = byteTable;
                        ((InternetLostRunnable) null).superHashCode();
                        useBytes = table != null;
                    } else {
                        useBytes = byteTable != null;
                    }
                    if (useBytes) {
                        next = stateA + 53;
                        stateB = next % 128;
                        current += (byte) (byteTable[position] + delta) ^ mask;
                    } else {
                        current += (short) (shortTable[position] + delta) ^ mask;
                        next = stateA + 43;
                        stateB = next % 128;
                    }
                    position--;
                    stringBuilder.append(current);
                }
            }
            return stringBuilder.toString();
        } catch (Throwable throwable) {
            // Uses rethrow so that the original throwable propagates unchanged, without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    InternetLostRunnable(NetworkStateCallback2 networkStateCallback) {
        this.callback = networkStateCallback;
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, be thrown without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Called on a null reference, so it throws a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
