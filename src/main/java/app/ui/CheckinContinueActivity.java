/*
 * Shows a booking's passengers for online check-in. onCreate reads the booking from the launching
 * intent as JSON, adds one view per flight and builds a passenger list: passengers not yet checked
 * in come first, then a separator row, then checked-in passengers. Static accessors let the
 * listener classes in this package reach the booking, the flight panel and the adapter. The seat
 * button calls requestSeats; its reply arrives in onFinished under code 82 and opens seat
 * selection for the ticked passengers. A RESULT_OK returned under the bookSuccess request code
 * closes this activity with RESULT_OK as well.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.ticketlib.Entity.FlightCheckInEntity;
import com.brarador.ticketlib.Entity.Passenger;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetSeatEntity;
import com.brarador.ticketlib.Entity.Respon.PnrInfoResult;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CheckinContinueActivity extends CheckInActivity {


    /**
     * Collapsible flight detail panel; MoreInfoToggleListener flips its visibility through
     * getFlightInfoLayout.
     */
    LinearLayout flightInfoLayout;
    /**
     * Receives one FlightInfoView per flight of the booking during onCreate.
     */
    private LinearLayout departLayout;
    private ImageView moreInfoIcon;
    private RecyclerView passengerList;

    /**
     * Booking parsed from the intent in onCreate. It stays null when the intent lacks the extra,
     * and then onCreate skips the flight and passenger setup and never creates the adapter.
     */
    PnrInfoResult.DataPnrInfo pnrInfo;
    /**
     * Holds the display list built in onCreate; onFinished reads its passengers to collect the
     * ticked ones.
     */
    PassengerListAdapter2 passengerAdapter;
    private RecyclerView selectedList;
    private Button btnContinue;
    private Button selectSeatButton;

    /**
     * decodeString subtracts this from every table character it reads.
     */
    private static int cipherOffset = 206;
    /**
     * Counters shared by the static methods of this class and rewritten by many calls; each update
     * takes the sum modulo 128, so they stay in 0..127.
     */
    static int stateA;
    static int stateB = 1;
    /**
     * When true, decodeString reads its byte array input.
     */
    private static boolean ready = true;
    /**
     * Lookup table that decodeString indexes with each input element shifted by its offset
     * argument.
     */
    private static char[] cipherTable = {};
    /**
     * Consulted only when ready is false: true makes decodeString read the char array input, false
     * the int array input.
     */
    private static boolean flag = true;

    /**
     * Gives the package's listener classes access to the booking field; the counter arithmetic
     * around the read does not change the value returned.
     */
    static PnrInfoResult.DataPnrInfo getPnrInfo(CheckinContinueActivity activity) {
        int state = stateA + 45;
        stateB = state % 128;
        boolean even = state % 2 == 0;
        PnrInfoResult.DataPnrInfo info = activity.pnrInfo;
        if (even) {
            int unused = 35 / 0;
        }
        int next = stateB + 77;
        stateA = next % 128;
        if (next % 2 == 0) {
            return info;
        }
        int length = ((Object[]) null).length;
        return info;
    }

    /**
     * Returns the collapsible flight panel for MoreInfoToggleListener.
     */
    static LinearLayout getFlightInfoLayout(CheckinContinueActivity activity) {
        int state = stateB + 3;
        stateA = state % 128;
        int parity = state % 2;
        LinearLayout layout = activity.flightInfoLayout;
        int next = stateA + 75;
        stateB = next % 128;
        int nextParity = next % 2;
        return layout;
    }

    static PassengerListAdapter2 getPassengerAdapter(CheckinContinueActivity activity) {
        int state = stateB + 105;
        stateA = state % 128;
        PassengerListAdapter2 adapter;
        if (state % 2 == 0) {
            adapter = activity.passengerAdapter;
        } else {
            adapter = activity.passengerAdapter;
            int unused = 21 / 0;
        }
        return adapter;
    }

    /**
     * Sends a seat request carrying the booking's check-in request id and check-in id, with code
     * 82; the reply comes back through onFinished under that same code.
     */
    static void requestSeats(CheckinContinueActivity activity) {
        Re_BaseFlightEntity req = new Re_BaseFlightEntity();
        // The second argument is the current time in milliseconds written as decimal text.
        req.data = new Re_GetSeatEntity("", String.valueOf(System.currentTimeMillis()), activity.pnrInfo.getCkinReqId(), activity.pnrInfo.getMbCheckinId());
        activity.submitRoundTrip(req, 82);
        int state = stateA + 43;
        stateB = state % 128;
        int parity = state % 2;
    }

    /**
     * Builds a string from one encoded array. The array is walked from its last element to its
     * first, each element is shifted by offset to index cipherTable, and cipherOffset is
     * subtracted from the entry found. The byte input is shifted by adding offset; the char and
     * int inputs are shifted by subtracting it. ready chooses the byte input; otherwise flag
     * chooses between the char and int inputs.
     */
    private static String decodeString(int offset, char[] encChars, int[] encInts, byte[] encBytes) {
        char[] cipherText;
        int authKey;

        int state = stateA + 59;
        stateB = state % 128;
        int index = 0;
        decoded:
        {
            if (state % 2 == 0) {
                cipherText = cipherTable;
                authKey = cipherOffset;
                boolean useBytes = ready;
                int length = ((Object[]) null).length;
                if (!useBytes) {
                    break decoded;
                }
            } else {
                cipherText = cipherTable;
                authKey = cipherOffset;
                if (!ready) {
                    break decoded;
                }
            }
            int length = encBytes.length;
            char[] cArr = new char[length];
            // The output is reversed relative to the input: for bytes {a, b, c}, character 0 comes
            // from c, character 1 from b and character 2 from a.
            while (index < length) {
                cArr[index] = (char) (cipherText[encBytes[length - 1 - index] + offset] - authKey);
                index++;
                int next = stateA + 19;
                stateB = next % 128;
                int parity = next % 2;
            }
            String result = new String(cArr);
            int next = stateB + 31;
            stateA = next % 128;
            int parity = next % 2;
            return result;
        }
        // Only reached when ready is false, because the labelled block is left only through that
        // check.
        if (!flag) {
            int length = encInts.length;
            char[] cArr = new char[length];
            for (; index < length; index++) {
                cArr[index] = (char) (cipherText[encInts[length - 1 - index] - offset] - authKey);
            }
            return new String(cArr);
        }
        int next = stateA + 15;
        stateB = next % 128;
        int parity = next % 2;
        int length = encChars.length;
        char[] cArr = new char[length];
        while (index < length) {
            cArr[index] = (char) (cipherText[encChars[length - 1 - index] - offset] - authKey);
            index++;
            int step = stateA + 107;
            stateB = step % 128;
            int stepParity = step % 2;
        }
        return new String(cArr);
    }


    /**
     * The booking is parsed before the views are bound. The listeners are attached whether or not
     * a booking was found, but the flight views and passenger list are built only when parsing
     * produced one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.brarador.Agribank3g.R.layout.checkin_continue_activity);
        // The extra's key is produced at runtime by decodeString; without that extra pnrInfo stays
        // null.
        if (getIntent().hasExtra(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
            // FontManager keeps one shared Gson in fontSource; it is created here on first use and
            // reused by CheckinSummaryLauncher.
            FontManager manager = FontManager.getInstance();
            if (manager.fontSource == null) {
                manager.fontSource = new GsonBuilder().create();
            }
            // Parses the string extra into the booking; its key comes from decodeString, seeded by
            // one character of a string resource plus 95.
            pnrInfo = manager.fontSource.fromJson(getIntent().getStringExtra(decodeString(getResources().getString(com.brarador.Agribank3g.R.string.empty_list_finance_payment).substring(8, 9).codePointAt(0) + 95, null, null, new byte[]{}).intern()), PnrInfoResult.DataPnrInfo.class);
        }

        toolbarSetup:
        {
            // TEMPLATE05 and TEMPLATE07 use initToolbar(0).
            if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue())) {
                int state = stateA + 9;
                stateB = state % 128;
                if (state % 2 == 0) {
                    boolean isTemplate07 = TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue());
                    int unused = 81 / 0;
                    if (isTemplate07) {
                        initToolbar(0);
                        break toolbarSetup;
                    }
                } else if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
                    initToolbar(0);
                    break toolbarSetup;
                }
                // Any other template depends on the parity of stateA + 11. For example, stateA 3
                // gives 14, which is even, so initToolbar(0); stateA 4 gives 15, which is odd, so
                // initToolbar(1).
                int next = stateA + 11;
                stateB = next % 128;
                if (next % 2 == 0) {
                    initToolbar(0);
                } else {
                    initToolbar(1);
                }
            } else {
                initToolbar(0);
            }
        }
        ToolbarController toolbar = this.toolbar;
        String title = getString(com.brarador.Agribank3g.R.string.lam_thu_tuc_truc_tuyen);
        // The title is applied on the UI thread through the toolbar's own activity.
        toolbar.activity.runOnUiThread(new ToolbarTitleTask(toolbar, title));
        this.toolbar.setStyle(ToolbarController.ToolbarStyle.oneText);
        // 0xffffffff is opaque white in ARGB.
        this.toolbar.setColor(0xffffffff);


        flightInfoLayout = findViewById(com.brarador.Agribank3g.R.id.llInfoFlight);
        departLayout = findViewById(com.brarador.Agribank3g.R.id.llDepart);
        moreInfoIcon = findViewById(com.brarador.Agribank3g.R.id.ivMoreInfo);
        passengerList = findViewById(com.brarador.Agribank3g.R.id.rvPassenger);
        selectedList = findViewById(com.brarador.Agribank3g.R.id.rvSelected);

        // Both lists stack rows vertically; setHasFixedSize tells RecyclerView that item changes
        // do not resize the list view itself.
        selectedList.setLayoutManager(new LinearLayoutManager(this));
        selectedList.setHasFixedSize(true);

        passengerList.setLayoutManager(new LinearLayoutManager(this));
        passengerList.setHasFixedSize(true);

        selectSeatButton = findViewById(com.brarador.Agribank3g.R.id.btnSelectSeat);
        btnContinue = findViewById(com.brarador.Agribank3g.R.id.btnContinue);
        selectSeatButton.setVisibility(View.GONE);

        // Each listener receives this activity and reaches its state through the static accessors
        // above.
        btnContinue.setOnClickListener(new ContinueClickListener2(this));
        moreInfoIcon.setOnClickListener(new MoreInfoToggleListener(this));
        selectSeatButton.setOnClickListener(new SeatButtonListener(this));


        if (pnrInfo != null) {
            // Flights are added in booking order; a null or empty flight list adds nothing.
            if (pnrInfo.getFlights() != null && pnrInfo.getFlights().size() > 0) {
                for (FlightCheckInEntity flightCheckInEntity : pnrInfo.getFlights()) {
                    FlightInfoView flightCheckInView = new FlightInfoView(this, flightCheckInEntity);
                    departLayout.addView(flightCheckInView);
                }
            }
            // The display list holds passengers not checked in (template 0), then, if any
            // passenger is checked in, a separator (template 2) followed by the checked-in
            // passengers (template 1). For example, A checked in and B, C not gives B, C,
            // separator, A.
            ArrayList<Passenger> passengers = new ArrayList<>();
            PnrInfoResult.DataPnrInfo info = pnrInfo;
            passengerSetup:
            {
                // A null booking or passenger list leaves the display list empty.
                if (info != null) {
                    int state = stateB + 63;
                    stateA = state % 128;
                    if (state % 2 != 0) {
                        List<Passenger> all = info.getPassengers();
                        ((CheckinContinueActivity) null).superHashCode();
                        if (all == null) {
                            break passengerSetup;
                        }
                    } else if (info.getPassengers() == null) {
                        break passengerSetup;
                    }
                    if (pnrInfo.getPassengers().size() > 0) {
                        int next = stateB + 9;
                        stateA = next % 128;
                        int parity = next % 2;
                        //add passenger chua checkin
                        for (Passenger passenger : pnrInfo.getPassengers()) {
                            if (!passenger.getCheckin()) {
                                passengers.add(passenger);
                                passenger.setTemplate(0);
                            }
                        }

                        //neu chua du thong tin danh sach khach
                        if (passengers.size() < pnrInfo.getPassengers().size()) {
                            //them khach dong khung de phan biet khach da checkin va chua checkin
                            Passenger passenger1 = new Passenger();
                            // The separator is a fresh Passenger with only its template set; it
                            // carries no booking data but still counts toward the list size below.
                            passenger1.setTemplate(2);
                            passengers.add(passenger1);

                            for (Passenger passenger : pnrInfo.getPassengers()) {
                                if (passenger.getCheckin()) {
                                    int step = stateA + 63;
                                    stateB = step % 128;
                                    // Checked-in passengers keep their booking order after the
                                    // separator.
                                    passenger.setTemplate(1);
                                    passengers.add(passenger);
                                }
                            }
                        }
                    }
                }
            }

            // only one list entry is not checked in
            if (hasOneRemainingPassenger(passengers)) {
                // Continue is hidden when at least one entry is checked in and all entries but one
                // are; the separator row is one of those entries.
                btnContinue.setVisibility(View.GONE);
            }

            // exactly one list entry is not checked in: select the remaining passengers
            if (countNotCheckedIn(passengers) == 1) {
                // When exactly one entry reports not checked in, every booking passenger not yet
                // checked in is pre-ticked; the loop walks the booking, not the display list.
                for (Passenger passenger : pnrInfo.getPassengers()) {
                    if (!passenger.getCheckin()) {
                        passenger.setChecked(true);
                    }
                }
            }
            // PassengerCheckListener2 handles ticking and CheckinSummaryLauncher handles row taps
            // that open the detail screen.
            passengerAdapter = new PassengerListAdapter2(this, 0, passengers, new PassengerCheckListener2(this));
            passengerList.setAdapter(passengerAdapter);
            passengerAdapter.itemListener = new CheckinSummaryLauncher(this);
        }
    }

    /**
     * Counts checked-in entries and returns true only when that count is non-zero and equals the
     * list size minus one. An empty list, or one with no checked-in entry, gives false; 3 of 4
     * checked in gives true.
     */
    private static boolean hasOneRemainingPassenger(ArrayList<Passenger> list) {
        boolean remaining = false;
        int count = 0;
        for (Passenger p : list) {
            if (p.getCheckin()) {
                int state = stateA + 13;
                stateB = state % 128;
                int parity = state % 2;
                count++;
            }
        }
        if (count != 0) {
            int state = stateB + 41;
            stateA = state % 128;
            int parity = state % 2;
            if (count == list.size() - 1) {
                remaining = true;
            }
        }
        return remaining;
    }


    /**
     * Counts entries whose getCheckin is false, so the separator is counted too if it reports
     * false; an empty list gives 0.
     */
    private static int countNotCheckedIn(ArrayList<Passenger> list) {
        int state = stateA + 107;
        stateB = state % 128;
        int parity = state % 2;
        Iterator<Passenger> iterator = list.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            int next = stateB + 39;
            stateA = next % 128;
            if (next % 2 != 0) {
                boolean checkin = iterator.next().getCheckin();
                int length = ((Object[]) null).length;
                if (checkin) {
                    continue;
                }
            } else if (iterator.next().getCheckin()) {
                continue;
            }
            count++;
        }
        return count;
    }

    /**
     * Back handling is the default one from the superclass.
     */
    @Override
    public void onBackPressed() {
        int state = stateA + 95;
        stateB = state % 128;
        int parity = state % 2;
        super.onBackPressed();
        int next = stateB + 111;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 4 / 0;
        }
    }



    /**
     * Handles replies to submitRoundTrip after the base class has seen them; only code 82, the
     * seat request from requestSeats, is acted on here.
     */
    @Override
    public final void onFinished(int code, String json) {
        super.onFinished(code, json);
        new Gson();
        if (code == 82) {
            PnrInfoResult.DataPnrInfo data = pnrInfo;
            PassengerListAdapter2 adapter = passengerAdapter;
            ArrayList<Passenger> passengers = new ArrayList<>();
            // Ticked entries of the adapter's list are collected in list order and passed with the
            // booking to seat selection under bookSuccess.
            for (Passenger checkListPassenger : adapter.passengers) {
                // Null entries are skipped before getChecked is called.
                if (checkListPassenger == null) {
                    continue;
                }
                int state = stateB + 95;
                stateA = state % 128;
                int parity = state % 2;
                if (checkListPassenger.getChecked()) {
                    int next = stateA + 41;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        passengers.add(checkListPassenger);
                        int length = ((Object[]) null).length;
                        continue;
                    }
                    passengers.add(checkListPassenger);
                }
            }
            ActivityHelper.openSelectSeat(this, data, passengers, FlightConstants.RequestCode.bookSuccess);
        }
        int state = stateA + 49;
        stateB = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * A RESULT_OK under bookSuccess, from seat selection or from the detail screen opened by
     * CheckinSummaryLauncher, passes RESULT_OK up and closes this screen; any other result leaves
     * it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int state = stateB + 69;
        stateA = state % 128;
        boolean oddState = state % 2 != 0;
        super.onActivityResult(requestCode, resultCode, data);
        resultCheck:
        {
            if (!oddState) {
                if (resultCode != RESULT_OK) {
                    break resultCheck;
                }
            } else {
                int length = ((Object[]) null).length;
                if (resultCode != RESULT_OK) {
                    break resultCheck;
                }
            }
            if (requestCode == FlightConstants.RequestCode.bookSuccess.getValue()) {
                int next = stateB + 25;
                stateA = next % 128;
                int parity = next % 2;
                setResult(RESULT_OK);
                finish();
            }
        }
        int next = stateA + 37;
        stateB = next % 128;
        int parity = next % 2;
    }

    /**
     * Calls the superclass hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
