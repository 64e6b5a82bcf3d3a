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

    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styled = getContext().obtainStyledAttributes(attrs, AttrIds2.Styleable.drawableTextInput);
            
            if (styled.hasValue(0)) {// background
                Drawable bg = StateDrawables.loadStatefulDrawable(getContext(), styled.getResourceId(0, 0));
                setBackgroundDrawable(bg);
            }
            boolean hasDrawables = false;
            Drawable left = null, right = null, top = null, bottom = null;
            if (styled.hasValue(4)) {
                left = StateDrawables.loadStatefulDrawable(getContext(), styled.getResourceId(4, 0));
                hasDrawables = true;
            }
            if (styled.hasValue(5)) {
                right = StateDrawables.loadStatefulDrawable(getContext(), styled.getResourceId(5, 0));
                hasDrawables = true;
            }
            if (styled.hasValue(7)) {
                top = StateDrawables.loadStatefulDrawable(getContext(), styled.getResourceId(7, 0));
                hasDrawables = true;
            }
            if (styled.hasValue(1)) {
                bottom = StateDrawables.loadStatefulDrawable(getContext(), styled.getResourceId(1, 0));
                hasDrawables = true;
            }
            if (styled.hasValue(2)
                    && styled.getBoolean(2, false)) {
                setSelected(true);
            }
            if (styled.hasValue(3)) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    setText(Html.fromHtml(styled.getString(3), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    setText(Html.fromHtml(styled.getString(3)));
                }
            }
            if (hasDrawables) {
                setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            }
            styled.recycle();
        }
        setIncludeFontPadding(false);
        InputFilter[] existing = getFilters();
        List<InputFilter> filterList = new ArrayList<InputFilter>();
        filterList.addAll(Arrays.asList(existing));
        filterList.add(FormatCharFilter.INSTANCE);
        setFilters(filterList.toArray(new InputFilter[filterList.size()]));
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watcher == null) {
            return;
        }
        super.addTextChangedListener(watcher);
    }
}
