/*
 * Extends a FrameLayout with a checked flag and exposes that flag as the android state_checked
 * drawable state, so state-list drawables on this view can show it. setChecked and toggle refresh
 * the drawable state, but only when the flag really changes.
 */
package app.ui;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public final class CheckableFrameLayout extends FrameLayout implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;

    public CheckableFrameLayout(Context context) {
        super(context);
    }


    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Asks for one more slot than the caller needs, which leaves room for the checked state
        // that mergeDrawableStates may add.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final void setChecked(boolean checked) {
        // An unchanged value returns early, which avoids a needless drawable refresh.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }
}
