/*
 * Shows card history entries in a RecyclerView, one detail card per entity. onCreateViewHolder
 * inflates item_history_vcard_detail, and the holder wraps each included sub-layout in a
 * LabelValueRow pair. onBindViewHolder writes the name, card number and expiry for every entry. It
 * then picks one of two layouts by card product id: a match with StringResources.tag shows the
 * open date and hides the CVV row, and any other id does the reverse. The constructor keeps the
 * caller's list itself, so later changes to it show once the adapter is notified.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.HistoryVcardEntity;

import java.util.ArrayList;

public class HistoryVcardAdapter extends RecyclerView.Adapter {

    /**
     * Each included row layout reuses the same tvLabel and tvContent ids, so searching from that
     * row's root view finds only that row's pair.
     */
    final class LabelValueRow {
        StyledTextView labelView;
        StyledTextView contentView;

        LabelValueRow(View view) {
            this.labelView = (StyledTextView) view.findViewById(R.id.tvLabel);
            this.contentView = (StyledTextView) view.findViewById(R.id.tvContent);
        }
    }

    /**
     * Built once per inflated item and reused across binds, so every row's contents and visibility
     * must be set again on each bind.
     */
    public final class HistoryVcardViewHolder extends RecyclerView.ViewHolder {
        LabelValueRow nameRow;
        LabelValueRow cardNumberRow;
        TextView cardNameView;
        LabelValueRow openDateRow;
        LabelValueRow expiryRow;
        LabelValueRow cvvRow;

        public HistoryVcardViewHolder(View view) {
            super(view);
            this.nameRow = new LabelValueRow(view.findViewById(R.id.thongtinTenChuThe));
            this.cardNumberRow = new LabelValueRow(view.findViewById(R.id.thongtinSoThe));
            this.expiryRow = new LabelValueRow(view.findViewById(R.id.thongtinNgayHetHan));
            this.openDateRow = new LabelValueRow(view.findViewById(R.id.thongtinNgayMoThe));
            this.cardNameView = (TextView) view.findViewById(R.id.tvNameCard);
            this.cvvRow = new LabelValueRow(view.findViewById(R.id.thongtincvv));
        }
    }

    private ArrayList<HistoryVcardEntity> entities;

    public HistoryVcardAdapter(ArrayList<HistoryVcardEntity> arrayList) {
        this.entities = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The list must not be null; its size is the row count.
        return this.entities.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        // Defers to the base implementation, which returns RecyclerView.NO_ID, so items have no
        // stable ids.
        return super.getItemId(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HistoryVcardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_vcard_detail, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryVcardViewHolder historyVcardViewHolder = (HistoryVcardViewHolder) viewHolder;
        HistoryVcardEntity historyVcardEntity = this.entities.get(i);
        // A null entry skips binding entirely, so a recycled holder keeps whatever the previous
        // item wrote into it.
        if (historyVcardEntity != null) {
            historyVcardViewHolder.nameRow.labelView.setText(R.string.ten_chu_the);
            historyVcardViewHolder.nameRow.contentView.setText(historyVcardEntity.getNameoncard());
            historyVcardViewHolder.cardNumberRow.labelView.setText(R.string.so_the);
            historyVcardViewHolder.cardNumberRow.contentView.setText(historyVcardEntity.getPan());
            historyVcardViewHolder.expiryRow.labelView.setText(R.string.ngay_het_han);
            historyVcardViewHolder.expiryRow.contentView.setText(historyVcardEntity.getExpiredate());
            // equals is called on the constant, so a null product id does not throw and falls
            // through to the CVV layout below.
            if (StringResources.tag.equals(historyVcardEntity.getCardproductid())) {
                historyVcardViewHolder.cardNameView.setText(R.string.label_the_ghi_no_scard);
                // 8 is View.GONE and 0 is View.VISIBLE. Both branches set both rows' visibility
                // because a holder may be reused for either kind of card.
                historyVcardViewHolder.cvvRow.labelView.setVisibility(8);
                historyVcardViewHolder.cvvRow.contentView.setVisibility(8);
                historyVcardViewHolder.openDateRow.labelView.setVisibility(0);
                historyVcardViewHolder.openDateRow.contentView.setVisibility(0);
                historyVcardViewHolder.openDateRow.labelView.setText(R.string.label_open_card_date);
                historyVcardViewHolder.openDateRow.contentView.setText(historyVcardEntity.getOpenCarddate());
                // Returning here keeps the CVV-layout settings below from overriding the ones just
                // made.
                return;
            }
            // Any product id other than StringResources.tag, including null, lands here. The CVV
            // row is shown with its value and the open-date row is hidden.
            historyVcardViewHolder.cardNameView.setText(R.string.label_the_ghi_no_vcard);
            historyVcardViewHolder.cvvRow.labelView.setVisibility(0);
            historyVcardViewHolder.cvvRow.contentView.setVisibility(0);
            historyVcardViewHolder.cvvRow.labelView.setText(R.string.CVV2);
            historyVcardViewHolder.cvvRow.contentView.setText(historyVcardEntity.getCVV2());
            historyVcardViewHolder.openDateRow.labelView.setVisibility(8);
            historyVcardViewHolder.openDateRow.contentView.setVisibility(8);
        }
    }
}
