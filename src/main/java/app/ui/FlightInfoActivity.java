/*
 * Shows a booking record received as JSON in the launching intent and fits one screen to the kind
 * of change asked for: renaming passengers, changing a flight, buying add-ons or choosing seats.
 * onCreate parses the record, reads its change type, then shows or hides panels, relabels the next
 * button and fills either the upper list (passengers or flights) or the lower list (per-passenger
 * groups of items or seats). The listeners in this package read and write the activity's
 * package-private fields: the flight listener sets selectedFlight and flight selection flags, and
 * the next button calls validateFlightChange and hasEligiblePassengers before sending a request or
 * opening the next screen. A result code of -1 from the next screen is passed back to the caller,
 * and a response to request 312 opens the add-on search screen.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.GroupBaggageEntity;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.Respon.VJSearchAncillaryResult;
import com.brarador.ticketlib.Entity.VJAncillaryPurchase;
import com.brarador.ticketlib.Entity.VJAncillarySeat;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Relies on TicketBaseActivity for toolbar, dialog, oneWay, submitRequest and submitRoundTrip,
 * which this class and its listeners use without declaring them.
 */
public class FlightInfoActivity extends TicketBaseActivity {

    /**
     * Stays null when the intent lacks the record extra or its JSON is null; onCreate then stops
     * after view setup and the next button does nothing, since bookingType also stays null.
     */
    VJPnrResult pnrResult;
    /**
     * Written by FlightSelectListener on every tap, before the tap toggles the flight's flag, so
     * it keeps the last tapped flight even when that tap cleared its selection.
     */
    VJFlight selectedFlight;
    /**
     * Starts empty and is replaced by the record's passenger list only in rename mode; the next
     * button scans it for checked rows.
     */
    List<VJPassenger> passengers;
    /**
     * Null means no mode-specific setup runs in onCreate and NextButtonListener returns at once; a
     * non-null value implies pnrResult and its data were non-null when onCreate ran.
     */
    FlightConstants.ChangeType bookingType;
    /**
     * Created only in flight-change mode when the record holds at least one flight;
     * FlightSelectListener refreshes it after each tap.
     */
    FlightSelectAdapter flightAdapter;

    /**
     * Hidden or shown by FlightSelectListener once a flight row is tapped.
     */
    TextView tvFlightNumber;
    RecyclerView rvCustomer;
    ImageView ivCustomerToggle;

    private Button btnNext;
    private TextView tvInfo, tvPhone, tvLastName, tvEmail, tvNote;
    private LinearLayout llTitleContact, llContact, llNote;
    private ConstraintLayout llInfoCustomer;
    /**
     * In add-on mode, holds each purchase converted to a seat entry before the entries are grouped
     * by passenger.
     */
    private ArrayList<VJAncillarySeat> ancillarySeats;
    /**
     * Rows for the lower list: one group per passenger id that has items, plus placeholders with
     * id 0 and no items for passengers without any.
     */
    private ArrayList<GroupBaggageEntity> baggageGroups;
    /**
     * Items keyed by passenger id; HashMap iteration order does not follow insertion, so group
     * rows need not follow the record's order.
     */
    private HashMap<Long, ArrayList<VJAncillarySeat>> seatsByPassenger;
    private RecyclerView rvAncillary;

    /**
     * Subtracted from, or used as the shift count for, each character in decodeText.
     */
    private static int decodeKey = 95;
    /**
     * flipState and flipIndex are static counters shared by every decodeText call; each call
     * updates them, so the branch a call takes depends on earlier calls.
     */
    static int flipState = 0;
    static int flipIndex = 1;

