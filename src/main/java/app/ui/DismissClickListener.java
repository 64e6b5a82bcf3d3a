/*
 * Handles the error dialog's button. It finishes the held ConfirmResetPinActivity, then dismisses
 * its loadingDialog, creating one first when the field is null so dismiss() has a target.
 */
package app.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

  private ConfirmResetPinActivity activity;

  DismissClickListener(ConfirmResetPinActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
    BaseActivity6 screen = this.activity;
    if (screen.loadingDialog == null)
      screen.loadingDialog = new NoticeDialog(screen);
    screen.loadingDialog.dismiss();
  }
}
