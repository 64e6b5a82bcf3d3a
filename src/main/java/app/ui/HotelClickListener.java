/*
 * Parses the response body into a room list with the activity's shared Gson, then posts a
 * FetchRunnable holding the rooms and this listener to the UI thread.
 */
package app.ui;

import com.google.gson.Gson;
import com.ralleza.entity.respon.RoomResponEntity;

import java.io.StringReader;
import java.util.ArrayList;

// Rooms found for a recent hotel: reads them and, on the UI thread, fetches the hotel's detail
final class HotelClickListener implements GpsLocator.ResponseCallback {
    final RecentHotelsView recentView;
    final String hotelId;

    HotelClickListener(RecentHotelsView recentView, String hotelId) {
        this.recentView = recentView;
        this.hotelId = hotelId;
    }

    @Override
    public final void onSuccess(int code, String response) {
        ArrayList<RoomResponEntity> rooms;
        try {
            Gson converter = RecentHotelsView.activityOf(recentView).jsonConverter;
            // A null body gives a null list that is still posted; a parse failure drops the
            // response, so nothing is posted.
            rooms = response == null ? null : converter.fromJson(new StringReader(response), new RoomTypeToken().getType());
        } catch (Exception e) {
            return;
        }
        RecentHotelsView.activityOf(recentView).runOnUiThread(new FetchRunnable(this, rooms));
    }

    /**
     * Failures are ignored, with no message and no retry.
     */
    @Override
    public final void onFailed(int code, String message, String replyCode, String group) {
    }
}
