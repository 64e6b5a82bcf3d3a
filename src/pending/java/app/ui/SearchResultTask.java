package app.ui;

import android.content.Intent;

import com.fenvatia.common.LogSEGVNP;
import com.fenvatia.common.Utils;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class SearchResultTask implements Runnable {
    private static int flowCounter;
    private static int flowSeed = 1;
    private static int[] cipherKey = {};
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
        for (int index = 0; index < blocks.length; index += 2) {
            next = flowSeed + 125;
            flowCounter = next % 128;
            block[0] = (char) (blocks[index] >> 16);
            block[1] = (char) blocks[index];
            int following = index + 1;
            block[2] = (char) (blocks[following] >> 16);
            block[3] = (char) blocks[following];
            BlockCipher.decryptBlock(block, key, false);
            int offset = index << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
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
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey);
                index++;
            }
            next = flowCounter + 83;
            flowSeed = next % 128;
        }
        return new String(chars, 4, chars.length - 4);
    }

    @Override // java.lang.Runnable
    public final void run() {
        int next;
        String message = decryptBlocks(new int[]{}, 4).intern() + this.query;
        LogSEGVNP.d(decryptChars(new char[]{}, 0).intern(), message);
        PlacesResponse placesResponse = new Gson().fromJson(this.query, PlacesResponse.class);
        this.parent.searchActivity.active = true;
        SearchActivity2.getPlaceItems(this.parent.searchActivity).addAll(placesResponse.data.items);
        LogSEGVNP.d(decryptChars(new char[]{}, 0).intern(), placesResponse.code);
        if (Utils.checkGPS(this.parent.searchActivity)) {
            next = flowCounter + 51;
            flowSeed = next % 128;
            if (placesResponse != null && placesResponse.data != null && placesResponse.data.items != null && placesResponse.data.items.size() > 0) {
                Utils.sortDistance(placesResponse.data.items);
            }
        }
        if (!decryptBlocks(new int[]{}, 16).intern().equals(placesResponse.code)) {
            if (!decryptChars(new char[]{}, 0).intern().equals(placesResponse.code)
                    && !decryptBlocks(new int[]{}, 13).intern().equals(placesResponse.code)) {
                if (!decryptBlocks(new int[]{}, 17).intern().equals(placesResponse.code)
                        && !decryptChars(new char[]{}, 0).intern().equals(placesResponse.code)) {
                    next = flowCounter + 103;
                    flowSeed = next % 128;
                    if (!decryptChars(new char[]{}, 0).intern().equals(placesResponse.code)) {
                        this.parent.searchActivity.statusMap.put(SearchActivity2.getTagOne(), 1);
                        this.parent.searchActivity.runOnUiThread(new StatusRunnable(this.parent.searchActivity));
                        if (placesResponse != null && placesResponse.data != null && placesResponse.data.items != null) {
                            next = flowSeed + 87;
                            flowCounter = next % 128;
                            SearchActivity2.getEmptyView(this.parent.searchActivity).setVisibility(0);
                        } else {
                            SearchActivity2.getEmptyView(this.parent.searchActivity).setVisibility(8);
                        }
                        this.parent.searchActivity.highlightAdapter = new HighlightListAdapter(this.parent.searchActivity, placesResponse.data.items);
                        SearchActivity2.getRecyclerView(this.parent.searchActivity).setAdapter(this.parent.searchActivity.highlightAdapter);
                        return;
                    }
                }
                Intent intent;
                if (decryptBlocks(new int[]{}, 17).intern().equals(placesResponse.code)) {
                    intent = new Intent(this.parent.searchActivity, HighlightsActivity2.class);
                } else if (decryptChars(new char[]{}, 0).intern().equals(placesResponse.code)) {
                    intent = new Intent(this.parent.searchActivity, HighlightsActivity2.class);
                    intent.putExtra(decryptChars(new char[]{}, 0).intern(), decryptBlocks(new int[]{}, 28).intern());
                } else {
                    intent = new Intent(this.parent.searchActivity, NearbyPlaceActivity.class);
                }
                String locationKey = decryptBlocks(new int[]{}, 4).intern();
                Gson locationParser = new Gson();
                City2 location = this.parent.searchActivity.intentLocation;
                String locationJson;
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
                City2 city = SearchActivity2.getIntentCity(this.parent.searchActivity);
                intent.putExtra(cityKey, city == null ? cityParser.toJson(JsonNull.INSTANCE) : cityParser.toJson(city, city.getClass()));
                String itemsKey = decryptBlocks(new int[]{}, 4).intern();
                Gson itemsParser = new Gson();
                ArrayList<PlaceItem> items = placesResponse.data.items;
                intent.putExtra(itemsKey, items == null ? itemsParser.toJson(JsonNull.INSTANCE) : itemsParser.toJson(items, items.getClass()));
                if (this.parent.searchActivity.pendingItem == null && SearchActivity2.getPlaceTypes(this.parent.searchActivity) != null) {
                    for (int index = 0; index < SearchActivity2.getPlaceTypes(this.parent.searchActivity).data.types.size(); index++) {
                        next = flowSeed + 121;
                        flowCounter = next % 128;
                        if (next % 2 != 0) {
                            boolean matches = SearchActivity2.getPlaceTypes(this.parent.searchActivity).data.types.equals(SearchActivity2.getCurrentTypeName(this.parent.searchActivity));
                            int trap = 43 / 0;
                            if (!matches) {
                                continue;
                            }
                        } else if (!SearchActivity2.getPlaceTypes(this.parent.searchActivity).data.types.equals(SearchActivity2.getCurrentTypeName(this.parent.searchActivity))) {
                            continue;
                        }
                        this.parent.searchActivity.pendingItem = SearchActivity2.getPlaceTypes(this.parent.searchActivity).data.types.get(index);
                        break;
                    }
                }
                if (this.parent.searchActivity.pendingItem == null) {
                    String title;
                    if (SearchActivity2.getCurrentTypeName(this.parent.searchActivity).equals(decryptChars(new char[]{}, 0).intern())) {
                        title = this.parent.searchActivity.getString(R.string.nhahang);
                    } else if (SearchActivity2.getCurrentTypeName(this.parent.searchActivity).equals(decryptChars(new char[]{}, 0).intern())) {
                        title = this.parent.searchActivity.getString(R.string.douong);
                    } else {
                        title = "";
                    }
                    this.parent.searchActivity.pendingItem = new PlaceType(SearchActivity2.getCurrentTypeName(this.parent.searchActivity), title, title);
                }
                String typeKey = decryptBlocks(new int[]{}, 14).intern();
                Gson typeParser = new Gson();
                PlaceType placeType = this.parent.searchActivity.pendingItem;
                intent.putExtra(typeKey, placeType == null ? typeParser.toJson(JsonNull.INSTANCE) : typeParser.toJson(placeType, placeType.getClass()));
                String typesKey = decryptBlocks(new int[]{}, 16).intern();
                Gson typesParser = new Gson();
                PlaceTypesResponse placeTypes = SearchActivity2.getPlaceTypes(this.parent.searchActivity);
                intent.putExtra(typesKey, placeTypes == null ? typesParser.toJson(JsonNull.INSTANCE) : typesParser.toJson(placeTypes, placeTypes.getClass()));
                String cityResponseKey = decryptBlocks(new int[]{}, 11).intern();
                Gson cityResponseParser = new Gson();
                CityResponse cityResponse = SearchActivity2.getCityResponse(this.parent.searchActivity);
                intent.putExtra(cityResponseKey, cityResponse == null ? cityResponseParser.toJson(JsonNull.INSTANCE) : cityResponseParser.toJson(cityResponse, cityResponse.getClass()));
                this.parent.searchActivity.startActivityForResult(intent, 100);
                return;
            }
            SearchActivity2.getLoadingView(this.parent.searchActivity).setVisibility(8);
            if (placesResponse != null && placesResponse.data != null) {
                next = flowCounter + 109;
                flowSeed = next % 128;
                ArrayList<PlaceItem> items;
                if (next % 2 == 0) {
                    items = placesResponse.data.items;
                    ((SearchResultTask) null).callSuperHashCode();
                } else {
                    items = placesResponse.data.items;
                }
                if (items != null && placesResponse.data.items.size() != 0) {
                    SearchActivity2.getPlaceListContainer(this.parent.searchActivity).setVisibility(8);
                    SearchActivity2.getPlaceRecycler(this.parent.searchActivity).setVisibility(0);
                    if (decryptChars(new char[]{}, 0).intern().equals(placesResponse.code)) {
                        this.parent.searchActivity.placeListAdapter = new PlaceListAdapter(this.parent.searchActivity, placesResponse.data.items);
                        this.parent.searchActivity.placeListAdapter.searchResult = SearchActivity2.getPlaceTypes(this.parent.searchActivity);
                        SearchActivity2.getPlaceRecycler(this.parent.searchActivity).setVisibility(0);
                        SearchActivity2.getPlaceRecycler(this.parent.searchActivity).setAdapter(this.parent.searchActivity.placeListAdapter);
                        return;
                    }
                    this.parent.searchActivity.suggestions = new ArrayList<>();
                    next = flowCounter + 73;
                    flowSeed = next % 128;
                    for (int index = 0; index < placesResponse.data.items.size(); index++) {
                        this.parent.searchActivity.suggestions.add(new TextValue(placesResponse.data.items.get(index).name));
                    }
                    SearchActivity2.getSuggestionAdapter(this.parent.searchActivity).places = this.parent.searchActivity.suggestions;
                    SearchActivity2.getPlaceRecycler(this.parent.searchActivity).setVisibility(0);
                    SearchActivity2.getPlaceRecycler(this.parent.searchActivity).setAdapter(SearchActivity2.getSuggestionAdapter(this.parent.searchActivity));
                    return;
                }
            }
            SearchActivity2.getPlaceListContainer(this.parent.searchActivity).setVisibility(0);
            SearchActivity2.getPlaceRecycler(this.parent.searchActivity).setVisibility(8);
            next = flowSeed + 109;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ((SearchResultTask) null).callSuperHashCode();
            }
            return;
        }
        this.parent.searchActivity.statusMap.put(SearchActivity2.getTagTwo(), 1);
        this.parent.searchActivity.runOnUiThread(new StatusRunnable(this.parent.searchActivity));
        if (placesResponse == null) {
            SearchActivity2.getNoResultView(this.parent.searchActivity).setVisibility(8);
        } else {
            next = flowSeed + 91;
            flowCounter = next % 128;
            PlacesResponse.PlacesData placesData = placesResponse.data;
            if (next % 2 != 0) {
                ((SearchResultTask) null).callSuperHashCode();
            }
            if (placesData == null) {
                SearchActivity2.getNoResultView(this.parent.searchActivity).setVisibility(8);
            } else if (placesData.items != null) {
                SearchActivity2.getNoResultView(this.parent.searchActivity).setVisibility(0);
                next = flowSeed + 85;
                flowCounter = next % 128;
            } else {
                SearchActivity2.getNoResultView(this.parent.searchActivity).setVisibility(8);
            }
        }
        this.parent.searchActivity.nearbyAdapter = new PlaceListAdapter(this.parent.searchActivity, placesResponse.data.items, (byte) 0);
        this.parent.searchActivity.nearbyAdapter.searchResult = SearchActivity2.getPlaceTypes(this.parent.searchActivity);
        SearchActivity2.getNearbyRecycler(this.parent.searchActivity).setAdapter(this.parent.searchActivity.nearbyAdapter);
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}
