/*
 * Shows a paged list of booking orders, one page per request through the booking API, and hands
 * each reply to HistoryResponseCallback, which updates entries, the adapter and the visible state.
 * The page, loading and endReached fields are shared with that callback and with the scroll and
 * retry listeners. loadNextPage refuses to start a request while one is in flight or after the
 * last page. Results from other screens either reset paging and reload, possibly with a new
 * filter, or pass the result back and close this screen.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralleza.entity.respon.BookingOrder;
import com.brarador.Agribank3g.R;

import java.io.StringReader;
import java.util.ArrayList;

public class BookingHistoryActivity extends BaseActivity5 {
    private static int charBase = -1840819879;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int indexBase = -89400179;
    private static int lengthBase = 119;

    LinearLayout loadingLayout;
    ListView listView;
    HistoryAdapter6 adapter;
    /**
     * Holds every order loaded so far, in page order; the adapter is refilled from this list after
     * each page arrives.
     */
    ArrayList<BookingOrder> entries = new ArrayList<>();
    /**
     * Number of the last page requested. 0 means nothing has been requested yet, so the first
     * request sends 1, which the callback treats as a fresh listing.
     */
    public int page = 0;
    private int pageSize = 20;
    /**
     * Set just before a request and cleared by the callback on success or failure, so scrolling
     * cannot start overlapping requests.
     */
    public boolean loading = false;
    /**
     * Set by the callback when a page comes back empty or fails with one particular code; it
     * blocks further loads until page is reset to 0.
     */
    public boolean endReached = false;

    /**
     * Filter criteria sent with every request; replaced by the one returned from the filter
     * screen.
     */
    public BookingData request = new BookingData();
    TextView emptyView, errorView;
    private TextView retryButton;
    LinearLayout retryLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_history);
        initHeader();

        // The status bar placeholder is resized to the system dimension only on Lollipop and
        // later; on older versions it keeps its layout size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View vStatus = findViewById(R.id.llStatusBar);
            vStatus.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceUtils3.getSystemDimension(this)));
        }

        TextView tvHeaderTitle = (TextView) findViewById(R.id.tvHeaderTitle);
        tvHeaderTitle.setText(R.string.bh_danh_sach_dat_phong);
        findViewById(R.id.ivTitleRight).setVisibility(View.VISIBLE);
        //Hien thi view khong co san pham
        emptyView = (TextView) findViewById(R.id.tvEmpty);
        errorView = (TextView) findViewById(R.id.tvError);
        retryButton = (TextView) findViewById(R.id.tvRetry);

        retryLayout = (LinearLayout) findViewById(R.id.llRetry);

        loadingLayout = (LinearLayout) findViewById(R.id.llLoading);
        listView = (ListView) findViewById(R.id.lvList);
        // The adapter is built on the entries list; AppendResultRunnable later copies entries into
        // it after each page.
        adapter = new HistoryAdapter7(this, entries);
        listView.setAdapter(adapter);

        // Setting page back to 0 also makes loadNextPage clear endReached, so the first page is
        // always requested here.
        page = 0;
        loading = false;
        loadNextPage();

        retryButton.setOnClickListener(new RetryClickListener4(this));
        listView.setOnScrollListener(new ScrollLoadListener3(this));
        findViewById(R.id.ivTitleRight).setOnClickListener(new TitleRightClickListener(this));
    }

    final void loadNextPage() {
        // A reset to page 0 means a fresh listing, so an end-of-data flag left from an earlier
        // listing must not block it.
        if (page == 0) {
            endReached = false;
        }
        if (loading || endReached) {
            return;
        }
        // page is incremented before the call, so the first request asks for page 1 of 20 items.
        // The callback reads the activity's fields when the reply arrives.
        page++;
        loading = true;
        loadingLayout.setVisibility(View.VISIBLE);
        String app = AppConfig6.instance.config.userName;
        String tv = AppConfig6.instance.config.sessionToken;
        bookingApi.fetchBookingHistory(app, tv, String.valueOf(page), String.valueOf(pageSize), this.request, new HistoryResponseCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 11 returns a filter as JSON in an extra. It is parsed into BookingData,
            // the list is cleared and scrolled to the top, and paging restarts from page 1 with
            // the new filter.
            if (requestCode == 11) {
                String jsonRequest = data.getStringExtra(decodeString(getPackageName().codePointAt(11) + 89400076,
                        getResources().getString(R.string.driver_arrive_time_3).substring(0, 7)
                        .codePointAt(0) + 1840819822,
                        (short) (getResources().getString(R.string.apartment_id_title)
                        .substring(5, 6).codePointAt(0) - 110),
                        getResources().getString(R.string.lable_isDebuggerConnected)
                        .substring(3, 4).length() - 110, (byte) (getPackageName().codePointAt(8) - 63)).intern());
                Object bookingData = jsonRequest == null ? null : jsonConverter.fromJson(new StringReader(jsonRequest), BookingData.class);
                request = (BookingData) BookingData.class.cast(bookingData);
                entries.clear();
                page = 0;
                loading = false;
                listView.setSelection(0);
                loadNextPage();
            } else if (requestCode == 10) {
                page = 0;
                loading = false;
                loadNextPage();
            } else {
                setResult(resultCode, data);
                finish();
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled result closes this screen only when data has one extra and a second
            // boolean extra is true; otherwise the cancel is ignored.
            if (data == null || !data.hasExtra(decodeString(getResources().getString(R.string.time).substring(0, 1)
                    .codePointAt(0) + 89400104,
                    getResources().getString(R.string.vt_lable_NhapMaThanhToan).substring(11, 12)
                    .length() + 1840819947,
                    (short) (getResources().getString(R.string.vmb20_lable_ThuongGia)
                    .substring(4, 5).codePointAt(0) - 110), getPackageName().length() - 119,
                    (byte) (getPackageName().codePointAt(15) - 111)).intern())) {
                return;
            }
            if (!data.getBooleanExtra(decodeString(getResources().getString(R.string.fr_max_selectable)
                    .substring(38, 40).length() + 89400186, getPackageName().codePointAt(13) + 1840819843,
                    (short) (getResources().getString(R.string.bh_ban_dat_cho).substring(3, 4)
                    .codePointAt(0) - 32),
                    getResources().getString(R.string.vxp_quy_khach_vui_long_chon_ghe)
                    .substring(13, 14).length() - 100, (byte) (getPackageName().length() - 34)).intern(), false)) {
                return;
            }
            setResult(resultCode, data);
            finish();
        }
    }

    // Rebuilds an obfuscated string from the seed values and the lookup tables.
    private static String decodeString(int offset, int firstChar, short shift, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        // If length plus lengthBase is -1, the real count is read from whichever table exists, at
        // index indexBase plus offset.
        int count = length + lengthBase;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[indexBase + offset] + lengthBase);
            } else {
                count = (short) (shortTable[indexBase + offset] + lengthBase);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // Characters are built by walking the table backwards. The first character is
            // firstChar plus charBase, and each later one adds a table entry plus shift, XORed
            // with mask, to the one before it.
            int position = offset + count - 2 + indexBase + (fromTable ? 1 : 0);
            char current = (char) (firstChar + charBase);
            builder.append(current);
            for (int n = 1; n < count; n++) {
                short delta;
                if (byteTable == null) {
                    delta = (short) (shortTable[position] + shift);
                } else {
                    delta = (byte) (byteTable[position] + shift);
                }
                position--;
                current += delta ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

}
