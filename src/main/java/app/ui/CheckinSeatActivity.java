/*
 * Drives the online check-in seat screen for one booking: onCreate reads the booking and the
 * checked-in passengers from the intent extras as JSON and lists the booking's flights through
 * SeatSelectAdapter. Before listing, each flight without a seat is pre-filled from the first
 * passenger's checked-in legs. When onFinished receives a response with code 82, it finds the
 * flight whose origin matches selectedFlight, builds passenger copies and a row-by-row seat map,
 * and opens SeatMapDialog. SeatDialogListener then writes the chosen seats back into
 * selectedFlight. selectedFlight must already be set when that response arrives.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.CabinEntity;
import com.brarador.ticketlib.Entity.CheckinChooseSeatRq;
import com.brarador.ticketlib.Entity.CheckinFlyEntity;
import com.brarador.ticketlib.Entity.FlightCheckInEntity;
import com.brarador.ticketlib.Entity.Passenger;
import com.brarador.ticketlib.Entity.Respon.PnrInfoResult;
import com.brarador.ticketlib.Entity.SeatObj;
import com.brarador.ticketlib.Entity.VNAPassengerEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CheckinSeatActivity extends TicketBaseActivity {
    /**
     * List adapter over flights; SeatDialogListener calls notifyDataSetChanged on it after it
     * writes seats into selectedFlight.
     */
    SeatSelectAdapter seatAdapter;
    /**
     * Booking data parsed from the extras in onCreate; when it has at least one flight, that
     * flight list becomes flights.
     */
    PnrInfoResult.DataPnrInfo pnrInfo;
    /**
     * Flight whose seats are being chosen; onFinished matches response flights against its origin,
     * and SeatDialogListener stores the selection in it.
     */
    FlightCheckInEntity selectedFlight;
    /**
     * Dialog opened by showSeatDialog; SeatDialogListener reads its selectedSeats.
     */
    SeatMapDialog seatDialog;
    /**
     * Stays null unless the parsed booking has a non-empty flight list; it is passed to the
     * adapter either way.
     */
    private ArrayList<FlightCheckInEntity> flights;
    /**
     * Rebuilt in onFinished from checkedInPassengers and passed to the seat dialog.
     */
    ArrayList<VNAPassengerEntity> passengers;
    /**
     * Parsed from the extras; the pre-fill pass in onCreate reads only its first element.
     */
    ArrayList<Passenger> checkedInPassengers;
    /**
     * One inner list per seat-map row, with the rows of every cabin appended in cabin order.
     */
    ArrayList<ArrayList<SeatObj>> seatMap;
    ArrayList<CabinEntity.Cabin> cabins;
    /**
     * Static counters shared by every instance; they are updated modulo 128, so they stay in
     * 0..127, and their parity chooses between branches.
     */
    static int opCounter = 0;
    static int opSeed = 1;
    /**
     * Source characters that decryptString slices by offset and length.
     */
    private static char[] charTable = {};
    /**
     * Last response parsed in onFinished.
     */
    PnrInfoResult pnrResult;

    private RecyclerView recyclerView;

    private Button continueButton;
    /**
     * The three lists start empty; checkedInPassengers is later replaced by the parsed extra and
     * becomes null when that extra's string is missing.
     */
    public CheckinSeatActivity() {
        seatMap = new ArrayList<>();
        passengers = new ArrayList<>();
        checkedInPassengers = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.init_choose_seat_activity);
        // Style 1 is passed to initToolbar unless the template is TEMPLATE05 or TEMPLATE07, both
        // of which use 0.
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue())) {
            int i = opCounter + 1;
            opSeed = i % 128;
            int i1 = i % 2;
            if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
                initToolbar(1);
            } else {
                initToolbar(0);
            }
        } else {
            initToolbar(0);
        }
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white; the colour is set again after the title
        // task is posted to the toolbar activity's UI thread.
        this.toolbar.setTitleColor(-1);
        ToolbarController toolbarController = this.toolbar;
        String title = getString(R.string.lam_thu_tuc_truc_tuyen);
        toolbarController.activity.runOnUiThread(new FindPnrTask(toolbarController, title));
        this.toolbar.setTitleColor(-1);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(decryptString(false, new int[]{}, new byte[]{}).intern())) {
                FontManager fontManager = FontManager.getInstance();
                // The Gson instance is created once and cached in FontManager.fontSource, so both
                // extras reuse it.
                if (fontManager.fontSource == null) {
                    fontManager.fontSource = new GsonBuilder().create();
                }
                PnrInfoResult.DataPnrInfo dataPnrInfo = fontManager.fontSource.fromJson(extras.getString(decryptString(false, new int[]{},
                        new byte[]{}).intern()), PnrInfoResult.DataPnrInfo.class);
                this.pnrInfo = dataPnrInfo;
                // The null and size checks leave flights null for a missing or empty flight list,
                // which skips the pre-fill loop below.
                if (dataPnrInfo != null && dataPnrInfo.getFlights() != null && this.pnrInfo.getFlights().size() > 0) {
                    this.flights = (ArrayList) this.pnrInfo.getFlights();
                }
            }
            if (extras.containsKey(decryptString(false, new int[]{}, new byte[]{}).intern())) {
                int i3 = opSeed + 111;
                opCounter = i3 % 128;
                FontManager fontManager = FontManager.getInstance();
                if (i3 % 2 != 0) {
                    int i4 = 22 / 0;
                }
                if (fontManager.fontSource == null) {
                    fontManager.fontSource = new GsonBuilder().create();
                }
                Gson parser = fontManager.fontSource;
                String passengersJson = extras.getString(decryptString(false, new int[]{}, new byte[]{}).intern());
                // The TypeToken subclass carries the generic ArrayList<Passenger> type, so Gson
                // builds Passenger elements and not plain maps.
                Type type = new PassengerListTypeToken().getType();
                Object parsed;
                // A missing extra string yields a null passenger list instead of a parse call.
                if (passengersJson == null) {
                    int i5 = opCounter + 83;
                    opSeed = i5 % 128;
                    int i6 = i5 % 2;
                    parsed = null;
                } else {
                    parsed = parser.fromJson(new StringReader(passengersJson), type);
                }
                this.checkedInPassengers = (ArrayList) parsed;
            }
        }
        findViewById(R.id.tvTitle);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.continueButton = (Button) findViewById(R.id.btnContinue);
        ArrayList<FlightCheckInEntity> flightList = this.flights;
        // Pre-fill pass: each flight that has no seat yet may take one from a leg the first
        // passenger has already checked in.
        if (flightList != null && flightList.size() > 0) {
            Iterator<FlightCheckInEntity> it = this.flights.iterator();
            while (it.hasNext()) {
                int i5 = opCounter + 59;
                opSeed = i5 % 128;
                FlightCheckInEntity flightCheckInEntity;
                // Both branches skip flights whose seatSelectedCount is already above zero, so an
                // existing choice is never overwritten.
                if (i5 % 2 != 0) {
                    flightCheckInEntity = it.next();
                    if (flightCheckInEntity.seatSelectedCount > 0) {
                        continue;
                    }
                } else {
                    flightCheckInEntity = it.next();
                    int seatSelectedCount = flightCheckInEntity.seatSelectedCount;
                    int length = ((Object[]) null).length;
                    if (seatSelectedCount > 0) {
                        continue;
                    }
                }
                // Relies on checkedInPassengers holding at least one entry, because only index 0
                // is read.
                if (this.checkedInPassengers.get(0).getCheckedInFlis() != null) {
                    flightCheckInEntity.seats = new ArrayList<>();
                    int i8 = opSeed + 59;
                    opCounter = i8 % 128;
                    int i9 = i8 % 2;
                    for (int i10 = 0; i10 < this.checkedInPassengers.get(0).getCheckedInFlis().size(); i10++) {
                        int i11 = opSeed + 117;
                        opCounter = i11 % 128;
                        int i12 = i11 % 2;
                        // A leg matches only on both origin and destination, and break keeps the
                        // first match; for a flight SGN→HAN with legs HAN→SGN and SGN→HAN, the
                        // second leg supplies the seat.
                        if (flightCheckInEntity.getOriginal()
                                .equals(((CheckinFlyEntity) this.checkedInPassengers.get(0).getCheckedInFlis().get(i10)).original)
                                && flightCheckInEntity.getDestination()
                                .equals(((CheckinFlyEntity) this.checkedInPassengers.get(0).getCheckedInFlis().get(i10)).destination)) {
                            // The count of 1 marks the flight as seated, and the single request
                            // entity below uses STT 1 with the first passenger's id and ticket.
                            flightCheckInEntity.seatSelectedCount = 1;
                            flightCheckInEntity.setSeatSelected(decryptString(false, new int[]{}, new byte[]{}).intern()
                                    + ((CheckinFlyEntity) this.checkedInPassengers.get(0).getCheckedInFlis().get(i10)).seatValue);
                            CheckinChooseSeatRq.SeatRqEntity seatRqEntity = new CheckinChooseSeatRq.SeatRqEntity();
                            seatRqEntity.STT = 1;
                            seatRqEntity.pax_index = this.checkedInPassengers.get(0).getPaxId();
                            seatRqEntity.ticket_no = this.checkedInPassengers.get(0).getTicketNo();
                            // The request's seat_id reuses the full display string built just
                            // above, prefix included.
                            seatRqEntity.seat_id = flightCheckInEntity.getSeatSelected();
                            flightCheckInEntity.seats.add(seatRqEntity);
                            break;
                        }
                    }
                }
            }
        }
        this.seatAdapter = new SeatSelectAdapter(this.flights, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.seatAdapter);
        // Flight taps and the continue button are handled by separate listener classes that hold
        // this activity.
        this.seatAdapter.seatListener = new FlightSelectListener2(this);
        this.continueButton.setOnClickListener(new ConfirmClickListener7(this));
    }

    /**
     * Keeps the dialog in seatDialog so SeatDialogListener can read its selection, and passes
     * selectedFlight together with a listener bound to this activity.
     */
    void showSeatDialog(ArrayList<VNAPassengerEntity> passengerList, ArrayList<CabinEntity.Cabin> cabinList, ArrayList<ArrayList<SeatObj>> seatRows) {
        this.seatDialog = new SeatMapDialog(this, passengerList, cabinList, seatRows, this.selectedFlight, new SeatDialogListener(this));
        this.seatDialog.show();
        int i = opCounter + 45;
        opSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 87 / 0;
        }
    }

    /**
     * Only a result of -1 (RESULT_OK) goes on; when it answers the bookSuccess request, this
     * screen also finishes with RESULT_OK, passing the success back to its caller.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        int i3 = opCounter + 41;
        opSeed = i3 % 128;
        int i4 = i3 % 2;
        super.onActivityResult(i, i2, intent);
        if (i4 == 0) {
            ((CheckinSeatActivity) null).superHashCode();
            if (i2 != -1) {
                return;
            }
        } else if (i2 != -1) {
            return;
        }
        if (i == FlightConstants.RequestCode.bookSuccess.getValue()) {
            int i5 = opSeed + 21;
            opCounter = i5 % 128;
            if (i5 % 2 != 0) {
                setResult(-1);
                finish();
                ((CheckinSeatActivity) null).superHashCode();
            } else {
                setResult(-1);
                finish();
            }
        }
    }

    /**
     * Handles only request code 82; an empty response string returns before any parsing.
     */
    @Override
    public final void onFinished(int i, String str) {
        super.onFinished(i, str);
        // disableHtmlEscaping changes only how Gson writes JSON, not how fromJson reads it.
        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.disableHtmlEscaping();
        Gson parser = jsonBuilder.create();
        if (i == 82) {
            int i1 = opCounter + 11;
            opSeed = i1 % 128;
            if (i1 % 2 == 0) {
                boolean empty = StringUtils.isEmpty(str);
                int length = ((Object[]) null).length;
                if (empty) {
                    return;
                }
            } else if (StringUtils.isEmpty(str)) {
                return;
            }
            PnrInfoResult result = parser.fromJson(str, PnrInfoResult.class);
            this.pnrResult = result;
            if (result != null && result.getData() != null && this.pnrResult.getData().getFlights() != null
                    && this.pnrResult.getData().getFlights().size() > 0) {
                // Scans for the first flight whose origin equals selectedFlight's origin and
                // returns with no dialog if none matches; unlike the pre-fill pass, destination is
                // not compared.
                Iterator<FlightCheckInEntity> flightIterator = this.pnrResult.getData().getFlights().iterator();
                FlightCheckInEntity flight;
                do {
                    if (!flightIterator.hasNext()) {
                        return;
                    }
                    flight = flightIterator.next();
                } while (!this.selectedFlight.getOriginal().equals(flight.getOriginal()));
                int i2 = opCounter + 121;
                opSeed = i2 % 128;
                int i3 = i2 % 2;
                this.cabins = flight.getCabin();
                // Clearing first keeps repeated responses from piling up duplicate passengers.
                this.passengers.clear();
                Iterator<Passenger> passengerIterator = this.checkedInPassengers.iterator();
                int i4 = opCounter + 13;
                opSeed = i4 % 128;
                int i5 = i4 % 2;
                while (passengerIterator.hasNext()) {
                    Passenger passenger = passengerIterator.next();
                    VNAPassengerEntity passengerEntity = new VNAPassengerEntity();
                    // Each Passenger is copied into a new VNAPassengerEntity through cloneData, in
                    // list order.
                    passengerEntity.cloneData(passenger);
                    this.passengers.add(passengerEntity);
                }
                // When cabins is null, seatMap keeps its earlier contents and those are what the
                // dialog receives.
                if (this.cabins != null) {
                    this.seatMap = new ArrayList<>();
                    Iterator<CabinEntity.Cabin> cabinIterator = this.cabins.iterator();
                    while (cabinIterator.hasNext()) {
                        // Flattens all cabins into one row list; cabin A with 2 rows of 4 seats
                        // and cabin B with 3 rows of 6 give 5 rows, the first two holding 4
                        // SeatObj each, each SeatObj filled with only its seat value.
                        CabinEntity.Cabin cabin = cabinIterator.next();
                        for (int row = 0; row < cabin.seat_map.size(); row++) {
                            ArrayList<SeatObj> seatRow = new ArrayList<>();
                            for (int column = 0; column < cabin.seat_map.get(row).size(); column++) {
                                SeatObj seatObj = new SeatObj();
                                seatObj.seat = cabin.seat_map.get(row).get(column);
                                seatRow.add(seatObj);
                            }
                            this.seatMap.add(seatRow);
                        }
                    }
                }
                showSeatDialog(this.passengers, this.cabins, this.seatMap);
            }
        }
    }

    // Decodes a string from the character table using offset, length, shift and rotation parameters.
    private static String decryptString(boolean reverse, int[] params, byte[] bits) {
        // Parameter layout: params holds offset, length, shift and rotation into charTable; the
        // steps run in the order bits, rotation, reverse, shift.
        int i = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = charTable;
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        // Each output char is twice the input char, plus the bit when it is 1, minus the previous
        // output; inputs 3 and 5 with bits 1 and 0 give 3*2+1-0=7, then 5*2-7=3.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                int i6 = opSeed + 119;
                opCounter = i6 % 128;
                int i7 = i6 % 2;
                if (bits[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                    int i8 = opCounter + 39;
                    opSeed = i8 % 128;
                    int i9 = i8 % 2;
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Rotates left by rotation places: the first rotation chars move to the end, so "abcde"
        // with rotation 2 becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, chars, tail, rotation);
            System.arraycopy(copy, rotation, chars, 0, tail);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                int i10 = opCounter + 57;
                opSeed = i10 % 128;
                int i11 = i10 % 2;
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // Subtracts shift from every char after the earlier steps have run.
        if (shift > 0) {
            for (; i < length; i++) {
                chars[i] -= params[2];
            }
        }
        String str = new String(chars);
        int i12 = opCounter + 35;
        opSeed = i12 % 128;
        if (i12 % 2 == 0) {
            ((CheckinSeatActivity) null).superHashCode();
        }
        return str;
    }

    /**
     * After the base handling, the screen finishes with RESULT_OK.
     */
    @Override
    public final void handleTemplate10() {
        int i = opSeed + 73;
        opCounter = i % 128;
        int i1 = i % 2;
        super.handleTemplate10();
        setResult(-1);
        finish();
        int i2 = opCounter + 55;
        opSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((CheckinSeatActivity) null).superHashCode();
        }
    }

    /**
     * Returns the identity-based hash from the superclass, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
