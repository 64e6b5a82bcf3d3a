/*
 * Shows a hotel's suggested tours, parsed in onCreate from two JSON intent extras, and lowers each
 * tour's remaining time once per second through a ReloadTask that posts itself again. The cancel
 * card opens CancelSuggestDialog and closes the screen when the dialog reports a positive result.
 * After the screen has been stopped, onResume fetches the tours again for the hotel's province and
 * id, using the shared search dates and filters. TourFetchCallback then refills the adapter or
 * shows the empty view. Tapping a tour fetches its details, and TourDetailCallback opens the
 * detail screen with them.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleza.entity.respon.HotelDetail;
import com.ralleza.entity.suggesttour.SuggestPackageForHotelDataEntity;
import com.ralleza.entity.suggesttour.SuggestTourDetailsEntity;
import com.brarador.Agribank3g.R;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class SuggestTourActivity extends BaseActivity5 {

    // Values mixed into every character decoded by decodeString()
    private static long decodeSeed;
    private static char decodeKey = '\u729d';
    private static int decodeSalt;

    RecyclerView toursList;
    FontAwareTextView emptyView;
    CardView cancelCard;

    private HotelDetail response;
    /**
     * Latest reloaded response: written in TourFetchCallback.onSuccess, then read by
     * TourFetchCallback.run on the UI thread.
     */
    SuggestPackageForHotelDataEntity suggestData;
    /**
     * The adapter, ReloadTask and TourItemClickHandler all read this list; positions passed to
     * onItemClick index into it.
     */
    List<SuggestPackageForHotelDataEntity.SuggestTourShortEntity> suggestTours;
    SuggestTourAdapter tourAdapter;
    // Set when the screen stops so the tour list is fetched again on resume
    private boolean reloadPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bh_activity_suggest_tour);

        ((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.bh_hoat_dong_de_xuat);
        // This screen hides the header's back icon; the cancel card below is its own way out.
        findViewById(R.id.ivBack1).setVisibility(View.GONE);

        // On API 21 and above, the status bar spacer gets the height returned by
        // DeviceUtils3.getSystemDimension; older versions keep the layout's own size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DeviceUtils3.getSystemDimension(this)));
        }

        initHeader();

        toursList = (RecyclerView) findViewById(R.id.rcvTours);
        emptyView = (FontAwareTextView) findViewById(R.id.tvEmpty);
        cancelCard = (CardView) findViewById(R.id.llCancel);

        cancelCard.setOnClickListener(new CancelClickListener(this));

        // The extra's key is built at run time by decodeString from the package name length and
        // characters of resource strings, so renaming the package or editing those strings changes
        // the key that is looked up.
        final String extrasJson = getIntent().getStringExtra(decodeString(new char[]{}, new char[]{},
            (char) (getPackageName().length() - 20), new char[]{},
            getResources().getString(R.string.vxp_quy_khach_vui_long_nhap_email_nhan_hoa_don)
                .substring(23, 24).codePointAt(0) - 32).intern());
        // A missing extra gives null here, and Class.cast passes null through unchanged.
        final Object parsedExtras = extrasJson != null
            ? jsonConverter.fromJson(new StringReader(extrasJson),
                    SuggestPackageForHotelDataEntity.class)
            : null;
        final SuggestPackageForHotelDataEntity packageData = (SuggestPackageForHotelDataEntity) SuggestPackageForHotelDataEntity.class.cast(parsedExtras);

        // The second extra holds the hotel detail; onResume later reads its provinceId and id for
        // the reload request.
        final String hotelDetailJson = getIntent().getStringExtra(decodeString(new char[]{}, new char[]{},
            (char) (getResources().getString(R.string.label_tracu).substring(2, 3).codePointAt(0) - 97),
            new char[]{},
            getResources().getString(R.string.cancel_this_book_success).substring(3, 4)
                .length() + 1488770868).intern());
        final Object parsedHotelDetail = hotelDetailJson != null
            ? jsonConverter.fromJson(new StringReader(hotelDetailJson), HotelDetail.class)
            : null;
        response = (HotelDetail) HotelDetail.class.cast(parsedHotelDetail);

        suggestTours = packageData.suggestTours;

        toursList.setLayoutManager(new LinearLayoutManager(this));
        tourAdapter = new SuggestTourAdapter(suggestTours, this, new TourItemClickHandler(this));
        toursList.setAdapter(tourAdapter);

        // The Handler is created on the main thread, so each countdown tick runs there one second
        // after the last.
        new Handler().postDelayed(new ReloadTask(this), 1000);
    }

    /**
     * Counts down the remaining time of every tour once per second.
     */
    private static final class ReloadTask implements Runnable {
        private SuggestTourActivity activity;

        ReloadTask(SuggestTourActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            try {
                for (SuggestPackageForHotelDataEntity.SuggestTourShortEntity tour
                        : activity.suggestTours)
                    tour.timeRemaining -= 1000;
                activity.tourAdapter.notifyDataSetChanged();
                // The next tick is posted only after the current one completes without an
                // exception, so any exception in the loop or the redraw ends the countdown.
                new Handler().postDelayed(new ReloadTask(activity), 1000);
            } catch (Exception ex) {}
        }
    }

    /**
     * Opens the cancel dialog and closes the screen once it is confirmed.
     */
    private static final class CancelClickListener implements View.OnClickListener, CancelSuggestDialog.CancelSuggestListener {
        private SuggestTourActivity activity;

        CancelClickListener(SuggestTourActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            final CancelSuggestDialog dialog = CancelSuggestDialog.newInstance();
            dialog.listener = this;
            dialog.show(activity.getSupportFragmentManager(), null);
        }

        @Override
        public final void onResult(boolean result) {
            // A false result leaves the screen open.
            if (result) {
                activity.finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // reloadPending is set only in onStop, so the first onResume after onCreate does not
        // fetch; a fetch runs only when the screen comes back after being stopped.
        if (reloadPending) {
            reloadPending = false;
            // Both dates are formatted with SimpleDateFormat patterns that decodeString builds
            // from resource and package-name values, and they are taken from the inherited
            // searchParams.
            final String fromDate = new SimpleDateFormat(decodeString(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.voucher_discount_3).substring(0, 6).length() - 6),
                new char[]{},
                getResources().getString(R.string.vmb20_label_contact).substring(0, 2)
                    .codePointAt(0) - 42).intern()).format(
                searchParams.dateRange.startDate);
            final String toDate = new SimpleDateFormat(decodeString(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.vmb20_dang_ky_hd_money).substring(11, 12)
                    .length() - 1),
                new char[]{},
                getPackageName().length() - 20).intern()).format(
                searchParams.dateRange.endDate);
            bookingApi.fetchSuggestTours(Integer.valueOf(response.provinceId), fromDate, toDate, response.id,
                searchParams.categoryId, searchParams.typeId, new TourFetchCallback(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the list as stale so that the next onResume fetches it again.
        reloadPending = true;
    }

    /**
     * Shows the reloaded tour list, or the empty view when no tour came back.
     */
    private static final class TourFetchCallback implements GpsLocator.ResponseCallback, Runnable {
        private SuggestTourActivity activity;

        private static boolean hasTours(SuggestPackageForHotelDataEntity data) {
            // Returns false for a null response, a null list or an empty list; each of these leads
            // to the empty view.
            return (data != null && data.suggestTours != null && data.suggestTours.size() > 0);
        }

        TourFetchCallback(SuggestTourActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onFailed(int code, String message, String rawJson, String endpoint) {

        }

        @Override
        public final void onSuccess(int code, String rawJson) {
            try {
                // A null body parses to null, and hasTours then picks the empty-view runnable.
                final Object parsed = rawJson != null
                    ? activity.jsonConverter.fromJson(new StringReader(rawJson),
                            SuggestPackageForHotelDataEntity.class)
                    : null;
                activity.suggestData = (SuggestPackageForHotelDataEntity) SuggestPackageForHotelDataEntity.class.cast(parsed);

                // Chooses the UI work: this object's run fills the list, and the inline runnable
                // shows only the empty view.
                activity.runOnUiThread(hasTours(activity.suggestData) ? this : new Runnable() {
                    @Override
                    public final void run() {
                        activity.emptyView.setVisibility(View.VISIBLE);
                        activity.cancelCard.setVisibility(View.GONE);
                        activity.toursList.setVisibility(View.GONE);
                    }
                });
            } catch (Exception ex) {}
        }

        @Override
        public final void run() {
            activity.emptyView.setVisibility(View.GONE);
            activity.cancelCard.setVisibility(View.VISIBLE);
            activity.toursList.setVisibility(View.VISIBLE);

            // Replaces the adapter's rows in place with the new tours, then asks it to redraw them
            // all.
            activity.tourAdapter.tours.clear();
            activity.tourAdapter.tours.addAll(activity.suggestData.suggestTours);
            activity.tourAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 18, only an OK result with data is passed on to this screen's caller
        // before it closes; other outcomes keep this screen open. Other request codes go to the
        // base class.
        if (requestCode == 18) {
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests the details of the tapped tour.
     */
    private static final class TourItemClickHandler implements SuggestTourAdapter.TourItemClickListener {
        private SuggestTourActivity owner;

        TourItemClickHandler(SuggestTourActivity activity) {
            this.owner = activity;
        }

        @Override
        public final void onItemClick(int i) {
            // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored.
            if (i >= 0) {
                final SuggestPackageForHotelDataEntity.SuggestTourShortEntity tour
                    = owner.suggestTours.get(i);
                final String fromDate = new SimpleDateFormat(decodeString(new char[]{}, new char[]{},
                    (char) (owner.getPackageName().length() - 20), new char[]{},
                    owner.getResources().getString(R.string.danhsachdiadiem).substring(12, 13)
                        .codePointAt(0) - 97).intern()).format(searchParams.dateRange.startDate);
                final String toDate = new SimpleDateFormat(decodeString(new char[]{}, new char[]{},
                    (char) (owner.getPackageName().codePointAt(1) - 111), new char[]{},
                    owner.getResources().getString(R.string.lable_ChiaSe).substring(1, 2)
                        .length() - 1).intern()).format(searchParams.dateRange.endDate);

                // The tapped tour is handed to the callback so that its ids can be copied into the
                // details response.
                owner.bookingApi.fetchTourDetails(tour.activityPackageId, fromDate,
                    toDate, tour.tourId, tour.tourAvailabilityId, tour.activityPackageId,
                    searchParams.typeId, new TourDetailCallback(owner, tour));
            }
        }
    }

    /**
     * Opens the details screen of a tour, or shows an error when they can't be read.
     */
    private static final class TourDetailCallback implements GpsLocator.ResponseCallback, Runnable {
        private SuggestTourActivity activity;
        private SuggestPackageForHotelDataEntity.SuggestTourShortEntity tour;

        TourDetailCallback(SuggestTourActivity activity,
                SuggestPackageForHotelDataEntity.SuggestTourShortEntity tour) {
            this.activity = activity;
            this.tour = tour;
        }

        @Override
        public final void onFailed(int code, String message, String rawJson, String endpoint) {
        }

        @Override
        public final void onSuccess(int code, String rawJson) {
            try {
                // A fresh Gson instance parses the response and also writes it back out.
                final Gson jc = new Gson();
                final Object parsed = rawJson != null
                    ? jc.fromJson(new StringReader(rawJson), SuggestTourDetailsEntity.class)
                    : null;
                SuggestTourDetailsEntity info = (SuggestTourDetailsEntity) SuggestTourDetailsEntity.class.cast(parsed);

                // The details carry the package and availability ids of the tapped list item, not
                // values from the response.
                info.activityPackageId = tour.activityPackageId;
                info.tourAvailabilityId = tour.tourAvailabilityId;

                // The merged details are serialized back to JSON and passed on to
                // ActivityNavigator.openSuggestTourDetail.
                ActivityNavigator.openSuggestTourDetail(activity,
                    info == null ? jc.toJson(JsonNull.INSTANCE) : jc.toJson(info, info.getClass()));
            } catch (Exception ex) {
                activity.runOnUiThread(this);
            }
        }

        @Override
        public final void run() {
            activity.showMessage((CharSequence) activity.getString(R.string.bh_co_loi_xay_ra));
        }
    }

    /**
     * Decodes a string constant; the seed and shift are computed by each caller.
     */
    private static String decodeString(char[] data, char[] state, char seed, char[] keys, int shift) {
        // Works on copies, so the caller's arrays stay unchanged and each call starts from the
        // same inputs.
        char[] keyCopy = (char[]) keys.clone();
        char[] stateCopy = (char[]) state.clone();
        // The seed is XORed into the first key slot, and the shift is added to state slot 2,
        // before any character is produced.
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) shift;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // CharCipher.advance updates the copied key and state for each index. The output
            // character is the input character XORed with one key slot and the three static
            // fields. The slot rotates by (index + 3) % 4, so index 0 uses slot 3, index 1 uses
            // slot 0, and index 4 uses slot 3 again.
            CharCipher.advance(keyCopy, stateCopy, index);
            result[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ decodeSeed ^ decodeSalt ^ decodeKey);
        }
        return new String(result);
    }
}
