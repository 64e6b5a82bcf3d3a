/*
 * Passes a tapped room to the room adapter's listener, but only when a listener is set and the
 * room's availableCount is above zero; otherwise the tap is ignored.
 */
package app.ui;

import android.view.View;

import com.ralleza.entity.respon.RoomResponEntity;

final class RoomDetailListener implements View.OnClickListener {
    private RoomAdapter.RoomViewHolder holder;
    private RoomResponEntity room;

    public final void onClick(View v) {
        if (holder.adapter.listener != null && room.availableCount > 0) {
            holder.adapter.listener.onRoomUpdated(room);
        }
    }

    RoomDetailListener(RoomAdapter.RoomViewHolder holder, RoomResponEntity ent) {
        this.holder = holder;
        this.room = ent;
    }
}
