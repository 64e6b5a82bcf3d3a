/*
 * Text view that, outside the layout editor, replaces the typeface set by its attributes or style
 * with the one TypefaceCache5 returns for the same bold/italic combination. The bold and italic
 * choice carries over, while the face itself comes from the cache or the platform default.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontAwareTextView extends AppCompatTextView {
    public FontAwareTextView(Context context) {
        super(context);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public FontAwareTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public FontAwareTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    /**
     * Runs after super has applied the XML attributes, so getTypeface already reflects textStyle;
     * a null or plain face maps to NORMAL, and an italic-only face gives ITALIC.
     */
    private void applyTypeface() {
        Typeface typeface = getTypeface();
        AppConstants.FontStyle textStyle;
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
}
