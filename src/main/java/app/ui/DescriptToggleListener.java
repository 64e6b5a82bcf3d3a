/*
 * Reacts to a toggle in an AccountOttAdapter row: it writes one of two decoded description strings
 * to the row's CommonEntity, chosen by the checked state, then reports the entity and its position
 * to the adapter's item listener.
 */
package app.ui;

import android.widget.CompoundButton;

import com.brarador.agribank3g.entity.CommonEntity;

public final class DescriptToggleListener implements CompoundButton.OnCheckedChangeListener {
    private AccountOttAdapter.AccountOttViewHolder holder;
    public DescriptToggleListener(AccountOttAdapter.AccountOttViewHolder holder){
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The entity is found by the holder's current position, so a recycled holder changes the
        // item it shows now.
        CommonEntity entity = (CommonEntity) holder.adapter.entities.get(this.holder.getAdapterPosition());
        entity.setDescript((b? AccountOttAdapter.AccountOttViewHolder.decodeChars(new char[]{}, 56929): AccountOttAdapter.AccountOttViewHolder.decodeChars(new char[]{}, 20297)).intern());
        holder.adapter.listener.onItemClick(entity, this.holder.getAdapterPosition());
    }

}
