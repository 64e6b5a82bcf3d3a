/*
 * Extends the AppCompat text view so that custom XML attributes can set its font, background,
 * compound drawables, selected state, HTML text and a bold face. The two constructors that receive
 * an AttributeSet pass it to applyAttributes once the superclass has built the view. Typefaces
 * come from the shared FontManager cache and drawables from the shared DrawableLoader3 instance,
 * so both must be filled before the view is inflated for the custom values to take effect.
 */
package app.ui;

import com.brarador.Agribank3g.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SeatTextView extends AppCompatTextView {
    /**
     * Unlike the other two constructors this one never calls applyAttributes, so a view built in
     * code keeps the superclass typeface instead of falling back to cache entry 0.
     */
    public SeatTextView(Context context) {
        super(context);
    }

    public SeatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public SeatTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    /**
     * Each attribute is read and applied in source order, so later steps win: a true bold
     * attribute replaces any typeface set from the font attribute. The whole body sits in a try
     * whose catch ignores the exception, so a failure partway leaves the earlier settings in place
     * and the later ones unapplied.
     */
    private void applyAttributes(AttributeSet attrs) {
        try {

            if (attrs != null) {
                TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.SeatTextView);
                if (styledAttributes.hasValue(R.styleable.SeatTextView_font)) {
                    // The font attribute is an integer index into the typeface cache; when the
                    // cache is empty Typeface.DEFAULT is used instead of looking the index up.
                    int tfId = styledAttributes.getInt(R.styleable.SeatTextView_font, 0);
                    FontManager fontManager = FontManager.getInstance();
                    setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(tfId) : Typeface.DEFAULT);
                }

                if (styledAttributes.hasValue(R.styleable.SeatTextView_background)) {
                    // A missing resource id reads as 0, but this branch only runs when hasValue
                    // has already confirmed the attribute is present.
                    setBackgroundDrawable(DrawableLoader3.getInstance().loadDrawable(getContext(), styledAttributes.getResourceId(R.styleable.SeatTextView_background, 0)));
                }

                Drawable leftDrawable = null;
                Drawable topDrawable = null;
                Drawable rightDrawable = null;
                Drawable bottomDrawable = null;
                // Compound drawables are applied only if at least one side attribute is present,
                // so a view with none keeps any drawables the superclass set from its own
                // attributes.
                boolean hasDrawableAttr = false;

                if (styledAttributes.hasValue(R.styleable.SeatTextView_drawableLeft)) {
                    leftDrawable = DrawableLoader3.getInstance().loadDrawable(getContext(), styledAttributes.getResourceId(R.styleable.SeatTextView_drawableLeft, 0));
                    hasDrawableAttr = true;
                }

                if (styledAttributes.hasValue(R.styleable.SeatTextView_drawableTop)) {
                    topDrawable = DrawableLoader3.getInstance().loadDrawable(getContext(), styledAttributes.getResourceId(R.styleable.SeatTextView_drawableTop, 0));
                    hasDrawableAttr = true;
                }

                if (styledAttributes.hasValue(R.styleable.SeatTextView_drawableRight)) {
                    rightDrawable = DrawableLoader3.getInstance().loadDrawable(getContext(), styledAttributes.getResourceId(R.styleable.SeatTextView_drawableRight, 0));
                    hasDrawableAttr = true;
                }

                if (styledAttributes.hasValue(R.styleable.SeatTextView_drawableBottom)) {
                    bottomDrawable = DrawableLoader3.getInstance().loadDrawable(getContext(), styledAttributes.getResourceId(R.styleable.SeatTextView_drawableBottom, 0));
                    hasDrawableAttr = true;
                }

                if (styledAttributes.hasValue(R.styleable.SeatTextView_selected) && styledAttributes.getBoolean(R.styleable.SeatTextView_selected, false)) {
                    setSelected(true);
                }

                if (styledAttributes.hasValue(R.styleable.SeatTextView_htmlText)) {
                    // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the
                    // single-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        setText(Html.fromHtml(styledAttributes.getString(R.styleable.SeatTextView_htmlText), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        setText(Html.fromHtml(styledAttributes.getString(R.styleable.SeatTextView_htmlText)));
                    }
                }

                if (hasDrawableAttr) {
                    setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
                }

                // The TypedArray is recycled in both branches before the method ends, and nothing
                // reads it after that point.
                if (styledAttributes.hasValue(R.styleable.SeatTextView_bold) && styledAttributes.getBoolean(R.styleable.SeatTextView_bold, false)) {
                    styledAttributes.recycle();
                    FontManager fontManager = FontManager.getInstance();
                    // Bold is a fixed entry in the typeface cache (index 2), not a style flag, so
                    // it depends on how that cache is ordered.
                    setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(2) : Typeface.DEFAULT);
                } else {
                    styledAttributes.recycle();
                }
            } else {
                // With no attributes at all the view uses cache entry 0, or Typeface.DEFAULT when
                // the cache is empty.
                FontManager fontManager = FontManager.getInstance();
                setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(0) : Typeface.DEFAULT);
            }
        } catch (Exception e) {
        }
    }
}
