package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.util.Pair;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.brarador.Agribank3g.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Taxi pieces that run before the screens' hidden strings: trip status, voucher rows, address search, saved places. */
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

    // Pick address on the map: while the map moves, a new address lookup waits for a move of 10 m or more, or the fifth move.
    @Test
    public void mapMovesUnderTenMetresWaitUntilTheFifth() {
        AddressSearcher searcher = new AddressSearcher(Robolectric.buildActivity(AddressSettingsActivity.class).get(), null, null);
        LatLng start = new LatLng(21.03, 105.85);
        searcher.updateLocation(start);
        assertEquals(start, searcher.location);

        searcher.updateLocation(new LatLng(21.03002, 105.85));
        assertEquals(start, searcher.location);
        LatLng far = new LatLng(21.0302, 105.85);
        searcher.updateLocation(far);
        assertEquals(far, searcher.location);

        LatLng small = far;
        for (int i = 1; i <= 5; i++) {
            small = new LatLng(far.latitude + i * 0.00001, far.longitude);
            searcher.updateLocation(small);
            assertEquals(i == 5 ? small : far, searcher.location);
        }
    }

    // Address settings: a saved place shows its own name (else the place name) and address, a tap hands it back;
    // the empty slot is the "add an address" row.
    @Test
    public void savedPlaceRowsShowCustomNameOrNameAndAnAddRow() {
        AddressSettingsActivity activity = Robolectric.buildActivity(AddressSettingsActivity.class).get();
        Place2 home = new Place2("Vincom", "72 Le Thanh Ton", 10.77, 106.70);
        home.customName = "Nha";
        Place2 shop = new Place2("Ben Thanh", "Le Loi", 10.77, 106.69);
        List<Place2> tapped = new ArrayList<>();
        boolean[] addTapped = {false};
        AddressAdapter2 adapter = new AddressAdapter2(activity, new ArrayList<>(Arrays.asList(home, shop, null)), tapped::add,
                () -> addTapped[0] = true);
        FrameLayout parent = new FrameLayout(activity);

        AddressAdapter2.AddressViewHolder first = (AddressAdapter2.AddressViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(first, 0);
        assertEquals("Nha", first.titleView.getText().toString());
        assertEquals("72 Le Thanh Ton", first.detailView.getText().toString());
        first.itemView.performClick();
        assertEquals(Arrays.asList(home), tapped);

        AddressAdapter2.AddressViewHolder second = (AddressAdapter2.AddressViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(second, 1);
        assertEquals("Ben Thanh", second.titleView.getText().toString());

        AddressAdapter2.AddressViewHolder add = (AddressAdapter2.AddressViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(add, 2);
        assertEquals(android.view.View.VISIBLE, add.addInfoLayout.getVisibility());
        assertEquals(android.view.View.GONE, add.infoLayout.getVisibility());
        add.itemView.performClick();
        assertTrue(addTapped[0]);
    }
}
