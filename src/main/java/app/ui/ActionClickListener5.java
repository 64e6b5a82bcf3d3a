/*
 * Click listener that forwards every tap on its view to the AddressFragment given at construction
 * by calling pressFromAddress.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener5 implements View.OnClickListener {
    private AddressFragment target;

    public ActionClickListener5(AddressFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        this.target.pressFromAddress();
    }
}
