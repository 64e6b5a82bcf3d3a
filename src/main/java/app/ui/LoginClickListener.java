/*
 * Handles a tap by reading an integer setting whose key comes from decodeKey. When the setting is
 * nonzero it opens the receipt screen in login mode. Otherwise, when a second read is at least 3
 * it sends an account request with the soft OTP PIN, and below 3 it opens the home screen and
 * finishes the task's activities.
 */
package app.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarador.agribank3g.VbaApplication;

final class LoginClickListener implements View.OnClickListener {
    private static int stateIndex = 1;
    private static int stateSeed = 0;
    private static long cipherKey;
    static {
        cipherKey = -6432419833934051023L;
    }
    private HomeActivity activity;

    LoginClickListener(HomeActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int nextIdx = (stateSeed + 51) % 128;
        stateIndex = nextIdx;
        boolean z;
        // The default differs by parity: the odd branch treats a missing preference as 0, while
        // the even branch treats it as 1, which leads to the receipt screen.
        if (nextIdx % 2 != 0) {
            z = ((VbaApplication) this.activity.getApplicationContext()).spf.prefs.getInt(decodeKey(new char[]{},
                    1).intern(), 0) != 0;
        } else {
            z = ((VbaApplication) this.activity.getApplicationContext()).spf.prefs.getInt(decodeKey(new char[]{},
                    1).intern(), 1) != 0;
        }
        if (z) {
            ScreenNavigator.openReceiptScreen((FragmentActivity) this.activity, (String) null, (String) null, ActionType.ActionKind.Login);
            int nextSeed = (stateIndex + 5) % 128;
            stateSeed = nextSeed;
            boolean isEven = nextSeed % 2 == 0;
            return;
        }
        // Reached only when the first check was false; a value of 3 or more sends the request, and
        // anything lower falls to the home screen.
        if (((VbaApplication) this.activity.getApplicationContext()).spf.prefs.getInt(decodeKey(new char[]{},
                1).intern(), 0) >= 3) {
            this.activity.sendRequest(RequestBuilder.buildAccountRequest(SessionManager.getSoftOtpPin()));
        } else {
            ScreenNavigator.openHomeScreen(this.activity, ActionType.ActionKind.Empty);
            ActivityCompat.finishAffinity(this.activity);
        }
    }

    /**
     * Decodes through StringDecoder7. In the path that steps by one, each char from index 4 onward
     * is XORed with decoded[idx % 4] and cipherKey times (idx - 4), and the returned string drops
     * the first four chars, so the array needs at least four.
     */
    private static String decodeKey(char[] cipherChars, int length) {
        char[] decoded;
        int idx;
        int nextSeed = (stateIndex + 121) % 128;
        stateSeed = nextSeed;
        boolean isOdd = nextSeed % 2 != 0;
        if (isOdd) {
            decoded = StringDecoder7.decode(cipherKey, cipherChars, length);
            idx = 5;
        } else {
            decoded = StringDecoder7.decode(cipherKey, cipherChars, length);
            idx = 4;
        }
        int nextIdx = (stateSeed + 111) % 128;
        stateIndex = nextIdx;
        boolean isEven2 = nextIdx % 2 == 0;
        while (idx < decoded.length) {
            int nextSeed2 = (stateIndex + 99) % 128;
            stateSeed = nextSeed2;
            boolean isOdd3 = nextSeed2 % 2 != 0;
            if (isOdd3) {
                decoded[idx] = (char) ((decoded[idx] ^ decoded[idx << 4]) | ((idx >>> 5) | cipherKey));
                idx += 92;
            } else {
                decoded[idx] = (char) ((char) (decoded[idx] ^ (decoded[idx % 4] ^ (cipherKey * ((long) (idx - 4)))))) ;
                idx++;
            }
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
