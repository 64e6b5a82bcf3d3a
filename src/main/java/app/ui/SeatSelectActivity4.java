/*
 * Shows a bus trip's seat map and lets the user pick seats. onCreate reads the pickup point,
 * drop-off point, trip request and car data from intent extras as JSON. It fills the fare strip
 * and the meal-fee row, then builds one seat grid per seat template and adds click listeners that
 * get this activity, so selection state lives in the package-visible fields below. When task 3
 * reports a new trip-detail JSON, the map is torn down and rebuilt with the selection cleared.
 * Results from child screens are passed back before finishing, or the stored trip request is sent
 * again.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.Request.TripDetailRq;
import com.brarador.vexerelib.Entity.Respon.LocationVXRRespon;
import com.brarador.vexerelib.Entity.Respon.TripDetailRespon;
import com.brarador.vexerelib.Entity.SeatEntity;
import com.brarador.vexerelib.Entity.SeatTemplateEntity;
import com.brarador.vexerelib.Entity.TicketFareEntity;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SeatSelectActivity4 extends BaseBookingActivity {
    /**
     * Settings read only by decode; with cipherFlag true, only the byte-array branch there runs.
     */
    private static char[] cipherTable = {};
    private static int cipherKey = 133;
    private static boolean cipherFlag = true;
    private static boolean cipherUseChars = true;
    /**
     * Seats the user has picked, filled by the seat click listeners and emptied when the map is
     * rebuilt in onTaskFailed.
     */
    ArrayList<SeatEntity> selectedSeats = new ArrayList<>();
    private ArrayList<TicketFareEntity> ticketFares = new ArrayList<>();
    private HorizontalScrollView hsv;
    /**
     * Both start as, and are reset to, the "" literal; hasSelectedSeats compares seatCodes against
     * that literal.
     */
    String seatNumbers = "", seatCodes = "";
    /**
     * Reset to 0 together with selectedSeats and the two strings whenever the seat map is rebuilt.
     */
    int selectedCount = 0;
    private int seatRows, seatColumns;
    int selectedAmount = 0;
    public boolean confirmed = false;
    CountDownTimer countDownTimer = null;
    TripDetailRespon.CarData carData;
    String paymentMethod;
    LocationVXRRespon.Location pickupLocation, dropoffLocation;
    TextView tvAllSeat, tvTotalAmount, tvStartTime, tvBooking, tvBookingEnable;
    private TextView tvCompany, tvTang1, tvTang2;
    private Button btnEdit;
    private LinearLayout bookSeat, lnSeat, addFee;
    private RelativeLayout layoutInfoRating;
    private LinearLayout seatRoot;
    private View divider;
    private RecyclerView recycler;
    private FareAdapter adapter;
    AppCompatImageView ivImage;
    ImageView ivAddMeal;
    private Re_BaseFlightEntity<TripDetailRq> request;
    private LocationInputPanel panelLocation;
    private TextView eatingFare;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxr_choose_seat);

        // Called before the countdownHelper calls that follow.
        initCountdown();
        countdownHelper.setTitle(getString(R.string.choose_seat_title), AppSettings4.getInstance(this).upperCaseTitle);
        countdownHelper.setLoadingMode(ToolbarController3.LoadingMode.oneText);
        countdownHelper.setRightIcon(-1);

        lnSeat = this.findViewById(R.id.lnSeat);
        Bundle extra = getIntent().getExtras();
        hsv = new HorizontalScrollView(this);

        seatRoot = new LinearLayout(this);
        seatRoot.setOrientation(LinearLayout.HORIZONTAL);
        seatRoot.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        seatRoot.setGravity(Gravity.CENTER_HORIZONTAL);
        // WRAP_CONTENT width lets the deck row grow wider than the screen, so the
        // HorizontalScrollView it may be placed in can scroll.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        seatRoot.setLayoutParams(layoutParams);

        divider = new View(this);
        // One pixel wide and as tall as its parent, so it draws a thin vertical line between two
        // decks.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
        divider.setLayoutParams(dividerParams);

        hsv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hsv.setHorizontalScrollBarEnabled(false);

        divider.setBackgroundColor(getResources().getColor(R.color.vxr_gray2));
        // Nếu bạn muốn có margin
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
        marginParams.setMargins(5, 0, 5, 0); // trái, trên, phải, dưới
        // Makes the changed margins take effect.
        divider.requestLayout();

        // The location panel is shown for display only, so its swap button and divider are hidden.
        panelLocation = new LocationPanelView(this, getWindow().getDecorView(), R.id.location);
        panelLocation.swapButton.setVisibility(View.GONE);
        panelLocation.divider.setVisibility(View.GONE);

        recycler = findViewById(R.id.recycler_price);
        ivImage = findViewById(R.id.ivImage);
        tvBooking = findViewById(R.id.tvBooking);
        tvBookingEnable = findViewById(R.id.tvBookingEnable);
        tvStartTime = findViewById(R.id.tvStartTime);
        findViewById(R.id.lnLaiXe);
        bookSeat = findViewById(R.id.lnBookSeat);
        findViewById(R.id.lnPriceTicket);
        tvTang1 = findViewById(R.id.tvTang1);
        btnEdit = findViewById(R.id.btnEdit);
        tvTang2 = findViewById(R.id.tvTang2);
        tvAllSeat = findViewById(R.id.tvAllSeat);
        tvCompany = findViewById(R.id.tvHangXe);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        layoutInfoRating = findViewById(R.id.layout_info_rating);
        addFee = findViewById(R.id.addFee);
        eatingFare = findViewById(R.id.eatingFare);
        ivAddMeal = findViewById(R.id.ivAddMeal);

        // Horizontal manager, so the fares scroll sideways in one strip.
        LinearLayoutManager lln = new LinearLayoutManager(getApplicationContext());
        lln.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(lln);
        adapter = new FareAdapter(ticketFares);
        recycler.setAdapter(adapter);

        // Preferences are created only if none exist yet, and are then used to read the company
        // name.
        if (prefs == null) {
            prefs = new SecurePrefs(this);
        }
        // The company label comes from a stored preference whose key decode builds from a number
        // derived from a resource string; it falls back to "" when the key is absent.
        tvCompany.setText(prefs.prefs.getString(decode(getResources().getString(R.string.market_Error_UnknownHostException)
                .substring(35, 36).length() + 126, null, null, new byte[]{}).intern(), ""));

        if (extra != null) {

            // Each extra is looked up by a key built by decode, and its JSON is turned into an
            // entity with Gson.
            if (extra.containsKey(decode(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {

                String place = extra.getString(decode(getPackageName().length() + 107, null, null, new byte[]{}).intern());
                GsonBuilder gson = new GsonBuilder();
                gson.disableHtmlEscaping();
                pickupLocation = LocationVXRRespon.Location.class.cast(gson.create().fromJson(place, LocationVXRRespon.Location.class));
                // The panel is updated only when the pickup extra is present; otherwise
                // pickupLocation stays null.
                panelLocation.updatePickUpLabel(pickupLocation);
            }

            if (extra.containsKey(decode(getResources().getString(R.string.input_renew_pin_card)
                    .substring(11, 15).length() + 123, null, null, new byte[]{}).intern())) {

                String place = extra.getString(decode(getResources().getString(R.string.success_withdraw_by_code)
                        .substring(3, 4).codePointAt(0) + 95, null, null, new byte[]{}).intern());
                GsonBuilder gson = new GsonBuilder();
                gson.disableHtmlEscaping();
                dropoffLocation = LocationVXRRespon.Location.class.cast(gson.create().fromJson(place, LocationVXRRespon.Location.class));
                panelLocation.updateArrivalLabel(dropoffLocation);
            }

            if (extra.containsKey(decode(getResources().getString(R.string.HELP_BOOK_PAYMENT_URL_LIVE)
                    .substring(0, 29).codePointAt(27) + 15, null, null, new byte[]{}).intern())) {

                String place = extra.getString(decode(getResources().getString(R.string.label_open_new_account)
                        .substring(23, 24).codePointAt(0) + 95, null, null, new byte[]{}).intern());
                GsonBuilder gson = new GsonBuilder();
                gson.disableHtmlEscaping();
                // The stored request is sent again by onActivityResult when a child screen returns
                // 999.
                request = Re_BaseFlightEntity.class.cast(gson.create().fromJson(place, Re_BaseFlightEntity.class));
            }
            if (extra.containsKey(decode(getResources().getString(R.string.vmb20_label_contact)
                    .substring(0, 2).length() + 125, null, null, new byte[]{}).intern())) {


                    String objCar = extra.getString(decode(getResources().getString(R.string.vmb20_confirm_datve)
                            .substring(21, 22).codePointAt(0) + 22, null, null, new byte[]{}).intern());

                    GsonBuilder gson = new GsonBuilder();
                    gson.disableHtmlEscaping();
                    carData = TripDetailRespon.CarData.class.cast(gson.create().fromJson(objCar, TripDetailRespon.CarData.class));

                    // A null car object leaves the fare strip and meal row untouched.
                    if (carData != null) {
                        ticketFares.clear();
                        // Only fares that parse to more than zero are kept. For example "150000"
                        // is added, while "0", "" and null are dropped. A non-numeric string makes
                        // parseDouble throw a NumberFormatException.
                        for (TicketFareEntity fare : carData.ticketFares) {
                            if (fare.fare != null && !fare.fare.isEmpty() && Double.parseDouble(fare.fare) > 0)
                                ticketFares.add(fare);
                        }
                        // Runs after ticketFares, the list given to FareAdapter at construction,
                        // has been refilled.
                        adapter.notifyDataSetChanged();

                        // The meal row shows only for a positive fee. The amount is formatted and
                        // joined with a suffix built by decode before going into the HTML string
                        // resource.
                        if(carData.eating_fare > 0){
                            addFee.setVisibility(View.VISIBLE);
                            eatingFare.setText(Html.fromHtml(getString(R.string.vxr_add_meal,  AppUtils4.formatAmount(String.valueOf(carData.eating_fare))
                                    + decode(getResources().getString(R.string.vt_qk_vui_long_dien_hoa_don_chinh_xac)
                                    .substring(52, 53).codePointAt(0) + 95, null, null, new byte[]{}).intern())));
                        }else {
                            addFee.setVisibility(View.GONE);
                        }
                    }
                }


            // Same presence check as the pickup extra, but the value is read under a separately
            // built key.
            if (extra.containsKey(decode(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                paymentMethod = extra.getString(decode(getResources().getString(R.string.phuong_thuc_thanh_toan_taxi)
                        .substring(0, 1).length() + 126, null, null, new byte[]{}).intern());
                tvStartTime.setText(paymentMethod);
            }
            if (this.carData != null && carData.coachSeatTemplate != null) {

                if (carData.coachSeatTemplate.size() > 0) {

                    // j counts templates so the last one can be found. Templates with null seats
                    // are skipped but still counted.
                    int j = 0;
                    for (SeatTemplateEntity temp : carData.coachSeatTemplate) {

                        j++;
                        // These fields end up holding the size of the last template processed.
                        seatColumns = temp.numCols;
                        seatRows = temp.numRows;
                        LinearLayout tang;
                        if (temp.seats != null) {
                            SeatEntity[][] seats = buildSeatGrid(seatColumns, seatRows, temp.seats);
                            tang = buildSeatLayout(seatColumns, seatRows, seats);

                            // The divider is added after every deck except the last. With two
                            // decks this gives deck, divider, deck.
                            if (j != carData.coachSeatTemplate.size()) {
                                seatRoot.addView(tang);
                                seatRoot.addView(divider);
                            } else
                                seatRoot.addView(tang);
                        }
                    }

                    // Exactly two decks go inside the horizontal scroller, and both deck labels
                    // are shown; any other count adds the row directly.
                    if (carData.coachSeatTemplate.size() == 2) {
                        tvTang1.setVisibility(View.VISIBLE);
                        tvTang2.setVisibility(View.VISIBLE);
                        hsv.addView(seatRoot);
                        lnSeat.addView(hsv);
                    } else {

                        lnSeat.addView(seatRoot);
                    }
                }
            }

        }

        // Each listener gets this activity, so it can read and change the selection fields.
        bookSeat.setOnClickListener(new SeatBookClickListener(this));
        btnEdit.setOnClickListener(new EditClickListener(this));
        layoutInfoRating.setOnClickListener(new RatingClickListener(this));
        ivAddMeal.setOnClickListener(new AddMealClickListener(this));
    }

    /**
     * True once seatCodes refers to something other than the "" literal it is set to at creation
     * and on each rebuild.
     */
    final boolean hasSelectedSeats() {
        return seatCodes != "";
    }


    /**
     * Makes a rows-by-columns array from the seat list, turning each seat's 1-based rowNum and
     * colNum into 0-based indexes. For example, in a 2-row, 3-column template, a seat with rowNum
     * 2 and colNum 1 goes to grid[1][0]. A position outside the template throws
     * ArrayIndexOutOfBoundsException. If two seats share a position, the later one wins.
     */
    private static SeatEntity[][] buildSeatGrid(int maxCol, int maxRow, ArrayList<SeatEntity> seatList) {
        SeatEntity[][] grid = new SeatEntity[maxRow][maxCol];
        for (SeatEntity seat : seatList) {
            grid[seat.rowNum - 1][seat.colNum - 1] = seat;
        }
        // Every empty cell gets this single invisible SeatEntity, so the grid has no nulls for
        // buildSeatLayout to check.
        SeatEntity empty = new SeatEntity();
        empty.setVisible(false);
        for (int i = 0; i < maxRow; i++) {
            for (int j = 0; j < maxCol; j++) {
                if (grid[i][j] == null) {
                    grid[i][j] = empty;
                }
            }
        }
        return grid;
    }

    /**
     * priceTier picks one of four colour sets (0 to 3), and seatFloor 2 or 3 picks the giuongnam
     * drawables instead of the ghengoi ones. Any other tier sets no image.
     */
    static void setSeatIcon(AppCompatImageView imageView, int priceTier, int seatFloor) {

        if (priceTier == 0) {
            int resId = R.drawable.vxr_ic_ghengoi_ghetrong;
            if (seatFloor == 2 || seatFloor == 3) {
                resId = R.drawable.vxr_ic_giuongnam_giuongtrong;
            }

            imageView.setImageResource(resId);

        } else if (priceTier == 1) {
            int resId = seatFloor == 2 || seatFloor == 3 ? R.drawable.vxr_ic_giuongnam_green :  R.drawable.vxr_ic_ghengoi_green;
            imageView.setImageResource(resId);
        } else if (priceTier == 2) {
            int resId = seatFloor == 2 || seatFloor == 3 ? R.drawable.vxr_ic_giuongnam_blue : R.drawable.vxr_ic_ghengoi_blue ;
            imageView.setImageResource(resId);
        } else if (priceTier == 3) {
            int resId = seatFloor == 2 || seatFloor == 3 ? R.drawable.vxr_ic_giuongnam_red : R.drawable.vxr_ic_ghengoi_red;
            imageView.setImageResource(resId);
        }
    }

    /**
     * Builds one deck as a vertical stack of horizontal rows, with one image view per grid cell.
     */
    private LinearLayout buildSeatLayout(int maxCol, int maxRow, SeatEntity[][] grid) {
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < maxRow; i++) {
            LinearLayout rowLayout = new LinearLayout(this);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            LinearLayout.LayoutParams seatParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // One params object is shared by every seat in the row, giving each a 10-pixel margin
            // on all sides.
            seatParams.setMargins(10, 10, 10, 10);

            for (int j = 0; j < maxCol; j++) {
                AppCompatImageView seatView = new AppCompatImageView(this);
                seatView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                SeatEntity seat = grid[i][j];
                // The tier icon is set first. The invisible, locked and unavailable cases below
                // then replace it, in that order of priority.
                setSeatIcon(seatView, seat.typeFare, seat.seatType);

                // seatType 2 and 3 use the giuongnam icon family, matching setSeatIcon.
                boolean isVertical = (seat.seatType == 2) || (seat.seatType == 3);

                if (!grid[i][j].isVisible()) {
                    seatView.setImageResource(isVertical ? R.drawable.vxr_ic_giuongnam_giuongtrong : R.drawable.vxr_ic_ghengoi_ghetrong);
                    // INVISIBLE rather than GONE keeps the empty cell's space, so seats stay lined
                    // up in columns across rows.
                    seatView.setVisibility(View.INVISIBLE);
                    seatView.setEnabled(false);
                } else {
                    // A locked seat shows the lock icon even when it is also unavailable.
                    if (seat.isLockSeat) {
                        seatView.setImageResource(isVertical ? R.drawable.vxr_ic_giuongnam_giuongkhoa : R.drawable.vxr_ic_ghengoi_ghekhoa);
                    } else if (!grid[i][j].isAvailable) {
                        int iconRes = isVertical ? R.drawable.vxr_ic_giuongnam_dachon : R.drawable.vxr_ic_ghengoi_dachon;
                        seatView.setImageResource(iconRes);
                    }
                }

                rowLayout.addView(seatView, seatParams);
                int r = i;
                int c = j;
                // The listener gets the whole grid, the cell position, the view and the seat, so
                // it can change this seat's icon and the selection fields.
                seatView.setOnClickListener(new BusSeatClickListener(this, grid, r, c,  seatView, isVertical, seat));
            }

            container.addView(rowLayout);
        }

        return container;
    }

    @Override
    protected final void onTaskFailed(int task, String value) {
        super.onTaskFailed(task, value);
        // For task 3 the value is parsed as a new trip detail, and the seat map is rebuilt from
        // its car data.
        if (task == 3) {

            carData = new Gson().fromJson(value, TripDetailRespon.class).data.cardata;

            // Clearing all three containers detaches seatRoot, hsv and the divider from their old
            // parents. A view can have only one parent, so they could not be added again
            // otherwise.
            lnSeat.removeAllViews();
            seatRoot.removeAllViews();
            hsv.removeAllViews();
            // Any earlier selection is dropped, and the booking button, seat list and total go
            // back to their empty look. The fare strip and meal row are left as they were.
            seatNumbers = "";
            seatCodes = "";
            selectedSeats.clear();
            selectedCount = 0;
            ivImage.setImageResource(R.drawable.ic_chonghe_disable);
            tvBooking.setTextColor(getResources().getColor(R.color.vxr_gray20));
            tvAllSeat.setText("");
            tvTotalAmount.setText("");


            if (carData != null && carData.coachSeatTemplate != null) {

                if (carData.coachSeatTemplate.size() > 0) {

                    int j = 0;
                    for (SeatTemplateEntity temp : carData.coachSeatTemplate) {

                        j++;
                        seatColumns = temp.numCols;
                        seatRows = temp.numRows;

                        LinearLayout tang;
                        if (temp.seats != null) {
                            SeatEntity[][] seats = buildSeatGrid(seatColumns, seatRows, temp.seats);
                            tang = buildSeatLayout(seatColumns, seatRows, seats);

                            if (j != carData.coachSeatTemplate.size()) {
                                seatRoot.addView(tang);
                                seatRoot.addView(divider);
                            } else
                                seatRoot.addView(tang);
                        }
                    }

                    // Same two-deck rule as in onCreate.
                    if (carData.coachSeatTemplate.size() == 2) {
                        tvTang1.setVisibility(View.VISIBLE);
                        tvTang2.setVisibility(View.VISIBLE);
                        hsv.addView(seatRoot);
                        lnSeat.addView(hsv);
                    } else {

                        lnSeat.addView(seatRoot);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 9893 and 989 are passed to the caller for any request code. finish does not
        // return, so the checks below still run.
        if(resultCode == 9893) {
            setResult(9893);
            finish();
        }
        if(resultCode == 989) {
            setResult(989);
            finish();
        }
        // The remaining result codes apply only to the edit-trip and book-ticket requests.
        if (!(requestCode == VxrConstants.CancelAction.EditInfoTrip.getValue() || requestCode == VxrConstants.CancelAction.BookTicket.getValue()))
            return;
        // RESULT_OK is forwarded with its data; 8888 is forwarded without data.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        } else if (resultCode == 999) {
            // Sends the stored trip request under task id 3, the same id onTaskFailed handles by
            // rebuilding the seat map.
            submitBooking(request, 3);
        }else if(resultCode == 8888) {
            setResult(8888);
            finish();
        }
    }

    // Rebuilds an obfuscated string by reading the index data backwards through the cipher table.
    private static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
        char[] table = cipherTable;
        int key = cipherKey;
        // Each output character is a table entry minus key. For example, with bytes {2, 5} and
        // offset 10, result[0] is table[15] minus key and result[1] is table[12] minus key.
        if (cipherFlag) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
            }
            return new String(result);
        }
        // The char-array and int-array branches subtract the offset from each index instead of
        // adding it.
        if (cipherUseChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[ints[length - 1 - i] - offset] - key);
        }
        return new String(result);
    }
}
