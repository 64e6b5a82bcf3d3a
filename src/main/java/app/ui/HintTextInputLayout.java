/*
 * Wraps a Material TextInputLayout so that it uses a cached typeface matching its current style,
 * and so that its top padding shifts with the state of the inner AutoCompleteField. Once inflation
 * finishes, onFinishInflate records basePadding and registers a global layout listener; for an
 * enabled field it also adds a focus listener and a text watcher. Those collaborators compute
 * animatedPadding lazily and call animatePadding to move the top padding between the two values. A
 * static table-driven string builder sits alongside the view logic.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputLayout;

public class HintTextInputLayout extends TextInputLayout {
    private static int charBase = 226515888;
    private static short[] shortTable;
    private static byte[] byteTable = {-104, -110, 32, -109, 40, -97, 41, -116, -104, 34, 37, 34};
    private static int tableOffset = -2049337435;
    private static int lengthOffset = 116;

    public HintTextInputLayout(Context context) {
        super(context);

        // Typeface resolution is skipped when isInEditMode() is true, as in layout editor
        // previews.
        if (!isInEditMode()) {
            updateTypeface();
        }
    }

    public HintTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            updateTypeface();
        }
    }

    public HintTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode()) {
            updateTypeface();
        }
    }

    /**
     * Builds a string of length characters: the first is charKey plus charBase, and each later one
     * adds a table delta, shifted by cipherOffset and XORed with xorKey, to the previous
     * character. byteTable is read when it is non-null, otherwise shortTable.
     */
    static String decodeString(int cipherKey, int charKey, short cipherOffset, int lengthKey, byte xorKey) {
        StringBuilder sb = new StringBuilder();

        int length = lengthKey + lengthOffset;
        boolean lengthFromTable = length == -1;
        // A length key resolving to -1 means the length is stored in the table
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[tableOffset + cipherKey] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + cipherKey] + lengthOffset);
            }
        }

        // Any other non-positive length returns an empty string.
        if (length > 0) {
            // The deltas occupy length-1 slots read downward from here; when the length came from
            // the table, the +1 keeps them just above that length entry.
            int index = cipherKey + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            char current = (char) (charKey + charBase);
            sb.append(current);

            for (int n = 1; n < length; n++) {
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[index] + cipherOffset);
                } else {
                    delta = (short) (shortTable[index] + cipherOffset);
                }
                index--;
                // Char arithmetic wraps modulo 65536.
                current += delta ^ xorKey;
                sb.append(current);
            }
        }

        return sb.toString();
    }

    /**
     * Maps the bold and italic flags to a FontStyle, with a null typeface treated as NORMAL, then
     * replaces the typeface with the one TypefaceCache5 returns for that style.
     */
    private void updateTypeface() {
        Typeface typeface = getTypeface();
        AppConstants.FontStyle textStyle;

        // If Typeface is not set then use TextStyle.NORMAL
        if (typeface != null) {
            if (typeface.isItalic() && typeface.isBold()) {
                textStyle = AppConstants.FontStyle.BOLD_ITALIC;
            } else if (typeface.isBold()) {
                textStyle = AppConstants.FontStyle.BOLD;
            } else if (typeface.isItalic()) {
                textStyle = AppConstants.FontStyle.ITALIC;
            } else {
                textStyle = AppConstants.FontStyle.NORMAL;
            }
        } else {
            textStyle = AppConstants.FontStyle.NORMAL;
        }

        setTypeface(TypefaceCache5.resolveTypeface(textStyle));
    }

    /**
     * Top padding used while the field shows text: the sum of the field's and the layout's top
     * padding, set after inflation.
     */
    int basePadding = 0;
    /**
     * Zero means not computed yet; the listeners fill it on first use with a negative offset that
     * pulls the content upward.
     */
    int animatedPadding = 0;
    /**
     * Assigned in onFinishInflate; both listeners dereference it, so they rely on inflation having
     * completed.
     */
    AutoCompleteField editText = null;
    InputMethodManager inputMethodManager = null;

    @Override
    public void clearFocus() {
        super.clearFocus();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Keeps the wrapped EditText and the combined top padding of it and this layout
        editText = (AutoCompleteField) getEditText();
        basePadding = editText.getPaddingTop() + this.getPaddingTop();

        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

        // Focus and text listeners are attached only when the field is enabled at inflation time.
        if (editText != null && editText.isEnabled()) {
            editText.focusListeners.add(new FocusListener3(this));
            editText.addTextChangedListener(new TextChangeListener(this));
        }
    }

    /**
     * Moves the top padding from from to to over duration milliseconds, and also sets the left,
     * right and bottom padding to zero; below API 11 it jumps straight to to.
     */
    public final void animatePadding(final int from, final int to, int duration) {
        if (Build.VERSION.SDK_INT >= 11) {
            ValueAnimator animator = ValueAnimator.ofInt(from, to);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    setPadding(0, (Integer) animation.getAnimatedValue(), 0, 0);
                }
            });
            animator.setDuration(duration);
            animator.start();
        } else {
            setPadding(0, to, 0, 0);
        }
    }
}
