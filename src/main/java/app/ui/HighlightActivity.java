package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brarador.Agribank3g.R;
import com.brarador.seslib.data.api.ApiService;
import com.brarador.seslib.networks.entities.request.LikeEvent;
import com.brarador.seslib.networks.entities.response.CategoryItem;
import com.brarador.seslib.networks.entities.response.CategoryResp;
import com.brarador.seslib.networks.entities.response.HighLightLocation;
import com.brarador.seslib.networks.entities.response.ListCategory;
import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import com.google.gson.GsonBuilder;

public final class HighlightActivity extends SesBaseActivity implements OnMapReadyCallback {
    private final int layoutResId;
    private final int titleResId;
    private GoogleMap googleMap;
    double latitude;
    double longitude;
    double defaultLatitude;
    double defaultLongitude;
    boolean needsRefresh;
    ArrayList<SuggestItem> suggestItems;
    ArrayList<CategoryItem> categoryItems;
    String pageTitle;
    String lastQuery;
    String emptyText;
    int viewState;
    private HashMap viewCache15;
    int selectedIndex, carouselPosition, listMode;

    public HighlightActivity() {
        this.layoutResId = R.layout.ses_activity_hightlight;
        this.titleResId = R.string.app_name;
        this.defaultLatitude = 21.0286669;
        this.defaultLongitude = 105.850176;
        this.suggestItems = new ArrayList<>();
        this.categoryItems = new ArrayList<>();
        this.pageTitle = decrypt(false, new int[]{}, new byte[]{}).intern();
        this.lastQuery = "";
        this.emptyText = decodeText((byte) 87, new char[]{}, 5).intern();
        this.viewState = 1;
    }

