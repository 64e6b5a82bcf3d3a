/*
 * Handles a places-search reply held as a JSON string: run() parses it with Gson into a
 * PlacesResponse, adds its places to the owning search activity reached through parent, and then
 * branches on the response code. One code fills the nearby list. One group of codes opens
 * NearbyPlaceActivity with the activity's location, city, places, place type, type list and city
 * response passed as JSON extras. Another group fills the search results or the empty view, and
 * any other code fills the featured list. Log tags, extra keys and compared codes all come from
 * the two decoding helpers, and the static counters flowCounter and flowSeed are shared by every
 * instance.
 */
package app.ui;

import android.content.Intent;

import com.fenvatia.common.LogSEGVNP;
import com.fenvatia.common.Utils;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class SearchResultTask implements Runnable {
    /**
     * Each update stores the other counter plus a constant, reduced modulo 128, so flowCounter and
     * flowSeed both stay in 0..127; a few branches in this class pick their path by the parity of
     * the new value.
     */
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Passed to BlockCipher.decryptBlock as the key; each call works on a clone, so this shared
     * array is left as is for later calls.
     */
    private static int[] cipherKey = {};
    /**
     * Seed for StringDecoder7.decode and, multiplied by the char position, part of the per-char
     * mask in decryptChars; the arithmetic is done in long and cut to 16 bits by the char cast.
     */
    private static long decodeKey = 8339454963592501422L;
    private SearchCallback3 parent;
    private String query;

    SearchResultTask(SearchCallback3 searchCallback, String json) {
        this.parent = searchCallback;
        this.query = json;
    }

    // Decodes an obfuscated string stored as packed int blocks, two chars per int.
    private static String decryptBlocks(int[] blocks, int length) {
        int next = flowSeed + 123;
        flowCounter = next % 128;
        char[] block = new char[4];
        char[] result = new char[blocks.length << 1];
        int[] key = (int[]) cipherKey.clone();
        next = flowCounter + 103;
        flowSeed = next % 128;
        // Each step consumes two ints, so blocks must have an even length; for example, four ints
        // give eight chars, with ints 0 and 1 filling chars 0 to 3 and ints 2 and 3 filling chars
        // 4 to 7.
        for (int index = 0; index < blocks.length; index += 2) {
            next = flowSeed + 125;
            flowCounter = next % 128;
            // The high 16 bits give the first char of each pair and the low 16 bits the second;
            // the cast to char drops the rest.
            block[0] = (char) (blocks[index] >> 16);
            block[1] = (char) blocks[index];
            int following = index + 1;
            block[2] = (char) (blocks[following] >> 16);
            block[3] = (char) blocks[following];
            BlockCipher.decryptBlock(block, key, false);
            // Two ints decode to four chars, so the output position is twice the input index.
            int offset = index << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // Only the first length chars are kept, which drops the padding that fills out the last
        // block.
        return new String(result, 0, length);
    }

    // Decodes an obfuscated string; the first four decoded chars serve as the running key.
    private static String decryptChars(char[] encoded, int offset) {
        int next = flowCounter + 59;
        flowSeed = next % 128;
        char[] chars = StringDecoder7.decode(decodeKey, encoded, offset);
        next = flowSeed + 45;
        flowCounter = next % 128;
        int index = 4;
        while (index < chars.length) {
            next = flowSeed + 65;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                chars[index] = (char) (int) ((chars[index] & chars[index * 4]) - (index << 5) / decodeKey);
                index += 55;
            } else {
                // Example for index 5: the char is XORed with chars[1] and with decodeKey times 1,
                // and only the low 16 bits of the long result are kept.
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey);
                index++;
            }
            next = flowCounter + 83;
            flowSeed = next % 128;
        }
        // The four leading key chars are dropped from the returned text.
        return new String(chars, 4, chars.length - 4);
    }

    @Override // java.lang.Runnable
    public final void run() {
        int next;
        // The raw JSON is logged before parsing, so it is on record even when the parse or a later
        // step fails.
        String message = decryptBlocks(new int[]{}, 4).intern() + this.query;
        LogSEGVNP.d(decryptChars(new char[]{}, 0).intern(), message);
        PlacesResponse placesResponse = new Gson().fromJson(this.query, PlacesResponse.class);
        this.parent.searchActivity.active = true;
        // The places are added before the distance sort below, so the activity's items keep the
        // order in which the server sent them.
        this.parent.searchActivity.items.addAll(placesResponse.data.places);
        LogSEGVNP.d(decryptChars(new char[]{}, 0).intern(), placesResponse.code);
        if (Utils.checkGPS(this.parent.searchActivity)) {
            next = flowCounter + 51;
            flowSeed = next % 128;
            if (placesResponse != null && placesResponse.data != null && placesResponse.data.places != null && placesResponse.data.places.size() > 0) {
                // Sorting needs GPS to be available and a non-empty list; otherwise the server
                // order is kept.
                Utils.sortDistance(placesResponse.data.places);
            }
        }
        // A match on this code skips every other branch and fills the nearby section further down.
        if (!decryptBlocks(new int[]{}, 16).intern().equals(placesResponse.code)) {
            // A match on either of these two codes skips the NearbyPlaceActivity path and goes to
            // the search-result display further down.
            if (!decryptChars(new char[]{}, 0).intern().equals(placesResponse.code)
                    && !decryptBlocks(new int[]{}, 13).intern().equals(placesResponse.code)) {
                if (!decryptBlocks(new int[]{}, 17).intern().equals(placesResponse.code)
                        && !decryptChars(new char[]{}, 0).intern().equals(placesResponse.code)) {
                    next = flowCounter + 103;
                    flowSeed = next % 128;
                    // Codes that match none of the compared constants end in this block, which
                    // fills the featured list and returns.
                    if (!decryptChars(new char[]{}, 0).intern().equals(placesResponse.code)) {
                        this.parent.searchActivity.statusMap.put(SearchActivity2.getTagOne(), 1);
                        this.parent.searchActivity.runOnUiThread(new StatusRunnable(this.parent.searchActivity));
                        if (placesResponse != null && placesResponse.data != null && placesResponse.data.places != null) {
                            next = flowSeed + 87;
                            flowCounter = next % 128;
                            // 0 and 8 are View.VISIBLE and View.GONE.
                            this.parent.searchActivity.emptyView.setVisibility(0);
                        } else {
                            this.parent.searchActivity.emptyView.setVisibility(8);
                        }
                        this.parent.searchActivity.highlightAdapter = new HighlightListAdapter(this.parent.searchActivity, placesResponse.data.places);
                        this.parent.searchActivity.featuredRecycler.setAdapter(this.parent.searchActivity.highlightAdapter);
                        return;
                    }
                }
                // Reached only for the three codes excluded above; all three open
                // NearbyPlaceActivity, and only the second one adds an extra flag.
                Intent intent;
                if (decryptBlocks(new int[]{}, 17).intern().equals(placesResponse.code)) {
                    intent = new Intent(this.parent.searchActivity, NearbyPlaceActivity.class);
                } else if (decryptChars(new char[]{}, 0).intern().equals(placesResponse.code)) {
                    intent = new Intent(this.parent.searchActivity, NearbyPlaceActivity.class);
                    intent.putExtra(decryptChars(new char[]{}, 0).intern(), decryptBlocks(new int[]{}, 28).intern());
                } else {
                    intent = new Intent(this.parent.searchActivity, NearbyPlaceActivity.class);
                }
                String locationKey = decryptBlocks(new int[]{}, 4).intern();
                Gson locationParser = new Gson();
                City2 location = this.parent.searchActivity.intentLocation;
                String locationJson;
                // A missing value is written as the JSON literal null through JsonNull, so the
                // receiving screen always finds the key; the same pattern is used for each extra
                // below.
                if (location == null) {
                    next = flowSeed + 1;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        locationJson = locationParser.toJson(JsonNull.INSTANCE);
                        int trap = 88 / 0;
                    } else {
                        locationJson = locationParser.toJson(JsonNull.INSTANCE);
                    }
                } else {
                    locationJson = locationParser.toJson(location, location.getClass());
                }
                intent.putExtra(locationKey, locationJson);
                String cityKey = decryptBlocks(new int[]{}, 13).intern();
                Gson cityParser = new Gson();
                City2 city = this.parent.searchActivity.defaultLocation;
                intent.putExtra(cityKey, city == null ? cityParser.toJson(JsonNull.INSTANCE) : cityParser.toJson(city, city.getClass()));
                String itemsKey = decryptBlocks(new int[]{}, 4).intern();
                Gson itemsParser = new Gson();
                ArrayList<Place3> items = placesResponse.data.places;
                intent.putExtra(itemsKey, items == null ? itemsParser.toJson(JsonNull.INSTANCE) : itemsParser.toJson(items, items.getClass()));
                // A place type is looked up only when none was chosen before and a type list
                // exists; the first entry that passes the check becomes pendingItem and the loop
                // stops.
                if (this.parent.searchActivity.pendingItem == null && this.parent.searchActivity.resultsProvider != null) {
                    for (int index = 0; index < this.parent.searchActivity.resultsProvider.data.placeTypes.size(); index++) {
                        next = flowSeed + 121;
                        flowCounter = next % 128;
                        if (next % 2 != 0) {
                            boolean matches = this.parent.searchActivity.resultsProvider.data.placeTypes.equals(this.parent.searchActivity.currentTypeName);
                            int trap = 43 / 0;
                            if (!matches) {
                                continue;
                            }
                        } else if (!this.parent.searchActivity.resultsProvider.data.placeTypes.equals(this.parent.searchActivity.currentTypeName)) {
                            continue;
                        }
                        this.parent.searchActivity.pendingItem = this.parent.searchActivity.resultsProvider.data.placeTypes.get(index);
                        break;
                    }
                }
                // Falls back to a PlaceType built from currentTypeName, titled from one of two
                // string resources when the name matches one of two decoded names, or with an
                // empty title otherwise.
                if (this.parent.searchActivity.pendingItem == null) {
                    String title;
                    if (this.parent.searchActivity.currentTypeName.equals(decryptChars(new char[]{}, 0).intern())) {
                        title = this.parent.searchActivity.getString(R.string.nhahang);
                    } else if (this.parent.searchActivity.currentTypeName.equals(decryptChars(new char[]{}, 0).intern())) {
                        title = this.parent.searchActivity.getString(R.string.douong);
                    } else {
                        title = "";
                    }
                    this.parent.searchActivity.pendingItem = new PlaceType(this.parent.searchActivity.currentTypeName, title, title);
                }
                String typeKey = decryptBlocks(new int[]{}, 14).intern();
                Gson typeParser = new Gson();
                PlaceType placeType = this.parent.searchActivity.pendingItem;
                intent.putExtra(typeKey, placeType == null ? typeParser.toJson(JsonNull.INSTANCE) : typeParser.toJson(placeType, placeType.getClass()));
                String typesKey = decryptBlocks(new int[]{}, 16).intern();
                Gson typesParser = new Gson();
                PlaceTypesResponse placeTypes = this.parent.searchActivity.resultsProvider;
                intent.putExtra(typesKey, placeTypes == null ? typesParser.toJson(JsonNull.INSTANCE) : typesParser.toJson(placeTypes, placeTypes.getClass()));
                String cityResponseKey = decryptBlocks(new int[]{}, 11).intern();
                Gson cityResponseParser = new Gson();
                CityResponse cityResponse = this.parent.searchActivity.suggestionHolder;
                intent.putExtra(cityResponseKey, cityResponse == null ? cityResponseParser.toJson(JsonNull.INSTANCE) : cityResponseParser.toJson(cityResponse, cityResponse.getClass()));
                // The reply comes back to the activity's onActivityResult with request code 100.
                this.parent.searchActivity.startActivityForResult(intent, 100);
                return;
            }
            // Search-result path: the loading view is hidden first, then either a list or the
            // empty view is shown.
            SearchActivity2.getLoadingView(this.parent.searchActivity).setVisibility(8);
            if (placesResponse != null && placesResponse.data != null) {
                next = flowCounter + 109;
                flowSeed = next % 128;
                ArrayList<Place3> items;
                if (next % 2 == 0) {
                    items = placesResponse.data.places;
                    ((SearchResultTask) null).callSuperHashCode();
                } else {
                    items = placesResponse.data.places;
                }
                // A non-null, non-empty places list shows the recycler; every other case falls
                // through to the empty view below.
                if (items != null && placesResponse.data.places.size() != 0) {
                    this.parent.searchActivity.emptyView.setVisibility(8);
                    this.parent.searchActivity.searchRecycler.setVisibility(0);
                    // One code shows full place rows backed by the type list; any other code in
                    // this path shows only the place names as TextValue items.
                    if (decryptChars(new char[]{}, 0).intern().equals(placesResponse.code)) {
                        this.parent.searchActivity.placeListAdapter = new PlaceListAdapter(this.parent.searchActivity, placesResponse.data.places);
                        this.parent.searchActivity.placeListAdapter.searchResult = this.parent.searchActivity.resultsProvider;
                        this.parent.searchActivity.searchRecycler.setVisibility(0);
                        this.parent.searchActivity.searchRecycler.setAdapter(this.parent.searchActivity.placeListAdapter);
                        return;
                    }
                    // A fresh list replaces the earlier suggestions rather than adding to them.
                    this.parent.searchActivity.suggestions1 = new ArrayList<>();
                    next = flowCounter + 73;
                    flowSeed = next % 128;
                    for (int index = 0; index < placesResponse.data.places.size(); index++) {
                        this.parent.searchActivity.suggestions1.add(new TextValue(placesResponse.data.places.get(index).name));
                    }
                    this.parent.searchActivity.listAdapter1.items = this.parent.searchActivity.suggestions1;
                    this.parent.searchActivity.searchRecycler.setVisibility(0);
                    this.parent.searchActivity.searchRecycler.setAdapter(this.parent.searchActivity.listAdapter1);
                    return;
                }
            }
            // Empty or missing results hide the recycler and show the empty view.
            this.parent.searchActivity.emptyView.setVisibility(0);
            this.parent.searchActivity.searchRecycler.setVisibility(8);
            next = flowSeed + 109;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ((SearchResultTask) null).callSuperHashCode();
            }
            return;
        }
        // Nearby path: status tag two is set and StatusRunnable is posted to the UI thread before
        // the section is filled.
        this.parent.searchActivity.statusMap.put(SearchActivity2.getTagTwo(), 1);
        this.parent.searchActivity.runOnUiThread(new StatusRunnable(this.parent.searchActivity));
        if (placesResponse == null) {
            this.parent.searchActivity.liDiemDenGanDay.setVisibility(8);
        } else {
            next = flowSeed + 91;
            flowCounter = next % 128;
            PlacesResponse.PlacesData placesData = placesResponse.data;
            if (next % 2 != 0) {
                ((SearchResultTask) null).callSuperHashCode();
            }
            // The nearby section is shown only when both the data block and its places list exist;
            // otherwise it is hidden.
            if (placesData == null) {
                this.parent.searchActivity.liDiemDenGanDay.setVisibility(8);
            } else if (placesData.places != null) {
                this.parent.searchActivity.liDiemDenGanDay.setVisibility(0);
                next = flowSeed + 85;
                flowCounter = next % 128;
            } else {
                this.parent.searchActivity.liDiemDenGanDay.setVisibility(8);
            }
        }
        // Uses the PlaceListAdapter constructor that takes the extra byte argument, and shares
        // resultsProvider as the search result, as the search-result list does.
        this.parent.searchActivity.nearbyAdapter = new PlaceListAdapter(this.parent.searchActivity, placesResponse.data.places, (byte) 0);
        this.parent.searchActivity.nearbyAdapter.searchResult = this.parent.searchActivity.resultsProvider;
        this.parent.searchActivity.nearbyRecycler.setAdapter(this.parent.searchActivity.nearbyAdapter);
    }

    /**
     * Returns Object's hash code, so any override further down the hierarchy is bypassed.
     */
    private int callSuperHashCode() {
        return super.hashCode();
    }
}
