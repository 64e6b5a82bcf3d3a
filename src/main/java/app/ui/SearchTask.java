/*
 * Runs a debounced keyword search for HotelNavigator and turns the reply into suggestion rows. run
 * sends the request only when at least 500 ms have passed since the navigator's last recorded
 * timestamp, with this object as the response callback. onSuccess drops replies whose timestamp no
 * longer matches the navigator's latest one, so only the newest search updates the screen. Hits
 * are gathered in a fixed order (hotels, provinces, cities, then areas), stored in
 * navigator.resultItems and shown on the UI thread through StatusUpdater and ResultAdapterBinder.
 */
package app.ui;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import com.ralleza.entity.respon.HotelListResponse;
import com.google.gson.Gson;

/**
 *   Delayed search request and its response handler.
 */
final class SearchTask implements Runnable, GpsLocator.ResponseCallback {
    final HotelNavigator navigator;

    /**
     * Both are fixed at construction; timestamp identifies this search when its reply arrives.
     */
    private String keyword;
    private String timestamp;

    @Override
    public final void run() {
        long now = Calendar.getInstance().getTimeInMillis();
        // The stored timestamp must parse as a long and is compared with epoch milliseconds; with
        // last 1000 and now 1400 the gap is 400, under 500, so no request is sent.
        long last = Long.parseLong(HotelNavigator.getLastTimestamp(this.navigator));
        if (now - last >= 500L) {
            BookingApi api = this.navigator.bookingApi;
            String query = this.keyword;
            // build params
            JSONObject params = new JSONObject();
            try {
                // A JSONException from put is swallowed, and the request then goes out without the
                // query.
                params.put(BookingApi.decodeString(7, 782, (char) 0).intern(), query);
            } catch (JSONException e) {
            }
            JSONObject empty = new JSONObject();
            GpsLocator requester = api.requester;
            String code = BookingApi.decodeString(1, 789, (char) 0).intern();
            String label = BookingApi.decodeString(25, 790, '\ua827').intern();
            String servicePath = BookingApi.decodeString(3, 279, (char) 0).intern();
            // The request object is not kept; this SearchTask is its callback, and code is parsed
            // to an int for the request code and also passed on as text.
            new LocationJsonRequest(requester, requester.activity, PayloadBuilder2.buildPayload(servicePath, params, empty), Integer.parseInt(code), label, false, this, code);
        }
    }

    @Override
    public final void onSuccess(int requestCode, String json) {
        // Equal strings mean no newer search has replaced this one; otherwise the reply is dropped
        // without touching the UI.
        if (this.timestamp.compareTo(HotelNavigator.getLastTimestamp(this.navigator)) == 0) {
            Gson parser = this.navigator.jsonMapper;
            Object result = json == null ? null : parser.fromJson(new StringReader(json), HotelListResponse.class);
            HotelListResponse response = (HotelListResponse) HotelListResponse.class.cast(result);
            ArrayList<SearchSuggestion> items = new ArrayList<>();
            if (response.getHotels().length > 0) {
                for (int i = 0; i < response.getHotels().length; ++i) {
                    items.add(new SearchSuggestion(ApiEnums.SearchType.HOTEL, response.getHotels()[i]));
                }
            }

            if (response.getProvinces().length > 0) {
                for (int i = 0; i < response.getProvinces().length; ++i) {
                    items.add(new SearchSuggestion(ApiEnums.SearchType.PROVINCE, response.getProvinces()[i]));
                }
            }

            if (response.getCities().length > 0) {
                for (int i = 0; i < response.getCities().length; ++i) {
                    items.add(new SearchSuggestion(ApiEnums.SearchType.CITY, response.getCities()[i]));
                }
            }

            if (response.getAreas().length > 0) {
                for (int i = 0; i < response.getAreas().length; ++i) {
                    items.add(new SearchSuggestion(ApiEnums.SearchType.AREA, response.getAreas()[i]));
                }
            }

            // With no hits the screen shows ERROR, and resultItems keeps its previous list.
            if (items.size() == 0) {
                this.navigator.runOnUiThread(new StatusUpdater(this.navigator, HotelNavigator.SearchState.ERROR));
            } else {
                // resultItems is set before the adapter is bound, so SearchItemClickListener
                // indexes the same list the adapter shows.
                this.navigator.resultItems = items;
                this.navigator.runOnUiThread(new StatusUpdater(this.navigator, HotelNavigator.SearchState.COMPLETE));
                this.navigator.runOnUiThread(new ResultAdapterBinder(this, items));
            }
        }
    }

    @Override
    public final void onFailed(int requestCode, String label, String errorCode, String errorDesc) {
        HotelNavigator host = this.navigator;
        HotelNavigator.SearchState state = HotelNavigator.SearchState.ERROR;
        // Any failed request shows the error state, whatever the timestamp.
        host.runOnUiThread(new StatusUpdater(host, state));
    }

    SearchTask(HotelNavigator navigator, String searchText, String ts) {
        this.navigator = navigator;
        this.keyword = searchText;
        this.timestamp = ts;
    }
}
