package app.ui;

import android.view.View;

/**
 * Click handler that forwards each click to the held HistoryTicketActivity's onBackPressed, as the
 * system back key does.
 */
final class BackClickListener6 implements View.OnClickListener {
  private HistoryTicketActivity owner;

  BackClickListener6(final HistoryTicketActivity activity) {
    owner = activity;
  }

  @Override
  public final void onClick(View v) {
    owner.onBackPressed();
  }
}
