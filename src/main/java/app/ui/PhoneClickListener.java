/*
 * Click listener that hands every click to the given dialog's callTaxiCompany.
 */
package app.ui;

import android.view.View;

public final class PhoneClickListener implements View.OnClickListener {
    private TripDetailDialog dialog;

    public PhoneClickListener(TripDetailDialog tripDetailDialog) {
        this.dialog = tripDetailDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.callTaxiCompany();
    }
}
