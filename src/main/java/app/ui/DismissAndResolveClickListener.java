/*
 * Click handler that dismisses the notice dialog and, only when the presenter holds a pending
 * TripRatingRequest, sends it through a new ApiTask built on the view's base activity.
 */
package app.ui;

import android.view.View;

public final class DismissAndResolveClickListener implements View.OnClickListener {
    private TripResultPresenter owner;
    private NoticeDialog4 dialog;

    public DismissAndResolveClickListener(TripResultPresenter owner, NoticeDialog4 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        TripResultPresenter presenter = owner;
        dialog.dismiss();

        TripRatingRequest request = presenter.dialog;
        if (request != null) {
            presenter.dialog = request;
            BookingMapPresenter view = presenter.view;
            BaseActivity4 baseActivity4 = view != null ? view.getBaseActivity() : null;
            ApiTask task = new ApiTask(baseActivity4, null);
            // Clearing the pending request before execute means a repeated click finds null and
            // sends nothing; a null view still sends, with a null activity.
            presenter.dialog = null;
            task.execute(request);
        }
    }
}
