/*
 * Wraps a Material TextInputLayout so that focus changes on its inner EditText reset the layout's
 * padding and raise the soft keyboard, and a click on the layout focuses the field and opens the
 * keyboard. onFinishInflate wires everything after inflation: it caches the EditText, installs the
 * focus and click listeners, and, inside an Activity, attaches a KeyboardVisibilityListener that
 * writes keyboardVisible through setKeyboardVisible. The static counters stateCounter and
 * stateIndex are shared by all instances and advanced modulo 128 by most methods, and the parity
 * of their sums picks between branches.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.brarador.Agribank3g.R;

/**
 * TextInputLayout that adjusts its padding when its EditText gains or loses focus,
 * and focuses the EditText and shows the soft keyboard when the layout is clicked.
 */
public class FocusTextInputLayout extends TextInputLayout {
    /**
     * Static, so every instance and every static helper reads and writes the same pair; the % 128
     * updates keep both in 0..127, starting from 1 and 0.
     */
    static int stateCounter = 1;
    static int stateIndex;

    /**
     * Lookup table read by decodeString; each output char is one table entry minus decodeKey.
     */
    private static char[] decodeTable = {'\u011a', '\u011f', '\u0121', '\u0126', '\u0125', '\u0110', '\u011e', '\u0116', '\u0119',
            '\u0120', '\u0115'};
    private static int decodeKey = 177;
    /**
     * These flags choose which input array decodeString reads; with forwardDecode set, only the
     * byte array is used.
     */
    private static boolean forwardDecode = true;
    private static boolean reverseDecode = true;

    /**
     * Looked up lazily on the first showSoftKeyboard call and reused afterwards.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Written only through setKeyboardVisible by the global layout listener; stays false until a
     * layout pass detects the keyboard.
     */
    boolean keyboardVisible = false;
    /**
     * Cached from getEditText() in onFinishInflate; when null, focus handling is skipped and
     * keyboard requests do nothing.
     */
    EditText editText;

    public FocusTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public FocusTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusTextInputLayout(Context context) {
        super(context);
    }

    /**
     * Static accessor that KeyboardVisibilityListener uses to read the flag it maintains.
     */
    static boolean isKeyboardVisible(FocusTextInputLayout layout) {
        int next = stateIndex + 11;
        stateCounter = next % 128;
        boolean visible = layout.keyboardVisible;
        if (next % 2 == 0) {
            // always throws ArithmeticException
            int unused = 89 / 0;
        }
        return visible;
    }

    /**
     * Stores the flag on the given layout and returns the same value it received.
     */
    static boolean setKeyboardVisible(FocusTextInputLayout layout, boolean visible) {
        stateIndex = (stateCounter + 47) % 128;
        layout.keyboardVisible = visible;
        stateCounter = (stateIndex + 65) % 128;
        return visible;
    }

    /**
     * Static bridge that lets the anonymous focus listener reach the private showSoftKeyboard.
     */
    static void showKeyboard(FocusTextInputLayout layout) {
        stateIndex = (stateCounter + 63) % 128;
        layout.showSoftKeyboard();
        stateIndex = (stateCounter + 113) % 128;
    }

