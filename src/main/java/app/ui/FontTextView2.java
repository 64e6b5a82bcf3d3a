/*
 * TextView that, outside the layout editor, replaces the typeface set up by the superclass
 * constructor with the TypefaceProvider font matching its bold and italic flags.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that replaces its typeface with the app font matching the current bold/italic style.
 */
public class FontTextView2 extends AppCompatTextView {
    public FontTextView2(Context context) {
        super(context);
        // Skipped in edit mode so layout previews do not call TypefaceProvider.
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public FontTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public FontTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    private void applyTypeface() {
        Typeface t = getTypeface();
        // Bold-and-italic is tested first so that such a face does not fall into the bold-only
        // branch. A null typeface and a face with neither flag both map to NORMAL.
        if (t != null) {
            if (t.isItalic() && t.isBold()) {
                setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.BOLD_ITALIC));
            } else if (t.isBold()) {
                setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.BOLD));
            } else if (t.isItalic()) {
                setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.ITALIC));
            } else {
                setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.NORMAL));
            }
        } else {
            setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.NORMAL));
        }
    }
}
