/*
 * Shows a list of DetailEntity rows in a RecyclerView, all inflated from one layout that holds two
 * alternative blocks. onBindViewHolder picks the block from the entity's templateType, shows it,
 * hides the other and fills its text views. The constructor keeps the list it is given rather than
 * a copy, so changes to that list appear once the adapter is notified.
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
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

public final class DetailAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never asked for an
     * index.
     */
    private ArrayList<DetailEntity> details;
    private Context                 context;

    public DetailAdapter(Context context, ArrayList<DetailEntity> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DetailViewHolder mHolder = (DetailViewHolder) holder;
        DetailEntity entity = details.get(i);
        // A null entry binds nothing, so the recycled row keeps whatever text and visibility it
        // last showed.
        if (entity != null) {
            // Only templateType 1 uses the second block with four fields; any other value, such as
            // 0 or 2, shows name and value in the first block. Both branches set both visibilities
            // because a recycled row may have shown the other block.
            if (entity.templateType == 1) {
                mHolder.layout2.setVisibility(View.VISIBLE);
                mHolder.layout1.setVisibility(View.GONE);
                mHolder.sourceText.setText(entity.name);
                mHolder.airlineText.setText(entity.value);
                mHolder.hoursText.setText(entity.time);
                mHolder.timeText.setText(entity.desc);
            } else {
                mHolder.layout2.setVisibility(View.GONE);
                mHolder.layout1.setVisibility(View.VISIBLE);
                mHolder.nameText.setText(entity.name);
                mHolder.valueText.setText(entity.value);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.details == null ? 0 : this.details.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // getItemViewType is not overridden, so every row uses this one layout. attachToRoot is
        // false because RecyclerView attaches the row itself.
        DetailViewHolder v = new DetailViewHolder(
                LayoutInflater.from(this.context)
                        .inflate(R.layout.item_detail_flight_src, viewGroup, false));
        return v;
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        private TextView     nameText;
        private TextView     valueText;
        private TextView     sourceText;
        private TextView     airlineText;
        private TextView     hoursText;
        private TextView     timeText;
        private LinearLayout layout1;
        private LinearLayout layout2;

        public DetailViewHolder(View v) {
            super(v);

            nameText = v.findViewById(R.id.tvName);
            valueText = v.findViewById(R.id.tvValue);
            // The result is discarded, so the icon view is looked up but not kept.
            v.findViewById(R.id.ivIcon);
            layout1 = v.findViewById(R.id.ln1);
            layout2 = v.findViewById(R.id.ln2);
            sourceText = v.findViewById(R.id.tvSrc);
            airlineText = v.findViewById(R.id.tvAirline);
            hoursText = v.findViewById(R.id.tvhours);
            timeText = v.findViewById(R.id.tvTime);
        }
    }
}
