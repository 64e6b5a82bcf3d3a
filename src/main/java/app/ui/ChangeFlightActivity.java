/*
 * Screen for changing one flight of an existing booking. It reads the booking and the flight to
 * change from the launching intent, then lets the user pick departure, arrival and date through
 * selector rows and picker screens. Finally it sends a flight search for the checked passengers.
 * Picker answers return through onActivityResult, keyed by RequestCode, and server replies return
 * through onFinished, keyed by the number each submit method passes to submitRoundTrip. Parameter
 * and airport replies are written to the preference store so later taps can reuse them, and the
 * helper classes in the package read and write this activity's fields directly.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Airport;
import com.brarador.ticketlib.Entity.AirportItem;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.DienDenNoiBoEntity;
import com.brarador.ticketlib.Entity.MoneyEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetListFlight;
import com.brarador.ticketlib.Entity.Request.RqAirport;
import com.brarador.ticketlib.Entity.Respon.AirportInternational;
import com.brarador.ticketlib.Entity.Respon.VJListFlight;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.Serializable.MoneyDeserializer;
import com.brarador.ticketlib.Entity.ThamSoEntity;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import app.ui.FlightConstants.DateField;
import app.ui.FlightConstants.FlightScope;
import app.ui.FlightConstants.PointType;
import app.ui.FlightConstants.RequestCode;
import app.ui.FlightConstants.TripType;

public class ChangeFlightActivity extends TicketBaseActivity {
    RecyclerView flightRecycler;
    ImageView flightImage;
    private RecyclerView passengerRecycler;
    InfoViewHolder departSelector;
    InfoViewHolder arrivalPicker;
    InfoViewHolder dateSelector;
    private Button nextButton;
    /**
     * Decides which side a place-picker result fills; the row handlers set it before opening a
     * picker.
     */
    PointType placeMode = PointType.DiemDi;
    /**
     * Decides which side an AirportNew result fills. It is kept apart from placeMode because the
     * domestic departure path sets only placeMode.
     */
    PointType currentPlace = PointType.DiemDi;
    private ArrayList<DetailEntity> airwaysList;
    /**
     * Regions offered for the arrival pick, rebuilt from airportInternational each time a
     * departure airport is chosen.
     */
    ArrayList<Airport> regionList;
    List<VJPassenger> passengers;
    DetailEntity departDetail;
    DetailEntity dateDetail;
    AirportItem departAirport;
    private AirportItem arrivalAirport;
    /**
     * Code of the chosen departure; ArrivalSelector shows a notice and stops while this is empty.
     */
    String departCode;
    String arrivalCode;
    ArrayList<Date> travelDates;

    /**
     * Flight being changed, read from the intent. Its domestic flag chooses between the domestic
     * list path and the international airport path in both selector rows.
     */
    VJFlight selectedFlight;
    /**
     * Domestic departure list built by loadAirportParams. DepartSelector reuses it instead of
     * sending a new request while it is non-empty.
     */
    ArrayList<DetailEntity> airwaysListCache;
    private List<VJFlight> flightList;
    /**
     * NoiDia or QuocTe, set from selectedFlight's domestic flag and handed to the place picker.
     */
    FlightScope placeType;

    VJPnrResult pnrResult;
    /**
     * Latest international airport reply, either parsed in onFinished or read back from the store
     * by DepartSelector. onActivityResult walks its airports when a departure airport arrives.
     */
    AirportInternational airportInternational;

    private static char[] keyData = {};
    private static long keyLong = 6971186246427887618L;
    private static long keyValue = 2170369898129402115L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vj_change_flight_activity);

        // Starts as an empty list, so ArrivalSelector can serialize it even before any departure
        // airport has been picked.
        regionList = new ArrayList<>();

        flightRecycler = findViewById(R.id.rvInfo);
        flightImage = findViewById(R.id.ivFlight);

        flightRecycler.setLayoutManager(new LinearLayoutManager(this));
        flightRecycler.setHasFixedSize(true);

        passengerRecycler = findViewById(R.id.rvCustomer);
        passengerRecycler.setLayoutManager(new LinearLayoutManager(this));
        passengerRecycler.setHasFixedSize(true);

        // Each row's click handling lives in its own InfoViewHolder subclass, which keeps a
        // reference back to this activity.
        departSelector = new DepartSelector(this,
                getWindow().getDecorView(), R.id.depart);
        departSelector.icon.setImageResource(R.drawable.vmb20_arrow_down_ico);
        departSelector.setInfo(getString(R.string.vmb20_Khoi_hanh));

        arrivalPicker = new ArrivalSelector(this,
                getWindow().getDecorView(), R.id.arrival);
        arrivalPicker.icon.setImageResource(R.drawable.vmb20_arrow_down_ico);
        arrivalPicker.setInfo(getString(R.string.vmb20_lable_DiemDen));

        dateSelector = new DateSelector(this, getWindow().getDecorView(), R.id.dateFlight);
        dateSelector.setInfo(getString(R.string.vmb20_date_flight));
        dateSelector.icon.setImageResource(R.drawable.vmb20_arrow_down_ico);

        nextButton = findViewById(R.id.btnNext);

        flightImage.setOnClickListener(new ToggleListClickListener(this));
        nextButton.setOnClickListener(new NextButtonClickListener(this));

        // TEMPLATE07 and TEMPLATE11 both get toolbar style 0; every other template gets style 1.
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
            if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
                initToolbar(1);
            } else {
                initToolbar(0);
            }
        } else {
            initToolbar(0);
        }

        this.toolbar.changeTitle(getString(R.string.vmb20_change_flight));
        // Extras are read only after the views exist, because loading them attaches adapters to
        // both recyclers.
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        // Every list is reset here, so passengers and flightList are non-null even when the intent
        // carries no extras.
        travelDates = new ArrayList<>();
        flightList = new ArrayList<>();
        passengers = new ArrayList<>();
        airwaysList = new ArrayList<>();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Intent JSON is parsed with the Gson instance held by FontManager, which is created
            // the first time one is needed.
            if (extras.containsKey(decodeText(new char[]{}, getPackageName().codePointAt(4) - 117).intern())) {
                FontManager fm = FontManager.getInstance();
                if (fm.fontSource == null) {
                    fm.fontSource = new GsonBuilder().create();
                }
                pnrResult = fm.fontSource.fromJson(extras.getString(decodeText(new char[]{}, getPackageName().length() - 0x13).intern()), VJPnrResult.class);
            }

            // Single characters cut from string resources feed the arithmetic that picks the key
            // arguments below, so editing these resource texts changes which extra is looked up.
            String key1 = getResources().getString(R.string.vmb20_label_thoi_gian_cho).substring(9, 10);
            String key2 = getResources().getString(R.string.des_notice_setting_ott).substring(13, 14);

            if (extras.containsKey(decodeChars(getPackageName().length() - 0x0f, key1.codePointAt(0) - 4, (char) (key2.codePointAt(0) - 32)).intern())) {
                FontManager fm = FontManager.getInstance();
                if (fm.fontSource == null) {
                    fm.fontSource = new GsonBuilder().create();
                }
                selectedFlight = fm.fontSource.fromJson(extras.getString(decodeChars(getResources().getString(R.string.vxr_thong_tin_dau_vao_khong_hop_le).substring(5, 6).codePointAt(0) - 27,
                        getResources().getString(R.string.error_invalid_new_pin_card).substring(0x1b, 32).length() + 23, (char) (getResources().getString(R.string.bh_ten_khach_san).substring(8, 9).length() - 1)).intern()), VJFlight.class);
            }

            if (selectedFlight != null) {
                // NoiDia for a domestic flight and QuocTe otherwise; this value goes to every
                // place picker opened from this screen.
                placeType = (selectedFlight.getDomestic() ? FlightScope.NoiDia : FlightScope.QuocTe);
                flightList.add(selectedFlight);
                // The single flight is shown checked and with its line flag set, because it is the
                // only flight this screen can change.
                flightList.get(0).setCheckBox(true);
                flightList.get(0).setLine(true);

                if (flightList != null && flightList.size() > 0) {
                    // Taps on the flight list are ignored through NoopResultCallback.
                    ItemEventListener listener = new NoopResultCallback();
                    FlightSelectAdapter adapter = new FlightSelectAdapter(flightList, this, listener);
                    flightRecycler.setAdapter(adapter);
                }
            }

            // Skipped when the booking extra was absent or its passenger list is null or empty;
            // passengers then stays the empty list from above.
            if (pnrResult != null && ((VJPnrResult.DataPnr) pnrResult.data).getPassengers() != null
                    && ((VJPnrResult.DataPnr) pnrResult.data).getPassengers().size() > 0) {
                // Without split booking every passenger changes together.
                if (!pnrResult.data.getAllowService().isAllowSplitBooking()) {
                    for (VJPassenger v : ((VJPnrResult.DataPnr) pnrResult.data).getPassengers()) {
                        v.setChecked(true);
                        v.setDisableCheck(true);
                    }
                }

                // passengers now refers to the booking's own list, so any checked state set on
                // these objects is what searchFlights, onFinished and the Next button later read.
                passengers = ((VJPnrResult.DataPnr) pnrResult.data).getPassengers();

                if (passengers != null && passengers.size() > 0) {
                    for (VJPassenger v : passengers) {
                        v.setViewType(3);
                    }
                    PassengerAdapter adapter = new PassengerAdapter(passengers, this, new PassengerNoopCallback());
                    passengerRecycler.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled picker changes nothing.
        if (resultCode == -1) {
            if (requestCode == RequestCode.getParamenterPlace.getValue()) {
                if (placeMode != null) {
                    FontManager fm = FontManager.getInstance();
                    if (fm.fontSource == null) {
                        fm.fontSource = new GsonBuilder().create();
                    }

                    DetailEntity detail = fm.fontSource.fromJson(data.getExtras().getString(decodeText(new char[]{}, getPackageName().length() - 0x13).intern()), DetailEntity.class);

                    // DiemDi also keeps the whole DetailEntity, because requestAirways sends its
                    // value as the departure for the destination request.
                    switch (placeMode) {
                        case DiemDi: {
                            departDetail = detail;
                            departCode = detail.value;
                            departSelector.contentText.setText(detail.name);
                            return;
                        }
                        // An arrival chosen through the place picker sets only the code and the
                        // label; arrivalAirport is left as it was.
                        case DiemDen: {
                            arrivalCode = detail.value;
                            arrivalPicker.contentText.setText(detail.name);
                            return;
                        }
                        default:
                            break;
                    }
                }
            } else if (requestCode == RequestCode.getParamenterTime.getValue()) {
                FontManager fm = FontManager.getInstance();

                if (fm.fontSource == null) {
                    fm.fontSource = new GsonBuilder().create();
                }

                // dateDetail is kept so openDatePicker can preselect it and searchFlights can
                // format its date. The label text set below is what NextButtonClickListener
                // parses.
                dateDetail = fm.fontSource.fromJson(data.getExtras().getString(decodeChars(getResources().getString(R.string.dialog_quy_khach_vui_long_chon_diem_den).substring(0xd, 14).codePointAt(0) - 26, getPackageName().codePointAt(14) - 55, (char) (getPackageName().codePointAt(15) - 97)).intern()), DetailEntity.class);
                dateSelector.contentText.setText(dateDetail.name);
            } else if (requestCode == RequestCode.Navi.getValue()) {
                setResult(RESULT_OK, data);
                finish();
            } else if (requestCode == RequestCode.AirportNew.getValue() && currentPlace != null && data != null) {
                FontManager fm = FontManager.getInstance();
                if (fm.fontSource == null) {
                    fm.fontSource = new GsonBuilder().create();
                }
                AirportItem item = fm.fontSource.fromJson(data.getExtras().getString(decodeText(new char[]{}, getPackageName().length() - 0x13).intern()), AirportItem.class);

                if (item != null) {
                    switch (currentPlace) {
                        case DiemDi: {
                            // Choosing a departure clears the arrival airport and rebuilds the
                            // regions the arrival pick will offer.
                            regionList = new ArrayList<>();
                            departAirport = item;
                            departCode = item.getCode();
                            arrivalAirport = null;

                            // isForeign is true only when the airport's region group is non-empty
                            // and equals REGION_GROUP_CODE.
                            boolean isForeign = (!StringUtils.isEmpty(item.getRegionGroup()) && item.getRegionGroup().equals(AppConstants.REGION_GROUP_CODE));
                            departSelector.contentText.setText(departAirport.getCityName());

                            // A departure inside the special region offers every other region, otherwise only that region.
                            for (Airport air : airportInternational.data.getAirport()) {
                                if (isForeign && !StringUtils.isEmpty(air.getRegionCode())) {
                                    if (!air.getRegionCode().equals(AppConstants.REGION_GROUP_CODE)) {
                                        Airport regional = new Airport();
                                        regional.setRegionCode(air.getRegionCode());
                                        regional.setRegionName(air.getRegionName());
                                        regional.setRegionNameEn(air.getRegionNameEn());
                                        regional.setAirports(air.getAirports());
                                        regionList.add(regional);
                                    }
                                }

                                // Regions without a code are skipped by both branches. Example:
                                // with regions G (the group code), X and Y, a departure in group G
                                // yields [X, Y], and any other departure yields [G].
                                if (isForeign || StringUtils.isEmpty(air.getRegionCode())) {
                                    continue;
                                }

                                if (air.getRegionCode().equals(AppConstants.REGION_GROUP_CODE)) {
                                    Airport regional = new Airport();
                                    regional.setRegionCode(air.getRegionCode());
                                    regional.setRegionName(air.getRegionName());
                                    regional.setRegionNameEn(air.getRegionNameEn());
                                    regional.setAirports(air.getAirports());
                                    regionList.add(regional);
                                }
                            }
                            break;
                        }
                        case DiemDen: {
                            arrivalAirport = item;
                            arrivalCode = item.getCode();
                            arrivalPicker.contentText.setText(arrivalAirport.getCityName());
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Handles the reply to requestAirways. It turns each destination into a DetailEntity named by
     * city, with the airport code as value, and opens the place picker for it. Empty text does
     * nothing, and a reply with no airways opens nothing.
     */
    private void loadAirways(String data) {
        if (!StringUtils.isEmpty(data)) {
            airwaysList = new ArrayList<>();

            // MoneyEntity fields are read with MoneyDeserializer rather than Gson's default
            // mapping.
            GsonBuilder gson = new GsonBuilder().registerTypeAdapter(MoneyEntity.class, new MoneyDeserializer());
            gson.disableHtmlEscaping();

            DienDenNoiBoEntity res = gson.create().fromJson(data, DienDenNoiBoEntity.class);
            for (DienDenNoiBoEntity.DataDiemDenNoBo.airwaysEntity flight : res.data.airways) {
                airwaysList.add(new DetailEntity.builder(flight.cityName)
                        .value(flight.code).desc("").build());
            }

            if (airwaysList != null && airwaysList.size() > 0) {
                ActivityHelper.openDiaDiemActivity(this, this.placeMode, this.placeType, this.airwaysList, RequestCode.getParamenterPlace);
            }
        }
    }

    /**
     * The numbers handled here are the ones the submit methods pass to submitRoundTrip: 1 from
     * submitDepartRequest, 122 from requestAirways, 307 from searchFlights and 997 from
     * submitAirportRequest. Any other number falls through every branch and does nothing.
     */
    @Override
    public final void onFinished(int networkErrorCode, String responseJson) {
        super.onFinished(networkErrorCode, responseJson);

        Gson parser = new Gson();

        if (networkErrorCode != 1) {
            if (networkErrorCode == 0x7a) {
                loadAirways(responseJson);
            } else if (networkErrorCode != 0x133) {
                if (networkErrorCode == 997) {
                    // The parsed reply is kept on the activity, because onActivityResult builds
                    // the arrival regions from it.
                    airportInternational = parser.fromJson(responseJson, AirportInternational.class);

                    if (this.settings == null) {
                        this.settings = new PreferenceStore4(this);
                    }
                    // The reply's TETAG and its raw text are stored; DepartSelector checks the
                    // store for a cached reply before sending this request again.
                    this.settings.saveString(decodeChars(getResources().getString(R.string.success_cancel_softotp).substring(3, 4).codePointAt(0) - 23, getPackageName().codePointAt(11) - 84, (char) (getPackageName().length() + 54767)).intern(), this.airportInternational.data.getTETAG());

                    if (this.settings == null) {
                        this.settings = new PreferenceStore4(this);
                    }
                    this.settings.saveString(decodeChars(getResources().getString(R.string.tvKySaoKe).substring(9, 10).codePointAt(0) - 88, getPackageName().length() + 29, (char) (getPackageName().length() + 29258)).intern(), responseJson);

                    if (this.settings == null) {
                        this.settings = new PreferenceStore4(this);
                    }

                    PreferenceStore4 savePlace = this.settings;
                    String saveKey = decodeText(new char[]{}, getResources().getString(R.string.bg_tour_hour).substring(1, 2).length()).intern();
                    Gson writer = new Gson();
                    List<Airport> airports = this.airportInternational.data.getAirport();

                    String saveValue;
                    if (airports == null) {
                        saveValue = writer.toJson(JsonNull.INSTANCE);
                    } else {
                        saveValue = writer.toJson(airports, airports.getClass());
                    }
                    savePlace.saveString(saveKey, saveValue);
                    // Opens the airport list for currentPlace, which DepartSelector set to DiemDi
                    // before sending this request.
                    ActivityHelper.openListAirport(this, this.currentPlace, RequestCode.AirportNew);
                }
            } else {
                // Flight search reply: only passengers that are non-null and checked are
                // collected, in list order.
                ArrayList<VJPassenger> selectedPassengers = new ArrayList<>();

                if (passengers != null && passengers.size() > 0) {
                    for (VJPassenger p : passengers) {
                        if (p != null && p.getChecked()) {
                            selectedPassengers.add(p);
                        }
                    }
                }

                VJListFlight res = parser.fromJson(responseJson, VJListFlight.class);

                if (res != null && res.data != null && res.data.getFlightData() != null) {
                    boolean hasFlights = (res.data.getFlightData().getDepartureFlights() != null) && (res.data.getFlightData().getDepartureFlights().size() > 0);
                    // With no departure flights nothing opens, and the booking keeps its full
                    // passenger list.
                    if (hasFlights) {
                        ((VJPnrResult.DataPnr) pnrResult.data).setPassengers(selectedPassengers);
                        // The flight carries the date label's text into openListFlightVJ; that
                        // screen's result comes back as RequestCode.Navi.
                        selectedFlight.setDateFlight(dateSelector.contentText.getText().toString());
                        ActivityHelper.openListFlightVJ(this, res, selectedFlight, this.pnrResult, RequestCode.Navi);
                    }
                }
            }
        } else {
            // Code 1 is the reply to submitDepartRequest.
            loadAirportParams(responseJson);
        }
    }

    /**
     * Handles the domestic departure parameters. It builds airwaysListCache from the airport
     * entries, naming each in the stored language, stores the reply's tETAG and raw text, and
     * opens the place picker when a flight is loaded. Empty text leaves everything unchanged.
     */
    private void loadAirportParams(String json) {
        if (!StringUtils.isEmpty(json)) {
            airwaysListCache = new ArrayList<>();
            GsonBuilder gson = new GsonBuilder().registerTypeAdapter(MoneyEntity.class, new MoneyDeserializer());
            gson.disableHtmlEscaping();
            ThamSoEntity paramResp = gson.create().fromJson(json, ThamSoEntity.class);

            Iterator<ThamSoEntity.Data.airportEntity> iterator = paramResp.data.airport.iterator();
            while (iterator.hasNext()) {
                ThamSoEntity.Data.airportEntity airport = iterator.next();

                // The store and the language key are fetched inside the loop, so the stored
                // language is read again for every airport.
                if (this.settings == null) {
                    this.settings = new PreferenceStore4(this);
                }

                PreferenceStore4 store = this.settings;
                String key = decodeText(new char[]{}, getPackageName().codePointAt(11) - 102).intern();

                // The stored language decides between the local and the English city name.
                String cityNameStr;
                if (TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(key), ""), store.context).equals(getString(R.string.vmb20_vi_Flight))) {
                    cityNameStr = airport.cityName;
                } else {
                    cityNameStr = airport.cityNameEn;
                }

                DetailEntity detail = new DetailEntity.builder(cityNameStr)
                        .value(airport.code).desc("").build();

                airwaysListCache.add(detail);
            }

            if (this.settings == null) {
                this.settings = new PreferenceStore4(this);
            }

            this.settings.saveString(decodeText(new char[]{}, getResources().getString(R.string.bh_tong_cong).substring(0, 1).length()).intern(), paramResp.data.tETAG);

            if (this.settings == null) {
                this.settings = new PreferenceStore4(this);
            }

            this.settings.saveString(decodeText(new char[]{}, getPackageName().codePointAt(8) - 0x78).intern(), json);

            if (this.selectedFlight != null) {
                ArrayList<DetailEntity> airwaysList = this.airwaysListCache;
                ActivityHelper.openDiaDiemActivity(this, this.placeMode, this.placeType, airwaysList, RequestCode.getParamenterPlace);
            }
        }
    }

    /**
     * Opens a one-way picker for the departure date, preselecting the date already chosen if there
     * is one; the answer returns as getParamenterTime.
     */
    void openDatePicker() {
        travelDates = new ArrayList<>();

        if (dateDetail != null && dateDetail.date != null) {
            travelDates.add(dateDetail.date);
        }

        ActivityHelper.openThoiGianActivity(this, TripType.MotChieu, DateField.NgayDi, travelDates, RequestCode.getParamenterTime);
    }

    /**
     * Asks the user to confirm the new date. DialogResultCallback starts searchFlights on any
     * non-zero result and does nothing on zero.
     */
    void showFlightDateWarning() {
        new ConfirmDialog2(this, getString(R.string.vmb20_note_date_flight_change),
                getString(R.string.vmb20_label_agree_1), getString(R.string.vmb20_label_cancel_huy), new DialogResultCallback(this)).show();
    }

    /**
     * Sends the flight search. The request holds a millisecond request id, the booking's request
     * id, the flight id, both codes, the formatted date and the ids of checked passengers. Nothing
     * is sent when there are no passengers or no date has been chosen.
     */
    void searchFlights() {
        Re_BaseFlightEntity<Re_GetListFlight> request = new Re_BaseFlightEntity<>();
        ArrayList<String> passengerIds = new ArrayList<>();

        if (passengers != null && passengers.size() != 0 && dateDetail != null) {
            // A chosen date entry without a Date object also stops the search quietly.
            if (dateDetail.date == null) {
                return;
            }

            for (VJPassenger p : passengers) {
                if (p != null && p.getChecked()) {
                    passengerIds.add(String.valueOf(p.getPassengerId()));
                }
            }
            String formattedDate = DateUtils4.formatLocalized(dateDetail.date, decodeChars(getPackageName().length() - 0x0a,
                    getResources().getString(R.string.vmb20_view_info_flight).substring(8, 9).length() + 32, (char) (getPackageName().codePointAt(6) - 112)).intern());
            // The current time in milliseconds is used as the request id.
            long requestId = System.currentTimeMillis();
            request.data = new Re_GetListFlight(String.valueOf(requestId), pnrResult.data.getPnrRequestId(),
                    selectedFlight.getFlightId(), departCode, arrivalCode, formattedDate, passengerIds);
            // 307 routes the reply to the flight-search branch of onFinished.
            submitRoundTrip(request, 307);
        }
    }

    /**
     * Opens the place picker with the given list for the current placeMode; the pick returns as
     * getParamenterPlace.
     */
    void openPlacePicker(ArrayList<DetailEntity> airports) {
        ActivityHelper.openDiaDiemActivity(this, placeMode, placeType,
                airports, RequestCode.getParamenterPlace);
    }

    /**
     * Requests the domestic departure parameters with an empty token argument. The reply returns
     * to onFinished with code 1 and is handled by loadAirportParams, and nothing is sent while no
     * flight is selected.
     */
    void submitDepartRequest() {
        Re_BaseFlightEntity request = new Re_BaseFlightEntity<>();

        request.data = FlightRequestFactory.newTokenEntity(this, "");
        if (selectedFlight != null) {
            submitRoundTrip(request, 1);
        }
    }

    /**
     * Builds the international airport request from three stored values. Each one is looked up by
     * the md5ToUuid form of its key and then decrypted. The reply returns with code 997.
     */
    void submitAirportRequest() {
        Re_BaseFlightEntity<RqAirport> request = new Re_BaseFlightEntity<>();

        if (this.settings == null) {
            this.settings = new PreferenceStore4(this);
        }

        PreferenceStore4 store = this.settings;
        String k1 = decodeChars(getResources().getString(R.string.vxr_thu_ba).substring(0, 1).codePointAt(0) - 75, getResources().getString(R.string.bh_vui_long_nhap_ho_va_ten_kh).substring(0xc, 13).length() - 1, (char) (getPackageName().length() + 46161)).intern();
        String savedValue = TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(k1), ""), store.context);

        if (this.settings == null) {
            this.settings = new PreferenceStore4(this);
        }

        store = this.settings;
        String k2 = decodeChars(getResources().getString(R.string.dialog_quy_khach_vui_long_nhap_so_hieu_chuyen_bay).substring(14, 15).codePointAt(0) - 98,
                getResources().getString(R.string.lable_TinhTrangThe).substring(4, 5).length() + 8, (char) (getResources().getString(R.string.home_DatPhongKhachSan).substring(5, 6).length() + 22558)).intern();
        String k3 = TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(k2), ""), store.context);

        if (this.settings == null) {
            this.settings = new PreferenceStore4(this);
        }

        store = this.settings;
        String keyName = decodeChars(getResources().getString(R.string.error_same_product).substring(12, 13).length() + 8, getPackageName().length() - 1, (char) (getPackageName().codePointAt(11) + 54684)).intern();
        String keyValue = TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(keyName), ""), store.context);

        request.data = new RqAirport(savedValue, k3, keyValue);
        submitRoundTrip(request, 997);
    }

    /**
     * Asks for the domestic destinations from the chosen departure, sending an empty value when
     * none is chosen yet; the reply returns with code 122 to loadAirways.
     */
    void requestAirways() {
        Re_BaseFlightEntity request = new Re_BaseFlightEntity<>();

        String checkToken;

        if (departDetail == null) {
            checkToken = "";
        } else {
            checkToken = departDetail.value;
        }

        request.data = FlightRequestFactory.newOriginEntity(this, checkToken);
        submitRoundTrip(request, 122);
    }

    // Decodes a string from the key table, mixing each char with its position and the seed.
    private static String decodeChars(int length, int idx, char seed) {
        char[] result = new char[length];

        for (int i = 0; (i < length); i++) {
            char ch = keyData[idx + i];
            // i * keyLong is a long, so the mixing is done in 64 bits and the char cast keeps only
            // the low 16 bits. With i = 0 the key term is 0, so the first char is the table char
            // XOR the seed.
            long mixedKey = i * keyLong;

            result[i] = (char) (ch ^ mixedKey ^ seed);
        }

        return new String(result);
    }

    // Decodes a string whose first four chars form the key for the rest.
    private static String decodeText(char[] encoded, int seed) {
        char[] arr = StringDecoder7.decode(keyValue, encoded, seed);

        // Char i from 4 on is mixed with key char i % 4 and (i - 4) * keyValue; for i = 5 that
        // uses arr[1] and 1 * keyValue. The string starts at index 4, so it is four chars shorter
        // than the decoded array.
        for (int i = 4; (i < arr.length); i++) {
            char b = arr[i % 4];
            arr[i] = (char) (b ^ (i - 4) * keyValue ^ arr[i]);
        }

        return new String(arr, 4, arr.length - 4);
    }
}
