/*
 * Shows past trips in a RecyclerView, requesting them 10 per page through TripHistoryParser with
 * this activity as the result callback. Scrolling to the last fully visible row appends a null
 * placeholder, advances pageIndex and requests the next page. The loading flag blocks overlapping
 * requests, and removeNullItems clears it after every success or error. onRefresh restarts from
 * page 0. Tapping a trip fetches its detail through TripDetailCall and HistoryLoadListener, then
 * opens TripDetailActivity, and a RESULT_OK from that screen closes this one too.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.gson.JsonNull;

/**
 * Lịch sử chuyến đi
 */
public class HistoryActivity2 extends BaseActivity4 implements SwipeRefreshLayout.OnRefreshListener, ResultCallback4 {

    static int phase = 1, lastPhase = 0;
    private static char decodeKey12 = 1571 - 1568;
    private static char[] alphabet = {};

    @FindViewer("rcl_histories_data")
    protected RecyclerView rclvHistories;
    @FindViewer("history_empty_alert_textview")
    protected TextView tvEmptyAlert;
    private LinearLayoutManager layoutManager;
    private HistoryAdapter5 adapter;
    /**
     * Zero-based page number sent with each request; the scroll listener increments it before
     * loading, and onRefresh resets it to 0.
     */
    private int pageIndex = 0;
    /**
     * True while a page request is outstanding; only removeNullItems and onRefresh clear it, so
     * scroll events cannot start a second request.
     */
    private boolean loading = false;
    /**
     * Cleared in onSuccess when hasItems() is true for a page after the first; while false,
     * scrolling requests nothing until onRefresh sets it again.
     */
    private boolean hasMore = true;
    private TripHistoryParser presenter;
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            HistoryActivity2 a = HistoryActivity2.this;
            if (a.hasMore && !a.loading) {
                // Example: with 10 trips, reaching position 9 (size minus 1) appends a null at
                // index 10, moves pageIndex from 0 to 1 and requests page 1; the null stays until
                // removeNullItems runs.
                if (a.layoutManager != null && a.layoutManager.findLastCompletelyVisibleItemPosition() == a.adapter.trips.size() - 1) {
                    a.adapter.trips.add(null);
                    a.adapter.notifyDataSetChanged();
                    a.pageIndex++;
                    a.loadNextPage();
                }
            }
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ParseViewer.getInstance().bind(this);
        setTitle(getString(R.string.lich_su_chuyendi));
        setLeftButton(0, null);
        setRightButton(R.drawable.ic_taxi_close, v -> {
            finish();
        });

