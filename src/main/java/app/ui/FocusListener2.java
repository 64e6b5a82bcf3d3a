/*
 * Focus listener that calls updateLayoutVisibility on its CreatePaymentDialog on every focus
 * change, whether focus was gained or lost.
 */
package app.ui;

import android.view.View;

public final class FocusListener2 implements View.OnFocusChangeListener {
    private CreatePaymentDialog target;

    public FocusListener2(CreatePaymentDialog target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        this.target.updateLayoutVisibility();
    }
}
