/*
 * Wires the search screen's views to helper classes. Typing goes to SearchTextWatcher4; the clear,
 * reload and current-location buttons and list taps each get their own listener; and recent
 * provinces from a JSON extra become clickable rows. The helpers reach the views through the
 * static getters. selectDetail records the chosen suggestion, sets RESULT_OK and closes the
 * screen.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.ralleza.entity.respon.Suggestion;

import java.util.ArrayList;

/**
 *   Hotel search: suggests hotels and places as the text is typed, offers the current location and recent provinces.
 */
public class HotelNavigator extends BaseActivity5 {

    /**
     * The four phases of a search, given here only as names.
     */
    public enum SearchState {
        RUNNING, COMPLETE, ERROR, CANCELLED
    }

    public ArrayList<SearchSuggestion> resultItems = new ArrayList<>();
    /**
     * Starts as "0", and helpers read it through getLastTimestamp.
     */
    public String lastTimestamp = "0";
    public SearchSuggestion selected;
    private EditText searchInput;
    private ListView listView;
    private View errorView;
    private View emptyView;
    private View progressView;
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_search_hotel);
        searchInput = findViewById(R.id.etSearch);
        listView = findViewById(R.id.lvResult);
        errorView = findViewById(R.id.llError);
        emptyView = findViewById(R.id.tvEmpty);
        progressView = findViewById(R.id.pbLoading);
        contentView = findViewById(R.id.flContent);
        searchInput.addTextChangedListener(new SearchTextWatcher4(this));
        findViewById(R.id.ivClear).setOnClickListener(new ClearTextListener2(this));
        findViewById(R.id.btnReload).setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.tvCurrentLocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the booking API's requester to locate the device, passing the true flag as
                // given; the result goes to CurrentLocationCallback.
                bookingApi.requester.locateDevice(true, new CurrentLocationCallback(HotelNavigator.this));
            }
        });
        listView.setOnItemClickListener(new SearchItemClickListener(this));
        String recentJson = getIntent().getStringExtra(ActivityNavigator.decodeInts(new int[]{}, 28).intern());
        // Without the extra, no recent rows are added; CityListType supplies the generic list type
        // for Gson.
        ArrayList<Suggestion.Province> recent = recentJson == null ? null : jsonMapper.<ArrayList<Suggestion.Province>>fromJson(recentJson, new CityListType().getType());
        LinearLayout recentLayout = findViewById(R.id.llRecent);
        if (recent != null) {
            for (Suggestion.Province province : recent) {
                TextView row = new TextView(this);
                // Each row is a new TextView with default styling and a listener bound to its own
                // province.
                row.setText(localizedText(province.getName(), province.getAltName()));
                row.setOnClickListener(new ProvinceClickListener(this, province));
                recentLayout.addView(row);
            }
        }
        // Posting defers FocusRunnable until the UI thread gets to it with the input attached.
        searchInput.post(new FocusRunnable(this));
    }

    public void selectDetail(SearchSuggestion item) {
        selected = item;
        // No result Intent is set, so the caller sees only RESULT_OK, and the choice stays in
        // selected on this instance.
        setResult(RESULT_OK);
        finish();
    }

    static void reload(HotelNavigator navigator) {
        // Setting the text to itself triggers the text watcher again, so SearchTextWatcher4 runs
        // once more with the same query.
        navigator.searchInput.setText(navigator.searchInput.getText());
    }

    static String getLastTimestamp(HotelNavigator navigator) {
        return navigator.lastTimestamp;
    }

    static EditText getSearchInput(HotelNavigator navigator) {
        return navigator.searchInput;
    }

    static ListView getListView(HotelNavigator navigator) {
        return navigator.listView;
    }

    static View getErrorView(HotelNavigator navigator) {
        return navigator.errorView;
    }

    static View getEmptyView(HotelNavigator navigator) {
        return navigator.emptyView;
    }

    static View getProgressView(HotelNavigator navigator) {
        return navigator.progressView;
    }

    /**
     * Returns the same list view as getListView.
     */
    static View getResultView(HotelNavigator navigator) {
        return navigator.listView;
    }

    static View getContentView(HotelNavigator navigator) {
        return navigator.contentView;
    }
}
