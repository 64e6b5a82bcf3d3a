/*
 * Shows a list of CommonEntity items as title and value rows and reports taps by adapter position
 * instead of by item. Each StructureViewHolder installs its click listener once, when it is
 * created. At click time, the listener reads the holder's current position and forwards it to the
 * listener stored in the enclosing adapter. A null list counts as empty, and a null listener means
 * taps are ignored.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

public final class StructureAdapter extends RecyclerView.Adapter {
    private List<CommonEntity> entities;
    private String title;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StructureAdapter.StructureViewHolder structureViewHolder = (StructureAdapter.StructureViewHolder) holder;
        // The entity at this position supplies the title through getTitle and the value text
        // through getDescript.
        CommonEntity item = entities.get(position);
        structureViewHolder.title.setText(item.getTitle());
        structureViewHolder.value.setText(item.getDescript());
    }



    public StructureAdapter(List<CommonEntity> entities, String title, OnItemClickListener listener) {
        super();
        this.entities = entities;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list.
        if (this.entities == null) {
            return 0;
        }
        return this.entities.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StructureViewHolder viewHolder = new StructureAdapter.StructureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_structure_layout, parent, false));
        return viewHolder;
    }


    public final class StructureViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView value;

        public StructureViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up with an id from com.facebook.core.R, while the value
            // view uses the app's own R.
            title = itemView.findViewById(com.facebook.core.R.id.title);
            value = itemView.findViewById(R.id.value);
            StructureViewHolder holder = this;
            // The listener is set once per holder rather than on each bind, which works because it
            // reads the position only when the tap happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The position is read at tap time so it reflects moves since binding;
                    // RecyclerView returns NO_POSITION (-1) if the holder is no longer bound to an
                    // item.
                    int position = holder.getAdapterPosition();
                    if (holder.outerAdapter().listener != null) {
                        holder.outerAdapter().listener.onItemClick(position);
                    }
                }
            });
        }

        /**
         * Gives the anonymous listener access to the enclosing adapter, whose listener field is
         * private.
         */
        final StructureAdapter outerAdapter() {
            return StructureAdapter.this;
        }
    }
}
