/*
 * An AppCompatEditText that styles itself from the StyledEditText XML attributes: a typeface taken
 * from FontManager's typefaceCache, a background, up to four compound drawables, a selected state
 * and HTML text. With no attributes it falls back to cache entry 0. Any exception thrown during
 * styling is swallowed, which leaves in place whatever had been applied before it.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import com.brarador.Agribank3g.R;

public class StyledEditText3 extends AppCompatEditText {

    public StyledEditText3(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public StyledEditText3(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        try {
            if (attrs != null) {
                TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StyledEditText);

                if (a.hasValue(R.styleable.StyledEditText_fontType)) {
                    int fontType = a.getInt(R.styleable.StyledEditText_fontType, 0);
                    FontManager fontManager = FontManager.getInstance();
                    // fontType selects an entry in typefaceCache. While the cache is empty,
                    // Typeface.DEFAULT is used instead.
                    setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(fontType) : Typeface.DEFAULT);
                }

                if (a.hasValue(R.styleable.StyledEditText_background)) {
                    setBackgroundDrawable(DrawableLoader2.loadDrawable(
                            getContext(), a.getResourceId(R.styleable.StyledEditText_background, 0)));
                }

                Drawable left = null;
                Drawable top = null;
                Drawable right = null;
                Drawable bottom = null;
                // Set when any of the four drawable attributes is present, so the compound
                // drawables are replaced only if the XML declares at least one. Sides that are not
                // declared become null.
                boolean hasImageResource = false;

                if (a.hasValue(R.styleable.StyledEditText_drawableLeft)) {
                    left = DrawableLoader2.loadDrawable(
                            getContext(), a.getResourceId(R.styleable.StyledEditText_drawableLeft, 0));
                    hasImageResource = true;
                }
                if (a.hasValue(R.styleable.StyledEditText_drawableTop)) {
                    top = DrawableLoader2.loadDrawable(
                            getContext(), a.getResourceId(R.styleable.StyledEditText_drawableTop, 0));
                    hasImageResource = true;
                }
                if (a.hasValue(R.styleable.StyledEditText_drawableRight)) {
                    right = DrawableLoader2.loadDrawable(
                            getContext(), a.getResourceId(R.styleable.StyledEditText_drawableRight, 0));
                    hasImageResource = true;
                }
                if (a.hasValue(R.styleable.StyledEditText_drawableBottom)) {
                    bottom = DrawableLoader2.loadDrawable(
                            getContext(), a.getResourceId(R.styleable.StyledEditText_drawableBottom, 0));
                    hasImageResource = true;
                }

                if (a.hasValue(R.styleable.StyledEditText_selected)) {
                    boolean selected = a.getBoolean(R.styleable.StyledEditText_selected, false);
                    // Only a true value changes the state. A false value leaves the selection
                    // untouched.
                    if (selected) setSelected(true);
                }

                if (a.hasValue(R.styleable.StyledEditText_text)) {
                    // The text attribute, read into hint, is parsed as HTML and set as the field's
                    // text. Android N and later use compact mode.
                    String hint = a.getString(R.styleable.StyledEditText_text);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        setText(Html.fromHtml(hint, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        setText(Html.fromHtml(hint));
                    }
                }

                if (hasImageResource) {
                    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
                }

                // Bold is handled last, so a true value overrides the fontType typeface with cache
                // entry 2.
                if (a.hasValue(R.styleable.StyledEditText_bold)) {
                    boolean isBold = a.getBoolean(R.styleable.StyledEditText_bold, false);
                    if (isBold) {
                        // The TypedArray is recycled on every branch before the font lookup,
                        // because no attribute is read after this point.
                        a.recycle();
                        FontManager fontManager = FontManager.getInstance();
                        setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(2) : Typeface.DEFAULT);
                    } else {
                        a.recycle();
                    }
                } else {
                    a.recycle();
                }

            } else {
                // Without attributes, cache entry 0 is used, or Typeface.DEFAULT while the cache
                // is empty.
                FontManager fontManager = FontManager.getInstance();
                setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(0) : Typeface.DEFAULT);
            }
        } catch (Exception e) {
            //ignore
        }
    }

}
