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

    private void applyTypeface() {
        Typeface typeface = getTypeface();
        Constants.TextStyle textStyle;
        if (typeface != null) {
            if (typeface.isItalic() && typeface.isBold()) {
                textStyle = Constants.TextStyle.BOLD_ITALIC;
            } else if (typeface.isBold()) {
                textStyle = Constants.TextStyle.BOLD;
            } else if (typeface.isItalic()) {
                textStyle = Constants.TextStyle.ITALIC;
            } else {
                textStyle = Constants.TextStyle.NORMAL;
            }
        } else {
            textStyle = Constants.TextStyle.NORMAL;
        }
        setTypeface(TypefaceCache5.resolveTypeface(textStyle));
    }
}
