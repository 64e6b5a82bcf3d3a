package app.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private HistoryTicketActivity owner;

  BackClickListener(final HistoryTicketActivity activity) {
    owner = activity;
  }

  @Override
  public final void onClick(View v) {
    owner.onBackPressed();
  }
}
