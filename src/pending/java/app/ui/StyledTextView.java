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
            TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds2.Styleable.attrs);

            // Background drawable
            if (a.hasValue(0)) {
                int bckdIndex = a.getResourceId(0, 0);
                setBackgroundDrawable(StateDrawables.loadStatefulDrawable(getContext(), bckdIndex));
            }
            // For drawables check if a drawable exists and assign to a variable and handle
            // it all together after all checks are done.
            boolean hasDrawable = false;

            Drawable dL = null, dT = null, dR = null, dB = null;
            if (a.hasValue(4)) {
                hasDrawable = true;

                int dLIndex = a.getResourceId(4, 0);
                dL = StateDrawables.loadStatefulDrawable(getContext(), dLIndex);
            }
            if (a.hasValue(7)) {
                hasDrawable = true;

                int dTIndex = a.getResourceId(7, 0);
                dT = StateDrawables.loadStatefulDrawable(getContext(), dTIndex);
            }
            if (a.hasValue(5)) {
                hasDrawable = true;

                int dRIndex = a.getResourceId(5, 0);
                dR = StateDrawables.loadStatefulDrawable(getContext(), dRIndex);
            }
            if (a.hasValue(1)) {
                hasDrawable = true;

                int dBIndex = a.getResourceId(1, 0);
                dB = StateDrawables.loadStatefulDrawable(getContext(), dBIndex);
            }
            // Selected state
            if (a.hasValue(2)) {
                boolean active = a.getBoolean(2, false);
                if (active) setSelected(true);
            }

            // HTML text
            if (a.hasValue(3)) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    setText(Html.fromHtml(a.getString(3), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV));
                } else {
                    setText(Html.fromHtml(a.getString(3)));
                }
            }
            if (hasDrawable) {
                setCompoundDrawablesWithIntrinsicBounds(dL, dT, dR, dB);
            }
            a.recycle();
        } // Default view attributes
        setIncludeFontPadding(false);
    }
}
