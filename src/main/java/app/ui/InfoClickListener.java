/*
 * Reports a click on a row's footer area as event code -100 together with the bound DetailEntity,
 * doing nothing when the adapter has no action listener.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.DetailEntity;

final class InfoClickListener implements View.OnClickListener {
    private DetailAdapter2 adapter;
    private DetailEntity entity;

    InfoClickListener(DetailAdapter2 adapter, DetailEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.onItemEvent(-100, this.entity);
        }
    }
}
