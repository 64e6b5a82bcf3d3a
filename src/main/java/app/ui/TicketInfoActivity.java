/*
 * Shows one ticket transaction. onCreate reads a VJHistory as JSON from the intent extras, sets
 * the label, sections and status text from its addon type and status, and submits a code 311
 * detail request. onFinished parses that reply into detailResult and fills the dates, PNR, amount,
 * name-change list or changed-flight section, and seats grouped by passenger. The more button's
 * listener stores a VJBook through setBook and sends a code 260 request, whose reply opens the
 * detailed history screen. history, book and detailResult carry state across these steps, and the
 * static accessors give that listener access to them.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.GroupBaggageEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_DetailHisAddOnEntity;
import com.brarador.ticketlib.Entity.Respon.DetailHistoryResult;
import com.brarador.ticketlib.Entity.Respon.VJDetailHistoryResult;
import com.brarador.ticketlib.Entity.VJAncillarySeat;
import com.brarador.ticketlib.Entity.VJBook;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJFlightSegment;
import com.brarador.ticketlib.Entity.VJHistory;
import com.brarador.ticketlib.Entity.VJLstPerson;
import com.brarador.ticketlib.Entity.VJMapChangeNameEntity;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Relies on TicketBaseActivity for the toolbar field, initToolbar, submitRoundTrip and the
 * onFinished callback that delivers replies by request code.
 */
public class TicketInfoActivity extends TicketBaseActivity {

    private RecyclerView customerList;
    private RecyclerView flightList;
    private RecyclerView baggageList;
    private RecyclerView infoList;
    private TextView dateBookView;
    private TextView bookCodeView;
    private TextView dateTransView;
    private TextView statusView;
    private TextView amountView;
    /**
     * Set by the more button's listener just before the code 260 request; onFinished passes it to
     * the detail screen with that reply.
     */
    VJBook book;
    private TextView labelView;
    private LinearLayout titleLayout;
    private LinearLayout pnrLayout;
    private LinearLayout pnrLineLayout;
    private LinearLayout flightInfoLayout;
    private LinearLayout changeNameLayout;
    private TextView pnrView;
    private ImageView moreButton;
    /**
     * Parsed from the intent extras in onCreate and null when the extras lack the key. onCreate's
     * request, onFinished and the more button all dereference it.
     */
    VJHistory history;
    private FlightListAdapter2 flightAdapter;
    /**
     * Reply to the code 311 request. It is null until that reply arrives and is replaced by every
     * later 311 reply, even when parsing yields null.
     */
    VJDetailHistoryResult detailResult;
    /**
     * One entry per passenger, built from seatsByPassenger and handed to the baggage list adapter.
     */
    private ArrayList<GroupBaggageEntity> seatGroups;
    /**
     * Ancillary seats keyed by passenger id; each list keeps the reply's order of that passenger's
     * seats.
     */
    private HashMap<Long, ArrayList<VJAncillarySeat>> seatsByPassenger;
    /**
     * Name-change rows shown in infoList. It is created in onCreate only when the intent has
     * extras.
     */
    private ArrayList<VJMapChangeNameEntity> changeNames;
    /**
     * Counters updated modulo 128 by most methods here; several branches below choose their path
     * by the parity of sums built from them.
     */
    static int stateIndex = 1;
    static int stateCounter;
    /**
     * Tables and offsets read by the two decode methods: tableBase shifts table indexes, keyOffset
     * is added to the first character, offsetBias to the length argument, and longKey enters the
     * char-table formula.
     */
    private static byte[] byteTable = {};
    private static int tableBase = -846107209;
    private static int keyOffset = -405535642;
    private static int offsetBias = 90 + 18;
    private static long longKey = 5199898364313329986L;
    private static char[] charTable = {};
    private static short[] shortTable;

