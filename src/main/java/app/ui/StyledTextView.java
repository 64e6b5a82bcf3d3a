/*
 * A TextView that reads a custom styleable set from its XML attributes and applies a background,
 * compound drawables, a selected state and HTML text. Both constructors pass their attributes to
 * applyAttributes, which turns each resource id into a drawable through
 * StateDrawables.loadStatefulDrawable. Font padding is turned off in every case, even when no
 * attributes are given.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StyledTextView extends AppCompatTextView {

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray has to be recycled at the end. Each attribute is read only if
            // hasValue reports it, so anything not given keeps the state set up by the superclass.
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.brarador.Agribank3g.R.styleable.StyledView);

            // Background drawable
            if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_background)) {
                int bckdIndex = a.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_background, 0);
                setBackgroundDrawable(StateDrawables.loadStatefulDrawable(getContext(), bckdIndex));
            }
            // For drawables check if a drawable exists and assign to a variable and handle
            // it all together after all checks are done.
            boolean hasDrawable = false;

            // The four sides are gathered first and set in one call below, because
            // setCompoundDrawablesWithIntrinsicBounds replaces all four sides at once. Setting
            // them one attribute at a time would clear the sides set earlier. Sides that are not
            // given stay null.
            Drawable dL = null, dT = null, dR = null, dB = null;
            if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft)) {
                hasDrawable = true;

                int dLIndex = a.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft, 0);
                dL = StateDrawables.loadStatefulDrawable(getContext(), dLIndex);
            }
            if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop)) {
                hasDrawable = true;

                int dTIndex = a.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop, 0);
                dT = StateDrawables.loadStatefulDrawable(getContext(), dTIndex);
            }
            if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableRight)) {
                hasDrawable = true;

                int dRIndex = a.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableRight, 0);
                dR = StateDrawables.loadStatefulDrawable(getContext(), dRIndex);
            }
            if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom)) {
                hasDrawable = true;

                int dBIndex = a.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom, 0);
                dB = StateDrawables.loadStatefulDrawable(getContext(), dBIndex);
            }
            // Selected state
            if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_selected)) {
                boolean active = a.getBoolean(com.brarador.Agribank3g.R.styleable.StyledView_selected, false);
                // Only true is applied. A false value leaves the view's selected state as it was.
                if (active) setSelected(true);
            }

            // HTML text
            if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_htmlText)) {
                // On API 24 and later, compact mode is used with line-break separators for
                // paragraphs and divs. Older releases use the one-argument fromHtml.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    setText(Html.fromHtml(a.getString(com.brarador.Agribank3g.R.styleable.StyledView_htmlText), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV));
                } else {
                    setText(Html.fromHtml(a.getString(com.brarador.Agribank3g.R.styleable.StyledView_htmlText)));
                }
            }
            // With no drawable attribute present, compound drawables set by the superclass from
            // standard attributes are left in place.
            if (hasDrawable) {
                setCompoundDrawablesWithIntrinsicBounds(dL, dT, dR, dB);
            }
            a.recycle();
        } // Default view attributes
        // This runs even when attrs is null, so every instance has font padding turned off.
        setIncludeFontPadding(false);
    }
}
