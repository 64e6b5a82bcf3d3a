/*
 * Lists DetailEntity rows as either headers or label/value lines. The entity's templateType is
 * used as the view type, so RecyclerView creates and recycles holders separately for each kind.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the text views
 * that belong to that kind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

public final class ExportBillAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DetailEntity> entities;

    public ExportBillAdapter(Context context, ArrayList<DetailEntity> detailBillEntities) {
        this.context = context;
        this.entities = detailBillEntities;
    }

    @Override
    public final int getItemViewType(int i) {
        // There is no null check, so a null list or a null entry throws here.
        return this.entities.get(i).templateType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ExportViewHolder mHolder = (ExportViewHolder) holder;
        DetailEntity entity = this.entities.get(i);
        // These cases must match those in onCreateViewHolder. Type 1 writes only the header, type
        // 2 writes label and value, and any other type binds nothing.
        switch (getItemViewType(i)) {
            case 1:
                mHolder.headerText.setText(entity.name);
                return;
            case 2:
                mHolder.labelText.setText(entity.name);
                mHolder.valueText.setText(entity.value);
                return;
            default:
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Unlike the other adapters' counts, this one has no null guard on the list.
        return this.entities.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ExportViewHolder viewHolder = null;
        // Only view types 1 and 2 get a holder here.
        switch (i) {
            case 1:
                viewHolder = new ExportViewHolder(LayoutInflater.from(this.context).inflate(R.layout.header_export_bill, viewGroup, false));
                break;
            case 2:
                viewHolder = new ExportViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_export_bill, viewGroup, false));
                break;
        }
        return  viewHolder;
    }

    public final class ExportViewHolder extends RecyclerView.ViewHolder {
        private TextView headerText;
        private TextView labelText;
        private TextView valueText;

        public ExportViewHolder(View v) {
            super(v);
            // An id that is absent from the inflated layout gives a null field. Binding writes
            // only the fields that belong to the row's own type.
            headerText = v.findViewById(R.id.tvHeader);
            labelText = v.findViewById(R.id.tvlabel);
            valueText = v.findViewById(R.id.tvValue);
        }
    }
}
