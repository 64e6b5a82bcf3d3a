/*
 * A FragmentActivity base that applies the configured theme and language on creation and registers
 * itself as the shared current activity on create and resume. Each layout set attaches a title bar
 * whose events come back to this activity. On touch release outside the focused EditText, the soft
 * keyboard is hidden. A static helper shows a GPS-access dialog whose positive button opens a
 * settings screen through SettingsIntentListener. User-visible strings are built at runtime by two
 * static decoders that read shared static seed fields.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.fenvatia.common.VNPConstants;
import com.fenvatia.config.SEGDefaultConfig;
import com.brarador.Agribank3g.R;

import java.util.Locale;

public class LocationActivity2 extends FragmentActivity
{
    /**
     * key, keyIndex and mask are XORed into every character decodeString produces, so changing any
     * of them changes every string it returns.
     */
    private static long key;
    static int counter;
    static int index = 1;
    private static char mask = '\u5901';
    private static int keyIndex = 0;
    /**
     * Read through the static getAlertDialog accessor.
     */
    public AlertDialog dialog;

    /**
     * Created in setContentView, so it stays null until a layout has been set.
     */
    public TabToggleBar titleBar;

    /**
     * Replaced in onCreate by the se_notify resource text.
     */
    public String titleText = decodeString(new char[]{}, new char[]{}, (char) 0,  new char[]{}, 359866943).intern();
    public String closeText;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A non-zero configured theme wins; zero falls back to SdkSEGTheme.
        if (SEGDefaultConfig.getConfig().getTheme() != 0)
        {
            setTheme(SEGDefaultConfig.getConfig().getTheme());
        } else {
            setTheme(R.style.SdkSEGTheme);
            index = (counter + 85) % 128;
        }

        if (SEGDefaultConfig.getConfig() != null)
        {
            // The language is picked by whether the configured language equals the EN constant.
            // Both branches derive their decoder seeds from resource text and package-name
            // characters, so editing those strings or the package name changes the chosen
            // language.
            String languageToLoad = SEGDefaultConfig.getConfig().getLanguage() == VNPConstants.LANGUAGE.EN.getValue() ? decodeString(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.trip_status_find_driver).substring(22, 23).codePointAt(0) + 20488), new char[]{}, (int) getPackageName().codePointAt(15) - 97).intern() : decodeString(new char[]{}, new char[]{}, (char) (60385 + (int) getPackageName().length()), new char[]{}, (int) getPackageName().length() - 20).intern();
            if (SEGDefaultConfig.getConfig().getLanguage() != VNPConstants.LANGUAGE.EN.getValue()) {
                counter = (index + 39) % 128;
            }
            // A fresh Configuration pushed through updateConfiguration switches resource lookups
            // to this locale. It must run before the getString calls below so that they return
            // localized text.
            Locale locale = new Locale(languageToLoad);
            Configuration config = new Configuration();
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }

        // onResume repeats this, so the activity most recently brought to the foreground is the
        // one referenced.
        VNPConstants.baseActivity = this;
        titleText = getString(R.string.se_notify);
        getString(R.string.se_ok);
        closeText = getString(R.string.se_close);
    }

    @Override
    public void setContentView(int layoutId)
    {
        super.setContentView(layoutId);
        // Each call binds a new TitleBarCallback to the commontTitle view of the decor, replacing
        // any earlier title bar.
        titleBar = new TitleBarCallback(this, this, getWindow().getDecorView(), R.id.commontTitle);
        counter = (index + 91) % 128;
    }
    /**
     * Clones table and state so the caller's arrays stay unchanged. It XORs seed into state slot 0
     * and adds delta to table slot 2, so state needs at least one element and table at least
     * three. For each position, ArrayMixer.mix advances the state, then the input char is XORed
     * with state slot (pos+3)%4 and the static key, keyIndex and mask. For example, pos 0 reads
     * slot 3 and pos 1 reads slot 0. The output has the same length as the input.
     */
    private static String decodeString(char[] input, char[] table, char seed, char[] state, int delta) {
        index = (counter + 45) % 128;
        char[] stateCopy = (char[])state.clone();
        char[] tableCopy = (char[])table.clone();
        stateCopy[0] = (char)(stateCopy[0] ^ seed);
        tableCopy[2] = (char)(tableCopy[2] + delta);
        char[] output = new char[input.length];
        index = (counter + 49) % 128;

        for(int pos = 0; pos < input.length; ++pos) {
            ArrayMixer.mix(stateCopy, tableCopy, pos);
            output[pos] = (char)(input[pos] ^ stateCopy[(pos + 3) % 4] ^ key ^ keyIndex ^ mask);
        }

        return new String(output);
    }
    /**
     * Shifts the first length chars of input, optionally rotates them left, and optionally
     * reverses them. input must hold at least length chars, and rotation must not exceed length.
     */
    private static String decodeShifted(char[] input, boolean reverse, int length, int add, int rotation) {
        index = (counter + 77) % 128;

        char[] chars = new char[length];
        int start = 0;

        for(int pos = 0; pos < length; ++pos) {
            chars[pos] = (char)(input[pos] + add);
            // shift is the static field declared below (92), so the net change per char is add
            // minus shift. For example, add 185 gives +93.
            chars[pos] = (char)(chars[pos] - shift);
        }

        if (rotation > 0) {
            counter = (index + 13) % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Left rotation: for length 4 and rotation 1, the first char moves to the end, so abcd
            // becomes bcda.
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }

        if (reverse) {
            int step = index + 99;
            counter = step % 128;
            char[] reversed = new char[length];
            // an odd step leaves the first character unset
            if (step % 2 != 0) {
                start = 1;
            }

            for(int pos = start; pos < length; ++pos) {
                // Position pos takes the char mirrored from the end, so abc becomes cba when start
                // is 0.
                reversed[pos] = chars[length - pos - 1];
            }
            chars = reversed;
        }

        return new String(chars);
    }

    private static int shift = 92;

    /**
     * closeText gets a decoded default here, which onCreate then replaces with the se_close text.
     */
    public LocationActivity2()
    {
        decodeString(new char[]{}, new char[]{}, '\ua6f7', new char[]{}, 0).intern();
        closeText = decodeString(new char[]{}, new char[]{}, '\uab8f',  new char[]{}, 0).intern();
    }

    static AlertDialog getAlertDialog(LocationActivity2 activity)
    {
        counter = (index + 77) % 128;
        AlertDialog alertDialog = activity.dialog;
        int step = counter + 77;
        index = step % 128;
        if (step % 2 == 0) {
            int zero = 3 / 0;
        }
        return alertDialog;
    }

    /**
     * Builds and shows the GPS-access dialog on the given activity. The positive button starts a
     * settings screen for result, so the caller's onActivityResult sees request code 100. The
     * negative button only cancels the dialog. The title and button labels are decoded at runtime.
     */
    public static void showLocationDialog(FragmentActivity activity)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(decodeString(new char[]{}, new char[]{}, '\ub82a',  new char[]{}, 360715863).intern());
        builder.setMessage(activity.getString(R.string.Label_access_GPS));
        builder.setPositiveButton(decodeShifted(new char[]{}, true, 2, 185, 1).intern(), new SettingsIntentListener(activity, 100));
        builder.setNegativeButton(decodeString(new char[]{}, new char[]{}, '\u39ad',  new char[]{}, 0).intern(), new DialogInterface.OnClickListener()
        {

            @Override
            public final void onClick(DialogInterface dialogInterface, int which)
            {
                dialogInterface.cancel();
            }
        });
        builder.show();
        index = (counter + 115) % 128;
    }

    static void handleRightClick()
    {
        int step = counter + 113;
        index = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[])null).length;
        }
    }

    public void navigateUp()
    {
        int step = counter + 87;
        index = step % 128;
        if (step % 2 == 0) {
            int zero = 53 / 0;
        }
    }

    public void refreshState()
    {
        int step = counter + 23;
        index = step % 128;
        if (step % 2 != 0) {
            return;
        }

        ((LocationActivity2) null).superHashCode();
    }

    /**
     * The superclass dispatches first and its result is returned, except that false is returned
     * while finishing or when any step throws. Only ACTION_UP events with an EditText focused
     * before dispatch can go on to the keyboard check.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled;
        View focused;
        try {
            if (isFinishing()) {
                return false;
            }
            focused = getCurrentFocus();
            handled = super.dispatchTouchEvent(event);
            if (focused == null) {
                return handled;
            }
            if (!(focused instanceof EditText)) {
                return handled;
            }
        } catch (Exception e) {
            return false;
        }
        counter = (index + 79) % 128;

        View view;
        try {
            // Focus is read again after dispatch because the touch may have moved it; the bounds
            // test below uses this view.
            view = getCurrentFocus();
        } catch (Exception e) {
            return false;
        }
        if (view == null) {
            int step = counter + 9;
            index = step % 128;
            if (step % 2 == 0) {
                ((LocationActivity2) null).superHashCode();
            }
            step = counter + 81;
            index = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return handled;
        }

        float x;
        float y;
        try {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // rawX minus the view's screen x gives a view-local x, and adding getLeft moves it
            // into parent coordinates to match getLeft and getRight. Example: with screen x 100,
            // left 20 and raw 150, x is 70.
            x = event.getRawX() + (float) view.getLeft() - location[0];
            y = event.getRawY() + (float) view.getTop() - location[1];
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return handled;
            }
        } catch (Exception e) {
            return false;
        }
        int step = counter + 39;
        index = step % 128;
        try {
            if (step % 2 == 0) {
                int zero = 71 / 0;
            }
            // touch released inside the focused field keeps the keyboard open
            if (!(x < (float) view.getLeft()) && !(x >= (float) view.getRight())
                    && !(y < (float) view.getTop()) && !(y > (float) view.getBottom())) {
                return handled;
            }
            // Focused views whose class name starts with the decoded prefix keep the keyboard. For
            // any other view, the input method service, looked up by a decoded name, hides it for
            // the focused window's token.
            if (!view.getClass().getName().startsWith(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(0) + 31745), new char[]{}, 1975866772 + getResources().getString(R.string.payment_all_amount).substring(6, 7).length()).intern())) {
                ((InputMethodManager) getSystemService(decodeShifted(new char[]{}, true, this.getResources().getString(R.string.vt_interface_giandoan).substring(14, 16).length() + 10, this.getPackageName().codePointAt(10) + 135, this.getResources().getString(R.string.speech_prompt).substring(0, 14).codePointAt(12) - 98).intern())).hideSoftInputFromWindow(this
                        .getWindow().getCurrentFocus().getWindowToken(),
                        0);
            }
            return handled;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onResume()
    {
        counter = (index + 55) % 128;
        super.onResume();
        // Re-registers on every resume so the shared reference follows the visible activity.
        VNPConstants.baseActivity = this;
        int step = index + 7;
        counter = step % 128;
        if (step % 2 != 0)
        {
            ((LocationActivity2) null).superHashCode();
        }
    }

    /**
     * Calls Object's hashCode through super, bypassing any override.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
