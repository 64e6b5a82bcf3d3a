/*
 * Shows the departure flights a booked trip can be moved to, lets the user filter and sort them,
 * and fetches the change fee for the chosen one. onCreate parses the booking, the current flight
 * and the flight list from JSON extras, sorts the departures by departure date, hands them to the
 * adapter and builds the filter choices. A row selection goes through SegmentSelectListener to
 * sendFeeRequest, and the reply comes back in onFinished under ALRT, which shows the bottom bar.
 * onActivityResult applies the choices returned by the filter screen and passes the confirm flow's
 * result back up through setResult before finishing.
 */
package app.ui;

import com.google.gson.GsonBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightCommonEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetFeeChangeFlightEntity;
import com.brarador.ticketlib.Entity.Respon.FeeAddOnResult;
import com.brarador.ticketlib.Entity.Respon.VJListFlight;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.VJDepartureFlight;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJFlightSegment;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Relies on the toolbar, initToolbar, submitRequest and the onFinished callback it inherits from
 * CheckInActivity.
 */
public class ChangeFlightListActivity extends CheckInActivity {

    /**
     * Parsed flight list from the extras; sendFeeRequest takes its pnrRequestId.
     */
    VJListFlight flightListResponse;
    /**
     * Written by SegmentSelectListener on every row event, including detail taps and null items;
     * buildFeeRequest and the confirm screen read it.
     */
    VJDepartureFlight selectedDeparture;

    /**
     * The booked flight being changed; its flight id goes into both fee requests and its date
     * fills the date header.
     */
    VJFlight selectedFlight;
    VJPnrResult pnrResult;

    /**
     * Request code that sendFeeRequest passes to submitRequest; onFinished matches it to recognise
     * the fee reply.
     */
    static final int ALRT = 309;

    /**
     * Date-sorted copy of the departures that both the filter options and the filter pipeline
     * read; a cleared filter restores the list from here.
     */
    private ArrayList<VJDepartureFlight> departureFlights;

    /**
     * The *Options lists are the full choices offered to the filter screen and are rebuilt by
     * buildFilterOptions. The *Filter lists and selectedSort hold what the user picked; initLists2
     * empties them and the filter screen's result refills them. monthOptions carries the
     * stop-count choices and pairs with stopsFilter.
     */
    ArrayList<FlightCommonEntity> sortOptions;
    ArrayList<FlightCommonEntity> monthOptions;
    ArrayList<FlightCommonEntity> timeOptions;
    ArrayList<FlightCommonEntity> airlineOptions;
    ArrayList<FlightCommonEntity> planeOptions;
    ArrayList<FlightCommonEntity> airlineFilter;
    ArrayList<FlightCommonEntity> planeFilter;
    ArrayList<FlightCommonEntity> selectedSort;
    ArrayList<FlightCommonEntity> stopsFilter;
    ArrayList<FlightCommonEntity> timeFilter;

    /**
     * Keyed by stop count (segments minus one); each value equals its key, so the map only serves
     * as a set of distinct counts.
     */
    private HashMap<Integer, Integer> stopCounts;
    /**
     * Entries grouped by plane and by airline code; later code reads only the keys and, for
     * airlines, the first entry's name.
     */
    private HashMap<String, ArrayList<FlightCommonEntity>> planeMap;
    private HashMap<String, ArrayList<FlightCommonEntity>> airlineMap;

    private RecyclerView flightList;
    LinearLayout bottomLayout;
    private TextView srcView;
    private TextView dstView;
    private TextView dstNameView;
    private TextView srcNameView;
    TextView flightView;
    TextView timeView;

    private TextView detailView;
    private TextView amountView;

    private FontTextView2 bookButton;
    private LinearLayout filterLayout;
    private TextView dateView;

