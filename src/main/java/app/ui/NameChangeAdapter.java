/*
 * RecyclerView adapter that lists each entry's old and new full names. The item's showTitle value
 * controls a heading above the row: 0 hides the heading and its spacer, 1 shows the
 * vmb20_label_nguoi_lon_so_it text, and any other value shows the vmb20_label_tre_em_so_it text.
 * Holders are inflated from vj_info_update_item and cache the views that binding fills.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJMapChangeNameEntity;

import java.util.ArrayList;

public final class NameChangeAdapter extends RecyclerView.Adapter<NameChangeAdapter.NameChangeViewHolder> {
    private Context context;
    private ArrayList<VJMapChangeNameEntity> items;

    public NameChangeAdapter(Context context, ArrayList<VJMapChangeNameEntity> items) {
        super();
        this.context = context;
        this.items = items;

    }

    public final void onBindViewHolder(NameChangeAdapter.NameChangeViewHolder holder, int position) {

        NameChangeViewHolder viewHolder = holder;
        VJMapChangeNameEntity item = items.get(position);
        // A null item leaves the recycled holder showing what it was last bound to.
        if (item != null) {
            int dataCount = item.getShowTitle();
            // For example, showTitle 2 at position 3 shows the spacer and the
            // vmb20_label_tre_em_so_it note.
            if (dataCount == 0) {
                viewHolder.spaceLayout.setVisibility(View.GONE);
                viewHolder.noteText.setVisibility(View.GONE);

            } else {
                // The first row never shows the spacer, so the list does not open with one.
                boolean isFirst = position == 0;
                if (isFirst) {
                    viewHolder.spaceLayout.setVisibility(View.GONE);

                } else {
                    viewHolder.spaceLayout.setVisibility(View.VISIBLE);

                }
                viewHolder.noteText.setVisibility(View.VISIBLE);

                if (item.getShowTitle() == 1) {
                    viewHolder.noteText.setText(context.getString(R.string.vmb20_label_nguoi_lon_so_it));
                } else {
                    viewHolder.noteText.setText(context.getString(R.string.vmb20_label_tre_em_so_it));
                }

            }


            viewHolder.oldNameText.setText(item.getOldFullName());
            viewHolder.newNameText.setText(item.getNewFullName());
        }
    }

    public final int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Inflates with the adapter's stored context and does not attach the view to its parent, since
     * RecyclerView adds it itself.
     */
    public final NameChangeAdapter.NameChangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.vj_info_update_item, parent, false
                );

        NameChangeViewHolder viewHolder = new NameChangeViewHolder(view);
        return viewHolder;
    }

    public final class NameChangeViewHolder extends RecyclerView.ViewHolder {
        private TextView noteText;
        private TextView newNameText;
        private TextView oldNameText;
        private LinearLayout spaceLayout;


        public NameChangeViewHolder(View view) {
            super(view);
            this.spaceLayout = view.findViewById(R.id.space);
            this.noteText = view.findViewById(R.id.tvNote3);
            this.oldNameText = view.findViewById(R.id.tvOld);
            this.newNameText = view.findViewById(R.id.tvNew);
            view.findViewById(com.facebook.core.R.id.line3);
        }
    }

}
