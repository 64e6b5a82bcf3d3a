/*
 * Lets the user pick one date, or for KhuHoi trips a pair of dates, on a CalendarView. The
 * selectable window runs from now to midnight of tomorrow plus eleven months. onCreate reads the
 * trip type and any earlier dates from the launching intent, restores them with
 * highlightSelection, and installs the click, scroll and date-selection listeners. Each tap
 * updates departDate, returnDate and selectedDates, then calls updateDateLabels for the header,
 * refreshRangeSelection for the highlighted range and showDatePopup for a short-lived label over
 * the tapped cell. Confirming through the back button or handleTemplate10 serialises each chosen
 * date with a Gson instance cached in FontManager, returns it with RESULT_OK and finishes. Intent
 * keys and date patterns come from the private string-building helpers at the end of the file.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import app.ui.AppConstants.Language;
import app.ui.TemplateConfig.TemplateType;
import app.ui.FlightConstants.TripType;
import app.ui.ToolbarController.ToolbarStyle;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

/**
 * Date picker screen built on TicketBaseActivity, whose toolbar field, initToolbar and
 * handleTemplate10 hook it uses; it is meant to be started for a result, since every exit path
 * that carries dates calls setResult before finish.
 */
public class CalendarActivity2 extends TicketBaseActivity {

    /**
     * Character keys for the helpers at the bottom: the four cipher keys go to
     * CipherUtil.transform in decodeCharKeys, and xorKey goes to CharCipher in decodeAlphabet; all
     * are assigned once in the static block.
     */
    private static char xorKey;
    private static char thirdCipherKey;
    private static char fourthCipherKey;
    private static char firstCipherKey;
    private static char secondCipherKey;
    /**
     * Key schedule for decodeIntKeys; each call clones it before handing it to
     * BlockCipher.process, so that call never writes into this shared array.
     */
    private static int[] decodeKeys;
    /**
     * Subtracted from every character in decodeString, after colCount has been added.
     */
    private static int shiftKey;
    /**
     * Lookup table read by decodeAlphabet at the cell indices returned by CharCipher.cellOf.
     */
    private static char[] alphabet;
    /**
     * Shared static step counters, advanced with the pattern counter = (other + k) % 128
     * throughout the class, so each stays in 0..127; several branches test their parity.
     */
    private static int stepIndex;
    private static int stepCounter;
    static int counterB;
    static int counterA;
    private static int pickCounter;
    private static int pickStep;

    static {
        // Runs once per class load; although counterA and counterB are each assigned twice, they
        // end at 0 and 1, and pickCounter and stepCounter start at 1.
        decodeKeys = new int[]{};
        alphabet = new char[]{};
        counterB = 1;
        counterA = 0;
        counterA = 0;
        counterB = 1;
        thirdCipherKey = '\u11c0';
        fourthCipherKey = '\ued0e';
        firstCipherKey = '\u2f58';
        secondCipherKey = '\ue368';
        shiftKey = 88;
        stepCounter = 1;
        stepIndex = 0;
        xorKey = (char) 3;
        pickCounter = 1;
        pickStep = 0;
    }

    /**
     * Acts as the confirm control: its click returns the chosen dates, and its alpha is set to 0.4
     * while the selection is incomplete and to 1.0 once it can be returned.
     */
    Button backButton;
    /**
     * Text shown in the popup, rebuilt by the selection listener for MotChieu and by
     * updateDateLabels for KhuHoi before showDatePopup reads it.
     */
    String dateText;
    /**
     * Popup currently attached to calendarParent, or null when none is shown; it is detached on
     * scroll, when a newer popup replaces it, or by the 2000 ms timer.
     */
    LinearLayout popupView;
    CalendarView calendarView;
    /**
     * Parent of calendarView, captured at the very end of onCreate; showDatePopup and the scroll
     * listener both rely on it, and they run only after user interaction, when onCreate has
     * finished.
     */
    RelativeLayout calendarParent;
    private LinearLayout dateLayout;
    /**
     * Chooses the selection rules: MotChieu keeps a single date, KhuHoi keeps a departure and a
     * return; the switches in onCreate dereference it, so the launching intent must supply it.
     */
    TripType tripType;
    TextView departDayText;
    private LinearLayout departMonthYearLayout;
    private TextView departDayOfWeekText;
    private TextView departYearText;
    private LinearLayout returnMonthYearLayout;
    private TextView returnDayText;
    private TextView returnDayOfWeekText;
    private TextView returnYearText;
    /**
     * Dates handed to the calendar highlight: one entry after a first pick, or [departDate,
     * returnDate] once a KhuHoi pair is complete; it may also be null when restored from an intent
     * whose JSON extra is null.
     */
    ArrayList<Date> selectedDates = new ArrayList<>();
    /**
     * Both dates stay null until picked; the selection listener orders them so departDate is never
     * later than returnDate, and returnDate is only set while departDate is set.
     */
    Date departDate = null;
    Date returnDate = null;
    /**
     * Upper bound of the selectable window, computed once in onCreate and reused by
     * highlightSelection and refreshRangeSelection.
     */
    private Calendar calendar;
    /**
     * Lower bound used when highlightSelection restores dates; refreshRangeSelection uses a fresh
     * new Date() instead.
     */
    private Date today;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // Allows AppCompat widgets to load vector drawable resources on older platform versions;
        // it has to run before setContentView inflates the layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setContentView(R.layout.vmb20_activity_thoigiannew);

        boolean isTemplate07 = TemplateConfig.getInstance(this).template
                .equals(TemplateType.TEMPLATE07.getValue());

        // Picks the toolbar variant: the ternary yields 83 unless the template is TEMPLATE11, so
        // variant 1 is used for every template except 07 and 11, which get variant 0.
        if(!isTemplate07 && (!TemplateConfig.getInstance(this).template.equals(TemplateType.TEMPLATE11.getValue()) ? 83 : 86) == 83) {
            int step = CalendarActivity2.counterB + 53;
            CalendarActivity2.counterA = step % 128;
            if(step % 2 != 0) {
            }

            initToolbar(1);
        }
        else {
            initToolbar(0);
        }

        toolbar.setTitle(getString(R.string.vmb20_lable_ChonNgayBay));
        toolbar.setStyle(ToolbarStyle.oneText);

