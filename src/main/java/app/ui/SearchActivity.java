package app.ui;

import kotlin.TypeCastException;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.data.api.ApiService;
import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.request.LikeEvent;
import com.brarador.seslib.networks.entities.response.HighLightLocation;
import com.brarador.seslib.networks.entities.response.ListSuggest;
import com.brarador.seslib.networks.entities.response.SuggestItem;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class SearchActivity extends SesBaseActivity {
    private static int opCounterA;
    private static int opCounterB = 1;
    private static long xorKey = -6995254853454613648L;
    private static char[] encodedChars = {};
    int screenHeight;
    int selectedPosition;
    int searchMode;
    int screenWidth;
    private HashMap viewCache;
    int pageIndex;
    private final int layoutResId;
    private final int titleResId;
    int viewState; //1 = tab xem gan day, 2 = tab da tim truoc do, 3 = tab yeu thich
    ArrayList<SuggestItem> searchResults;
    ArrayList<SuggestItem> suggestItems;
    ArrayList<String> recentKeywords;
    String searchKeyword;
    String requestTag;
    String requestSource;

    public SearchActivity() {
        layoutResId = R.layout.ses_activity_search;
        titleResId = R.string.app_name;
        viewState = 1;
        searchResults = new ArrayList<>();
        suggestItems = new ArrayList<>();
        recentKeywords = new ArrayList<>();
        searchKeyword = "";
        requestTag = xorDecode(new char[]{}, 11467).intern();
        decodeChars(true, new int[]{}, new byte[]{}).intern();
        requestSource = decodeChars(true, new int[]{}, new byte[]{}).intern();
        decodeChars(false, new int[]{}, new byte[]{}).intern();
        xorDecode(new char[]{}, 28087).intern();
    }

    public static final boolean access$checkInput(SearchActivity activity, String keyword) {
        int step = opCounterB + 93;
        opCounterA = step % 128;
        int fallback = 2;
        int marker = step % 2 != 0 ? 84 : 5;
        boolean matches = activity.matchesAppKey(keyword);
        if (marker != 5) {
            try {
                ((SearchActivity) null).superHashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
        int step2 = opCounterA + 13;
        opCounterB = step2 % 128;
        if ((step2 % 2 != 0 ? 61 : fallback) != 61) {
            try {
                ((SearchActivity) null).superHashCode();
                return matches;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return matches;
    }

    public static final void access$setupItemList(SearchActivity activity, ArrayList list) {
        int counter;
        try {
            counter = opCounterB;
        } catch (Exception ex) {
            throw ex;
        }
        int step = counter + 43;
        int next = step % 128;
        try {
            opCounterA = next;
        } catch (Exception ex) {
            throw ex;
        }
        int parity = step % 2;
        activity.setupItemList(list);
        int step2 = opCounterB + 49;
        opCounterA = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int size = ((Object[]) null).length;
            return;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public static final void access$setupHistoryList(SearchActivity activity, List list) {
        int step = opCounterB + 39;
        opCounterA = step % 128;
        if ((step % 2 != 0 ? 73 : 22) != 73) {
            activity.setupHistoryList(list);
        } else {
            activity.setupHistoryList(list);
            try {
                ((SearchActivity) null).superHashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    public static final boolean access$checkInputEqualsDefaultText(SearchActivity activity, String keyword) {
        int step = opCounterB + 91;
        opCounterA = step % 128;
        int parity = step % 2;
        boolean matches = activity.matchesSavedInput(keyword);
        int step2 = opCounterA + 17;
        opCounterB = step2 % 128;
        int parity2 = step2 % 2;
        return matches;
    }

    public static final void access$loadRecentKeywords(SearchActivity activity) {
        int step = opCounterA + 27;
        opCounterB = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        activity.loadRecentKeywords();
        if (marker == 1) {
            try {
                ((SearchActivity) null).superHashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    public static final void access$setupSuggestList(SearchActivity activity, ArrayList list) {
        int step = opCounterB + 65;
        opCounterA = step % 128;
        int parity = step % 2;
        activity.setupSuggestList(list);
        int step2 = opCounterB + 95;
        opCounterA = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int size = ((Object[]) null).length;
            return;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public static final void access$loadSuggestItems(SearchActivity activity) {
        int step = opCounterA + 97;
        opCounterB = step % 128;
        int parity = step % 2;
        activity.loadSuggestItems();
        int step2 = opCounterB + 77;
        opCounterA = step2 % 128;
        int parity2 = step2 % 2;
    }

    public static final void access$saveSuggestItems(SearchActivity activity, ArrayList list) {
        int step = opCounterA + 83;
        opCounterB = step % 128;
        if ((step % 2 == 0 ? 3 : 69) != 3) {
            activity.saveSuggestItems(list);
        } else {
            activity.saveSuggestItems(list);
            try {
                ((SearchActivity) null).superHashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    public final ContentViewModel getBaseViewModel() {
        int step = opCounterA + 73;
        opCounterB = step % 128;
        int parity = step % 2;
        ContentViewModel viewModel = (ContentViewModel) getViewModel();
        int step2 = opCounterA + 99;
        opCounterB = step2 % 128;
        int parity2 = step2 % 2;
        return viewModel;
    }

    public final SearchViewModel getViewModel() {
        FragmentActivity activity = (FragmentActivity) this;
        HttpClientFactory factory = HttpClientFactory.INSTANCE;
        OkHttpClient client = HttpClientFactory.buildClient();
        ApiService apiService = new ApiClient8(client).api;
        SesRemote dataSource = (SesRemote) new SearchRepository(apiService);
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory3(dataSource))
                .get(SearchViewModel.class);
        Intrinsics.checkNotNull(model, decodeChars(false, new int[]{}, new byte[]{}).intern());
        SearchViewModel viewModel = (SearchViewModel) model;
        int step = opCounterA + 11;
        opCounterB = step % 128;
        int parity = step % 2;
        return viewModel;
    }

    @Override
    public final int getLayoutResId() {
        int step = opCounterB + 111;
        opCounterA = step % 128;
        int parity = step % 2;
        int step2 = opCounterB + 93;
        opCounterA = step2 % 128;
        if ((step2 % 2 != 0 ? 14 : 87) != 14) {
            return R.layout.ses_activity_search;
        }
        try {
            int unused = 71 / 0;
            return R.layout.ses_activity_search;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public final int getTitleResId() {
        int step = opCounterB + 27;
        opCounterA = step % 128;
        if ((step % 2 != 0 ? 0 : 24) == 0) {
            try {
                int unused = 31 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return R.string.app_name;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findCachedView(R.id.title_tool_bar).setBackgroundResource(R.color.ses_white);
        View toolbar = findCachedView(R.id.title_tool_bar);
        Intrinsics.checkNotNull(toolbar, decodeChars(false, new int[]{}, new byte[]{}).intern());
        ((AppCompatImageView) toolbar.findViewById(R.id.bus_title_left))
                .setImageResource(R.drawable.ses_arrow_black);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        int[] indices = {};
        int one = 1;
        Intrinsics.checkNotNull(windowManager, decodeChars(true, indices, new byte[]{}).intern());
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        xorDecode(new char[]{}, getPackageName().codePointAt(19) + 50848).intern();
        decodeChars(true, new int[]{}, new byte[]{}).intern();
        SearchActivity activity = this;
        ((StyledEditText) findCachedView(R.id.ed_input)).setOnKeyListener((View.OnKeyListener) new View.OnKeyListener() {
            private static int counterA;
            private static int counterB = 1;
            private static char cipherKey = '\u0004';
            private static char[] cipherTable = {};

            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent event) {
                int step = counterA + 83;
                counterB = step % 128;
                // search is started when the enter key is released
                if ((step % 2 == 0 ? 1 : 0) != 0 ? keyCode == 117 : (keyCode == 66 ? 16 : 57) == 16) {
                    int step2 = counterB + 105;
                    counterA = step2 % 128;
                    if (step2 % 2 != 0) {
                        Intrinsics.checkNotNull(event, decode((byte) 119, new char[]{}, 2).intern());
                        if (event.getAction() != 1) {
                            return false;
                        }
                    } else {
                        Intrinsics.checkNotNull(event, decode((byte) 22, new char[]{}, 5).intern());
                        if (event.getAction() != 1) {
                            return false;
                        }
                    }
                    activity.searchMode = 1;
                    SearchActivity.resetViewVisibility(activity);
                    StyledTextView notSearched = (StyledTextView) activity.findCachedView(R.id.tv_not_searched);
                    Intrinsics.checkNotNull(notSearched, decode((byte) 80, new char[]{}, 15).intern());
                    ViewUtils.hide((View) notSearched);
                    activity.showProgress();
                    activity.searchResults.clear();
                    SearchViewModel viewModel = activity.getViewModel();
                    String keyword = activity.searchKeyword;
                    String tag = activity.requestTag;
                    viewModel.searchFiltered(keyword, activity.requestSource, Boolean.FALSE, null, Boolean.FALSE, tag, "", "", null, null, 0);
                    int step3 = counterA + 95;
                    counterB = step3 % 128;
                    int parity = step3 % 2;
                    return true;
                }
                return false;
            }

            private static String decode(byte shift, char[] input, int length) {
                char[] table = cipherTable;
                char key = cipherKey;
                char[] out = new char[length];
                int odd = length % 2;
                int index = 0;
                if ((odd != 0 ? 1 : 0) == 1) {
                    length--;
                    out[length] = (char) (input[length] - shift);
                    int step = counterA + 53;
                    counterB = step % 128;
                    int parity = step % 2;
                }
                if (length > 1) {
                    for (; index < length; index += 2) {
                        char first = input[index];
                        int nextIndex = index + 1;
                        char second = input[nextIndex];
                        if (first != second) {
                            int row1 = CipherGrid.rowOf(first, key);
                            int column1 = CipherGrid.columnOf(first, key);
                            int row2 = CipherGrid.rowOf(second, key);
                            int column2 = CipherGrid.columnOf(second, key);
                            if (column1 == column2) {
                                try {
                                    int step2 = counterA + 37;
                                    counterB = step2 % 128;
                                    int parity2 = step2 % 2;
                                } catch (Exception ex) {
                                    throw ex;
                                }
                                int shifted1 = CipherGrid.shift(row1, key);
                                int shifted2 = CipherGrid.shift(row2, key);
                                int position1 = CipherGrid.indexOf(shifted1, column1, key);
                                int position2 = CipherGrid.indexOf(shifted2, column2, key);
                                out[index] = table[position1];
                                out[nextIndex] = table[position2];
                                continue;
                            }
                            if (row1 == row2) {
                                int step3 = counterB + 39;
                                counterA = step3 % 128;
                                int parity3 = step3 % 2;
                                int shifted1 = CipherGrid.shift(column1, key);
                                int shifted2 = CipherGrid.shift(column2, key);
                                int position1 = CipherGrid.indexOf(row1, shifted1, key);
                                int position2 = CipherGrid.indexOf(row2, shifted2, key);
                                out[index] = table[position1];
                                out[nextIndex] = table[position2];
                                int step4 = counterA + 103;
                                counterB = step4 % 128;
                                int parity4 = step4 % 2;
                                continue;
                            }
                            int position1;
                            try {
                                position1 = CipherGrid.indexOf(row1, column2, key);
                            } catch (Exception ex) {
                                throw ex;
                            }
                            try {
                                int position2 = CipherGrid.indexOf(row2, column1, key);
                                out[index] = table[position1];
                                out[nextIndex] = table[position2];
                                continue;
                            } catch (Exception ex) {
                                throw ex;
                            }
                        }
                        out[index] = (char) (first - shift);
                        out[nextIndex] = (char) (second - shift);
                    }
                }
                return new String(out);
            }
        });
        TextView input = (StyledEditText) findCachedView(R.id.ed_input);
        Intrinsics.checkNotNull(input, decodeChars(true, new int[]{}, new byte[]{}).intern());
        input.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(200)});
        ((StyledEditText) findCachedView(R.id.ed_input)).addTextChangedListener((TextWatcher) new TextWatcher() {
            private static int counterA;
            private static int counterB = 1;
            private static char[] cipherTable = {};

            @Override
            public final void afterTextChanged(Editable editable) {
                int step = counterA + 29;
                counterB = step % 128;
                int parity = step % 2;
                Intrinsics.checkNotNullExpressionValue(editable, decode(false, new int[]{}, new byte[]{}).intern());
                SearchActivity target = activity;
                String text = editable.toString();
                Intrinsics.checkNotNullExpressionValue(text,
                        SearchActivity.xorDecode(new char[]{},
                        target.getResources().getString(R.string.top_my_qr_2).substring(52, 53)
                        .length() + 34296).intern());
                target.searchKeyword = text;
                int step2 = counterB + 77;
                counterA = step2 % 128;
                if ((step2 % 2 != 0 ? 39 : 75) != 39) {
                    return;
                }
                try {
                    int unused = 12 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                int step = counterB + 79;
                counterA = step % 128;
                int parity = step % 2;
                Intrinsics.checkNotNullExpressionValue(sequence, decode(false, new int[]{}, new byte[]{}).intern());
                int isEmpty;
                if ((sequence.length() == 0 ? 0 : 1) != 0) {
                    int step2 = counterA + 13;
                    counterB = step2 % 128;
                    int parity2 = step2 % 2;
                    isEmpty = 0;
                } else {
                    isEmpty = 1;
                }
                if ((isEmpty == 0 ? 1 : 0) != 1) {
                    AppCompatImageView closeIcon = (AppCompatImageView) activity.findCachedView(R.id.iv_close);
                    Intrinsics.checkNotNull(closeIcon, decode(false, new int[]{}, new byte[]{}).intern());
                    ViewUtils.hide((View) closeIcon);
                    StyledTextView hint = (StyledTextView) activity.findCachedView(R.id.tv_hint);
                    Intrinsics.checkNotNull(hint, decode(false, new int[]{}, new byte[]{}).intern());
                    ViewUtils.show((View) hint);
                    return;
                }
                int step3 = counterA + 29;
                counterB = step3 % 128;
                int parity3 = step3 % 2;
                AppCompatImageView closeIcon = (AppCompatImageView) activity.findCachedView(R.id.iv_close);
                Intrinsics.checkNotNull(closeIcon, decode(false, new int[]{}, new byte[]{}).intern());
                ViewUtils.show((View) closeIcon);
                StyledTextView hint = (StyledTextView) activity.findCachedView(R.id.tv_hint);
                Intrinsics.checkNotNull(hint, decode(false, new int[]{}, new byte[]{}).intern());
                ViewUtils.hide((View) hint);
            }

            private static String decode(boolean reverse, int[] indices, byte[] flags) {
                int step = counterA + 77;
                counterB = step % 128;
                int parity = step % 2;
                int index = 0;
                int offset = indices[0];
                int length = indices[1];
                int delta = indices[2];
                int rotation = indices[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] out = new char[length];
                    int counter;
                    try {
                        counter = counterB;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    int step2 = counter + 93;
                    int next = step2 % 128;
                    try {
                        counterA = next;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    int parity2 = step2 % 2;
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        try {
                            int step3 = counterA + 43;
                            counterB = step3 % 128;
                            int parity3 = step3 % 2;
                        } catch (Exception ex) {
                            throw ex;
                        }
                        if ((flags[i] == 1 ? 6 : 36) != 6) {
                            out[i] = (char) ((chars[i] << 1) - previous);
                        } else {
                            out[i] = (char) ((chars[i] << 1) + 1 - previous);
                        }
                        previous = out[i];
                    }
                    chars = out;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    int i = 0;
                    while (i < length) {
                        int step4 = counterA + 49;
                        counterB = step4 % 128;
                        if ((step4 % 2 == 0 ? 0 : 1) != 1) {
                            reversed[i] = chars[length + i << 0];
                            i += 9;
                            continue;
                        }
                        reversed[i] = chars[length - i - 1];
                        i++;
                    }
                    chars = reversed;
                }
                if ((delta > 0 ? 0 : 1) != 1) {
                    int step5 = counterB + 5;
                    counterA = step5 % 128;
                    if (step5 % 2 != 0) {}
                    while (index < length) {
                        chars[index] -= indices[2];
                        index++;
                        int step6 = counterA + 93;
                        counterB = step6 % 128;
                        int parity6 = step6 % 2;
                    }
                }
                return new String(chars);
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                int step = counterA + 5;
                counterB = step % 128;
                int parity = step % 2;
                Intrinsics.checkNotNullExpressionValue(sequence, decode(false, new int[]{}, new byte[]{}).intern());
                int step2 = counterA + 123;
                counterB = step2 % 128;
                int parity2 = step2 % 2;
            }
        });
        ((NestedScrollView) findCachedView(R.id.nsv_body))
                .setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) new NestedScrollBottomListener(this));
        setupSwipeHelper();
        ((RecyclerView) findCachedView(R.id.rv_list_suggest))
                .setOnTouchListener((View.OnTouchListener) new TouchDeleteListener(this));
        int step = opCounterA + 117;
        opCounterB = step % 128;
        if ((step % 2 == 0 ? 0 : one) != 0) {
            return;
        }
        try {
            int unused = 54 / 0;
            return;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    private final boolean matchesSavedInput(String keyword) {
        int step = opCounterA + 1;
        opCounterB = step % 128;
        int parity = step % 2;
        int zero = 0;
        String saved;
        if (parity == 0) {
            saved = getNavigator().get(xorDecode(new char[]{},
                    getResources().getString(R.string.saoke_tongnotrongky).substring(1, 1)
                    .codePointAt(0) * 25569).intern());
            if ((saved != null ? 1 : zero) == 1) {
                return !StringUtils.contentEquals((CharSequence) saved, (CharSequence) keyword);
            }
        } else {
            saved = getNavigator().get(xorDecode(new char[]{},
                    getResources().getString(R.string.saoke_tongnotrongky).substring(0, 1)
                    .codePointAt(0) + 26615).intern());
            if ((saved == null ? 45 : 41) != 45) {
                return !StringUtils.contentEquals((CharSequence) saved, (CharSequence) keyword);
            }
        }
        Intrinsics.throwNpe();
        int step2 = opCounterA + 125;
        opCounterB = step2 % 128;
        int parity2 = step2 % 2;
        return !StringUtils.contentEquals((CharSequence) saved, (CharSequence) keyword);
    }

    private final void loadSuggestItems() {
        int step = opCounterB + 23;
        opCounterA = step % 128;
        int parity = step % 2;
        SecurePrefs3 prefs = getNavigator();
        int[] indices = {};
        int zero = 0;
        String json = prefs.get(decodeChars(false, indices, new byte[]{}).intern());
        FontHelper2 provider = FontHelper2.getInstance();
        if (provider.config == null) {
            provider.config = new GsonBuilder().create();
        }
        Gson mapper = provider.config;
        Type type = new SuggestItemListToken().getType();
        Object parsed;
        if ((json == null ? 62 : 5) != 62) {
            parsed = mapper.fromJson(new StringReader(json), type);
        } else {
            int step2 = opCounterA + 25;
            opCounterB = step2 % 128;
            int parity2 = step2 % 2;
            parsed = null;
        }
        ArrayList list = (ArrayList) parsed;
        if ((list == null ? 1 : zero) != 1) {
            suggestItems = list;
        }
    }

    private final void setupSwipeHelper() {
        viewState = 1;
        View line1 = findCachedView(R.id.v_line1);
        LicenseManager.Companion.getInstance();
        Context context = (Context) this;
        line1.setBackgroundColor(LicenseManager.getThemeColor(context, R.attr.ses_main_color));
        findCachedView(R.id.v_line2).setBackgroundResource(R.color.ses_line_gray);
        findCachedView(R.id.v_line3).setBackgroundResource(R.color.ses_line_gray);
        TextView recentView = (StyledTextView) findCachedView(R.id.tv_recent_view);
        LicenseManager.Companion.getInstance();
        recentView.setTextColor(LicenseManager.getThemeColor(context, R.attr.ses_main_color));
        ((StyledTextView) findCachedView(R.id.tv_searched))
                .setTextColor(ContextCompat.getColor(context, R.color.ses_text_gray));
        ((StyledTextView) findCachedView(R.id.tv_favorite))
                .setTextColor(ContextCompat.getColor(context, R.color.ses_text_gray));
        suggestItems.clear();
        pageIndex = 0;
        loadSuggestItems();
        setupSuggestList(suggestItems);
        SwipeCallback callback = new SwipeCallback(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper((ItemTouchHelper.Callback) callback);
        RecyclerView suggestList = (RecyclerView) findCachedView(R.id.rv_list_suggest);
        itemTouchHelper.attachToRecyclerView(suggestList);
    }

    @Override
    public final void initFlow() {
        AppCompatImageView searchIcon = (AppCompatImageView) findCachedView(R.id.iv_icon_search);
        int[] indices = {};
        int zero = 0;
        Intrinsics.checkNotNull(searchIcon, decodeChars(false, indices, new byte[]{}).intern());
        final class SearchIconClick extends Lambda implements Function1 {
            private static int counterB = 1;
            private static int counterA;
            private static int[] cipherKey = {};
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                int step = counterB + 29;
                counterA = step % 128;
                int parity = step % 2;
                Intrinsics.checkNotNullExpressionValue((View) arg, decode(new int[]{}, 2).intern());
                EditText input = (StyledEditText) activity.findCachedView(R.id.ed_input);
                Intrinsics.checkNotNull(input, decode(new int[]{}, 8).intern());
                Editable text = input.getText();
                Number length;
                if (text != null) {
                    length = text.length();
                } else {
                    length = null;
                    int step2 = counterA + 63;
                    counterB = step2 % 128;
                    int parity2 = step2 % 2;
                }
                int zero = 0;
                if ((length == null ? 0 : 1) != 1) {
                    int step3 = counterA + 83;
                    counterB = step3 % 128;
                    int parity3 = step3 % 2;
                    Intrinsics.throwNpe();
                }
                if ((length.intValue() > 0 ? 1 : zero) != 0) {
                    int step4 = counterA + 15;
                    counterB = step4 % 128;
                    int parity4 = step4 % 2;
                    activity.searchMode = 1;
                    activity.showProgress();
                    SearchActivity.resetViewVisibility(activity);
                    StyledTextView notSearched = (StyledTextView) activity.findCachedView(R.id.tv_not_searched);
                    Intrinsics.checkNotNull(notSearched, decode(new int[]{}, 15).intern());
                    ViewUtils.hide((View) notSearched);
                    activity.searchResults.clear();
                    SearchViewModel viewModel = activity.getViewModel();
                    String keyword = activity.searchKeyword;
                    String tag = activity.requestTag;
                    viewModel.searchFiltered(keyword, activity.requestSource, Boolean.FALSE, null, Boolean.FALSE, tag, "", "", null, null, 0);
                }
                return Unit.INSTANCE;
            }

            private static String decode(int[] input, int length) {
                int step = counterA + 35;
                counterB = step % 128;
                int parity = step % 2;
                char[] block = new char[4];
                char[] out = new char[input.length << 1];
                int[] key = (int[]) cipherKey.clone();
                int step2 = counterB + 83;
                counterA = step2 % 128;
                int parity2 = step2 % 2;
                for (int i = 0; (i < input.length ? 35 : 73) == 35; i += 2) {
                    int step3 = counterA + 79;
                    counterB = step3 % 128;
                    int parity3 = step3 % 2;
                    block[0] = (char) (input[i] >> 16);
                    block[1] = (char) input[i];
                    int nextIndex = i + 1;
                    block[2] = (char) (input[nextIndex] >> 16);
                    block[3] = (char) input[nextIndex];
                    BlockCipher.process(block, key, false);
                    int position = i << 1;
                    out[position] = block[0];
                    out[position + 1] = block[1];
                    out[position + 2] = block[2];
                    out[position + 3] = block[3];
                }
                return new String(out, 0, length);
            }

            SearchIconClick(SearchActivity activity) {
                super(1);
                this.activity = activity;
            }
        }
        ViewUtils2.setClickAction((View) searchIcon, (Function1) new SearchIconClick(this));
        AppCompatImageView closeIcon = (AppCompatImageView) findCachedView(R.id.iv_close);
        Intrinsics.checkNotNull(closeIcon,
                xorDecode(new char[]{},
                getResources().getString(R.string.error_email_invalid).substring(0, 6)
                .codePointAt(3) + 10832).intern());
        final class CloseClick extends Lambda implements Function1 {
            private static int counterB = 1;
            private static int counterA;
            private static char[] cipherTable = {};
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                int step = counterA + 93;
                counterB = step % 128;
                int parity = step % 2;
                Intrinsics.checkNotNullExpressionValue((View) arg, decode(false, new int[]{}, new byte[]{}).intern());
                activity.searchMode = 0;
                SearchActivity.hideSearchViews(activity);
                StyledTextView hint = (StyledTextView) activity.findCachedView(R.id.tv_hint);
                Intrinsics.checkNotNull(hint, decode(true, new int[]{}, new byte[]{}).intern());
                ViewUtils.show((View) hint);
                AppCompatImageView closeView = (AppCompatImageView) activity.findCachedView(R.id.iv_close);
                Intrinsics.checkNotNull(closeView, decode(false, new int[]{}, new byte[]{}).intern());
                ViewUtils.hide((View) closeView);
                ((StyledEditText) activity.findCachedView(R.id.ed_input)).setText((CharSequence) "");
                SearchActivity.refreshForState(activity);
                Unit result = Unit.INSTANCE;
                int step2 = counterB + 111;
                counterA = step2 % 128;
                int parity2 = step2 % 2;
                return result;
            }

            private static String decode(boolean reverse, int[] indices, byte[] flags) {
                int index = 0;
                int offset = indices[0];
                int length = indices[1];
                int delta = indices[2];
                int rotation = indices[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] out = new char[length];
                    char previous = '\0';
                    for (int i = 0; (i < length ? 39 : 46) != 46; i++) {
                        int step = counterA + 95;
                        counterB = step % 128;
                        if ((step % 2 == 0 ? 1 : 0) != 0 ? flags[i] == 1 : flags[i] == 1) {
                            int step2 = counterB + 109;
                            counterA = step2 % 128;
                            if (step2 % 2 != 0) {
                                out[i] = (char) ((chars[i] >> 1) * 1 >>> previous);
                            } else {
                                out[i] = (char) ((chars[i] << 1) + 1 - previous);
                            }
                        } else {
                            out[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = out[i];
                    }
                    chars = out;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int step3 = counterB + 11;
                    counterA = step3 % 128;
                    int parity3 = step3 % 2;
                }
                if ((reverse ? 1 : 0) == 1) {
                    char[] reversed = new char[length];
                    int i = 0;
                    while (i < length) {
                        int step4 = counterA + 79;
                        counterB = step4 % 128;
                        if (step4 % 2 == 0) {
                            reversed[i] = chars[length + i >>> 1];
                            i += 4;
                            continue;
                        }
                        reversed[i] = chars[length - i - 1];
                        i++;
                    }
                    chars = reversed;
                }
                if ((delta > 0 ? 0 : 1) != 1) {
                    int step5 = counterA + 25;
                    counterB = step5 % 128;
                    int parity5 = step5 % 2;
                    for (; index < length; index++) {
                        chars[index] -= indices[2];
                    }
                }
                String result = new String(chars);
                int step6 = counterA + 63;
                counterB = step6 % 128;
                int parity6 = step6 % 2;
                return result;
            }

            CloseClick(SearchActivity activity) {
                super(1);
                this.activity = activity;
            }
        }
        ViewUtils2.setClickAction((View) closeIcon, (Function1) new CloseClick(this));
        StyledTextView recentView = (StyledTextView) findCachedView(R.id.tv_recent_view);
        Intrinsics.checkNotNull(recentView, decodeChars(true, new int[]{}, new byte[]{}).intern());
        final class RecentTabClick extends Lambda implements Function1 {
            private static int counterA;
            private static char keyChar;
            private static long keyLong;
            private static int keyInt = -116147746;
            private static int counterB = 1;
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                View view = (View) arg;
                char[] data = {};
                char[] state = {};
                char[] seed = {};
                int zero = 0;
                Intrinsics.checkNotNullExpressionValue(view, decode(data, state, '\u4a01', seed, 0).intern());
                RecyclerView suggestList = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
                Intrinsics.checkNotNull(suggestList,
                        decode(new char[]{},
                        new char[]{}, '\uf4f0',
                        new char[]{}, -349599007).intern());
                ViewUtils.show((View) suggestList);
                RecyclerView itemList = (RecyclerView) activity.findCachedView(R.id.rv_list_item);
                Intrinsics.checkNotNull(itemList,
                        decode(new char[]{}, new char[]{}, '\0',
                        new char[]{}, 0).intern());
                ViewUtils.hide((View) itemList);
                View notData = activity.findCachedView(R.id.layout_not_data);
                Intrinsics.checkNotNull(notData,
                        decode(new char[]{},
                        new char[]{}, '\u2419',
                        new char[]{}, 218920244).intern());
                ViewUtils.hide(notData);
                activity.viewState = 1;
                StyledTextView notSearched = (StyledTextView) activity.findCachedView(R.id.tv_not_searched);
                Intrinsics.checkNotNull(notSearched,
                        decode(new char[]{},
                        new char[]{}, '\u19d1',
                        new char[]{}, 627304802).intern());
                ViewUtils.hide((View) notSearched);
                View line1 = activity.findCachedView(R.id.v_line1);
                LicenseManager.Companion.getInstance();
                line1.setBackgroundColor(LicenseManager.getThemeColor((Context) activity, R.attr.ses_main_color));
                activity.findCachedView(R.id.v_line2).setBackgroundResource(R.color.ses_line_gray);
                activity.findCachedView(R.id.v_line3).setBackgroundResource(R.color.ses_line_gray);
                TextView recentTab = (StyledTextView) activity.findCachedView(R.id.tv_recent_view);
                LicenseManager.Companion.getInstance();
                recentTab.setTextColor(LicenseManager.getThemeColor((Context) activity, R.attr.ses_main_color));
                ((StyledTextView) activity.findCachedView(R.id.tv_searched))
                        .setTextColor(ContextCompat.getColor((Context) activity, R.color.ses_text_gray));
                ((StyledTextView) activity.findCachedView(R.id.tv_favorite))
                        .setTextColor(ContextCompat.getColor((Context) activity, R.color.ses_text_gray));
                activity.suggestItems.clear();
                activity.pageIndex = 0;
                SearchActivity.access$loadSuggestItems(activity);
                SearchActivity target = activity;
                SearchActivity.access$setupSuggestList(target, target.suggestItems);
                RecyclerView suggestList2 = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
                Intrinsics.checkNotNull(suggestList2,
                        decode(new char[]{},
                        new char[]{}, '\uf4f0',
                        new char[]{}, -349599007).intern());
                RecyclerView.Adapter adapter = suggestList2.getAdapter();
                if ((adapter != null ? 98 : 22) != 22) {
                    int step = counterB + 5;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        adapter.notifyDataSetChanged();
                        try {
                            int size = ((Object[]) null).length;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
                RecyclerView itemList2 = (RecyclerView) activity.findCachedView(R.id.rv_list_item);
                Intrinsics.checkNotNull(itemList2,
                        decode(new char[]{}, new char[]{}, '\0',
                        new char[]{}, 0).intern());
                RecyclerView.Adapter adapter2 = itemList2.getAdapter();
                if (adapter2 != null) {
                    int step2 = counterA + 49;
                    counterB = step2 % 128;
                    if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                        adapter2.notifyDataSetChanged();
                    } else {
                        adapter2.notifyDataSetChanged();
                        try {
                            ((RecentTabClick) null).superHashCode();
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                }
                Unit result = Unit.INSTANCE;
                int step3 = counterA + 37;
                counterB = step3 % 128;
                int parity3 = step3 % 2;
                return result;
            }

            private static String decode(char[] data, char[] state, char mask, char[] seed, int offset) {
                int step = counterB + 39;
                counterA = step % 128;
                int parity = step % 2;
                char[] keyState = (char[]) seed.clone();
                char[] stream = (char[]) state.clone();
                int i = 0;
                keyState[0] = (char) (mask ^ keyState[0]);
                stream[2] += (char) offset;
                int length = data.length;
                char[] out = new char[length];
                while ((i < length ? 63 : 92) == 63) {
                    KeyStream.advance(keyState, stream, i);
                    out[i] = (char) (int) (data[i] ^ keyState[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                    i++;
                    int step2 = counterA + 5;
                    counterB = step2 % 128;
                    int parity2 = step2 % 2;
                }
                return new String(out);
            }

            RecentTabClick(SearchActivity activity) {
                super(1);
                this.activity = activity;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        ViewUtils2.setClickAction((View) recentView, (Function1) new RecentTabClick(this));
        StyledTextView searchedView = (StyledTextView) findCachedView(R.id.tv_searched);
        Intrinsics.checkNotNull(searchedView, decodeChars(true, new int[]{}, new byte[]{}).intern());
        final class SearchedTabClick extends Lambda implements Function1 {
            private static int counterA;
            private static int counterB = 1;
            private static int[] cipherKey = {};
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                Intrinsics.checkNotNullExpressionValue((View) arg, decode(new int[]{}, 2).intern());
                activity.viewState = 2;
                RecyclerView suggestList = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
                Intrinsics.checkNotNull(suggestList,
                        decode(new int[]{}, 15).intern());
                ViewUtils.hide((View) suggestList);
                RecyclerView itemList = (RecyclerView) activity.findCachedView(R.id.rv_list_item);
                Intrinsics.checkNotNull(itemList,
                        decode(new int[]{}, 12).intern());
                ViewUtils.show((View) itemList);
                View notData = activity.findCachedView(R.id.layout_not_data);
                Intrinsics.checkNotNull(notData,
                        decode(new int[]{}, 15).intern());
                ViewUtils.hide(notData);
                activity.findCachedView(R.id.v_line1).setBackgroundResource(R.color.ses_line_gray);
                View line2 = activity.findCachedView(R.id.v_line2);
                LicenseManager.Companion.getInstance();
                line2.setBackgroundColor(LicenseManager.getThemeColor((Context) activity, R.attr.ses_main_color));
                activity.findCachedView(R.id.v_line3).setBackgroundResource(R.color.ses_line_gray);
                ((StyledTextView) activity.findCachedView(R.id.tv_recent_view))
                        .setTextColor(ContextCompat.getColor((Context) activity, R.color.ses_text_gray));
                TextView searchedTab = (StyledTextView) activity.findCachedView(R.id.tv_searched);
                LicenseManager.Companion.getInstance();
                searchedTab.setTextColor(LicenseManager.getThemeColor((Context) activity, R.attr.ses_main_color));
                ((StyledTextView) activity.findCachedView(R.id.tv_favorite))
                        .setTextColor(ContextCompat.getColor((Context) activity, R.color.ses_text_gray));
                SearchActivity.access$loadRecentKeywords(activity);
                if (activity.recentKeywords.size() == 0) {
                    StyledTextView notSearched = (StyledTextView) activity.findCachedView(R.id.tv_not_searched);
                    Intrinsics.checkNotNull(notSearched,
                            decode(new int[]{}, 15).intern());
                    ViewUtils.show((View) notSearched);
                    SearchActivity target = activity;
                    SearchActivity.access$setupHistoryList(target, (List) target.recentKeywords);
                } else {
                    SearchActivity target = activity;
                    SearchActivity.access$setupHistoryList(target, (List) target.recentKeywords);
                    StyledTextView notSearched = (StyledTextView) activity.findCachedView(R.id.tv_not_searched);
                    Intrinsics.checkNotNull(notSearched,
                            decode(new int[]{}, 15).intern());
                    ViewUtils.hide((View) notSearched);
                }
                RecyclerView suggestList2 = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
                Intrinsics.checkNotNull(suggestList2,
                        decode(new int[]{}, 15).intern());
                RecyclerView.Adapter adapter = suggestList2.getAdapter();
                if ((adapter != null ? 30 : 8) != 8) {
                    int step = counterA + 91;
                    counterB = step % 128;
                    int parity = step % 2;
                    adapter.notifyDataSetChanged();
                    int step2 = counterA + 7;
                    counterB = step2 % 128;
                    int parity2 = step2 % 2;
                }
                RecyclerView itemList2 = (RecyclerView) activity.findCachedView(R.id.rv_list_item);
                Intrinsics.checkNotNull(itemList2,
                        decode(new int[]{}, 12).intern());
                RecyclerView.Adapter adapter2 = itemList2.getAdapter();
                if ((adapter2 != null ? 2 : 15) != 15) {
                    adapter2.notifyDataSetChanged();
                }
                Unit result = Unit.INSTANCE;
                int step3 = counterB + 51;
                counterA = step3 % 128;
                if ((step3 % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        ((SearchedTabClick) null).superHashCode();
                        return result;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return result;
            }

            private static String decode(int[] input, int length) {
                int counter;
                try {
                    counter = counterB;
                } catch (Exception ex) {
                    throw ex;
                }
                int step = counter + 91;
                int next = step % 128;
                try {
                    counterA = next;
                    int parity = step % 2;
                } catch (Exception ex) {
                    throw ex;
                }
                char[] block = new char[4];
                char[] out = new char[input.length << 1];
                int[] key = (int[]) cipherKey.clone();
                int i = 0;
                while (true) {
                    if ((i < input.length ? 0 : 1) != 0) {
                        String result = new String(out, 0, length);
                        int step2 = counterB + 93;
                        counterA = step2 % 128;
                        if ((step2 % 2 != 0 ? 44 : 90) != 44) {
                            return result;
                        }
                        try {
                            int size = ((Object[]) null).length;
                            return result;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                    block[0] = (char) (input[i] >> 16);
                    block[1] = (char) input[i];
                    int nextIndex = i + 1;
                    block[2] = (char) (input[nextIndex] >> 16);
                    block[3] = (char) input[nextIndex];
                    try {
                        BlockCipher.process(block, key, false);
                        int position = i << 1;
                        out[position] = block[0];
                        out[position + 1] = block[1];
                        out[position + 2] = block[2];
                        out[position + 3] = block[3];
                    } catch (Exception ex) {
                        throw ex;
                    }
                    i += 2;
                    int step3 = counterB + 45;
                    counterA = step3 % 128;
                    int parity3 = step3 % 2;
                }
            }

            SearchedTabClick(SearchActivity activity) {
                super(1);
                this.activity = activity;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        ViewUtils2.setClickAction((View) searchedView, (Function1) new SearchedTabClick(this));
        StyledTextView favoriteView = (StyledTextView) findCachedView(R.id.tv_favorite);
        Intrinsics.checkNotNull(favoriteView,
                xorDecode(new char[]{},
                getResources().getString(R.string.mathanhtoan_invalid).substring(13, 14)
                .codePointAt(0) + 39939).intern());
        final class FavoriteTabClick extends Lambda implements Function1 {
            private static int charOffset = 175;
            private static boolean useByteInput = true;
            private static int counterB = 1;
            private static int counterA;
            private static char[] cipherTable = {};
            private static boolean useCharInput = true;
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                int step = counterA + 123;
                counterB = step % 128;
                int parity = step % 2;
                Intrinsics.checkNotNullExpressionValue((View) arg, decode(127, null, null, new byte[]{}).intern());
                activity.viewState = 3;
                StyledTextView notSearched = (StyledTextView) activity.findCachedView(R.id.tv_not_searched);
                Intrinsics.checkNotNull(notSearched,
                        decode(127, null, null,
                        new byte[]{}).intern());
                ViewUtils.hide((View) notSearched);
                RecyclerView suggestList = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
                Intrinsics.checkNotNull(suggestList,
                        decode(127, null, null,
                        new byte[]{}).intern());
                ViewUtils.hide((View) suggestList);
                RecyclerView itemList = (RecyclerView) activity.findCachedView(R.id.rv_list_item);
                Intrinsics.checkNotNull(itemList,
                        decode(127, null, null,
                        new byte[]{}).intern());
                ViewUtils.show((View) itemList);
                View notData = activity.findCachedView(R.id.layout_not_data);
                Intrinsics.checkNotNull(notData,
                        decode(127, null, null,
                        new byte[]{}).intern());
                ViewUtils.hide(notData);
                activity.findCachedView(R.id.v_line1).setBackgroundResource(R.color.ses_line_gray);
                activity.findCachedView(R.id.v_line2).setBackgroundResource(R.color.ses_line_gray);
                View line3 = activity.findCachedView(R.id.v_line3);
                LicenseManager.Companion.getInstance();
                line3.setBackgroundColor(LicenseManager.getThemeColor((Context) activity, R.attr.ses_main_color));
                ((StyledTextView) activity.findCachedView(R.id.tv_recent_view))
                        .setTextColor(ContextCompat.getColor((Context) activity, R.color.ses_text_gray));
                ((StyledTextView) activity.findCachedView(R.id.tv_searched))
                        .setTextColor(ContextCompat.getColor((Context) activity, R.color.ses_text_gray));
                TextView favoriteTab = (StyledTextView) activity.findCachedView(R.id.tv_favorite);
                LicenseManager.Companion.getInstance();
                favoriteTab.setTextColor(LicenseManager.getThemeColor((Context) activity, R.attr.ses_main_color));
                activity.recentKeywords.clear();
                activity.suggestItems.clear();
                activity.pageIndex = 0;
                RecyclerView suggestList2 = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
                Intrinsics.checkNotNull(suggestList2,
                        decode(127, null, null,
                        new byte[]{}).intern());
                RecyclerView.Adapter adapter = suggestList2.getAdapter();
                if ((adapter == null ? 1 : 0) == 0) {
                    adapter.notifyDataSetChanged();
                }
                RecyclerView itemList2 = (RecyclerView) activity.findCachedView(R.id.rv_list_item);
                Intrinsics.checkNotNull(itemList2,
                        decode(127, null, null,
                        new byte[]{}).intern());
                RecyclerView.Adapter adapter2 = itemList2.getAdapter();
                if ((adapter2 != null ? 61 : 88) != 88) {
                    int step2 = counterB + 31;
                    counterA = step2 % 128;
                    int parity2 = step2 % 2;
                    adapter2.notifyDataSetChanged();
                    int step3 = counterB + 45;
                    counterA = step3 % 128;
                    int parity3 = step3 % 2;
                }
                SearchViewModel viewModel;
                ContentViewModel.load(viewModel = activity.getViewModel(), (Function2) new SuggestPageTask(viewModel, null, null, 0, 20, null), null);
                activity.showProgress();
                return Unit.INSTANCE;
            }

            private static String decode(int base, char[] chars, int[] ints, byte[] bytes) {
                int step = counterA + 121;
                counterB = step % 128;
                int parity = step % 2;
                char[] table = cipherTable;
                int offset = charOffset;
                boolean byteMode = useByteInput;
                int i = 0;
                int one = 1;
                if ((byteMode ? 0 : 1) != 1) {
                    int step2 = counterB + 77;
                    counterA = step2 % 128;
                    int parity2 = step2 % 2;
                    int length = bytes.length;
                    char[] out = new char[length];
                    for (int j = 0; (j < length ? 1 : 0) != 0; j++) {
                        out[j] = (char) (table[bytes[length - 1 - j] + base] - offset);
                    }
                    return new String(out);
                }
                if ((useCharInput ? 0 : one) != 0) {
                    int length = ints.length;
                    char[] out = new char[length];
                    while (i < length) {
                        int step3 = counterA + 63;
                        counterB = step3 % 128;
                        if (step3 % 2 == 0) {
                            out[i] = (char) (table[ints[length % 1 + i] - base] << offset);
                            i += 64;
                            continue;
                        }
                        out[i] = (char) (table[ints[length - 1 - i] - base] - offset);
                        i++;
                    }
                    return new String(out);
                }
                int step4 = counterB + 9;
                counterA = step4 % 128;
                int parity4 = step4 % 2;
                int length = chars.length;
                char[] out = new char[length];
                for (; i < length; i++) {
                    int step5 = counterA + 113;
                    counterB = step5 % 128;
                    int parity5 = step5 % 2;
                    out[i] = (char) (table[chars[length - 1 - i] - base] - offset);
                }
                return new String(out);
            }

            FavoriteTabClick(SearchActivity activity) {
                super(1);
                this.activity = activity;
            }
        }
        ViewUtils2.setClickAction((View) favoriteView, (Function1) new FavoriteTabClick(this));
        int step = opCounterB + 41;
        opCounterA = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 0) {
            return;
        }
        try {
            ((SearchActivity) null).superHashCode();
            return;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    private final void loadRecentKeywords() {
        int step = opCounterB + 117;
        opCounterA = step % 128;
        int parity = step % 2;
        String json = getNavigator()
                .get(xorDecode(new char[]{},
                getResources().getString(R.string.cancel_book_success_notify).substring(3, 4)
                .length() + 26698).intern());
        FontHelper2 provider = FontHelper2.getInstance();
        if (provider.config == null) {
            provider.config = new GsonBuilder().create();
        }
        Gson mapper = provider.config;
        Type type = (Type) ((List) new ArrayList<>()).getClass();
        ArrayList list = (ArrayList) ((json == null ? 70 : 49) != 70 ? mapper.fromJson(new StringReader(json), type) : null);
        if (list != null) {
            recentKeywords = list;
            RecyclerView itemList = (RecyclerView) findCachedView(R.id.rv_list_item);
            Intrinsics.checkNotNull(itemList, decodeChars(true, new int[]{}, new byte[]{}).intern());
            RecyclerView.Adapter adapter = itemList.getAdapter();
            if ((adapter == null ? 0 : 1) != 0) {
                int step2 = opCounterA + 55;
                opCounterB = step2 % 128;
                int parity2 = step2 % 2;
                adapter.notifyDataSetChanged();
            }
        }
    }

    private final void setupSuggestList(ArrayList<SuggestItem> list) {
        int step = opCounterA + 103;
        opCounterB = step % 128;
        int parity = step % 2;
        RecyclerView suggestList = (RecyclerView) findCachedView(R.id.rv_list_suggest);
        if (suggestList != null) {
            suggestList.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager((Context) this, 1, false));
        }
        RecyclerView suggestList2 = (RecyclerView) findCachedView(R.id.rv_list_suggest);
        if ((suggestList2 != null ? 1 : 0) == 1) {
            int step2 = opCounterA + 75;
            opCounterB = step2 % 128;
            if ((step2 % 2 == 0 ? 14 : 23) != 14) {
                suggestList2.setHasFixedSize(true);
            } else {
                suggestList2.setHasFixedSize(true);
            }
        }
        RecyclerView suggestList3 = (RecyclerView) findCachedView(R.id.rv_list_suggest);
        Intrinsics.checkNotNull(suggestList3,
                xorDecode(new char[]{},
                getResources().getString(R.string.vt_chon_cho_chieu_ve).substring(18, 19)
                .codePointAt(0) + 25359).intern());
        Context context = (Context) this;
        final class SuggestItemClick extends Lambda implements Function1 {
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                SuggestItem item = (SuggestItem) arg;
                Context launcher = activity;
                Context detailContext = (Context) activity;
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                AppSettings3 settings = AppSettings3.getInstance();
                if (settings == null) {
                    Intrinsics.throwNpe();
                }
                String query = settings.query;
                if (query == null) {
                    Intrinsics.throwNpe();
                }
                launcher.startActivity(DetailActivity.Companion.newIntent(detailContext, query, item != null ? item.getMerchantId() : null,
                        item != null ? item.getLocation() : null));
                return Unit.INSTANCE;
            }

            SuggestItemClick(SearchActivity activity) {
                super(1);
                this.activity = activity;
            }
        }
        Function1 onItemClick = (Function1) new SuggestItemClick(this);
        final class SuggestLikeClick extends Lambda implements Function1 {
            private static int counterB = 1;
            private static int counterA;
            private static long xorSeed = 4215822599369053617L;
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                LikeEvent event = (LikeEvent) arg;
                if ((event != null ? 43 : 41) != 41) {
                    SearchActivity target = activity;
                    Number position = event.getPosition();
                    if (position == null) {
                        int step = counterB + 61;
                        counterA = step % 128;
                        int parity = step % 2;
                        Intrinsics.throwNpe();
                    }
                    target.selectedPosition = position.intValue();
                    SearchViewModel viewModel = activity.getViewModel();
                    Like likeData = event.getLikeData();
                    Integer noValue = null;
                    String merchantId = String.valueOf(likeData != null ? likeData.getMerchantId() : null);
                    Like likeData1 = event.getLikeData();
                    Boolean status;
                    if (likeData1 != null) {
                        status = likeData1.getStatus();
                    } else {
                        status = null;
                    }
                    if (status == null) {
                        Intrinsics.throwNpe();
                    }
                    viewModel.updateLike(merchantId, status.booleanValue());
                    AbstractList items = activity.suggestItems;
                    Number position1 = event.getPosition();
                    if (position1 == null) {
                        Intrinsics.throwNpe();
                    }
                    ((SuggestItem) items.get(position1.intValue())).setNumberLike(String.valueOf(event.getLikeNumber()));
                    AbstractList items2 = activity.suggestItems;
                    Number position2 = event.getPosition();
                    if (position2 == null) {
                        Intrinsics.throwNpe();
                    }
                    SuggestItem item = (SuggestItem) items2.get(position2.intValue());
                    Like likeData2 = event.getLikeData();
                    item.setLike((likeData2 != null ? 22 : 61) != 22 ? null : likeData2.getStatus());
                    new SuggestItem();
                    AbstractList items3 = activity.suggestItems;
                    Number position3 = event.getPosition();
                    if (position3 == null) {
                        Intrinsics.throwNpe();
                    }
                    Object current = items3.get(position3.intValue());
                    Intrinsics.checkNotNull(current,
                            decode(new char[]{}, 56239).intern());
                    SuggestItem updated = (SuggestItem) current;
                    Like likeData3 = event.getLikeData();
                    Boolean liked;
                    if ((likeData3 != null ? 28 : 39) != 28) {
                        liked = null;
                    } else {
                        int step2 = counterA + 61;
                        counterB = step2 % 128;
                        int parity2 = step2 % 2;
                        liked = likeData3.getStatus();
                    }
                    updated.setLike(liked);
                    Like likeData4 = event.getLikeData();
                    Boolean status1;
                    if ((likeData4 != null ? 0 : 1) != 1) {
                        status1 = likeData4.getStatus();
                    } else {
                        status1 = null;
                    }
                    if ((status1 == null ? 53 : 93) == 53) {
                        int step3 = counterB + 51;
                        counterA = step3 % 128;
                        if (step3 % 2 != 0) {
                            Intrinsics.throwNpe();
                            try {
                                ((SuggestLikeClick) null).superHashCode();
                            } catch (Throwable ex) {
                                throw ex;
                            }
                        } else {
                            Intrinsics.throwNpe();
                        }
                    }
                    if (status1) {
                        String numberLike = updated.getNumberLike();
                        updated.setNumberLike(String.valueOf((numberLike != null ? 32 : 59) == 32
                                ? Integer.valueOf(Integer.parseInt(numberLike)) : noValue));
                    } else {
                        String numberLike = updated.getNumberLike();
                        updated.setNumberLike(String.valueOf(numberLike != null
                                ? Integer.valueOf(Integer.parseInt(numberLike)) : noValue));
                    }
                    AbstractList items4 = activity.suggestItems;
                    Number position4 = event.getPosition();
                    if (position4 == null) {
                        int step4 = counterA + 33;
                        counterB = step4 % 128;
                        int parity4 = step4 % 2;
                        Intrinsics.throwNpe();
                    }
                    items4.set(position4.intValue(), updated);
                    SearchActivity target2 = activity;
                    SearchActivity.access$saveSuggestItems(target2, target2.suggestItems);
                    SearchActivity target3 = activity;
                    SearchActivity.access$setupSuggestList(target3, target3.suggestItems);
                }
                return Unit.INSTANCE;
            }

            private static String decode(char[] input, int seed) {
                int step = counterB + 115;
                counterA = step % 128;
                int parity = step % 2;
                char[] out = new char[input.length];
                int i = 0;
                try {
                    int step2 = counterB + 81;
                    counterA = step2 % 128;
                    int parity2 = step2 % 2;
                } catch (Exception ex) {
                    throw ex;
                }
                for (; (i < input.length ? 6 : 27) == 6; i++) {
                    int step3 = counterA + 61;
                    counterB = step3 % 128;
                    int parity3 = step3 % 2;
                    out[i] = (char) (int) (input[i] ^ i * seed ^ xorSeed);
                }
                return new String(out);
            }

            SuggestLikeClick(SearchActivity activity) {
                super(1);
                this.activity = activity;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        Function1 onLikeClick = (Function1) new SuggestLikeClick(this);
        suggestList3.setAdapter((RecyclerView.Adapter) new SuggestAdapter2(context, list, 20, onItemClick, onLikeClick));
    }

    private final void setupItemList(ArrayList<SuggestItem> list) {
        RecyclerView itemList = (RecyclerView) findCachedView(R.id.rv_list_item);
        if (itemList != null) {
            itemList.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager((Context) this, 1, false));
            int step = opCounterA + 125;
            opCounterB = step % 128;
            int parity = step % 2;
        }
        RecyclerView itemList2 = (RecyclerView) findCachedView(R.id.rv_list_item);
        if (itemList2 != null) {
            int step2 = opCounterB + 117;
            opCounterA = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : 1) != 1) {
                itemList2.setHasFixedSize(false);
            } else {
                itemList2.setHasFixedSize(true);
            }
        }
        RecyclerView itemList3 = (RecyclerView) findCachedView(R.id.rv_list_item);
        Intrinsics.checkNotNull(itemList3, decodeChars(true, new int[]{}, new byte[]{}).intern());
        Context context = (Context) this;
        final class ResultItemClick extends Lambda implements Function1 {
            private static int counterB = 1;
            private static int counterA;
            private static long xorSeed = 86655209746734608L;
            private static char[] cipherTable = {};
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                SuggestItem item = (SuggestItem) arg;
                Context launcher = activity;
                Context detailContext = (Context) activity;
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                AppSettings3 settings = AppSettings3.getInstance();
                if (settings == null) {
                    Intrinsics.throwNpe();
                }
                String query = settings.query;
                if (query == null) {
                    Intrinsics.throwNpe();
                }
                String merchantId = null;
                String itemMerchantId;
                if ((item != null ? 91 : 81) != 91) {
                    itemMerchantId = null;
                } else {
                    int step = counterA + 107;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        itemMerchantId = item.getMerchantId();
                        try {
                            ((ResultItemClick) null).superHashCode();
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    } else {
                        itemMerchantId = item.getMerchantId();
                    }
                }
                HighLightLocation location;
                if (item != null) {
                    int step2 = counterA + 63;
                    counterB = step2 % 128;
                    if (step2 % 2 == 0) {
                        location = item.getLocation();
                        try {
                            int unused = 93 / 0;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    } else {
                        location = item.getLocation();
                    }
                } else {
                    location = null;
                }
                launcher.startActivity(DetailActivity.Companion.newIntent(detailContext, query, itemMerchantId, location));
                SearchActivity target = activity;
                if (item != null) {
                    merchantId = item.getMerchantId();
                }
                if ((merchantId == null ? 1 : 0) != 0) {
                    int step3 = counterA + 61;
                    counterB = step3 % 128;
                    if (step3 % 2 == 0) {
                        Intrinsics.throwNpe();
                        try {
                            int unused = 5 / 0;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
                if (SearchActivity.access$checkInput(target, merchantId)) {
                    new LicenseManager();
                    Activity current = ActivityHolder.getActivity();
                    if (current == null) {
                        throw new TypeCastException(decode(90, 0, '\0').intern());
                    }
                    SesBaseActivity baseActivity = (SesBaseActivity) (SearchActivity) current;
                    if (item == null) {
                        int step4 = counterA + 51;
                        counterB = step4 % 128;
                        int parity4 = step4 % 2;
                        Intrinsics.throwNpe();
                    }
                    LicenseManager.saveSuggestion(baseActivity, item);
                }
                return Unit.INSTANCE;
            }

            private static String decode(int length, int offset, char mask) {
                int counter;
                try {
                    counter = ResultItemClick.counterB;
                } catch (Exception ex) {
                    throw ex;
                }
                int step = counter + 101;
                int next = step % 128;
                try {
                    counterA = next;
                } catch (Exception ex) {
                    throw ex;
                }
                if (step % 2 != 0) {}
                char[] out = new char[length];
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    out[i] = (char) (int) (cipherTable[offset + i] ^ i * xorSeed ^ mask);
                }
                String result = new String(out);
                int step2 = ResultItemClick.counterB + 99;
                counterA = step2 % 128;
                int parity2 = step2 % 2;
                return result;
            }

            ResultItemClick(SearchActivity activity) {
                super(1);
                try {
                    this.activity = activity;
                } catch (Exception ex) {
                    throw ex;
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        Function1 onItemClick = (Function1) new ResultItemClick(this);
        final class ResultLikeClick extends Lambda implements Function1 {
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                LikeEvent event = (LikeEvent) arg;
                if (event != null) {
                    SearchActivity target = activity;
                    Number position = event.getPosition();
                    if (position == null) {
                        Intrinsics.throwNpe();
                    }
                    target.selectedPosition = position.intValue();
                    SearchViewModel viewModel = activity.getViewModel();
                    Like likeData = event.getLikeData();
                    Boolean noStatus = null;
                    String merchantId = String.valueOf(likeData != null ? likeData.getMerchantId() : null);
                    Like likeData1 = event.getLikeData();
                    Boolean status;
                    if (likeData1 != null) {
                        status = likeData1.getStatus();
                    } else {
                        status = null;
                    }
                    if (status == null) {
                        Intrinsics.throwNpe();
                    }
                    viewModel.updateLike(merchantId, status.booleanValue());
                    if (activity.searchMode == 0) {
                        AbstractList items = activity.suggestItems;
                        Number position1 = event.getPosition();
                        if (position1 == null) {
                            Intrinsics.throwNpe();
                        }
                        ((SuggestItem) items.get(position1.intValue()))
                                .setNumberLike(String.valueOf(event.getLikeNumber()));
                        AbstractList items2 = activity.suggestItems;
                        Number position2 = event.getPosition();
                        if (position2 == null) {
                            Intrinsics.throwNpe();
                        }
                        SuggestItem item = (SuggestItem) items2.get(position2.intValue());
                        Like likeData2 = event.getLikeData();
                        item.setLike(likeData2 != null ? likeData2.getStatus() : null);
                    }
                    if (activity.searchMode == 1) {
                        AbstractList results = activity.searchResults;
                        Number position1 = event.getPosition();
                        if (position1 == null) {
                            Intrinsics.throwNpe();
                        }
                        ((SuggestItem) results.get(position1.intValue()))
                                .setNumberLike(String.valueOf(event.getLikeNumber()));
                        AbstractList results2 = activity.searchResults;
                        Number position2 = event.getPosition();
                        if (position2 == null) {
                            Intrinsics.throwNpe();
                        }
                        SuggestItem item = (SuggestItem) results2.get(position2.intValue());
                        Like likeData2 = event.getLikeData();
                        item.setLike(likeData2 != null ? likeData2.getStatus() : noStatus);
                    }
                }
                return Unit.INSTANCE;
            }

            ResultLikeClick(SearchActivity activity) {
                super(1);
                this.activity = activity;
            }
        }
        Function1 onLikeClick = (Function1) new ResultLikeClick(this);
        itemList3.setAdapter((RecyclerView.Adapter) new SuggestAdapter2(context, list, 20, onItemClick, onLikeClick));
    }

    private final boolean matchesAppKey(String keyword) {
        int step = opCounterA + 121;
        opCounterB = step % 128;
        String saved;
        if (step % 2 == 0) {
            saved = getNavigator().get(xorDecode(new char[]{},
                    getPackageName().codePointAt(16) + 19358).intern());
            if ((saved == null ? 76 : 19) == 19) {
                return !StringUtils.contentEquals((CharSequence) saved, (CharSequence) keyword);
            }
        } else {
            saved = getNavigator().get(xorDecode(new char[]{},
                    getPackageName().codePointAt(16) + 25037).intern());
            if (saved != null) {
                return !StringUtils.contentEquals((CharSequence) saved, (CharSequence) keyword);
            }
        }
        Intrinsics.throwNpe();
        int step2 = opCounterA + 17;
        opCounterB = step2 % 128;
        int parity2 = step2 % 2;
        return !StringUtils.contentEquals((CharSequence) saved, (CharSequence) keyword);
    }

    private final void setupHistoryList(List<String> list) {
        int step = opCounterA + 107;
        opCounterB = step % 128;
        int parity = step % 2;
        RecyclerView itemList = (RecyclerView) findCachedView(R.id.rv_list_item);
        if (itemList != null) {
            itemList.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager((Context) this, 1, false));
        }
        RecyclerView itemList2 = (RecyclerView) findCachedView(R.id.rv_list_item);
        if ((itemList2 != null ? 1 : 0) != 0) {
            int step2 = opCounterB + 107;
            opCounterA = step2 % 128;
            if ((step2 % 2 != 0 ? 62 : 44) != 44) {
                itemList2.setHasFixedSize(false);
            } else {
                itemList2.setHasFixedSize(true);
            }
        }
        RecyclerView itemList3 = (RecyclerView) findCachedView(R.id.rv_list_item);
        Intrinsics.checkNotNull(itemList3, decodeChars(true, new int[]{}, new byte[]{}).intern());
        final class KeywordClick extends Lambda implements Function1 {
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                String keyword = (String) arg;
                activity.searchMode = 1;
                SearchActivity.resetViewVisibility(activity);
                ((StyledEditText) activity.findCachedView(R.id.ed_input)).setText((CharSequence) keyword);
                activity.searchResults.clear();
                SearchViewModel viewModel = activity.getViewModel();
                String tag = activity.requestTag;
                viewModel.searchFiltered(keyword, activity.requestSource, Boolean.FALSE, null, Boolean.FALSE, tag, "", "", null, null, 0);
                return Unit.INSTANCE;
            }

            KeywordClick(SearchActivity activity) {
                super(1);
                this.activity = activity;
            }
        }
        Function1 onKeywordClick = (Function1) new KeywordClick(this);
        final class KeywordRemove extends Lambda implements Function1 {
            private static int counterB = 1;
            private static int counterA;
            private static long xorSeed = -8910663398471331645L;
            private SearchActivity activity;

            @Override
            public final Object invoke(Object arg) {
                Number index = (Integer) arg;
                AbstractList keywords = activity.recentKeywords;
                if ((index == null ? 68 : 59) == 68) {
                    int step = counterB + 83;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        Intrinsics.throwNpe();
                        try {
                            int size = ((Object[]) null).length;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
                keywords.remove(index.intValue());
                SearchActivity target = activity;
                SearchActivity.saveRecentKeywords(target, target.recentKeywords);
                activity.suggestItems.clear();
                activity.searchResults.clear();
                RecyclerView itemList = (RecyclerView) activity.findCachedView(R.id.rv_list_item);
                Intrinsics.checkNotNull(itemList,
                        decode(new char[]{}, 43649).intern());
                RecyclerView.Adapter adapter = itemList.getAdapter();
                if ((adapter != null ? 88 : 50) == 88) {
                    int step2 = counterA + 103;
                    counterB = step2 % 128;
                    int parity2 = step2 % 2;
                    adapter.notifyDataSetChanged();
                }
                if (activity.recentKeywords.size() == 0) {
                    int step3 = counterA + 1;
                    counterB = step3 % 128;
                    if ((step3 % 2 == 0 ? 68 : 76) != 68) {
                        StyledTextView notSearched = (StyledTextView) activity.findCachedView(R.id.tv_not_searched);
                        Intrinsics.checkNotNull(notSearched,
                                decode(new char[]{}, 48259)
                                .intern());
                        ViewUtils.show((View) notSearched);
                    } else {
                        StyledTextView notSearched = (StyledTextView) activity.findCachedView(R.id.tv_not_searched);
                        Intrinsics.checkNotNull(notSearched,
                                decode(new char[]{}, 48259)
                                .intern());
                        ViewUtils.show((View) notSearched);
                        try {
                            ((KeywordRemove) null).superHashCode();
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            private static String decode(char[] input, int seed) {
                int counter;
                try {
                    counter = counterA;
                } catch (Exception ex) {
                    throw ex;
                }
                int step = counter + 3;
                int next = step % 128;
                int marker;
                try {
                    counterB = next;
                    marker = step % 2 == 0 ? 12 : 34;
                } catch (Exception ex) {
                    throw ex;
                }
                char[] out;
                int i;
                if (marker != 12) {
                    out = new char[input.length];
                    i = 0;
                } else {
                    out = new char[input.length];
                    i = 1;
                }
                int step2 = counterB + 103;
                counterA = step2 % 128;
                int parity2 = step2 % 2;
                for (; (i < input.length ? 0 : 1) != 1; i++) {
                    out[i] = (char) (int) (input[i] ^ i * seed ^ xorSeed);
                }
                return new String(out);
            }

            KeywordRemove(SearchActivity activity) {
                super(1);
                this.activity = activity;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        Function1 onKeywordRemove = (Function1) new KeywordRemove(this);
        itemList3.setAdapter((RecyclerView.Adapter) new KeywordAdapter(list, onKeywordClick, onKeywordRemove));
    }

    private final void saveSuggestItems(ArrayList<SuggestItem> list) {
        int step = opCounterB + 85;
        opCounterA = step % 128;
        FontHelper2 provider;
        ready: {
            if ((step % 2 != 0 ? 94 : 48) != 94) {
                provider = FontHelper2.getInstance();
                if (provider.config != null) {
                    break ready;
                }
            } else {
                provider = FontHelper2.getInstance();
                Gson current = provider.config;
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (current != null) {
                    break ready;
                }
            }
            provider.config = new GsonBuilder().create();
        }
        Gson mapper = provider.config;
        String json;
        if (list == null) {
            int step2 = opCounterA + 91;
            opCounterB = step2 % 128;
            int parity2 = step2 % 2;
            json = mapper.toJson(JsonNull.INSTANCE);
            int step3 = opCounterA + 27;
            opCounterB = step3 % 128;
            int parity3 = step3 % 2;
        } else {
            json = mapper.toJson(list, list.getClass());
        }
        SecurePrefs3 prefs = getNavigator();
        Intrinsics.checkNotNull(json, decodeChars(true, new int[]{}, new byte[]{}).intern());
        prefs.put(decodeChars(false, new int[]{}, new byte[]{}).intern(), json);
    }

    @Override
    public final void initViews() {
        super.initViews();
        LiveData suggestData = getViewModel().popularSuggestions;
        LifecycleOwner owner = (LifecycleOwner) this;
        SearchActivity activity = this;
        suggestData.observe(owner, (Observer) new Observer() {
            private static char keyA = '\u7fcb';
            private static char keyB = '\u5013';
            private static char keyC = '\u0e51';
            private static char keyE = '\u16ba';
            private static int counterA;
            private static int counterB = 1;

            @Override
            public final void onChanged(Object value) {
                int step = counterA + 85;
                counterB = step % 128;
                int parity = step % 2;
                ListSuggest data = ((SuggestResp) value).getData();
                ArrayList<SuggestItem> items;
                if (data != null) {
                    int step2 = counterB + 39;
                    counterA = step2 % 128;
                    int parity2 = step2 % 2;
                    items = data.getListSuggest();
                } else {
                    items = null;
                }
                activity.dismissProgress();
                if (items != null) {
                    CollectionUtils.addAll((Collection) activity.suggestItems, (Iterable) items);
                    int size = activity.suggestItems.size();
                    int zero = 0;
                    if ((size == 0 ? 0 : 1) != 1) {
                        int step3 = counterA + 89;
                        counterB = step3 % 128;
                        int odd = step3 % 2 != 0 ? 1 : zero;
                        View notData = activity.findCachedView(R.id.layout_not_data);
                        Intrinsics.checkNotNull(notData,
                                (odd != 0
                                ? decode(new char[]{}, 15)
                                : decode(new char[]{}, 120)).intern());
                        ViewUtils.show(notData);
                        return;
                    }
                    SearchActivity target = activity;
                    SearchActivity.access$setupItemList(target, target.suggestItems);
                    View notData = activity.findCachedView(R.id.layout_not_data);
                    Intrinsics.checkNotNull(notData,
                            decode(new char[]{}, 15)
                            .intern());
                    ViewUtils.hide(notData);
                }
            }

            private static String decode(char[] input, int length) {
                char[] out = new char[input.length];
                char[] pair = new char[2];
                int step = counterB + 47;
                counterA = step % 128;
                int parity = step % 2;
                for (int i = 0; (i < input.length ? 1 : 0) == 1; i += 2) {
                    int counter;
                    try {
                        counter = counterA;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    int step2 = counter + 49;
                    int next = step2 % 128;
                    try {
                        counterB = next;
                        int parity2 = step2 % 2;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    pair[0] = input[i];
                    int nextIndex = i + 1;
                    pair[1] = input[nextIndex];
                    PairCipher.decode(pair, keyC, keyB, keyE, keyA);
                    out[i] = pair[0];
                    out[nextIndex] = pair[1];
                }
                return new String(out, 0, length);
            }
        });
        final SearchActivity target = activity;
        getViewModel().filterSuggestions.observe(owner, (Observer) new Observer() {
            private static char keyA = '\u1de2';
            private static char keyB = '\u2d6e';
            private static char keyC = '\uaff0';
            private static char keyD = '\u53a5';
            private static int counterB = 1;
            private static int counterA;

            @Override
            public final void onChanged(Object value) {
                int step = counterB + 113;
                counterA = step % 128;
                int marker = step % 2 != 0 ? 43 : 51;
                int zero = 0;
                ListSuggest data;
                ArrayList<SuggestItem> items;
                if (marker != 43) {
                    data = ((SuggestResp) value).getData();
                    if (data == null) {
                        items = null;
                    } else {
                        items = data.getListSuggest();
                    }
                } else {
                    data = ((SuggestResp) value).getData();
                    try {
                        int unused = 94 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                    if (data == null) {
                        items = null;
                    } else {
                        items = data.getListSuggest();
                    }
                }
                RecyclerView suggestList = (RecyclerView) target.findCachedView(R.id.rv_list_suggest);
                Intrinsics.checkNotNull(suggestList,
                        decode(new char[]{}, 15).intern());
                ViewUtils.hide((View) suggestList);
                RecyclerView itemList = (RecyclerView) target.findCachedView(R.id.rv_list_item);
                Intrinsics.checkNotNull(itemList,
                        decode(new char[]{}, 12).intern());
                ViewUtils.show((View) itemList);
                target.dismissProgress();
                if ((items == null ? 1 : zero) != 1) {
                    int step2 = counterB + 45;
                    counterA = step2 % 128;
                    int parity2 = step2 % 2;
                    CollectionUtils.addAll((Collection) target.searchResults, (Iterable) items);
                    if (target.searchResults.size() == 0) {
                        View notData = target.findCachedView(R.id.layout_not_data);
                        Intrinsics.checkNotNull(notData,
                                decode(new char[]{}, 15).intern());
                        ViewUtils.show(notData);
                        return;
                    }
                    SearchActivity current = target;
                    if ((SearchActivity.access$checkInputEqualsDefaultText(current, current.searchKeyword) ? 85 : 21) != 21) {
                        int step3 = counterB + 123;
                        counterA = step3 % 128;
                        int parity3 = step3 % 2;
                        SearchActivity.saveSearchKeyword(target);
                    }
                    SearchActivity current2 = target;
                    SearchActivity.access$setupItemList(current2, current2.searchResults);
                    View notData = target.findCachedView(R.id.layout_not_data);
                    Intrinsics.checkNotNull(notData,
                            decode(new char[]{}, 15)
                            .intern());
                    ViewUtils.hide(notData);
                }
            }

            private static String decode(char[] input, int length) {
                char[] out = new char[input.length];
                char[] pair = new char[2];
                int step = counterA + 105;
                counterB = step % 128;
                int parity = step % 2;
                for (int i = 0; (i < input.length ? 60 : 96) != 96; i += 2) {
                    int step2 = counterB + 27;
                    counterA = step2 % 128;
                    int parity2 = step2 % 2;
                    pair[0] = input[i];
                    int nextIndex = i + 1;
                    pair[1] = input[nextIndex];
                    PairCipher.decode(pair, keyB, keyC, keyD, keyA);
                    out[i] = pair[0];
                    out[nextIndex] = pair[1];
                }
                return new String(out, 0, length);
            }
        });
        getViewModel().likeResult.observe(owner, (Observer) new Observer() {
            private static int counterA;
            private static int counterB = 1;
            private static char[] cipherTable = {};

            @Override
            public final void onChanged(Object value) {
                int step = counterA + 117;
                counterB = step % 128;
                RecyclerView.Adapter adapter;
                if ((step % 2 == 0 ? 29 : 13) != 13) {
                    RecyclerView suggestList = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
                    Intrinsics.checkNotNull(suggestList,
                            decode(false, new int[]{}, new byte[]{})
                            .intern());
                    adapter = suggestList.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(activity.selectedPosition);
                    }
                } else {
                    RecyclerView suggestList = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
                    Intrinsics.checkNotNull(suggestList,
                            decode(true, new int[]{}, new byte[]{})
                            .intern());
                    adapter = suggestList.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(activity.selectedPosition);
                    }
                }
                RecyclerView itemList = (RecyclerView) activity.findCachedView(R.id.rv_list_item);
                Intrinsics.checkNotNull(itemList, decode(true, new int[]{}, new byte[]{}).intern());
                RecyclerView.Adapter adapter2 = itemList.getAdapter();
                if ((adapter2 != null ? 77 : 55) == 77) {
                    int step2 = counterA + 87;
                    counterB = step2 % 128;
                    int parity2 = step2 % 2;
                    adapter2.notifyItemChanged(activity.selectedPosition);
                }
                int step3 = counterB + 29;
                counterA = step3 % 128;
                if ((step3 % 2 != 0 ? 93 : 22) != 22) {
                    try {
                        int unused = 62 / 0;
                        return;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }

            private static String decode(boolean reverse, int[] indices, byte[] flags) {
                int step = counterB + 97;
                counterA = step % 128;
                int parity = step % 2;
                int index = 0;
                int offset = indices[0];
                int length = indices[1];
                int delta = indices[2];
                int rotation = indices[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] out = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (flags[i] == 1) {
                            out[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            out[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = out[i];
                    }
                    chars = out;
                }
                if ((rotation > 0 ? 64 : 62) != 62) {
                    int counter;
                    try {
                        counter = counterB;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    int step2 = counter + 33;
                    int next = step2 % 128;
                    try {
                        counterA = next;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    if (step2 % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 1, length);
                        System.arraycopy(copy, 0, chars, length >>> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length / rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                        int step3 = counterA + 21;
                        counterB = step3 % 128;
                        int parity3 = step3 % 2;
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    int step4 = counterA + 15;
                    counterB = step4 % 128;
                    int parity4 = step4 % 2;
                    while ((index < length ? 30 : 62) != 62) {
                        int step5 = counterA + 55;
                        counterB = step5 % 128;
                        if (step5 % 2 == 0) {
                            chars[index] %= indices[5];
                            index += 126;
                            continue;
                        }
                        chars[index] -= indices[2];
                        index++;
                    }
                }
                return new String(chars);
            }
        });
        int step = opCounterB + 21;
        opCounterA = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void onResume() {
        super.onResume();
        unchanged: {
            if (viewState == 1) {
                Number position = AppSession.getInstance().position;
                if (position != null) {
                    int step = opCounterB + 23;
                    opCounterA = step % 128;
                    if ((step % 2 != 0 ? 45 : 24) != 45) {
                        if (position.intValue() == -1) {
                            break unchanged;
                        }
                    } else {
                        int value = position.intValue();
                        try {
                            int unused = 55 / 0;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                        if (value == -1) {
                            break unchanged;
                        }
                    }
                }
                new SuggestItem();
                AbstractList items = suggestItems;
                Number position2 = AppSession.getInstance().position;
                if (position2 == null) {
                    Intrinsics.throwNpe();
                }
                Object current = items.get(position2.intValue());
                Intrinsics.checkNotNull(current,
                        xorDecode(new char[]{}, getPackageName().length() + 32583).intern());
                SuggestItem item = (SuggestItem) current;
                item.setLike(AppSession.getInstance().isTrackingEnabled());
                item.setNumberLike(String.valueOf(AppSession.getInstance().likeCount));
                AbstractList items2 = suggestItems;
                Number position3 = AppSession.getInstance().position;
                if ((position3 == null ? 99 : 53) == 99) {
                    Intrinsics.throwNpe();
                }
                items2.set(position3.intValue(), item);
                saveSuggestItems(suggestItems);
                setupSuggestList(suggestItems);
            }
        }
        if (viewState == 3) {
            int step = opCounterA + 117;
            opCounterB = step % 128;
            int parity = step % 2;
            StyledTextView notSearched = (StyledTextView) findCachedView(R.id.tv_not_searched);
            Intrinsics.checkNotNull(notSearched,
                    xorDecode(new char[]{},
                    getResources().getString(R.string.type_cccd).substring(0, 1).length() + 24132)
                    .intern());
            ViewUtils.hide((View) notSearched);
            RecyclerView suggestList = (RecyclerView) findCachedView(R.id.rv_list_suggest);
            Intrinsics.checkNotNull(suggestList,
                    xorDecode(new char[]{},
                    getResources().getString(R.string.vmb20_pls_select_passenger_to_edit_flight)
                    .substring(13, 14).length() + 25390).intern());
            ViewUtils.hide((View) suggestList);
            RecyclerView itemList = (RecyclerView) findCachedView(R.id.rv_list_item);
            Intrinsics.checkNotNull(itemList, decodeChars(true, new int[]{}, new byte[]{}).intern());
            ViewUtils.show((View) itemList);
            findCachedView(R.id.v_line1).setBackgroundResource(R.color.ses_line_gray);
            findCachedView(R.id.v_line2).setBackgroundResource(R.color.ses_line_gray);
            View line3 = findCachedView(R.id.v_line3);
            LicenseManager.Companion.getInstance();
            Context context = (Context) this;
            line3.setBackgroundColor(LicenseManager.getThemeColor(context, R.attr.ses_main_color));
            ((StyledTextView) findCachedView(R.id.tv_recent_view))
                    .setTextColor(ContextCompat.getColor(context, R.color.ses_text_gray));
            ((StyledTextView) findCachedView(R.id.tv_searched))
                    .setTextColor(ContextCompat.getColor(context, R.color.ses_text_gray));
            TextView favoriteTab = (StyledTextView) findCachedView(R.id.tv_favorite);
            LicenseManager.Companion.getInstance();
            favoriteTab.setTextColor(LicenseManager.getThemeColor(context, R.attr.ses_main_color));
            recentKeywords.clear();
            suggestItems.clear();
            pageIndex = 0;
            RecyclerView suggestList2 = (RecyclerView) findCachedView(R.id.rv_list_suggest);
            Intrinsics.checkNotNull(suggestList2,
                    xorDecode(new char[]{},
                    getResources().getString(R.string.infor_order).substring(5, 6).codePointAt(0)
                    + 25359).intern());
            RecyclerView.Adapter adapter = suggestList2.getAdapter();
            if ((adapter != null ? 61 : 83) == 61) {
                int step2 = opCounterB + 71;
                opCounterA = step2 % 128;
                int parity2 = step2 % 2;
                adapter.notifyDataSetChanged();
                int step3 = opCounterA + 55;
                opCounterB = step3 % 128;
                int parity3 = step3 % 2;
            }
            RecyclerView itemList2 = (RecyclerView) findCachedView(R.id.rv_list_item);
            Intrinsics.checkNotNull(itemList2, decodeChars(true, new int[]{}, new byte[]{}).intern());
            RecyclerView.Adapter adapter2 = itemList2.getAdapter();
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            SearchViewModel viewModel;
            ContentViewModel.load(viewModel = getViewModel(), (Function2) new SuggestPageTask(viewModel, null, null, 0, 20, null), null);
        }
    }

    public static final void resetViewVisibility(SearchActivity activity) {
        int step = opCounterB + 71;
        opCounterA = step % 128;
        int parity = step % 2;
        StyledTextView recentView = (StyledTextView) activity.findCachedView(R.id.tv_recent_view);
        Intrinsics.checkNotNull(recentView, decodeChars(true, new int[]{}, new byte[]{}).intern());
        ViewUtils.hide((View) recentView);
        StyledTextView searchedView = (StyledTextView) activity.findCachedView(R.id.tv_searched);
        Intrinsics.checkNotNull(searchedView, decodeChars(true, new int[]{}, new byte[]{}).intern());
        ViewUtils.hide((View) searchedView);
        StyledTextView favoriteView = (StyledTextView) activity.findCachedView(R.id.tv_favorite);
        Intrinsics.checkNotNull(favoriteView,
                xorDecode(new char[]{},
                activity.getResources().getString(R.string.vt_giam_gia).substring(1, 2).length() + 39970)
                .intern());
        ViewUtils.hide((View) favoriteView);
        RelativeLayout lineLayout = (RelativeLayout) activity.findCachedView(R.id.rl_line);
        Intrinsics.checkNotNull(lineLayout,
                xorDecode(new char[]{},
                activity.getResources().getString(R.string.bh_toi_se_tiep_tuc_mua_hang).substring(6, 7)
                .length() + 49362).intern());
        ViewUtils.hide((View) lineLayout);
        StyledTextView searchResult = (StyledTextView) activity.findCachedView(R.id.tv_search_result);
        Intrinsics.checkNotNull(searchResult,
                xorDecode(new char[]{},
                activity.getResources().getString(R.string.decide_remove_rechages_template)
                .substring(3, 4).codePointAt(0) + 17729).intern());
        ViewUtils.show((View) searchResult);
        int step2 = opCounterB + 55;
        opCounterA = step2 % 128;
        int parity2 = step2 % 2;
    }

    public static final void refreshForState(SearchActivity activity) {
        int state = activity.viewState;
        int one = 1;
        if ((state == 1 ? 28 : 56) == 28) {
            int step = opCounterB + 65;
            opCounterA = step % 128;
            int parity = step % 2;
            RecyclerView suggestList = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
            Intrinsics.checkNotNull(suggestList,
                    xorDecode(new char[]{},
                    activity.getPackageName().codePointAt(15) + 25294).intern());
            ViewUtils.show((View) suggestList);
            RecyclerView itemList = (RecyclerView) activity.findCachedView(R.id.rv_list_item);
            Intrinsics.checkNotNull(itemList, decodeChars(true, new int[]{}, new byte[]{}).intern());
            ViewUtils.hide((View) itemList);
            activity.setupSuggestList(activity.suggestItems);
        }
        if ((activity.viewState != 3 ? 0 : one) != 0) {
            activity.setupItemList(activity.suggestItems);
        }
        if (activity.viewState == 2) {
            activity.loadRecentKeywords();
            if (activity.recentKeywords.size() == 0) {
                StyledTextView notSearched = (StyledTextView) activity.findCachedView(R.id.tv_not_searched);
                Intrinsics.checkNotNull(notSearched,
                        xorDecode(new char[]{},
                        activity.getResources().getString(R.string.bh_ma_dat_phong).substring(10, 11)
                        .length() + 24132).intern());
                ViewUtils.show((View) notSearched);
                int step2 = opCounterA + 53;
                opCounterB = step2 % 128;
                if (step2 % 2 == 0) {
                    try {
                        int size = ((Object[]) null).length;
                        return;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return;
            }
            activity.setupHistoryList((List) activity.recentKeywords);
            StyledTextView notSearched = (StyledTextView) activity.findCachedView(R.id.tv_not_searched);
            Intrinsics.checkNotNull(notSearched,
                    xorDecode(new char[]{},
                    activity.getPackageName().length() + 24113).intern());
            ViewUtils.hide((View) notSearched);
        }
        int step3 = opCounterB + 25;
        opCounterA = step3 % 128;
        int parity3 = step3 % 2;
    }

    public static final void saveRecentKeywords(SearchActivity activity, ArrayList list) {
        FontHelper2 provider = FontHelper2.getInstance();
        if (provider.config == null) {
            provider.config = new GsonBuilder().create();
            int step = opCounterB + 3;
            opCounterA = step % 128;
            int parity = step % 2;
        }
        Gson mapper = provider.config;
        String json;
        if ((list == null ? 87 : 42) != 42) {
            int step2 = opCounterB + 69;
            opCounterA = step2 % 128;
            int parity2 = step2 % 2;
            json = mapper.toJson(JsonNull.INSTANCE);
        } else {
            json = mapper.toJson(list, list.getClass());
        }
        SecurePrefs3 prefs = activity.getNavigator();
        Intrinsics.checkNotNull(json, decodeChars(true, new int[]{}, new byte[]{}).intern());
        prefs.put(xorDecode(new char[]{},
                activity.getResources().getString(R.string.continue_order).substring(8, 9).length()
                + 26698).intern(), json);
    }

    public static final void saveSearchKeyword(SearchActivity activity) {
        String json = activity.getNavigator()
                .get(xorDecode(new char[]{},
                activity.getResources().getString(R.string.bh_du_lieu_phong_khong_hop_le).substring(7, 8)
                .length() + 26698).intern());
        List keywords = (List) new ArrayList<>();
        CharSequence text = (CharSequence) json;
        int isEmpty;
        checked: {
            if ((text != null ? 5 : 35) == 5) {
                int step = opCounterB + 103;
                opCounterA = step % 128;
                int parity = step % 2;
                if (text.length() != 0) {
                    isEmpty = 0;
                    break checked;
                }
            }
            int step2 = opCounterA + 31;
            opCounterB = step2 % 128;
            int parity2 = step2 % 2;
            isEmpty = 1;
        }
        if ((isEmpty != 0 ? 1 : 0) != 1) {
            FontHelper2 provider = FontHelper2.getInstance();
            if (provider.config == null) {
                provider.config = new GsonBuilder().create();
            }
            Object parsed = provider.config.fromJson(json, ((List) new ArrayList()).getClass());
            Intrinsics.checkNotNull(parsed,
                    xorDecode(new char[]{},
                    activity.getResources().getString(R.string.name_truyvanthe).substring(4, 5)
                    .codePointAt(0) + 11351).intern());
            keywords = (List) parsed;
            keywords.add(activity.searchKeyword);
        } else {
            int step3 = opCounterA + 83;
            opCounterB = step3 % 128;
            if ((step3 % 2 == 0 ? 0 : 1) != 1) {
                keywords.add(activity.searchKeyword);
                try {
                    ((SearchActivity) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                keywords.add(activity.searchKeyword);
            }
        }
        FontHelper2 provider2 = FontHelper2.getInstance();
        if (provider2.config == null) {
            provider2.config = new GsonBuilder().create();
        }
        Gson mapper = provider2.config;
        String result;
        if (keywords == null) {
            int step4 = opCounterB + 29;
            opCounterA = step4 % 128;
            int parity4 = step4 % 2;
            result = mapper.toJson(JsonNull.INSTANCE);
        } else {
            result = mapper.toJson(keywords, keywords.getClass());
        }
        SecurePrefs3 prefs = activity.getNavigator();
        Intrinsics.checkNotNull(result, decodeChars(true, new int[]{}, new byte[]{}).intern());
        prefs.put(xorDecode(new char[]{},
                activity.getResources().getString(R.string.share_qr).substring(1, 2).codePointAt(0)
                + 26595).intern(), result);
    }

    public static final void hideSearchViews(SearchActivity activity) {
        int step = opCounterA + 19;
        opCounterB = step % 128;
        int parity = step % 2;
        StyledTextView recentView = (StyledTextView) activity.findCachedView(R.id.tv_recent_view);
        Intrinsics.checkNotNull(recentView, decodeChars(true, new int[]{}, new byte[]{}).intern());
        ViewUtils.show((View) recentView);
        StyledTextView searchedView = (StyledTextView) activity.findCachedView(R.id.tv_searched);
        Intrinsics.checkNotNull(searchedView, decodeChars(true, new int[]{}, new byte[]{}).intern());
        ViewUtils.show((View) searchedView);
        StyledTextView favoriteView = (StyledTextView) activity.findCachedView(R.id.tv_favorite);
        Intrinsics.checkNotNull(favoriteView,
                xorDecode(new char[]{}, activity.getPackageName().codePointAt(12) + 39857).intern());
        ViewUtils.show((View) favoriteView);
        RelativeLayout lineLayout = (RelativeLayout) activity.findCachedView(R.id.rl_line);
        Intrinsics.checkNotNull(lineLayout,
                xorDecode(new char[]{},
                activity.getResources().getString(R.string.vmb20_tong_hoa_don).substring(0, 1).length()
                + 49362).intern());
        ViewUtils.show((View) lineLayout);
        StyledTextView searchResult = (StyledTextView) activity.findCachedView(R.id.tv_search_result);
        Intrinsics.checkNotNull(searchResult,
                xorDecode(new char[]{},
                activity.getPackageName().codePointAt(12) + 17647).intern());
        ViewUtils.hide((View) searchResult);
        int step2 = opCounterA + 113;
        opCounterB = step2 % 128;
        if ((step2 % 2 == 0 ? 68 : 53) != 68) {
            return;
        }
        try {
            int size = ((Object[]) null).length;
            return;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    static String xorDecode(char[] input, int seed) {
        int step = opCounterA + 7;
        opCounterB = step % 128;
        if (step % 2 == 0) {}
        char[] out = new char[input.length];
        int i = 0;
        while (i < input.length) {
            long mixed = input[i] ^ i * seed;
            try {
                out[i] = (char) (int) (mixed ^ xorKey);
            } catch (Exception ex) {
                throw ex;
            }
            i++;
            int step2 = opCounterB + 99;
            opCounterA = step2 % 128;
            int parity2 = step2 % 2;
        }
        String result = new String(out);
        int step3 = opCounterA + 117;
        opCounterB = step3 % 128;
        if (step3 % 2 == 0) {
            try {
                int unused = 86 / 0;
                return result;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return result;
    }

    private static String decodeChars(boolean reverse, int[] indices, byte[] flags) {
        try {
            int index = 0;
            int offset = indices[0];
            int length = indices[1];
            int delta = indices[2];
            int rotation = indices[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if ((flags != null ? 1 : 0) == 1) {
                int step = opCounterB + 49;
                opCounterA = step % 128;
                int parity = step % 2;
                char[] out = new char[length];
                int counter;
                try {
                    counter = opCounterA;
                } catch (Exception ex) {
                    throw ex;
                }
                int step2 = counter + 101;
                int next = step2 % 128;
                try {
                    opCounterB = next;
                } catch (Exception ex) {
                    throw ex;
                }
                int parity2 = step2 % 2;
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        out[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        out[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = out[i];
                }
                chars = out;
            }
            if ((rotation > 0 ? 21 : 78) == 21) {
                char[] copy = new char[length];
                try {
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } catch (Exception ex) {
                    throw ex;
                }
            }
            if ((reverse ? 17 : 40) != 40) {
                int step3 = opCounterB + 105;
                opCounterA = step3 % 128;
                int parity3 = step3 % 2;
                char[] reversed = new char[length];
                int i = 0;
                while (i < length) {
                    int step4 = opCounterA + 45;
                    opCounterB = step4 % 128;
                    if (step4 % 2 == 0) {
                        reversed[i] = chars[length - i - 0];
                        i += 69;
                        continue;
                    }
                    reversed[i] = chars[length - i - 1];
                    i++;
                }
                chars = reversed;
            }
            if ((delta > 0 ? 1 : 0) == 1) {
                while (index < length) {
                    int step5 = opCounterA + 113;
                    opCounterB = step5 % 128;
                    if (step5 % 2 == 0) {
                        chars[index] += indices[3];
                        index += 33;
                        continue;
                    }
                    chars[index] -= indices[2];
                    index++;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View findCachedView(int id) {
        int step = opCounterA + 15;
        opCounterB = step % 128;
        ready: {
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                HashMap cache = viewCache;
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (cache != null) {
                    break ready;
                }
            } else if (viewCache != null) {
                break ready;
            }
            viewCache = new HashMap<>();
            int step2 = opCounterA + 5;
            opCounterB = step2 % 128;
            int parity2 = step2 % 2;
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            int step3 = opCounterA + 117;
            opCounterB = step3 % 128;
            if ((step3 % 2 == 0 ? 34 : 99) != 34) {
                view = findViewById(id);
                viewCache.put(id, view);
            } else {
                view = findViewById(id);
                viewCache.put(id, view);
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
