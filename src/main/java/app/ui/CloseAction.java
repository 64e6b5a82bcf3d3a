package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class CloseAction extends Lambda implements Function1 {

    // Branch selectors, updated on every call
    private static int flowCounter = 1;
    private static int flowState;

    // Key table used by decode(int[], int)
    private static int[] cipherKey = {};

    private ReceiverNameDialog dialog;

    CloseAction(ReceiverNameDialog receiverNameDialog) {
        super(1);
        dialog = receiverNameDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = flowState + 49;
        flowCounter = i % 128;
        Intrinsics.checkNotNullParameter((View) obj,
                (i % 2 == 0 ? decode(new int[]{764493788, 861283421}, 5) : decode(new int[]{764493788, 861283421}, 2)).intern());
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    private static String decode(int[] data, int length) {
        int i1 = flowState + 117;
        flowCounter = i1 % 128;
        char[] block;
        char[] out;
        int[] key;
        int pos;
        if (i1 % 2 == 0) {
            block = new char[4];
            out = new char[data.length % 1];
            key = cipherKey.clone();
            pos = 1;
        } else {
            block = new char[4];
            out = new char[data.length << 1];
            key = cipherKey.clone();
            pos = 0;
        }
        while (pos < data.length) {
            block[0] = (char) (data[pos] >> 16);
            block[1] = (char) data[pos];
            int next = pos + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.decrypt(block, key, false);
            int offset = pos << 1;
            out[offset] = block[0];
            out[offset + 1] = block[1];
            out[offset + 2] = block[2];
            out[offset + 3] = block[3];
            pos += 2;
            int i5 = flowState + 115;
            flowCounter = i5 % 128;
        }
        return new String(out, 0, length);
    }
}
