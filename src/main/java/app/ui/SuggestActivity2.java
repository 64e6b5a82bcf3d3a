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
import androidx.appcompat.widget.SearchView;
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
import com.brarador.seslib.networks.entities.request.LikeEvent;
import com.brarador.seslib.networks.entities.response.ListSuggest;
import com.brarador.seslib.networks.entities.response.SuggestItem;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class SuggestActivity2 extends SesBaseActivity {
    private static long xorSeedLong = 7697431732197416420L;
    // Counters driving the opaque branch checks spread through the class.
    private static int guardState;
    private static int guardCounter = 1;
    private static char[] encryptedTable = {};
    private static char xorKeyChar = '\ubaec';
    private static long xorKeyLong = 0L;
    private static int xorKeyInt = 0;
    private double latitude;
    private double longitude;
    private boolean resultReceived;
    private boolean resumed;
    ArrayList<SuggestItem> suggestions;
    private String title;
    private HashMap viewCache;
    private final int layoutId;

    private final int titleResId;

    String selectedCode;
    String subject;
    String contactNumber;
    String email;
    private boolean isConfirmed;
    private boolean isRetry;
    String token;
    int pageNumber;
    int selectedPosition;

    public SuggestActivity2() {
        this.layoutId = R.layout.ses_activity_category;
        this.titleResId = R.string.app_name;
        this.latitude = 21.0286669;
        this.longitude = 105.850176;
        this.suggestions = new ArrayList<>();
        this.title = "";
        this.selectedCode = decryptString(1, 0, '\0').intern();
        this.token = decryptWithKeys(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern();
        this.contactNumber = decryptWithKeys(new char[]{}, new char[]{}, '\u8e76', new char[]{}, 51076471).intern();
        this.email = decryptWithKeys(new char[]{}, new char[]{}, '\u3d86', new char[]{}, 965638105).intern();
        this.subject = decryptString(8, 1, '\u8a77').intern();
    }

    public static final boolean matchesField(SuggestActivity2 activity, String value) {
        int next = guardCounter + 1;
        guardState = next % 128;
        int marker = next % 2 != 0 ? 30 : 85;
        boolean result = activity.validateInput(value);
        if (marker != 85) {
            ((SuggestActivity2) null).superHashCode();
        }
        int after = guardCounter + 11;
        guardState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final ContentViewModel getViewModel() {
        int next = guardState + 53;
        guardCounter = next % 128;
        ContentViewModel viewModel;
        if (next % 2 != 0) {
            viewModel = (ContentViewModel) createViewModel();
        } else {
            viewModel = (ContentViewModel) createViewModel();
            int length = ((Object[]) null).length;
        }
        int after = guardState + 19;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return viewModel;
    }

    public final SearchViewModel createViewModel() {
        FragmentActivity activity = (FragmentActivity) this;
        HttpClientFactory factory = HttpClientFactory.INSTANCE;
        OkHttpClient client = HttpClientFactory.buildClient();
        ApiService api = new ApiClient8(client).api;
        SesRemote remote = (SesRemote) new SearchRepository(api);
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory3(remote)).get(SearchViewModel.class);
        Intrinsics.checkNotNull(model, decryptString(getPackageName().codePointAt(8) - 71,
                getResources().getString(R.string.vmb20_pls_customer_to_do_change).substring(39, 41).codePointAt(0) + 32,
                (char) (getPackageName().codePointAt(10) - 65)).intern());
        SearchViewModel viewModel = (SearchViewModel) model;
        int next = guardCounter + 45;
        guardState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return viewModel;
    }

    @Override
    public final int getLayoutResId() {
        int next = guardCounter + 113;
        guardState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = guardState + 53;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int crash = 9 / 0;
            return this.layoutId;
        }
        return this.layoutId;
    }

    @Override
    public final int getTitleResId() {
        int next = guardCounter + 21;
        guardState = next % 128;
        int parity = next % 2;
        int after = guardCounter + 63;
        guardState = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
            return this.titleResId;
        }
        return this.titleResId;
    }

    public final boolean isConfirmedFlag() {
        int next = guardState + 117;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            return this.isConfirmed;
        }
        boolean confirmed = this.isConfirmed;
        ((SuggestActivity2) null).superHashCode();
        return confirmed;
    }

    public final boolean isRetryFlag() {
        int next = guardCounter + 41;
        guardState = next % 128;
        int parity = next % 2;
        boolean retry = this.isRetry;
        int after = guardState + 97;
        guardCounter = after % 128;
        if (after % 2 != 0) {
            return retry;
        }
        ((SuggestActivity2) null).superHashCode();
        return retry;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        String monthFormat = this.getResources().getString(R.string.bh_bh_month_name_format);
        String titleExtra = intent.getStringExtra(decryptWithKeys(new char[]{}, new char[]{}, (char) (monthFormat.substring(0, 9).length() - 9), new char[]{}, this.getResources().getString(R.string.error_softotp_gps).substring(19, 20).length() - 1).intern());
        Intrinsics.checkNotNull(titleExtra, decryptString(this.getResources().getString(R.string.rating_title).substring(4, 5).codePointAt(0) + 14, this.getResources().getString(R.string.vmb20_fee_insurance).substring(10, 11).codePointAt(0) + 134, (char) (this.getPackageName().length() - 20)).intern());
        this.title = titleExtra;
        AppSettings3.Sentinel instance = AppSettings3.sentinel;

        if (AppSettings3.getInstance() == null) {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 settings = AppSettings3.getInstance();
        if (settings == null) {
            Intrinsics.throwNpe();
        }

        String remark = settings.remark;

        if (remark == null) {
            Intrinsics.throwNpe();
        }

        this.token = remark;

        this.loadDisplayValues();

        String lostViewMessage = decryptString(this.getPackageName().length() + 0, this.getResources().getString(R.string.lam_thu_tuc_truc_tuyen).substring(10, 11).length() + 20, (char) (this.getResources().getString(R.string.dialog_quy_khach_vui_long_chon_diem_di).substring(13, 14).codePointAt(0) - 32)).intern();
        Object systemService = this.getSystemService(decryptString(this.getPackageName().length() - 8, this.getPackageName().codePointAt(17) - 98, (char) (this.getResources().getString(R.string.infor_tutition).substring(6, 7).length() + 16230)).intern());
        if (systemService == null) {
            throw new NullPointerException(decryptString(this.getPackageName().codePointAt(1) - 43, this.getResources().getString(R.string.total_paid).substring(0, 1).codePointAt(0) - 43, (char) (this.getResources().getString(R.string.qr_more).substring(4, 5).codePointAt(0) - 32)).intern());
        }
        ConnectivityManager manager = (ConnectivityManager) systemService;
        networkCheck: {
            if (Build.VERSION.SDK_INT >= 24) {
                manager.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) new NetworkStateCallback2(this));
            } else {
                if (manager.getActiveNetworkInfo() != null) {
                    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                    if (activeNetworkInfo == null) {
                        break networkCheck;
                    }
                    int type = activeNetworkInfo.getType();
                    if (type == 0) {
                        View lostView = this.findCachedView(R.id.layout_internet_lost);
                        Intrinsics.checkNotNull(lostView, lostViewMessage);
                        ViewUtils.hide(lostView);
                        break networkCheck;
                    }
                    if (type == 1) {
                        View lostView = this.findCachedView(R.id.layout_internet_lost);
                        Intrinsics.checkNotNull(lostView, lostViewMessage);
                        ViewUtils.hide(lostView);
                        break networkCheck;
                    }
                    int typeStep = guardCounter + 3;
                    guardState = typeStep % 128;
                    int typeParity = typeStep % 2;
                    if (type == 17) {
                        int mobileStep = guardCounter + 65;
                        guardState = mobileStep % 128;
                        int mobileParity = mobileStep % 2;
                        View lostView = this.findCachedView(R.id.layout_internet_lost);
                        Intrinsics.checkNotNull(lostView, lostViewMessage);
                        ViewUtils.hide(lostView);
                        break networkCheck;
                    }
                }
                View lostView = this.findCachedView(R.id.layout_internet_lost);
                Intrinsics.checkNotNull(lostView, lostViewMessage);
                ViewUtils.show(lostView);
                this.dismissProgress();
            }
        }

        View toolbar = this.findCachedView(R.id.title_tool_bar);
        Intrinsics.checkNotNull(toolbar, decryptString(this.getResources().getString(R.string.married_5).substring(21, 23).codePointAt(1) - 96, this.getPackageName().length() + 277, (char) (this.getResources().getString(R.string.Don_vi_gia1).substring(8, 9).codePointAt(0) - 105)).intern());
        TextView titleView = (StyledTextView) toolbar.findViewById(R.id.bus_title_name);
        Intrinsics.checkNotNull(titleView, decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getPackageName().length() + 4588), new char[]{}, this.getResources().getString(R.string.vxr_quy_khach_vui_long_kiem_tra_lai_so_dien_thoai).substring(18, 20).length() + 1365167432).intern());
        titleView.setText((CharSequence) this.title);
        View iconToolbar = this.findCachedView(R.id.title_tool_bar);
        Intrinsics.checkNotNull(iconToolbar, decryptString(this.getResources().getString(R.string.label_LichSuVcard).substring(7, 8).length() + 13, this.getResources().getString(R.string.vmb20_chose_seat_depart).substring(13, 14).length() + 296, (char) (this.getResources().getString(R.string.error_payment_type).substring(12, 13).codePointAt(0) - 32)).intern());
        ((AppCompatImageView) iconToolbar.findViewById(R.id.bus_title_right)).setImageResource(R.drawable.ses_ic_filter);
        View filterToolbar = this.findCachedView(R.id.title_tool_bar);
        Intrinsics.checkNotNull(filterToolbar, decryptString(this.getPackageName().codePointAt(3) - 32, this.getResources().getString(R.string.vmb20_buy_seat).substring(3, 4).length() + 296, (char) (this.getResources().getString(R.string.vmb20_error_null_TenCongTy).substring(17, 18).codePointAt(0) - 32)).intern());
        AppCompatImageView filterButton = (AppCompatImageView) filterToolbar.findViewById(R.id.bus_title_right);
        Intrinsics.checkNotNull(filterButton, decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getResources().getString(R.string.trang_thai_thanh_toan).substring(6, 7).codePointAt(0) + 29562), new char[]{}, this.getPackageName().length() - 20).intern());
        ViewUtils2.setClickAction((View) filterButton, (Function1) new FilterClickAction(this));
        AppSettings3.Sentinel instance2 = AppSettings3.sentinel;

        if (AppSettings3.getInstance() == null) {
            AppSettings3.setInstance(new AppSettings3());
            int createStep = guardState + 63;
            guardCounter = createStep % 128;
            int createParity = createStep % 2;
        }
        AppSettings3 instance3 = AppSettings3.getInstance();
        if (instance3 == null) {
            Intrinsics.throwNpe();
        }

        CharSequence detail = (CharSequence) instance3.detail;

        if (detail != null && detail.length() != 0) {
            int detailStep = guardCounter + 41;
            guardState = detailStep % 128;
            settingsCheck: {
                if (detailStep % 2 != 0) {
                    AppSettings3.Sentinel instance1 = AppSettings3.sentinel;
                    AppSettings3 current = AppSettings3.getInstance();
                    ((SuggestActivity2) null).superHashCode();
                    if (current != null) {
                        break settingsCheck;
                    }
                } else {
                    AppSettings3.Sentinel instance1 = AppSettings3.sentinel;
                    if (AppSettings3.getInstance() != null) {
                        break settingsCheck;
                    }
                }
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 instance5 = AppSettings3.getInstance();
            if (instance5 == null) {
                Intrinsics.throwNpe();
            }
            String savedDetail = instance5.detail;
            if (savedDetail == null) {
                Intrinsics.throwNpe();
            }
            this.email = savedDetail;
        }

        ((NestedScrollView) this.findCachedView(R.id.nsv_body)).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (new NestedScrollView.OnScrollChangeListener() {
            private static char scrollKeySecond = '\uf1c4';
            private static char scrollKeyFirst = '\u953b';
            private static char scrollKeyFourth = '\u3072';
            private static char scrollKeyThird = '\ud96c';
            private static int scrollState;
            private static int scrollCounter = 1;

            @Override
            public final void onScrollChange(NestedScrollView scrollView, int x, int scrollX, int oldX, int scrollOffset) {
                int next = scrollState + 107;
                scrollCounter = next % 128;
                int parity = next % 2;
                View content = ((NestedScrollView) SuggestActivity2.this.findCachedView(R.id.nsv_body)).getChildAt(0);
                Intrinsics.checkNotNull(content, decodeString(new char[]{}, 22).intern());
                int measuredHeight = content.getMeasuredHeight();
                View body = (NestedScrollView) SuggestActivity2.this.findCachedView(R.id.nsv_body);
                Intrinsics.checkNotNull(body, decodeString(new char[]{}, 8).intern());
                if (scrollX == measuredHeight - body.getMeasuredHeight()) {
                    SuggestActivity2 activity = SuggestActivity2.this;
                    activity.pageNumber++;
                    SearchViewModel viewModel = activity.createViewModel();
                    String code = activity.selectedCode;
                    String currentToken = activity.token;
                    String contact = activity.contactNumber;
                    boolean confirmed = activity.isConfirmedFlag();
                    boolean retry = activity.isRetryFlag();
                    int page = activity.pageNumber;
                    String currentSubject = activity.subject;
                    String currentEmail = activity.email;
                    viewModel.searchFiltered("", contact, Boolean.valueOf(confirmed), currentToken, Boolean.valueOf(retry), code, currentSubject, currentEmail, null, null, page);
                    int after = scrollCounter + 55;
                    scrollState = after % 128;
                    int afterParity = after % 2;
                }
            }

            // Decodes the characters two at a time and keeps the first length characters.
            private static String decodeString(char[] encoded, int length) {
                char[] chars = new char[encoded.length];
                char[] pair = new char[2];
                int index = 0;
                while (index < encoded.length) {
                    int step = scrollState + 55;
                    scrollCounter = step % 128;
                    int parity = step % 2;
                    pair[0] = encoded[index];
                    int second = index + 1;
                    pair[1] = encoded[second];
                    CipherUtil.decodePair(pair, scrollKeyFirst, scrollKeySecond, scrollKeyThird, scrollKeyFourth);
                    chars[index] = pair[0];
                    chars[second] = pair[1];
                    index += 2;
                    int after = scrollState + 81;
                    scrollCounter = after % 128;
                    int afterParity = after % 2;
                }
                return new String(chars, 0, length);
            }
        }));
        ((AppCompatImageView) this.findCachedView(R.id.iv_search_icon)).setOnClickListener((View.OnClickListener) (new SearchClickListener(this)));
    }

    @Override
    public final void initViews() {
        super.initViews();
        LiveData suggestResult = this.createViewModel().filterSuggestions;
        LifecycleOwner owner = (LifecycleOwner) this;
        SuggestActivity2 activity = this;
        suggestResult.observe(owner, (Observer) (new Observer() {
            private static int listCounter = 1;
            private static int listState;
            private static char[] listTable = {};

            @Override
            public final void onChanged(Object value) {
                int next = listState + 9;
                listCounter = next % 128;
                ArrayList<SuggestItem> list;
                extract: {
                    ListSuggest data;
                    if (next % 2 == 0) {
                        data = ((SuggestResp) value).getData();
                        int crash = 60 / 0;
                        if (data == null) {
                            list = null;
                            break extract;
                        }
                    } else {
                        data = ((SuggestResp) value).getData();
                        if (data == null) {
                            list = null;
                            break extract;
                        }
                    }
                    int after = listState + 69;
                    listCounter = after % 128;
                    if (after % 2 != 0) {
                        list = data.getListSuggest();
                    } else {
                        list = data.getListSuggest();
                        int crash = 56 / 0;
                    }
                }
                if (list != null) {
                    int step = listCounter + 109;
                    listState = step % 128;
                    int parity = step % 2;
                    activity.dismissProgress();
                    CollectionUtils.addAll((Collection) activity.suggestions, (Iterable) list);
                    if (activity.suggestions.size() == 0) {
                        View emptyView = activity.findCachedView(R.id.layout_not_data);
                        Intrinsics.checkNotNull(emptyView, decodeLiteral(true, new int[]{}, new byte[]{}).intern());
                        ViewUtils.show(emptyView);
                        return;
                    }
                    SuggestActivity2 target = activity;
                    SuggestActivity2.setupSuggestList(target, target.suggestions);
                    View emptyView = activity.findCachedView(R.id.layout_not_data);
                    Intrinsics.checkNotNull(emptyView, decodeLiteral(true, new int[]{}, new byte[]{}).intern());
                    ViewUtils.hide(emptyView);
                }
            }

            // params holds start, length, shift and rotation into the table.
            private static String decodeLiteral(boolean reverse, int[] params, byte[] flags) {
                int index = 0;
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = listTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    char[] unpacked = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (flags[i] == 1) {
                            int flagStep = listCounter + 121;
                            listState = flagStep % 128;
                            int flagParity = flagStep % 2;
                            unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            unpacked[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = unpacked[i];
                    }
                    int step = listState + 79;
                    listCounter = step % 128;
                    int parity = step % 2;
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    int step = listCounter + 107;
                    listState = step % 128;
                    char[] reversed;
                    int i;
                    if (step % 2 != 0) {
                        reversed = new char[length];
                        i = 1;
                    } else {
                        reversed = new char[length];
                        i = 0;
                    }
                    for (; i < length; i++) {
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (; index < length; index++) {
                        int step = listCounter + 103;
                        listState = step % 128;
                        int parity = step % 2;
                        chars[index] -= params[2];
                    }
                }
                return new String(chars);
            }
        }));
        this.createViewModel().likeResult.observe(owner, (Observer) (new Observer() {
            private static int likeCounter = 1;
            private static char likeKey = '\u0004';
            private static int likeState;
            private static char[] likeTable = {};

            @Override
            public final void onChanged(Object value) {
                RecyclerView list = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
                Intrinsics.checkNotNull(list, decodePairs((byte) 63, new char[]{}, 15).intern());
                RecyclerView.Adapter adapter = list.getAdapter();
                if (adapter != null) {
                    int changeStep = likeState + 113;
                    likeCounter = changeStep % 128;
                    int changeParity = changeStep % 2;
                    adapter.notifyItemChanged(activity.selectedPosition);
                }
                int step = likeState + 107;
                likeCounter = step % 128;
                int parity = step % 2;
            }

            // Decodes character pairs through the key grid.
            private static String decodePairs(byte offset, char[] encoded, int length) {
                int step = likeState + 29;
                likeCounter = step % 128;
                char[] table;
                char key;
                char[] chars;
                if (step % 2 == 0) {
                    table = likeTable;
                    key = likeKey;
                    chars = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        chars[length] = (char) (encoded[length] - offset);
                    }
                } else {
                    table = likeTable;
                    key = likeKey;
                    chars = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        chars[length] = (char) (encoded[length] - offset);
                    }
                }
                if (length > 1) {
                    for (int i = 0; i < length; i += 2) {
                        int round = likeState + 91;
                        likeCounter = round % 128;
                        char first;
                        char second;
                        if (round % 2 == 0) {
                            first = encoded[i];
                            second = encoded[i / 0];
                            if (first == second) {
                                chars[i] = (char) (first - offset);
                                chars[i + 1] = (char) (second - offset);
                                continue;
                            }
                        } else {
                            first = encoded[i];
                            second = encoded[i + 1];
                            if (first == second) {
                                chars[i] = (char) (first - offset);
                                chars[i + 1] = (char) (second - offset);
                                continue;
                            }
                        }
                        int firstRow = CharCipher.row(first, key);
                        int firstColumn = CharCipher.column(first, key);
                        int secondRow = CharCipher.row(second, key);
                        int secondColumn = CharCipher.column(second, key);
                        if (firstColumn == secondColumn) {
                            int columnStep = likeCounter + 79;
                            likeState = columnStep % 128;
                            int columnParity = columnStep % 2;
                            int firstWrapped = CharCipher.wrap(firstRow, key);
                            int secondWrapped = CharCipher.wrap(secondRow, key);
                            int firstCell = CharCipher.cell(firstWrapped, firstColumn, key);
                            int secondCell = CharCipher.cell(secondWrapped, secondColumn, key);
                            chars[i] = table[firstCell];
                            chars[i + 1] = table[secondCell];
                        } else if (firstRow != secondRow) {
                            int firstCell = CharCipher.cell(firstRow, secondColumn, key);
                            int secondCell = CharCipher.cell(secondRow, firstColumn, key);
                            chars[i] = table[firstCell];
                            chars[i + 1] = table[secondCell];
                        } else {
                            int rowStep = likeState + 17;
                            likeCounter = rowStep % 128;
                            int rowParity = rowStep % 2;
                            int firstWrapped = CharCipher.wrap(firstColumn, key);
                            int secondWrapped = CharCipher.wrap(secondColumn, key);
                            int firstCell = CharCipher.cell(firstRow, firstWrapped, key);
                            int secondCell = CharCipher.cell(secondRow, secondWrapped, key);
                            chars[i] = table[firstCell];
                            chars[i + 1] = table[secondCell];
                        }
                    }
                }
                return new String(chars);
            }
        }));
        int next = guardState + 77;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 20 / 0;
        }
    }

    private final void loadDisplayValues() {
        int next = guardCounter + 97;
        guardState = next % 128;
        int parity = next % 2;
        this.showProgress();
        SecurePrefs3 navigator = this.getNavigator();
        String savedLatitude = navigator.get(decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getResources().getString(R.string.title_copy_structure_pay_after).substring(19, 21).length() - 2), new char[]{}, this.getResources().getString(R.string.saoke_tenchuthe).substring(7, 8).codePointAt(0) - 32).intern());
        String savedLongitude = this.getNavigator().get(decryptString(this.getResources().getString(R.string.vt_Error_UnknownHostException).substring(3, 4).codePointAt(0) - 97, this.getResources().getString(R.string.err_over_offset).substring(14, 17).length() + 106, (char) (this.getPackageName().codePointAt(1) + 42485)).intern());
        CharSequence latitudeText = (CharSequence) savedLatitude;
        Boolean disabled = Boolean.FALSE;
        if (latitudeText != null && latitudeText.length() != 0) {
            if (savedLatitude == null) {
                Intrinsics.throwNpe();
            }
            this.latitude = Double.parseDouble(savedLatitude);
            if (savedLongitude == null) {
                int step = guardCounter + 55;
                guardState = step % 128;
                int marker = step % 2 != 0 ? 32 : 89;
                Intrinsics.throwNpe();
                if (marker == 32) {
                    ((SuggestActivity2) null).superHashCode();
                }
            }
            this.longitude = Double.parseDouble(savedLongitude);
            SearchViewModel viewModel = this.createViewModel();
            String currentToken = this.token;
            double lat = this.latitude;
            double lng = this.longitude;
            int page = this.pageNumber;
            viewModel.searchFiltered("", decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getPackageName().codePointAt(19) + 36367), new char[]{}, this.getPackageName().codePointAt(15) + 51076374).intern(), disabled, currentToken, disabled, decryptString(this.getPackageName().codePointAt(17) - 106, this.getPackageName().codePointAt(13) - 105, (char) (this.getPackageName().length() - 20)).intern(), null, null, Double.valueOf(lat), Double.valueOf(lng), page);
            return;
        }
        String fallbackLatitude = this.getNavigator().get(decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getPackageName().codePointAt(17) - 107), new char[]{}, this.getPackageName().codePointAt(12) - 1891099056).intern());
        String fallbackLongitude = this.getNavigator().get(decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getPackageName().codePointAt(10) - 65), new char[]{}, this.getPackageName().codePointAt(17) - 107).intern());
        CharSequence fallbackText = (CharSequence) fallbackLatitude;
        if (fallbackText != null && fallbackText.length() != 0) {
            if (fallbackLatitude == null) {
                Intrinsics.throwNpe();
            }
            this.latitude = Double.parseDouble(fallbackLatitude);
            if (fallbackLongitude == null) {
                Intrinsics.throwNpe();
            }
            this.longitude = Double.parseDouble(fallbackLongitude);
            SearchViewModel viewModel = this.createViewModel();
            String currentToken = this.token;
            double lat = this.latitude;
            double lng = this.longitude;
            int page = this.pageNumber;
            viewModel.searchFiltered("", decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getPackageName().length() + 36450), new char[]{}, this.getPackageName().codePointAt(11) + 51076368).intern(), disabled, currentToken, disabled, decryptString(this.getPackageName().length() - 19, this.getResources().getString(R.string.bh_danh_gia).substring(5, 6).length() - 1, (char) (this.getResources().getString(R.string.bh_so_dien_thoai_khach_hang_khong_hop_le).substring(9, 11).codePointAt(0) - 104)).intern(), null, null, Double.valueOf(lat), Double.valueOf(lng), page);
            return;
        }
        SearchViewModel viewModel = this.createViewModel();
        String currentToken = this.token;
        int page = this.pageNumber;
        String currentSubject = this.subject;
        String currentEmail = this.email;
        viewModel.searchFiltered("", decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getResources().getString(R.string.vmb20_pls_email_invalid).substring(7, 13).codePointAt(3) + 36373), new char[]{}, this.getResources().getString(R.string.Label_re_select_seat).substring(8, 9).codePointAt(0) + 51076439).intern(), disabled, currentToken, disabled, decryptString(this.getPackageName().codePointAt(8) - 120, this.getPackageName().codePointAt(15) - 97, (char) (this.getResources().getString(R.string.apply_now).substring(1, 2).length() - 1)).intern(), currentSubject, currentEmail, null, null, page);
    }

    private final boolean validateInput(String value) {
        int next = guardCounter + 95;
        guardState = next % 128;
        int parity = next % 2;
        String stored = this.getNavigator().get(decryptString(this.getPackageName().codePointAt(3) - 32, this.getResources().getString(R.string.vxp_khong_the_giai_ma_giu_lieu).substring(9, 10).length() + 121, (char) (this.getResources().getString(R.string.scan_to_pay).substring(0, 5).length() - 5)).intern());
        if (stored == null) {
            Intrinsics.throwNpe();
        }
        boolean differs = !StringUtils.areEqual((CharSequence) stored, (CharSequence) value);
        int after = guardState + 111;
        guardCounter = after % 128;
        if (after % 2 != 0) {
            return differs;
        }
        ((SuggestActivity2) null).superHashCode();
        return differs;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int next = guardState + 45;
        guardCounter = next % 128;
        int parity = next % 2;
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            int step = guardCounter + 81;
            guardState = step % 128;
            if (step % 2 == 0 ? requestCode == 1 : requestCode == 0) {
                this.resultReceived = true;
                String code;
                if (data != null) {
                    code = data.getStringExtra(decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getPackageName().codePointAt(5) - 110), new char[]{}, this.getPackageName().length() - 1270194403).intern());
                    int codeStep = guardCounter + 113;
                    guardState = codeStep % 128;
                    int codeParity = codeStep % 2;
                } else {
                    code = null;
                }
                if (code == null) {
                    Intrinsics.throwNpe();
                }
                this.selectedCode = code;
                AppSettings3.Sentinel instance = AppSettings3.sentinel;

                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }

                AppSettings3 settings = AppSettings3.getInstance();
                if (settings == null) {
                    Intrinsics.throwNpe();
                }

                String remark = settings.remark;
                if (remark == null) {
                    Intrinsics.throwNpe();
                }

                this.token = remark;
                String contact;
                if (data != null) {
                    int contactStep = guardState + 75;
                    guardCounter = contactStep % 128;
                    int contactParity = contactStep % 2;
                    contact = data.getStringExtra(decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getPackageName().codePointAt(6) - 112), new char[]{}, this.getResources().getString(R.string.Lam_thu_tuc_truc_tuyen).substring(10, 11).codePointAt(0) - 99).intern());
                } else {
                    contact = null;
                }
                Intrinsics.checkNotNull(contact, decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getResources().getString(R.string.atm_des1).substring(14, 15).codePointAt(0) - 32), new char[]{}, this.getPackageName().codePointAt(2) - 109).intern());
                this.contactNumber = contact;
                this.isConfirmed = data == null ? false
                        : data.getBooleanExtra(decryptString(this.getResources().getString(R.string.success_pos_qr).substring(51, 52).length() + 6, this.getPackageName().codePointAt(18) + 135, (char) (this.getResources().getString(R.string.label_open_new_account).substring(23, 24).codePointAt(0) + 41324)).intern(), false);
                this.isRetry = data == null ? false
                        : data.getBooleanExtra(decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getResources().getString(R.string.book_ticket_code).substring(8, 9).codePointAt(0) - 32), new char[]{}, this.getResources().getString(R.string.note_discount_code).substring(0, 3).codePointAt(1) - 192107834).intern(), false);
                String emailExtra;
                if (data == null) {
                    emailExtra = null;
                } else {
                    emailExtra = data.getStringExtra(decryptString(this.getPackageName().length() - 12, this.getPackageName().codePointAt(14) + 95, (char) (this.getPackageName().codePointAt(5) + 46393)).intern());
                }
                Intrinsics.checkNotNull(emailExtra, decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getResources().getString(R.string.limit_in_day_internal).substring(0, 1).length() - 1), new char[]{}, this.getResources().getString(R.string.title_choose_ekyc).substring(4, 5).length() - 1).intern());
                this.email = emailExtra;
                String subjectExtra;
                if (data != null) {
                    subjectExtra = data.getStringExtra(decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getPackageName().length() - 20), new char[]{}, this.getResources().getString(R.string.vmb20_label_adult_customer).substring(5, 6).codePointAt(0) - 32).intern());
                } else {
                    subjectExtra = null;
                }
                Intrinsics.checkNotNull(subjectExtra, decryptString(this.getResources().getString(R.string.booking_has_been_cancelled_by_operator).substring(1, 2).length() + 49, this.getResources().getString(R.string.label_phone_receive_otp).substring(6, 7).length() + 200, (char) (this.getResources().getString(R.string.lable_VuiLongChonSoTaiKhoan).substring(13, 14).codePointAt(0) - 32)).intern());
                this.subject = subjectExtra;
                this.suggestions.clear();
                SearchViewModel viewModel = this.createViewModel();
                String currentCode = this.selectedCode;
                String currentToken = this.token;
                String currentContact = this.contactNumber;
                boolean confirmed = this.isConfirmed;
                boolean retry = this.isRetry;
                String currentSubject = this.subject;
                String currentEmail = this.email;
                viewModel.searchFiltered("", currentContact, Boolean.valueOf(confirmed), currentToken, Boolean.valueOf(retry), currentCode, currentSubject, currentEmail, null, null, 0);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.resultReceived) {
            int next = guardCounter + 39;
            guardState = next % 128;
            int parity = next % 2;
            if (this.resumed) {
                int step = guardState + 105;
                guardCounter = step % 128;
                int stepParity = step % 2;
                this.suggestions.clear();
                this.loadDisplayValues();
                SessionGuard.Guard guard = SessionGuard.instance;
                SessionGuard.Guard.prepare(decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getPackageName().length() + 27668), new char[]{}, this.getPackageName().length() + 2094636473).intern(),
                        decryptWithKeys(new char[]{}, new char[]{}, (char) (this.getPackageName().codePointAt(15) - 97), new char[]{}, this.getPackageName().length() - 20).intern());
            }
        }

        this.resultReceived = false;
        this.resumed = true;
    }

    public static final void setupSuggestList(SuggestActivity2 activity, ArrayList listSuggest) {
        int next = guardCounter + 43;
        guardState = next % 128;
        int parity = next % 2;
        RecyclerView list = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
        if (list != null) {
            list.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager((Context) activity, 1, false)));
        }

        RecyclerView sizedList = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
        if (sizedList != null) {
            int sizeStep = guardCounter + 89;
            guardState = sizeStep % 128;
            int sizeParity = sizeStep % 2;
            sizedList.setHasFixedSize(true);
        }

        Context context = (Context) activity;
        Function1<SuggestItem, Unit> onItemClick = (Function1) new SuggestItemClickHandler2(activity);
        Function1<LikeEvent, Unit> onLike = (Function1) new LikeEventHandler2(activity);
        SuggestAdapter2 adapter = new SuggestAdapter2(context, listSuggest, Integer.MAX_VALUE, onItemClick, onLike);
        RecyclerView adapterList = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
        if (adapterList != null) {
            int adapterStep = guardState + 45;
            guardCounter = adapterStep % 128;
            if (adapterStep % 2 == 0) {
                adapterList.setAdapter((RecyclerView.Adapter) adapter);
                int crash = 0 / 0;
            } else {
                adapterList.setAdapter((RecyclerView.Adapter) adapter);
            }
        }

        ((SearchView) activity.findCachedView(R.id.search_view)).setOnQueryTextListener((SearchView.OnQueryTextListener) (new SearchQueryListener3(activity)));
        int after = guardCounter + 23;
        guardState = after % 128;
        int afterParity = after % 2;
    }

    // Reads count characters of the encrypted table from offset and unmasks them.
    private static String decryptString(int count, int offset, char key) {
        char[] result = new char[count];
        int i = 0;
        int next = guardCounter + 51;
        guardState = next % 128;
        int parity = next % 2;
        for (; i < count; i++) {
            int step = guardState + 111;
            guardCounter = step % 128;
            int stepParity = step % 2;
            result[i] = (char) (int) (encryptedTable[offset + i] ^ i * xorSeedLong ^ key);
        }
        return new String(result);
    }

    private static String decryptWithKeys(char[] encoded, char[] seed, char key, char[] keyword, int offset) {
        int next = guardState + 77;
        guardCounter = next % 128;
        int parity = next % 2;
        char[] cyclicKeyword = (char[]) keyword.clone();
        char[] schedule = (char[]) seed.clone();
        cyclicKeyword[0] = (char) (key ^ cyclicKeyword[0]);
        schedule[2] += (char) offset;
        int length = encoded.length;
        char[] result = new char[length];
        int step = guardCounter + 101;
        guardState = step % 128;
        int stepParity = step % 2;
        for (int i = 0; i < length; i++) {
            KeyScheduler.advance(cyclicKeyword, schedule, i);
            result[i] = (char) (int) (encoded[i] ^ cyclicKeyword[(i + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
        }
        return new String(result);
    }

    @Override
    public final View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
            int next = guardCounter + 117;
            guardState = next % 128;
            int parity = next % 2;
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            int step = guardCounter + 63;
            guardState = step % 128;
            int stepParity = step % 2;
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    final class FilterClickAction extends Lambda implements Function1 {
        private static int clickState;
        private static int clickOffset;
        private static char clickDivisor;
        private static long clickSeed = 2578616750074960161L;
        private static int clickCounter = 1;
        private SuggestActivity2 owner;

        FilterClickAction(SuggestActivity2 activity) {
            super(1);
            this.owner = activity;
        }

        @Override
        public final Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, decode(new char[]{}, new char[]{}, '\uf40c', new char[]{}, 0).intern());
            AppSession.SessionAccess factory = AppSession.factory;
            factory.getOrCreateInstance().buildNumber = 2;
            Intent intent = new Intent((Context) this.owner, FilterActivity.class);
            this.owner.startActivityForResult(intent, 1);
            Unit result = Unit.INSTANCE;
            int next = clickState + 45;
            clickCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
                return result;
            }
            return result;
        }

        private static String decode(char[] encoded, char[] seed, char key, char[] keyword, int offset) {
            int next = clickCounter + 21;
            clickState = next % 128;
            int parity = next % 2;
            char[] cyclicKeyword = (char[]) keyword.clone();
            char[] schedule = (char[]) seed.clone();
            cyclicKeyword[0] = (char) (key ^ cyclicKeyword[0]);
            schedule[2] += (char) offset;
            int length = encoded.length;
            char[] result = new char[length];
            int step = clickState + 79;
            clickCounter = step % 128;
            int stepParity = step % 2;
            int i = 0;
            while (i < length) {
                int round = clickCounter + 59;
                clickState = round % 128;
                if (round % 2 != 0) {
                    KeyScheduler.advance(cyclicKeyword, schedule, i);
                    long mixed = encoded[i] | cyclicKeyword[i + 5 >> 5];
                    result[i] = (char) (int) ((mixed % clickSeed - clickOffset) / clickDivisor);
                    i += 82;
                } else {
                    KeyScheduler.advance(cyclicKeyword, schedule, i);
                    result[i] = (char) (int) (encoded[i] ^ cyclicKeyword[(i + 3) % 4] ^ clickSeed ^ clickOffset ^ clickDivisor);
                    i++;
                }
            }
            return new String(result);
        }
    }
}
