/*
 * On click, asks the rating fragment to open its invoice activity. The clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class InvokeClickListener implements View.OnClickListener {

    private RatingFragment fragment;

    public InvokeClickListener(RatingFragment ratingFragment) {
        this.fragment = ratingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.openInvoiceActivity();
    }
}
