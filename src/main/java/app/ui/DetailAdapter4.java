/*
 * Shows a list of DetailEntity rows, each with an icon resource, a name and a divider. Taps go to
 * the ItemEventListener through a DetailClickListener made on each bind. The divider is hidden
 * only on the last row, so the list ends without a trailing line.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

public final class DetailAdapter4 extends RecyclerView.Adapter {
    private ArrayList<DetailEntity> entities;
    ItemEventListener listener;

    public final class DetailHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView iconView;
        private LinearLayout lineView;

        public DetailHolder(View itemView) {
            super(itemView);
            /**Show name Service Item*/
            nameView = itemView.findViewById(R.id.tvNameVj);
            /**Show Icon Item*/
            iconView = itemView.findViewById(R.id.ivVj);
            /**Show Line Item*/
            lineView = itemView.findViewById(R.id.line);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_vj, parent, false);

        return new DetailHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each row is created by onCreateViewHolder as a DetailHolder, so the cast holds.
        DetailHolder detailHolder = (DetailHolder) holder;

        final DetailEntity entity = entities.get(position);

        // A null entry leaves the recycled row unchanged.
        if (entity != null) {
            /**Add Icon Service*/
            detailHolder.iconView.setImageResource(entity.icLeft);
            /**Add Name Service*/
            detailHolder.nameView.setText(entity.name);

            /**Hide Line On Last Item*/
            if (position == entities.size() - 1) {
                // With 3 entities, position 2 equals size - 1 and loses its divider, while
                // positions 0 and 1 keep it.
                detailHolder.lineView.setVisibility(View.GONE);
            } else {
                // Set back to VISIBLE because a holder last used for the final row may be reused
                // elsewhere.
                detailHolder.lineView.setVisibility(View.VISIBLE);
            }

            /**Check Click Item*/
            detailHolder.itemView.setOnClickListener(new DetailClickListener(this, position, entity));
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        if (entities == null) {
            return 0;
        }
        return entities.size();
    }

    public DetailAdapter4(ArrayList<DetailEntity> entities, ItemEventListener listener) {
        this.entities = entities;
        this.listener = listener;
    }
}
