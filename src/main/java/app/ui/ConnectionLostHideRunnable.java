package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

final class ConnectionLostHideRunnable implements Runnable {

    private SuggestActivity3 host;

    ConnectionLostHideRunnable(SuggestActivity3 owner) { this.host = owner; }

    @Override
    public void run() {
        int x = stateE + 69;
        counterE = x % 128;
        View e;
        String label;
        if (x % 2 != 0) {
            e = host.findCachedView(
                    com.brarador.Agribank3g.R.id.layout_internet_lost);
            label = decode((byte) 6, new char[]{}, 43);
        } else {
            e = host.findCachedView(
                    com.brarador.Agribank3g.R.id.layout_internet_lost);
            label = decode((byte) 27, new char[]{}, 20);
        }
        Intrinsics.checkNotNullExpressionValue(e, label.intern());
        ViewUtils2.hideView(e);
        SuggestActivity3.submitSearch(host);
        int y = counterE + 9;
        stateE = y % 128;
        int parity = y % 2;
    }

    private static int stateE = 1;

    private static int counterE;

    private static char[] charTable = new char[]{};

    private static char keyCharC = '\u0004';

    private static String decode(byte k, char[] input, int size) {
        char[] b = charTable;
        char r = keyCharC;
        char[] o = new char[size];
        int p = 0;
        int s = 0;
        int r1 = 0;
        if (size % 2 != 0) {
            r1 = --size;
            o[r1] = (char) (input[r1] - k);
        }
        if (size > 1) {
            for (int i = 0; i < size; i += 2) {
                int x = counterE + 19;
                stateE = x % 128;
                int parity = x % 2;
                char c1 = input[i];
                char c2 = input[i + 1];
                if (c1 == c2) {
                    o[i] = (char) (c1 - k);
                    o[i + 1] = (char) (c2 - k);
                } else {
                    p = CharCipher.rowOf(c1, r);
                    int f1 = CharCipher.columnOf(c1, r);
                    s = CharCipher.rowOf(c2, r);
                    int f2 = CharCipher.columnOf(c2, r);
                    if (f1 == f2) {
                        p = CharCipher.advance(p, r);
                        s = CharCipher.advance(s, r);
                        p = CharCipher.tableIndex(p, f1, r);
                        s = CharCipher.tableIndex(s, f2, r);
                        o[i] = b[p];
                        o[i + 1] = b[s];
                    } else if (p != s) {
                        p = CharCipher.tableIndex(p, f2, r);
                        s = CharCipher.tableIndex(s, f1, r);
                        o[i] = b[p];
                        o[i + 1] = b[s];
                    } else {
                        f1 = CharCipher.advance(f1, r);
                        f2 = CharCipher.advance(f2, r);
                        p = CharCipher.tableIndex(p, f1, r);
                        s = CharCipher.tableIndex(s, f2, r);
                        o[i] = b[p];
                        o[i + 1] = b[s];
                        int d = counterE + 77;
                        stateE = d % 128;
                        int w = d % 2;
                    }
                }
            }
        }
        return new String(o);
    }
}
