package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FDepart;
import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;
import com.brarador.ticketlib.Entity.Respon.ResponseEntity;
import com.brarador.ticketlib.Entity.Respon.TicketDetailsRespon;
import com.brarador.ticketlib.Entity.Respon.TicketDetailsRespon.DataObj.FlightObj;
import com.brarador.ticketlib.Entity.Respon.TicketDetailsRespon.DataObj.PersonObj;
import com.brarador.ticketlib.Entity.Respon.TrackingFlightResponse;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.google.gson.Gson;

/**
 * Shows one booked ticket. onCreate parses a TicketDetailsRespon from the launching intent with
 * Gson, then fills the register date, distinct PNR codes, payment status, passengers, first-flight
 * times, amounts and a departure list. The pay button and departure rows hand off to
 * PayOrCheckInClickListener and DepartSelectionCallback, which submit requests with codes 270 and
 * 300. onFinished handles the replies by opening flight detail info or a payment screen, and
 * onActivityResult closes or backs out depending on TemplateConfig. Intent keys, date patterns and
 * separators are built at runtime by unscrambleString and xorDecode, and the static cursor and
 * lastCursor are also written by the two helper classes.
 */
public class TicketDetailsActivity extends TicketBaseActivity {
    // Counters driving the control-flow checks; an odd/even result selects a trapping branch.
    static int lastCursor  = 0;
    /**
     * Parsed booking; it is null when the intent extra is absent, and it is read directly by both
     * helper classes.
     */
    TicketDetailsRespon ticketDetails;
    static int cursor  = 1 ;
    /**
     * Source chars for xorDecode; each call reads length entries starting at start, so start +
     * length must not exceed its size.
     */
    private static char[] decryptBuffer = {};
    /**
     * Multiplied by each char index in xorDecode, so every position gets its own mask.
     */
    private static long xorSeed = -5229880265181145247L;
    /**
     * Subtracted from every char by unscrambleString after the offset is applied.
     */
    private static int xorKey = 137;
    private TextView statusView, pnrView, registerDateView, passengerView, saleAmountView, totalAmountView, payAmountView;
    private Button payButton;
    private RecyclerView flightsRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setContentView(R.layout.vmb20_activity_ticket_details);
        // Gson returns null for a null JSON string, so a missing extra leaves ticketDetails null
        // and the whole ticketBlock below is skipped.
        ticketDetails = (new Gson()).fromJson(this.getIntent().getStringExtra(xorDecode(getResources().getString(R.string.trip_status_booked).substring(11,12).codePointAt(0) - 28, getPackageName().codePointAt(0) - 99, (char)(getResources().getString(R.string.vxp_loai_ve_ban_chon_da_het_hoac_khong_du_so_luong_ghe_trong).substring(10,11).codePointAt(0) - 110)).intern()), TicketDetailsRespon.class);
        // TEMPLATE07 and TEMPLATE11 use initToolbar(0) and all other templates use 1; both
        // branches set the same title.
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()) && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            this.initToolbar(1);
            this.toolbar.setNavigation(-1);
            this.toolbar.setTitle(this.getString(R.string.vmb20_thong_tin_chi_tiet_ve));
        } else {
            this.initToolbar(0);
            this.toolbar.setNavigation(-1);
            this.toolbar.setTitle(this.getString(R.string.vmb20_thong_tin_chi_tiet_ve));
        }

        this.toolbar.setStyle(ToolbarController.ToolbarStyle.oneText);
        // An optional intent extra replaces the default toolbar title with its own string value.
        if (this.getIntent().hasExtra(xorDecode(getPackageName().codePointAt(9) - 37, getResources().getString(R.string.ses_not_searched).substring(3,4).length() + 7, (char)(getResources().getString(R.string.error_sameoldpassword).substring(3,4).codePointAt(0) + 41829)).intern())) {
            this.toolbar.setTitle(this.getIntent().getStringExtra(unscrambleString(new char[]{}, true, getResources().getString(R.string.vmb20_label_thong_tin_dv_datve).substring(14,15).length() + 25, getPackageName().codePointAt(10) + 166, getResources().getString(R.string.vmb20_finish_chose_seat).substring(1,2).length() + 18).intern()));
        }

        findViewById(R.id.llPromotion);
        totalAmountView = (TextView)findViewById(R.id.tvTotalAmount);
        saleAmountView = (TextView)findViewById(R.id.tvAmountSale);
        payAmountView = (TextView)findViewById(R.id.tvAmountPay);
        registerDateView = (TextView)findViewById(R.id.tvNgayDangKyVe);
        pnrView = (TextView)findViewById(R.id.tvPnr);
        statusView = (TextView)findViewById(R.id.tvTrangThaiGiaoDich);
        passengerView = (TextView)findViewById(R.id.tvHanhKhach);
        payButton = (Button)findViewById(R.id.btnThanhToan);
        flightsRecycler = (RecyclerView)findViewById(R.id.rvInfo);
        // A break out of ticketBlock skips the remaining setup, but the pay-button listener at the
        // end of onCreate is still attached.
        ticketBlock:
        if (this.ticketDetails != null) {
            int dataCounter = cursor + 17;
            lastCursor = dataCounter % 128;
            if (dataCounter % 2 == 0) {
                if (this.ticketDetails.data == null) break ticketBlock;
            } else {
                TicketDetailsRespon.DataObj data = this.ticketDetails.data;
                int trap = 89 / 0;
                if (data == null) break ticketBlock;
            }

            int flightsCounter = cursor + 27;
            lastCursor = flightsCounter % 128;
            if (flightsCounter % 2 == 0) {
                if (this.ticketDetails.data.lstFlights == null) break ticketBlock;
            } else {
                ArrayList<FlightObj> flights = this.ticketDetails.data.lstFlights;
                ((TicketDetailsActivity) null).hashCode();
                if (flights == null) break ticketBlock;
            }

            // reqDate is preferred over requestDate; when both are empty the date text stays "".
            String registerDate = "";
            if (!StringUtils.isEmpty(this.ticketDetails.data.reqDate)) {
                registerDate = this.ticketDetails.data.reqDate;
            } else if (!StringUtils.isEmpty(this.ticketDetails.data.requestDate)) {
                registerDate = this.ticketDetails.data.requestDate;
            }

            // The value is parsed with one pattern and formatted with another; on failure the
            // assignment never happens, so the raw string is shown instead.
            try {
                registerDate = (new SimpleDateFormat(xorDecode(getResources().getString(R.string.infor_account).substring(6,7).codePointAt(0) - 97, getPackageName().codePointAt(18) - 34, (char)(getResources().getString(R.string.confirm_huy_vexemphim).substring(24,26).codePointAt(1) + 9589)).intern())).format((new SimpleDateFormat(unscrambleString(new char[]{}, true, getPackageName().codePointAt(1) - 92, getResources().getString(R.string.bh_calender_th5).substring(0,2).codePointAt(0) + 140, getPackageName().codePointAt(10) - 48).intern())).parse(registerDate));
            } catch (Exception e) {
                StringDiagnostics.logException(unscrambleString(new char[]{}, true, getResources().getString(R.string.bh_ban_chua_co_dat_phong_nao).substring(3,4).codePointAt(0) - 26, getResources().getString(R.string.vmb20_add_service_add_on).substring(3,4).length() + 238, getResources().getString(R.string.des_register2).substring(4,5).codePointAt(0) - 31).intern(), e);
            }

            this.registerDateView.setText(registerDate);
            Map<String, String> mapsPnr;
            Iterator<Map.Entry<String, String>> it;
            Map.Entry<String, String> pair;
            if (this.ticketDetails.data.lstFlights != null && this.ticketDetails.data.lstFlights.size() > 0) {

                // The map is used as a set of distinct PNR codes; flights with an empty pnrCode
                // are skipped.
                mapsPnr = new HashMap<>();

                Iterator<FlightObj> flightIterator = this.ticketDetails.data.lstFlights.iterator();
                while (flightIterator.hasNext()) {
                    int pnrCounter = lastCursor + 121;
                    cursor = pnrCounter % 128;
                    FlightObj flight;
                    if (pnrCounter % 2 == 0) {
                        flight = flightIterator.next();
                        boolean emptyPnr = StringUtils.isEmpty(flight.pnrCode);
                        int length = ((Object[]) null).length;
                        if (emptyPnr) {
                            continue;
                        }
                    } else {
                        flight = flightIterator.next();
                        if (StringUtils.isEmpty(flight.pnrCode)) {
                            continue;
                        }
                    }

                    if (!mapsPnr.containsKey(flight.pnrCode)) {
                        mapsPnr.put(flight.pnrCode, flight.pnrCode);
                    }
                }

                // When no flight has a PNR code, pnrView is left as it was in the layout.
                if (mapsPnr.size() > 0) {
                    it = mapsPnr.entrySet().iterator();

                    // Codes are joined with a separator: the first code is used as-is and each
                    // later one is prefixed, so codes A and B give A, separator, B. HashMap order
                    // is not flight order, so the sequence can differ from lstFlights.
                    String pnrCode = "";
                    while (it.hasNext()) {
                        cursor = (lastCursor + 71) % 128;
                        pair = it.next();
                        if (StringUtils.isEmpty(pnrCode)) {
                            pnrCode = pair.getKey().toString();
                            lastCursor = (cursor + 21) % 128;
                        } else {
                            pnrCode = pnrCode + unscrambleString(new char[]{}, false, getResources().getString(R.string.bh_invalid_shutter_time).substring(3,4).codePointAt(0) - 31, getPackageName().length() + 162, getPackageName().length() - 19).intern() + pair.getKey().toString();
                        }
                    }
                    if (!StringUtils.isEmpty(pnrCode)) {
                        this.pnrView.setText(pnrCode);
                    } else {
                        this.pnrView.setText("");
                    }
                }
            } else {
                this.pnrView.setText("");
                lastCursor = (cursor + 89) % 128;
            }

            // status must be numeric, because each comparison parses it and parseInt throws
            // otherwise. The three waiting states show the pay button and hide both PNR rows.
            if (Integer.parseInt(this.ticketDetails.data.status) == AppConstants.PaymentStatus.WAITING_PAY_01.getValue() || Integer.parseInt(this.ticketDetails.data.status) == AppConstants.PaymentStatus.WAITING_PAY_02.getValue() || Integer.parseInt(this.ticketDetails.data.status) == AppConstants.PaymentStatus.WAITING_PAY_03.getValue()) {
                this.statusView.setText(R.string.vmb20_cho_thanh_toan);
                this.statusView.setTextColor(TicketUtils.getThemeColor(this, R.attr.vmb20_color_text_content_focus));
                this.payButton.setVisibility(View.VISIBLE);
                this.findViewById(R.id.llPnr).setVisibility(View.GONE);
                this.findViewById(R.id.llLinePnr).setVisibility(View.GONE);
            } else if (Integer.parseInt(this.ticketDetails.data.status) == AppConstants.PaymentStatus.PAID.getValue()) {
                this.payButton.setVisibility(View.GONE);
                this.statusView.setText(R.string.vmb20_da_thanh_toan);
                this.statusView.setTextColor(TicketUtils.getThemeColor(this, R.attr.vmb20_color_text_content_focus));
                if (instance.settings == null) {
                    instance.settings = new PreferenceStore4(instance);
                }

                if (instance.settings.getFlag(unscrambleString(new char[]{}, false, getPackageName().codePointAt(11) - 92, getPackageName().codePointAt(9) + 176, getResources().getString(R.string.vxp_quy_khach_chi_co_the_chon_toi_da_10_ve_1_lan).substring(3,4).codePointAt(0) - 27).intern())) {
                    // Check-in is offered only when the first flight departs 1 to 24 whole hours
                    // from now (see isWithinOneDay). get(0) needs lstFlights to hold at least one
                    // flight.
                    if (this.ticketDetails != null && this.ticketDetails.data != null && !StringUtils.isEmpty(this.ticketDetails.data.lstFlights.get(0).deptTime) && this.isWithinOneDay(this.ticketDetails.data.lstFlights.get(0).deptTime)) {
                        this.payButton.setText(this.getString(R.string.lam_thu_tuc_truc_tuyen));
                        // The button stays visible only if the book code contains a substring
                        // built by xorDecode; otherwise it is hidden.
                        if (!StringUtils.isEmpty(this.ticketDetails.data.bookCode) && this.ticketDetails.data.bookCode.contains(xorDecode(getPackageName().codePointAt(10) - 63, getPackageName().length() + 16, (char)(getResources().getString(R.string.title_activity_maps).substring(0,3).length() - 3)).intern())) {
                            payButton.setVisibility(View.VISIBLE);
                        } else {
                            payButton.setVisibility(View.GONE);
                        }
                    } else {
                        this.payButton.setVisibility(View.GONE);
                    }
                }
            } else if (Integer.parseInt(this.ticketDetails.data.status) == AppConstants.PaymentStatus.EXPIRED.getValue()) {
                this.statusView.setText(R.string.vmb20_het_han_thanh_toan);
                this.statusView.setTextColor(TicketUtils.getThemeColor(this, R.attr.vmb20_gray));
                this.payButton.setVisibility(View.GONE);
            }

            String passengers = "";

            PersonObj person;
            // The loop's update clause appends fullName after the body adds a prefix. The first
            // person gets number and suffix, and later ones get separator, number and suffix, so
            // persons P and Q give 1, suffix, P, separator, 2, suffix, Q. indexOf returns the
            // first equal entry, so equal persons share a number. lstPersons is not null-checked
            // here.
            for(Iterator<PersonObj> personIterator = this.ticketDetails.data.lstPersons.iterator(); personIterator.hasNext(); passengers = passengers + person.fullName) {
                person = personIterator.next();
                if (passengers.length() > 0) {
                    passengers = passengers + unscrambleString(new char[]{}, true, getPackageName().length() - 19, getResources().getString(R.string.collapse).substring(9,14).length() + 142, getPackageName().codePointAt(4) - 117).intern() + (this.ticketDetails.data.lstPersons.indexOf(person) + 1) + unscrambleString(new char[]{}, false, getPackageName().codePointAt(11) - 101, getPackageName().codePointAt(7) + 79, getResources().getString(R.string.vmb20_confirm_datve).substring(21,22).codePointAt(0) - 103).intern();
                } else {
                    passengers = passengers + (this.ticketDetails.data.lstPersons.indexOf(person) + 1) + unscrambleString(new char[]{}, false, getPackageName().codePointAt(3) - 44, getPackageName().length() + 156, getResources().getString(R.string.lable_ThoiGianGiaoDich).substring(0,1).codePointAt(0) - 82).intern();
                }
            }

            this.passengerView.setText(passengers);
            label153:
            if (this.ticketDetails != null && this.ticketDetails.data != null ) {
                int dateCounter = lastCursor + 97;
                cursor = dateCounter % 128;
                if (dateCounter % 2 == 0) {
                    ArrayList<FlightObj> flights = this.ticketDetails.data.lstFlights;
                    int length = ((Object[]) null).length;
                    if (flights == null) break label153;
                } else if (this.ticketDetails.data.lstFlights == null) {
                    break label153;
                }
                cursor = (lastCursor + 37) % 128;
                if((this.ticketDetails.data.lstFlights.size() > 0)) {
                    // Only the first flight's departure and arrival times are shown, each passed
                    // to formatDate with two strings built at runtime.
                    this.formatDate(this.ticketDetails.data.lstFlights.get(0).deptTime, unscrambleString(new char[]{}, true, getPackageName().codePointAt(10) - 46, getPackageName().length() + 204, getResources().getString(R.string.vt_Language_Flight).substring(0,2).codePointAt(0) - 101).intern(), xorDecode(getPackageName().codePointAt(17) - 102, getResources().getString(R.string.flr_invalidate_phone_number_receiver).substring(9,11).codePointAt(0) - 66, (char)(getResources().getString(R.string.vxr_quy_khach_vui_long_kiem_tra_lai_so_dien_thoai).substring(18,20).codePointAt(0) + 51114)).intern(), this);
                    this.formatDate(this.ticketDetails.data.lstFlights.get(0).arriveTime, unscrambleString(new char[]{}, true, getPackageName().length() - 1, getResources().getString(R.string.vmb20_label_thong_tin_giao_dich).substring(0,1).length() + 223, getResources().getString(R.string.transfer_internal).substring(5,6).codePointAt(0) - 93).intern(), xorDecode(getResources().getString(R.string.error_invalid_phone_register).substring(5,6).length() + 4, getResources().getString(R.string.bh_final_price_html).substring(0,74).length() - 36, (char)(getPackageName().length() + 51126)).intern(), this);
                }
            }

            new BigDecimal(unscrambleString(new char[]{}, true, getPackageName().length() - 19, getPackageName().length() + 165, getResources().getString(R.string.vna_giao_dich_se_bi_huy).substring(59,61).codePointAt(0) - 115).intern());
            // amount and promotionAmount must parse as decimals. The total is their sum, so 900000
            // paid plus 100000 promotion shows 1000000.
            BigDecimal tempAmountPay = new BigDecimal(this.ticketDetails.data.amount);
            BigDecimal tempAmountPro = new BigDecimal(this.ticketDetails.data.promotionAmount);
            BigDecimal tempAmountAll = tempAmountPay.add(tempAmountPro);
            // Only the total gets amountSeparator before the currency unit; the paid and sale
            // amounts get the unit alone.
            this.totalAmountView.setText(TicketUtils.formatAmount(String.valueOf(tempAmountAll)) + AppConstants.amountSeparator + AppConstants.currencyUnit);
            this.payAmountView.setText(TicketUtils.formatAmount(String.valueOf(this.ticketDetails.data.amount)) + AppConstants.currencyUnit);
            this.saleAmountView.setText(TicketUtils.formatAmount(String.valueOf(this.ticketDetails.data.promotionAmount)) + AppConstants.currencyUnit);
            if(this.ticketDetails != null && this.ticketDetails.data != null ) {
                int adapterCounter = cursor + 71;
                lastCursor = adapterCounter % 128;
                if (adapterCounter % 2 != 0) {
                    ArrayList<FlightObj> flights = this.ticketDetails.data.lstFlights;
                    int length = ((Object[]) null).length;
                    if (flights == null) break ticketBlock;
                } else if (this.ticketDetails.data.lstFlights == null) {
                    break ticketBlock;
                }
                if(this.ticketDetails.data.lstFlights.size() > 0) {
                    // Each non-null FlightObj is copied field by field into an FDepart and null
                    // entries are skipped; the adapter is set only when at least one remains.
                    ArrayList<FDepart> lstDeparts = new ArrayList<>();
                    String status = this.ticketDetails.data.status;
                    Iterator<FlightObj> flightObjIterator = this.ticketDetails.data.lstFlights.iterator();

                    while(flightObjIterator.hasNext()) {
                        FlightObj flightObj = flightObjIterator.next();
                        if (flightObj != null) {
                            FDepart fDepart = new FDepart();
                            fDepart.setSegments(flightObj.segments);
                            fDepart.setSegmentSize(flightObj.segmentSize);
                            fDepart.setDuration(flightObj.duration);
                            fDepart.setPnrCode(flightObj.pnrCode);
                            fDepart.setDeptTime(flightObj.deptTime);
                            fDepart.setArriveTime(flightObj.arriveTime);
                            fDepart.setOrigCode(flightObj.origCode);
                            fDepart.setOrigName(flightObj.origName);
                            fDepart.setDestCode(flightObj.destCode);
                            fDepart.setDestName(flightObj.destName);
                            lstDeparts.add(fDepart);
                        }
                    }

                    if (lstDeparts.size() > 0) {
                        // The callback receives the raw status string so the bottom sheet can
                        // reflect the payment state.
                        DepartAdapter departAdapter = new DepartAdapter(lstDeparts, this, new DepartSelectionCallback(this, status), true);
                        this.flightsRecycler.setAdapter(departAdapter);
                    }
                }
            }
        }

        // The listener is attached even when ticketDetails is null; a click then returns early or
        // lands in the listener's catch.
        this.payButton.setOnClickListener(new PayOrCheckInClickListener(this));
    }

    /**
     * Converts the parsed time minus now into whole hours by long division, which truncates toward
     * zero. The method returns true only for 1 to 24 hours ahead: 30 minutes ahead gives 0 and
     * returns false, 5 hours gives 5 and returns true, and 24h59m gives 24 and returns true. A
     * past time, or one less than an hour past (which truncates to 0), returns false.
     */
    private boolean isWithinOneDay(String dateTimeString) {
        Date currentDate = new Date();
        DateFormat dateFormat = new SimpleDateFormat(unscrambleString(new char[]{}, true, getResources().getString(R.string.qr_transfer).substring(2,3).codePointAt(0) - 13, getPackageName().codePointAt(5) + 114, getResources().getString(R.string.des_intro_ott).substring(1,2).length() + 16).intern());

        long timeDifference;
        try {
            timeDifference = (dateFormat.parse(dateTimeString).getTime() - currentDate.getTime()) / 3600000L;
        } catch (Exception e) {
            StringDiagnostics.reportError(unscrambleString(new char[]{}, true, getResources().getString(R.string.ses_address_title).substring(0,7).codePointAt(2) - 94, getPackageName().length() + 219, getPackageName().codePointAt(13) - 104).intern(), e.toString());
            // An unparsable time is reported and treated as within one day, so check-in stays
            // offered.
            return true;
        }
        int timeDifferenceHours = (int) timeDifference;
        if (timeDifferenceHours < 0) {
            int pastCounter = lastCursor + 55;
            cursor = pastCounter % 128;
            if (pastCounter % 2 == 0) {
                ((TicketDetailsActivity) null).hashCode();
            }
            return false;
        }
        if (timeDifferenceHours > 0) {
            lastCursor = (cursor + 79) % 128;
            if (timeDifferenceHours <= 24) {
                lastCursor = (cursor + 89) % 128;
                lastCursor = (cursor + 11) % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int resultCounter = lastCursor + 17;
        cursor = resultCounter % 128;

        if (resultCounter % 2 == 0) {
            super.onActivityResult(requestCode, resultCode, data);
            int length = ((Object[]) null).length;
            if (resultCode != -1) return;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode != -1) return;
        }

        int templateCounter = cursor + 5;
        lastCursor = templateCounter % 128;

        if (templateCounter % 2 == 0) {
            if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE03.getValue())) {
                this.setResult(resultCode, data);
                this.finish();
                return;
            }
        } else {
            boolean isTemplate03 = TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE03.getValue());
            int trap = 28 / 0;
            if (isTemplate03) {
                this.setResult(resultCode, data);
                this.finish();
                return;
            }
        }

        lastCursor = (cursor + 119) % 128;

        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()) && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE04.getValue()) && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue())) {
            this.onBackPressed();
        } else {
            this.setResult(resultCode, data);
            this.finish();
        }
    }

    @Override
    public final void onFinished(int requestCode, String jsonFlight) {
        // The code 300 reply is parsed as TrackingFlightResponse, and only the first flightInfo
        // entry is opened; an empty list makes get(0) throw.
        if (requestCode == 300) {
            ResponseEntity responseEntity = (TrackingFlightResponse) new Gson().fromJson(jsonFlight, TrackingFlightResponse.class);
            if (responseEntity != null) {
                cursor = (lastCursor + 43) % 128;
                if (responseEntity.data != null && ((TrackingFlightResponse.TrackingFlightList) responseEntity.data).flightInfo != null) {
                    cursor = (lastCursor + 17) % 128;
                    FlightDetailInfoEntity flightInfo = ((TrackingFlightResponse.TrackingFlightList) responseEntity.data).flightInfo.get(0);
                    ActivityHelper.openFlightDetailInfoFromSearchTab(this, ((TrackingFlightResponse.TrackingFlightList) responseEntity.data).trackingID, "", ((TrackingFlightResponse.TrackingFlightList) responseEntity.data).flagOffOTT, flightInfo, FlightConstants.RequestCode.getFlightDetailInfoFromSearchTab);
                }
            }
        }

        // The code 270 reply carries booking JSON. Non-TEMPLATE08 builds start a payment activity
        // for a result with that JSON; TEMPLATE08 returns it to the caller with RESULT_OK and
        // finishes. Exceptions here, such as no matching activity, are reported rather than
        // rethrown.
        if (requestCode == 270) {
           try {
            Intent entries = new Intent(xorDecode(getPackageName().codePointAt(13) - 88, getPackageName().codePointAt(2) - 66, (char)(getPackageName().length() + 22877)).intern());
            entries.putExtra(ActivityHelper.Key_SERVICE_TYPE, 6);
            // setPackage limits intent resolution to components in this app's own package.
            entries.setPackage(this.getApplicationContext().getPackageName());
            if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE08.getValue())) {
                entries.putExtra(xorDecode(getResources().getString(R.string.vt_toa).substring(1,3).length() + 2, getPackageName().length() - 20, (char)(getPackageName().codePointAt(8) - 121)).intern(), jsonFlight);
                this.startActivityForResult(entries, FlightConstants.RequestCode.payment.getValue());
            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(ActivityHelper.Key_SERVICE_TYPE, 6);
                returnIntent.putExtra(xorDecode(getPackageName().codePointAt(2) - 105, getResources().getString(R.string.flr_refund_transactions).substring(22,26).length() - 4, (char)(getPackageName().codePointAt(16) - 110)).intern(), jsonFlight);
                this.setResult(-1, returnIntent);
                this.finish();
            }
           } catch (Exception ex) {
            StringDiagnostics.reportError(unscrambleString(new char[]{}, true, getResources().getString(R.string.bh_thuc_hien_lai).substring(0,1).length() + 5, getPackageName().length() + 219, getPackageName().codePointAt(16) - 109).intern(), ex.toString());
           }
        }
    }

    /**
     * Each char becomes encoded plus offset minus xorKey, wrapped to 16 bits by the char cast. The
     * chars are then rotated left by rotation and, if reverse is true, reversed. encoded must hold
     * at least length chars, and rotation must not exceed length.
     */
    private static String unscrambleString(char[] encoded, boolean reverse, int length, int offset, int rotation) {
        lastCursor = (cursor + 33) % 128;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            int stepCounter = cursor + 31;
            lastCursor = stepCounter % 128;
            if (stepCounter % 2 == 0) {
                decoded[index] = (char) (encoded[index] + offset);
                decoded[index] -= xorKey;
                index++;
            } else {
                decoded[index] = (char) (offset - encoded[index]);
                decoded[index] -= xorKey;
                index += 106;
            }
            cursor = (lastCursor + 97) % 128;
        }
        // Rotate the decoded characters left by the given amount
        if (rotation > 0) {
            lastCursor = (cursor + 83) % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // The tail from rotation moves to the front and the first rotation chars go to the
            // end: with length 5 and rotation 2, abcde becomes cdeab.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        // Reversal happens after rotation, so cdeab would end as baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = decoded[length - i - 1];
            }
            decoded = reversed;
        }
        return new String(decoded);
    }

    /**
     * Builds each char as decryptBuffer[start + i] XOR (i times xorSeed) XOR key, keeping the low
     * 16 bits. At i = 0 the seed term is 0, so the first char is decryptBuffer[start] XOR key.
     */
    static String xorDecode(int length, int start, char key) {
        cursor = (lastCursor + 79) % 128;
        char[] decoded = new char[length];
        lastCursor = (cursor + 109) % 128;
        for (int i = 0; i < length; i++) {
            // Multiplication binds tighter than XOR, so i * xorSeed is computed first as a long
            // (overflow wraps) and the char cast keeps only the low 16 bits.
            decoded[i] = (char) (int) (decryptBuffer[start + i] ^ (long) i * xorSeed ^ key);
        }
        return new String(decoded);
    }
}
