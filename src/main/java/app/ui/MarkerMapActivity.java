package app.ui;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brarador.Agribank3g.R;

/**
 * An activity that displays a Google map with a marker (pin) to indicate a particular location.
 */
public class MarkerMapActivity extends BaseBookingActivity implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener {

    private static char cipherKey = '\u0004';
    private static char[] cipherTable = {};
    private Double longitude;
    private Double latitude;

    @Override
    public boolean onMarkerClick(final Marker marker) {
        return false;
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        final LatLng latLng = new LatLng((double)this.latitude, (double)this.longitude);
        googleMap.addMarker(new MarkerOptions().position(latLng).title(this.getIntent().getStringExtra(decode((byte) (this.getResources().getString(R.string.flr_refund_transactions).substring(22, 26).length() + 54), new char[]{}, this.getResources().getString(R.string.lable_SoTienThanhToanToiThieu).substring(7, 8).length() + 6).intern())));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_v_x_r_item_location);
        this.initCountdown();
        final ToolbarController3 countdownHelper = this.countdownHelper;
        final String stringExtra = this.getIntent().getStringExtra(decode((byte) (this.getResources().getString(R.string.name_truyvanthe).substring(4, 5).codePointAt(0) + 26), new char[]{}, this.getResources().getString(R.string.Tong_gia_tri_hien_tai).substring(0, 1).codePointAt(0) - 77).intern());
        final Boolean enabled = AppSettings4.getInstance(this).upperCaseTitle;
        countdownHelper.activity.runOnUiThread(new TextUpdateRunnable(countdownHelper, enabled, stringExtra));
        this.countdownHelper.setMode(ToolbarController3.LoadingMode.oneText);
        this.latitude = Double.parseDouble(this.getIntent().getStringExtra(decode((byte) (this.getPackageName().length() + 55), new char[]{}, this.getResources().getString(R.string.softotp_title_ott).substring(0, 4).codePointAt(2) - 99).intern()));
        this.longitude = Double.parseDouble(this.getIntent().getStringExtra(decode((byte) (this.getPackageName().length() + 105), new char[]{}, this.getPackageName().codePointAt(9) - 42).intern()));
        ((SupportMapFragment)this.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    // Decodes character pairs through the substitution grid in cipherTable.
    private static String decode(final byte shift, final char[] input, int length) {
        final char[] table = cipherTable;
        final char key = cipherKey;
        final char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                final char first = input[index];
                final char second = input[index + 1];
                if (first == second) {
                    out[index] = (char) (first - shift);
                    out[index + 1] = (char) (second - shift);
                    continue;
                }
                final int firstRow = CharGrid.row(first, key);
                final int firstColumn = CharGrid.column(first, key);
                final int secondRow = CharGrid.row(second, key);
                final int secondColumn = CharGrid.column(second, key);
                if (firstColumn != secondColumn) {
                    if (firstRow == secondRow) {
                        final int firstShifted = CharGrid.shift(firstColumn, key);
                        final int secondShifted = CharGrid.shift(secondColumn, key);
                        out[index] = table[CharGrid.cell(firstRow, firstShifted, key)];
                        out[index + 1] = table[CharGrid.cell(secondRow, secondShifted, key)];
                    } else {
                        out[index] = table[CharGrid.cell(firstRow, secondColumn, key)];
                        out[index + 1] = table[CharGrid.cell(secondRow, firstColumn, key)];
                    }
                    continue;
                }
                final int firstShifted = CharGrid.shift(firstRow, key);
                final int secondShifted = CharGrid.shift(secondRow, key);
                out[index] = table[CharGrid.cell(firstShifted, firstColumn, key)];
                out[index + 1] = table[CharGrid.cell(secondShifted, secondColumn, key)];
            }
        }
        return new String(out);
    }
}
