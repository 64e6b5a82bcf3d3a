/*
 * Toggles the stored display language between two string resources. It reads a language
 * preference: if the value equals vn_display it writes en_display, otherwise it writes vn_display,
 * committing the editor at once. It then calls AccountManager.setup with the activity and restarts
 * the activity with its own intent and no transition animation, so the screen is rebuilt.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brarador.agribank3g.VbaApplication;

final class LanguageToggleListener implements View.OnClickListener {
    private static int stateIndex = 1;
    private static int stateSeed = 0;
    private static long cipherKey;
    static {
        cipherKey = -946790281074640871L;
    }
    private HomeActivity activity;

    LanguageToggleListener(HomeActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int nextSeed = (stateIndex + 101) % 128;
        stateSeed = nextSeed;
        boolean z = nextSeed % 2 != 0;
        if (z) {
            // The two parity branches differ only in the shift passed to decodePref for the read;
            // the writes below always use 18743.
            boolean equals = ((VbaApplication) this.activity.getApplicationContext()).spf.prefs.getString(decodePref(new char[]{}, 2560).intern(), "").equals(this.activity.getString(com.brarador.Agribank3g.R.string.vn_display));
            z = equals;
        } else {
            boolean equals2 = ((VbaApplication) this.activity.getApplicationContext()).spf.prefs.getString(decodePref(new char[]{}, 18743).intern(), "").equals(this.activity.getString(com.brarador.Agribank3g.R.string.vn_display));
            z = equals2;
        }
        // Any other stored value, including the empty default when the key is missing, fails the
        // comparison, so the toggle writes vn_display.
        if (z) {
            SecurePrefs preferenceStore = ((VbaApplication) this.activity.getApplicationContext()).spf;
            ((VbaApplication) this.activity.getApplicationContext()).spf.editor.putString(decodePref(new char[]{}, 18743).intern(), this.activity.getString(com.brarador.Agribank3g.R.string.en_display));
            // commit writes synchronously, so the new value is stored before the activity restarts
            // below.
            preferenceStore.editor.commit();
            int nextIdx = (stateSeed + 37) % 128;
            stateIndex = nextIdx;
        } else {
            SecurePrefs preferenceStore2 = ((VbaApplication) this.activity.getApplicationContext()).spf;
            ((VbaApplication) this.activity.getApplicationContext()).spf.editor.putString(decodePref(new char[]{}, 18743).intern(), this.activity.getString(com.brarador.Agribank3g.R.string.vn_display));
            preferenceStore2.editor.commit();
            int nextSeed2 = (stateIndex + 119) % 128;
            stateSeed = nextSeed2;
            boolean z2 = nextSeed2 % 2 == 0;
        }
        AccountManager.setup((Context) this.activity);
        Intent intent = this.activity.getIntent();
        // Starting the same intent and finishing this instance recreates the screen;
        // overridePendingTransition(0, 0) suppresses the animation between them.
        this.activity.startActivity(intent);
        this.activity.finish();
        this.activity.overridePendingTransition(0, 0);
    }

    /**
     * Produces one output char per input char. In the branch that steps by one, each char is XORed
     * with i * shift and cipherKey, and the cast keeps only the low 16 bits.
     */
    private static String decodePref(char[] cipherChars, int shift) {
        int nextSeed = (stateIndex + 75) % 128;
        stateSeed = nextSeed;
        boolean isEven = nextSeed % 2 == 0;
        char[] output = new char[cipherChars.length];
        int nextIdx = (stateIndex + 75) % 128;
        stateSeed = nextIdx;
        boolean isEven2 = nextIdx % 2 == 0;
        int i = 0;
        while (i < cipherChars.length) {
            int nextIdx2 = (stateSeed + 25) % 128;
            stateIndex = nextIdx2;
            boolean z = nextIdx2 % 2 == 0;
            if (z) {
                output[i] = (char) ((char) ((cipherChars[i] ^ i >>> shift) | cipherKey)) ;
                i += 127;
            } else {
                output[i] = (char) ((char) (cipherChars[i] ^ (i * shift ^ cipherKey))) ;
                i++;
            }
        }
        return new String(output);
    }
}
