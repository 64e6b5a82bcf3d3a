/*
 * Wraps a parsed trip list; hasItems returns whatever AppUtils6.isNullOrEmpty reports for that
 * list.
 */
package app.ui;

import java.util.List;

public final class TripHistoryResponse extends BaseModel {
    public List<Trip> trips;

    public final boolean hasItems() {
        return AppUtils6.isNullOrEmpty(this.trips);
    }
}
