/*
 * Lets the user revise a trip search and pass it on. The current departure, destination, trip
 * type, dates, selected passengers and seat groups arrive as Intent extras. onCreate reads them
 * and then calls refreshTripInfo, which rebuilds both date entries, loads seat and passenger
 * options from a disk cache and renders the summaries. Click listeners open date and location
 * pickers, whose answers come back through onActivityResult. The search button checks input with
 * isInputValid and opens the trip list, while onRequestFailed for request 2 packs the same state
 * into a result and finishes. Every extra key, date pattern and separator is built at run time by
 * decodeText or decodeChars.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Customer;
import com.brarador.vetaulib.Entity.DetailEntity;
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
import java.util.Iterator;
import java.util.Locale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class EditTripActivity extends PaymentActivity implements AdapterView.OnItemClickListener {
    static int sequenceHigh;
    static int sequenceLow = 1;
    /**
     * Key material for decodeText. It is cloned on each call before being handed to
     * BlockCipher.process, so whatever the cipher does to its array never reaches this table.
     */
    private static int[] keyTable = {};
    /**
     * Subtracted from every character in decodeChars after the per-call offset has been added.
     */
    private static int xorKey = 159;
    /**
     * Seat types copied from the cached response each time refreshTripInfo runs.
     */
    private ArrayList<SeatType> seatTypes;
    /**
     * Every seat group offered, loaded from the cache in refreshTripInfo. It backs seatAdapter and
     * is attached to the trip-list request when non-null.
     */
    private ArrayList<SeatGroup> seatGroups;
    private RelativeLayout seatLayout;
    private TextView guideText;
    private TextView yearDepart;
    TextView passengerText;
    TextView seatText;
    private TextView yearReturn;
    private TextView monthDepart;
    private TextView dayReturn;
    TextView oneWayText;
    private TextView dayDepart;
    TextView twoWayText;
    private TextView monthReturn;
    /**
     * Arrival location parsed from JSON, first in onCreate and later in the place-picker branch of
     * onActivityResult. A null value makes isInputValid reject the search.
     */
    LocationVTRespon.Location destination;
    private Button searchButton;
    /**
     * Built in refreshTripInfo over seatGroups. Its checked groups, not selectedSeats, are what
     * the search button sends.
     */
    SeatGroupAdapter seatAdapter;
    /**
     * Departure location, filled the same way as destination. isInputValid checks it first.
     */
    LocationVTRespon.Location departure;
    AppCompatImageView twoWayCalendar;
    AppCompatImageView oneWayCalendar;
    /**
     * Adapter over the cached passenger options. refreshTripInfo seeds its counts from
     * selectedCustomers, and its getSelectedCustomers result goes into the search request.
     */
    CustomerAdapter passengerAdapter;
    /**
     * Field showing the two locations. It is updated whenever departure or destination changes,
     * both in refreshTripInfo and after a place pick.
     */
    LocationFieldBase locationPicker;
    /**
     * Every passenger option taken from the cache, as opposed to selectedCustomers, which holds
     * the counts that came in with the Intent.
     */
    private ArrayList<Customer> customers;
    /**
     * Raw list rebuilt by collectSelectedDates. It holds zero, one or two Date objects, with the
     * departure first.
     */
    ArrayList selectedDates;
    /**
     * refreshTripInfo switches on this value to set the toggle views, and onActivityResult uses
     * its ordinal to decide how many dates to read. The one-way row sets it to MotChieu and the
     * two-way row to KhuHoi.
     */
    Enums.KIEUDICHUYEN tripType;
    Enums.KIEUNGAY dayType;
    AppCompatImageView twoWayIcon;
    AppCompatImageView oneWayIcon;
    LinearLayout departLayout;
    private LinearLayout twoWayLayout;
    LinearLayout returnLayout;
    private LinearLayout oneWayLayout;
    /**
     * Departure date as a DetailEntity holding both the text and the parsed Date. It is also
     * stored as the tag of departLayout, which hands it to the date picker.
     */
    DetailEntity departEntity;
    /**
     * Return date, kept the same way and tagged on returnLayout. refreshTripInfo and the
     * single-date picker branch derive it from the departure.
     */
    DetailEntity returnEntity;
    private LinearLayout passengerLayout;
    /**
     * Passenger counts received from the caller. hasPassenger needs at least one entry with a
     * positive SoLuong before a search is allowed.
     */
    ArrayList<Customer> selectedCustomers = new ArrayList<>();
    /**
     * Seat groups received from the caller. isInputValid rejects a null or empty list.
     */
    ArrayList<SeatGroup> selectedSeats = new ArrayList<>();
    /**
     * Human-readable description of the dates. It is rebuilt whenever the dates change and
     * returned by onRequestFailed.
     */
    String summary = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any of the findViewById lookups below, or they would
        // all return null.
        setContentView(R.layout.vt_edit_trip_activity);
        Bundle extras = getIntent().getExtras();
        // The dialog helper is created first and then configured with a single-text toolbar and
        // this screen's title.
        createDialogHelper();
        this.dialogHelper.setMode(-1);
        this.dialogHelper.setTopBarTitle(getString(R.string.vt_sua_thong_tin_tim_kiem));
        this.dialogHelper.setStyle(ToolbarController2.ToolbarStyle.oneText);
        // The location picker works on the whole decor view and the view with id location. Later
        // calls to setDeparture and setArrival go through it.
        this.locationPicker = new LocationFieldListener(this, this, getWindow().getDecorView(), R.id.location);
        this.customers = new ArrayList<>();
        this.passengerLayout = (LinearLayout) findViewById(R.id.rlHanhKhach);
        this.guideText = (TextView) findViewById(R.id.tvGuide);
        // The guide string is rendered as HTML, so markup in the resource shows up as formatting
        // instead of literal tags.
        Spanned result = Html.fromHtml(getString(R.string.vt_huong_dan_mua_ve_tau));
        this.guideText.setText(result);
        this.seatLayout = (RelativeLayout) findViewById(R.id.rlGheNgoi);
        this.seatText = (TextView) findViewById(R.id.tv_ghe_ngoi);
        this.passengerText = (TextView) findViewById(R.id.tv_hanh_khach);
        this.oneWayLayout = (LinearLayout) findViewById(R.id.lnOneWay);
        this.twoWayLayout = (LinearLayout) findViewById(R.id.lnTwoWay);
        this.oneWayText = (TextView) findViewById(R.id.tvOneWay);
        this.twoWayText = (TextView) findViewById(R.id.tvTwoWay);
        this.searchButton = (Button) findViewById(R.id.btnSearch);
        this.oneWayIcon = (AppCompatImageView) findViewById(R.id.ivOneWay);
        this.twoWayIcon = (AppCompatImageView) findViewById(R.id.ivTwoWay);
        this.returnLayout = (LinearLayout) findViewById(R.id.lnNgayVe);
        this.departLayout = (LinearLayout) findViewById(R.id.lnNgayDi);
        this.twoWayCalendar = (AppCompatImageView) findViewById(R.id.cld_hai_chieu);
        this.oneWayCalendar = (AppCompatImageView) findViewById(R.id.cld_mot_chieu);
        this.dayDepart = (TextView) findViewById(R.id.tv_ngay_di);
        this.dayReturn = (TextView) findViewById(R.id.tv_ngay_ve);
        this.monthDepart = (TextView) findViewById(R.id.tv_thang_di);
        this.monthReturn = (TextView) findViewById(R.id.tv_thang_ve);
        this.yearDepart = (TextView) findViewById(R.id.tv_nam_di);
        this.yearReturn = (TextView) findViewById(R.id.tv_nam_ve);
        Calendar.getInstance().getTime();
        // The branches below fill the fields that refreshTripInfo needs, above all departEntity
        // and tripType, so the screen expects these extras to be present.
        if (extras != null) {
            // The departure arrives as a JSON string under a decoded key. Gson turns it into a
            // Location, and the class cast only narrows the static type.
            if (extras.containsKey(decodeChars(new char[]{}, false, getPackageName().codePointAt(6) - 107, getResources().getString(R.string.taxi_company_phone_number).substring(0, 11).codePointAt(6) + 110, getPackageName().codePointAt(1) - 110).intern())) {
                String placeString = extras.getString(decodeChars(new char[]{}, false, getResources().getString(R.string.point_code_tid).substring(4, 5).length() + 4, getResources().getString(R.string.vmb20_label_hoten_nguoi_lienhe).substring(33, 34).length() + 224, getResources().getString(R.string.vxp_thanh_toan).substring(1, 2).length() + 0).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                this.departure = LocationVTRespon.Location.class.cast(builder.create().fromJson(placeString, LocationVTRespon.Location.class));
            }
            // Same handling as the departure, but the result goes into destination.
            if (extras.containsKey(decodeChars(new char[]{}, false, getResources().getString(R.string.tx_done).substring(1, 2).codePointAt(0) - 106, getResources().getString(R.string.hongbao).substring(0, 1).length() + 224, getResources().getString(R.string.choose_time_extend_text).substring(5, 6).codePointAt(0) - 111).intern())) {
                String placeString2 = extras.getString(decodeChars(new char[]{}, false, getPackageName().length() - 15, getResources().getString(R.string.not_support_finger).substring(2, 3).codePointAt(0) + 193, getResources().getString(R.string.vxp_thanh_toan_ve_xem_phim).substring(6, 7).length() + 4).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                this.destination = LocationVTRespon.Location.class.cast(builder.create().fromJson(placeString2, LocationVTRespon.Location.class));
            }
            // Only records whether the departure date extra is present. Reading and parsing happen
            // in the block below.
            boolean hasDepartDate = extras.containsKey(decodeChars(new char[]{}, false, getPackageName().codePointAt(18) - 46, getResources().getString(R.string.error_device_root_hook).substring(22, 23).codePointAt(0) + 193, getPackageName().codePointAt(4) - 114).intern());
            Date date = null;
            if (hasDepartDate) {
                String depart = getIntent().getStringExtra(decodeChars(new char[]{}, false, getPackageName().codePointAt(9) - 41, getPackageName().codePointAt(11) + 122, getResources().getString(R.string.vt_huong_dan_mua_ve).substring(0, 1).length() + 3).intern());
                Date date2 = null;
                try {
                    // A ParseException is caught and ignored, so a malformed string gives an
                    // entity whose text is set but whose date is null.
                    date2 = new SimpleDateFormat(decodeText(new int[]{}, getPackageName().codePointAt(13) - 95).intern()).parse(depart);
                } catch (ParseException e) {
                }
                // The entity keeps the original string and the parsed date side by side.
                this.departEntity = new DetailEntity.builder(depart).date(date2).build();
            }
            // The trip type travels as a Serializable enum value, so a plain cast back to the enum
            // type is enough.
            if (extras.containsKey(decodeText(new int[]{}, getResources().getString(R.string.vmb20_info_ancillary_upper).substring(9, 10).codePointAt(0) - 27).intern())) {
                this.tripType = (Enums.KIEUDICHUYEN) getIntent().getSerializableExtra(decodeText(new int[]{}, getPackageName().codePointAt(14) - 93).intern());
            }
            // A return date is parsed here, but refreshTripInfo runs right after and replaces
            // returnEntity with the departure plus three days.
            if (extras.containsKey(decodeText(new int[]{}, getResources().getString(R.string.vxr_label_surcharge_driver).substring(23, 24).length() + 4).intern())) {
                String returnDate = getIntent().getStringExtra(decodeText(new int[]{}, getPackageName().length() - 15).intern());
                try {
                    // Parsing failures are swallowed here as well, leaving date null for the
                    // entity built below.
                    date = new SimpleDateFormat(decodeText(new int[]{}, getResources().getString(R.string.bh_vui_long_chon_ngay_tra_phong).substring(13, 14).codePointAt(0) - 22).intern()).parse(returnDate);
                    int i = sequenceHigh + 97;
                    sequenceLow = i % 128;
                    int i2 = i % 2;
                } catch (ParseException e2) {
                }
                this.returnEntity = new DetailEntity.builder(returnDate).date(date).build();
            }
            if (extras.containsKey(decodeChars(new char[]{}, false, getResources().getString(R.string.qr_payment).substring(2, 3).codePointAt(0) - 22, getPackageName().codePointAt(6) + 149, getResources().getString(R.string.vxr_lable_QuyKhachDaCoMaThanhToan).substring(8, 9).length() + 8).intern())) {
                // The TypeToken captures ArrayList<Customer> as a full generic Type, which
                // ArrayList.class alone cannot express. Both are passed to getObjectExtra.
                Type token = new TypeToken<ArrayList<Customer>>() {
                }.getType();
                ArrayList<Customer> customer = MessagingUtils.IntentCallable.getObjectExtra(extras, decodeChars(new char[]{}, false, getPackageName().length() - 10, getResources().getString(R.string.detail_transaction).substring(7, 8).codePointAt(0) + 145, getResources().getString(R.string.vt_diem_di_truoc).substring(25, 26).length() + 8).intern(), ArrayList.class, token);
                // The elements are appended to the list created at construction, so
                // selectedCustomers is never replaced.
                this.selectedCustomers.addAll(customer);
                int i3 = sequenceLow + 7;
                sequenceHigh = i3 % 128;
                int i4 = i3 % 2;
            }
            if (extras.containsKey(decodeChars(new char[]{}, true, getPackageName().length() - 12, getResources().getString(R.string.note_mua_cp).substring(45, 46).length() + 234, getResources().getString(R.string.bh_danh_gia).substring(5, 6).codePointAt(0) - 100).intern())) {
                // Same pattern for the selected seat groups, with a TypeToken for
                // ArrayList<SeatGroup>.
                Type token2 = new TypeToken<ArrayList<SeatGroup>>() {
                }.getType();
                ArrayList<SeatGroup> seats = MessagingUtils.IntentCallable.getObjectExtra(extras, decodeChars(new char[]{}, true, getPackageName().length() - 12, getResources().getString(R.string.success_limit_setting).substring(3, 4).length() + 234, getResources().getString(R.string.bh_quay_lai_lich_su).substring(4, 5).codePointAt(0) - 29).intern(), ArrayList.class, token2);
                this.selectedSeats.addAll(seats);
            }
        }
        // This must come after the extras have been read, because refreshTripInfo uses
        // departEntity, tripType, departure, destination and both selected lists.
        refreshTripInfo();
        // A tap on the guide text opens the terms page in TermsWebActivity and keeps this screen
        // on the back stack.
        this.guideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditTripActivity.this, TermsWebActivity.class);
                EditTripActivity.this.startActivity(intent);
            }
        });
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network connection the tap does nothing, and this listener shows no
                // message.
                if (AppUtils3.isNetworkAvailable(EditTripActivity.this)) {
                    boolean isValid = EditTripActivity.this.isInputValid();
                    // The character comparison amounts to a test of !isValid. Invalid input
                    // returns here, after isInputValid has already shown the matching message.
                    if ((!isValid ? '!' : (char) 1) == '!') {
                        return;
                    }
                    // The trip-list request carries the locations, the trip type, the dates, the
                    // full option lists and the current selections.
                    Intent intent = new Intent(EditTripActivity.this, TripListActivity.class);
                    MessagingUtils.IntentCallable.putObjectExtra(EditTripActivity.this.decodeText(new int[]{}, EditTripActivity.this.getResources().getString(R.string.login_botp_content_tree_back).substring(38, 39).length() + 4).intern(), EditTripActivity.this.departure, intent);
                    MessagingUtils.IntentCallable.putObjectExtra(EditTripActivity.this.decodeChars(new char[]{}, false, EditTripActivity.this.getResources().getString(R.string.vt_phoi_ghep_san_bay_chuyen_bay).substring(22, 23).length() + 6, EditTripActivity.this.getResources().getString(R.string.topup_transactions_success).substring(15, 17).codePointAt(1) + 144, EditTripActivity.this.getResources().getString(R.string.hashtag_code_format).substring(3, 4).length() + 6).intern(), EditTripActivity.this.destination, intent);
                    intent.putExtra(EditTripActivity.this.decodeText(new int[]{}, EditTripActivity.this.getResources().getString(R.string.vt_chon_dich_vu).substring(29, 30).length() + 4).intern(), EditTripActivity.this.tripType);
                    // A date is sent only when its entity exists. It is formatted back into a
                    // string with a decoded pattern, so the receiver gets text, not a Date.
                    if (EditTripActivity.this.departEntity != null) {
                        intent.putExtra(EditTripActivity.this.decodeText(new int[]{}, EditTripActivity.this.getResources().getString(R.string.number_seat_err).substring(17, 18).length() + 9).intern(), DateFormatter.formatDate(EditTripActivity.this.departEntity.date, EditTripActivity.this.decodeText(new int[]{}, EditTripActivity.this.getResources().getString(R.string.vt_cho_dang_dat).substring(8, 9).length() + 9).intern()));
                    }
                    if (EditTripActivity.this.returnEntity != null) {
                        intent.putExtra(EditTripActivity.this.decodeText(new int[]{}, EditTripActivity.this.getResources().getString(R.string.movecard).substring(0, 15).codePointAt(2) + 14).intern(), DateFormatter.formatDate(EditTripActivity.this.returnEntity.date, EditTripActivity.this.decodeText(new int[]{}, EditTripActivity.this.getResources().getString(R.string.vxp_thanh_toan_ban).substring(26, 27).length() + 9).intern()));
                    }
                    // The full seat and passenger option lists are attached only when non-null,
                    // alongside the selections added below.
                    if (EditTripActivity.this.seatGroups != null) {
                        MessagingUtils.IntentCallable.putObjectExtra(EditTripActivity.this.decodeChars(new char[]{}, false, EditTripActivity.this.getResources().getString(R.string.current_password).substring(7, 8).codePointAt(0) - 27, EditTripActivity.this.getResources().getString(R.string.ident_register).substring(6, 7).codePointAt(0) + 150, EditTripActivity.this.getResources().getString(R.string.bh_ten_khu_vuc).substring(7, 9).length() + 2).intern(), EditTripActivity.this.seatGroups, intent);
                    }
                    if (EditTripActivity.this.customers != null) {
                        MessagingUtils.IntentCallable.putObjectExtra(EditTripActivity.this.decodeChars(new char[]{}, false, EditTripActivity.this.getResources().getString(R.string.trans_id).substring(5, 6).codePointAt(0) - 98, EditTripActivity.this.getResources().getString(R.string.k_transaction).substring(6, 7).length() + 173, EditTripActivity.this.getResources().getString(R.string.license_nums).substring(1, 3).length() - 1).intern(), EditTripActivity.this.customers, intent);
                    }
                    // The selections come from the adapters, which hold the user's current checks
                    // and counts, not from selectedSeats and selectedCustomers.
                    intent.putExtra(EditTripActivity.this.decodeChars(new char[]{}, true, EditTripActivity.this.getResources().getString(R.string.red_packet_maxincome_tip_noti_title).substring(4, 5).length() + 5, EditTripActivity.this.getResources().getString(R.string.vxr_label_number).substring(0, 5).codePointAt(3) + 154, EditTripActivity.this.getResources().getString(R.string.desposit_account).substring(4, 5).codePointAt(0) + 0).intern(), EditTripActivity.this.seatAdapter.getCheckedGroups());
                    intent.putExtra(EditTripActivity.this.decodeChars(new char[]{}, false, EditTripActivity.this.getResources().getString(R.string.reprinted_invoice_number).substring(2, 3).codePointAt(0) + 13, EditTripActivity.this.getPackageName().codePointAt(19) + 114, 0).intern(), EditTripActivity.this.passengerAdapter.getSelectedCustomers());
                    // This uses the bookvetaubuoi2 request code. The onActivityResult below only
                    // acts on the getParamenterPlace and OPENTIME codes.
                    EditTripActivity.this.startActivityForResult(intent, Enums.ACTIVITY_REQUESTCODE.bookvetaubuoi2.getValue());
                }
            }
        });
        // A tap on the seat row runs the whole isInputValid check, seat check included. When it
        // passes, the only action is hiding the soft keyboard.
        this.seatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EditTripActivity.this.isInputValid()) {
                    return;
                }
                DeviceUtils2.hideKeyboard(EditTripActivity.this);
            }
        });
        // A tap on the passenger row is handled by CustomerButtonClickListener, but only after the
        // same validation passes.
        this.passengerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EditTripActivity.this.isInputValid()) {
                    return;
                }
                new CustomerButtonClickListener(EditTripActivity.this).onClick(v);
            }
        });
        // The date picker receives the entity tagged on departLayout plus two boolean flags set to
        // true. The OPENTIME result is handled in onActivityResult.
        this.departLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditTripActivity.this, DatePickerActivity.class);
                MessagingUtils.IntentCallable.putObjectExtra(EditTripActivity.this.decodeText(new int[]{}, EditTripActivity.this.getPackageName().codePointAt(9) - 90).intern(), (DetailEntity) v.getTag(), intent);
                intent.putExtra(EditTripActivity.this.decodeChars(new char[]{}, false, EditTripActivity.this.getPackageName().codePointAt(19) - 106, EditTripActivity.this.getResources().getString(R.string.appointment_myCarIsBook).substring(19, 21).length() + 8, 0).intern(), Boolean.TRUE);
                intent.putExtra(EditTripActivity.this.decodeText(new int[]{}, EditTripActivity.this.getResources().getString(R.string.bh_backup_confirm_content_1).substring(33, 34).length() + 4).intern(), true);
                EditTripActivity.this.startActivityForResult(intent, Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue());
            }
        });
        // Same picker for the return row, this time with its own tag and a single flag set to
        // false.
        this.returnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditTripActivity.this, DatePickerActivity.class);
                MessagingUtils.IntentCallable.putObjectExtra(EditTripActivity.this.decodeChars(new char[]{}, false, EditTripActivity.this.getResources().getString(R.string.quy_khach_da_cov_mat_khau).substring(18, 20).length() + 4, EditTripActivity.this.getPackageName().codePointAt(2) + 149, EditTripActivity.this.getPackageName().length() - 17).intern(), (DetailEntity) v.getTag(), intent);
                intent.putExtra(EditTripActivity.this.decodeText(new int[]{}, EditTripActivity.this.getResources().getString(R.string.vehicle).substring(8, 9).codePointAt(0) - 99).intern(), false);
                EditTripActivity.this.startActivityForResult(intent, Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue());
            }
        });
        // The two-way calendar icon passes returnEntity directly instead of a view tag, and sets
        // the flag to TRUE.
        this.twoWayCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditTripActivity.this, DatePickerActivity.class);
                MessagingUtils.IntentCallable.putObjectExtra(EditTripActivity.this.decodeChars(new char[]{}, false, EditTripActivity.this.getPackageName().length() - 15, EditTripActivity.this.getPackageName().codePointAt(2) + 116, EditTripActivity.this.getPackageName().codePointAt(10) - 60).intern(), EditTripActivity.this.returnEntity, intent);
                intent.putExtra(EditTripActivity.this.decodeText(new int[]{}, EditTripActivity.this.getResources().getString(R.string.vehicle).substring(8, 9).codePointAt(0) - 99).intern(), Boolean.TRUE);
                EditTripActivity.this.startActivityForResult(intent, Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue());
            }
        });
        // The one-way calendar icon passes departEntity. All four date launchers share the
        // OPENTIME code, so the result branch picks what to update from tripType, not from the
        // view that was tapped.
        this.oneWayCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditTripActivity.this, DatePickerActivity.class);
                MessagingUtils.IntentCallable.putObjectExtra(EditTripActivity.this.decodeChars(new char[]{}, false, EditTripActivity.this.getResources().getBoolean(R.bool.google_play_services_enabled) ? (char) 22 : (char) 19, (EditTripActivity.this.getResources().getColor(R.color.fancy_red) >> 19) + 138, EditTripActivity.this.getString(R.string.vt_tra_ve).length() - 4).intern(), EditTripActivity.this.departEntity, intent);
                EditTripActivity.this.startActivityForResult(intent, Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue());
            }
        });
        // Switches the screen to one way. It hides the return row and two-way calendar (8 is
        // View.GONE), shows the one-way calendar (0 is View.VISIBLE) and recolours both options.
        // This mirrors the MotChieu case in refreshTripInfo.
        this.oneWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTripActivity.this.returnLayout.setVisibility(8);
                EditTripActivity.this.twoWayCalendar.setVisibility(8);
                EditTripActivity.this.oneWayCalendar.setVisibility(0);
                EditTripActivity.this.oneWayText.setTextColor(EditTripActivity.this.getResources().getColor(R.color.vt_black));
                EditTripActivity.this.twoWayText.setTextColor(EditTripActivity.this.getResources().getColor(R.color.vt_gray));
                EditTripActivity.this.oneWayIcon.setImageDrawable(AppUtils3.getThemedDrawable(EditTripActivity.this, R.attr.attrIconTickOval));
                EditTripActivity.this.twoWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                EditTripActivity.this.tripType = Enums.KIEUDICHUYEN.MotChieu;
            }
        });
        // The reverse of the one-way toggle: it shows the return row and two-way calendar, hides
        // the one-way calendar and sets KhuHoi. This mirrors the KhuHoi case in refreshTripInfo.
        this.twoWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTripActivity.this.returnLayout.setVisibility(0);
                EditTripActivity.this.twoWayCalendar.setVisibility(0);
                EditTripActivity.this.oneWayCalendar.setVisibility(8);
                EditTripActivity.this.oneWayText.setTextColor(EditTripActivity.this.getResources().getColor(R.color.vt_gray));
                EditTripActivity.this.twoWayText.setTextColor(EditTripActivity.this.getResources().getColor(R.color.vt_black));
                EditTripActivity.this.oneWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                EditTripActivity.this.twoWayIcon.setImageDrawable(AppUtils3.getThemedDrawable(EditTripActivity.this, R.attr.attrIconTickOval));
                EditTripActivity.this.tripType = Enums.KIEUDICHUYEN.KhuHoi;
            }
        });
    }

    /**
     * Rebuilds all screen state from the fields that onCreate filled. It reformats the dates,
     * reloads options from the disk cache, recreates both adapters, applies the trip-type toggle
     * and renders the passenger and seat summaries. It reads departEntity.date and switches on
     * tripType, so both must already be set.
     */
    private void refreshTripInfo() {
        // The departure entity is rebuilt so that its text is the date formatted with a decoded
        // pattern, whatever text came in. The new entity becomes the tag that the departure picker
        // receives.
        this.departEntity = new DetailEntity.builder(DateFormatter.formatDate(this.departEntity.date, decodeText(new int[]{}, getResources().getString(R.string.vmb20_Error_NET_CONNECTING).substring(12, 13).codePointAt(0) - 106).intern())).date(this.departEntity.date).build();
        this.departLayout.setTag(this.departEntity);
        showTripDate(this.departEntity, 1);
        // The return date is always the departure plus three days, because Calendar field 5 is
        // DATE and add rolls over into the next month or year. For example, a departure on 30
        // January gives a return on 2 February.
        Calendar cal = Calendar.getInstance();
        cal.setTime(this.departEntity.date);
        cal.add(5, 3);
        this.returnEntity = new DetailEntity.builder(DateFormatter.formatDate(cal.getTime(), decodeText(new int[]{}, getResources().getString(R.string.scan_qr_play).substring(4, 5).codePointAt(0) - 22).intern())).date(cal.getTime()).build();
        this.returnLayout.setTag(this.returnEntity);
        showTripDate(this.returnEntity, 2);
        // The summary joins a day-of-week name, a separator and the formatted date twice. Both
        // halves use departEntity.date here, while the round-trip picker branch uses the return
        // date for the second half.
        this.summary = new StringBuilder().append(DateFormatter.formatDayOfWeek(this.departEntity.date, this)).append(decodeChars(new char[]{}, false, getResources().getString(R.string.notice_amount_creditcard).substring(56, 58).codePointAt(0) - 31, getPackageName().codePointAt(3) + 145, getResources().getString(R.string.vmb20_ngay_khoi_hanh_ngay_ve_new).substring(9, 10).length()).intern()).append(new SimpleDateFormat(decodeText(new int[]{}, getResources().getString(R.string.title_copy_data_card).substring(11, 12).codePointAt(0) - 22).intern()).format(this.departEntity.date)).append(decodeChars(new char[]{}, true, getPackageName().length() - 17, getResources().getString(R.string.rating_title).substring(4, 5).length() + 194, getResources().getString(R.string.khoi_tao_status).substring(0, 8).codePointAt(2) - 7902).intern()).append(DateFormatter.formatDayOfWeek(this.departEntity.date, this)).append(decodeChars(new char[]{}, false, getResources().getString(R.string.success_rating).substring(44, 45).codePointAt(0) - 31, getResources().getString(R.string.name_truyvanthe).substring(4, 5).codePointAt(0) + 159, getPackageName().length() - 19).intern()).append(new SimpleDateFormat(decodeText(new int[]{}, getPackageName().length() - 10).intern()).format(this.departEntity.date)).toString();
        // Fresh lists on each call mean the cached options are never appended twice.
        this.seatGroups = new ArrayList<>();
        this.seatTypes = new ArrayList<>();
        this.customers = new ArrayList<>();
        // The cached JSON is parsed as a LocationVTRespon, and its data.Data section supplies seat
        // groups, seat types and passenger options. If there is no cache entry, Gson returns null
        // for the null string and the dereferences below fail.
        String contentCached = DiskCache.getInstance().get(decodeText(new int[]{}, getPackageName().codePointAt(17) - 98).intern());
        LocationVTRespon locationVTRespon = new Gson().fromJson(contentCached, LocationVTRespon.class);
        this.seatGroups.addAll(locationVTRespon.data.Data.seatGroups);
        this.seatTypes.addAll(locationVTRespon.data.Data.seatTypes);
        this.customers.addAll(locationVTRespon.data.Data.customers);
        this.passengerAdapter = new CustomerAdapter(this.customers);
        // The listener's onTimeout is used to tell the user about the passenger-count rule. It
        // simply shows a string resource as a message.
        this.passengerAdapter.listener = new TimeoutCallback() {
            @Override
            public final void onTimeout() {
                EditTripActivity.this.showMessage(EditTripActivity.this.getString(R.string.vt_dieu_kien_chon_so_luong_khach));
            }
        };
        this.seatAdapter = new SeatGroupAdapter(this.seatGroups);
        // The location picker is updated even when a location is null, so it reflects exactly what
        // the extras held.
        this.locationPicker.setDeparture(this.departure);
        this.locationPicker.setArrival(this.destination);
        // Any trip type other than the two listed leaves the toggle views as the layout defines
        // them.
        switch (this.tripType) {
            case MotChieu:
                this.oneWayText.setTextColor(getResources().getColor(R.color.vt_black));
                this.twoWayText.setTextColor(getResources().getColor(R.color.vt_gray));
                this.oneWayIcon.setImageDrawable(AppUtils3.getThemedDrawable(this, R.attr.attrIconTickOval));
                this.twoWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                this.returnLayout.setVisibility(8);
                this.twoWayCalendar.setVisibility(8);
                this.oneWayCalendar.setVisibility(0);
                break;
            case KhuHoi:
                this.oneWayText.setTextColor(getResources().getColor(R.color.vt_gray));
                this.twoWayText.setTextColor(getResources().getColor(R.color.vt_black));
                this.oneWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                this.twoWayIcon.setImageDrawable(AppUtils3.getThemedDrawable(this, R.attr.attrIconTickOval));
                this.returnLayout.setVisibility(0);
                this.twoWayCalendar.setVisibility(0);
                this.oneWayCalendar.setVisibility(8);
                break;
            default:
                break;
        }
        String seatText = "";
        String passengerSummaryText = "";
        // Each selected customer adds its SoLuong, a decoded separator and its display name. Every
        // entry but the last also gets a trailing separator. For counts 2 and 1 the text reads
        // count, separator, name, separator, count, separator, name.
        for (int i2 = 0; i2 < this.selectedCustomers.size(); i2++) {
            if (i2 == this.selectedCustomers.size() - 1) {
                passengerSummaryText = new StringBuilder().append(passengerSummaryText).append(this.selectedCustomers.get(i2).SoLuong).append(decodeChars(new char[]{}, false, getResources().getString(R.string.error_phone_error_zero).substring(6, 7).length(), getResources().getString(R.string.thu_ba).substring(0, 1).codePointAt(0) + 107, getPackageName().codePointAt(16) - 109).intern()).append(this.selectedCustomers.get(i2).getDisplayName(this)).toString();
            } else {
                passengerSummaryText = new StringBuilder().append(passengerSummaryText).append(this.selectedCustomers.get(i2).SoLuong).append(decodeChars(new char[]{}, false, getPackageName().codePointAt(0) - 98, getPackageName().length() + 171, getResources().getString(R.string.bh_danh_sach_phong).substring(4, 5).codePointAt(0) - 31).intern()).append(this.selectedCustomers.get(i2).getDisplayName(this)).append(decodeChars(new char[]{}, false, getResources().getString(R.string.history_has_empty).substring(3, 4).codePointAt(0) - 30, getResources().getString(R.string.hour_and_minutes).substring(0, 5).codePointAt(2) + 161, getPackageName().length() - 19).intern()).toString();
            }
        }
        this.passengerText.setText(passengerSummaryText);
        int passengerVisibility;
        // The passenger summary is shown only when it has text. An empty selection hides the view
        // with View.GONE.
        if (!StringUtils.isEmpty(passengerSummaryText)) {
            passengerVisibility = 0;
        } else {
            int i3 = sequenceHigh + 115;
            sequenceLow = i3 % 128;
            int i4 = i3 % 2;
            passengerVisibility = 8;
        }
        this.passengerText.setVisibility(passengerVisibility);
        // Seat names are joined the same way, with a decoded separator after every name except the
        // last.
        for (int i3 = 0; i3 < this.selectedSeats.size(); i3++) {
            if (i3 == this.selectedSeats.size() - 1) {
                seatText = new StringBuilder().append(seatText).append(this.selectedSeats.get(i3).name).toString();
            } else {
                seatText = new StringBuilder().append(seatText).append(this.selectedSeats.get(i3).name).append(decodeChars(new char[]{}, false, getResources().getString(R.string.error_softotp_playservices).substring(19, 20).codePointAt(0) - 30, getResources().getString(R.string.vt_chon_ghe_cho_khach_hang).substring(12, 13).codePointAt(0) + 165, getResources().getString(R.string.thank_1).substring(0, 10).length() - 9).intern()).toString();
            }
        }
        // The adapters get the incoming selections only after the summary strings are built. Those
        // strings come from the lists, not from the adapters.
        this.passengerAdapter.setCounts(this.selectedCustomers);
        this.seatAdapter.setCheckedGroups(this.selectedSeats);
        // When every seat group is checked, a single "all seat types" string replaces the list of
        // names.
        this.seatText.setText(this.seatAdapter.isAllChecked() ? getString(R.string.vt_tat_ca_loai_cho) : seatText);
        int seatVisibility = 0;
        // An empty seat list hides the seat text with View.GONE, even if the all-checked string
        // would otherwise apply.
        if (StringUtils.isEmpty(seatText)) {
            int i3 = sequenceLow + 77;
            sequenceHigh = i3 % 128;
            int i4 = i3 % 2;
            seatVisibility = 8;
        }
        this.seatText.setVisibility(seatVisibility);
    }

    /**
     * Returns true as soon as any selected customer has a SoLuong above zero. Entries with zero or
     * negative counts are skipped, and a null or empty list gives false.
     */
    private boolean hasPassenger() {
        int i = sequenceLow + 81;
        sequenceHigh = i % 128;
        int i1 = i % 2;
        ArrayList<Customer> list = this.selectedCustomers;
        if (list != null) {
            Iterator<Customer> iterator = list.iterator();
            while (iterator.hasNext()) {
                int i2 = sequenceHigh + 57;
                sequenceLow = i2 % 128;
                int count = iterator.next().SoLuong;
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (count <= 0) {
                    continue;
                }
                int i3 = sequenceHigh + 59;
                sequenceLow = i3 % 128;
                int i4 = i3 % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void onDismissed() {
        int i = sequenceHigh + 61;
        sequenceLow = i % 128;
        int i1 = i % 2;
        // Leaves with the custom result code 989 so the caller can tell a dismissal apart from a
        // completed search, which returns 98.
        setResult(989);
        finish();
        int i2 = sequenceLow + 37;
        sequenceHigh = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Checks, in order, departure, destination, at least one passenger with a positive count, and
     * a non-empty seat list. Only the first failure is reported, with its own message, so the
     * order sets which message the user sees.
     */
    final boolean isInputValid() {
        if (this.departure == null) {
            int i = sequenceHigh + 97;
            sequenceLow = i % 128;
            int i1 = i % 2;
            showMessage(getString(R.string.vt_quy_khach_vui_long_chon_diem_di));
            int i2 = sequenceLow + 39;
            sequenceHigh = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        if (this.destination == null) {
            showMessage(getString(R.string.vt_quy_khach_vui_long_chon_diem_den));
            int i = sequenceHigh + 103;
            sequenceLow = i % 128;
            if (i % 2 == 0) {
                int i1 = 73 / 0;
            }
            return false;
        }
        // hasPassenger only looks at selectedCustomers, so counts changed in passengerAdapter but
        // not copied back do not affect this check.
        if (!hasPassenger()) {
            showMessage(getString(R.string.vt_quy_khach_can_chon_hanh_khach_de_tiep_tuc));
            return false;
        }
        ArrayList<SeatGroup> list = this.selectedSeats;
        // A null or empty seat list falls through to the message and returns false.
        if (list != null && list.size() != 0) {
            return true;
        }
        showMessage(getString(R.string.vt_quy_khach_can_chon_ghe_de_tiep_tuc));
        return false;
    }

    @Override
    protected final void exitOnBack() {
        int i = sequenceHigh + 85;
        sequenceLow = i % 128;
        int i1 = i % 2;
        // The parent's handling runs first, then onBackPressed, which finishes this activity.
        super.exitOnBack();
        onBackPressed();
        int i2 = sequenceLow + 89;
        sequenceHigh = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Finishes without calling setResult, so the caller receives the default cancelled result,
     * unlike onDismissed.
     */
    @Override
    public void onBackPressed() {
        int i = sequenceHigh + 117;
        sequenceLow = i % 128;
        if (i % 2 == 0) {
            finish();
            int i2 = 91 / 0;
        } else {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int i = sequenceLow + 89;
        sequenceHigh = i % 128;
        if (i % 2 != 0) {
            boolean available = AppUtils3.isNetworkAvailable(this);
            int i2 = 54 / 0;
            if (available) {
                return;
            }
        } else if (AppUtils3.isNetworkAvailable(this)) {
            return;
        }
        // The dialog is shown only when the network is unavailable; with a connection the click
        // does nothing. It reuses the notification title, the internet error text and an agree
        // button, with a decoded fragment tag.
        ConfirmDialogFragment3.newInstance(getString(R.string.vt_label_notifications), getString(R.string.vt_error_internet), getString(R.string.vt_label_agree)).show(getSupportFragmentManager(), decodeChars(new char[]{}, true, getResources().getString(R.string.baocao_suco_content_taxi).substring(2, 3).length() + 5, getResources().getString(R.string.select_address_title).substring(7, 8).length() + 262, getPackageName().codePointAt(12) - 108).intern());
        int i2 = sequenceHigh + 11;
        sequenceLow = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Splits a trip date into day, month and year and writes them to the departure views when flag
     * is 1, or to the return views for any other value. The date format depends on the session
     * language.
     */
    private void showTripDate(DetailEntity tripDate, int flag) {
        try {
            // The current session language, upper-cased, is compared with a decoded code to choose
            // between the two formats below.
            boolean headerView = SessionManager2.getInstance(this).language.getValue().toUpperCase().equals(decodeChars(new char[]{}, false, getResources().getString(R.string.tvNgonNgu).substring(0, 10).codePointAt(4) - 101, getResources().getString(R.string.Error_Timeout).substring(53, 55).length() + 230, getResources().getString(R.string.vmb20_confirm_rename_noti).substring(7, 8).codePointAt(0) - 97).intern());
            if (headerView) {
                // Locale.US keeps the formatted text independent of the device locale in this
                // branch. The result is split on a decoded separator and expected to give at least
                // three parts.
                String[] dateArray = new SimpleDateFormat(decodeChars(new char[]{}, false, getPackageName().length() - 9, getPackageName().length() + 230, getPackageName().length() - 14).intern(), Locale.US).format(tripDate.date).split(decodeChars(new char[]{}, true, getResources().getString(R.string.add_transfer_contact_success).substring(8, 9).codePointAt(0) - 31, getPackageName().length() + 186, getPackageName().codePointAt(15) - 96).intern());
                if (dateArray == null) {
                    return;
                }
                int i = sequenceHigh + 55;
                sequenceLow = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // An empty split returns early. Fewer than three parts instead throws
                // ArrayIndexOutOfBoundsException, which the catch below logs.
                if (dateArray.length <= 0) {
                    return;
                }
                if (flag == 1) {
                    this.dayDepart.setText(dateArray[0]);
                    this.monthDepart.setText(dateArray[1]);
                    this.yearDepart.setText(dateArray[2]);
                    return;
                }
                this.dayReturn.setText(dateArray[0]);
                this.monthReturn.setText(dateArray[1]);
                this.yearReturn.setText(dateArray[2]);
                return;
            }
            // For any other language the date is formatted with the default locale, and the month
            // view is prefixed with a decoded string.
            String[] dateArray2 = new SimpleDateFormat(decodeChars(new char[]{}, true, getPackageName().codePointAt(1) - 102, getPackageName().length() + 234, getPackageName().length() - 15).intern()).format(tripDate.date).split(decodeChars(new char[]{}, true, getResources().getString(R.string.active_finger_login_success).substring(3, 4).codePointAt(0) - 31, getPackageName().length() + 186, getPackageName().length() - 19).intern());
            if (dateArray2 == null) {
                return;
            }
            int i3 = sequenceLow + 17;
            sequenceHigh = i3 % 128;
            if (i3 % 2 != 0) {
                ((EditTripActivity) null).hashCode();
            }
            if (dateArray2.length <= 0) {
                return;
            }
            if (flag == 1) {
                this.dayDepart.setText(dateArray2[0]);
                this.monthDepart.setText(new StringBuilder().append(decodeChars(new char[]{}, true, getResources().getString(R.string.vxp_thoi_gian).substring(0, 1).codePointAt(0) - 81, getResources().getString(R.string.describe_structure_do_now_pay_before).substring(0, 8).codePointAt(4) + 179, getPackageName().length() - 17).intern()).append(dateArray2[1]).toString());
                this.yearDepart.setText(dateArray2[2]);
                return;
            }
            this.dayReturn.setText(dateArray2[0]);
            this.monthReturn.setText(new StringBuilder().append(decodeChars(new char[]{}, true, getResources().getString(R.string.vmb20_thong_tin_dau_vao_khong_hop_le).substring(13, 14).length() + 2, getResources().getString(R.string.bg_tour_hour).substring(1, 2).codePointAt(0) + 116, getResources().getString(R.string.vxp_vui_long_nhap_tu_khoa_tim_kiem).substring(20, 21).length() + 2).intern()).append(dateArray2[1]).toString());
            this.yearReturn.setText(dateArray2[2]);
        } catch (Exception e) {
            DebugLog2.logMessage(decodeText(new int[]{}, getPackageName().length() - 15).intern(), e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The date pattern is decoded once. It serves both for parsing the picker's strings and
        // for formatting the summary and derived return date.
        String dateFormat = decodeText(new int[]{}, getResources().getString(R.string.tvTongTien).substring(0, 1).codePointAt(0) - 74).intern();
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the place-picker result. Each location is replaced only if its key is present,
        // so choosing just one end keeps the other as it was.
        if (requestCode == Enums.ACTIVITY_REQUESTCODE.getParamenterPlace.getValue() && data != null) {
            int i = sequenceLow + 19;
            sequenceHigh = i % 128;
            int i1 = i % 2;
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey(decodeChars(new char[]{}, false, getPackageName().length() - 15, getPackageName().codePointAt(10) + 160, getPackageName().codePointAt(8) - 120).intern())) {
                    String placeString = bundle.getString(decodeChars(new char[]{}, false, getPackageName().codePointAt(15) - 92, getPackageName().length() + 205, getResources().getString(R.string.car_type_0).substring(0, 2).length() - 1).intern());
                    GsonBuilder builder = new GsonBuilder();
                    builder.disableHtmlEscaping();
                    // The new location is parsed from JSON and pushed to the location picker
                    // straight away.
                    this.departure = LocationVTRespon.Location.class.cast(builder.create().fromJson(placeString, LocationVTRespon.Location.class));
                    this.locationPicker.setDeparture(this.departure);
                }
                if (bundle.containsKey(decodeChars(new char[]{}, false, getResources().getString(R.string.vxr_thu_nam).substring(0, 2).length() + 3, getPackageName().codePointAt(4) + 107, getPackageName().codePointAt(9) - 41).intern())) {
                    String placeString2 = bundle.getString(decodeChars(new char[]{}, false, getPackageName().codePointAt(3) - 41, getPackageName().codePointAt(9) + 179, getResources().getString(R.string.dang_co_giao_dich_can_su_ly).substring(3, 4).length() + 4).intern());
                    GsonBuilder builder = new GsonBuilder();
                    builder.disableHtmlEscaping();
                    this.destination = LocationVTRespon.Location.class.cast(builder.create().fromJson(placeString2, LocationVTRespon.Location.class));
                    this.locationPicker.setArrival(this.destination);
                }
            }
        }
        // -1 is RESULT_OK, so a cancelled date picker leaves both dates unchanged.
        if (resultCode == -1 && requestCode == Enums.ACTIVITY_REQUESTCODE.OPENTIME.getValue()) {
            // This depends on the enum's declaration order. Ordinal 0 takes one date and derives
            // the return, ordinal 1 reads both dates, and any other ordinal is ignored.
            int ordinal = this.tripType.ordinal();
            if (ordinal == 0) {
                String ngayDi2 = data.getStringExtra(decodeChars(new char[]{}, false, getResources().getString(R.string.exprire_time_qr_c).substring(55, 56).codePointAt(0) - 93, getResources().getString(R.string.infor_ticket).substring(7, 9).codePointAt(0) + 145, getResources().getString(R.string.lable_VuiLongChonSoTaiKhoan).substring(13, 14).length() + 3).intern());
                Date date2 = null;
                try {
                    // If parsing fails, date2 stays null and the next Calendar.setTime receives a
                    // null date.
                    date2 = new SimpleDateFormat(dateFormat).parse(ngayDi2);
                    int i7 = sequenceLow + 83;
                    sequenceHigh = i7 % 128;
                    int i8 = i7 % 2;
                } catch (ParseException e3) {
                }
                // The new departure entity becomes the departure row's tag, so a later tap on that
                // row shows the new date in the picker.
                this.departEntity = new DetailEntity.builder(ngayDi2).date(date2).build();
                this.departLayout.setTag(this.departEntity);
                showTripDate(this.departEntity, 1);
                Calendar cal2 = Calendar.getInstance();
                cal2.setTime(this.departEntity.date);
                // As in refreshTripInfo, the return date is moved to three days after the new
                // departure, and its text is built with the same pattern.
                cal2.add(5, 3);
                this.returnEntity = new DetailEntity.builder(DateFormatter.formatDate(cal2.getTime(), dateFormat)).date(cal2.getTime()).build();
                this.returnLayout.setTag(this.returnEntity);
                showTripDate(this.returnEntity, 2);
                // Both halves of the summary use the departure date, matching refreshTripInfo.
                this.summary = new StringBuilder().append(DateFormatter.formatDayOfWeek(this.departEntity.date, this)).append(decodeChars(new char[]{}, false, getResources().getString(R.string.vt_phone_number).substring(6, 7).codePointAt(0) - 109, getPackageName().length() + 171, getResources().getString(R.string.vmb20_flight_update_flightNo).substring(1, 2).codePointAt(0) - 103).intern()).append(new SimpleDateFormat(dateFormat).format(this.departEntity.date)).append(decodeChars(new char[]{}, true, getPackageName().codePointAt(11) - 100, getPackageName().length() + 175, getResources().getString(R.string.bh_monney_k).substring(0, 1).length()).intern()).append(DateFormatter.formatDayOfWeek(this.departEntity.date, this)).append(decodeChars(new char[]{}, false, getPackageName().codePointAt(5) - 109, getPackageName().length() + 171, getResources().getString(R.string.create_payment_explain_textview_car).substring(0, 13).codePointAt(2) - 110).intern()).append(new SimpleDateFormat(dateFormat).format(this.departEntity.date)).toString();
            } else {
                int i3 = sequenceLow + 57;
                sequenceHigh = i3 % 128;
                int i4 = i3 % 2;
                if (ordinal == 1) {
                    // In the two-date path the departure and return are read and parsed on their
                    // own, and the return is not derived.
                    String ngayDi = data.getStringExtra(decodeChars(new char[]{}, false, getPackageName().codePointAt(5) - 104, getResources().getString(R.string.d_card).substring(0, 6).length() + 244, getResources().getString(R.string.error_empty_choose_common).substring(13, 16).length() + 1).intern());
                    Date date1 = null;
                    try {
                        date1 = new SimpleDateFormat(dateFormat).parse(ngayDi);
                    } catch (ParseException e) {
                    }
                    this.departEntity = new DetailEntity.builder(ngayDi).date(date1).build();
                    this.departLayout.setTag(this.departEntity);
                    showTripDate(this.departEntity, 1);
                    // The return string comes from a different extra key. A parse failure leaves
                    // datev null in the entity.
                    String ngayVe = data.getStringExtra(decodeChars(new char[]{}, true, getResources().getString(R.string.error_samenewpassword).substring(3, 4).length() + 5, getResources().getString(R.string.book_car_choose_car_service_title).substring(0, 2).codePointAt(1) + 149, getPackageName().codePointAt(11) - 100).intern());
                    Date datev = null;
                    try {
                        datev = new SimpleDateFormat(dateFormat).parse(ngayVe);
                    } catch (ParseException e2) {
                    }
                    this.returnEntity = new DetailEntity.builder(ngayVe).date(datev).build();
                    this.returnLayout.setTag(this.returnEntity);
                    showTripDate(this.returnEntity, 2);
                    // Unlike the single-date path, the second half of this summary uses the return
                    // date's day name and formatted text.
                    this.summary = new StringBuilder().append(DateFormatter.formatDayOfWeek(this.departEntity.date, this)).append(decodeChars(new char[]{}, false, getPackageName().codePointAt(8) - 120, getResources().getString(R.string.vt_yeu_chon_xuat_hd_de_tiep_tuc).substring(27, 29).length() + 189, getResources().getString(R.string.user_has_not_selected_district).substring(13, 14).length()).intern()).append(new SimpleDateFormat(dateFormat).format(this.departEntity.date)).append(decodeChars(new char[]{}, true, getPackageName().codePointAt(4) - 115, getPackageName().codePointAt(3) + 149, getResources().getString(R.string.vt_cho_dang_dat).substring(8, 9).length()).intern()).append(DateFormatter.formatDayOfWeek(this.returnEntity.date, this)).append(decodeChars(new char[]{}, false, getResources().getString(R.string.vt_tong_tien).substring(0, 1).codePointAt(0) - 83, getPackageName().length() + 171, getPackageName().codePointAt(14) - 97).intern()).append(new SimpleDateFormat(dateFormat).format(this.returnEntity.date)).toString();
                    int i5 = sequenceLow + 109;
                    sequenceHigh = i5 % 128;
                    int i6 = i5 % 2;
                }
            }
        }
    }

    @Override
    public final void onPaymentError(int serviceType, String errorMessage) {
        int i = sequenceLow + 89;
        sequenceHigh = i % 128;
        boolean odd = i % 2 != 0;
        // Passes the error straight to the payment base class.
        super.onPaymentError(serviceType, errorMessage);
        if (odd) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    protected final void onRequestFailed(int request, String jsonData) {
        super.onRequestFailed(request, jsonData);
        // Only request 2 is handled. The response body is parsed as a SearchJourneyRespon and,
        // with the edited state, is returned to the caller instead of being shown here.
        if (request == 2) {
            SearchJourneyRespon searchJourneyRespon = new Gson().fromJson(jsonData, SearchJourneyRespon.class);
            Intent i = new Intent();
            // A null parse result, for example from null JSON, is left out instead of being
            // attached.
            if (searchJourneyRespon != null) {
                MessagingUtils.IntentCallable.putObjectExtra(decodeChars(new char[]{}, false, getResources().getString(R.string.married_3).substring(1, 2).length() + 6, getResources().getString(R.string.vetc_hint).substring(1, 2).codePointAt(0) + 150, getPackageName().length() - 15).intern(), searchJourneyRespon, i);
            }
            LocationVTRespon.Location location = this.departure;
            if (location != null) {
                MessagingUtils.IntentCallable.putObjectExtra(decodeChars(new char[]{}, false, getPackageName().codePointAt(2) - 104, getResources().getString(R.string.vxp_xac_nhan_thong_tin).substring(15, 17).length() + 223, getResources().getString(R.string.huy_theo_doi_chuyen_bay_thanh_cong).substring(12, 13).length() + 0).intern(), location, i);
            }
            LocationVTRespon.Location location2 = this.destination;
            if (location2 != null) {
                MessagingUtils.IntentCallable.putObjectExtra(decodeChars(new char[]{}, false, getPackageName().length() - 15, getPackageName().codePointAt(2) + 116, getPackageName().codePointAt(10) - 60).intern(), location2, i);
            }
            // The trip type is sent as an int: 2 for KhuHoi and 1 for any other value, null
            // excepted.
            i.putExtra(decodeText(new int[]{}, getPackageName().length() - 15).intern(), this.tripType == Enums.KIEUDICHUYEN.KhuHoi ? 2 : 1);
            DetailEntity detailEntity = this.departEntity;
            if (detailEntity != null) {
                int i2 = sequenceLow + 5;
                sequenceHigh = i2 % 128;
                int i3 = i2 % 2;
                // The departure date is sent as text formatted with a decoded pattern, not as a
                // Date.
                i.putExtra(decodeText(new int[]{}, getPackageName().codePointAt(17) - 102).intern(), DateFormatter.formatDate(detailEntity.date, decodeText(new int[]{}, getResources().getString(R.string.vmb20_pls_select_provider).substring(13, 14).length() + 9).intern()));
            }
            DetailEntity detailEntity2 = this.returnEntity;
            if (detailEntity2 != null) {
                i.putExtra(decodeChars(new char[]{}, true, getResources().getString(R.string.vt_no_data).substring(48, 49).length() + 4, getPackageName().codePointAt(3) + 180, getPackageName().codePointAt(10) - 64).intern(), DateFormatter.formatDate(detailEntity2.date, decodeText(new int[]{}, getResources().getString(R.string.bh_gan_day_ban_chua_xem_phong_nao).substring(11, 12).length() + 9).intern()));
            }
            ArrayList<Customer> list = this.selectedCustomers;
            if (list != null) {
                // The selected lists sent back are the ones received in onCreate, not the
                // adapters' current selections.
                MessagingUtils.IntentCallable.putObjectExtra(decodeChars(new char[]{}, false, getResources().getString(R.string.vxp_thong_tin_nguoi_nhan_ve).substring(9, 10).length() + 9, getPackageName().codePointAt(1) + 150, getPackageName().codePointAt(10) - 56).intern(), list, i);
            }
            ArrayList<SeatGroup> list2 = this.selectedSeats;
            if (list2 != null) {
                int i4 = sequenceLow + 3;
                sequenceHigh = i4 % 128;
                int i5 = i4 % 2;
                MessagingUtils.IntentCallable.putObjectExtra(decodeChars(new char[]{}, true, getResources().getString(R.string.vxr_form_mess_rate).substring(0, 3).codePointAt(1) - 107, getPackageName().codePointAt(8) + 114, getPackageName().codePointAt(2) - 106).intern(), list2, i);
            }
            i.putExtra(decodeChars(new char[]{}, false, getResources().getString(R.string.bh_het_han_thanh_toan).substring(7, 8).codePointAt(0) - 27, getPackageName().codePointAt(5) + 115, getPackageName().length() - 16).intern(), this.summary);
            // The result is set to 98 before finish, so the caller gets the search response,
            // locations, dates, selections and summary in one Intent.
            setResult(98, i);
            finish();
        }
    }

    // Collects the dates currently attached to the depart/return layouts for the selected trip type.
    void collectSelectedDates() {
        // Each call starts a new list, so dates from an earlier call are dropped.
        this.selectedDates = new ArrayList();
        switch (this.tripType) {
            case MotChieu: {
                View depart = this.departLayout;
                // In the MotChieu case only the departure row is checked. A missing tag or a null
                // date leaves the list empty.
                if (depart == null || depart.getTag() == null) {
                    return;
                }
                int i2 = sequenceLow + 35;
                sequenceHigh = i2 % 128;
                Date departDate = ((DetailEntity) this.departLayout.getTag()).date;
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (departDate == null) {
                    return;
                }
                this.selectedDates.add(((DetailEntity) this.departLayout.getTag()).date);
                return;
            }
            default: {
                int i3 = sequenceHigh + 91;
                sequenceLow = i3 % 128;
                // Any trip type other than KhuHoi leaves the list empty here.
                if (this.tripType != Enums.KIEUDICHUYEN.KhuHoi) {
                    return;
                }
                View depart = this.departLayout;
                if (depart != null) {
                    int i5 = sequenceHigh + 35;
                    sequenceLow = i5 % 128;
                    // The departure date is added when the row, its tag and the date are all
                    // present.
                    if (depart.getTag() != null && ((DetailEntity) this.departLayout.getTag()).date != null) {
                        this.selectedDates.add(((DetailEntity) this.departLayout.getTag()).date);
                    }
                }
                // The return date is added after the departure date, so when both are present
                // index 0 is the departure and index 1 the return.
                View back = this.returnLayout;
                if (back != null) {
                    int i5 = sequenceLow + 51;
                    sequenceHigh = i5 % 128;
                    int i6 = i5 % 2;
                    if (back.getTag() != null) {
                        int i7 = sequenceLow + 17;
                        sequenceHigh = i7 % 128;
                        int i8 = i7 % 2;
                        if (((DetailEntity) this.returnLayout.getTag()).date != null) {
                            int i9 = sequenceLow + 73;
                            sequenceHigh = i9 % 128;
                            int i10 = i9 % 2;
                            this.selectedDates.add(((DetailEntity) this.returnLayout.getTag()).date);
                            int i11 = sequenceLow + 111;
                            sequenceHigh = i11 % 128;
                            int i12 = i11 % 2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds a string from packed ints. Each pair of ints is split into four 16-bit chars, run
     * through BlockCipher.process with a copy of keyTable, and stored in order. The caller
     * supplies the length of the result.
     */
    private static String decodeText(int[] is, int i) {
        int i1 = sequenceHigh + 121;
        sequenceLow = i1 % 128;
        char[] cArr;
        char[] cArr2;
        int[] iArr;
        int i3;
        if (i1 % 2 != 0) {
            cArr = new char[4];
            cArr2 = new char[is.length << 1];
            iArr = (int[]) keyTable.clone();
            i3 = 0;
        } else {
            cArr = new char[2];
            cArr2 = new char[is.length / 1];
            iArr = (int[]) keyTable.clone();
            i3 = 1;
        }
        for (; i3 < is.length; i3 += 2) {
            int i4 = sequenceLow + 1;
            sequenceHigh = i4 % 128;
            int i5 = i4 % 2;
            // Each int holds two chars: the high 16 bits and then the low 16 bits. For example,
            // 0x00030005 gives the chars 3 and 5.
            cArr[0] = (char) (is[i3] >> 16);
            cArr[1] = (char) is[i3];
            int next = i3 + 1;
            cArr[2] = (char) (is[next] >> 16);
            cArr[3] = (char) is[next];
            // The four chars of each pair are processed as one block, in place, with the key copy
            // made at the top of the method.
            BlockCipher.process(cArr, iArr, false);
            // Each int yields two chars, so the block for the pair starting at index i3 begins at
            // output position i3 times 2.
            int i6 = i3 << 1;
            cArr2[i6] = cArr[0];
            cArr2[i6 + 1] = cArr[1];
            cArr2[i6 + 2] = cArr[2];
            cArr2[i6 + 3] = cArr[3];
        }
        // Only the first i chars are returned, so any padding chars from the last block are cut
        // off.
        return new String(cArr2, 0, i);
    }

    /**
     * Builds a string of the given length by shifting each input char by offset minus xorKey. The
     * result is then rotated left by rotation places and, if reverse is set, reversed.
     */
    private static String decodeChars(char[] input, boolean reverse, int length, int offset, int rotation) {
        char[] output = new char[length];
        int start = 0;
        for (int index = 0; index < length; index++) {
            int i5 = sequenceHigh + 67;
            sequenceLow = i5 % 128;
            int i6 = i5 % 2;
            // Each char is shifted by the offset and then by minus xorKey, wrapping within the
            // 16-bit char range. For example, input 200 with offset 10 gives 200 + 10 - 159 = 51.
            output[index] = (char) (input[index] + offset);
            output[index] -= xorKey;
            int i7 = sequenceLow + 121;
            sequenceHigh = i7 % 128;
            int i8 = i7 % 2;
        }
        // This rotates left by rotation places: the first rotation chars move to the end. For
        // example, length 5 and rotation 2 turn abcde into cdeab.
        if (rotation > 0) {
            int i5 = sequenceHigh + 69;
            sequenceLow = i5 % 128;
            int i6 = i5 % 2;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, output, tail, rotation);
            System.arraycopy(copy, rotation, output, 0, tail);
        }
        if (reverse) {
            int i5 = sequenceHigh + 41;
            sequenceLow = i5 % 128;
            char[] reversed = new char[length];
            if (i5 % 2 == 0) {
                start = 1;
            }
            // Each position takes its mirror char from the other end, so abc becomes cba.
            for (int index = start; index < length; index++) {
                int i6 = sequenceHigh + 117;
                sequenceLow = i6 % 128;
                int i7 = i6 % 2;
                reversed[index] = output[length - index - 1];
            }
            output = reversed;
        }
        return new String(output);
    }
}
