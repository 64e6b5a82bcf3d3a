package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ModeCallback extends Lambda implements Function1 {
    public static final ModeCallback INSTANCE;

    private static boolean enabled;
    private static char[] table;
    private static int offset;
    private static boolean charMode;

    static {
        initDecoder();
        INSTANCE = new ModeCallback();
    }

    @Override
    public final Object invoke(Object obj) {
        FaceState faceState = (FaceState) obj;
        Intrinsics.checkNotNullParameter(faceState, decodeMode(127, null, null, new byte[]{}).intern());
        return (Unit) Unit.INSTANCE;
    }

    // Looks up each index (read back to front) in the table and subtracts the offset.
    private static String decodeMode(int shift, char[] chars, int[] codes, byte[] bytes) {
        char[] source = table;
        int base = offset;
        if (!enabled) {
            if (charMode) {
                int length = chars.length;
                char[] copy = new char[length];
                for (int i = 0; i < length; i++) {
                    copy[i] = (char) (source[chars[length - 1 - i] - shift] - base);
                }
                return new String(copy);
            }
            int length = codes.length;
            char[] copy = new char[length];
            for (int i = 0; i < length; i++) {
                copy[i] = (char) (source[codes[length - 1 - i] - shift] - base);
            }
            return new String(copy);
        }
        int length = bytes.length;
        char[] copy = new char[length];
        for (int i = 0; i < length; i++) {
            copy[i] = (char) (source[bytes[length - 1 - i] + shift] - base);
        }
        String result = new String(copy);
        return result;
    }


    ModeCallback() {
        super(1);
    }

    static void initDecoder() {
        enabled = true;
        offset = 41;
        table = new char[]{'\u0092', '\u009d'};
        charMode = true;
    }
}
