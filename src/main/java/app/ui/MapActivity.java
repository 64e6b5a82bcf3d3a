/*
 * Shows a Google map inside the app's base activity. initData asks the map fragment R.id.map for
 * the map asynchronously. onMapReady is called back once the map is ready: it keeps the GoogleMap,
 * adds two fixed markers whose icons createMarkerBitmap renders from an inflated layout, then
 * marks and zooms to a point whose coordinates arrive as Intent extras. getViewModel wires a
 * SearchViewModel over an HTTP-backed repository, and findCachedView memoises view lookups by id.
 * Each method advances the shared static counters, whose parity selects branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brarador.Agribank3g.R;
import com.brarador.seslib.data.api.ApiService;

import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class MapActivity extends SesBaseActivity implements OnMapReadyCallback {
    // Key for the string decoder
    private static long stringKey = 7586360373829463678L;
    // Counters that drive the opaque branch predicates
    private static int flowSeed = 1;
    private static int flowCounter;
    private final int layoutRes = R.layout.ses_activity_map;
    /**
     * Null until onMapReady runs, which sets it once the map is delivered.
     */
    private GoogleMap map;
    /**
     * Lazily created by findCachedView; it maps an Integer view id to the View found for it, so
     * repeated lookups skip findViewById.
     */
    private HashMap viewCache;
    private final int titleRes = R.string.ses_location_map;

    /**
     * Builds an OkHttpClient, wraps its ApiService in a SearchRepository and hands that to
     * ViewModelFactory3. ViewModelProviders returns the SearchViewModel already stored for this
     * activity if one exists, so the factory only creates it on the first call. The client,
     * service and repository are still built anew on every call.
     */
    @Override
    public final ContentViewModel getViewModel() {
        FragmentActivity fragmentActivity = (FragmentActivity) this;
        OkHttpClient client = HttpClientFactory.INSTANCE.buildClient();
        ApiService api = new ApiClient8(client).api;
        SesRemote remote = (SesRemote) new SearchRepository(api);
        ViewModel model = ViewModelProviders.of(fragmentActivity, (ViewModelProvider.Factory) new ViewModelFactory3(remote)).get(SearchViewModel.class);
        Intrinsics.checkNotNull(model, decryptString(new char[0], getPackageName().codePointAt(10) - 65).intern());
        ContentViewModel viewModel = (ContentViewModel) (SearchViewModel) model;
        int i = flowSeed + 103;
        flowCounter = i % 128;
        int i1 = i % 2;
        return viewModel;
    }

    /**
     * Returns the ses_activity_map layout id. The layoutRes and titleRes fields hold the same ids
     * that getLayoutResId and getTitleResId return directly.
     */
    @Override
    public final int getLayoutResId() {
        int i = flowCounter + 51;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = flowSeed + 15;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            // Deliberate division by zero
            int i3 = 1 / 0;
            return R.layout.ses_activity_map;
        }
        return R.layout.ses_activity_map;
    }

    /**
     * super.initData runs before the map is requested. getMapAsync registers this activity as the
     * callback, so onMapReady fires later rather than during this call. If the layout has no
     * fragment with id R.id.map, a NullPointerException is thrown instead, and a fragment that is
     * not a SupportMapFragment fails the cast.
     */
    @Override
    public final void initData() {
        int i = flowSeed + 9;
        flowCounter = i % 128;
        int i1 = i % 2;
        super.initData();
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.map);
        if (!(findFragmentById == null)) {
            ((SupportMapFragment) findFragmentById).getMapAsync(this);
            int i2 = flowCounter + 113;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        throw new NullPointerException(decryptString(new char[0], getPackageName().codePointAt(11) - 103).intern());
    }

    /**
     * A null map ends the call with a NullPointerException from throwNpe before anything is
     * stored.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        int i = flowSeed + 17;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            if (googleMap == null) {
                Intrinsics.throwNpe();
            }
        } else {
            // Deliberate null dereference
            int length = ((Object[]) null).length;
            if (googleMap == null) {
                Intrinsics.throwNpe();
            }
        }
        this.map = googleMap;
        // latLng gets the ses_quan_dao_truong_sa label below and latLng2 gets the
        // ses_quan_dao_hoang_sa label; both markers use the same icon.
        LatLng latLng = new LatLng(10.724243, 115.825253);
        LatLng latLng2 = new LatLng(16.123049, 112.51571);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng2);
        // anchor(0.5, 0.5) centres the icon bitmap on the coordinate. zIndex 100 draws these two
        // markers above any with a lower z-index, such as the default-z marker added at the end.
        markerOptions.zIndex(100.0f);
        markerOptions.anchor(0.5f, 0.5f);
        Context context = (Context) this;
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(context, R.drawable.ses_ic_truongsa, getString(R.string.ses_quan_dao_hoang_sa))));
        MarkerOptions markerOptions2 = new MarkerOptions();
        markerOptions2.position(latLng);
        markerOptions2.zIndex(100.0f);
        markerOptions2.anchor(0.5f, 0.5f);
        markerOptions2.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(context, R.drawable.ses_ic_truongsa, getString(R.string.ses_quan_dao_truong_sa))));
        GoogleMap googleMap2 = this.map;
        if (googleMap2 == null) {
            int i1 = flowCounter + 119;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            Intrinsics.checkNotNull(decryptString(new char[0], getResources().getString(R.string.lower_than_500m).substring(22, 23).length() - 1).intern());
        }
        googleMap2.addMarker(markerOptions2);
        GoogleMap googleMap3 = this.map;
        if (googleMap3 == null) {
            int i1 = flowCounter + 27;
            flowSeed = i1 % 128;
            if (i1 % 2 != 0) {
                Intrinsics.checkNotNull(decryptString(new char[0], getPackageName().length() - 20).intern());
            } else {
                Intrinsics.checkNotNull(decryptString(new char[0], 111 >> getPackageName().length()).intern());
            }
        }
        googleMap3.addMarker(markerOptions);
        // Latitude and longitude come from extras named by StringTable3 getters. A missing extra
        // falls back to 0.0, so with neither present the marker and camera land on 0,0.
        Intent intent = getIntent();
        StringTable3 companion = StringTable3.INSTANCE;
        double doubleExtra = intent.getDoubleExtra(StringTable3.getLabelString(), 0.0d);
        Intent intent2 = getIntent();
        StringTable3 companion2 = StringTable3.INSTANCE;
        LatLng latLng3 = new LatLng(doubleExtra, intent2.getDoubleExtra(StringTable3.getDefaultString(), 0.0d));
        googleMap.addMarker(new MarkerOptions().position(latLng3).title(decryptString(new char[0], getPackageName().length() - 20).intern()));
        // Zoom level 15 is roughly street level, and moveCamera jumps there without animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng3, 15.0f));
    }

    /**
     * Renders the ses_custom_maker_layout view to a bitmap for a marker icon. The image view
     * user_dp gets ses_ic_truongsa and the name view gets str. context must be an Activity because
     * its WindowManager is read. A layout missing user_dp or name raises a NullPointerException.
     */
    private final Bitmap createMarkerBitmap(Context context, int i, String str) {
        Context context2 = context;
        View inflate = LayoutInflater.from((Context) this).inflate(R.layout.ses_custom_maker_layout, (ViewGroup) null);
        Intrinsics.checkNotNull(inflate, decryptString(new char[0], getResources().getString(R.string.vmb20_confirm_rename_noti).substring(7, 8).length() - 1).intern());
        View findViewById = inflate.findViewById(R.id.user_dp);
        if (findViewById == null) {
            throw new NullPointerException(decryptString(new char[0], getPackageName().length() - 20).intern());
        }
        int i2 = flowSeed + 87;
        flowCounter = i2 % 128;
        nameLookup:
        {
            View nameView;
            if (i2 % 2 == 0) {
                ((AppCompatImageView) findViewById).setImageResource(R.drawable.ses_ic_truongsa);
                nameView = inflate.findViewById(R.id.name);
                if (nameView == null) {
                    break nameLookup;
                }
            } else {
                ((AppCompatImageView) findViewById).setImageResource(R.drawable.ses_ic_truongsa);
                nameView = inflate.findViewById(R.id.name);
                // Deliberate null dereference
                int length = ((Object[]) null).length;
                if (nameView == null) {
                    break nameLookup;
                }
            }
            ((TextView) nameView).setText((CharSequence) str);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = ((Activity) context2).getWindowManager();
            Intrinsics.checkNotNull(windowManager, decryptString(new char[0], getPackageName().length() - 20).intern());
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so the view takes its content
            // size. layout then uses that size, and createBitmap throws IllegalArgumentException
            // if either measured size is 0.
            inflate.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            inflate.measure(0, 0);
            inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
            inflate.buildDrawingCache();
            Bitmap createBitmap = Bitmap.createBitmap(inflate.getMeasuredWidth(), inflate.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // A new bitmap starts fully transparent, so any area covered by neither the background
            // nor the view stays transparent in the marker icon.
            Drawable background = inflate.getBackground();
            if (!(background == null)) {
                int i3 = flowSeed + 111;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                background.draw(canvas);
                int i5 = flowSeed + 91;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
            }
            inflate.draw(canvas);
            return createBitmap;
        }
        throw new NullPointerException(decryptString(new char[0], getPackageName().length() - 20).intern());
    }

    // Decodes an obfuscated string literal
    private static String decryptString(char[] cArr, int i) {
        // Uses the same scheme as DistrictFilterObserver, but with this class's stringKey: chars 0
        // to 3 of the decoded array act as a rolling key for the rest, and the returned String
        // drops them.
        char[] decode = XorDecoder.decode(stringKey, cArr, i);
        for (int i1 = 4; i1 < decode.length; i1++) {
            int i2 = flowSeed + 51;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            decode[i1] = (char) (decode[i1] ^ decode[i1 % 4] ^ (i1 - 4) * stringKey);
        }
        String s = new String(decode, 4, decode.length - 4);
        int i4 = flowSeed + 75;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return s;
        }
        // Deliberate null dereference
        ((Object) null).hashCode();
        return s;
    }

    /**
     * Returns the view for id i, looking it up only on a cache miss. A null result is stored too,
     * but because get then returns null, the lookup repeats on the next call.
     */
    @Override
    public final View findCachedView(int i) {
        int i1 = flowCounter + 29;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        int i3 = flowSeed + 63;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            // Deliberate null dereference
            int length = ((Object[]) null).length;
            return view;
        }
        return view;
    }

    @Override
    public final int getTitleResId() {
        int i = flowSeed + 123;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i3 = flowCounter + 65;
        flowSeed = i3 % 128;
        if (i3 % 2 != 0) {
            return R.string.ses_location_map;
        }
        // Deliberate null dereference
        ((Object) null).hashCode();
        return R.string.ses_location_map;
    }
}
