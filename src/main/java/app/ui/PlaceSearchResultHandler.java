/*
 * Handles one page of nearby-place search results on the UI thread. It logs the raw response,
 * parses it with Gson and appends the places to the activity's display list. It then updates or
 * creates the list adapter and refreshes the map pager. loadingMore is set again only when the
 * response holds a place list, so a page without one stops further loading on scroll.
 */
package app.ui;

import com.fenvatia.common.LogSEGVNP;
import com.google.gson.Gson;

final class PlaceSearchResultHandler implements Runnable {
    private String responseText;

    private static int[] decodeTable = new int[0];

    // decodes an obfuscated string constant
    private static String decodeStringInts(int[] ints, int length) {
        char[] chars = new char[4];
        char[] output = new char[ints.length << 1];
        // Each call works on its own copy of the static table.
        int[] mutableTable = (int[]) decodeTable.clone();
        // Each int holds two chars with the high half first, so every pair of ints yields four
        // output chars.
        for (int index = 0; index < ints.length; index += 2) {
            chars[0] = (char) (ints[index] >> 16);
            chars[1] = (char) ints[index];
            chars[2] = (char) (ints[index + 1] >> 16);
            chars[3] = (char) ints[index + 1];
            BlockCipher.decrypt(chars, mutableTable, false);
            output[index << 1] = chars[0];
            output[(index << 1) + 1] = chars[1];
            output[(index << 1) + 2] = chars[2];
            output[(index << 1) + 3] = chars[3];
        }
        return new String(output, 0, length);
    }

    PlaceSearchResultHandler(PlaceSearchCallback callback, String responseText) {
        this.outer = callback;
        this.responseText = responseText;
    }

    @Override
    public final void run() {
        StringBuilder builder = new StringBuilder().append(decodeStringInts(new int[]{1287447168, -1626197457}, 4).intern()).append(responseText);
        LogSEGVNP.d(decodeStringInts(new int[]{494335245, 910025931}, 3).intern(), builder.toString());
        PlacesResponse bodyResp = new Gson().fromJson(responseText, PlacesResponse.class);
        if (bodyResp != null && bodyResp.data != null && bodyResp.data.places != null) {
            outer.owner.loadingMore = true;
            for (int i = 0; i < bodyResp.data.places.size(); i++) {
                // Positions count from 0 within this response only.
                bodyResp.data.places.get(i).position = i;
            }
            // Appending rather than replacing keeps earlier pages in placeListDisplay.
            outer.owner.placeListDisplay.addAll(bodyResp.data.places);
            if (outer.owner.adapter != null) {
                outer.owner.adapter.updateData(outer.owner.placeListDisplay);
            } else {
                // When no adapter exists yet, it is built from this page's places alone and given
                // the activity's routeInfo as its filter.
                outer.owner.adapter = new PlaceAdapter2(outer.owner, bodyResp.data.places);
                outer.owner.adapter.filter = outer.owner.routeInfo;
                outer.owner.recyclerView.setAdapter(outer.owner.adapter);
            }
            // refreshPager redraws the markers and resets the pager to its first item.
            outer.owner.refreshPager();
            return;
        }
        // A missing response, data object or place list leaves the display list unchanged and
        // blocks further loading on scroll.
        outer.owner.loadingMore = false;
    }

    private PlaceSearchCallback outer;
}
