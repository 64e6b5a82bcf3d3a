package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class StyledEditText extends AppCompatEditText {
    public StyledEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(attributeSet);
    }

    public StyledEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyAttributes(attributeSet);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        Drawable loadDrawable;
        Drawable loadDrawable2;
        Drawable drawable;
        Drawable loadDrawable3;
        Drawable loadDrawable4;
        boolean z;
        try {
            if (attributeSet != null) {
                TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, com.brarador.Agribank3g.R.styleable.StyledView);
                if (obtainStyledAttributes.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_fontType)) {
                    setTypeface(TypefaceCache.get(obtainStyledAttributes.getInt(com.brarador.Agribank3g.R.styleable.StyledView_fontType, 0)));
                }
                if (obtainStyledAttributes.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_background)) {
                    setBackgroundDrawable(DrawableHelper.getInstance().loadDrawable(getContext(), obtainStyledAttributes.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_background, 0)));
                }
                if (obtainStyledAttributes.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft)) {
                    loadDrawable = DrawableHelper.getInstance().loadDrawable(getContext(), obtainStyledAttributes.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft, 0));
                    z = true;
                } else {
                    loadDrawable = null;
                    z = false;
                }
                if (obtainStyledAttributes.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop)) {
                    loadDrawable2 = DrawableHelper.getInstance().loadDrawable(getContext(), obtainStyledAttributes.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop, 0));
                    z = true;
                } else {
                    loadDrawable2 = null;
                }
                if (obtainStyledAttributes.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableRight)) {
                    loadDrawable3 = DrawableHelper.getInstance().loadDrawable(getContext(), obtainStyledAttributes.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableRight, 0));
                    z = true;
                } else {
                    loadDrawable3 = null;
                }
                if (obtainStyledAttributes.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom)) {
                    loadDrawable4 = DrawableHelper.getInstance().loadDrawable(getContext(), obtainStyledAttributes.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom, 0));
                    z = true;
                } else {
                    loadDrawable4 = null;
                }
                if (obtainStyledAttributes.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_selected) && obtainStyledAttributes.getBoolean(com.brarador.Agribank3g.R.styleable.StyledView_selected, false)) {
                    setSelected(true);
                }
                if (obtainStyledAttributes.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_htmlText)) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        setText(Html.fromHtml(obtainStyledAttributes.getString(com.brarador.Agribank3g.R.styleable.StyledView_htmlText), 63));
                    } else {
                        setText(Html.fromHtml(obtainStyledAttributes.getString(com.brarador.Agribank3g.R.styleable.StyledView_htmlText)));
                    }
                    drawable = loadDrawable4;
                } else {
                    drawable = loadDrawable4;
                }
                if (z) {
                    setCompoundDrawablesWithIntrinsicBounds(loadDrawable, loadDrawable2, loadDrawable3, drawable);
                }
                if (!obtainStyledAttributes.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_alternateFont) || !obtainStyledAttributes.getBoolean(com.brarador.Agribank3g.R.styleable.StyledView_alternateFont, false)) {
                    obtainStyledAttributes.recycle();
                    return;
                } else {
                    obtainStyledAttributes.recycle();
                    setTypeface(FontHelper2.getFont(2));
                    return;
                }
            }
            setTypeface(FontHelper2.getFont(0));
        } catch (Exception e) {
        }
    }
}
