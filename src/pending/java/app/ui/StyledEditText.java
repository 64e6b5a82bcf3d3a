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
                TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, FabricSettings.Constants.editTextAttrs);
                if (obtainStyledAttributes.hasValue(FabricSettings.Constants.editTextFont)) {
                    setTypeface(TypefaceCache.get(obtainStyledAttributes.getInt(FabricSettings.Constants.editTextFont, 0)));
                }
                if (obtainStyledAttributes.hasValue(FabricSettings.Constants.editTextBackground)) {
                    setBackgroundDrawable(DrawableHelper.getInstance().loadDrawable(getContext(), obtainStyledAttributes.getResourceId(FabricSettings.Constants.editTextBackground, 0)));
                }
                if (obtainStyledAttributes.hasValue(FabricSettings.Constants.editTextDrawableLeft)) {
                    loadDrawable = DrawableHelper.getInstance().loadDrawable(getContext(), obtainStyledAttributes.getResourceId(FabricSettings.Constants.editTextDrawableLeft, 0));
                    z = true;
                } else {
                    loadDrawable = null;
                    z = false;
                }
                if (obtainStyledAttributes.hasValue(FabricSettings.Constants.editTextDrawableTop)) {
                    loadDrawable2 = DrawableHelper.getInstance().loadDrawable(getContext(), obtainStyledAttributes.getResourceId(FabricSettings.Constants.editTextDrawableTop, 0));
                    z = true;
                } else {
                    loadDrawable2 = null;
                }
                if (obtainStyledAttributes.hasValue(FabricSettings.Constants.editTextDrawableRight)) {
                    loadDrawable3 = DrawableHelper.getInstance().loadDrawable(getContext(), obtainStyledAttributes.getResourceId(FabricSettings.Constants.editTextDrawableRight, 0));
                    z = true;
                } else {
                    loadDrawable3 = null;
                }
                if (obtainStyledAttributes.hasValue(FabricSettings.Constants.editTextDrawableBottom)) {
                    loadDrawable4 = DrawableHelper.getInstance().loadDrawable(getContext(), obtainStyledAttributes.getResourceId(FabricSettings.Constants.editTextDrawableBottom, 0));
                    z = true;
                } else {
                    loadDrawable4 = null;
                }
                if (obtainStyledAttributes.hasValue(FabricSettings.Constants.editTextSelected) && obtainStyledAttributes.getBoolean(FabricSettings.Constants.editTextSelected, false)) {
                    setSelected(true);
                }
                if (obtainStyledAttributes.hasValue(FabricSettings.Constants.editTextHtml)) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        setText(Html.fromHtml(obtainStyledAttributes.getString(FabricSettings.Constants.editTextHtml), 63));
                    } else {
                        setText(Html.fromHtml(obtainStyledAttributes.getString(FabricSettings.Constants.editTextHtml)));
                    }
                    drawable = loadDrawable4;
                } else {
                    drawable = loadDrawable4;
                }
                if (z) {
                    setCompoundDrawablesWithIntrinsicBounds(loadDrawable, loadDrawable2, loadDrawable3, drawable);
                }
                if (!obtainStyledAttributes.hasValue(FabricSettings.Constants.editTextBold) || !obtainStyledAttributes.getBoolean(FabricSettings.Constants.editTextBold, false)) {
                    obtainStyledAttributes.recycle();
                    return;
                } else {
                    obtainStyledAttributes.recycle();
                    setTypeface(FontProvider.getInstance().getTypeface(2, getContext()));
                    return;
                }
            }
            setTypeface(FontProvider.getInstance().getTypeface(0, getContext()));
        } catch (Exception e) {
        }
    }
}
