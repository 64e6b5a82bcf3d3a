/*
 * On a tap, starts the SES SDK through ScreenNavigator, then logs an analytics event. The event
 * name comes from decodeLabel and the parameters come from a freshly reset ParamBuilder. Any
 * exception from getting the FirebaseAnalytics instance or logging the event is caught and ends
 * the handler early.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.os.Bundle;
import android.view.View;

final class LanguageSwitchListener implements View.OnClickListener {
    private static int stateIndex = 1;
    private static int stateSeed = 0;
    private static long cipherKey;
    static {
        cipherKey = 7732406790639799843L;
    }
    private HomeActivity activity;

    LanguageSwitchListener(HomeActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int nextIdx = (stateSeed + 99) % 128;
        stateIndex = nextIdx;
        ScreenNavigator.startSesSdk(this.activity);
        ParamBuilder params = ParamBuilder.reset();
        String eventName = decodeLabel(new char[]{},
                1).intern();
        try {
            FirebaseAnalytics client = FirebaseAnalytics.getInstance(SessionManager.appContext);
            Bundle bundle = params.bundle;
            client.logEvent(eventName, bundle);
        } catch (Exception e) {
            return;
        }
        int nextSeed = (stateSeed + 61) % 128;
        stateIndex = nextSeed;
        if (nextSeed % 2 == 0) {
            // deliberately throws NullPointerException
            ((Object) null).hashCode();
        }
    }

    /**
     * Gets a char array from StringDecoder7.decode, then XORs each char from index 4 onward with
     * decoded[idx % 4] and with cipherKey times (idx - 4). The first four chars act as a key and
     * are dropped from the returned string, so the array needs at least four chars.
     */
    private static String decodeLabel(char[] cipherChars, int length) {
        char[] decoded = StringDecoder7.decode(cipherKey, cipherChars, length);
        int idx = 4;
        while (idx < decoded.length) {
            int nextIdx = (stateSeed + 37) % 128;
            stateIndex = nextIdx;
            boolean isEven = nextIdx % 2 == 0;
            decoded[idx] = (char) ((char) (decoded[idx] ^ (decoded[idx % 4] ^ (cipherKey * ((long) (idx - 4)))))) ;
            idx++;
            int nextSeed = (stateIndex + 89) % 128;
            stateSeed = nextSeed;
            boolean isEven2 = nextSeed % 2 == 0;
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
