/*
 * Shows a confirmation screen for one of four booking changes: name change, seat change, flight
 * change or added ancillary services. onCreate reads the change type and JSON payloads from the
 * intent extras, deserializes them with the Gson shared through FontManager, and fills the lists
 * and amount for that type. Name and seat changes immediately request a fee quote. The pay button
 * and fee-detail link are separate listener classes that read and write this activity's
 * package-private fields. Server replies arrive in onFinished keyed by request code: quote codes
 * update amountText and payment codes open the payment activity. A RESULT_OK from any child screen
 * closes this one with RESULT_OK.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.GroupSeatEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_ChangeEntity;
import com.brarador.ticketlib.Entity.Request.Re_ConfirmAddAncillaryEntity;
import com.brarador.ticketlib.Entity.Request.Re_ConfirmSeatEntity;
import com.brarador.ticketlib.Entity.Request.Re_FeeRenameEntity;
import com.brarador.ticketlib.Entity.Request.Re_SeatItemEntity;
import com.brarador.ticketlib.Entity.Respon.FeeAddOnResult;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.SegmentQH;
import com.brarador.ticketlib.Entity.VJDepartureFlight;
import com.brarador.ticketlib.Entity.VJFeeTaxEntity;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJFlightSegment;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class FeeAddOnActivity extends TicketBaseActivity {

    // key for decryptString
    private static long stringKey = -6869479047783909396L;

    private TextView labelText;
    /**
     * Package-private so the expander listeners can toggle the icon and its list.
     */
    ImageView oldIcon;
    /**
     * Shared list: it shows renamed passengers, seat groups, the old flight or ancillary
     * passengers, depending on serviceType.
     */
    RecyclerView infoList;
    private LinearLayout changeFlightLayout;
    ImageView newIcon;
    RecyclerView newFlightList;
    private RecyclerView customerList;
    private TextView amountText;
    private TextView viewDetailText;
    private Button payNowButton;
    private Button cancelButton;

    //data
    FlightConstants.ChangeType serviceType;
    /**
     * New flight chosen for a flight change, read from Key_DATA8; its first segment supplies the
     * new flight id in requests.
     */
    VJDepartureFlight departureFlight;
    /**
     * Ancillary confirmation read from the extras; it is sent as the ancillary payment request
     * body.
     */
    Re_ConfirmAddAncillaryEntity ancillaryEntity;
    /**
     * Seat confirmation request built in onCreate for seat changes and resubmitted by the pay
     * button with code 317.
     */
    Re_BaseFlightEntity seatRequest;
    /**
     * Fee data first read from Key_DATA3. It is replaced by Key_DATA6 for flight changes and by
     * the 303 and 316 responses.
     */
    FeeAddOnResult feeAddOnResult;
    /**
     * Rebuilt by sendFeeChange and by the pay and fee-detail listeners before each use, so its
     * contents depend on the last caller.
     */
    Re_BaseFlightEntity feeRequest;
    /**
     * One fee row per PNR passenger for the flight-change customer list.
     */
    private ArrayList<VJFeeTaxEntity> feeTaxList;
    ArrayList<Re_ChangeEntity> changeEntities;
    private ArrayList<VJFlight> oldFlights;
    private ArrayList<VJFlight> newFlights;
    /**
     * Old flight being replaced, read from Key_DATA7.
     */
    VJFlight selectedFlight;
    /**
     * Seat groups read from Key_DATA5; buildSeatConfirm reads every group, not only those shown.
     */
    private ArrayList<GroupSeatEntity> groupSeats;
    /**
     * Booking read from the extras; it supplies passenger ids and the PNR request id.
     */
    VJPnrResult pnrResult;
    /**
     * Passengers from the extras; they carry the new names for renaming or the chosen services for
     * ancillaries.
     */
    List<VJPassenger> passengers;
    NotificationDialog renameDialog;
    public FeeAddOnActivity()
    {
        decryptString(new char[]{}, 0).intern();
        decryptString(new char[]{}, 0).intern();
        decryptString(new char[]{}, 0).intern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vj_confirm_add_on_activity);
        // Templates 07 and 11 use toolbar style 0; every other template uses style 1.
        final boolean useNec = TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue());
        if ( useNec|| TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            initToolbar(0);
        } else {
            initToolbar(1);
        }
        initViews();
        // These lists are created before the extras are read because the switch below appends to
        // them.
        this.changeEntities = new ArrayList<>();
        this.feeRequest = new Re_BaseFlightEntity();
        this.feeTaxList = new ArrayList<>();
        this.oldFlights = new ArrayList<>();
        this.newFlights = new ArrayList<>();
        Bundle b = this.getIntent().getExtras();
        // Without extras, serviceType stays null and nothing beyond the empty layout is
        // configured.
        if (b != null) {
            if (b.containsKey(decryptString(new char[]{}, getPackageName().length() - 20).intern()))
                this.serviceType = (FlightConstants.ChangeType) b.getSerializable(decryptString(new char[]{}, getResources().getString(R.string.new_house_2).substring(14, 15).codePointAt(0) - 117).intern());
            // get list user change service
            if (b.containsKey(decryptString(new char[]{}, getResources().getString(R.string.contact_billing).substring(4, 5).codePointAt(0) - 32).intern())) {
                FontManager fontManager = FontManager.getInstance();
                if (fontManager.fontSource == null) {
                    fontManager.fontSource = new GsonBuilder().create();
                }
                Gson gson = fontManager.fontSource;
                String json = b.getString(decryptString(new char[]{}, getResources().getString(R.string.vxp__4d).substring(0, 2).codePointAt(1) - 68).intern());
                Type type = new FeeAddOnActivity$1().getType();
                // A missing passenger JSON string leaves passengers null, which the later size
                // checks guard against.
                this.passengers = (List<VJPassenger>) (json == null ? null : gson.fromJson(new StringReader(json), type));
            }
            //get pnr
            if (this.getIntent().hasExtra(decryptString(new char[]{}, getPackageName().codePointAt(7) - 97).intern())) {
                FontManager fontManager = FontManager.getInstance();
                if (fontManager.fontSource == null) {
                    fontManager.fontSource = new GsonBuilder().create();
                }
                this.pnrResult = fontManager.fontSource.fromJson(b.getString(decryptString(new char[]{}, getResources().getString(R.string.bh_giam_gia).substring(1, 2).length() - 1).intern()), VJPnrResult.class);
            }
            if (b.containsKey(decryptString(new char[]{}, getPackageName().codePointAt(14) - 98).intern())) {
                FontManager fontManager = FontManager.getInstance();
                if (fontManager.fontSource == null) {
                    fontManager.fontSource = new GsonBuilder().create();
                }
                this.ancillaryEntity = fontManager.fontSource.fromJson(b.getString(decryptString(new char[]{}, getPackageName().codePointAt(12) - 114).intern()), Re_ConfirmAddAncillaryEntity.class);
            }

            if (b.containsKey(ActivityHelper.Key_DATA3)) {
                //get data fee
                FontManager fontManager = FontManager.getInstance();
                if (fontManager.fontSource == null) {
                    fontManager.fontSource = new GsonBuilder().create();
                }
                // feeAddOnResult may stay null here; the ancillary branch reads it without a
                // check, so that type needs Key_DATA3.
                this.feeAddOnResult = fontManager.fontSource.fromJson(b.getString(ActivityHelper.Key_DATA3), FeeAddOnResult.class);
            }

            if (this.serviceType != null) {
                switch (this.serviceType) {

                    case CHANGE_NAME:
                        this.toolbar.activity.runOnUiThread(new ToolbarTitleTask(this.toolbar, this.getString(R.string.vmb20_info_update)));
                        // Name changes show only the passenger list, so its collapse icon is
                        // hidden.
                        this.oldIcon.setVisibility(View.GONE);

                        if (this.passengers != null && this.passengers.size() > 0) {
                            for (VJPassenger p : this.passengers) {
                                // Every passenger is switched to view type 2 before the adapter is
                                // created, so PassengerAdapter renders them in that mode.
                                p.setViewType(2);
                            }
                            PassengerAdapter adapter = new PassengerAdapter(this.passengers, this, new FeeAddOnActivity$2());
                            this.infoList.setAdapter(adapter);

                            // navi 1 submits the rename with code 303; the quote returned to
                            // onFinished fills amountText. pnrResult must be present here.
                            this.sendFeeChange(this.pnrResult.data.getPnrRequestId(), 1);
                        }
                        break;
                    case CHANGE_SEAT:
                        this.labelText.setText(this.getString(R.string.vmb_info_seat));
                        this.labelText.setAllCaps(true);
                        this.toolbar.activity.runOnUiThread(new ToolbarTitleTask(this.toolbar, this.getString(R.string.vmb20_lbl_confirm_services)));
                        //seats
                        if (b.containsKey(ActivityHelper.Key_DATA5)) {
                            FontManager fontManager = FontManager.getInstance();
                            if (fontManager.fontSource == null) {
                                fontManager.fontSource = new GsonBuilder().create();
                            }
                            Gson gson = fontManager.fontSource;
                            String json = b.getString(ActivityHelper.Key_DATA5);
                            Type type = new FeeAddOnActivity$6().getType();
                            this.groupSeats = (ArrayList<GroupSeatEntity>) (json == null ? null : gson.fromJson(new StringReader(json), type));
                        }
                        //validate data
                        ArrayList<GroupSeatEntity> valids = new ArrayList<>();
                        // A group is kept only if at least one passenger in it has a seatObj. For
                        // example, groups A (one seated passenger) and B (none) leave only A in
                        // the list.
                        for (GroupSeatEntity g : this.groupSeats) {
                            if (g.getPassengers() != null && g.getPassengers().size() > 0) {
                                if (hasAssignedSeat(g.getPassengers()) > 0) {
                                    valids.add(g);
                                }
                            }
                        }
                        if (valids.size() > 0)
                            for (GroupSeatEntity g : valids)
                                g.setType(1);
                        //create adapter
                        SeatInfoAdapter adapter = new SeatInfoAdapter(this, valids, new FeeAddOnActivity$9());
                        //bind
                        this.infoList.setAdapter(adapter);

                        //Check Fee
                        this.seatRequest = new Re_BaseFlightEntity();
                        // seatRequest is built from all groupSeats, but buildSeatConfirm itself
                        // skips passengers without a seat.
                        this.seatRequest.data = this.buildSeatConfirm();
                        //Get Fee Seat
                        this.submitRoundTrip(this.seatRequest, 316);
                        break;
                    case CHANGE_FLIGHT:
                        if (b.containsKey(ActivityHelper.Key_DATA6)) {
                            FontManager fontManager = FontManager.getInstance();
                            if (fontManager.fontSource == null) {
                                fontManager.fontSource = new GsonBuilder().create();
                            }
                            // When present, Key_DATA6 replaces the fee data read from Key_DATA3
                            // for this change type.
                            this.feeAddOnResult = fontManager.fontSource.fromJson(b.getString(ActivityHelper.Key_DATA6), FeeAddOnResult.class);
                        }
                        //change label
                        this.labelText.setText(this.getString(R.string.vmb20_info_old_flight));
                        this.toolbar.activity.runOnUiThread(new ToolbarTitleTask(this.toolbar, this.getString(R.string.vmb20_lable_XacNhanChuyenBay)));
                        //show layout change
                        this.changeFlightLayout.setVisibility(View.VISIBLE);

                        //list pax fee
                        if (this.pnrResult != null && this.pnrResult.data != null) {
                            if (this.pnrResult.data.getPassengers() != null && this.pnrResult.data.getPassengers().size() > 0) {
                                for (VJPassenger p : this.pnrResult.data.getPassengers()) {
                                    if (p != null && !StringUtils.isEmpty(p.getType())) {
                                        String type = p.getType();
                                        // The hash test is a cheap first check and equals confirms
                                        // the match. Index 0 picks the ADT fee getters, 1 the CHD
                                        // getters and 2 the INF getters. A type matching none of
                                        // them adds no row.
                                        int hash = type.hashCode();
                                        // string switch on the passenger type: hash first, then equals
                                        int typeIndex = -1;
                                        if (hash == 64657 && type.equals(decryptString(new char[]{}, getPackageName().codePointAt(18) - 51).intern())) {
                                            typeIndex = 0;
                                        } else if (hash == 66687 && type.equals(decryptString(new char[]{}, getResources().getString(R.string.label_nhanvang).substring(4, 5).length() - 1).intern())) {
                                            typeIndex = 1;
                                        } else if (hash == 72641 && type.equals(decryptString(new char[]{}, getResources().getString(R.string.notice_null_card).substring(19, 21).length() - 2).intern())) {
                                            typeIndex = 2;
                                        }
                                        switch (typeIndex) {
                                            case 0:

                                                // Each row shows last name, separator and first
                                                // name, plus the birthday and three fees converted
                                                // to strings.
                                                this.feeTaxList.add(new VJFeeTaxEntity(p.getLastName() + AppConstants.separator + p.getFirstName(), p.getBirthday(),
                                                        String.valueOf(this.feeAddOnResult.data.getFeeFaADT()), String.valueOf(this.feeAddOnResult.data.getFeeMdADT()),
                                                        String.valueOf(this.feeAddOnResult.data.getVnpayFeeADT())));
                                                break;
                                            case 1:

                                                this.feeTaxList.add(new VJFeeTaxEntity(p.getLastName() + AppConstants.separator + p.getFirstName(), p.getBirthday(),
                                                        String.valueOf(this.feeAddOnResult.data.getFeeFaCHD()), String.valueOf(this.feeAddOnResult.data.getFeeMdCHD()),
                                                        String.valueOf(this.feeAddOnResult.data.getVnpayFeeCHD())));
                                                break;
                                            case 2:

                                                this.feeTaxList.add(new VJFeeTaxEntity(p.getLastName() + AppConstants.separator + p.getFirstName(), p.getBirthday(),
                                                        String.valueOf(this.feeAddOnResult.data.getFeeFaINF()), String.valueOf(this.feeAddOnResult.data.getFeeMdINF()),
                                                        String.valueOf(this.feeAddOnResult.data.getVnpayFeeINF())));
                                                break;
                                            default:
                                                break;

                                        }
                                    }
                                }
                                //bind List Customer
                                if (this.feeTaxList != null && this.feeTaxList.size() > 0) {
                                    PassengerListAdapter adapter2 = new PassengerListAdapter(this.feeTaxList);
                                    this.customerList.setAdapter(adapter2);
                                }
                            }
                        }
                        //old flight selected

                        if (b.containsKey(ActivityHelper.Key_DATA7)) {
                            FontManager fontManager = FontManager.getInstance();
                            if (fontManager.fontSource == null) {
                                fontManager.fontSource = new GsonBuilder().create();
                            }
                            this.selectedFlight = fontManager.fontSource.fromJson(b.getString(ActivityHelper.Key_DATA7), VJFlight.class);
                        }
                        if (this.selectedFlight != null) {
                            // The old flight is shown as a one-item list with its checkbox and
                            // line flags set.
                            this.oldFlights.add(this.selectedFlight);
                            if (this.oldFlights != null && this.oldFlights.size() > 0) {

                                this.oldFlights.get(0).setCheckBox(true);
                                this.oldFlights.get(0).setLine(true);
                                FlightSelectAdapter flightAdapter = new FlightSelectAdapter(this.oldFlights, this, new FeeAddOnActivity$8());
                                this.infoList.setAdapter(flightAdapter);
                            }
                        }
                        //new flight selected
                        if (b.containsKey(ActivityHelper.Key_DATA8)) {
                            FontManager fontManager = FontManager.getInstance();
                            if (fontManager.fontSource == null) {
                                fontManager.fontSource = new GsonBuilder().create();
                            }
                            this.departureFlight = fontManager.fontSource.fromJson(b.getString(ActivityHelper.Key_DATA8), VJDepartureFlight.class);
                        }

                        // The new flight is rebuilt as a VJFlight so it can reuse
                        // FlightSelectAdapter. Its flight number comes from the first segment, and
                        // each segment is copied into a SegmentQH.
                        if (this.departureFlight != null && this.departureFlight.getFlightSegments() != null && this.departureFlight.getFlightSegments().size() > 0) {
                            VJFlight f = new VJFlight();
                            f.setArrivalDate(this.departureFlight.getArrivalDate());
                            f.setDepartDate(this.departureFlight.getDepartDate());
                            f.setOriginal(this.departureFlight.getOriginal());
                            f.setOriginalName(this.departureFlight.getOriginalName());
                            f.setDestinationName(this.departureFlight.getDestinationName());
                            f.setDestination(this.departureFlight.getDestination());
                            f.setDuration(this.departureFlight.getDuration());
                            f.setCarrierCode(this.departureFlight.getAirlineCode());
                            f.setFlightNo(this.departureFlight.getFlightSegments().get(0).getFlightNumber());
                            ArrayList<SegmentQH> segmentQHES = new ArrayList<>();
                            if (this.departureFlight.getFlightSegments() != null && this.departureFlight.getFlightSegments().size() > 0) {
                                for (VJFlightSegment segment : this.departureFlight.getFlightSegments()) {
                                    SegmentQH s = new SegmentQH();
                                    s.setFlightId(segment.getFlightId());
                                    s.setOriginal(segment.getOriginal());
                                    s.setDestination(segment.getDestination());
                                    s.setDepartDate(segment.getDepartDate());
                                    s.setArrivalDate(segment.getArrivalDate());
                                    s.setFlightNo(segment.getFlightNumber());
                                    s.setPlane(segment.getPlane());
                                    s.setDuration(segment.getDuration());
                                    s.setLogo(segment.getLogo());
                                    s.setLogoFull(segment.getLogoFull());
                                    s.setOriginalName(segment.getOriginalName());
                                    s.setDestinationName(segment.getDestinationName());
                                    segmentQHES.add(s);
                                }
                            }
                            // The type is copied from the old flight, so selectedFlight must have
                            // been read from Key_DATA7.
                            f.setType(this.selectedFlight.getType());
                            f.setCheckBox(true);
                            f.setLine(true);
                            f.setSegments(segmentQHES);
                            this.newFlights.add(f);
                            FlightSelectAdapter flightAdapter = new FlightSelectAdapter(this.newFlights, this, new FeeAddOnActivity$7());
                            this.newFlightList.setAdapter(flightAdapter);

                        }
                        //totalFare
                        if (this.feeAddOnResult != null && this.feeAddOnResult.data != null)
                            this.amountText.setText(TicketUtils.formatAmount(String.valueOf(this.feeAddOnResult.data.getTotalAmount())) + AppConstants.currencyUnit);

                        break;
                    case ANCILLARY:
                        this.labelText.setVisibility(View.VISIBLE);
                        this.labelText.setText(R.string.vmb20_lbl_service_add_on);
                        this.labelText.setAllCaps(true);
                        this.toolbar.activity.runOnUiThread(new ToolbarTitleTask(this.toolbar, this.getString(R.string.vmb20_lbl_confirm_services)));
                        //bindList
                        this.infoList.setVisibility(View.VISIBLE);
                        this.changeFlightLayout.setVisibility(View.GONE);

                        //totalFare
                        this.amountText.setText(TicketUtils.formatAmount(String.valueOf(this.feeAddOnResult.data.getFeeSummary().getTotalAmount().getTotalAmount())) + AppConstants.currencyUnit);

                        if (this.passengers != null && this.passengers.size() > 0) {
                            ArrayList<VJPassenger> viewPassengers = new ArrayList<>();
                            for (VJPassenger p : this.passengers) {
                                // View type 1 entries are always kept. View type 2 passengers are
                                // kept only if they have a bag, meal, check-in or voucher.
                                if (p.getViewType() == 1) {
                                    viewPassengers.add(p);
                                }
                                if (p.getViewType() == 2) {
                                    boolean hasService = (p.getBagId() > 0) || (p.getMealId() > 0) || (hasCheckIn(p) > 0) || (hasVoucher(p) > 0);
                                    if (hasService == true) {
                                        viewPassengers.add(p);
                                    }
                                }

                            }

                            // Type 1 entries are then trimmed. For [1,2,1] the trailing 1 is
                            // dropped, giving [1,2]. For [1,1,2] nothing trails, but the first two
                            // entries match, so the first is dropped, giving [1,2].
                            if (viewPassengers.size() > 0) {
                                if (viewPassengers.get(viewPassengers.size() - 1).getViewType() == 1) {
                                    viewPassengers.remove(viewPassengers.size() - 1);
                                }
                                if (viewPassengers.size() >= 2 && viewPassengers.get(0).getViewType() == viewPassengers.get(1).getViewType()) {
                                    viewPassengers.remove(0);
                                }

                                PassengerAdapter3 paxAdapter = new PassengerAdapter3(viewPassengers, this);
                                this.infoList.setAdapter(paxAdapter);
                            } else {
                                // When no passenger has a service, the list is hidden instead of
                                // shown empty.
                                this.infoList.setVisibility(View.GONE);
                            }

                        }
                        break;
                    default:
                        break;
                }
            }
        }

    }

    //create Confirm Data for API change seat
    final Re_ConfirmSeatEntity buildSeatConfirm() {
        // Collects one seat item per passenger with a seatObj, tagged with that passenger's group
        // flight id; passengers without a seat are left out.
        ArrayList<Re_SeatItemEntity> seatItems = new ArrayList<>();
        if (this.groupSeats != null && this.groupSeats.size() > 0) {
            for (GroupSeatEntity g : this.groupSeats) {
                if (g.getPassengers() != null && g.getPassengers().size() > 0) {
                    for (VJPassenger p : g.getPassengers()) {
                        if (p.seatObj != null) {
                            seatItems.add(new Re_SeatItemEntity(p.getPassengerId(), g.getFlightId(), p.seatObj.getSeatId()));
                        }
                    }
                }
            }
        }
        // The current time in milliseconds serves as the request id. The PNR id comes from the
        // first group, so groupSeats must be non-empty.
        return new Re_ConfirmSeatEntity(String.valueOf(System.currentTimeMillis()), this.groupSeats.get(0).getPnrRequestId(), seatItems);
    }

    /**
     * Returns 1 as soon as any segment has a positive check-in id, and 0 for null passengers or
     * missing segments.
     */
    private static int hasCheckIn(VJPassenger p) {
        if (p != null && p.getSegments() != null && p.getSegments().size() > 0) {
            for (SegmentQH s : p.getSegments()) {
                if (s.getCheckInId() > 0) return 1;
            }
        }
        return 0;
    }

    /**
     * Returns 1 as soon as any segment has a positive voucher id, and 0 otherwise.
     */
    private static int hasVoucher(VJPassenger p) {
        if (p != null && p.getSegments() != null && p.getSegments().size() > 0) {
            for (SegmentQH s : p.getSegments()) {
                if (s.getVoucherId() > 0) return 1;
            }
        }
        return 0;
    }

    /**
     * Returns 1 at the first non-null passenger holding a seatObj, and 0 if none does.
     */
    private static int hasAssignedSeat(ArrayList<VJPassenger> passengers) {
        int valids = 0;
        for (VJPassenger p : passengers) {
            if (p == null) continue;
            if (p.seatObj != null) return 1;
        }
        return valids;
    }

    /**
     * Looks up every view used by the branches in onCreate; it must run before any of them.
     */
    private void initViews() {
        this.labelText = findViewById(R.id.tvLabel1);
        this.amountText = findViewById(R.id.tvAmount);
        this.viewDetailText = findViewById(R.id.tvViewDetail);
        //icon
        this.oldIcon = findViewById(R.id.ivOld);
        this.newIcon = findViewById(R.id.ivNew);

        //content
        this.infoList = findViewById(R.id.rvInfo);
        this.newFlightList = findViewById(R.id.rvNew);
        this.customerList = findViewById(R.id.rvCustomer);
        this.changeFlightLayout = findViewById(R.id.llChangeFlight);

        //button
        this.cancelButton = findViewById(R.id.btnCancel);
        this.payNowButton = findViewById(R.id.btnPayNow);


        // The expanders, fee-detail link, pay button and cancel button each get their own listener
        // class holding this activity.
        this.newIcon.setOnClickListener(new FeeAddOnActivity$10(this));
        // API 24 and later need the mode argument to Html.fromHtml; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.viewDetailText.setText(Html.fromHtml(FeeAddOnActivity.this.getString(R.string.vmb20_view_detail_fee), Html.FROM_HTML_MODE_LEGACY));
        } else {
            this.viewDetailText.setText(Html.fromHtml(FeeAddOnActivity.this.getString(R.string.vmb20_view_detail_fee)));
        }

        this.oldIcon.setOnClickListener(new FeeAddOnActivity$15(this));
        //view Detail
        this.viewDetailText.setOnClickListener(new FeeAddOnActivity$12(this));
        //pay now
        this.payNowButton.setOnClickListener(new FeeAddOnActivity$5(this));
        //cancel
        this.cancelButton.setOnClickListener(new FeeAddOnActivity$3(this));


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK, such as payment or the fee screen, ends this screen with
        // RESULT_OK too. Other result codes keep it open.
        if (resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK);
            this.finish();
        }
    }

    /**
     * Builds the rename request from passengers, which must be non-null, into feeRequest. navi
     * selects the action: 1 submits with 303 for a fee quote, 2 submits with 304 for payment, and
     * 3 only builds the request.
     */
    final void sendFeeChange(final long pnrId, int navi) {
        this.feeRequest = new Re_BaseFlightEntity();
        this.changeEntities = new ArrayList<>();
        for (VJPassenger p : this.passengers) {
            if (p != null) {
                this.changeEntities.add(new Re_ChangeEntity(String.valueOf(p.getPassengerId()), p.getNewName(), p.getGender(), p.getBirthday()));
            }
        }
        this.feeRequest.data = new Re_FeeRenameEntity(String.valueOf(System.currentTimeMillis()), String.valueOf(pnrId), this.changeEntities);
        if (navi != 3)
            this.submitRoundTrip(this.feeRequest, navi == 1 ? 303 : 304);
    }

    @Override
    public final void onFinished(final int request, final String responseString) {
        // The base class handles the response first; each request code below is then checked
        // independently.
        super.onFinished(request, responseString);
        final Gson gson = new Gson();

        // 303 is the name-change quote; its total is formatted and shown with the currency unit.
        if (request == 303) {
            this.feeAddOnResult = gson.fromJson(responseString, FeeAddOnResult.class);
            if (this.feeAddOnResult != null) {
                this.amountText.setText(TicketUtils.formatAmount(this.feeAddOnResult.data.getTotalAmount()) + AppConstants.separator + AppConstants.currencyUnit);
            }
        }
        if (request == 304) {

            try {
                // Payment types map from request codes: 304 to 1, 306 to 2, 313 to 3 and 317 to 4.
                // If starting payment throws, the error text is reported and the screen stays
                // open.
                TicketUtils.startPaymentActivity(FeeAddOnActivity.this, responseString, 1);
            } catch (Exception e) {
                StringDiagnostics.reportError( (decryptString(new char[]{}, getResources().getString(R.string.vmb20_Fee_and_taxes).substring(3, 4).length() - 1).intern()), e.toString());
            }
        }
        if (request == 316) {

            // 316 is the seat fee quote and replaces feeAddOnResult with the server's figures.
            this.feeAddOnResult = gson.fromJson(responseString, FeeAddOnResult.class);
            if (this.feeAddOnResult != null && this.feeAddOnResult.data != null) {
                this.amountText.setText(TicketUtils.formatAmount(String.valueOf(this.feeAddOnResult.data.getTotalAmount())) + AppConstants.separator + AppConstants.currencyUnit);
            }
        }
        if (request == 313) {
            try {
                TicketUtils.startPaymentActivity(FeeAddOnActivity.this, responseString, 3);
            } catch (Exception e) {
                StringDiagnostics.reportError( (decryptString(new char[]{}, getPackageName().codePointAt(13) - 105).intern()), e.toString());
            }
        }
        if (request == 317) {
            try {
                TicketUtils.startPaymentActivity(FeeAddOnActivity.this, responseString, 4);
            } catch (Exception e) {
                StringDiagnostics.reportError( (decryptString(new char[]{}, getPackageName().length() - 20).intern()), e.toString());
            }
        }
        if (request == 306) {
            // Only the flight-change payment clears TicketSession.ready before opening the payment
            // screen.
            TicketSession.ready = false;
            try {
                TicketUtils.startPaymentActivity(FeeAddOnActivity.this, responseString, 2);
            } catch (Exception e) {
                StringDiagnostics.reportError( (decryptString(new char[]{}, getPackageName().codePointAt(13) - 105).intern()), e.toString());
            }
        }

    }

    /**
     * CharCipher.decode gives the working chars. From index 4 on, each char is XORed with one of
     * the first four chars (i mod 4) and with (i-4)*stringKey, then truncated to a char. The first
     * four chars are left out of the result. For example, seven chars return three, and char 5 is
     * mixed with char 1 and 1*stringKey.
     */
    private static String decryptString(char[] data, int offset) {
        char[] chars = CharCipher.decode(stringKey, data, offset);
        for (int i = 4; i < chars.length; i++) {
            long mixed = chars[i] ^ chars[i % 4];
            long index = i - 4;
            chars[i] = (char) (int) (index * stringKey ^ mixed);
        }
        return new String(chars, 4, chars.length - 4);
    }

}
