/*
 * A TextView that reads the StyledView XML attributes while it is being built. The two
 * constructors that take an AttributeSet call applyAttributes, which sets the font type, the
 * background, up to four compound drawables, the selected state and HTML text. It then recycles
 * the array and may switch to FontHelper2 font 2. A null AttributeSet gets FontHelper2 font 0, and
 * any exception during styling is swallowed.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarador.seslib.config.ConfigFont;

public class StyledTextView3 extends AppCompatTextView {
    /**
     * This constructor skips applyAttributes, so the view keeps the superclass typeface rather
     * than FontHelper2 font 0.
     */
    public StyledTextView3(Context context) {
        super(context);
    }

    public StyledTextView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public StyledTextView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    /**
     * The order matters: later steps override earlier ones, for example alternateFont replacing
     * the fontType typeface.
     */
    private void applyAttributes(AttributeSet attrs) {
        // Swallowing the exception leaves the view partly styled, with every step before the
        // failing one still applied.
        try {
            if (attrs != null) {
                // The obtained array is recycled on each successful return path below.
                TypedArray a = getContext().obtainStyledAttributes(attrs, com.brarador.Agribank3g.R.styleable.StyledView);
                if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_fontType)) {
                    setTypeface(ConfigFont.INSTANCE.getFont(a.getInt(com.brarador.Agribank3g.R.styleable.StyledView_fontType, 0)));
                }
                if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_background)) {
                    setBackgroundDrawable(DrawableResolver.getInstance().loadDrawable(getContext(), a.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_background, 0)));
                }
                Drawable start = null;
                Drawable top = null;
                Drawable end = null;
                Drawable bottom = null;
                // The presence of drawableLeft seeds hasIcons, and the top, right and bottom
                // attributes can each set it to true.
                boolean hasIcons = a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft);
                if (hasIcons) {
                    start = DrawableResolver.getInstance().loadDrawable(getContext(), a.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft, 0));
                }
                if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop)) {
                    hasIcons = true;
                    top = DrawableResolver.getInstance().loadDrawable(getContext(), a.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop, 0));
                }
                if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableRight)) {
                    hasIcons = true;
                    end = DrawableResolver.getInstance().loadDrawable(getContext(), a.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableRight, 0));
                }
                if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom)) {
                    hasIcons = true;
                    bottom = DrawableResolver.getInstance().loadDrawable(getContext(), a.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom, 0));
                }
                // Checking hasValue first means the false default only takes effect when the value
                // is not a boolean.
                if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_selected) && a.getBoolean(com.brarador.Agribank3g.R.styleable.StyledView_selected, false)) {
                    setSelected(true);
                }
                if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_htmlText)) {
                    // The fromHtml overload that takes flags exists from API 24, and 63 is passed
                    // as its flag mask.
                    if (Build.VERSION.SDK_INT >= 24) {
                        setText(Html.fromHtml(a.getString(com.brarador.Agribank3g.R.styleable.StyledView_htmlText), 63));
                    } else {
                        setText(Html.fromHtml(a.getString(com.brarador.Agribank3g.R.styleable.StyledView_htmlText)));
                    }
                }
                // Nulls leave sides empty. The call is skipped when no drawable attribute was
                // present, so compound drawables set by super survive.
                if (hasIcons) {
                    setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
                }
                // The array is recycled before the font is fetched because nothing more is read
                // from it.
                if (a.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_alternateFont) && a.getBoolean(com.brarador.Agribank3g.R.styleable.StyledView_alternateFont, false)) {
                    a.recycle();
                    FontHelper2.getInstance();
                    setTypeface(FontHelper2.getFont(2));
                    return;
                }
                a.recycle();
                return;
            }
            // Only views built with a null AttributeSet reach this default-font step.
            FontHelper2.getInstance();
            setTypeface(FontHelper2.getFont(0));
        } catch (Exception e) {
        }
    }
}