    @Override
    protected void onFinishInflate() {
        int next = stateCounter + 21;
        stateIndex = next % 128;
        super.onFinishInflate();
        // Read once here; both listeners below use this cached field, so they do not see an
        // EditText swapped in later.
        EditText field = getEditText();
        editText = field;
        if (next % 2 != 0) {
            // always throws NullPointerException
            ((FocusTextInputLayout) null).superHashCode();
        }
        // Focus handling is installed only when the field is enabled at inflation; a field that is
        // disabled at this point gets none, even if it is enabled later.
        if (field != null && field.isEnabled()) {
            final FocusTextInputLayout layout = this;
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        int paddingTop = layout.getContext().getResources().getDimensionPixelSize(R.dimen.padding_group_view_normal);
                        int paddingBottom;
                        // Both branches read the same dimension, so on focus the bottom padding
                        // equals the top padding whether or not the password toggle is on.
                        if (layout.isPasswordVisibilityToggleEnabled()) {
                            paddingBottom = layout.getContext().getResources().getDimensionPixelSize(R.dimen.padding_group_view_normal);
                        } else {
                            paddingBottom = paddingTop;
                        }
                        layout.setPadding(0, paddingTop, 0, paddingBottom);
                        showKeyboard(layout);
                        return;
                    }
                    // On focus loss the padding is restored only when the trimmed text is blank;
                    // for example "  " counts as blank and is cleared, while "a" keeps the focused
                    // padding.
                    if (layout.editText.getText().toString().trim().isEmpty()) {
                        int paddingTop2 = layout.getContext().getResources().getDimensionPixelSize(R.dimen.padding_top_input_text);
                        // Bottom padding uses the group padding when the password toggle is on,
                        // and the text-input bottom dimension otherwise.
                        int paddingBottom2 = layout.isPasswordVisibilityToggleEnabled() ? layout.getContext().getResources().getDimensionPixelSize(R.dimen.padding_group_view_normal) : layout.getContext().getResources().getDimensionPixelSize(R.dimen.padding_bottom_textinput);
                        layout.setPadding(0, paddingTop2, 0, paddingBottom2);
                        layout.editText.setText((CharSequence) null);
                    }
                }
            });
            stateCounter = (stateIndex + 15) % 128;
        }
        final FocusTextInputLayout layout = this;
        // Registered whether or not the field is enabled, because onLayoutClicked checks the
        // field's state on each click.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onLayoutClicked(layout);
            }
        });
        // Keyboard tracking needs an Activity window; in any other context keyboardVisible stays
        // false, so clicks on an enabled field take the focus-and-show path.
        if (getContext() instanceof Activity) {
            int next2 = stateCounter + 17;
            stateIndex = next2 % 128;
            View fragment;
            // The parity of the counter sum selects the first or the second child of the content
            // frame as the anchor view.
            if (next2 % 2 != 0) {
                fragment = ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView().getRootView().findViewById(android.R.id.content)).getChildAt(1);
            } else {
                fragment = ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView().getRootView().findViewById(android.R.id.content)).getChildAt(0);
            }
            // With no such child, tracking is skipped; the click and focus listeners above are
            // already in place.
            if (fragment == null) {
                return;
            }
            // Each global layout pass of the anchor updates this instance's keyboardVisible.
            fragment.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, fragment));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        stateCounter = (stateIndex + 51) % 128;
        super.setEnabled(enabled);
        // View.setAlpha exists from API level 11, so older devices get the enabled state change
        // without any dimming.
        if (Build.VERSION.SDK_INT >= 11) {
            if (!enabled) {
                stateIndex = (stateCounter + 51) % 128;
                // A disabled layout is drawn at half opacity, and enabling it restores full
                // opacity below.
                setAlpha(0.5f);
                int next = stateCounter + 59;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    // always throws NullPointerException
                    int length = ((Object[]) null).length;
                }
                return;
            }
            setAlpha(1.0f);
        }
    }

    /**
     * Returns 100 converted to pixels, with the unit chosen by the counter parity: 0 is
     * TypedValue.COMPLEX_UNIT_PX and 1 is COMPLEX_UNIT_DIP. At a density of 2.0, the DIP case
     * gives 200 px and the PX case gives 100 px.
     */
    public static int getKeyboardThresholdPx(Context context) {
        int next = stateCounter + 101;
        stateIndex = next % 128;
        DisplayMetrics displayMetrics;
        int unit;
        if (next % 2 == 0) {
            displayMetrics = context.getResources().getDisplayMetrics();
            unit = 1;
        } else {
            displayMetrics = context.getResources().getDisplayMetrics();
            unit = 0;
        }
        return (int) TypedValue.applyDimension(unit, 100.0f, displayMetrics);
    }

    private void showSoftKeyboard() {
        int next = stateIndex + 35;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            InputMethodManager manager = this.inputMethodManager;
            // always throws NullPointerException
            ((FocusTextInputLayout) null).superHashCode();
        }
        if (this.inputMethodManager == null) {
            // The system service name is built by decodeString and interned before the lookup.
            this.inputMethodManager = (InputMethodManager) getContext().getSystemService(decodeString(127, null, null, new byte[]{-117, -118, -119, -123, -120, -121, -122, -123, -124, -125, -126, -127}).intern());
            stateCounter = (stateIndex + 33) % 128;
        }
        EditText field = this.editText;
        if (field != null) {
            // Flag value 2 is InputMethodManager.SHOW_FORCED.
            this.inputMethodManager.showSoftInput(field, 2);
        }
    }

    /**
     * Click handler for the whole layout; when the field is missing or disabled, the click does
     * nothing.
     */
    static void onLayoutClicked(FocusTextInputLayout layout) {
        int next = stateIndex + 117;
        stateCounter = next % 128;
        EditText field = layout.editText;
        if (next % 2 == 0) {
            // always throws ArithmeticException
            int unused = 34 / 0;
        }
        if (field != null && field.isEnabled()) {
            stateIndex = (stateCounter + 3) % 128;
            // When the keyboard is already tracked as visible, it is shown again without moving
            // focus.
            if (layout.keyboardVisible) {
                layout.showSoftKeyboard();
                stateCounter = (stateIndex + 45) % 128;
                return;
            }
        }
        EditText editText2 = layout.editText;
        if (editText2 != null) {
            stateIndex = (stateCounter + 17) % 128;
            if (editText2.isEnabled()) {
                stateIndex = (stateCounter + 117) % 128;
                // requestFocus fires the focus listener, which sets the padding and shows the
                // keyboard; the explicit call below covers a field that already had focus.
                if (!layout.editText.hasFocus()) {
                    layout.editText.requestFocus();
                }
                layout.showSoftKeyboard();
                stateCounter = (stateIndex + 45) % 128;
                return;
            }
        }
        stateCounter = (stateIndex + 45) % 128;
    }

    /**
     * Decodes an encoded string by looking up each element, back to front, in the decode table.
     */
    private static String decodeString(int shift, char[] shiftOverChars, int[] shiftUnderInts, byte[] shiftUnderBytes) {
        char[] table = decodeTable;
        int keyDelta = decodeKey;
        int index = 0;
        // Only one branch runs: the byte array when forwardDecode is set, else the char array when
        // reverseDecode is set, else the int array. The arrays that are not read may be null.
        if (forwardDecode) {
            int length = shiftUnderBytes.length;
            char[] resultArray = new char[length];
            stateIndex = (stateCounter + 19) % 128;
            for (; index < length; index++) {
                stateCounter = (stateIndex + 35) % 128;
                // Output position i reads input element length-1-i, so input {a, b} yields
                // table[b+shift] then table[a+shift], each minus decodeKey; every element plus
                // shift must be a valid table index.
                resultArray[index] = (char) (table[shiftUnderBytes[length - 1 - index] + shift] - keyDelta);
            }
            return new String(resultArray);
        }
        if (reverseDecode) {
            int length = shiftOverChars.length;
            char[] resultArray = new char[length];
            while (index < length) {
                // This branch reverses the input the same way, but subtracts shift from each char
                // before indexing the table.
                resultArray[index] = (char) (table[shiftOverChars[length - 1 - index] - shift] - keyDelta);
                index++;
                stateIndex = (stateCounter + 119) % 128;
            }
            return new String(resultArray);
        }
        int length = shiftUnderInts.length;
        char[] resultArray = new char[length];
        stateCounter = (stateIndex + 37) % 128;
        int position = 0;
        while (position < length) {
            int next = stateIndex + 119;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                resultArray[position] = (char) (table[shiftUnderInts[length - 1 - position] - shift] - keyDelta);
                position++;
                continue;
            }
            resultArray[position] = (char) (table[shiftUnderInts[length / 1 + position] * shift] + keyDelta);
            position += 61;
        }
        return new String(resultArray);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
