/*
 * Passes the history list unchanged to its parent adapter.
 */
package app.ui;

import java.util.ArrayList;

final class HistoryListAdapter extends HistoryVcardAdapter {
   HistoryListAdapter(ArrayList array) {
      super(array);
   }
}
