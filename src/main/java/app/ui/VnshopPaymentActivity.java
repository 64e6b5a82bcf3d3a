/*
 * Shows a shop order, fetches its details and starts payment confirmation for it. launch stores
 * the order code as an intent extra. onCreate shows that code and logs an analytics event. Once an
 * account is chosen, loadAccounts or the submit button calls submitPayment, which sends a JSON
 * request with code 9004. Replies come back through onErrorResponse. The nullness of the response
 * field decides the path: the first 9004 reply fills response and displays the order, and a later
 * reply builds a summary and a Bundle for OtpConfirmActivity. Nearly every method, including the
 * static string decoders, steps the shared static counters guardCounter and stateCounter7.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.agribank3g.entity.response.VnshopResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VnshopPaymentActivity extends AccountSelectActivity {

    /**
     * Filled by ViewBinder.inject in onCreate from the matching layout id, so it is null until
     * that call has run.
     */
    @FieldValue(R.id.order_id)
    protected TextView orderId;
    @FieldValue(R.id.total_amount)
    protected TextView totalAmount;
    /**
     * Null until the first 9004 reply has been parsed; loadAccounts, TapSubmit and onErrorResponse
     * all branch on whether it is still null.
     */
    VnshopResponse response;

    /**
     * Both decoded strings are interned and then discarded, so the constructor's only lasting
     * effect is the counter updates made inside the decoders.
     */
    public VnshopPaymentActivity() {
        decodeString(-1196690043, -186758262, (short) 0, -55, (byte) 80).intern();
        decodeChars(6, 0, '\u84d0').intern();
    }

    /**
     * The order code goes in as an extra under a decoded key; the getStringExtra calls later in
     * this class look it up through decoded keys of their own.
     */
    public static void launch(Context context, String orderCode) {
        Intent intent = new Intent(context, VnshopPaymentActivity.class);
        intent.putExtra(decodeString(-1196690028, -186758200, (short) 0, -47, (byte) -87).intern(), orderCode);
        // An Activity caller starts this screen with request code 25456 so it can receive a
        // result; any other Context gets a plain startActivity with no result.
        if (context instanceof Activity) {
            // Counter steps are reduced modulo 128, so both counters stay in 0..127; for example
            // guardCounter 120 plus 15 gives 135, and 135 % 128 stores 7 in stateCounter7.
            int step = guardCounter + 15;
            stateCounter7 = step % 128;
            int parity = step % 2;
            ((Activity) context).startActivityForResult(intent, 25456);
            int after = stateCounter7 + 99;
            guardCounter = after % 128;
            int afterParity = after % 2;
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = stateCounter7 + 1;
        guardCounter = step % 128;
        // The superclass must be created before taskRootMode is set and the layout is inflated.
        super.onCreate(savedInstanceState);
        taskRootMode = true;
        setContentView(R.layout.activity_vnshop_payment);
        showMessageRes(R.string.order_payment);
        // The shared binder is created lazily. inject must run before orderId is used on the next
        // statement, or that call throws NullPointerException.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            int next = stateCounter7 + 123;
            guardCounter = next % 128;
            int parity = next % 2;
        }
        ViewBinder.instance.inject(this);
        // The extra key is decoded from characters of resource strings and of the package name.
        // Changing the text of those resources, or the package name, changes the key. A resource
        // shorter than the requested substring range throws StringIndexOutOfBoundsException.
        orderId.setText(Html.fromHtml(getString(R.string.order_code_s,
                getIntent().getStringExtra(decodeString(
                        getResources().getString(R.string.tvLoaiThe).substring(4, 6).codePointAt(0) - 1196690060,
                        getResources().getString(R.string.Lable_SoDu1).substring(10, 11).codePointAt(0) - 186758315,
                        (short) (getResources().getString(R.string.buy_card).substring(1, 2).length() - 1),
                        getResources().getString(R.string.vt_Lich_su_ve).substring(7, 8).length() - 48,
                        (byte) (getPackageName().codePointAt(16) - 197)).intern()))));
        // The bundle held by this builder is what gets logged as the event's parameters below.
        ParamBuilder params = ParamBuilder.reset();
        String event = decodeChars(
                getResources().getString(R.string.vmb20_checkin_fast_return).substring(22, 23).codePointAt(0) - 107,
                getResources().getString(R.string.vxp_ban_muon_xem_phim_tai).substring(10, 11).length() + 70,
                (char) (getResources().getString(R.string.bh_xem_gan_day).substring(1, 2).codePointAt(0) - 101))
                .intern();
        // Any analytics failure is swallowed, so screen creation still completes.
        try {
            // The logger is built from the session's current activity rather than from this
            // instance.
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
            Bundle bundle = params.bundle;
            logger.logEvent(event, bundle);
        } catch (Exception e) {}
    }

    @Override
    public final void loadAccounts() {
        int step = guardCounter + 43;
        stateCounter7 = step % 128;
        int parity = step % 2;
        // The superclass loads the accounts first, and only then is selectedAccount checked.
        super.loadAccounts();
        // Fires the first order request automatically, but only once: after a reply has set
        // response, reloading accounts sends nothing.
        if (response == null && selectedAccount != null) {
            int next = stateCounter7 + 5;
            guardCounter = next % 128;
            int nextParity = next % 2;
            submitPayment(decodeChars(
                    getResources().getString(R.string.delete_address_success).substring(7, 8).codePointAt(0) - 31,
                    getResources().getString(R.string.lable_DiaChiSuDung).substring(2, 3).codePointAt(0) - 27,
                    (char) (getResources().getString(R.string.please_enter_from_address).substring(17, 18).length()
                            - 1)).intern());
        }
    }

    /**
     * Bound to the submit button through the MethodValues annotation.
     */
    @MethodValues(values = R.id.btn_submit)
    protected void TapSubmit() {
        // With no source account, nothing is sent; a dialog shows the empty-account message
        // instead.
        if (selectedAccount == null) {
            int step = stateCounter7 + 117;
            guardCounter = step % 128;
            int parity = step % 2;
            // The dialog is created lazily and reused through the shared loadingDialog field.
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            VnshopPaymentActivity activity = this;
            // callbackEnabled is set on the dialog object that the reset and setter chain returns.
            loadingDialog.reset().setMessage(R.string.empty_account_source).setPositiveButton(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Reloading the accounts can itself send the first request through
                    // loadAccounts if response is still null.
                    activity.loadAccounts();
                    MainActivity2 base = activity;
                    // Checked again because the click can run long after the field was set, and
                    // dismiss needs a non-null dialog.
                    if (base.loadingDialog == null) {
                        base.loadingDialog = new NoticeDialog(base);
                    }
                    base.loadingDialog.dismiss();
                }
            }).callbackEnabled = true;
            int after = guardCounter + 79;
            stateCounter7 = after % 128;
            int afterParity = after % 2;
            return;
        }
        // Once the order details are loaded, this decoded action is sent; because response is
        // non-null, its reply takes the confirmation branch of onErrorResponse.
        if (response != null) {
            submitPayment(decodeString(
                    getResources().getString(R.string.label_lixi).substring(0, 1).length() - 1196690006,
                    getPackageName().length() - 186758289,
                    (short) (getResources().getString(R.string.tvKySaoKe).substring(9, 10).length() - 1),
                    getPackageName().codePointAt(16) - 170,
                    (byte) (getPackageName().codePointAt(1) - 139)).intern());
            return;
        }
        // No order details yet, so the initial request is sent again with the same style of action
        // string that loadAccounts uses.
        int step = guardCounter + 11;
        stateCounter7 = step % 128;
        int parity = step % 2;
        submitPayment(decodeChars(
                getResources().getString(R.string.vxr_loi_xuat_ve).substring(0, 9).codePointAt(1) - 104,
                getPackageName().codePointAt(15) - 27,
                (char) (getResources().getString(R.string.Lable_GhiNoNoiDia).substring(3, 4).codePointAt(0) - 32))
                .intern());
    }

    /**
     * Builds the 9004 request body. It holds the account number and currency, the order code from
     * the intent, the given action, two fixed decoded values and the session status. If
     * selectedAccount is null, the NullPointerException is caught by the empty catch, so no
     * request is sent, but the analytics below still runs.
     */
    private void submitPayment(String action) {
        try {
            JSONObject object = new JSONObject();
            object.put(decodeChars(
                    getResources().getString(R.string.ses_day_of_week_vi).substring(0, 5).length() + 6,
                    getPackageName().codePointAt(15) - 91,
                    (char) (getResources().getString(R.string.tx_done).substring(1, 2).codePointAt(0) + 24462))
                    .intern(), selectedAccount.AccountNo);
            object.put(decodeString(
                    getResources().getString(R.string.saoke_tongghitrongki).substring(0, 1).length() - 1196690039,
                    getPackageName().codePointAt(11) - 186758354,
                    (short) (getResources().getString(R.string.driver_arrive_time_3).substring(0, 7).length() - 7),
                    getPackageName().length() - 78,
                    (byte) (getResources().getString(R.string.vt_thu_nam).substring(0, 2).length() - 92)).intern(),
                    selectedAccount.Ccy);
            // If the order code extra is absent, getStringExtra returns null, and JSONObject.put
            // with a null value leaves this key out.
            object.put(decodeString(getPackageName().codePointAt(15) - 1196690133,
                    getResources().getString(R.string.success_send_invoice).substring(0, 126).codePointAt(114)
                            - 186758277,
                    (short) (getPackageName().codePointAt(9) - 46),
                    getResources().getString(R.string.datetime_transaction).substring(0, 1).codePointAt(0) - 136,
                    (byte) (getPackageName().codePointAt(10) - 180)).intern(),
                    getIntent().getStringExtra(decodeString(getPackageName().codePointAt(9) - 1196690074,
                            getResources().getString(R.string.bh_cap_quyen_su_dung_dinh_vi).substring(10, 11)
                                    .codePointAt(0) - 186758299,
                            (short) (getResources().getString(R.string.account_saving_online).substring(14, 15)
                                    .length() - 1),
                            getResources().getString(R.string.vt_quy_khach_can_chon_hanh_khach_de_tiep_tuc)
                                    .substring(13, 14).codePointAt(0) - 79,
                            (byte) (getPackageName().length() - 107)).intern()));
            object.put(decodeString(getPackageName().codePointAt(9) - 1196690061,
                    getResources().getString(R.string.notice_open_setting_ott).substring(13, 14).codePointAt(0)
                            - 186758279,
                    (short) (getPackageName().codePointAt(2) - 109),
                    getResources().getString(R.string.choose_all).substring(5, 6).length() - 56,
                    (byte) (getPackageName().length() + 65)).intern(), action);
            object.put(decodeChars(getPackageName().length() - 8, getPackageName().codePointAt(1) - 94,
                    (char) (getPackageName().codePointAt(11) - 103)).intern(),
                    decodeString(
                            getResources().getString(R.string.voucher_discount_6).substring(14, 21).length()
                                    - 1196690050,
                            getResources().getString(R.string.bh_luot_dat).substring(10, 11).length() - 186758263,
                            (short) (getResources().getString(R.string.vmb20_label_notice_insert_info_tecket)
                                    .substring(28, 29).codePointAt(0) - 110),
                            getResources().getString(R.string.vxp_thong_tin_nguoi_nhan_ve).substring(9, 10)
                                    .codePointAt(0) - 87,
                            (byte) (getResources().getString(R.string.notice_empty_card_type).substring(3, 4)
                                    .codePointAt(0) + 48)).intern());
            object.put(decodeChars(getPackageName().length() - 9, getPackageName().length() + 9,
                    (char) (getResources().getString(R.string.error_fr_amount_cannot_div).substring(0, 1).length()
                            - 1)).intern(),
                    decodeChars(getPackageName().codePointAt(5) - 104,
                            getResources().getString(R.string.ship).substring(24, 25).length() - 1,
                            (char) (getPackageName().length() + 33980)).intern());
            // The current session status is sent with every request.
            object.put(decodeChars(
                    getResources().getString(R.string.update_contact_success).substring(5, 6).length() + 15,
                    getResources().getString(R.string.vmb20_lable_VuiLongChonDiemDen).substring(13, 14).length()
                            + 39,
                    (char) (getPackageName().length() + 50508)).intern(), SessionManager.getSessionStatus());
            // The code 9004 given here is the refCode that onErrorResponse matches when the reply
            // arrives.
            sendRequest(RequestBuilder.buildFromObject(object, 9004));
        } catch (Exception e) {}
        // Sets a single boolean parameter to true for the submit event.
        ParamBuilder params = ParamBuilder.reset().putBoolean(decodeChars(
                getResources().getString(R.string.ekyc_error_small).substring(8, 9).length() + 13,
                getResources().getString(R.string.star_4).substring(4, 5).codePointAt(0) - 60,
                (char) (getResources().getString(R.string.des_reviewing_image).substring(28, 30).codePointAt(0)
                        - 112)).intern(), true);
        String event = decodeString(getPackageName().codePointAt(7) - 1196690107,
                getPackageName().codePointAt(11) - 186758303,
                (short) (getResources().getString(R.string.voucher_expiry_date_2).substring(7, 13).length() - 6),
                getResources().getString(R.string.lable_isApplicationHooked).substring(65, 67).length() - 57,
                (byte) (getPackageName().codePointAt(12) - 64)).intern();
        // If logging fails, the method returns at once and skips the counter update below.
        try {
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
            Bundle bundle = params.bundle;
            logger.logEvent(event, bundle);
        } catch (Exception e) {
            return;
        }
        // The counter is advanced modulo 128 like everywhere else in the class.
        int step = stateCounter7 + 85;
        guardCounter = step % 128;
        if ((step % 2 != 0 ? 27 : 66) != 66) {
            try {
                ((VnshopPaymentActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * 9004 replies are handled here after the superclass has processed them; any other refCode
     * gets only the superclass behaviour.
     */
    @Override
    public final void onErrorResponse(int refCode, BaseEntity entity) {
        int step = stateCounter7 + 29;
        guardCounter = step % 128;
        int parity = step % 2;
        super.onErrorResponse(refCode, entity);
        // Only replies to this class's own request code are treated as order or payment data.
        if (refCode == 9004) {
            // The first reply carries the order details. It is parsed from EncryptStr into
            // response, and displaying it is posted to the UI thread. The early return keeps that
            // reply out of the confirmation branch.
            if (response == null) {
                response = getSettings().fromJson(entity.EncryptStr, VnshopResponse.class);
                runOnUiThread(new ShowOrderTask(this));
                return;
            }
            // Every later reply is parsed as a transaction start instead.
            InitTransactionResponse response2 = getSettings().fromJson(entity.EncryptStr,
                    InitTransactionResponse.class);
            // The amount text is joined with a decoded suffix; for an amount string of 150000 the
            // description is 150000 followed by that suffix.
            String des = new StringBuilder().append(response2.getRealOrTotalAmount())
                    .append(decodeString(getPackageName().length() - 1196690025,
                            getResources().getString(R.string.pls_look_to_right).substring(7, 8).codePointAt(0)
                                    - 186758389,
                            (short) (getPackageName().length() - 20),
                            getResources().getString(R.string.vxp_money_all).substring(0, 1).length() - 58,
                            (byte) (getPackageName().length() - 117)).intern()).toString();
            // Three title and value rows are built: success with the amount, the source account,
            // and the order code. They are serialised to JSON below and passed to the confirmation
            // screen.
            List<CommonEntity> entities = new ArrayList<>();
            CommonEntity commonEntity = new CommonEntity();
            entities.add(commonEntity.setTitle(getString(R.string.success_vnshop)).setDescript(des));
            CommonEntity commonEntity2 = new CommonEntity();
            entities.add(commonEntity2.setTitle(getString(R.string.source_account))
                    .setDescript(selectedAccount.AccountNo));
            CommonEntity commonEntity3 = new CommonEntity();
            entities.add(commonEntity3.setTitle(getString(R.string.order)).setDescript(getIntent()
                    .getStringExtra(decodeString(
                            getResources().getString(R.string.cho_ngoi_chua_duoc_chon).substring(12, 13).length()
                                    - 1196690029,
                            getPackageName().codePointAt(18) - 186758251,
                            (short) (getResources().getString(R.string.lable_LoaiThe).substring(4, 6).length() - 2),
                            getResources().getString(R.string.vt_khong_co_chuyen_di_phu_hop).substring(6, 7)
                                    .codePointAt(0) - 146,
                            (byte) (getPackageName().length() - 107)).intern())));
            // Collects everything the OTP confirmation screen needs.
            Bundle paramsNext = new Bundle();
            // isToken is true when the soft OTP data is empty; the value is only written when it
            // is non-empty.
            boolean isToken = TextUtils.isEmpty(response2.getSoftotpdata());
            if (!isToken) {
                paramsNext.putString(decodeChars(getPackageName().length() - 12,
                        getResources().getString(R.string.vxr_vui_long_chon_diem_di_va_diem_den).substring(13, 14)
                                .codePointAt(0) + 49,
                        (char) (getPackageName().length() + 532)).intern(), response2.getSoftotpdata());
                int next = stateCounter7 + 25;
                guardCounter = next % 128;
                int nextParity = next % 2;
            }
            // The transaction token is only written when present, so the next screen sees the key
            // missing rather than empty.
            if (!TextUtils.isEmpty(response2.getTxnToken())) {
                paramsNext.putString(decodeString(getPackageName().length() - 1196690022,
                        getPackageName().length() - 186758222,
                        (short) (getResources().getString(R.string.Tong_gia_tri_dau_tu).substring(0, 1).length() - 1),
                        getPackageName().codePointAt(19) - 159,
                        (byte) (getPackageName().length() - 10)).intern(), response2.getTxnToken());
            }
            // The confirm type follows the same rule: it is written only when non-empty.
            if (!TextUtils.isEmpty(response2.getConfirmType())) {
                paramsNext.putString(decodeChars(
                        getResources().getString(R.string.voucher_discount_1).substring(0, 6).codePointAt(4) - 98,
                        getPackageName().length() + 69,
                        (char) (getPackageName().codePointAt(16) + 20344)).intern(), response2.getConfirmType());
            }
            // The code 9005 is stored as an int, the code that follows the 9004 used by this
            // screen's own request.
            paramsNext.putInt(decodeChars(getPackageName().codePointAt(19) - 96, getPackageName().codePointAt(13) - 4,
                    (char) (getResources().getString(R.string.ses_month_name_format).substring(0, 9).length() - 9))
                    .intern(), 9005);
            // When soft OTP data is present, it is also written under the key decoded here, in
            // addition to the one at the earlier check.
            if (!TextUtils.isEmpty(response2.getSoftotpdata())) {
                paramsNext.putString(decodeChars(getPackageName().codePointAt(8) - 113,
                        getPackageName().length() + 61,
                        (char) (getPackageName().codePointAt(5) + 442)).intern(), response2.getSoftotpdata());
            }
            paramsNext.putString(decodeString(
                    getResources().getString(R.string.descript_face2).substring(17, 18).length() - 1196689999,
                    getPackageName().length() - 186758238,
                    (short) (getPackageName().codePointAt(7) - 97),
                    getPackageName().codePointAt(6) - 170,
                    (byte) (getResources().getString(R.string.vmb20_ap_dung).substring(1, 2).codePointAt(0) - 169))
                    .intern(), response2.getDes());
            // The amount description built above is passed on as well as the server's own
            // description.
            paramsNext.putString(decodeChars(getPackageName().codePointAt(18) - 45, getPackageName().length() + 88,
                    (char) (getPackageName().codePointAt(17) + 39808)).intern(), des);
            paramsNext.putString(decodeString(
                    getResources().getString(R.string.vmb20_label_plz_chon_hang_hang_khong).substring(13, 14)
                            .codePointAt(0) - 1196690028,
                    getResources().getString(R.string.des_success_payment_bill_hotel).substring(5, 6).length()
                            - 186758217,
                    (short) (getPackageName().codePointAt(2) - 109),
                    getPackageName().length() - 69,
                    (byte) (getResources().getString(R.string.error_empty_province).substring(19, 20).codePointAt(0)
                            - 24)).intern(), selectedAccount.AccountNo);
            // The order code comes from the same intent extras that were read in onCreate and
            // submitPayment.
            paramsNext.putString(decodeString(getPackageName().codePointAt(18) - 1196690036,
                    getResources().getString(R.string.balance_account).substring(6, 7).codePointAt(0) - 186758350,
                    (short) (getResources().getString(R.string.payment_cinema).substring(5, 7).codePointAt(1) - 116),
                    getPackageName().length() - 71,
                    (byte) (getResources().getString(R.string.total_qamount).substring(0, 1).length() + 81)).intern(),
                    getIntent().getStringExtra(decodeString(getPackageName().codePointAt(18) - 1196690079,
                            getPackageName().length() - 186758220,
                            (short) (getResources().getString(R.string.label_open_new_account).substring(23, 24)
                                    .length() - 1),
                            getPackageName().length() - 67,
                            (byte) (getPackageName().length() - 107)).intern()));
            // The summary rows are serialised with their runtime list class so the receiver can
            // rebuild the same structure.
            paramsNext.putString(decodeChars(
                    getResources().getString(R.string.level_fee).substring(3, 4).length() + 11,
                    getResources().getString(R.string.vmb20_mana_pnr).substring(11, 12).length() + 113,
                    (char) (getPackageName().codePointAt(12) + 22973)).intern(),
                    getSettings().toJson(entities, entities.getClass()));
            // The attempt counter is incremented before the confirmation screen starts.
            SessionManager.incrementAttemptCount();
            OtpConfirmActivity.launch(this, paramsNext);
        }
    }

    // Lookup tables and state for the string decoders below.
    private static char[] charTable = {};
    /**
     * Added to the decoder's first argument to produce the first character of each decoded string.
     */
    private static int charBase = 186758318;
    /**
     * XOR multiplier used by decodeChars; only the low 16 bits of each product survive the char
     * cast.
     */
    private static long cipherSeed3 = 2437031983876603151L;
    /**
     * decodeString reads bytes from this table whenever it is non-null, and uses shortTable only
     * when it is null.
     */
    private static byte[] byteTable = {};
    /**
     * Added to the length argument of decodeString; for example a lengthSeed of -55 gives 6
     * characters.
     */
    private static int keyOffset = 61;
    private static short[] shortTable;
    /**
     * Added to each index to turn it into a position in byteTable or shortTable.
     */
    private static int seedOffset = 1196690043;
    /**
     * Shared step counter; almost every method reads or writes it together with stateCounter7.
     */
    static int guardCounter;
    static int stateCounter7 = 1;

    // Decodes an obfuscated string constant from byteTable or shortTable.
    private static String decodeString(int index, int first, short delta, int lengthSeed, byte mask) {
        try {
            StringBuilder builder = new StringBuilder();
            // A computed length of -1, which comes from a lengthSeed of -62, means the real length
            // is stored in the table itself.
            int length = lengthSeed + keyOffset;
            int shift = 0;
            int count = 1;
            int lookup;
            if ((length == -1 ? 99 : 59) != 59) {
                lookup = 1;
            } else {
                lookup = 0;
            }
            if ((lookup != 0 ? 1 : 0) == 1) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The stored length is read from the table at seedOffset plus index, with
                    // keyOffset added.
                    length = (byte) (bytes[seedOffset + index] + keyOffset);
                } else {
                    length = (short) (shortTable[seedOffset + index] + keyOffset);
                }
            }
            // A length of zero or below skips the loop, so the result is an empty string.
            if (length > 0) {
                int counter;
                try {
                    counter = guardCounter;
                } catch (Exception e) {
                    throw e;
                }
                int next = counter + 113;
                int nextState = next % 128;
                Exception error;
                try {
                    stateCounter7 = nextState;
                    int parity = next % 2;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                // Reading starts at the far end of the entry and walks backwards; when the length
                // came from the table, the start moves one slot further to skip that stored
                // length.
                int position = index + length - 2 + seedOffset;
                if (lookup != 0) {
                    int step = guardCounter + 107;
                    stateCounter7 = step % 128;
                    int parity = step % 2;
                    shift = 1;
                }
                int cursor = position + shift;
                // The first character comes straight from the arguments and does not depend on the
                // table.
                char c = (char) (first + charBase);
                builder.append(c);
                while (true) {
                    // Stops once count reaches length; count starts at 1 because the first
                    // character is already appended.
                    if ((count < length ? 23 : 89) != 23) {
                        return builder.toString();
                    }
                    int state;
                    try {
                        state = stateCounter7;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    int step = state + 101;
                    int stepState = step % 128;
                    try {
                        guardCounter = stepState;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    int nextCursor;
                    short value;
                    decode: {
                        short[] shorts;
                        if (step % 2 != 0) {
                            byte[] bytes = byteTable;
                            try {
                                int size = ((Object[]) null).length;
                            } catch (Throwable t) {
                                throw t;
                            }
                            if (bytes == null) {
                                shorts = shortTable;
                                nextCursor = cursor - 1;
                                // Used when byteTable is null: the next value comes from
                                // shortTable with delta added.
                                value = (short) (shorts[cursor] + delta);
                                break decode;
                            }
                        } else if (byteTable == null) {
                            shorts = shortTable;
                            nextCursor = cursor - 1;
                            value = (short) (shorts[cursor] + delta);
                            break decode;
                        }
                        int step2 = guardCounter + 43;
                        stateCounter7 = step2 % 128;
                        int parity = step2 % 2;
                        try {
                            byte[] bytes = byteTable;
                            nextCursor = cursor - 1;
                            // Table values are cumulative: each one, offset by delta and XORed
                            // with mask, is added to the previous character rather than replacing
                            // it.
                            value = (byte) (bytes[cursor] + delta);
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    }
                    c += value ^ mask;
                    // The cursor moves down one slot per character.
                    cursor = nextCursor;
                    builder.append(c);
                    count++;
                }
                throw error;
            }
            return builder.toString();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes an obfuscated string constant from charTable.
    private static String decodeChars(int length, int offset, char key) {
        int step = guardCounter + 81;
        stateCounter7 = step % 128;
        int parity = step % 2;
        // Produces exactly length characters, each read from charTable starting at offset.
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int next = guardCounter + 107;
            stateCounter7 = next % 128;
            if ((next % 2 == 0 ? 75 : 15) != 15) {
                chars[index] = (char) (int) ((charTable[offset << index] | index / cipherSeed3) - key);
                index += 80;
            } else {
                try {
                    // Each character is its table entry XORed with index times cipherSeed3 and
                    // with key, then cut to 16 bits; entry 0 gets only the key XOR, because its
                    // product is zero.
                    chars[index] = (char) (int) (charTable[offset + index] ^ index * cipherSeed3 ^ key);
                    index++;
                } catch (Exception e) {
                    throw e;
                }
            }
            try {
                int after = guardCounter + 103;
                stateCounter7 = after % 128;
                int afterParity = after % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        // The filled array becomes the result string once the loop reaches length.
        String result = new String(chars);
        int last = stateCounter7 + 113;
        guardCounter = last % 128;
        if (last % 2 != 0) {
            try {
                int trap = 45 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
