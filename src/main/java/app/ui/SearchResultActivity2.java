/*
 * Sets up the hotel result screen. It reads the keyword, dates and search type from the intent and
 * finds its views. It wires the RecyclerView to HotelListAdapter, with ScrollLoadListener4 for
 * paging and listeners for the toggle, sort, filter, reload and map card. requestSearch resets
 * paging and installs an empty SearchResponse, so the empty view shows at first. The loading flag
 * gates paging: loadMoreHotels counts a page only when no load runs, and prepareResults clears the
 * flag. Map markers are tagged with their index in results.hotels, and a marker click hands that
 * tag to the map card.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralleza.entity.respon.SearchResponse;

import java.text.SimpleDateFormat;

// Hotels found for a place or a name: a list (pages loaded on scroll) or a map, sort and filter
public class SearchResultActivity2 extends BaseActivity5 implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    GoogleApiClient apiClient;
    GoogleMap map;
    HotelListAdapter adapter;
    /**
     * Current answer, read by updateResultViews and showHotelsOnMap; a null value counts as empty.
     */
    SearchResponse results;
    RecyclerView hotelList;
    View headerView, loadMoreView, listLayout, mapLayout, mapCard, resultContainer, emptyView;
    TextView toggleButton;
    /**
     * 1-based page number; resetPaging sets it back to 1.
     */
    int page = 1;
    /**
     * True while a page is loading; it blocks loadMoreHotels and the scroll listener.
     */
    boolean loading;
    String keyword, checkIn, checkOut, searchType, sortLabel, sortKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_search_result);
        initHeader();
        keyword = getIntent().getStringExtra(ActivityNavigator.decodeChars(new char[]{}, true, 22, 160, 12).intern());
        checkIn = getIntent().getStringExtra(ActivityNavigator.decodeChars(new char[]{}, true, 22, 160, 2).intern());
        checkOut = getIntent().getStringExtra(ActivityNavigator.decodeChars(new char[]{}, true, 23, 161, 15).intern());
        searchType = getIntent().getStringExtra(ActivityNavigator.decodeInts(new int[]{}, 23).intern());
        headerView = findViewById(R.id.llHeader);
        loadMoreView = findViewById(R.id.llLoadMore);
        listLayout = findViewById(R.id.llList);
        mapLayout = findViewById(R.id.mapContainer);
        mapCard = findViewById(R.id.llMapCard);
        resultContainer = findViewById(R.id.flContent);
        emptyView = findViewById(R.id.tvEmpty);
        toggleButton = (TextView) findViewById(R.id.tvToggle);
        hotelList = (RecyclerView) findViewById(R.id.rcvHotel);
        adapter = new HotelListAdapter(this, false);
        adapter.itemClickListener = new ItemClickListener6(this);
        hotelList.setLayoutManager(new LinearLayoutManager(this));
        hotelList.setAdapter(adapter);
        hotelList.addOnScrollListener(new ScrollLoadListener4(this));
        toggleButton.setOnClickListener(new ListToggleListener(this));
        findViewById(R.id.tvSort).setOnClickListener(new DialogClickListener(this));
        findViewById(R.id.tvFilter).setOnClickListener(new ApplyClickListener(this));
        findViewById(R.id.btnReload).setOnClickListener(new ActionClickListener8(this));
        mapCard.setOnClickListener(new TagClickListener(this));
        // MapSetupTask2 runs directly on this thread and is not posted.
        new MapSetupTask2(this).run();
        // The first search runs after the adapter and views exist, so updateResultViews can set
        // their visibility.
        requestSearch();
    }

    // The hotel search has no request in the code (BookingApi has none): the list stays as the last answer left it
    final void requestSearch() {
        // Paging is reset before results are replaced, so a later loadMoreHotels starts from page
        // 2.
        resetPaging();
        results = new SearchResponse();
        updateResultViews();
    }

    final void loadMoreHotels() {
        // A call made while a load is running does nothing, so bottom-scroll callbacks add at most
        // one page.
        if (loading) {
            return;
        }
        // E.g. after the first page, page goes from 1 to 2 and the load-more footer shows until
        // onSearchCompleted hides it.
        page++;
        loading = true;
        loadMoreView.setVisibility(View.VISIBLE);
    }

    final void resetPaging() {
        page = 1;
        loading = false;
    }

    final void hideLoading() {
        // loadingDialog is set to null after dismiss, so a second call does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    final void updateResultViews() {
        // Null results and an empty hotel list are treated alike: only the empty view shows.
        boolean empty = results == null || results.hotels.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        hotelList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    final void prepareResults() {
        // Clearing loading lets the next scroll to the bottom ask for another page.
        loading = false;
    }

    final void refreshList() {
        adapter.notifyDataSetChanged();
    }

    final void updateFilterBar() {
        headerView.setVisibility(View.VISIBLE);
    }

    final void onSearchCompleted() {
        loadMoreView.setVisibility(View.GONE);
    }

    // Opens the rooms of a hotel, as the recent hotels do
    final void selectItem(SearchResponse.HotelItem item) {
        // localizedText chooses between nameVi and name, and the chosen name is both sent and
        // given to RoomCallback.
        String name = localizedText(item.nameVi, item.name);
        // The check-in date is the start of searchParams' date range, formatted with a pattern
        // from RecentHotelsView. The nights and the room and guest counts are sent as strings.
        bookingApi.searchRooms(new SimpleDateFormat(RecentHotelsView.decodeString(8, 0, '\0').intern()).format(searchParams.dateRange.startDate),
                RecentHotelsView.decodeString(2, 8, '\0').intern(), String.valueOf(searchParams.getNightCount()), name, item.id,
                String.valueOf(searchParams.roomCount), String.valueOf(searchParams.adultCount), String.valueOf(searchParams.childCount),
                String.valueOf(searchParams.infantCount), searchParams.childAges, new RoomCallback(this, item.id, item, name));
    }

    // The map shows a marker for each hotel found; a marker's card carries the hotel's index
    final void showHotelsOnMap() {
        // Nothing is drawn until both the map is ready and an answer exists.
        if (map == null || results == null) {
            return;
        }
        // Old markers are cleared first, so repeated calls do not duplicate them.
        map.clear();
        for (int i = 0; i < results.hotels.size(); i++) {
            SearchResponse.HotelItem item = results.hotels.get(i);
            // Hotels without a location get no marker, but the index still counts, so tags match
            // list positions; e.g. hotel 3 is tagged 3 even if hotel 2 had no marker.
            if (item.location != null) {
                // The coordinates are strings parsed here; a malformed value makes parseDouble
                // throw NumberFormatException.
                map.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(item.location.latitude),
                        Double.parseDouble(item.location.longitude))).title(localizedText(item.nameVi, item.name))).setTag(i);
            }
        }
    }

    final void showList() {
        mapLayout.setVisibility(View.GONE);
        mapCard.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        toggleButton.setText(R.string.bh_ban_do);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The card takes the tapped marker's tag, that is, the hotel's index in results.hotels.
        mapCard.setTag(marker.getTag());
        mapCard.setVisibility(View.VISIBLE);
        // Returning false keeps the map's default marker behaviour, such as showing the title.
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Marker clicks reach this activity only once the map is ready.
        map.setOnMarkerClickListener(this);
    }

    /**
     * The connection callbacks are empty: connecting, suspension and failure change nothing on
     * this screen.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }
}
