/*
 * Lets the user pick a booking status from a popup menu anchored on the status row of
 * HistoryFilterActivity. The chosen item's title goes into the status box, and its id sets both
 * the status value and the matching label resource in the activity's shared filter. An id that
 * matches no branch changes only the shown text.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.brarador.Agribank3g.R;

final class StatusMenuListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    private HistoryFilterActivity activity;

    StatusMenuListener(HistoryFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new popup is built on every tap, so each one starts from the full inflated menu.
        PopupMenu popup = new PopupMenu(BaseActivity5.getCurrent(), activity.findViewById(R.id.llStatus));
        popup.getMenuInflater().inflate(R.menu.bh_menu_history_status, popup.getMenu());
        // This object is both the click and the menu listener, so one instance handles the tap and
        // the choice.
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The title is shown before the id is checked, so even an unmatched id changes the text
        // box.
        activity.statusInput.setText(item.getTitle());
        int itemId = item.getItemId();
        // Each branch pairs one BookingStatus with its label; a new menu item needs a branch here,
        // or the filter keeps its earlier status.
        if (itemId == R.id.menuFilterAll) {
            activity.filter.status = ApiEnums.BookingStatus.ALL;
            activity.filter.statusTextRes = R.string.bh_tat_ca;
        } else if (itemId == R.id.menuFilterWaitingForPayment) {
            activity.filter.status = ApiEnums.BookingStatus.WAITING_FOR_PAYMENT;
            activity.filter.statusTextRes = R.string.bh_cho_thanh_toan;
        } else if (itemId == R.id.menuFilterExportPaymentCodeSuccess) {
            activity.filter.status = ApiEnums.BookingStatus.PAYMENT_CODE_SUCCESS;
            activity.filter.statusTextRes = R.string.bh_dat_phong_thanh_cong;
        } else if (itemId == R.id.menuFilterExportPaymentCodeError) {
            activity.filter.status = ApiEnums.BookingStatus.PAYMENT_CODE_ERROR;
            activity.filter.statusTextRes = R.string.bh_dat_phong_that_bai;
        } else if (itemId == R.id.menuFilterCanceled) {
            activity.filter.status = ApiEnums.BookingStatus.CANCELED;
            activity.filter.statusTextRes = R.string.bh_da_huy;
        } else if (itemId == R.id.menuFilterExpiresDate) {
            activity.filter.status = ApiEnums.BookingStatus.EXPIRED;
            activity.filter.statusTextRes = R.string.bh_het_han_thanh_toan;
        } else if (itemId == R.id.menuFilterProcessing) {
            activity.filter.status = ApiEnums.BookingStatus.PROCESSING;
            activity.filter.statusTextRes = R.string.bh_cho_xu_ly;
        }

        // Returning true marks the menu click as handled.
        return true;
    }
}