    /**
     * Latest fee reply. Both bottom-bar handlers cast its data, which works because onFinished
     * makes the bar visible only after a non-null parse.
     */
    FeeAddOnResult feeAddOnResult;
    FlightAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vj_list_flight_activity);

        // Two templates use toolbar style 0; every other template uses style 1.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())
                || TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            initToolbar(0);
        } else {
            initToolbar(1);
        }
        srcView = findViewById(R.id.tvSrc);
        dstView = findViewById(R.id.tvDst);
        dstNameView = findViewById(R.id.tvDstName);
        srcNameView = findViewById(R.id.tvSrcName);
        bottomLayout = findViewById(R.id.llBottom);
        // Stays hidden until a fee reply arrives in onFinished.
        bottomLayout.setVisibility(View.GONE);
        toolbar.setTitleToolbar(getString(R.string.vmb20_title_list_flight));
        flightList = findViewById(R.id.rvList);
        bookButton = findViewById(R.id.btnBook);
        flightView = findViewById(R.id.tvFlight);
        timeView = findViewById(R.id.tvTime);
        detailView = findViewById(R.id.tvDetail);
        amountView = findViewById(R.id.tvAmount);
        findViewById(R.id.llEmpty);
        dateView = findViewById(R.id.tvDate);
        findViewById(R.id.ll1);
        filterLayout = findViewById(R.id.llFilter);

        initLists();
        flightList.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        flightList.setHasFixedSize(true);
        departureFlights = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Each of these blocks parses one JSON extra with the shared Gson held in FontManager,
            // creating that Gson on first use, so the order of the blocks never matters.
            if (bundle.containsKey(decodeChars(new char[]{}, getResources().getString(R.string.bh_other_reason).substring(5, 6).codePointAt(0) + 55197).intern())) {
                FontManager provider = FontManager.getInstance();
                if (provider.fontSource == null) {
                    provider.fontSource = new GsonBuilder().create();
                }
                pnrResult = provider.fontSource.fromJson(bundle.getString(decodeChars(new char[]{}, getPackageName().codePointAt(7) + 55132).intern()), VJPnrResult.class);
            }

            if (bundle.containsKey(decodeChars(new char[]{}, getResources().getString(R.string.vt_thong_tin_dau_vao_khong_hop_le).substring(5, 6).codePointAt(0) + 755).intern())) {
                FontManager provider = FontManager.getInstance();
                if (provider.fontSource == null) {
                    provider.fontSource = new GsonBuilder().create();
                }
                selectedFlight = provider.fontSource.fromJson(bundle.getString(decodeChars(new char[]{}, getPackageName().length() + 767).intern()), VJFlight.class);
            }

            // Formats the booked flight's date for the header through DateUtils4.parseAndFormat,
            // using an input pattern and an output pattern.
            if (selectedFlight != null) {
                dateView.setText(DateUtils4.parseAndFormat(selectedFlight.getDateFlight(),
                    decodeChars(new char[]{}, getResources().getString(R.string.vmb20_not_select_all_seat_for_pass).substring(3, 4).length() + 14142).intern(),
                    decodeChars(new char[]{}, getPackageName().codePointAt(14) + 813).intern(),
                        this));
            }

            if (bundle.containsKey(decodeChars(new char[]{}, getPackageName().length() + 20961).intern())) {
                FontManager provider = FontManager.getInstance();
                if (provider.fontSource == null) {
                    provider.fontSource = new GsonBuilder().create();
                }
                flightListResponse = provider.fontSource.fromJson(bundle.getString(decodeChars(new char[]{}, getPackageName().codePointAt(10) + 20916).intern()),
                    VJListFlight.class);
            }

            // Each level of the response is null-checked, so missing data leaves the list empty
            // and adapter null.
            if (flightListResponse != null
                && flightListResponse.data != null
                && flightListResponse.data.getFlightData() != null
                && flightListResponse.data.getFlightData().getDepartureFlights() != null) {

                if (flightListResponse.data.getFlightData().getDepartureFlights().size() > 0) {
                    // The route header takes the origin and destination from the first departure
                    // and wraps each code in surrounding text.
                    srcNameView.setText(flightListResponse.data.getFlightData().getDepartureFlights().get(0).getOriginalName());
                    srcView.setText(new StringBuilder()
                        .append(decodeInts(new int[]{}, getPackageName().length() - 19).intern())
                        .append(flightListResponse.data.getFlightData().getDepartureFlights().get(0).getOriginal())
                        .append(decodeChars(new char[]{}, getPackageName().length() + 62099).intern())
                            .toString()
                    );
                    dstNameView.setText(flightListResponse.data.getFlightData().getDepartureFlights().get(0).getDestinationName());
                    dstView.setText(new StringBuilder()
                        .append(decodeInts(new int[]{}, getResources().getString(R.string.minimum_tution_pay).substring(7, 8).length()).intern())
                        .append(flightListResponse.data.getFlightData().getDepartureFlights().get(0).getDestination())
                        .append(decodeChars(new char[]{}, getResources().getString(R.string.bh_ban_duoc_trai_nghiem).substring(17, 18).codePointAt(0) + 62014).intern())
                            .toString()
                    );

                    // Sorts the working copy and the response's own list by the same date
                    // comparator; the adapter shows the response list while the filter code works
                    // from the copy, so both start in the same order.
                    departureFlights.addAll(flightListResponse.data.getFlightData().getDepartureFlights());
                    Collections.sort(departureFlights, new Comparator<VJDepartureFlight>() {
                        @Override
                        public int compare(VJDepartureFlight obj1, VJDepartureFlight obj2) {
                            return obj1.getDepartDate().compareTo(obj2.getDepartDate());
                        }
                    });

                    Collections.sort(flightListResponse.data.getFlightData().getDepartureFlights(),
                        new Comparator<VJDepartureFlight>() {
                            @Override
                            public int compare(VJDepartureFlight obj1, VJDepartureFlight obj2) {
                                return obj1.getDepartDate().compareTo(obj2.getDepartDate());
                            }
                        });

                    ArrayList<VJDepartureFlight> sortedFlights = flightListResponse.data.getFlightData().getDepartureFlights();
                    flightListResponse.data.getFlightData().getAircraftModel();
                    // The adapter gets the response list itself; later setFlights calls replace it
                    // with filtered or reset lists.
                    adapter = new FlightAdapter2(this,
                            sortedFlights,
                            new SegmentSelectListener(this));
                    flightList.setAdapter(adapter);
                }
            }
        }
        // Runs after departureFlights is filled; without extras the list is empty and only the
        // fixed sort and time options are built.
        buildFilterOptions();
        // Detail path: setting TicketSession.ready makes onActivityResult open the confirm screen
        // after the fee add-on screen returns OK, and the fee data is flagged to hide payment
        // there.
        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketSession.ready = true;
                ((FeeAddOnResult.DataFeeAddOn) feeAddOnResult.data).setHidePayment(true);
                ActivityHelper.openFeeAddOn(
                    ChangeFlightListActivity.this,
                    feeAddOnResult,
                    buildFeeRequest(),
                    false,
                    FlightConstants.ChangeType.CHANGE_FLIGHT,
                    FlightConstants.RequestCode.Navi);
            }
        });

        // Book path: clears the ready flag so the return from the confirm screen is handled as a
        // plain Navi result, and flags the fee data to show payment.
        bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketSession.ready = false;
                ((FeeAddOnResult.DataFeeAddOn) feeAddOnResult.data).setHidePayment(false);
                ActivityHelper.openConfirmChangeFlight(ChangeFlightListActivity.this,
                    FlightConstants.ChangeType.CHANGE_FLIGHT,
                    selectedFlight,
                    selectedDeparture,
                    pnrResult,
                    feeAddOnResult,
                    FlightConstants.RequestCode.Navi);
            }
        });

        // For each category, TicketUtils.selectMatchingFlights combines the offered options with
        // the current selection. The stop category pairs monthOptions with stopsFilter. The
        // screen's reply arrives under the AirportNew request code.
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.openFilter(ChangeFlightListActivity.this,
                        TicketUtils.selectMatchingFlights(airlineOptions, airlineFilter),
                        TicketUtils.selectMatchingFlights(planeOptions, planeFilter),
                        TicketUtils.selectMatchingFlights(monthOptions, stopsFilter),
                        TicketUtils.selectMatchingFlights(timeOptions, timeFilter),
                        TicketUtils.selectMatchingFlights(sortOptions, selectedSort),
                        FlightConstants.RequestCode.AirportNew);
            }
        });
    }

    /**
     * Empties all five selections; onActivityResult calls this before reading a filter result, so
     * a category missing from the result means no filter for it.
     */
    private void initLists2() {
        airlineFilter = new ArrayList<>();
        planeFilter = new ArrayList<>();
        selectedSort = new ArrayList<>();
        timeFilter = new ArrayList<>();
        stopsFilter = new ArrayList<>();
    }

    /**
     * Rebuilds every option list from departureFlights; call it after departureFlights is filled
     * or it yields only the fixed entries.
     */
    private void buildFilterOptions() {
        airlineMap = new HashMap<>();
        planeMap = new HashMap<>();
        stopCounts = new HashMap<>();
        airlineOptions = new ArrayList<>();
        sortOptions = new ArrayList<>();
        timeOptions = new ArrayList<>();
        planeOptions = new ArrayList<>();
        monthOptions = new ArrayList<>();

        // Both sort entries get a code built by the same expression; the sort step in
        // onActivityResult compares the first selected code against that expression to pick date
        // or price order.
        sortOptions.add(new FlightCommonEntity(
                getString(R.string.vmb20_thoi_gian_bay_som_nhat),
                decodeInts(new int[]{}, getPackageName().length() - 19).intern(),
                1));

        sortOptions.add(new FlightCommonEntity(
                getString(R.string.vmb20_gia_re_nhat),
                decodeInts(new int[]{}, getPackageName().length() - 19).intern(),
                1));

        // Four duration ranges. The filter step parses each entry's name as the lower bound and
        // its code as the upper bound in minutes, through TicketUtils.parseDurationMinutes.
        timeOptions.add(new FlightCommonEntity(
                decodeChars(new char[]{}, getResources().getString(R.string.dialog_quy_khach_vui_long_chong_hang_hang_khong).substring(13, 14).codePointAt(0) + 31325).intern(),
                decodeInts(new int[]{}, getResources().getString(R.string.bh_interface_giandoan).substring(10, 11).codePointAt(0) - 105).intern(),
                2));

        timeOptions.add(new FlightCommonEntity(
                decodeInts(new int[]{}, getResources().getString(R.string.err_face_straight).substring(24, 25).length() + 4).intern(),
                decodeInts(new int[]{}, getPackageName().codePointAt(7) - 92).intern(),
                2));

        timeOptions.add(new FlightCommonEntity(
                decodeInts(new int[]{}, getPackageName().length() - 15).intern(),
                decodeChars(new char[]{}, getResources().getString(R.string.use_finger_login).substring(21, 22).codePointAt(0) + 48719).intern(),
                2));

        timeOptions.add(new FlightCommonEntity(
                decodeChars(new char[]{}, getPackageName().codePointAt(2) + 48642).intern(),
                decodeChars(new char[]{}, getResources().getString(R.string.thu_nam).substring(0, 2).codePointAt(1) + 55569).intern(),
                2));

        // Groups the departures by airline code; each entry carries the same label resource, so
        // the option name ends up the same for every airline.
        for (VJDepartureFlight departureFlight : departureFlights) {
            if (!airlineMap.containsKey(departureFlight.getAirlineCode())) {
                ArrayList<FlightCommonEntity> entities = new ArrayList<>();
                entities.add(new FlightCommonEntity(getString(R.string.vmb20_label_vietjet),
                        departureFlight.getAirlineCode(),
                        0));
                airlineMap.put(departureFlight.getAirlineCode(), entities);
            } else {
                FlightCommonEntity entity = new FlightCommonEntity(
                    getString(R.string.vmb20_label_vietjet),
                    departureFlight.getAirlineCode(),
                    0);
                airlineMap.get(departureFlight.getAirlineCode()).add(entity);
            }
        }

        // Collects the plane of every segment of every flight, skipping null flights and null
        // segment lists.
        for (VJDepartureFlight departureFlight : departureFlights) {
            if (departureFlight == null) continue;
            if (departureFlight.getFlightSegments() == null) continue;

            if (departureFlight.getFlightSegments().size() > 0) {
                for (VJFlightSegment segment : departureFlight.getFlightSegments()) {
                    if (!planeMap.containsKey(segment.getPlane())) {
                        ArrayList<FlightCommonEntity> entities = new ArrayList<>();
                        entities.add(new FlightCommonEntity(segment.getPlane(),
                                segment.getPlane(),
                                0));
                        planeMap.put(segment.getPlane(), entities);
                    } else {
                        FlightCommonEntity entity = new FlightCommonEntity(
                            segment.getPlane(),
                            segment.getPlane(),
                            0);
                        planeMap.get(segment.getPlane()).add(entity);
                    }
                }
            }
        }

        // Only non-empty segment lists count, so stops is at least 0; a flight with three segments
        // records 2 stops.
        for (VJDepartureFlight departureFlight : departureFlights) {
            if (departureFlight == null) continue;
            if (departureFlight.getFlightSegments() == null) continue;

            if (departureFlight.getFlightSegments().size() > 0) {
                int stops = departureFlight.getFlightSegments().size() - 1;
                if (stops >= 0 && !stopCounts.containsKey(stops)) {
                    stopCounts.put(stops, stops);
                }
            }
        }

        // One option per distinct airline code, type 3, named after that airline's first grouped
        // entry; HashMap iteration leaves the order of options unspecified.
        if (airlineMap.size() > 0) {
            for (Map.Entry<String, ArrayList<FlightCommonEntity>> entry : airlineMap.entrySet()) {
                String key = entry.getKey().toString();
                ArrayList<FlightCommonEntity> value = entry.getValue();
                if (value != null && value.size() > 0) {
                    airlineOptions.add(new FlightCommonEntity(value.get(0).getName(), key, 3));
                }
            }
        }

        // One option per distinct plane, with the plane value as both name and code.
        if (planeMap.size() > 0) {
            for (Map.Entry<String, ArrayList<FlightCommonEntity>> entry : planeMap.entrySet()) {
                String key = entry.getKey().toString();
                planeOptions.add(new FlightCommonEntity(key, key, 3));
            }
        }

        // One stop option per distinct count. Direct flights (count 0) get a fixed code, any other
        // count uses its number as text, such as "1". The stops filter compares these codes with
        // String.valueOf(getStops()).
        if (stopCounts.size() > 0) {
            for (Map.Entry<Integer, Integer> entry : stopCounts.entrySet()) {
                if (entry.getKey() == 0) {
                    monthOptions.add(new FlightCommonEntity(
                            getString(R.string.vmb20_label_bay_thang),
                            decodeChars(new char[]{}, getPackageName().length() + 3441).intern(),
                            3));
                } else {
                    monthOptions.add(new FlightCommonEntity(
                            getString(R.string.vmb20_label_bay_thang),
                            entry.getKey().toString(),
                            3));
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled. A filter reply with data is applied and returns early;
     * otherwise a pending detail path opens the confirm screen, and a Navi result is passed up
     * before the activity finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            initLists2();
            if (requestCode == FlightConstants.RequestCode.AirportNew.getValue()) {
                if (data != null) {
                    initLists2();
                    // An absent count reads as 0; zero or missing extras mean the user cleared
                    // everything.
                    int count = 0;
                    if (data.hasExtra(decodeInts(new int[]{}, getResources().getString(R.string.vxp_ban_co_hoa_don_khac_can_thanh_toan_truoc).substring(3, 4).length() + 3).intern())) {
                        count = data.getIntExtra(decodeInts(new int[]{}, getResources().getString(R.string.tvNhaPhatTrien).substring(12, 13).length() + 3).intern(), 0);
                    }

                    Bundle bundle = data.getExtras();
                    if (bundle == null || count == 0) {
                        // Reset: shows the full date-sorted list again, and selectedPosition -1
                        // removes the row highlight.
                        flightList.setVisibility(View.VISIBLE);

                        Collections.sort(departureFlights, new Comparator<VJDepartureFlight>() {
                            @Override
                            public int compare(VJDepartureFlight obj1, VJDepartureFlight obj2) {
                                return obj1.getDepartDate().compareTo(obj2.getDepartDate());
                            }
                        });

                        if (adapter != null) {
                            adapter.selectedPosition = -1;
                            adapter.setFlights(departureFlights);
                        }
                        return;
                    }

                    // Each category arrives as a JSON array read through a TypeToken for
                    // ArrayList<FlightCommonEntity>; a null string leaves that selection null
                    // rather than empty.
                    if (bundle.containsKey(decodeChars(new char[]{}, getPackageName().codePointAt(4) + 20863).intern())) {
                        FontManager provider = FontManager.getInstance();
                        if (provider.fontSource == null) {
                            provider.fontSource = new GsonBuilder().create();
                        }
                        Gson converter = provider.fontSource;
                        String json = bundle.getString(decodeChars(new char[]{}, getResources().getString(R.string.flr_product_list).substring(4, 5).codePointAt(0) + 20949).intern());
                        Type type = new TypeToken<ArrayList<FlightCommonEntity>>() {}.getType();
                        selectedSort = (ArrayList) (json == null ? null : converter.fromJson(new StringReader(json), type));
                    }

                    if (bundle.containsKey(decodeChars(new char[]{}, getResources().getString(R.string.vt_danh_sach_chieu_di).substring(4, 5).length() + 786).intern())) {
                        FontManager provider = FontManager.getInstance();
                        if (provider.fontSource == null) {
                            provider.fontSource = new GsonBuilder().create();
                        }
                        Gson converter = provider.fontSource;
                        String json = bundle.getString(decodeChars(new char[]{}, getPackageName().codePointAt(17) + 680).intern());
                        Type type = new TypeToken<ArrayList<FlightCommonEntity>>() {}.getType();
                        timeFilter = (ArrayList) (json == null ? null : converter.fromJson(new StringReader(json), type));
                    }

                    if (bundle.containsKey(decodeChars(new char[]{}, getPackageName().codePointAt(6) + 55117).intern())) {
                        FontManager provider = FontManager.getInstance();
                        if (provider.fontSource == null) {
                            provider.fontSource = new GsonBuilder().create();
                        }
                        Gson converter = provider.fontSource;
                        String json = bundle.getString(decodeChars(new char[]{}, getResources().getString(R.string.title_input_pin_sotp).substring(44, 45).length() + 55228).intern());
                        Type type = new TypeToken<ArrayList<FlightCommonEntity>>() {}.getType();
                        stopsFilter = (ArrayList) (json == null ? null : converter.fromJson(new StringReader(json), type));
                    }

                    if (bundle.containsKey(ActivityHelper.Key_DATA3)) {
                        FontManager provider = FontManager.getInstance();
                        if (provider.fontSource == null) {
                            provider.fontSource = new GsonBuilder().create();
                        }
                        Gson converter = provider.fontSource;
                        String json = bundle.getString(ActivityHelper.Key_DATA3);
                        Type type = new TypeToken<ArrayList<FlightCommonEntity>>() {}.getType();
                        airlineFilter = (ArrayList) (json == null ? null : converter.fromJson(new StringReader(json), type));
                    }

                    if (bundle.containsKey(ActivityHelper.Key_DATA4)) {
                        FontManager provider = FontManager.getInstance();
                        if (provider.fontSource == null) {
                            provider.fontSource = new GsonBuilder().create();
                        }
                        Gson converter = provider.fontSource;
                        String json = bundle.getString(ActivityHelper.Key_DATA4);
                        Type type = new TypeToken<ArrayList<FlightCommonEntity>>() {}.getType();
                        planeFilter = (ArrayList) (json == null ? null : converter.fromJson(new StringReader(json), type));
                    }

                    // The filters run in order (time, stops, airline, plane, then sort), and each
                    // stage works on the previous stage's output. A stage with an empty selection
                    // passes its whole input through. Exceptions are logged through Analytics.log.
                    try {
                        final ArrayList<VJDepartureFlight> filtered = new ArrayList<>();
                        ArrayList<VJDepartureFlight> airlineFiltered = new ArrayList<>();
                        ArrayList<VJDepartureFlight> stopsFiltered = new ArrayList<>();
                        ArrayList<VJDepartureFlight> planeFiltered = new ArrayList<>();

                        // Both range bounds are inclusive. With a range of 60 to 120, a 90-minute
                        // flight is kept and a 130-minute flight is skipped.
                        if (timeFilter.size() > 0) {
                            for (VJDepartureFlight flight : departureFlights) {
                                for (FlightCommonEntity entity : timeFilter) {
                                    int minTime = TicketUtils.parseDurationMinutes(entity.getName());
                                    int maxTime = TicketUtils.parseDurationMinutes(entity.getCode());
                                    if (flight != null) {
                                        if (minTime > flight.getMinutes()) continue;
                                        if (flight.getMinutes() > maxTime) continue;
                                        filtered.add(flight);
                                    }
                                }
                            }
                        } else {
                            filtered.addAll(departureFlights);
                        }

                        // A flight is kept when a selected code equals its stop count as text.
                        if (stopsFilter.size() > 0) {
                            for (VJDepartureFlight flight : filtered) {
                                for (FlightCommonEntity entity : stopsFilter) {
                                    if (entity.getCode().equals(String.valueOf(flight.getStops()))) {
                                        stopsFiltered.add(flight);
                                    }
                                }
                            }
                        } else {
                            stopsFiltered.addAll(filtered);
                        }

                        // Selections with empty codes and flights with no airline code are
                        // skipped; the break stops at the first matching airline, so each flight
                        // is added at most once here.
                        if (airlineFilter.size() > 0) {
                            for (VJDepartureFlight flight : stopsFiltered) {
                                for (FlightCommonEntity entity : airlineFilter) {
                                    if (!StringHelper.isEmpty(entity.getCode())) {
                                        if (StringHelper.isEmpty(flight.getAirlineCode())) continue;
                                        if (entity.getCode().equals(flight.getAirlineCode())) {
                                            airlineFiltered.add(flight);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            airlineFiltered.addAll(stopsFiltered);
                        }

                        // A flight is kept when any of its segments has a plane equal to a
                        // selected code; the break ends only the segment scan.
                        if (planeFilter.size() > 0) {
                            for (VJDepartureFlight flight : airlineFiltered) {
                                for (FlightCommonEntity entity : planeFilter) {
                                    if (flight != null && flight.getFlightSegments() != null && flight.getFlightSegments().size() > 0) {
                                        for (VJFlightSegment segment : flight.getFlightSegments()) {
                                            if (StringHelper.isEmpty(entity.getCode())) continue;
                                            if (StringHelper.isEmpty(segment.getPlane())) continue;
                                            if (entity.getCode().equals(segment.getPlane())) {
                                                planeFiltered.add(flight);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            planeFiltered.addAll(airlineFiltered);
                        }

                        // Display happens only in this branch. An empty result hides the list,
                        // shows llEmpty and returns before any sorting.
                        if (selectedSort.size() > 0) {
                            if (planeFiltered.size() == 0) {
                                flightList.setVisibility(View.GONE);
                                findViewById(R.id.llEmpty).setVisibility(View.VISIBLE);
                                return;
                            }

                            flightList.setVisibility(View.VISIBLE);
                            findViewById(R.id.llEmpty).setVisibility(View.GONE);

                            // A match on the first selected sort's code gives departure-date
                            // order; any other code gives ascending total price.
                            if (selectedSort.get(0).getCode().equals(decodeInts(new int[]{}, getPackageName().length() - 19).intern())) {
                                Collections.sort(planeFiltered, new Comparator<VJDepartureFlight>() {
                                    @Override
                                    public int compare(VJDepartureFlight obj1, VJDepartureFlight obj2) {
                                        return obj1.getDepartDate().compareTo(obj2.getDepartDate());
                                    }
                                });
                            } else {
                                Collections.sort(planeFiltered, new Comparator<VJDepartureFlight>() {
                                    @Override
                                    public int compare(VJDepartureFlight obj1, VJDepartureFlight obj2) {
                                        // Uses explicit comparisons rather than subtracting
                                        // prices; comparing 1200 with 900 gives 1, so the cheaper
                                        // flight comes first.
                                        return obj1.getTotalPrice() < obj2.getTotalPrice() ? -1 :
                                                obj1.getTotalPrice() > obj2.getTotalPrice() ? 1 : 0;
                                    }
                                });
                            }

                            // Posts the adapter update to the UI thread; planeFiltered is
                            // effectively final, so the Runnable can capture it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setFlights(planeFiltered);
                                }
                            });
                        }
                    } catch (Exception e) {
                        Analytics.log(decodeChars(new char[]{}, getResources().getString(R.string.error_merchan_id).substring(13, 14).codePointAt(0) + 59549).intern(), e.toString());
                    }
                    // Returning here keeps a filter reply from reaching the ready and Navi
                    // handling below.
                    return;
                }
            }
            // Set only by the detail button. After the fee add-on screen returns OK, the confirm
            // screen opens once and the flag is cleared so the next result is not forwarded again.
            if (TicketSession.ready) {
                TicketSession.ready = false;
                ActivityHelper.openConfirmChangeFlight(ChangeFlightListActivity.this,
                    FlightConstants.ChangeType.CHANGE_FLIGHT,
                    selectedFlight,
                    selectedDeparture,
                    pnrResult,
                    feeAddOnResult,
                    FlightConstants.RequestCode.Navi);
                return;
            }
            // The confirm flow finished OK, so its data goes to this activity's caller and the
            // screen closes.
            if (requestCode == FlightConstants.RequestCode.Navi.getValue()) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * Reply callback for submitRequest; only the ALRT fee reply is handled, parsed here with a
     * fresh Gson, and a null parse leaves the bar hidden.
     */
    @Override
    public final void onFinished(int responseCode, String data) {
        super.onFinished(responseCode, data);
        Gson parser = new Gson();
        if (responseCode == ALRT) {
            feeAddOnResult = parser.fromJson(data, FeeAddOnResult.class);
            if (feeAddOnResult == null) return;
            bottomLayout.setVisibility(View.VISIBLE);
            // The displayed total is the formatted amount followed by the currency and currency
            // suffix from AppConstants.
            amountView.setText(new StringBuilder()
                    .append(TicketUtils.formatAmount(String.valueOf(feeAddOnResult.data.getTotalAmount())))
                    .append(AppConstants.currency)
                    .append(AppConstants.currencySuffix)
                    .toString());
        }
    }

    /**
     * Builds the JSON body that the fee add-on screen receives. Its shape matches sendFeeRequest,
     * but the PNR request id comes from the fee reply and the new flight from selectedDeparture.
     * It requires feeAddOnResult, selectedFlight and selectedDeparture to be non-null, and at
     * least one segment.
     */
    String buildFeeRequest() {
        ArrayList<Long> passengerIds = new ArrayList<>();

        if (pnrResult != null
            && pnrResult.data != null
            && ((VJPnrResult.DataPnr) pnrResult.data).getPassengers() != null
            && ((VJPnrResult.DataPnr) pnrResult.data).getPassengers().size() > 0) {

            // Null passengers are skipped and ids are widened to long; passengers with ids 5 and 7
            // give [5, 7], and with no PNR data the list stays empty.
            for (VJPassenger passenger : ((VJPnrResult.DataPnr) pnrResult.data).getPassengers()) {
                if (passenger != null) {
                    passengerIds.add((long) passenger.getPassengerId());
                }
            }
        }

        Re_GetFeeChangeFlightEntity request = new Re_GetFeeChangeFlightEntity(
            System.currentTimeMillis(),
            feeAddOnResult.data.getPnrRequestId(),
            selectedFlight.getFlightId(),
            selectedDeparture.getFlightSegments().get(0).getFlightId(),
            passengerIds);

        FontManager provider = FontManager.getInstance();
        if (provider.fontSource == null) {
            provider.fontSource = new GsonBuilder().create();
        }
        // Serialised with the request's runtime class through the shared Gson.
        return provider.fontSource.toJson(request, request.getClass());
    }

    /**
     * Called by SegmentSelectListener for each selected row; wraps the fee request in
     * Re_BaseFlightEntity and submits it under ALRT, so the reply reaches onFinished. It needs
     * flightListResponse and selectedFlight set and the flight to have at least one segment.
     */
    void sendFeeRequest(VJDepartureFlight departureFlight) {
        Re_BaseFlightEntity<Re_GetFeeChangeFlightEntity> baseRequest = new Re_BaseFlightEntity<>();
        ArrayList<Long> passengerIds = new ArrayList<>();

        if (pnrResult != null
            && pnrResult.data != null
            && ((VJPnrResult.DataPnr) pnrResult.data).getPassengers() != null
            && ((VJPnrResult.DataPnr) pnrResult.data).getPassengers().size() > 0) {

            for (VJPassenger passenger : ((VJPnrResult.DataPnr) pnrResult.data).getPassengers()) {
                if (passenger == null) continue;
                passengerIds.add((long) passenger.getPassengerId());
            }
        }

        baseRequest.data = new Re_GetFeeChangeFlightEntity(
            System.currentTimeMillis(),
            flightListResponse.data.getPnrRequestId(),
            selectedFlight.getFlightId(),
            departureFlight.getFlightSegments().get(0).getFlightId(),
            passengerIds);

        submitRequest(baseRequest, ALRT);
    }

    /**
     * Shared state for the two decode helpers; decodeInts clones the table on each call, so
     * changes BlockCipher.transform makes to its copy never reach the shared table.
     */
    private static int[] decodeTable = {};
    private static long decodeKey = 96374464966893002L;

    // Unpacks pairs of ints into four chars each and runs them through the block cipher.
    private static String decodeInts(int[] data, int n) {
        char[] output = new char[4];
        char[] m = new char[data.length << 1];
        int[] k = decodeTable.clone();
        int i = 0;
        // Each pass consumes two ints and writes four chars at m[2i] onward, so four ints fill
        // eight chars; the result keeps only the first n chars of m.
        while (i < data.length) {
            output[0] = (char) (data[i] >> 16);
            output[1] = (char) data[i];
            output[2] = (char) (data[i + 1] >> 16);
            output[3] = (char) data[i + 1];
            BlockCipher.transform(output, k, false);
            m[i << 1] = output[0];
            m[(i << 1) + 1] = output[1];
            m[(i << 1) + 2] = output[2];
            m[(i << 1) + 3] = output[3];
            i += 2;
        }
        return new String(m, 0, n);
    }

    // XORs each char with its position-dependent key.
    private static String decodeChars(char[] data, int key) {
        char[] chars = new char[data.length];
        for (int i = 0; i < data.length; ++i) {
            // Precedence makes this data[i] ^ (key * i) ^ decodeKey. The long result is cast to
            // char, which keeps only its low 16 bits.
            chars[i] = (char)(data[i] ^ key * i ^ decodeKey);
        }
        return new String(chars);
    }
}
