/*
 * A click handler for the "yes" button of the dialog raised when the status switch is turned off:
 * it opens the PIN confirmation screen, then dismisses the shared dialog.
 */
package app.ui;

import android.view.View;

final class YesClickListener
  implements View.OnClickListener
{
  private SoftOtpConfigActivity activity;
  
  YesClickListener(SoftOtpConfigActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The switch stays off here; if the confirmation fails, the refresh in onActivityResult sets
    // it from OtpManager again.
    SoftOtpConfigActivity.startConfirmPin(this.activity);
    MainActivity2 screen = this.activity;
    if (screen.loadingDialog == null) {
      screen.loadingDialog = new NoticeDialog(screen);
    }
    screen.loadingDialog.dismiss();
  }
}
