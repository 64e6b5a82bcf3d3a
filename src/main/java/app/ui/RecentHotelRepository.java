/*
 * Stores the list as one Gson JSON array string under KEY in SecurePrefs; save reads the whole
 * list through load, edits it and writes it all back, so nothing is cached between calls.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralleza.entity.respon.SearchResponse;

import java.util.ArrayList;

// The hotels last opened, newest first, kept in the app's preferences
final class RecentHotelRepository {
    private static final String KEY = "bh_recent_hotels";
    private final SecurePrefs prefs;

    RecentHotelRepository(SecurePrefs prefs) {
        this.prefs = prefs;
    }

    final ArrayList<SearchResponse.HotelItem> load() {
        ArrayList<SearchResponse.HotelItem> items = new Gson().fromJson(prefs.getString(KEY, "[]"),
                new TypeToken<ArrayList<SearchResponse.HotelItem>>() {}.getType());
        // Gson yields null for empty input, so a blank stored value still loads as an empty list.
        return items == null ? new ArrayList<SearchResponse.HotelItem>() : items;
    }

    final void save(SearchResponse.HotelItem item) {
        ArrayList<SearchResponse.HotelItem> items = load();
        // Walks backwards so removals don't shift indices not yet visited; every entry with the
        // item's id goes, then the item is put first, with no limit on size.
        for (int i = items.size() - 1; i >= 0; i--) {
            // Each stored entry needs a non-null id, or this equals call throws.
            if (items.get(i).id.equals(item.id)) {
                items.remove(i);
            }
        }
        items.add(0, item);
        prefs.saveString(KEY, new Gson().toJson(items));
    }
}
