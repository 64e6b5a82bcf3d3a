/*
 * Binds a list of DetailEntity items into RecyclerView rows, each showing an icon and a text taken
 * from one entity. onCreateViewHolder inflates item_condition and wraps it in a
 * ConditionViewHolder that caches both views, then onBindViewHolder fills those cached views from
 * the entity at the row position.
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

public final class ConditionAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DetailEntity> items;

    public final class ConditionViewHolder extends RecyclerView.ViewHolder {
        private TextView conditionText;
        private ImageView iconView;

        public ConditionViewHolder(View view) {
            super(view);
            conditionText =  view.findViewById(R.id.tvCondition);
            iconView =  view.findViewById(R.id.ivIcon);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a ConditionViewHolder.
        ConditionViewHolder conditionVH = (ConditionViewHolder) holder;
        DetailEntity entity = items.get(i);
        // A null entry skips binding, so a recycled row keeps whatever it last showed.
        if (entity != null) {
            conditionVH.iconView.setImageResource(entity.icLeft);
            conditionVH.conditionText.setText(entity.name);
        }
    }

    public ConditionAdapter(Context context, ArrayList<DetailEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so no bind is attempted.
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ConditionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_condition, viewGroup, false));
    }
}
