/*
 * Runs on the UI thread after the room search. An empty room list shows a no-rooms-left message.
 * Otherwise it asks bookingApi for the hotel's details and hands the reply, with this task, to
 * RoomListJsonCallback.
 */
package app.ui;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

final class RoomListUiTask implements Runnable {
    final RoomListCallback callback;
    final ArrayList rooms;

    RoomListUiTask(RoomListCallback roomListCallback, ArrayList list) {
        this.callback = roomListCallback;
        this.rooms = list;
    }

    @Override
    public final void run() {
        if (this.rooms.isEmpty()) {
            this.callback.activity.showMessage((CharSequence) this.callback.activity.getString(R.string.bh_xin_loi_quy_khach_hien_khong_con_phong_trong));
        } else {
            this.callback.activity.bookingApi.fetchHotelDetail(this.callback.hotelId, new RoomListJsonCallback(this));
        }
    }
}
