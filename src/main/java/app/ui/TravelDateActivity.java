/*
 * Lets the user pick travel dates on a CalendarView and shows each chosen end split into day,
 * month and year views. onCreate reads the trip type, the end to pick and any earlier dates from
 * the intent. It binds the views, attaches DateSelectListener, and opens a window from now to one
 * day plus six months ahead; restoreSelection then marks the passed dates. Each tap goes through
 * the listener, which writes this activity's date fields and calls its update, hide and toast
 * methods. Intent keys, date formats and separators come from the two static decoders.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Utils.Enums;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TravelDateActivity extends PaymentActivity {

    // Key and tables used by the string decoders below
    private static long decodeKey = -3304793728597283003L;
    private static short[] literalShorts;
    private static char[] textChars = {};
    /**
     * Added to firstChar in decodeLiteral to give each result's first character.
     */
    private static int literalCharBase = 1097587145;
    private static byte[] literalBytes = {};
    /**
     * Added to every table index in decodeLiteral.
     */
    private static int literalOffset = 1651285692;
    /**
     * Added to the length argument in decodeLiteral to get the character count; a sum of -1 means
     * the count is read from the table instead.
     */
    private static int literalLengthBias = 78;

    private TextView dayDepart;
    private TextView dayReturn;
    private TextView monthDepart;
    private TextView monthReturn;
    private TextView yearDepart;
    private TextView yearReturn;
    /**
     * The current toast view, or null. showToast replaces it and ToastDismissTask clears it.
     */
    LinearLayout  toastLayout = null;
    /**
     * Shown by updateReturnTexts and hidden by hideReturnLayout, opposite the dayReturnRound
     * placeholder.
     */
    LinearLayout returnLayout;
    private LinearLayout departLayout;
    private RelativeLayout dateRoundLayout;
    TextView dayReturnRound;
    Button btnBack;

    public CalendarView calendarView;
    /**
     * Which end the next tap sets. It is read from the intent and flipped by DateSelectListener.
     */
    Enums.KIEUNGAY dateType;
    /**
     * Dates marked on the calendar. They are restored from the intent and rebuilt by the listener
     * after each tap.
     */
    ArrayList<Date> selectedDates = new ArrayList<Date>();

    private Date today;
    private Calendar calendar;
    /**
     * Parent of calendarView, so toasts are added over the calendar. Its tag holds the newest
     * toast's timestamp as a decimal string.
     */
    RelativeLayout rootLayout;

    /**
     * Toast text, written by DateSelectListener before it calls showToast.
     */
    String dateText;

    /**
     * Both ends start null and are set only by the listener or restoreSelection.
     */
    Date departDate = null;
    Date returnDate = null;


    Enums.KIEUDICHUYEN tripType;


    private TextView labelDepartRound;
    private TextView labelReturnRound;
    private TextView departDateRound;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setContentView(R.layout.vt_activity_thoigian);
        createDialogHelper();
        dialogHelper.setMode(-1);
        dialogHelper.showMessage(getString(R.string.vt_label_chon_ngay));

        dialogHelper.setStyle(ToolbarController2.ToolbarStyle.oneText);

        // The intent must carry this extra, because restoreSelection calls tripType.ordinal(). The
        // key is built by decodeText from values taken from the package name and string resources.
        // Changing those values changes the key, and shortening those resources throws
        // StringIndexOutOfBoundsException.
        tripType = (Enums.KIEUDICHUYEN) getIntent().getSerializableExtra(decodeText(getPackageName().codePointAt(1) - 104, getResources().getString(R.string.vmb20_lable_DiemKhoiHanhGanDay).substring(12, 13).length() + 4, (char) (getResources().getString(R.string.chua_cap_nhat_tip_info).substring(110, 113).codePointAt(2) + 51140)).intern());
        // dateType's key is built the same way by decodeLiteral. restoreSelection reads dateType's
        // ordinal when a single date is restored on the two-end path.
        dateType = (Enums.KIEUNGAY) getIntent().getSerializableExtra(decodeLiteral(getPackageName().codePointAt(8) - 1651285813,getPackageName().length() - 1097587090,  (short)(getResources().getString(R.string.flr_buyer_information).substring(5, 6).length() + 113), getPackageName().codePointAt(6) - 179, (byte)(getResources().getString(R.string.success_remove_finger_login).substring(3, 4).length() - 1)).intern());

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle callableExtras = getIntent().getExtras();
            // Dates from the caller are read with the ArrayList<Date> type from
            // DateListTypeTokenAlt; restoreSelection reads the extras again before using them.
            if (callableExtras.containsKey(decodeLiteral(getPackageName().length() - 1651285702, getPackageName().length() - 1097587079, (short)(getPackageName().length() + 43), getResources().getString(R.string.Chatlongdechay).substring(9, 10).length() - 72, (byte)(getResources().getString(R.string.verify_face).substring(2, 3).codePointAt(0) - 99)).intern())) {
                Type type2 = new DateListTypeTokenAlt().getType();
                this.selectedDates = MessagingUtils.IntentCallable.getObjectExtra(callableExtras, decodeLiteral(getResources().getString(R.string.flr_start_date_before_end_date).substring(13, 14).codePointAt(0) - 1651285714, getResources().getString(R.string.vt_huong_dan_mua_ve).substring(0, 1).length() - 1097587060, (short)(getPackageName().codePointAt(2) - 46), getPackageName().codePointAt(3) - 117, (byte)(getResources().getString(R.string.describe_structure_do_now_pay_before).substring(0, 8).codePointAt(4) - 42)).intern(), ArrayList.class, type2);
            }
        }
        this.calendarView = (CalendarView) findViewById(R.id.calendar_view);
        this.dateRoundLayout = (RelativeLayout) findViewById(R.id.llDateRound);
        this.labelReturnRound = (TextView) findViewById(R.id.tvLbNgayVeRound);
        this.labelDepartRound = (TextView) findViewById(R.id.tvLbNgayDiRound);
        this.departDateRound = (TextView) findViewById(R.id.tvNgayDiRound);
        this.dayReturnRound = (TextView) findViewById(R.id.tvNgayVeRound);



        findViewById(R.id.llNgayDi);
        findViewById(R.id.llNgayVe);

        btnBack = findViewById(R.id.btnBack);

        this.labelReturnRound.setVisibility(View.VISIBLE);
        this.labelDepartRound.setVisibility(View.VISIBLE);

        this.returnLayout = (LinearLayout) findViewById(R.id.lnNgayVe);
        this.departLayout = (LinearLayout) findViewById(R.id.lnNgayDi);

        this.dayDepart = (TextView) findViewById(R.id.tv_ngay_ve);
        this.monthDepart = (TextView) findViewById(R.id.tv_thang_ve);
        this.yearDepart = (TextView) findViewById(R.id.tv_nam_ve);


        this.dayReturn = (TextView) findViewById(R.id.tv_ngay_di);
        this.monthReturn = (TextView) findViewById(R.id.tv_thang_di);
        this.yearReturn = (TextView) findViewById(R.id.tv_nam_di);

        btnBack.setOnClickListener(new BackClickListener4(this));


        this.calendarView.setOnDateSelectedListener(new DateSelectListener(this));
        // The window end is one day plus six months from now. calendar keeps it for
        // restoreSelection, and today is the window's start.
        this.calendar = Calendar.getInstance();

        calendar.add(Calendar.DATE, 1);
        calendar.add(Calendar.MONTH, 6);


        this.today = new Date();

        // An empty selection is opened first, so the calendar has a window even when
        // restoreSelection marks nothing.
        this.calendarView.startSelection(Calendar.getInstance().getTime(),
                this.calendar.getTime()).withSelectionMode(CalendarView.SelectionMode.RANGE);

        // This must run after the views and listener are bound, because it calls updateDepartTexts
        // and updateReturnTexts. rootLayout is set afterwards and is needed only once a tap shows
        // a toast.
        restoreSelection();
        this.rootLayout = (RelativeLayout) calendarView.getParent();


    }

    final void updateDepartTexts() {
        // Swaps the departDateRound placeholder for the day, month and year layout. Callers set
        // departDate first, since that field is what gets formatted.
        departDateRound.setVisibility(View.GONE);
        departLayout.setVisibility(View.VISIBLE);

        // The session language is upper-cased and compared with a decoded key. On a match a
        // decoded pattern is used with Locale.US; otherwise another decoded pattern is used with
        // the default locale.
        if(SessionManager2.getInstance(this).language.getValue().toUpperCase().equals(decodeLiteral(getResources().getString(R.string.mucbaohiem).substring(11, 12).length() - 1651285677, getResources().getString(R.string.first_month).substring(7, 8).codePointAt(0) - 1097587186, (short)(getPackageName().codePointAt(4) - 96), getResources().getString(R.string.tvPercent).substring(0, 2).length() - 78, (byte)(getPackageName().length() - 20)).intern())){
            SimpleDateFormat sdf = new SimpleDateFormat(decodeText(getPackageName().codePointAt(8) - 105, getPackageName().codePointAt(6) - 100, (char) (getPackageName().codePointAt(1) + 56760)).intern(), Locale.US);
            String sDate = sdf.format(this.departDate);
            // The text is split on a decoded separator, and pieces 0, 1 and 2 fill the tv_ngay_di
            // views held in dayReturn, monthReturn and yearReturn. A result with fewer than three
            // pieces throws ArrayIndexOutOfBoundsException.
            String[] sDateParts = sDate.split(decodeText(getResources().getString(R.string.tvPassOld).substring(3, 4).length(), getPackageName().length() + 8, (char) (getResources().getString(R.string.vt_no_data_invalid).substring(8, 10).length() - 2)).intern());
            dayReturn.setText(sDateParts[0]);
            monthReturn.setText(sDateParts[1]);
            yearReturn.setText(sDateParts[2]);

        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(decodeLiteral(getResources().getString(R.string.vt_thu_nam).substring(0, 2).codePointAt(0) - 1651285759, getResources().getString(R.string.account_no_parameter).substring(17, 18).codePointAt(0) - 1097587160, (short)(getPackageName().codePointAt(19) - 52), getResources().getString(R.string.demo).substring(0, 2).length() - 62, (byte)(getResources().getString(R.string.first_state_taxi).substring(11, 12).codePointAt(0) - 32)).intern());
            String sDate = sdf.format(this.departDate);
            String[] sDateParts = sDate.split(decodeText(getResources().getString(R.string.notice_vcardempty).substring(70, 72).length() - 1, getResources().getString(R.string.vmb20_lable_VietjetAir).substring(0, 11).length() + 17, (char) (getPackageName().codePointAt(16) - 110)).intern());
            dayReturn.setText(sDateParts[0]);
            monthReturn.setText(sDateParts[1]);
            yearReturn.setText(sDateParts[2]);
        }
    }


    final void updateReturnTexts() {
        // Does the same for returnDate as updateDepartTexts does for departDate. It swaps
        // dayReturnRound for returnLayout and fills the tv_ngay_ve views held in dayDepart,
        // monthDepart and yearDepart, with the same three-piece split.
        dayReturnRound.setVisibility(View.GONE);
        returnLayout.setVisibility(View.VISIBLE);

        if(SessionManager2.getInstance(this).language.getValue().toUpperCase().equals(decodeLiteral(getResources().getString(R.string.ses_ERROR_INVALID_DATE).substring(0, 60).codePointAt(6) - 1651285785, getResources().getString(R.string.Hanh_Khach_Da_Check_in).substring(22, 29).length() - 1097587083, (short)(getPackageName().length() + 2), getResources().getString(R.string.vxr_notice_location).substring(25, 26).length() - 77, (byte)(getResources().getString(R.string.choose_cards).substring(13, 15).length() - 2)).intern())){
            SimpleDateFormat sdf = new SimpleDateFormat(decodeText(getPackageName().length() - 4, getResources().getString(R.string.vmb20_child_x).substring(0, 5).codePointAt(2) - 24, (char) (getResources().getString(R.string.Label_qk_da_lam_thu_tuc_thanh_cong).substring(1, 2).codePointAt(0) + 56754)).intern(), Locale.US);
            String sDate = sdf.format(this.returnDate);
            String[] sDateParts = sDate.split(decodeText(getPackageName().codePointAt(17) - 106, getPackageName().length() + 8, (char) (getResources().getString(R.string.error_QuyKhachVuiLongNhapMaDangKy).substring(27, 28).length() - 1)).intern());
            dayDepart.setText(sDateParts[0]);
            monthDepart.setText(sDateParts[1]);
            yearDepart.setText(sDateParts[2]);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(decodeLiteral(getPackageName().length() - 1651285695, getResources().getString(R.string.vt_tong_tien_thanh_toan).substring(0, 1).codePointAt(0) - 1097587129, (short)(getResources().getString(R.string.vmb20_bao_hiem_du_lich).substring(10, 11).length() + 50), getResources().getString(R.string.change_tongtien).substring(0, 1).codePointAt(0) - 144, (byte)(getPackageName().length() - 20)).intern());
            String sDate = sdf.format(this.returnDate);
            String[] sDateParts = sDate.split(decodeText(getResources().getString(R.string.bh_deal_ket_thuc_trong).substring(0, 5).codePointAt(1) - 100, getPackageName().length() + 8, (char) (getPackageName().length() - 20)).intern());
            dayDepart.setText(sDateParts[0]);
            monthDepart.setText(sDateParts[1]);
            yearDepart.setText(sDateParts[2]);
        }
    }


    private void restoreSelection() {
        boolean z;
        // Dates in the extras replace selectedDates, this time read with DateListTypeToken.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(decodeLiteral(getPackageName().length() - 1651285702, getPackageName().length() - 1097587079, (short)(getResources().getString(R.string.label_nhanvang).substring(4, 5).codePointAt(0) + 31), getResources().getString(R.string.lable_GheTau).substring(11, 12).codePointAt(0) - 168, (byte)(getResources().getString(R.string.error_empty_repin).substring(13, 14).length() - 1)).intern())) {
            Bundle callableExtras = getIntent().getExtras();
            Type type = new DateListTypeToken().getType();
            this.selectedDates = MessagingUtils.IntentCallable.getObjectExtra(callableExtras, decodeLiteral(getPackageName().length() - 1651285702, getPackageName().length() - 1097587079, (short)(getResources().getString(R.string.vxr_tong_tien).substring(0, 1).length() + 62), getPackageName().length() - 91, (byte)(getResources().getString(R.string.vt_chon_cho_chieu_ve).substring(18, 19).length() - 1)).intern(), ArrayList.class, type);
        }

        // Ordinal 0 takes the one-date path and ordinal 1 the two-end path; other ordinals change
        // nothing.
        switch (this.tripType.ordinal()) {
            case 0:
                z = true;
                break;
            default:
                z = false;
        }
        if (z) {
            // The one-date path hides the two-end header and keeps only the first restored date as
            // departDate. It marks that date in a window from today to the stored calendar end.
            this.dateRoundLayout.setVisibility(View.GONE);
            if (this.selectedDates != null) {
                this.departDate = this.selectedDates.get(0);
                this.returnDate = null;
                CalendarView.SelectionBuilder initView2 = this.calendarView.startSelectionWithZone(today, calendar.getTime(),
                        TimeZone.getDefault(),
                        Locale.getDefault()).withSelectionMode(CalendarView.SelectionMode.RANGE);

                initView2.setSelectedDates(Collections.singletonList(this.selectedDates.get(0)));
            }
        } else {

            switch (this.tripType.ordinal()) {
                case 1:
                    z = true;
                    break;
                default:
                    z = false;
            }
            if (z) {
                this.dateRoundLayout.setVisibility(View.VISIBLE);
                // Two dates are taken as departure, then return. Each field is set before its
                // update method formats it.
                if (this.selectedDates != null && this.selectedDates.size() != 0) {
                    if (this.selectedDates.size() == 2) {
                        this.departDate = this.selectedDates.get(0);
                        updateDepartTexts();
                        this.returnDate = this.selectedDates.get(1);
                        updateReturnTexts();
                        CalendarView.SelectionBuilder initView2 = this.calendarView.startSelectionWithZone(today, calendar.getTime(),
                                TimeZone.getDefault(),
                                Locale.getDefault()).withSelectionMode(CalendarView.SelectionMode.RANGE);

                        initView2.setSelectedDates(selectedDates);

                    } else if (this.selectedDates.size() == 1) {
                        // A single date goes to the end named by dateType's ordinal: 0 for
                        // departure, 1 for return. Any other ordinal leaves both fields untouched
                        // but still marks the date.
                        switch (this.dateType.ordinal()) {
                            case 0:
                                this.departDate = this.selectedDates.get(0);
                                this.returnDate = null;
                                updateDepartTexts();
                                break;
                            case 1:
                                this.returnDate = this.selectedDates.get(0);
                                this.departDate = null;
                                updateReturnTexts();
                                break;
                        }
                        CalendarView.SelectionBuilder initView2 = this.calendarView.startSelectionWithZone(today, calendar.getTime(),
                                TimeZone.getDefault(),
                                Locale.getDefault()).withSelectionMode(CalendarView.SelectionMode.RANGE);

                        initView2.setSelectedDates(Collections.singletonList(this.selectedDates.get(0)));
                    }
                } else {
                    // With no restored dates, both placeholders show and both date layouts stay
                    // hidden until a tap.
                    this.departDateRound.setVisibility(View.VISIBLE);
                    this.dayReturnRound.setVisibility(View.VISIBLE);
                    this.departLayout.setVisibility(View.GONE);
                    this.returnLayout.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    protected final void onDismissed() {

        // Reports result code 989 to the caller before closing.
        setResult(989);

        finish();


    }


    void hideReturnLayout() {
        // Reverses updateReturnTexts by showing the placeholder and hiding the return layout; the
        // caller clears returnDate itself.
        dayReturnRound.setVisibility(View.VISIBLE);
        returnLayout.setVisibility(View.GONE);
    }


    final void showToast(View view) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        // Only the global rectangle is kept: it overwrites what getLocalVisibleRect wrote, giving
        // the tapped day's position in window coordinates.
        view.getGlobalVisibleRect(rect);
        int top = rect.top;
        int bottom = rect.bottom;
        int left = rect.left;
        int right = rect.right;
        rect.height();
        int width = rect.width();

        Rect rect2 = new Rect();
        this.rootLayout.getLocalVisibleRect(rect2);
        this.rootLayout.getGlobalVisibleRect(rect2);
        // i is the root's top in window coordinates. It is subtracted later so the toast's Y
        // position is relative to rootLayout.
        int i = rect2.top;
        try {

            // rect is reused here, but the tapped day's edges were already copied into top,
            // bottom, left and right.
            this.rootLayout.getLocalVisibleRect(rect);
            this.rootLayout.getGlobalVisibleRect(rect);

            // Only one toast exists at a time, so the old one is removed before a new one is
            // built.
            if ((this.toastLayout == null ? 0 : 1) == 1) {
                this.rootLayout.removeView(this.toastLayout);
            }
            // The same millisecond string tags both the root and the new toast. ToastDismissTask
            // compares the root's tag with this value, so a newer toast turns older pending tasks
            // into no-ops.
            String tag = String.valueOf(Calendar.getInstance().getTimeInMillis());
            rootLayout.setTag(tag);
            toastLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.vt_toast, null);
            toastLayout.setTag(tag);

            long timeInMillis = Long.parseLong(tag);
            // w and h are the toast's width and height allowances. dimension3 is a smaller size
            // that offsets the left-aligned and right-aligned cases.
            int w = (int) calendarView.getResources().getDimension(R.dimen._130sdp);
            int h = (int) calendarView.getResources().getDimension(R.dimen._55sdp);
            int dimension3 = (int) calendarView.getResources().getDimension(R.dimen._20sdp);
            TextView tvDate = (TextView) toastLayout.findViewById(R.id.tvDate);
            TextView tvNote = (TextView) toastLayout.findViewById(R.id.tvNote);
            tvDate.setText(dateText);


            // These char comparisons reduce to a check that tripType is not null.
            if ((this.tripType != null ? '\\' : '\b') == '\\') {


                switch (this.tripType) {
                    case MotChieu:
                        tvNote.setVisibility(View.GONE);
                        break;
                    case KhuHoi:
                        // tvNote shows only for KhuHoi with a departure and no return. A null
                        // returnDate gives 'S'^'S' = 0, which passes; a set one gives 19^'S' = 64,
                        // which fails.
                        if ((this.departDate != null ? (char) 3 : 16) == 3) {
                            if (((this.returnDate != null ? (char) 19 : 'S') ^ 'S') == 0) {
                                tvNote.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                        tvNote.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            // Place the toast above the tapped day, keeping it inside the screen
            if (Build.VERSION.SDK_INT >= 12) {
                // Let c = left + width/2 be the tapped day's centre. The toast is left-aligned if
                // c - w < 0, right-aligned if c + w exceeds the screen width, and otherwise
                // centred on c. Y puts its bottom at the day's top. Example: left 40, width 100
                // and w 260 give c = 90; since 90 - 260 < 0, X = 90 - dimension3/2.
                if (width / 2 + left - w < 0) {
                    toastLayout.setGravity(Gravity.LEFT);
                    toastLayout.setTranslationX(left + width / 2 - dimension3 / 2);
                    toastLayout.setTranslationY(top - h - i);
                } else if (width / 2 + left + w > ScreenUtils.getScreenWidth(this)) {
                    toastLayout.setGravity(Gravity.RIGHT);
                    toastLayout.setTranslationX(left - w + width / 2 + dimension3 / 2);
                    toastLayout.setTranslationY(top - h - i);
                } else {
                    toastLayout.setGravity(Gravity.CENTER);
                    toastLayout.setTranslationX(left - w / 2 + width / 2);
                    toastLayout.setTranslationY(top - h - i);
                }
            }
            rootLayout.addView(toastLayout);
            // Dismissal is posted two seconds later on a Handler for the current thread, carrying
            // the tag value.
            new Handler().postDelayed(new ToastDismissTask(this, timeInMillis), 2000L);
        } catch (Exception e) {
            // Any exception while building or placing the toast is logged under a decoded tag and
            // is not rethrown.
            DebugLog2.logMessage(decodeText(getResources().getString(R.string.error_atm_amount).substring(23, 24).length() + 4, getResources().getString(R.string.des_success_payment_bill_flight).substring(21, 22).length() - 1, (char) (getResources().getString(R.string.vmb20_pls_select_country_issue_document).substring(13, 14).length() - 1)).intern(), e.toString());
        }
    }

    // Decodes an obfuscated string from the character table
    static String decodeText(int length, int offset, char key) {
        // Reads length chars from textChars starting at offset, so offset + length must not pass
        // the table's end. Each character is the table value XOR (index times decodeKey) XOR key,
        // keeping only the low 16 bits of the long result.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (textChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    // Decodes an obfuscated string from the byte or short table
    private static String decodeLiteral(int offset, int firstChar, short delta, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        // Normally count is length + 78; for example, length -75 gives three characters. Only a
        // sum of -1 switches to reading the count from the table at literalOffset + offset, plus
        // 78, and shifts the starting index by one.
        int count = length + literalLengthBias;
        boolean fromTable = count == -1;
        if (fromTable) {
            // literalBytes is used when it is non-null and literalShorts otherwise; the loop makes
            // the same choice again.
            if (literalBytes != null) {
                count = (byte) (literalBytes[literalOffset + offset] + literalLengthBias);
            } else {
                count = (short) (literalShorts[literalOffset + offset] + literalLengthBias);
            }
        }
        // A count of zero or less appends nothing.
        if (count > 0) {
            // The table is read backwards from this index. With count 3 and no count taken from
            // the table, it reads offset + literalOffset + 1 first and offset + literalOffset
            // last.
            int index = offset + count - 2 + literalOffset + (fromTable ? 1 : 0);
            char c = (char) (firstChar + literalCharBase);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                short step;
                if (literalBytes != null) {
                    step = (byte) (literalBytes[index] + delta);
                } else {
                    step = (short) (literalShorts[index] + delta);
                }
                index--;
                // Each step is the table value plus delta, cut to byte or short, then XORed with
                // mask and added to the previous character. The compound assignment wraps the char
                // modulo 65536.
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
