package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.CommonEntity;

public final class ItemClickListener implements View.OnClickListener {
    private ChargeAdapter.DetailHolder holder;

    public ItemClickListener(ChargeAdapter.DetailHolder detailHolder) {
        this.holder = detailHolder;
    }


    @Override
    public final void onClick(View view) {
        ChargeAdapter.DetailHolder holder = this.holder;
        CommonEntity entity = (CommonEntity) holder.adapter.entities.get(holder.getAdapterPosition());
        if (!entity.getDescript().replaceAll(ChargeAdapter.DetailHolder.decodeString(new char[]{}, new char[]{}, '\u4b2d', new char[]{}, 0).intern(), "")
                .equals(holder.adapter.selectedDescript)) {
            holder.adapter.selectedTooltip = entity.getDataToolTip();
            holder.adapter.selectedDescript = entity.getDescript().replaceAll(ChargeAdapter.DetailHolder.decodeString(new char[]{}, new char[]{}, '\u4b2d', new char[]{}, 0).intern(),
                    "");
            holder.adapter.selectedTitle = entity.getDestiny();
            if (holder.adapter.listener != null) {
                holder.adapter.listener.accept(holder.getAdapterPosition(), entity);
            }
            holder.adapter.notifyDataSetChanged();
        }
    }
}
