/*
 * Shows one flight on a Google map. onCreate parses the flight from a JSON intent extra into
 * flightInfo, sets up the toolbar and requests the map fragment asynchronously; onMapReady later
 * draws everything from that shared flightInfo. The map gets departure and arrival markers, a
 * plane marker at the current position when one is known, a geodesic route polyline and two fixed
 * labelled markers whose icons come from createMarkerBitmap. A marker click listener matches the
 * tapped position against the same coordinates and opens a DetailSheetDialog for that point.
 * Intent keys, date patterns, status values and the sentinel are produced at runtime by
 * decodeString and decodeMarkerString.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import com.google.gson.GsonBuilder;

/**
 * Relies on TicketBaseActivity for the inherited toolbar, context and initToolbar members, and
 * receives the map through getMapAsync(this).
 */
public class FlightMapActivity extends TicketBaseActivity implements OnMapReadyCallback {
    /**
     * Static values mixed into every character decodeString returns; changing any of them changes
     * every string it produces, including the intent extra keys.
     */
    private static char keyChar = '\u1503';
    private static long keyLong;
    private static int keyInt;
    /**
     * Assigned in onMapReady only after all four endpoint sentinel checks pass, so an early return
     * leaves it null.
     */
    private GoogleMap map;
    /**
     * Parsed once in onCreate when the intent carries the flight extra; onMapReady and the marker
     * click listener read its coordinates, names, dates and status from here.
     */
    private FlightDetailInfoEntity flightInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_tracking_map);
        // The flight is parsed only when the extra is present; otherwise flightInfo stays null and
        // the toolbar keeps its generic title.
        if (getIntent().hasExtra(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 18772), new char[]{}, getPackageName().length() - 20).intern())) {
            FontManager fontManager = FontManager.getInstance();
            // The Gson instance on the FontManager singleton is created on first use and then
            // reused by every later caller.
            if (fontManager.fontSource == null) {
                fontManager.fontSource = new GsonBuilder().create();
            }
            // Gson maps the JSON string extra onto FlightDetailInfoEntity; the key for the lookup
            // comes from a second decodeString call with its own inputs.
            this.flightInfo = fontManager.fontSource.fromJson(getIntent().getStringExtra(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(2) + 18683), new char[]{}, getResources().getString(R.string.vt_huong_dan_mua_ve).substring(0, 1).codePointAt(0) - 72).intern()), FlightDetailInfoEntity.class);
        }
        // Templates 05 and 07 get toolbar variant 0, every other template gets variant 1.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue())
                || TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
            initToolbar(0);
        } else {
            initToolbar(1);
        }
        this.toolbar.setNavigationMode(-1);
        // Generic title first; it is replaced below by the flight designator when flightInfo was
        // parsed.
        this.toolbar.setTitle(context.getResources().getString(R.string.tim_kiem_chuyen_bay));
        this.toolbar.setStyle(ToolbarController.ToolbarStyle.oneText);
        if (this.flightInfo != null) {
            // The leading empty string forces string concatenation, so code AB and number 123 give
            // AB123; a null field shows as the text null.
            this.toolbar.setTitle("" + this.flightInfo.airlineCode + this.flightInfo.flightNumber);
        }
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // The same sentinel is later compared with the current position, which may be absent,
        // unlike the four endpoint coordinates checked here.
        String sentinel = decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 40105), new char[]{}, getPackageName().length() - 622719366).intern();
        // Nothing is drawn when a departure or arrival coordinate carries the sentinel value
        if (sentinel.equals(this.flightInfo.otherData.departureLatitude)) {
            return;
        }
        if (sentinel.equals(this.flightInfo.otherData.departureLongitude)) {
            return;
        }
        if (sentinel.equals(this.flightInfo.otherData.arrivalLatitude)) {
            return;
        }
        if (sentinel.equals(this.flightInfo.otherData.arrivalLongitude)) {
            return;
        }
        // The map is stored only from here on, after every endpoint coordinate has passed the
        // sentinel check.
        this.map = googleMap;
        if (googleMap != null) {
            // Applies the map style JSON held in the raw mapdata resource.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapdata));
        }
        // Registered before any marker is added; clicks are matched by exact LatLng equality,
        // which works because the markers below are placed at the same parsed doubles.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            private static int markerKeyInt;
            private static char markerKeyChar = '\ua617';
            private static long markerKeyLong;

            @Override
            public final boolean onMarkerClick(Marker marker) {
                // The listener rebuilds the sentinel with its own decoder and keys, then compares
                // it with the stored coordinate strings before parsing any of them.
                String sentinel = decodeMarkerString(new char[]{}, new char[]{}, '\u0f83', new char[]{}, 623197270).intern();
                if (marker != null) {
                    LatLng position = marker.getPosition();
                    // One formatter, built from a decoded pattern, parses both the departure and
                    // the arrival date.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decodeMarkerString(new char[]{}, new char[]{}, '\u0ce4', new char[]{}, 0).intern());
                    if (!sentinel.equals(FlightMapActivity.this.flightInfo.otherData.departureLatitude)
                            && !sentinel.equals(FlightMapActivity.this.flightInfo.otherData.departureLongitude)) {
                        LatLng latLng = new LatLng(Double.parseDouble(FlightMapActivity.this.flightInfo.otherData.departureLatitude), Double.parseDouble(FlightMapActivity.this.flightInfo.otherData.departureLongitude));
                        // Exact double comparison is enough here: the marker came from the same
                        // strings, so parsing them again yields identical values.
                        if (position.longitude == latLng.longitude && position.latitude == latLng.latitude) {
                            ArrayList arrayList = new ArrayList();
                            Date date;
                            try {
                                // On a parse failure the error is reported and date stays null,
                                // and that null is still passed on to formatDate below.
                                date = simpleDateFormat.parse(FlightMapActivity.this.flightInfo.departDate);
                            } catch (Exception e) {
                                StringDiagnostics.reportError(decodeMarkerString(new char[]{}, new char[]{}, '\u8f62', new char[]{}, 0).intern(), e.toString());
                                date = null;
                            }
                            // Builds one DetailEntity of template type 1: departure name as label,
                            // airport name as value, the date string converted between two decoded
                            // patterns as time, and the parsed date formatted as description.
                            arrayList.add(new DetailEntity.builder(FlightMapActivity.this.flightInfo.departName).value(FlightMapActivity.this.flightInfo.departAirportName).setTime(DateUtils4.convertDate(FlightMapActivity.this.flightInfo.departDate, decodeMarkerString(new char[]{}, new char[]{}, '\u0ce4', new char[]{}, 0).intern(), decodeMarkerString(new char[]{}, new char[]{}, '\udd5b', new char[]{}, -175380561).intern())).desc(DateUtils4.formatDate(date, decodeMarkerString(new char[]{}, new char[]{}, '\uc37d', new char[]{}, 0).intern(), FlightMapActivity.this)).setTemplateType(1).build());
                            FlightMapActivity flightMapActivity = FlightMapActivity.this;
                            // Each matching click creates and shows a new sheet titled with the
                            // departure label.
                            new DetailSheetDialog(flightMapActivity, arrayList, flightMapActivity.getString(R.string.vmb20_Khoi_hanh)).show();
                        }
                    }
                    if (!sentinel.equals(FlightMapActivity.this.flightInfo.otherData.departureLatitude) && !sentinel.equals(FlightMapActivity.this.flightInfo.otherData.departureLongitude)) {
                        LatLng latLng2 = new LatLng(Double.parseDouble(FlightMapActivity.this.flightInfo.otherData.arrivalLatitude), Double.parseDouble(FlightMapActivity.this.flightInfo.otherData.arrivalLongitude));
                        // Arrival match: the same sheet shape as for departure, built from the
                        // arrival fields and titled with the destination label.
                        if (position.longitude == latLng2.longitude && position.latitude == latLng2.latitude) {
                            ArrayList arrayList2 = new ArrayList();
                            Date date2;
                            try {
                                date2 = simpleDateFormat.parse(FlightMapActivity.this.flightInfo.arrivalDate);
                            } catch (Exception e2) {
                                StringDiagnostics.reportError(decodeMarkerString(new char[]{}, new char[]{}, '\u8f62', new char[]{}, 0).intern(), e2.toString());
                                date2 = null;
                            }
                            arrayList2.add(new DetailEntity.builder(FlightMapActivity.this.flightInfo.arrivalName).value(FlightMapActivity.this.flightInfo.arrivalAirportName).setTime(DateUtils4.convertDate(FlightMapActivity.this.flightInfo.arrivalDate, decodeMarkerString(new char[]{}, new char[]{}, '\u0ce4', new char[]{}, 0).intern(), decodeMarkerString(new char[]{}, new char[]{}, '\udd5b', new char[]{}, -175380561).intern())).desc(DateUtils4.formatDate(date2, decodeMarkerString(new char[]{}, new char[]{}, '\uc37d', new char[]{}, 0).intern(), FlightMapActivity.this)).setTemplateType(1).build());
                            FlightMapActivity flightMapActivity2 = FlightMapActivity.this;
                            new DetailSheetDialog(flightMapActivity2, arrayList2, flightMapActivity2.getString(R.string.vmb20_lable_DiemDen)).show();
                        }
                    }
                    if (!sentinel.equals(FlightMapActivity.this.flightInfo.otherData.departureLatitude) && !sentinel.equals(FlightMapActivity.this.flightInfo.otherData.departureLongitude)) {
                        // Plane match: parses the current coordinates again and compares them with
                        // the tapped position.
                        LatLng latLng3 = new LatLng(Double.parseDouble(FlightMapActivity.this.flightInfo.currentLatitude), Double.parseDouble(FlightMapActivity.this.flightInfo.currentLongitude));
                        if (position.latitude == latLng3.latitude && position.longitude == latLng3.longitude) {
                            ArrayList arrayList3 = new ArrayList();
                            // Five rows of template type 2: airline, route as departure name plus
                            // a decoded separator plus arrival name, altitude, horizontal speed
                            // and aircraft name.
                            arrayList3.add(new DetailEntity.builder(FlightMapActivity.this.getString(R.string.vmb20_airlines_class)).value(FlightMapActivity.this.flightInfo.airlineName).setTemplateType(2).build());
                            StringBuilder sb = new StringBuilder();
                            sb.append(FlightMapActivity.this.flightInfo.departName);
                            sb.append(decodeMarkerString(new char[]{}, new char[]{}, '\u0ac7', new char[]{}, -2044555426).intern());
                            sb.append(FlightMapActivity.this.flightInfo.arrivalName);
                            arrayList3.add(new DetailEntity.builder(FlightMapActivity.this.getString(R.string.vmb20_flight_segment)).value(sb.toString()).setTemplateType(2).build());
                            arrayList3.add(new DetailEntity.builder(FlightMapActivity.this.getString(R.string.vmb20_do_cao)).value(FlightMapActivity.this.flightInfo.currentAltitude).setTemplateType(2).build());
                            arrayList3.add(new DetailEntity.builder(FlightMapActivity.this.getString(R.string.vmb20_speed)).value(FlightMapActivity.this.flightInfo.speedHorizontal).setTemplateType(2).build());
                            arrayList3.add(new DetailEntity.builder(FlightMapActivity.this.getString(R.string.vmb20_airline_type)).value(FlightMapActivity.this.flightInfo.aircraftName).setTemplateType(2).build());
                            FlightMapActivity flightMapActivity3 = FlightMapActivity.this;
                            new DetailSheetDialog(flightMapActivity3, arrayList3, flightMapActivity3.getString(R.string.vmb20_thong_tin_may_bay)).show();
                        }
                    }
                }
                // Returning false keeps the map's default marker handling, such as centering on
                // the marker and opening its info window, after the sheet opens.
                return false;
            }

            // Decodes an obfuscated string constant with this listener's key values.
            private static String decodeMarkerString(char[] data, char[] seed, char key, char[] state, int offset) {
                // Same steps as decodeString but mixes in this listener's static key values
                // instead of the activity's; inputs are cloned so the caller's arrays are never
                // changed.
                char[] stateCopy = (char[]) state.clone();
                char[] seedCopy = (char[]) seed.clone();
                stateCopy[0] = (char) (key ^ stateCopy[0]);
                seedCopy[2] += (char) offset;
                int length = data.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    KeyScheduler.step(stateCopy, seedCopy, index);
                    // The state slot rotates with the index: index 0 reads slot 3, index 1 slot 0,
                    // index 4 slot 3 again; the XOR result is narrowed back to a char.
                    result[index] = (char) (data[index] ^ stateCopy[(index + 3) % 4] ^ markerKeyLong ^ markerKeyInt ^ markerKeyChar);
                }
                return new String(result);
            }
        });
        // Both endpoints already passed the sentinel check, so these are parsed only after the
        // listener is in place.
        LatLng latLng = new LatLng(Double.parseDouble(this.flightInfo.otherData.departureLatitude), Double.parseDouble(this.flightInfo.otherData.departureLongitude));
        LatLng latLng2 = new LatLng(Double.parseDouble(this.flightInfo.otherData.arrivalLatitude), Double.parseDouble(this.flightInfo.otherData.arrivalLongitude));
        // atan2 of the longitude and latitude differences (departure minus arrival) plus 90
        // degrees: departure (10,106) and arrival (21,105) give atan2(1,-11) ≈ 174.8°, plus 90 ≈
        // 264.8°.
        double bearing = Math.toDegrees(Math.atan2(latLng.longitude - latLng2.longitude, latLng.latitude - latLng2.latitude) + 1.5707963267948966d);
        // atan2 plus 90 spans (-90, 270], so negatives are wrapped: atan2 = -135 gives -45, which
        // becomes 315, keeping the rotation within [0, 360).
        if (bearing < 0.0d) {
            bearing += 360.0d;
        }
        float f2 = (float) bearing;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(this.flightInfo.departName).snippet(this.flightInfo.departCode);
        // Departure and arrival share the same icon and 0.8 alpha; only position, title and
        // snippet differ.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(TicketUtils.drawableToBitmap(this, R.drawable.vmb20_source)));
        markerOptions.alpha(0.8f);
        MarkerOptions markerOptions2 = new MarkerOptions();
        markerOptions2.position(latLng2);
        markerOptions2.title(this.flightInfo.arrivalName).snippet(this.flightInfo.arrivalCode);
        markerOptions2.icon(BitmapDescriptorFactory.fromBitmap(TicketUtils.drawableToBitmap(this, R.drawable.vmb20_source)));
        markerOptions2.alpha(0.8f);
        MarkerOptions markerOptions3 = null;
        LatLng latLng3 = null;
        // A plane marker is built only when both current coordinates differ from the sentinel;
        // otherwise latLng3 and markerOptions3 stay null.
        if (!sentinel.equals(this.flightInfo.currentLatitude) && !sentinel.equals(this.flightInfo.currentLongitude)) {
            latLng3 = new LatLng(Double.parseDouble(this.flightInfo.currentLatitude), Double.parseDouble(this.flightInfo.currentLongitude));
            MarkerOptions markerOptions4 = new MarkerOptions();
            markerOptions4.position(latLng3);
            markerOptions4.icon(BitmapDescriptorFactory.fromBitmap(TicketUtils.drawableToBitmap(this, R.drawable.ic_plane_1)));
            markerOptions4.alpha(0.8f);
            // Rotated by the computed bearing, anchored at its center and raised to z-index 100,
            // above the endpoint markers at the default z-index.
            markerOptions4.rotation(f2);
            markerOptions4.zIndex(100.0f);
            markerOptions4.anchor(0.5f, 0.5f);
            markerOptions3 = markerOptions4;
        }
        ArrayList arrayList = new ArrayList();
        PolylineOptions polylineOptions = new PolylineOptions();
        // Three decoded status values draw a direct two-point line from departure to arrival.
        if (!StringUtils.isEmpty(this.flightInfo.flightStatus) && (this.flightInfo.flightStatus.equals(decodeString(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vt_Thong_tin_xuat_hoa_don).substring(11, 12).length() + 62240), new char[]{}, getResources().getString(R.string.vxr_trip_list).substring(4, 5).codePointAt(0) - 2104692809).intern())
                || this.flightInfo.flightStatus.equals(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 24738), new char[]{}, getPackageName().length() - 975001100).intern()))
                || this.flightInfo.flightStatus.equals(decodeString(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vxp_trang_thai_giao_dich_khong_hop_le).substring(13, 14).length() + 48071), new char[]{}, getResources().getString(R.string.Error_Timeout).substring(53, 55).length() - 338167466).intern())) {
            arrayList.add(latLng);
            arrayList.add(latLng2);
        } else if (!StringUtils.isEmpty(this.flightInfo.flightStatus) && (this.flightInfo.flightStatus.equals(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 44451), new char[]{}, getPackageName().codePointAt(6) + 795584876).intern())
                || this.flightInfo.flightStatus.equals(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 33532), new char[]{}, getResources().getString(R.string.first_state_taxi).substring(11, 12).length() + 1981571420).intern()))) {
            arrayList.add(latLng);
            arrayList.add(latLng3);
            markerOptions2.zIndex(100.0f);
            markerOptions2.anchor(0.5f, 0.5f);
            arrayList.add(latLng2);
        } else if (!StringUtils.isEmpty(this.flightInfo.flightStatus)) {
            // Every remaining case, with or without a status, draws departure to arrival; both
            // branches of the upper-cased comparison add the same two points.
            if (this.flightInfo.flightStatus.toUpperCase().equals(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(16) + 4665), new char[]{}, getResources().getString(R.string.get_trip_detail_fail_alert).substring(18, 19).length() - 818597695).intern())
                    || this.flightInfo.flightStatus.toUpperCase().equals(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 63372), new char[]{}, getResources().getString(R.string.vmb20_not_found).substring(6, 7).codePointAt(0) - 99).intern())) {
                arrayList.add(latLng);
                arrayList.add(latLng2);
            } else {
                arrayList.add(latLng);
                arrayList.add(latLng2);
            }
        } else {
            arrayList.add(latLng);
            arrayList.add(latLng2);
        }
        polylineOptions.addAll(arrayList);
        // Width is in screen pixels, the color comes from the vmb20_line_map theme attribute, and
        // geodesic makes long legs follow the great circle.
        polylineOptions.width(20.0f);
        polylineOptions.color(TicketUtils.getThemeAttrData(this, R.attr.vmb20_line_map));
        polylineOptions.geodesic(true);
        // Two fixed positions, independent of the flight, each get a centered z-index-100 marker
        // whose icon is rendered from the custom layout with its string resource label.
        LatLng latLng4 = new LatLng(10.724243d, 115.825253d);
        LatLng latLng5 = new LatLng(16.123049d, 112.51571d);
        MarkerOptions markerOptions5 = new MarkerOptions();
        markerOptions5.position(latLng5);
        markerOptions5.zIndex(100.0f);
        markerOptions5.anchor(0.5f, 0.5f);
        markerOptions5.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(this, R.drawable.ic_truong_sa, getString(R.string.vmb20_quan_dao_hoang_sa))));
        MarkerOptions markerOptions6 = new MarkerOptions();
        markerOptions6.position(latLng4);
        markerOptions6.zIndex(100.0f);
        markerOptions6.anchor(0.5f, 0.5f);
        markerOptions6.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(this, R.drawable.ic_truong_sa, getString(R.string.vmb20_quan_dao_truong_sa))));
        // Keeping the map north-up under gestures keeps the plane's rotation, computed from the
        // coordinates, aligned with the drawn route.
        this.map.getUiSettings().setRotateGesturesEnabled(false);
        if (markerOptions3 != null) {
            // The plane goes first and opens its info window straight away.
            this.map.addMarker(markerOptions3).showInfoWindow();
        }
        this.map.addMarker(markerOptions2);
        this.map.addMarker(markerOptions);
        this.map.addPolyline(polylineOptions);
        this.map.addMarker(markerOptions6);
        this.map.addMarker(markerOptions5);
        if (latLng3 != null) {
            // The camera centers on the plane at zoom 6 only when a current position exists;
            // otherwise the default camera stays.
            this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng3, 6.0f));
        }
        // Camera idle events go to a listener whose handler is empty.
        this.map.setOnCameraIdleListener(new MapCameraIdleListener());
    }

    /**
     * Renders custom_marker_layout offscreen into a bitmap: inflates it, sets the image and name
     * text, then measures, lays out and draws it onto an ARGB_8888 canvas. The view is never
     * attached to a window, so measure and layout must run by hand before drawing.
     */
    private Bitmap createMarkerBitmap(Context context, int i, String str) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.custom_marker_layout, (ViewGroup) null);
        ((AppCompatImageView) inflate.findViewById(R.id.user_dp)).setImageResource(R.drawable.ic_truong_sa);
        ((TextView) inflate.findViewById(R.id.name)).setText(str);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Spec 0 is UNSPECIFIED, so the view takes its content size; layout then uses that
        // measured width and height.
        inflate.measure(0, 0);
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
        inflate.buildDrawingCache();
        // The bitmap matches the measured size; Bitmap.createBitmap throws if either dimension is
        // zero.
        Bitmap createBitmap = Bitmap.createBitmap(inflate.getMeasuredWidth(), inflate.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = inflate.getBackground();
        // The background is painted first when present, then the view tree on top of it.
        if (background != null) {
            background.draw(canvas);
        }
        inflate.draw(canvas);
        return createBitmap;
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base activity.
        super.onDestroy();
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] data, char[] seed, char key, char[] state, int offset) {
        // Works on clones so the callers' arrays stay untouched; the key is XORed into state slot
        // 0 and the offset added to seed slot 2 before the loop.
        char[] stateCopy = (char[]) state.clone();
        char[] seedCopy = (char[]) seed.clone();
        stateCopy[0] = (char) (key ^ stateCopy[0]);
        seedCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // KeyScheduler.step advances the state for each index before the char is XORed with
            // state[(index + 3) % 4] and all three static keys; the output has the same length as
            // data.
            KeyScheduler.step(stateCopy, seedCopy, index);
            result[index] = (char) (data[index] ^ stateCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }
}
