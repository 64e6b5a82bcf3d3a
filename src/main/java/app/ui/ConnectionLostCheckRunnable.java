package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

final class ConnectionLostCheckRunnable implements Runnable {

    private SuggestActivity3 host;

    ConnectionLostCheckRunnable(SuggestActivity3 owner) { this.host = owner; }

    @Override
    public void run() {
        int p = stateF + 77;
        counterF = p % 128;
        int q = p % 2;
        View x = host.findCachedView(com.brarador.Agribank3g.R.id.layout_internet_lost);
        Intrinsics.checkNotNullExpressionValue(x, decryptXor(new char[]{}, 22853).intern());
        ViewUtils2.hideView(x);
        SuggestActivity3.submitSearch(host);
        int g = counterF + 121;
        stateF = g % 128;
        int u = g % 2;
    }

    private static int stateF;

    private static int counterF = 1;

    private static long keyLongE = 1191027264062691347L;

    private static String decryptXor(char[] input, int key) {
        int p = counterF + 43;
        stateF = p % 128;
        char[] r = new char[input.length];
        for (int t = 0; t < input.length; t++) {
            r[t] = (char) (input[t] ^ t * key ^ keyLongE);
        }
        String u = new String(r);
        int h = stateF + 7;
        counterF = h % 128;
        if (h % 2 == 0) {
            // Always throws a NullPointerException
            int trap = ((Object[]) null).length;
        }
        return u;
    }
}
