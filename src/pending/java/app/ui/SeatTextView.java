package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that applies font, background, compound drawables, selection, HTML text and bold from
 * XML attributes.
 */
public class SeatTextView extends AppCompatTextView {
    /**
     * This constructor has no attributes and skips applyAttributes, so it also gets no default
     * font.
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

    private void applyAttributes(AttributeSet attrs) {
        try {

            if (attrs != null) {
                TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, JsonBuilder.StyleableIds.TEXT_VIEW_ATTRS);
                if (styledAttributes.hasValue(JsonBuilder.StyleableIds.TEXT_VIEW_FONT)) {
                    int tfId = styledAttributes.getInt(JsonBuilder.StyleableIds.TEXT_VIEW_FONT, 0);
                    FontManager fontManager = FontManager.getInstance();
                    // An empty typeface cache falls back to the platform default instead of
                    // looking up tfId.
                    setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(tfId) : Typeface.DEFAULT);
                }

                if (styledAttributes.hasValue(JsonBuilder.StyleableIds.TEXT_VIEW_BACKGROUND)) {
                    setBackgroundDrawable(DrawableLoader3.getInstance().loadDrawable(getContext(), styledAttributes.getResourceId(JsonBuilder.StyleableIds.TEXT_VIEW_BACKGROUND, 0)));
                }

                Drawable leftDrawable = null;
                Drawable topDrawable = null;
                Drawable rightDrawable = null;
                Drawable bottomDrawable = null;
                boolean hasDrawableAttr = false;

                if (styledAttributes.hasValue(JsonBuilder.StyleableIds.TEXT_VIEW_DRAWABLE_LEFT)) {
                    leftDrawable = DrawableLoader3.getInstance().loadDrawable(getContext(), styledAttributes.getResourceId(JsonBuilder.StyleableIds.TEXT_VIEW_DRAWABLE_LEFT, 0));
                    hasDrawableAttr = true;
                }

                if (styledAttributes.hasValue(JsonBuilder.StyleableIds.TEXT_VIEW_DRAWABLE_TOP)) {
                    topDrawable = DrawableLoader3.getInstance().loadDrawable(getContext(), styledAttributes.getResourceId(JsonBuilder.StyleableIds.TEXT_VIEW_DRAWABLE_TOP, 0));
                    hasDrawableAttr = true;
                }

                if (styledAttributes.hasValue(JsonBuilder.StyleableIds.TEXT_VIEW_DRAWABLE_RIGHT)) {
                    rightDrawable = DrawableLoader3.getInstance().loadDrawable(getContext(), styledAttributes.getResourceId(JsonBuilder.StyleableIds.TEXT_VIEW_DRAWABLE_RIGHT, 0));
                    hasDrawableAttr = true;
                }

                if (styledAttributes.hasValue(JsonBuilder.StyleableIds.TEXT_VIEW_DRAWABLE_BOTTOM)) {
                    bottomDrawable = DrawableLoader3.getInstance().loadDrawable(getContext(), styledAttributes.getResourceId(JsonBuilder.StyleableIds.TEXT_VIEW_DRAWABLE_BOTTOM, 0));
                    hasDrawableAttr = true;
                }

                if (styledAttributes.hasValue(JsonBuilder.StyleableIds.TEXT_VIEW_SELECTED) && styledAttributes.getBoolean(JsonBuilder.StyleableIds.TEXT_VIEW_SELECTED, false)) {
                    setSelected(true);
                }

                if (styledAttributes.hasValue(JsonBuilder.StyleableIds.TEXT_VIEW_HTML_TEXT)) {
                    // On API 24 and above the mode-taking overload is used; older versions only
                    // have the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        setText(Html.fromHtml(styledAttributes.getString(JsonBuilder.StyleableIds.TEXT_VIEW_HTML_TEXT), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        setText(Html.fromHtml(styledAttributes.getString(JsonBuilder.StyleableIds.TEXT_VIEW_HTML_TEXT)));
                    }
                }

                // Drawables are set only if at least one attribute was given, so those set by the
                // superclass are not replaced with nulls.
                if (hasDrawableAttr) {
                    setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
                }

                // This runs after the font attribute, so a bold flag overrides it with cache entry
                // 2.
                if (styledAttributes.hasValue(JsonBuilder.StyleableIds.TEXT_VIEW_BOLD) && styledAttributes.getBoolean(JsonBuilder.StyleableIds.TEXT_VIEW_BOLD, false)) {
                    styledAttributes.recycle();
                    FontManager fontManager = FontManager.getInstance();
                    setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(2) : Typeface.DEFAULT);
                } else {
                    styledAttributes.recycle();
                }
            } else {
                // Without attributes, cache entry 0 serves as the default font.
                FontManager fontManager = FontManager.getInstance();
                setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(0) : Typeface.DEFAULT);
            }
        } catch (Exception e) {
        }
    }
}
