/*
 * Shows the payment screen for a flight booking and starts its payment transaction. onCreate gets
 * the booking in one of two ways: it parses a JSON intent extra into bookingInfo (and into
 * upgradeInfo for service types other than 0 and 6), or it looks the booking up by code through
 * PaymentResultCallback, which writes bookingInfo back and calls onChanged. onChanged and
 * getPaymentAmount branch on serviceType in the same way, so the two must change together.
 * TapSubmit sends request 4001 with the chosen account, bookCode and amount. The 4001 reply,
 * handled in onErrorResponse, opens OtpConfirmActivity, and onActivityResult closes this screen on
 * result 1133. Keys and field names come from the two static decoders at the end.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.ticketlib.Entity.BookingInfoData;
import com.brarador.ticketlib.Entity.Respon.ConfirmAddOnUpgradeResult;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Uses accounts, selectedAccount, loadAccounts, sendRequest and getSettings from
 * AccountSelectActivity. The annotated view fields are filled by ViewBinder in onCreate, so none
 * of them may be touched before that bind call.
 */
public class FlightPaymentActivity extends AccountSelectActivity {


    @FieldValue(R.id.titleAccount)
    protected TextView titleAccount;

    @FieldValue(R.id.submit)
    protected Button submit;

    @FieldValue(R.id.layoutPaymentCode)
    protected LinearLayout layoutPaymentCode;

    @FieldValue(R.id.itemsPaylater)
    protected RecyclerView itemsPaylater;

    @FieldValue(R.id.specialPayment)
    protected LinearLayout specialPayment;

    @FieldValue(R.id.commonPayment)
    protected LinearLayout commonPayment;

    @FieldValue(R.id.bill_code)
    protected TextView billCode;

    @FieldValue(R.id.payment_code)
    protected TextView paymentCode;

    @FieldValue(R.id.amount)
    protected TextView amount;

    @FieldValue(R.id.wrap_discount)
    protected View wrapDiscount;

    @FieldValue(R.id.discount)
    protected TextView amountDiscount;

    @FieldValue(R.id.amountPayment)
    protected TextView amountPayment;

    @FieldValue(R.id.items)
    protected RecyclerView items;

    @FieldValue(R.id.wrap_amount)
    protected View wrapAmount;

    @FieldValue(R.id.liInfo)
    protected LinearLayout liInfo;

    @FieldValue(R.id.tvHanhKhach)
    protected TextView tvHanhKhach;

    /**
     * This booking or payment code is shown in billCode and sent by TapSubmit and onErrorResponse.
     * It stays empty when no extra or parsed field supplies a code.
     */
    private String bookCode = "";

    /**
     * Package-private so that PaymentResultCallback can store the server-loaded booking here.
     * onBackPressed reports RESULT_OK only once this is set.
     */
    BookingInfoData bookingInfo;

    /**
     * Read from the ActivityHelper.Key_SERVICE_TYPE extra, with 0 as the default. Values 0 and 6
     * take the booking path and any other value takes the upgradeInfo path, in onCreate,
     * onChanged, getPaymentAmount and TapSubmit alike.
     */
    private int serviceType;
    /**
     * Parsed from the same JSON as bookingInfo, but only for service types other than 0 and 6. On
     * that path it supplies both the pay code and the amount due.
     */
    private ConfirmAddOnUpgradeResult.ConfirmAddOnUpgrade upgradeInfo;

    /**
     * Each decoded string here is interned into the JVM string pool and kept in no field.
     */
    public FlightPaymentActivity() {
        decryptString(new char[]{}, 44819).intern();
        decryptIndexed(1323678444, -261136106, (short) -23, -52, (byte) 0).intern();
        decryptString(new char[]{}, 44819).intern();
        decryptIndexed(1323678450, -261136106, (short) -101, -52, (byte) 0).intern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_payment);
        loaded = true;
        // The shared ViewBinder is created on first use and must bind this activity before any
        // annotated view field below is used.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bind(this);
        showSnackbar(getString(R.string.payment));

        Intent it = getIntent();
        Bundle extras = it.getExtras();

        // When no session is logged in, the screen stays unfilled and the analytics event at the
        // end is not logged either.
        if (!SessionManager.loggedIn) {
            return;
        }