    public static final void reloadLocations(HighlightActivity activity) {
        int seq = sEncodeCounter + 119;
        sDecodeCounter = seq % 128;
        int parity = seq % 2;
        activity.loadHighlights();
        int seq2 = sEncodeCounter + 79;
        sDecodeCounter = seq2 % 128;
        if ((seq2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((HighlightActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final void reloadDefaults(HighlightActivity activity) {
        int seq = sEncodeCounter + 1;
        sDecodeCounter = seq % 128;
        int parity = seq % 2;
        activity.loadDefaultLocations();
        int seq2 = sEncodeCounter + 119;
        sDecodeCounter = seq2 % 128;
        if ((seq2 % 2 == 0 ? 25 : 74) != 25) {
            return;
        }
        try {
            int crash = 52 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final boolean storedValueDiffers(HighlightActivity activity, String value) {
        int seq = sDecodeCounter + 37;
        sEncodeCounter = seq % 128;
        boolean differs;
        if ((seq % 2 != 0 ? 41 : 30) != 41) {
            differs = activity.differsFromStored(value);
        } else {
            differs = activity.differsFromStored(value);
            try {
                int crash = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int seq2 = sDecodeCounter + 95;
        sEncodeCounter = seq2 % 128;
        int parity2 = seq2 % 2;
        return differs;
    }

    public static final GoogleMap getMap(HighlightActivity activity) {
        int seq = sEncodeCounter + 45;
        sDecodeCounter = seq % 128;
        int parity = seq % 2;
        GoogleMap map = activity.googleMap;
        if ((map == null ? 0 : 1) == 0) {
            int seq2 = sDecodeCounter + 5;
            sEncodeCounter = seq2 % 128;
            int parity2 = seq2 % 2;
            Intrinsics.throwUninitializedPropertyAccessException(decodeText((byte) 42, new char[]{}, 4).intern());
        }
        return map;
    }

    public static final void redrawMarkers(HighlightActivity activity) {
        int seq = sEncodeCounter + 29;
        sDecodeCounter = seq % 128;
        if ((seq % 2 == 0 ? 0 : 1) != 0) {
            activity.addRegionMarkers();
        } else {
            activity.addRegionMarkers();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final ContentViewModel getViewModel() {
        int seq = sDecodeCounter + 117;
        sEncodeCounter = seq % 128;
        int parity = seq % 2;
        ContentViewModel viewModel = (ContentViewModel) this.createViewModel();
        int seq2 = sDecodeCounter + 93;
        sEncodeCounter = seq2 % 128;
        int parity2 = seq2 % 2;
        return viewModel;
    }

    public final SearchViewModel createViewModel() {
        FragmentActivity activity = (FragmentActivity) this;
        HttpClientFactory factory = HttpClientFactory.INSTANCE;
        OkHttpClient client = HttpClientFactory.buildClient();
        ApiService api = new ApiClient8(client).api;
        SesRemote remote = (SesRemote) new SearchRepository(api);
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory3(remote))
                .get(SearchViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model,
                decodeText((byte) (this.getPackageName().codePointAt(1) - 1),
                        new char[]{}, this.getPackageName().length() + 30).intern());
        SearchViewModel viewModel = (SearchViewModel) model;
        int seq = sDecodeCounter + 117;
        sEncodeCounter = seq % 128;
        int parity = seq % 2;
        return viewModel;
    }

    @Override
    public final int getLayoutResId() {
        int seq = sDecodeCounter + 27;
        sEncodeCounter = seq % 128;
        int parity = seq % 2;
        int seq2 = sEncodeCounter + 85;
        sDecodeCounter = seq2 % 128;
        if ((seq2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int crash = 30 / 0;
                return this.layoutResId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return this.layoutResId;
    }

    @Override
    public final int getTitleResId() {
        int seq = sEncodeCounter + 103;
        sDecodeCounter = seq % 128;
        int parity = seq % 2;
        int seq2 = sEncodeCounter + 19;
        sDecodeCounter = seq2 % 128;
        int parity2 = seq2 % 2;
        return this.titleResId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View toolBar = this.findCachedView(R.id.title_tool_bar);
        Intrinsics.checkNotNullExpressionValue(toolBar, decrypt(true, new int[]{}, new byte[]{}).intern());
        TextView titleView = (StyledTextView3) toolBar.findViewById(R.id.bus_title_name);
        Intrinsics.checkNotNullExpressionValue(titleView, decrypt(true, new int[]{}, null).intern());
        titleView.setText((CharSequence) this.getString(R.string.ses_place_hightlight));
        View iconToolBar = this.findCachedView(R.id.title_tool_bar);
        Intrinsics.checkNotNullExpressionValue(iconToolBar, decrypt(true, new int[]{}, new byte[]{}).intern());
        ((AppCompatImageView) iconToolBar.findViewById(R.id.bus_title_right))
                .setImageResource(R.drawable.ses_location_white);
        View toggleToolBar = this.findCachedView(R.id.title_tool_bar);
        Intrinsics.checkNotNullExpressionValue(toggleToolBar, decrypt(true, new int[]{}, new byte[]{}).intern());
        AppCompatImageView toggleButton = (AppCompatImageView) toggleToolBar.findViewById(R.id.bus_title_right);
        Intrinsics.checkNotNullExpressionValue(toggleButton, decrypt(true, new int[]{}, new byte[]{}).intern());

        // Switches between the list view (state 1) and the map view (state 2).
        final class ToggleClickHandler extends Lambda implements Function1 {
            private static long seedLong = -690414128874278507L;
            private static int counterD;
            private static int stateE = 1;
            private static char[] charTable = {};
            private HighlightActivity activity;

            @Override
            public final Object invoke(Object clicked) {
                int seq = counterD + 113;
                stateE = seq % 128;
                int parity = seq % 2;
                Intrinsics.checkNotNullParameter((View) clicked, decodeChars(2, 0, '\0').intern());
                int state = this.activity.viewState;
                if ((state != 1 ? 95 : 23) != 95) {
                    View bar = this.activity.findCachedView(R.id.title_tool_bar);
                    Intrinsics.checkNotNullExpressionValue(bar, decodeChars(14, 2, '\uc4ff').intern());
                    ((AppCompatImageView) bar.findViewById(R.id.bus_title_right))
                            .setImageResource(R.drawable.ses_two_line);
                    ConstraintLayout mapLayout = (ConstraintLayout) this.activity.findCachedView(R.id.cl_list_map);
                    Intrinsics.checkNotNullExpressionValue(mapLayout, decodeChars(11, 24, '\0').intern());
                    ViewUtils2.showView((View) mapLayout);
                    NestedScrollView body = (NestedScrollView) this.activity.findCachedView(R.id.nsv_body);
                    Intrinsics.checkNotNullExpressionValue(body, decodeChars(8, 16, '\u7704').intern());
                    ViewUtils2.hideView((View) body);
                    this.activity.viewState = 2;
                    this.activity.listMode = 0;
                    this.activity.suggestItems.clear();
                    HighlightActivity.reloadDefaults(this.activity);
                } else if ((state == 2 ? 56 : 78) != 78) {
                    View bar = this.activity.findCachedView(R.id.title_tool_bar);
                    Intrinsics.checkNotNullExpressionValue(bar, decodeChars(14, 2, '\uc4ff').intern());
                    ((AppCompatImageView) bar.findViewById(R.id.bus_title_right))
                            .setImageResource(R.drawable.ses_location_white);
                    NestedScrollView body = (NestedScrollView) this.activity.findCachedView(R.id.nsv_body);
                    Intrinsics.checkNotNullExpressionValue(body, decodeChars(8, 16, '\u7704').intern());
                    ViewUtils2.showView((View) body);
                    this.activity.viewState = 1;
                    this.activity.listMode = 0;
                    this.activity.suggestItems.clear();
                    HighlightActivity.reloadLocations(this.activity);
                    int seq2 = stateE + 89;
                    counterD = seq2 % 128;
                    int parity2 = seq2 % 2;
                }
                return Unit.INSTANCE;
            }

            private static String decodeChars(int length, int offset, char key) {
                int seq = stateE + 9;
                counterD = seq % 128;
                if (seq % 2 != 0) {
                }
                char[] result = new char[length];
                int index = 0;
                while (index < length) {
                    int seq2 = counterD + 59;
                    stateE = seq2 % 128;
                    if ((seq2 % 2 == 0 ? 17 : 30) != 17) {
                        try {
                            result[index] = (char) (int) (charTable[offset + index] ^ index * seedLong ^ key);
                            index++;
                            continue;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    result[index] = (char) (int) (charTable[offset + index] - (index - seedLong) - key);
                    index += 6;
                }
                return new String(result);
            }

            ToggleClickHandler(HighlightActivity activity) {
                super(1);
                this.activity = activity;
            }
        }

        ViewUtils2.setClickAction((View) toggleButton, (Function1) new ToggleClickHandler(this));
        SearchViewModel vm = this.createViewModel();
        ContentViewModel.load(vm, (Function2) new CategoryFetcher(vm, "", null), (Function1) null);
        String cachedCategories = this.getNavigator().get(decrypt(true, new int[]{}, new byte[]{}).intern());
        FontHelper2 provider = FontHelper2.getInstance();
        if (provider.config == null) {
            provider.config = new GsonBuilder().create();
            int seq = sEncodeCounter + 9;
            sDecodeCounter = seq % 128;
            int parity = seq % 2;
        }
        provider.config.fromJson(cachedCategories, CategoryResp.class);
        this.lastQuery = (String) null;
        this.loadHighlights();
        ((NestedScrollView) this.findCachedView(R.id.nsv_body))
                .setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) new ScrollPageLoader(this));
        HighlightActivity host = this;
        ((FadingRecyclerView) this.findCachedView(R.id.rv_carousel_item))
                .setOnTouchListener((View.OnTouchListener) new View.OnTouchListener() {
            private static int seedA = 229;
            private static boolean flagD = true;
            private static int counterH;
            private static int stateI = 1;
            private static char[] tableE = {};
            private static boolean flagC = true;

            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                int seq = counterH + 93;
                stateI = seq % 128;
                int parity = seq % 2;
                Number longitudeValue = null;
                int action;
                if (parity == 0) {
                    Intrinsics.checkNotNullExpressionValue(event, decodeReversed(44, null, null, new byte[]{}).intern());
                    action = event.getAction();
                    if ((action != 0 ? 83 : 70) != 83) {
                        return true;
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(event, decodeReversed(127, null, null, new byte[]{}).intern());
                    action = event.getAction();
                    if ((action != 0 ? 63 : 91) == 91) {
                        return true;
                    }
                }
                int zero = 0;
                if ((action != 1 ? 38 : 50) == 38) {
                    return false;
                }
                ((FadingRecyclerView) host.findCachedView(R.id.rv_carousel_item))
                        .smoothScrollToPosition(host.carouselPosition);
                Object selected = host.suggestItems.get(host.carouselPosition);
                Intrinsics.checkNotNullExpressionValue(selected, decodeReversed(127, null, null, new byte[]{}).intern());
                SuggestItem suggest = (SuggestItem) selected;
                HighLightLocation location = suggest.getLocation();
                Number latitudeValue;
                if ((location != null ? 1 : zero) != 1) {
                    latitudeValue = null;
                } else {
                    int seq2 = counterH + 73;
                    stateI = seq2 % 128;
                    if (seq2 % 2 == 0) {
                        latitudeValue = location.getLat();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        latitudeValue = location.getLat();
                    }
                }
                if (latitudeValue == null) {
                    Intrinsics.throwNpe();
                }
                host.latitude = latitudeValue.doubleValue();
                HighLightLocation lonLocation = suggest.getLocation();
                if (lonLocation != null) {
                    int seq3 = stateI + 87;
                    counterH = seq3 % 128;
                    int parity3 = seq3 % 2;
                    longitudeValue = lonLocation.getLon();
                }
                if (longitudeValue == null) {
                    Intrinsics.throwNpe();
                }
                host.longitude = longitudeValue.doubleValue();
                LatLng position = new LatLng(host.latitude, host.longitude);
                HighlightActivity.getMap(host).clear();
                HighlightActivity.redrawMarkers(host);
                HighlightActivity.getMap(host).addMarker(new MarkerOptions().position(position)
                        .title(host.getString(R.string.ses_address_title)));
                HighlightActivity.getMap(host).moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
                return true;
            }

            private static String decodeReversed(int offset, char[] chars, int[] ints, byte[] bytes) {
                int parity;
                try {
                    int seq = stateI + 113;
                    counterH = seq % 128;
                    parity = seq % 2;
                } catch (Exception e) {
                    throw e;
                }
                int index = 0;
                char[] table;
                int shift;
                fromBytes: {
                    if (parity != 0) {
                        table = tableE;
                        shift = seedA;
                        boolean useBytes = flagD;
                        int skip;
                        try {
                            int length = ((Object[]) null).length;
                            skip = useBytes ? 0 : 1;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (skip != 0) {
                            break fromBytes;
                        }
                    } else {
                        table = tableE;
                        shift = seedA;
                        if (!flagD) {
                            break fromBytes;
                        }
                    }
                    int length = bytes.length;
                    char[] out = new char[length];
                    for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                        out[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                    }
                    return new String(out);
                }
                if (flagC) {
                    int length = chars.length;
                    char[] out = new char[length];
                    int seq = counterH + 17;
                    stateI = seq % 128;
                    int parityC = seq % 2;
                    for (; (index < length ? 53 : 28) == 53; index++) {
                        out[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                    }
                    return new String(out);
                }
                int length = ints.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
                }
                return new String(out);
            }
        });
        Fragment mapFragment = this.getSupportFragmentManager().findFragmentById(R.id.f_map);
        if ((mapFragment != null ? 31 : 33) == 33) {
            throw new NullPointerException(decodeText(
                    (byte) (this.getResources().getString(R.string.label_muavao).substring(1, 2).length() + 80),
                    new char[]{},
                    this.getResources().getString(R.string.Pinlithium).substring(1, 2).length() + 82)
                    .intern());
        }
        int seq = sDecodeCounter + 23;
        sEncodeCounter = seq % 128;
        if ((seq % 2 != 0 ? 29 : 54) != 29) {
            ((SupportMapFragment) mapFragment).getMapAsync((OnMapReadyCallback) this);
            return;
        }
        ((SupportMapFragment) mapFragment).getMapAsync((OnMapReadyCallback) this);
        try {
            int crash = 31 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    private final void loadHighlights() {
        this.showProgress();
        SecurePrefs3 navigator = this.getNavigator();
        int[] params = {};
        int nonNull = 1;
        String storedLatitude = navigator.get(decrypt(true, params, new byte[]{}).intern());
        String storedLongitude = this.getNavigator()
                .get(decodeText((byte) (this.getPackageName().length() + 67),
                        new char[]{},
                        this.getResources().getString(R.string.Ngaysinh).substring(4, 5).length() + 12).intern());
        CharSequence latitudeText = (CharSequence) storedLatitude;
        int isEmpty;
        if (latitudeText != null && (latitudeText.length() != 0 ? 0 : 1) != 1) {
            int seq = sEncodeCounter + 59;
            sDecodeCounter = seq % 128;
            int parity = seq % 2;
            isEmpty = 0;
        } else {
            isEmpty = 1;
        }
        if (isEmpty == 0) {
            int seq = sDecodeCounter + 121;
            sEncodeCounter = seq % 128;
            int parity = seq % 2;
            if (storedLatitude == null) {
                int seq2 = sDecodeCounter + 79;
                sEncodeCounter = seq2 % 128;
                int parity2 = seq2 % 2;
                Intrinsics.throwNpe();
                int seq3 = sEncodeCounter + 81;
                sDecodeCounter = seq3 % 128;
                int parity3 = seq3 % 2;
            }
            this.defaultLatitude = Double.parseDouble(storedLatitude);
            if ((storedLongitude == null ? 0 : nonNull) == 0) {
                int seq2 = sDecodeCounter + 111;
                sEncodeCounter = seq2 % 128;
                int parity2 = seq2 % 2;
                Intrinsics.throwNpe();
            }
            this.defaultLongitude = Double.parseDouble(storedLongitude);
            SearchViewModel vm = this.createViewModel();
            double lat = this.defaultLatitude;
            double lon = this.defaultLongitude;
            String query = this.lastQuery;
            Double latValue = lat;
            Double lonValue = lon;
            ContentViewModel.load(vm, (Function2) new SuggestNearbyCoroutine(vm, query, latValue, lonValue, null), (Function1) null);
            return;
        }
        SearchViewModel vm = this.createViewModel();
        String query = this.lastQuery;
        Double latValue = 21.0286669;
        Double lonValue = 105.850176;
        ContentViewModel.load(vm, (Function2) new SuggestNearbyCoroutine(vm, query, latValue, lonValue, null), (Function1) null);
    }

    private final void loadDefaultLocations() {
        this.showProgress();
        String storedLatitude = this.getNavigator().get(decrypt(true, new int[]{}, new byte[]{}).intern());
        String storedLongitude = this.getNavigator()
                .get(decodeText((byte) (this.getPackageName().codePointAt(4) - 31),
                        new char[]{}, this.getPackageName().codePointAt(2) - 96).intern());
        CharSequence latitudeText = (CharSequence) storedLatitude;
        int zero = 0;
        int isEmpty;
        if ((latitudeText != null ? 0 : 1) != 1 && latitudeText.length() != 0) {
            int seq = sDecodeCounter + 1;
            sEncodeCounter = seq % 128;
            int parity = seq % 2;
            int seq2 = sDecodeCounter + 55;
            sEncodeCounter = seq2 % 128;
            int parity2 = seq2 % 2;
            isEmpty = 0;
        } else {
            isEmpty = 1;
        }
        if (isEmpty == 0) {
            int seq = sEncodeCounter + 113;
            sDecodeCounter = seq % 128;
            int parity = seq % 2;
            if ((storedLatitude != null ? 1 : zero) != 1) {
                Intrinsics.throwNpe();
            }
            this.defaultLatitude = Double.parseDouble(storedLatitude);
            if (storedLongitude == null) {
                int seq2 = sDecodeCounter + 3;
                sEncodeCounter = seq2 % 128;
                int parity2 = seq2 % 2;
                Intrinsics.throwNpe();
            }
            this.defaultLongitude = Double.parseDouble(storedLongitude);
            SearchViewModel vm = this.createViewModel();
            double lat = this.defaultLatitude;
            double lon = this.defaultLongitude;
            String query = this.lastQuery;
            Double latValue = lat;
            Double lonValue = lon;
            ContentViewModel.load(vm, (Function2) new SuggestTask(vm, query, latValue, lonValue, null), (Function1) null);
            return;
        }
        SearchViewModel vm = this.createViewModel();
        String query = this.lastQuery;
        Double latValue = 21.0286669;
        Double lonValue = 105.850176;
        ContentViewModel.load(vm, (Function2) new SuggestTask(vm, query, latValue, lonValue, null), (Function1) null);
    }

    private final boolean differsFromStored(String newVal) {
        int seq = sEncodeCounter + 7;
        sDecodeCounter = seq % 128;
        int branch = seq % 2 == 0 ? 58 : 14;
        int zero = 0;
        String stored;
        if (branch != 58) {
            stored = this.getNavigator().get(decrypt(false, new int[]{}, new byte[]{}).intern());
            if ((stored == null ? 1 : zero) == 0) {
                return !StringUtils.contentEquals((CharSequence) stored, (CharSequence) newVal);
            }
        } else {
            stored = this.getNavigator().get(decrypt(true, new int[]{}, new byte[]{}).intern());
            if ((stored != null ? 1 : zero) == 1) {
                return !StringUtils.contentEquals((CharSequence) stored, (CharSequence) newVal);
            }
        }
        int seq2 = sEncodeCounter + 99;
        sDecodeCounter = seq2 % 128;
        int parity2 = seq2 % 2;
        Intrinsics.throwNpe();
        return !StringUtils.contentEquals((CharSequence) stored, (CharSequence) newVal);
    }

    @Override
    public final void initViews() {
        super.initViews();
        LiveData categories = this.createViewModel().categories;
        LifecycleOwner owner = (LifecycleOwner) this;
        HighlightActivity host = this;
        categories.observe(owner, (Observer) new Observer() {
            private static int stateC;
            private static int counterD = 1;
            private static int[] keyTable = {};

            @Override
            public final void onChanged(Object value) {
                int seq = counterD + 11;
                stateC = seq % 128;
                ListCategory listData;
                ArrayList<CategoryItem> list;
                if ((seq % 2 != 0 ? 0 : 1) != 1) {
                    listData = ((CategoryResp) value).getData();
                    try {
                        int crash = 16 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (listData == null) {
                        list = null;
                    } else {
                        list = listData.getListCategory();
                    }
                } else {
                    listData = ((CategoryResp) value).getData();
                    if (listData == null) {
                        list = null;
                    } else {
                        list = listData.getListCategory();
                    }
                }
                if (list != null) {
                    String titleName = host.getString(R.string.ses_all);
                    String categoryIcon = host.getString(R.string.ses_all);
                    String sort = host.getString(R.string.ses_all);
                    CategoryItem newItem = new CategoryItem(decodeBlocks(new int[]{}, 3).intern(), titleName,
                            categoryIcon, sort, null);
                    host.categoryItems.add(newItem);
                    CollectionUtils.addAll((Collection) host.categoryItems, (Iterable) list);
                    ArrayList<CategoryItem> items = host.categoryItems;
                    if ((items == null ? 46 : 63) == 46) {
                        int seq2 = stateC + 51;
                        counterD = seq2 % 128;
                        int parity2 = seq2 % 2;
                        Intrinsics.throwNpe();
                        int seq3 = counterD + 83;
                        stateC = seq3 % 128;
                        int parity3 = seq3 % 2;
                    }
                    HighlightActivity.setupCategoryList(host, items);
                }
            }

            private static String decodeBlocks(int[] blocks, int length) {
                char[] block = new char[4];
                char[] out = new char[blocks.length << 1];
                int[] keys = (int[]) keyTable.clone();
                int index = 0;
                while ((index < blocks.length ? 0 : 1) == 0) {
                    int seq = stateC + 29;
                    counterD = seq % 128;
                    int parity = seq % 2;
                    block[0] = (char) (blocks[index] >> 16);
                    block[1] = (char) blocks[index];
                    int next = index + 1;
                    block[2] = (char) (blocks[next] >> 16);
                    block[3] = (char) blocks[next];
                    BlockCipher.transform(block, keys, false);
                    int position = index << 1;
                    out[position] = block[0];
                    out[position + 1] = block[1];
                    out[position + 2] = block[2];
                    out[position + 3] = block[3];
                    index += 2;
                    int seq2 = stateC + 125;
                    counterD = seq2 % 128;
                    int parity2 = seq2 % 2;
                }
                return new String(out, 0, length);
            }
        });
        this.createViewModel().keywordSuggestions.observe(owner, (Observer) new SuggestObserver<>(this));
        this.createViewModel().nearbySuggestions.observe(owner, (Observer) new SuggestResetObserver<>(this));
        this.createViewModel().likeResult.observe(owner, (Observer) new Observer() {
            private static int stateA = 1;
            private static int shiftC = 114;
            private static int stateE;

            @Override
            public final void onChanged(Object value) {
                int seq = stateA + 5;
                stateE = seq % 128;
                int parity = seq % 2;
                int zero = 0;
                notifyList: {
                    RecyclerView.Adapter adapter;
                    if ((parity != 0 ? 1 : 0) != 0) {
                        RecyclerView listView = (RecyclerView) host.findCachedView(R.id.rv_hightlight_normal);
                        Intrinsics.checkNotNullExpressionValue(listView, decodeString(new char[]{}, true, 90, 7765, 16).intern());
                        adapter = listView.getAdapter();
                        if ((adapter != null ? 1 : zero) != 1) {
                            break notifyList;
                        }
                    } else {
                        RecyclerView listView = (RecyclerView) host.findCachedView(R.id.rv_hightlight_normal);
                        Intrinsics.checkNotNullExpressionValue(listView, decodeString(new char[]{}, false, 20, 220, 13).intern());
                        adapter = listView.getAdapter();
                        if ((adapter != null ? 8 : 70) != 8) {
                            break notifyList;
                        }
                    }
                    int seq2 = stateE + 3;
                    stateA = seq2 % 128;
                    if (seq2 % 2 == 0) {
                        adapter.notifyItemChanged(host.selectedIndex);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        adapter.notifyItemChanged(host.selectedIndex);
                    }
                }
                RecyclerView carousel = (FadingRecyclerView) host.findCachedView(R.id.rv_carousel_item);
                Intrinsics.checkNotNullExpressionValue(carousel, decodeString(new char[]{}, true, 16, 221, 14).intern());
                RecyclerView.Adapter carouselAdapter = carousel.getAdapter();
                if (carouselAdapter != null) {
                    int seq3 = stateE + 105;
                    stateA = seq3 % 128;
                    int parity3 = seq3 % 2;
                    carouselAdapter.notifyDataSetChanged();
                }
            }

            private static String decodeString(char[] encoded, boolean reverse, int length, int add, int rotate) {
                int seq = stateA + 13;
                stateE = seq % 128;
                if (seq % 2 != 0) {
                }
                int index = 0;
                char[] chars = new char[length];
                for (int k = 0; k < length; k++) {
                    chars[k] = (char) (encoded[k] + add);
                    chars[k] -= shiftC;
                }
                if (rotate > 0) {
                    int seq2 = stateA + 95;
                    stateE = seq2 % 128;
                    int parity2 = seq2 % 2;
                    char[] copy = new char[length];
                    try {
                        System.arraycopy(chars, 0, copy, 0, length);
                        int remaining = length - rotate;
                        System.arraycopy(copy, 0, chars, remaining, rotate);
                        System.arraycopy(copy, rotate, chars, 0, remaining);
                    } catch (Exception e) {
                        throw e;
                    }
                }
                if ((reverse ? 1 : 29) == 1) {
                    int seq3 = stateE + 49;
                    stateA = seq3 % 128;
                    int parity3 = seq3 % 2;
                    char[] reversed = new char[length];
                    for (; index < length; index++) {
                        int seq4 = stateE + 21;
                        stateA = seq4 % 128;
                        int parity4 = seq4 % 2;
                        reversed[index] = chars[length - index - 1];
                    }
                    chars = reversed;
                }
                return new String(chars);
            }
        });
        try {
            int seq = sEncodeCounter + 11;
            sDecodeCounter = seq % 128;
            int parity = seq % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        int zero = 0;
        if ((googleMap == null ? 1 : 0) == 1) {
            int seq = sEncodeCounter + 57;
            sDecodeCounter = seq % 128;
            if ((seq % 2 == 0 ? 1 : zero) != 1) {
                Intrinsics.throwNpe();
            } else {
                try {
                    Intrinsics.throwNpe();
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((HighlightActivity) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        this.googleMap = googleMap;
        this.addRegionMarkers();
        int seq = sDecodeCounter + 71;
        sEncodeCounter = seq % 128;
        int parity = seq % 2;
    }

    private final void addRegionMarkers() {
        LatLng truongSaPosition = new LatLng(10.724243, 115.825253);
        LatLng hoangSaPosition = new LatLng(16.123049, 112.51571);
        MarkerOptions hoangSaOptions = new MarkerOptions();
        hoangSaOptions.position(hoangSaPosition);
        hoangSaOptions.zIndex(100.0F);
        hoangSaOptions.anchor(0.5F, 0.5F);
        Context context = (Context) this;
        hoangSaOptions.icon(BitmapDescriptorFactory.fromBitmap(this.createMarkerBitmap(context, R.drawable.ses_ic_truongsa,
                this.getString(R.string.ses_quan_dao_hoang_sa))));
        MarkerOptions truongSaOptions = new MarkerOptions();
        truongSaOptions.position(truongSaPosition);
        truongSaOptions.zIndex(100.0F);
        truongSaOptions.anchor(0.5F, 0.5F);
        truongSaOptions.icon(BitmapDescriptorFactory.fromBitmap(this.createMarkerBitmap(context, R.drawable.ses_ic_truongsa,
                this.getString(R.string.ses_quan_dao_truong_sa))));
        GoogleMap map = this.googleMap;
        if (map == null) {
            int seq = sEncodeCounter + 49;
            sDecodeCounter = seq % 128;
            int parity = seq % 2;
            Intrinsics.throwUninitializedPropertyAccessException(decodeText((byte) (this.getPackageName().codePointAt(18) - 9), new char[]{},
                    this.getResources().getString(R.string.vmb20_chi_tiet_phi).substring(3, 4).length()
                            + 3).intern());
            int seq2 = sEncodeCounter + 107;
            sDecodeCounter = seq2 % 128;
            int parity2 = seq2 % 2;
        }
        map.addMarker(truongSaOptions);
        GoogleMap secondMap = this.googleMap;
        if ((secondMap == null ? 1 : 0) == 1) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText((byte) (this.getResources().getString(R.string.new_house).substring(6, 7)
                            .codePointAt(0) - 55), new char[]{},
                    this.getResources().getString(R.string.lable_ChuTaiKhoan).substring(7, 8).length()
                            + 3).intern());
        }
        secondMap.addMarker(hoangSaOptions);
        int seq = sEncodeCounter + 125;
        sDecodeCounter = seq % 128;
        if ((seq % 2 == 0 ? 0 : 1) != 1) {
            try {
                int crash = 41 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Renders the custom marker layout with the given label into a bitmap.
    private final Bitmap createMarkerBitmap(Context context, int icon, String name) {
        View markerView = LayoutInflater.from((Context) this)
                .inflate(R.layout.ses_custom_maker_layout, null);
        Intrinsics.checkNotNullExpressionValue(markerView,
                decodeText((byte) (this.getPackageName().length() + 6),
                        new char[]{}, this.getPackageName().codePointAt(2) - 59).intern());
        View iconView = markerView.findViewById(R.id.user_dp);
        if ((iconView != null ? 58 : 59) == 59) {
            throw new NullPointerException(decrypt(false, new int[]{}, new byte[]{}).intern());
        }
        ((AppCompatImageView) iconView).setImageResource(R.drawable.ses_ic_truongsa);
        View nameView = markerView.findViewById(R.id.name);
        if (nameView == null) {
            throw new NullPointerException(decodeText((byte) (this.getResources().getString(R.string.date_of_birth)
                            .substring(4, 5).length() + 11),
                    new char[]{},
                    this.getPackageName().codePointAt(8) - 61).intern());
        }
        ((TextView) nameView).setText((CharSequence) name);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager,
                decodeText((byte) (this.getPackageName().codePointAt(11) - 7),
                        new char[]{}, this.getPackageName().length() + 15).intern());
        windowManager.getDefaultDisplay().getMetrics(metrics);
        markerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        markerView.measure(0, 0);
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        markerView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(), markerView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = markerView.getBackground();
        if ((background != null ? 78 : 89) != 89) {
            int seq = sEncodeCounter + 91;
            sDecodeCounter = seq % 128;
            if (seq % 2 == 0) {
                background.draw(canvas);
                try {
                    int crash = 98 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                background.draw(canvas);
            }
            int seq2 = sDecodeCounter + 67;
            sEncodeCounter = seq2 % 128;
            int parity2 = seq2 % 2;
        }
        markerView.draw(canvas);
        return bitmap;
    }

    @Override
    public final void onResume() {
        int seq = sEncodeCounter + 53;
        sDecodeCounter = seq % 128;
        int parity = seq % 2;
        super.onResume();
        if (this.needsRefresh) {
            if ((this.viewState == 1 ? 27 : 19) != 19) {
                this.suggestItems.clear();
                this.loadHighlights();
                int seq2 = sEncodeCounter + 107;
                sDecodeCounter = seq2 % 128;
                int parity2 = seq2 % 2;
            }
            if ((this.viewState == 2 ? 0 : 1) == 0) {
                int seq3 = sEncodeCounter + 71;
                sDecodeCounter = seq3 % 128;
                if (seq3 % 2 == 0) {
                    this.loadDefaultLocations();
                    try {
                        int crash = 81 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.loadDefaultLocations();
                }
            }
            Analytics.log(decrypt(true, new int[]{}, new byte[]{}).intern(),
                    decrypt(false, new int[]{}, new byte[]{}).intern());
            int seq4 = sDecodeCounter + 27;
            sEncodeCounter = seq4 % 128;
            int parity4 = seq4 % 2;
        }
    }

    public static final void setupCategoryList(HighlightActivity activity, ArrayList list) {
        int seq = sDecodeCounter + 53;
        sEncodeCounter = seq % 128;
        setLayout: {
            RecyclerView categoryList;
            if ((seq % 2 != 0 ? 1 : 0) != 0) {
                categoryList = (RecyclerView) activity.findCachedView(R.id.rv_list_category);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (categoryList == null) {
                    break setLayout;
                }
            } else {
                categoryList = (RecyclerView) activity.findCachedView(R.id.rv_list_category);
                if (categoryList == null) {
                    break setLayout;
                }
            }
            categoryList.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager((Context) activity, 0, false));
        }
        RecyclerView fixedList = (RecyclerView) activity.findCachedView(R.id.rv_list_category);
        if (fixedList != null) {
            fixedList.setHasFixedSize(true);
        }
        RecyclerView adapterList = (RecyclerView) activity.findCachedView(R.id.rv_list_category);
        Intrinsics.checkNotNullExpressionValue(adapterList,
                decodeText((byte) (activity.getResources().getString(R.string.title_tracuungoaite).substring(7, 8)
                                .length() + 107),
                        new char[]{}, activity.getPackageName().codePointAt(17) - 91).intern());
        adapterList.setAdapter((RecyclerView.Adapter) new CategoryAdapter2((Context) activity, list,
                (Function1) new CategoryHandler(activity)));
        int seq2 = sEncodeCounter + 55;
        sDecodeCounter = seq2 % 128;
        if ((seq2 % 2 == 0 ? 10 : 18) != 10) {
            return;
        }
        try {
            ((HighlightActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final void reloadLocationsDetail(HighlightActivity activity) {
        int seq = sEncodeCounter + 103;
        sDecodeCounter = seq % 128;
        int parity = seq % 2;
        NestedScrollView body = (NestedScrollView) activity.findCachedView(R.id.nsv_body);
        Intrinsics.checkNotNullExpressionValue(body, decrypt(false, new int[]{}, new byte[]{}).intern());
        ViewUtils2.hideView((View) body);
        ConstraintLayout mapLayout = (ConstraintLayout) activity.findCachedView(R.id.cl_list_map);
        Intrinsics.checkNotNullExpressionValue(mapLayout, decrypt(false, new int[]{}, new byte[]{}).intern());
        ViewUtils2.showView((View) mapLayout);
        if (activity.suggestItems.size() > 0) {
            ArrayList<SuggestItem> items = activity.suggestItems;
            new SuggestItem();
            if (items.size() > 0) {
                int seq2 = sDecodeCounter + 59;
                sEncodeCounter = seq2 % 128;
                int parity2 = seq2 % 2;
                Object first = items.get(0);
                Intrinsics.checkNotNullExpressionValue(first,
                        decodeText((byte) (activity.getPackageName().length() + 19),
                                new char[]{},
                                activity.getResources().getString(R.string.vmb20_view_detail_fee).substring(0, 4)
                                        .length() + 10).intern());
                SuggestItem suggest = (SuggestItem) first;
                HighLightLocation location = suggest.getLocation();
                Number longitudeValue = null;
                Number latitudeValue;
                if (location != null) {
                    latitudeValue = location.getLat();
                    int seq3 = sEncodeCounter + 81;
                    sDecodeCounter = seq3 % 128;
                    int parity3 = seq3 % 2;
                } else {
                    latitudeValue = null;
                }
                if (latitudeValue == null) {
                    Intrinsics.throwNpe();
                }
                activity.latitude = latitudeValue.doubleValue();
                HighLightLocation lonLocation = suggest.getLocation();
                if ((lonLocation != null ? 36 : 89) != 89) {
                    int seq3 = sEncodeCounter + 45;
                    sDecodeCounter = seq3 % 128;
                    int parity3 = seq3 % 2;
                    longitudeValue = lonLocation.getLon();
                }
                if ((longitudeValue == null ? 83 : 99) == 83) {
                    Intrinsics.throwNpe();
                }
                activity.longitude = longitudeValue.doubleValue();
                LatLng position = new LatLng(activity.latitude, activity.longitude);
                GoogleMap map = activity.googleMap;
                if (map == null) {
                    int seq3 = sDecodeCounter + 73;
                    sEncodeCounter = seq3 % 128;
                    Intrinsics.throwUninitializedPropertyAccessException((seq3 % 2 != 0
                            ? decodeText((byte) (activity.getPackageName().length() % 35),
                                    new char[]{},
                                    activity.getPackageName().codePointAt(11) >> 118)
                            : decodeText((byte) (activity.getPackageName().length() + 22),
                                    new char[]{},
                                    activity.getPackageName().codePointAt(11) - 99)).intern());
                }
                map.clear();
                activity.addRegionMarkers();
                GoogleMap markerMap = activity.googleMap;
                if ((markerMap == null ? 1 : 65) == 1) {
                    int seq3 = sDecodeCounter + 37;
                    sEncodeCounter = seq3 % 128;
                    int parity3 = seq3 % 2;
                    Intrinsics.throwUninitializedPropertyAccessException(decodeText((byte) (activity.getResources().getString(R.string.bh_delete_tour_confirm)
                                    .substring(6, 7).length() + 41), new char[]{},
                            activity.getResources().getString(R.string.cancel_this_book_success)
                                    .substring(3, 4).length() + 3).intern());
                }
                markerMap.addMarker(new MarkerOptions().position(position)
                        .title(activity.getString(R.string.ses_address_title)));
                GoogleMap cameraMap = activity.googleMap;
                if ((cameraMap == null ? 75 : 45) != 45) {
                    int seq3 = sEncodeCounter + 85;
                    sDecodeCounter = seq3 % 128;
                    int parity3 = seq3 % 2;
                    Intrinsics.throwUninitializedPropertyAccessException(decodeText((byte) (activity.getResources()
                                    .getString(R.string.vmb20_pls_check_phone_correct).substring(7, 8)
                                    .codePointAt(0) - 62), new char[]{},
                            activity.getResources().getString(R.string.vxp__4dx).substring(0, 3).length()
                                    + 1).intern());
                }
                cameraMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
                Context context = (Context) activity;
                Function1<SuggestItem, Unit> detailClickHandler = (Function1) new SuggestItemClickHandler(activity);
                Function1<LikeEvent, Unit> likeHandler = (Function1) new LikeUpdateHandler(activity);
                SuggestCarouselAdapter carouselAdapter = new SuggestCarouselAdapter(context, items, detailClickHandler, likeHandler);
                LinearLayoutManager lm = new LinearLayoutManager(context);
                ((FadingRecyclerView) activity.findCachedView(R.id.rv_carousel_item))
                        .setLayoutManager((RecyclerView.LayoutManager) lm);
                RecyclerView carousel = (FadingRecyclerView) activity.findCachedView(R.id.rv_carousel_item);
                Intrinsics.checkNotNullExpressionValue(carousel,
                        decodeText((byte) (activity.getResources().getString(R.string.info_order).substring(6, 7)
                                        .length() + 13),
                                new char[]{},
                                activity.getResources()
                                        .getString(R.string.lable_NhapSoDienThoaiDeKichHoatUngDung)
                                        .substring(26, 27).codePointAt(0) - 16).intern());
                carousel.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(context, 0, false));
                if (activity.suggestItems.size() > 0) {
                    FadingRecyclerView recycler = (FadingRecyclerView) activity.findCachedView(R.id.rv_carousel_item);
                    RecyclerView.Adapter<SuggestCarouselAdapter.ItemViewHolder> adapter = (RecyclerView.Adapter) carouselAdapter;
                    Intrinsics.checkNotNullParameter(adapter, FadingRecyclerView.decode(new char[]{}, 10).intern());
                    recycler.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(recycler.getContext(), 0, false));
                    recycler.post((Runnable) new LayoutRunnable(recycler));
                    recycler.setAdapter(adapter);
                    int seq3 = sDecodeCounter + 61;
                    sEncodeCounter = seq3 % 128;
                    int parity3 = seq3 % 2;
                }
                ((FadingRecyclerView) activity.findCachedView(R.id.rv_carousel_item))
                        .addOnScrollListener((RecyclerView.OnScrollListener) new CarouselScrollListener(activity));
            }
        }
    }

    final void prepareSuggestList() {
        suggestItems.clear();
    }

    public static final void setupHighlightList(HighlightActivity activity) {
        NestedScrollView body = (NestedScrollView) activity.findCachedView(R.id.nsv_body);
        Intrinsics.checkNotNullExpressionValue(body, decrypt(false, new int[]{}, new byte[]{}).intern());
        ViewUtils2.showView((View) body);

        ArrayList carousel = activity.suggestItems;

        RecyclerView cRV = (RecyclerView) activity.findCachedView(R.id.rv_hightlight_normal);
        if (cRV != null) {
            cRV.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager((Context) activity, 1, false));
        }

        RecyclerView cRV2 = (RecyclerView) activity.findCachedView(R.id.rv_hightlight_normal);

        if ((cRV2 != null ? 58 : 79) != 79) {
            int seq = sEncodeCounter + 123;
            sDecodeCounter = seq % 128;
            int parity = seq % 2;

            cRV2.setHasFixedSize(true);

            int seq2 = sDecodeCounter + 101;
            sEncodeCounter = seq2 % 128;
            int parity2 = seq2 % 2;
        }

        RecyclerView cRV3 = (RecyclerView) activity.findCachedView(R.id.rv_hightlight_normal);
        Intrinsics.checkNotNullExpressionValue(cRV3, decrypt(true, new int[]{}, new byte[]{}).intern());
        Context contextThis = (Context) activity;
        Function1 itemClickHandler = (Function1) (new ItemOpenHandler(activity));
        Function1 likeHandler = (Function1) (new LikeRefreshHandler(activity));
        cRV3.setAdapter((RecyclerView.Adapter) new SuggestAdapter2(contextThis, carousel, 100, itemClickHandler, likeHandler));
    }

    // Decodes a string from the shared character table using the given offset/length/shift parameters.
    private static String decrypt(boolean reverse, int[] params, byte[] bits) {
        try {
            int offset = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotate = params[3];
            char[] table = HighlightActivity.sDecodeTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if ((bits != null ? 30 : 41) != 41) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                    int seq = sDecodeCounter + 19;
                    sEncodeCounter = seq % 128;
                    int parity = seq % 2;
                    if (bits[index] == 1) {
                        int seq2 = sDecodeCounter + 117;
                        sEncodeCounter = seq2 % 128;
                        int parity2 = seq2 % 2;
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                        int seq2 = sDecodeCounter + 55;
                        sEncodeCounter = seq2 % 128;
                        int parity2 = seq2 % 2;
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            if ((rotate > 0 ? 1 : 0) == 1) {
                int seq = sEncodeCounter + 17;
                sDecodeCounter = seq % 128;
                int parity = seq % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int remaining = length - rotate;
                System.arraycopy(copy, 0, chars, remaining, rotate);
                System.arraycopy(copy, rotate, chars, 0, remaining);
            }
            if (reverse) {
                int seq = sEncodeCounter + 13;
                sDecodeCounter = seq % 128;
                int parity = seq % 2;
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = chars[length - index - 1];
                }
                chars = reversed;
            }
            if (subtract > 0) {
                int seq = sEncodeCounter + 5;
                sDecodeCounter = seq % 128;
                int index;
                if ((seq % 2 == 0 ? 0 : 1) != 1) {
                    index = 1;
                } else {
                    index = 0;
                }
                for (; (index < length ? 1 : 0) == 1; index++) {
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static char[] sDecodeTable = {};
    private static int sDecodeCounter = 1;
    private static char sDecodeSeed = '\u0007';
    private static char[] sEncodeTable = {};
    private static int sEncodeCounter;

    // Decodes a string by pairwise lookups in a square character grid.
    private static String decodeText(byte key, char[] data, int length) {
        int seq = sDecodeCounter + 67;
        sEncodeCounter = seq % 128;
        int parity = seq % 2;
        char[] table = sEncodeTable;
        char size = sDecodeSeed;
        char[] out = new char[length];
        if (length % 2 != 0) {
            int seq2 = sEncodeCounter + 51;
            sDecodeCounter = seq2 % 128;
            if ((seq2 % 2 == 0 ? 1 : 0) != 0) {
                length += 27;
                out[length] = (char) (data[length] >> key);
            } else {
                length--;
                out[length] = (char) (data[length] - key);
            }
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = data[index];
                int next = index + 1;
                char second = data[next];
                if (first == second) {
                    out[index] = (char) (first - key);
                    out[next] = (char) (second - key);
                } else {
                    int firstRow = CharCipher.rowOf(first, size);
                    int firstColumn = CharCipher.columnOf(first, size);
                    int secondRow = CharCipher.rowOf(second, size);
                    int secondColumn = CharCipher.columnOf(second, size);
                    if ((firstColumn == secondColumn ? 0 : 1) != 0) {
                        if ((firstRow == secondRow ? 86 : 77) != 77) {
                            int seq3 = sEncodeCounter + 9;
                            sDecodeCounter = seq3 % 128;
                            int parity3 = seq3 % 2;
                            try {
                                int shiftedFirst = CharCipher.shift(firstColumn, size);
                                int shiftedSecond = CharCipher.shift(secondColumn, size);
                                int firstIndex = CharCipher.indexAt(firstRow, shiftedFirst, size);
                                int secondIndex = CharCipher.indexAt(secondRow, shiftedSecond, size);
                                out[index] = table[firstIndex];
                                out[next] = table[secondIndex];
                            } catch (Exception e) {
                                throw e;
                            }
                        } else {
                            int firstIndex = CharCipher.indexAt(firstRow, secondColumn, size);
                            int secondIndex = CharCipher.indexAt(secondRow, firstColumn, size);
                            out[index] = table[firstIndex];
                            out[next] = table[secondIndex];
                            int seq3 = sDecodeCounter + 95;
                            sEncodeCounter = seq3 % 128;
                            int parity3 = seq3 % 2;
                        }
                    } else {
                        try {
                            int shiftedFirst = CharCipher.shift(firstRow, size);
                            int shiftedSecond = CharCipher.shift(secondRow, size);
                            int firstIndex = CharCipher.indexAt(shiftedFirst, firstColumn, size);
                            int secondIndex = CharCipher.indexAt(shiftedSecond, secondColumn, size);
                            out[index] = table[firstIndex];
                            out[next] = table[secondIndex];
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                }
            }
        }
        return new String(out);
    }

    @Override
    public final View findCachedView(int id) {
        if (this.viewCache15 == null) {
            HashMap map = new HashMap<>();
            this.viewCache15 = map;
            int seq = sDecodeCounter + 81;
            sEncodeCounter = seq % 128;
            int parity = seq % 2;
        }
        View view = (View) this.viewCache15.get(id);
        if ((view == null ? 1 : 0) == 1) {
            view = this.findViewById(id);
            this.viewCache15.put(id, view);
        }
        int seq = sDecodeCounter + 29;
        sEncodeCounter = seq % 128;
        if ((seq % 2 != 0 ? 60 : 37) != 60) {
            return view;
        }
        try {
            ((HighlightActivity) null).superHashCode();
            return view;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
