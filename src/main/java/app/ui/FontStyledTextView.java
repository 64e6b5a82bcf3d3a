/*
 * Text view that, on construction, replaces its typeface with one from the shared font
 * configuration. The new typeface keeps the bold and italic style of the typeface already set.
 * Each constructor calls the same helper after the superclass has applied the XML attributes, so
 * the style read there reflects them.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvatia.common.VNPConstants;
import com.fenvatia.config.VNPFontConfig;

public class FontStyledTextView extends AppCompatTextView {
    public FontStyledTextView(Context context) {
        super(context);
        this.applyFontStyle();
    }

    public FontStyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyFontStyle();
    }

    public FontStyledTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.applyFontStyle();
    }

    /**
     * The style maps as follows: bold and italic gives BOLD_ITALIC, bold alone gives BOLD, italic
     * alone gives ITALIC, anything else gives NORMAL. A null typeface also gives NORMAL. The
     * combined case is tested first because a bold italic face would otherwise match BOLD.
     */
    private void applyFontStyle() {
        Typeface typeface = getTypeface();
        VNPConstants.FONT_STYLE fontStyle = VNPConstants.FONT_STYLE.NORMAL;
        if (typeface != null) {
            fontStyle = typeface.isItalic() && typeface.isBold() ? VNPConstants.FONT_STYLE.BOLD_ITALIC
                    : typeface.isBold() ? VNPConstants.FONT_STYLE.BOLD
                    : typeface.isItalic() ? VNPConstants.FONT_STYLE.ITALIC
                    : VNPConstants.FONT_STYLE.NORMAL;
        }

        setTypeface(VNPFontConfig.getFont(fontStyle, getContext()));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        super.setOnLongClickListener(onLongClickListener);
    }
}
