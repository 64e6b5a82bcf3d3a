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
        CommonEntity entity = (CommonEntity) AccountOttAdapter.getEntities(holder.adapter).get(this.holder.getAdapterPosition());
        entity.setDescript((b? AccountOttAdapter.AccountOttViewHolder.decodeString(new char[]{}, 56929): AccountOttAdapter.AccountOttViewHolder.decodeString(new char[]{}, 20297)).intern());
        AccountOttAdapter.getListener(holder.adapter).onItemChanged(entity, this.holder.getAdapterPosition());
    }

}
