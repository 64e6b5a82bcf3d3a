/*
 * Runnable that asks the activity behind a recent-hotels view to fetch the clicked hotel's
 * details, handing itself to the response callback so the callback can reach the listener and the
 * room list.
 */
package app.ui;

import java.util.ArrayList;

final class FetchRunnable implements Runnable
{
    final HotelClickListener clickListener;
    final ArrayList rooms;
    
    FetchRunnable(final HotelClickListener clickListener, final ArrayList rooms) {
        this.clickListener = clickListener;
        this.rooms = rooms;
    }
    
    @Override
    public final void run() {
        RecentHotelsView.activityOf(this.clickListener.recentView).bookingApi.fetchHotelDetail(this.clickListener.hotelId, new ResponseCallback5(this));
    }
}
