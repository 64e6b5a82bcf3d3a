/*
 * Runnable posted by ResponseLoader to the UI thread. It asks bookingApi for hotel details of the
 * loader's keyword, and the ParseCallback it passes later reads outer and items from this object.
 */
package app.ui;

import java.util.ArrayList;

/**
 *   Sends the follow-up request for the loaded rooms.
 */
final class ResultApplier implements Runnable {
    final ResponseLoader outer;
    final ArrayList items;

    ResultApplier(ResponseLoader responseLoader, ArrayList list) {
        this.outer = responseLoader;
        this.items = list;
    }

    @Override
    public final void run() {
        ResponseLoader loader = this.outer;
        loader.activity.bookingApi.fetchHotelDetail(loader.keyword, new ParseCallback(this));
    }
}
