package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

final class NetworkAvailableRunnable implements Runnable {

    private NetworkStateCallback3 owner;

    NetworkAvailableRunnable(NetworkStateCallback3 o) { this.owner = o; }

    @Override
    public void run() {
        int w = stateD + 79;
        counterD = w % 128;
        SuggestActivity3.submitSearch(owner.activity);
        View u = owner.activity.findCachedView(
        com.brarador.Agribank3g.R.id.layout_internet_lost);
        Intrinsics.checkNotNullExpressionValue(u, process(new char[]{}, 1).intern());
        ViewUtils2.hideView(u);
        int x = stateD + 119;
        counterD = x % 128;
        int y = x % 2;
    }

    private static long keyLong = 4348356489158176345L;

    private static int stateD = 1;

    private static int counterD;

    private static String process(char[] data, int offset) {
        int t = stateD + 25;
        counterD = t % 128;
        char[] d;
        int start;
        if (t % 2 != 0) {
            d = StringDecoder7.decode(keyLong, data, offset);
            start = 5;
        } else {
            d = StringDecoder7.decode(keyLong, data, offset);
            start = 4;
        }
        int u = counterD + 111;
        stateD = u % 128;
        int r = u % 2;
        for (int si = start; si < d.length; si++) {
            d[si] ^= (d[si % 4] ^ keyLong * (si - 4));
        }
        return new String(d, 4, d.length - 4);
    }
}
