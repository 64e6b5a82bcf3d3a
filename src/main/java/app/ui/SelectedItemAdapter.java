/*
 * RecyclerView adapter for a checkable list of DetailEntity rows, each showing its value, its name
 * and a check icon. Tapping a row flips that entity's isCheck, redraws every row, and then tells
 * the ItemEventListener. The constructor copies the list, so adding or removing entries in the
 * caller's list does not change the adapter. The entity objects themselves are shared, so isCheck
 * changes are visible to the caller.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

public final class SelectedItemAdapter extends RecyclerView.Adapter {

    ItemEventListener listener;
    private Context context;
    public ArrayList<DetailEntity> items;

    public SelectedItemAdapter(ItemEventListener e, Context context,
                               ArrayList<DetailEntity> items) {
        this.listener = e;
        this.context = context;
        // A fresh ArrayList is built from the caller's list; the ArrayList constructor throws
        // NullPointerException if items is null.
        this.items = new ArrayList<>(items);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View v = mInflater.inflate(
                R.layout.vmb20_item_airport_international, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final DetailEntity item = items.get(i);

        if (item != null) {

            itemViewHolder.textView1.setText(item.value);
            itemViewHolder.textView2.setText(item.name);
            // A checked item resolves the theme's vmb20_checkbox_active attribute to its drawable
            // id; an unchecked item uses the fixed vmb20_check_inactive drawable.
            itemViewHolder.checkIcon.setImageResource(
                    item.isCheck ? TicketUtils
                            .getThemeTypedValue(context, R.attr.vmb20_checkbox_active).resourceId
                            : R.drawable.vmb20_check_inactive
            );

            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flip comes first, so the redraw shows the new icon and the listener sees
                    // the updated isCheck.
                    item.isCheck = !item.isCheck;
                    // Rebinds every row, not just the tapped one, and so refreshes each row's
                    // click handler and icon.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemEvent(i, item);
                    }
                }
            });
        }
    }

    /**
     * Looks up the two text views and the check icon once per inflated row.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView textView1;
        private TextView textView2;
        private ImageView checkIcon;

        public ItemViewHolder(View v) {
            super(v);
            this.textView1 = (TextView) v.findViewById(R.id.tvText1);
            this.textView2 = (TextView) v.findViewById(R.id.tvText2);
            this.checkIcon = (ImageView) v.findViewById(R.id.ivCheck);
        }
    }

}
