/*
 * Shows one hotel on a Google map. onCreate reads the hotel as JSON from the launching intent,
 * converts it with the activity's jsonConverter and sets the header title. It then posts
 * MapSetupTask one second later, and that task attaches a map fragment whose callback is
 * onMapReady. onMapReady styles and bounds the map, places the hotel marker and two fixed icon
 * markers, zooms to the hotel and asks for location permission through MapReadyLocationCallback.
 * decodeString builds the intent extra keys and shares the static counters with the lifecycle
 * methods.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleza.entity.respon.HotelDetail;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brarador.Agribank3g.R;

import java.io.StringReader;

public class HotelMapActivity extends BaseActivity5 implements OnMapReadyCallback{

    /**
     * Set only in onMapReady and read by MapReadyLocationCallback, so it stays null until the
     * fragment reports the map ready.
     */
    GoogleMap map;
    private HotelDetail hotel;
    /**
     * startMarker and endMarker are built on the first onMapReady and reused afterwards, so their
     * bitmaps are decoded and scaled once per activity instance.
     */
    private MarkerOptions startMarker;
    private MarkerOptions endMarker;
    /**
     * Created on first use and connected by MapSetupTask, not here.
     */
    GoogleApiClient apiClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_map);
        Intent intent = getIntent();
        // The hotel is parsed only when this extra key is present. Otherwise hotel stays null, and
        // the screen gets no title and no map.
        if (intent.hasExtra(decodeString(new char[]{}, true, getResources().getString(R.string.vt_giam_gia).substring(1, 2).length() + 10, getResources().getString(R.string.amount_payment_hotel).substring(0, 1).codePointAt(0) - 3, getPackageName().codePointAt(3) - 41).intern())) {
            String jsonData = getIntent().getStringExtra(decodeString(new char[]{}, true, getPackageName().length() - 9, getPackageName().codePointAt(9) + 35, getResources().getString(R.string.Lai_lo).substring(2, 3).length() + 4).intern());
            // A null extra value gives a null hotel without calling the converter.
            this.hotel = (HotelDetail) HotelDetail.class.cast(jsonData == null ? null : this.jsonConverter.fromJson(new StringReader(jsonData), HotelDetail.class));
        }
        if (hotel != null) { 
            initHeader();
            // On API 21 and later, the status-bar placeholder gets full width and the height
            // returned by DeviceUtils3.getSystemDimension.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {  
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DeviceUtils3.getSystemDimension(this));
            findViewById(R.id.llStatusBar).setLayoutParams(params);
    }
            ((TextView) findViewById(R.id.tvHeaderTitle)).setText(localizedText(hotel.nameVi,hotel.name));
            // new Handler() binds to the looper of the thread running onCreate, which is the main
            // thread, so MapSetupTask runs there after 1000 ms.
            new Handler().postDelayed(new MapSetupTask(this), 1000L);
        }
        int count = counterA + 25;
        counterB = count % 128;
        if (count % 2 == 0) return;
        Object obj = null;
        obj.hashCode();
    }

    static int counterA=1;
    static int counterB;

    /**
     * Fills length chars from array. Each char is either key minus the element, shifted right by
     * shiftKey, or the element plus key minus shiftKey. The branch depends on the parity of
     * counterA + 13, and counterA does not change inside the loop. The result is then rotated left
     * by rotation and can be reversed.
     */
    private static String decodeString(char[] array, boolean reverse, int length, int key, int rotation) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int count = counterA + 13;
            counterB = count % 128;
            if (count % 2 != 0) {
                chars[index] = (char) (key - array[index]);
                chars[index] = (char) (chars[index] >> shiftKey);
                index += 17;
            } else {
                chars[index] = (char) (array[index] + key);
                chars[index] = (char) (chars[index] - shiftKey);
                index++;
            }
        }
        // Left rotation by copying: with length 5 and rotation 2, "abcde" becomes "cdeab", because
        // copy[0..1] lands at chars[3..4] and copy[2..4] lands at chars[0..2].
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        // Reverses the array in place of the original; "cdeab" becomes "baedc". The counter
        // updates in this loop do not affect the characters.
        if (reverse) {
            counterA = (counterB + 71) % 128;
            char[] reversed = new char[length];
            int pos = 0;
            while (pos < length) {
                counterA = (counterB + 79) % 128;
                reversed[pos] = chars[(length - pos) - 1];
                counterB = (counterA + 99) % 128;
                pos++;
            }
            chars = reversed;
        }
        return new String(chars);
    }

    /**
     * Called by the SupportMapFragment that MapSetupTask registered with this activity.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.gmap_style));

        // Keeps the camera target inside latitude 7.047079 to 23.357982 and longitude 102.1 to
        // 114.794332, and disallows zooming out below level 6.
        LatLngBounds BIENDONG = new LatLngBounds(new LatLng(7.047079, 102.1000), new LatLng(23.357982, 114.794332));
        map.setLatLngBoundsForCameraTarget(BIENDONG);
        map.setMinZoomPreference(6.0f);

        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        // The selected flag on this HotelDetail stops a second hotel marker from being added if
        // onMapReady runs again. The anchor of 0.5, 0.5 centres the marker icon on the
        // coordinates.
        if (!hotel.selected) {
            map.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(hotel.latitude), Double.parseDouble(hotel.longitude))).anchor(0.5f, 0.5f).zIndex(0));
            hotel.selected = true;
        }
        map.setOnMarkerClickListener(new NoOpMarkerClickListener());

        // The coordinates are strings, so Double.parseDouble throws NumberFormatException for
        // non-numeric text and NullPointerException for null.
        LatLng cam = new LatLng(Double.parseDouble(this.hotel.latitude), Double.parseDouble(this.hotel.longitude));
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(cam, 13);
        map.animateCamera(cameraUpdate);

        // The callback only switches on the my-location layer when a location is found. A failure
        // leaves the map unchanged.
        bookingApi.requester.requestLocationPermission(false, new MapReadyLocationCallback(this));

        if ((map != null)) {
            int count = counterB + 65;
            counterA = (count) % 128;
            if (startMarker == null) {
                Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bh_app_imgs_hoang_sa);
                // Icons are drawn at 65% of the resource size, truncated by the int cast. For
                // example, a 100x80 bitmap becomes 65x52.
                int width = (int) (bitmap.getWidth() * 0.65f);
                int height = (int) (bitmap.getHeight() * 0.65f);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                startMarker = new MarkerOptions().position(new LatLng(16.324494, 112.013775)).icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap));
            }
            if (endMarker == null) {
                Bitmap bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.bh_app_imgs_truong_sa);
                int width = (int) (bitmap2.getWidth() * 0.65f);
                int height = (int) (bitmap2.getHeight() * 0.65f);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap2, width, height, true);
                endMarker = new MarkerOptions().position(new LatLng(10.521766, 115.740844)).icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap));
            }
            // Both fixed markers are added on each onMapReady, reusing the same options objects.
            map.addMarker(startMarker);
            map.addMarker(endMarker);
        }
    }

    /**
     * Subtracted from or shifted out of each char in decodeString.
     */
    private static int shiftKey = 3;
}
