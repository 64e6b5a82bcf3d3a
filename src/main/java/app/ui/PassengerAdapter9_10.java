/*
 * Toggles a passenger row between expanded and collapsed when clicked, keeping the expand flag on
 * the passenger entity and making the arrow icon and detail panel follow it.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.HanhKhachEntity;

final class PassengerAdapter9_10 implements View.OnClickListener {
    private PassengerAdapter9 adapter;
    private HanhKhachEntity entity;
    private PassengerAdapter9.PassengerViewHolder holder;

    PassengerAdapter9_10(PassengerAdapter9 adapter, HanhKhachEntity entity, PassengerAdapter9.PassengerViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        entity.setExpand(!entity.isExpand());
        // The flag is read again after it is flipped, so the views always match the entity.
        // Expanded shows the themed down-arrow and a VISIBLE panel; collapsed shows the hide icon
        // and a GONE panel.
        if (entity.isExpand()) {
            holder.expandIcon.setImageDrawable(AppUtils3.getThemedDrawable(this.adapter.context, R.attr.attrIconOvalArrowDown));
        } else {
            holder.expandIcon.setImageResource(R.drawable.vt_thongtin_ic_hide);
        }
        holder.detailPanel.setVisibility(entity.isExpand() ? View.VISIBLE : View.GONE);
    }
}
