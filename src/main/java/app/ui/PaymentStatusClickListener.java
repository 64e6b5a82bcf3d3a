/*
 * Opens a dialog listing the two payment-status labels. Before showing it, the listener resets
 * selectedPaymentStatus to -1, and PaymentStatusItemClickListener stores the tapped position, sets
 * the label and dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

final class PaymentStatusClickListener implements View.OnClickListener {
  private HistoryTicketActivity owner;

  PaymentStatusClickListener(final HistoryTicketActivity activity) {
    this.owner = activity;
  }

  @Override
  public final void onClick(final View v) {
    HistoryTicketActivity activity = owner;
    TextView paymentStatusText = activity.paymentStatusText;
    activity.selectedPaymentStatus = -1;
    Dialog dialog = new Dialog(activity);
    final LayoutInflater inflater = activity.getLayoutInflater();
    // The order of these labels fixes the codes used later: position 0 for the first label and 1
    // for the second. ApplyFilterClickListener gives each code its own refund-status rule.
    String[] statuses = new String[]{activity.getString(R.string.vxr_da_thanh_toan), activity.getString(R.string.vxr_da_hoan_tien)};
    View dialogView = inflater.inflate(R.layout.status_dialog, null);
    ((TextView) dialogView.findViewById(com.facebook.core.R.id.title)).setText(R.string.trang_thai_thanh_toan);
    ListView listView = (ListView) dialogView.findViewById(R.id.listView);
    // The item listener receives the same dialog so it can dismiss it after a choice.
    listView.setOnItemClickListener(new PaymentStatusItemClickListener(activity, statuses, paymentStatusText, dialog));
    listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, statuses));
    dialog.setContentView(dialogView);
    dialog.show();
  }
}
