/*
 * Click handler that dismisses the held notice dialog and then calls finishActivity directly on
 * the BookingMapPresenter it was built with, ending that screen.
 */
package app.ui;

import android.view.View;

public final class DismissAndNotifyClickListener implements View.OnClickListener {
   private BookingMapPresenter controller;
   private NoticeDialog4 dialog;

   public void onClick(View view) {
      BookingMapPresenter presenter = this.controller;
      this.dialog.dismiss();
      presenter.finishActivity();
   }

   public DismissAndNotifyClickListener(BookingMapPresenter controller, NoticeDialog4 dialog) {
      this.controller = controller;
      this.dialog = dialog;
   }
}
