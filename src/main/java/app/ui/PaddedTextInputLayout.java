/*
 * A Material TextInputLayout that switches to a cached typeface of the same style and moves its
 * top padding as its FontAutoCompleteView child's text and focus change. onFinishInflate adds a
 * global layout listener and a text watcher, both holding this layout and writing its
 * package-visible fields basePaddingTop and hintPadding. It also adds a FocusChangeListener3 to
 * the child's focusListeners. animatePadding moves the top padding between the two values.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Edittext with label. Animates its top padding for the floating hint.
 * Supports only {@link FontAutoCompleteView}
 */

public class PaddedTextInputLayout extends TextInputLayout {
    /**
     * hintPadding of 0 means not yet measured; the layout listener or the text watcher fills it in
     * on first use.
     */
    int basePaddingTop = 0, hintPadding = 0;
    FontAutoCompleteView editText = null;
    InputMethodManager imm = null;
    private static long xorKey = -8465724543557453948L;
    public PaddedTextInputLayout(Context context) {
        super(context);
        // The typeface lookup runs only at runtime, not in the layout editor's edit mode.
        if(!isInEditMode()) {
            applyTypefaceStyle();
        }

    }

    public PaddedTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            applyTypefaceStyle();
        }

    }

    public PaddedTextInputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!isInEditMode()) {
            applyTypefaceStyle();
        }
    }

    /**
     * Set the font style.
     */
    private void applyTypefaceStyle() {
        Typeface typeface = getTypeface();
        if(typeface != null) {
            // Bold italic is checked first and returns early, because the bold branch below would
            // otherwise catch it; a null typeface falls to NORMAL.
            if(typeface.isItalic() && typeface.isBold()) {
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.BOLD_ITALIC));
                return;
            }
            if(typeface.isBold()){
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.BOLD));
            }
            else if(typeface.isItalic()){
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.ITALIC));
            }
            else{
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.NORMAL));
            }
        }else{
            setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.NORMAL));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The cast throws ClassCastException if the child is any other kind of EditText.
        editText = (FontAutoCompleteView)getEditText();
        // Sums the child and layout top padding before any padding change.
        basePaddingTop = editText.getPaddingTop() + getPaddingTop();

        // Compute the hint padding once the layout is measured
        getViewTreeObserver().addOnGlobalLayoutListener(new PaddingLayoutListener(this));
        // Disabled fields get no focus or text listeners, so their padding changes only on layout
        // passes.
        if(editText != null && editText.isEnabled()){
            editText.focusListeners.add(new FocusChangeListener3(this));

            editText.addTextChangedListener(new TextChangeWatcher(this));
        }

    }

    @Override
    public void clearFocus() {
        super.clearFocus();
    }

    public final void animatePadding(final int from, final int to, int speed) {
        // Without ValueAnimator the padding jumps straight to the target.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            setPadding(0, to, 0, 0);
            return;
        }
        // Each frame sets the top padding to the animated value and sets the other three sides to
        // 0; speed is the duration in milliseconds.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animation) {
                setPadding(0, (Integer) animation.getAnimatedValue(), 0, 0);
            }
        });
        animator.setDuration(speed);
        animator.start();
    }

    /**
     * Takes the characters XorDecoder.decode returns and uses the first four as a repeating key.
     * Each later character is XORed with chars[i % 4] and (i - 4) times xorKey, and only the
     * characters after the first four are returned, so at least four are needed.
     */
    static String decodeString(char[] source, int key) {
        char[] chars = XorDecoder.decode(xorKey, source, key);

        for (int i = 4; i < chars.length; i++)
            chars[i] ^= chars[i % 4] ^ (i - 4) * xorKey;

        return new String(chars, 4, chars.length - 4);

    }}
