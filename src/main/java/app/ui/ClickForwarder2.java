/*
 * Forwards every click, whatever view it came from, to the owning adapter's actionListener. The
 * listener is read at click time, and a null listener makes the click do nothing.
 */
package app.ui;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    private AddressAdapter2 owner;

    public ClickForwarder2(AddressAdapter2 addressAdapter2) {
        this.owner = addressAdapter2;
    }

    @Override
    public final void onClick(View view) {
        FinishCallback finishCallback = this.owner.actionListener;
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
    }
}
