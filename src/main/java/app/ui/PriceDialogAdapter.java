/*
 * Supplies rows for a list of DataItemEntity labels and reuses each row view through a holder
 * stored in its tag. getView writes the label and shows the check icon only on the row whose index
 * equals selectedPosition. A tap on a row reports its position and item to the listener. The
 * adapter itself never changes selectedPosition, so the caller must set it and refresh the list
 * for the check mark to move.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DataItemEntity;

import java.util.ArrayList;

public final class PriceDialogAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<DataItemEntity> items;
    ItemEventListener listener;
    public PriceDialogAdapter(Context context, ArrayList<DataItemEntity> items, ItemEventListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    public final class PriceItemHolder {
        TextView label;
        ImageView checkIcon;
        LinearLayout root;

        public PriceItemHolder(View v) {
            label = (TextView) v.findViewById(R.id.tv_content_price);
            checkIcon = (ImageView) v.findViewById(R.id.iv_checked);
            root = (LinearLayout) v.findViewById(R.id.llRoot);
        }
    }

    /**
     * -1 matches no row, so no check icon shows until a caller sets an index.
     */
    public int selectedPosition = -1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = convertView;
        final PriceItemHolder viewHolder;
        // A null convertView means a fresh row: it is inflated and its holder attached as the tag.
        // Otherwise the tag's holder is reused, which assumes the recycled row came from this
        // adapter.
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.vmb20_item_dialog_price, parent, false);
            viewHolder = new PriceItemHolder(rowView);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (PriceItemHolder) rowView.getTag();
        }

        final DataItemEntity item = items.get(position);
        viewHolder.label.setText(items.get(position).getLabel());
        if (position == selectedPosition) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkIcon.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so the captured position and item always match
        // what the row currently shows. A null listener makes taps do nothing.
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemEvent(position, item);
                }
            }
        });

        return rowView;
    }
}
