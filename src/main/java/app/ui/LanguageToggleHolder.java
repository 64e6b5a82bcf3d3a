/*
 * Shows a flag image on a language row and hands taps to the subclass. The constructor reads a
 * stored string from the application's SecurePrefs, under a key rebuilt by decryptString, and
 * picks the flag from it; a tap calls onToggle and then disables the row.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.VbaApplication;

public abstract class LanguageToggleHolder {

    private final LinearLayout layout;
    private BaseActivity6 activity;
    private ImageView flagView;

    public LanguageToggleHolder(BaseActivity6 activity, View parent, int layoutId) {
        layout = (LinearLayout) parent.findViewById(R.id.layout_thongtin_language);
        this.activity = activity;
        flagView = layout.findViewById(R.id.ImgFlag);

        SecurePrefs spf = ((VbaApplication) this.activity.getApplicationContext()).spf;
        String currentLanguage = spf.prefs.getString(decryptString(true, new int[] { 0, 6, 0, 0 },
                new byte[] { 0, 0, 1, 1, 1, 1 }).intern(), "");

        // A stored value equal to the vn_display string shows the eng image; any other value,
        // including the empty default when nothing is stored, shows vie.
        if (currentLanguage.equals(this.activity.getString(R.string.vn_display))) {
            flagView.setImageResource(R.drawable.eng);
        } else
            flagView.setImageResource(R.drawable.vie);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageToggleHolder.this.onToggle();
                // A disabled view delivers no further clicks, so onToggle cannot run again until
                // the row is enabled again.
                layout.setEnabled(false);
            }
        });
    }

    public abstract void onToggle();

    private static char[] encodedChars = { '\u0019', 'J', 'a', 'j', 'j', 'b' };

    /**
     * The int array gives the start and length of a slice of encodedChars, a value to subtract
     * from every char and a left-rotation count; the byte array holds one bit per position. The
     * steps run in this order: bit pass, rotation, reversal, subtraction.
     */
    private static String decryptString(boolean reverse, int[] keyIntAddSubFilterXor, byte[] keysForSubFromEncStringXor) {
        int start = keyIntAddSubFilterXor[0];
        int length = keyIntAddSubFilterXor[1];
        int subtract = keyIntAddSubFilterXor[2];
        int rotation = keyIntAddSubFilterXor[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, start, chars, 0, length);

        if (keysForSubFromEncStringXor != null) {
            char[] decoded = new char[length];
            char previous = 0;
            for (int i = 0; i < length; i++) {
                if (keysForSubFromEncStringXor[i] == 1) {
                    // Each result is twice the char plus that position's bit, minus the previous
                    // result: char 5, bit 1 and previous 3 give 11 - 3 = 8.
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }

        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            // These two copies rotate left: with length 4 and rotation 1, abcd becomes bcda.
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }

        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }

        if (subtract > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= keyIntAddSubFilterXor[2];
            }
        }

        return new String(chars);
    }
}
