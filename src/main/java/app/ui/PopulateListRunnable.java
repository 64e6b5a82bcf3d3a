/*
 * Runs on the UI thread with a search response and records status 1 under a new request id. It
 * then parses the JSON into the activity's results provider and fills the recycler view with seven
 * place types plus a trailing "more" entry.
 */
package app.ui;

import com.fenvatia.common.LogSEGVNP;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import com.google.gson.Gson;

final class PopulateListRunnable implements Runnable {
    private static long key = -2092027186453440811L;
    private static char[] table = {};

    private String responseJson;
    final SearchRequestHandler handler;

    @Override
    public final void run() {
        SearchActivity2 host;
        // Status 1 is stored, and a StatusRunnable for the host is queued before parsing begins.
        handler.searchActivity.statusMap.put(SearchActivity2.nextRequestId(), 1);
        host = handler.searchActivity;
        host.runOnUiThread(new StatusRunnable(host));
        String message = decode(4, 0, '\0').intern() + responseJson;
        LogSEGVNP.d(decode(3, 4, '\u425d').intern(), message);
        // Replaces the activity's shared resultsProvider, which the loop below reads from.
        handler.searchActivity.resultsProvider = new Gson().fromJson(responseJson, PlaceTypesResponse.class);

        ArrayList<PlaceType> items = new ArrayList<>();

        // the first seven place types, followed by a "more" entry
        for (int i = 0; i < 7; i++) {
            // Needs at least seven place types, because a shorter list makes get throw
            // IndexOutOfBoundsException.
            items.add(handler.searchActivity.resultsProvider.data.placeTypes.get(i));
        }

        // Uses the localized "more" string for both text fields, so the adapter receives eight
        // items.
        items.add(new PlaceType(decode(2, 7, '\u7bc4').intern(), "", handler.searchActivity.getString(R.string.more),
                handler.searchActivity.getString(R.string.more),
                R.drawable.ic_seg_60_3cham, "", "", null));
        handler.searchActivity.placeTypeAdapter = new DrinkListAdapter(handler.searchActivity,
                items, new ItemClickHandler2(this));
        handler.searchActivity.recyclerView.setAdapter(handler.searchActivity.placeTypeAdapter);
    }

    PopulateListRunnable(SearchRequestHandler value1, String value2) {
        this.handler = value1;
        this.responseJson = value2;
    }

    // Decodes an encoded string constant stored in the table at the given offset.
    private static String decode(int length, int offset, char mask) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // XORs each table char with its position times key and then with mask, keeping the low
            // 16 bits.
            out[i] = (char) (table[offset + i] ^ (long) i * key ^ mask);
        }
        return new String(out);
    }
}
