/*
 * Click handler for a CommonAdapter row; it sends the row position and entity to the adapter's
 * ItemEventListener, skipping the call when that listener is null.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.VMBCommonEntity;

final class CommonClickListener implements View.OnClickListener {
    private int position;
    private VMBCommonEntity entity;
    private CommonAdapter outer;

    CommonClickListener(CommonAdapter outer, int position, VMBCommonEntity entity) {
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