        liInfo.setVisibility(View.GONE);
        try {
            // If the first decoded extra is absent, the booking code comes from a plain string
            // extra and the booking is fetched from the server. Otherwise the booking JSON itself
            // comes from another extra.
            if (!getIntent().hasExtra(decryptIndexed(getResources()
                    .getString(R.string.bh_uu_day_ngay_khi_dat_ve).substring(14, 36).codePointAt(15) + 1323678450,
                    getResources().getString(R.string.vt_Error_PostData).substring(3, 4).length() - 261136095,
                    (short) (getResources().getString(R.string.notice_error_quantity).substring(13, 14).length() - 99),
                    getPackageName().codePointAt(12) - 166,
                    (byte) (getResources().getString(R.string.flr_email_invalidate).substring(4, 5).length() - 1))
                    .intern())) {
                bookCode = getIntent().getStringExtra(decryptIndexed(getPackageName().codePointAt(7) + 1323678421,
                        getPackageName().codePointAt(11) - 261136192,
                        (short) (getPackageName().length() - 70),
                        getResources().getString(R.string.ekyc_note_1).substring(33, 34).length() - 53,
                        (byte) (getResources().getString(R.string.bh_ho_va_ten_khong_hop_le).substring(13, 14).length()
                        - 1)).intern());
                billCode.setText(bookCode);
                if (SessionManager.loggedIn) {
                    ScreenNavigator.launchWnSdk(this);
                    String code = bookCode;
                    AppUtils.getInstance();
                    // The request method string depends on AppUtils.isLoggedIn, and both choices
                    // are decoded at run time.
                    String method = (AppUtils.isLoggedIn()
                            ? decryptString(new char[]{},
                            getResources().getString(R.string.vmb20_lable_ThuongGia).substring(4, 5).codePointAt(0)
                            + 23187)
                            : decryptString(new char[]{},
                            getResources().getString(R.string.ses_find_district).substring(9, 10).length() + 19440))
                            .intern();
                    // No reference to the callback is kept. Its onSuccess later sets bookingInfo
                    // and calls onChanged, and its onError shows the failure message.
                    new PaymentResultCallback(this, this, code, method, false);
                }
            } else {
                String strData = getIntent().getStringExtra(decryptIndexed(getPackageName().codePointAt(14) + 1323678412,
                        getResources().getString(R.string.error_empty_confirm_pwd).substring(17, 18).codePointAt(0)
                        - 261136126,
                        (short) (getResources().getString(R.string.bh_dem_format).substring(0, 3).codePointAt(2) - 130),
                        getPackageName().codePointAt(3) - 98,
                        (byte) (getPackageName().codePointAt(7) - 97)).intern());
                // Missing or malformed data throws here and is caught below, which leaves bookCode
                // empty and bookingInfo null.
                JSONObject json = new JSONObject(strData);

                // If the JSON wraps the booking in an object under a decoded key, only that inner
                // object is parsed from here on.
                if (json.has(decryptIndexed(getPackageName().length() + 1323678494,
                        getResources().getString(R.string.vmb20_bookcode_or_pnr).substring(18, 19).codePointAt(0)
                        - 261136172,
                        (short) (getPackageName().length() + 90),
                        getResources().getString(R.string.amount_payment_hotel).substring(0, 1).codePointAt(0) - 136,
                        (byte) (getResources().getString(R.string.ses_year).substring(0, 4).codePointAt(2) - 97))
                        .intern())) {
                    strData = json.getJSONObject(decryptIndexed(getPackageName().codePointAt(13) + 1323678409,
                            getPackageName().length() - 261136082,
                            (short) (getResources().getString(R.string.tvHinhThuc).substring(3, 4).codePointAt(0) + 6),
                            getResources().getString(R.string.rule_soft_otp).substring(10, 11).length() - 53,
                            (byte) (getResources().getString(R.string.make_new_card).substring(9, 10).length() - 1))
                            .intern()).toString();
                }
                // bookingInfo is parsed for every service type; upgradeInfo is parsed as well only
                // when the type is neither 0 nor 6.
                bookingInfo = getSettings().fromJson(strData, BookingInfoData.class);
                serviceType = getIntent().getIntExtra(ActivityHelper.Key_SERVICE_TYPE, 0);

                // Example: serviceType 3 takes bookCode from upgradeInfo.getPayCode(), while
                // serviceType 6 takes it from bookingInfo.getBookCode(). An empty code in either
                // case leaves bookCode unchanged.
                if (serviceType != 0 && serviceType != 6) {
                    upgradeInfo = getSettings().fromJson(strData, ConfirmAddOnUpgradeResult.ConfirmAddOnUpgrade.class);
                    if (upgradeInfo != null && !TextUtils.isEmpty(upgradeInfo.getPayCode())) {
                        bookCode = upgradeInfo.getPayCode();
                    }
                } else if (bookingInfo != null && !TextUtils.isEmpty(bookingInfo.getBookCode())) {
                    bookCode = bookingInfo.getBookCode();
                }

                if (SessionManager.loggedIn) {
                    onChanged();
                    // Every non-zero type, 6 included, relabels the submit button.
                    if (serviceType != 0) {
                        submit.setText(getString(R.string.btnContinue));
                    }
                }

                billCode.setText(bookCode);
            }
        } catch (Exception e) {
            // Any parsing or binding failure is logged, and the screen keeps whatever was set
            // before the exception.
            decryptString(new char[]{}, getPackageName().codePointAt(1) + 37670).intern();
            AppUtils.getInstance();
            AppUtils.logException(e);
        }