    /**
     * Builds the screen in three stages: view lookup and listener wiring, parsing the record, then
     * mode-specific setup; an early return leaves both lists without adapters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmb20_vj_info_flight_activity);
        // Templates 07 and 11 get toolbar argument 0 and every other template gets 1; what the
        // argument selects is up to the base class.
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()) && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            initToolbar(1);
        } else {
            initToolbar(0);
        }
        tvInfo = findViewById(R.id.tvInfo);
        ivCustomerToggle = findViewById(R.id.ivInfoCustomer);
        findViewById(R.id.llInfo);

        llTitleContact = findViewById(R.id.llTitleContact);
        llContact = findViewById(R.id.llContact);
        tvNote = findViewById(R.id.tvNote);
        llInfoCustomer = findViewById(R.id.llInfoCustomer);
        llNote = findViewById(R.id.llNote);

        tvFlightNumber = findViewById(R.id.tvNumberFlight);
        rvCustomer = findViewById(R.id.rvInfoCustomer);
        rvCustomer.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize lets RecyclerView skip a relayout of the list itself when only the
        // adapter's content changes.
        rvCustomer.setHasFixedSize(true);
        rvAncillary = findViewById(R.id.rvInfoAncillary);
        rvAncillary.setLayoutManager(new LinearLayoutManager(this));
        rvAncillary.setHasFixedSize(true);

        tvPhone = findViewById(R.id.tvPhone);
        tvLastName = findViewById(R.id.tvLastName);
        tvEmail = findViewById(R.id.tvEmail);
        btnNext = findViewById(R.id.btnNext);
        // Both listeners keep this activity and read its fields at click time, so they see the
        // values assigned later in onCreate.
        btnNext.setOnClickListener(new NextButtonListener(this));
        ivCustomerToggle.setOnClickListener(new ToggleListener2(this));

        // The collections start empty so the next button and the grouping code below can iterate
        // them even when the record lacks data.
        passengers = new ArrayList<>();
        ancillarySeats = new ArrayList<>();
        baggageGroups = new ArrayList<>();
        seatsByPassenger = new HashMap<>();

        // The record is parsed only when the intent carries this extra; the key is produced by
        // decodeText at run time.
        if (getIntent().hasExtra(decodeText(new char[]{}, false, getPackageName().length() - 16, getResources().getString(R.string.vmb20_notice_buy_all_ancillary).substring(21, 24).length() + 162, getPackageName().codePointAt(2) - 108).intern())) {
            FontManager fontManager = FontManager.getInstance();
            // The shared FontManager's Gson instance is created on first use here and reused by
            // later parses.
            if (fontManager.fontSource == null) {
                fontManager.fontSource = new GsonBuilder().create();
            }
            String extra = getIntent().getStringExtra(decodeText(new char[]{}, false, getPackageName().length() - 16, getPackageName().codePointAt(16) + 55, getPackageName().codePointAt(13) - 104).intern());
            // Gson's fromJson returns null for a null string, which leaves pnrResult null and
            // triggers the return below.
            this.pnrResult = fontManager.fontSource.fromJson(extra, VJPnrResult.class);
        }
        // Without a record or its data no mode setup runs, and the views keep their layout
        // defaults.
        if (this.pnrResult == null || this.pnrResult.data == null) {
            return;
        }
        // Further down, data is cast to VJPnrResult.DataPnr to reach flights, passengers,
        // purchases and seat selections.
        this.bookingType = this.pnrResult.data.getType();
        if (this.bookingType != null) {
            switch (this.bookingType) {
                // Rename mode: the upper list shows passengers, filled after the switch, and the
                // contact panel stays visible.
                case CHANGE_NAME: {
                    tvNote.setVisibility(View.GONE);
                    ToolbarController toolbarController = toolbar;
                    // runOnUiThread runs the task at once when called on the UI thread, as in
                    // onCreate; the task gets the toolbar controller and this mode's label.
                    toolbarController.activity.runOnUiThread(new FindPnrTask(toolbarController, getString(R.string.vmb20_slect_customer)));
                    tvInfo.setText(getString(R.string.vmb20_lable_ThongTinHanhKhach));
                    btnNext.setVisibility(View.VISIBLE);
                    btnNext.setText(getString(R.string.vmb20_rename_customer));
                    ivCustomerToggle.setVisibility(View.VISIBLE);
                    break;
                }
                // Flight-change mode: the upper list shows the record's flights and both contact
                // panels are hidden.
                case CHANGE_FLIGHT: {
                    btnNext.setText(getString(R.string.vmb20_change_flight));
                    llNote.setVisibility(View.GONE);
                    ivCustomerToggle.setVisibility(View.GONE);
                    ToolbarController toolbarController = toolbar;
                    toolbarController.activity.runOnUiThread(new FindPnrTask(toolbarController, getString(R.string.vmb20_lbl_select_flight)));
                    tvInfo.setText(getString(R.string.Thong_tin_chuyen_bay));
                    ivCustomerToggle.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                    llTitleContact.setVisibility(View.GONE);
                    llContact.setVisibility(View.GONE);
                    // Null entries are dropped and, when any remain, the filtered list replaces
                    // the record's list, so FlightSelectListener and validateFlightChange walk the
                    // same entries; for example [A, null, B] becomes [A, B].
                    if (((VJPnrResult.DataPnr) this.pnrResult.data).getFlights() != null && ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().size() > 0) {
                        List<VJFlight> flights = new ArrayList<>();
                        for (VJFlight flight : ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights()) {
                            if (flight != null) {
                                flights.add(flight);
                            }
                        }
                        if (flights.size() > 0) {
                            ((VJPnrResult.DataPnr) this.pnrResult.data).setFlights(flights);
                        }
                        this.flightAdapter = new FlightSelectAdapter(flights, this, new FlightSelectListener(this));
                    }
                    // When the record has no flights, flightAdapter is still null here and the
                    // list gets no adapter.
                    this.rvCustomer.setAdapter(this.flightAdapter);
                    break;
                }
                // Add-on mode: the lower list shows one group per passenger of items already
                // bought.
                case ANCILLARY:
                    // Any exception thrown while building the groups is caught and reported below;
                    // if it happens before the adapter is attached, the lower list stays empty.
                    try {
                        this.llInfoCustomer.setVisibility(View.GONE);
                        this.rvAncillary.setVisibility(View.VISIBLE);
                        this.rvCustomer.setVisibility(View.GONE);
                        this.btnNext.setText(getString(R.string.vmb20_add_on));
                        this.llTitleContact.setVisibility(View.GONE);
                        this.llContact.setVisibility(View.GONE);
                        this.llNote.setVisibility(View.GONE);
                        this.ancillarySeats = new ArrayList<>();
                        if (this.pnrResult == null || this.pnrResult.data == null) {
                            break;
                        }
                        // With no purchases, each non-null passenger gets an empty group with id 0
                        // and type argument 1.
                        if (((VJPnrResult.DataPnr) this.pnrResult.data).getAncillaryPurchases() == null || ((VJPnrResult.DataPnr) this.pnrResult.data).getAncillaryPurchases().size() <= 0) {
                            if (((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers() != null && ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers().size() > 0) {
                                for (VJPassenger passenger : ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers()) {
                                    if (passenger != null) {
                                        this.baggageGroups.add(new GroupBaggageEntity(passenger.getFullName(), 0L, null, 1));
                                    }
                                }
                            }
                        } else {
                            // Each purchase is copied into a seat entry so add-ons and seat
                            // selections share one row type in GroupBaggageAdapter.
                            for (VJAncillaryPurchase purchase : ((VJPnrResult.DataPnr) this.pnrResult.data).getAncillaryPurchases()) {
                                VJAncillarySeat seat = new VJAncillarySeat();
                                seat.setBagType(purchase.getType());
                                seat.setPassengerId(purchase.getPassengerId());
                                seat.setFlight_id(purchase.getFlightId());
                                seat.setBagWeight(purchase.getWeight());
                                seat.setPrice(purchase.getTotalAmount());
                                seat.setDescription(purchase.getName());
                                seat.setPassengerFullName(purchase.getFullName());
                                seat.setUpgradable(purchase.getUpgradable());
                                seat.setTypeOfJourney(purchase.getTypeOfJourney());
                                this.ancillarySeats.add(seat);
                            }
                            // group the purchased items by passenger
                            for (VJAncillarySeat seat : this.ancillarySeats) {
                                // Null entries are skipped; the first item for an id creates its
                                // list and later ones append, so items for ids 7, 9, 7 yield {7:
                                // [a, c], 9: [b]}.
                                if (seat != null) {
                                    if (!this.seatsByPassenger.containsKey(seat.getPassengerId())) {
                                        ArrayList<VJAncillarySeat> seats = new ArrayList<>();
                                        seats.add(seat);
                                        ((Map) this.seatsByPassenger).put(seat.getPassengerId(), seats);
                                    } else {
                                        this.seatsByPassenger.get(seat.getPassengerId()).add(seat);
                                    }
                                }
                            }
                            if (this.seatsByPassenger != null && this.seatsByPassenger.size() > 0) {
                                for (Map.Entry<Long, ArrayList<VJAncillarySeat>> entry : this.seatsByPassenger.entrySet()) {
                                    ArrayList<VJAncillarySeat> value = entry.getValue();
                                    // The group's name comes from its first item, which always
                                    // exists because each list is created with one element.
                                    this.baggageGroups.add(new GroupBaggageEntity(value.get(0).getPassengerFullName(), entry.getKey().longValue(), value, 1));
                                }
                                // Passengers whose id matches no group get a placeholder, so each
                                // passenger still appears when they bought nothing; with
                                // passengers 7, 9 and 12 and purchases for 7 and 9, a placeholder
                                // is added for 12.
                                ArrayList<VJPassenger> missingPassengers = new ArrayList<>();
                                if (this.baggageGroups != null && this.baggageGroups.size() > 0 && ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers() != null && ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers().size() > 0) {
                                    for (VJPassenger passenger : ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers()) {
                                        if (!containsPassenger(passenger.getPassengerId(), this.baggageGroups)) {
                                            missingPassengers.add(passenger);
                                        }
                                    }
                                }
                                if (missingPassengers.size() > 0) {
                                    for (VJPassenger passenger : missingPassengers) {
                                        this.baggageGroups.add(new GroupBaggageEntity(passenger.getFullName(), 0L, null, 1));
                                    }
                                }
                            }
                        }
                        // The adapter is attached only when at least one group exists, so a record
                        // with neither purchases nor passengers leaves the list empty.
                        if (this.baggageGroups != null && this.baggageGroups.size() > 0) {
                            GroupBaggageAdapter groupBaggageAdapter = new GroupBaggageAdapter(this, this.baggageGroups);
                            this.rvAncillary.setAdapter(groupBaggageAdapter);
                        }
                    } catch (Exception e) {
                        // Logs a decoded tag with the exception text; the activity stays open.
                        StringDiagnostics.reportError(decodeText(new char[]{}, true, getResources().getString(R.string.danhsachdiadiem).substring(12, 13).length() + 5, getResources().getString(R.string.finger_error_pls_try_again).substring(7, 8).codePointAt(0) + 165, getResources().getString(R.string.diadiem).substring(5, 6).length() + 2).intern(), e.toString());
                    }
                    break;
                // Seat mode uses the add-on layout but groups the record's existing seat
                // selections, with type argument 2 for those groups.
                case CHANGE_SEAT:
                    this.llInfoCustomer.setVisibility(View.GONE);
                    this.rvAncillary.setVisibility(View.VISIBLE);
                    this.rvCustomer.setVisibility(View.GONE);
                    this.btnNext.setText(getString(R.string.vmb20_select_seat));
                    this.llTitleContact.setVisibility(View.GONE);
                    this.llContact.setVisibility(View.GONE);
                    this.llNote.setVisibility(View.GONE);
                    // Replaces the map so grouping starts from no entries.
                    this.seatsByPassenger = new HashMap<>();
                    if (((VJPnrResult.DataPnr) this.pnrResult.data).getSeatSelections() != null && ((VJPnrResult.DataPnr) this.pnrResult.data).getSeatSelections().size() > 0) {
                        for (VJAncillarySeat seat : ((VJPnrResult.DataPnr) this.pnrResult.data).getSeatSelections()) {
                            if (seat != null) {
                                if (!this.seatsByPassenger.containsKey(seat.getPassengerId())) {
                                    ArrayList<VJAncillarySeat> seats = new ArrayList<>();
                                    seats.add(seat);
                                    ((Map) this.seatsByPassenger).put(seat.getPassengerId(), seats);
                                } else {
                                    this.seatsByPassenger.get(seat.getPassengerId()).add(seat);
                                }
                            }
                        }
                        // Each item in a group gets the same bag type string from decodeText
                        // before the group is added; value is never empty here because each list
                        // starts with one item.
                        for (Map.Entry<Long, ArrayList<VJAncillarySeat>> entry : this.seatsByPassenger.entrySet()) {
                            ArrayList<VJAncillarySeat> value = entry.getValue();
                            if (value != null && value.size() > 0) {
                                for (VJAncillarySeat seat : value) {
                                    seat.setBagType(decodeText(new char[]{}, false, getResources().getString(R.string.bh_xem_gan_day).substring(1, 2).codePointAt(0) - 97, getResources().getString(R.string.lb_amount_payment).substring(7, 8).codePointAt(0) + 138, getPackageName().codePointAt(14) - 97).intern());
                                }
                            }
                            // Unlike add-on mode, the name is read with getFullName from the first
                            // item, and type argument 2 is used where add-on groups and
                            // placeholders use 1.
                            this.baggageGroups.add(new GroupBaggageEntity(value.get(0).getFullName(), entry.getKey().longValue(), value, 2));
                        }
                        // Same placeholder step as add-on mode: passengers with no matching group
                        // id are appended with id 0 and no items.
                        ArrayList<VJPassenger> missingPassengers = new ArrayList<>();
                        if (this.baggageGroups != null && this.baggageGroups.size() > 0) {
                            if (((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers() != null && ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers().size() > 0) {
                                for (VJPassenger passenger : ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers()) {
                                    if (!containsPassenger(passenger.getPassengerId(), this.baggageGroups)) {
                                        missingPassengers.add(passenger);
                                    }
                                }
                            }
                        }
                        if (missingPassengers.size() > 0) {
                            for (VJPassenger passenger : missingPassengers) {
                                this.baggageGroups.add(new GroupBaggageEntity(passenger.getFullName(), 0L, null, 1));
                            }
                        }
                    } else if (((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers() != null && ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers().size() > 0) {
                        for (VJPassenger passenger : ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers()) {
                            if (passenger != null) {
                                this.baggageGroups.add(new GroupBaggageEntity(passenger.getFullName(), 0L, null, 1));
                            }
                        }
                    }
                    if (this.baggageGroups != null && this.baggageGroups.size() > 0) {
                        GroupBaggageAdapter groupBaggageAdapter2 = new GroupBaggageAdapter(this, this.baggageGroups);
                        this.rvAncillary.setAdapter(groupBaggageAdapter2);
                    }
                    break;
                default:
                    break;
            }
            // Only rename mode fills the contact fields and the passenger list, after the switch
            // has set its labels.
            if (this.bookingType == FlightConstants.ChangeType.CHANGE_NAME) {
                if (this.pnrResult.data.getContact() != null) {
                    this.tvEmail.setText(this.pnrResult.data.getContact().getContactEmail());
                    // Shows the contact as last name, separator, first name.
                    this.tvLastName.setText(this.pnrResult.data.getContact().getLastName() + AppConstants.NAME_SEPARATOR + this.pnrResult.data.getContact().getFirstName());
                    this.tvPhone.setText(this.pnrResult.data.getContact().getPhone());
                }
                if (((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers() != null && ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers().size() > 0) {
                    this.passengers = ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers();
                    for (VJPassenger passenger : this.passengers) {
                        // Sets view type 0 on every passenger row before handing the list to
                        // PassengerAdapter.
                        passenger.setViewType(0);
                    }
                    // A booking with one passenger is checked in advance, so the next button finds
                    // a checked passenger without a tap.
                    if (this.bookingType == FlightConstants.ChangeType.CHANGE_NAME && this.passengers.size() == 1) {
                        this.passengers.get(0).setChecked(true);
                    }
                    // The item listener given here ignores every event.
                    PassengerAdapter passengerAdapter = new PassengerAdapter(this.passengers, this, new PassengerItemListener());
                    this.rvCustomer.setAdapter(passengerAdapter);
                }
            }
        }
    }

    /**
     * Linear scan that returns true when any non-null group carries the given passenger id, and
     * false for a null or empty list; placeholders hold id 0, so a passenger with id 0 would match
     * one.
     */
    private static boolean containsPassenger(int passengerId, ArrayList<GroupBaggageEntity> groupBaggageEntities) {
        if (groupBaggageEntities != null && groupBaggageEntities.size() > 0) {
            for (GroupBaggageEntity groupBaggageEntity : groupBaggageEntities) {
                if (groupBaggageEntity != null && groupBaggageEntity.getPassengerId() == passengerId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when at least one passenger whose type equals one of two decoded type strings
     * has a nonzero allow-buy-seat flag; passengers with an empty type are skipped, and a missing
     * record or passenger list gives false. The seat-mode next button shows a notice instead of
     * continuing when this is false.
     */
    final boolean hasEligiblePassengers() {
        ArrayList<VJPassenger> eligiblePassengers = new ArrayList<>();
        if (this.pnrResult != null && this.pnrResult.data != null && ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers() != null && ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers().size() > 0) {
            for (VJPassenger passenger : ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers()) {
                if (passenger != null) {
                    // The emptiness check comes first so equals is never called on a null type.
                    if (StringUtils.isEmpty(passenger.getType())) {
                        continue;
                    }
                    if (passenger.getType().equals(decodeText(new char[]{}, true, getResources().getString(R.string.can_not_rec_noti_get_off_flight).substring(1, 2).codePointAt(0) - 101, getResources().getString(R.string.vmb20_pls_date_departure).substring(13, 14).length() + 166, getPackageName().codePointAt(10) - 63).intern()) || passenger.getType().equals(decodeText(new char[]{}, true, getResources().getString(R.string.bh_cap_quyen_su_dung_dinh_vi).substring(10, 11).codePointAt(0) - 96, getResources().getString(R.string.bh_nguoi_vua_dat).substring(0, 3).codePointAt(1) + 49, getResources().getString(R.string.receiverForFlower).substring(4, 5).codePointAt(0) - 104).intern())) {
                        eligiblePassengers.add(passenger);
                    }
                }
            }
            if (eligiblePassengers.size() > 0) {
                for (VJPassenger passenger : eligiblePassengers) {
                    if (passenger != null && passenger.getAllowBuySeat() != 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks the record's flights for the current mode and, when something blocks the change,
     * shows a notification dialog and returns false. Returns true when nothing blocks, including
     * when the type, record or flight list is missing or the list is empty, and the changed-flight
     * checks only cover one or two flights.
     */
    final boolean validateFlightChange() {
        if (this.bookingType != null && this.pnrResult != null && this.pnrResult.data != null) {
            // A null flight list passes without any check.
            if (((VJPnrResult.DataPnr) this.pnrResult.data).getFlights() == null) {
                return true;
            }
            if (((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().size() > 0) {
                switch (this.bookingType) {
                    case CHANGE_NAME:
                        // Rename with one flight is blocked when that flight has changed.
                        if (((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().size() == 1 && ((VJFlight) ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().get(0)).isFlightChanged()) {
                            String string = getString(R.string.vmb20_pls_not_support_change_name);
                            this.dialog = new NotificationDialog(this, string, "", "", new DialogCallback(this));
                            this.dialog.show();
                            return false;
                        }
                        // Rename with two flights is blocked when either has changed; [changed,
                        // unchanged] blocks rename but not add-on or seat mode.
                        if (((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().size() == 2 && (((VJFlight) ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().get(0)).isFlightChanged() || ((VJFlight) ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().get(1)).isFlightChanged())) {
                            String string2 = getString(R.string.vmb20_pls_not_support_change_name);
                            this.dialog = new NotificationDialog(this, string2, "", "", new DialogCallback(this));
                            this.dialog.show();
                            return false;
                        }
                        return true;
                    case ANCILLARY:
                        if (((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().size() == 1 && ((VJFlight) ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().get(0)).isFlightChanged()) {
                            String string3 = getString(R.string.vmb20_not_support_baggage_meal);
                            this.dialog = new NotificationDialog(this, string3, "", "", new DialogCallback(this));
                            this.dialog.show();
                            return false;
                        }
                        // Add-on mode with two flights is blocked only when both have changed.
                        if (((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().size() == 2 && ((VJFlight) ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().get(0)).isFlightChanged() && ((VJFlight) ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().get(1)).isFlightChanged()) {
                            String string4 = getString(R.string.vmb20_not_support_baggage_meal);
                            this.dialog = new NotificationDialog(this, string4, "", "", new DialogCallback(this));
                            this.dialog.show();
                            return false;
                        }
                        break;
                    case CHANGE_SEAT:
                        if (((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().size() == 1 && ((VJFlight) ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().get(0)).isFlightChanged()) {
                            String string5 = getString(R.string.vmb20_not_support_buy_seat);
                            this.dialog = new NotificationDialog(this, string5, "", "", new DialogCallback(this));
                            this.dialog.show();
                            return false;
                        }
                        // Seat mode with two flights is likewise blocked only when both have
                        // changed.
                        if (((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().size() == 2 && ((VJFlight) ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().get(0)).isFlightChanged() && ((VJFlight) ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights().get(1)).isFlightChanged()) {
                            String string6 = getString(R.string.vmb20_not_support_buy_seat);
                            this.dialog = new NotificationDialog(this, string6, "", "", new DialogCallback(this));
                            this.dialog.show();
                            return false;
                        }
                        // Seat mode also needs every flight's selected flag set; a single
                        // unselected flight shows the select-flight dialog.
                        boolean allSelected = true;
                        for (VJFlight flight : ((VJPnrResult.DataPnr) this.pnrResult.data).getFlights()) {
                            if (!flight.isSelected()) {
                                allSelected = false;
                                break;
                            }
                        }
                        if (!allSelected) {
                            String string7 = getString(R.string.vmb20_pls_select_flight);
                            this.dialog = new NotificationDialog(this, string7, "", "", new DialogCallback(this));
                            this.dialog.show();
                            return false;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Any started screen that returns -1, Activity.RESULT_OK, has its data forwarded to this
     * activity's caller and this screen closes; other result codes keep it open, and the request
     * code is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        if (responseCode == -1) {
            setResult(-1, data);
            finish();
        }
    }

    /**
     * After the base handling, only request 312, sent by the add-on button through
     * submitRoundTrip, is acted on: the JSON is parsed into a search result and passed with the
     * record to the add-on search screen.
     */
    @Override
    public final void onFinished(int requestCode, String responseJson) {
        super.onFinished(requestCode, responseJson);
        Gson jsonParser = new Gson();
        if (requestCode == 312) {
            ActivityHelper.openSearchAncillary(this, jsonParser.fromJson(responseJson, VJSearchAncillaryResult.class), this.pnrResult, FlightConstants.RequestCode.Navi);
        }
    }

    // Decodes an obfuscated string constant.
    static String decodeText(char[] content, boolean reverse, int begin, int first, int end) {
        // The output holds begin characters, read from content by index in the loop.
        char[] result = new char[begin];
        int index = 0;
        while (index < begin) {
            // The branch depends on flipState, which the loop never changes, so every character in
            // one call takes the same branch; flipIndex is updated as a side effect.
            int state = flipState + 9;
            flipIndex = state % 128;
            // Even branch: multiply by first, then shift right; Java uses only the low five bits
            // of an int shift count, so a shift by 95 acts as a shift by 31, and the step of 81
            // writes only index 0 when begin is 81 or less.
            if (state % 2 == 0) {
                result[index] = (char) (content[index] * first);
                result[index] = (char) (result[index] >> decodeKey);
                index += 81;
                continue;
            }
            // Odd branch: each character is offset by first minus decodeKey, for example 97 + 200
            // - 95 = 202.
            result[index] = (char) (content[index] + first);
            result[index] -= decodeKey;
            index++;
        }
        // Rotates left by end: the first end characters move to the tail, so begin 5 and end 2
        // turn "abcde" into "cdeab"; end must not exceed begin.
        if (end > 0) {
            char[] copy = new char[begin];
            System.arraycopy(result, 0, copy, 0, begin);
            int split = begin - end;
            System.arraycopy(copy, 0, result, split, end);
            System.arraycopy(copy, end, result, 0, split);
        }
        // Reversal also sets flipState from flipIndex, which changes the branch taken by the next
        // call; "cdeab" reversed is "baedc".
        if (reverse) {
            int state = flipIndex + 41;
            flipState = state % 128;
            char[] reversed;
            int i;
            if (state % 2 != 0) {
                reversed = new char[begin];
                i = 1;
            } else {
                reversed = new char[begin];
                i = 0;
            }
            for (; i < begin; i++) {
                reversed[i] = result[begin - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
