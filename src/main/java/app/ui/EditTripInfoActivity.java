/*
 * Screen for editing a trip search: a pick-up and an arrival location and a travel date, chosen
 * with today/tomorrow shortcuts or a date picker. onCreate stops early with a dialog when the API
 * host setting is blank. Otherwise it restores locations and date from JSON extras, wires the
 * location panel and the click listeners, and draws the date with showDate. The listeners in this
 * package write this activity's package-private fields directly. Picker screens report back
 * through onActivityResult, and onTaskFailed for task 2 stores the trip-list JSON and returns
 * locations, date and label to the caller.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Respon.LocationVXRRespon;
import com.brarador.vexerelib.Entity.Respon.TripListRespon;
import com.brarador.vexerelib.Entity.RouterEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class EditTripInfoActivity extends BaseBookingActivity implements AdapterView.OnItemClickListener {
    /**
     * Set to 10 by initTables; decodeShifted subtracts it from every character.
     */
    private static int charShift;
    /**
     * Source table that decodeIndexed slices by offset and length; filled by initTables before any
     * decode call can run.
     */
    private static char[] charTable;
    /**
     * Static, so it is shared by every instance and outlives this screen. onTaskFailed replaces it
     * only with a non-empty list and nothing here clears it.
     */
    public static ArrayList<RouterEntity> routerList;

    static {
        // Runs before any instance exists, so charTable and charShift are set before the first
        // decodeShifted or decodeIndexed call.
        initTables();
        routerList = new ArrayList<>();
    }

    private AppTextView tvTitle;
    /**
     * Captured once in onCreate and read by TodayClickListener, so "today" there is the moment the
     * screen opened.
     */
    Calendar calendar;
    /**
     * Formats the short date text; showDate decides today or tomorrow by comparing strings this
     * format produces.
     */
    SimpleDateFormat dateFormat;

    /**
     * Produces displayDate, which showDate and the today/tomorrow listeners keep in step with
     * selectedDate.
     */
    SimpleDateFormat displayDateFormat;
    /**
     * Set from the launch extras, from the date picker result, or by the today/tomorrow listeners.
     * It is sent to the picker and returned in onTaskFailed.
     */
    Date selectedDate;
    String displayDate;
    /**
     * Full weekday name, separator and dateFormat text; onTaskFailed returns it to the caller.
     */
    String dateLabel;
    AppTextView tvMonth;
    AppTextView tvMonth2;
    AppTextView tvCurrentDate;
    AppTextView tvTomorrow;
    AppTextView tvToday;
    LocationInputPanel locationPicker;
    LinearLayout todayLayout;
    LinearLayout nextDayLayout;
    private Button search_button;
    private LinearLayout chooseDateLayout;
    /**
     * Both stay null until restored from extras or picked; validateInput refuses to go on while
     * either is null.
     */
    LocationVXRRespon.Location fromLocation, toLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxr_edit_info_trip_activity);

        // Creates countdownHelper, which the next lines configure, so it has to come first.
        initCountdown();
        countdownHelper.setLoadingMode(CountdownHelper.LoadingMode.oneText);
        ToolbarController3 helper = this.countdownHelper;
        Boolean loggedIn = AppSettings4.getInstance(this).upperCaseTitle;
        // Posts a text update to the UI thread carrying the upperCaseTitle setting and an empty
        // string.
        helper.activity.runOnUiThread(new TextUpdateRunnable(helper, loggedIn, ""));
        this.countdownHelper.setCountdown(-1);

        // A blank API host stops setup here. The dialog's confirm button finishes the screen, and
        // the early return leaves views, listeners and fields unbound.
        if (StringUtils.isBlank(AppSettings4.getInstance(this).apiHost)) {
            ConfirmDialogFragment5 f = ConfirmDialogFragment5.newInstance(getString(R.string.vxr_label_notifications)
                    , getString(R.string.vxr_thong_tin_dau_vao_khong_hop_le)
                    , getString(R.string.vxr_label_agree));
            final EditTripInfoActivity app = this;

            f.listener = new ConfirmDialogFragment5.ConfirmListener() {
                private static int[] key = {};

                @Override
                public final void onConfirm() {
                    Intent intent = new Intent();
                    intent.putExtra(decode(new int[]{}, 11).intern(), decode(new int[]{}, 83).intern());
                    // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled
                    // result that still carries the extra built above.
                    app.setResult(0, intent);
                    app.finish();
                }

                // Decodes an obfuscated string stored as pairs of packed ints
                private static String decode(int[] data, int length) {
                    // Reads the ints in pairs: each int gives two chars, high 16 bits first, and
                    // each group of four chars goes through BlockCipher. data.length must be even,
                    // since data[i + 1] is read; e.g. two ints give four chars, and length 3 keeps
                    // the first three.
                    char[] block = new char[4];
                    char[] out = new char[data.length << 1];
                    // clone hands each call its own array to pass to BlockCipher.process, rather
                    // than the static key itself.
                    int[] keyCopy = (int[]) key.clone();
                    for (int i = 0; i < data.length; i += 2) {
                        block[0] = (char) (data[i] >> 16);
                        block[1] = (char) data[i];
                        block[2] = (char) (data[i + 1] >> 16);
                        block[3] = (char) data[i + 1];
                        BlockCipher.process(block, keyCopy, false);
                        // Pair i lands at output index 2i, e.g. the pair at i = 2 fills chars 4
                        // through 7.
                        int pos = i << 1;
                        out[pos] = block[0];
                        out[pos + 1] = block[1];
                        out[pos + 2] = block[2];
                        out[pos + 3] = block[3];
                    }
                    return new String(out, 0, length);
                }
            };
            // The dialog tag's length, add and rotation come from characters of the package name,
            // so a package rename changes this tag and the extra keys built the same way below.
            f.show(getSupportFragmentManager(), decodeShifted(new char[]{}, true,
                    getPackageName().codePointAt(12) - 108, getPackageName().codePointAt(8) - 7,
                    getPackageName().codePointAt(6) - 108).intern());
            return;
        }

        // The panel gets this activity twice: as the editor whose fields it reads and writes, and
        // as its base booking activity.
        locationPicker = new EditTripLocationPanel(this, this, getWindow().getDecorView(), R.id.location);

        // When the screen starts with no extras, fromLocation, toLocation and selectedDate all
        // stay unset.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // Each value arrives as a JSON string and is turned back into an object with Gson. A
            // missing key leaves the matching field as it was.
            if (extra.containsKey(decodeIndexed(true, new int[]{}, new byte[]{}).intern())) {
                String json = extra.getString(decodeIndexed(true, new int[]{}, new byte[]{}).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                this.fromLocation = LocationVXRRespon.Location.class
                        .cast(builder.create().fromJson(json, LocationVXRRespon.Location.class));
                locationPicker.updatePickUpLabel(fromLocation);
            }

            // These keys come from substrings of string resources and package-name characters.
            // Shortening such a resource makes substring throw, and editing it changes the key.
            if (extra.containsKey(decodeShifted(new char[]{}, true,
                    getResources().getString(R.string.sapxep_thutu_empty).substring(13, 14).length() + 4,
                    getPackageName().codePointAt(15) - 21, getPackageName().codePointAt(14) - 94).intern())) {
                String json = extra.getString(decodeShifted(new char[]{}, true,
                        getResources().getString(R.string.vmb20_Error_Timeout).substring(47, 48).length() + 4,
                        getPackageName().codePointAt(12) - 38,
                        getResources().getString(R.string.lable_QrPay).substring(0, 6).codePointAt(5) - 117).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                this.toLocation = LocationVXRRespon.Location.class
                        .cast(builder.create().fromJson(json, LocationVXRRespon.Location.class));
                locationPicker.updateArrivalLabel(toLocation);
            }

            if (extra.containsKey(decodeShifted(new char[]{}, true,
                    getResources().getString(R.string.vmb20_Error_NET_CLOSED).substring(10, 11).codePointAt(0) - 27,
                    getPackageName().codePointAt(9) + 30,
                    getResources().getString(R.string.vxr_khong_co_ket_qua_loc).substring(8, 9).codePointAt(0) - 28)
                    .intern())) {
                String json = extra.getString(decodeShifted(new char[]{}, true,
                        getResources().getString(R.string.vmb20_add_service_add_on).substring(3, 4).length() + 4,
                        getPackageName().codePointAt(8) - 45, getPackageName().codePointAt(15) - 93).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                // Only this branch sets selectedDate during onCreate; showDate at the end of
                // onCreate formats it.
                selectedDate = Date.class.cast(builder.create().fromJson(json, Date.class));
            }
        }

        findViewById(R.id.llView2);
        this.tvTitle = (AppTextView) findViewById(R.id.tv_title);
        todayLayout = (LinearLayout) findViewById(R.id.lnToday);
        nextDayLayout = (LinearLayout) findViewById(R.id.lnNextday);
        chooseDateLayout = (LinearLayout) findViewById(R.id.lnChooseDate);
        findViewById(R.id.lnSuggest);
        tvMonth = (AppTextView) findViewById(R.id.tvMonth);//thứ ngày tháng
        tvMonth2 = (AppTextView) findViewById(R.id.tvMonth2);//thứ ngày tháng
        tvCurrentDate = (AppTextView) findViewById(R.id.tvMonth3);//thứ ngày tháng
        tvTomorrow = (AppTextView) findViewById(R.id.tvNgayMai);//ngày mai
        tvToday = (AppTextView) findViewById(R.id.tvHomnay);//hôm nay
        search_button = (Button) findViewById(R.id.btnSearch);

        new SimpleDateFormat(decodeShifted(new char[]{}, true,
                getResources().getString(R.string.lbl_discount).substring(1, 2).length() + 5,
                getResources().getString(R.string.error_empty_account).substring(13, 14).length() + 110,
                getPackageName().length() - 16).intern());
        // Short date format, also used below to build today's and tomorrow's labels.
        dateFormat = new SimpleDateFormat(decodeIndexed(false, new int[]{}, new byte[]{}).intern());
        displayDateFormat = new SimpleDateFormat(decodeShifted(new char[]{}, true,
                getResources().getString(R.string.car_type_0).substring(0, 2).codePointAt(1) - 22,
                getResources().getString(R.string.des_success_payment_taxi_ticket).substring(3, 4).length() + 101,
                getPackageName().codePointAt(15) - 93).intern());
        // Holds "now" for the rest of the screen's life; onCreate never refreshes it.
        calendar = Calendar.getInstance();
        String thu = DateUtils5.getShortDayOfWeekName(calendar.getTime(), this);

        // Short weekday name, then a separator, then the short date. showDate later replaces this
        // tvMonth text.
        String dd = thu + decodeShifted(new char[]{}, true, getPackageName().codePointAt(8) - 120,
                getResources().getString(R.string.bh_bh_invalid_date).substring(0, 1).codePointAt(0) - 42,
                getResources().getString(R.string.ses_sort_by).substring(0, 1).length()).intern()
                + dateFormat.format(calendar.getTime());
        displayDate = displayDateFormat.format(calendar.getTime());

        String hainam = DateUtils5.getDayOfWeekName(calendar.getTime(), this);
        // Default label for today; showDate recomputes it from the date passed in.
        dateLabel = hainam + decodeShifted(new char[]{}, true, getPackageName().length() - 18,
                getPackageName().codePointAt(9) + 2, getPackageName().codePointAt(11) - 102).intern()
                + dateFormat.format(calendar.getTime());//display ngay thang na

        this.tvMonth.setText(dd);
        // tvMonth2 shows tomorrow, taken from a fresh Date, and tvCurrentDate shows today, taken
        // from calendar.
        tvMonth2.setText(dateFormat.format(DateUtils5.nextDay(new Date())));
        tvCurrentDate.setText(dateFormat.format(calendar.getTime()));

        Calendar.getInstance();

        boolean signIn = AppSettings4.getInstance(this).upperCaseTitle;
        String u = getString(R.string.vxr_lable_search_trip_info);
        // The same upperCaseTitle setting that went to the countdown helper decides whether the
        // title is upper-cased.
        String flat = signIn ? u.toUpperCase() : u;
        this.tvTitle.setText(flat);

        // The listeners write straight into this activity's fields, so dateFormat,
        // displayDateFormat, calendar and the text views must already be assigned when they are
        // attached.
        search_button.setOnClickListener(new SearchClickListener5(this));
        chooseDateLayout.setOnClickListener(new ChooseDateClickListener(this));
        nextDayLayout.setOnClickListener(new NextDayClickListener(this));
        todayLayout.setOnClickListener(new TodayClickListener(this));
        // Redraws the date row and picks the highlighted shortcut for whatever date was restored.
        showDate(selectedDate);
    }

    /**
     * Checks pick-up before arrival and returns at the first gap, so the user sees one message at
     * a time.
     */
    final boolean validateInput() {
        if (fromLocation == null) {
            showMessage(getString(R.string.vxr_quy_khach_vui_long_chon_diem_di));
            return false;
        }

        if (toLocation == null) {
            showMessage(getString(R.string.vxr_quy_khach_vui_long_chon_diem_den));
            return false;
        }
        return true;
    }

    @Override
    protected final void onTimeout() {
        // After the base class handles the timeout, the screen closes through onBackPressed.
        super.onTimeout();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so a back press returns whatever result was last
        // set, by default RESULT_CANCELED.
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only reacts when the network is down, by showing an error dialog; the clicked position
        // and id are not used.
        if (!AppUtils4.isNetworkAvailable(this)) {
            ConfirmDialogFragment5.newInstance(getString(R.string.vxr_label_notifications),
                    getString(R.string.vxr_error_internet), getString(R.string.vxr_label_agree))
                    .show(getSupportFragmentManager(), decodeShifted(new char[]{}, true,
                            getPackageName().codePointAt(15) - 91, getPackageName().length() + 94,
                            getResources().getString(R.string.bh_so_ve_thay_doi).substring(2, 3).codePointAt(0) - 28)
                            .intern());
        }
    }

    /**
     * Formats the given date and compares its text with today's and tomorrow's text. An exact
     * match highlights the matching shortcut; any other day, past or future, clears both
     * highlights.
     */
    private void showDate(Date date) {
        String daymm = dateFormat.format(date);
        // displayDate and dateLabel are refreshed first, so they follow the shown date whichever
        // branch runs.
        this.displayDate = displayDateFormat.format(date);
        this.dateLabel = DateUtils5.getDayOfWeekName(date, this)
                + decodeShifted(new char[]{}, true, getPackageName().length() - 18, getPackageName().length() + 28,
                getResources().getString(R.string.bh_dieu_kien_checkin).substring(0, 8).codePointAt(1) - 97).intern()
                + dateFormat.format(date);
        Calendar mhn = Calendar.getInstance();
        String homNay = dateFormat.format(mhn.getTime());
        // Calendar.add rolls over month and year ends, e.g. the 31st of a month becomes the 1st of
        // the next.
        mhn.add(Calendar.DATE, 1);
        String ngaySau = dateFormat.format(mhn.getTime());
        String ngayThu = "";
        // Parses the formatted text back to get its short weekday. On ParseException ngayThu stays
        // empty and tvMonth shows only the separator and date.
        try {
            ngayThu = DateUtils5.getShortDayOfWeekName(dateFormat.parse(daymm), this);
        } catch (ParseException ex) {
        }

        if (daymm.equals(homNay)) {
            //home
            this.tvMonth.setText(ngayThu + decodeShifted(new char[]{}, true,
                    getResources().getString(R.string.bh_anh_phong_dang_cap_nhat).substring(17, 18).length() + 0,
                    getPackageName().codePointAt(18) - 9,
                    getResources().getString(R.string.success_pos_qr).substring(51, 52).codePointAt(0) - 31).intern()
                    + homNay);
            // The selected shortcut gets white text and the other black, the same scheme
            // TodayClickListener and NextDayClickListener apply.
            this.todayLayout.setSelected(true);
            this.nextDayLayout.setSelected(false);
            //text color
            this.tvTomorrow.setTextColor(this.getResources().getColor(R.color.vxr_black));
            this.tvToday.setTextColor(this.getResources().getColor(R.color.vxr_white));
            this.tvCurrentDate.setTextColor(this.getResources().getColor(R.color.vxr_white));
            this.tvMonth2.setTextColor(this.getResources().getColor(R.color.vxr_black));
            return;
        }
        if (daymm.equals(ngaySau)) {
            this.tvMonth.setText(ngayThu + decodeShifted(new char[]{}, true,
                    getResources().getString(R.string.total_amount_payment_multi).substring(4, 5).length() + 0,
                    getPackageName().codePointAt(19) - 61,
                    getResources().getString(R.string.vxp_lich_su_giao_dich).substring(32, 33).codePointAt(0) - 31)
                    .intern() + ngaySau);
            this.todayLayout.setSelected(false);
            this.nextDayLayout.setSelected(true);
            this.tvTomorrow.setTextColor(this.getResources().getColor(R.color.vxr_white));
            this.tvToday.setTextColor(this.getResources().getColor(R.color.vxr_black));
            this.tvCurrentDate.setTextColor(this.getResources().getColor(R.color.vxr_black));
            this.tvMonth2.setTextColor(this.getResources().getColor(R.color.vxr_white));
            return;
        }
        //other date
        this.tvMonth.setText(ngayThu + decodeShifted(new char[]{}, true,
                getResources().getString(R.string.des_export_billing).substring(108, 111).codePointAt(0) - 52,
                getResources().getString(R.string.taxi_booking).substring(5, 6).codePointAt(0) - 55,
                getResources().getString(R.string.flr_please_choose_receiving_date).substring(13, 14).length())
                .intern() + daymm);
        // For any other day neither shortcut is selected and all four texts go black.
        this.todayLayout.setSelected(false);
        this.nextDayLayout.setSelected(false);

        this.tvTomorrow.setTextColor(this.getResources().getColor(R.color.vxr_black));
        this.tvToday.setTextColor(this.getResources().getColor(R.color.vxr_black));
        this.tvCurrentDate.setTextColor(this.getResources().getColor(R.color.vxr_black));
        this.tvMonth2.setTextColor(this.getResources().getColor(R.color.vxr_black));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: whenever data is present, any location keys in it replace the
        // fields and refresh the panel labels.
        if (requestCode == ActivityCodes.RequestCode.getParamenterPlace.getValue() && data != null) {
            Bundle extra = data.getExtras();
            if (extra != null && extra.containsKey(decodeIndexed(true, new int[]{}, new byte[]{}).intern())) {
                String json = extra.getString(decodeIndexed(true, new int[]{}, new byte[]{}).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                this.fromLocation = LocationVXRRespon.Location.class
                        .cast(builder.create().fromJson(json, LocationVXRRespon.Location.class));
                locationPicker.updatePickUpLabel(fromLocation);
            }

            if (extra != null && extra.containsKey(decodeShifted(new char[]{}, true,
                    getPackageName().codePointAt(1) - 106, getPackageName().length() + 56,
                    getResources().getString(R.string.bh_uu_day_ngay_khi_dat_ve).substring(14, 36).codePointAt(12) - 43)
                    .intern())) {
                String json = extra.getString(decodeShifted(new char[]{}, true,
                        getResources().getString(R.string.des_id_cmnd_back).substring(27, 28).length() + 4,
                        getPackageName().codePointAt(14) - 22, getPackageName().length() - 16).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                this.toLocation = LocationVXRRespon.Location.class
                        .cast(builder.create().fromJson(json, LocationVXRRespon.Location.class));
                locationPicker.updateArrivalLabel(toLocation);
            }
        }
        // The date branch re-runs showDate, so the shortcut highlight follows the picked date.
        if (requestCode == ActivityCodes.RequestCode.ChooseDate.getValue() && data != null) {
            Bundle extra = data.getExtras();
            if (extra != null && extra.containsKey(decodeShifted(new char[]{}, false,
                    getPackageName().codePointAt(19) - 97,
                    getResources().getString(R.string.gender).substring(0, 1).codePointAt(0) + 9,
                    getResources().getString(R.string.bh_vui_long_nhap_ho_va_ten_kh).substring(12, 13).codePointAt(0)
                    - 100).intern())) {
                String nr = extra.getString(decodeShifted(new char[]{}, false,
                        getResources().getString(R.string.decide_remove_finger_finance).substring(55, 57).length() + 4,
                        getResources().getString(R.string.label_lixi).substring(0, 1).length() + 79,
                        getPackageName().codePointAt(13) - 100).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                // A picked date replaces selectedDate only when its key is present; otherwise the
                // earlier date stays.
                this.selectedDate = Date.class.cast(builder.create().fromJson(nr, Date.class));
                showDate(this.selectedDate);
            }
        }
    }

    @Override
    protected final void onTaskFailed(int taskId, String errorMessage) {
        super.onTaskFailed(taskId, errorMessage);
        // Only task id 2 is handled past the base call. For it, the errorMessage string is read as
        // a TripListRespon JSON body.
        if (taskId != 2) {
            return;
        }
        TripListRespon r = new Gson().fromJson(errorMessage, TripListRespon.class);
        // Replaces the shared static routerList only with a non-empty list; a null or empty list
        // keeps the previous one.
        if (r.data.routerList != null && r.data.routerList.size() > 0) {
            routerList = r.data.routerList;
        }

        Intent resultIntent = new Intent();
        // prefs is created on first use and kept in the field for later calls.
        if (prefs == null) {
            prefs = new SecurePrefs(this);
        }
        SecurePrefs store = prefs;
        String key = decodeShifted(new char[]{}, true, getPackageName().length() - 14,
                getResources().getString(R.string.finger_config_title_2).substring(17, 18).codePointAt(0) + 83,
                getResources().getString(R.string.ticket_status).substring(0, 1).codePointAt(0) - 81).intern();
        // Stores the raw JSON text as received, under the key decoded above.
        store.editor.putString(key, errorMessage);
        store.editor.commit();
        // Each value is added only when set, so the caller has to check whether a key is present
        // before reading it.
        if (fromLocation != null) {
            MessagingUtils.IntentCallable.putObjectExtra(decodeIndexed(true, new int[]{}, new byte[]{}).intern(),
                    fromLocation, resultIntent);
        }

        if (toLocation != null) {
            MessagingUtils.IntentCallable.putObjectExtra(decodeIndexed(true, new int[]{}, new byte[]{}).intern(),
                    toLocation, resultIntent);
        }

        if (selectedDate != null) {
            MessagingUtils.IntentCallable.putObjectExtra(decodeShifted(new char[]{}, true,
                    getResources().getString(R.string.vxr_lable_NhapMaThanhToan).substring(11, 12).codePointAt(0) - 105,
                    getResources().getString(R.string.P_E).substring(0, 3).length() + 73,
                    getResources().getString(R.string.vmb20_month_name_format).substring(0, 9).length() - 5).intern(),
                    selectedDate, resultIntent);
        }

        resultIntent.putExtra(decodeShifted(new char[]{}, true,
                getResources().getString(R.string.bh_bh_ban_can_cap_quen_doc_danh_ba_cho_chuc_nang_nay)
                        .substring(49, 50).codePointAt(0) - 27,
                getPackageName().length() + 56,
                getResources().getString(R.string.vmb20_label_invalid_ho_ten).substring(13, 14).length() + 3).intern(),
                dateLabel);
        // -1 is Activity.RESULT_OK; the caller receives the locations, date and dateLabel
        // together.
        setResult(-1, resultIntent);
        finish();
    }

    // Decodes an obfuscated string from a slice of the shared character table
    private static String decodeIndexed(boolean reverse, int[] params, byte[] bits) {
        // params holds offset, length, shift and rotation in that order; offset + length must stay
        // within charTable.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, offset, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            // Each output char is twice the table char, plus 1 when the bit is 1, minus the
            // previous output. E.g. table chars 3,5 with bits 0,1 give 6-0 = 6, then 10+1-6 = 5.
            for (int i = 0; i < length; i++) {
                if (bits[i] != 1) {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Rotation runs left and then reversal, as in decodeShifted; rotation must not exceed
        // length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                // params[2] is the same value as shift; subtracting it from every char last means
                // its order relative to the reversal has no effect on the result.
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters
    private static String decodeShifted(char[] val, boolean reverse, int length, int add, int rotation) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (val[i] + add);
            chars[i] -= charShift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

    /**
     * Called from the static initializer; calling it again resets charTable and charShift to these
     * values.
     */
    static void initTables() {
        charTable = new char[]{};
        charShift = 10;
    }
}
