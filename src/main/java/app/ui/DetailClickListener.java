/*
 * Click handler for a DetailAdapter4 row; it sends the row position and DetailEntity to the
 * adapter's ItemEventListener only when that listener is non-null.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.DetailEntity;

final class DetailClickListener implements View.OnClickListener {
    private int position;
    private DetailEntity entity;
    private DetailAdapter4 outer;

    DetailClickListener(DetailAdapter4 outer, int position, DetailEntity entity) {
        this.outer = outer;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        if (outer.listener != null) {
            outer.listener.onItemEvent(position, entity);
        }
    }
}
