/*
 * Shows a list of bus trips (RouterEntity rows in a RecyclerView) that the user can sort by
 * departure time, fare after discount, or overall rating. onCreate binds the views and reads the
 * departure, arrival and start-time extras. When a trip-list extra key is present, it loads a
 * cached trip response from SecurePrefs, then sorts by departure time. Header buttons, the toolbar
 * action and row clicks open other screens through DetailNavigator. onActivityResult refills the
 * shared routers list, updates locations and date from the returned bundle, and sorts again. The
 * static guardSeq and guardTick values are rewritten throughout, and their parity picks between
 * branches.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.Respon.LocationVXRRespon;
import com.brarador.vexerelib.Entity.Respon.TripDetailRespon;
import com.brarador.vexerelib.Entity.Respon.TripListRespon;
import com.brarador.vexerelib.Entity.RouterEntity;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class TripListActivity2 extends BaseBookingActivity {
    /**
     * XORed into every character by decodeString, together with index times key.
     */
    private static long decodeKey = -7518553591980322535L;
    /**
     * Subtracted from every character by decodeStringReversed after the offset is added.
     */
    private static int decodeShift = 114;
    // Counters that pick between equivalent code paths
    static int guardSeq;

    private LinearLayout rateLayout;
    private Button editButton;
    AppCompatImageView fareIcon;
    private LinearLayout priceTicketLayout;
    AppCompatImageView priceBackground;
    TextView priceText;
    AppCompatImageView rateIcon;
    TextView rateText;
    AppCompatImageView rateBackground;
    AppCompatImageView runTimeBackground;
    /**
     * Passed to BusTripAdapter in onCreate and never reassigned here afterwards; every sort and
     * refresh clears, refills or reorders it in place, then calls notifyDataSetChanged.
     */
    ArrayList<RouterEntity> routers;
    AppCompatImageView runTimeIcon;
    TextView runTimeText;
    private RecyclerView recyclerView;
    private TextView startTimeText;
    private AppCompatImageView warningIcon;
    private RelativeLayout nullDataLayout;
    private LinearLayout runTimeLayout;
    /**
     * Direction for the next sortTrips call. sortTrips flips it after each sort, so repeated taps
     * on the run-time header alternate between earliest-first and latest-first.
     */
    boolean ascending = true;
    boolean enabled = true;
    /**
     * Gates the three sort-header click handlers; it starts true and no code in this class sets it
     * false.
     */
    boolean isLoaded = true;
    LocationVXRRespon.Location departureLocation;
    LocationVXRRespon.Location arrivalLocation;
    /**
     * Last start-time string taken from launch extras or a result bundle, mirrored into
     * startTimeText.
     */
    String startTimeValue;
    /**
     * Set only from a result bundle in onActivityResult; passed to the edit screen and returned on
     * back press when non-null.
     */
    private Date selectedDate;
    Re_BaseFlightEntity baseFlight;
    BusTripAdapter tripAdapter;
    private Button otherTripButton;
    private LocationInputPanel locationPanel;
    /**
     * Starts at 1 while guardSeq starts at 0, so the first parity checks depend on these initial
     * values.
     */
    static int guardTick = 1;

    /**
     * Restores the unselected look: price and rate backgrounds turn gray, the run-time background
     * is highlighted, and all three direction icons are hidden. Callers then restyle the header
     * they activate.
     */
    private void resetIcons() {
        guardTick = (guardSeq + 61) % 128;
        priceBackground.setImageDrawable(AppUtils4.getDrawable(this, R.drawable.bg_corner_radius_gray2));
        rateBackground.setImageDrawable(AppUtils4.getDrawable(this, R.drawable.bg_corner_radius_gray2));
        runTimeBackground.setImageDrawable(AppUtils4.getDrawable(this, R.drawable.bg_corner_radius_higlight2));
        rateIcon.setVisibility(View.INVISIBLE);
        runTimeIcon.setVisibility(View.INVISIBLE);
        fareIcon.setVisibility(View.INVISIBLE);
        guardSeq = (guardTick + 11) % 128;
        if (guardSeq % 2 != 0) {
            int trap = 32 / 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, otherwise every lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxr_trip_list);
        initCountdown();
        // Toolbar title is left empty here; the visible title comes from tv_title, upper-cased
        // when the upperCaseTitle setting is true.
        this.countdownHelper.setTitle("", AppSettings4.getInstance(this).upperCaseTitle);
        this.countdownHelper.setLoadingMode(ToolbarController3.LoadingMode.oneText);
        this.countdownHelper.setIcon(R.drawable.ic_header_filter);
        // May be null when the activity is started without extras; every extras-driven load below
        // sits under the null check near the end of onCreate.
        Bundle extras = getIntent().getExtras();
        this.routers = new ArrayList<>();
        // Location rows get empty click handlers, so tapping pickup, arrival or swap does nothing
        // on this screen.
        this.locationPanel = new LocationInputPanel(this, getWindow().getDecorView(), R.id.location) {
            public void onArrivalLayoutClick() {
            }

            public void onPickUpLayoutClick() {
            }

            public void onSwapClick() {
            }
        };
        findViewById(R.id.lnContent);
        this.warningIcon = (AppCompatImageView) findViewById(R.id.ivWarning);
        this.priceText = (TextView) findViewById(R.id.tvGiaVe);
        this.rateText = (TextView) findViewById(R.id.tvRate);
        this.runTimeText = (TextView) findViewById(R.id.tvGioChay);
        this.nullDataLayout = (RelativeLayout) findViewById(R.id.rlNullData);
        this.rateLayout = (LinearLayout) findViewById(R.id.lnRate);
        this.priceTicketLayout = (LinearLayout) findViewById(R.id.lnPriceTicket);
        this.runTimeLayout = (LinearLayout) findViewById(R.id.lnRunTime);
        this.otherTripButton = (Button) findViewById(R.id.btnOtherTrip);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.editButton = (Button) findViewById(R.id.btnEdit);
        this.startTimeText = (TextView) findViewById(R.id.tvStartTime);
        this.fareIcon = (AppCompatImageView) findViewById(R.id.iv_fare);
        this.runTimeIcon = (AppCompatImageView) findViewById(R.id.iv_run_time);
        this.runTimeBackground = (AppCompatImageView) findViewById(R.id.bgRunTime);
        this.priceBackground = (AppCompatImageView) findViewById(R.id.bgPrice);
        this.rateBackground = (AppCompatImageView) findViewById(R.id.bgRate);
        this.rateIcon = (AppCompatImageView) findViewById(R.id.iv_rate);
        // The adapter starts over the still-empty routers list; rows appear only after the cached
        // list is copied in and notifyDataSetChanged is called.
        this.tripAdapter = new BusTripAdapter(this.routers);
        LinearLayoutManager lm = new LinearLayoutManager(getApplicationContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(lm);
        this.recyclerView.setAdapter(this.tripAdapter);
        ((TextView) findViewById(R.id.tv_title)).setText(AppSettings4.getInstance(this).upperCaseTitle.booleanValue() ? getString(R.string.vxr_trip_list).toUpperCase() : getString(R.string.vxr_trip_list));
        ImageView imageView = this.warningIcon;
        int warningImage;
        // Chooses between two warning images by comparing the language setting with a key built by
        // decodeString.
        if (AppSettings4.getInstance(this).language.equals(decodeString(new char[]{}, getPackageName().codePointAt(1) + 39638).intern())) {
            guardSeq = (guardTick + 117) % 128;
            warningImage = R.drawable.vxr_image_canhbao;
        } else {
            warningImage = R.drawable.vxr_image_canhbaoe;
        }
        imageView.setImageResource(warningImage);
        // Swap button and divider are hidden, leaving the panel as a read-only display of the two
        // locations.
        this.locationPanel.swapButton.setVisibility(View.GONE);
        this.locationPanel.divider.setVisibility(View.GONE);
        // Both location fields are still null at this point; the extras block below sets the
        // labels again after parsing the real values.
        this.locationPanel.updatePickUpLabel(this.arrivalLocation);
        this.locationPanel.updateArrivalLabel(this.departureLocation);
        // Opens the trip-info editor with request EditInfoTrip; its result is handled in
        // onActivityResult, which may replace the locations, start time, date and trip list.
        this.editButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailNavigator.navigateForResult(TripListActivity2.this, TripListActivity2.this.departureLocation, TripListActivity2.this.arrivalLocation, TripListActivity2.this.selectedDate, TripListActivity2.this.baseFlight, ActivityCodes.CancelAction.EditInfoTrip, "start_trip");
            }
        });
        this.otherTripButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailNavigator.navigateForResult(TripListActivity2.this, TripListActivity2.this.departureLocation, TripListActivity2.this.baseFlight, ActivityCodes.CancelAction.EditInfoTrip);
            }
        });
        // Tapping a trip opens its detail screen with request TripDetail, passing the current
        // start-time label text.
        this.tripAdapter.seatListener = new BusTripAdapter.OnSeatClickListener() {
            public void onSeatSelected(RouterEntity router) {
                DetailNavigator.navigateToDetail(TripListActivity2.this, TripListActivity2.this.departureLocation, TripListActivity2.this.arrivalLocation, router, TripListActivity2.this.baseFlight, ActivityCodes.CancelAction.TripDetail, TripListActivity2.this.startTimeText.getText().toString());
            }
        };
        // Shows the text stored as the warning icon's tag; nothing is shown when no tag is set.
        this.tripAdapter.infoListener = new BusTripAdapter.OnInfoClickListener() {
            public void onInfoClicked(RouterEntity router) {
                String string = (String) TripListActivity2.this.warningIcon.getTag();
                if (string != null) {
                    TripListActivity2.this.showMessage(string);
                }
            }
        };
        // Delegates to sortTrips, which toggles direction on each tap.
        this.runTimeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (TripListActivity2.this.isLoaded) {
                    TripListActivity2.this.sortTrips();
                }
            }
        });
        // Highlights the price header and sorts fares lowest first. Unlike the time sort, this
        // never flips direction, so repeated taps keep the same order.
        this.priceTicketLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (TripListActivity2.this.isLoaded) {
                    TripListActivity2.this.resetIcons();
                    TripListActivity2.this.priceBackground.setImageDrawable(AppUtils4.getTintedDrawable(TripListActivity2.this, R.drawable.bg_corner_radius_higlight2, R.attr.colorPrimary));
                    TripListActivity2.this.fareIcon.setVisibility(View.VISIBLE);
                    TripListActivity2.this.rateText.setTextColor(TripListActivity2.this.getResources().getColor(R.color.vxr_gray));
                    TripListActivity2.this.runTimeText.setTextColor(TripListActivity2.this.getResources().getColor(R.color.vxr_gray));
                    TripListActivity2.this.priceText.setTextColor(TripListActivity2.this.getResources().getColor(R.color.vxr_white));
                    Collections.sort(TripListActivity2.this.routers, new Comparator<RouterEntity>() {
                        public int compare(RouterEntity router1, RouterEntity router2) {
                            int i;
                            int i2;
                            try {
                                // Fares are compared as integers parsed from the digits
                                // getOnlyNumber returns; a NullPointerException while reading
                                // either fare makes the pair compare as equal.
                                i = Integer.parseInt(PromotionChooseFragment.getOnlyNumber(router1.fareAfterDiscount));
                                i2 = Integer.parseInt(PromotionChooseFragment.getOnlyNumber(router2.fareAfterDiscount));
                            } catch (NullPointerException ex) {
                                return 0;
                            }
                            // Example: fares 150000 and 200000 give -1, so the 150000 trip is
                            // placed first.
                            if (i > i2) {
                                return 1;
                            }
                            if (i < i2) {
                                return -1;
                            }
                            return 0;
                        }
                    });
                    TripListActivity2.this.tripAdapter.notifyDataSetChanged();
                }
            }
        });
        // Highlights the rating header and sorts by rateOverall, lowest rating first.
        this.rateLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (TripListActivity2.this.isLoaded) {
                    TripListActivity2.this.resetIcons();
                    TripListActivity2.this.rateBackground.setImageDrawable(AppUtils4.getTintedDrawable(TripListActivity2.this, R.drawable.bg_corner_radius_higlight2, R.attr.colorPrimary));
                    TripListActivity2.this.rateIcon.setVisibility(View.VISIBLE);
                    TripListActivity2.this.priceText.setTextColor(TripListActivity2.this.getResources().getColor(R.color.vxr_gray));
                    TripListActivity2.this.runTimeText.setTextColor(TripListActivity2.this.getResources().getColor(R.color.vxr_gray));
                    TripListActivity2.this.rateText.setTextColor(TripListActivity2.this.getResources().getColor(R.color.vxr_white));
                    Collections.sort(TripListActivity2.this.routers, new Comparator<RouterEntity>() {
                        public int compare(RouterEntity router1, RouterEntity router2) {
                            // Each rateOverall must parse as a float, because this comparator
                            // catches nothing. Example: "4.5" against "3.8" returns 1, so the 3.8
                            // trip comes first.
                            if (Float.parseFloat(router1.rateOverall) > Float.parseFloat(router2.rateOverall)) {
                                return 1;
                            }
                            if (Float.parseFloat(router1.rateOverall) < Float.parseFloat(router2.rateOverall)) {
                                return -1;
                            }
                            return 0;
                        }
                    });
                    TripListActivity2.this.tripAdapter.notifyDataSetChanged();
                }
            }
        });
        if (extras != null) {
            guardTick = (guardSeq + 9) % 128;
            // The departure location arrives as JSON; Gson turns it into a Location and the pickup
            // label is refreshed with it.
            if (extras.containsKey(decodeString(new char[]{}, getPackageName().codePointAt(2) + 52038).intern())) {
                String json = extras.getString(decodeString(new char[]{}, getPackageName().length() + 52127).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                this.departureLocation = (LocationVXRRespon.Location) LocationVXRRespon.Location.class.cast(builder.create().fromJson(json, LocationVXRRespon.Location.class));
                this.locationPanel.updatePickUpLabel(this.departureLocation);
            }
            // Same JSON-to-Location step for the arrival location, refreshing the arrival label.
            if (extras.containsKey(decodeStringReversed(new char[]{}, true, getPackageName().codePointAt(16) - 105, getPackageName().length() + 160, getPackageName().codePointAt(10) - 64).intern())) {
                String json = extras.getString(decodeStringReversed(new char[]{}, true, getPackageName().codePointAt(18) - 46, getResources().getString(R.string.vxp_sofa).substring(0, 4).codePointAt(2) + 78, getResources().getString(R.string.trip_status_booked).substring(11, 12).codePointAt(0) - 31).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                this.arrivalLocation = (LocationVXRRespon.Location) LocationVXRRespon.Location.class.cast(builder.create().fromJson(json, LocationVXRRespon.Location.class));
                this.locationPanel.updateArrivalLabel(this.arrivalLocation);
            }
            // The start time is a plain string shown as-is in the header.
            if (extras.containsKey(decodeStringReversed(new char[]{}, true, getResources().getString(R.string.vmb20_pls_date_departure).substring(13, 14).codePointAt(0) - 27, getResources().getString(R.string.error_not_is_emb).substring(6, 7).length() + 179, getResources().getString(R.string.vmb20_change_transaction).substring(4, 5).length()).intern())) {
                this.startTimeValue = extras.getString(decodeStringReversed(new char[]{}, true, getResources().getString(R.string.error_trangthaikhonghoatdong).substring(14, 15).codePointAt(0) - 27, getResources().getString(R.string.bh_app_name).substring(0, 15).codePointAt(13) + 79, getResources().getString(R.string.vxr_lable_NhapMaThanhToan).substring(11, 12).length() + 0).intern());
                this.startTimeText.setText(this.startTimeValue);
            }
            // The extra only acts as a flag here. The trip list itself is read as JSON from
            // SecurePrefs, and a missing value falls back to the empty default, which Gson turns
            // into null, leading to the empty-data branch.
            if (extras.containsKey(decodeStringReversed(new char[]{}, false, getResources().getString(R.string.null_SoTienVayGocKhongDuocTrong).substring(19, 20).length() + 3, getResources().getString(R.string.vmb20_chon_hanh_khach_check_in).substring(0, 2).codePointAt(0) + 150, getPackageName().codePointAt(12) - 111).intern())) {
                Gson converter = new Gson();
                // SecurePrefs is created on first use and kept in the inherited prefs field for
                // later reads and writes.
                if (this.prefs == null) {
                    this.prefs = new SecurePrefs(this);
                }
                SecurePrefs prefStore = this.prefs;
                String key = decodeString(new char[]{}, getResources().getString(R.string.tvTenChuThe).substring(5, 6).length() + 28402).intern();
                TripListRespon tripListRespon = converter.fromJson(prefStore.prefs.getString(key, ""), TripListRespon.class);
                // Both the response and its data must be non-null before routerList is read;
                // otherwise the empty-data layout is shown.
                if (tripListRespon != null && tripListRespon.data != null) {
                    guardTick = (guardSeq + 33) % 128;
                    if (guardTick % 2 == 0) {
                        ArrayList<RouterEntity> routerList = tripListRespon.data.routerList;
                        ((TripListActivity2) null).hashCode();
                        // A null routerList shows the empty-data layout, styles the headers
                        // through sortTrips, and returns early. Returning also skips the final
                        // sortTrips call, so ascending is flipped only once.
                        if (routerList == null) {
                            this.nullDataLayout.setVisibility(View.VISIBLE);
                            sortTrips();
                            return;
                        }
                    } else if (tripListRespon.data.routerList == null) {
                        this.nullDataLayout.setVisibility(View.VISIBLE);
                        sortTrips();
                        return;
                    }
                    guardTick = (guardSeq + 53) % 128;
                    // Copies into the existing list instead of swapping references, so the adapter
                    // keeps working on the same list object.
                    this.routers.clear();
                    this.routers.addAll(tripListRespon.data.routerList);
                    this.tripAdapter.notifyDataSetChanged();
                    // An empty list keeps the empty-data layout visible; a non-empty one sets a
                    // visibility chosen by the parity of guardTick.
                    if (tripListRespon.data.routerList.size() != 0) {
                        guardTick = (guardSeq + 113) % 128;
                        int visibility = guardTick % 2 == 0 ? 99 : View.GONE;
                        this.nullDataLayout.setVisibility(visibility);
                    } else {
                        this.nullDataLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    this.nullDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // Initial sort by departure time. Because ascending starts true, trips come out earliest
        // first and ascending becomes false for the next tap.
        sortTrips();
    }

    @Override
    protected final void onToolbarAction() {
        // Opens the trip filter screen with request FilterTrip; a filtered list comes back through
        // onActivityResult.
        guardTick = (guardSeq + 63) % 128;
        if (guardTick % 2 == 0) {
            DetailNavigator.navigate(this, ActivityCodes.CancelAction.FilterTrip);
            int trap = 5 / 0;
        } else {
            DetailNavigator.navigate(this, ActivityCodes.CancelAction.FilterTrip);
        }
        guardSeq = (guardTick + 67) % 128;
        if (guardSeq % 2 != 0) {
            int trap = 80 / 0;
        }
    }

    @Override
    public void onBackPressed() {
        // The result intent carries only the values that are non-null: departure, arrival and
        // selected date, each stored with putObjectExtra.
        Intent intent = new Intent();
        if (this.departureLocation != null) {
            MessagingUtils.IntentCallable.putObjectExtra(decodeStringReversed(new char[]{}, true, getResources().getString(R.string.bh_co_loi_xay_ra).substring(39, 41).codePointAt(1) - 29, getResources().getString(R.string.bh_xep_hang_tu_thap_den_cao).substring(11, 12).codePointAt(0) + 152, getPackageName().codePointAt(16) - 107).intern(), this.departureLocation, intent);
        }
        if (this.arrivalLocation != null) {
            guardTick = (guardSeq + 27) % 128;
            String key;
            if (guardTick % 2 == 0) {
                // Both branches build the arrival key from the same package-name code point, but
                // combine it with 52037 using a different operator.
                key = decodeString(new char[]{}, getPackageName().codePointAt(5) % 52037);
            } else {
                key = decodeString(new char[]{}, getPackageName().codePointAt(5) + 52037);
            }
            MessagingUtils.IntentCallable.putObjectExtra(key.intern(), this.arrivalLocation, intent);
        }
        if (this.selectedDate != null) {
            guardTick = (guardSeq + 27) % 128;
            MessagingUtils.IntentCallable.putObjectExtra(decodeStringReversed(new char[]{}, true, getPackageName().length() - 15, getResources().getString(R.string.confirm_information).substring(15, 17).length() + 178, getResources().getString(R.string.image_is_not_okay).substring(8, 9).codePointAt(0) - 31).intern(), this.selectedDate, intent);
        }
        // Result code 0 is Activity.RESULT_CANCELED; the caller still receives the extras attached
        // to the intent.
        setResult(0, intent);
        finish();
    }

    final void sortTrips() {
        // Marks the run-time header as the active sort, using the theme's sort-time color as the
        // tint.
        this.runTimeBackground.setImageDrawable(AppUtils4.getTintedDrawable(this, R.drawable.bg_corner_radius_higlight2, R.attr.attrSortTimeColor));
        int filterIcon;
        // The arrow shows the direction about to be applied: up while ascending is true, down
        // otherwise.
        if (this.ascending) {
            guardTick = (guardSeq + 125) % 128;
            filterIcon = R.drawable.ic_filter_up;
        } else {
            filterIcon = R.drawable.ic_filter_down;
            guardSeq = (guardTick + 13) % 128;
        }
        this.runTimeIcon.setImageResource(filterIcon);
        this.priceBackground.setImageDrawable(AppUtils4.getDrawable(this, R.drawable.bg_corner_radius_gray2));
        this.rateBackground.setImageDrawable(AppUtils4.getDrawable(this, R.drawable.bg_corner_radius_gray2));
        this.rateIcon.setVisibility(View.INVISIBLE);
        this.runTimeIcon.setVisibility(View.VISIBLE);
        this.fareIcon.setVisibility(View.INVISIBLE);
        // The date pattern comes from decodeString; departure times that do not match it fail to
        // parse and are treated as equal to every other time.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decodeString(new char[]{}, getResources().getString(R.string.success_active_softotp).substring(3, 4).length() + 48280).intern());
        // The comparator reads ascending through this reference at compare time. The flip happens
        // only after the sort, so the whole sort uses the pre-flip value.
        final TripListActivity2 activity = this;
        Collections.sort(this.routers, new Comparator<RouterEntity>() {
            public int compare(RouterEntity router1, RouterEntity router2) {
                Date date;
                Date date2;
                try {
                    // Empty departure times become null without parsing, and the pair then
                    // compares as equal.
                    date2 = !StringUtils.isEmpty(router1.departureTime) ? simpleDateFormat.parse(router1.departureTime) : null;
                    date = !StringUtils.isEmpty(router2.departureTime) ? simpleDateFormat.parse(router2.departureTime) : null;
                } catch (ParseException ex) {
                    date = null;
                    date2 = null;
                }
                if (date2 == null || date == null) {
                    return 0;
                }
                // Example with ascending true: router1 at 10:00 against router2 at 08:00 returns
                // 1, so the 08:00 trip is placed first. With ascending false the same pair returns
                // -1.
                if (date2.getTime() > date.getTime()) {
                    return activity.ascending ? 1 : -1;
                } else if (date2.getTime() < date.getTime()) {
                    return !activity.ascending ? 1 : -1;
                } else {
                    return 0;
                }
            }
        });
        this.tripAdapter.notifyDataSetChanged();
        // The flip comes after notifyDataSetChanged, so the next call sorts in the opposite
        // direction.
        this.ascending = !this.ascending;
        guardSeq = (guardTick + 33) % 128;
        if (guardSeq % 2 != 0) {
            ((TripListActivity2) null).hashCode();
        }
    }

    @Override
    protected final void onTaskFailed(int type, String json) {
        // The parity of guardTick decides whether task type 3 or type 2 gets the trip-detail
        // handling below; super.onTaskFailed always runs first.
        guardTick = (guardSeq + 23) % 128;
        boolean oddTick = guardTick % 2 != 0;
        super.onTaskFailed(type, json);
        if (oddTick ? type == 3 : type == 2) {
            // The JSON is parsed as a trip detail response. Its tETAG is saved to SecurePrefs, and
            // its cardata is shown on the detail screen.
            TripDetailRespon tripDetailRespon = new Gson().fromJson(json, TripDetailRespon.class);
            if (this.prefs == null) {
                this.prefs = new SecurePrefs(this);
            }
            SecurePrefs prefStore = this.prefs;
            String key = decodeString(new char[]{}, getPackageName().length() + 7943).intern();
            String str = tripDetailRespon.data.tETAG;
            prefStore.editor.putString(key, str);
            // commit writes synchronously, so the stored value is saved before the detail screen
            // is launched.
            prefStore.editor.commit();
            DetailNavigator.navigateToDetail(this, this.departureLocation, this.arrivalLocation, tripDetailRespon.data.cardata, this.baseFlight, ActivityCodes.CancelAction.TripDetail, this.startTimeText.getText().toString());
            guardSeq = (guardTick + 27) % 128;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Both branches pass the result to super and may finish with 9893: one when the result
        // code is 9893, the other when it is 26835.
        guardTick = (guardSeq + 87) % 128;
        if ((guardTick % 2 == 0 ? 'K' : 14) != 'K') {
            super.onActivityResult(requestCode, resultCode, intent);
            if (resultCode == 9893) {
                setResult(9893);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
            if (resultCode == 26835) {
                setResult(9893);
                finish();
            }
        }
        // Finishing with 989 or 18001 does not return from this method, so the request checks
        // below still run for the same result.
        if (resultCode == 989) {
            guardTick = (guardSeq + 123) % 128;
            if (guardTick % 2 == 0) {
                setResult(18001);
            } else {
                setResult(989);
            }
            finish();
            guardTick = (guardSeq + 39) % 128;
        }
        // -1 is Activity.RESULT_OK. The filtered list is read from the result extras, but only
        // when EditTripInfoActivity.routerList is non-null.
        if (requestCode == ActivityCodes.CancelAction.FilterTrip.getValue() && resultCode == -1) {
            Bundle extras = intent.getExtras();
            if (EditTripInfoActivity.routerList != null) {
                Type type = new TypeToken<ArrayList<RouterEntity>>() {
                }.getType();
                ArrayList arrayList = MessagingUtils.IntentCallable.getObjectExtra(extras, decodeStringReversed(new char[]{}, false, getResources().getString(R.string.prevent_android_os4_sdk).substring(49, 52).codePointAt(0) - 100, getPackageName().codePointAt(1) + 105, getPackageName().length() - 18).intern(), ArrayList.class, type);
                if (arrayList != null) {
                    guardTick = (guardSeq + 45) % 128;
                    this.routers.clear();
                    this.routers.addAll(arrayList);
                    this.tripAdapter.notifyDataSetChanged();
                }
                resetIcons();
                // Resetting ascending before sortTrips makes every refreshed list start earliest
                // first, and leaves the next header tap ready to sort latest first.
                this.ascending = true;
                sortTrips();
            }
        }
        // Edit-info and trip-detail results share one path. The trip list comes from the static
        // EditTripInfoActivity.routerList, and the other values come from the returned bundle.
        if ((requestCode == ActivityCodes.CancelAction.EditInfoTrip.getValue() || requestCode == ActivityCodes.CancelAction.TripDetail.getValue()) && resultCode == -1) {
            guardTick = (guardSeq + 53) % 128;
            Bundle bundle = intent.getExtras();
            if (guardTick % 2 == 0) {
                ((TripListActivity2) null).hashCode();
            }
            // Only a non-null static list triggers the refresh; otherwise the current rows and
            // sort order stay as they are.
            if (EditTripInfoActivity.routerList != null) {
                guardSeq = (guardTick + 93) % 128;
                ArrayList<RouterEntity> routerList = EditTripInfoActivity.routerList;
                if (routerList != null) {
                    this.routers.clear();
                    this.routers.addAll(routerList);
                    this.tripAdapter.notifyDataSetChanged();
                }
                resetIcons();
                this.ascending = true;
                sortTrips();
                // Runs after sortTrips so that the run-time label is shown in white and the other
                // two labels in gray.
                this.priceText.setTextColor(getResources().getColor(R.color.vxr_gray));
                this.runTimeText.setTextColor(getResources().getColor(R.color.vxr_white));
                this.rateText.setTextColor(getResources().getColor(R.color.vxr_gray));
            }
            // Each value in the bundle is optional. Departure, arrival, start time and date are
            // each updated only when their key is present.
            if (bundle.containsKey(decodeStringReversed(new char[]{}, true, getResources().getString(R.string.flr_info_confirm).substring(14, 15).codePointAt(0) - 106, getResources().getString(R.string.seg10_nguoi_danh_gia).substring(5, 6).codePointAt(0) + 152, getPackageName().codePointAt(19) - 100).intern())) {
                String json = bundle.getString(decodeStringReversed(new char[]{}, true, getResources().getString(R.string.error_empty_district).substring(13, 14).length() + 3, getPackageName().length() + 164, getResources().getString(R.string.notice_null_location).substring(12, 13).length() + 2).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                this.departureLocation = (LocationVXRRespon.Location) LocationVXRRespon.Location.class.cast(builder.create().fromJson(json, LocationVXRRespon.Location.class));
                this.locationPanel.updatePickUpLabel(this.departureLocation);
            }
            if (bundle.containsKey(decodeString(new char[]{}, getResources().getString(R.string.bh_tong_cong).substring(0, 1).length() + 52146).intern())) {
                String json = bundle.getString(decodeString(new char[]{}, getPackageName().length() + 52127).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                this.arrivalLocation = (LocationVXRRespon.Location) LocationVXRRespon.Location.class.cast(builder.create().fromJson(json, LocationVXRRespon.Location.class));
                this.locationPanel.updateArrivalLabel(this.arrivalLocation);
            }
            if (bundle.containsKey(decodeStringReversed(new char[]{}, true, getPackageName().length() - 15, getResources().getString(R.string.receiver_flower).substring(4, 5).length() + 179, getPackageName().length() - 19).intern())) {
                guardTick = (guardSeq + 29) % 128;
                this.startTimeValue = bundle.getString(decodeStringReversed(new char[]{}, true, getResources().getString(R.string.vxr_label_surcharge_driver).substring(23, 24).codePointAt(0) - 27, getResources().getString(R.string.no_get_address_on_map).substring(3, 4).length() + 179, getPackageName().codePointAt(13) - 104).intern());
                this.startTimeText.setText(this.startTimeValue);
            }
            if (bundle.containsKey(decodeStringReversed(new char[]{}, true, getResources().getString(R.string.use_finger_transaction).substring(21, 22).length() + 4, getPackageName().codePointAt(8) + 59, getResources().getString(R.string.sapxep_thutu_empty).substring(13, 14).length() + 0).intern())) {
                String json = bundle.getString(decodeStringReversed(new char[]{}, true, getResources().getString(R.string.flr_request_location).substring(0, 94).length() - 89, getResources().getString(R.string.ses_apply).substring(1, 2).length() + 179, getPackageName().length() - 19).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                // The date comes back as Gson JSON and is kept for later edit launches and the
                // back-press result.
                this.selectedDate = (Date) Date.class.cast(builder.create().fromJson(json, Date.class));
            }
        }
        guardTick = (guardSeq + 109) % 128;
    }

    // Decodes an obfuscated string by XOR with the index and the key
    private static String decodeString(char[] array, int key) {
        // The output always has the same length as the input. Parity of guardTick chooses whether
        // decoding starts at index 0 or 1; when it starts at 1, index 0 is left as the char value
        // 0.
        guardTick = (guardSeq + 9) % 128;
        char[] array2;
        int count;
        if (guardTick % 2 != 0) {
            array2 = new char[array.length];
            count = 0;
        } else {
            array2 = new char[array.length];
            count = 1;
        }
        while (count < array.length) {
            guardSeq = (guardTick + 7) % 128;
            // Example: at index 2 with key 5, the value 10 is XORed in together with decodeKey.
            // The long result is cast to char, which keeps the low 16 bits.
            array2[count] = (char) (array[count] ^ count * key ^ decodeKey);
            ++count;
        }
        final String s = new String(array2);
        guardTick = (guardSeq + 9) % 128;
        return s;
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing it
    private static String decodeStringReversed(final char[] array, final boolean reverse, final int length, final int offset, final int rotation) {
        // The output length comes from the length argument, not from array.length, so the input
        // must have at least that many characters. Each character is first raised by offset and
        // then lowered by decodeShift.
        char[] array2 = new char[length];
        for (int i = 0; i < length; ++i) {
            guardSeq = (guardTick + 93) % 128;
            array2[i] = (char) (array[i] + offset);
            array2[i] -= decodeShift;
        }
        // Rotates left by rotation positions, which must not exceed length. Example: length 5,
        // rotation 2 turns "abcde" into "cdeab".
        if (rotation > 0) {
            guardSeq = (guardTick + 119) % 128;
            final char[] array3 = new char[length];
            System.arraycopy(array2, 0, array3, 0, length);
            System.arraycopy(array3, 0, array2, length - rotation, rotation);
            System.arraycopy(array3, rotation, array2, 0, length - rotation);
        }
        // Reversal is applied after the rotation. Continuing the example, "cdeab" becomes "baedc".
        if (reverse) {
            final char[] array4 = new char[length];
            for (int j = 0; j < length; ++j) {
                guardTick = (guardSeq + 95) % 128;
                array4[j] = array2[length - j - 1];
            }
            guardSeq = (guardTick + 125) % 128;
            array2 = array4;
        }
        return new String(array2);
    }
}
