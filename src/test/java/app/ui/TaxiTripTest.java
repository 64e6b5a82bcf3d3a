package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.util.Pair;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Taxi pieces that run before the screens' hidden strings: the trip history status, the voucher detail rows, the search bias. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaxiTripTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String status(String json) {
        return new Gson().fromJson(json, Trip.class).getLocalizedStatus(context);
    }

    // Trip history (a row's status): a trip read by Gson is labelled by its status, a cancelled one by who cancelled it.
    @Test
    public void tripStatusLabelFollowsStatusAndWhoCancelled() {
        assertEquals(context.getString(R.string.dat_xehientai), status("{\"status\":3}"));
        assertEquals(context.getString(R.string.trip_history_status_success), status("{\"status\":7}"));
        assertEquals(context.getString(R.string.da_huy_taixe),
                status("{\"status\":8,\"cancelByDriver\":true,\"cancelByCallCenter\":true}"));
        assertEquals(context.getString(R.string.da_huy_tongdai),
                status("{\"status\":8,\"cancelByCallCenter\":true,\"cancelByPartner\":true}"));
        assertEquals(context.getString(R.string.cancel_by_customer_care), status("{\"status\":8,\"cancelByPartner\":true}"));
        assertEquals(context.getString(R.string.da_huy_khachhang), status("{\"status\":8}"));
    }

    // Voucher detail: each condition of the voucher is a row with its label and its value (views bound by @FindViewer).
    @Test
    public void voucherConditionRowShowsItsLabelAndValue() {
        VoucherConditionAdapter adapter = new VoucherConditionAdapter();
        adapter.items.add(new Pair<>("Loai xe", "4 cho"));
        VoucherConditionAdapter.ConditionViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals(1, adapter.getItemCount());
        assertEquals("Loai xe", holder.ivcLabel.getText().toString());
        assertEquals("4 cho", holder.ivcInfo.getText().toString());
    }

    // Address search: the autocomplete is biased to a box around the user's location; with no location, no bias.
    @Test
    public void addressSearchIsBiasedAroundTheUserOnlyWhenLocated() {
        BookingRequest request = new BookingRequest();
        assertNull(request.buildLocationBias());

        request.currentLocation = new Location("gps");
        request.currentLocation.setLatitude(21.03);
        request.currentLocation.setLongitude(105.85);
        RectangularBounds bounds = (RectangularBounds) request.buildLocationBias();

        LatLng user = new LatLng(21.03, 105.85);
        assertTrue(bounds.getSouthwest().latitude < user.latitude && user.latitude < bounds.getNortheast().latitude);
        assertTrue(bounds.getSouthwest().longitude < user.longitude && user.longitude < bounds.getNortheast().longitude);
        assertEquals(user.latitude, (bounds.getSouthwest().latitude + bounds.getNortheast().latitude) / 2, 1e-3);
    }
}
