/*
 * Shows a list of CommonEntity items as label/content rows, inflating item_sao_ke_success for each
 * one. For each entity, getTitle goes into the label and getDescript into the content.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

public final class SaoKeSuccessAdapter extends RecyclerView.Adapter {
    private final List<CommonEntity> items;

    final class SaoKeViewHolder extends RecyclerView.ViewHolder {
        private StyledTextView contentView;
        private StyledTextView labelView;

        public SaoKeViewHolder(View view) {
            super(view);
            this.labelView = (StyledTextView) view.findViewById(R.id.tvLabel);
            this.contentView = (StyledTextView) view.findViewById(R.id.tvContent);
        }
    }

    public SaoKeSuccessAdapter(List<CommonEntity> list) {
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<CommonEntity> list = this.items;
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder, which indexes
        // the list without its own null check.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        // Defers to the base implementation, which returns RecyclerView.NO_ID, so rows have no
        // stable ids.
        return super.getItemId(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SaoKeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sao_ke_success, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SaoKeViewHolder saoKeViewHolder = (SaoKeViewHolder) viewHolder;
        CommonEntity commonEntity = this.items.get(i);
        // A null element is skipped, leaving a recycled holder showing the previous item's text.
        if (commonEntity != null) {
            saoKeViewHolder.labelView.setText(commonEntity.getTitle());
            saoKeViewHolder.contentView.setText(commonEntity.getDescript());
        }
    }
}
