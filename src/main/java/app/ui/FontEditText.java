/*
 * Edit text that sets its typeface and optional compound drawables from the StyledView attributes
 * in its layout XML. Both constructors run applyAttributes after the superclass has read the
 * standard attributes, so the FontHelper typeface picked here replaces the base one.
 */
package app.ui;

import com.brarador.Agribank3g.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class FontEditText extends AppCompatEditText {
    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyAttributes(attrs);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.applyAttributes(attrs);
    }

    /**
     * Reads fontType and the four side drawables from one TypedArray; with null attrs only the
     * default font id 0 is applied and no drawables are touched.
     */
    private void applyAttributes(AttributeSet attrs) {
        Typeface typeface;
        if(attrs != null) {
            TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.StyledView);
            // A missing fontType falls back to id 0, the same id used for null attrs, so every
            // instance gets a typeface from FontHelper.
            if(array.hasValue(R.styleable.StyledView_fontType)) {
                int fontId = array.getInt(R.styleable.StyledView_fontType, 0);
                typeface = FontHelper.getInstance().getTypeface(fontId, this.getContext());
            } else {
                typeface = FontHelper.getInstance().getTypeface(0, this.getContext());
            }

            this.setTypeface(typeface);
            boolean hasDrawable = false;
            Drawable leftCompo = null;
            Drawable topCompo = null;
            Drawable rightCompo = null;
            Drawable bottomCompo = null;
            if(array.hasValue(R.styleable.StyledView_drawableLeft)) {
                leftCompo = DrawableLoader2.loadDrawable(this.getContext(), array.getResourceId(R.styleable.StyledView_drawableLeft, 0));
                hasDrawable = true;
            }

            if(array.hasValue(R.styleable.StyledView_drawableTop)) {
                topCompo = DrawableLoader2.loadDrawable(this.getContext(), array.getResourceId(R.styleable.StyledView_drawableTop, 0));
                hasDrawable = true;
            }

            if(array.hasValue(R.styleable.StyledView_drawableRight)) {
                rightCompo = DrawableLoader2.loadDrawable(this.getContext(), array.getResourceId(R.styleable.StyledView_drawableRight, 0));
                hasDrawable = true;
            }

            if(array.hasValue(R.styleable.StyledView_drawableBottom)) {
                bottomCompo = DrawableLoader2.loadDrawable(this.getContext(), array.getResourceId(R.styleable.StyledView_drawableBottom, 0));
                hasDrawable = true;
            }

            // Skipping the call when no side was given keeps any compound drawables the base class
            // set from its own attributes; four nulls would clear them.
            if(hasDrawable) {
                this.setCompoundDrawablesWithIntrinsicBounds(leftCompo, topCompo, rightCompo, bottomCompo);
            }

            // Returns the TypedArray to the framework's pool, so it must not be read after this
            // line.
            array.recycle();
        } else {
            this.setTypeface(FontHelper.getInstance().getTypeface(0, this.getContext()));
        }

    }
}
