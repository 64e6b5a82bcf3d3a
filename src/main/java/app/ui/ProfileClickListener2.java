/*
 * On a click, opens FriendSyncActivity and then logs an analytics event to FirebaseAnalytics.
 * decodeTitle builds the event name from a char array, a key, a rotation and a reverse flag. The
 * static counters, kept modulo 128, are shared by every instance and stepped by both methods. If
 * getting the client or logging throws, the handler ends at once.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

final class ProfileClickListener2 implements View.OnClickListener {
    /**
     * Added to or taken from each built char, depending on the branch.
     */
    private static int cipherChar = 44;
    /**
     * stateIndex and stateSeed always hold values from 0 to 127 after any update.
     */
    private static int stateIndex = 1;
    private static int stateSeed = 0;
    private HomeActivity activity;

    ProfileClickListener2(HomeActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, FriendSyncActivity.class));
        // The parameters come from ParamBuilder.reset, and their bundle is what gets logged.
        ParamBuilder params = ParamBuilder.reset();
        String eventName = decodeTitle(new char[]{},
                true,
                7,
                150,
                1).intern();
        // Any Exception from getInstance or logEvent returns at once, so the counter step below is
        // skipped.
        try {
            FirebaseAnalytics client = FirebaseAnalytics.getInstance(SessionManager.appContext);
            Bundle bundle = params.bundle;
            client.logEvent(eventName, bundle);
        } catch (Exception e) {
            return;
        }
        // For example, a stateSeed of 0 gives 63, which is odd, so the branch below is not taken.
        int z = (stateSeed + 63) % 128;
        stateIndex = z;
        boolean z2 = z % 2 == 0;
        if (z2) {
            // deliberately throws ArithmeticException
            int zero = 15 / 0;
        }
    }

    /**
     * Builds n chars from cipherChars, then optionally rotates and reverses them. The parity of
     * the shared counters picks the per-char formula, and the counters are left stepped for later
     * calls.
     */
    private static String decodeTitle(char[] cipherChars, boolean reverse, int n, int key, int offset) {
        char[] output = new char[n];
        int i = 0;
        while (i < n) {
            // stateSeed does not change inside this loop, so every pass takes the same branch.
            int nextIdx = (stateSeed + 77) % 128;
            stateIndex = nextIdx;
            boolean isEven = nextIdx % 2 == 0;
            if (isEven) {
                output[i] = (char) (key % cipherChars[i]);
                output[i] = (char) (output[i] + cipherChar);
                // The even branch jumps i by 112, so for n up to 112 it writes a single char and
                // the loop ends.
                i += 112;
                continue;
            }
            // With key 150 and cipherChar 44, each char here rises by 106.
            output[i] = (char) (cipherChars[i] + key);
            output[i] = (char) (output[i] - cipherChar);
            i++;
        }
        // Rotates left by offset: the first offset chars move to the end, so "abcdefg" with offset
        // 1 becomes "bcdefga". An offset larger than n makes arraycopy throw.
        if (offset > 0) {
            char[] temp = new char[n];
            System.arraycopy(output, 0, temp, 0, output.length);
            System.arraycopy(temp, 0, output, output.length - offset, 0 + offset);
            System.arraycopy(temp, offset, output, 0, output.length - offset);
        }
        // Reverses the chars, so "abc" becomes "cba". When n is above 0, stateSeed ends as
        // (stateIndex + 89) % 128.
        if (reverse) {
            int nextSeed = (stateIndex + 35) % 128;
            stateSeed = nextSeed;
            boolean isEven2 = nextSeed % 2 == 0;
            char[] t = new char[n];
            for (int j = 0; j < n; j++) {
                t[j] = output[(n - j) - 1];
                int nextIdx2 = (stateIndex + 89) % 128;
                stateSeed = nextIdx2;
                boolean isEven3 = nextIdx2 % 2 == 0;
            }
            output = t;
        }
        return new String(output);
    }
}
