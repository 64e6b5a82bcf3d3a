package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Dismisses the dialog and opens the address map screen, clearing the activities above it.
 */
public final class DialogConfirmAction implements ValueCallback3 {
    private BookTaxiActivity bookTaxiActivity;

    public DialogConfirmAction(BookTaxiActivity activity) {
        this.bookTaxiActivity = activity;
    }

    @Override
    public final void onValue(Object dialogObj) {
        Context activity = this.bookTaxiActivity;
        ((MessageDialog4) dialogObj).dismiss();
        Intent intent = new Intent(activity, PickAddressMapActivity.class);
        intent.addFlags(67108864);
        activity.startActivity(intent);
    }
}
