/*
 * Shows a paged list of suggestions fetched through a shared SearchViewModel and lets a filter
 * screen change the query. onCreate checks connectivity, sets up the toolbar title and filter
 * icon, and hooks the scroll view so that reaching the bottom raises pageIndex and requests the
 * next page. initViews observes the view model's result LiveData: each page is appended to the
 * suggestions list and the list is rebound, and like results refresh one row. onActivityResult and
 * submitSearch build queries from filter extras, stored coordinates or app settings. Labels and
 * keys passed to lookups are built at runtime by the private decode helpers.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.data.api.ApiService;
import com.brarador.seslib.networks.entities.response.ListSuggest;
import com.brarador.seslib.networks.entities.response.SuggestItem;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class SuggestActivity3 extends SesBaseActivity {

    private static int[] arrayInts = {};
    /**
     * Mixed into every character produced by decodeChars, together with the character's index.
     */
    private static long charXorKey = -8195526350569238646L;
    private static char[] arrayChars = {};

    /**
     * Row index that the like-result observer asks the adapter to redraw.
     */
    int selectedPosition;
    /**
     * Map from view id to the view found for it; created on first use by findCachedView.
     */
    private HashMap viewCache;
    /**
     * Page number sent with every paged query; the scroll listener raises it by one before each
     * request. Its initial value is 0.
     */
    int pageIndex;
    /**
     * Set from a boolean extra of the filter result (false when absent) and sent as the third
     * argument of searchFiltered.
     */
    private boolean extraFlag;
    /**
     * Set from a second boolean extra of the filter result and sent as the fifth argument of
     * searchFiltered.
     */
    private boolean secondaryFlag;
    /**
     * Assigned in the constructor, but getLayoutResId and getTitleResId return the resource
     * constants directly rather than these fields.
     */
    private final int layoutRes;
    private final int titleRes;
    /**
     * Default coordinates, used until a stored or filtered location replaces them; they are sent
     * as boxed Doubles with each query.
     */
    double latitude;
    double longitude;
    /**
     * Accumulates every page received; it is cleared only when a filter result starts a new
     * search.
     */
    ArrayList<SuggestItem> suggestions;
    /**
     * Start, end and note values of the current filter, passed to each query and replaced from the
     * filter result.
     */
    String startAddress;
    String endAddress;
    String noteText;

    public SuggestActivity3() {
        layoutRes = R.layout.ses_sample_suggestion_for_you;
        titleRes = R.string.app_name;
        latitude = 21.0286669;
        longitude = 105.850176;
        suggestions = new ArrayList<>();
        startAddress = decodeString(new int[]{}, 1).intern();
        endAddress = decodeChars(10, 0, '\0').intern();
        noteText = decodeString(new int[]{}, 5).intern();
    }

    /**
     * Static bridge to the private isNotInList check, so code outside this class can call it with
     * the activity as the first argument.
     */
    public static final boolean accessIsNotInList(SuggestActivity3 activity, String phone) {
        return activity.isNotInList(phone);
    }

    /**
     * Returns the same object as createViewModel, cast to ContentViewModel.
     */
    @Override
    public final ContentViewModel getViewModel() {
        return (ContentViewModel) createViewModel();
    }

    /**
     * Builds an HTTP client, an ApiClient8 and a SearchRepository, then asks ViewModelProviders
     * for the SearchViewModel scoped to this activity. The provider keeps one instance per
     * activity and class, so the factory only matters on the first call. Later calls return the
     * same view model, which is why the observers in initViews see the results of requests made
     * from the scroll listener and from onActivityResult.
     */
    public final SearchViewModel createViewModel() {
        FragmentActivity actAdd1 = this;

        HttpClientFactory object1 = HttpClientFactory.INSTANCE;
        OkHttpClient obj = HttpClientFactory.buildClient();
        ApiService object = (new ApiClient8(obj)).api;
        SesRemote repo = new SearchRepository(object);

        ViewModelProvider.Factory factory = new ViewModelFactory3(repo);
        ViewModel model = ViewModelProviders.of(actAdd1, factory).get(SearchViewModel.class);
        Intrinsics.checkNotNull(model, decodeString(new int[]{},
                getResources().getString(R.string.vxp_chon_so_luong_ve).substring(13, 14).codePointAt(0) + 18).intern());
        return (SearchViewModel) model;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.ses_sample_suggestion_for_you;
    }

    @Override
    public final int getTitleResId() {
        return R.string.app_name;
    }

    public final boolean getExtraFlag() {
        return extraFlag;
    }

    public final boolean getSecondaryFlag() {
        return secondaryFlag;
    }

    /**
     * Resolves a system service by a name built at runtime and treats it as the
     * ConnectivityManager. It then reports the connection state, configures the toolbar and
     * installs the paging scroll listener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int serviceNameLength = getPackageName().codePointAt(11) - 91;
        int serviceNameOffset = getResources().getString(R.string.Gia_cao_nhat).substring(1, 2).codePointAt(0) - 95;
        String packageName = getPackageName();
        Object cmService = getSystemService(
                decodeChars(serviceNameLength, serviceNameOffset, (char) (packageName.codePointAt(4) + 39509)).intern());
        // A missing service stops creation with a NullPointerException, so the cast below never
        // sees null.
        if (cmService == null) {
            throw new NullPointerException(decodeChars(
                    getResources().getString(R.string.vmb20_Error_Timeout).substring(47, 48).codePointAt(0) - 37,
                    getPackageName().codePointAt(2) - 87,
                    (char) (getResources().getString(R.string.empty_tutition_contact).substring(18, 19).length() - 1)).intern());
        }
        ConnectivityManager cm = (ConnectivityManager) cmService;
        // From API 24 a default-network callback reports changes as they happen. Older versions
        // get a one-time check of the active network, with a different UI runnable for each
        // network type.
        if (Build.VERSION.SDK_INT >= 24) {
            cm.registerDefaultNetworkCallback(new NetworkStateCallback3(this));
        }
        else if (cm.getActiveNetworkInfo() != null) {
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                int type = activeNetworkInfo.getType();
                // Types 0, 1 and 17 are ConnectivityManager's mobile, Wi-Fi and VPN types; any
                // other type takes the last branch.
                if (type == 0) {
                    runOnUiThread(new ConnectionLostHideRunnable(this));
                }
                else if (type == 1) {
                    runOnUiThread(new ConnectionLostCheckRunnable(this));
                }
                else if (type == 17) {
                    runOnUiThread(new ConnectionLostTextRunnable(this));
                }
                else {
                    runOnUiThread(new ConnectionLostRefreshRunnable(this));
                }
            }
        }
        else {
            // Reached when there is no active network: the internet-lost layout is shown and any
            // progress indicator is closed.
            View internetLost = findCachedView(R.id.layout_internet_lost);
            Intrinsics.checkNotNull(internetLost, decodeString(new int[]{},
                    getResources().getString(R.string.vmb20_Error_NET_CONNECTING).substring(12, 13).length() + 19).intern());
            ViewUtils2.showView(internetLost);
            dismissProgress();
        }
        // The toolbar is looked up three times; after the first call each lookup is a map hit in
        // viewCache.
        View layoutEvent = findCachedView(R.id.title_tool_bar);
        Intrinsics.checkNotNull(layoutEvent, decodeChars(
                getResources().getString(R.string.Thong_tin_chuyen_bay).substring(7, 9).length() + 12,
                getPackageName().length() + 216,
                (char) (getResources().getString(R.string.noti_transfer_nline).substring(0, 1).codePointAt(0) - 84)).intern());
        // The title view is cast to StyledTextView, so the layout must use that class for
        // bus_title_name.
        TextView titleView = (StyledTextView) layoutEvent.findViewById(R.id.bus_title_name);
        Intrinsics.checkNotNull(titleView, decodeChars(
                getResources().getString(R.string.bh_chinh_sach_huy_phong).substring(0, 1).codePointAt(0) - 38,
                getPackageName().length() + 230,
                (char) (getResources().getString(R.string.change_tongtien).substring(0, 1).codePointAt(0) - 84)).intern());
        titleView.setText((CharSequence) getString(R.string.ses_suggest));

        layoutEvent = findCachedView(R.id.title_tool_bar);
        Intrinsics.checkNotNull(layoutEvent, decodeChars(
                getResources().getString(R.string.lable_HanMuc).substring(6, 7).codePointAt(0) - 85,
                getResources().getString(R.string.vxp_chung_toi_se_gui_etc).substring(12, 13).codePointAt(0) + 204,
                (char) (getPackageName().codePointAt(16) - 110)).intern());
        ((AppCompatImageView) layoutEvent.findViewById(R.id.bus_title_right)).setImageResource(R.drawable.ses_ic_filter);

        layoutEvent = findCachedView(R.id.title_tool_bar);
        Intrinsics.checkNotNull(layoutEvent, decodeChars(getPackageName().codePointAt(9) - 32,
                getPackageName().length() + 216, (char) (getPackageName().length() - 20)).intern());

        AppCompatImageView filterButton = (AppCompatImageView) layoutEvent.findViewById(R.id.bus_title_right);
        Intrinsics.checkNotNull(filterButton, decodeChars(getPackageName().codePointAt(12) - 84,
                getPackageName().length() + 259,
                (char) (getResources().getString(R.string.total_usage_limit).substring(0, 1).codePointAt(0) + 32576)).intern());
        // A tap on the filter icon runs FilterClickAction, which opens the filter screen with
        // request code 1.
        ViewUtils2.setClickAction(filterButton, new FilterClickAction(this));
        ((NestedScrollView) this.findCachedView(R.id.nsv_body)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Key combined with each character in decodeKey.
            private long scrollKey = 8498810754338095213L;

            // The listener's arguments come in the order view, scrollX, scrollY, oldScrollX,
            // oldScrollY. So the parameter named scrollX here holds the vertical offset.
            @Override
            public final void onScrollChange(NestedScrollView v, int x, int scrollX, int oldX, int oldScrollX) {
                View getChildAt = ((NestedScrollView) SuggestActivity3.this.findCachedView(R.id.nsv_body)).getChildAt(0);
                Intrinsics.checkNotNull(getChildAt, decodeKey(new char[]{}, 1).intern());
                // The bottom is reached when the vertical offset equals the content height minus
                // the viewport height. For example, content of 3000 px in a 1200 px viewport
                // triggers at offset 1800. The test is for exact equality.
                int getMeasuredHeight = getChildAt.getMeasuredHeight();
                NestedScrollView nsvBody = (NestedScrollView) SuggestActivity3.this.findCachedView(R.id.nsv_body);
                Intrinsics.checkNotNull(nsvBody, decodeKey(new char[]{}, 1).intern());
                // Reached the bottom of the content: load the next page
                if (scrollX == getMeasuredHeight - nsvBody.getMeasuredHeight()) {
                    // Raised before the request, so the first bottom-scroll from page 0 asks for
                    // page 1. Its result is appended to the list by the filterSuggestions
                    // observer.
                    SuggestActivity3.this.pageIndex++;
                    SearchViewModel viewModel = SuggestActivity3.this.createViewModel();
                    String start = SuggestActivity3.this.startAddress;
                    String end = SuggestActivity3.this.endAddress;
                    String note = SuggestActivity3.this.noteText;
                    boolean extra = SuggestActivity3.this.getExtraFlag();
                    boolean secondary = SuggestActivity3.this.getSecondaryFlag();
                    double lat = SuggestActivity3.this.latitude;
                    double lng = SuggestActivity3.this.longitude;
                    int page = SuggestActivity3.this.pageIndex;
                    // Repeats the current filter state and coordinates, so a new page matches the
                    // query that produced the earlier pages.
                    viewModel.searchFiltered("",
                            note,
                            Boolean.valueOf(extra),
                            end,
                            Boolean.valueOf(secondary),
                            start,
                            "",
                            "",
                            Double.valueOf(lat),
                            Double.valueOf(lng),
                            page);
                }

            }

            // CharCipher decodes the data first. Each character from index 4 on is then XORed with
            // one of the first four characters (chosen by index % 4) and with (index - 4) times
            // scrollKey. Only the part after the first four characters is returned.
            private String decodeKey(char[] data, int length) {
                char[] chars = CharCipher.decode(scrollKey, data, length);
                for (int index = 4; index < chars.length; index++) {
                    chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * scrollKey);
                }
                return new String(chars, 4, chars.length - 4);
            }
        });
    }

    @Override
    public final void initViews() {
        super.initViews();
        // The observers are bound to this activity's lifecycle, so they fire only while it is
        // started and are removed when it is destroyed.
        LiveData filterSuggestions = createViewModel().filterSuggestions;
        LifecycleOwner owner = this;
        filterSuggestions.observe(owner, new Observer() {

            private char[] labelTable = {};

            @Override
            public final void onChanged(Object o) {
                // A response without data leaves items null. Then only the progress indicator is
                // closed, and the list and empty-state view are left as they were.
                ListSuggest data = ((SuggestResp) o).getData();
                AbstractCollection items;
                if (data == null) {
                    items = null;
                }
                else {
                    items = data.getListSuggest();
                }
                SuggestActivity3.this.dismissProgress();
                if (items != null) {
                    // The empty-state layout follows the size of the page just received, not the
                    // size of the accumulated list.
                    if (items.size() == 0) {
                        View notData = SuggestActivity3.this.findCachedView(R.id.layout_not_data);
                        Intrinsics.checkNotNull(notData, decodeLabel(false, new int[]{}, new byte[]{}).intern());
                        ViewUtils2.showView(notData);
                    }
                    else {
                        View notData = SuggestActivity3.this.findCachedView(R.id.layout_not_data);
                        Intrinsics.checkNotNull(notData, decodeLabel(false, new int[]{}, new byte[]{}).intern());
                        ViewUtils2.hideView(notData);
                    }
                    // New items are appended to the shared list, then setupSuggestList builds a
                    // fresh adapter over the whole list.
                    CollectionUtils.addAll(SuggestActivity3.this.suggestions, items);
                    SuggestActivity3.setupSuggestList(SuggestActivity3.this, SuggestActivity3.this.suggestions);
                }
            }

            // params holds start, length, shift and rotation. A slice of labelTable is copied,
            // then optionally rebuilt from bits, rotated, reversed and shifted down, in that
            // order.
            private String decodeLabel(boolean reverse, int[] params, byte[] bits) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(labelTable, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (int index = 0; index < length; index++) {
                        if (bits[index] == 1) {
                            // Each output is twice the input plus its bit, minus the previous
                            // output. For example, inputs 3 and 5 with bits 1 and 0 give 6 + 1 - 0
                            // = 7, then 10 - 7 = 3.
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places. For length 5 and rotation 2, split is 3 and
                // "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int index = 0; index < length; index++) {
                        reversed[index] = chars[length - index - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (int index = 0; index < length; index++) {
                        // Subtracts params[2], the same value as shift, from every character.
                        chars[index] -= params[2];
                    }
                }
                return new String(chars);
            }
        });
        // Any like result makes the adapter rebind only the row at selectedPosition, not the whole
        // list.
        createViewModel().likeResult.observe(owner, new Observer() {

            private int charBase = 979651144;
            private short[] shortTable;
            private byte[] byteTable = {};
            private int tableOffset = -1355471762;
            private int offset;

            @Override
            public final void onChanged(Object value) {
                RecyclerView recyclerView = (RecyclerView) SuggestActivity3.this.findCachedView(R.id.rv_list_suggest);
                Intrinsics.checkNotNull(recyclerView, decodeSequence(1355471762, -979651030, (short) 2, -66, (byte) -77).intern());
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(SuggestActivity3.this.selectedPosition);
                }
            }

            // The length is lengthSeed plus offset; offset is never assigned, so it starts at 0. A
            // length of -1 means the real length is read from a table. The first character is
            // first + charBase. Each later character adds ((table entry + shift) ^ mask) to the
            // previous one, reading the table backward from position.
            private String decodeSequence(int index, int first, short shift, int lengthSeed, byte mask) {
                StringBuilder builder = new StringBuilder();
                int length = lengthSeed + offset;
                boolean fromTable = length == -1;
                if (fromTable) {
                    if (byteTable != null) {
                        length = (byte) (byteTable[tableOffset + index] + offset);
                    } else {
                        length = (short) (shortTable[tableOffset + index] + offset);
                    }
                }
                if (length > 0) {
                    // The read position starts at the end of the sequence and moves down once per
                    // character. It is one further when the length came from the table.
                    int position = index + length - 2 + tableOffset + (fromTable ? 1 : 0);
                    char current = (char) (first + charBase);
                    builder.append(current);
                    for (int count = 1; count < length; count++) {
                        if (byteTable != null) {
                            current = (char) (current + ((byte) (byteTable[position] + shift) ^ mask));
                        } else {
                            current += (short) (shortTable[position] + shift) ^ mask;
                        }
                        position--;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }
        });
    }

    /**
     * Reads a stored string from the SecurePrefs3 navigator under a key built at runtime. It
     * returns true when that string does not contain ph. A missing stored value throws instead of
     * returning.
     */
    private final boolean isNotInList(String ph) {
        SecurePrefs3 object = getNavigator();
        String string = getResources().getString(R.string.vt_thu_ba_num);
        String comp = object.get(decodeChars(string.substring(0, 1).codePointAt(0) - 70,
                getPackageName().codePointAt(12) - 24, (char) (getPackageName().codePointAt(4) - 118)).intern());
        if (comp == null) {
            Intrinsics.throwNpe();
        }
        return !StringUtils.contains(comp, ph);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of RESULT_OK (-1) for request code 1, the code used by FilterClickAction,
        // starts a new search.
        if (resultCode == -1) {
            if (requestCode == 1) {
                String latitudeText = getNavigator().get(decodeString(new int[]{},
                        getPackageName().codePointAt(10) - 53).intern());
                String longitudeText = getNavigator().get(decodeString(new int[]{},
                        getResources().getString(R.string.notice_in_napas).substring(13, 14).length() + 12).intern());

                CharSequence latitudeSequence = latitudeText;
                // Coordinates are replaced only when a non-empty latitude is stored. In that case
                // a longitude must also be stored, and both must parse as doubles, or an exception
                // is thrown.
                if (latitudeSequence != null && latitudeSequence.length() != 0) {
                    latitude = Double.parseDouble(latitudeText);
                    if (longitudeText == null) {
                        Intrinsics.throwNpe();
                    }
                    longitude = Double.parseDouble(longitudeText);
                }

                Boolean secondary = null;
                String startExtra = data != null
                        ? data.getStringExtra(decodeString(new int[]{},
                        getResources().getString(R.string.choose_time_extend_text).substring(5, 6).codePointAt(0) - 109).intern())
                        : null;
                // The start extra is required. A null Intent or a missing extra throws here, so
                // the code below always has a non-null data.
                if (startExtra == null) {
                    Intrinsics.throwNpe();
                }
                startAddress = startExtra;

                String endExtra = data != null
                        ? data.getStringExtra(decodeChars(
                        getResources().getString(R.string.error_empty_now_address).substring(0, 1).length() + 3,
                        getResources().getString(R.string.bh_ten_khach_san_hoac_diem_den).substring(10, 11).codePointAt(0) + 4,
                        (char) (getPackageName().length() + 37373)).intern())
                        : null;
                Intrinsics.checkNotNull(endExtra, decodeChars(
                        getResources().getString(R.string.tx_done).substring(1, 2).codePointAt(0) - 63,
                        getPackageName().codePointAt(12) + 9,
                        (char) (getPackageName().length() + 59625)).intern());
                endAddress = endExtra;

                String noteExtra = data != null
                        ? data.getStringExtra(decodeChars(
                        getResources().getString(R.string.name_create_card).substring(3, 4).length() + 7,
                        getResources().getString(R.string.des_success_payment_bill).substring(3, 4).codePointAt(0) + 139,
                        (char) (getPackageName().length() - 20)).intern())
                        : null;
                Intrinsics.checkNotNull(noteExtra, decodeChars(getPackageName().codePointAt(4) - 68,
                        getResources().getString(R.string.verify_face).substring(2, 3).codePointAt(0) + 80,
                        (char) (getResources().getString(R.string.vxr_label_done).substring(1, 3).codePointAt(1) - 110)).intern());
                noteText = noteExtra;

                // A missing boolean extra falls back to false.
                extraFlag = data != null
                        ? data.getBooleanExtra(decodeChars(
                        getResources().getString(R.string.vxp_ban_can_cap_quen_doc_danh_ba_cho_chuc_nang_nay).substring(27, 28).codePointAt(0) - 25,
                        getResources().getString(R.string.vt_email).substring(0, 5).length() + 224,
                        (char) (getResources().getString(R.string.vt_no_data_history).substring(62, 64).length() - 2)).intern(), false)
                        : false;

                if (data != null) {
                    secondary = data.getBooleanExtra(decodeString(new int[]{},
                            getPackageName().codePointAt(4) - 109).intern(), false);
                }
                // This unboxes the Boolean, which is safe only because the checks above have
                // already thrown when data was null.
                secondaryFlag = secondary;
                // The old results are dropped so the new filter's results do not add to them.
                suggestions.clear();

                SearchViewModel viewModel = createViewModel();
                String start = startAddress;
                String end = endAddress;
                String note = noteText;
                boolean extraFlag2 = this.extraFlag;
                boolean secondaryFlag2 = this.secondaryFlag;
                double lat = latitude;
                double lng = this.longitude;

                // Requests page 0 with the new filter values.
                viewModel.searchFiltered("", note, Boolean.valueOf(extraFlag2), end, Boolean.valueOf(secondaryFlag2), start,
                        "", "", Double.valueOf(lat), Double.valueOf(lng), 0);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Each time the screen resumes it logs an analytics event with two strings built at runtime.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Analytics.log(
                decodeChars(getResources().getString(R.string.vxp_sofa).substring(0, 4).length() - 1,
                        getPackageName().length() + 289, (char) (getPackageName().length() - 20)).intern(),
                decodeString(new int[]{},
                        getResources().getString(R.string.label_phone_receive_otp).substring(6, 7).length() + 7).intern());
    }

    /**
     * Shows progress, then chooses one of three queries. First, non-empty detail text in the
     * AppSettings3 singleton produces a detail search without coordinates. Second, a stored
     * latitude produces a search with the stored coordinates. Otherwise the secondary stored
     * coordinates are used when present, or the current fields when not. Each branch passes the
     * current pageIndex and Boolean.FALSE for both flags.
     */
    public static final void submitSearch(final SuggestActivity3 tn) {
        tn.showProgress();

        String latitudeStr = tn.getNavigator().get(decodeString(new int[]{}, tn.getPackageName().codePointAt(10) - 53).intern());
        String longitudeStr = tn.getNavigator().get(decodeString(new int[]{}, tn.getPackageName().codePointAt(2) - 96).intern());

        AppSettings3.Sentinel companion1 = AppSettings3.sentinel;
        // The AppSettings3 singleton is created on first use so that reading detail does not fail;
        // the second branch repeats this step.
        if (AppSettings3.getInstance() == null) {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 settings = AppSettings3.getInstance();
        if (settings == null) {
            Intrinsics.throwNpe();
        }
        CharSequence detail = settings.detail;
        Boolean noFlag = Boolean.FALSE;

        if (detail != null && detail.length() != 0) {
            SearchViewModel viewModel = tn.createViewModel();
            int page = tn.pageIndex;
            AppSettings3.Sentinel companion2 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 current = AppSettings3.getInstance();
            if (current == null) {
                Intrinsics.throwNpe();
            }
            String currentDetail = current.detail;

            // Coordinates are sent as null here, so this request depends only on the detail text
            // and fixed strings.
            viewModel.searchFiltered("",
                    decodeString(new int[]{},
                            tn.getResources().getString(R.string.find_driver_prefix_estimate_time).substring(0, 5).length()).intern(),
                    noFlag, null, noFlag,
                    decodeString(new int[]{},
                            tn.getResources().getString(R.string.flr_company_address).substring(7, 8).length()).intern(),
                    "", currentDetail, null, null, page);
            return;
        }

        // The inner null check repeats what the outer condition already rules out. As above, the
        // longitude must be present once a latitude is.
        if (latitudeStr != null && latitudeStr.length() != 0) {
            if (latitudeStr == null) {
                Intrinsics.throwNpe();
            }
            tn.latitude = Double.parseDouble(latitudeStr);
            if (longitudeStr == null) {
                Intrinsics.throwNpe();
            }
            tn.longitude = Double.parseDouble(longitudeStr);
            SearchViewModel viewModel = tn.createViewModel();
            double lat = tn.latitude;
            double lng = tn.longitude;
            int page = tn.pageIndex;
            viewModel.searchFiltered("",
                    decodeString(new int[]{},
                            tn.getResources().getString(R.string.all_day_in_week).substring(11, 13).length() + 3).intern(),
                    noFlag, null, noFlag,
                    decodeString(new int[]{},
                            tn.getResources().getString(R.string.bh_sap_xep_theo_diem_danh_gia).substring(0, 1).length()).intern(),
                    "", "", Double.valueOf(lat), Double.valueOf(lng), page);
            return;
        }

        // No saved coordinates: fall back to the secondary stored location, if any
        String fallbackLatitude = tn.getNavigator().get(decodeString(new int[]{}, tn.getPackageName().codePointAt(18) - 39).intern());
        String fallbackLongitude = tn.getNavigator().get(decodeString(new int[]{}, tn.getPackageName().length() - 7).intern());
        CharSequence fallbackSequence = fallbackLatitude;
        if (fallbackSequence != null && fallbackSequence.length() != 0) {
            if (fallbackLatitude == null) {
                Intrinsics.throwNpe();
            }
            tn.latitude = Double.parseDouble(fallbackLatitude);
            if (fallbackLongitude == null) {
                Intrinsics.throwNpe();
            }
            tn.longitude = Double.parseDouble(fallbackLongitude);
        }

        // Whatever coordinates the fields now hold are used, whether they are fallback values or
        // the constructor defaults.
        SearchViewModel viewModel = tn.createViewModel();
        double lat = tn.latitude;
        double lng = tn.longitude;
        int page = tn.pageIndex;
        viewModel.searchFiltered("",
                decodeString(new int[]{},
                        tn.getResources().getString(R.string.qr_payment).substring(2, 3).length() + 4).intern(),
                noFlag,
                decodeChars(tn.getPackageName().codePointAt(13) - 95,
                        tn.getResources().getString(R.string.select_address_title).substring(7, 8).codePointAt(0) - 97,
                        (char) (tn.getResources().getString(R.string.scanner_qr).substring(4, 5).length() - 1)).intern(),
                noFlag,
                decodeString(new int[]{}, tn.getPackageName().length() - 19).intern(),
                "", "", Double.valueOf(lat), Double.valueOf(lng), page);
    }

    /**
     * Sets a vertical LinearLayoutManager (orientation 1), marks the list as fixed size, and
     * installs a new SuggestAdapter2 over the given list with click and like handlers. It runs
     * after every page, so the adapter is replaced each time.
     */
    public static final void setupSuggestList(SuggestActivity3 activity, ArrayList list) {
        RecyclerView rvList = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
        if (rvList != null) {
            rvList.setLayoutManager(new LinearLayoutManager((Context) activity, 1, false));
        }

        RecyclerView rvListSuggest2 = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);

        if (rvListSuggest2 != null) {
            rvListSuggest2.setHasFixedSize(true);
        }

        RecyclerView rvListSuggest = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
        // The first two lookups are skipped when the view is absent, but this one throws if the
        // list view cannot be found.
        Intrinsics.checkNotNull(rvListSuggest, decodeChars(
                activity.getResources().getString(R.string.lable_TaiKhoanThanhToan).substring(13, 14).length() + 14,
                activity.getPackageName().codePointAt(0) + 5,
                (char) (activity.getPackageName().codePointAt(8) + 48264)).intern());

        Context actAdds4 = (Context) activity;

        Function1 clickFn = new SuggestClickHandler2(activity);
        Function1 likeFn = new LikeEventHandler3(activity);
        // Integer.MAX_VALUE is passed as the adapter's third argument.
        SuggestAdapter2 adapter = new SuggestAdapter2(actAdds4, list, Integer.MAX_VALUE, clickFn, likeFn);

        rvListSuggest.setAdapter((RecyclerView.Adapter) adapter);
    }

    /**
     * A Kotlin one-argument lambda used as the filter icon's click action; it keeps the activity
     * so it can start the filter screen.
     */
    private static final class FilterClickAction extends Lambda implements Function1 {

        private static boolean useBytes = true;
        private static int tableBase = 295;
        private static char[] table = {'\u0190', '\u019b'};
        private static boolean useChars = true;

        FilterClickAction(SuggestActivity3 $receiver) {
            super(1);
            this.owner = (SuggestActivity3) $receiver;
        }

        /**
         * Rejects a null view, sets buildNumber to 1 on the shared AppSession instance, and starts
         * FilterActivity with request code 1, the code that onActivityResult checks. It returns
         * Unit because it is used as a Kotlin function.
         */
        @Override
        public final Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, decodeTable(127, null, null, new byte[]{}).intern());
            AppSession.SessionAccess companion = AppSession.factory;
            companion.getOrCreateInstance().buildNumber = 1;
            Intent intent = new Intent((Context) owner, FilterActivity.class);
            owner.startActivityForResult(intent, 1);
            return Unit.INSTANCE;
        }

        /**
         * Which input array is read depends on useBytes and useChars. The chosen array is read
         * from its last element to its first. Each element, with offset applied (added for bytes,
         * subtracted for chars and ints), picks an entry of table, and tableBase is subtracted
         * from that entry to give the output character.
         */
        private static String decodeTable(int offset, char[] chars, int[] ints, byte[] bytes) {
            char[] source = FilterClickAction.table;
            int base = tableBase;
            if (!useBytes) {
                if (useChars) {
                    int length = chars.length;
                    char[] out = new char[length];
                    for (int index = 0; index < length; index++) {
                        out[index] = (char) (source[chars[length - 1 - index] - offset] - base);
                    }
                    return new String(out);
                }
                int length = ints.length;
                char[] out = new char[length];
                for (int index = 0; index < length; index++) {
                    out[index] = (char) (source[ints[length - 1 - index] - offset] - base);
                }
                return new String(out);
            }
            int length = bytes.length;
            char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                out[index] = (char) (source[bytes[length - 1 - index] + offset] - base);
            }
            return new String(out);
        }

        private final SuggestActivity3 owner;
    }

    /**
     * On a cache miss the view is found with findViewById and stored. A lookup that returns null
     * is stored too, but since get then returns null again, it is repeated on the next call.
     */
    @Override
    public final View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Splits each int into its high and low 16 bits and transforms each pair of ints as a
     * four-character block with BlockCipher, using a clone of arrayInts so the shared table is
     * never changed. For example, 0x00410042 gives the characters 0x0041 and 0x0042. Only the
     * first count characters are returned. The input needs an even number of ints.
     */
    private static String decodeString(int[] array, int count) {
        char[] block = new char[4];
        char[] chars = new char[array.length << 1];
        int[] copy = arrayInts.clone();
        int index = 0;
        while (index < array.length) {
            block[0] = (char) (array[index] >> 16);
            block[1] = (char) array[index];
            int next = index + 1;
            block[2] = (char) (array[next] >> 16);
            block[3] = (char) array[next];
            BlockCipher.transform(block, copy, false);
            int position = index << 1;
            chars[position] = block[0];
            chars[position + 1] = block[1];
            chars[position + 2] = block[2];
            chars[position + 3] = block[3];
            index += 2;
        }
        return new String(chars, 0, count);
    }

    /**
     * Character i is arrayChars[offset + i] XORed with i times charXorKey and with key, cut to 16
     * bits. offset selects the slice and count its length; callers derive all three from resource
     * strings and package-name characters.
     */
    private static String decodeChars(int count, int offset, char key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (int) (arrayChars[offset + index] ^ index * charXorKey ^ key);
        }
        return new String(chars);
    }
}
