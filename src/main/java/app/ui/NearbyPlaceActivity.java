package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NearbyPlaceActivity extends LocationActivity2 implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback, LocationTracker4.OnLocationReadyListener {
    private static char xorKey = '\u0006';
    private static char[] keyBuffer = new char[]{};
    private static char saltA = '\uba53';
    private static char saltB = '\ud224';
    private static char saltC = '\u4224';
    private static char saltD = '\uef36';
    LinearLayoutManager layoutManager;
    boolean loadingMore;
    int visibleItemCount;
    int totalItemCount;
    PlaceAdapter2 adapter;
    int firstVisiblePosition;
    private City2 selectedPlace;
    LocationTracker4 locationHelper;
    RecyclerView recyclerView;
    private DividerItemDecoration dividerDecoration;
    ImageView mapToggleImage;
    TextView restaurantNameText;
    private City2 currentPlace;
    private GoogleMap googleMap;
    ViewPager viewPager;
    private LatLng selectedLatLng;
    private int screenWidth;
    private int screenHeight;
    FrameLayout mapContainer;
    private PageScaleAdapter pagerAdapter;
    PlaceTypesResponse routeInfo;
    private List<Place3> placeList = new ArrayList();
    List<Place3> placeListDisplay = new ArrayList();
    String mapButtonLabel = "";
    private String currentMode = "";
    int pageIndex = 1;
    private List<Marker> markers = new ArrayList();

    final void searchNearby(String str, int distance, boolean reset, String segType, String type, String term) {
        String cityId = this.currentPlace != null ? this.currentPlace.cityCode : "";
        String lat = "";
        String lng = "";
        if (com.fenvatia.config.SEGDefaultConfig.getConfig().getCurrentPosition() != null) {
            if (str.equals(decodeStringWithKey((byte) (getPackageName().codePointAt(4) - 12), new char[]{}, getPackageName().codePointAt(12) - 98).intern())) {
                distance = 500;
            } else {
                distance = this.selectedPlace.cityCode.equals(this.currentPlace.cityCode) ? 54 : 88;
                if (distance != 88) {
                    distance = 50000;
                } else {
                    distance = 0;
                }
            }
            lat = String.valueOf(com.fenvatia.config.SEGDefaultConfig.getConfig().getCurrentPosition().latitude);
            lng = String.valueOf(com.fenvatia.config.SEGDefaultConfig.getConfig().getCurrentPosition().longitude);
        } else {
            distance = 0;
            if (this.currentPlace != null) {
                lat = this.currentPlace.lat;
                lng = this.currentPlace.lng;
            }
        }
        new PlaceSearchCallback(this, this, DeviceInfoJson.buildRequestJson(lat, lng, str, distance, this.pageIndex, 20, segType, type, term, cityId, "", true), true);
    }

    final void refreshPager() {
        showMarkers(0);
        if (pagerAdapter == null) {
            pagerAdapter = new PageScaleAdapter(this, getSupportFragmentManager(), placeListDisplay, this.viewPager, new PageScaleAdapter.OnPageChangedListener() {
                @Override
                public final void onPageChanged(int position) {
                    showMarkers(position);
                }
            }, this.routeInfo, currentMode);
            viewPager.setAdapter(this.pagerAdapter);
            viewPager.addOnPageChangeListener(this.pagerAdapter);
            configureMapLayout();
        } else {
            try {
                pagerAdapter.updateData(placeListDisplay, this.routeInfo);
            } catch (Exception e) {
                throw e;
            }
        }
        viewPager.setCurrentItem(0);
    }

    public final void showMarkers(int i) {
        try {
            if (this.googleMap != null) {
                this.googleMap.clear();
            }
        } catch (Exception e) {
            return;
        }
        try {
            clearMarkers();
            if (this.googleMap == null) {
                return;
            }
            Bitmap pinBitmap = ((BitmapDrawable) getResources().getDrawable(getPinIconRes())).getBitmap();
            Bitmap selectedPinBitmap = ((BitmapDrawable) getResources().getDrawable(getAltPinIconRes())).getBitmap();
            BitmapDescriptor pinIcon = BitmapDescriptorFactory.fromBitmap(pinBitmap);
            BitmapDescriptor selectedPinIcon = BitmapDescriptorFactory.fromBitmap(selectedPinBitmap);
            LatLng latLng = null;
            for (int i2 = 0; i2 < this.placeListDisplay.size(); i2++) {
                Place3 place3 = placeListDisplay.get(i2);
                LatLng latLng2 = new LatLng(Double.parseDouble(place3.latitude), Double.parseDouble(place3.longitude));
                if (latLng == null) {
                    CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(latLng2, 14.0f);
                    GoogleMap googleMap = this.googleMap;
                    googleMap.animateCamera(newLatLngZoom);
                    latLng = latLng2;
                }
                MarkerOptions position = new MarkerOptions().position(latLng2);
                if (i == -1 || i != i2) {
                    position.icon(pinIcon);
                } else {
                    CameraUpdate newLatLngZoom2 = CameraUpdateFactory.newLatLngZoom(latLng2, 14.0f);
                    GoogleMap googleMap2 = this.googleMap;
                    googleMap2.moveCamera(newLatLngZoom2);
                    position.icon(selectedPinIcon);
                }
                position.title(place3.name);
                position.snippet(place3.address);
                Marker addMarker = this.googleMap.addMarker(position);
                if (i != -1 && i == i2) {
                    addMarker.showInfoWindow();
                }
                place3.location = latLng2;
                addMarker.setTag(place3);
                this.markers.add(addMarker);
            }
        } catch (Exception e2) {
            // any failure stops drawing the remaining markers
        }
    }

    @Override
    public final void refreshState() {
        super.refreshState();
        pageIndex = 1;
        if (this.mapContainer.getVisibility() == View.VISIBLE) {
            this.recyclerView.setVisibility(View.GONE);
            this.mapToggleImage.setImageResource(R.drawable.seg_ic_delete);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.updateData(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        currentMode = this.decodeString(new char[]{}, this.getResources().getString(R.string.vmb20_labe_HoanTat).substring(1, 2).codePointAt(0) - 101).intern();

        this.placeListDisplay = new ArrayList<>();
        adapter.updateData(this.placeListDisplay);
        searchNearby(decodeString(new char[]{}, getPackageName().codePointAt(12) - 104).intern(), 20, true, "", decodeString(new char[]{}, getResources().getString(R.string.type_saving).substring(3, 4).length() + 9).intern(), decodeString(new char[]{}, getResources().getString(R.string.bh_co_loi_say_ra_trong_qua_trinh_giao_dich).substring(13, 14).length() + 3).intern());
    }

    @Override
    public final void navigateUp() {
        super.navigateUp();
        pageIndex = 1;
        if (this.mapContainer.getVisibility() == View.VISIBLE) {
            this.recyclerView.setVisibility(View.GONE);
            this.mapToggleImage.setImageResource(R.drawable.seg_ic_delete);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
        }
        placeListDisplay = new ArrayList<>();
        adapter.updateData(placeListDisplay);
        currentMode = this.decodeStringWithKey((byte) (getResources().getString(R.string.bh_wifi_free).substring(4, 5).codePointAt(0) + 78), new char[]{}, getResources().getString(R.string.ses_by_word).substring(5, 6).codePointAt(0) - 93).intern();

        searchNearby(decodeStringWithKey((byte) (getPackageName().length() + 90), new char[]{}, getResources().getString(R.string.lable_ChonDiemDen).substring(12, 13).length() + 4).intern(), 20, true, "", decodeString(new char[]{}, getPackageName().length() - 10).intern(), decodeString(new char[]{}, getResources().getString(R.string.notice_null_card).substring(19, 21).length() + 2).intern());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.seg_activity_detail_diadiemdacbiet);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycleviewSearch);
        this.mapContainer = (FrameLayout) findViewById(R.id.frMap);
        this.restaurantNameText = (TextView) findViewById(R.id.tvNameNhahang);
        this.mapToggleImage = (ImageView) findViewById(R.id.imgMap);
        if (ThemeResolver.instance == null) {
            ThemeResolver.instance = new ThemeResolver();
        }
        this.mapToggleImage.setColorFilter(ThemeResolver.resolveThemeAttr(this, R.attr.segColorDefault));
        this.viewPager = (ViewPager) findViewById(R.id.myviewpager);
        this.dividerDecoration = new DividerItemDecoration(this, 1);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.dividi_item);
        this.dividerDecoration.setDrawable(divider);
        this.recyclerView.addItemDecoration(this.dividerDecoration);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        configureMapLayout();
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.maps)).getMapAsync(this);
        this.locationHelper = new LocationTracker4(this, this);
        this.titleBar.titleView.setVisibility(View.GONE);
        this.titleBar.tabGroup.setVisibility(View.VISIBLE);
        this.currentPlace = JsonUtil.fromJson(getIntent().getStringExtra(decodeString(new char[]{}, getResources().getString(R.string.view_detail).substring(9, 10).codePointAt(0) - 101).intern()), City2.class);
        this.selectedPlace = JsonUtil.fromJson(getIntent().getStringExtra(decodeString(new char[]{}, getPackageName().length() - 7).intern()), City2.class);
        this.currentMode = JsonUtil.fromJson(getIntent().getStringExtra(decodeString(new char[]{}, getResources().getString(R.string.error_server).substring(20, 21).codePointAt(0) - 18).intern()), PlaceType.class).typeCode;
        this.placeList = new ArrayList();
        this.placeList = JsonUtil.fromExtras(getIntent().getExtras(), decodeString(new char[]{}, getResources().getString(R.string.vmb20_lable_DiemKhoiHanhGanDay).substring(12, 13).length() + 3).intern(), ArrayList.class, new PlaceListTypeToken().getType());
        this.routeInfo = JsonUtil.fromJson(getIntent().getStringExtra(decodeStringWithKey((byte) (getResources().getString(R.string.flr_payment_success).substring(10, 11).length() + 7), new char[]{}, getResources().getString(R.string.voucher_expiry_date_1).substring(7, 8).codePointAt(0) - 16).intern()), PlaceTypesResponse.class);
        this.placeListDisplay = new ArrayList<>();
        this.placeListDisplay.addAll(placeList);
        restaurantNameText.setText(getString(R.string.diadiem_noibat));
        adapter = new PlaceAdapter2(this, placeList);
        if (this.titleBar != null) {
            TabToggleBar tabToggleBar = this.titleBar;
            int checkedId;
            if (currentMode.equals(decodeString(new char[]{}, getPackageName().codePointAt(1) - 101).intern())) {
                checkedId = R.id.radioLeft;
            } else {
                checkedId = R.id.radioRight;
            }
            if (tabToggleBar.checkListener != null) {
                // switch the radio buttons without triggering the listener
                tabToggleBar.tabGroup.setOnCheckedChangeListener(null);
                if (checkedId == R.id.radioLeft) {
                    tabToggleBar.leftRadio.setChecked(true);
                    tabToggleBar.rightRadio.setChecked(false);
                } else {
                    tabToggleBar.leftRadio.setChecked(false);
                    tabToggleBar.rightRadio.setChecked(true);
                }
                tabToggleBar.tabGroup.setOnCheckedChangeListener(tabToggleBar.checkListener);
            }
        }

        this.titleBar.leftRadio.setOnClickListener(new ActionClickListener9());
        this.titleBar.rightRadio.setOnClickListener(new ButtonClickListener());
        this.loadingMore = true;
        this.adapter.filter = this.routeInfo;
        this.recyclerView.setAdapter(this.adapter);
        this.restaurantNameText.setTag(Integer.valueOf(99));
        this.mapButtonLabel = this.restaurantNameText.getText().toString();
        this.mapToggleImage.setOnClickListener(new MapToggleClickListener(this));
        this.recyclerView.addOnScrollListener(new PlaceListScrollListener(this));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        try {
            if ((this.googleMap == null)) {
                Toast.makeText(this, decodeString(new char[]{}, getResources().getString(R.string.delivery_time).substring(6, 7).codePointAt(0) - 77).intern(), 0).show();
            } else {
                this.googleMap.setOnMarkerClickListener(this);
                if (ActivityCompat.checkSelfPermission(this, decodeStringWithKey((byte) (getResources().getString(R.string.flr_discount).substring(1, 2).length() + 36), new char[]{}, getPackageName().codePointAt(11) - 62).intern()) != 0) {
                    moveCamera(14.0f, com.fenvatia.config.SEGDefaultConfig.getConfig().getCurrentPosition());
                } else {
                    this.googleMap.setMyLocationEnabled(true);
                }
                this.googleMap.setMapType(1);
                this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
                this.googleMap.getUiSettings().setCompassEnabled(true);
                this.googleMap.getUiSettings().setRotateGesturesEnabled(true);
                this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
                LatLngBounds latLngBounds = new LatLngBounds(new LatLng(7.047079d, 102.100d), new LatLng(23.679281d, 109.606d));
                this.googleMap.setLatLngBoundsForCameraTarget(latLngBounds);
                this.googleMap.setMinZoomPreference(5.0f);
            }
        } catch (Exception e) {
            // map setup errors are ignored
        }
        BitmapDescriptor pinIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), getPinIconRes()));
        if (!(this.placeList == null)) {
            for (int i = 0; i < this.placeList.size(); i++) {
                Place3 place3 = this.placeList.get(i);
                place3.position = i;
                LatLng latLng = new LatLng(Double.parseDouble(place3.latitude), Double.parseDouble(place3.longitude));
                MarkerOptions position = new MarkerOptions().position(latLng);
                position.icon(pinIcon);
                position.title(place3.name);
                position.snippet(place3.address);
                Marker addMarker = this.googleMap.addMarker(position);
                addMarker.setTitle(place3.address);
                place3.location = latLng;
                addMarker.setTag(place3);
                if (this.selectedLatLng != null && (String.valueOf(place3.latitude).equals(String.valueOf(this.selectedLatLng.latitude)) && String.valueOf(place3.longitude).equals(String.valueOf(this.selectedLatLng.longitude)))) {
                    addMarker.showInfoWindow();
                    this.selectedLatLng = latLng;
                }
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (!(tag == null)) {
            Place3 place3 = (Place3) tag;
            marker.showInfoWindow();
            this.selectedLatLng = place3.location;
            showMarkers(place3.position);
            this.viewPager.setCurrentItem(place3.position);
            moveCamera(16.0f, this.selectedLatLng);
            if (com.fenvatia.config.SEGDefaultConfig.getConfig().getCurrentPosition() != null) {
                com.fenvatia.config.SEGDefaultConfig.getConfig().getCurrentPosition();
            }
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        LocationTracker4 m = this.locationHelper;
        if (m != null) {
            if (m.apiClient == null) {
                return;
            }
            m.apiClient.connect();
        }
    }

    // decodes an obfuscated string constant
    static String decodeStringWithKey(byte decodeKey, char[] encoded, int length) {
        char[] buf = keyBuffer;
        char key = xorKey;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length -= 1;
            out[length] = (char) (encoded[length] - decodeKey);
        }
        if (length > 1) {
            for (int ptr = 0; ptr < length; ptr += 2) {
                char first = encoded[ptr];
                int next = ptr + 1;
                char second = encoded[next];

                if (first != second) {
                    int firstRow = CharCipher.rowOf(first, key);
                    int firstColumn = CharCipher.columnOf(first, key);
                    int secondRow = CharCipher.rowOf(second, key);
                    int secondColumn = CharCipher.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            // same row: move both to the next column
                            int nextFirstColumn = CharCipher.shift(firstColumn, key);
                            int nextSecondColumn = CharCipher.shift(secondColumn, key);
                            out[ptr] = buf[CharCipher.cellIndex(firstRow, nextFirstColumn, key)];
                            out[next] = buf[CharCipher.cellIndex(secondRow, nextSecondColumn, key)];
                        } else {
                            // different row and column: swap the columns
                            out[ptr] = buf[CharCipher.cellIndex(firstRow, secondColumn, key)];
                            out[next] = buf[CharCipher.cellIndex(secondRow, firstColumn, key)];
                        }
                    } else {
                        // same column: move both to the next row
                        int nextFirstRow = CharCipher.shift(firstRow, key);
                        int nextSecondRow = CharCipher.shift(secondRow, key);
                        out[ptr] = buf[CharCipher.cellIndex(nextFirstRow, firstColumn, key)];
                        out[next] = buf[CharCipher.cellIndex(nextSecondRow, secondColumn, key)];
                    }
                } else {
                    out[ptr] = (char) (first - decodeKey);
                    out[next] = (char) (second - decodeKey);
                }
            }
        }
        return new String(out);
    }

    // decodes an obfuscated string constant
    static String decodeString(char[] encoded, int length) {
        char[] out = new char[encoded.length];
        char[] tmp2 = new char[2];
        int offset = 0;

        while (offset < encoded.length) {
            tmp2[0] = encoded[offset];
            tmp2[1] = encoded[offset + 1];
            CharCipher2.decrypt(tmp2, saltC, saltD, saltA, saltB);
            out[offset] = tmp2[0];
            out[offset + 1] = tmp2[1];
            offset += 2;
        }
        return new String(out, 0, length);
    }

    private void moveCamera(float zoom, LatLng latLng) {
        if (latLng != null && this.googleMap != null) {
            CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
            this.googleMap.animateCamera(newLatLngZoom);
            return;
        }
        if (googleMap != null) {
            // no position given: fall back to a fixed default location
            CameraUpdate newLatLngZoom2 = CameraUpdateFactory.newLatLngZoom(new LatLng(21.0294144d, 105.854809d), zoom);
            this.googleMap.animateCamera(newLatLngZoom2);
        }
    }

    private int getPinIconRes() {
        if (this.decodeString(new char[]{}, this.getResources().getString(R.string.trip_price_estimate).substring(0, 1).codePointAt(0) - 30).intern().equals(this.currentMode)) {
            return R.drawable.ic_pin_nhahang_red;
        }
        return R.drawable.ic_pin_douong_red;
    }

    private int getAltPinIconRes() {
        if (this.decodeString(new char[]{}, this.getPackageName().length() - 10).intern().equals(this.currentMode)) {
            return R.drawable.ic_pin_nhahang_blue;
        }
        return R.drawable.ic_pin_douong_blue;
    }

    private void clearMarkers() {
        Iterator<Marker> it = this.markers.iterator();
        while (it.hasNext()) {
            it.next().remove();
        }
        this.markers.clear();
    }

    private void configureMapLayout() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i = -(displayMetrics.widthPixels / 4);
        this.viewPager.setPageMargin(i);
        this.screenHeight = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.screenWidth, (int) (((double) this.screenHeight) / 4.5d));
        layoutParams.bottomMargin = 40;
        layoutParams.gravity = 80;
        this.viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public final void onLocationReady() {
        refreshPager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 777) {
            this.refreshPager();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1006) {
            if (grantResults.length > 1 && grantResults[0] == 0) {
                if (locationHelper != null && !locationHelper.isLocationEnabled()) {
                    this.locationHelper.showGpsDisabledDialog();
                } else {
                    refreshPager();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