        // The trip type extra is required: switching on a null enum throws NullPointerException,
        // so a missing extra would stop onCreate at the first switch below.
        tripType = (TripType) getIntent().getSerializableExtra(decodeIntKeys(new int[]{}, getPackageName().codePointAt(11) - 99).intern());
        getIntent().getSerializableExtra(decodeCharKeys(new char[]{},
                getResources().getString(R.string.error_max_login_finger).substring(3, 4).codePointAt(0) - 27)
                .intern());
        // Restores earlier dates only when the intent carries the dates key; the presence check
        // and the read each build their key string separately.
        if((this.getIntent() != null) && (this.getIntent().getExtras() != null) && this.getIntent().getExtras()
                .containsKey(decodeCharKeys(new char[]{},
                        getResources().getString(R.string.des_export_billing).substring(108, 111).length() + 1).intern())) {
            // Gson is created lazily and cached on the FontManager singleton, so every
            // serialisation in this class reuses one instance; the same null-check-then-create
            // pattern repeats before each use.
            FontManager fontManager = FontManager.getInstance();
            if(fontManager.fontSource == null) {
                fontManager.fontSource = new GsonBuilder().create();
            }
            Gson jsonConverter = fontManager.fontSource;
            String datesJson = this.getIntent().getStringExtra(decodeCharKeys(new char[]{},
                    getResources().getString(R.string.vt_choose_another_trip)
                            .substring(14, 15)
                            .length() + 3).intern());
            // The anonymous TypeToken subclass captures the generic type ArrayList<Date>, so Gson
            // builds Date elements instead of a raw list of maps.
            Type type = new TypeToken<ArrayList<Date>>() {
            }.getType();
            // A null string extra leaves selectedDates null, which highlightSelection tolerates by
            // skipping the restore or just refreshing the labels.
            this.selectedDates = (ArrayList<Date>) (datesJson == null ? null
                    : jsonConverter.fromJson(new StringReader(datesJson), type));
        }

        calendarView = findViewById(R.id.calendar_view);
        ImageView calendarImg = findViewById(R.id.ivCalendar);
        departDayText = findViewById(R.id.tvNgayDi);
        departDayOfWeekText = findViewById(R.id.tvNgayDiThu);
        departYearText = findViewById(R.id.tvNgayDiYear);
        returnDayText = findViewById(R.id.tvNgayVe);
        returnDayOfWeekText = findViewById(R.id.tvNgayVeThu);
        returnYearText = findViewById(R.id.tvNgayVeYear);
        TextView labelDepartDate = findViewById(R.id.tvLabelNgayDi);
        TextView labelReturnDate = findViewById(R.id.tvLabelNgayVe);
        backButton = findViewById(R.id.btnBack);
        boolean isTemplate07_2 = TemplateConfig.getInstance(this).template
                .equals(TemplateType.TEMPLATE07.getValue());
        dateLayout = findViewById(R.id.llDate);
        if(AppConstants.featureFlag) {
        }

        returnMonthYearLayout = findViewById(R.id.llMonthYearChieuVe);
        departMonthYearLayout = findViewById(R.id.llMonthYearChieuDi);
        if(AppConstants.featureFlag) {
        }

        // MotChieu yields 97 and hides the two-date header; KhuHoi makes it visible; any other
        // trip type leaves the visibility the layout defines.
        int tripBranch;
        switch(tripType) {
            case MotChieu: {
                tripBranch = 97;
                break;
            }
            default: {
                tripBranch = 95;
            }
        }