        ParamBuilder analyticsParams = ParamBuilder.getInstance();
        // The event name is decoded at run time, and the event carries the shared ParamBuilder
        // bundle.
        String eventName = decryptString(new char[]{},
                getResources().getString(R.string.notice_null_location).substring(12, 13).codePointAt(0) + 45911)
                .intern();
        try {
            FirebaseAnalytics tracker = FirebaseAnalytics.getInstance(SessionManager.appContext);
            Bundle params = analyticsParams.bundle;
            tracker.logEvent(eventName, params);
        } catch (Exception e) {
            // analytics errors are ignored
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // When this is the only activity in the task, back opens HomeActivity instead. On that
        // path this screen itself is not finished.
        if (isTaskRoot()) {
            Intent intent = new Intent(FlightPaymentActivity.this, HomeActivity.class);
            startActivity(intent);
            return;
        }
        // The caller receives RESULT_OK only when booking data was loaded; otherwise finish leaves
        // the default result in place.
        if (bookingInfo != null) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Refreshes the amount views from the loaded data. It is called from onCreate after the extra
     * is parsed and from PaymentResultCallback after the server reply, so it has to tolerate a
     * null bookingInfo.
     */
    final void onChanged() {

        // Upgrade types show only the amount from getPaymentAmount, with a decoded suffix appended
        // by AppUtils.appendParam. They skip the discount row and the item list.
        if (serviceType != 0 && serviceType != 6) {
            AppUtils.getInstance();
            amount.setText(AppUtils.appendParam(getPaymentAmount(), decryptString(new char[]{},
                    getResources().getString(R.string.vxp__3d).substring(0, 2).codePointAt(1) + 53333).intern()));
            return;
        }
        // A missing booking or a missing flight list leaves the views untouched, and the size
        // check below also skips an empty list.
        if (bookingInfo == null || bookingInfo.getLstFlights() == null) {
            return;
        }

        if (bookingInfo.getLstFlights().size() > 0) {
            ArrayList<CommonEntity> items = new ArrayList<>();

            // The discount row is shown only when the promotion amount text is non-empty and does
            // not start with a decoded prefix. Otherwise wrapDiscount keeps its layout visibility.
            if (!TextUtils.isEmpty(bookingInfo.getPromotionAmount().toString())) {
                if (!bookingInfo.getPromotionAmount().toString()
                        .startsWith(decryptString(new char[]{}, getPackageName().length() + 459).intern())) {
                    wrapDiscount.setVisibility(View.VISIBLE);
                    AppUtils.getInstance();
                    amountDiscount.setText(AppUtils.appendParam(bookingInfo.getPromotionAmount().toString(),
                            decryptString(new char[]{}, getPackageName().length() + 53381).intern()));
                }
            }
            AppUtils.getInstance();
            amount.setText(AppUtils.appendParam(getPaymentAmount(), decryptString(new char[]{},
                    getResources().getString(R.string.vmb20_fee_tax).substring(4, 7).length() + 53398).intern()));
            // this.items is the RecyclerView field; the local list of the same name is what the
            // adapter receives.
            this.items.setAdapter(new ConfirmItemAdapter(this, items));
        }
    }

    /**
     * Bound to the submit button through its annotation.
     */
    @MethodValues(values = R.id.submit)
    public void TapSubmit() {
        JSONObject root;
        try {
            // Without a loaded account list or a chosen account, the tap only starts loadAccounts,
            // and the user has to tap again.
            if (accounts == null || selectedAccount == null) {
                loadAccounts();
                return;
            }
            root = new JSONObject();

            // Fills the request body under decoded keys, in this order: the selected account
            // number and currency, bookCode, a fixed decoded value, the payment amount, and
            // another fixed value.
            root.put(decryptIndexed(getPackageName().codePointAt(6) + 1323678355,
                    getResources().getString(R.string.tx_done).substring(1, 2).length() - 261136093,
                    (short) (getPackageName().codePointAt(15) - 202),
                    getResources().getString(R.string.label_isEmulator).substring(28, 29).length() - 53,
                    (byte) (getPackageName().length() - 20)).intern(), selectedAccount.AccountNo);
            root.put(decryptString(new char[]{}, getPackageName().codePointAt(18) + 52490).intern(),
                    selectedAccount.Ccy);
            root.put(decryptString(new char[]{}, getPackageName().codePointAt(6) + 4975).intern(), bookCode);
            root.put(decryptString(new char[]{}, getPackageName().length() + 51561).intern(),
                    decryptString(new char[]{}, getPackageName().codePointAt(3) + 433).intern());
            root.put(decryptIndexed(getPackageName().length() + 1323678458, getPackageName().length() - 261136117,
                    (short) (getPackageName().length() + 65), getPackageName().codePointAt(2) - 161,
                    (byte) (getResources().getString(R.string.error_softotp_gps).substring(19, 20).codePointAt(0)
                    - 111)).intern(), getPaymentAmount());
            root.put(decryptString(new char[]{}, getPackageName().codePointAt(12) + 41765).intern(),
                    decryptString(new char[]{}, getPackageName().length() + 44799).intern());
        } catch (Exception e) {
            // A JSON failure while building the body aborts the submit without any message.
            return;
        }

        String p;
        // Types 0 and 6 send one decoded value and every other type sends another, matching the
        // branch used in onChanged and getPaymentAmount.
        switch (serviceType) {
            case 0:
            case 6:
                p = decryptIndexed(getPackageName().codePointAt(7) + 1323678347,
                        getPackageName().codePointAt(9) - 261136152,
                        (short) (getResources().getString(R.string.notice_successlockcard).substring(14, 15).length()
                        - 24),
                        getResources().getString(R.string.flr_invalidate_phone_number).substring(9, 11).codePointAt(1)
                        - 163, (byte) (getPackageName().length() - 20)).intern();
                break;
            default:
                p = decryptIndexed(getResources().getString(R.string.notice_empty_card_type).substring(3, 4)
                        .codePointAt(0) + 1323678418, getPackageName().length() - 261136126,
                        (short) (getResources()
                        .getString(R.string.bh_thoi_gian_nhan_phong_va_tra_phong_phai_nho_hon_28_ngay)
                        .substring(6, 7).length() - 102), getPackageName().codePointAt(19) - 155,
                        (byte) (getResources().getString(R.string.err_self_look_to_right).substring(21, 22)
                        .codePointAt(0) - 103)).intern();
        }
        try {
            root.put(decryptString(new char[]{},
                    getResources().getString(R.string.Label_ngay_sinh).substring(4, 5).length() + 18718).intern(), p);
            root.put(decryptIndexed(getPackageName().length() + 1323678464, getPackageName().codePointAt(5) - 261136189,
                    (short) (getPackageName().length() + 78), getPackageName().length() - 72,
                    (byte) (getPackageName().codePointAt(18) - 51)).intern(),
                    decryptString(new char[]{},
                    getResources().getString(R.string.share_image_success).substring(4, 5).length() + 478).intern());
            root.put(decryptIndexed(getPackageName().codePointAt(9) + 1323678448, getPackageName().length() - 261136083,
                    (short) (getPackageName().length() - 115), getPackageName().length() - 72,
                    (byte) (getPackageName().length() - 20)).intern(), SessionManager.getSessionStatus());

            // The body goes out as request 4001. The reply for that code is handled in
            // onErrorResponse, which opens the OTP confirmation.
            sendRequest(RequestBuilder.buildFromObject(root, 4001));
        } catch (Exception e) {
            // request errors are ignored here
        }
    }

    /**
     * Returns the amount text used both for display and for the request, or an empty string when
     * no amount is known.
     */
    private String getPaymentAmount() {

        // Upgrade types use getAmountNeedToPay, where 0.0 counts as nothing to pay and gives an
        // empty string. Otherwise the double's text has a decoded substring removed; for example,
        // String.valueOf(250000.0) yields "250000.0" before that replace.
        if (serviceType != 0 && serviceType != 6) {
            if (upgradeInfo == null || upgradeInfo.getAmountNeedToPay() == 0.0) {
                return "";
            }
            return String.valueOf(upgradeInfo.getAmountNeedToPay()).replace(decryptString(new char[]{},
                    getResources().getString(R.string.vmb20_label_1_hanh_khach_nguoi_lon_chi_1_em_be_1_tre_em)
                    .substring(0, 2).codePointAt(1) + 54591).intern(), "");
        }

        // Booking types strip every match of a decoded regular expression from the amount's
        // toString. This uses replaceAll, unlike the literal replace used above.
        if (bookingInfo != null)
            if (bookingInfo.getAmount().toString() != null)
                return bookingInfo.getAmount().toString().replaceAll(decryptIndexed(
                        getResources().getString(R.string.NgayKhoihanh).substring(9, 10).length() + 1323678455,
                        getResources().getString(R.string.txtDiaChi).substring(22, 23).length() - 261136072,
                        (short) (getResources().getString(R.string.lable_ChiaSe).substring(1, 2).codePointAt(0) - 175),
                        getResources().getString(R.string.vxr_label_back_history).substring(4, 5).codePointAt(0) - 84,
                        (byte) (getPackageName().length() - 20)).intern(), "");
        return "";

    }

    /**
     * The base class handles the response first. Only code 4001, the reply to TapSubmit, is
     * handled here, by building the bundle for the OTP screen.
     */
    @Override
    public final void onErrorResponse(final int responseCode, final BaseEntity response) {
        super.onErrorResponse(responseCode, response);
        switch (responseCode) {
            case 4001:
                // EncryptStr holds the reply JSON. It is parsed twice: once into
                // InitTransactionResponse, and once as a raw tree to find the optional detail
                // object.
                InitTransactionResponse initTrans = getSettings().fromJson(response.EncryptStr,
                        InitTransactionResponse.class);
                List<CommonEntity> invoices = new ArrayList<>();
                Bundle b = new Bundle();
                AppUtils.getInstance();
                // The displayed total prefers the server's real or total amount and falls back to
                // getPaymentAmount, with a decoded suffix appended.
                String totalAmountString = AppUtils.appendParam(!TextUtils.isEmpty(initTrans.getRealOrTotalAmount())
                        ? initTrans.getRealOrTotalAmount() : getPaymentAmount(), decryptString(new char[]{},
                        getResources().getString(R.string.vmb20_viet_nam).substring(0, 2).codePointAt(0) + 55257)
                        .intern());

                String data = response.EncryptStr;
                JsonElement jsonRoot = JsonParser.parseReader(new StringReader(data));
                // If the reply contains the decoded detail key, the total is replaced by that
                // nested object's amount field plus a decoded suffix.
                if (jsonRoot.getAsJsonObject().has(decryptString(new char[]{}, getPackageName().length() + 15299).intern())) {
                    JsonObject rootMap = jsonRoot.getAsJsonObject();
                    String detailKey = decryptString(new char[]{},
                            getResources().getString(R.string.Bang_tinh_toan_chi_tiet).substring(10, 11).length()
                            + 15318).intern();
                    JsonObject detail = (JsonObject) rootMap.get(detailKey);
                    String amountKey = decryptIndexed(getPackageName().codePointAt(2) + 1323678426,
                            getResources().getString(R.string.vt_can_nhap_so_dien_thoai).substring(18, 20).length()
                            - 261136098,
                            (short) (getResources().getString(R.string.married_5).substring(21, 23).codePointAt(1) - 89),
                            getResources().getString(R.string.Vatlieutuhoa).substring(8, 9).length() - 53,
                            (byte) (getPackageName().codePointAt(15) - 97)).intern();
                    totalAmountString = new StringBuilder().append(detail.get(amountKey).getAsString())
                            .append(decryptString(new char[]{},
                            getResources().getString(R.string.vxp__3d).substring(0, 2).codePointAt(1) + 55275)
                            .intern()).toString();
                }

                // Three rows summarise the payment (total, source account and payment code), and
                // they are serialised into the bundle further down.
                invoices.add(new CommonEntity()
                        .setTitle(getString(R.string.des_success_payment_bill_flight))
                        .setDescript(totalAmountString));
                invoices.add(new CommonEntity()
                        .setTitle(getString(R.string.source_account))
                        .setDescript(selectedAccount.AccountNo));
                invoices.add(new CommonEntity()
                        .setTitle(getString(R.string.payment_code_bill))
                        .setDescript(bookCode));

                // Soft OTP data is put into the bundle only when the reply carries a non-empty
                // value; otherwise its key is absent.
                if (!TextUtils.isEmpty(initTrans.getSoftotpdata())) {
                    b.putString(decryptString(new char[]{}, getPackageName().codePointAt(14) + 4449).intern(),
                            initTrans.getSoftotpdata());
                }
                // Passes on the transaction token and confirmation type from the reply.
                b.putString(decryptIndexed(getResources().getString(R.string.vt_khong_co_chuyen_di_phu_hop)
                        .substring(6, 7).codePointAt(0) + 1323678446, getPackageName().codePointAt(0) - 261136145,
                        (short) (getResources().getString(R.string.rule_soft_otp_title).substring(4, 5).length() + 107),
                        getPackageName().codePointAt(11) - 155,
                        (byte) (getResources().getString(R.string.label_fee_business).substring(60, 61).codePointAt(0)
                        - 110)).intern(), initTrans.getTxnToken());
                b.putString(decryptIndexed(getPackageName().codePointAt(18) + 1323678499,
                        getResources().getString(R.string.decide_login_otp).substring(21, 22).length() - 261136064,
                        (short) (getPackageName().length() + 43), getPackageName().codePointAt(7) - 149,
                        (byte) (getResources().getString(R.string.vxp_vui_long_chon_du_so_ghe_da_dat).substring(3, 4)
                        .length() - 1)).intern(), initTrans.getConfirmType());
                b.putString(decryptIndexed(getPackageName().length() + 1323678542,
                        getPackageName().codePointAt(13) - 261136184,
                        (short) (getPackageName().length() + 21), getPackageName().length() - 72,
                        (byte) (getPackageName().length() - 20)).intern(),
                        decryptString(new char[]{},
                        getResources().getString(R.string.error_formatmatkhau).substring(8, 9).length() + 42330)
                        .intern());
                b.putString(decryptIndexed(getPackageName().codePointAt(8) + 1323678458,
                        getPackageName().codePointAt(17) - 261136203,
                        (short) (getPackageName().codePointAt(2) - 176),
                        getResources().getString(R.string.method_payment).substring(0, 1).length() - 53,
                        (byte) (getResources().getString(R.string.infor_ticket_go).substring(9, 10).length() - 1))
                        .intern(), bookCode);
                // The request codes 4003 and 4002 travel in the bundle under decoded keys.
                b.putInt(decryptIndexed(getPackageName().length() + 1323678566, getPackageName().length() - 261136105,
                        (short) (getResources().getString(R.string.bh_ban_co_ma_giam_gia).substring(6, 7).codePointAt(0)
                        + 87), getPackageName().length() - 72, (byte) (getPackageName().length() - 20)).intern(),
                        4003);
                b.putInt(decryptString(new char[]{}, getPackageName().length() + 41261).intern(), 4002);
                b.putString(decryptIndexed(getPackageName().length() + 1323678577,
                        getPackageName().codePointAt(7) - 261136159,
                        (short) (getResources().getString(R.string.notice_card_4).substring(21, 22).codePointAt(0) - 56),
                        getPackageName().codePointAt(10) - 117,
                        (byte) (getResources().getString(R.string.vmb20_thong_tin_hanh_khach).substring(9, 10)
                        .codePointAt(0) - 32)).intern(), initTrans.getDes());
                // The invoice rows are serialised to JSON by getSettings(), using the list's
                // runtime class.
                b.putString(decryptIndexed(getPackageName().length() + 1323678580,
                        getPackageName().codePointAt(1) - 261136158,
                        (short) (getPackageName().codePointAt(18) - 75),
                        getResources().getString(R.string.vmb20_change_info_ticket).substring(1, 3).length() - 54,
                        (byte) (getResources().getString(R.string.Note_da_check_in_chon_lai_ghe).substring(46, 49)
                        .codePointAt(0) - 32)).intern(), getSettings().toJson(invoices, invoices.getClass()));
                b.putString(decryptString(new char[]{},
                        getResources().getString(R.string.Lable_error_internet).substring(7, 9).codePointAt(0) + 9058)
                        .intern(), selectedAccount.AccountNo);
                b.putString(decryptIndexed(getPackageName().codePointAt(11) + 1323678509,
                        getPackageName().length() - 261136098,
                        (short) (getPackageName().codePointAt(7) + 16), getPackageName().codePointAt(6) - 164,
                        (byte) (getResources().getString(R.string.vt_vi_Flight).substring(0, 2).length() - 2))
                        .intern(), bookCode);
                b.putString(decryptString(new char[]{},
                        getResources().getString(R.string.vmb20_label_contact).substring(0, 2).length() + 27101)
                        .intern(), totalAmountString);
                b.putString(decryptString(new char[]{}, getPackageName().length() + 59901).intern(),
                        decryptString(new char[]{},
                        getResources().getString(R.string.bh_tour_guess).substring(0, 5).length() + 42326).intern());
                // Opens the OTP screen with the finished bundle, handing it this activity.
                OtpConfirmActivity.launch(this, b);
                break;
            default:

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1133 ends the payment flow: it goes back to HomeActivity when this is the task
        // root, or returns RESULT_OK to the caller otherwise, and finishes this screen in both
        // cases. Other results go to the base class.
        if (resultCode == 1133) {
            if (isTaskRoot()) {
                Intent intent = new Intent(FlightPaymentActivity.this, HomeActivity.class);
                startActivity(intent);
            } else {
                setResult(RESULT_OK);
            }
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * These static fields are shared by the two decoders. Only the low 16 bits of xorKey26 affect
     * decryptString, because each result is cast to char.
     */
    private static long xorKey26 = 5819462821013268583L;
    private static int charOffset = 261136162;
    /**
     * decryptIndexed reads byteTable whenever it is non-null and falls back to shortTable only
     * when byteTable is null.
     */
    private static byte[] byteTable = {};
    private static short[] shortTable;
    /**
     * Added to each caller's index to get a table position. For example, index 1323678444 maps to
     * position 0 before the count adjustment.
     */
    private static int tableOffset = -1323678444;
    /**
     * Added to the length argument. A length of -52, as in the constructor, gives count -1, which
     * tells decryptIndexed to read the real count from the table.
     */
    private static int shiftAmount = 51;

    // Decodes an obfuscated string constant by xor-ing each char with its position and the key.
    private static String decryptString(char[] data, int key) {
        // At pos 0 the product pos * key is 0, so the char is xored only with the key; from pos 1
        // on, the position term changes each char.
        char[] result = new char[data.length];
        for (int pos = 0; pos < data.length; pos++) {
            result[pos] = (char) (int) (data[pos] ^ pos * key ^ xorKey26);
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant from the byte or short table, walking backwards from its index.
    private static String decryptIndexed(int index, int firstChar, short step, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        int count = length + shiftAmount;
        // A count of -1 means the length is stored in the table at tableOffset + index. Any other
        // count is used directly, and a count of zero or less yields an empty string.
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[tableOffset + index] + shiftAmount);
            } else {
                count = (short) (shortTable[tableOffset + index] + shiftAmount);
            }
        }
        if (count > 0) {
            // The walk starts count - 2 entries past the index, or one entry further when the
            // count came from the table, and moves down one entry per char.
            int position = index + count - 2 + tableOffset + (fromTable ? 1 : 0);
            // The first char needs no table entry: it is firstChar shifted by charOffset.
            char c = (char) (firstChar + charOffset);
            builder.append(c);
            for (int pos = 1; pos < count; pos++) {
                if (byteTable == null) {
                    // Each following char is the previous char plus the table entry with step
                    // added, narrowed to short or byte, then xored with mask.
                    c += (short) (shortTable[position] + step) ^ mask;
                } else {
                    c += (byte) (byteTable[position] + step) ^ mask;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
