/*
 * A text view that, at construction and outside layout-editor preview, replaces its typeface with
 * a cached one chosen by the bold and italic flags of the typeface it was inflated with. It falls
 * back to the normal cached face when there is no typeface.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypefaceTextView2 extends AppCompatTextView {

    public TypefaceTextView2(Context context) {
        super(context);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public TypefaceTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public TypefaceTextView2(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }


    /**
     * Apply font settings to the view
     */
    private void applyTypeface() {
        Typeface currentTypeface = getTypeface();
        if (currentTypeface != null) {
            // Bold-italic must be tested before the single-flag cases, because a bold-italic face
            // would also satisfy isBold.
            if (currentTypeface.isItalic() && currentTypeface.isBold()) {
                this.setTypeface(TypefaceCache3.getTypeface(AppConstants.FontStyle.BOLD_ITALIC));

            } else if (currentTypeface.isBold()) {
                this.setTypeface(TypefaceCache3.getTypeface(AppConstants.FontStyle.BOLD));
            } else if (currentTypeface.isItalic()) {
                this.setTypeface(TypefaceCache3.getTypeface(AppConstants.FontStyle.ITALIC));
            } else {
                this.setTypeface(TypefaceCache3.getTypeface(AppConstants.FontStyle.NORMAL));
            }
        } else {
            // A null typeface is treated like a plain one and gets the normal cached face.
            this.setTypeface(TypefaceCache3.getTypeface(AppConstants.FontStyle.NORMAL));
        }

    }
}
