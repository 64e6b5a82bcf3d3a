/*
 * Click handler for a detail row. Rows whose menu is ChangeType.MANA expand or collapse their
 * sub-list and swap the arrow icon. Any other row hides its right icon and reports the click to
 * the adapter's action listener. Nothing happens when the adapter has no action listener.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

final class MenuClickListener2 implements View.OnClickListener {
    private DetailAdapter2 adapter;
    private DetailEntity entity;
    private DetailAdapter2.DetailViewHolder holder;
    private int position;

    MenuClickListener2(DetailAdapter2 adapter, DetailEntity entity, DetailAdapter2.DetailViewHolder holder, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.actionListener != null) {
            if (this.entity.menu == FlightConstants.ChangeType.MANA) {
                // Visibility 0 is VISIBLE and 8 is GONE: a shown sub-list is collapsed, and a
                // hidden one is shown.
                if (this.holder.subList.getVisibility() == 0) {
                    this.holder.subList.setVisibility(8);
                    this.holder.rightIcon.setImageResource(R.drawable.ic_chung_morong_1);
                    return;
                }
                this.holder.rightIcon.setImageResource(R.drawable.ic_chung_thugon_1);
                this.holder.subList.setVisibility(0);
                return;
            }
            this.holder.rightIcon.setVisibility(8);
            this.adapter.actionListener.onItemEvent(this.position, this.entity);
        }
    }
}
