/*
 * Click handler that dismisses the held notice dialog first, then has the owning presenter's view
 * finish its activity, so one click closes both.
 */
package app.ui;

import android.view.View;

public final class DismissAndCloseClickListener implements View.OnClickListener {
   private TripResultPresenter owner;
   private NoticeDialog4 dialog;

   public void onClick(View view) {
      TripResultPresenter presenter = this.owner;
      this.dialog.dismiss();
      presenter.view.finishActivity();
   }

   public DismissAndCloseClickListener(TripResultPresenter owner, NoticeDialog4 dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }
}
