package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarador.seslib.config.ConfigFont;

public class StyledEditText2 extends AppCompatEditText {
    public StyledEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public StyledEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        try {
            if (attrs != null) {
                TypedArray a = getContext().obtainStyledAttributes(attrs, Registrar.Attr.styledView);
                if (a.hasValue(Registrar.Attr.fontType)) {
                    setTypeface(ConfigFont.INSTANCE.getFont(a.getInt(Registrar.Attr.fontType, 0)));
                }
                if (a.hasValue(Registrar.Attr.background)) {
                    setBackgroundDrawable(DrawableResolver.getInstance().loadDrawable(getContext(), a.getResourceId(Registrar.Attr.background, 0)));
                }
                Drawable start = null;
                Drawable top = null;
                Drawable end = null;
                Drawable bottom = null;
                boolean hasIcons = a.hasValue(Registrar.Attr.drawableLeft);
                if (hasIcons) {
                    start = DrawableResolver.getInstance().loadDrawable(getContext(), a.getResourceId(Registrar.Attr.drawableLeft, 0));
                }
                if (a.hasValue(Registrar.Attr.drawableTop)) {
                    hasIcons = true;
                    top = DrawableResolver.getInstance().loadDrawable(getContext(), a.getResourceId(Registrar.Attr.drawableTop, 0));
                }
                if (a.hasValue(Registrar.Attr.drawableRight)) {
                    hasIcons = true;
                    end = DrawableResolver.getInstance().loadDrawable(getContext(), a.getResourceId(Registrar.Attr.drawableRight, 0));
                }
                if (a.hasValue(Registrar.Attr.drawableBottom)) {
                    hasIcons = true;
                    bottom = DrawableResolver.getInstance().loadDrawable(getContext(), a.getResourceId(Registrar.Attr.drawableBottom, 0));
                }
                if (a.hasValue(Registrar.Attr.selected) && a.getBoolean(Registrar.Attr.selected, false)) {
                    setSelected(true);
                }
                if (a.hasValue(Registrar.Attr.htmlText)) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        setText(Html.fromHtml(a.getString(Registrar.Attr.htmlText), 63));
                    } else {
                        setText(Html.fromHtml(a.getString(Registrar.Attr.htmlText)));
                    }
                }
                if (hasIcons) {
                    setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
                }
                if (a.hasValue(Registrar.Attr.alternateFont) && a.getBoolean(Registrar.Attr.alternateFont, false)) {
                    a.recycle();
                    FontHelper2.getInstance();
                    setTypeface(FontHelper2.getFont(2));
                    return;
                }
                a.recycle();
                return;
            }
            FontHelper2.getInstance();
            setTypeface(FontHelper2.getFont(0));
        } catch (Exception e) {
        }
    }
}
