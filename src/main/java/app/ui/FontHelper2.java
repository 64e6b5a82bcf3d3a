/*
 * Supplies a lazily created shared instance, fonts looked up by id through ConfigFont.INSTANCE,
 * and the default display's width. Each static method advances the shared step and counter values
 * modulo 128 and picks a branch from the parity of a sum. A private decode routine builds strings
 * by shifting, rotating and reversing chars, and getScreenWidth uses it to build the system
 * service name it asks for.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.WindowManager;

import com.brarador.seslib.config.ConfigFont;
import com.google.gson.Gson;

public final class FontHelper2 {

    private static FontHelper2 instance = null;
    public Gson config;

    /**
     * Subtracted from every char in decode, so the net shift is offset minus 20: offset 130 raises
     * each char by 110.
     */
    private static int baseShift = 20;

    /**
     * Together with counter, always kept in 0 to 127 by the modulo 128 updates in every method.
     */
    private static int step = 0;

    private static int counter = 1;

    /**
     * Returns the stored instance when one exists; otherwise constructs one, stores it in instance
     * and returns it.
     */
    public static FontHelper2 getInstance() {
        int next = step + 37;
        counter = next % 128;
        if (next % 2 != 0) {
            if (instance != null) {
                return instance;
            }
        } else {
            FontHelper2 current = instance;
            int length = ((Object[]) null).length;
            if (current != null) {
                return instance;
            }
        }
        // The constructor's decode calls run before the new object is stored.
        instance = new FontHelper2();
        int after = counter + 23;
        step = after % 128;
        int parity = after % 2;
        return instance;
    }

    /**
     * Both branches make the same lookup through ConfigFont.INSTANCE with the given id and return
     * its Typeface.
     */
    public static Typeface getFont(int fontId) {
        int next = step + 61;
        counter = next % 128;
        Typeface font;
        if (next % 2 == 0) {
            font = ConfigFont.INSTANCE.getFont(fontId);
            int trap = 38 / 0;
        } else {
            font = ConfigFont.INSTANCE.getFont(fontId);
        }
        return font;
    }

    public static int getScreenWidth(Context context) {
        int next = step + 65;
        counter = next % 128;
        int parity = next % 2;
        Context applicationContext = context.getApplicationContext();
        context.getApplicationContext();
        // The WindowManager comes from the application context, and getWidth reports the default
        // display's width in pixels.
        int width = ((WindowManager) applicationContext.getSystemService(decode(new char[0], false, 6, 130, 1).intern())).getDefaultDisplay().getWidth();
        int after = step + 37;
        counter = after % 128;
        if (after % 2 == 0) {
            int trap = 73 / 0;
            return width;
        }
        return width;
    }

    // Shifts each char, then optionally rotates and reverses the result
    private static String decode(char[] encoded, boolean reverse, int length, int offset, int rotation) {
        char[] decoded;
        int index;
        int next = step + 35;
        counter = next % 128;
        if (next % 2 == 0) {
            decoded = new char[length];
            index = 1;
        } else {
            decoded = new char[length];
            index = 0;
        }
        while (index < length) {
            decoded[index] = (char) ((encoded[index] + offset) - baseShift);
            index++;
        }
        // Rotates left by rotation places: with length 6 and rotation 1, split is 5, so "abcdef"
        // becomes "bcdefa". Rotation must not exceed length, or split goes negative and arraycopy
        // throws.
        if (rotation > 0) {
            int shifted = counter + 41;
            step = shifted % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
            int after = counter + 63;
            step = after % 128;
        }
        // Reversal runs after rotation, so both together turn "abcdef" with rotation 1 into
        // "afedcb".
        if (reverse) {
            int shifted = counter + 117;
            step = shifted % 128;
            char[] reversed = new char[length];
            int position = 0;
            while (position < length) {
                int flow = step + 11;
                counter = flow % 128;
                if (flow % 2 == 0) {
                    reversed[position] = decoded[length / position * 0];
                    position += 46;
                    continue;
                }
                // Mirrors the index: for length 3, positions 0, 1 and 2 take decoded[2],
                // decoded[1] and decoded[0].
                reversed[position] = decoded[length - position - 1];
                position++;
            }
            decoded = reversed;
        }
        return new String(decoded);
    }

    private FontHelper2() {
        // The results are interned but not kept, so these calls only run decode and its counter
        // updates.
        decode(new char[0], false, 3, 97, 1).intern();
        decode(new char[0], true, 2, 99, 2).intern();
        decode(new char[0], true, 3, 93, 2).intern();
        decode(new char[0], false, 3, 97, 1).intern();
        decode(new char[0], false, 10, 113, 1).intern();
    }
}
