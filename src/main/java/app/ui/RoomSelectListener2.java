package app.ui;

import android.view.View;

import com.ralleza.entity.respon.RoomResponEntity;

/**
 * Passes a room tap to the adapter listener only when the room has availability.
 */
final class RoomSelectListener2 implements View.OnClickListener {
    private RoomAdapter.RoomViewHolder holder;
    private RoomResponEntity room;

    public final void onClick(View v) {
        // Rooms with zero or fewer available are ignored, as is a missing listener.
        if (holder.adapter.listener != null && room.availableCount > 0) {
            holder.adapter.listener.onRoomSelected(room);
        }
    }

    RoomSelectListener2(RoomAdapter.RoomViewHolder holder, RoomResponEntity ent) {
        this.holder = holder;
        this.room = ent;
    }
}
