/*
 * Lets the user choose an address by dragging the map under a fixed centre marker. onCreate reads
 * the pick mode and an optional starting address, sent as JSON, from the intent, and builds an
 * AddressSearcher whose callback writes the found address into the title and retries once on an
 * empty result. onMapReady moves the camera to the given address or the current location and
 * registers camera listeners: a move start clears the searcher's handler, and idle sends the
 * camera target to the searcher. The submit tap returns the pick mode and the chosen address
 * through setResult, and onDestroy drops the searcher and map references.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;
import com.brarador.vntaxi.utils.ParseViewer;
import com.google.gson.JsonNull;

//chon dia chi bang cach keo ban do
public class ChooseAddressActivity extends BaseActivity4 implements OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener,GoogleMap.OnCameraMoveStartedListener {
    /**
     * Owns the handler and callbacks shared by the camera listeners, the retry logic and
     * onDestroy.
     */
    private AddressSearcher addressFinder;
    @FindViewer("title_page")
    protected TextView tvTitlePage;
    private MapController mapController;
    /**
     * A value of 1 selects the pickup marker icon and any other value selects the drop-off icon;
     * it stays 1 when the intent carries no mode extra.
     */
    private int pickMode = 1;//pickup/drop off
    private Place2 selectedAddress;
    /**
     * Counts lookups for the current camera position, starting at 1, so that exactly one retry is
     * made after an empty result.
     */
    private int retryCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_choose_address);
        ParseViewer.getInstance().bind(this);
        TextView titleView = (TextView) findViewById(R.id.title_page);

        if (titleView != null) {
            // Uses px units because getDimension already converts the dimension resource to
            // pixels.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.descript_size));
            titleView.setTypeface(AppUtils5.getInstance().loadTypeface(false, this));
        }

        Intent intent = getIntent();
        if (intent != null) {
            // The extra keys are built at runtime by decodeString; pickMode is overwritten only
            // when the intent has that extra.
            if (intent.hasExtra(decodeString(getResources().getString(R.string.ses_recent_view).substring(1, 2).codePointAt(0) + 26,
                    null, null, new byte[]{}).intern()))
                this.pickMode = intent.getIntExtra(decodeString(getResources().getString(R.string.vmb20_Fee_and_taxes).substring(3, 4).codePointAt(0) + 95,
                        null, null, new byte[]{}).intern(), 1);

            // The address extra holds a JSON string, parsed into Place2 with gson only when it is
            // non-empty; onMapReady checks the same key before it reads a zoom extra.
            String strAddress = intent.hasExtra(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern())
                    ? intent.getStringExtra(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern()) : null;
            if (!TextUtils.isEmpty(strAddress))
                this.selectedAddress = gson.fromJson(strAddress, Place2.class);
        }
        addressFinder = new AddressSearcher(this, addresses -> {
            // Empty result example: on the first failure retryCount is 1, which is below 2, so the
            // search runs again and the count becomes 2; on a second failure the no-address text
            // is shown and the count resets to 1.
            if (AppUtils6.isNullOrEmpty(addresses) || addresses.get(0) == null) {
                if (retryCount < 2) {
                    Handler handler = addressFinder.handler;
                    // Pending messages are cleared before re-searching, so an earlier queued
                    // lookup cannot run alongside the retry.
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                    addressFinder.searchAddress(addressFinder.callback);
                    retryCount++;
                } else {
                    retryCount = 1;
                    if (tvTitlePage != null) tvTitlePage.setText(R.string.no_get_address_on_map);
                }
                return;
            }
            // Takes only the first result and resets the counter so the next camera position again
            // gets one retry.
            selectedAddress = addresses.get(0);
            retryCount = 1;
            if (this.selectedAddress != null && tvTitlePage != null) tvTitlePage.setText(this.selectedAddress.shortAddress());
            else {
                if (tvTitlePage != null) tvTitlePage.setText(R.string.loading_get_address_on_map);
            }
        }, () -> {
            // The second callback shows the loading text in the title.
            if (tvTitlePage != null) tvTitlePage.setText(R.string.loading_get_address_on_map);
        });
        //init map
        FragmentManager fragManager = getSupportFragmentManager();
        this.mapController = new MapController(this,
                (SupportMapFragment) fragManager.findFragmentById(R.id.map), null, this);
        ImageView refImg = (ImageView) findViewById(R.id.search_on_map_center_point);
        // The centre marker never moves; the address is always the one under the map's camera
        // target.
        if (this.pickMode == 1) {
            refImg.setImageResource(R.drawable.ic_taxi_diembatdau);
        } else {
            refImg.setImageResource(R.drawable.ic_taxi_diemcuoi);
        }
        // Until the first lookup finishes, the title shows either the passed-in address or the
        // loading text.
        if (this.selectedAddress == null) {
            if (tvTitlePage != null)
                tvTitlePage.setText(R.string.loading_get_address_on_map);
        } else {
            if (tvTitlePage != null)
                tvTitlePage.setText(this.selectedAddress.shortAddress());
        }
    }

    @Tap("search_on_map_sub_address")
    protected void TapSubmit() {
        // Ignores the tap until a lookup or the intent has supplied an address.
        if (selectedAddress == null) {
            return;
        }
        EventBuilder tracking = EventBuilder.reset().putString(
                decodeString(getPackageName().codePointAt(7) + 30, null, null, new byte[]{}).intern(),
                decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern());
        String eventName = decodeString(getResources().getString(R.string.loan_tutition).substring(7, 8).codePointAt(0) + 95,
                null, null, new byte[]{}).intern();
        try {
            FirebaseAnalytics.getInstance(AppUtils5.getInstance().mActivity).logEvent(eventName, tracking.bundle);
        } catch (Exception e) {
            // loi ghi nhan su kien khong anh huong den viec chon dia chi
        }

        Intent intent = new Intent();
        // The pick mode goes back so the caller knows which end of the trip was chosen.
        intent.putExtra(decodeString(getPackageName().codePointAt(13) + 22, null, null, new byte[]{}).intern(), pickMode);

        if (selectedAddress != null) {
            // An address without coordinates is returned as RESULT_OK with only the pick mode and
            // no address extra.
            if (!selectedAddress.hasCoordinates()) {
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // Serialises the address with its runtime class, so subclass fields are kept in the
            // JSON.
            intent.putExtra(decodeString(getPackageName().codePointAt(12) + 13, null, null, new byte[]{}).intern(),
                    selectedAddress != null ? this.gson.toJson(selectedAddress, selectedAddress.getClass()) : this.gson.toJson(JsonNull.INSTANCE));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Tap("map_control")
    private void onClickMyLocationButton() {
        Location currentLocation = BookingRequest.getInstance().currentLocation;
        // Ignores the tap when the booking's current location is invalid.
        if (AppUtils6.isInvalidLocation(currentLocation)) return;
        mapController.moveToLatLng(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The zoom comes from an intent float extra only when an address was passed. Otherwise, or
        // when that zoom is 0 or less, the controller's zoom is used, replaced by 14.5 unless it
        // is above 10. For example, a current zoom of 3 becomes 14.5 and a zoom of 16 is kept; the
        // negated test also sends NaN to 14.5.
        float zoomLevel = 0;
        if (getIntent() != null && getIntent().hasExtra(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern()))
            zoomLevel = getIntent().getFloatExtra(decodeString(getResources().getString(R.string.vmb20_flight_changed_note).substring(1, 2).codePointAt(0) + 23,
                    null, null, new byte[]{}).intern(), 0);
        if (zoomLevel <= 0) {
            zoomLevel = this.mapController.getZoom();
            if (!(zoomLevel > 10)) zoomLevel = 14.5f;
        }
        // Prefers the passed-in address; with no usable address and no valid current location, the
        // camera stays where it is.
        if (this.selectedAddress != null && this.selectedAddress.hasCoordinates()) {
            this.mapController.moveToLatLngZoom(new LatLng(selectedAddress.latitude, selectedAddress.longitude), zoomLevel);
        } else {
            Location currentLocation = BookingRequest.getInstance().currentLocation;
            if (!AppUtils6.isInvalidLocation(currentLocation)) {
                LatLng currLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                this.mapController.moveToLatLngZoom(currLatLng, zoomLevel);
            }
        }
        // The camera listeners are set only here, so lookups start after the map exists.
        this.mapController.getMap().setOnCameraMoveStartedListener(this);
        this.mapController.getMap().setOnCameraIdleListener(this);
    }

    @Override
    public void onCameraIdle() {
        // Once the camera settles, the centre target goes to the searcher, whose result reaches
        // the callback built in onCreate.
        if (this.addressFinder != null) this.addressFinder.updateLocation(this.mapController.getMap().getCameraPosition().target);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // A new drag discards anything queued on the searcher's handler, such as a lookup for the
        // previous position.
        if (this.addressFinder != null && this.addressFinder.handler != null) this.addressFinder.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        // Clears the handler and nulls the callback and listener so the searcher keeps no
        // references back to this activity after destroy.
        if (this.addressFinder != null) {
            if (this.addressFinder.handler != null) {
                this.addressFinder.handler.removeCallbacksAndMessages(null);
                this.addressFinder.handler = null;
            }
            this.addressFinder.callback = null;
            this.addressFinder.listener = null;
            this.addressFinder = null;
        }
        if (this.mapController != null) {
            this.mapController.clearReferences();
            this.mapController = null;
        }
        this.selectedAddress = null;
        super.onDestroy();
    }

    public final void onPrimaryAction() {
    }

    public final void onSecondaryAction() {
    }

    // giai ma chuoi: lay ky tu trong bang theo thu tu nguoc cua mang dau vao
    private static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
        int index = 0;
        // The static flags choose the branch, not which arrays are null; every caller passes null
        // for chars and codes and relies on useBytes being checked first.
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            while (index < length) {
                // Output position i reads input from the end; a byte entry adds the offset to form
                // the table index, while the char and int branches subtract it, and charShift is
                // then taken from the table value.
                result[index] = (char) (charTable[bytes[length - 1 - index] + offset] - charShift);
                index++;
            }
            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            while (index < length) {
                result[index] = (char) (charTable[chars[length - 1 - index] - offset] - charShift);
                index++;
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            result[index] = (char) (charTable[codes[length - 1 - index] - offset] - charShift);
        }
        return new String(result);
    }

    private static boolean useBytes = true;
    private static int charShift = 196;
    private static char[] charTable = {};
    private static boolean useChars = true;
}
