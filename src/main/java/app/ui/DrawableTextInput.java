/*
 * A text input field that reads styled attributes from layout XML. It uses them to set a stateful
 * background, compound drawables on any side, an initial selected state and HTML-formatted text.
 * It then appends a surrogate-rejecting character filter to whatever filters are already set. Both
 * constructors run applyAttributes after the superclass has finished, and the class also ignores
 * null text watchers.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawableTextInput extends TextInputEditText {
    public DrawableTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public DrawableTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    /**
     * When attrs is null, the styled block is skipped, but font padding and the extra filter are
     * still applied.
     */
    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styled = getContext().obtainStyledAttributes(attrs, com.brarador.Agribank3g.R.styleable.StyledView);
            
            if (styled.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_background)) {// background
                // Each drawable is loaded through StateDrawables from its resource id, and only
                // after hasValue confirmed the attribute is present.
                Drawable bg = StateDrawables.loadStatefulDrawable(getContext(), styled.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_background, 0));
                setBackgroundDrawable(bg);
            }
            // hasDrawables limits the compound-drawable call to cases where at least one side was
            // set, so without any the superclass's drawables stay untouched.
            boolean hasDrawables = false;
            Drawable left = null, right = null, top = null, bottom = null;
            if (styled.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft)) {
                left = StateDrawables.loadStatefulDrawable(getContext(), styled.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft, 0));
                hasDrawables = true;
            }
            if (styled.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableRight)) {
                right = StateDrawables.loadStatefulDrawable(getContext(), styled.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableRight, 0));
                hasDrawables = true;
            }
            if (styled.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop)) {
                top = StateDrawables.loadStatefulDrawable(getContext(), styled.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop, 0));
                hasDrawables = true;
            }
            if (styled.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom)) {
                bottom = StateDrawables.loadStatefulDrawable(getContext(), styled.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom, 0));
                hasDrawables = true;
            }
            // Only a true value changes anything, so false or a missing attribute leaves the
            // current selected state as it was.
            if (styled.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_selected)
                    && styled.getBoolean(com.brarador.Agribank3g.R.styleable.StyledView_selected, false)) {
                setSelected(true);
            }
            if (styled.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_htmlText)) {
                // From API 24 the flag-taking fromHtml is used in compact mode, and older versions
                // fall back to the single-argument form.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    setText(Html.fromHtml(styled.getString(com.brarador.Agribank3g.R.styleable.StyledView_htmlText), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    setText(Html.fromHtml(styled.getString(com.brarador.Agribank3g.R.styleable.StyledView_htmlText)));
                }
            }
            if (hasDrawables) {
                setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            }
            // recycle returns the TypedArray to the framework, so it has to come after the last
            // attribute read.
            styled.recycle();
        }
        setIncludeFontPadding(false);
        // Existing filters are copied into a list so the surrogate filter is added after them
        // rather than replacing them. For example, a max-length filter set in XML stays in force.
        InputFilter[] existing = getFilters();
        List<InputFilter> filterList = new ArrayList<InputFilter>();
        filterList.addAll(Arrays.asList(existing));
        filterList.add(FormatCharFilter.INSTANCE);
        setFilters(filterList.toArray(new InputFilter[filterList.size()]));
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Null watchers are dropped silently instead of being passed on to the superclass.
        if (watcher == null) {
            return;
        }
        super.addTextChangedListener(watcher);
    }
}
