/*
 * A click handler for the "no" button of the dialog raised when the status switch is turned off:
 * it puts the switch back on without re-entering the switch listener, then dismisses the shared
 * dialog.
 */
package app.ui;

import android.view.View;

final class NoClickListener
  implements View.OnClickListener
{
  private SoftOtpConfigActivity activity;
  
  NoClickListener(SoftOtpConfigActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The listener is detached so that setChecked(true) does not call onCheckedChanged again and
    // reopen the dialog; it is reattached on the next line but one.
    this.activity.status.setOnCheckedChangeListener(null);
    this.activity.status.setChecked(true);
    this.activity.status.setOnCheckedChangeListener(this.activity.statusListener);
    MainActivity2 screen = this.activity;
    // The shared dialog field may still be null, so one is created just to call dismiss on it.
    if (screen.loadingDialog == null) {
      screen.loadingDialog = new NoticeDialog(screen);
    }
    screen.loadingDialog.dismiss();
  }
}