        if(tripBranch != 97) {
            switch(tripType) {
                case KhuHoi:
                    dateLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
        else {
            dateLayout.setVisibility(View.GONE);
        }

        // The back button confirms the selection rather than cancelling it: MotChieu needs
        // departDate and selectedDates, KhuHoi needs both dates, and in any other state the click
        // does nothing.
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View arg1) {
                switch(CalendarActivity2.this.tripType) {
                    case MotChieu: {
                        if((CalendarActivity2.this.departDate == null) || (CalendarActivity2.this.selectedDates == null)) {
                            break;
                        }

                        // For MotChieu the returned date is the calendar's own selected date, read
                        // inside returnSingleDate, not departDate.
                        CalendarActivity2.this.returnSingleDate();
                        break;
                    }
                    default: {
                        int step = stepIndex + 85;
                        stepCounter = step % 128;
                        if(CalendarActivity2.this.tripType != TripType.KhuHoi) {
                            break;
                        }

                        // Both dates must be set; with only a departure chosen the click is
                        // ignored, so the user has to pick a return first.
                        if((CalendarActivity2.this.departDate != null ? 1 : 0) == 1) {
                            int nextStep = stepCounter + 77;
                            stepIndex = nextStep % 128;
                            if(CalendarActivity2.this.returnDate != null) {
                                Intent intent = new Intent();
                                // Each DetailEntity carries the date twice: as a string formatted
                                // by DateUtils4 with a pattern from decodeString, and as the Date
                                // itself.
                                DetailEntity detailEntity = new DetailEntity.builder(DateUtils4.formatLocalized(
                                        CalendarActivity2.this.departDate,
                                        decodeString(new char[]{}, true, 10, 181,
                                                5)
                                                .intern())
                                )
                                        .date(CalendarActivity2.this.departDate)
                                        .build();
                                String deviceInfo = decodeString(new char[]{}, true, 6, 179, 4).intern();
                                FontManager fontManager = FontManager.getInstance();
                                if(fontManager.fontSource == null) {
                                    fontManager.fontSource = new GsonBuilder().create();
                                }
                                Gson jsonConverter = fontManager.fontSource;
                                // Serialises with the runtime class so every field of the built
                                // entity is written, and falls back to JSON null when no entity
                                // exists.
                                String jsonRespone = detailEntity == null ?
                                        jsonConverter.toJson(JsonNull.INSTANCE)
                                        : jsonConverter
                                        .toJson(detailEntity, detailEntity.getClass());
                                // Departure and return go under two different extra keys, so the
                                // caller reads each date separately.
                                intent.putExtra(deviceInfo, jsonRespone);
                                detailEntity = new DetailEntity.builder(DateUtils4
                                        .formatLocalized(CalendarActivity2.this.returnDate,
                                                decodeString(new char[]{}, true, 10, 181,
                                                        5)
                                                        .intern())).date(
                                        CalendarActivity2.this.returnDate).build();
                                deviceInfo = decodeString(new char[]{}, false, 6, 182, 6).intern();
                                fontManager = FontManager.getInstance();
                                if(fontManager.fontSource == null) {
                                    fontManager.fontSource = new GsonBuilder().create();
                                }
                                jsonConverter = fontManager.fontSource;

                                jsonRespone = (detailEntity == null ? 31 : 78) != 31 ?
                                        jsonConverter
                                                .toJson(detailEntity, detailEntity.getClass())
                                        : jsonConverter.toJson(JsonNull.INSTANCE);
                                intent.putExtra(deviceInfo, jsonRespone);
                                // -1 is Activity.RESULT_OK; finish then hands the intent back to
                                // the caller.
                                CalendarActivity2.this.setResult(-1, intent);
                                CalendarActivity2.this.finish();
                            }
                        }

                        break;
                    }
                }
            }
        });

        // Registered only on API 23 and above: any change of scroll state detaches the popup and
        // clears the reference, so a label never stays over a cell that has scrolled away.
        if(Build.VERSION.SDK_INT >= 23) {
            calendarView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int arg2) {
                    calendarParent.removeView(popupView);
                    popupView = null;
                }

                @Override
                public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                }
            });
        }

        // For template 10 the back button is hidden and the toolbar shows a next icon instead;
        // handleTemplate10 below returns the dates for that template.
        boolean isTemplate10 = TemplateConfig.getInstance(this).template
                .equals(TemplateType.TEMPLATE10.getValue());
        if((isTemplate10 ? 61 : 56) != 61) {
            backButton.setVisibility(View.VISIBLE);
        }
        else {
            int step = counterB + 31;
            counterA = step % 128;
            backButton.setVisibility(View.GONE);
            toolbar.setRightIcon(R.drawable.vmb20_icon_next_shb);
        }

        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, 5 is DAY_OF_MONTH and 2 is
        // MONTH. Opened at 15:42 on 10 March, the bound becomes 00:00:00 on 11 March, then 11
        // February of the next year; milliseconds are not cleared.
        calendar = Calendar.getInstance();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.add(5, 1);
        calendar.add(2, 11);
        today = new Date();
        // Initial window from the current instant to the bound in RANGE mode; highlightSelection
        // and later refreshes restart it.
        Calendar rightNow = Calendar.getInstance();
        CalendarView.SelectionBuilder fooClendId = calendarView.startSelection(
                rightNow.getTime(), calendar.getTime());
        CalendarView.SelectionMode selectionMode = CalendarView.SelectionMode.RANGE;
        fooClendId.withSelectionMode(selectionMode);
        // Handles every tap on a day; the tap's cell view is passed on so showDatePopup can place
        // the label above it.
        calendarView.setOnDateSelectedListener(
                new CalendarView.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date day, View view) {
                        switch(tripType) {
                            case MotChieu: {
                                // For MotChieu each tap replaces the single date. updateDateLabels
                                // returns at once for this trip type, so the departDayText
                                // assignment below is the only header update.
                                departDate = day;
                                selectedDates = new ArrayList<>();
                                selectedDates.add(day);
                                updateDateLabels();
                                if(departDate != null) {
                                    departDayText.setText(new SimpleDateFormat(
                                            decodeAlphabet((byte) 25, new char[]{},
                                                    10).intern(),
                                            AppConstants.getLocale(CalendarActivity2.this)
                                    ).format(departDate));
                                }

                                // setAlpha exists only from API 11; the brighter button shows that
                                // the selection can now be confirmed.
                                if(Build.VERSION.SDK_INT >= 11) {
                                    backButton.setAlpha(1.0f);
                                }

                                // Popup pattern depends on the configured language: one pattern
                                // for EN and another for any other language.
                                String format = TemplateConfig
                                        .getInstance(CalendarActivity2.this).language ==
                                        Language.EN ?
                                        decodeAlphabet((byte) 7, new char[]{},
                                                6).intern()
                                        : decodeAlphabet((byte) 109, new char[]{},
                                                10)
                                                .intern();
                                dateText = new SimpleDateFormat(format,
                                        AppConstants.getLocale(CalendarActivity2.this))
                                        .format(day);
                                showDatePopup(view);
                                refreshRangeSelection();
                                break;
                            }
                            case KhuHoi: {
                                // First KhuHoi state: the first operand is true exactly when
                                // departDate is null. The tapped day starts a new pair, with
                                // selectedDates holding only that day.
                                if((departDate != null ? 18 : 96) != 18
                                        || departDate == null && returnDate == null) {
                                    departDate = day;
                                    selectedDates = new ArrayList<>();
                                    selectedDates.add(day);
                                    updateDateLabels();
                                    refreshRangeSelection();
                                }
                                else if((departDate != null) && (returnDate != null)) {
                                    selectedDates = new ArrayList<>();
                                    departDate = day;
                                    returnDate = null;
                                    selectedDates.add(departDate);
                                    updateDateLabels();
                                    refreshRangeSelection();
                                    int step = pickCounter + 117;
                                    pickStep = step % 128;
                                }
                                else {
                                    // Third state, departure set and return missing: a day on or
                                    // after the departure completes the pair, e.g. departure 12
                                    // May and tap 20 May gives [12 May, 20 May], and the popup
                                    // shows both dates.
                                    if((departDate != null) && (returnDate == null)) {
                                        int step = pickStep + 125;
                                        pickCounter = step % 128;
                                        if(departDate.getTime() <= day.getTime()) {
                                            selectedDates = new ArrayList<>();
                                            returnDate = day;
                                            selectedDates.add(departDate);
                                            selectedDates.add(returnDate);
                                            updateDateLabels();
                                            refreshRangeSelection();
                                            showDatePopup(view);
                                            return;
                                        }
                                    }

                                    if((departDate != null) && (returnDate == null)) {
                                        int step = pickStep + 55;
                                        pickCounter = step % 128;
                                        if(step % 2 != 0) {
                                            if(departDate.getTime() <= day.getTime()) {
                                                showDatePopup(view);
                                                return;
                                            }
                                        }
                                        else {
                                            long departTime = departDate.getTime();
                                            long dayTime = day.getTime();
                                            ((Object) null).hashCode();
                                            if(departTime <= dayTime) {
                                                showDatePopup(view);
                                                return;
                                            }
                                        }

                                        // Reached when the tapped day is earlier than the
                                        // departure: the days swap, e.g. departure 12 May and tap
                                        // 8 May gives departDate 8 May and returnDate 12 May,
                                        // which keeps the pair in order.
                                        selectedDates = new ArrayList<>();
                                        returnDate = departDate;
                                        departDate = day;
                                        selectedDates.add(departDate);
                                        selectedDates.add(returnDate);
                                        updateDateLabels();
                                        refreshRangeSelection();
                                    }
                                }

                                // Shown after a first pick, a restart or a swap; the
                                // completed-pair path above already showed it and returned.
                                showDatePopup(view);
                                return;
                            }
                            default:
                                break;
                        }
                    }
                }
        );
        // Restores dates read from the intent after the listeners exist; calendarParent is
        // captured last, and nothing in onCreate needs it earlier.
        this.highlightSelection();
        this.calendarParent = (RelativeLayout) this.calendarView.getParent();
    }

    /**
     * Hook from TicketBaseActivity that does anything only when the template is TEMPLATE10 and a
     * trip type is known. It then finishes with the same result shape as the back button: one
     * entity through returnSingleDate for MotChieu, or two JSON extras for a complete KhuHoi pair.
     * Incomplete selections and other trip types return without effect.
     */
    @Override
    public final void handleTemplate10() {
        super.handleTemplate10();
        boolean isTemplate10 = TemplateConfig.getInstance(this).template
                .equals(TemplateType.TEMPLATE10.getValue());

        if(isTemplate10) {
            if(this.tripType != null) {
                int step = counterB + 13;
                counterA = step % 128;

                int tripBranch;
                switch(this.tripType) {
                    case MotChieu: {
                        // No departure means nothing to return, so the call ends quietly.
                        if((this.departDate == null ? 1 : 0) != 0) {
                            return;
                        }

                        int nextStep = CalendarActivity2.counterA + 79;
                        CalendarActivity2.counterB = nextStep % 128;

                        if(this.selectedDates != null) {
                            nextStep = counterB + 93;
                            counterA = nextStep % 128;

                            this.returnSingleDate();
                        }

                        return;
                    }
                    case KhuHoi: {
                        tripBranch = 87;
                        break;
                    }
                    default: {
                        tripBranch = 64;
                    }

                }

                // Only KhuHoi reaches here with tripBranch 87; both dates must be set, otherwise
                // the method falls through and only the counters move.
                if(tripBranch != 64) {
                    if(this.departDate != null && this.returnDate != null) {
                        Intent intent = new Intent();
                        // Departure entity, built like the back-button path: a formatted string
                        // from DateUtils4 plus the Date, with the pattern built by decodeCharKeys.
                        DetailEntity detailEntity = new DetailEntity.builder(DateUtils4
                                .formatLocalized(this.departDate, decodeCharKeys(new char[]{},
                                        getResources().getString(
                                                R.string.vxp_ban_co_hoa_don_khac_can_thanh_toan_truoc)
                                                .substring(3, 4).length() + 9)
                                        .intern())).date(this.departDate).build();
                        String deviceInfo = decodeIntKeys(new int[]{},
                                getResources().getString(R.string.title_diadiem).substring(3, 4)
                                        .codePointAt(0) - 26).intern();
                        FontManager fontManager = FontManager.getInstance();
                        if(fontManager.fontSource == null) {
                            fontManager.fontSource = new GsonBuilder().create();
                        }
                        Gson jsonConverter = fontManager.fontSource;
                        String jsono;
                        // JSON null is written only when no entity was built; otherwise the entity
                        // is serialised with its runtime class.
                        if((detailEntity != null ? 1 : 0) != 0) {
                            jsono = jsonConverter.toJson(detailEntity, detailEntity.getClass());
                            int nextStep = counterB + 1;
                            counterA = nextStep % 128;
                        }
                        else {
                            jsono = jsonConverter.toJson(JsonNull.INSTANCE);
                        }

                        intent.putExtra(deviceInfo, jsono);
                        // Return entity goes under a second key, built from the package name's
                        // length.
                        detailEntity = new DetailEntity.builder(DateUtils4
                                .formatLocalized(this.returnDate, decodeCharKeys(new char[]{},
                                        getResources().getString(
                                                R.string.total_amount_payment_multi)
                                                .substring(4, 5).length() + 9).intern()))
                                .date(this.returnDate).build();
                        deviceInfo = decodeIntKeys(new int[]{},
                                this.getPackageName().length() - 14).intern();
                        fontManager = FontManager.getInstance();
                        if(fontManager.fontSource == null) {
                            fontManager.fontSource = new GsonBuilder().create();
                        }
                        jsonConverter = fontManager.fontSource;
                        if((detailEntity == null ? 49 : 71) != 71) {
                            int nextStep = counterA + 93;
                            counterB = nextStep % 128;
                            if(nextStep % 2 == 0) {
                                jsono = jsonConverter.toJson(JsonNull.INSTANCE);
                                int length = ((Object[]) null).length;
                            }
                            else {
                                jsono = jsonConverter.toJson(JsonNull.INSTANCE);
                            }
                        }
                        else {
                            jsono = jsonConverter.toJson(detailEntity, detailEntity.getClass());
                        }

                        intent.putExtra(deviceInfo, jsono);
                        // RESULT_OK with both extras, then finish, so the caller receives the pair
                        // in one result.
                        this.setResult(-1, intent);
                        this.finish();
                        return;
                    }

                    int nextStep = CalendarActivity2.counterB + 103;
                    CalendarActivity2.counterA = nextStep % 128;
                }
            }
        }
    }

    /**
     * Called once from onCreate to put dates from the intent back on the calendar. MotChieu
     * restores a single saved date. KhuHoi restores one or two dates. Other trip types are left
     * untouched.
     */
    private void highlightSelection() {
        int tripBranch;
        switch(this.tripType) {
            case MotChieu: {
                tripBranch = 24;
                break;
            }
            default: {
                tripBranch = 3;
            }
        }

        // tripBranch is 24 only for MotChieu; nothing happens when the saved list is null.
        if(tripBranch != 3) {
            if(this.selectedDates != null) {
                // Exactly one saved date: restart the window from today to the bound, using the
                // default time zone and the app locale, and select that date as the departure.
                if(this.selectedDates.size() == 1) {
                    CalendarView.SelectionBuilder fooClendId = this.calendarView.startSelectionWithZone(
                            this.today, this.calendar.getTime(), TimeZone.getDefault(),
                            AppConstants.getLocale(this.calendarView.getContext()));
                    CalendarView.SelectionMode selectionMode = CalendarView.SelectionMode.RANGE;
                    fooClendId.withSelectionMode(selectionMode);
                    fooClendId.setSelectedDates(Collections.singletonList(this.selectedDates.get(0)));
                    this.departDate = this.selectedDates.get(0);
                    this.updateDateLabels();
                    return;
                }

                // A saved list whose size is not 1 is not restored; on API 11 and above the back
                // button is dimmed to show there is nothing to confirm.
                if(Build.VERSION.SDK_INT < 11) {
                    return;
                }

                this.backButton.setAlpha(0.4f);
                int step = counterB + 67;
                counterA = step % 128;
            }

            return;
        }

        switch(this.tripType) {
            case KhuHoi: {
                int step = counterA + 97;
                counterB = step % 128;
                if(step % 2 == 0) {
                    int quotient = 16 / 0;
                }

                // A null list still refreshes the header so both labels show the placeholder text.
                if(this.selectedDates == null) {
                    this.updateDateLabels();
                    return;
                }

                // Two saved dates are taken as [departure, return] by position; unlike the tap
                // listener, nothing here checks their order.
                if(this.selectedDates.size() == 2) {
                    int nextStep = counterA + 61;
                    counterB = nextStep % 128;

                    CalendarView.SelectionBuilder fooClendId = this.calendarView.startSelectionWithZone(
                            this.today, this.calendar.getTime(), TimeZone.getDefault(),
                            AppConstants.getLocale(this.calendarView.getContext()));
                    CalendarView.SelectionMode selectionMode = CalendarView.SelectionMode.RANGE;
                    fooClendId.withSelectionMode(selectionMode);
                    fooClendId.setSelectedDates(this.selectedDates);
                    this.departDate = this.selectedDates.get(0);
                    this.returnDate = this.selectedDates.get(1);
                }
                else if(this.selectedDates.size() == 1) {
                    int nextStep = counterB + 83;
                    counterA = nextStep % 128;
                    CalendarView.SelectionBuilder fooClendId = this.calendarView.startSelectionWithZone(
                            this.today, this.calendar.getTime(), TimeZone.getDefault(),
                            AppConstants.getLocale(this.calendarView.getContext()));
                    CalendarView.SelectionMode selectionMode1 = CalendarView.SelectionMode.RANGE;
                    fooClendId.withSelectionMode(selectionMode1);
                    fooClendId.setSelectedDates(Collections.singletonList(this.selectedDates.get(0)));
                    this.departDate = this.selectedDates.get(0);
                }
                else {
                    // Empty or longer lists are not applied to the calendar; only the labels are
                    // refreshed.
                    this.updateDateLabels();
                    return;
                }

                this.updateDateLabels();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Refreshes the KhuHoi header and the popup text; any other trip type returns at once. Each
     * date is formatted, split on a separator into three pieces for the day, day-of-week and year
     * views, and shown at sizeText_24. A missing date shows the placeholder at sizeText_18. When
     * both dates exist, dateText joins the two formatted dates. Any exception is reported to
     * Analytics rather than thrown.
     */
    final void updateDateLabels() {
        int step = counterA + 103;
        counterB = step % 128;

        try {
            Date departure;
            switch (tripType) {
                case KhuHoi:
                    departure = departDate;
                    break;
                default:
                    return;
            }

            // Default pattern for the return half of dateText; it is replaced below when the
            // language is not EN.
            String dateString4 = decodeCharKeys(new char[]{}, getResources()
                    .getString(R.string.vmb20_code_time).substring(0, 53).length()
                    - 47).intern();

            if (departure != null) {
                try {
                    String departDateFormat = decodeIntKeys(new int[]{},
                            getPackageName().length() - 2).intern();
                    Locale departDateLocale = AppConstants.getLocale(this);
                    String[] departDateFormatSplit = new SimpleDateFormat(departDateFormat,
                            departDateLocale).format(departDate).split(
                            decodeCharKeys(new char[]{},
                                    getPackageName()
                                            .codePointAt(2) - 108)
                                    .intern());

                    // The split result is used at indices 0 to 2; output with fewer than three
                    // pieces throws ArrayIndexOutOfBoundsException, which the inner catch reports,
                    // so the labels keep their previous text.
                    if ((departDateFormatSplit != null ? 97 : 70) == 97) {
                        if (departDateFormatSplit.length > 0) {
                            departDayText.setText(departDateFormatSplit[0]);
                            departDayOfWeekText.setText(departDateFormatSplit[1]);
                            departYearText.setText(departDateFormatSplit[2]);
                            departDayText
                                    .setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            getResources().getDimensionPixelSize(R.dimen
                                                    .sizeText_24));
                            departMonthYearLayout.setVisibility(View.VISIBLE);

                            // The popup text for a lone departure uses an EN pattern or a pattern
                            // for any other language, and it is overwritten below once a return
                            // date exists.
                            String dateString1 = TemplateConfig.getInstance(this).language ==
                                    Language.EN ?
                                    decodeCharKeys(new char[]{}, getResources().getString(
                                            R.string
                                                    .flr_receiver_phone)
                                            .substring(4, 5)
                                            .codePointAt(0) - 99)
                                            .intern()
                                    : decodeIntKeys(new int[]{}, getResources().getString(
                                    R.string.bh_thoi_gian).substring(0,
                                    1).length() + 9).intern();
                            Locale departDateLocale1 = AppConstants.getLocale(this);
                            dateText = new SimpleDateFormat(dateString1, departDateLocale1)
                                    .format(departDate);
                        }
                    }
                } catch (Exception e) {
                    Analytics.reportError(decodeIntKeys(new int[]{}, getResources()
                            .getString(R.string.vmb20_sap_xep).substring(0, 1).length() + 5)
                            .intern(), e.toString());
                }
            }

            // No departure: show the placeholder at the smaller size and hide the month/year block
            // so stale parts from an earlier pick disappear.
            if ((departDate == null ? 21 : 86) == 21) {
                departDayText.setText(getString(R.string.vmb20_lable_ChonNgay));
                departDayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                        .getDimensionPixelSize(R.dimen.sizeText_18));
                departMonthYearLayout.setVisibility(View.GONE);
            }

            // Return date is handled like the departure, using its own pattern and separator, with
            // failures reported under a separate label.
            if (returnDate != null) {
                try {
                    String strReturnDate = decodeIntKeys(new int[]{}, getResources()
                            .getString(R.string.user_has_not_selected_city).substring(13, 14)
                            .codePointAt(0) - 14).intern();
                    Locale lcReturnDate = AppConstants.getLocale(this);
                    String[] returnDateArr = new SimpleDateFormat(strReturnDate, lcReturnDate)
                            .format(returnDate).split(
                                    decodeCharKeys(new char[]{},
                                            getPackageName()
                                                    .codePointAt(12) - 113).intern());
                    if ((returnDateArr != null) && (returnDateArr.length > 0)) {
                        returnDayText.setText(returnDateArr[0]);
                        returnDayOfWeekText.setText(returnDateArr[1]);
                        returnYearText.setText(returnDateArr[2]);
                        returnDayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                                .getDimensionPixelSize(R.dimen.sizeText_24));
                        returnMonthYearLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Analytics.reportError(decodeIntKeys(new int[]{}, getPackageName().length() - 14)
                            .intern(), e.toString());
                }
            }

            // No return: placeholder text, smaller size and hidden month/year block, as after a
            // restart that clears returnDate.
            if (returnDate == null) {
                returnDayText.setText(getString(R.string.vmb20_lable_ChonNgay));
                returnDayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                        .getDimensionPixelSize(R.dimen.sizeText_18));
                returnMonthYearLayout.setVisibility(View.GONE);
            }

            if (departDate != null) {
                int nextStep = counterB + 17;
                counterA = nextStep % 128;
                Date returnDay;
                if (nextStep % 2 == 0) {
                    returnDay = returnDate;
                } else {
                    returnDay = returnDate;
                    int length = ((Object[]) null).length;
                }

                // A complete pair makes the button fully opaque and builds dateText as departure
                // text, a separator and return text, then returns before the dimming below.
                if (returnDay != null) {
                    if (Build.VERSION.SDK_INT < 11)
                        return;

                    backButton.setAlpha(1f);

                    if ((departDate == null || returnDate == null))
                        return;

                    String dateString2 = TemplateConfig.getInstance(this).language ==
                            Language.EN ?
                            decodeCharKeys(new char[]{},
                                    getPackageName().codePointAt(16)
                                            - 104).intern()
                            :
                            decodeIntKeys(new int[]{}, getResources()
                                    .getString(R.string.vnmart_lable_service).substring(0, 1).length
                                            () + 9)
                                    .intern();
                    Locale locale3 = AppConstants.getLocale(this);
                    String dateString3 = new SimpleDateFormat(dateString2, locale3).format(departDate);
                    // Only for languages other than EN is the return pattern swapped; EN keeps
                    // dateString4 as first built.
                    if ((TemplateConfig.getInstance(this).language != Language.EN)) {
                        dateString4 = decodeIntKeys(new int[]{}, getResources()
                                .getString(R.string.list_required_transfer).substring(12, 13).length() + 9)
                                .intern();
                        int languageStep = counterA + 109;
                        counterB = languageStep % 128;
                    }
                    Locale locale4 = AppConstants.getLocale(this);
                    String string2 = new SimpleDateFormat(dateString4, locale4).format(returnDate);
                    dateText = dateString3 + (decodeIntKeys(new int[]{},
                            getResources().getString(R.string
                                    .thelf).substring(5, 6).codePointAt(0) - 107).intern() + string2);
                    return;
                }
            }

            // Reached when either date is missing, so the back button is dimmed to 0.4 to show the
            // pair is incomplete.
            if (Build.VERSION.SDK_INT >= 11)
                backButton.setAlpha(0.4f);
        } catch (Exception e) {
            Analytics.reportError(decodeIntKeys(new int[]{},
                    getResources().getString(R.string.bh_dem_value).substring(0, 3
            ).length() + 3).intern(), e.toString());
        }
    }

    /**
     * Restarts the calendar's selection window from the current instant to the bound in RANGE
     * mode. It then applies selectedDates when the list is non-null and non-empty, so the
     * highlight always matches the fields set by the tap listener.
     */
    public final void refreshRangeSelection() {
        Date minDate = new Date();
        if ((this.selectedDates != null ? 63 : 68) != 68) {
            int step = CalendarActivity2.counterA + 101;
            CalendarActivity2.counterB = step % 128;

            if ((this.selectedDates.size() > 0 ? 93 : 17) == 93) {
                CalendarView.SelectionBuilder fooClendId = this.calendarView
                        .startSelection(minDate, this.calendar.getTime());
                CalendarView.SelectionMode selectionMode = CalendarView.SelectionMode.RANGE;
                fooClendId.withSelectionMode(selectionMode);
                fooClendId.setSelectedDates(this.selectedDates);
                return;
            }
        }

        // A null or empty list leaves the restarted window with nothing selected.
        CalendarView.SelectionBuilder fooClendId = this.calendarView
                .startSelection(minDate, this.calendar.getTime());
        CalendarView.SelectionMode selectionMode = CalendarView.SelectionMode.RANGE;
        fooClendId.withSelectionMode(selectionMode);
        int step = counterB + 7;
        counterA = step % 128;
    }

    /**
     * Finishes with RESULT_OK and one serialised DetailEntity built from
     * calendarView.getSelectedDate(). It is used for MotChieu by both the back button and
     * handleTemplate10, after each has checked that departDate is set.
     */
    public final void returnSingleDate() {
        DetailEntity detailEntity = new DetailEntity.builder(
                DateUtils4.formatLocalized(this.calendarView.getSelectedDate(), decodeCharKeys(new char[]{},
                                getResources().getString(R.string.In_the_len_may_bay).substring(14, 15).length() +
                                        9)
                                .intern())
        )
                .date(this.calendarView.getSelectedDate())
                .build();
        Intent intent = new Intent();
        // Extra key built from the package name's fifth code point; the caller must read the same
        // key.
        String resultKey = decodeIntKeys(new int[]{},
                this.getPackageName().codePointAt(4) - 112).intern();
        FontManager fontManager = FontManager.getInstance();
        if (fontManager.fontSource == null) {
            fontManager.fontSource = new GsonBuilder().create();
        }
        Gson jsonConverter = fontManager.fontSource;
        String jsonResponse;
        if ((detailEntity == null ? 1 : 0) != 0) {
            int step = CalendarActivity2.counterA + 121;
            CalendarActivity2.counterB = step % 128;
            jsonResponse = jsonConverter.toJson(JsonNull.INSTANCE);
        } else {
            jsonResponse = jsonConverter.toJson(detailEntity, detailEntity.getClass());
            int step = CalendarActivity2.counterA + 9;
            CalendarActivity2.counterB = step % 128;
        }
        intent.putExtra(resultKey, jsonResponse);
        this.setResult(-1, intent);
        this.finish();
    }

    /**
     * Shows a temporary label with dateText above the tapped cell inside calendarParent. The label
     * is placed relative to the cell's on-screen centre and removed after 2000 ms unless a newer
     * label has replaced it.
     */
    private void showDatePopup(View view) {
        Rect anchorViewRect = new Rect();
        // getGlobalVisibleRect overwrites what getLocalVisibleRect stored, so the rect holds the
        // cell's screen coordinates; left, top and the size are copied out before the rect is
        // reused.
        view.getLocalVisibleRect(anchorViewRect);
        view.getGlobalVisibleRect(anchorViewRect);
        int left = anchorViewRect.left;
        int top = anchorViewRect.top;
        int anchorViewRight = anchorViewRect.right;
        int anchorViewBottom = anchorViewRect.bottom;
        int anchorViewHeight = anchorViewRect.height();
        int anchorViewWidth = anchorViewRect.width();
        Rect rootViewRect = new Rect();
        this.calendarParent.getLocalVisibleRect(rootViewRect);
        this.calendarParent.getGlobalVisibleRect(rootViewRect);
        // Screen top of calendarParent, subtracted below to turn the cell's screen y into the
        // parent's own coordinates.
        int rootViewTop = rootViewRect.top;

        try {
            // Reusing anchorViewRect here does not move the label, because its values were already
            // copied into locals.
            this.calendarParent.getLocalVisibleRect(anchorViewRect);
            this.calendarParent.getGlobalVisibleRect(anchorViewRect);
            // At most one label exists at a time: the previous label is detached before a new one
            // is inflated.
            if((this.popupView != null ? 0 : 1) != 1) {
                int step = counterB + 29;
                counterA = step % 128;
                this.calendarParent.removeView(this.popupView);
            }

            // The current time in milliseconds tags both the parent and the new label; the delayed
            // task compares against the parent's tag so an older timer cannot remove a newer
            // label.
            String stringTag = String.valueOf(Calendar.getInstance().getTimeInMillis());
            this.calendarParent.setTag(stringTag);
            this.popupView = (LinearLayout) this.getLayoutInflater()
                    .inflate(R.layout.vmb20_toast, null);
            this.popupView.setTag(stringTag);
            final long tag = Long.parseLong(stringTag);
            // Pixel sizes from dimensions: width is the label width used for edge checks, width1
            // the vertical gap above the cell, and width2 a small horizontal offset used when the
            // label is aligned to one side.
            int width = (int) this.calendarView.getResources()
                    .getDimension(R.dimen.vnp_padding_160);
            int width1 = (int) this.calendarView.getResources().getDimension(R.dimen.vnp_padding_65);
            int width2 = (int) this.calendarView.getResources().getDimension(R.dimen.vnp_padding_20);
            TextView tvDate = popupView.findViewById(R.id.tvDate);
            TextView tvNote = popupView.findViewById(R.id.tvNote);
            tvDate.setText(this.dateText);
            if(this.tripType != null) {
                int step = counterB + 15;
                counterA = step % 128;
                boolean knownType = this.tripType == TripType.MotChieu || this.tripType == TripType.KhuHoi;
                if(step % 2 != 0 && !knownType) {
                    tvNote.setVisibility(View.GONE);
                }
                else if(step % 2 == 0 && this.tripType == TripType.MotChieu) {
                    tvNote.setVisibility(View.GONE);
                }
                else if(this.tripType == TripType.KhuHoi) {
                    if(this.departDate != null) {
                        int nextStep = counterA + 55;
                        counterB = nextStep % 128;
                        if(this.returnDate == null) {
                            tvNote.setVisibility(View.VISIBLE);
                        }
                        else {
                            tvNote.setVisibility(View.GONE);
                        }
                    }
                    else {
                        tvNote.setVisibility(View.GONE);
                    }
                }
            }

            // Positioning runs only from API 12; below that the label is added at the parent's
            // origin without translation.
            if((Build.VERSION.SDK_INT < 12 ? 52 : 12) != 52) {
                // Picks alignment from the cell centre, left + anchorViewWidth / 2. With left 300,
                // cell width 100, label width 320 and a 1080 px screen, the centre is 350, 350 -
                // 320 = 30 is not negative and 350 + 320 = 670 fits, so the label is centred at X
                // = 350 - 160 = 190.
                if(anchorViewWidth / 2 + left - width >= 0) {
                    // Near the right edge the label is right-aligned so its right side sits just
                    // past the cell centre by width2 / 2.
                    if(anchorViewWidth / 2 + left + width > TicketUtils.getScreenWidth(this)) {
                        this.popupView.setGravity(Gravity.RIGHT);
                        this.popupView.setTranslationX(
                                left - width + anchorViewWidth / 2 + width2 / 2);
                        // Y = top - width1 - rootViewTop places the label width1 pixels above the
                        // cell, measured in the parent's coordinates.
                        this.popupView.setTranslationY(top - width1 - rootViewTop);
                    }
                    else {
                        this.popupView.setGravity(Gravity.CENTER);
                        this.popupView.setTranslationX(
                                left - width / 2 + anchorViewWidth / 2);
                        this.popupView.setTranslationY(top - width1 - rootViewTop);
                    }
                }
                else {
                    int step = counterA + 119;
                    counterB = step % 128;
                    if(step % 2 != 0) {
                        // Near the left edge, in the odd-step branch, the label is left-aligned
                        // starting width2 / 2 before the cell centre.
                        this.popupView.setGravity(Gravity.LEFT);
                        this.popupView.setTranslationX(
                                left + anchorViewWidth / 2 - width2 / 2);
                        this.popupView.setTranslationY(top - width1 - rootViewTop);
                    }
                    else {
                        this.popupView.setGravity(Gravity.RIGHT);
                        this.popupView.setTranslationX(left >>> anchorViewWidth - 5 << (width2 << 3));
                        this.popupView.setTranslationY(top % width1 * rootViewTop);
                    }
                }
            }

            this.calendarParent.addView(this.popupView);
            // After 2000 ms the label is removed only if it still exists and the parent's tag
            // equals this call's tag. For example, label A at t=1000 and label B at t=1500: A's
            // timer finds tag 1500 and leaves B, and B's timer removes B.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if((popupView != null) && (Long.parseLong((String)
                            calendarParent.getTag()) == tag)) {
                        calendarParent.removeView(popupView);
                        popupView = null;
                    }
                }
            }, 2000L);
        }
        catch(Exception ex) {
            // Any failure while building or placing the label is reported to Analytics; the tap
            // itself has already updated the selection.
            Analytics.reportError(decodeIntKeys(new int[]{},
                    getResources().getString(R.string.key).substring(0,
                            39).length() - 33).intern(),
                    ex.toString());
        }
    }

    // Decodes an obfuscated string constant stored as packed int pairs.
    private static String decodeIntKeys(int[] encodedArray, int length) {
        // Builds a string from encodedArray read in int pairs: each int is split into its high and
        // low 16-bit halves, the four chars go through BlockCipher.process with a fresh copy of
        // decodeKeys, and the first `length` chars of the output are returned.
        int step = counterA + 107;
        counterB = step % 128;
        char[] key;
        char[] decoded;
        int[] keys;
        int i;
        if (step % 2 == 0) {
            key = new char[5];
            decoded = new char[encodedArray.length - 1];
            keys = decodeKeys.clone();
            i = 1;
        } else {
            // Output holds two chars per input int: six ints give twelve chars, written four at a
            // time at offsets 0, 4 and 8.
            key = new char[4];
            decoded = new char[encodedArray.length << 1];
            keys = decodeKeys.clone();
            i = 0;
        }
        step = counterA + 107;
        counterB = step % 128;

        // The array length must be even, because each step reads encodedArray[i + 1].
        while (i < encodedArray.length) {
            int loopStep = counterB + 103;
            counterA = loopStep % 128;
            // For example, the int 0x12345678 gives key[0] = 0x1234 and key[1] = 0x5678, since
            // casting to char keeps the low 16 bits.
            key[0] = (char) (encodedArray[i] >> 16);
            key[1] = (char) encodedArray[i];
            key[2] = (char) (encodedArray[i + 1] >> 16);
            key[3] = (char) encodedArray[i + 1];
            BlockCipher.process(key, keys, false);
            decoded[i << 1] = key[0];
            decoded[(i << 1) + 1] = key[1];
            decoded[(i << 1) + 2] = key[2];
            decoded[(i << 1) + 3] = key[3];
            i += 2;
        }

        // length must not exceed the output size, otherwise the String constructor throws
        // IndexOutOfBoundsException.
        return new String(decoded, 0, length);
    }

    // Decodes an obfuscated string constant two characters at a time.
    private static String decodeCharKeys(char[] encodedStr, int strPrefixLength) {
        int step = counterB + 55;
        counterA = step % 128;
        // Output has the input's length; chars are processed in pairs, each pair transformed in
        // place by CipherUtil.transform with the four static keys and copied back to the same
        // positions.
        char[] result = new char[encodedStr.length];
        char[] segment = new char[2];

        step = counterA + 103;
        counterB = step % 128;
        int index = 0;
        // An odd-length input throws at encodedStr[index + 1] on the last step, so inputs must
        // have even length.
        while (index < encodedStr.length) {
            int loopStep = counterA + 55;
            counterB = loopStep % 128;
            segment[0] = encodedStr[index];
            segment[1] = encodedStr[index + 1];
            CipherUtil.transform(segment, firstCipherKey, secondCipherKey, thirdCipherKey, fourthCipherKey);
            result[index] = segment[0];
            result[index + 1] = segment[1];
            index += 2;
        }
        // Only the first strPrefixLength chars are returned; a larger value throws
        // IndexOutOfBoundsException.
        return new String(result, 0, strPrefixLength);
    }

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it.
    private static String decodeString(char[] encodedStr, boolean flangingLeft, int strPrefixLength, int colCount, int noHighestOrderBits) {
        // Each char first gets colCount - shiftKey added: with colCount 181 and shiftKey 88 that
        // is +93, so 10 becomes 103. encodedStr must hold at least strPrefixLength chars.
        char[] result = new char[strPrefixLength];
        int step = stepIndex + 69;
        stepCounter = step % 128;
        int index = 0;
        int index2 = 0;
        while ((index < strPrefixLength)) {
            result[index] = (char) (encodedStr[index] + colCount);
            result[index] = (char) (result[index] - shiftKey);
            index++;
            step = stepCounter + 75;
            stepIndex = step % 128;
        }

        // Rotates left by noHighestOrderBits: the first n chars move to the end. With length 5 and
        // n 2, ABCDE becomes CDEAB.
        if (noHighestOrderBits > 0) {
            char[] temp = new char[strPrefixLength];
            System.arraycopy(result, 0, temp, 0, strPrefixLength);
            int keepHere = strPrefixLength - noHighestOrderBits;
            System.arraycopy(temp, 0, result, keepHere, noHighestOrderBits);
            System.arraycopy(temp, noHighestOrderBits, result, 0, keepHere);
            step = stepCounter + 49;
            stepIndex = step % 128;
        }

        // On the even-step path the result is written in reverse, index i taking result[len - i -
        // 1], so CDEAB becomes BAEDC.
        if (flangingLeft) {
            char[] encoded = new char[strPrefixLength];
            while (index2 < strPrefixLength) {
                step = stepCounter + 81;
                stepIndex = step % 128;
                if (step % 2 != 0) {
                    encoded[index2] = result[(strPrefixLength * index2) - 1];
                    index2 += 47;
                    continue;
                }
                encoded[index2] = result[strPrefixLength - index2 - 1];
                index2++;
            }
            result = encoded;
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant with a digraph substitution table.
    private static String decodeAlphabet(byte substitutionCount, char[] encodedStr, int outputLength) {
        // Local copies of the shared table and key keep every lookup in this call on the same
        // values.
        char[] charSet = alphabet;
        char charShiftCode = xorKey;
        char[] decoded = new char[outputLength];

        // With an odd length the last char is handled alone by subtracting substitutionCount, and
        // the loop then covers only the pairs before it; length 7 gives a single char at index 6
        // and pairs 0-1, 2-3 and 4-5.
        if(outputLength % 2 != 0) {
            outputLength--;
            decoded[outputLength] = (char) (encodedStr[outputLength] - substitutionCount);
            int step = pickStep + 55;
            pickCounter = step % 128;
        }

        if(outputLength > 1) {
            for (int i = 0; i < outputLength; i += 2) {
                char a = encodedStr[i];
                char b = encodedStr[i + 1];
                // A pair of equal chars is not looked up in the table; each char just has
                // substitutionCount subtracted.
                if (a == b) {
                    decoded[i] = (char) (a - substitutionCount);
                    decoded[i + 1] = (char) (b - substitutionCount);
                } else {
                    int row1 = CharCipher.rowOf(a, charShiftCode);
                    int col1 = CharCipher.colOf(a, charShiftCode);
                    int row2 = CharCipher.rowOf(b, charShiftCode);
                    int col2 = CharCipher.colOf(b, charShiftCode);
                    // Same column from CharCipher.colOf: each char is replaced by the table cell
                    // in its own column at the row CharCipher.nextIndex gives for its row.
                    if (col1 == col2) {
                        int step = pickStep + 105;
                        pickCounter = step % 128;
                        int next1 = CharCipher.nextIndex(row1, charShiftCode);
                        int next2 = CharCipher.nextIndex(row2, charShiftCode);
                        int cell1 = CharCipher.cellOf(next1, col1, charShiftCode);
                        int cell2 = CharCipher.cellOf(next2, col2, charShiftCode);
                        decoded[i] = charSet[cell1];
                        decoded[i + 1] = charSet[cell2];
                    } else if (row1 != row2) {
                        int cell1 = CharCipher.cellOf(row1, col2, charShiftCode);
                        int cell2 = CharCipher.cellOf(row2, col1, charShiftCode);
                        decoded[i] = charSet[cell1];
                        decoded[i + 1] = charSet[cell2];
                    } else {
                        int step = pickStep + 7;
                        pickCounter = step % 128;
                        int next1 = CharCipher.nextIndex(col1, charShiftCode);
                        int next2 = CharCipher.nextIndex(col2, charShiftCode);
                        int cell1 = CharCipher.cellOf(row1, next1, charShiftCode);
                        int cell2 = CharCipher.cellOf(row2, next2, charShiftCode);
                        decoded[i] = charSet[cell1];
                        decoded[i + 1] = charSet[cell2];
                        int nextStep = pickCounter + 51;
                        pickStep = nextStep % 128;
                    }
                }
            }
        }

        // The result has outputLength chars as requested, including the odd trailing char when
        // there is one.
        return new String(decoded);
    }
}
