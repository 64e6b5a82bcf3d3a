/*
 * Button that, right after construction, swaps its typeface for one returned by
 * AppUtils5.loadTypeface. It passes along whether the typeface already set by the superclass
 * constructor is bold.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class BoldFontButton extends AppCompatButton {
    public BoldFontButton(Context context) {
        super(context);
        applyBoldTypeface();
    }

    public BoldFontButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyBoldTypeface();
    }

    public BoldFontButton(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        applyBoldTypeface();
    }

    private void applyBoldTypeface() {
        Typeface typeface = this.getTypeface();
        // A null typeface counts as not bold, so the loader then receives false.
        boolean bl = typeface != null && typeface.isBold();
        this.setTypeface(AppUtils5.getInstance().loadTypeface(bl, this.getContext()));
    }
}
