/*
 * Lists VMBCommonEntity names in single-text rows and reports a tapped row's position and entity
 * to an ItemEventListener. Each bind installs a fresh CommonClickListener that reads the adapter's
 * listener at click time.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VMBCommonEntity;

import java.util.ArrayList;

public final class CommonAdapter extends RecyclerView.Adapter {
    ItemEventListener listener;
    private ArrayList<VMBCommonEntity> entities;

    public final class CommonHolder extends SimpleViewHolder {
        private TextView nameView;

        public CommonHolder(View view) {
            super(view);

            nameView = view.findViewById(R.id.tvName);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.vmb20_item_common, parent,false);
        return new CommonHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CommonHolder  commonHolder = (CommonHolder) holder;
        final VMBCommonEntity entity = entities.get(position);

        // A null entry binds nothing, so a recycled holder keeps its old name and click handler.
        if (entity != null) {
            commonHolder.nameView.setText(entity.getName());

            commonHolder.itemView.setOnClickListener(new CommonClickListener(this, position, entity));
        }
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows instead of a crash.
        if (this.entities == null) {
            return 0;
        }
        return entities.size();
    }

    /**
     * Stores the list by reference, so later edits show only after a notify call.
     */
    public CommonAdapter(ItemEventListener listener, ArrayList<VMBCommonEntity> entities) {
        this.listener = listener;
        this.entities = entities;
    }
}
