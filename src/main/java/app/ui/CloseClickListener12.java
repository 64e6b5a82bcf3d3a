package app.ui;

import android.view.View;

/**
 * Close button that opens the owner's invoice fragment through the static helper.
 */
public final class CloseClickListener12 implements View.OnClickListener {
    private TripDetailActivity owner;

    public CloseClickListener12(TripDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        TripDetailActivity.showInvoiceFragment(owner);
    }
}
