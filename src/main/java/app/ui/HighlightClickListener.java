/*
 * Handles a tap on a ChargeAdapter title row by clearing every entity's highlight, highlighting
 * the tapped one, notifying the adapter's listener when one is set, then redrawing the whole list.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.CommonEntity;

public final class HighlightClickListener implements View.OnClickListener {
    private ChargeAdapter.TitleHolder holder;

    public HighlightClickListener(final ChargeAdapter.TitleHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        for (CommonEntity cm : this.holder.adapter.entities) {
            cm.setHighLight(false);
        }
        // Clearing all entries first keeps at most one row highlighted.
        final CommonEntity entity = this.holder.adapter.entities.get(this.holder.getAdapterPosition());
        entity.setHighLight(true);

        if (this.holder.adapter.listener != null) {
            this.holder.adapter.listener.accept(this.holder.getAdapterPosition(), entity);
        }

        this.holder.adapter.notifyDataSetChanged();
    }
}
