/*
 * Applies a places search reply to the SearchCallback4 owner's screen on whatever thread runs it.
 * The reply is logged, mapped by Gson to PlacesResponse, and routed by owner.searchMode. Mode 1
 * fills or extends the result list and its adapter and shows the result views. Any other mode
 * turns place names into history suggestions and puts the current search text in front of a stored
 * history string. decodeLog supplies every tag and key string from the rb/rs tables.
 */
package app.ui;

import com.fenvatia.common.LogSEGVNP;
import com.fenvatia.common.Utils;
import com.fenvatia.common.UtilsString;

import java.util.ArrayList;
import com.google.gson.Gson;

final class ResponseHandler2 implements Runnable {

    private String str;
    private SearchCallback4 cb;

    private static byte[] rb = {};
    private static short[] rs;
    private static int offset = -1065159565;
    private static int shift = 124;
    private static int base = -508838154;

    ResponseHandler2(SearchCallback4 callback, String responseStr) {

        this.cb = callback;
        this.str = responseStr;

    }

    @Override
    public final void run() {
        StringBuilder stringBuilder = new StringBuilder().append(
                decodeLog(1065159565, 508838205, (short) -4, -125, (byte) 0).intern());
        stringBuilder.append(this.str);
        LogSEGVNP.d(decodeLog(1065159569, 508838237, (short) 16, -125, (byte) 0).intern(),
                stringBuilder.toString());


        PlacesResponse mPlaceResponses = new Gson().fromJson(this.str, PlacesResponse.class);

        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
        cb.owner.viewLoading.setVisibility(8);

        cb.owner.isLoading = true;
        // A null reply, missing data, or null or empty places all count as empty: isLoading is
        // reset, and in mode 1 the empty view is left as it is.
        if (mPlaceResponses == null || !(mPlaceResponses.data != null) || mPlaceResponses.data.places == null
                || mPlaceResponses.data.places.size() == 0) {
            cb.owner.isLoading = false;
            if (cb.owner.searchMode == 1) {
                if (this.cb.stopOnEmpty) {
                    return;
                }
            } else {
                this.cb.owner.tvEmpty.setVisibility(0);
            }
            return;
        }
        if (cb.owner.searchMode == 1) {
            // clearList replaces the list; otherwise the new page is appended.
            if (cb.clearList) {
                cb.owner.resultItems.clear();

            }

            // Sorting by distance happens only when both sort fields are set and sortType matches
            // a fixed value.
            if (!UtilsString.isNullOrEmpty(cb.sortType) && !UtilsString.isNullOrEmpty(cb.sortValue)
                    && cb.sortType.equals(decodeLog(1065159572, 508838254, (short) -98, -125, (byte) 0).intern())) {
                Utils.sortDistance(mPlaceResponses.data.places);
            }


            cb.owner.resultItems.addAll(mPlaceResponses.data.places);

            if (cb.owner.resultAdapter != null) {
                // Both branches rebind the list; pageMode 2 also reattaches the adapter to
                // recycleviewOther.
                if (cb.owner.pageMode != 2) {
                    cb.owner.resultAdapter.places = cb.owner.resultItems;
                    cb.owner.resultAdapter.notifyDataSetChanged();
                } else {
                    cb.owner.resultAdapter.places = cb.owner.resultItems;
                    cb.owner.resultAdapter.notifyDataSetChanged();
                    cb.owner.recycleviewOther.setAdapter(cb.owner.resultAdapter);
                }

            } else {

                cb.owner.resultAdapter = new PlaceListAdapter(cb.owner, cb.owner.resultItems);

                cb.owner.resultAdapter.searchResult = cb.owner.searchType;
                cb.owner.recycleviewOther.setAdapter(cb.owner.resultAdapter);
            }
            cb.owner.recycleviewSearch.setVisibility(8);
            cb.owner.recycleviewOther.setVisibility(0);
            cb.owner.liFilterInfo.setVisibility(8);
            cb.owner.liFilter.setVisibility(0);
            cb.owner.liAction.setVisibility(8);
            return;

        }
        // History suggestions are rebuilt from scratch on each reply, one TextValue per place
        // name.
        cb.owner.historyItems = new ArrayList<>();

        int i = 0;
        while (i < mPlaceResponses.data.places.size()) {

            cb.owner.historyItems.add(new TextValue(mPlaceResponses.data.places.get(i).name));
            i++;
        }
        cb.owner.historyAdapter.items = cb.owner.historyItems;
        cb.owner.recycleviewSearch.setAdapter(cb.owner.historyAdapter);
        cb.owner.recycleviewSearch.setVisibility(0);
        cb.owner.recycleviewOther.setVisibility(8);

        cb.owner.viewLoading.setVisibility(8);
        cb.owner.tvEmpty.setVisibility(8);

        String text = "";
        // The earlier history is read only when the activity has an intent and the key exists;
        // otherwise it starts empty.
        if (!(cb.owner.getIntent() == null
        ) && cb.owner.prefs.checkKey(decodeLog(1065159580, 508838257, (short) -96, -125, (byte) 0).intern())) {
            text = cb.owner.prefs.getString(decodeLog(1065159580, 508838257, (short) -96, -125, (byte) 0).intern());
        }
        // The new value is the search text, a fixed separator, then the old value, so the newest
        // search leads and the string grows with each call.
        String sVal = new StringBuilder().append(cb.owner.edtSearch.getText().toString()).append(decodeLog(1065159591, 508838198, (short) 124, -125, (byte) 0).intern()).append(text).toString();
        cb.owner.prefs.setString(decodeLog(1065159580, 508838257, (short) -96, -125, (byte) 0).intern(), sVal);
    }

    private static String decodeLog(int len, int num_, short indexInt, int offset, byte index) {
        StringBuilder builder = new StringBuilder();
        // With offset -125, as every call here passes, count is -125 + 124 = -1, so flag is 1 and
        // the length comes from the table instead.
        int count = offset + shift;
        int flag = (count == -1) ? 1 : 0;
        if (flag != 0) {
            if (rb != null) {
                count = (byte) (rb[ResponseHandler2.offset + len] + shift);
            } else {
                count = (short) (rs[ResponseHandler2.offset + len] + shift);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            int position = len + count - 2 + ResponseHandler2.offset + flag;
            // The first char is num_ + base; each later one adds the delta (table entry +
            // indexInt) XOR index to the previous char, walking the table backwards from position.
            char c = (char) (num_ + base);
            builder.append(c);
            for (int i = 1; i < count; ++i) {
                if (rb != null) {
                    c += (byte) (rb[position] + indexInt) ^ index;
                } else {
                    c += (short) (rs[position] + indexInt) ^ index;
                }
                --position;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
