package app.ui;

import java.util.Date;

// Written from its subscriber (TourSettingActivity.showReturnDate): the return date picked for a trip.
public final class BookingEvents {
    public static final class TripEvent {
        public Date date;
    }
}
