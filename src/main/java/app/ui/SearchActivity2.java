/*
 * Runs a place-search screen: a four-column grid of place types, a horizontal featured list, a
 * vertical nearby list, and a suggestion list filled from saved preferences, which switches to
 * search results while searchMode is on. Search requests are built from the GPS position when one
 * is known and GPS is on, otherwise from the city passed in the launch intent. Permission results,
 * activity results and onStart decide when a LocationTracker4 is created and connected;
 * onLocationReady and onDestroy disconnect it. Static helpers give separate listener and callback
 * classes access to the activity's fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.fenvatia.common.Utils;
import com.fenvatia.common.VNPConstants;
import com.fenvatia.common.VNPSharedPreferences;
import com.fenvatia.config.SEGDefaultConfig;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity2 extends LocationActivity2 implements LocationTracker4.OnLocationReadyListener {

    RecyclerView recyclerView;
    ArrayList<Place3> items;
    /**
     * True while the results list replaces the scroll view; onBackPressed uses it to leave search
     * mode before finishing the activity.
     */
    boolean searchMode;

    PlaceListAdapter listAdapter;
    PlaceListAdapter resultAdapter;
    DrinkListAdapter placeTypeAdapter;
    EditText mSearch;
    boolean paused;
    public boolean active;
    StatefulLayout stateful;
    RecyclerView searchRecycler;
    TextView emptyView;

    City2 intentLocation;
    City2 defaultLocation;
    int scrollDistance;
    private DividerItemDecoration divider;
    int activeIndex;
    int pageNumber;
    public PlaceType pendingItem;
    LinearLayoutManager listLayoutManager;

    TextView currentTextView;
    RadioGroup radioGroup;
    VNPSharedPreferences preferences;
    RefreshLayout refreshLayout;

    final Integer zeroKey = 0;
    final static Integer oneKey = 1;
    final static Integer twoKey = 2;
    final static Integer threeKey = 3;
    /**
     * Keyed by 0 to 3; onCreate sets all four entries to -1 before any listener is attached.
     */
    Map<Integer, Integer> statusMap = new HashMap<Integer, Integer>();
    /**
     * Only keys 2 and 3 are written here, reset to -1 by retry before it issues new searches.
     */
    Map<Integer, Integer> retryMap = new HashMap<Integer, Integer>();
    int requestCounter = 1;

    RecyclerView nearbyRecycler;
    PlaceListAdapter nearbyAdapter;
    PlaceListAdapter placeListAdapter;
    HighlightListAdapter highlightAdapter;
    String currentTypeName = "";
    int visibleCount;
    int itemCount;
    int firstVisible;

    RecyclerView featuredRecycler;
    PlaceListAdapter featuredAdapter;

    SearchSuggestionAdapter listAdapter1;
    View viewLoading;

    boolean searching;
    NestedScrollView scrollView;
    LinearLayout liDiaDiemNoiBat;
    LinearLayout liDiemDenGanDay;
    SearchListDialog locationDialog;
    ArrayList<TextValue> suggestions1;
    /**
     * Compared in retry to choose the type argument of its first search.
     */
    String searchText = "";

    // Init Location
    LocationTracker4 locationHelper;
    CityResponse suggestionHolder;
    PlaceTypesResponse resultsProvider;

    /**
     * Subtracted from every char in decodeChars; set once by the static initializer before any
     * decode call.
     */
    private static int keyShift;

    /**
     * keyHigh, keyLow, keyAlt and keyMid are the four keys passed to CharCipher.decrypt in
     * decodeText.
     */
    private static char keyHigh;
    private static char keyLow;
    private static char keyAlt;
    private static char keyMid;

    static {
        // Runs when the class loads, so the keys are set before any static or instance method can
        // decode a string.
        initKeys();
    }

    static void initKeys() {
        keyHigh = (char) 52864;
        keyLow = (char) 48463;
        keyAlt = (char) 16700;
        keyMid = (char) 63718;
        keyShift = 122;
    }

    /**
     * Builds three handlers, each given the activity as both context and listener plus its own
     * session payload. None of them is stored, so any work they do has to start in their
     * constructors.
     */
    static void loadPlaces(SearchActivity2 activity) {
        new SearchRequestHandler(activity, activity, DeviceInfoJson.buildSession());
        new SearchRequest(activity, activity, DeviceInfoJson.buildSessionPayload());
        new ActivityJsonCallback(activity, activity, DeviceInfoJson.buildSessionInfo());
    }

    /**
     * Builds a nearby-places request for page 1 with 20 items. With GPS on and a known position,
     * the radius is 500 when splitChar matches a decoded value and 50000 otherwise. If the intent
     * chose a city whose code differs from defaultLocation, that city's coordinates replace the
     * GPS ones and the radius becomes 0. Without GPS, the intent city's coordinates are used with
     * radius 0, or empty strings when there is no intent city.
     */
    static void searchNearby(SearchActivity2 activity, String splitChar, String currentEndPage, String currentPage, String defaultPass, String mobileNumber) {
        // The intent city's code, or an empty string, is sent as the id-or-name field on every
        // path.
        String idOrName = activity.intentLocation != null ? activity.intentLocation.cityCode : "";
        String latitude = "";
        String longitude;
        int isBetweenID;
        if (SEGDefaultConfig.getConfig().getCurrentPosition() != null && Utils.checkGPS(activity)) {
            if (splitChar.equals(decodeText(new char[]{}, activity.getPackageName().codePointAt(18) - 35).intern())) {
                isBetweenID = 500;
            } else {
                isBetweenID = 50000;
            }
            latitude = SEGDefaultConfig.getConfig().getCurrentPosition().latitude + "";
            longitude = SEGDefaultConfig.getConfig().getCurrentPosition().longitude + "";
            // Another city than the selected one: search around it without radius
            if (activity.intentLocation != null && !activity.intentLocation.cityCode.equals(activity.defaultLocation.cityCode)) {
                latitude = activity.intentLocation.lat + "";
                longitude = activity.intentLocation.lng + "";
                isBetweenID = 0;
            }
        } else {
            if (activity.intentLocation != null) {
                latitude = activity.intentLocation.lat;
                longitude = activity.intentLocation.lng;
            } else {
                // Without GPS and without an intent city, latitude keeps its empty initial value
                // and longitude is set empty here, giving a request with no coordinates.
                longitude = "";
            }
            isBetweenID = 0;
        }
        // Results come back through SearchResultHandler. splitChar is passed both in the JSON and
        // to the handler itself.
        new SearchResultHandler(activity, activity, DeviceInfoJson.buildRequestJson(latitude, longitude, splitChar, isBetweenID, 1, 20, currentEndPage, currentPage, defaultPass, idOrName, "", false), true, mobileNumber, true, splitChar);
    }

    /**
     * Replaces the content with an error state that shows the empty-state icon, an
     * interrupted-data message and a try-again button. Pressing the button runs retry.
     */
    static void showLoadError(final SearchActivity2 activity) {
        StatefulLayout layout = activity.stateful;
        String message = activity.getString(R.string.se_data_giandoan);
        String retryText = activity.getString(R.string.se_try_again);
        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry(activity);
            }
        };
        layout.showState(StatefulLayout.decodeString(new char[]{}, 10).intern(), R.drawable.stf_ic_empty, "", message, retryText, retryListener,
                Collections.emptyList());
    }

    /**
     * Restarts location and reloads both result groups. The tracker is disconnected, given a fresh
     * API client and reconnected, which needs locationHelper set; without a tracker only the
     * searches run. The first search asks for 3 items with tryName true, and its type argument
     * depends on searchText. The second asks for 5 items with tryName false.
     */
    static void retry(SearchActivity2 activity) {
        LocationTracker4 tracker = activity.locationHelper;
        if (tracker != null) {
            tracker.disconnect();
            tracker.buildApiClient();
            GoogleApiClient apiClient = activity.locationHelper.apiClient;
            if (apiClient != null) {
                apiClient.connect();
            }
        }
        // Entries 2 and 3 are reset before the searches start, so any callback that later writes
        // them begins from -1.
        activity.retryMap.put(twoKey, -1);
        activity.retryMap.put(threeKey, -1);
        activity.search(activity.searchText == decodeChars(new char[]{}, false,
                activity.getResources().getString(R.string.softotp_timeout).substring(32, 33).length() + 9,
                activity.getResources().getString(R.string.vmb20_view_detail_fee).substring(0, 4).codePointAt(1) + 171,
                activity.getResources().getString(R.string.account_saving_online).substring(14, 15).length() + 9).intern()
                ? decodeChars(new char[]{}, false,
                activity.getResources().getString(R.string.vmb20_service_add_on).substring(10, 11).length() + 9,
                activity.getResources().getString(R.string.cancel_book_require_choose).substring(13, 14).length() + 230,
                activity.getResources().getString(R.string.vxp_lich_su_giao_dich).substring(32, 33).codePointAt(0) - 22).intern()
                : decodeChars(new char[]{}, true,
                activity.getPackageName().codePointAt(1) - 106, activity.getPackageName().codePointAt(13) + 124,
                activity.getResources().getString(R.string.driver_arrive_time_3).substring(0, 7).length() - 3).intern(),
                3, true, "",
                decodeChars(new char[]{}, false,
                activity.getResources().getString(R.string.error_empty_province).substring(19, 20).codePointAt(0) - 100,
                activity.getResources().getString(R.string.saoke_tongghitrongki).substring(0, 1).codePointAt(0) + 143,
                activity.getResources().getString(R.string.error_fr_amount_cannot_div).substring(0, 1).length() + 2).intern(),
                decodeChars(new char[]{}, false, activity.getPackageName().length() - 16,
                activity.getPackageName().codePointAt(16) + 115,
                activity.getResources().getString(R.string.bh_so_luong_khach_phai_lon_hon_hoac_bang_so_phong_dat)
                .substring(8, 9).length() + 2).intern(),
                decodeText(new char[]{}, activity.getPackageName().length() - 6).intern(), true);
        // The second search runs right after the first without waiting for it, so both requests
        // can be in flight together.
        activity.search(decodeText(new char[]{}, activity.getPackageName().length() - 4).intern(), 5, false, "",
                decodeChars(new char[]{}, false,
                activity.getResources().getString(R.string.diadiem).substring(5, 6).codePointAt(0) - 97,
                activity.getResources().getString(R.string.email).substring(0, 5).codePointAt(2) + 130,
                activity.getResources().getString(R.string.level_fee).substring(3, 4).codePointAt(0) - 29).intern(),
                decodeChars(new char[]{}, false, activity.getPackageName().length() - 16,
                activity.getResources().getString(R.string.vt_run_time).substring(3, 4).codePointAt(0) + 193,
                activity.getResources().getString(R.string.all_2).substring(0, 1).codePointAt(0) - 64).intern(),
                decodeText(new char[]{}, activity.getPackageName().length() - 4).intern(), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 777) {
                // A tracker that exists while no position is known is reconnected in place.
                // Otherwise a new tracker replaces it, and the boolean from isLocationEnabled is
                // not used.
                if (locationHelper != null && SEGDefaultConfig.getConfig().getCurrentPosition() == null) {
                    GoogleApiClient googleApiClient = locationHelper.apiClient;
                    if (googleApiClient != null) {
                        googleApiClient.connect();
                    }
                } else {
                    // Initialize LocationTracker this Activity
                    locationHelper = new LocationTracker4(this, this);
                    GoogleApiClient apiClient = locationHelper.apiClient;
                    if (apiClient != null) {
                        apiClient.connect();
                    }

                    locationHelper.isLocationEnabled();
                }
                // DelayedUiTask runs on a new background thread after either path.
                new Thread(new DelayedUiTask(SearchActivity2.this)).start();
            }

            if (requestCode == 100) {
                String a = decodeChars(new char[]{}, false, getPackageName().length() - 17, getPackageName().codePointAt(18) + 178, getResources().getString(R.string.flr_card_send_to).substring(9, 11).length() + 1).intern();

                int leng = getResources().getString(R.string.mocua_den).substring(10, 11).length() + 16;

                String b = decodeText(new char[]{}, leng).intern();

                // The intent action is built from a decoded prefix, the configured bank code and a
                // decoded suffix, then launched as a new activity.
                String s = a + SEGDefaultConfig.getConfig().getBankCode() + b;

                Intent intent = new Intent(s);

                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seg_activity_homesearch);
        this.items = new ArrayList<>();
        Intent intent = getIntent();
        // When the launch intent carries the city extra, its JSON is parsed into intentLocation;
        // otherwise intentLocation stays null and searches fall back to GPS or empty coordinates.
        if (intent != null && intent.hasExtra(decodeChars(new char[]{}, false, getResources().getString(R.string.trip_status_wait_payment).substring(18, 19).length() + 3, getPackageName().length() + 172, getPackageName().length() - 18).intern())) {
            // Lựa chọn default location
            String string = getIntent().getStringExtra(decodeText(new char[]{}, getResources().getString(R.string.vmb20_note_info_export_bill).substring(20, 21).codePointAt(0) - 27).intern());
            intentLocation = JsonUtil.fromJson(string, City2.class);
        }
        this.preferences = VNPSharedPreferences.newInstance(this);
        // Nội dung init view
        currentTextView = (TextView) findViewById(R.id.tvCurent);
        stateful = (StatefulLayout) findViewById(R.id.stateful);
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        featuredRecycler = (RecyclerView) findViewById(R.id.recycleviewDiaDiemNoiBat);
        nearbyRecycler = (RecyclerView) findViewById(R.id.recycleviewDiaDiemGanDay);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroupAll);
        mSearch = (EditText) findViewById(R.id.edtSearch);
        scrollView = (NestedScrollView) findViewById(com.facebook.react.R.id.scrollView);
        searchRecycler = (RecyclerView) findViewById(R.id.recycleviewSearch);
        emptyView = ((TextView) findViewById(R.id.search_empty_view));
        liDiaDiemNoiBat = (LinearLayout) findViewById(R.id.liDiadiemnoibat);
        liDiemDenGanDay = (LinearLayout) findViewById(R.id.liDiadiemganday);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        viewLoading = findViewById(R.id.viewLoading);
        listLayoutManager = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(listLayoutManager);
        divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.dividi_item);
        // A missing divider drawable stops creation with an exception instead of adding a divider
        // without a drawable.
        if (drawable == null) throw new IllegalArgumentException("Drawable cannot be null.");
        divider.setDrawable(drawable);
        searchRecycler.addItemDecoration(divider);
        suggestions1 = new ArrayList<>();
        // Runs before listAdapter1 is created in this method, so the adapter starts with the saved
        // entries.
        loadSavedSuggestions();
        GridLayoutManager layoutManager = new GridLayoutManager(SearchActivity2.this, 4);
        recyclerView.setLayoutManager(layoutManager);
        featuredRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        nearbyRecycler.setLayoutManager(new LinearLayoutManager(SearchActivity2.this));
        // Scroll events on the search list go to PaginationScrollListener, which receives the
        // activity.
        searchRecycler.addOnScrollListener(new PaginationScrollListener(this));
        statusMap.put(zeroKey, -1);
        statusMap.put(oneKey, -1);
        statusMap.put(twoKey, -1);
        statusMap.put(threeKey, -1);

        // Xử lý event onclick view
        mSearch.setOnFocusChangeListener(new EmptyFocusListener(SearchActivity2.this));
        currentTextView.setOnClickListener(new InfoButtonListener(SearchActivity2.this));

        radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(SearchActivity2.this));

        findViewById(R.id.imgBack).setOnClickListener(new BackButtonListener2(SearchActivity2.this));
        if (ThemeResolver.instance == null) {
            ThemeResolver.instance = new ThemeResolver();
        }
        LoadingStateListener loadingListener = new LoadingStateListener(this);
        // The keyboard layout listener is attached to the first child of the content frame of
        // VNPConstants.baseActivity's window, not this activity's own window. A missing child
        // skips the listener.
        final View rootView = VNPConstants.baseActivity.getWindow().getDecorView().getRootView();
        ViewGroup rootFrame = (ViewGroup) rootView.findViewById(android.R.id.content);
        View child = rootFrame.getChildAt(0);

        if (child != null) {
            child.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardListener(child, loadingListener));
        }
        liDiaDiemNoiBat.setOnClickListener(new RadioActionListener(SearchActivity2.this));
        liDiemDenGanDay.setOnClickListener(new SearchClickListener2(SearchActivity2.this));

        mSearch.addTextChangedListener(new SearchTextWatcher6(SearchActivity2.this));
        mSearch.setOnEditorActionListener(new SearchEditorListener(SearchActivity2.this));
        // Handler Pull to refresh
        refreshLayout.setOnRefreshListener(new DialogCallback3(SearchActivity2.this));
        listAdapter1 = new SearchSuggestionAdapter(SearchActivity2.this, suggestions1, new SearchCallback2(SearchActivity2.this));
        searchRecycler.setAdapter(listAdapter1);
        // Shows an initial state with no icon, texts or button until data arrives.
        stateful.showState(StatefulLayout.decodeString(new char[]{}, 12).intern(), 0, null, null, null, null, Collections.emptyList());
        int isResolver2 = ActivityCompat.checkSelfPermission(this, decodeChars(new char[]{}, true, getPackageName().codePointAt(14) - 57, getPackageName().length() + 189, getResources().getString(R.string.NgayKhoihanh).substring(9, 10).codePointAt(0) - 16).intern());
        // Any result other than 0 (PERMISSION_GRANTED) requests two permissions with code 1006.
        // Otherwise DelayedUiTask starts at once, as it does after the permission result.
        if (isResolver2 != 0) {
            ActivityCompat.requestPermissions(this, new String[]{decodeText(new char[]{}, getPackageName().length() + 19).intern(), decodeChars(new char[]{}, true, getResources().getString(R.string.qr_transfer).substring(2, 3).length() + 40, getPackageName().codePointAt(18) + 158, getPackageName().length() - 4).intern()}, 1006);
        } else {
            new Thread(new DelayedUiTask(SearchActivity2.this)).start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked. An empty result array, as when the request is interrupted,
        // skips the whole method, and only the first grant result decides whether a tracker is
        // used.
        boolean isResolver = grantResults.length > 0;
        if (isResolver) {
            boolean isResolver2 = grantResults[0] == 0;

            if (isResolver2) {
                // A new tracker is created when none exists or when a position is already known.
                // Otherwise the existing tracker is reused and only reconnected.
                if (locationHelper == null || SEGDefaultConfig.getConfig().getCurrentPosition() != null) {
                    // Initialize LocationTracker this Activity
                    locationHelper = new LocationTracker4(this, this);
                }
                GoogleApiClient apiClient = locationHelper.apiClient;
                if (apiClient != null) apiClient.connect();
            }
            // Starts for any non-empty result, granted or denied.
            new Thread(new DelayedUiTask(SearchActivity2.this)).start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        int isResolver0 = ActivityCompat.checkSelfPermission(this, decodeText(new char[]{}, getPackageName().length() + 19).intern());

        // Kiem tra loccation neu cho phep thi get tu dong = location hien tai
        if (isResolver0 != 0 && ActivityCompat.checkSelfPermission(this, decodeChars(new char[]{}, true, getResources().getString(R.string.tvKetQuaLaiSuat).substring(7, 8).codePointAt(0) + 9, getResources().getString(R.string.vmb20_label_tong_cong).substring(0, 1).length() + 208, getPackageName().codePointAt(19) - 87).intern()) != 0) {
            String[] permissionsToRequest = new String[2];
            permissionsToRequest[0] = decodeText(new char[]{}, getPackageName().codePointAt(7) - 58).intern();
            int intmm = getResources().getString(R.string.vmb20_x_diem_dung).substring(0, 4).codePointAt(2);
            permissionsToRequest[1] = decodeChars(new char[]{}, true, intmm - 74, getResources().getString(R.string.describe_copy_pin_code_serial).substring(0, 1).length() + 208, getPackageName().codePointAt(12) - 98).intern();
            ActivityCompat.requestPermissions(this, permissionsToRequest, 1006);
        } else {
            locationHelper = new LocationTracker4(this, this);
            if (SEGDefaultConfig.getConfig() != null && SEGDefaultConfig.getConfig().getCurrentPosition() == null) {
                GoogleApiClient apiClient = locationHelper.apiClient;
                if (apiClient != null) {
                    apiClient.connect();
                }
            }
        }
    }

    /**
     * Decodes two chars at a time with CharCipher.decrypt and the four static keys, then keeps the
     * first length chars. The input length must be even, and length must not exceed it, or an
     * index is out of range.
     */
    static String decodeText(char[] digestedStringChars, int length) {
        char[] decodedChars = new char[digestedStringChars.length];
        char[] toBeDecodedChars = new char[2];

        for (int i = 0; i < digestedStringChars.length; i = i + 2) {
            toBeDecodedChars[0] = digestedStringChars[i];
            toBeDecodedChars[1] = digestedStringChars[i + 1];
            CharCipher.decrypt(toBeDecodedChars, keyAlt, keyMid, keyHigh, keyLow);
            decodedChars[i] = toBeDecodedChars[0];
            decodedChars[i + 1] = toBeDecodedChars[1];
        }
        return new String(decodedChars, 0, length);
    }

    // Shifts every char, rotates the result left by "shift" and optionally reverses it
    static String decodeChars(char[] digestedStringChars, boolean reverseCharArray, int length, int base, int shift) {
        char[] tempCharArray = new char[length];
        char[] decodedChars = new char[length];

        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (digestedStringChars[i] + base);
            decodedChars[i] = (char) (decodedChars[i] - keyShift);
        }

        if (shift > 0) {
            System.arraycopy(decodedChars, 0, tempCharArray, 0, length);
            System.arraycopy(tempCharArray, 0, decodedChars, length - shift, shift);
            System.arraycopy(tempCharArray, shift, decodedChars, 0, length - shift);
        }

        if (reverseCharArray) {
            tempCharArray = new char[length];
            for (int i = 0; i < length; i++) {
                tempCharArray[i] = decodedChars[length - i - 1];
            }
            decodedChars = tempCharArray;
        }
        return new String(decodedChars);
    }

    /**
     * Returns the dialog without showing it. The caller shows it, and picks go to listener through
     * the FlightPositionAdapter.
     */
    public static SearchListDialog createLocationDialog(Context context, AdapterItemCallback listener, List<City2> list) {
        SearchListDialog dialog = new SearchListDialog(context);
        FlightPositionAdapter adapter = new FlightPositionAdapter(context, listener);
        adapter.setItems(list);
        dialog.setTitle(R.string.text_select_location);
        dialog.bindAdapter(adapter);
        return dialog;
    }

    /**
     * When the preference key exists, the stored string is split by a decoded separator and each
     * non-empty piece is appended as a TextValue to the current suggestions1 list. When the intent
     * or the key is missing, suggestions1 is replaced by a new empty list.
     */
    final void loadSavedSuggestions() {
        Intent intent = getIntent();
        if (intent != null) {
            if (preferences.checkKey(decodeChars(new char[]{}, false,
                    getResources().getString(R.string.flr_input_content).substring(11, 12).codePointAt(0) - 99,
                    getPackageName().codePointAt(9) + 181, getPackageName().length() - 19).intern())) {
                String[] saved = preferences.getString(decodeChars(new char[]{}, false,
                        getResources().getString(R.string.remain_time).substring(14, 17).codePointAt(2) - 104,
                        getPackageName().codePointAt(18) + 176,
                        getResources().getString(R.string.gia_vang).substring(0, 1).codePointAt(0) - 70).intern())
                        .split(decodeText(new char[]{},
                        getResources().getString(R.string.vxp_sap_chieu).substring(6, 7).codePointAt(0) - 104).intern());
                for (int i = 0; i < saved.length; i++) {
                    // Empty pieces, such as those from two separators in a row or a trailing
                    // separator, are skipped.
                    if (!TextUtils.isEmpty(saved[i])) {
                        suggestions1.add(new TextValue(saved[i]));
                    }
                }
                return;
            }
        }
        suggestions1 = new ArrayList<>();
    }

    @Override
    public final void onLocationReady() {
        // Once a position is stored in the config, the tracker is disconnected so location updates
        // stop.
        if (SEGDefaultConfig.getConfig().getCurrentPosition() != null) {
            locationHelper.disconnect();
        }
    }

    @Override
    public void onBackPressed() {
        // In search mode, the first back press restores the home layout, clears the text and
        // focus, drops the results adapter and reloads suggestions. Only a back press outside
        // search mode finishes the activity.
        if (searchMode != false) {
            searchMode = false;
            scrollView.setVisibility(View.VISIBLE);
            searchRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);

            mSearch.setText("");
            mSearch.clearFocus();
            listAdapter = null;
            loadSavedSuggestions();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationHelper is null if the permission flow never created a tracker, so the check
        // avoids a crash on destroy.
        if (locationHelper != null) {
            // Stop getting location
            locationHelper.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        // An item picked before pausing is discarded when the screen returns.
        this.pendingItem = null;
    }

    /**
     * Like searchNearby, but the page size comes from index and the GPS coordinates are kept even
     * when the intent city differs from defaultLocation, with the radius set to 0 in that case.
     * Without GPS, an intent city supplies the coordinates and currentPage is replaced by a
     * decoded value. With neither, the coordinates stay empty and the radius stays 0.
     */
    final void search(String splitChar, int index, boolean emptyProperty, String currentEndPage, String currentPage, String defaultPass, String mobileNumber, boolean tryName) {
        String latitude = "";
        String str2 = "";
        String idOrName = intentLocation != null ? intentLocation.cityCode : "";
        int isBetweenID = 0;
        if (SEGDefaultConfig.getConfig().getCurrentPosition() != null && Utils.checkGPS(this)) {
            // The radius test uses a value decoded from a string resource, while searchNearby
            // decodes its value from the package name.
            if (splitChar.equals(decodeText(new char[]{}, getResources().getString(R.string.search_flight_number_no_result).substring(52, 54).codePointAt(0) - 94).intern())) {
                isBetweenID = 500;
            } else {
                isBetweenID = 50000;
            }
            latitude = SEGDefaultConfig.getConfig().getCurrentPosition().latitude + "";
            str2 = SEGDefaultConfig.getConfig().getCurrentPosition().longitude + "";

            // Another city than the selected one: no radius
            if (intentLocation != null && !intentLocation.cityCode.equals(defaultLocation.cityCode)) {
                isBetweenID = 0;
            }
        } else if (intentLocation != null) {
            latitude = intentLocation.lat;
            str2 = intentLocation.lng;
            currentPage = decodeChars(new char[]{}, true, getResources().getString(R.string.title_copy_serial).substring(11, 12).codePointAt(0) - 28, getPackageName().codePointAt(3) + 180, getResources().getString(R.string.vt_qk_vui_long_dien_hoa_don_chinh_xac).substring(52, 53).codePointAt(0) - 31).intern();
        }
        // emptyProperty is passed to SearchCallback3 in two argument positions.
        new SearchCallback3(this, this, DeviceInfoJson.buildRequestJson(latitude, str2, splitChar, isBetweenID, 1, index, currentEndPage, currentPage, defaultPass, idOrName, "", tryName), emptyProperty, mobileNumber, emptyProperty, splitChar);
    }


    /**
     * getTagOne, getTagTwo and nextRequestId give other classes the static keys 1, 2 and 3.
     * nextRequestId always returns 3 and does not advance a counter.
     */
    static Integer getTagOne() {
        return oneKey;
    }

    static Integer getTagTwo() {
        return twoKey;
    }

    static Integer nextRequestId() {
        return threeKey;
    }

    /**
     * Returns the instance key 0, the only map key that is not static.
     */
    static Integer access$7500(SearchActivity2 activity) {
        return activity.zeroKey;
    }

    static RefreshLayout getRequestHelper(SearchActivity2 activity) {
        return activity.refreshLayout;
    }

    static View getLoadingView(SearchActivity2 activity) {
        return activity.viewLoading;
    }

    /**
     * Posts StatusRunnable to the main thread, so it can be called from background callbacks.
     */
    static void handleSilentFailure(SearchActivity2 activity) {
        activity.runOnUiThread(new StatusRunnable(activity));
    }

    static PlaceListAdapter getSearchAdapter(SearchActivity2 activity) {
        return activity.listAdapter;
    }

    static boolean isSearchMode(SearchActivity2 activity) {
        return activity.searchMode;
    }

    /**
     * Sets the searching flag that other classes use for the state of the current request.
     */
    static void setLoading(SearchActivity2 activity, boolean loading) {
        activity.searching = loading;
    }

    static RecyclerView getRecyclerView(SearchActivity2 activity) {
        return activity.searchRecycler;
    }

    /**
     * Looks up the view each call instead of caching it.
     */
    static View getClearButton(SearchActivity2 activity) {
        return activity.findViewById(R.id.btnRight);
    }

    static boolean isActive(SearchActivity2 activity) {
        return activity.active;
    }

    static View getInfoView(SearchActivity2 activity) {
        return activity.scrollView;
    }

    static EditText getInputView(SearchActivity2 activity) {
        return activity.mSearch;
    }

    /**
     * Only puts the suggestion adapter back on the search list; the text field is left as it is.
     */
    static void clearInput(SearchActivity2 activity) {
        activity.searchRecycler.setAdapter(activity.listAdapter1);
    }

    /**
     * Gives classes outside the activity access to the instance search, which is package-private.
     */
    static void search(SearchActivity2 activity, String splitChar, int index, boolean emptyProperty, String currentEndPage, String currentPage, String defaultPass, String mobileNumber, boolean tryName) {
        activity.search(splitChar, index, emptyProperty, currentEndPage, currentPage, defaultPass, mobileNumber, tryName);
    }

    /**
     * Pull-to-refresh goes through the same reconnect and two searches as the error screen's retry
     * button.
     */
    static void onRefresh(SearchActivity2 activity) {
        retry(activity);
    }


    /**
     * Returns the place-type response held in resultsProvider, which is null until it has been
     * assigned.
     */
    final PlaceTypesResponse getPlaceTypes() {
        return resultsProvider;
    }

    final CityResponse getCityResponse() {
        return suggestionHolder;
    }

    /**
     * Returns defaultLocation, the city that searches compare the intent city against.
     */
    final City2 getSelectedCity() {
        return defaultLocation;
    }

    /**
     * Shows the message as a short toast using this activity as context.
     */
    final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
