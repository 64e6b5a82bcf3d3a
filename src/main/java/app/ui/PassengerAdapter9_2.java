/*
 * Handles the "yes" side of a two-icon choice on a passenger row. It sets the entity's isTTCN
 * flag, then redraws both icons, swaps which of the two panels is shown, stores the flag as a tag
 * and hides the status view.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.HanhKhachEntity;

final class PassengerAdapter9_2 implements View.OnClickListener {
    private PassengerAdapter9 adapter;
    private HanhKhachEntity entity;
    private PassengerAdapter9.PassengerViewHolder holder;

    PassengerAdapter9_2(PassengerAdapter9 adapter, HanhKhachEntity entity, PassengerAdapter9.PassengerViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        entity.isTTCN = true;
        // isTTCN was set true just above, so only the first branch runs here. The yes icon gets
        // the themed tick and the no icon the unselected image.
        if (entity.isTTCN) {
            holder.radioYes.setImageDrawable(AppUtils3.getThemedDrawable(this.adapter.context, R.attr.attrIconTickOval));
            holder.radioNo.setImageResource(R.drawable.vt_datve_ic_unselect);
        } else {
            holder.radioNo.setImageDrawable(AppUtils3.getThemedDrawable(this.adapter.context, R.attr.attrIconTickOval));
            holder.radioYes.setImageResource(R.drawable.vt_datve_ic_unselect);
        }
        // With the flag true, ttcnPanel is VISIBLE and infoPanel is GONE. ttcnCheck's tag receives
        // the Boolean true, and statusView is hidden, which is the opposite of what
        // PassengerAdapter9_12 does.
        holder.ttcnPanel.setVisibility(entity.isTTCN ? View.VISIBLE : View.GONE);
        holder.infoPanel.setVisibility(entity.isTTCN ? View.GONE : View.VISIBLE);
        holder.ttcnCheck.setTag(entity.isTTCN);
        holder.statusView.setVisibility(View.GONE);
    }
}
