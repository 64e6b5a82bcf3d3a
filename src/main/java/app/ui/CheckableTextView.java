/*
 * Text view that keeps a checked flag and shows one of two left compound drawables to match it,
 * both read from the CheckableTextView styleable attributes. During attribute handling the view
 * registers itself as its own click listener. After that, setOnClickListener only stores the
 * caller's listener, and onClick forwards to it after toggling. Drawables are swapped only when
 * both are present.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import com.brarador.Agribank3g.R;

public class CheckableTextView extends AppCompatTextView implements View.OnClickListener {
    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;
    private boolean checked;
    /**
     * False until applyAttributes finishes; it decides whether setOnClickListener reaches the
     * superclass or is only stored.
     */
    private boolean initialized = false;
    private View.OnClickListener userClickListener;

    public CheckableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checked = false;
        this.applyAttributes(attributeSet);
    }

    public CheckableTextView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.checked = false;
        this.applyAttributes(attributeSet);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.CheckableTextView);
            this.checkedDrawable = null;
            this.uncheckedDrawable = null;
            if (typedArray.hasValue(R.styleable.CheckableTextView_checkedDrawable)) {
                this.checkedDrawable = ThemeDrawables.getStateDrawable(this.getContext(), typedArray.getResourceId(R.styleable.CheckableTextView_checkedDrawable, 0));
            }
            if (typedArray.hasValue(R.styleable.CheckableTextView_uncheckedDrawable)) {
                this.uncheckedDrawable = ThemeDrawables.getStateDrawable(this.getContext(), typedArray.getResourceId(R.styleable.CheckableTextView_uncheckedDrawable, 0));
            }
            // Defaults to unchecked when the attribute is absent or no attributes were given.
            this.checked = typedArray.getBoolean(R.styleable.CheckableTextView_checked, false);
            // With only one drawable, no compound drawable or padding is set at all.
            if (this.checkedDrawable != null && this.uncheckedDrawable != null) {
                if (this.checked) {
                    this.setCompoundDrawablesWithIntrinsicBounds(this.checkedDrawable, null, null, null);
                } else {
                    this.setCompoundDrawablesWithIntrinsicBounds(this.uncheckedDrawable, null, null, null);
                }
                this.setCompoundDrawablePadding(10);
            }
        }
        // Runs while initialized is still false, so this view becomes the real listener; flipping
        // the flag next makes later callers' listeners get stored in userClickListener instead.
        this.setOnClickListener(this);
        this.initialized = true;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean bl) {
        this.checked = bl;
        if (this.checkedDrawable != null) {
            // With only the checked drawable present, the flag changes but the icon stays as it
            // was.
            if (this.uncheckedDrawable == null) {
                return;
            }
            Drawable drawable = this.checked ? this.checkedDrawable : this.uncheckedDrawable;
            this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            return;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // After setup, replacing the listener would stop the toggle, so the caller's listener is
        // kept for onClick to forward to.
        if (this.initialized) {
            this.userClickListener = onClickListener;
            return;
        }
        super.setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View view) {
        try {
            if (this.checkedDrawable != null && this.uncheckedDrawable != null) {
                // Toggling only happens when both drawables exist; with one or none, a click
                // leaves checked unchanged but is still forwarded.
                boolean bl = this.checked = !this.checked;
                if (this.checked) {
                    this.setCompoundDrawablesWithIntrinsicBounds(this.checkedDrawable, null, null, null);
                } else {
                    this.setCompoundDrawablesWithIntrinsicBounds(this.uncheckedDrawable, null, null, null);
                }
            }
        } catch (Exception exception) {
            // Drawable update failures are ignored; the click is still forwarded.
        }
        // The caller's listener runs after the toggle, so it sees the new checked value.
        if (this.userClickListener != null) {
            this.userClickListener.onClick(view);
        }
    }
}
