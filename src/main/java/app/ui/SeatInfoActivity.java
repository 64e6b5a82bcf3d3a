/*
 * Lists a booking's flight segments so that seats can be changed. onCreate reads the booking as
 * JSON from the intent and groups its bought seats by flight id. requestSeatData then sends every
 * segment id in a request tagged 315. onFinished handles that reply: it keeps passengers of the
 * chosen types, builds one GroupSeatEntity per segment with its cabin and with passengers split by
 * whether they already hold a seat, and binds the list adapter. Seat picks from SeatSelectActivity
 * come back through onActivityResult, are merged into the matching group and reveal the next
 * button, which opens seat confirmation.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.CabinVJ;
import com.brarador.ticketlib.Entity.GroupSeatEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetSeatVJEntity;
import com.brarador.ticketlib.Entity.Respon.VJListSeatResult;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.SegmentQH;
import com.brarador.ticketlib.Entity.VJAncillarySeat;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeatInfoActivity extends TicketBaseActivity {
    /**
     * Mixed into every decoded char together with the char's position.
     */
    private static final long STRING_KEY = 886687922533345589L;
    private static char[] STRING_DATA = {};
    private RecyclerView seatList;
    private SeatInfoAdapter adapter;
    private VJPnrResult pnrResult;
    /**
     * Package-private so SeatChangeListener can read the change-seat note; it stays null until the
     * reply to request 315 is parsed.
     */
    VJListSeatResult seatResult;
    private ArrayList<VJPassenger> passengers;
    private Button nextButton;
    /**
     * Keyed by each bought seat's flight id and later looked up with a segment id, so a segment's
     * bought seats are found only when those two ids match.
     */
    private HashMap<Long, ArrayList<VJAncillarySeat>> seatsByFlight;
    /**
     * One entry per segment, shared with the adapter; onActivityResult changes entries in place
     * and then refreshes the adapter.
     */
    private ArrayList<GroupSeatEntity> groupSeats;

    public SeatInfoActivity() {
        // The decoded values are not used.
        decode(3, 0, '\0').intern();
        decode(3, 3, '\ue503').intern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmb_info_seat_activity);
        // Templates 07 and 11 get toolbar mode 0; every other template gets mode 1.
        if (!TemplateConfig.getInstance(SeatInfoActivity.this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())
                && !TemplateConfig.getInstance(SeatInfoActivity.this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            initToolbar(1);
        } else {
            initToolbar(0);
        }
        toolbar.setTitle(getString(R.string.vmb_info_seat));

        seatList = (RecyclerView) findViewById(R.id.rvInfoSeat);
        nextButton = (Button) findViewById(R.id.btnNext);
        // Hidden until onActivityResult receives a seat pick.
        nextButton.setVisibility(View.GONE);
        seatList.setHasFixedSize(true);
        Bundle bundle = getIntent().getExtras();
        passengers = new ArrayList<>();
        ArrayList<SegmentQH> segments = new ArrayList<>();
        seatsByFlight = new HashMap<>();
        groupSeats = new ArrayList<GroupSeatEntity>();
        // Without extras, pnrResult stays null, requestSeatData returns early and nothing is
        // listed.
        if (bundle != null) {
            // The extra key is derived at runtime from the package name and string resource text,
            // so changing either one changes which key is looked up.
            if (bundle.containsKey(decode(getPackageName().length() - 15,
                    getResources().getString(R.string.vt_toi_xac_nhan_thong_tin_chinh_xac).substring(30, 32).codePointAt(0) - 104,
                    (char) (getPackageName().length() - 20)).intern())) {
                pnrResult = FontManager.getInstance().getFontSource().fromJson(bundle.getString(decode(
                        getResources().getString(R.string.ses_find_district).substring(9, 10).length() + 4,
                        getPackageName().codePointAt(11) - 97,
                        (char) (getResources().getString(R.string.Label_ngay_sinh).substring(4, 5).codePointAt(0) - 32)).intern()),
                        VJPnrResult.class);
            }
            if (pnrResult != null && pnrResult.data != null) {
                if (!isNullOrEmpty(pnrResult.data.getSeatSelections())) {
                    // The first seat for a flight id creates its list and later seats append to
                    // it; seats on flights 10, 10 and 11 give {10: [a, b], 11: [c]}.
                    for (VJAncillarySeat seat : pnrResult.data.getSeatSelections()) {
                        if (!seatsByFlight.containsKey(seat.getFlight_id())) {
                            ArrayList<VJAncillarySeat> seats = new ArrayList<>();
                            seats.add(seat);
                            seatsByFlight.put(seat.getFlight_id(), seats);
                        } else {
                            seatsByFlight.get(seat.getFlight_id()).add(seat);
                        }
                    }
                }
            }
        }
        requestSeatData();
        // The button only becomes visible after a seat pick returns, by which time onFinished has
        // filled groupSeats and seatResult; the request id is stored on the first group only.
        nextButton.setOnClickListener(view -> {
            groupSeats.get(0).setPnrRequestId(seatResult.data.getPnrRequestId());
            ActivityHelper.openConfirmSeat(this, FlightConstants.ChangeType.CHANGE_SEAT, groupSeats, FlightConstants.RequestCode.Navi);
        });
    }

    private void requestSeatData() {
        // Nothing is requested when there is no booking or it has no flights.
        if (pnrResult == null || pnrResult.data == null || pnrResult.data.getFlights() == null || pnrResult.data.getFlights().size() <= 0)
            return;
        Re_BaseFlightEntity<Re_GetSeatVJEntity> baseQH = new Re_BaseFlightEntity<>();
        ArrayList<String> listFlightIds = new ArrayList<>();
        // Null flights are skipped, and the segment ids of the remaining flights are flattened in
        // order into one list.
        for (VJFlight itemFlight : pnrResult.data.getFlights()) {
            if (itemFlight == null)
                continue;
            for (SegmentQH segmentQH : itemFlight.getSegments()) {
                listFlightIds.add(String.valueOf(segmentQH.getSegmentId()));
            }
        }
        // The current time in milliseconds, as a string, is passed together with the booking's
        // request id and the segment ids.
        Re_GetSeatVJEntity re_getSeatEntity = new Re_GetSeatVJEntity(String.valueOf(System.currentTimeMillis()),
                pnrResult.data.getPnrRequestId(),
                listFlightIds);
        baseQH.data = re_getSeatEntity;
        // The tag 315 routes the reply to the matching branch of onFinished.
        submitRoundTrip(baseQH, 315);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the next button keeps its state.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == FlightConstants.RequestCode.searchFlight.getValue()) {
            if (data != null && data.hasExtra(ActivityHelper.Key_DATA_SEAT)) {
                nextButton.setVisibility(View.VISIBLE);
                GroupSeatEntity groupSeatEntity = FontManager.getInstance().getFontSource().fromJson(data.getStringExtra(ActivityHelper.Key_DATA_SEAT), GroupSeatEntity.class);
                // Every group whose origin and destination both equal those of the returned pick
                // takes its passengers and cabin; a pick that fails to parse to an entity changes
                // nothing.
                for (GroupSeatEntity group : groupSeats) {
                    if (groupSeatEntity == null)
                        continue;
                    if (groupSeatEntity.getOriginal().equals(group.getOriginal())
                            && groupSeatEntity.getDestination().equals(group.getDestination())) {
                        group.setPassengers(groupSeatEntity.getPassengers());
                        group.setCabin(groupSeatEntity.getCabin());
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // Results under any other request code are passed on to this activity's caller, and
            // the screen closes.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public final void onFinished(int requestCode, String response) {
        super.onFinished(requestCode, response);
        // Replies with other request codes are handled only by the base class.
        if (requestCode == 315) {
            seatResult = FontManager.getInstance().getFontSource().fromJson(response, VJListSeatResult.class);
            // When the booking has no passengers, no groups are built and no adapter is set.
            if (isNullOrEmpty(this.pnrResult.data.getPassengers())) {
                return;
            }
            for (VJPassenger passenger : this.pnrResult.data.getPassengers()) {
                // Because && binds tighter than ||, the non-empty check guards only the first type
                // comparison; a passenger is kept when its type equals either decoded value.
                if (!StringUtils.isEmpty(passenger.getType()) && decode(getPackageName().codePointAt(3) - 43,
                        getResources().getString(R.string.truong_sa_island).substring(0, 18).codePointAt(9) - 84,
                        (char) (getResources().getString(R.string.label_product_limit).substring(11, 12).codePointAt(0) - 110)).intern().equals(passenger.getType())
                        || decode(getPackageName().length() - 17, getPackageName().codePointAt(16) - 107,
                        (char) (getResources().getString(R.string.vmb20_pls_passenger_x_not_change_name).substring(25, 26).length() + 58626)).intern().equals(passenger.getType())) {
                    passengers.add(passenger);
                }
            }
            for (VJFlight flight : this.pnrResult.data.getFlights()) {
                if (flight.getSegments() == null || flight.getSegments().size() <= 0)
                    continue;
                for (SegmentQH segmentQH : flight.getSegments()) {
                    // Null when no bought seat has this segment's id as its flight id, which sends
                    // the segment to the no-seat path below.
                    ArrayList<VJAncillarySeat> listSeatBought = seatsByFlight.get(segmentQH.getSegmentId());

                    GroupSeatEntity groupSeatEntity = new GroupSeatEntity();
                    groupSeatEntity.setOriginal(segmentQH.getOriginal());
                    groupSeatEntity.setAllowBuySeat(segmentQH.isAllowBuySeat());
                    groupSeatEntity.setAirlineCode(segmentQH.getCarrierCode());
                    groupSeatEntity.setOriginalName(segmentQH.getOriginalName());
                    groupSeatEntity.setDestination(segmentQH.getDestination());
                    groupSeatEntity.setDestinationName(segmentQH.getDestinationName());
                    groupSeatEntity.setFlightId(segmentQH.getSegmentId());
                    // The first cabin whose flight id matches is used; if none matches, the
                    // group's cabin stays unset.
                    for (CabinVJ cabinVJ : seatResult.data.getCabins()) {
                        if (cabinVJ.getFlightId() != segmentQH.getSegmentId())
                            continue;
                        groupSeatEntity.setCabin(cabinVJ);
                        break;
                    }
                    if (!TicketUtils.isNullOrEmpty(listSeatBought)) {
                        ArrayList<VJPassenger> passengersBought = new ArrayList<>();
                        ArrayList<VJPassenger> passengersNotBought = new ArrayList<>();
                        for (VJPassenger passenger : passengers) {
                            if (hasSeatIn(passenger, listSeatBought) == 0) {
                                passengersNotBought.add(passenger);
                            } else {
                                // Stores row plus seat text, so row "12" and seat "A" give "12A".
                                passenger.setSeatBought(findSiblingPassenger(passenger, listSeatBought));
                                passengersBought.add(passenger);
                            }
                        }

                        if (passengersNotBought.size() > 0) {
                            for (VJPassenger passengerBought : passengersNotBought) {
                                // Indexes count within each sublist; for example, two passengers
                                // without seats get 0 and 1, whatever their positions in
                                // passengers.
                                passengerBought.setIndex(passengersNotBought.indexOf(passengerBought));
                            }
                            // A sublist left empty is not set on the group.
                            groupSeatEntity.setPassengers(passengersNotBought);
                        }

                        if (passengersBought.size() > 0) {
                            for (VJPassenger passenger : passengersBought) {
                                passenger.setIndex(passengersBought.indexOf(passenger));
                            }
                            groupSeatEntity.setPassengersBought(passengersBought);
                        }
                        groupSeats.add(groupSeatEntity);
                        continue;
                    }
                    // With no bought seats, every kept passenger is listed with indexes 0 to n-1.
                    // The same list and VJPassenger objects are shared by every group that takes
                    // this path, so an index set for one segment shows in the others.
                    for (VJPassenger passenger : passengers) {
                        passenger.setIndex(passengers.indexOf(passenger));
                    }
                    groupSeatEntity.setPassengers(passengers);
                    groupSeats.add(groupSeatEntity);
                }
            }
            // Built once, after all groups exist; the listener holds this activity so it can start
            // seat selection.
            adapter = new SeatInfoAdapter(this, groupSeats, new SeatChangeListener(this));
            seatList.setAdapter(adapter);
        }
    }

    /**
     * Returns 1 as soon as any seat's passenger id matches, and 0 otherwise.
     */
    private static int hasSeatIn(VJPassenger passenger, ArrayList<VJAncillarySeat> seatList) {
        for (VJAncillarySeat seat : seatList) {
            if (seat.getPassengerId() == passenger.getPassengerId())
                return 1;
        }
        return 0;
    }

    /**
     * Gives the row and seat of the first seat that matches the passenger, or an empty string when
     * none does; it is called only after hasSeatIn has found a match.
     */
    private static String findSiblingPassenger(VJPassenger passenger, ArrayList<VJAncillarySeat> seatList) {
        for (VJAncillarySeat seat : seatList) {
            if (seat.getPassengerId() == passenger.getPassengerId()) {
                return seat.getRowIdentifier() + seat.getSeatIdentifier();
            }
        }
        return "";
    }

    private static boolean isNullOrEmpty(List arrayList) {
        return arrayList == null || arrayList.isEmpty();
    }

    // Decodes an encoded string from STRING_DATA.
    private static String decode(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The char is widened to long for the XOR with index times STRING_KEY, and the cast
            // keeps only the low 16 bits; at index 0 the result is just STRING_DATA[offset] XOR
            // key.
            chars[index] = (char) (STRING_DATA[offset + index] ^ index * STRING_KEY ^ key);
        }
        return new String(chars);
    }
}
