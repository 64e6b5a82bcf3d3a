/*
 * Click listener that dismisses its BottomSheetFactory when the view is tapped; the view argument
 * is ignored.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener7 implements View.OnClickListener {
    private BottomSheetFactory target;

    public DismissClickListener7(BottomSheetFactory target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        this.target.dismiss();
    }
}
