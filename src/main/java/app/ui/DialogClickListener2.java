/*
 * On click, makes sure HomeActivity has a loading dialog, dismisses it, and then starts
 * RegisterIntroActivity for a result, with a true boolean extra whose key comes from decodeExtra.
 * The static counters stateIndex and stateSeed are shared by every instance and by decodeExtra,
 * and each step moves them modulo 128.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class DialogClickListener2 implements View.OnClickListener {
    private static char cipherChar;
    private static int cipherShift;
    private static int stateIndex = 1;
    private static int stateSeed = 0;
    private static long cipherKey;
    static {
        cipherKey = -6891764416466061618L;
    }
    private HomeActivity activity;

    DialogClickListener2(HomeActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // With stateSeed at its initial 0, this step gives 81, which is odd, so the branch below
        // is skipped.
        int nextIdx = (stateSeed + 81) % 128;
        stateIndex = nextIdx;
        HomeActivity m = this.activity;
        if (nextIdx % 2 == 0) {
            // deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        // The dialog is created lazily so that dismiss is never called on null.
        if (m.loadingDialog == null) {
            m.loadingDialog = new NoticeDialog(m);
        }
        m.loadingDialog.dismiss();
        // The result comes back to HomeActivity under request code 25456. The extra's key is
        // interned, and its value is true.
        this.activity.startActivityForResult(new Intent(this.activity, RegisterIntroActivity.class).putExtra(decodeExtra(new char[]{},
                new char[]{},
                '\udf36',
                new char[]{},
                0).intern(), true), 25456);
        int nextSeed = (stateSeed + 105) % 128;
        stateIndex = nextSeed;
        boolean isEven = nextSeed % 2 == 0;
        if (isEven) {
            // deliberately throws ArithmeticException
            int z = 4 / 0;
        }
    }

    /**
     * Builds a string of chars.length characters, mixing each input char with a key that
     * KeyScheduler.advance updates per index, and with the static cipher fields.
     */
    private static String decodeExtra(char[] chars, char[] prefix, char s1, char[] prefix2, int s2) {
        int stateIndex2 = (stateSeed + 87) % 128;
        stateIndex = stateIndex2;
        boolean isEven = stateIndex2 % 2 == 0;
        // Working on clones leaves the caller's arrays unchanged. Writing p1[0] and p2[2] needs
        // prefix2 to have at least one element and prefix at least three.
        char[] p1 = (char[]) prefix2.clone();
        char[] p2 = (char[]) prefix.clone();
        p1[0] = (char) (p1[0] ^ s1);
        p2[2] = (char) (s2 + p2[2]);
        int n = chars.length;
        char[] output = new char[n];
        int nextSeed = (stateSeed + 111) % 128;
        stateIndex = nextSeed;
        boolean isEven2 = nextSeed % 2 == 0;
        int i = 0;
        while (i < n) {
            // The parity of the shared counter decides which of the two mixing formulas, and which
            // index step, this pass uses.
            int nextIdx = (stateIndex + 103) % 128;
            stateSeed = nextIdx;
            boolean isEven3 = nextIdx % 2 == 0;
            if (isEven3) {
                KeyScheduler.advance(p1, p2, i);
                // The key slot used is (i + 3) % 4, so p1 is read as a four-entry ring. For
                // example, i = 0 reads p1[3].
                output[i] = (char) ((chars[i] ^ p1[(i + 3) % 4]) ^ (cipherKey ^ cipherShift ^ cipherChar));
                i++;
                continue;
            }
            KeyScheduler.advance(p1, p2, i);
            output[i] = (char) (((p1[i << 5 >>> 2] ^ chars[i]) + cipherKey + cipherShift) | cipherChar);
            i += 116;
        }
        return new String(output);
    }
}
