/*
 * Handles a tap by reading two integer settings from the application's shared preferences. When
 * the first is nonzero it opens the receipt screen in login mode. Otherwise, when the second is at
 * least 3 it sends an account request built from the soft OTP PIN, and below 3 it opens the home
 * screen and finishes the task's activities. The setting keys come from decodeSetting, which also
 * advances the static counters that onClick reads and writes.
 */
package app.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarador.agribank3g.VbaApplication;

final class AccountClickListener implements View.OnClickListener {
    /**
     * Static counters shared by every instance and by decodeSetting; each step sets one of them to
     * a new value modulo 128 and tests its parity.
     */
    private static int stateSeed = 0;
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    private static long cipherKey;
    private static char cipherChar;
    static {
        cipherKey = 3276395836478258316L;
    }
    private HomeActivity activity;

    AccountClickListener(HomeActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both parity branches below run the same check with the same arguments, so the outcome
        // does not depend on nextIndex; for example, stateCounter 1 gives 6.
        int nextIndex = (stateCounter + 5) % 128;
        stateIndex = nextIndex;
        if (nextIndex % 2 != 0) {
            if (((VbaApplication) this.activity.getApplicationContext()).spf.prefs.getInt(decodeSetting(new char[]{},
                    new char[]{},
                    '\u132d',
                    new char[]{},
                    1972530898).intern(),
                    0) != 0) {
                ScreenNavigator.openReceiptScreen((FragmentActivity) this.activity, (String) null, (String) null, ActionType.ActionKind.Login);
                return;
            }
        } else {
            if (((VbaApplication) this.activity.getApplicationContext()).spf.prefs.getInt(decodeSetting(new char[]{},
                    new char[]{},
                    '\u132d',
                    new char[]{},
                    1972530898).intern(),
                    0) != 0) {
                ScreenNavigator.openReceiptScreen((FragmentActivity) this.activity, (String) null, (String) null, ActionType.ActionKind.Login);
                return;
            }
        }
        // Reached only when the first setting is missing or zero; a stored 2 takes the else
        // branch, while 3 or more sends the request.
        if (((VbaApplication) this.activity.getApplicationContext()).spf.prefs.getInt(decodeSetting(new char[]{},
                new char[]{},
                '\ua1a8',
                new char[]{},
                0).intern(),
                0) >= 3) {
            int nextCounter = (stateIndex + 41) % 128;
            stateCounter = nextCounter;
            boolean z2 = nextCounter % 2 == 0;
            this.activity.sendRequest(RequestBuilder.buildAccountRequest(SessionManager.getSoftOtpPin()));
        } else {
            ScreenNavigator.openHomeScreen(this.activity, ActionType.ActionKind.Empty);
            // finishAffinity finishes this activity and the ones below it in the same task, after
            // the home screen has been started.
            ActivityCompat.finishAffinity(this.activity);
        }
    }

    /**
     * Copies both prefix arrays with clone so the callers' arrays are left unchanged, mixes s1
     * into the first copy and s2 into the second, then fills an output array the same length as
     * cipherChars, calling KeyScheduler.advance before each char is produced.
     */
    private static String decodeSetting(char[] cipherChars, char[] prefix1, char s1, char[] prefix2, int s2) {
        int nextCounter = (stateIndex + 121) % 128;
        stateCounter = nextCounter;
        boolean isEven = nextCounter % 2 == 0;
        char[] p1 = (char[]) prefix2.clone();
        char[] p2 = (char[]) prefix1.clone();
        p1[0] = (char) (p1[0] ^ s1);
        p2[2] = (char) (s2 + p2[2]);
        int n = cipherChars.length;
        char[] output = new char[n];
        int nextCounter1 = (stateIndex + 107) % 128;
        stateCounter = nextCounter1;
        boolean isEven2 = nextCounter1 % 2 == 0;
        int i = 0;
        while (i < n) {
            int nextCounter2 = (stateCounter + 55) % 128;
            stateIndex = nextCounter2;
            boolean isOdd3 = nextCounter2 % 2 != 0;
            if (isOdd3) {
                KeyScheduler.advance(p1, p2, i);
                output[i] = (char) (((cipherChars[i] ^ p1[i * 4 * 4]) / cipherKey & stateSeed) / cipherChar);
                i += 39;
                continue;
            }
            KeyScheduler.advance(p1, p2, i);
            output[i] = (char) (cipherChars[i] ^ p1[(i + 3) % 4] ^ cipherKey ^ stateSeed ^ cipherChar);
            i++;
        }
        return new String(output);
    }
}
