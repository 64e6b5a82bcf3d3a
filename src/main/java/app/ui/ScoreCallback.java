package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScoreCallback extends Lambda implements Function2 {
    public static final ScoreCallback INSTANCE;

    private static long key;
    private static int pos;
    private static char seed;

    static {
        initState();
        INSTANCE = new ScoreCallback();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FaceState faceState = (FaceState) obj2;
        Intrinsics.checkNotNullParameter(faceState,
                decodeLabel(new char[]{}, new char[]{}, '\u8be6', new char[]{}, 0).intern());
        return (Unit) Unit.INSTANCE;
    }

    // Xors each char with a block that is advanced per position and with the static keys.
    private static String decodeLabel(char[] data, char[] state, char mask, char[] keyBlock, int adjust) {
        char[] block = (char[]) keyBlock.clone();
        char[] stateCopy = (char[]) state.clone();
        block[0] = (char) (mask ^ block[0]);
        stateCopy[2] += (char) adjust;
        int length = data.length;
        char[] result = new char[length];

        for (int i = 0; i < length; ++i) {
            KeyScheduler.advance(block, stateCopy, i);
            result[i] = (char) (int) (data[i] ^ block[(i + 3) % 4] ^ key ^ pos ^ seed);
        }
        return new String(result);
    }

    ScoreCallback() {
        super(2);
    }

    static void initState() {
        seed = '\udc17';
        key = 0L;
        pos = 0;
    }
}
