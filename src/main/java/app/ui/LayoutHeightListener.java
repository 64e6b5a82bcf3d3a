/*
 * Layout listener that asks AddressFragment to update its current address only when the view's
 * height has changed.
 */
package app.ui;

import android.view.View;

public final class LayoutHeightListener implements View.OnLayoutChangeListener {
    private AddressFragment target;

    public LayoutHeightListener(AddressFragment target) {
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v,
                                     int left, int top, int right, int bottom,
                                     int oleft, int otop, int oright, int obottom) {
        AddressFragment fragment = this.target;
        // The old height is obottom - otop. For example, old bounds 100..500 give 400, so a new
        // height of 520 triggers the update, while a pure move or a width change does not.
        if (v != null && v.getHeight() != obottom - otop) {
            fragment.updateCurrentAddress();
        }
    }
}
