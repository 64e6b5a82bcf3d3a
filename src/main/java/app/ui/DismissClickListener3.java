/*
 * Click listener that closes the NoticeDialog4 it was built with, whichever view was tapped.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {
  private NoticeDialog4 dialog;

  public DismissClickListener3(NoticeDialog4 dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View view) {
    this.dialog.dismiss();
  }
}