    /**
     * Static accessor that MoreClickListener uses to read detailResult.
     */
    static VJDetailHistoryResult getDetailResult(TicketInfoActivity activity) {
        int next = stateIndex + 1;
        stateCounter = next % 128;
        boolean fail = next % 2 != 0;
        VJDetailHistoryResult result = activity.detailResult;
        if (fail) {
            int length = ((Object[]) null).length;
        }
        int next2 = stateIndex + 1;
        stateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Stores the book on the activity and returns the same reference, so the call can serve as an
     * expression.
     */
    static VJBook setBook(TicketInfoActivity activity, VJBook book) {
        int next = stateIndex + 81;
        stateCounter = next % 128;
        activity.book = book;
        int next2 = stateIndex + 47;
        stateCounter = next2 % 128;
        return book;
    }

    /**
     * Accessor for history. MoreClickListener calls it several times per tap, and each call reads
     * the field afresh.
     */
    static VJHistory getHistory(TicketInfoActivity activity) {
        int next = stateIndex + 101;
        stateCounter = next % 128;
        VJHistory history = activity.history;
        int next2 = stateIndex + 73;
        stateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int unused = 52 / 0;
        }
        return history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below, which otherwise find no
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vj_info_ticket_activity);
        // Both start empty here; the code 311 reply in onFinished fills them from the seat data.
        seatGroups = new ArrayList<>();
        seatsByPassenger = new HashMap<>();
        // TEMPLATE07 and TEMPLATE11 both get initToolbar(0). Any other template picks 0 or 1 by
        // the parity of stateIndex + 15: with stateIndex 1 the sum is 16, which is even, so
        // initToolbar(1) is used.
        boolean isNewTemplate = TemplateConfig.getInstance(this).template
                .equals(TemplateConfig.TemplateType.TEMPLATE07.getValue());
        if (!isNewTemplate) {
            int next = stateIndex + 57;
            stateCounter = next % 128;
            if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
                int next2 = stateIndex + 15;
                stateCounter = next2 % 128;
                if (next2 % 2 != 0) {
                    initToolbar(0);
                } else {
                    initToolbar(1);
                }
            } else {
                initToolbar(0);
            }
        } else {
            initToolbar(0);
        }
        toolbar.setMode(-1);
        ToolbarController bar = toolbar;
        String title = getString(R.string.vmb20_thong_tin_cap_nhat);
        // runOnUiThread runs the task at once when called on the UI thread, as onCreate is, so the
        // title is set before the views below are looked up.
        bar.activity.runOnUiThread(new ToolbarTitleTask(bar, title));
        infoList = (RecyclerView) findViewById(R.id.rvInfo);
        // Each RecyclerView needs a layout manager before it can show items. setHasFixedSize
        // declares that adapter changes do not resize the view itself. infoList later gets the
        // name-change adapter.
        infoList.setLayoutManager(new LinearLayoutManager(this));
        infoList.setHasFixedSize(true);
        // These views are filled or shown later in onCreate and in the code 311 branch of
        // onFinished.
        moreButton = (ImageView) findViewById(R.id.ivMore);
        dateBookView = (TextView) findViewById(R.id.tvDateBook);
        bookCodeView = (TextView) findViewById(R.id.tvBookCode);
        dateTransView = (TextView) findViewById(R.id.tvDateTrans);
        statusView = (TextView) findViewById(R.id.tvStatus);
        amountView = (TextView) findViewById(R.id.tvAmount);
        labelView = (TextView) findViewById(R.id.tvLabel1);
        titleLayout = (LinearLayout) findViewById(R.id.llTitle);
        pnrView = (TextView) findViewById(R.id.tvPnr2);
        pnrLayout = (LinearLayout) findViewById(R.id.llPnr2);
        pnrLineLayout = (LinearLayout) findViewById(R.id.llLinePnr);
        flightInfoLayout = (LinearLayout) findViewById(R.id.llInfoFlight);
        customerList = (RecyclerView) findViewById(R.id.rvCustomer_Flight);
        customerList = (RecyclerView) findViewById(R.id.rvCustomer_Flight);
        customerList.setLayoutManager(new LinearLayoutManager(this));
        customerList.setHasFixedSize(true);
        changeNameLayout = (LinearLayout) findViewById(R.id.llInfoChangeName);
        findViewById(R.id.llLine);
        // The baggage list later receives the passenger seat groups.
        baggageList = (RecyclerView) findViewById(R.id.rvBaggage);
        baggageList.setLayoutManager(new LinearLayoutManager(this));
        baggageList.setHasFixedSize(true);
        // The flight list later receives the single changed-flight item.
        flightList = (RecyclerView) findViewById(R.id.rvFlight);
        flightList.setLayoutManager(new LinearLayoutManager(this));
        flightList.setHasFixedSize(true);
        // The listener keeps this activity and reads history and detailResult afresh on each tap.
        moreButton.setOnClickListener(new MoreClickListener(this));
        // Without extras, neither history nor changeNames is set here.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            changeNames = new ArrayList<>();
            // The extras key is built at run time by decodeCharString from lengths and code points
            // of resource strings and the package name. intern returns the canonical String
            // instance for that text.
            String key = decodeCharString(getResources()
                    .getString(R.string.error_invalic_android_version).substring(20, 21).length() + 3,
                    getPackageName().codePointAt(18) - 48,
                    (char) (getResources().getString(R.string.error_empty_card).substring(1, 2).length() - 1))
                    .intern();
            // history is parsed only when the key is present; otherwise it stays null and the
            // block below is skipped.
            if (extras.containsKey(key)) {
                int next = stateCounter + 117;
                stateIndex = next % 128;
                // The Gson instance is kept on the FontManager singleton, created on first use and
                // reused by later calls.
                FontManager deserializer = FontManager.getInstance();
                if (deserializer.fontSource == null) {
                    deserializer.fontSource = new GsonBuilder().create();
                }
                String json = extras.getString(decodeCharString(getResources()
                        .getString(R.string.vt_day_name_format).substring(0, 1).length() + 3,
                        getResources().getString(R.string.notice_confirm_setting_ott).substring(58, 64).length() - 3,
                        (char) (getResources().getString(R.string.lable_ChiDuocPhepTimKiemGiaoDichTrong6Thang)
                                .substring(55, 57).length() - 2)).intern());
                // Gson returns null for null JSON input, which also leaves history null.
                history = deserializer.fontSource.fromJson(json, VJHistory.class);
            }
            if (history != null) {
                // An empty or missing addon type leaves the label and the section visibility at
                // their layout defaults.
                if (!StringUtils.isEmpty(history.getAddonType())) {
                    int next = stateCounter + 95;
                    stateIndex = next % 128;
                    String addonType = history.getAddonType();
                    int addonIndex;
                    // The addon type is matched in two steps: its hashCode picks a case, then
                    // equals against a string built by decodeShortString confirms it. A different
                    // string with the same hash therefore still ends at -1.
                    switch (addonType.hashCode()) {
                        case -1524521131:
                            if (addonType.equals(decodeShortString(getPackageName().length() + 846107259,
                                    getPackageName().length() + 405535687, (short) (getPackageName().length() - 143),
                                    getPackageName().length() - 119,
                                    (byte) (getResources().getString(R.string.ticket_info)
                                            .substring(7, 9).codePointAt(0) - 105)).intern())) {
                                addonIndex = 0;
                                break;
                            }
                            addonIndex = -1;
                            break;
                        case 244541407:
                            if (addonType.equals(decodeShortString(getResources()
                                    .getString(R.string.vmb20_pls_not_support_change_name)
                                    .substring(9, 10).length() + 846107244,
                                    getResources().getString(R.string.vt_note_history)
                                            .substring(38, 39).length() + 405535708,
                                    (short) (getPackageName().length() - 75),
                                    getResources().getString(R.string.bh_cancel_suggest_tour_confirm)
                                            .substring(24, 26).codePointAt(0) - 206,
                                    (byte) (getResources().getString(R.string.vxr_Language_Flight)
                                            .substring(0, 2).length() - 2)).intern())) {
                                addonIndex = 1;
                                break;
                            }
                            addonIndex = -1;
                            break;
                        case 527856058:
                            if (addonType.equals(decodeShortString(getPackageName().codePointAt(2) + 846107148,
                                    getPackageName().codePointAt(3) + 405535663,
                                    (short) (getPackageName().codePointAt(7) - 74),
                                    getResources().getString(R.string.vmb20_label_chu_y_chuyen_bay)
                                            .substring(16, 17).length() - 98,
                                    (byte) (getResources().getString(R.string.bh_error_internet)
                                            .substring(7, 9).codePointAt(0) - 99)).intern())) {
                                int next2 = stateIndex + 103;
                                stateCounter = next2 % 128;
                                // This match gives 2 or 4 by the parity of stateIndex + 103;
                                // stateIndex 1 gives 104, so 2. Index 4 has no case below and
                                // leaves the views unchanged.
                                addonIndex = next2 % 2 == 0 ? 2 : 4;
                                break;
                            }
                            addonIndex = -1;
                            break;
                        case 528008500:
                            if (addonType.equals(decodeShortString(getResources()
                                    .getString(R.string.vmb20_term_hanh_ly_1).substring(6, 7)
                                    .codePointAt(0) + 846107237,
                                    getResources().getString(R.string.time).substring(0, 1)
                                            .codePointAt(0) + 405535625,
                                    (short) (getResources().getString(R.string.vmb20_ngay_khoi_hanh_ngay_ve_new)
                                            .substring(9, 10).codePointAt(0) + 2),
                                    getPackageName().length() - 117,
                                    (byte) (getResources().getString(R.string.vmb20_pls_not_support_change_name)
                                            .substring(9, 10).codePointAt(0) - 116)).intern())) {
                                addonIndex = 3;
                                break;
                            }
                            addonIndex = -1;
                            break;
                        default:
                            addonIndex = -1;
                            break;
                    }
                    // Each index shows its own sections and sets the label. Index 0 shows the
                    // baggage list, 1 the flight list and flight info, 2 the title and the
                    // name-change area, and 3 only the title. -1 changes nothing.
                    switch (addonIndex) {
                        case 0:
                            labelView.setText(getString(R.string.vmb20_info_ancillary_upper));
                            baggageList.setVisibility(View.VISIBLE);
                            changeNameLayout.setVisibility(View.GONE);
                            break;
                        case 1:
                            changeNameLayout.setVisibility(View.GONE);
                            flightInfoLayout.setVisibility(View.VISIBLE);
                            labelView.setText(getString(R.string.vmb20_info_change_flight));
                            flightList.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            titleLayout.setVisibility(View.VISIBLE);
                            changeNameLayout.setVisibility(View.VISIBLE);
                            baggageList.setVisibility(View.GONE);
                            labelView.setText(getString(R.string.vmb20_thong_tin_doi_tin_hanh_khach));
                            break;
                        case 3:
                            titleLayout.setVisibility(View.VISIBLE);
                            labelView.setText(getString(R.string.vmb20_info_buy_seat_upper));
                            break;
                    }
                }

                // The status uses the same hash-then-equals scheme, giving an index from 0 to 4,
                // or -1 when nothing matches.
                if (!StringUtils.isEmpty(history.getStatus())) {
                    String sType = history.getStatus();
                    int statusIndex = 0;
                    int statusHash = sType.hashCode();
                    // Hash 1545 is tested before the switch and has its own equals check, which
                    // gives index 4; all other hashes go through the switch.
                    if (statusHash != 1545) {
                        switch (statusHash) {
                            case 1537:
                                if (sType.equals(decodeCharString(getPackageName().codePointAt(14) - 96,
                                        getResources().getString(R.string.call_to_taxi_operator)
                                                .substring(12, 13).length() + 10,
                                        (char) (getPackageName().codePointAt(14) - 98)).intern())) {
                                    // A match in this case keeps statusIndex at its starting value
                                    // of 0.
                                    int next = stateCounter + 39;
                                    stateIndex = next % 128;
                                    break;
                                }
                                statusIndex = -1;
                                break;
                            case 1538:
                                if (sType.equals(decodeShortString(getPackageName().length() + 846107268,
                                        getPackageName().codePointAt(5) + 405535580,
                                        (short) (getPackageName().codePointAt(8) - 213),
                                        getResources().getString(R.string.flr_refund_transactions)
                                                .substring(22, 26).length() - 110,
                                        (byte) (getPackageName().codePointAt(15) - 97)).intern())) {
                                    statusIndex = 1;
                                    break;
                                }
                                statusIndex = -1;
                                break;
                            case 1539:
                                if (sType.equals(decodeCharString(getResources()
                                        .getString(R.string.agribank_bank).substring(1, 2)
                                        .codePointAt(0) - 101, getPackageName().length() - 11,
                                        (char) (getResources()
                                                .getString(R.string.vxp_error_CoLoiTrongQuaTrinhXuLyDuLieu)
                                                .substring(31, 32).codePointAt(0) - 32)).intern())) {
                                    statusIndex = 2;
                                    break;
                                }
                                statusIndex = -1;
                                break;
                            case 1540:
                                if (sType.equals(decodeShortString(getResources().getString(R.string.bh_timeout)
                                        .substring(0, 7).length() + 846107280,
                                        getPackageName().codePointAt(13) + 405535585,
                                        (short) (getResources().getString(R.string.bh_price_car)
                                                .substring(3, 4).codePointAt(0) + 82),
                                        getPackageName().codePointAt(2) - 215,
                                        (byte) (getPackageName().length() - 20)).intern())) {
                                    statusIndex = 3;
                                    break;
                                }
                                statusIndex = -1;
                                break;
                            default:
                                statusIndex = -1;
                                break;
                        }
                    } else if (sType.equals(decodeCharString(getResources().getString(R.string.gia_vang)
                            .substring(0, 1).codePointAt(0) - 69, getPackageName().length() - 13,
                            (char) (getPackageName().length() + 1802)).intern())) {
                        int next = stateCounter + 27;
                        stateIndex = next % 128;
                        statusIndex = 4;
                    } else {
                        statusIndex = -1;
                    }

                    // Indices 0, 1 and 2 share one text and the default app colour. Indices 3 and
                    // 4 use the paid colour with different texts. -1 falls to the default branch,
                    // which uses the gray colour.
                    switch (statusIndex) {
                        case 0:
                        case 1:
                        case 2:
                            statusView.setText(getString(R.string.vmb20_cho_thanh_toan));
                            statusView.setTextColor(getResources().getColor((R.color.vmb20_color_default_app)));
                            break;
                        case 3:
                            statusView.setText(getString(R.string.vmb20_da_thanh_toan));
                            statusView.setTextColor(getResources().getColor((R.color.vmb20_payed)));
                            break;
                        case 4:
                            statusView.setText(getString(R.string.vmb20_change_transaction));
                            statusView.setTextColor(getResources().getColor((R.color.vmb20_payed)));
                            break;
                        default:
                            statusView.setText(getString(R.string.vmb20_het_han_thanh_toan));
                            statusView.setTextColor(getResources().getColor((R.color.vmb20_gray)));
                    }
                }
            }
        }
        // The detail request carries the current time in milliseconds and the rpId as text, so
        // history must have been parsed above. The reply returns through onFinished with code 311.
        Re_BaseFlightEntity<Re_DetailHisAddOnEntity> base = new Re_BaseFlightEntity<>();
        base.data = new Re_DetailHisAddOnEntity(System.currentTimeMillis(), String.valueOf(history.getRpId()));
        submitRoundTrip(base, 311);
    }

    /**
     * Passes results straight to the superclass; nothing in this class acts on them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int next = stateIndex + 7;
        stateCounter = next % 128;
        boolean odd = next % 2 != 0;
        super.onActivityResult(requestCode, resultCode, data);
        if (odd) {
            ((TicketInfoActivity) null).superHashCode();
        }
    }

    @Override
    public final void onFinished(int requestCode, String data) {
        // super runs first. Replies are then dispatched by request code, and codes other than 260
        // and 311 get no further handling here.
        super.onFinished(requestCode, data);
        // A new Gson is built for each reply instead of reusing the FontManager instance.
        Gson parser = new Gson();
        switch (requestCode) {
            case 260:
                // Reply to the more button's request. The parsed detail and the book stored by
                // setBook go to the detail screen, so book must already be set when this arrives.
                DetailHistoryResult detailHistory = parser.fromJson(data, DetailHistoryResult.class);
                ActivityHelper.openDetailHistoryVJ(this, book, detailHistory, FlightConstants.RequestCode.Navi);
                break;
            case 311:
                // All the view filling below needs both detailResult and its data; if either is
                // null, the reply changes nothing on screen.
                detailResult = parser.fromJson(data, VJDetailHistoryResult.class);
                if (detailResult != null && detailResult.data != null) {
                    int next = stateCounter + 119;
                    stateIndex = next % 128;
                    boolean noBookDate = StringUtils.isEmpty(detailResult.data.getBookDate());
                    if (next % 2 == 0) {
                        ((TicketInfoActivity) null).superHashCode();
                    }
                    // The booking date is shown only when present, converted by DateUtils4 with
                    // two arguments built by decodeShortString. An empty date leaves the view's
                    // existing text.
                    if (!noBookDate) {
                        dateBookView.setText(DateUtils4.convertDate(detailResult.data.getBookDate(),
                                decodeShortString(getResources().getString(R.string.insert_address_alert)
                                        .substring(13, 14).codePointAt(0) + 846107177,
                                        getResources()
                                                .getString(R.string.Label_khong_co_han_che_anh_huong_cua_thoat_hiem)
                                                .substring(0, 2).codePointAt(1) + 405535731,
                                        (short) (getResources().getString(R.string.saoke_tenchuthe)
                                                .substring(7, 8).length() - 58),
                                        getResources().getString(R.string.vt_choose_another_trip)
                                                .substring(14, 15).length() - 90,
                                        (byte) (getPackageName().length() - 20)).intern(),
                                decodeShortString(getPackageName().codePointAt(13) + 846107122,
                                        getPackageName().codePointAt(4) + 405535624,
                                        (short) (getResources().getString(R.string.tvQuyDoiNhanh)
                                                .substring(9, 12).codePointAt(1) - 134),
                                        getPackageName().codePointAt(11) - 192,
                                        (byte) (getResources().getString(R.string.vmb20_label_adult_customer)
                                                .substring(5, 6).length() - 1)).intern()));
                    }
                    // The transaction date comes from history, not from the reply, and is
                    // converted the same way; history must be non-null here.
                    if (!StringUtils.isEmpty(history.getReqDate())) {
                        int next2 = stateIndex + 79;
                        stateCounter = next2 % 128;
                        dateTransView.setText(DateUtils4.convertDate(history.getReqDate(),
                                decodeShortString(getResources().getString(R.string.bh_tien_dat_phong)
                                        .substring(7, 8).codePointAt(0) + 846107093,
                                        getResources().getString(R.string.collapse).substring(9, 14)
                                                .codePointAt(4) + 405535701,
                                        (short) (getPackageName().codePointAt(8) - 178),
                                        getResources().getString(R.string.look_straight).substring(4, 5)
                                                .length() - 90,
                                        (byte) (getPackageName().length() - 20)).intern(),
                                decodeShortString(getResources().getString(R.string.vt_thong_tin_xuat_hd)
                                        .substring(0, 3).length() + 846107224,
                                        getResources().getString(R.string.label_NgonNgu).substring(6, 7)
                                                .length() + 405535741,
                                        (short) (getPackageName().codePointAt(5) - 147),
                                        getResources().getString(R.string.tvHangMuc).substring(9, 10)
                                                .codePointAt(0) - 121,
                                        (byte) (getPackageName().length() - 20)).intern()));
                    }
                    // The main PNR is set first; the changed-flight branch below may overwrite it
                    // with the departure or return flight's PNR.
                    bookCodeView.setText(detailResult.data.getPnrCode());
                    // Two buckets keep change-name entries of the two recognised types apart, so
                    // each group can get its own heading.
                    ArrayList<VJMapChangeNameEntity> changeNames1 = new ArrayList<>();
                    ArrayList<VJMapChangeNameEntity> changeNames2 = new ArrayList<>();
                    if (!StringUtils.isEmpty(history.getAddonType())) {
                        String aType = history.getAddonType();
                        // If the addon type equals this first built string, the else branch shows
                        // the changed flight. Otherwise the name-change list is built only when
                        // the type equals the second string.
                        if (!aType.equals(decodeShortString(getResources().getString(R.string.cancel_success_2)
                                .substring(9, 10).length() + 846107244,
                                getPackageName().codePointAt(19) + 405535606,
                                (short) (getResources().getString(R.string.book_car_choose_car_service_title)
                                        .substring(0, 2).codePointAt(1) - 159),
                                getResources().getString(R.string.apply_day).substring(3, 4).length() - 96,
                                (byte) (getResources().getString(R.string.des_success_payment_flower)
                                        .substring(41, 42).codePointAt(0) - 99)).intern())) {
                            if (aType.equals(decodeShortString(getPackageName().length() + 846107237,
                                    getResources().getString(R.string.lable_ChiNhanh)
                                            .substring(5, 6).length() + 405535708,
                                    (short) (getPackageName().codePointAt(17) - 84),
                                    getPackageName().length() - 117,
                                    (byte) (getPackageName().length() - 20)).intern())) {
                                int next3 = stateCounter + 103;
                                stateIndex = next3 % 128;
                                // The list is built only for a non-null, non-empty map; otherwise
                                // infoList gets no adapter.
                                if (detailResult.data.getMapChangeNames() != null) {
                                    int next4 = stateCounter + 51;
                                    stateIndex = next4 % 128;
                                    if (detailResult.data.getMapChangeNames().size() > 0) {
                                        for (VJMapChangeNameEntity entity : detailResult.data.getMapChangeNames()) {
                                            // Null entries and entries without a type are skipped.
                                            // Entries whose type matches neither built string are
                                            // dropped as well.
                                            if (entity != null && !StringUtils.isEmpty(entity.getType())) {
                                                int next5 = stateIndex + 65;
                                                stateCounter = next5 % 128;
                                                if (entity.getType().equals(decodeCharString(
                                                        getPackageName().codePointAt(1) - 108,
                                                        getResources().getString(R.string.error_otp_invalid)
                                                                .substring(19, 20).codePointAt(0) - 32,
                                                        (char) (getResources().getString(R.string.title_share_data_card)
                                                                .substring(11, 12).codePointAt(0) - 32)).intern())) {
                                                    changeNames1.add(entity);
                                                    continue;
                                                }
                                                if (entity.getType().equals(decodeShortString(
                                                        getPackageName().codePointAt(1) + 846107156,
                                                        getResources().getString(R.string.khoangcach_empty)
                                                                .substring(13, 14).length() + 405535708,
                                                        (short) (getResources().getString(R.string.Gia_cao_nhat)
                                                                .substring(1, 2).codePointAt(0) + 13),
                                                        getResources().getString(R.string.error_same_pin)
                                                                .substring(21, 22).codePointAt(0) - 137,
                                                        (byte) (getResources().getString(R.string.checkin_online)
                                                                .substring(10, 11).codePointAt(0) - 99)).intern())) {
                                                    changeNames2.add(entity);
                                                }
                                            }
                                        }
                                        // The first entry of each bucket gets heading 1 or 2, and
                                        // bucket 1 is added before bucket 2. Types A, B, A
                                        // therefore give [A (title 1), A, B (title 2)].
                                        if (changeNames1.size() > 0) {
                                            int next6 = stateCounter + 99;
                                            stateIndex = next6 % 128;
                                            changeNames1.get(0).setShowTitle(1);
                                            changeNames.addAll(changeNames1);
                                        }
                                        if (changeNames2.size() > 0) {
                                            changeNames2.get(0).setShowTitle(2);
                                            changeNames.addAll(changeNames2);
                                        }
                                        // The adapter is given the changeNames list that the steps
                                        // above appended to.
                                        NameChangeAdapter changeNameAdapter = new NameChangeAdapter(this, changeNames);
                                        infoList.setAdapter(changeNameAdapter);
                                    }
                                }
                            }
                        } else {
                            // Changed-flight display: the second PNR row and its divider are
                            // shown, and the new flight's PNR fills it when a new flight exists.
                            pnrLayout.setVisibility(View.VISIBLE);
                            pnrLineLayout.setVisibility(View.VISIBLE);
                            if (detailResult.data.getNewFlight() != null) {
                                int next3 = stateCounter + 69;
                                stateIndex = next3 % 128;
                                pnrView.setText(detailResult.data.getNewFlight().getPnrCode());
                            }
                            // Only passengers' full names are copied and null passengers are
                            // skipped. A missing or empty passenger list still gives the customer
                            // list an empty adapter.
                            ArrayList<VJLstPerson> lstPersons = new ArrayList<>();
                            if (detailResult != null) {
                                int next3 = stateCounter + 95;
                                stateIndex = next3 % 128;
                                if (detailResult.data.getPassengers() != null) {
                                    int next4 = stateCounter + 91;
                                    stateIndex = next4 % 128;
                                    boolean hasPassengers = detailResult.data.getPassengers().size() > 0;
                                    if (next4 % 2 == 0) {
                                        int unused = 61 / 0;
                                    }
                                    if (hasPassengers) {
                                        int next5 = stateCounter + 89;
                                        stateIndex = next5 % 128;
                                        for (VJPassenger item : detailResult.data.getPassengers()) {
                                            if (null != item) {
                                                VJLstPerson lstPerson = new VJLstPerson();
                                                lstPerson.setFullName(item.getFullName());
                                                lstPersons.add(lstPerson);
                                            }
                                        }
                                    }
                                }
                            }
                            PersonInfoAdapter adapterInfor = new PersonInfoAdapter(this, lstPersons);
                            customerList.setAdapter(adapterInfor);
                            ArrayList<VJFlight> flights = new ArrayList<>();
                            // Without a new flight, the flight list gets an empty adapter and the
                            // book code keeps the main PNR.
                            if (detailResult.data.getNewFlight() != null) {
                                // isDeparture 1 selects the departure flights' PNR and any other
                                // value the return flights'. A missing group clears the code to an
                                // empty string.
                                if (detailResult.data.getNewFlight().getIsDeparture() == 1) {
                                    if (detailResult.data.getDepartureFlights() != null) {
                                        bookCodeView.setText(detailResult.data.getDepartureFlights().getPnrCode());
                                    } else {
                                        bookCodeView.setText("");
                                    }
                                } else {
                                    if (detailResult.data.getReturnFlights() != null) {
                                        bookCodeView.setText(detailResult.data.getReturnFlights().getPnrCode());
                                    } else {
                                        bookCodeView.setText("");
                                    }
                                }
                                // One display item is built from the new flight. It is typed
                                // CHANGE_NAME, its type is the isDeparture value as text, its
                                // carrier code is empty, and its flight number comes from the
                                // first segment when segments exist.
                                VJFlight flight = new VJFlight();
                                flight.setTypeMenu(FlightConstants.ChangeType.CHANGE_NAME);
                                flight.setType(String.valueOf(detailResult.data.getNewFlight().getIsDeparture()));
                                flight.setDepartDate(detailResult.data.getNewFlight().getDepartDate());
                                flight.setArrivalDate(detailResult.data.getNewFlight().getArrivalDate());
                                flight.setDuration(detailResult.data.getNewFlight().getDuration());
                                flight.setOriginal(detailResult.data.getNewFlight().getOriginal());
                                flight.setOriginalName(detailResult.data.getNewFlight().getOriginalName());
                                flight.setDestination(detailResult.data.getNewFlight().getDestination());
                                flight.setDestinationName(detailResult.data.getNewFlight().getDestinationName());
                                flight.setCarrierCode("");
                                if (detailResult.data.getNewFlight().getFlightSegments() != null && detailResult.data.getNewFlight().getFlightSegments().size() > 0) {
                                    flight.setFlightNo(((VJFlightSegment) detailResult.data.getNewFlight().getFlightSegments().get(0)).getFlightNumber());
                                }
                                flight.setShowDetail(true);
                                flights.add(flight);
                            }
                            // NoOpCallback makes events from the flight item do nothing.
                            flightAdapter = new FlightListAdapter2(flights, this, new NoOpCallback());
                            flightList.setVisibility(View.VISIBLE);
                            flightList.setAdapter(flightAdapter);
                        }
                    }
                    // TicketUtils formats the amount's text, and the separator and currency unit
                    // constants are appended after it.
                    amountView.setText((TicketUtils.formatAmount(String.valueOf
                            (detailResult.data.getAmount()))) + AppConstants.AMOUNT_SEPARATOR + AppConstants.CURRENCY_UNIT);
                    // Seats are grouped only when the reply has any; seatGroups is replaced with a
                    // fresh list first.
                    if (detailResult.data.getAncillarySeats() != null
                            && detailResult.data.getAncillarySeats().size() > 0) {
                        seatGroups = new ArrayList<>();
                        for (VJAncillarySeat ancillarySeat : detailResult.data.getAncillarySeats()) {
                            if (ancillarySeat != null) {
                                // For one addon type, matched against a string built by
                                // decodeShortString, the seat code is taken from the description
                                // and the total from the price before grouping.
                                if (!StringUtils.isEmpty(history.getAddonType())
                                        && history.getAddonType().equals(decodeShortString(getResources()
                                        .getString(R.string.general_error_alert).substring(2, 3)
                                        .length() + 846107268, getPackageName().length() + 405535689,
                                        (short) (getPackageName().length() + 14), getPackageName().codePointAt(6) - 209,
                                        (byte) (getPackageName().length() - 20)).intern())) {
                                    ancillarySeat.setSeatCode(ancillarySeat.getDescription());
                                    ancillarySeat.setTotalAmount(ancillarySeat.getPrice());
                                }
                                // Seats are collected per passenger id, and a list is created the
                                // first time an id appears. Passengers 7, 7, 9 give {7: [s1, s2],
                                // 9: [s3]}.
                                if (!seatsByPassenger.containsKey(ancillarySeat.getPassengerId())) {
                                    seatsByPassenger.put(ancillarySeat.getPassengerId(),
                                            new ArrayList<VJAncillarySeat>());
                                    seatsByPassenger.get(ancillarySeat.getPassengerId()).add(ancillarySeat);
                                } else {
                                    seatsByPassenger.get(ancillarySeat.getPassengerId()).add(ancillarySeat);
                                }
                            }
                        }
                        // Each group takes its name from the first seat in its list and keeps the
                        // id and all the seats. The lists are never empty, since each is created
                        // together with a seat. Group order follows HashMap iteration, not reply
                        // order.
                        for (Map.Entry<Long, ArrayList<VJAncillarySeat>> pair : seatsByPassenger.entrySet()) {
                            ArrayList<VJAncillarySeat> value = pair.getValue();
                            seatGroups.add(new GroupBaggageEntity(value.get(0).getPassengerFullName(),
                                    pair.getKey().longValue(), value));
                        }
                        // An empty group list leaves the baggage list without a new adapter.
                        if (seatGroups != null && seatGroups.size() > 0) {
                            GroupBaggageAdapter adapter = new GroupBaggageAdapter(this, seatGroups);
                            baggageList.setAdapter(adapter);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds a book-history detail request for rpId through FlightRequestFactory and submits it
     * with code 260. onFinished handles the reply by opening the detail screen.
     */
    static void requestBookHistoryDetail(TicketInfoActivity activity, String rpId) {
        Re_BaseFlightEntity base = new Re_BaseFlightEntity<>();
        base.data = FlightRequestFactory.newBookHistoryDetails(activity, rpId);
        activity.submitRoundTrip(base, 260);
        int next = stateIndex + 5;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 17 / 0;
        }
    }

    // Rebuilds an embedded string from the byte or short table.
    private static String decodeShortString(int place, int position, short m, int a, byte na) {
        StringBuilder sb = new StringBuilder();
        // The length is a + offsetBias. Only when that sum is -1 is the length read from the table
        // at tableBase + place, with offsetBias added again.
        int length = a + offsetBias;
        boolean fromTable = length == -1;
        if (fromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[tableBase + place] + offsetBias);
            } else {
                length = (short) (shortTable[tableBase + place] + offsetBias);
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            // Reading starts at place + length - 2 + tableBase, one entry further when the length
            // came from the table, and moves back one entry per character.
            int start = place + length - 2 + tableBase;
            int extra = 0;
            if (fromTable) {
                int next = stateIndex + 13;
                stateCounter = next % 128;
                extra = 1;
            } else {
                int next = stateIndex + 45;
                stateCounter = next % 128;
            }
            int len = start + extra;
            // The first character is position + keyOffset. Each later one adds (entry + m) XOR na
            // to the previous character, so every character depends on all the ones before it.
            char c = (char) (position + keyOffset);
            sb.append(c);
            int i = 1;
            while (i < length) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[len] + m);
                } else {
                    step = (short) (shortTable[len] + m);
                }
                len--;
                c += step ^ na;
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    // Rebuilds an embedded string from the char table.
    private static String decodeCharString(int length, int place, char m) {
        // The result always has exactly length characters. The start index is 0 or 1 by the parity
        // of stateCounter + 19, and a slot that is never written stays the char 0.
        int next = stateCounter + 19;
        stateIndex = next % 128;
        char[] chars = new char[length];
        int i = 0;
        if (next % 2 == 0) {
            i = 1;
        }
        while (i < length) {
            int step = stateIndex + 123;
            stateCounter = step % 128;
            // Each step picks one of two formulas by the parity of stateIndex + 123. One reads
            // charTable at place shifted left by i and jumps 81 slots. The other reads place + i,
            // XORs it with i * longKey and m, and moves one slot.
            if (step % 2 != 0) {
                chars[i] = (char) (int) (charTable[place << i] + (i & longKey) + m);
                i += 81;
                continue;
            }
            chars[i] = (char) (int) (charTable[place + i] ^ i * longKey ^ m);
            i++;
        }
        return new String(chars);
    }

    /**
     * Returns the superclass hashCode; only the parity-guarded branches in onActivityResult and
     * onFinished call it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
