/*
 * Shows voucher conditions as label and value rows, one per Pair in items, with first shown as the
 * label and second as the info text. Rows have no click handling, and their views are bound by
 * ParseViewer through the FindViewer annotations.
 */
package app.ui;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.LinkedList;
import java.util.List;

public final class VoucherConditionAdapter
    extends RecyclerView.Adapter<VoucherConditionAdapter.ConditionViewHolder> {

    /**
     * Starts empty; a caller swaps in the condition list and must then notify the adapter for the
     * rows to appear.
     */
    public List<Pair<String, String>> items = new LinkedList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ConditionViewHolder onCreateViewHolder(final ViewGroup parent,
                                                  final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final View rootView = inflater.inflate(R.layout.item_voucher_condition, parent, false);

        return new ConditionViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ConditionViewHolder holder,
                                 final int position) {

        final Pair<String, String> pairItem = items.get(position);

        // Pair values are shown as given, and a null first or second leaves that text view empty.
        holder.ivcLabel.setText(pairItem.first);
        holder.ivcInfo.setText(pairItem.second);
    }

    public static final class ConditionViewHolder extends RecyclerView.ViewHolder {
        // view ids

        @FindViewer("ivc_label")
        TextView ivcLabel;
        @FindViewer("ivc_info")
        TextView ivcInfo;

        // end view ids

        public ConditionViewHolder(final View itemView) {
            super(itemView);

            // bind views
            ParseViewer.getInstance().bind(this, itemView);
        }
    }
}