        // Taps that deliver a null trip are ignored; otherwise the loading indicator is shown and
        // the detail is requested by tripId, and HistoryLoadListener opens the detail screen when
        // it arrives.
        adapter = new HistoryAdapter5(this, trip -> {
            if (trip != null) {
                runOnUiThread(new ShowLoadingRunnable(HistoryActivity2.this));
                ResultCallback4 callback = new HistoryLoadListener(HistoryActivity2.this);
                //Call API chi tiết
                BaseRequest<TripDetailRequest, Trip> detail = new TripDetailCall(HistoryActivity2.this, callback);
                detail.execute(new TripDetailRequest(trip.tripId));
            }
        });
        //Thiết lập danh sách
        layoutManager = new LinearLayoutManager(this);
        rclvHistories.setLayoutManager(layoutManager);
        rclvHistories.addItemDecoration(new SpacingDecoration(getResources().getDimensionPixelSize(R.dimen.distance_ten_dp)));
        rclvHistories.addOnScrollListener(scrollListener);
        rclvHistories.setAdapter(adapter);
        runOnUiThread(new ShowLoadingRunnable(HistoryActivity2.this));
        // Tải trang dữ liệu đầu tiên
        loadNextPage();
    }

    /**
     * Reads pageIndex at call time, so a caller must change pageIndex before loadNextPage, as the
     * scroll listener does.
     */
    private HistoryTripsRequest buildRequest() {
        HistoryTripsRequest request = new HistoryTripsRequest();
        request.page = pageIndex;
        request.pageSize = 10;
        return request;
    }

    private void loadNextPage() {
        // If neither removeNullItems nor onRefresh ever runs after a request, loading stays true
        // and no further page is requested.
        if (loading) return;
        loading = true;
        if (presenter == null) presenter = new TripHistoryParser(this, this);
        presenter.execute(buildRequest());
    }

    /**
     * Called by HistoryLoadListener after the detail request succeeds. The extra's key is computed
     * at run time by decode from resource strings; the trip is sent as Gson JSON, or as the JSON
     * null literal when trip is null. Request code 2012 is the one onActivityResult checks.
     */
    static void openTripDetail(HistoryActivity2 obj, Trip trip) {
        Intent intent = new Intent(obj, TripDetailActivity.class);
        String extra = HistoryActivity2.decode((byte)(obj.getResources().getString(R.string.vmb20_gia_re_nhat).substring(6, 7).length() + 58), new char[]{}, obj.getResources().getString(R.string.empty_list_type).substring(13, 14).codePointAt(0) - 24).intern();

        intent.putExtra(extra, trip == null ? obj.gson.toJson(JsonNull.INSTANCE) : obj.gson.toJson(trip, trip.getClass()));
        obj.startActivityForResult(intent, 2012);
    }

    // Decodes pairs of characters through the grid cipher; equal pairs are only shifted by the offset
    private static String decode(byte offset, char[] input, int length) {
        // Characters are located in CipherGrid using key decodeKey12, and each result index is
        // looked up in alphabet; output has exactly length slots.
        char[] alphabet = HistoryActivity2.alphabet;
        char key = decodeKey12;
        char[] output = new char[length];
        // Odd length: the last character is only shifted by offset and length drops by one so the
        // pair loop stops before it. For length 5, index 4 is shifted and pairs 0-1 and 2-3 go
        // through the grid.
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = input[pos];
                char second = input[pos + 1];
                if (first != second) {
                    int row1 = CipherGrid.row(first, key);
                    int column1 = CipherGrid.column(first, key);
                    int row2 = CipherGrid.row(second, key);
                    int column2 = CipherGrid.column(second, key);
                    // Same column: each character takes the cell one row on, as given by
                    // CipherGrid.next; for the same row below, one column on.
                    if (column1 == column2) {
                        output[pos] = alphabet[CipherGrid.cell(CipherGrid.next(row1, key), column1, key)];
                        output[pos + 1] = alphabet[CipherGrid.cell(CipherGrid.next(row2, key), column2, key)];
                    } else if (row1 == row2) {
                        output[pos] = alphabet[CipherGrid.cell(row1, CipherGrid.next(column1, key), key)];
                        output[pos + 1] = alphabet[CipherGrid.cell(row2, CipherGrid.next(column2, key), key)];
                    } else {
                        output[pos] = alphabet[CipherGrid.cell(row1, column2, key)];
                        output[pos + 1] = alphabet[CipherGrid.cell(row2, column1, key)];
                    }
                } else {
                    output[pos] = (char) (first - offset);
                    output[pos + 1] = (char) (second - offset);
                }
            }
        }
        return new String(output);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRefresh() {
        // Replaces the list and forces loading false, so page 0 is requested even if an earlier
        // request is still outstanding.
        if (adapter.trips != null) {
            adapter.trips.clear();
        }
        adapter.trips = new ArrayList<>();
        adapter.notifyDataSetChanged();
        loading = false;
        hasMore = true;
        pageIndex = 0;
        loadNextPage();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onSuccess(RequestType type, Object data) {
        // Only trip history results are expected here; any other type fails this cast with
        // ClassCastException.
        TripHistoryResponse response = (TripHistoryResponse) data;
        // If hasItems() is false, non-empty trips are appended. If it is true, page 0 shows the
        // empty alert and any later page ends paging by clearing hasMore.
        if (!response.hasItems()) {
            if (!AppUtils6.isNullOrEmpty(response.trips)) {
                adapter.trips.addAll(response.trips);
                adapter.notifyDataSetChanged();
                phase = (lastPhase + 63) % 128;
            }
        } else {
            //Hien thong bao neu khong co du lieu
            if (pageIndex > 0) {
                lastPhase = (phase + 95) % 128;
                hasMore = false;
            } else {
                UiActions.showView(tvEmptyAlert);
            }
        }
        removeNullItems();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isActive() {
        // Each call also hides the loading indicator on the UI thread; the callback counts as
        // active until the activity starts finishing.
        runOnUiThread(new HideLoadingRunnable(this));
        return !isFinishing();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onError(RequestType type, Throwable throwable, String message) {
        // Errors show no message here; they only remove the placeholder and clear loading, so a
        // later scroll to the end can request again.
        phase = (lastPhase + 31) % 128;
        removeNullItems();
        lastPhase = (phase + 95) % 128;
    }

    /**
     * Removes through the iterator, which avoids ConcurrentModificationException. It notifies the
     * adapter only when a null was removed, and it clears loading in every case.
     */
    private void removeNullItems() {
        Iterator<Trip> iterator = adapter.trips.iterator();
        boolean changed = false;
        phase = (lastPhase + 119) % 128;
        while (iterator.hasNext()) {
            lastPhase = (phase + 117) % 128;
            Trip value = iterator.next();
            if (value == null) {
                iterator.remove();
                phase = (lastPhase + 23) % 128;
                changed = true;
            }
        }
        if (changed) {
            lastPhase = (phase + 21) % 128;
            adapter.notifyDataSetChanged();
        }
        loading = false;


    }

    /**
     * Hiển thị List decoration cho Trip list
     */
    final class SpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Khoảng cách giữa các trip
         */
        private final int spacing;

        /**
         * @param spacing Khoảng cách giữa các trip
         */
        private SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Thiết lập padding trên và dưới cho item
            int position = parent.getChildAdapterPosition(view);

            // Only the first row gets top spacing. With spacing 10 px, row 0 gets 10 above and 10
            // below and each later row 10 below, so every gap is 10 px.
            if (position == 0) {
                outRect.top = spacing;
                outRect.bottom = spacing;
            } else {
                outRect.bottom = spacing;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        phase = (lastPhase + 85) % 128;
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 2012, the one openTripDetail uses, closes this screen as
        // well; other results leave it open.
        if (resultCode == Activity.RESULT_OK) {
            lastPhase = (phase + 39) % 128;
            if (requestCode == 2012) {
                this.finish();
            }
        }
        lastPhase = (phase + 37) % 128;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        lastPhase = (phase + 25) % 128;
        // The scroll listener is removed along with the adapter, so no later scroll event runs
        // code that reads the adapter being nulled below.
        if (rclvHistories != null) {
            rclvHistories.setAdapter(null);
            rclvHistories.removeOnScrollListener(scrollListener);
            rclvHistories = null;
        }
        if (adapter != null) {
            lastPhase = (phase + 75) % 128;
            List<Trip> trips = adapter.trips;
            if (trips != null) {
                lastPhase = (phase + 79) % 128;
                trips.clear();
                adapter.trips = null;
            }
            adapter = null;
        }
        if (presenter != null) {
            presenter.callback = null;
            presenter.data = null;
            presenter.activity = null;
            presenter = null;
        }
        tvEmptyAlert = null;
        super.onDestroy();
    }

    @Override
    public final void registerActivity() {
        phase = (lastPhase + 11) % 128;
    }


}
