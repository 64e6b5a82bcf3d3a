package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.BookData;
import com.brarador.vetaulib.Entity.Customer;
import com.brarador.vetaulib.Entity.DetailEntity;
import com.brarador.vetaulib.Entity.QuantityEntity;
import com.brarador.vetaulib.Entity.Request.LocationRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.Respon.LocationVTRespon;
import com.brarador.vetaulib.Entity.Respon.SearchJourneyRespon;
import com.brarador.vetaulib.Entity.SeatGroup;
import com.brarador.vetaulib.Entity.SeatType;
import com.brarador.vetaulib.Utils.Enums;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * Screen for the train search form. It builds on PaymentActivity, which supplies startPayment,
 * showMessage and the request callbacks overridden below. It also registers as an AdapterView
 * item-click listener, although its onItemClick only checks the network.
 */
public class TrainBookingActivity extends PaymentActivity
        implements AdapterView.OnItemClickListener {

    /**
     * Offsets, keys and tables read by decodeString and decodeChars. initDecoder assigns them from
     * the static initializer, so they are set before any instance method of the class can run.
     */
    private static int stringOffset;
    private static byte[] encodedBytes;
    private static int charBase;
    /**
     * decodeString reads this short table only when encodedBytes is null, and initDecoder always
     * assigns encodedBytes.
     */
    private static short[] encodedShorts;
    private static char[] encodedChars;
    private static int lengthBase;
    private static long charKey;

    /**
     * Created in onCreate as a TrainLocationField. onActivityResult and initDefaultDates push the
     * chosen stations into it, and getLocationField lets code outside the class reach it.
     */
    LocationFieldBase locationField;
    private TextView guideText;

    private LinearLayout oneWayLayout;
    private LinearLayout twoWayLayout;

    AppCompatImageView oneWayIcon;
    AppCompatImageView twoWayIcon;

    TextView oneWayText;
    TextView twoWayText;

    private Button searchButton;

    private LinearLayout passengerLayout;
    private RelativeLayout seatLayout;

    LinearLayout returnDateLayout;
    LinearLayout departDateLayout;

    AppCompatImageView twoWayCalendarIcon;
    AppCompatImageView oneWayCalendarIcon;

    private TextView departDayText;
    private TextView returnDayText;

    private TextView departMonthText;
    private TextView returnMonthText;

    private TextView departYearText;
    private TextView returnYearText;

    /**
     * The chosen departure and return dates. Each entity is also stored as the tag of its date
     * layout, and buildTravelDates reads the tags rather than these fields, so every place that
     * replaces an entity also calls setTag.
     */
    DetailEntity departEntity;
    DetailEntity returnEntity;

    /**
     * Set to KhuHoi by setTwoWay and by initDefaultDates, and to MotChieu by the one-way click or
     * by a returned trip type. It decides which date the calendar preselects, how a calendar
     * result is read and which journey lists a code-2 reply must contain.
     */
    Enums.KIEUDICHUYEN tripType;

    /**
     * A single static instance, so it is shared by every instance of this activity and outlives
     * any one of them.
     */
    public static QuantityEntity quantityEntity = new QuantityEntity();
    LocationVTRespon.Location toLocation;
    LocationVTRespon.Location fromLocation;

    /**
     * Raw list of Date objects, rebuilt by buildTravelDates right before each calendar launch and
     * passed as the available-date extra.
     */
    ArrayList travelDates;

    TextView seatText;
    TextView passengerText;

    /**
     * Readable text built from the departure and return dates. It is set in initDefaultDates and
     * after a calendar result, or copied from a returned bundle, and passed to the booking
     * summary.
     */
    String summary ="";

    /**
     * The user's picks: seat groups and passenger entries with counts. validateSearch requires at
     * least one of each, and the labels are rebuilt from them after result code 983.
     */
    ArrayList<SeatGroup> selectedSeats;
    ArrayList<Customer> passengers;

    /**
     * Options sent by the server in the code-1 reply. That branch clears and refills them, and the
     * adapters are constructed from the lists held here at that time.
     */
    private ArrayList<SeatType> seatTypes;
    private ArrayList<Customer> customerList;
    private ArrayList<SeatGroup> seatGroups;
    private Calendar calendar;

    /**
     * Stays null until the first code-1 reply creates it in onRequestFailed, which is why
     * initDefaultDates checks it before use.
     */
    CustomerAdapter passengerAdapter;

   SeatGroupAdapter seatGroupAdapter;

    Enums.KIEUNGAY dateType;

    static {
        // Runs once when the class loads, so the decoder tables exist before the first
        // decodeString call in onCreate.
        initDecoder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_main_activity);
        // From API 21 the status bar is made transparent and the layout extends behind it. Earlier
        // versions keep the default window.
        if (Build.VERSION.SDK_INT >= 21)
        {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // The form is built only when the session holds non-empty input data. Otherwise the else
        // branch below shows a notice whose only action closes the screen.
        if (!StringHelper.isEmpty(SessionManager2.getInstance(this).inputData)) {
            // The location field gets the activity, the decor view and the id of the station
            // block, so it can find its own child views.
            locationField = new TrainLocationField(this, this, getWindow().getDecorView(), R.id.location);
            customerList = new ArrayList<>();
            passengerLayout= (LinearLayout) findViewById(R.id.rlHanhKhach);
            seatLayout= (RelativeLayout) findViewById(R.id.rlGheNgoi);

            seatText = (TextView) findViewById(R.id.tv_ghe_ngoi);
            passengerText= (TextView) findViewById(R.id.tv_hanh_khach);

            oneWayLayout = (LinearLayout) findViewById(R.id.lnOneWay);
            twoWayLayout = (LinearLayout) findViewById(R.id.lnTwoWay);

            oneWayText = (TextView) findViewById(R.id.tvOneWay);
            twoWayText = (TextView) findViewById(R.id.tvTwoWay);

            searchButton = (Button) findViewById(R.id.btnSearch);

            oneWayIcon = (AppCompatImageView) findViewById(R.id.ivOneWay);
            twoWayIcon = (AppCompatImageView) findViewById(R.id.ivTwoWay);

            guideText = (TextView) findViewById(R.id.tvGuide);


            // The guide string holds HTML markup, and fromHtml turns it into styled text before it
            // is shown.
            Spanned sp = Html.fromHtml(getString(R.string.vt_huong_dan_mua_ve_tau));
            guideText.setText(sp);


            returnDateLayout =  (LinearLayout) findViewById(R.id.lnNgayVe);
            departDateLayout=  (LinearLayout) findViewById(R.id.lnNgayDi);

            twoWayCalendarIcon= (AppCompatImageView) findViewById(R.id.cld_hai_chieu);
            oneWayCalendarIcon= (AppCompatImageView) findViewById(R.id.cld_mot_chieu);

            departDayText =   (TextView) findViewById(R.id.tv_ngay_di);
            returnDayText =   (TextView) findViewById(R.id.tv_ngay_ve);

            departMonthText = (TextView) findViewById(R.id.tv_thang_di);
            returnMonthText = (TextView) findViewById(R.id.tv_thang_ve);

            departYearText =    (TextView) findViewById(R.id.tv_nam_di);
            returnYearText=   (TextView) findViewById(R.id.tv_nam_ve);
            guideText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            findViewById(R.id.btnHistory).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Opens SearchResultActivity for a result. What comes back goes through the
                    // shared onActivityResult branches, where a result code such as 983 or 5 is
                    // handled whatever the request code was.
                    Intent intent = new Intent(TrainBookingActivity.this, SearchResultActivity.class);
                    startActivityForResult(intent, Enums.ACTIVITY_REQUESTCODE.bike.getValue());
                }
            });
            findViewById(R.id.ivClose).setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onBackPressed();
                }
            });

            // The search, seat and passenger blocks use listener classes that receive this
            // activity. The passenger and seat choices come back as result code 983 in
            // onActivityResult.
            searchButton.setOnClickListener(new TrainTripKindClickListener(this));

            seatLayout.setOnClickListener(new TrainSeatGroupClickListener(this));

            passengerLayout.setOnClickListener(new TrainBookingActivity$18(this));

            // buildTravelDates runs first so the extra reflects the current tags. Today serves as
            // the preselected date when no departure entity exists and as the lower limit, and the
            // OPENTIME request code routes the answer to the calendar branch of onActivityResult.
            departDateLayout.setOnClickListener( new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    buildTravelDates();
                    Intent i = new Intent(TrainBookingActivity.this, TrainCalendarActivity.class);
                    i.putExtra(Enums.ActivityExtra.calendarTrainDepartAvailableDate.name(),   travelDates);
                    i.putExtra(Enums.ActivityExtra.calendarTrainDepartSelectedDate.name(),    departEntity!=null?departEntity.date:(new Date()));
                    i.putExtra(Enums.ActivityExtra.calendarTrainDepartMinDate.name(),(new Date()));
                    startActivityForResult(i,Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue());
                }

            });

            // In MotChieu mode the calendar preselects the departure date and otherwise the return
            // date. Either way the answer arrives under OPENTIME and is read according to tripType
            // at that moment.
            returnDateLayout.setOnClickListener( new OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    buildTravelDates();
                    Intent i = null;
                    if (tripType == Enums.KIEUDICHUYEN.MotChieu)
                    {
                        i = new Intent(TrainBookingActivity.this, TrainCalendarActivity.class);
                        i.putExtra(Enums.ActivityExtra.calendarTrainDepartAvailableDate.name(),      travelDates);
                        i.putExtra(Enums.ActivityExtra.calendarTrainDepartSelectedDate.name(),      (departEntity != null) ?  departEntity.date:(new Date()));
                        i.putExtra(Enums.ActivityExtra.calendarTrainDepartMinDate.name(),(new Date()));
                        startActivityForResult(i,Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue());
                    } else {
                        i = new Intent(TrainBookingActivity.this, TrainCalendarActivity.class);
                        i.putExtra(Enums.ActivityExtra.calendarTrainDepartAvailableDate.name(),   travelDates);
                        i.putExtra(Enums.ActivityExtra.calendarTrainDepartSelectedDate.name(),   returnEntity!=null? returnEntity.date:(new Date()));
                        i.putExtra(Enums.ActivityExtra.calendarTrainDepartMinDate.name(),(new Date()));
                        startActivityForResult(i,Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue());
                    }
                }
            });
            // Unlike the date layouts, both calendar icons send no minimum-date extra and
            // preselect the return date when one exists, whichever icon is tapped.
            twoWayCalendarIcon.setOnClickListener( new OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    buildTravelDates();
                    Intent i = new Intent(TrainBookingActivity.this, TrainCalendarActivity.class);
                    i.putExtra(Enums.ActivityExtra.calendarTrainDepartAvailableDate.name(),       travelDates);
                    i.putExtra(Enums.ActivityExtra.calendarTrainDepartSelectedDate.name(),    returnEntity!=null?returnEntity.date:(new Date()));
                    startActivityForResult(i,Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue());
                }

            });
            oneWayCalendarIcon.setOnClickListener( new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    buildTravelDates();
                    Intent i = new Intent(TrainBookingActivity.this, TrainCalendarActivity.class);
                    i.putExtra(Enums.ActivityExtra.calendarTrainDepartAvailableDate.name(),  travelDates);
                    i.putExtra(Enums.ActivityExtra.calendarTrainDepartSelectedDate.name(),      returnEntity!=null? returnEntity.date:(new Date()));
                    startActivityForResult(i,Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue());
                }
            });
            // Switches the form to one-way. The same view changes appear in the MotChieu case of
            // onActivityResult, so a change to this look must be made in both places.
            oneWayLayout.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    oneWayText.setTextColor(getResources().getColor(R.color.vt_black));
                    twoWayText.setTextColor(getResources().getColor(R.color.vt_gray));
                    oneWayIcon.setImageDrawable(AppUtils3.getThemedDrawable(TrainBookingActivity.this, R.attr.attrIconTickOval));
                    twoWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                    returnDateLayout.setVisibility(View.GONE);
                    twoWayCalendarIcon.setVisibility(View.GONE);
                    oneWayCalendarIcon.setVisibility(View.VISIBLE);
                    tripType = Enums.KIEUDICHUYEN.MotChieu;
                }

            });
            twoWayLayout.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    setTwoWay();
                }
            });
                // Must run after the views above are bound, because it writes the date labels,
                // hides the summaries and calls setTwoWay.
                initDefaultDates();

            // Writes an empty value under the computed key to both the in-memory entries map and
            // the persistent storage. This happens before the request is sent, and the code-1
            // branch of onRequestFailed later stores the reply text under a key it computes
            // itself.
            DiskCache cache = DiskCache.getInstance();
            String cacheKey = decodeString(getResources().getString(R.string.stfErrorMessage).substring(0, 40)
                    .codePointAt(6) + 1262938660, getPackageName().codePointAt(14) + 574359949,
                    (short) (getPackageName().length() - 113),
                    getResources().getString(R.string.vmb20_sure_cancel_trans).substring(3, 4).length()
                    - 67,
                    (byte) (getResources().getString(R.string.txtWebsite).substring(0, 25)
                    .codePointAt(2) - 114)).intern();
            cache.entries.put(cacheKey, "");
            cache.storage.putString(cacheKey, "");
            // A location request with an empty argument, filled with session details by
            // FlightRequestHelper and sent with request code 1. The code-1 branch of
            // onRequestFailed reads the reply as a LocationVTRespon.
            Re_BaseFlightEntity req = new Re_BaseFlightEntity<>();
            req.data = FlightRequestHelper.fillSessionInfo(this, new LocationRq(""));
            startPayment(req, 1);
        }
        else {
            // Invalid session input: the dialog shows a notification title, the invalid-input
            // message and an agree button.
            ConfirmDialogFragment3  confirmDialogFragment = ConfirmDialogFragment3.newInstance(
                    getString(R.string.vt_label_notifications),
                    getString(R.string.vt_thong_tin_dau_vao_khong_hop_le),
                    getString(R.string.vt_label_agree));
            // On confirm the listener sets result code 0 with one string extra and closes the
            // activity, so the caller learns that the form never opened.
            confirmDialogFragment.listener = new ConfirmDialogFragment3.ConfirmListener() {
                private static int dialogCharBase = -1123685915;
                private static short[] dialogEncodedShorts;
                private static byte[] dialogEncodedBytes = {};
                private static int dialogByteOffset = 944570546;
                private static int dialogLengthBase = 85;

                @Override
                public final void onConfirm() {
                    Intent i = new Intent();
                    // Both keys go through decodeDialogString, so only this listener's own tables
                    // take part in building them.
                    i.putExtra(decodeDialogString(-944570546, 1123685984, (short) 0, -74, (byte) 0).intern(),
                            decodeDialogString(-944570536, 1123686001, (short) 0, -4, (byte) 0).intern());
                    setResult(0, i);
                   finish();
                }

                // Rebuilds an obfuscated string from this listener's encoded tables.
                private static String decodeDialogString(int index, int charOffset, short key, int lengthOffset, byte mask) {
                    StringBuilder builder = new StringBuilder();
                    int length = lengthOffset + dialogLengthBase;
                    // A computed length of exactly -1 means the length itself is stored in the
                    // table at dialogByteOffset + index. The position below then moves up by one
                    // so that slot is skipped.
                    boolean lengthStored = length == -1;
                    if (lengthStored) {
                        byte[] bytes = dialogEncodedBytes;
                        if (bytes != null) {
                            length = (byte) (bytes[dialogByteOffset + index] + dialogLengthBase);
                        } else {
                            length = (short) (dialogEncodedShorts[dialogByteOffset + index] + dialogLengthBase);
                        }
                    }
                    // A zero or negative length gives an empty string. For the first onConfirm
                    // call index plus dialogByteOffset is 0, so position starts at 0 + 11 - 2 = 9
                    // and steps down to 0 over the ten later characters.
                    if (length > 0) {
                        int position = index + length - 2 + dialogByteOffset + (lengthStored ? 1 : 0);
                        char current = (char) (charOffset + dialogCharBase);
                        builder.append(current);
                        for (int n = 1; n < length; n++) {
                            if (dialogEncodedBytes != null) {
                                // The cast binds before the XOR, so the byte sum is sign-extended
                                // and then masked, and the compound += narrows the result back to
                                // a char, wrapping at 16 bits.
                                current += (byte) (dialogEncodedBytes[position] + key) ^ mask;
                            } else {
                                current += (short) (dialogEncodedShorts[position] + key) ^ mask;
                            }
                            position--;
                            builder.append(current);
                        }
                    }
                    return builder.toString();
                }
            };
            confirmDialogFragment.show(getSupportFragmentManager(),
                    decodeString(getResources().getString(R.string.delivery_time).substring(6, 7).length()
                    + 1262938765, getPackageName().codePointAt(11) + 574359958,
                    (short) (getResources().getString(R.string.dang_ky_3d).substring(12, 13)
                    .codePointAt(0) - 76),
                    getResources().getString(R.string.bh_xuat_ma_thanh_cong).substring(1, 2)
                    .length() - 70, (byte) (getPackageName().codePointAt(9) - 46)).intern());
        }
    }

    /**
     * Resets the whole form: departure is today and return is three days later, with both entities
     * tagged on their layouts and shown. It also rebuilds summary, switches to two-way, clears
     * stations, passengers and seats, and empties the adapters when they exist. onCreate calls it
     * once, and result code 989 calls it again.
     */
    private void initDefaultDates()
    {
        calendar =Calendar.getInstance();
        calendar.getTime();
        // The entity's text is today's date formatted with a decoded pattern, and the Date object
        // is kept alongside, so the calendar and the summary can use either form.
        this.departEntity =  new DetailEntity
                .builder(DateFormatter.formatDate(calendar.getTime(),
                        decodeString(getPackageName().codePointAt(17) + 1262938609, getPackageName().length() + 574360041,
                        (short) (getResources().getString(R.string.vxr_text_success_first).substring(0, 2)
                        .codePointAt(0) - 20), getPackageName().length() - 85, (byte) (getPackageName().codePointAt(18) - 51))
                        .intern()))
                .date(calendar.getTime())
                .build();

        // The tag must match the field, because buildTravelDates reads the layout tag.
        departDateLayout.setTag(this.departEntity);
        // Code 1 targets the departure labels; any other number targets the return labels.
        showDateInfo(departEntity, 1);
        // Calendar.add rolls over month and year, so three days after the 30th of a 31-day month
        // gives the 2nd of the next month.
        calendar.add(Calendar.DATE, 3);
        this.returnEntity = new DetailEntity
                .builder(DateFormatter.formatDate(calendar.getTime(),
                        decodeString(getPackageName().length() + 1262938696, getPackageName().codePointAt(17) + 574359954,
                        (short) (getPackageName().length() + 44),
                        getResources().getString(R.string.vmb20_lable_ChonDiemKhoiHanh).substring(17, 18)
                        .codePointAt(0) - 175,
                        (byte) (getResources().getString(R.string.vmb20_term_codition_insurance)
                        .substring(13, 14).length() - 1)).intern()))
                .date(calendar.getTime())
                .build();

        returnDateLayout.setTag(this.returnEntity);
        showDateInfo(returnEntity, 2);
        // Joins the departure weekday, a decoded separator, the departure date in a decoded
        // pattern, a decoded joiner, the return weekday, another decoded separator and the return
        // date, giving one line that covers both legs.
        summary = DateFormatter.formatDayOfWeek(departEntity.date, this)
                + decodeString(getResources().getString(R.string.sapxep_thutu_empty).substring(13, 14)
                .codePointAt(0) + 1262938693,
                getResources().getString(R.string.de_tim_kiem_chuyen_bay).substring(2, 3).length()
                + 574359992, (short) (getPackageName().codePointAt(9) - 70),
                getResources().getString(R.string.flr_delivery_charges).substring(8, 9)
                .codePointAt(0) - 106, (byte) (getPackageName().length() - 20)).intern()
                + new SimpleDateFormat(decodeString(getResources()
                .getString(R.string.mobilebanlink_taxi).substring(0, 14).length() + 1262938702,
                getPackageName().length() + 574360041,
                (short) (getResources().getString(R.string.title_fr_error).substring(0, 1).length()
                + 63), getPackageName().codePointAt(13) - 170,
                (byte) (getResources().getString(R.string.Lable_MuaCK).substring(1, 2).length() - 1))
                .intern()).format(departEntity.date)
                + decodeChars(getResources()
                .getString(R.string.vxp_vui_long_dang_nhap_de_su_dung_chuc_nang_nay)
                .substring(11, 12).codePointAt(0) - 107, getPackageName().length() - 20,
                (char) (getResources().getString(R.string.limit_in_day_external).substring(0, 1)
                .length() + 48856)).intern()
                + DateFormatter.formatDayOfWeek(returnEntity.date, this)
                + decodeString(getPackageName().length() + 1262938705,
                getResources().getString(R.string.bh_vui_long_goi_tong_dai).substring(29, 30)
                .codePointAt(0) + 574359945,
                (short) (getResources().getString(R.string.Chon_ve_nang_hang).substring(13, 14)
                .length() - 25),
                getResources().getString(R.string.title_insurance).substring(10, 11).codePointAt(0)
                - 172,
                (byte) (getResources().getString(R.string.bh_sq_gio_tra_phong).substring(0, 2)
                .codePointAt(1) - 32)).intern()
                + new SimpleDateFormat(decodeString(getPackageName().length() + 1262938696,
                getPackageName().codePointAt(15) + 574359964,
                (short) (getResources().getString(R.string.vmb20_label_chu_y_chuyen_bay)
                .substring(16, 17).codePointAt(0) + 32),
                getResources().getString(R.string.vmb20_note_seat_with_segment_select)
                .substring(8, 9).codePointAt(0) - 97, (byte) (getPackageName().length() - 20)).intern())
                .format(returnEntity.date);
        // setTwoWay below sets the same value and updates the trip selector views to match.
        tripType = Enums.KIEUDICHUYEN.KhuHoi;

        // Replaces every list with a new empty one. Seat groups, seat types and customers stay
        // empty until the code-1 reply in onRequestFailed refills them.
        seatGroups = new ArrayList<>();
        seatTypes = new ArrayList<>();
        customerList = new ArrayList<>();
        toLocation = null;
        fromLocation =null;
        selectedSeats = new ArrayList<>();
        passengers = new ArrayList<>();
        // With no passengers or seats chosen, their summary labels are hidden until a 983 result
        // brings new choices.
        seatText.setVisibility(View.GONE);
        passengerText.setVisibility(View.GONE);
        locationField.setDeparture(fromLocation);
        locationField.setArrival(toLocation);
        TrainBookingActivity.this.setTwoWay();
        // Both adapters are only assigned in the code-1 branch of onRequestFailed, each when still
        // null, so once that branch has run a non-null passengerAdapter means seatGroupAdapter is
        // set as well.
        if (passengerAdapter!=null)
        {
            passengerAdapter.setCounts(passengers);
            seatGroupAdapter.setCheckedGroups(selectedSeats);
        }

    }

    /**
     * True as soon as any entry has SoLuong above zero. A null list, an empty list or all-zero
     * counts give false. For counts 0 and 2 the loop stops at the second entry and returns true.
     */
    private boolean hasPassengers(){
        boolean hasPassengers = false;
        if(passengers==null)
            return hasPassengers;
        for (Customer customer:passengers){
            if (customer.SoLuong>0){
                hasPassengers=true;
                break;
            }
        }
        return hasPassengers;
    }

    /**
     * Mirror of the one-way click: it shows the return date row and the two-way calendar icon,
     * hides the one-way icon and records KhuHoi.
     */
    final void setTwoWay(){

        oneWayText.setTextColor(getResources().getColor(R.color.vt_gray));
        twoWayText.setTextColor(getResources().getColor(R.color.vt_black));
        oneWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
        twoWayIcon.setImageDrawable(AppUtils3.getThemedDrawable(this, R.attr.attrIconTickOval));
        returnDateLayout.setVisibility(View.VISIBLE);
        twoWayCalendarIcon.setVisibility(View.VISIBLE);
        oneWayCalendarIcon.setVisibility(View.GONE);
        tripType = Enums.KIEUDICHUYEN.KhuHoi;
    }

    /**
     * Checks are ordered: both stations first, then passengers, then seats, and the first failure
     * shows its message and returns false. For example, with both stations set, every count at
     * zero and no seats chosen, only the passenger message appears.
     */
    final boolean validateSearch() {
        if (toLocation != null && (this.fromLocation != null)) {
            if (!hasPassengers()){
                showMessage(getString(R.string.vt_quy_khach_can_chon_hanh_khach_de_tiep_tuc));
                return false;
            }
            if(selectedSeats==null|| selectedSeats.size()==0){
                showMessage(getString(R.string.vt_quy_khach_can_chon_ghe_de_tiep_tuc));
                return false;
            }
        } else {
            showMessage(getString(R.string.vt_vui_long_chon_diem_di_va_diem_den));
            return false;
        }
        return true;
    }

    /**
     * Runs the parent's handling first, then finishes through onBackPressed.
     */
    @Override
    protected final void exitOnBack() {
           super.exitOnBack();
           onBackPressed();
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        if (!AppUtils3.isNetworkAvailable(this))
        {
            ConfirmDialogFragment3 confirmDialogFragment = ConfirmDialogFragment3.newInstance(
                    getString(R.string.vt_label_notifications),
                    getString(R.string.vt_error_internet),
                    getString(R.string.vt_label_agree));
            confirmDialogFragment.show(getSupportFragmentManager(),
                    decodeString(getResources().getString(R.string.lable_ThongTinTaiKhoan).substring(6, 7)
                    .codePointAt(0) + 1262938650,
                    getResources().getString(R.string.notice_register_account).substring(23, 24)
                    .codePointAt(0) + 574360029, (short) (getPackageName().length() - 64),
                    getPackageName().codePointAt(3) - 115,
                    (byte) (getResources().getString(R.string.ses_maps_api_key).substring(0, 39)
                    .length() - 39)).intern());

            return;
        }

    }



    /**
     * Splits the formatted date into day, month and year and writes them to the departure labels
     * when i is 1, or to the return labels for any other value. One branch formats with Locale.US
     * when the session language matches a decoded code; the other uses the default locale and puts
     * a decoded prefix before the month.
     */
    private void showDateInfo(DetailEntity detailEntity, int i){
        try{
            // toUpperCase with no argument uses the device's default locale for the comparison.
            if( SessionManager2.getInstance(this).language.getValue().toUpperCase().equals(
                    decodeString(getResources().getString(R.string.title_tracuutygiavang)
                    .substring(11, 12).length() + 1262938786,
                    getResources().getString(R.string.payment_info_title).substring(6, 7)
                    .codePointAt(0) + 574359914, (short) (getPackageName().length() - 116),
                    getResources().getString(R.string.qr_forpayment).substring(2, 3)
                    .length() - 74, (byte) (getPackageName().codePointAt(12) - 114)).intern())) {


                String[] dates = new SimpleDateFormat(decodeString(getResources()
                        .getString(R.string.decide_remove_rechages_template_2)
                        .substring(3, 4).codePointAt(0) + 1262938756,
                        getPackageName().codePointAt(12) + 574359947,
                        (short) (getResources()
                        .getString(R.string.vmb20_label_1_hanh_khach_nguoi_lon_chi_kem_2_tre_em)
                        .substring(0, 2).length() - 61),
                        getResources().getString(R.string.saved_credit_contact)
                        .substring(11, 12).codePointAt(0) - 96,
                        (byte) (getResources().getString(R.string.vt_see_detail)
                        .substring(9, 10).codePointAt(0) - 105)).intern(), Locale.US).format(detailEntity.date)
                        .split(decodeString(getResources().getString(R.string.voucher_expiry_date_1)
                        .substring(7, 8).codePointAt(0) + 1262938766, getPackageName().length() + 574359988,
                        (short) (getResources().getString(R.string.fast_transfer_by_acc)
                        .substring(17, 18).length() - 93),
                        getResources().getString(R.string.vmb20_app_name).substring(0, 9)
                        .codePointAt(6) - 150,
                        (byte) (getResources()
                        .getString(R.string.bh_goi_tong_dai_de_duoc_ho_tro)
                        .substring(20, 22).length() - 2)).intern());
                // The check only excludes an empty array. If the split gives one or two parts, the
                // earlier labels are set, the next index throws, and the catch below logs it,
                // leaving the later labels unchanged.
                if (dates != null && dates.length > 0) {

                    if (i == 1) {
                        departDayText.setText(dates[0]);
                        departMonthText.setText(dates[1]);
                        departYearText.setText(dates[2]);
                    } else {
                        returnDayText.setText(dates[0]);
                        returnMonthText.setText(dates[1]);
                        returnYearText.setText(dates[2]);
                    }
                }
            }else
            {

                String[] dates = new SimpleDateFormat(decodeString(getPackageName().length() + 1262938778,
                        getResources().getString(R.string.vnshop).substring(0, 6).length()
                        + 574360055, (short) (getPackageName().length() + 63),
                        getPackageName().codePointAt(8) - 187,
                        (byte) (getResources().getString(R.string.laisuattindung)
                        .substring(0, 1).codePointAt(0) - 76)).intern()).format(detailEntity.date)
                        .split(decodeString(getPackageName().length() + 1262938778,
                        getPackageName().codePointAt(14) + 574359910,
                        (short) (getResources().getString(R.string.payment_status)
                        .substring(6, 7).codePointAt(0) - 208), getPackageName().length() - 94,
                        (byte) (getResources().getString(R.string.retry_sofast)
                        .substring(12, 13).length() - 1)).intern());
                if (dates != null && dates.length > 0) {

                    if (i == 1) {
                        departDayText.setText(dates[0]);
                        // In this branch only the month label gets a decoded prefix; the day and
                        // year are shown as split.
                        departMonthText.setText(decodeChars(getPackageName().length() - 17,
                                getPackageName().codePointAt(16) - 45,
                                (char) (getResources().getString(R.string.bh_image_count)
                                .substring(0, 7).length() + 18827)).intern()+dates[1]);
                        departYearText.setText(dates[2]);
                    } else {
                        returnDayText.setText(dates[0]);
                        returnMonthText.setText(decodeChars(getPackageName().length() - 17,
                                getPackageName().length() + 45,
                                (char) (getResources().getString(R.string.bh_vui_long_goi_tong_dai)
                                .substring(29, 30).codePointAt(0) + 18786)).intern()+dates[1]);
                        returnYearText.setText(dates[2]);
                    }
                }
            }
        }catch (Exception e) {
            // Any failure, including formatting a null date, is logged with the exception text
            // instead of being thrown, so the labels keep their previous values.
            DebugLog2.logMessage(decodeChars(getResources().getString(R.string.device_android_os4_not_supported)
                    .substring(1, 2).length() + 4, getPackageName().codePointAt(12) - 46,
                    (char) (getResources().getString(R.string.Chatlongdechay).substring(9, 10)
                    .codePointAt(0) - 32)).intern(), e.toString());
        }
    }
    /**
     * Handles every returned screen. The decoded date pattern and separator are built first
     * because several branches below need them. The branches are separate if statements, so one
     * result can pass through more than one of them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String dateFormat = decodeString(getPackageName().length() + 1262938696,
                getPackageName().codePointAt(8) + 574359940,
                (short) (getResources().getString(R.string.take_shot_backside).substring(4, 5)
                .codePointAt(0) + 32),
                getResources().getString(R.string.Lable_30Ngay).substring(0, 3).length() - 68,
                (byte) (getResources().getString(R.string.finger_error_pls_try_again)
                .substring(7, 8).codePointAt(0) - 32)).intern();
        String separator = decodeString(getResources().getString(R.string.error_pls_agree_rule_softotp)
                .substring(3, 4).length() + 1262938724,
                getResources().getString(R.string.order_tracking).substring(0, 1).codePointAt(0)
                + 574359909,
                (short) (getResources().getString(R.string.vxr_title_invalid).substring(0, 2)
                .codePointAt(1) - 141),
                getResources().getString(R.string.des_id_cccd_back).substring(27, 28)
                .codePointAt(0) - 106, (byte) (getPackageName().length() - 20)).intern();
        // The parent gets the result before any form state changes here.
        super.onActivityResult(requestCode, resultCode, data);

        // A station pick with RESULT_OK: the bundle may hold a departure JSON, an arrival JSON or
        // both, and each one present is turned into a Location and pushed into the location field.
        if(requestCode == Enums.ACTIVITY_REQUESTCODE.getParamenterPlace.getValue() && resultCode == RESULT_OK){
            Bundle bundle = data.getExtras();
            if(bundle != null){
                if(bundle.containsKey(decodeString(getResources().getString(R.string.vt_Mang_giay_khai_sinh)
                        .substring(16, 17).length() + 1262938724,
                        getResources().getString(R.string.error_fr_empty).substring(13, 14)
                        .codePointAt(0) + 574359997,
                        (short) (getResources()
                        .getString(R.string.vt_dieu_kien_chon_so_luong_khach).substring(22, 23)
                        .length() - 34),
                        getResources().getString(R.string.bh_timeout).substring(0, 7).length() - 77,
                        (byte) (getPackageName().codePointAt(15) - 97)).intern())){
                    String fromJson = bundle.getString(decodeString(getPackageName().codePointAt(6) + 1262938613,
                            getResources().getString(R.string.vt_month_name_format).substring(0, 9)
                            .length() + 574360020,
                            (short) (getResources().getString(R.string.vmb20_loai_may_bay)
                            .substring(8, 9).length() - 34),
                            getResources().getString(R.string.xong).substring(1, 3).codePointAt(0)
                            - 181, (byte) (getPackageName().codePointAt(11) - 103)).intern());
                    GsonBuilder jsonBuilder = new GsonBuilder();
                    // disableHtmlEscaping only changes how Gson writes JSON. Reading with fromJson
                    // gives the same object either way.
                    jsonBuilder.disableHtmlEscaping();
                    fromLocation = LocationVTRespon.Location.class
                            .cast(jsonBuilder.create().fromJson(fromJson, LocationVTRespon.Location.class));
                    locationField.setDeparture(fromLocation);

                }

                if(bundle.containsKey(decodeString(getResources().getString(R.string.decide_remove_template)
                        .substring(3, 4).length() + 1262938728,
                        getResources().getString(R.string.bh_danh_sach_phong).substring(4, 5)
                        .length() + 574360028,
                        (short) (getResources().getString(R.string.passport_id).substring(10, 11)
                        .length() + 120),
                        getResources().getString(R.string.booking_has_been_cancelled_by_operator)
                        .substring(1, 2).codePointAt(0) - 174, (byte) (getPackageName().length() - 20)).intern())){
                    String fromJson = bundle.getString(decodeString(getResources()
                            .getString(R.string.Lable_DuNoHienTai).substring(11, 12).codePointAt(0)
                            + 1262938613, getPackageName().length() + 574360009,
                            (short) (getPackageName().codePointAt(3) + 75),
                            getResources().getString(R.string.error_at_server).substring(3, 4)
                            .length() - 71,
                            (byte) (getResources().getString(R.string.error_pin_notsame)
                            .substring(18, 19).codePointAt(0) - 32)).intern());
                    GsonBuilder jsonBuilder = new GsonBuilder();
                    jsonBuilder.disableHtmlEscaping();
                    toLocation= LocationVTRespon.Location.class
                            .cast(jsonBuilder.create().fromJson(fromJson, LocationVTRespon.Location.class));
                    locationField.setArrival(toLocation);
                }
            }
        }
        // The code is passed on to this activity's caller. finish does not leave the method, so
        // the checks below still run.
        if (resultCode == 9893)
        {
            setResult(9893);
          finish();
        }
        // The form is reset only while AppTimeouts.timedOut is false.
        if (resultCode == 989 && !AppTimeouts.timedOut)
        {
            initDefaultDates();
        }
        // Carries back the full search state; each key is optional and only the keys present are
        // applied. The bundle is read without a null check, so such a result is expected to carry
        // extras.
        if(resultCode == 983){
            Bundle bundle = data.getExtras();
            if(bundle.containsKey(decodeString(getPackageName().codePointAt(16) + 1262938615,
                    getPackageName().codePointAt(18) + 574359978, (short) (getPackageName().length() - 53),
                    getResources().getString(R.string.no_get_address_on_map).substring(3, 4)
                    .codePointAt(0) - 180, (byte) (getPackageName().codePointAt(15) - 97)).intern())){
                String fromJson = bundle.getString(decodeString(getPackageName().codePointAt(14) + 1262938627,
                        getResources().getString(R.string.cancel_by_customer_care)
                        .substring(12, 13).length() + 574360028, (short) (getPackageName().codePointAt(10) - 98),
                        getPackageName().codePointAt(8) - 191,
                        (byte) (getResources().getString(R.string.info_transfer).substring(0, 1)
                        .length() - 1)).intern());
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.disableHtmlEscaping();
                fromLocation = LocationVTRespon.Location.class
                        .cast(jsonBuilder.create().fromJson(fromJson, LocationVTRespon.Location.class));
                locationField.setDeparture(fromLocation);

            }
            if(bundle.containsKey(decodeString(getPackageName().codePointAt(7) + 1262938632,
                    getPackageName().length() + 574360009, (short) getPackageName().codePointAt(8),
                    getPackageName().codePointAt(3) - 116,
                    (byte) (getResources().getString(R.string.error_pin_notsame).substring(18, 19)
                    .codePointAt(0) - 32)).intern())){
                String fromJson = bundle.getString(decodeString(getResources()
                        .getString(R.string.amount_discount_s).substring(16, 20).length()
                        + 1262938725,
                        getResources().getString(R.string.bh_quay_lai_lich_su).substring(4, 5)
                        .codePointAt(0) + 574359997,
                        (short) (getResources().getString(R.string.thu_ba).substring(0, 1)
                        .codePointAt(0) + 37), getPackageName().codePointAt(1) - 181,
                        (byte) (getResources().getString(R.string.now_address).substring(7, 8)
                        .codePointAt(0) - 32)).intern());
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.disableHtmlEscaping();
                toLocation= LocationVTRespon.Location.class
                        .cast(jsonBuilder.create().fromJson(fromJson, LocationVTRespon.Location.class));
                locationField.setArrival(toLocation);
            }
            if(bundle.containsKey(decodeString(getPackageName().codePointAt(12) + 1262938619,
                    getPackageName().codePointAt(13) + 574359924,
                    (short) (getResources().getString(R.string.key).substring(0, 39)
                    .codePointAt(15) - 172), getPackageName().length() - 90,
                    (byte) (getPackageName().codePointAt(5) - 110)).intern())){
               // A stored value of 2 selects KhuHoi and any other number selects MotChieu. The
               // switch then updates the trip views to match.
               tripType= bundle.getInt(decodeString(getResources()
                       .getString(R.string.vmb20_pls_date_departure).substring(13, 14)
                       .codePointAt(0) + 1262938701, getPackageName().length() + 574360009,
                       (short) (getPackageName().length() - 120),
                       getResources().getString(R.string.vmb20_lable_EmailKhongDuocDeTrong)
                       .substring(0, 6).codePointAt(5) - 102, (byte) (getPackageName().codePointAt(12) - 114))
                       .intern()) == 2? Enums.KIEUDICHUYEN.KhuHoi: Enums.KIEUDICHUYEN.MotChieu;
                switch (tripType ){
                    case KhuHoi:
                        setTwoWay();
                        break;
                    case MotChieu:
                        // Same view changes as the one-way click handler. tripType was already set
                        // on the line above.
                        oneWayText.setTextColor(getResources().getColor(R.color.vt_black));
                        twoWayText.setTextColor(getResources().getColor(R.color.vt_gray));
                        oneWayIcon.setImageDrawable(AppUtils3.getThemedDrawable(this, R.attr.attrIconTickOval));
                        twoWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                        returnDateLayout.setVisibility(View.GONE);
                        twoWayCalendarIcon.setVisibility(View.GONE);
                        oneWayCalendarIcon.setVisibility(View.VISIBLE);
                        break;
                }
            }
            if(bundle.containsKey(decodeString(getPackageName().length() + 1262938717,
                    getPackageName().codePointAt(7) + 574359932, (short) (getPackageName().codePointAt(13) - 118),
                    getPackageName().length() - 90, (byte) (getPackageName().codePointAt(6) - 112)).intern())){

                // The date text is parsed with the shared pattern. A ParseException leaves date1
                // null, the entity keeps the raw text with a null Date, buildTravelDates skips it,
                // and showDateInfo logs the failed format.
                String date = data.getStringExtra(decodeString(getResources()
                        .getString(R.string.finger_des_config_1).substring(19, 21).codePointAt(0)
                        + 1262938627, getPackageName().codePointAt(2) + 574359920,
                        (short) (getResources().getString(R.string.top_my_qr).substring(27, 28)
                        .codePointAt(0) - 124), getPackageName().length() - 90,
                        (byte) (getPackageName().codePointAt(7) - 97)).intern());

                SimpleDateFormat s = new SimpleDateFormat(dateFormat);
                Date date1 = null;
                try {
                    date1 = s.parse(date);
                } catch (ParseException e) {
                }
                // The tag is set together with the field so that the next calendar launch sees the
                // new date.
                departEntity = new DetailEntity.builder(date).date(date1).build();
                departDateLayout.setTag(departEntity);
                showDateInfo(departEntity, 1);
            }
            if(bundle.containsKey(decodeChars(getPackageName().codePointAt(4) - 113,
                    getPackageName().codePointAt(5) - 107,
                    (char) (getResources()
                    .getString(R.string.bh_so_luong_khach_phai_lon_hon_hoac_bang_so_phong_dat)
                    .substring(8, 9).codePointAt(0) + 50742)).intern())){

                String date = data.getStringExtra(decodeChars(getResources()
                        .getString(R.string.delete_all_message).substring(10, 11).length() + 4,
                        getResources().getString(R.string.vt_tong_tien).substring(0, 1)
                        .codePointAt(0) - 81,
                        (char) (getResources().getString(R.string.seg10_error_internet)
                        .substring(6, 7).codePointAt(0) + 50669)).intern());

                SimpleDateFormat s = new SimpleDateFormat(dateFormat);
                Date date1 = null;
                try {
                    date1 = s.parse(date);
                } catch (ParseException e) {
                }
                // Same handling as the departure date above, applied to the return date and its
                // labels.
                returnEntity = new DetailEntity.builder(date).date(date1).build();
                returnDateLayout.setTag(returnEntity);
                showDateInfo(returnEntity, 2);
            }

            if (bundle.containsKey(decodeString(getResources().getString(R.string.get_trip_detail_fail_alert)
                    .substring(18, 19).codePointAt(0) + 1262938709, getPackageName().codePointAt(12) + 574359922,
                    (short) (getResources().getString(R.string.bh_promo_empty).substring(7, 8)
                    .codePointAt(0) - 68),
                    getResources().getString(R.string.Label_re_select_seat).substring(8, 9)
                    .codePointAt(0) - 86, (byte) (getPackageName().length() - 20)).intern())) {

                // The list is emptied and refilled in place, so the reference held in passengers
                // stays the same. The TypeToken carries the element type Customer for
                // MessagingUtils to read the extra with.
                passengers.clear();
                Type type = new TypeToken<ArrayList<Customer>>() {
                }.getType();
                ArrayList<Customer> list = MessagingUtils.IntentCallable.getObjectExtra(bundle,
                        decodeString(getPackageName().length() + 1262938721,
                        getResources().getString(R.string.Market_confirm_datve).substring(5, 6)
                        .codePointAt(0) + 574359919, (short) (getPackageName().codePointAt(7) - 133),
                        getResources().getString(R.string.ticket_amount).substring(1, 2).length()
                        - 55,
                        (byte) (getResources().getString(R.string.vmb20_add_service_add_on)
                        .substring(3, 4).length() - 1)).intern(), ArrayList.class, type);
                passengers.addAll(list);
            }
            if (bundle.containsKey(decodeChars(getResources().getString(R.string.thanks_for_taxi)
                    .substring(8, 9).length() + 21,
                    getResources().getString(R.string.notice_in_napas).substring(13, 14).length()
                    + 7,
                    (char) (getResources().getString(R.string.vmb20_thong_tin_hanh_trinh)
                    .substring(3, 4).length() - 1)).intern())) {
                Type type = new TypeToken<ArrayList<SeatGroup>>() {
                }.getType();
                // The seat list is read with an ArrayList<SeatGroup> type token and then replaces
                // the contents of selectedSeats in place.
                ArrayList<SeatGroup> list = MessagingUtils.IntentCallable.getObjectExtra(bundle,
                        decodeChars(getResources().getString(R.string.book_taxi_title).substring(8, 11)
                        .length() + 19,
                        getResources().getString(R.string.voucher_discount_5).substring(14, 27)
                        .codePointAt(7) - 39,
                        (char) (getResources().getString(R.string.decide_remove_finger_login)
                        .substring(34, 36).codePointAt(1) - 103)).intern(), ArrayList.class, type);
                selectedSeats.clear();
                selectedSeats.addAll(list);
            }
            // A returned summary overrides the text built from the dates.
            if ((bundle.containsKey(decodeChars(getPackageName().codePointAt(9) - 41,
                    getPackageName().codePointAt(19) - 73,
                    (char) (getResources().getString(R.string.taxi_error_softotp_gps)
                    .substring(13, 14).length() + 26596)).intern()))) {
                summary = bundle.getString(decodeChars(getPackageName().length() - 15,
                        getResources().getString(R.string.cancel_this_book_success).substring(3, 4)
                        .codePointAt(0) - 2,
                        (char) (getResources().getString(R.string.first_month_2).substring(38, 40)
                        .length() + 26595)).intern());

            }
            // Each entry becomes its count, the separator and its display name, joined by a
            // decoded delimiter with none after the last entry. For counts 2 and 1 the result is
            // "2", separator, first name, delimiter, "1", separator, second name. It runs for
            // every 983 result, so the label always reflects the current list.
            String passStr="";

            for (int pos=0;pos<passengers.size();pos++){
                if (pos==passengers.size()-1){
                    passStr+=passengers.get(pos).SoLuong+separator+passengers.get(pos).getDisplayName(this);
                }else {
                    passStr+=passengers.get(pos).SoLuong+separator+passengers.get(pos).getDisplayName(this)
                            + decodeChars(getPackageName().codePointAt(11) - 101,
                            getResources().getString(R.string.decide_cancel_soft_otp)
                            .substring(3, 4).codePointAt(0) + 3,
                            (char) (getResources().getString(R.string.exprire_time_qr_c)
                            .substring(55, 56).codePointAt(0) + 41371)).intern();
                }
            }
            passengerText.setText(passStr);
             // An empty passenger list gives an empty string, which hides the label.
             passengerText.setVisibility(StringHelper.isEmpty(passStr)?View.GONE:View.VISIBLE);
             String seatStr="";

            // Seat names are joined the same way, with a decoded delimiter between names and none
            // after the last.
            for(int pos=0; pos< selectedSeats.size(); pos++){
                if (pos== selectedSeats.size()-1){
                    seatStr+= selectedSeats.get(pos).name;
                }else {
                    seatStr+= selectedSeats.get(pos).name+decodeChars(getResources()
                            .getString(R.string.vmb20_note_no_change_add_on).substring(40, 42)
                            .length(),
                            getResources().getString(R.string.vmb20_add_on).substring(1, 2)
                            .codePointAt(0) - 82, (char) (getPackageName().codePointAt(15) + 41373)).intern();
                }
            }
                // When the adapter reports every group checked, a fixed label replaces the joined
                // names. Visibility still follows seatStr, so an empty selection hides the label
                // either way.
                seatText.setText(seatGroupAdapter.isAllChecked() ? getString(R.string.vt_tat_ca_loai_cho) : seatStr);
                seatText.setVisibility(StringHelper.isEmpty(seatStr) ? View.GONE : View.VISIBLE);

                // Hands the current picks back to the adapters so a reopened selector starts from
                // them. Both adapters are used here without a null check.
                passengerAdapter.setCounts(passengers);
                seatGroupAdapter.setCheckedGroups(selectedSeats);
        }

        // Calendar answer with RESULT_OK, read according to the trip type at the time the result
        // arrives.
        if (resultCode==RESULT_OK && requestCode == Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue()) {
            switch (tripType) {
                case MotChieu:
                    // MotChieu gets one date. The return date is then derived three days later and
                    // the summary is rebuilt with the departure date in both halves.
                    String date = data.getStringExtra(decodeChars(getPackageName().length() - 14,
                            getPackageName().codePointAt(9) - 9, (char) (getPackageName().length() - 20)).intern());

                    SimpleDateFormat s = new SimpleDateFormat(dateFormat);
                    Date date1 = null;
                    try {
                        date1 = s.parse(date);
                    } catch (ParseException e) {
                    }
                    departEntity = new DetailEntity.builder(date).date(date1).build();
                    departDateLayout.setTag(departEntity);
                    showDateInfo(departEntity, 1);


                    // This local Calendar shadows the field of the same name, so the field keeps
                    // its value.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(departEntity.date);

                    calendar.add(Calendar.DATE, 3);
                    // The derived return text is formatted with the same pattern used for parsing,
                    // so a later parse of it gives the same day back.
                    returnEntity = new DetailEntity.builder(DateFormatter.formatDate(calendar.getTime(), dateFormat))
                            .date(calendar.getTime())
                            .build();

                    returnDateLayout.setTag(returnEntity);
                    showDateInfo(returnEntity, 2);
                    summary = DateFormatter.formatDayOfWeek(departEntity.date, this) + separator + new SimpleDateFormat(dateFormat).format(departEntity.date)
                            + decodeChars(getResources()
                            .getString(R.string.popup_decide_config_finger_login).substring(3, 4)
                            .length() + 2,
                            getResources().getString(R.string.type_saving).substring(3, 4)
                            .codePointAt(0) - 105, (char) (getPackageName().length() + 48837)).intern()
                            + DateFormatter.formatDayOfWeek(departEntity.date,this) + separator + new SimpleDateFormat(dateFormat).format(departEntity.date);
                   break;
                case KhuHoi:
                    // KhuHoi gets two dates under separate keys. Each is parsed on its own, so one
                    // bad value leaves only that entity's Date null.
                    date = data.getStringExtra(decodeChars(getPackageName().length() - 14,
                            getResources()
                            .getString(R.string.label_notice_ve_may_bay_spe_pay)
                            .substring(23, 24).length() + 36, (char) (getPackageName().length() - 20)).intern());

                    s = new SimpleDateFormat(dateFormat);
                    date1 = null;
                    try {
                        date1 = s.parse(date);
                    } catch (ParseException e) {
                    }
                    departEntity = new DetailEntity.builder(date).date(date1).build();
                    departDateLayout.setTag(departEntity);
                    showDateInfo(departEntity, 1);
                    String date2 = data.getStringExtra(decodeString(getPackageName().codePointAt(11) + 1262938658,
                            getPackageName().codePointAt(6) + 574359917,
                            (short) (getPackageName().codePointAt(17) - 117),
                            getPackageName().codePointAt(12) - 183,
                            (byte) (getResources().getString(R.string.error_otp_invalid)
                            .substring(19, 20).codePointAt(0) - 32)).intern());

                    SimpleDateFormat s2 = new SimpleDateFormat(dateFormat);
                    date1 = null;
                    try {
                        date1 = s2.parse(date2);
                    } catch (ParseException e) {
                    }
                    returnEntity = new DetailEntity.builder(date2).date(date1).build();
                    returnDateLayout.setTag(returnEntity);
                    showDateInfo(returnEntity, 2);
                    // Unlike the MotChieu branch, the second half of the summary uses the return
                    // date.
                    summary = DateFormatter.formatDayOfWeek(departEntity.date, this) + separator + new SimpleDateFormat(dateFormat).format(departEntity.date)
                            + decodeChars(getPackageName().codePointAt(3) - 43,
                            getResources().getString(R.string.setting_nfc).substring(3, 4)
                            .length() - 1, (char) (getPackageName().codePointAt(10) + 48792)).intern()
                            + DateFormatter.formatDayOfWeek(returnEntity.date, this) + separator + new SimpleDateFormat(dateFormat).format(returnEntity.date);
                    break;
            }

        }
        // Result code 5 carries a pay code and an order id. They are stored in a BookData, which
        // goes to TrainHistoryDetailActivity as JSON together with a boolean flag set to true,
        // under request code 2212.
        if(resultCode == 5){
            String codeStr = data.getStringExtra(decodeChars(getResources()
                    .getString(R.string.ekyc_multi_face).substring(11, 12).length() + 6,
                    getResources().getString(R.string.min_book_price).substring(1, 2)
                    .codePointAt(0) - 62,
                    (char) (getResources().getString(R.string.error_invalid_amount_gift)
                    .substring(7, 8).length() - 1)).intern());

            String orderId = data.getStringExtra(decodeChars(getResources()
                    .getString(R.string.enter_content).substring(11, 12).codePointAt(0) - 104,
                    getPackageName().codePointAt(18) - 1,
                    (char) (getPackageName().codePointAt(18) + 1927)).intern());
            BookData bookData = new BookData();
            bookData.setPayCode(codeStr);
            bookData.setBookId(orderId);
            Intent intent = new Intent(this, TrainHistoryDetailActivity.class);
            intent.putExtra(decodeChars(getResources().getString(R.string.sdt).substring(6, 7)
                    .codePointAt(0) - 105,
                    getResources().getString(R.string.Label_qk_ko_di_cung_tre_so_sinh)
                    .substring(0, 2).codePointAt(1) + 24,
                    (char) (getResources().getString(R.string.label_NgonNgu).substring(6, 7)
                    .length() + 57583)).intern(), new Gson().toJson(bookData, bookData.getClass()));
            intent.putExtra(decodeChars(getPackageName().length() - 16, getPackageName().codePointAt(16) - 49,
                    (char) (getPackageName().codePointAt(12) - 114)).intern(), true);
            startActivityForResult(intent, 2212);
        }
    }

    @Override
    public final void onPaymentError(int errorCode, String errorDesc) {
        // Adds nothing to the parent's handling.
        super.onPaymentError(errorCode, errorDesc);
    }

    @Override
    protected final void onRequestFailed(int requestCode, String responseData) {
        super.onRequestFailed(requestCode, responseData);
        if (requestCode == 1)
        {
            DiskCache cache = DiskCache.getInstance();
            String cacheKey = decodeString(getPackageName().codePointAt(12) + 1262938665,
                    getResources().getString(R.string.Error_NET_CONNECTING).substring(5, 6)
                    .length() + 574360046, (short) (getPackageName().codePointAt(8) - 183),
                    getResources().getString(R.string.vxr_text_success_first).substring(0, 2)
                    .length() - 68,
                    (byte) (getResources().getString(R.string.bh_ap_dung).substring(1, 2)
                    .codePointAt(0) - 112)).intern();
            // The reply text is kept both in the in-memory map and in persistent storage under the
            // decoded key.
            cache.entries.put(cacheKey, responseData);
            cache.storage.putString(cacheKey, responseData);
        LocationVTRespon locationVTRespon
                = new Gson().fromJson(responseData, LocationVTRespon.class);
        // The three lists are cleared and refilled in place, so their references stay the same
        // between replies.
        seatGroups.clear();
        seatGroups.addAll(locationVTRespon.data.Data.seatGroups);
        seatTypes.clear();
        seatTypes.addAll(locationVTRespon.data.Data.seatTypes);
        customerList.clear();
        customerList.addAll(locationVTRespon.data.Data.customers);
        // Each adapter is created only once, from the list held at that time. Later replies refill
        // the lists but do not build new adapters.
        if (passengerAdapter == null) {
            passengerAdapter = new CustomerAdapter(customerList);
        }
        if (seatGroupAdapter == null) {
            seatGroupAdapter = new SeatGroupAdapter(seatGroups);
        }
        // Replaced on every code-1 reply. When the adapter calls back, the message explaining the
        // passenger-count rules is shown.
        passengerAdapter.listener = new TimeoutCallback()
        {
                                   @Override
                   public final void onTimeout()
                   {
                           showMessage(getString(R.string.vt_dieu_kien_chon_so_luong_khach));
                   }
                };
        } else if (requestCode == 2) {
        SearchJourneyRespon returnRespone = new Gson().fromJson(responseData, SearchJourneyRespon.class);

            // MotChieu needs a non-empty dsTauDi list. KhuHoi also needs a non-empty dsTauVe list.
            // A missing or empty list shows the no-trip message and returns without navigating.
            // Any other trip type passes straight through.
            switch (tripType) {
                case MotChieu:
                    if (returnRespone.data.Data.dsTauDi == null || returnRespone.data.Data.dsTauDi.size() == 0) {
                        showMessage(getString(R.string.vt_khong_co_chuyen_di_phu_hop));
                        return;
                    }
                    break;
                case KhuHoi:
                    if (returnRespone.data.Data.dsTauDi == null || returnRespone.data.Data.dsTauDi.size() == 0) {
                        showMessage(getString(R.string.vt_khong_co_chuyen_di_phu_hop));
                        return;
                    } else if (returnRespone.data.Data.dsTauVe == null || returnRespone.data.Data.dsTauVe.size() == 0) {
                        showMessage(getString(R.string.vt_khong_co_chuyen_di_phu_hop));
                        return;
                    }
                    break;
                default:
                    break;
            }
            // Hands every piece of search state, the parsed reply and the summary text to the
            // summary screen, with the TripList request code.
            TicketNavigator.launchBookingSummary(TrainBookingActivity.this, fromLocation, toLocation, this.departEntity, returnEntity, returnRespone, summary, passengers, selectedSeats, tripType, Enums.ACTIVITY_REQUESTCODE.TripList);
        }
    }

    // Collects the currently chosen travel dates for the calendar screen.
    void buildTravelDates() {
        // A new list is made on every call, so an earlier launch's extra is not changed. MotChieu
        // adds only the departure date; KhuHoi adds departure then return, in that order. A layout
        // whose tag or tag date is null is skipped, so a failed parse can leave a two-way list
        // with a single date.
        travelDates = new ArrayList<>();
        switch (tripType) {
            case MotChieu:
                if (departDateLayout != null && departDateLayout.getTag() != null
                        && ((DetailEntity) departDateLayout.getTag()).date != null) {
                    travelDates.add(((DetailEntity) departDateLayout.getTag()).date);
                }
                break;
            case KhuHoi:
                if (departDateLayout != null && departDateLayout.getTag() != null
                        && ((DetailEntity) departDateLayout.getTag()).date != null) {
                    travelDates.add(((DetailEntity) departDateLayout.getTag()).date);
                }
                if (returnDateLayout != null && returnDateLayout.getTag() != null
                        && ((DetailEntity) returnDateLayout.getTag()).date != null) {
                    travelDates.add(((DetailEntity) returnDateLayout.getTag()).date);
                }
                break;
            default:
                break;
        }
    }

    // Rebuilds an obfuscated string from the byte or short tables.
    private static String decodeString(int index, int charOffset, short key, int lengthOffset, byte mask) {
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + lengthBase;
        // A computed length of exactly -1 means the real length is stored at stringOffset + index,
        // and position is shifted up by one so that stored slot is not read as a character.
        boolean lengthStored = length == -1;
        if (lengthStored) {
            if (encodedBytes != null) {
                length = (byte) (encodedBytes[stringOffset + index] + lengthBase);
            } else {
                length = (short) (encodedShorts[stringOffset + index] + lengthBase);
            }
        }
        // A zero or negative length returns an empty string without touching the tables.
        if (length > 0) {
            int position = index + length - 2 + stringOffset + (lengthStored ? 1 : 0);
            char current = (char) (charOffset + charBase);
            builder.append(current);
            for (int n = 1; n < length; n++) {
                if (encodedBytes != null) {
                    // The cast binds before the XOR, so the sum is sign-extended from byte before
                    // masking. The compound += then narrows back to char, wrapping at 16 bits.
                    current += (byte) (encodedBytes[position] + key) ^ mask;
                } else {
                    current += (short) (encodedShorts[position] + key) ^ mask;
                }
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    // Rebuilds an obfuscated string from the char table.
    private static String decodeChars(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (int) (encodedChars[offset + n] ^ n * charKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Called only from the static initializer. It leaves encodedShorts unassigned, so decodeString
     * always reads the byte table because encodedBytes is non-null.
     */
    static void initDecoder() {
        charBase = -574359961;
        encodedBytes = new byte[]{};
        stringOffset = -1262938716;
        lengthBase = 75;
        charKey = 3164347969536005527L;
        encodedChars = new char[]{};
    }

    /**
     * Static accessor that gives code outside the class the location field of a given activity
     * instance.
     */
    static LocationFieldBase getLocationField(TrainBookingActivity activity) {
        return activity.locationField;
    }
}
