/*
 * Runs a flight-search screen with three tabs: payment code (tabType 3), flight number plus
 * airline (1), and journey (2). The date strip chooses yesterday (dateMode 4), today (5) or
 * tomorrow (6). Tapping a point or airline field requests a list from the server through
 * submitRoundTrip. onFinished turns the reply into DetailEntity rows and opens a picker activity,
 * and onActivityResult writes the picked entry back into the field named by searchType. The search
 * button validates the visible tab, builds a Re_FlightSearchConditionEntity and sends it with id
 * 300. The reply then opens either a single flight's detail or a result list.
 */
package app.ui;

import com.google.gson.GsonBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.AgentEntity;
import com.brarador.ticketlib.Entity.AirportEntity;
import com.brarador.ticketlib.Entity.AirwayEntity;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;
import com.brarador.ticketlib.Entity.Request.Re_AirlineAgentEntity;
import com.brarador.ticketlib.Entity.Request.Re_AirportEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_FlightSearchConditionEntity;
import com.brarador.ticketlib.Entity.Respon.AirlineAgentResult;
import com.brarador.ticketlib.Entity.Respon.AirportResult;
import com.brarador.ticketlib.Entity.Respon.AirwayResponse;
import com.brarador.ticketlib.Entity.Respon.TrackingFlightResponse;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.google.gson.Gson;

/**
 * Both the tab buttons and the date items use this activity as their click listener, so onClick
 * tells them apart by view id.
 */
public class FlightSearchActivity3 extends TicketBaseActivity implements View.OnClickListener {
    /**
     * Display strings for the three date chips, formatted once in onCreate. The date actually sent
     * is recomputed at click time from dateMode.
     */
    private String yesterdayDate;
    private String todayDate;
    private String dayAfterDate;
    /**
     * Picked entries from onActivityResult: name is shown in the field, and value is sent as the
     * code in the search request. They stay null until a pick is made and are not cleared when the
     * tab changes.
     */
    private DetailEntity selectedAirline;
    DetailEntity selectedDeparture;
    private DetailEntity selectedArrival;
    /**
     * Last parsed flight-search reply; its data is cast to TrackingFlightList before use.
     */
    private TrackingFlightResponse trackingResponse;
    private ArrayList<AirportEntity> airportList;
    private ArrayList<AgentEntity> agents;
    private Re_BaseFlightEntity requestEntity;

    /**
     * Route cache filled by the id 301 reply. A null or empty list makes the departure field
     * request it again instead of opening the picker.
     */
    public ArrayList<AirwayEntity> airways;
    private FontTextView2 paymentTab;
    private FontTextView2 flightCodeTab;
    private FontTextView2 journeyTab;

    /**
     * Holders for the three date chips; exactly one is styled as selected, and that choice mirrors
     * dateMode.
     */
    private DayInfoHolder lastDayItem;
    private DayInfoHolder todayItem;
    private DayInfoHolder nextDayItem;
    private LinearLayout departureDateLayout;
    private EditViewHolder paymentCodeField;
    InfoViewHolder departureField;


    private InfoViewHolder arrivalField;
    private InfoViewHolder airlineField;
    private EditViewHolder flightNumberField;

    /**
     * Airport and airline rows built from the id 9 and id 10 replies. A non-empty airlines list
     * lets the airline field reopen the picker without another request.
     */
    private ArrayList<DetailEntity> airports;
    ArrayList<DetailEntity> airlines;
    /**
     * allOrigins is built from the route reply; the other three lists are cleared and refilled by
     * openArrivalList each time it runs.
     */
    ArrayList<DetailEntity> allOrigins;
    ArrayList<DetailEntity> resultList;
    ArrayList<DetailEntity> domesticList;
    ArrayList<DetailEntity> internationalOrigins;

    /**
     * Names which field the next picker result fills. It is set just before each picker launch so
     * onActivityResult routes the pick correctly.
     */
    FlightConstants.PointType searchType = FlightConstants.PointType.DiemDi;
    /**
     * Mixed into every char by decodeString; the cast to char keeps only its low 16 bits.
     */
    private static long xorKey = -3360392727334315587L;

    /**
     * Starts at 3 to match the payment tab that onCreate marks selected.
     */
    private int tabType = 3;
    /**
     * Starts at 5 to match the today chip that onCreate highlights.
     */
    private int dateMode = 5;

