package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;
import com.brarador.flowerlib.data.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * Màn hình chính Flower: hiển thị danh sách hoa trên ViewPager kèm chỉ báo trang.
 */
public final class FlowerMainActivity extends BaseActivity2 {

    private static long cipherKey = -2698942181159229540L;
    private static char[] keyChars = {};
    private static char alphabetKey = '\u0007';
    private static char[] alphabet = {};

    private HashMap _$_findViewCache;
    private int currentPage;
    private ArrayList<Category2> flowers;
    private Integer selectedId = 0;
    private LocationTracker2 connectionHelper;
    private final int layoutResId = R.layout.flr_activity_main;
    private boolean firstRun = true;

    public static final ArrayList getFlowers(FlowerMainActivity activity) {
        ArrayList<Category2> flowers = activity.flowers;
        if (flowers == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(12, 0, '\u56b7').intern());
        }
        return flowers;
    }

    public static final boolean isFirstRun(FlowerMainActivity activity) {
        return activity.firstRun;
    }

    public static final void resetFirstRun(FlowerMainActivity activity) {
        activity.firstRun = false;
    }

    public static final void setSelectedId(FlowerMainActivity activity, Integer selectedId) {
        activity.selectedId = selectedId;
    }

    public static final Integer getSelectedId(FlowerMainActivity activity) {
        return activity.selectedId;
    }

    @Override
    public final int getLayoutId() {
        return layoutResId;
    }

    @Override
    public final int getTitleResId() {
        return currentPage;
    }

    @Override
    public final RequestViewModel getViewModel() {
        return (RequestViewModel) getViewModel5();
    }

    public final AuthViewModel getViewModel5() {
        FragmentActivity host = this;
        OkHttpClient client = ClientFactory.createClient();
        ApiClient5 wd = new ApiClient5(client);
        ApiService detailApi = wd.api;
        ResourceFetcher fetcher = new ApiServiceRepository(detailApi);
        ViewModelProvider.Factory f = new ViewModelFactory2(fetcher);
        ViewModel viewModelBase = ViewModelProviders.of(host, f).get(AuthViewModel.class);
        Intrinsics.checkNotNull(viewModelBase, decodeChars((byte) (getResources().getString(R.string.vmb20_label_invalid_ho_ten).substring(13, 14).length() + 114), new char[]{}, getResources().getString(R.string.vxp_quy_khach_vui_long_chon_ghe).substring(13, 14).codePointAt(0) + 18).intern());
        return (AuthViewModel) viewModelBase;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        connectionHelper = new LocationTracker2(this);

        Intent intent = getIntent();
        Intrinsics.checkNotNull(intent, decodeString(getPackageName().length() - 14, getPackageName().length() - 3, (char) (getPackageName().codePointAt(3) + 11107)).intern());
        Bundle extras = intent.getExtras();


        if (extras != null) {
            Object o = extras.get(decodeString(getPackageName().codePointAt(13) - 100, getPackageName().codePointAt(18) - 28, (char) (getPackageName().length() - 20)).intern());
            if ((o != null) && (o.equals(decodeString(getPackageName().length() - 12, getResources().getString(R.string.choose_all).substring(5, 6).codePointAt(0) - 88, (char) (getResources().getString(R.string.lable_ChonDiemDen).substring(12, 13).length() - 1)).intern()))) {
                finish();
            }
        }
        int permissionCheck = ActivityCompat.checkSelfPermission(this, decodeChars((byte) (getResources().getString(R.string.Lable_TheTinDungQuocTe).substring(10, 11).length() + 62), new char[]{}, getPackageName().length() + 21).intern());

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            int cp1 = getResources().getString(R.string.vxp_khong_the_lay_thong_tin_ve).substring(13, 15).length() + 37;
            int cp2 = ((int) getResources().getString(R.string.vxr_text_success_second).substring(34, 35).codePointAt(0)) + 4;
            int cp3 = getPackageName().codePointAt(9) + 4069;
            ActivityCompat.requestPermissions(this, new String[]{decodeString(cp1, cp2, (char) cp3).intern(), decodeChars((byte) (getPackageName().length() + 43), new char[]{}, getPackageName().codePointAt(12) - 73).intern()}, 1005);
        } else {
            boolean providerEnabled = LocationTracker2.LocationHelper.isProviderEnabled(this);
            if (providerEnabled) {
                connectionHelper = new LocationTracker2(this);
                AppConfig builder = AppConfig.getInstance();
                if (builder == null) {
                    AppConfig newConfig = new AppConfig();
                    AppConfig.setInstance(newConfig);
                    builder = AppConfig.getInstance();
                }

                if (builder == null) {
                    Intrinsics.throwNpe();
                }

                boolean endpointUrl3 = true;
                CharSequence separator = (CharSequence) builder.separator;
                if (separator != null && separator.length() != 0) {
                    endpointUrl3 = false;
                }

                if (!endpointUrl3) {
                    AppConfig builder2 = AppConfig.getInstance();
                    if (builder2 == null) {
                        AppConfig config4 = new AppConfig();
                        AppConfig.setInstance(config4);
                        builder2 = AppConfig.getInstance();
                    }

                    if (builder2 == null) {
                        Intrinsics.throwNpe();
                    }

                    endpointUrl3 = true;
                    CharSequence encoding = (CharSequence) builder2.encoding;
                    if (encoding != null && encoding.length() != 0) {
                        endpointUrl3 = false;
                    }

                    if (!endpointUrl3) {
                        setupHelper();
                        return;
                    }
                }

                LocationTracker2 tracker = connectionHelper;
                boolean bias;
                if (tracker != null) {
                    bias = false;
                } else {
                    bias = true;
                }

                if (!bias) {
                    tracker.requestLocation(this);
                }
            } else {
                if (firstRun) {
                    AuthViewModel vm = getViewModel5();
                    RequestViewModel.launchRequest(vm, (Function2) (new AuthViewModel.ProfileFetchCoroutine(vm, null)), null);
                }
                firstRun = false;
            }
        }
        setupHelper();
    }

    private final void setupHelper() {
        LocationTracker2 tracker = connectionHelper;
        if (tracker != null) {
            tracker.listener = (LocationTracker2.UpdateCallback) (new LocationTracker2.UpdateCallback() {
                @Override
                public final void onUpdate() {
                    AppConfig builder = AppConfig.getInstance();
                    if (builder == null) {
                        AppConfig config = new AppConfig();
                        AppConfig.setInstance(config);
                        builder = AppConfig.getInstance();
                    }

                    if (builder == null) {
                        Intrinsics.throwNpe();
                    }

                    boolean tag5 = true;
                    CharSequence separator = (CharSequence) builder.separator;
                    if (separator != null && separator.length() != 0) {
                        tag5 = false;
                    }

                    if (!tag5) {
                        AppConfig builder2 = AppConfig.getInstance();
                        if (builder2 == null) {
                            AppConfig config2 = new AppConfig();
                            AppConfig.setInstance(config2);
                            builder2 = AppConfig.getInstance();
                        }

                        if (builder2 == null) {
                            Intrinsics.throwNpe();
                        }

                        boolean bx = true;
                        CharSequence encoding = (CharSequence) builder2.encoding;
                        if (encoding != null && encoding.length() != 0) {
                            bx = false;
                        }

                        if (!bx) {
                            if (firstRun) {
                                AuthViewModel vm = getViewModel5();
                                RequestViewModel.launchRequest(vm, (Function2) (new AuthViewModel.ProfileFetchCoroutine(vm, null)), null);
                            }

                            FlowerMainActivity.resetFirstRun(FlowerMainActivity.this);
                        }
                    }
                }
            });
        }

        if (firstRun) {
            AppConfig builder = AppConfig.getInstance();
            if (builder == null) {
                AppConfig newConfig = new AppConfig();
                AppConfig.setInstance(newConfig);
                builder = AppConfig.getInstance();
            }

            if (builder == null) {
                Intrinsics.throwNpe();
            }

            boolean instNoOut9 = true;
            CharSequence separator = (CharSequence) builder.separator;
            if (separator != null && separator.length() != 0) {
                instNoOut9 = false;
            }

            if (!instNoOut9) {
                AppConfig builder2 = AppConfig.getInstance();
                if (builder2 == null) {
                    AppConfig config = new AppConfig();
                    AppConfig.setInstance(config);
                    builder2 = AppConfig.getInstance();
                }

                if (builder2 == null) {
                    Intrinsics.throwNpe();
                }

                boolean instNoOut10 = true;
                CharSequence encoding = (CharSequence) builder2.encoding;
                if (encoding != null && encoding.length() != 0) {
                    instNoOut10 = false;
                }

                if (!instNoOut10) {
                    if (firstRun) {
                        AuthViewModel vm2 = getViewModel5();
                        RequestViewModel.launchRequest(vm2, (Function2) (new AuthViewModel.ProfileFetchCoroutine(vm2, null)), null);
                    }

                    firstRun = false;
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, decodeString(getPackageName().codePointAt(11) - 92, getPackageName().length() + 55, (char) (getPackageName().codePointAt(16) + 33809)).intern());
        Intrinsics.checkNotNullParameter(grantResults, decodeString(getPackageName().codePointAt(8) - 109, getPackageName().codePointAt(8) - 35, (char) (getResources().getString(R.string.Vatlieutuhoa).substring(8, 9).codePointAt(0) - 32)).intern());
        if (requestCode == 1005) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                LocationTracker2 tracker = connectionHelper;
                if (tracker != null) {
                    tracker.requestLocation((Context) this);
                }

                setupHelper();
            } else {
                if (firstRun) {
                    AuthViewModel vm = getViewModel5();
                    RequestViewModel.launchRequest(vm, (Function2) (new AuthViewModel.ProfileFetchCoroutine(vm, null)), null);
                }
                firstRun = false;
            }
        }
    }

    @Override
    public final void onReady() {

        AppButton appBtnHisory;
        Function1 listener;
        // Nút đặt hàng
        appBtnHisory = (AppButton) this.findView(R.id.flrBtnOrder);
        if (appBtnHisory != null) {

            listener = new OrderClickHandler(this);
            ViewUtils.setDebouncedClickListener(appBtnHisory, listener);
        }

        // Mở lịch sử
        appBtnHisory = (AppButton) this.findView(R.id.flrBtnHistory);
        if (appBtnHisory != null) {
            HistoryClickHandler listener2 = new HistoryClickHandler(this);
            ViewUtils.setDebouncedClickListener(appBtnHisory, listener2);
        }

    }

    @Override
    public final void onPostSetup() {
        super.onPostSetup();
        AuthViewModel vm5 = getViewModel5();
        LifecycleOwner host = (LifecycleOwner) this;
        Observer observer = new Observer() {
            @Override
            public final void onChanged(Object response) {
                CategoryList2 payload = ((ResponseList) response).data;
                if (payload == null) return;
                ArrayList<Category2> items = payload.categories;
                if (items == null) return;
                bindFlowers(FlowerMainActivity.this, items);
            }
        };
        vm5.categoriesResult.observe(host, observer);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nhận kết quả Booking / History; đóng màn hình khi cờ cấu hình bật
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        // Kết quả đặt hàng: chỉ xét khi có extra đánh dấu
        if (requestCode == RequestCodes.RequestCode.BOOKING.getKey()) {
            if (data != null && data.hasExtra(decodeString(getResources().getString(R.string.vt_Error_NET_CLOSED).substring(22, 24).length() + 3, getResources().getString(R.string.vxr_lable_ChonDiemDen).substring(12, 13).length() + 11, (char) (getResources().getString(R.string.flr_term_and_conditions).substring(31, 32).codePointAt(0) - 32)).intern())) {
                AppConfig config = AppConfig.getInstance();
                if (config == null) {
                    AppConfig.setInstance(new AppConfig());
                    config = AppConfig.getInstance();
                }

                if (config == null) {
                    Intrinsics.throwNpe();
                }

                if (Intrinsics.areEqual(config.flag, Boolean.TRUE)) {
                    finish();
                }
            }
            return;
        }

        // Kết quả lịch sử
        if (requestCode == RequestCodes.RequestCode.HISTORY.getKey()) {
            AppConfig config = AppConfig.getInstance();
            if (config == null) {
                AppConfig.setInstance(new AppConfig());
                config = AppConfig.getInstance();
            }

            if (config == null) {
                Intrinsics.throwNpe();
            }

            boolean finishAtHistory = Intrinsics.areEqual(config.flag, Boolean.TRUE);
            if (finishAtHistory) {
                finish();
                return;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocationTracker2 tracker = connectionHelper;
        if (tracker != null) {
            tracker.stopUpdates();
        }
    }

    public static final void bindFlowers(FlowerMainActivity activity, ArrayList<Category2> data) {
        activity.flowers = data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(activity.getPackageName().length() - 8, activity.getPackageName().codePointAt(12) - 114, (char) (activity.getResources().getString(R.string.bh_chon_ve).substring(4, 5).length() + 22198)).intern());
        }

        activity.selectedId = activity.flowers.get(0).catId;
        FlowerPager pager = (FlowerPager) activity.findView(R.id.flrVpFlower);
        if (pager != null) {
            FlowerPagerAdapter adt = new FlowerPagerAdapter(activity.flowers);
            pager.setAdapter((PagerAdapter) adt);
        }

        DotsIndicator indicator = (DotsIndicator) activity.findView(R.id.flrDotsIndicator);
        if (indicator != null) {
            ViewPager attachedPager = (FlowerPager) activity.findView(R.id.flrVpFlower);
            indicator.viewPager = attachedPager;
            if (attachedPager != null && attachedPager.getAdapter() != null) {
                indicator.selectedPosition = -1;
                indicator.removeAllViews();
                ViewPager indicatorPager = indicator.viewPager;
                if (indicatorPager == null) {
                    Intrinsics.throwNpe();
                }

                PagerAdapter adapter = indicatorPager.getAdapter();
                int indicatorCreated;
                if (adapter != null) {
                    indicatorCreated = adapter.getCount();
                } else {
                    indicatorCreated = 0;
                }

                for (int i = 0; i < indicatorCreated; ++i) {
                    ViewPager currentPager = indicator.viewPager;
                    int currentItem = currentPager != null ? currentPager.getCurrentItem() : -1;

                    int drawableRes;
                    if (i == currentItem) {
                        drawableRes = indicator.selectedDrawableRes;
                    } else {
                        drawableRes = indicator.unselectedDrawableRes;
                    }

                    Animator animator;
                    if (i == currentItem) {
                        animator = indicator.selectedAnimator;
                    } else {
                        animator = indicator.unselectedAnimator;
                    }

                    int orientation = indicator.getOrientation();
                    if (animator.isRunning()) {
                        animator.end();
                        animator.cancel();
                    }

                    View dot = new View(indicator.getContext());
                    Drawable bgDrawable = ContextCompat.getDrawable(indicator.getContext(), drawableRes);
                    int tint = indicator.dotsColor;
                    if (tint != 0) {
                        if (bgDrawable != null) {
                            bgDrawable = (Drawable) DrawableTinter.tint(bgDrawable, tint);
                        } else {
                            bgDrawable = (Drawable) null;
                        }
                    }

                    dot.setBackground(bgDrawable);
                    indicator.addView(dot, indicator.childIndex, indicator.indicatorLayoutParams);
                    ViewGroup.LayoutParams lp = dot.getLayoutParams();
                    if (lp == null) {
                        throw new NullPointerException(DotsIndicator.decodeText(false, new int[]{}, new byte[]{}).intern());
                    }

                    LinearLayout.LayoutParams ilp = (LinearLayout.LayoutParams) lp;
                    if (orientation == 0) {
                        ilp.leftMargin = indicator.indicatorSpacing;
                        ilp.rightMargin = indicator.indicatorSpacing;
                    } else {
                        ilp.topMargin = indicator.indicatorSpacing;
                        ilp.bottomMargin = indicator.indicatorSpacing;
                    }

                    dot.setLayoutParams((ViewGroup.LayoutParams) ilp);
                    animator.setTarget(dot);
                    animator.start();
                }

                attachedPager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) indicator.pageListener);
                attachedPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) indicator.pageListener);
                indicator.pageListener.onPageSelected(attachedPager.getCurrentItem());
            }
        }

        // đồng bộ selectedId theo trang đang xem

        FlowerPager flowerPager = (FlowerPager) activity.findView(R.id.flrVpFlower);
        if (flowerPager != null) {
            flowerPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) (new PageChangeLogger(activity)));
        }

    }

    // Giải mã chuỗi: XOR từng ký tự với khóa dài theo vị trí
    private static String decodeString(int length, int offset, char key) {
        char[] buf = new char[length];
        for (int index = 0; index < length; index++) {
            buf[index] = (char) ((int) ((long) keyChars[offset + index] ^ (long) index * cipherKey ^ (long) key));
        }

        return new String(buf);
    }

    // Giải mã chuỗi theo từng cặp ký tự trên bảng chữ
    private static String decodeChars(byte shift, char[] encoded, int length) {
        char[] x = alphabet;
        char key = alphabetKey;
        char[] result = new char[length];

        if (length % 2 != 0) {
            length--;
            result[length] = (char) (encoded[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char a = encoded[i];
                char b = encoded[i + 1];

                if (a == b) {
                    result[i] = (char) (a - shift);
                    result[i + 1] = (char) (b - shift);
                } else {
                    int rowA = CharCipher.rowOf(a, key);
                    int colA = CharCipher.colOf(a, key);
                    int rowB = CharCipher.rowOf(b, key);
                    int colB = CharCipher.colOf(b, key);


                    // trường hợp 1: a, b cùng cột.
                    if (colA == colB) {
                        rowA = CharCipher.decodeIndex(rowA, key);
                        rowB = CharCipher.decodeIndex(rowB, key);
                        int decodedA = CharCipher.decodeCell(rowA, colA, key);
                        int decodedB = CharCipher.decodeCell(rowB, colB, key);

                        result[i] = x[decodedA];
                        result[i + 1] = x[decodedB];
                    } else if (rowA == rowB) {

                        // trường hợp 2: a, b cùng hàng.
                        colA = CharCipher.decodeIndex(colA, key);
                        colB = CharCipher.decodeIndex(colB, key); // decode col
                        int decodedA = CharCipher.decodeCell(rowA, colA, key);
                        int decodedB = CharCipher.decodeCell(rowB, colB, key);
                        result[i] = x[decodedA];
                        result[i + 1] = x[decodedB];
                    } else {

                        // trường hợp 3: a, b khác hàng & cột.
                        int decodedA = CharCipher.decodeCell(rowA, colB, key);
                        int decodedB = CharCipher.decodeCell(rowB, colA, key);
                        result[i] = x[decodedA];
                        result[i + 1] = x[decodedB];
                    }
                }
            }
        }
        return new String(result);
    }


    @Override
    public final View findView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View cached = (View) _$_findViewCache.get(Integer.valueOf(id));
        if (cached == null) {
            cached = this.findViewById(id);
            _$_findViewCache.put(Integer.valueOf(id), cached);
        }
        return cached;
    }

    private static final class OrderClickHandler extends Lambda implements Function1 {
        private FlowerMainActivity host;

        OrderClickHandler(FlowerMainActivity host) {
            super(1);
            this.host = host;
        }

        @Override
        public final Object invoke(Object p1) {
            host.startActivityForResult(new Intent((Context) host, FlowerBookingActivity2.class), RequestCodes.RequestCode.BOOKING.getKey());
            return Unit.INSTANCE;
        }
    }

    private static final class HistoryClickHandler extends Lambda implements Function1 {
        private static char historyKey = '\u0002';
        private static char[] historyAlphabet = {};
        private FlowerMainActivity host;

        HistoryClickHandler(FlowerMainActivity host) {
            super(1);
            this.host = host;
        }

        @Override
        public final Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View) p1, decodeLabel((byte) 117, new char[]{}, 2).intern());

            Intent intent = new Intent((Context) host, HistoryActivity.class);
            host.startActivityForResult(intent, RequestCodes.RequestCode.HISTORY.getKey());

            Unit result = Unit.INSTANCE;
            return result;
        }

        // Giải mã chuỗi theo từng cặp ký tự trên bảng chữ
        private static String decodeLabel(byte shift, char[] encoded, int length) {
            char[] base = historyAlphabet;
            char key = historyKey;
            char[] rst = new char[length];

            if (length % 2 != 0) {
                length--;
                rst[length] = (char) (encoded[length] - shift);
            }

            if (length > 1) {
                // Decode 2 ký tự một bước
                for (int i = 0; i < length; i += 2) {
                    char a = encoded[i];
                    char b = encoded[i + 1];

                    if (a != b) {
                        int rowA = CharCipher.rowOf(a, key);
                        int colA = CharCipher.colOf(a, key);
                        int rowB = CharCipher.rowOf(b, key);
                        int colB = CharCipher.colOf(b, key);

                        if (colA == colB) {
                            rowA = CharCipher.decodeIndex(rowA, key);
                            rowB = CharCipher.decodeIndex(rowB, key);
                            rst[i] = base[CharCipher.decodeCell(rowA, colA, key)];
                            rst[i + 1] = base[CharCipher.decodeCell(rowB, colB, key)];
                        } else if (rowA == rowB) {
                            colA = CharCipher.decodeIndex(colA, key);
                            colB = CharCipher.decodeIndex(colB, key);
                            rst[i] = base[CharCipher.decodeCell(rowA, colA, key)];
                            rst[i + 1] = base[CharCipher.decodeCell(rowB, colB, key)];
                        } else {
                            rst[i] = base[CharCipher.decodeCell(rowA, colB, key)];
                            rst[i + 1] = base[CharCipher.decodeCell(rowB, colA, key)];
                        }
                    } else {
                        rst[i] = (char) (a - shift);
                        rst[i + 1] = (char) (b - shift);
                    }

                }
            }
            return new String(rst);
        }
    }

}
