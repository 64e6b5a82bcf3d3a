package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

final class ConnectionLostRefreshRunnable implements Runnable {

    private SuggestActivity3 host;

    ConnectionLostRefreshRunnable(SuggestActivity3 owner) { this.host = owner; }

    @Override
    public void run() {
        int c = stateA + 7;
        counterA = c % 128;
        View view;
        String label;
        if (c % 2 == 0) {
            view = host.findCachedView(
                    com.brarador.Agribank3g.R.id.layout_internet_lost);
            label = upgrade(new char[]{}, 28);
        } else {
            view = host.findCachedView(
                    com.brarador.Agribank3g.R.id.layout_internet_lost);
            label = upgrade(new char[]{}, 20);
        }
        Intrinsics.checkNotNullExpressionValue(view, label.intern());
        ViewUtils2.showView(view);
        host.dismissProgress();
        int after = stateA + 3;
        counterA = after % 128;
        if (after % 2 == 0) {
            // Always throws an ArithmeticException
            int trap = 41 / 0;
        }
    }

    private static char keyA = '\uc824';
    private static char keyB = '\u4436';
    private static char keyC = '\u06db';
    private static char keyD = '\ua793';
    private static int stateA;
    private static int counterA = 1;

    private static String upgrade(char[] data, int offset) {
        int b = stateA + 123;
        counterA = b % 128;
        int blockSize = 2;
        char[] c;
        if (b % 2 == 0) {
            c = new char[data.length];
            blockSize = 4;
        } else {
            c = new char[data.length];
        }
        char[] block = new char[blockSize];
        for (int j = 0; j < data.length; j += 2) {
            int u = stateA + 43;
            counterA = u % 128;
            int r = u % 2;
            block[0] = data[j];
            int a = j + 1;
            block[1] = data[a];
            CharPairCipher.decode(block, keyA, keyB, keyC, keyD);
            c[j] = block[0];
            c[a] = block[1];
        }
        return new String(c, 0, offset);
    }
}
