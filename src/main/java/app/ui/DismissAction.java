package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class DismissAction extends Lambda implements Function1 {

    private ProductDetailDialog owner;
    private static int stateA;
    private static int stateB = 1;
    private static char keyA = '\u95e1';
    private static char keyB = '\u3e2d';
    private static char keyC = '\u3a67';
    private static char keyE = '\ufc77';

    DismissAction(ProductDetailDialog productDetailDialog) {
        super(1);
        this.owner = productDetailDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = stateA + 59;
        stateB = i % 128;
        Intrinsics.checkNotNullParameter((View) obj, decodeString(new char[0], 2).intern());
        this.owner.dismiss();
        Unit unit = Unit.INSTANCE;
        int j = stateB + 99;
        stateA = j % 128;
        return unit;
    }

    // Decodes the characters pairwise and keeps the first `length` of them.
    private static String decodeString(char[] encoded, int length) {
        int i = stateB + 85;
        stateA = i % 128;
        char[] result = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        while (index < encoded.length) {
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            CipherUtil.decodePair(pair, keyC, keyE, keyA, keyB);
            result[index] = pair[0];
            result[next] = pair[1];
            index += 2;
            int j = stateA + 75;
            stateB = j % 128;
        }
        return new String(result, 0, length);
    }
}
