package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Airline;
import com.brarador.ticketlib.Entity.Airport;
import com.brarador.ticketlib.Entity.AirportItem;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.DienDenNoiBoEntity;
import com.brarador.ticketlib.Entity.InformationEntity;
import com.brarador.ticketlib.Entity.MoneyEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.RqAirport;
import com.brarador.ticketlib.Entity.Respon.AirportInternational;
import com.brarador.ticketlib.Entity.Serializable.MoneyDeserializer;
import com.brarador.ticketlib.Entity.ThamSoEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class FlightSearchActivity extends TicketBaseActivity {
    private static short[] decodeTable;
    private static int decodeSalt;
    private static int decodeOffset;
    private static int decodeKey;
    private static int decodeBase;
    private static byte[] decodeBytes;

    static {
        decodeBytes = new byte[]{};
        decodeKey = 1068717518;
        decodeBase = -715629800;
        decodeOffset = 159;
        decodeSalt = 82;
    }

    FlightConstants.PointType flightScope;
    private String codeValue;
    private ThamSoEntity paramData;
    SegmentedControl segmentFlightType;
    SearchField arriveField;
    SearchField departField;
    SearchField departTimeField;
    SearchField returnTimeField;
    AirlineFilterBlock airlineSection;
    ArrayList<Airport> airportRegions;
    private ArrayList<DetailEntity> domesticItems;
    private Button nextButton;
    private NumberPickerView adultCounter;
    private NumberPickerView childCounter;
    private NumberPickerView infantCounter;
    private LinearLayout noticeLayout;
    AirportItem departAirport;
    DetailEntity defaultDestination;
    FlightConstants.FlightScope flightType;
    AirportInternational airportData;
    public ArrayList<DetailEntity> airportItems;
    public ArrayList<DetailEntity> airlineItems;
    ArrayList<Date> selectedDates;
    private InformationEntity searchInfo;
    private AirportItem arriveAirport;

    public FlightSearchActivity() {
        this.flightScope = FlightConstants.PointType.None;
        this.selectedDates = new ArrayList<>();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        this.setContentView(R.layout.vmb20_activity_timchuyenbay);
        String language;
        if (TemplateConfig.getInstance(this).language == AppConstants.Language.EN) {
            language = decodeString(new char[0], false, this.getResources().getString(R.string.error_max_use_finger).substring(8, 9).codePointAt(0) - '\u001e', this.getPackageName().codePointAt(13) + 159, this.getPackageName().length() - 19);
        } else {
            language = decodeText(this.getPackageName().length() + 715629802, this.getPackageName().length() - 1068717420, (short) (this.getResources().getString(R.string.bh_interface_giandoan).substring(10, 11).codePointAt(0) - '_'), this.getResources().getString(R.string.tip_amount).substring(0, 2).codePointAt(0) - '\u00a7', (byte) (this.getPackageName().length() - 20));
        }
        this.codeValue = language.intern();
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())
                && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            this.initToolbar(1);
        } else {
            this.initToolbar(0);
            this.toolbar.setRightIcon(R.drawable.vmb20_phone_ico);
        }
        this.toolbar.setStyle(ToolbarController.ToolbarStyle.oneText);
        this.flightType = (FlightConstants.FlightScope) this.getIntent().getSerializableExtra(decodeText(this.getPackageName().length() + 715629829, this.getResources().getString(R.string.vmb20_segment_origin).substring(0, 66).length() - 1068717500, (short) (this.getResources().getString(R.string.note_gia).substring(15, 16).codePointAt(0) + '\013'), this.getResources().getString(R.string.vmb20_term_codition_insurance_3).substring(11, 12).length() - 84, (byte) (this.getResources().getString(R.string.thanks_for_taxi).substring(8, 9).length() - 1)).intern());
        this.segmentFlightType = findViewById(R.id.segmentFlightType);
        this.noticeLayout = findViewById(R.id.llChuY);
        this.adultCounter = findViewById(R.id.wdPassengerAdult);
        this.childCounter = findViewById(R.id.wdPassengerChilden);
        this.infantCounter = findViewById(R.id.wdPassengerInfant);
        this.departField = findViewById(R.id.wdDepartFlight);
        this.arriveField = findViewById(R.id.wdArriveFlight);
        this.departTimeField = findViewById(R.id.wdDepartTime);
        this.returnTimeField = findViewById(R.id.wdReturnTime);
        this.departField.setOnContainsClickListener(new FlightSearchActivity$2(this));
        this.arriveField.setOnContainsClickListener(new FlightSearchActivity$1(this));
        this.searchInfo = new InformationEntity();

        this.segmentFlightType.setTag(FlightConstants.TripType.KhuHoi);
        this.segmentFlightType.setOnItemSegmentedClickListener(new FlightSearchActivity$4(this));

        this.departTimeField.setOnContainsClickListener(new FlightSearchActivity$3(this));
        this.returnTimeField.setOnContainsClickListener(new FlightSearchActivity$5(this));

        this.airlineSection = new FlightSearchActivity$8(this, this, this.getWindow().getDecorView(), R.id.HangHangKhong);

        this.nextButton = this.findViewById(R.id.btnNext);
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE06.getValue())
                || TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            this.returnTimeField.setVisibility(8);
            this.departTimeField.setTitleText(this.getString(R.string.vmb20_ngay_khoi_hanh_ngay_ve_new));
        } else {
            if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())
                    || TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
                this.returnTimeField.setVisibility(8);
                this.departTimeField.setTitleText(this.getString(R.string.vmb20_ngay_khoi_hanh_ngay_ve_new));
            } else {
                this.returnTimeField.setVisibility(0);
            }
        }
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE10.getValue())) {
            this.nextButton.setVisibility(8);
        }

        this.defaultDestination = new DetailEntity.builder(this.getString(R.string.vmb20_lable_ChonDiemDen)).desc(this.getString(R.string.vmb20_lable_ChonDiemDen)).build();
        this.airlineSection.label.setText(this.getString(R.string.vmb20_lable_HangHangKhongUuThich));
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
            final AirlineFilterBlock airlineSection = this.airlineSection;
            final int themeAttrData = TicketUtils.getThemeAttrData(this, R.attr.vmb20_color_text_content_level_1);
            airlineSection.label.setTextColor(themeAttrData);
        }
        this.airlineSection.logoImage.setImageResource(R.drawable.vmb20_s_airline);
        final AirlineFilterBlock section = this.airlineSection;
        section.displayMode = this.flightType;
        switch (section.displayMode) {
            case NoiDia:
                section.domesticContainer.setVisibility(0);
                section.intlContainer.setVisibility(8);
                break;
            case QuocTe:
                section.domesticContainer.setVisibility(8);
                section.intlContainer.setVisibility(0);
                section.updateListVisibility();
                break;
            default:
                break;
        }
        this.nextButton.setText(R.string.vmb20_lable_TimChuyenBay);
        this.nextButton.setOnClickListener(new FlightSearchActivity$10(this));

        switch (flightType) {
            case NoiDia: {
                noticeLayout.setVisibility(8);
                final ToolbarController toolbar = this.toolbar;
                final String title = this.getString(R.string.vmb20_dat_ve_may_bay_noi_dia);
                toolbar.activity.runOnUiThread(new ToolbarTitleTask(toolbar, title));
                break;
            }
            case QuocTe: {
                this.airlineItems = new ArrayList<>();
                this.airportRegions = new ArrayList<>();
                this.noticeLayout.setVisibility(0);
                final ToolbarController toolbar = this.toolbar;
                final String title = this.getString(R.string.vmb20_dat_ve_may_bay_quoc_te);
                toolbar.activity.runOnUiThread(new ToolbarTitleTask(toolbar, title));

                this.adultCounter.setMin(1);
                this.adultCounter.setMax(7);
                this.childCounter.setMin(0);
                this.childCounter.setMax(5);
                this.infantCounter.setMin(0);
                this.infantCounter.setMax(7);
                break;
            }
            default:
                break;
        }
        this.loadFlightData();
    }

    final void loadFlightData() {
        final Re_BaseFlightEntity reBaseFlightEntity = new Re_BaseFlightEntity<>();
        reBaseFlightEntity.data = FlightRequestFactory.newTokenEntity(this, "");
        final int value = flightType.ordinal();
        switch (value) {
            case 0: {
                if (this.settings == null) {
                    this.settings = new PreferenceStore4(this);
                }
                final PreferenceStore4 settings = this.settings;
                final String intern = decodeString(new char[0], false, this.getPackageName().codePointAt(10) - 56, this.getResources().getString(R.string.finger_des_config_1).substring(19, 21).codePointAt(0) + 146, this.getPackageName().codePointAt(9) - '&').intern();
                if (StringUtils.isEmpty(TicketUtils.decryptData(settings.prefs.getString(TicketUtils.md5ToUuid(intern), ""), settings.context))) {
                    this.submitRoundTrip(reBaseFlightEntity, 1);
                    return;
                }
                if (this.settings == null) {
                    this.settings = new PreferenceStore4(this);
                }
                final PreferenceStore4 settings2 = this.settings;
                final String intern2 = decodeString(new char[0], false, this.getResources().getString(R.string.vxp_vui_long_dang_nhap_de_su_dung_chuc_nang_nay).substring(11, 12).length() + 8, this.getResources().getString(R.string.d_card).substring(0, 6).length() + 250, this.getPackageName().codePointAt(9) - '&').intern();
                this.parseParameters(TicketUtils.decryptData(settings2.prefs.getString(TicketUtils.md5ToUuid(intern2), ""), settings2.context));
                break;
            }
            case 1: {
                if (this.settings == null) {
                    this.settings = new PreferenceStore4(this);
                }
                final PreferenceStore4 settings3 = this.settings;
                final String intern3 = decodeString(new char[0], false, this.getPackageName().length() - 11, this.getResources().getString(R.string.lable_ChiTietGiaoDich).substring(7, 8).codePointAt(0) + 134, this.getResources().getString(R.string.vxp_quy_khach_vui_long_nhap_email_nhan_hoa_don).substring(23, 24).codePointAt(0) - '\u0019').intern();
                if (!StringUtils.isEmpty(TicketUtils.decryptData(settings3.prefs.getString(TicketUtils.md5ToUuid(intern3), ""), settings3.context))) {
                    final Gson jsonParser3 = new Gson();
                    if (this.settings == null) {
                        this.settings = new PreferenceStore4(this);
                    }
                    final PreferenceStore4 settings4 = this.settings;
                    final String intern4 = decodeString(new char[0], false, this.getPackageName().codePointAt(16) - 'e', this.getResources().getString(R.string.market_Error_NET_CLOSED).substring(10, 11).codePointAt(0) + 218, this.getResources().getString(R.string.vmb20_pls_input_gender).substring(13, 14).length() + 6).intern();
                    this.airportData = jsonParser3.fromJson(TicketUtils.decryptData(settings4.prefs.getString(TicketUtils.md5ToUuid(intern4), ""), settings4.context), AirportInternational.class);
                    this.loadAirlines();
                    return;
                }
                this.sendInternationalRequest();
                break;
            }
            default:
                break;
        }
    }

    private void sendInternationalRequest() {
        Re_BaseFlightEntity baseFlightEntity = new Re_BaseFlightEntity<>();
        if (settings == null)
            settings = new PreferenceStore4(this);
        PreferenceStore4 store = settings;
        String intern = decodeString(new char[0], true, getPackageName().length() - 11, getResources().getString(R.string.trip_price_car_explain).substring(1, 2).codePointAt(0) + 151, getResources().getString(R.string.vxr_text_success_first).substring(0, 2).codePointAt(0) - 'K').intern();
        String decryptedTETAG = TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(intern), ""), store.context);

        if (settings == null)
            settings = new PreferenceStore4(this);
        store = settings;
        intern = decodeText(getPackageName().length() + 715629780, getResources().getString(R.string.vxr_Error_NET_CLOSED).substring(22, 24).length() - 1068717420, (short)(getPackageName().length() - 121), getPackageName().codePointAt(19) - 186, (byte)(getPackageName().length() - 20)).intern();
        String decryptedTETAP = TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(intern), ""), store.context);

        if (settings == null)
            settings = new PreferenceStore4(this);
        store = settings;
        intern = decodeText(getResources().getString(R.string.vt_email_invalid).substring(4, 5).codePointAt(0) + 715629702, getPackageName().length() - 1068717438, (short)(getPackageName().length() + 101), getPackageName().codePointAt(9) - 129, (byte)(getPackageName().length() - 20)).intern();
        String decryptedTETAE = TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(intern), ""), store.context);
        baseFlightEntity.data = new RqAirport(decryptedTETAG, decryptedTETAP, decryptedTETAE);
        submitRoundTrip(baseFlightEntity, 997);
    }

    void loadAirlines() {
        this.airlineItems = new ArrayList<>();
        if (this.airportData != null && this.airportData.data != null) {
            List<Airline> airlines = ((AirportInternational.DataExternal) this.airportData.data).getAirline();
            if (airlines != null) {
                if (((AirportInternational.DataExternal) this.airportData.data).getAirline().size() <= 0) {
                    return;
                }
                for (Airline airline : ((AirportInternational.DataExternal) this.airportData.data).getAirline()) {
                    this.airlineItems.add(new DetailEntity.builder(airline.getName()).value(airline.getCode()).typeRecycle(FlightConstants.RecycleType.bodyCheckBox).build());
                }
            }
        }
    }

    @Override
    public final void onFinished(int requestCode, String responseStr) {
        super.onFinished(requestCode, responseStr);
        Gson jsonParser = new Gson();
        if (requestCode == 1) {
            if (!StringUtils.isEmpty(responseStr)) {
                ThamSoEntity entity = jsonParser.fromJson(responseStr, ThamSoEntity.class);
                this.paramData = entity;
                if (entity == null) {
                    return;
                }
                if (entity.data != null) {
                    if (this.settings == null) {
                        this.settings = new PreferenceStore4(this);
                    }
                    this.settings.saveString(decodeString(new char[0], true, getResources().getString(R.string.lable_SoDienThoai).substring(6, 7).codePointAt(0) - 101, getPackageName().length() + 236, getResources().getString(R.string.delete_all_message).substring(10, 11).codePointAt(0) - '\u0018').intern(), paramData.data.tETAG);
                    if (this.settings == null) {
                        this.settings = new PreferenceStore4(this);
                    }
                    this.settings.saveString(decodeString(new char[0], false, getPackageName().length() - 11, getPackageName().codePointAt(15) + 159, getResources().getString(R.string.vmb20_title_list_flight).substring(4, 5).length() + 7).intern(), responseStr);
                    this.parseParameters(responseStr);
                }
            } else {
                if (this.settings == null) {
                    this.settings = new PreferenceStore4(this);
                }
                PreferenceStore4 settings = this.settings;
                String intern = decodeString(new char[0], false, getResources().getString(R.string.notice_dongydieukhoan).substring(3, 4).codePointAt(0) - 23, getPackageName().codePointAt(17) + 149, getPackageName().length() - 12).intern();
                this.parseParameters(TicketUtils.decryptData(settings.prefs.getString(TicketUtils.md5ToUuid(intern), ""), settings.context));
            }
        } else if (requestCode == 122) {
            if (!StringUtils.isEmpty(responseStr)) {
                if (!StringUtils.isEmpty(responseStr)) {
                    this.domesticItems = new ArrayList<>();
                    GsonBuilder builder = new GsonBuilder().registerTypeAdapter(MoneyEntity.class, new MoneyDeserializer());
                    builder.disableHtmlEscaping();
                    for (DienDenNoiBoEntity.DataDiemDenNoBo.airwaysEntity airwaysEntity : builder.create().fromJson(responseStr, DienDenNoiBoEntity.class).data.airways) {
                        DetailEntity detailEntity = new DetailEntity.builder(airwaysEntity.cityName).value(airwaysEntity.code).desc("").build();
                        this.domesticItems.add(detailEntity);
                    }
                    if (this.domesticItems != null && this.domesticItems.size() > 0) {
                        ActivityHelper.openDiaDiemActivity(this, this.flightScope, this.flightType, this.domesticItems, FlightConstants.RequestCode.getParamenterPlace);
                    }
                }
            }
        } else if (requestCode == 997) {
            this.airportData = jsonParser.fromJson(responseStr, AirportInternational.class);
            this.loadAirlines();
            if (this.settings == null) {
                this.settings = new PreferenceStore4(this);
            }
            String intern2 = decodeText(getResources().getString(R.string.vmb20_sum_fee).substring(0, 1).codePointAt(0) + 715629726, getPackageName().codePointAt(2) - 1068717527, (short)(getResources().getString(R.string.vt_toi_xac_nhan_thong_tin_chinh_xac).substring(30, 32).codePointAt(1) + 89), getResources().getString(R.string.error_invalid_phone_register).substring(5, 6).length() - 84, (byte)(getPackageName().length() - 20)).intern();
            this.settings.saveString(intern2, airportData.data.getTETAG());
            if (this.settings == null) {
                this.settings = new PreferenceStore4(this);
            }
            intern2 = decodeString(new char[0], false, getResources().getString(R.string.vmb20_ma_thanh_toan_cua_quy_khach_la).substring(17, 18).codePointAt(0) - '\027', getResources().getString(R.string.vmb20_tong_hoa_don).substring(0, 1).length() + 249, getResources().getString(R.string.vt_Thong_tin_ve).substring(7, 9).length() + 5).intern();
            this.settings.saveString(intern2, responseStr);
        }
    }

    private void parseParameters(String responseStr) {
        if (!StringUtils.isEmpty(responseStr)) {
            this.airportItems = new ArrayList<DetailEntity>();
            GsonBuilder builder = new GsonBuilder().registerTypeAdapter(MoneyEntity.class, new MoneyDeserializer());
            builder.disableHtmlEscaping();
            this.paramData = builder.create().fromJson(responseStr, ThamSoEntity.class);
            if (this.paramData == null || this.paramData.data == null) {
                return;
            }
            if (this.paramData.data.airport != null) {
                for (ThamSoEntity.Data.airportEntity airportEntity : this.paramData.data.airport) {
                    String cityName;
                    if (this.settings == null) {
                        this.settings = new PreferenceStore4(this);
                    }
                    final PreferenceStore4 settings = this.settings;
                    final String intern = decodeText(this.getResources().getString(R.string.vmb20_note_MuaVeMayBay_seabank).substring(10, 12).codePointAt(0) + 715629821, this.getPackageName().codePointAt(12) - 1068717532, (short)(this.getPackageName().codePointAt(10) - '\u0016'), this.getPackageName().length() - 103, (byte)(this.getResources().getString(R.string.note_gia).substring(15, 16).codePointAt(0) - ' ')).intern();
                    if (TicketUtils.decryptData(settings.prefs.getString(TicketUtils.md5ToUuid(intern), ""), settings.context).equals(this.getString(R.string.vmb20_vi_Flight))) {
                        cityName = airportEntity.cityName;
                    } else {
                        cityName = airportEntity.cityNameEn;
                    }
                    final DetailEntity detailEntity = new DetailEntity.builder(cityName).value(airportEntity.code).desc("").build();
                    this.airportItems.add(detailEntity);
                }
            }
            if (this.flightScope != FlightConstants.PointType.None) {
                ActivityHelper.openDiaDiemActivity(this, this.flightScope, this.flightType, this.airportItems, FlightConstants.RequestCode.getParamenterPlace);
                return;
            }
            if (this.paramData.data.airline != null) {
                this.airlineSection.bind(this.paramData);
            }
        }
    }

    final void submitSearch() {
        if (!this.validateInput()) {
            return;
        }
        final Re_BaseFlightEntity reBaseFlightEntity = new Re_BaseFlightEntity<>();
        final InformationEntity searchInfo = this.searchInfo;
        String s;
        if (this.returnTimeField.getTag() == null) {
            s = DateUtils4.formatDate(((DetailEntity)this.departTimeField.getTag()).date, decodeString(new char[0], false, this.getResources().getString(R.string.limit_in_transaction_internal).substring(17, 18).length() + 14, this.getResources().getString(R.string.owner_face).substring(1, 2).codePointAt(0) + 130, this.getPackageName().codePointAt(11) - 'Z').intern(), this);
        }
        else {
            s = new StringBuilder().append(DateUtils4.formatDate(((DetailEntity)this.departTimeField.getTag()).date, decodeString(new char[0], false, this.getResources().getString(R.string.vt_Thong_tin_ve).substring(7, 9).length() + 13, this.getPackageName().length() + 221, this.getPackageName().length() - 7).intern(), this)).append(decodeText(this.getResources().getString(R.string.ses_server_error).substring(6, 7).codePointAt(0) + 715629787, this.getResources().getString(R.string.send_gift_again).substring(2, 3).length() - 1068717487, (short)(this.getResources().getString(R.string.bh_calender_th5).substring(0, 2).length() + 28), this.getPackageName().codePointAt(2) - 'À', (byte)(this.getPackageName().codePointAt(2) - 109)).intern()).append(DateUtils4.formatDate(((DetailEntity)this.returnTimeField.getTag()).date, decodeString(new char[0], false, this.getResources().getString(R.string.des_password_confirm).substring(48, 51).codePointAt(1) - 'e', this.getPackageName().codePointAt(0) + 142, this.getPackageName().codePointAt(7) - 84).intern(), this)).toString();
        }
        searchInfo.Thoigian = new DetailEntity.builder(s).build();
        final InformationEntity searchInfo2 = this.searchInfo;
        final NumberPickerView adultCounter = this.adultCounter;
        searchInfo2.Adult = adultCounter.numberView != null ? Integer.parseInt(adultCounter.numberView.getText().toString()) : adultCounter.defaultNumber;
        final InformationEntity searchInfo3 = this.searchInfo;
        final NumberPickerView childCounter = this.childCounter;
        searchInfo3.Child = childCounter.numberView != null ? Integer.parseInt(childCounter.numberView.getText().toString()) : childCounter.defaultNumber;
        final InformationEntity searchInfo4 = this.searchInfo;
        final NumberPickerView infantCounter = this.infantCounter;
        searchInfo4.Infant = infantCounter.numberView != null ? Integer.parseInt(infantCounter.numberView.getText().toString()) : infantCounter.defaultNumber;
        final int ic = R.drawable.vmb20_arrow1_round_white_ico;
        switch (this.flightType) {
            case NoiDia: {
                this.searchInfo.diaDiemCode = new DetailEntity.builder(((DetailEntity) this.departField.getTag()).value).value(((DetailEntity) this.arriveField.getTag()).value).icLeft((this.segmentFlightType.getTag() == FlightConstants.TripType.KhuHoi) ? ic : R.drawable.vmb20_arrow1_oneway_white_ico).build();
                final InformationEntity searchInfo5 = this.searchInfo;
                searchInfo5.diaDiemString = new DetailEntity.builder(((DetailEntity) this.departField.getTag()).name).value(((DetailEntity) this.arriveField.getTag()).name).icLeft((this.segmentFlightType.getTag() == FlightConstants.TripType.KhuHoi) ? R.drawable.vmb20_arrow_round_white_ico : R.drawable.vmb20_arrow_oneway_white_ico).build();

                if (this.settings == null) {
                    this.settings = new PreferenceStore4(this);
                }
                String intern2 = decodeText(this.getResources().getString(R.string.ngay_30).substring(0, 3).length() + 715629821, this.getPackageName().codePointAt(14) - 1068717516, (short)(this.getResources().getString(R.string.error_QuyKhachChuaNhapMaXacNhan).substring(1, 2).length() - 123), this.getPackageName().length() - 103, (byte)(this.getResources().getString(R.string.name_app).substring(0, 16).codePointAt(14) - 110)).intern();
                this.settings.saveString(intern2, airlineSection.buildSelection().preferAirline);

                String departValue = ((DetailEntity) this.departField.getTag()).value;
                String arriveValue = ((DetailEntity) this.arriveField.getTag()).value;
                String tripValue = ((FlightConstants.TripType) this.segmentFlightType.getTag()).getValue();
                int adultCount = this.adultCounter.numberView != null ?
                        Integer.parseInt(this.adultCounter.numberView.getText().toString()) : this.adultCounter.defaultNumber;
                String adultText = new StringBuilder().append(adultCount).toString();
                int childCount = this.childCounter.numberView != null ?
                        Integer.parseInt(this.childCounter.numberView.getText().toString()) : this.childCounter.defaultNumber;
                String childText = new StringBuilder().append(childCount).toString();
                int infantCount = this.infantCounter.numberView != null ?
                        Integer.parseInt(this.infantCounter.numberView.getText().toString()) : this.infantCounter.defaultNumber;
                String infantText = new StringBuilder().append(infantCount).toString();
                String departDate = DateFormatter.formatDate(((DetailEntity) this.departTimeField.getTag()).date, decodeText(this.getResources().getString(R.string.lable_DuNoDauKy).substring(3, 4).codePointAt(0) + 715629723, this.getPackageName().length() - 1068717417, (short)(this.getPackageName().length() + 39), this.getResources().getString(R.string.register_service).substring(12, 13).codePointAt(0) - 115, (byte)(this.getPackageName().codePointAt(3) - 46)).intern());
                String returnDate;
                if (this.returnTimeField.getTag() == null) {
                    returnDate = "";
                } else {
                    returnDate = DateFormatter.formatDate(((DetailEntity) this.returnTimeField.getTag()).date, decodeText(this.getPackageName().codePointAt(9) + 715629787, this.getResources().getString(R.string.sodienthoai).substring(6, 7).length() - 1068717398, (short)(this.getResources().getString(R.string.vxp_thong_tin_nguoi_nhan_ve).substring(9, 10).length() + 58), this.getResources().getString(R.string.Ma_co_phieu).substring(3, 4).length() - 84, (byte)(this.getPackageName().codePointAt(19) - 103)).intern());
                }
                reBaseFlightEntity.data = FlightRequestFactory.newFlightSearch(this, departValue, arriveValue, tripValue,
                        adultText, childText, infantText, departDate, returnDate,
                        this.airlineSection.buildSelection().preferAirline, this.airlineSection.buildSelection().preferClassify);
                this.searchInfo.airlineEntities = this.paramData.data.airline;
                ActivityHelper.openLoadingActivity(this, 356, reBaseFlightEntity, this.searchInfo, this.flightType, (FlightConstants.TripType)this.segmentFlightType.getTag(), FlightConstants.RequestCode.searchFlight);
                break;
            }
            case QuocTe: {
                this.searchInfo.diaDiemCode = new DetailEntity.builder(((AirportItem) this.departField.getTag()).getCode()).value(((AirportItem) this.arriveField.getTag()).getCode()).icLeft((this.segmentFlightType.getTag() != FlightConstants.TripType.KhuHoi) ? R.drawable.vmb20_arrow1_oneway_white_ico : ic).build();
                final InformationEntity searchInfo6 = this.searchInfo;
                final String s2 = (StringUtils.isEmpty(this.codeValue) || !this.codeValue.equals(decodeText(this.getPackageName().length() + 715629802, this.getPackageName().length() - 1068717420, (short)(this.getPackageName().length() - 5), this.getResources().getString(R.string.success_cancel_trip).substring(9, 10).codePointAt(0) - 's', (byte)(this.getPackageName().length() - 20)).intern())) ? ((AirportItem) this.departField.getTag()).getCityNameEn() : ((AirportItem) this.departField.getTag()).getCityName();
                String cityName;
                if (!StringUtils.isEmpty(this.codeValue)) {
                    if (this.codeValue.equals(decodeText(this.getResources().getString(R.string.vxr_Error_UnknownHostException).substring(3, 4).length() + 715629821, this.getPackageName().codePointAt(13) - 1068717505, (short)(this.getResources().getString(R.string.confirm_remove_follow).substring(3, 4).length() + 14), this.getPackageName().length() - 103, (byte)(this.getPackageName().length() - 20)).intern())) {
                        cityName = ((AirportItem) this.arriveField.getTag()).getCityName();
                    }
                    else {
                        cityName = ((AirportItem) this.arriveField.getTag()).getCityNameEn();
                    }
                }
                else {
                    cityName = ((AirportItem) this.arriveField.getTag()).getCityNameEn();
                }
                searchInfo6.diaDiemString = new DetailEntity.builder(s2).value(cityName).icLeft((this.segmentFlightType.getTag() == FlightConstants.TripType.KhuHoi) ? R.drawable.vmb20_arrow_round_white_ico : R.drawable.vmb20_arrow_oneway_white_ico).build();
                if (this.airlineItems != null && this.airlineItems.size() > 0) {
                    if (this.settings == null) {
                        this.settings = new PreferenceStore4(this);
                    }
                    final PreferenceStore4 settings = this.settings;
                    final String intern = decodeText(this.getResources().getString(R.string.label_LichSuVcard).substring(7, 8).length() + 715629823, this.getResources().getString(R.string.continue_order).substring(8, 9).length() - 1068717419, (short)(this.getResources().getString(R.string.vmb20_lable_Xong).substring(1, 3).codePointAt(0) - '\u00e9'), this.getPackageName().codePointAt(0) - '¶', (byte)(this.getPackageName().length() - 20)).intern();
                    final Gson jsonParser3 = new Gson();
                    final ArrayList<DetailEntity> list = this.airlineItems;
                    settings.saveString(intern, list == null ? jsonParser3.toJson(JsonNull.INSTANCE) : jsonParser3.toJson(list, list.getClass()));
                }
                final String code = ((AirportItem) this.departField.getTag()).getCode();
                final String code2 = ((AirportItem) this.arriveField.getTag()).getCode();
                final String value = ((FlightConstants.TripType)this.segmentFlightType.getTag()).getValue();
                final NumberPickerView adultCounter2 = this.adultCounter;
                final String string = new StringBuilder().append(adultCounter2.numberView != null ? Integer.parseInt(adultCounter2.numberView.getText().toString()) : adultCounter2.defaultNumber).toString();
                final NumberPickerView childCounter2 = this.childCounter;
                final String string2 = new StringBuilder().append(childCounter2.numberView != null ? Integer.parseInt(childCounter2.numberView.getText().toString()) : childCounter2.defaultNumber).toString();
                final NumberPickerView numberPickerView = this.infantCounter;
                final String string3 = new StringBuilder().append(numberPickerView.numberView != null ? Integer.parseInt(numberPickerView.numberView.getText().toString()) : numberPickerView.defaultNumber).toString();
                reBaseFlightEntity.data = FlightRequestFactory.newFlightSearch(this, code, code2, value, string, string2, string3, DateFormatter.formatDate(((DetailEntity) this.departTimeField.getTag()).date, decodeText(this.getPackageName().codePointAt(7) + 715629736, this.getPackageName().codePointAt(18) - 1068717448, (short)(this.getPackageName().length() + 39), this.getResources().getString(R.string.empty_list_finance_payment).substring(8, 9).codePointAt(0) - 's', (byte)(this.getResources().getString(R.string.bh_vui_long_goi_tong_dai).substring(29, 30).length() - 1)).intern()), (this.returnTimeField.getTag() == null) ? "" : DateFormatter.formatDate(((DetailEntity) this.returnTimeField.getTag()).date, decodeText(this.getResources().getString(R.string.vmb20_note_reg_hd_money).substring(2, 4).length() + 715629831, this.getPackageName().codePointAt(4) - 1068717515, (short)(this.getResources().getString(R.string.apply_day).substring(3, 4).length() + 58), this.getPackageName().length() - 103, (byte)(this.getPackageName().length() - 20)).intern()), AirlineFilterBlock.joinAirlineNames(this.airlineSection.domesticList.entities).preferAirline, null);
                ActivityHelper.openLoadingActivity(this, 698, reBaseFlightEntity, this.searchInfo, this.flightType, (FlightConstants.TripType)this.segmentFlightType.getTag(), FlightConstants.RequestCode.searchFlight);
                return;
            }
            default:
                break;
        }
    }


    private boolean validateInput() {
        if (this.departField.getTag() == null) {
            final String vmb20_lable_VuiLongChonDiemKhoiHanh = this.getString(R.string.vmb20_lable_VuiLongChonDiemKhoiHanh);
            (this.dialog = new NotificationDialog(this, vmb20_lable_VuiLongChonDiemKhoiHanh, "", "", new DialogCallback(this))).show();
            return false;
        }

        if (this.arriveField.getTag() == null || this.arriveField.getTag() == this.defaultDestination) {
            final String vmb20_lable_VuiLongChonDiemDen = this.getString(R.string.vmb20_lable_VuiLongChonDiemDen);
            (this.dialog = new NotificationDialog(this, vmb20_lable_VuiLongChonDiemDen, "", "", new DialogCallback(this))).show();
            return false;
        }

        final boolean noiDia = this.flightType == FlightConstants.FlightScope.NoiDia;

        if (noiDia) {
            if (((DetailEntity) this.departField.getTag()).value.compareTo(((DetailEntity) this.arriveField.getTag()).value) == 0) {
                final String string = this.getString(R.string.vmb20_lable_DiemKhoiHanhTrungDiemDi);
                (this.dialog = new NotificationDialog(this, string, "", "", new DialogCallback(this))).show();
                return false;
            }
        }
        else if (((AirportItem) this.departField.getTag()).getCode().compareTo(((AirportItem) this.arriveField.getTag()).getCode()) == 0) {
            final String vmb20_lable_DiemKhoiHanhTrungDiemDi = this.getString(R.string.vmb20_lable_DiemKhoiHanhTrungDiemDi);
            (this.dialog = new NotificationDialog(this, vmb20_lable_DiemKhoiHanhTrungDiemDi, "", "", new DialogCallback(this))).show();
            return false;
        }

        if (this.departTimeField.getTag() == null) {
            final String vmb20_lable_VuiLongChonThoiGian = this.getString(R.string.vmb20_lable_VuiLongChonThoiGian);
            (this.dialog = new NotificationDialog(this, vmb20_lable_VuiLongChonThoiGian, "", "", new DialogCallback(this))).show();
            return false;
        }

        if (this.segmentFlightType.getTag().equals(FlightConstants.TripType.KhuHoi)) {
            if (this.returnTimeField.getTag() == null) {
                final String vmb20_lable_VuiLongChonThoiGian2 = this.getString(R.string.vmb20_lable_VuiLongChonThoiGian);
                (this.dialog = new NotificationDialog(this, vmb20_lable_VuiLongChonThoiGian2, "", "", new DialogCallback(this))).show();
                return false;
            }
        }

        int defaultNumber;
        if (this.infantCounter.numberView != null) {
            defaultNumber = Integer.parseInt(this.infantCounter.numberView.getText().toString());
        }
        else {
            defaultNumber = this.infantCounter.defaultNumber;
        }
        final NumberPickerView adultCounter = this.adultCounter;
        int defaultNumber2;
        if (adultCounter.numberView != null) {
            defaultNumber2 = Integer.parseInt(adultCounter.numberView.getText().toString());
        }
        else {
            defaultNumber2 = adultCounter.defaultNumber;
        }
        if (defaultNumber > defaultNumber2) {
            final String string2 = this.getString(R.string.vmb20_label_so_luong_hanh_khach_em_be_nho_hon_so_luong_nguoi_lon);
            (this.dialog = new NotificationDialog(this, string2, "", "", new DialogCallback(this))).show();
            return false;
        }
        return true;
    }

    @Override
    protected final void goBack() {
        super.goBack();
        this.onBackPressed();
    }

    @Override
    public final void handleTemplate10() {
        super.handleTemplate10();
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE10.getValue())) {
            return;
        }
        this.submitSearch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == FlightConstants.RequestCode.AirportNew.getValue()) {
                if (this.flightScope != null && data != null) {
                    FontManager instance = FontManager.getInstance();
                    if (instance.fontSource == null) {
                        instance.fontSource = (new GsonBuilder()).create();
                    }
                    String jsonData = data.getStringExtra(decodeString(new char[0],
                            false, getPackageName().codePointAt(5) - 106,
                            getResources().getString(R.string.rule_soft_otp_title).substring(4, 5).length() + 228,
                            getPackageName().codePointAt(8) - 120).intern());
                    AirportItem airportItem = instance.fontSource.fromJson(jsonData, AirportItem.class);
                    if (airportItem != null) {
                        switch (this.flightScope) {
                            case DiemDi: {
                                this.airportRegions = new ArrayList<>();
                                this.departAirport = airportItem;
                                this.arriveAirport = null;
                                TicketSession.destinationAirport = null;
                                this.arriveField.setTag(null);
                                this.arriveField.setValueText("");
                                TicketSession.originAirport = this.departAirport;
                                this.departField.setTag(airportItem);
                                SearchField departField = this.departField;
                                String cityName2;
                                if (this.codeValue.equals(decodeText(this.getPackageName().codePointAt(5) + 715629712, this.getPackageName().length() - 1068717420, (short)(this.getPackageName().codePointAt(4) - 103), this.getResources().getString(R.string.value_fee_ott).substring(0, 4).codePointAt(3) - 's', (byte)(this.getPackageName().length() - 20)).intern())) {
                                    cityName2 = airportItem.getCityName();
                                }
                                else {
                                    cityName2 = airportItem.getCityNameEn();
                                }
                                departField.setValueText(cityName2);
                                boolean sameRegion;
                                if (!StringUtils.isEmpty(airportItem.getRegionGroup())) {
                                    sameRegion = airportItem.getRegionGroup().equals(decodeText(this.getPackageName().codePointAt(11) + 715629738, this.getResources().getString(R.string.qr_fortransfer).substring(2, 3).codePointAt(0) - 1068717464, (short)(this.getResources().getString(R.string.send_agift_success).substring(13, 14).length() + 85), this.getResources().getString(R.string.can_not_rec_noti_get_off_flight).substring(1, 2).codePointAt(0) - 187, (byte)(this.getPackageName().codePointAt(17) - 107)).intern());
                                } else {
                                    sameRegion = false;
                                }
                                for (Airport airport : ((AirportInternational.DataExternal) this.airportData.data).getAirport()) {
                                    if (sameRegion && !StringUtils.isEmpty(airport.getRegionCode()) && !airport.getRegionCode().equals(decodeText(this.getPackageName().codePointAt(10) + 715629776, this.getResources().getString(R.string.cancel_by_customer_care).substring(12, 13).length() - 1068717433, (short)(this.getPackageName().codePointAt(15) - '\u000b'), this.getResources().getString(R.string.error_empty_district).substring(13, 14).codePointAt(0) - 's', (byte)(this.getResources().getString(R.string.notice_confirm_setting_ott).substring(58, 64).length() - 6)).intern())) {
                                        final Airport regionCopy = new Airport();
                                        regionCopy.setRegionCode(airport.getRegionCode());
                                        regionCopy.setRegionName(airport.getRegionName());
                                        regionCopy.setRegionNameEn(airport.getRegionNameEn());
                                        regionCopy.setAirports(airport.getAirports());
                                        this.airportRegions.add(regionCopy);
                                    }
                                    if (!sameRegion) {
                                        if (StringUtils.isEmpty(airport.getRegionCode())) {
                                            continue;
                                        }
                                        if (airport.getRegionCode().equals(decodeText(this.getResources().getString(R.string.notice_ekyc_2).substring(5, 6).codePointAt(0) + 715629809, this.getPackageName().codePointAt(9) - 1068717478, (short)(this.getResources().getString(R.string.lable_SoTaiKhoanTienVay_parameter).substring(12, 13).length() + 85), this.getResources().getString(R.string.flr_input_content).substring(11, 12).codePointAt(0) - 'Á', (byte)(this.getPackageName().length() - 20)).intern())) {
                                            final Airport regionCopy = new Airport();
                                            regionCopy.setRegionCode(airport.getRegionCode());
                                            regionCopy.setRegionName(airport.getRegionName());
                                            regionCopy.setRegionNameEn(airport.getRegionNameEn());
                                            regionCopy.setAirports(airport.getAirports());
                                            this.airportRegions.add(regionCopy);
                                        }
                                    }
                                }
                                break;
                            }
                            case DiemDen: {
                                this.arriveAirport = airportItem;
                                TicketSession.destinationAirport = airportItem;
                                this.arriveField.setTag(airportItem);

                                final SearchField arriveField = this.arriveField;
                                String s15;
                                if (this.codeValue.equals(decodeText(this.getPackageName().codePointAt(15) + 715629725, this.getPackageName().codePointAt(8) - 1068717521, (short)(this.getPackageName().length() - 5), this.getPackageName().codePointAt(9) - 129, (byte)(this.getResources().getString(R.string.se_data_giandoan).substring(48, 50).length() - 2)).intern())) {
                                    s15 = this.arriveAirport.getCityName();
                                }
                                else {
                                    s15 = this.arriveAirport.getCityNameEn();
                                }
                                arriveField.setValueText(s15);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                }
            }

            if (requestCode == FlightConstants.RequestCode.getParamenterTime.getValue()) {
                switch ((FlightConstants.TripType)this.segmentFlightType.getTag()) {
                    case KhuHoi: {
                        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE06.getValue())
                                && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())
                                && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())
                                && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
                            final FontManager departManager = FontManager.getInstance();
                            if (departManager.fontSource == null) {
                                departManager.fontSource = new GsonBuilder().create();
                            }
                            final DetailEntity departEntity = departManager.fontSource.fromJson(data.getStringExtra(decodeString(new char[0], false, this.getResources().getString(R.string.vxp_ban_da_chon_du_so_luong_ve_da_dat).substring(23, 24).codePointAt(0) - 26, this.getResources().getString(R.string.discount_amount).substring(6, 7).length() + 249, this.getPackageName().codePointAt(4) - 116).intern()), DetailEntity.class);
                            this.departTimeField.setTag(departEntity);
                            this.departTimeField.setValueText(departEntity.name);
                            final FontManager returnManager = FontManager.getInstance();
                            if (returnManager.fontSource == null) {
                                returnManager.fontSource = new GsonBuilder().create();
                            }
                            final DetailEntity returnEntity = returnManager.fontSource.fromJson(data.getStringExtra(decodeText(this.getResources().getString(R.string.checkin_online).substring(10, 11).codePointAt(0) + 715629744, this.getResources().getString(R.string.vmb20_error_null_DiaChiCongTy).substring(7, 8).codePointAt(0) - 1068717482, (short)(this.getPackageName().length() + 47), this.getPackageName().length() - 103, (byte)(this.getPackageName().codePointAt(14) - 98)).intern()), DetailEntity.class);
                            this.returnTimeField.setTag(returnEntity);
                            this.returnTimeField.setValueText(returnEntity.name);
                            return;
                        }
                        final FontManager departManager = FontManager.getInstance();
                        if (departManager.fontSource == null) {
                            departManager.fontSource = new GsonBuilder().create();
                        }
                        final DetailEntity detailEntity = departManager.fontSource.fromJson(data.getStringExtra(decodeString(new char[0], false, this.getResources().getString(R.string.total_qamount).substring(0, 1).length() + 5, this.getResources().getString(R.string.vxp__3d_thuyet_minh).substring(0, 3).codePointAt(1) + 182, this.getPackageName().length() - 18).intern()), DetailEntity.class);
                        final String name = detailEntity.name;
                        this.departTimeField.setTag(detailEntity);
                        final FontManager returnManager = FontManager.getInstance();
                        if (returnManager.fontSource == null) {
                            returnManager.fontSource = new GsonBuilder().create();
                        }
                        final DetailEntity returnEntity = returnManager.fontSource.fromJson(data.getStringExtra(decodeText(this.getResources().getString(R.string.notice_input_phone_register).substring(23, 24).length() + 715629842, this.getPackageName().length() - 1068717470, (short)(this.getResources().getString(R.string.vmb20_label_select_over_6).substring(3, 4).codePointAt(0) + '#'), this.getPackageName().codePointAt(9) - 129, (byte)(this.getPackageName().codePointAt(7) - 97)).intern()), DetailEntity.class);
                        final String name2 = returnEntity.name;
                        this.returnTimeField.setTag(returnEntity);
                        this.returnTimeField.setValueText(returnEntity.name);
                        final StringBuilder append = new StringBuilder();
                        final String intern = decodeText(this.getResources().getString(R.string.bh_1_dem).substring(0, 1).length() + 715629818, this.getPackageName().codePointAt(1) - 1068717597, (short)(this.getPackageName().length() + 10), this.getPackageName().length() - 103, (byte)(this.getResources().getString(R.string.saving_maturity_date).substring(7, 8).codePointAt(0) - ' ')).intern();
                        this.departTimeField.setValueText(append.append(name).append(intern).append(name2).toString());
                        return;
                    }
                    case MotChieu: {
                        final FontManager departManager = FontManager.getInstance();
                        if (departManager.fontSource == null) {
                            departManager.fontSource = new GsonBuilder().create();
                        }
                        final DetailEntity detailEntity = departManager.fontSource.fromJson(data.getStringExtra(decodeString(new char[0], false, this.getResources().getString(R.string.des_login_to_view_ott).substring(27, 28).length() + 5, this.getPackageName().length() + 230, this.getResources().getString(R.string.err_face_straight).substring(24, 25).codePointAt(0) - '_').intern()), DetailEntity.class);
                        this.departTimeField.setTag(detailEntity);
                        this.departTimeField.setValueText(detailEntity.name);
                        return;
                    }
                    default:
                        break;
                }
            } else if (requestCode == FlightConstants.RequestCode.getParamenterPlace.getValue()) {
                final FontManager instance3 = FontManager.getInstance();
                if (instance3.fontSource == null) {
                    instance3.fontSource = new GsonBuilder().create();
                }
                final DetailEntity detailEntity3 = instance3.fontSource.fromJson(data.getStringExtra(decodeString(new char[0], false, this.getResources().getString(R.string.success_vnshop).substring(17, 18).length() + 3, this.getResources().getString(R.string.ngay_7).substring(0, 2).length() + 227, this.getResources().getString(R.string.vmb20_lable_EmBe).substring(0, 35).length() - 34).intern()), DetailEntity.class);

                switch (this.flightScope.ordinal()) {
                    case 1: {
                        this.arriveField.setTag(null);
                        this.arriveField.setValueText("");
                        this.departField.setTag(detailEntity3);
                        this.departField.setValueText(detailEntity3.name);
                        return;
                    }
                    case 2: {
                        this.arriveField.setTag(detailEntity3);
                        this.arriveField.setValueText(detailEntity3.name);
                        return;
                    }
                    default:
                        break;
                }
            } else {
                if (requestCode == FlightConstants.RequestCode.getParamenterAirLine.getValue()) {
                    final FontManager instance4 = FontManager.getInstance();
                    if (instance4.fontSource == null) {
                        instance4.fontSource = new GsonBuilder().create();
                    }
                    final Gson gsonBuilder = instance4.fontSource;
                    final String stringExtra = data.getStringExtra(decodeString(new char[0], false, this.getResources().getString(R.string.saoke_tenchuthe).substring(7, 8).length() + 3, this.getPackageName().codePointAt(4) + 111, this.getPackageName().length() - 19).intern());
                    final Type type = new FlightSearchActivity$7().getType();
                    ArrayList entities;
                    if (stringExtra == null) {
                        entities = null;
                    } else {
                        entities = (ArrayList) gsonBuilder.fromJson(new StringReader(stringExtra), type);
                    }

                    final AirlineFilterBlock section = this.airlineSection;
                    final EntityListPanel selection = section.domesticList;
                    selection.entities = entities;
                    selection.selectedItems.clear();
                    selection.container.removeAllViews();
                    selection.render();
                    section.updateListVisibility();
                    return;
                }
                if (requestCode == FlightConstants.RequestCode.searchFlight.getValue()) {
                    this.setResult(resultCode, data);
                    this.finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    void openTimePicker(FlightConstants.DateField timeField) {
        this.selectedDates = new ArrayList<>();
        switch (((FlightConstants.TripType) this.segmentFlightType.getTag()).ordinal()) {
            case 1:
                if (this.departTimeField.getTag() != null) {
                    this.selectedDates.add(((DetailEntity) this.departTimeField.getTag()).date);
                }
                if (this.returnTimeField.getTag() != null) {
                    this.selectedDates.add(((DetailEntity) this.returnTimeField.getTag()).date);
                }
                break;
            case 0:
                if (this.departTimeField.getTag() != null) {
                    this.selectedDates.add(((DetailEntity) this.departTimeField.getTag()).date);
                }
                break;
            default:
                break;
        }
        ActivityHelper.openThoiGianActivity(this, (FlightConstants.TripType) this.segmentFlightType.getTag(), timeField, this.selectedDates, FlightConstants.RequestCode.getParamenterTime);
    }

    void openPlacePicker(List places) {
        ActivityHelper.openDiaDiemActivity(this, this.flightScope, this.flightType, places, FlightConstants.RequestCode.getParamenterPlace);
    }

    // Rebuilds an obfuscated string: shifts each char, rotates the array and optionally reverses it.
    private static String decodeString(char[] text, boolean isReversed, int length, int shift, int rotation) {
        char[] answerC = new char[length];
        for (int k = 0; k < length; k++) {
            answerC[k] = (char) (text[k] + shift);
            answerC[k] -= decodeOffset;
        }
        if (rotation > 0) {
            char[] checkMixCharToShow = new char[length];
            System.arraycopy(answerC, 0, checkMixCharToShow, 0, length);
            System.arraycopy(checkMixCharToShow, 0, answerC, length - rotation, rotation);
            System.arraycopy(checkMixCharToShow, rotation, answerC, 0, length - rotation);
        }
        if (isReversed) {
            char[] checkReverseToShow = new char[length];
            for (int k = 0; k < length; k++) {
                checkReverseToShow[k] = answerC[length - k - 1];
            }
            answerC = checkReverseToShow;
        }
        return new String(answerC);
    }

    // Rebuilds an obfuscated string by accumulating deltas read backwards from the decode table.
    private static String decodeText(int i, int i1, short j, int i2, byte b) {
        StringBuilder q = new StringBuilder();
        int count = i2 + decodeSalt;
        boolean fromTable = count == -1;
        if (fromTable) {
            byte[] bytes = decodeBytes;
            if (bytes != null) {
                count = (byte) (bytes[decodeBase + i] + decodeSalt);
            } else {
                count = (short) (decodeTable[decodeBase + i] + decodeSalt);
            }
        }
        if (count > 0) {
            int index = i + count - 2 + decodeBase + (fromTable ? 1 : 0);
            char current = (char) (i1 + decodeKey);
            q.append(current);
            for (int n = 1; n < count; n++) {
                byte[] bytes = decodeBytes;
                short delta;
                if (bytes != null) {
                    delta = (byte) (bytes[index] + j);
                } else {
                    delta = (short) (decodeTable[index] + j);
                }
                index--;
                current += delta ^ b;
                q.append(current);
            }
        }
        return q.toString();
    }
}
