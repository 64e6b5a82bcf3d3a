/*
 * Forwards a click on any view to the presenter, reporting that the notice dialog given at
 * construction has been dismissed.
 */
package app.ui;

import android.view.View;

public final class AddressClickListener implements View.OnClickListener {

    private BookingMapPresenter presenter;

    private NoticeDialog4 dialog;

    public AddressClickListener(BookingMapPresenter bookingMapPresenter, NoticeDialog4 noticeDialog4) {
        presenter = bookingMapPresenter;
        dialog = noticeDialog4;
    }

    @Override
    public final void onClick(View view) {
        presenter.onDialogDismissed(dialog);
    }
}
