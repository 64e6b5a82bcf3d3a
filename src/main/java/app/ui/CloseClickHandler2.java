/*
 * Close handler for a DistrictBottomSheet. invoke requires a non-null view, using a message built
 * by decodeString, then dismisses the sheet. decodeString starts from one char and builds the rest
 * as a running sum over byteKeys or shortKeys. Both methods step the static callCount and
 * lastState modulo 128.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class CloseClickHandler2 extends Lambda implements Function1 {
    private static short[] shortKeys = null;
    private static byte[] byteKeys = new byte[] { -44, 11 };
    private static int intKey = -1762127952;
    private static int offsetKey = 46;
    private static int seedA = 350356897;
    private static int callCount = 1;
    private static int lastState = 0;

    private DistrictBottomSheet dialog;

    @Override
    public final Object invoke(Object view) {
        int seed = callCount + 121;
        lastState = seed % 128;
        // The parity of the stepped counter chooses the argument set: an odd value uses shift 1
        // and length byte 20, and an even value uses shift 0 and length byte -47.
        int r1 = (seed % 2 != 0) ? 42 : 86;
        String obf = (r1 != 42) ? decodeString(1762127952, -350356792, (short) 0, -47, (byte) 0) : decodeString(1762127952, -350356792, (short) 1, 20, (byte) 0);
        Intrinsics.checkParameterIsNotNull((View) view, obf.intern());
        this.dialog.dismiss();
        Unit result = Unit.INSTANCE;
        int finalSeed = callCount + 59;
        lastState = finalSeed % 128;
        int r3 = finalSeed % 2;
        return result;
    }

    // Decodes an obfuscated string constant from the key tables.
    private static String decodeString(int key, int baseAdjust, short shift, int lenByte, byte xorKey) {
        StringBuilder sb = new StringBuilder();
        // Raw length is lenByte plus 46: 20 gives 66 chars, while -47 gives -1, which sends the
        // length lookup to the table.
        int decoded = lenByte + offsetKey;
        int flagByte;
        // -1 marks that the real length must be read from the key table instead.
        if (decoded == -1) {
            int seed = lastState + 73;
            callCount = seed % 128;
            int mod = seed % 2;
            flagByte = 1;
        } else {
            flagByte = 0;
        }

        if (flagByte != 0) {
            if (byteKeys != null) {
                int seed = lastState + 69;
                callCount = seed % 128;
                int mod = seed % 2;
                // With the key both calls pass, intKey + key is 0, so the length is byteKeys[0] +
                // offsetKey.
                decoded = (byte) (byteKeys[intKey + key] + offsetKey);
                int seed2 = lastState + 91;
                callCount = seed2 % 128;
                int mod2 = seed2 % 2;
            } else {
                decoded = (short) (shortKeys[intKey + key] + offsetKey);
            }
        }

        // A length of zero or less appends nothing.
        if (decoded > 0) {
            int seed = lastState + 65;
            callCount = seed % 128;
            int mod = seed % 2;
            // The table is read from this index downward, one entry per extra character.
            int idx = key + decoded - 2 + intKey + flagByte;
            char p = (char) (baseAdjust + seedA);
            sb.append(p);
            for (int k = 1; k < decoded; k++) {
                short step;
                if (byteKeys != null) {
                    step = (byte) (byteKeys[idx] + shift);
                } else {
                    step = (short) (shortKeys[idx] + shift);
                }
                idx--;
                // Each char is the previous one plus (entry + shift) XOR xorKey. Compound
                // assignment narrows the sum back to char, wrapping modulo 65536.
                p += step ^ xorKey;
                sb.append(p);
            }
        }

        return sb.toString();
    }

    CloseClickHandler2(DistrictBottomSheet sheet) {
        super(1);
        this.dialog = sheet;
    }
}
