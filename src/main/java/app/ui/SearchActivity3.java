/*
 * Drives a place-search screen: setContentView inflates the layout and then runs setupViews and
 * bindListeners, which wire two RecyclerViews, the search field, the saved history and the back,
 * text, keyboard and editor-action handlers. Submitting from the keyboard or picking a history
 * entry sets the mode fields and calls search. search picks coordinates and a radius from the GPS
 * fix or the current city, then hands a built request to a new SearchCallback4. Search, paging and
 * filter state sit in fields on the activity, and each helper object built here is handed this
 * activity.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatia.common.Utils;
import com.fenvatia.common.VNPConstants;
import com.fenvatia.common.VNPSharedPreferences;
import com.fenvatia.config.SEGDefaultConfig;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchActivity3 extends LocationActivity2 {
    private DividerItemDecoration divider;

    /**
     * Static, set once by initKey from the static initializer, and used by the class-level
     * decodeString both to expand the key stream and to mix each character.
     */
    private static long decryptKey;


    static {
        initKey();
    }

    public TextView tvCurrent;
    TextView tvEmpty;

    City2 currentCity;
    City2 defaultCity;
    public int sortMode = 0;
    ArrayList<Place3> resultItems;
    ArrayList<TextValue> historyItems;
    LinearLayoutManager layoutManager;

    public LinearLayout liAction, liFilter, liFilterInfo;
    public VNPSharedPreferences prefs;
    public EditText edtSearch;
    public PlaceListAdapter resultAdapter;
    public RecyclerView recycleviewOther, recycleviewSearch;
    public SearchSuggestionAdapter historyAdapter;
    /**
     * Both the history pick and the editor action set searchMode to 1 and pageMode to 2 before
     * calling search; page is sent as the request page number.
     */
    public int searchMode = 1;
    public int pageMode = 1;
    public int page = 1;

    public String keyword = "";
    public String categoryCode = "";
    public String filterCode = "";
    public String extraCode = "";
    public boolean isFilterOn;
    int visibleItemCount, totalItemCount, firstVisiblePosition;
    public boolean isLoading;
    public boolean skipNextTextChange;
    public boolean hasLocation = false;
    public PlaceTypesResponse searchType;
    View viewLoading;

    /**
     * setupViews maps zeroKey and the three KEY_ ids to -1.
     */
    private Map<Integer, Integer> keyIds = new HashMap<>();
    private final static Integer KEY_SEARCH_ID = 1, KEY_OTHER_ID = 2, KEY_ALL_ID = 3;
    private final Integer zeroKey = 0;


    /**
     * Runs from setContentView after the layout is inflated, so every findViewById resolves
     * against that layout. It must run before bindListeners, which uses edtSearch, prefs, the
     * filter rows and both lists.
     */
    public void setupViews() {
        this.categoryCode = decodeString(new char[0],
                getPackageName().length() - 20).intern();

        this.keyIds.put(this.zeroKey, -1);
        this.keyIds.put(KEY_SEARCH_ID, -1);
        this.keyIds.put(KEY_OTHER_ID, -1);
        this.keyIds.put(KEY_ALL_ID, -1);

        this.prefs = VNPSharedPreferences.newInstance(this);
        this.recycleviewSearch = findViewById(R.id.recycleviewSearch);
        this.recycleviewOther = findViewById(R.id.recycleviewOther);
        this.layoutManager = new LinearLayoutManager(this);
        this.recycleviewOther.setLayoutManager(this.layoutManager);

        this.edtSearch = findViewById(R.id.edtSearch);
        this.liFilter = findViewById(R.id.liFilter);
        this.tvCurrent = findViewById(R.id.tvCurent);
        this.liFilterInfo = findViewById(R.id.liFilterInfo);

        this.viewLoading = findViewById(R.id.viewLoading);
        this.tvEmpty = findViewById(R.id.search_empty_view);

        this.liFilterInfo.setTag(false);

        this.liAction = findViewById(R.id.liAction);
        this.recycleviewSearch.setLayoutManager(new LinearLayoutManager(this));
        // Orientation 1 is vertical.
        this.divider = new DividerItemDecoration(this, 1);

        Drawable drawble = ContextCompat.getDrawable(this, R.drawable.dividi_item);
        // ContextCompat.getDrawable may return null, and DividerItemDecoration.setDrawable rejects
        // null, so setup stops here with an explicit exception.
        if (drawble == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        this.divider.setDrawable(drawble);

        this.recycleviewSearch.addItemDecoration(this.divider);
        // One divider instance decorates both lists.
        this.recycleviewOther.addItemDecoration(this.divider);
        // The list starts empty so that the editor action's add(0, ...) works even when no saved
        // history exists.
        this.historyItems = new ArrayList();
        if (getIntent() != null) {
            // History is read and the adapter built only when the preference key exists. Otherwise
            // recycleviewSearch has no adapter until a query is submitted or the keyboard listener
            // reports success.
            if (this.prefs.checkKey(decodeString(new char[0],
                    getPackageName().length() - 20).intern())) {
                // the search history is kept as one delimited preference string
                String[] historyValues = this.prefs.getString(decodeString(new char[0],
                        getResources().getString(R.string.label_PhatHanhThePhiVatLy).substring(13, 14).codePointAt(0) - 32).intern())
                        .split(decodeString(new char[0],
                                getPackageName().codePointAt(2) - 109).intern());
                this.historyItems = new ArrayList<>();
                // Empty pieces are skipped: a split giving three pieces with one empty adds two
                // items.
                for (int i = 0; i < historyValues.length; i++) {
                    if (!TextUtils.isEmpty(historyValues[i])) {
                        this.historyItems.add(new TextValue(historyValues[i]));
                    }
                }
                loadHistory();
            }
        }

        this.recycleviewOther.addOnScrollListener(new ScrollListener3(this));
    }

    /**
     * Each call builds a new adapter over the current historyItems and replaces the previous one,
     * so list changes show only after calling it again.
     */
    final void loadHistory() {
        this.historyAdapter = new SearchSuggestionAdapter(this, historyItems, new SearchSuggestionAdapter.OnSuggestionClickListener() {
            private static char keyA;
            private static int keySeed = -247852729;
            private static long keyLong;

            @Override
            public final void onItemSelected(TextValue item) {
                // setText fires the text watcher added in bindListeners synchronously, so the flag
                // has to be set before the text changes.
                SearchActivity3.this.skipNextTextChange = true;
                SearchActivity3.this.edtSearch.setText(item.value);
                SearchActivity3.this.searchMode = 1;
                SearchActivity3.this.pageMode = 2;
                // 8 is View.GONE.
                SearchActivity3.this.viewLoading.setVisibility(8);
                // currentCity must already be set, because its cityCode is read here. Offset -1
                // lets search substitute its computed radius, and clearList is true.
                SearchActivity3.this.search(SearchActivity3.this.keyword, 20, true, item.value,
                        decodeString(new char[0], new char[0], '\0', new char[0], 0).intern(),
                        decodeString(new char[0], new char[0], '\ue715', new char[0], -1996205032).intern(),
                        SearchActivity3.this.currentCity.cityCode, "", -1, true);
            }

            // Works on clones, so the seed arrays passed in stay unchanged. The mask is XORed into
            // stateA[0] and the shift is added to stateB[2]. For each index, ArrayMixer.mix
            // updates both states, and the output character is the input XORed with stateA[(i + 3)
            // % 4] and the three static keys.
            private static String decodeString(char[] input, char[] seedB, char mask, char[] seedA, int shift) {
                char[] stateA = (char[]) seedA.clone();
                char[] stateB = (char[]) seedB.clone();
                stateA[0] = (char) (mask ^ stateA[0]);
                stateB[2] += (char) shift;
                int length = input.length;
                char[] output = new char[length];
                for (int i = 0; i < length; i++) {
                    ArrayMixer.mix(stateA, stateB, i);
                    output[i] = (char) (input[i] ^ stateA[(i + 3) % 4] ^ keyLong ^ keySeed ^ keyA);
                }
                return new String(output);
            }
        });
        this.recycleviewSearch.setAdapter(this.historyAdapter);
    }

    /**
     * Chooses coordinates, radius and city and sends them. Example: hasLocation is true, a GPS fix
     * exists and the keyword differs from the decoded value, so radius becomes 50000. An offset of
     * -1 then becomes 50000 too.
     */
    public final void search(String mKeyword, int limit, boolean MultaType,
                             String query, String type, String city, String types, String extra, int offset, boolean clearList) {

        // 500 survives only when a GPS fix exists and the keyword equals the branch's decoded
        // value.
        int radius = 500;
        // Both stay empty when there is no fix and currentCity is null.
        String lat = "",
                lng = "";
        boolean useCity;
        if (this.hasLocation) {
            // A missing stored position and disabled GPS each lead to the city fallback with
            // radius 0.
            if (SEGDefaultConfig.getConfig().getCurrentPosition() == null || !Utils.checkGPS(this)) {
                if (this.currentCity != null) {
                    lat = this.currentCity.lat;
                    lng = this.currentCity.lng;
                }
                radius = 0;
            } else {
                if (!mKeyword.equals(decodeString(new char[0],
                        getResources().getString(R.string.Chi_so_eps).substring(3, 4).codePointAt(0) - 32).intern())) {
                    radius = 50000;
                }
                lat = SEGDefaultConfig.getConfig().getCurrentPosition().latitude + "";
                lng = SEGDefaultConfig.getConfig().getCurrentPosition().longitude + "";

            }
            // -1 is the sentinel meaning the radius is used as the offset.
            if (offset == -1) {
                offset = radius;
            }
            useCity = !type.equals(decodeString(new char[0],
                    getPackageName().codePointAt(3) - 46).intern());
        } else {
            if (SEGDefaultConfig.getConfig().getCurrentPosition() == null || !Utils.checkGPS(this)) {
                if (this.currentCity != null) {
                    lat = this.currentCity.lat;
                    lng = this.currentCity.lng;
                }
                radius = 0;
            } else {
                // In this branch a GPS fix still gives radius 0 unless the keyword matches, and
                // then it keeps 500.
                if (!mKeyword.equals(decodeString(new char[0],
                        getResources().getString(R.string.vxr_Error_Timeout).substring(3, 4).length() - 1).intern())) {
                    radius = 0;
                }

                lat = SEGDefaultConfig.getConfig().getCurrentPosition().latitude + "";
                lng = SEGDefaultConfig.getConfig().getCurrentPosition().longitude + "";

            }
            if (offset == -1) {
                offset = radius;
            }
            useCity = !type.equals(decodeString(new char[0],
                    getPackageName().codePointAt(6) - 112).intern());
        }
        // When useCity is false, a decoded constant replaces the caller's city.
        String cityValue = useCity ? city : decodeString(new char[0],
                getResources().getString(R.string.notice_in_napas).substring(13, 14).codePointAt(0) - 110).intern();

        // The instance is not stored; building it with this activity twice, the request JSON, the
        // flags, type and extra is the last step of search.
        new SearchCallback4(this, this, DeviceInfoJson.buildRequestJson(lat, lng, mKeyword,
                offset, this.page, limit, query, type, cityValue, types, extra, false),
                MultaType, MultaType, clearList, type, extra);
    }

    /**
     * Depends on the fields that setupViews fills, so setContentView calls it second.
     */
    protected void bindListeners() {
        final SearchActivity3 c1 = this;
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View e) {
                c1.onBackPressed();
            }
        });

        this.edtSearch.addTextChangedListener(new SearchTextWatcher7(this));

        // Creates the shared ThemeResolver instance only if none exists yet.
        if (ThemeResolver.instance == null) {
            ThemeResolver.instance = new ThemeResolver();
        }

        // On success it switches to the history view: filter rows, action row, empty text and
        // spinner are hidden (8), the history list is shown (0), the result list is hidden, and
        // the history adapter is rebuilt. The liFilter null check guards only the view changes.
        CancelSuggestDialog.CancelSuggestListener m1 = new CancelSuggestDialog.CancelSuggestListener() {

            @Override
            final public void onResult(boolean success) {
                if (success) {
                    SearchActivity3.this.isFilterOn = success;
                    if (c1.liFilter != null) {
                        c1.liFilter.setVisibility(8);
                        c1.liFilterInfo.setVisibility(8);
                        c1.liAction.setVisibility(8);
                        c1.tvEmpty.setVisibility(8);
                        c1.viewLoading.setVisibility(8);
                        c1.recycleviewSearch.setVisibility(0);
                        c1.recycleviewOther.setVisibility(8);
                    }
                    loadHistory();
                }
            }
        };
        // The root comes from the window of VNPConstants.baseActivity, and the listener is added
        // only if that content frame has a first child.
        ViewGroup contentFrame = (ViewGroup) VNPConstants.baseActivity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
        View mainRootView = contentFrame.getChildAt(0);
        if (mainRootView != null) {
            mainRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardListener(mainRootView, m1));
        }


        this.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private static char keyB = '\u7c1a', keyA = '\uc761', keyC = '\ud5a9', keyD = '\ua6a7';

            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // 3 is IME_ACTION_SEARCH and 6 is IME_ACTION_DONE; otherwise the event must be a
                // key-down (0) of Enter (66). Returning true consumes the action.
                if (actionId == 3 || actionId == 6 || (event != null && event.getAction() == 0 && event != null && event.getKeyCode() == 66)) {
                    String text = "";
                    // The stored history is read only when the intent is non-null and the key
                    // exists; otherwise it is treated as empty.
                    if (!(c1.getIntent() == null || !c1.prefs.checkKey(decodeString(new char[0], 11).intern()))) {
                        text = c1.prefs.getString(decodeString(new char[0], 11).intern());
                    }
                    // New text goes in front of the old value: typed "a" with stored "b" saves
                    // "a", a separator, then "b". Repeated queries are kept as duplicates.
                    String sVal = new StringBuilder().append(c1.edtSearch.getText().toString()).append(decodeString(new char[0], 1).intern()).append(text).toString();
                    c1.prefs.setString(decodeString(new char[0], 11).intern(), sVal);
                    // The in-memory list is also newest-first, matching the stored order.
                    c1.historyItems.add(0, new TextValue(c1.edtSearch.getText().toString()));
                    c1.loadHistory();
                    c1.searchMode = 1;
                    c1.pageMode = 2;
                    c1.tvEmpty.setVisibility(8);
                    c1.viewLoading.setVisibility(8);
                    // Like the history pick, this requires currentCity to be non-null.
                    c1.search(c1.keyword, 20, true, c1.edtSearch.getText().toString(), decodeString(new char[0],
                            8).intern(), decodeString(new char[0], 3).intern(), c1.currentCity.cityCode, "", -1, true);
                    return true;
                }
                return false;
            }

            // Decrypts two characters at a time with CharCipher2 and the four static keys, then
            // keeps the first length characters. Each step reads input[i + 1], so the input length
            // must be even.
            private static String decodeString(char[] input, int length) {
                char[] output = new char[input.length];
                char[] pair = new char[2];
                for (int i = 0; i < input.length; i += 2) {
                    pair[0] = input[i];
                    pair[1] = input[i + 1];
                    CharCipher2.decrypt(pair, keyA, keyD, keyC, keyB);
                    output[i] = pair[0];
                    output[i + 1] = pair[1];
                }
                return new String(output, 0, length);
            }
        });

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c1.onBackPressed();
            }
        });
    }


    /**
     * KeyStream expands the input with decryptKey and key. The first four characters act as a
     * block that is never rewritten, and each later character is XORed with block[i % 4] and (i -
     * 4) * decryptKey cast to char. At i = 4 the product is 0, so only block[0] applies. The block
     * is dropped from the result.
     */
    private static String decodeString(char[] enStr, int key) {
        char[] deChar = KeyStream.expand(decryptKey, enStr, key);
        for (int i = 4; i < deChar.length; i++) {
            deChar[i] = (char) (deChar[i] ^ deChar[i % 4] ^ (i - 4) * decryptKey);
        }
        return new String(deChar, 4, deChar.length - 4);
    }

    static void initKey() {
        decryptKey = 1627346923711531744L;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.edtSearch = findViewById(R.id.edtSearch);
        this.recycleviewSearch = findViewById(R.id.recycleviewSearch);
        setupViews();
        bindListeners();
    }

}