    /**
     * Builds the views, wires listeners and fills the date chips; it must finish before any click,
     * since updateTabs and onClick use every holder created here.
     */
    @SuppressWarnings("unused")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.brarador.Agribank3g.R.layout.activity_flight_searching_tab);
        // TEMPLATE05 and TEMPLATE07 both get toolbar style 0; every other template gets style 1.
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue())) {
            if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
                this.initToolbar(0);
            } else {
                this.initToolbar(1);
            }
        } else {
            this.initToolbar(0);
        }

        this.toolbar.setTitle(context.getResources().getString(com.brarador.Agribank3g.R.string.tim_kiem_chuyen_bay));
        this.toolbar.setStyle(ToolbarController.ToolbarStyle.oneText);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        this.toolbar.setBackgroundColor(-1);
        final Button searchButton = findViewById(com.brarador.Agribank3g.R.id.button_tim_kiem);
        searchButton.setOnClickListener(this);
        this.paymentTab = findViewById(com.brarador.Agribank3g.R.id.payment_code);
        this.paymentTab.setOnClickListener(this);
        this.flightCodeTab = findViewById(com.brarador.Agribank3g.R.id.flight_code);
        this.flightCodeTab.setOnClickListener(this);
        this.journeyTab = findViewById(com.brarador.Agribank3g.R.id.journey);
        this.journeyTab.setOnClickListener(this);
        this.departureDateLayout = findViewById(com.brarador.Agribank3g.R.id.departure_date_layout);
        // Each holder looks its row up by id inside the decor view, so the layout must already be
        // set above.
        this.lastDayItem = new DayInfoHolder(this.getWindow().getDecorView(), com.brarador.Agribank3g.R.id.last_day_item);
        this.lastDayItem.setTitle(context.getResources().getString(com.brarador.Agribank3g.R.string.hom_qua));
        this.lastDayItem.container.setOnClickListener(this);

        this.todayItem = new DayInfoHolder(this.getWindow().getDecorView(), com.brarador.Agribank3g.R.id.today_item);
        this.todayItem.setTitle(context.getResources().getString(com.brarador.Agribank3g.R.string.hom_nay));
        // Today starts highlighted, consistent with the initial dateMode of 5.
        TypedValue selectedDrawable = TicketUtils.resolveAttribute(this, com.brarador.Agribank3g.R.attr.selected_date_drawable);

        int selectedColor = TicketUtils.getThemeColor(context, com.brarador.Agribank3g.R.attr.vmb20_color_default_app);
        int drawable = selectedDrawable.resourceId;
        todayItem.titleView.setTextColor(selectedColor);
        todayItem.valueView.setTextColor(selectedColor);
        todayItem.container.setBackgroundResource(drawable);
        this.todayItem.container.setOnClickListener(this);

        this.nextDayItem = new DayInfoHolder(this.getWindow().getDecorView(), com.brarador.Agribank3g.R.id.next_day_item);
        this.nextDayItem.setTitle(context.getResources().getString(com.brarador.Agribank3g.R.string.ngay_mai));
        this.nextDayItem.container.setOnClickListener(this);

        // With routes cached the picker opens at once; otherwise loadAirways sends request 301,
        // and its reply opens the picker from onFinished.
        this.departureField = new InfoViewHolder(this.getWindow().getDecorView(), com.brarador.Agribank3g.R.id.diem_di) {
            @Override
            public void onItemClick() {
                if (airways != null && airways.size() != 0) {
                    openDepartureList();
                    return;
                }
                loadAirways();
            }
        };
        this.departureField.setInfo(context.getResources().getString(com.brarador.Agribank3g.R.string.diem_di));

        this.arrivalField = new InfoViewHolder(this.getWindow().getDecorView(), com.brarador.Agribank3g.R.id.diem_den) {
            @Override
            public void onItemClick() {
                // The arrival list is derived from the selected departure's routes, so an empty
                // departure field shows a prompt instead of opening it.
                if ("".equals(FlightSearchActivity3.this.departureField.contentText.getText().toString())) {
                    FlightSearchActivity3 flightSearchActivity3 = FlightSearchActivity3.this;
                    flightSearchActivity3.dialog = new NotificationDialog(flightSearchActivity3, flightSearchActivity3.getResources().getString(com.brarador.Agribank3g.R.string.vui_long_chon_diem_di_truoc), "", "", new DialogCallback(flightSearchActivity3));
                    FlightSearchActivity3.this.dialog.show();
                    return;
                }
                openArrivalList();
            }
        };
        this.arrivalField.setInfo(context.getResources().getString(com.brarador.Agribank3g.R.string.vmb20_lable_DiemDen));

        this.airlineField = new InfoViewHolder(this.getWindow().getDecorView(), com.brarador.Agribank3g.R.id.hang_hang_khong) {
            @Override
            public void onItemClick() {
                // Reuses loaded airlines; otherwise loadAirlines requests them, and the id 10
                // reply opens the picker.
                if (airlines != null && airlines.size() != 0) {
                    openAirlineList();
                    return;
                }
                loadAirlines();
            }
        };
        this.airlineField.setInfo(context.getResources().getString(com.brarador.Agribank3g.R.string.vmb20_label_hang_khong));

        this.paymentCodeField = new EditViewHolder(context, this.getWindow().getDecorView(), com.brarador.Agribank3g.R.id.ma_thanh_toan) {
            @Override
            public void onItemClick() {
            }
        };
        this.paymentCodeField.setInfo(context.getResources().getString(com.brarador.Agribank3g.R.string.vmb20_ma_thanh_toan));
        this.paymentCodeField.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // setFilters replaces the whole array, so this single length filter is superseded below by
        // the pair that also applies PaymentCodeFilter.
        this.paymentCodeField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        final InputFilter[] FilterArray1 = new InputFilter[2];
        FilterArray1[0] = new InputFilter.LengthFilter(9);
        FilterArray1[1] = new PaymentCodeFilter();
        // Input is capped at 9 chars and each edit must also pass PaymentCodeFilter; a rejected
        // edit keeps the text it would have replaced.
        this.paymentCodeField.editText.setFilters(FilterArray1);
        this.flightNumberField = new EditViewHolder(context, this.getWindow().getDecorView(), com.brarador.Agribank3g.R.id.so_hieu_chuyen_bay) {
            @Override
            public void onItemClick() {
            }
        };
        this.flightNumberField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        this.flightNumberField.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        this.flightNumberField.setInfo(context.getResources().getString(com.brarador.Agribank3g.R.string.vmb20_so_hieu_chuyen_bay));
        // setInputType replaces the value set above, so numeric input is what takes effect.
        this.flightNumberField.editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Matches the initial tabType 3 so updateTabs shows the payment-code layout.
        this.paymentTab.setSelected(true);
        this.flightCodeTab.setSelected(false);
        this.journeyTab.setSelected(false);
        this.updateTabs();
        // One Calendar is shifted in place: it formats today, then moves -1 for yesterday, then +2
        // to reach tomorrow. Reordering these steps would label the wrong days.
        final Calendar now = Calendar.getInstance();
        String resourceText = getResources().getString(R.string.ses_server_error);
        String datePattern = decodeString(new char[]{}, resourceText.substring(6, 7).length() + 36340).intern();
        this.todayDate = DateUtils4.formatDate(now.getTime(), datePattern, context);
        now.add(Calendar.DATE, -1);
        resourceText = getResources().getString(R.string.add_template_success_finance);
        datePattern = decodeString(new char[]{}, resourceText.substring(3, 4).length() + 36340).intern();
        this.yesterdayDate = DateUtils4.formatDate(now.getTime(), datePattern, context);
        now.add(Calendar.DATE, 2);
        resourceText = getResources().getString(R.string.Ma_co_phieu);
        datePattern = decodeString(new char[]{}, resourceText.substring(3, 4).codePointAt(0) + 36242).intern();
        this.dayAfterDate = DateUtils4.formatDate(now.getTime(), datePattern, context);
        // The chips only display these strings; the search request rebuilds its date separately.
        this.lastDayItem.setValue(this.yesterdayDate);
        this.todayItem.setValue(this.todayDate);
        this.nextDayItem.setValue(this.dayAfterDate);
    }

    /**
     * Shows the fields of the current tabType and moves the selected background and state to its
     * tab. A tabType other than 1, 2 or 3 changes nothing.
     */
    private void updateTabs() {
        if (tabType == 1) {
            departureField.root.setVisibility(View.GONE);
            arrivalField.root.setVisibility(View.GONE);
            airlineField.root.setVisibility(View.VISIBLE);
            paymentCodeField.root.setVisibility(View.GONE);
            flightNumberField.root.setVisibility(View.VISIBLE);
            String string = getString(R.string.vmb20_suggest_number);
            this.flightNumberField.editText.setHint(string);
            flightNumberField.editText.setHintTextColor(flightNumberField.context.getResources().getColor(R.color.vmb20_gray7));
            departureDateLayout.setVisibility(View.VISIBLE);
            TypedValue outValue = TicketUtils.resolveAttribute(this, R.attr.selected_tab_background);
            int drawable = outValue.resourceId;
            flightCodeTab.setBackgroundResource(drawable);
            paymentTab.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent_ticket));
            journeyTab.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent_ticket));
            paymentTab.setSelected(false);
            flightCodeTab.setSelected(true);
            journeyTab.setSelected(false);
            return;
        }
        if (tabType == 2) {
            departureField.root.setVisibility(View.VISIBLE);
            arrivalField.root.setVisibility(View.VISIBLE);
            airlineField.root.setVisibility(View.GONE);
            paymentCodeField.root.setVisibility(View.GONE);
            flightNumberField.root.setVisibility(View.GONE);
            departureDateLayout.setVisibility(View.VISIBLE);
            TypedValue outValue = TicketUtils.resolveAttribute(this, R.attr.selected_tab_background);
            int drawable = outValue.resourceId;
            journeyTab.setBackgroundResource(drawable);
            paymentTab.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent_ticket));
            flightCodeTab.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent_ticket));
            paymentTab.setSelected(false);
            flightCodeTab.setSelected(false);
            journeyTab.setSelected(true);
            return;
        }
        // The payment tab needs only departure and payment code, so the date strip is hidden here.
        if (tabType == 3) {
            departureField.root.setVisibility(View.VISIBLE);
            arrivalField.root.setVisibility(View.GONE);
            airlineField.root.setVisibility(View.GONE);
            paymentCodeField.root.setVisibility(View.VISIBLE);
            flightNumberField.root.setVisibility(View.GONE);
            departureDateLayout.setVisibility(View.GONE);
            TypedValue outValue = TicketUtils.resolveAttribute(this, R.attr.selected_tab_background);
            int drawable = outValue.resourceId;
            paymentTab.setBackgroundResource(drawable);
            flightCodeTab.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent_ticket));
            journeyTab.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent_ticket));
            paymentTab.setSelected(true);
            flightCodeTab.setSelected(false);
            journeyTab.setSelected(false);
        }
    }

    /**
     * Checks only the fields of the current tab. Each failing check overwrites the message, so the
     * last failure in code order is the one shown. It shows the dialog itself and returns false on
     * any failure.
     */
    @SuppressWarnings("unused")
    private boolean validateInput() {
        boolean isValidate = true;
        String validateMessage = "";

        // Input validate for payment code tab
        switch (this.tabType) {
            default:
                break;

            case 3: {

                // If both the payment code and the departure are empty, the departure check runs
                // second, so its message is the one the user sees.
                if (StringUtils.isEmpty(this.paymentCodeField.editText.getText().toString().trim())) {
                    isValidate = false;
                    validateMessage = this.context.getResources().getString(R.string.dialog_quy_khach_vui_long_nhap_ma_thanh_toan);
                }
                if (StringUtils.isEmpty(this.departureField.contentText.getText().toString())) {
                    isValidate = false;
                    validateMessage = this.context.getResources().getString(R.string.dialog_quy_khach_vui_long_chon_diem_di);
                }
                break;
            }
        }

        // Input validate for flight number & airline tab
        switch (this.tabType) {
            default:
                break;
            case 1: {
                if (StringUtils.isEmpty(flightNumberField.editText.getText().toString().trim())) {
                    isValidate = false;
                    validateMessage = context.getResources().getString(R.string.dialog_quy_khach_vui_long_nhap_so_hieu_chuyen_bay);
                }
                if (StringUtils.isEmpty(this.airlineField.contentText.getText().toString())) {
                    isValidate = false;
                    validateMessage = this.context.getResources().getString(
                            R.string.dialog_quy_khach_vui_long_chong_hang_hang_khong);
                }
                break;
            }
        }

        // Input validate for journey tab
        switch (this.tabType) {
            default:

                break;
            case 2: {
                // Two empty fields compare equal and set the duplicate message, but the
                // empty-field checks below then overwrite it. With both fields empty, the
                // departure prompt is shown.
                if (this.departureField.contentText.getText().toString().equals(this.arrivalField.contentText.getText().toString())) {

                    validateMessage = this.context.getResources().getString(R.string.dialog_diem_di_va_diem_den_trung_nhau);
                    isValidate = false;
                }
                if (StringUtils.isEmpty(this.arrivalField.contentText.getText().toString())) {
                    isValidate = false;
                    validateMessage = this.context.getResources().getString(R.string.dialog_quy_khach_vui_long_chon_diem_den);
                }
                if (StringUtils.isEmpty(this.departureField.contentText.getText().toString())) {
                    isValidate = false;
                    validateMessage = this.context.getResources().getString(R.string.dialog_quy_khach_vui_long_chon_diem_di);
                }
                break;
            }
        }
        // Return validate result
        if (isValidate) {
            return true;
        }

        this.dialog = new NotificationDialog(this, validateMessage, "", "", new DialogCallback(this));
        this.dialog.show();
        return false;
    }

    /**
     * Receives the picker result and stores it in the field chosen by searchType.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // -1 is Activity.RESULT_OK; a cancelled or failed picker leaves the fields untouched.
        if (resultCode != -1) {
            return;
        }
        // Only picker launches using this request code are read back here.
        if (requestCode == FlightConstants.RequestCode.getAirpotFromSearching.getValue()) {
            FontManager fontManager = FontManager.getInstance();
            // The Gson instance on the shared FontManager is created lazily and then reused for
            // later results.
            if (fontManager.fontSource == null) {
                fontManager.fontSource = new GsonBuilder().create();
            }
            // The picked row comes back as a JSON extra and is rebuilt into a DetailEntity.
            final DetailEntity selected = fontManager.fontSource.fromJson(data.getExtras().getString(decodeString(new char[]{}, getPackageName().codePointAt(12) + 38213).intern()), DetailEntity.class);
            // Save current selected transportation point ( departure, destination OR airline)

            if (this.searchType != null) {
                // The code value is kept for the request while the display name goes into the
                // matching field.
                switch (this.searchType) {
                    case DiemDi:
                        this.selectedDeparture = selected;
                        this.departureField.contentText.setText(selected.name);
                        break;
                    case DiemDen:
                        this.selectedArrival = selected;
                        this.arrivalField.contentText.setText(selected.name);
                        break;
                    case Airline:
                        this.selectedAirline = selected;
                        this.airlineField.contentText.setText(selected.name);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles tab switches, date-chip choice and search in one pass; only the search button
     * continues past the id check below.
     */
    @SuppressWarnings("unused")
    @Override
    public void onClick(final View button) {

        if (button.getId() == this.paymentTab.getId()) {
            this.tabType = 3;
            this.updateTabs();
        }
        if (button.getId() == this.flightCodeTab.getId()) {
            this.tabType = 1;
            this.updateTabs();
        }
        if (button.getId() == this.journeyTab.getId()) {
            this.tabType = 2;
            this.updateTabs();
        }

        // The tapped chip gets the theme highlight colour and selected drawable, and the other two
        // are reset to grey with the unselected drawable.
        if (button.getId() == R.id.last_day_item) {
            TicketUtils.resolveAttribute(this, R.attr.selected_date_drawable);
            int selectedColor = TicketUtils.getThemeColor(context, R.attr.vmb20_color_default_app);
            int drawable = TicketUtils.resolveAttribute(this, R.attr.selected_date_drawable).resourceId;
            lastDayItem.titleView.setTextColor(selectedColor);
            lastDayItem.valueView.setTextColor(selectedColor);
            lastDayItem.container.setBackgroundResource(drawable);

            int grayColor = TicketUtils.getThemeColor(context, R.attr.vmb20_gray);
            int nonSelectedDrawableForContainer = TicketUtils.resolveAttribute(this, R.attr.unselected_date_drawable).resourceId;
            this.todayItem.titleView.setTextColor(grayColor);
            todayItem.valueView.setTextColor(grayColor);
            this.todayItem.container.setBackgroundResource(nonSelectedDrawableForContainer);

            int grayColor2 = TicketUtils.getThemeColor(context, R.attr.vmb20_gray);
            int nonSelectedDrawableForContainer2 = TicketUtils.resolveAttribute(this, R.attr.unselected_date_drawable).resourceId;
            this.nextDayItem.titleView.setTextColor(grayColor2);
            nextDayItem.valueView.setTextColor(grayColor2);
            this.nextDayItem.container.setBackgroundResource(nonSelectedDrawableForContainer2);
            // 4 marks yesterday; the search branch below turns it into a -1 day offset.
            this.dateMode = 4;
        }
        if (button.getId() == R.id.today_item) {
            int selectedColor = TicketUtils.getThemeColor(context, R.attr.vmb20_color_default_app);
            int drawable = TicketUtils.resolveAttribute(this, R.attr.selected_date_drawable).resourceId;
            this.todayItem.titleView.setTextColor(selectedColor);
            todayItem.valueView.setTextColor(selectedColor);
            todayItem.container.setBackgroundResource(drawable);

            int grayColor = TicketUtils.getThemeColor(context, R.attr.vmb20_gray);
            int nonSelectedDrawableForContainer = TicketUtils.resolveAttribute(this, R.attr.unselected_date_drawable).resourceId;
            this.lastDayItem.titleView.setTextColor(grayColor);
            lastDayItem.valueView.setTextColor(grayColor);
            this.lastDayItem.container.setBackgroundResource(nonSelectedDrawableForContainer);

            int grayColor2 = TicketUtils.getThemeColor(context, R.attr.vmb20_gray);
            int nonSelectedDrawableForContainer2 = TicketUtils.resolveAttribute(this, R.attr.unselected_date_drawable).resourceId;
            this.nextDayItem.titleView.setTextColor(grayColor2);
            nextDayItem.valueView.setTextColor(grayColor2);
            this.nextDayItem.container.setBackgroundResource(nonSelectedDrawableForContainer2);
            this.dateMode = 5;
        }
        if (button.getId() == R.id.next_day_item) {
            int selectedColor = TicketUtils.getThemeColor(context, R.attr.vmb20_color_default_app);
            int drawable = TicketUtils.resolveAttribute(this, R.attr.selected_date_drawable).resourceId;
            this.nextDayItem.titleView.setTextColor(selectedColor);
            nextDayItem.valueView.setTextColor(selectedColor);
            this.nextDayItem.container.setBackgroundResource(drawable);

            int grayColor = TicketUtils.getThemeColor(context, R.attr.vmb20_gray);
            int nonSelectedDrawableForContainer = TicketUtils.resolveAttribute(this, R.attr.unselected_date_drawable).resourceId;
            this.todayItem.titleView.setTextColor(grayColor);
            todayItem.valueView.setTextColor(grayColor);
            this.todayItem.container.setBackgroundResource(nonSelectedDrawableForContainer);

            int grayColor2 = TicketUtils.getThemeColor(context, R.attr.vmb20_gray);
            int nonSelectedDrawableForContainer2 = TicketUtils.resolveAttribute(this, R.attr.unselected_date_drawable).resourceId;
            this.lastDayItem.titleView.setTextColor(grayColor2);
            lastDayItem.valueView.setTextColor(grayColor2);
            this.lastDayItem.container.setBackgroundResource(nonSelectedDrawableForContainer2);
            this.dateMode = 6;
        }
        // Tab and date clicks end here, after updating state.
        if (button.getId() != R.id.button_tim_kiem) {
            return;
        }
        // Validate screen data
        if (!this.validateInput()) {

            return;
        }

        // Prepare request data
        this.requestEntity = new Re_BaseFlightEntity();
        // Fields with no selection are sent as this blank string rather than null.
        String v = "";
        // All fields are gathered whatever the tab, so a selection made on another tab is still
        // sent.
        final String agentCode = this.selectedAirline == null ? v : this.selectedAirline.value;
        final String flightNumber = this.flightNumberField.editText.getText().toString().trim();
        final String departure = this.selectedDeparture == null ? v : this.selectedDeparture.value;

        // A fresh Calendar is read at click time, so the date follows the clock rather than the
        // chip strings from onCreate.
        final Calendar calendar = Calendar.getInstance();

        final String departureDate;
        // 5 sends today and 4 sends yesterday; any other mode, including 6, goes to the else
        // branch and sends tomorrow.
        if (this.dateMode == 5) {
            departureDate = DateUtils4.formatLocalized(calendar.getTime(), decodeString(new char[]{}, getPackageName().length() + 60489).intern());
        } else if (this.dateMode == 4) {
            calendar.add(Calendar.DATE, -1);
            departureDate = DateUtils4.formatLocalized(calendar.getTime(), decodeString(new char[]{}, getResources().getString(R.string.notice_dkyecommerce).substring(2, 3).codePointAt(0) + 60477).intern());
        } else {
            calendar.add(Calendar.DATE, 1);
            departureDate = DateUtils4.formatLocalized(calendar.getTime(), decodeString(new char[]{}, getPackageName().codePointAt(16) + 60399).intern());
        }

        // The local copy shadows the field and is sent so the server knows which kind of search
        // this is.
        int tabType = this.tabType;
        String arrivalCode = v;
        if (this.selectedArrival != null) {
            arrivalCode = this.selectedArrival.value;
        }
        String paymentCode = this.paymentCodeField.editText.getText().toString().trim();
        // The last argument is the current time in milliseconds as a string, the same kind of
        // value the list requests send.
        this.requestEntity.data = new Re_FlightSearchConditionEntity(
                agentCode, flightNumber, departure,
                departureDate, tabType, arrivalCode,
                paymentCode, String.valueOf(System.currentTimeMillis()));

        // Id 300 tags this call so onFinished can handle its reply.
        this.submitRoundTrip(this.requestEntity, 300);
    }

    /**
     * Dispatches server replies by the id given to submitRoundTrip: 9 airports, 10 airlines, 300
     * flight search, 301 routes.
     */
    @Override
    public final void onFinished(final int apiOrigin, final String rawResponse) {
        super.onFinished(apiOrigin, rawResponse);
        final Gson parser = new Gson();

        // Handle Airports response
        if (apiOrigin == 9) {
            // The airport list is rebuilt from scratch on each reply, and null entries are
            // skipped.
            this.airports = new ArrayList<>();
            final AirportResult response = parser.fromJson(rawResponse, AirportResult.class);
            if (response != null && response.getData() != null) {
                // The picker opens only when at least one airport arrived; an empty list gives no
                // feedback.
                this.airportList = (ArrayList<AirportEntity>) response.getData().getAirports();
                if (this.airportList != null) {
                    if (this.airportList.size() > 0) {
                        for (final AirportEntity airport : this.airportList) {
                            if (airport != null) {
                                this.airports
                                        .add(new DetailEntity.builder(airport.getAirportName())
                                                .value(airport.getAirportCode()).build());
                            }
                        }
                        // Set so a pick from this list fills the departure field.
                        this.searchType = FlightConstants.PointType.DiemDi;
                        ActivityHelper.openDiaDiemActivity(
                                this,
                                FlightConstants.PointType.DiemDi,
                                FlightConstants.FlightScope.NoiDia,
                                this.airports,
                                FlightConstants.RequestCode.getParamenterPlace);

                    }

                }

            }
            // Handle Airlines response
        } else if (apiOrigin == 10) {
            // Rows take the airline name for display and the airline code as value.
            this.airlines = new ArrayList<>();
            final AirlineAgentResult response = parser.fromJson(rawResponse, AirlineAgentResult.class);
            if (response != null && response.getData() != null) {
                this.agents = (ArrayList<AgentEntity>) response.getData().getAgents();
                if (this.agents != null) {
                    if (this.agents.size() > 0) {
                        for (final AgentEntity agent : this.agents) {
                            if (agent == null) {
                                continue;
                            }
                            this.airlines.add(new DetailEntity.builder(agent.getAirline_name())
                                    .value(agent.getAirline_code()).build());
                        }
                        // Set so the picked airline lands in the airline field and in
                        // selectedAirline.
                        this.searchType = FlightConstants.PointType.Airline;
                        ActivityHelper.openDiaDiemActivity(this, FlightConstants.PointType.Airline,
                                FlightConstants.FlightScope.Airline, this.airlines,
                                FlightConstants.RequestCode.getAirpotFromSearching);

                    }

                }

            }

            // Handle Flight search response
        } else if (apiOrigin == 300) {
            // A missing reply, missing data or a null flight list is treated as no result.
            this.trackingResponse = new Gson().fromJson(rawResponse,
                    TrackingFlightResponse.class);
            // The message is chosen by tab: tab 2 gets the journey text and tab 1 the
            // flight-number text.
            if (this.trackingResponse == null || this.trackingResponse.data == null
                    || ((TrackingFlightResponse.TrackingFlightList) this.trackingResponse.data).flightInfo == null) {
                String notificationMessage = null;
                if (this.tabType == 2) {
                    notificationMessage = this.context.getResources().getString(
                            R.string.search_journey_no_result);
                }
                if (this.tabType == 1) {
                    notificationMessage = this.context.getResources().getString(
                            R.string.search_flight_number_no_result);
                }

                this.dialog = new NotificationDialog(this, notificationMessage, "", "",
                        new DialogCallback(this));
                this.dialog.show();
                return;
            }

            // Payment-code and flight-number searches open the detail of the first flight only; a
            // journey search opens the full list.
            if (this.tabType != 2) {
                TrackingFlightResponse.TrackingFlightList trackingFlightList = (TrackingFlightResponse.TrackingFlightList) this.trackingResponse.data;
                FlightDetailInfoEntity flightInfo = trackingFlightList.flightInfo.get(0);
                ActivityHelper.openFlightDetailInfoFromSearchTab(this, trackingFlightList.trackingID, "", trackingFlightList.flagOffOTT, flightInfo, FlightConstants.RequestCode.getFlightDetailInfoFromSearchTab);
            } else {
                ActivityHelper.openTrackingFlightSearchResult(this,
                        ((TrackingFlightResponse.TrackingFlightList) this.trackingResponse.data).flightInfo,
                        ((TrackingFlightResponse.TrackingFlightList) this.trackingResponse.data).trackingID,
                        FlightConstants.RequestCode.getTrackingListFlightResult);

            }

        } else if (apiOrigin == 301) {
            // Handle airway response
            final AirwayResponse response = new Gson().fromJson(rawResponse, AirwayResponse.class);
            // Kept as the route cache that later departure and arrival taps read.
            airways = response.data.airways;
            if (this.searchType == FlightConstants.PointType.DiemDi) {
                allOrigins = new ArrayList<>();
                resultList = new ArrayList<>();
                domesticList = new ArrayList<>();
                internationalOrigins = new ArrayList<>();

                // Keyed by origin code, so each origin appears once even when it has many routes.
                Map<String, String> duplicateCheckingMap = new HashMap<>();
                Map<String, String> allCountries = new HashMap<>();

                // Each section starts with a header row, so a size above 1 means it has real
                // entries.
                domesticList.add((new DetailEntity.builder(getResources().getString(R.string.vmb20_viet_nam)).desc(getResources().getString(R.string.vmb20_viet_nam)).typeRecycle(FlightConstants.RecycleType.header).value(decodeString(new char[]{}, getResources().getString(R.string.vt_tat_ca_loai_cho).substring(3, 4).codePointAt(0) + 7145).intern())).build());
                internationalOrigins.add(new DetailEntity.builder(getResources().getString(R.string.vmb20_quoc_te)).desc(getResources().getString(R.string.vmb20_quoc_te)).typeRecycle(FlightConstants.RecycleType.header).value(decodeString(new char[]{}, getPackageName().length() + 7157).intern()).build());

                // Example: routes A→B, A→C and X→A with X not domestic give the domestic rows
                // [header, A] and the international rows [header, X]; the second A route is
                // skipped.
                for (AirwayEntity mAirwayEntity : airways) {
                    if (mAirwayEntity != null && !duplicateCheckingMap.containsKey(mAirwayEntity.getOrigCode())) {
                        duplicateCheckingMap.put(mAirwayEntity.getOrigCode(), mAirwayEntity.getOrigName());
                        if (mAirwayEntity.getOrigDomestic() == 1) {
                            domesticList.add(new DetailEntity.builder(mAirwayEntity.getOrigName()).value(mAirwayEntity.getOrigCode()).build());
                        } else {
                            internationalOrigins.add(new DetailEntity.builder(mAirwayEntity.getOrigName()).value(mAirwayEntity.getOrigCode()).build());
                        }
                    }
                }
                // Empty sections are dropped, header included, so the picker shows only sections
                // with points.
                if (domesticList.size() > 1) {
                    allOrigins.addAll(domesticList);
                }
                if (internationalOrigins.size() > 1) {
                    allOrigins.addAll(internationalOrigins);
                }

                // Keeps the picker result routed to the departure field.
                this.searchType = FlightConstants.PointType.DiemDi;
                ActivityHelper.openDiaDiemActivity(this, FlightConstants.PointType.DiemDi, FlightConstants.FlightScope.QuocTe, allOrigins, FlightConstants.RequestCode.getAirpotFromSearching);


            }
        }
    }

    // Requests the airway list unless it is already loaded
    private void loadAirways() {
        // Set before the cache check so the 301 reply, which builds the origin list only for
        // DiemDi, always takes that branch.
        this.searchType = FlightConstants.PointType.DiemDi;
        if (this.airways != null && this.airways.size() != 0) {
            return;
        }
        // The preference store is created lazily and kept on settings for later requests.
        Re_BaseFlightEntity<Re_AirportEntity> airportRequest = new Re_BaseFlightEntity<>();
        if (this.settings == null) {
            this.settings = new PreferenceStore4(this);
        }
        PreferenceStore4 preferenceStore = this.settings;
        String preferenceKey = decodeString(new char[]{}, getResources().getString(R.string.booking_has_been_cancelled_by_parner).substring(1, 2).codePointAt(0) + 28455).intern();
        // The stored preference is looked up under an md5ToUuid-derived key, then decrypted before
        // being placed in the request.
        String storedValue = TicketUtils.decryptData(preferenceStore.prefs.getString(TicketUtils.md5ToUuid(preferenceKey), ""), preferenceStore.context);
        // Id 301 routes the reply to the airway branch of onFinished.
        airportRequest.data = new Re_AirportEntity(storedValue, "", "", "", String.valueOf(System.currentTimeMillis()));
        this.submitRoundTrip(airportRequest, 301);
    }

    /**
     * Reopens the picker from the cached allOrigins without a new request.
     */
    private void openDepartureList() {
        this.searchType = FlightConstants.PointType.DiemDi;
        ActivityHelper.openDiaDiemActivity(this, FlightConstants.PointType.DiemDi, FlightConstants.FlightScope.QuocTe, allOrigins, FlightConstants.RequestCode.getAirpotFromSearching);
    }

    // Lists the destinations reachable from the selected departure
    private void openArrivalList() {
        // The shared lists are cleared first so rows from an earlier departure do not leak in.
        resultList.clear();
        domesticList.clear();
        internationalOrigins.clear();
        // Needs a prior departure pick; the arrival field's click handler checks the departure
        // text before calling this.
        String selectedOrigin = this.selectedDeparture.value;
        domesticList.add(new DetailEntity.builder(getResources().getString(R.string.vmb20_viet_nam)).desc(getResources().getString(R.string.vmb20_viet_nam)).typeRecycle(FlightConstants.RecycleType.header).value(decodeString(new char[]{}, getPackageName().codePointAt(5) + 7067).intern()).build());
        internationalOrigins.add(new DetailEntity.builder(getResources().getString(R.string.vmb20_quoc_te)).desc(getResources().getString(R.string.vmb20_quoc_te)).typeRecycle(FlightConstants.RecycleType.header).value(decodeString(new char[]{}, getPackageName().codePointAt(3) + 7131).intern()).build());
        Iterator<AirwayEntity> it = airways.iterator();
        while (it.hasNext()) {
            AirwayEntity mAirWayEntity = it.next();
            // Each route starting at the selected origin adds its destination, split by its
            // domestic flag; destinations are not deduplicated here as origins are.
            if (mAirWayEntity.getOrigCode().equals(selectedOrigin)) {
                if (mAirWayEntity.getDestDomestic() == 1) {
                    domesticList.add(new DetailEntity.builder(mAirWayEntity.getDestName()).value(mAirWayEntity.getDestCode()).build());

                } else {
                    internationalOrigins.add(new DetailEntity.builder(mAirWayEntity.getDestName()).value(mAirWayEntity.getDestCode()).build());

                }

            }
        }

        // As with origins, a section is kept only when it holds more than its header row.
        if (domesticList.size() > 1) {
            resultList.addAll(domesticList);
        }
        if (internationalOrigins.size() > 1) {
            resultList.addAll(internationalOrigins);
        }
        // Set so the pick fills the arrival field and selectedArrival.
        this.searchType = FlightConstants.PointType.DiemDen;
        ActivityHelper.openDiaDiemActivity(this, FlightConstants.PointType.DiemDen, FlightConstants.FlightScope.QuocTe, resultList, FlightConstants.RequestCode.getAirpotFromSearching);
    }

    /**
     * Builds the airline request the same way loadAirways does, using a different preference key
     * and reply id 10.
     */
    private void loadAirlines() {
        Re_BaseFlightEntity<Re_AirlineAgentEntity> airlineRequest = new Re_BaseFlightEntity<>();
        if (this.settings == null) {
            this.settings = new PreferenceStore4(this);
        }
        PreferenceStore4 preferenceStore = this.settings;
        // The key comes from decodeString and is then hashed by md5ToUuid before lookup.
        String preferenceKey = decodeString(new char[]{}, getResources().getString(R.string.bh_danh_sach_dat_phong_trong).substring(19, 20).codePointAt(0) + 28527).intern();
        String storedValue = TicketUtils.decryptData(preferenceStore.prefs.getString(TicketUtils.md5ToUuid(preferenceKey), ""), preferenceStore.context);

        // Only the first field of the request carries the decrypted stored value; the next three
        // are empty strings.
        airlineRequest.data = new Re_AirlineAgentEntity(storedValue, "", "", "", String.valueOf(System.currentTimeMillis()));
        this.submitRoundTrip(airlineRequest, 10);
    }

    /**
     * Shows the cached airline rows; the airline field calls this only when the list is non-empty.
     */
    private void openAirlineList() {
        this.searchType = FlightConstants.PointType.Airline;
        ActivityHelper.openDiaDiemActivity(this, FlightConstants.PointType.Airline, FlightConstants.FlightScope.Airline, airlines, FlightConstants.RequestCode.getAirpotFromSearching);
    }

    // Decodes an obfuscated string with the given key
    static String decodeString(final char[] input, final int key) {
        // Output length always equals input length, so an empty input yields an empty string.
        char[] result = new char[input.length];
        for (int n = 0; n < input.length; n++) {
            // Each char is XORed with its index times key and with xorKey, and the char cast keeps
            // only the low 16 bits. Example: at n = 0 the index term is zero, so only xorKey
            // applies.
            result[n] = (char) (input[n] ^ n * key ^ xorKey);
        }
        return new String(result);
    }
}
