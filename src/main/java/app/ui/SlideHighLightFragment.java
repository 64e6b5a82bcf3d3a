package app.ui;

import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.data.api.ApiService;
import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class SlideHighLightFragment extends Fragment {

    private static char[] cipherData;
    private static char pairKeyFirst;
    private static char pairKeySecond;
    private static char pairKeyFourth;
    private static char pairKeyThird;
    // Branch counters, updated on almost every call
    private static int branchSeed = 1;
    private static long xorKey;
    public static final Companion Companion;
    private static int branchState;
    private SearchViewModel viewModel;
    int likeCount;
    private HashMap _$_findViewCache;
    boolean liked;

    static {
        initKeys();
        Companion = new Companion((byte) 0);
        int step = branchSeed + 13;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 33 / 0;
        }
    }

    // Returns the view model, failing when it has not been set yet
    public static final SearchViewModel accessViewModel(SlideHighLightFragment fragment) {
        int step = branchState + 21;
        branchSeed = step % 128;
        int parity = step % 2;
        SearchViewModel model = fragment.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedProperty(decodePairs(new char[]{}, 5).intern());
            int next = branchSeed + 15;
            branchState = next % 128;
            int nextParity = next % 2;
        }
        return model;
    }

    public static final boolean isCurrentMerchant(String id) {
        try {
            int step = branchState + 85;
            branchSeed = step % 128;
            int parity = step % 2;
            boolean result = isSameMerchant(id);
            int next = branchSeed + 7;
            branchState = next % 128;
            int nextParity = next % 2;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isLiked() {
        int step = branchState + 37;
        branchSeed = step % 128;
        boolean result;
        if (step % 2 == 0) {
            result = this.liked;
            ((SlideHighLightFragment) null).superHashCode();
        } else {
            result = this.liked;
        }
        return result;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, decodeXor(4, 260, '\uc8b4').intern());
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity fa = requireActivity();
        HttpClientFactory factoryInstance = HttpClientFactory.INSTANCE;
        OkHttpClient client = HttpClientFactory.buildClient();
        ApiService api = new ApiClient8(client).api;
        SesRemote remote = (SesRemote) new SearchRepository(api);
        ViewModel vm = ViewModelProviders.of(fa, (ViewModelProvider.Factory) new ViewModelFactory3(remote)).get(SearchViewModel.class);
        Intrinsics.checkNotNull(
                vm,
                decodePairs(new char[]{}, 50).intern()
        );
        this.viewModel = (SearchViewModel) vm;

        int step = branchSeed + 47;
        branchState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int trap = 26 / 0;
    }

    private static boolean isSameMerchant(String id) {
        int step = branchState + 13;
        branchSeed = step % 128;
        int parity = step % 2;
        Activity act = ActivityHolder2.getActivity();
        if (act == null) {
            throw new TypeCastException(decodePairs(new char[]{}, 88).intern());
        }
        int next = branchState + 83;
        branchSeed = next % 128;
        int nextParity = next % 2;
        String stored = ((SuggestActivity) act).getNavigator()
                .get(decodePairs(new char[]{}, 12).intern());
        if (stored == null) {
            Intrinsics.throwNpe();
        }
        boolean result = !StringUtils.areEqual((CharSequence) stored, (CharSequence) id);
        int last = branchState + 15;
        branchSeed = last % 128;
        int lastParity = last % 2;
        return result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup root,
                                   Bundle args) {
        Intrinsics.checkNotNullParameter(inflater, decodePairs(new char[]{}, 8).intern());

        View view = inflater.inflate(
                R.layout.ses_fragment_slide_high_light,
                root,
                false
        );
        View ivView = view.findViewById(R.id.iv_slide_high_light);
        Intrinsics.checkNotNull(ivView, decodeXor(43, 0, '\u7894').intern());
        PromoImageView iv = (PromoImageView) ivView;
        View merchantView = view.findViewById(R.id.tv_merchant_name);
        Intrinsics.checkNotNull(merchantView, decodeXor(40, 43, '\0').intern());
        TextView tvMerchant = (TextView) merchantView;
        View typeView = view.findViewById(R.id.tv_type);
        Intrinsics.checkNotNull(typeView, decodeXor(31, 83, '\0').intern());
        TextView tvType = (TextView) typeView;
        View addressView = view.findViewById(R.id.tv_address);
        Intrinsics.checkNotNull(addressView, decodeXor(34, 114, '\0').intern());
        TextView tvAddress = (TextView) addressView;
        View likeNumberView = view.findViewById(R.id.tv_like_number);
        Intrinsics.checkNotNull(likeNumberView, decodePairs(new char[]{}, 38).intern());
        TextView tvLikeNumber = (TextView) likeNumberView;
        View clockView = view.findViewById(R.id.tv_clock);
        Intrinsics.checkNotNull(clockView, decodePairs(new char[]{}, 32).intern());
        TextView tvClock = (TextView) clockView;
        View likeIconView = view.findViewById(R.id.iv_icon_liked);
        Intrinsics.checkNotNull(likeIconView, decodeXor(37, 148, '\u27bd').intern());
        AppCompatImageView likeIcon = (AppCompatImageView) likeIconView;
        View likeBox = view.findViewById(R.id.vLikeBox);
        Intrinsics.checkNotNull(likeBox, decodePairs(new char[]{}, 32).intern());
        View distanceView = view.findViewById(R.id.tv_distance);
        Intrinsics.checkNotNull(distanceView, decodeXor(35, 185, '\0').intern());
        TextView tvDistance = (TextView) distanceView;
        View locationView = view.findViewById(R.id.iv_icon_location);
        Intrinsics.checkNotNull(locationView, decodeXor(40, 220, '\ud6a3').intern());
        AppCompatImageView locationIcon = (AppCompatImageView) locationView;

        Bundle args2 = getArguments();
        SuggestItem data = args2 != null ? (SuggestItem) args2.getParcelable(decodePairs(new char[]{}, 5).intern()) : null;
        Boolean initialLike = data != null ? data.isLike() : null;
        if (initialLike == null) {
            Intrinsics.throwNpe();
        }
        liked = initialLike;
        String nums = data != null ? data.getNumberLike() : null;
        if (nums == null) {
            int step = branchState + 123;
            branchSeed = step % 128;
            int parity = step % 2;
            Intrinsics.throwNpe();
        }
        likeCount = Integer.parseInt(nums);

        Boolean showLiked;
        if (data != null) {
            int step = branchSeed + 33;
            branchState = step % 128;
            if (step % 2 == 0) {
                showLiked = data.isLike();
            } else {
                showLiked = data.isLike();
                ((SlideHighLightFragment) null).superHashCode();
            }
        } else {
            int step = branchSeed + 59;
            branchState = step % 128;
            int parity = step % 2;
            showLiked = null;
        }
        if (showLiked == null) {
            Intrinsics.throwNpe();
        }
        if (showLiked) {
            likeIcon.setImageResource(R.drawable.ses_ic_liked);
            LicenseManager.LicenseManagerAccess companion = LicenseManager.Companion;
            LicenseManager.Companion.getInstance();
            Intrinsics.checkNotNull(view, decodeXor(4, 260, '\uc8b4').intern());
            Context context = view.getContext();
            Intrinsics.checkNotNull(context, decodeXor(12, 264, '\0').intern());
            likeIcon.setColorFilter(LicenseManager.getThemeColor(context, R.attr.ses_main_color));
            LicenseManager.LicenseManagerAccess companion2 = LicenseManager.Companion;
            LicenseManager.Companion.getInstance();
            Context context1 = view.getContext();
            Intrinsics.checkNotNull(context1, decodeXor(12, 264, '\0').intern());
            tvLikeNumber.setTextColor(LicenseManager.getThemeColor(context1, R.attr.ses_main_color));
        } else {
            likeIcon.setImageResource(R.drawable.ses_ic_like);
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            tvLikeNumber.setTextColor(
                    ContextCompat.getColor(
                            context, R.color.ses_text_gray
                    )
            );
            Context context1 = getContext();
            if (context1 == null) {
                Intrinsics.throwNpe();
            }
            likeIcon.setColorFilter(
                    ContextCompat.getColor(
                            context1, R.color.ses_text_gray
                    )
            );
        }

        ViewUtils2.loadImage((ImageView) iv, String.valueOf(data.getImage()));
        tvMerchant.setText(data.getMerchantName());

        AbstractList mccList = data.getMcc();
        tvType.setText(mccList != null ? (String) mccList.get(0) : null);
        tvAddress.setText(data.getAddress());
        tvLikeNumber.setText(data.getNumberLike());
        tvClock.setText(data.getOpenTime());
        tvDistance.setText(data != null ? data.getDistance() : null);

        AppSession.SessionAccess session = AppSession.factory;
        Boolean debug = AppSession.SessionAccess.getOrCreateInstance().isDebug;
        if (debug == null) {
            Intrinsics.throwNpe();
        }
        if (debug) {
            ViewUtils2.showView((View) locationIcon);
            ViewUtils2.showView((View) tvDistance);
        } else {
            ViewUtils2.hideView((View) locationIcon);
            ViewUtils2.hideView((View) tvDistance);
        }
        Intrinsics.checkNotNull(view, decodeXor(4, 260, '\uc8b4').intern());

        // Opens the merchant detail and stores the suggestion
        final class ItemClickAction extends Lambda implements Function1 {
            private static int actionSeed = 1;
            private static int actionState;
            private static char[] actionChars = {};
            private SlideHighLightFragment fragment;
            private SuggestItem item;

            @Override
            public final Object invoke(Object obj) {
                View v = (View) obj;
                int[] params = {};
                Intrinsics.checkNotNullParameter(v, decodeString(false, params, new byte[]{}).intern());
                Context activity = fragment.getActivity();
                if (activity != null) {
                    int step = actionState + 47;
                    actionSeed = step % 128;
                    FragmentActivity host;
                    if (step % 2 != 0) {
                        DetailActivity.Companion detailCompanion = DetailActivity.Companion;
                        host = fragment.getActivity();
                        if (host == null) {
                            Intrinsics.throwNpe();
                        }
                    } else {
                        DetailActivity.Companion detailCompanion = DetailActivity.Companion;
                        host = fragment.getActivity();
                        ((ItemClickAction) null).superHashCode();
                        if (host == null) {
                            Intrinsics.throwNpe();
                        }
                    }
                    Intrinsics.checkNotNull(host,
                            decodeString(false, new int[]{}, new byte[]{}).intern());
                    Context context = (Context) host;
                    AppSettings3.Sentinel settingsCompanion = AppSettings3.sentinel;
                    if (AppSettings3.getInstance() == null) {
                        AppSettings3.setInstance(new AppSettings3());
                    }
                    AppSettings3 settings = AppSettings3.getInstance();
                    if (settings == null) {
                        int next = actionSeed + 93;
                        actionState = next % 128;
                        if (next % 2 != 0) {
                            Intrinsics.throwNpe();
                            int trap = 38 / 0;
                        } else {
                            Intrinsics.throwNpe();
                        }
                    }
                    String query = settings.query;
                    if (query == null) {
                        int next = actionSeed + 69;
                        actionState = next % 128;
                        int nextParity = next % 2;
                        Intrinsics.throwNpe();
                        if (nextParity != 0) {
                            int trap = ((Object[]) null).length;
                        }
                    }
                    activity.startActivity(DetailActivity.Companion.newIntent(context, query, item.getMerchantId(), item.getLocation()));
                }
                String mid = item.getMerchantId();
                if (mid == null) {
                    int next = actionSeed + 33;
                    actionState = next % 128;
                    if (next % 2 != 0) {
                        Intrinsics.throwNpe();
                        int trap = ((Object[]) null).length;
                    } else {
                        Intrinsics.throwNpe();
                    }
                    int after = actionState + 125;
                    actionSeed = after % 128;
                    int afterParity = after % 2;
                }
                if (SlideHighLightFragment.isCurrentMerchant(mid)) {
                    new LicenseManager();
                    Activity base = ActivityHolder2.getActivity();
                    if (base == null) {
                        throw new TypeCastException(decodeString(false, new int[]{},
                                new byte[]{}).intern());
                    }
                    SesBaseActivity parent = (SuggestActivity) base;
                    SuggestItem selected = item;
                    if (selected == null) {
                        int next = actionSeed + 87;
                        actionState = next % 128;
                        int nextParity = next % 2;
                        Intrinsics.throwNpe();
                    }
                    LicenseManager.saveSuggestion(parent, selected);
                }
                return Unit.INSTANCE;
            }

            // Decoder for encrypted strings
            private static String decodeString(boolean reverse, int[] params, byte[] bits) {
                int step = actionState + 45;
                actionSeed = step % 128;
                int parity = step % 2;
                int idx = 0;
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = actionChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bits != null) {
                    int next = actionSeed + 43;
                    actionState = next % 128;
                    int nextParity = next % 2;
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (int pos = 0; pos < length; pos++) {
                        int loop = actionState + 57;
                        actionSeed = loop % 128;
                        if (bits[pos] == 1) {
                            decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        } else {
                            decoded[pos] = (char) ((chars[pos] << 1) - previous);
                        }
                        previous = decoded[pos];
                    }
                    int after = actionState + 5;
                    actionSeed = after % 128;
                    int afterParity = after % 2;
                    chars = decoded;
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
                    for (int pos = 0; pos < length; pos++) {
                        reversed[pos] = chars[length - pos - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = actionState + 7;
                    actionSeed = next % 128;
                    int nextParity = next % 2;
                    for (; idx < length; idx++) {
                        chars[idx] -= params[2];
                    }
                }
                return new String(chars);
            }

            ItemClickAction(SlideHighLightFragment fragment, SuggestItem item) {
                super(1);
                this.fragment = fragment;
                this.item = item;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        ViewUtils2.setClickAction(view, (Function1) new ItemClickAction(this, data));

        // Toggles the like state and sends it to the view model
        final class LikeClickAction extends Lambda implements Function1 {
            private static char gridKey = '\u0004';
            private static int likeState;
            private static int likeSeed = 1;
            private static char[] gridChars = {};
            private SlideHighLightFragment fragment;
            private SuggestItem item;
            private AppCompatImageView icon;
            private TextView label;
            private View rootView;

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, decodeString((byte) 85, new char[]{}, 2).intern());
                String id = this.item.getMerchantId();
                new Like();
                Like like;
                if (fragment.isLiked()) {
                    int step = likeState + 7;
                    likeSeed = step % 128;
                    int parity = step % 2;
                    this.icon.setImageResource(R.drawable.ses_ic_like);
                    AppCompatImageView target = this.icon;
                    Context ctx = fragment.getContext();
                    if (ctx == null) {
                        int next = likeSeed + 9;
                        likeState = next % 128;
                        int nextParity = next % 2;
                        Intrinsics.throwNpe();
                    }
                    target.setColorFilter(ContextCompat.getColor(ctx, R.color.ses_text_gray));
                    TextView countLabel = label;
                    Context ctx1 = fragment.getContext();
                    if (ctx1 == null) {
                        Intrinsics.throwNpe();
                    }
                    countLabel.setTextColor(ContextCompat.getColor(ctx1, R.color.ses_text_gray));
                    fragment.likeCount--;
                    label.setText(String.valueOf(fragment.likeCount));
                    like = new Like(id, Boolean.FALSE);
                    SlideHighLightFragment.accessViewModel(fragment).queueLike(like);
                    fragment.liked = false;
                } else {
                    this.icon.setImageResource(R.drawable.ses_ic_liked);
                    AppCompatImageView target = this.icon;
                    LicenseManager.LicenseManagerAccess companion = LicenseManager.Companion;
                    LicenseManager.Companion.getInstance();
                    View base = rootView;
                    Intrinsics.checkNotNull(base, decodeString((byte) 119, new char[]{}, 4).intern());
                    Context ctx = base.getContext();
                    Intrinsics.checkNotNull(ctx,
                            decodeString((byte) 89,
                            new char[]{}, 12).intern());
                    target.setColorFilter(LicenseManager.getThemeColor(ctx, R.attr.ses_main_color));
                    TextView countLabel = label;
                    LicenseManager.LicenseManagerAccess companion2 = LicenseManager.Companion;
                    LicenseManager.Companion.getInstance();
                    Context ctx1 = fragment.getContext();
                    if (ctx1 == null) {
                        int step = likeState + 77;
                        likeSeed = step % 128;
                        if (step % 2 != 0) {
                            Intrinsics.throwNpe();
                        } else {
                            Intrinsics.throwNpe();
                            int trap = 87 / 0;
                        }
                    }
                    Intrinsics.checkNotNull(ctx1,
                            decodeString((byte) 42,
                            new char[]{}, 9)
                            .intern());
                    countLabel.setTextColor(LicenseManager.getThemeColor(ctx1, R.attr.ses_main_color));
                    fragment.likeCount++;
                    label.setText(String.valueOf(fragment.likeCount));
                    like = new Like(id, Boolean.TRUE);
                    SlideHighLightFragment.accessViewModel(fragment).queueLike(like);
                    fragment.liked = true;
                }
                SlideHighLightFragment.accessViewModel(fragment).queueLike(like);
                return Unit.INSTANCE;
            }

            // Decoder for encrypted strings, works on character pairs of a grid
            private static String decodeString(byte shift, char[] data, int length) {
                int step = likeState + 117;
                likeSeed = step % 128;
                int parity = step % 2;
                char[] table = gridChars;
                char key = gridKey;
                char[] out = new char[length];
                if (length % 2 != 0) {
                    length--;
                    out[length] = (char) (data[length] - shift);
                    int next = likeState + 13;
                    likeSeed = next % 128;
                    int nextParity = next % 2;
                }
                if (length > 1) {
                    int next = likeState + 21;
                    likeSeed = next % 128;
                    int nextParity = next % 2;
                    for (int pos = 0; pos < length; pos += 2) {
                        char first = data[pos];
                        int secondPos = pos + 1;
                        char second = data[secondPos];
                        if (first != second) {
                            int firstRow = GridCipher.rowOf(first, key);
                            int firstColumn = GridCipher.columnOf(first, key);
                            int secondRow = GridCipher.rowOf(second, key);
                            int secondColumn = GridCipher.columnOf(second, key);
                            if (firstColumn == secondColumn) {
                                int inner = likeState + 59;
                                likeSeed = inner % 128;
                                int innerParity = inner % 2;
                                int firstNext = GridCipher.wrapNext(firstRow, key);
                                int secondNext = GridCipher.wrapNext(secondRow, key);
                                int firstIndex = GridCipher.indexAt(firstNext, firstColumn, key);
                                int secondIndex = GridCipher.indexAt(secondNext, secondColumn, key);
                                out[pos] = table[firstIndex];
                                out[secondPos] = table[secondIndex];
                            } else if (firstRow != secondRow) {
                                int firstIndex = GridCipher.indexAt(firstRow, secondColumn, key);
                                int secondIndex = GridCipher.indexAt(secondRow, firstColumn, key);
                                out[pos] = table[firstIndex];
                                out[secondPos] = table[secondIndex];
                            } else {
                                int inner = likeSeed + 101;
                                likeState = inner % 128;
                                int innerParity = inner % 2;
                                int firstNext = GridCipher.wrapNext(firstColumn, key);
                                int secondNext = GridCipher.wrapNext(secondColumn, key);
                                int firstIndex = GridCipher.indexAt(firstRow, firstNext, key);
                                int secondIndex = GridCipher.indexAt(secondRow, secondNext, key);
                                out[pos] = table[firstIndex];
                                out[secondPos] = table[secondIndex];
                            }
                        } else {
                            out[pos] = (char) (first - shift);
                            out[secondPos] = (char) (second - shift);
                        }
                    }
                }
                return new String(out);
            }

            LikeClickAction(SlideHighLightFragment fragment, SuggestItem item, AppCompatImageView icon, TextView label, View rootView) {
                super(1);
                this.fragment = fragment;
                this.item = item;
                this.icon = icon;
                this.label = label;
                this.rootView = rootView;
            }
        }
        ViewUtils2.setClickAction(likeBox, (Function1) new LikeClickAction(this, data, likeIcon, tvLikeNumber, view));
        return view;
    }

    @Override
    public final void onDestroyView() {
        int step = branchSeed + 49;
        branchState = step % 128;
        int parity = step % 2;
        super.onDestroyView();
        AbstractMap cache = this._$_findViewCache;
        if (cache != null) {
            int next = branchState + 99;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                cache.clear();
            } else {
                cache.clear();
                int trap = 48 / 0;
            }
        }
    }

    // Decoder for encrypted strings, deciphers two characters at a time
    private static String decodePairs(char[] data, int len) {
        try {
            int step = branchState + 25;
            branchSeed = step % 128;
            int parity = step % 2;
            char[] chars = new char[data.length];
            char[] pair = new char[2];
            int idx = 0;
            while (idx < data.length) {
                int loop = branchSeed + 39;
                branchState = loop % 128;
                int loopParity = loop % 2;
                pair[0] = data[idx];
                int nextIdx = idx + 1;
                pair[1] = data[nextIdx];
                CipherUtil.decipherPair(pair, pairKeyFirst, pairKeySecond, pairKeyThird, pairKeyFourth);
                chars[idx] = pair[0];
                chars[nextIdx] = pair[1];
                idx += 2;
                int after = branchState + 11;
                branchSeed = after % 128;
                int afterParity = after % 2;
            }
            String s = new String(chars, 0, len);
            int end = branchSeed + 115;
            branchState = end % 128;
            int endParity = end % 2;
            return s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decoder for encrypted strings stored in cipherData
    private static String decodeXor(int length, int offset, char key) {
        int step = branchState + 3;
        branchSeed = step % 128;
        char[] buf;
        int idx;
        if (step % 2 == 0) {
            buf = new char[length];
            idx = 1;
        } else {
            buf = new char[length];
            idx = 0;
        }
        int next = branchState + 107;
        branchSeed = next % 128;
        int parity = next % 2;
        while (idx < length) {
            int loop = branchSeed + 61;
            branchState = loop % 128;
            if (loop % 2 == 0) {
                buf[idx] = (char) (int) (cipherData[offset + idx] ^ idx * xorKey ^ key);
                idx++;
                continue;
            }
            buf[idx] = (char) (int) (cipherData[offset - idx] + (idx ^ xorKey) + key);
            idx += 31;
        }
        return new String(buf);
    }

    static void initKeys() {
        pairKeyThird = '\u8fba';
        pairKeyFourth = '\u7a9a';
        pairKeyFirst = '\ub159';
        pairKeySecond = '\u743d';
        xorKey = -8918168854041801043L;
        cipherData = new char[]{};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private static int charShift = 175;
        private static int companionState;
        private static int companionSeed = 1;

        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        public static SlideHighLightFragment newInstance(int tab, SuggestItem item) {
            Intrinsics.checkNotNullParameter(item, decodeShifted(new char[]{}, true, 4, 282, 1).intern());
            SlideHighLightFragment fragment = new SlideHighLightFragment();
            Bundle arg = new Bundle();
            arg.putInt(decodeShifted(new char[]{}, true, 5, 282, 2).intern(), tab);
            arg.putParcelable(decodeShifted(new char[]{}, true, 5, 280, 2).intern(),
                    (Parcelable) item);
            fragment.setArguments(arg);
            int step = companionSeed + 115;
            companionState = step % 128;
            int parity = step % 2;
            return fragment;
        }

        // Decoder for encrypted strings: shift, rotate and optionally reverse
        private static String decodeShifted(char[] data, boolean reverse, int length, int offset, int rotation) {
            int step = companionSeed + 87;
            companionState = step % 128;
            if (step % 2 != 0) {}
            int idx = 0;
            char[] chars = new char[length];
            int pos = 0;
            while (pos < length) {
                chars[pos] = (char) (data[pos] + offset);
                char shifted = chars[pos];
                chars[pos] = (char) (shifted - charShift);
                pos++;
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
                int next = companionState + 73;
                companionSeed = next % 128;
                int nextParity = next % 2;
                while (idx < length) {
                    int loop = companionState + 25;
                    companionSeed = loop % 128;
                    if (loop % 2 == 0) {
                        reversed[idx] = chars[length >> idx << 1];
                        idx += 80;
                        continue;
                    }
                    reversed[idx] = chars[length - idx - 1];
                    idx++;
                }
                chars = reversed;
            }
            String s = new String(chars);
            int end = companionState + 121;
            companionSeed = end % 128;
            int endParity = end % 2;
            return s;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
