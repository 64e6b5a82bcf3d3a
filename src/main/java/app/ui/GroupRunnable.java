/*
 * RoomCallback posts this to the UI thread with the parsed rooms. It asks for the parent hotel's
 * details and passes itself to GroupCallback, which then reaches the rooms and the parent.
 */
package app.ui;

import java.util.ArrayList;

final class GroupRunnable implements Runnable {
    final RoomCallback parent;
    final ArrayList list;

    GroupRunnable(RoomCallback parent, ArrayList list) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public final void run() {
        parent.activity.bookingApi.fetchHotelDetail(parent.key, new GroupCallback(this));
    }
}
