/*
 * Subclasses TypeToken so getType yields the generic List<Trip> type that Gson needs.
 */
package app.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;

final class TripHistoryListType extends TypeToken<List<Trip>> {
    TripHistoryListType() {
    }
}
