/*
 * Shows a cinema room's seat grid, lets the user pick seats, keeps a running seat count and price
 * on screen, and checks the selection against row-gap rules before payment. onCreate parses the
 * session, film and seat-map JSON from the launching intent with Gson, plus an optional
 * ticket-type list, and then calls initViews. initViews binds views, sizes the seats from the
 * screen width, and adds up any pre-bought ticket types. It then waits for the first global layout
 * before calling buildSeatViews. The static accessors let the separate listener classes read and
 * change this activity's private fields, then call back into updateTotal, applySeatStyle and
 * validateSelection. The work runs in one of two modes: with ticket types, the number of selected
 * seats must reach the ticket quantity; without them, each distinct checked seat code adds its own
 * price and at most ten seats may be chosen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.FilmRespon;
import com.brarador.vexemphim.entity.respon.SeatEntity;
import com.brarador.vexemphim.entity.respon.SeatRespon;
import com.brarador.vexemphim.entity.respon.ShowtimesByCinemaRespon;
import com.brarador.vexemphim.entity.respon.TicketTypesRespon;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.google.gson.GsonBuilder;
import app.ui.MessagingUtils.ConnectionRunnable;

public class SelectSeatActivity2 extends DialogActivity {
    /**
     * Added to the first argument of decodeString to give the first output character.
     */
    private static int charBase = -69524205;
    /**
     * Read by decodeString only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * stateA and stateB are shared static counters. Nearly every method in this class rewrites one
     * of them from the other plus a constant, modulo 128, so they stay in 0..127.
     */
    static int stateA = 1;
    static int stateB;
    /**
     * decodeString reads this table instead of shortTable whenever it is non-null.
     */
    private static byte[] byteTable = {};
    /**
     * Added to the index passed to decodeString to find where it starts reading the table.
     */
    private static int tableOffset = -1028366487;
    /**
     * Added to decodeString's count argument to give the output length. A sum of -1 makes the
     * length come from the table instead.
     */
    private static int lengthBase = 84;
    private static char charMask = '\0';
    /**
     * longMask, intMask and charMask are XORed into every character that decodeChars produces.
     */
    private static long longMask = -1181017056043545672L;
    private static int intMask = 0;
    /**
     * Pinch zoom on this view turns the mini map on or off, and it blocks the ScrollView from
     * taking touches while the pinch lasts.
     */
    private ZoomImageView zoomRoomView;
    private TextView titleView;
    private TextView roomNameView;
    private TextView showtimesView;
    private TextView paymentButton;
    private TextView filmNamePortraitView;
    private TextView filmNameLandscapeView;
    private TextView seatCountView;
    private TextView priceView;
    private LinearLayout seatLayout;
    private ImageView screenImageView;
    private LinearLayout infoLayout;
    private RelativeLayout zoomLayout;
    private ScrollView seatScrollView;
    /**
     * Set only when the matching intent extra exists; otherwise it stays null.
     */
    String cinemaCode;
    /**
     * Shown in tvTitle; null when the intent has no such extra.
     */
    String title2;
    /**
     * data.seats is a list of rows, each a list of SeatObj cells. initViews reads row 0 to size
     * every seat, so the map must have at least one row.
     */
    SeatRespon seatResponse;
    /**
     * The name goes into both film-name views. duration is parsed as a whole number of minutes and
     * added to the session start to get the end time.
     */
    FilmRespon.FilmObj film;
    /**
     * An empty list when the extra is absent, so hasTickets stays false and updateTotal uses
     * seat-based pricing.
     */
    private ArrayList<TicketTypesRespon.TicketTypesObj> ticketTypes;
    /**
     * Raised and lowered by the seat listeners through the static accessors. validateSelection
     * checks it against zero, requiredCount and the limit of ten.
     */
    int selectedCount = 0;
    /**
     * Sum of quantity over every ticket type. In ticket mode validateSelection rejects any
     * selection smaller than this.
     */
    int requiredCount = 0;
    /**
     * Seat size and margins are all in pixels. seatSize is set once in initViews and used for both
     * the width and height of every seat view.
     */
    private int seatSize = 0;
    private int seatMargin = 0;
    /**
     * seatMarginLeft is the negative quarter margin and seatMarginRight is two margins plus that
     * quarter. For example, a 8 px margin gives 2, so right is 18 and left is -2. The two halves
     * of a couple seat then touch while the outer sides get the extra room.
     */
    private int seatMarginLeft = 0;
    private int seatMarginRight = 0;
    /**
     * In ticket mode this starts from a decoded constant and gains type_price times quantity for
     * each ticket type. In seat mode updateTotal rebuilds it from the checked seats.
     */
    BigDecimal totalAmount = new BigDecimal(decodeString(1028366487, 69524253, (short) 28, -83, (byte) -46).intern());
    ArrayList<SeatEntity> selectedSeats = new ArrayList<>();
    /**
     * ticketTypesByArea is keyed by the parsed area_id, so a later ticket type with the same area
     * replaces an earlier one.
     */
    Map<String, SeatEntity> seatsByCode = new HashMap<>();
    Map<Integer, TicketTypesRespon.TicketTypesObj> ticketTypesByArea = new HashMap<>();
    /**
     * Outcome of the row scan in validateSelection: -1 means nothing found, 1 means a single seat
     * is left at the edge of a run, and 0 means a single seat is left between two selected seats.
     */
    private int validationResult = -1;
    /**
     * True only when ticketTypes holds at least one entry when initViews runs.
     */
    boolean hasTickets = false;
    /**
     * sessionTime is passed to new Date(long), so it is read as epoch milliseconds.
     */
    ShowtimesByCinemaRespon.SessionsObj session;

    /**
     * This and the static methods below it, through getTitle2, give the listener classes access to
     * this activity's fields. Each one also advances the shared counters.
     */
    static BigDecimal getTotalAmount(SelectSeatActivity2 activity) {
        int i = stateB + 89;
        stateA = i % 128;
        int i1 = i % 2;
        BigDecimal amount = activity.totalAmount;
        int i2 = stateB + 105;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return amount;
    }

    static ScrollView getSeatScrollView(SelectSeatActivity2 activity) {
        int i = stateA + 23;
        stateB = i % 128;
        ScrollView view = activity.seatScrollView;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = stateB + 85;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return view;
    }

    static boolean getHasTickets(SelectSeatActivity2 activity) {
        int i = stateA + 1;
        stateB = i % 128;
        int i1 = i % 2;
        boolean value = activity.hasTickets;
        int i2 = stateA + 77;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    static ArrayList<SeatEntity> getSelectedSeats(SelectSeatActivity2 activity) {
        int i = stateB + 95;
        stateA = i % 128;
        ArrayList<SeatEntity> seats = activity.selectedSeats;
        if (i % 2 == 0) {
            int i1 = 26 / 0;
        }
        return seats;
    }

    /**
     * Lets a seat listener redraw one cell's background after its selection state changes.
     */
    static void callApplySeatStyle(SelectSeatActivity2 activity, TextView view, SeatRespon.SeatObj seat) {
        int i = stateA + 27;
        stateB = i % 128;
        int i1 = i % 2;
        activity.applySeatStyle(view, seat);
        int i2 = stateA + 19;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 85 / 0;
        }
    }

    static ZoomImageView getZoomRoomView(SelectSeatActivity2 activity) {
        int i = stateA + 109;
        stateB = i % 128;
        int i1 = i % 2;
        ZoomImageView view = activity.zoomRoomView;
        int i2 = stateA + 77;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            ((SelectSeatActivity2) null).hashCode();
        }
        return view;
    }

    static int getSelectedCount(SelectSeatActivity2 activity) {
        int i = stateA + 89;
        stateB = i % 128;
        int i1 = i % 2;
        int count = activity.selectedCount;
        int i2 = stateA + 9;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return count;
    }

    /**
     * Post-decrement, so the caller gets the count as it was before it dropped by one.
     */
    static int decrementSelectedCount(SelectSeatActivity2 activity) {
        int i = stateA + 97;
        stateB = i % 128;
        int i1 = i % 2;
        int count = activity.selectedCount--;
        int i2 = stateB + 63;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return count;
    }

    static Map<Integer, TicketTypesRespon.TicketTypesObj> getTicketTypesByArea(SelectSeatActivity2 activity) {
        int i = stateB + 123;
        stateA = i % 128;
        Map<Integer, TicketTypesRespon.TicketTypesObj> map = activity.ticketTypesByArea;
        if (i % 2 == 0) {
            ((SelectSeatActivity2) null).hashCode();
        }
        int i1 = stateB + 69;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return map;
    }

    static int getRequiredCount(SelectSeatActivity2 activity) {
        int i = stateA + 59;
        stateB = i % 128;
        int count = activity.requiredCount;
        if (i % 2 != 0) {
            ((SelectSeatActivity2) null).hashCode();
        }
        return count;
    }

    /**
     * Returns the count as it was before the update, like decrementSelectedCount.
     */
    static int incrementSelectedCount(SelectSeatActivity2 activity) {
        int i = stateA + 23;
        stateB = i % 128;
        int count = activity.selectedCount;
        activity.selectedCount = i % 2 != 0 ? count - 1 : count + 1;
        return count;
    }

    /**
     * Forwards to validateSelection, which shows its own message before returning false.
     */
    static boolean callValidateSelection(SelectSeatActivity2 activity) {
        int i = stateB + 107;
        stateA = i % 128;
        boolean valid = activity.validateSelection();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return valid;
    }

    static RelativeLayout getZoomLayout(SelectSeatActivity2 activity) {
        int i = stateA + 21;
        stateB = i % 128;
        int i1 = i % 2;
        RelativeLayout layout = activity.zoomLayout;
        int i2 = stateB + 71;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            ((SelectSeatActivity2) null).hashCode();
        }
        return layout;
    }

    static SeatRespon getSeatResponse(SelectSeatActivity2 activity) {
        int i = stateB + 27;
        stateA = i % 128;
        int i1 = i % 2;
        SeatRespon response = activity.seatResponse;
        int i2 = stateA + 85;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 10 / 0;
        }
        return response;
    }

    static Map<String, SeatEntity> getSeatsByCode(SelectSeatActivity2 activity) {
        int i = stateA + 5;
        stateB = i % 128;
        int i1 = i % 2;
        Map<String, SeatEntity> map = activity.seatsByCode;
        int i2 = stateB + 121;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return map;
    }

    static String getCinemaCode(SelectSeatActivity2 activity) {
        int i = stateB + 85;
        stateA = i % 128;
        int i1 = i % 2;
        String code = activity.cinemaCode;
        int i2 = stateB + 39;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return code;
    }

    static FilmRespon.FilmObj getFilm(SelectSeatActivity2 activity) {
        int i = stateA + 99;
        stateB = i % 128;
        FilmRespon.FilmObj filmObj = activity.film;
        if (i % 2 != 0) {
            int i1 = 26 / 0;
        }
        return filmObj;
    }

    static ShowtimesByCinemaRespon.SessionsObj getSession(SelectSeatActivity2 activity) {
        int i = stateB + 109;
        stateA = i % 128;
        ShowtimesByCinemaRespon.SessionsObj sessionObj = activity.session;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = stateA + 31;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 23 / 0;
        }
        return sessionObj;
    }

    static String getTitle2(SelectSeatActivity2 activity) {
        int i = stateA + 97;
        stateB = i % 128;
        String title = activity.title2;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = stateA + 77;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return title;
    }

    /**
     * Reads every extra before calling initViews, because initViews dereferences seatResponse,
     * film and session right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor2(0);
        setContentView(R.layout.vxp_activity_select_seat);
        if (getIntent() != null) {
            // The session JSON is stored under a key built by decodeString and parsed into a
            // SessionsObj.
            String sessionJson = getIntent().getExtras().getString(decodeString(getResources().getString(R.string.error_fr_amount_cannot_div).substring(0, 1).length() + 1028366488,
                    getResources().getString(R.string.vmb20_chon_hanh_khach_check_in).substring(0, 2).codePointAt(1) + 69524170,
                    (short) (getResources().getString(R.string.se_interface_giandoan).substring(48, 50).length() - 103),
                    getPackageName().length() - 91,
                    (byte) (getPackageName().length() - 102)).intern());
            GsonBuilder sessionBuilder = new GsonBuilder();
            sessionBuilder.disableHtmlEscaping();
            session = (ShowtimesByCinemaRespon.SessionsObj) sessionBuilder.create().fromJson(sessionJson, ShowtimesByCinemaRespon.SessionsObj.class);
            // The film JSON is parsed the same way, each parse with a fresh GsonBuilder.
            String filmJson = getIntent().getExtras().getString(decodeString(getPackageName().length() + 1028366481, getPackageName().length() + 69524254,
                    (short) (getResources().getString(R.string.value_fee_ott).substring(0, 4).codePointAt(3) - 70),
                    getResources().getString(R.string.vmb20_add_on).substring(1, 2).codePointAt(0) - 190,
                    (byte) (getPackageName().length() + 94)).intern());
            GsonBuilder filmBuilder = new GsonBuilder();
            filmBuilder.disableHtmlEscaping();
            film = (FilmRespon.FilmObj) filmBuilder.create().fromJson(filmJson, FilmRespon.FilmObj.class);
            // The seat-map JSON becomes the SeatRespon that every later method scans row by row.
            String seatJson = getIntent().getExtras().getString(decodeChars(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.saving_amount_final).substring(0, 1).codePointAt(0) - 83),
                    new char[]{},
                    getResources().getString(R.string.des_done_id_cmnd).substring(28, 30).codePointAt(0) - 112).intern());
            GsonBuilder seatBuilder = new GsonBuilder();
            seatBuilder.disableHtmlEscaping();
            seatResponse = (SeatRespon) seatBuilder.create().fromJson(seatJson, SeatRespon.class);
            // The title is read only when its extra is present, so title2 can stay null and
            // tvTitle then gets null text.
            if (getIntent().hasExtra(decodeString(getResources().getString(R.string.note_discount_code).substring(0, 3).length() + 1028366508,
                    getPackageName().codePointAt(14) + 69524176,
                    (short) (getResources().getString(R.string.error_max_qr_pay).substring(8, 9).length() + 74),
                    getPackageName().codePointAt(18) - 123,
                    (byte) (getPackageName().codePointAt(5) - 174)).intern())) {
                title2 = getIntent().getStringExtra(decodeString(getResources().getString(R.string.rating_title).substring(4, 5).codePointAt(0) + 1028366479,
                        getResources().getString(R.string.vmb20_condition_search_pnr_add_on).substring(101, 107).codePointAt(1) + 69524176,
                        (short) (getResources().getString(R.string.seg10_thong_bao_bat_gps_tim_kiem).substring(2, 3).codePointAt(0) + 43),
                        getPackageName().codePointAt(16) - 182,
                        (byte) (getResources().getString(R.string.bh_xem_gan_day).substring(1, 2).length() - 65)).intern());
                int i = stateA + 27;
                stateB = i % 128;
                int i2 = i % 2;
            }
            if (getIntent().hasExtra(decodeString(getPackageName().codePointAt(13) + 1028366417, getPackageName().length() + 69524254,
                    (short) (getResources().getString(R.string.arrive_dest).substring(7, 8).length() - 104),
                    getResources().getString(R.string.transfer_internal_title).substring(5, 6).length() - 65,
                    (byte) (getPackageName().codePointAt(2) - 131)).intern())) {
                cinemaCode = getIntent().getStringExtra(decodeString(getPackageName().length() + 1028366502, getPackageName().length() + 69524254,
                        (short) (getPackageName().codePointAt(18) - 154),
                        getResources().getString(R.string.arrive_dest).substring(7, 8).length() - 65,
                        (byte) (getResources().getString(R.string.error_empty_confirm_pwd).substring(17, 18).length() - 23)).intern());
            }
            // With no ticket-type key, an empty list is used. Otherwise the list is read through
            // getObjectExtra, with TicketTypeListToken supplying the generic element type so the
            // items come back as TicketTypesObj.
            if (!getIntent().getExtras().containsKey(decodeChars(new char[]{}, new char[]{},
                    (char) (getPackageName().length() + 35415), new char[]{},
                    getPackageName().codePointAt(4) - 118).intern())) {
                ticketTypes = new ArrayList<>();
            } else {
                ticketTypes = MessagingUtils.ConnectionRunnable.getObjectExtra(getIntent().getExtras(),
                        decodeChars(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.tvPassNew).substring(3, 4).codePointAt(0) + 35403),
                        new char[]{},
                        getResources().getString(R.string.Xem_chi_tiet).substring(9, 10).codePointAt(0) - 105).intern(),
                        ArrayList.class, new TicketTypeListToken().getType());
                int i3 = stateB + 111;
                stateA = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        // paymentButton is assigned inside initViews, so the click listener can only be attached
        // after this call.
        initViews();
        // The rotation icon's listener receives the activity so it can switch orientation. After a
        // switch, initViews picks the portrait or landscape layout.
        findViewById(R.id.ivRotationScreen).setOnClickListener(new OrientationToggleListener(this));
        paymentButton.setOnClickListener(new SeatPaymentClickListener(this));
    }

    /**
     * Binds views, computes the seat size, totals the ticket types, fills in the labels, and
     * schedules the grid build. It needs seatResponse, film and session already set.
     */
    private void initViews() {
        // The back button and title are wrapped in try blocks, so a layout without these views
        // does not stop the rest of setup.
        try {
            findViewById(R.id.ivBack).setOnClickListener(new BackClickListener5(this));
        } catch (Exception e) {
        }
        String title = title2;
        try {
            ((TextView) findViewById(R.id.tvTitle)).setText(title);
        } catch (Exception e) {
        }
        titleView = (TextView) findViewById(R.id.tvTitle);
        screenImageView = (ImageView) findViewById(R.id.ivScreen);
        infoLayout = (LinearLayout) findViewById(R.id.llInfo1);
        seatScrollView = (ScrollView) findViewById(R.id.svRoom);
        zoomRoomView = (ZoomImageView) findViewById(R.id.zoomRoom);
        // While a pinch lasts, the ScrollView is told not to intercept touches, so the gesture
        // zooms instead of scrolling. The flag is cleared again in onZoomEnd.
        zoomRoomView.setListener(new ZoomImageView.ZoomListener() {
            @Override
            public final void onZoomStart() {
                getSeatScrollView(SelectSeatActivity2.this).requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public final void onZoomChanged() {
                // Above 1.2 the mini map turns on and below it turns off. At exactly 1.2 neither
                // branch runs and the mini map keeps its previous state.
                if (getZoomRoomView(SelectSeatActivity2.this).scale > 1.2f) {
                    getZoomRoomView(SelectSeatActivity2.this).setMiniMapEnabled(true);
                } else if (getZoomRoomView(SelectSeatActivity2.this).scale < 1.2f) {
                    getZoomRoomView(SelectSeatActivity2.this).setMiniMapEnabled(false);
                }
            }

            @Override
            public final void onZoomEnd() {
                getSeatScrollView(SelectSeatActivity2.this).requestDisallowInterceptTouchEvent(false);
            }
        });
        seatMargin = (int) getResources().getDimension(R.dimen._2sdp);
        int mar25 = seatMargin / 4;
        seatMarginRight = seatMargin + seatMargin + mar25;
        seatMarginLeft = 0 - mar25;
        // Width left after the margins around every column and two _13sdp side paddings, divided
        // by the column count of row 0. For example, a 1080 px screen, 4 px margin, 20 columns and
        // 26 px padding give (1080 - 160 - 52) / 20 = 43.4, truncated to 43.
        seatSize = (int) ((((float) (DeviceUtils2.getScreenWidth((Context) this) - ((seatMargin << 1) * seatResponse.data.seats.get(0).size()))) - (getResources().getDimension(R.dimen._13sdp) * 2.0f)) / ((float) seatResponse.data.seats.get(0).size()));
        // Caps the seat at _15sdp, so on a wide screen or a short row the seats do not grow past
        // that size.
        if (((float) seatSize) > getResources().getDimension(R.dimen._15sdp)) {
            int i = stateA + 63;
            stateB = i % 128;
            int i2 = i % 2;
            seatSize = (int) getResources().getDimension(R.dimen._15sdp);
        }
        roomNameView = (TextView) findViewById(R.id.tvRoomName);
        showtimesView = (TextView) findViewById(R.id.tvShowtimes);
        paymentButton = (TextView) findViewById(R.id.tvPayment);
        filmNamePortraitView = (TextView) findViewById(R.id.tvFilmNamePortrait);
        filmNameLandscapeView = (TextView) findViewById(R.id.tvFilmNameLandscape);
        seatCountView = (TextView) findViewById(R.id.tvNumberSeat);
        priceView = (TextView) findViewById(R.id.tvPrince);
        seatLayout = (LinearLayout) findViewById(R.id.llSeat);
        zoomLayout = (RelativeLayout) findViewById(R.id.rlZoom);
        // Only a non-empty list switches on ticket mode. Then each type adds its quantity to
        // requiredCount and price times quantity to totalAmount. For example, types (75000, qty 2)
        // and (90000, qty 1) give requiredCount 3 and add 240000.
        ArrayList<TicketTypesRespon.TicketTypesObj> arrayList = ticketTypes;
        if (arrayList != null) {
            int i3 = stateB + 119;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            if (arrayList.size() > 0) {
                hasTickets = true;
                Iterator<TicketTypesRespon.TicketTypesObj> it = ticketTypes.iterator();
                while (it.hasNext()) {
                    TicketTypesRespon.TicketTypesObj ticket = it.next();
                    requiredCount += ticket.quantity;
                    totalAmount = totalAmount.add(new BigDecimal(ticket.type_price).multiply(new BigDecimal(ticket.quantity)));
                    // Integer.parseInt throws NumberFormatException if area_id is not a decimal
                    // integer.
                    ticketTypesByArea.put(Integer.parseInt(ticket.area_id), ticket);
                }
            }
        }
        // Runs after seatCountView and priceView are bound, because updateTotal writes to both.
        updateTotal();
        if (Build.VERSION.SDK_INT >= 21) {
            // Sizes the spacer view to the status bar height: width -1 (MATCH_PARENT), height from
            // DeviceUtils2.
            findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(-1, DeviceUtils2.getStatusBarHeight(this)));
        }
        filmNamePortraitView.setText(film.getName());
        filmNameLandscapeView.setText(film.getName());
        roomNameView.setText(seatResponse.data.roomName);
        // When the seat map reports concession support (value 1), the payment button shows the
        // vxp_continue text instead of its default label.
        if (seatResponse.data.isSupportConcession == 1) {
            int i5 = stateB + 21;
            stateA = i5 % 128;
            int i6 = i5 % 2;
            paymentButton.setText(getString(R.string.vxp_continue));
        }
        // Formats the start time, appends a decoded separator, adds film.duration to the Calendar
        // with field 12 (Calendar.MINUTE), and appends the formatted end time. For example, a
        // start of 19:30 with duration "120" gives an end two hours later.
        Calendar tmpCal = Calendar.getInstance();
        tmpCal.setTime(new Date(session.sessionTime));
        String totalTime = new StringBuilder()
                .append(new SimpleDateFormat(decodeChars(new char[]{}, new char[]{},
                        (char) (getPackageName().codePointAt(4) + 8716), new char[]{},
                        getResources().getString(R.string.first_month_3).substring(21, 22).codePointAt(0) - 1506014301).intern())
                        .format(tmpCal.getTime()))
                .append(decodeChars(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.require_nfc).substring(18, 19).length() + 64923), new char[]{},
                        getResources().getString(R.string.vmb20_not_support_edit_flight).substring(9, 10).length() - 1182451078).intern())
                .toString();
        // parseInt throws if duration is null or not numeric, and initViews stops there.
        tmpCal.add(12, Integer.parseInt(film.duration));
        showtimesView.setText(new StringBuilder().append(totalTime)
                .append(new SimpleDateFormat(decodeChars(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.error_phone_list_contact).substring(0, 8).codePointAt(4) + 8723), new char[]{},
                        getResources().getString(R.string.bh_tien_dat_phong).substring(7, 8).codePointAt(0) - 1506014385).intern())
                        .format(tmpCal.getTime()))
                .toString());
        // Orientation 1 is portrait and 2 is landscape. Visibility 0 is VISIBLE, 4 is INVISIBLE
        // and 8 is GONE, so only one film-name view shows and the screen image changes to match
        // the orientation.
        if (getResources().getConfiguration().orientation == 1) {
            filmNamePortraitView.setVisibility(0);
            filmNameLandscapeView.setVisibility(4);
            titleView.setVisibility(0);
            screenImageView.setImageResource(R.drawable.chonghe_doc);
            infoLayout.setVisibility(0);
        } else if (getResources().getConfiguration().orientation == 2) {
            int i7 = stateA + 123;
            stateB = i7 % 128;
            if (i7 % 2 != 0) {
                filmNamePortraitView.setVisibility(51);
                filmNameLandscapeView.setVisibility(1);
                titleView.setVisibility(105);
                screenImageView.setImageResource(R.drawable.chonghe_xoay);
                infoLayout.setVisibility(73);
            } else {
                filmNamePortraitView.setVisibility(8);
                filmNameLandscapeView.setVisibility(0);
                titleView.setVisibility(8);
                screenImageView.setImageResource(R.drawable.chonghe_xoay);
                infoLayout.setVisibility(8);
            }
        }
        // Pushes the info block below the status bar plus a _45sdp header.
        infoLayout.setPadding(0, (int) (((float) DeviceUtils2.getStatusBarHeight(this)) + getResources().getDimension(R.dimen._45sdp)), 0, 0);
        // The grid is built only after zoomLayout has been measured, because its height becomes
        // the zoom view's minimum height. The listener removes itself first so the grid is built
        // once, using the older method name below API 16.
        zoomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < 16) {
                    getZoomLayout(SelectSeatActivity2.this).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    getZoomLayout(SelectSeatActivity2.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                getZoomRoomView(SelectSeatActivity2.this).setMinimumHeight(getZoomLayout(SelectSeatActivity2.this).getHeight());
                buildSeatViews(SelectSeatActivity2.this);
            }
        });
    }

    /**
     * Recomputes the seat count and price labels. In ticket mode it totals countSeatSelected per
     * ticket type. In seat mode it scans every cell of the map. It is called from initViews and
     * again whenever a selection changes.
     */
    public final void updateTotal() {
        int totalSeats;
        // Running price for this call, starting from a decoded constant. It is the value shown in
        // priceView at the end.
        BigDecimal totalAmountTmp = new BigDecimal(decodeString(getPackageName().length() + 1028366467,
                getResources().getString(R.string.market_interface_giandoan).substring(25, 26).codePointAt(0) + 69524148,
                (short) (getResources().getString(R.string.vt_tiep_tuc_08_00).substring(8, 14).codePointAt(5) - 20),
                getPackageName().length() - 103,
                (byte) (getResources().getString(R.string.lable_TraCuuGiaoDich).substring(10, 11).codePointAt(0) - 143)).intern());
        if (hasTickets) {
            totalSeats = 0;
            Iterator<TicketTypesRespon.TicketTypesObj> it = ticketTypes.iterator();
            while (it.hasNext()) {
                TicketTypesRespon.TicketTypesObj ticket = it.next();
                int seats;
                // Ticket types whose area_id equals a decoded constant have their selections
                // scaled before being added to the seat count. Every other type adds
                // countSeatSelected unchanged.
                if (ticket.area_id.equals(decodeString(getResources().getString(R.string.flr_receiver_time).substring(6, 7).length() + 1028366558,
                        getPackageName().codePointAt(9) + 69524211,
                        (short) (getPackageName().length() - 66),
                        getResources().getString(R.string.vmb20_confirm_rename_noti).substring(7, 8).codePointAt(0) - 182,
                        (byte) (getResources().getString(R.string.vmb20_bao_hiem_du_lich).substring(10, 11).length() - 85)).intern())) {
                    int i2 = stateA + 45;
                    stateB = i2 % 128;
                    if (i2 % 2 != 0) {
                        seats = ticket.countSeatSelected * 1;
                    } else {
                        seats = ticket.countSeatSelected << 1;
                    }
                } else {
                    seats = ticket.countSeatSelected;
                }
                totalSeats = totalSeats + seats;
                // Price always uses the raw countSeatSelected, whatever scaling was applied to the
                // seat count. For example, price 80000 with 2 selected adds 160000.
                totalAmountTmp = totalAmountTmp.add(new BigDecimal(ticket.type_price).multiply(new BigDecimal(ticket.countSeatSelected)));
                int i3 = stateB + 47;
                stateA = i3 % 128;
                int i4 = i3 % 2;
            }
        } else {
            // In seat mode totalAmount is reset on every call, so repeated updates do not
            // accumulate.
            totalAmount = new BigDecimal(decodeString(getResources().getString(R.string.vxr_form_rating_number).substring(0, 5).length() + 1028366482,
                    getPackageName().codePointAt(0) + 69524154,
                    (short) (getResources().getString(R.string.lable_SoTienThanhToanToiThieu).substring(7, 8).length() + 27),
                    getResources().getString(R.string.taxi_refuse_payment_alert).substring(24, 27).length() - 86,
                    (byte) (getPackageName().length() - 66)).intern());
            ArrayList<String> selectedSeatCodes = new ArrayList<>();
            totalSeats = 0;
            for (int i6 = 0; i6 < seatResponse.data.seats.size(); i6++) {
                int i7 = stateA + 17;
                stateB = i7 % 128;
                // The column scan starts at 1 or 0 depending on the counter state
                for (int j = i7 % 2 != 0 ? 1 : 0; j < seatResponse.data.seats.get(i6).size(); j++) {
                    int i8 = stateA + 103;
                    stateB = i8 % 128;
                    if (i8 % 2 != 0) {
                        boolean isCheck = seatResponse.data.seats.get(i6).get(j).isCheck;
                        int i9 = 89 / 0;
                    }
                    // Every checked cell raises the seat count. Its price is added only the first
                    // time its code appears, so cells that share a code are counted separately but
                    // priced once. For example, two checked cells with code A1 at 100000 give 2
                    // seats and 100000.
                    if (seatResponse.data.seats.get(i6).get(j).isCheck) {
                        totalSeats++;
                        boolean isExisted = false;
                        Iterator<String> it2 = selectedSeatCodes.iterator();
                        while (it2.hasNext()) {
                            int i9 = stateA + 13;
                            stateB = i9 % 128;
                            int i10 = i9 % 2;
                            if (it2.next().compareTo(seatResponse.data.seats.get(i6).get(j).code) == 0) {
                                isExisted = true;
                                break;
                            }
                        }
                        if (!isExisted) {
                            selectedSeatCodes.add(seatResponse.data.seats.get(i6).get(j).code);
                            // totalAmountTmp changes only when a new code is added. With no
                            // checked cells it keeps its starting constant, not the reset
                            // totalAmount.
                            totalAmountTmp = totalAmount.add(new BigDecimal(seatResponse.data.seats.get(i6).get(j).price));
                            totalAmount = totalAmountTmp;
                        }
                    }
                }
            }
        }
        // Label is the seat count, a decoded separator, and the lowercased vxp_ghe string.
        seatCountView.setText(new StringBuilder().append(String.valueOf(totalSeats))
                .append(decodeString(getPackageName().length() + 1028366539,
                        getResources().getString(R.string.vt_Thong_tien_thanh_toan).substring(0, 1).codePointAt(0) + 69524153,
                        (short) (getPackageName().length() - 32),
                        getResources().getString(R.string.name_app).substring(0, 16).length() - 99,
                        (byte) (getPackageName().length() + 86)).intern())
                .append(getString(R.string.vxp_ghe).toLowerCase()).toString());
        // The plain-string total goes through StringDecryptor4.decode before it is displayed.
        priceView.setText(String.valueOf(StringDecryptor4.decode(totalAmountTmp.toPlainString())));
    }

    /**
     * Returns true only when the count rules pass and no row leaves a single eligible seat
     * stranded. On every false path it shows a message first.
     */
    final boolean validateSelection() {
        // In ticket mode the selection must be non-empty and at least requiredCount; a larger
        // count is not rejected here. Without tickets it must be between 1 and 10 inclusive.
        if (hasTickets) {
            if (selectedCount == 0) {
                int i = stateB + 17;
                stateA = i % 128;
                int i1 = i % 2;
                showMessage(getString(R.string.vxp_quy_khach_vui_long_chon_ghe));
                return false;
            } else if (selectedCount < requiredCount) {
                showMessage(getString(R.string.vxp_vui_long_chon_du_so_ghe_da_dat));
                return false;
            }
        } else if (selectedCount == 0) {
            showMessage(getString(R.string.vxp_quy_khach_vui_long_chon_ghe));
            return false;
        } else if (selectedCount > 10) {
            showMessage(getString(R.string.vxp_quy_khach_chi_co_the_chon_toi_da_10_ve_1_lan));
            return false;
        }
        // Reset before each scan so that an earlier failed check cannot carry over.
        validationResult = -1;
        int i2 = 0;
        while (true) {
            // In each row, a cell counts as eligible when isSelectableSeat accepts it and
            // isSeatAvailable returns false. The checks below look only at eligible cells.
            if (i2 < seatResponse.data.seats.size()) {
                ArrayList<Integer> selectedSeatIndexes = new ArrayList<>();
                int firstSeatIndex = -1;
                int endSeatIndex = -1;
                for (int i3 = 0; i3 < seatResponse.data.seats.get(i2).size(); i3++) {
                    SeatRespon.SeatObj seat = seatResponse.data.seats.get(i2).get(i3);
                    // firstSeatIndex is the first eligible cell in the row. Every checked eligible
                    // cell is added to selectedSeatIndexes in column order.
                    if (isSelectableSeat(seat) && !isSeatAvailable(seat)) {
                        int i5 = stateA + 5;
                        stateB = i5 % 128;
                        if (i5 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        if (firstSeatIndex == -1) {
                            firstSeatIndex = i3;
                        }
                        if (seat.isCheck) {
                            selectedSeatIndexes.add(Integer.valueOf(i3));
                        }
                        // The last column becomes endSeatIndex only if no run of eligible cells
                        // has ended earlier in the row.
                        if (endSeatIndex == -1) {
                            int i6 = stateA + 97;
                            stateB = i6 % 128;
                            int i7 = i6 % 2;
                            if (i3 == seatResponse.data.seats.get(i2).size() - 1) {
                                endSeatIndex = i3;
                            }
                        }
                    } else if (i3 > 0) {
                        int i8 = stateA + 3;
                        stateB = i8 % 128;
                        int i9 = i8 % 2;
                        ArrayList<SeatRespon.SeatObj> arrayList = seatResponse.data.seats.get(i2);
                        int i10 = i3 - 1;
                        if (isSelectableSeat(arrayList.get(i10))) {
                            int i11 = stateA + 25;
                            stateB = i11 % 128;
                            int i12 = i11 % 2;
                            if (!isSeatAvailable(seatResponse.data.seats.get(i2).get(i10))) {
                                endSeatIndex = i10;
                            }
                        }
                    }
                }
                // Flags the row when the first selected cell is exactly one past the first
                // eligible cell, or the last selected cell is exactly one before endSeatIndex,
                // because either leaves a single eligible seat at the edge. For example, eligible
                // cells 0 to 9 with 1 and 2 selected give 1 - 0 = 1.
                if (selectedSeatIndexes.size() > 0) {
                    int i13 = stateA + 77;
                    stateB = i13 % 128;
                    boolean emptyAtStart;
                    if (i13 % 2 != 0) {
                        emptyAtStart = selectedSeatIndexes.get(0).intValue() * firstSeatIndex == 0;
                    } else {
                        emptyAtStart = selectedSeatIndexes.get(0).intValue() - firstSeatIndex == 1;
                    }
                    // A flagged edge ends the whole scan with result 1, and later rows are not
                    // examined.
                    if (emptyAtStart || endSeatIndex - selectedSeatIndexes.get(selectedSeatIndexes.size() - 1).intValue() == 1) {
                        validationResult = 1;
                        break;
                    }
                }
                // Looks for the first jump of more than one between consecutive selected indexes
                // and counts the eligible cells inside it. For example, selections 3 and 5 with
                // cell 4 eligible give a count of 1, which sets result 0. A gap of two eligible
                // cells is allowed.
                if (selectedSeatIndexes.size() > 1) {
                    Iterator<Integer> it = selectedSeatIndexes.iterator();
                    int previousSeatIndex = -1;
                    while (it.hasNext()) {
                        Integer index = it.next();
                        if (previousSeatIndex == -1 || index.intValue() - previousSeatIndex <= 1) {
                            previousSeatIndex = index.intValue();
                            continue;
                        }
                        int i15 = stateB + 105;
                        stateA = i15 % 128;
                        int i16 = i15 % 2;
                        int j = previousSeatIndex + 1;
                        int collinearCount = 0;
                        while (j < index.intValue()) {
                            int i17 = stateA + 55;
                            stateB = i17 % 128;
                            int i18 = i17 % 2;
                            if (isSelectableSeat(seatResponse.data.seats.get(i2).get(j))
                                    && !isSeatAvailable(seatResponse.data.seats.get(i2).get(j))) {
                                int i19 = stateA + 53;
                                stateB = i19 % 128;
                                int i20 = i19 % 2;
                                collinearCount++;
                            }
                            j++;
                        }
                        if (collinearCount == 1) {
                            validationResult = 0;
                            int i21 = stateA + 53;
                            stateB = i21 % 128;
                            int i22 = i21 % 2;
                        }
                        // Only the first gap between selected seats is checked
                        break;
                    }
                    // A row that sets a result stops the scan. Otherwise the next row is checked.
                    if (validationResult != -1) {
                        break;
                    }
                }
                i2++;
            } else {
                break;
            }
        }
        // Result 1 shows the edge-seat message and 0 shows the middle-seat message; both return
        // false. Only -1 returns true.
        int i23 = validationResult;
        if (i23 == 1) {
            showMessage(getString(R.string.vxp_khong_duoc_bo_trong_ghe_ngoai_cung));
            return false;
        } else if (i23 != 0) {
            return true;
        } else {
            showMessage(getString(R.string.vxp_quy_khach_khong_the_bo_trong_ve_o_giua));
            return false;
        }
    }

    /**
     * Returns true when the seat's type equals any of seven decoded constants, and false for every
     * other type. Comparison uses equals, so a null type throws.
     */
    private boolean isSelectableSeat(SeatRespon.SeatObj seat) {
        int i = stateB + 57;
        stateA = i % 128;
        int i1 = i % 2;
        if (!seat.type.equals(decodeString(getResources().getString(R.string.info_booker).substring(10, 11).codePointAt(0) + 1028366377,
                getPackageName().length() + 69524233,
                (short) (getResources().getString(R.string.vmb20_update_document).substring(18, 19).length() + 27),
                getPackageName().length() - 103,
                (byte) (getPackageName().length() - 66)).intern())) {
            int i2 = stateA + 1;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            if (!seat.type.equals(decodeString(getResources().getString(R.string.tvNgayMoThe).substring(7, 8).codePointAt(0) + 1028366455,
                    getResources().getString(R.string.vmb20_label_suat_an_chieu_ve).substring(0, 1).codePointAt(0) + 69524171,
                    (short) (getPackageName().codePointAt(7) - 210),
                    getPackageName().codePointAt(3) - 129,
                    (byte) (getPackageName().codePointAt(1) - 181)).intern())
                    && !seat.type.equals(decodeChars(new char[]{}, new char[]{},
                    (char) (getPackageName().length() + 50028), new char[]{},
                    getPackageName().length() + 2059641615).intern())) {
                int i4 = stateA + 1;
                stateB = i4 % 128;
                int i5 = i4 % 2;
                if (!seat.type.equals(decodeChars(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.ses_maps_api_key).substring(0, 39).length() + 38997), new char[]{},
                        getPackageName().length() - 856246044).intern())) {
                    int i6 = stateA + 65;
                    stateB = i6 % 128;
                    int i7 = i6 % 2;
                    if (!seat.type.equals(decodeChars(new char[]{}, new char[]{},
                            (char) (getPackageName().codePointAt(7) + 64653), new char[]{},
                            getResources().getString(R.string.create_payment_explain_textview_taxi).substring(0, 13).codePointAt(0) + 1393453551).intern())
                            && !seat.type.equals(decodeChars(new char[]{}, new char[]{},
                            (char) (getPackageName().length() + 45819), new char[]{},
                            getResources().getString(R.string.bh_desc_room_request_number).substring(0, 1).length() + 1371094485).intern())) {
                        int i8 = stateB + 93;
                        stateA = i8 % 128;
                        int i9 = i8 % 2;
                        if (!seat.type.equals(decodeChars(new char[]{}, new char[]{},
                                (char) (getPackageName().length() + 15260), new char[]{},
                                getResources().getString(R.string.error_pls_agree_rule_setting_ott).substring(25, 26).length() + 165903830).intern())) {
                            int i10 = stateA + 39;
                            stateB = i10 % 128;
                            int i11 = i10 % 2;
                            return false;
                        }
                    }
                }
            }
        }
        int i12 = stateB + 49;
        stateA = i12 % 128;
        if (i12 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    /**
     * Returns true when the status differs from a decoded constant and false when it matches.
     * validateSelection and applySeatStyle both use the false result to treat a cell as eligible
     * or not booked.
     */
    private boolean isSeatAvailable(SeatRespon.SeatObj seat) {
        String status = seat.status;
        String s = getResources().getString(R.string.vmb20_Fee_and_taxes).substring(3, 4);
        if (status.compareTo(decodeString(s.codePointAt(0) + 1028366455, getPackageName().codePointAt(7) + 69524156,
                (short) (getResources().getString(R.string.reset_pin_for_sotp).substring(2, 4).codePointAt(0) - 88),
                getResources().getString(R.string.hong_bao_4).substring(24, 26).codePointAt(0) - 115,
                (byte) (getResources().getString(R.string.vxp_suat_dieu_het_han_dat_cho).substring(4, 5).codePointAt(0) - 78)).intern()) != 0) {
            int i1 = stateA + 9;
            stateB = i1 % 128;
            if (i1 % 2 != 0) {
                ((SelectSeatActivity2) null).hashCode();
            }
            return true;
        }
        int i2 = stateA + 21;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    /**
     * Maps the seat type to a kind number and sets the matching background. The hashCode switch
     * picks a case and equals confirms it, so a type that only shares a hash stays at -1 and is
     * left unstyled.
     */
    final void applySeatStyle(TextView seatView, SeatRespon.SeatObj seat) {
        String str = seat.type;
        int seatKind = -1;
        switch (str.hashCode()) {
            case 48:
                if (str.equals(decodeString(getResources().getString(R.string.payment_cinema).substring(5, 7).length() + 1028366485,
                        getResources().getString(R.string.loan_tutition).substring(7, 8).length() + 69524252,
                        (short) (getPackageName().length() + 8),
                        getPackageName().length() - 103,
                        (byte) (getResources().getString(R.string.location_unavailable).substring(9, 10).codePointAt(0) - 78)).intern())) {
                    int i4 = stateB + 69;
                    stateA = i4 % 128;
                    seatKind = i4 % 2 == 0 ? 1 : 0;
                }
                break;
            case 49:
                if (str.equals(decodeString(getPackageName().length() + 1028366467,
                        getResources().getString(R.string.flr_error_cerpinning).substring(120, 122).codePointAt(0) + 69524153,
                        (short) (getPackageName().length() - 133),
                        getResources().getString(R.string.enter_voucher_code).substring(14, 15).codePointAt(0) - 115,
                        (byte) (getPackageName().codePointAt(7) - 167)).intern())) {
                    int i4 = stateA + 93;
                    stateB = i4 % 128;
                    seatKind = i4 % 2 == 0 ? 1 : 0;
                }
                break;
            case 50:
                if (str.equals(decodeChars(new char[]{}, new char[]{},
                        (char) (getPackageName().length() + 50028), new char[]{},
                        getPackageName().codePointAt(4) + 2059641517).intern())) {
                    int i4 = stateB + 51;
                    stateA = i4 % 128;
                    int i5 = i4 % 2;
                    seatKind = 2;
                }
                break;
            case 51:
                if (str.equals(decodeChars(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.vxp_thong_tin_xuat_hoa_don).substring(14, 15).length() + 39035), new char[]{},
                        getResources().getString(R.string.ses_error_cerpinning).substring(134, 136).length() - 856246026).intern())) {
                    seatKind = 3;
                }
                break;
            case 53:
                if (str.equals(decodeChars(new char[]{}, new char[]{},
                        (char) (getPackageName().length() + 64730), new char[]{},
                        getPackageName().codePointAt(9) + 1393453565).intern())) {
                    int i4 = stateA + 95;
                    stateB = i4 % 128;
                    seatKind = i4 % 2 != 0 ? 5 : 4;
                }
                break;
            case 54:
                if (str.equals(decodeChars(new char[]{}, new char[]{},
                        (char) (getPackageName().codePointAt(15) + 45742), new char[]{},
                        getPackageName().length() + 1371094466).intern())) {
                    seatKind = 5;
                }
                break;
            case 55:
                if (str.equals(decodeChars(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.empty_list_qr_history).substring(3, 4).codePointAt(0) + 15248), new char[]{},
                        getPackageName().codePointAt(1) + 165903720).intern())) {
                    seatKind = 6;
                }
                break;
            case 56:
                if (str.equals(decodeString(getResources().getString(R.string.vmb20_lbl_service_add_on).substring(2, 3).codePointAt(0) + 1028366390,
                        getPackageName().length() + 69524241,
                        (short) (getResources().getString(R.string.vxr_Error_Timeout).substring(3, 4).length() + 38),
                        getPackageName().codePointAt(5) - 193,
                        (byte) (getPackageName().codePointAt(12) - 30)).intern())) {
                    seatKind = 8;
                }
                break;
            case 1567:
                if (str.equals(decodeString(getPackageName().codePointAt(9) + 1028366442,
                        getPackageName().length() + 69524234,
                        (short) (getResources().getString(R.string.vmb20_label_ngaysinhem_be).substring(29, 30).codePointAt(0) - 21),
                        getResources().getString(R.string.notice_successlockcard).substring(14, 15).codePointAt(0) - 114,
                        (byte) (getPackageName().length() - 108)).intern())) {
                    int i4 = stateA + 93;
                    stateB = i4 % 128;
                    seatKind = i4 % 2 != 0 ? 94 : 7;
                }
                break;
            case 1568:
                if (str.equals(decodeChars(new char[]{}, new char[]{},
                        (char) (getPackageName().length() + 43729), new char[]{},
                        getResources().getString(R.string.friends_sycn_failed).substring(5, 6).codePointAt(0) - 114).intern())) {
                    seatKind = 9;
                }
                break;
            case 1569:
                if (str.equals(decodeString(getResources().getString(R.string.label_insurance).substring(9, 10).codePointAt(0) + 1028366422,
                        getResources().getString(R.string.des_export_billing).substring(108, 111).length() + 69524251,
                        (short) (getResources().getString(R.string.vmb20_pls_date_departure).substring(13, 14).length() - 79),
                        getResources().getString(R.string.add_template_success_finance).substring(3, 4).codePointAt(0) - 114,
                        (byte) (getResources().getString(R.string.type_closesaving).substring(2, 3).length() + 79)).intern())) {
                    seatKind = 10;
                }
                break;
            default:
                break;
        }
        // Both drawables are defaults that the switch below may reassign before use.
        int coupleRes = R.drawable.vxp_bg_seat_couple;
        int bookedRes = R.drawable.vxp_bg_seat_booked;
        // Kinds 0, 1 and 4 to 6 use their own drawable when isSeatAvailable is false and the
        // booked drawable otherwise. Kinds 2 and 3 do the same with the couple drawable. Kind 7
        // only sets the seat code as text, and kinds 8 to 10 and -1 leave the view unchanged.
        switch (seatKind) {
            case 0:
                seatView.setBackgroundResource(!isSeatAvailable(seat) ? R.drawable.vxp_bg_seat_standand : bookedRes);
                return;
            case 1:
                if (!isSeatAvailable(seat)) {
                    // bookedRes is reassigned to the VIP drawable here, so one variable holds
                    // whichever background applies.
                    bookedRes = R.drawable.vxp_bg_seat_vip;
                } else {
                    int i5 = stateB + 39;
                    stateA = i5 % 128;
                    if (i5 % 2 == 0) {
                        int i6 = 63 / 0;
                    }
                }
                seatView.setBackgroundResource(bookedRes);
                return;
            case 2:
                if (isSeatAvailable(seat)) {
                    int i5 = stateA + 115;
                    stateB = i5 % 128;
                    if (i5 % 2 != 0) {
                        ((SelectSeatActivity2) null).hashCode();
                    }
                    coupleRes = R.drawable.vxp_bg_seat_booked;
                }
                seatView.setBackgroundResource(coupleRes);
                return;
            case 3:
                if (isSeatAvailable(seat)) {
                    int i5 = stateB + 61;
                    stateA = i5 % 128;
                    int i6 = i5 % 2;
                    coupleRes = R.drawable.vxp_bg_seat_booked;
                }
                seatView.setBackgroundResource(coupleRes);
                return;
            case 4:
                seatView.setBackgroundResource(!isSeatAvailable(seat) ? R.drawable.vxp_bg_seat_deluxe : bookedRes);
                return;
            case 5:
                seatView.setBackgroundResource(!isSeatAvailable(seat) ? R.drawable.vxp_bg_seat_1st_class : bookedRes);
                return;
            case 6:
                seatView.setBackgroundResource(!isSeatAvailable(seat) ? R.drawable.vxp_bg_seat_sofa : bookedRes);
                return;
            case 7:
                seatView.setText(seat.code);
                return;
            default:
                return;
        }
    }

    /**
     * Passes the result of the next screen back to this activity's caller. It forwards and
     * finishes for RESULT_OK (-1), and also for RESULT_CANCELED (0) when the data carries a
     * decoded boolean flag set to true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isSuccess;
        boolean booleanExtra;
        int i = stateA + 67;
        stateB = i % 128;
        if (i % 2 != 0) {
            super.onActivityResult(requestCode, resultCode, data);
            ((SelectSeatActivity2) null).hashCode();
            if (resultCode == -1) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
            if (isSuccess) {
                setResult(resultCode, data);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == -1) {
                isSuccess = false;
            } else {
                isSuccess = true;
            }
            if (!isSuccess) {
                setResult(resultCode, data);
                finish();
            }
        }
        // Reached for a result of 0 only when data is non-null. A missing flag key counts as
        // false, so the activity stays open.
        if (resultCode == 0 && data != null) {
            if (!data.hasExtra(decodeString(getResources().getString(R.string.des_export_billing).substring(108, 111).length() + 1028366538,
                    getPackageName().codePointAt(15) + 69524177,
                    (short) (getPackageName().length() - 15),
                    getPackageName().codePointAt(3) - 111,
                    (byte) (getPackageName().length() + 5)).intern())) {
                booleanExtra = false;
            } else {
                int i2 = stateB + 3;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                booleanExtra = data.getBooleanExtra(decodeString(getResources().getString(R.string.quy_khach_chua_co_the_moi).substring(3, 4).length() + 1028366540,
                        getResources().getString(R.string.driver_arrive_time_3).substring(0, 7).codePointAt(3) + 69524225,
                        (short) (getResources().getString(R.string.decide_remove_avatar).substring(3, 4).length() + 4),
                        getResources().getString(R.string.payment_info_title).substring(6, 7).length() - 66,
                        (byte) (getResources().getString(R.string.account_payee_2).substring(17, 18).length() + 24)).intern(), false);
            }
            if (booleanExtra) {
                int i4 = stateA + 85;
                stateB = i4 % 128;
                int i5 = i4 % 2;
                setResult(resultCode, data);
                finish();
            }
        }
    }

    /**
     * Builds one horizontal LinearLayout per row, filled with one TypefaceTextView2 per cell, and
     * adds each row to seatLayout. It runs from the global-layout callback once seatSize is known.
     */
    static void buildSeatViews(SelectSeatActivity2 activity) {
        int i0 = stateA + 35;
        stateB = i0 % 128;
        int i01 = i0 % 2;
        for (int i = 0; i < activity.seatResponse.data.seats.size(); i++) {
            LinearLayout tmpSectionLayout = new LinearLayout(activity);
            tmpSectionLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            // Counts the halves of a couple seat within the row: 1 for the first half and 2 for
            // the second. It is reset after the second half so the next pair starts fresh.
            int coupleSeatCount = 0;
            for (int j = 0; j < activity.seatResponse.data.seats.get(i).size(); j++) {
                SeatRespon.SeatObj seat = activity.seatResponse.data.seats.get(i).get(j);
                TypefaceTextView2 seatView = new TypefaceTextView2(activity);
                // Tag is the row index followed by the column index, written as two concatenated
                // decimal strings.
                seatView.setTag(new StringBuilder().append(String.valueOf(i)).append(String.valueOf(j)).toString());
                LinearLayout.LayoutParams seatParams = new LinearLayout.LayoutParams(activity.seatSize, activity.seatSize);
                // A cell whose type matches either of two decoded constants counts as one half of
                // a couple seat.
                if (seat.type.equals(decodeChars(new char[]{}, new char[]{},
                        (char) (activity.getPackageName().length() + 50028), new char[]{},
                        activity.getResources().getString(R.string.hoang_sa_island).substring(0, 17).length() + 2059641618).intern())
                        || seat.type.equals(decodeChars(new char[]{}, new char[]{},
                        (char) (activity.getPackageName().codePointAt(16) + 38926), new char[]{},
                        activity.getResources().getString(R.string.buy_card).substring(1, 2).codePointAt(0) - 856246141).intern())) {
                    coupleSeatCount++;
                    int i2 = stateA + 49;
                    stateB = i2 % 128;
                    int i3 = i2 % 2;
                }
                // Plain cells get seatMargin on every side. The first half gets the wide margin on
                // its left and the negative one on its right, and the second half gets the mirror
                // image, so the two halves sit flush together.
                if (coupleSeatCount == 0) {
                    seatParams.setMargins(activity.seatMargin, activity.seatMargin, activity.seatMargin, activity.seatMargin);
                } else if (coupleSeatCount == 1) {
                    seatParams.setMargins(activity.seatMarginRight, activity.seatMargin, activity.seatMarginLeft, activity.seatMargin);
                } else if (coupleSeatCount == 2) {
                    seatParams.setMargins(activity.seatMarginLeft, activity.seatMargin, activity.seatMarginRight, activity.seatMargin);
                }
                seatView.setLayoutParams(seatParams);
                seatView.setTextColor(activity.getResources().getColor(R.color.vxp_white));
                // Text size unit 0 is pixels, so the label is 70 percent of the seat size. Gravity
                // 17 centres it.
                seatView.setTextSize(0, ((float) activity.seatSize) * 0.7f);
                seatView.setGravity(17);
                // The background is set before the click check, so cells that cannot be clicked
                // are still drawn in their type's style.
                activity.applySeatStyle(seatView, seat);
                // Only cells whose status equals a decoded constant can get a click listener.
                // Among those, the type must match one of seven decoded constants.
                if (seat.status.compareTo(decodeString(activity.getPackageName().codePointAt(19) + 1028366384,
                        activity.getPackageName().codePointAt(4) + 69524135,
                        (short) (activity.getResources().getString(R.string.notice_emptycard).substring(3, 4).length() + 27),
                        activity.getPackageName().codePointAt(13) - 188,
                        (byte) (activity.getResources().getString(R.string.input_renew_pin_card).substring(11, 15).length() - 50)).intern()) == 0) {
                    int i6 = stateA + 9;
                    stateB = i6 % 128;
                    int i7 = i6 % 2;
                    boolean clickable = true;
                    if (!seat.type.equals(decodeString(activity.getResources().getString(R.string.lable_SoGhe).substring(0, 1).length() + 1028366486,
                            activity.getPackageName().length() + 69524233,
                            (short) (activity.getPackageName().length() + 8),
                            activity.getResources().getString(R.string.vxr_loi_xuat_ve).substring(0, 9).codePointAt(6) - 199,
                            (byte) (activity.getResources().getString(R.string.lable_TaiKhoanDoiUng).substring(6, 7).codePointAt(0) - 157)).intern())
                            && !seat.type.equals(decodeString(activity.getResources().getString(R.string.all_1).substring(12, 13).codePointAt(0) + 1028366377,
                            activity.getResources().getString(R.string.change_tonglai).substring(0, 1).codePointAt(0) + 69524170,
                            (short) (activity.getPackageName().length() - 133),
                            activity.getResources().getString(R.string.ngay_7).substring(0, 2).length() - 85,
                            (byte) (activity.getResources().getString(R.string.reset_pin_for_sotp).substring(2, 4).length() - 72)).intern())) {
                        int i8 = stateA + 109;
                        stateB = i8 % 128;
                        int i9 = i8 % 2;
                        if (!seat.type.equals(decodeChars(new char[]{}, new char[]{},
                                (char) (activity.getPackageName().codePointAt(13) + 49943), new char[]{},
                                activity.getResources().getString(R.string.complete).substring(1, 2).length() + 2059641634).intern())) {
                            int i10 = stateB + 27;
                            stateA = i10 % 128;
                            int i11 = i10 % 2;
                            if (!seat.type.equals(decodeChars(new char[]{}, new char[]{},
                                    (char) (activity.getPackageName().codePointAt(7) + 38939), new char[]{},
                                    activity.getResources().getString(R.string.side_back).substring(4, 5).length() - 856246025).intern())
                                    && !seat.type.equals(decodeChars(new char[]{}, new char[]{},
                                    (char) (activity.getResources().getString(R.string.bh_tong_tien).substring(0, 1).codePointAt(0) + 64666), new char[]{},
                                    activity.getResources().getString(R.string.lable_DiaChiSuDung).substring(2, 3).codePointAt(0) + 1393453514).intern())) {
                                int i12 = stateB + 29;
                                stateA = i12 % 128;
                                int i13 = i12 % 2;
                                if (!seat.type.equals(decodeChars(new char[]{}, new char[]{},
                                        (char) (activity.getResources().getString(R.string.loai_nganhnghe_empty).substring(13, 14).codePointAt(0) + 45807), new char[]{},
                                        activity.getResources().getString(R.string.bh_luu_y_khac).substring(5, 6).codePointAt(0) + 1371094454).intern())) {
                                    int i14 = stateA + 45;
                                    stateB = i14 % 128;
                                    int i15 = i14 % 2;
                                    clickable = seat.type.equals(decodeChars(new char[]{}, new char[]{},
                                            (char) (activity.getPackageName().codePointAt(16) + 15170), new char[]{},
                                            activity.getResources().getString(R.string.xong).substring(1, 3).length() + 165903829).intern());
                                }
                            }
                        }
                    }
                    // Cells already checked in the seat map start out selected. The listener
                    // receives the couple-half number, the row layout and both indexes, so it can
                    // reach neighbouring cells in the same row.
                    if (clickable) {
                        if (seat.isCheck) {
                            seatView.setSelected(true);
                        }
                        seatView.setOnClickListener(new SeatClickListener3(activity, seatView, seat, coupleSeatCount, tmpSectionLayout, j, i));
                    }
                }
                // The couple counter is reset only after the view is added, so the second half
                // still used the count of 2 for its margins.
                tmpSectionLayout.addView(seatView);
                if (coupleSeatCount == 2) {
                    coupleSeatCount = 0;
                }
            }
            // Rows are added in seatResponse order, so the on-screen order matches data.seats.
            activity.seatLayout.addView(tmpSectionLayout);
        }
    }

    // Decodes an obfuscated string constant from the lookup tables
    private static String decodeString(int index, int first, short delta, int count, byte mask) {
        // The output length is count plus lengthBase. The first character is first plus charBase,
        // and each later character adds (table value + delta) XOR mask to the previous one while
        // the table position moves backwards.
        StringBuilder builder = new StringBuilder();
        int length = count + lengthBase;
        boolean fromTable;
        if (length == -1) {
            int i7 = stateB + 63;
            stateA = i7 % 128;
            int i8 = i7 % 2;
            fromTable = true;
        } else {
            fromTable = false;
        }
        // When the length sum is -1, the real length is read from byteTable, or from shortTable
        // when byteTable is null, at tableOffset plus index.
        if (fromTable) {
            int i7 = stateA + 91;
            stateB = i7 % 128;
            if (i7 % 2 != 0) {
                int i8 = 75 / 0;
            }
            if (byteTable != null) {
                length = (byte) (byteTable[tableOffset + index] + lengthBase);
            } else {
                length = (short) (shortTable[tableOffset + index] + lengthBase);
            }
        }
        // A length of zero or less returns an empty string without reading the tables.
        if (length > 0) {
            int i7 = stateB + 121;
            stateA = i7 % 128;
            int i8 = i7 % 2;
            int position = index + length - 2 + tableOffset + (fromTable ? 1 : 0);
            char current = (char) (first + charBase);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[position] + delta);
                } else {
                    value = (short) (shortTable[position] + delta);
                }
                position--;
                current += value ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    // Decodes an obfuscated string constant from a character key stream
    private static String decodeChars(char[] data, char[] seed, char keyChar, char[] keySource, int offset) {
        int i2 = stateB + 81;
        stateA = i2 % 128;
        int i4 = i2 % 2;
        // Works on clones, so the caller's key and seed arrays are never changed. key[0] is mixed
        // with keyChar and state[2] is shifted by offset before the loop.
        char[] key = keySource.clone();
        char[] state = seed.clone();
        key[0] = (char) (keyChar ^ key[0]);
        state[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        // Produces one output character per input character. KeyStream.advance updates key and
        // state at each step, and the input is XORed with key[(i + 3) % 4] and the three static
        // masks.
        for (int i = 0; i < length; i++) {
            KeyStream.advance(key, state, i);
            result[i] = (char) (int) (data[i] ^ key[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
        }
        String s = new String(result);
        int i6 = stateA + 15;
        stateB = i6 % 128;
        int i8 = i6 % 2;
        return s;
    }
}
