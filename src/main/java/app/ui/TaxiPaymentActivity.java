/*
 * Shows a taxi trip for payment and pays it from an account the user picks. onCreate reads a Trip
 * from a JSON intent extra. If its payment method matches a string built at run time, the trip is
 * listed in the RecyclerView; otherwise, if it has a QR payload, QrPaymentActivity is opened for
 * request code 25456. TapSubmit sends request 4001 with account, currency, trip number and amount.
 * The 4001 response arrives in onErrorResponse, which builds a summary list and a Bundle and opens
 * OtpConfirmActivity. Keys are rebuilt at run time by decodeString and decodeChars, and every
 * method updates the shared static counters counter7 and stepIndex.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Relies on the parent for the accounts list, selectedAccount, loadAccounts, sendRequest and
 * getSettings, so a trip and a selected account must both exist before the summary can be built.
 */
public class TaxiPaymentActivity extends AccountSelectActivity {
    /**
     * Read by decodeString only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Added to decodeString's firstChar argument to give the first character of the result.
     */
    private static int shiftAmount = -680028833;
    /**
     * Both counters start in 0..127, and every update has the form (other + positive) % 128, so
     * they stay in that range.
     */
    private static int counter7 = 0;
    private static int stepIndex = 1;
    private static byte[] byteTable = {};
    /**
     * Added to decodeString's offset argument to turn it into an index into byteTable or
     * shortTable.
     */
    private static int indexOffset = -1057536392;
    /**
     * Added to decodeString's length argument to get the character count, and to a table entry
     * when the count is stored in the table.
     */
    private static int charXorKey = 122;
    private static char[] charTable5 = {};
    /**
     * Filled by ViewBinder.inject in onCreate from the view with this id.
     */
    @FieldValue(R.id.items)
    protected RecyclerView items;
    /**
     * Set in onCreate from the intent. TapSubmit, onErrorResponse and the summary rows all read
     * it, so they expect onCreate to have found the extra.
     */
    private Trip txnInfo;

    public TaxiPaymentActivity() {
        // Both rebuilt strings are interned and discarded; only the counters change.
        decodeString(1057536392, 680028881, (short) 119, -114, (byte) -123).intern();
        decodeChars(true, new int[]{}, new byte[]{}).intern();
    }

    // Rebuilds a string from a slice of charTable5; params holds start, length, shift and rotation
    private static String decodeChars(boolean reverse, int[] params, byte[] mask) {
        int i = 0;
        // stepIndex only affects the output at the reverse step below, where its parity picks the
        // first position filled.
        stepIndex = (counter7 + 53) % 128;
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        // start plus length must lie within charTable5, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(charTable5, start, chars, 0, length);
        if (mask != null) {
            char[] unmasked = new char[length];
            int index = 0;
            char previous = 0;
            while (index < length) {
                stepIndex = (counter7 + 5) % 128;
                if (mask[index] != 1) {
                    // Each output char is twice the stored char, plus the mask bit, minus the
                    // previous output char. For example, stored 50 with bit 1 after a previous 0
                    // gives 101; a next stored 60 with bit 0 gives 120 - 101 = 19.
                    unmasked[index] = (char) ((chars[index] << 1) - previous);
                } else {
                    unmasked[index] = (char) (((chars[index] << 1) + 1) - previous);
                }
                previous = unmasked[index];
                counter7 = (stepIndex + 33) % 128;
                index++;
            }
            chars = unmasked;
        }
        // Rotates left by rotation places, so "abcde" with rotation 2 becomes "cdeab". rotation
        // must not exceed length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            stepIndex = (counter7 + 51) % 128;
            char[] reversed = new char[length];
            // When stepIndex is even, filling starts at position 1 instead of 0.
            int pos = (stepIndex % 2 == 0) ? 1 : 0;
            while (pos < length) {
                reversed[pos] = chars[(length - pos) - 1];
                pos++;
            }
            chars = reversed;
        }
        if (shift > 0) {
            while (i < length) {
                // Subtracts params[2], the same value as shift, from every char: 100 with shift 3
                // gives 97.
                chars[i] = (char) (chars[i] - params[2]);
                i++;
            }
        }
        return new String(chars);
    }

    // Rebuilds a string by walking byteTable (or shortTable) backwards and accumulating xor-ed deltas
    private static String decodeString(int offset, int firstChar, short addend, int length, byte xorKey) {
        StringBuilder builder = new StringBuilder();
        // A length of -118 gives 4 characters. A length of -123 gives -1, which means the count is
        // read from the table instead.
        int count = length + charXorKey;
        boolean fromTable = count == -1;
        if (fromTable) {
            stepIndex = (counter7 + 5) % 128;
            if (byteTable != null) {
                // The stored count is cast to byte or short after charXorKey is added, so a byte
                // table allows at most 127 characters.
                count = (byte) (byteTable[indexOffset + offset] + charXorKey);
            } else {
                count = (short) (shortTable[indexOffset + offset] + charXorKey);
            }
        }
        // A count of zero or less returns an empty string, but the counter below is still updated.
        if (count > 0) {
            // Entries are read downward from this index. With offset + indexOffset = 0 and count
            // 4, entries 2, 1, 0 give the three characters after the first.
            int index = offset + count - 2 + indexOffset;
            if (fromTable) {
                stepIndex = (counter7 + 43) % 128;
                // When the count came from the table, reading starts one higher, so the entry
                // holding the count is never read as a character.
                index++;
            }
            // A firstChar of 680028898 plus shiftAmount gives 65, 'A'.
            char c = (char) (firstChar + shiftAmount);
            builder.append(c);
            counter7 = (stepIndex + 43) % 128;
            for (int n = 1; n < count; n++) {
                if (byteTable != null) {
                    // The cast binds before the xor, so each character is the previous one plus
                    // ((byte)(entry + addend)) ^ xorKey. For example, 65 plus (3 ^ 1) = 67. The
                    // sum is narrowed back to char.
                    c += (byte) (byteTable[index] + addend) ^ xorKey;
                    stepIndex = (counter7 + 103) % 128;
                } else {
                    c += (short) (shortTable[index] + addend) ^ xorKey;
                }
                index--;
                builder.append(c);
            }
        }
        String result = builder.toString();
        counter7 = (stepIndex + 1) % 128;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        stepIndex = (counter7 + 7) % 128;
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated; the parent class reads this flag.
        taskRootMode = true;
        setContentView(R.layout.activity_taxi_payment);
        // Creates the shared binder the first time it is needed. It runs after setContentView, so
        // the annotated ids refer to the inflated layout.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            counter7 = (stepIndex + 65) % 128;
        }
        ViewBinder.instance.inject(this);
        setToolbarTitle(getString(R.string.info_payment));
        // When no session is logged in, the screen stays empty and the intent is not read.
        if (!SessionManager.loggedIn) {
            return;
        }
        // The extra key is built from characters of string resources and the package name. Editing
        // those resources or the package name changes the key, and the trip is then silently not
        // found.
        if (getIntent().hasExtra(decodeString(getString(R.string.vmb20_lable_DiemKhoiHanhTrungDiemDi).substring(19, 20).codePointAt(0) + 1057536333, getString(R.string.finger_error).substring(7, 8).codePointAt(0) + 680028917, (short) (getString(R.string.vmb20_da_bao_gom_chi_phi_khac).substring(0, 1).length() - 74), getString(R.string.saving_maturity_date).substring(7, 8).codePointAt(0) - 151, (byte) (getString(R.string.bh_giuong_doi).substring(1, 2).codePointAt(0) - 185)).intern())) {
            // The same extra is parsed into a Trip with the settings JSON helper, and the result
            // replaces txnInfo.
            this.txnInfo = getSettings().fromJson(getIntent().getStringExtra(decodeString(getPackageName().length() + 1057536418, getString(R.string.key).substring(0, 39).length() + 680028910, (short) (getString(R.string.error_empty_input_amount).substring(16, 17).length() - 74), getString(R.string.decide_remove_finger_finance).substring(55, 57).length() - 121, (byte) (getPackageName().length() - 100)).intern()), Trip.class);
            // a matching payment method shows the summary instead of opening the QR payment
            boolean summaryShown = false;
            // An empty or null payment method leaves summaryShown false, which falls through to
            // the QR check.
            if (!TextUtils.isEmpty(this.txnInfo.stringPaymentMethod)) {
                counter7 = (stepIndex + 65) % 128;
                summaryShown = decodeString(getPackageName().codePointAt(17) + 1057536333, getPackageName().length() + 680028879, (short) (getString(R.string.error_invalid_phone_register).substring(5, 6).length() - 67), getPackageName().length() - 135, (byte) (getPackageName().length() - 96)).intern().equals(this.txnInfo.stringPaymentMethod);
            }
            if (summaryShown) {
                ArrayList<CommonEntity> arrayList = new ArrayList<>();
                // Every summary row uses layout type 3: service, brand, trip number and amount.
                arrayList.add(new CommonEntity().setTitle(getString(R.string.service)).setDescript(getString(R.string.label_taxi)).setTypeLayout(3));
                arrayList.add(new CommonEntity().setTitle(getString(R.string.car_manufac)).setDescript(this.txnInfo.brandName).setTypeLayout(3));
                arrayList.add(new CommonEntity().setTitle(getString(R.string.payment_qr_code)).setDescript(this.txnInfo.tripNo).setTypeLayout(3));
                // The amount is passed through appendParam with a rebuilt suffix before it is
                // displayed.
                arrayList.add(new CommonEntity().setTitle(getString(R.string.amount_payment)).setDescript(AppUtils.getInstance().appendParam(String.valueOf(this.txnInfo.paymentAmount), decodeChars(false, new int[]{}, new byte[]{}).intern())).setTypeLayout(3));
                this.items.setAdapter(new ConfirmItemAdapter(this, arrayList));
            } else if (!TextUtils.isEmpty(this.txnInfo.qrPay)) {
                // Passes the QR payload and the invoice flag under rebuilt keys. The request code
                // 25456 is matched in onActivityResult.
                startActivityForResult(new Intent(this, QrPaymentActivity.class).putExtra(decodeString((getString(R.string.type_cccd).substring(0, 1).codePointAt(0) + 1057536371), (getString(R.string.choose_sevice).substring(10, 11).codePointAt(0) + 680028831), (short) (getString(R.string.menu_help_book_and_payment).substring(5, 6).length() - 74), getPackageName().codePointAt(15) - 216, (byte) (getPackageName().codePointAt(5) - 190)).intern(), this.txnInfo.qrPay).putExtra(decodeString((getString(R.string.qrpay_taxi).substring(0, 5).codePointAt(2) + 1057536366), getPackageName().length() + 680028880, (short) (getPackageName().length() - 144), getString(R.string.des_installpin_sotp).substring(62, 64).codePointAt(0) - 143, (byte) (getString(R.string.exists_billing).substring(10, 12).codePointAt(1) - 36)).intern(), this.txnInfo.isCanInvoice()), 25456);
            }
            // The rebuilt string is discarded; the call only interns it and moves the counters.
            decodeString(getString(R.string.find_driver_animation_icon).substring(0, 13).length() + 1057536443, getPackageName().length() + 680028913, (short) (getString(R.string.des_reset_pin_sotp).substring(3, 4).length() + 111), getPackageName().codePointAt(1) - 224, (byte) (getString(R.string.apdung).substring(1, 2).length() + 66)).intern();
            // An extra is read here, and its value is not kept.
            getIntent().getStringExtra(decodeString(getString(R.string.bh_bh_day_name_format).substring(0, 3).codePointAt(1) + 1057536369, getPackageName().length() + 680028929, (short) (getString(R.string.market_Error_PostData).substring(3, 4).codePointAt(0) - 189), getPackageName().length() - 139, (byte) (getPackageName().length() - 100)).intern());
        }
    }

    /**
     * The annotation ties this method to the view with id recharge_postpaid.
     */
    @MethodValues(values = R.id.recharge_postpaid)
    public void TapSubmit() {
        stepIndex = (counter7 + 51) % 128;
        try {
            // Without loaded accounts or a selected one, no request is sent and loadAccounts runs
            // instead.
            if (this.accounts != null) {
                stepIndex = (counter7 + 23) % 128;
                if (this.selectedAccount != null) {
                    // Every key in this body is rebuilt at run time, and some values are too. A
                    // trip must already be in txnInfo.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(decodeString(getString(R.string.Note_da_check_in_chon_lai_ghe).substring(46, 49).length() + 1057536396, getString(R.string.vmb20_change_transaction).substring(4, 5).codePointAt(0) + 680028800, (short) (getPackageName().length() - 2), getString(R.string.limit_transaction_not_changed).substring(16, 17).length() - 112, (byte) (getString(R.string.vt_apply).substring(1, 2).length() - 41)).intern(), this.selectedAccount.AccountNo);
                    jSONObject.put(decodeChars(false, new int[]{}, new byte[]{}).intern(), this.selectedAccount.Ccy);
                    jSONObject.put(decodeString(getString(R.string.vmb20_note_use_condition_search).substring(32, 33).codePointAt(0) + 1057536377, getString(R.string.error_phone_error_zero).substring(6, 7).length() + 680028905, (short) (getPackageName().length() - 104), getString(R.string.bh_hotel_star).substring(0, 1).codePointAt(0) - 185, (byte) (getString(R.string.bithday_2).substring(1, 2).length() + 119)).intern(), this.txnInfo.tripNo);
                    jSONObject.put(decodeChars(true, new int[]{}, new byte[]{}).intern(), decodeChars(false, new int[]{}, new byte[]{}).intern());
                    jSONObject.put(decodeChars(true, new int[]{}, null).intern(), this.txnInfo.paymentAmount);
                    jSONObject.put(decodeString(getString(R.string.vmb20_lable_ChonNgayBay).substring(9, 10).codePointAt(0) + 1057536385, getPackageName().codePointAt(13) + 680028808, (short) (getString(R.string.trip_price_car_explain).substring(1, 2).length() + 59), getPackageName().length() - 130, (byte) (getPackageName().length() - 79)).intern(), decodeString(getPackageName().length() + 1057536372, getString(R.string.mobile_banking).substring(0, 14).length() + 680028867, (short) (getString(R.string.car_id).substring(1, 2).codePointAt(0) + 14), getString(R.string.bh_ap_dung).substring(1, 2).codePointAt(0) - 226, (byte) (getString(R.string.vxr_notice_location).substring(25, 26).codePointAt(0) - 155)).intern());
                    jSONObject.put(decodeString(getPackageName().length() + 1057536408, getString(R.string.choose_contact_payee).substring(5, 6).codePointAt(0) + 680028800, (short) (getString(R.string.ses_request_location).substring(3, 4).length() + 0), getString(R.string.des_intro_ott_2).substring(2, 3).length() - 112, (byte) (getString(R.string.vt_tr_duoi_6_tuoi_khong_can_mua_ve).substring(53, 56).codePointAt(0) - 10)).intern(), decodeChars(true, new int[]{}, new byte[]{}).intern());
                    jSONObject.put(decodeChars(true, new int[]{}, new byte[]{}).intern(), decodeChars(false, new int[]{}, new byte[]{}).intern());
                    // Adds the current session status, so the request reflects the session at the
                    // moment of the tap.
                    jSONObject.put(decodeChars(true, new int[]{}, new byte[]{}).intern(), SessionManager.getSessionStatus());
                    // The request uses code 4001, the same code that onErrorResponse checks before
                    // it builds the confirmation.
                    sendRequest(RequestBuilder.buildFromObject(jSONObject, 4001));
                    return;
                }
            }
            // Reached only when no request was sent; the early return above skips it.
            loadAccounts();
        } catch (Exception e) {
            // failures while building or sending the request are ignored
        }
    }

    @Override
    public final void onErrorResponse(int code, BaseEntity baseEntity) {
        // The parent handles the response first, and then code 4001 is treated as the reply to
        // TapSubmit.
        super.onErrorResponse(code, baseEntity);
        if (code == 4001) {
            // The transaction data comes as JSON in EncryptStr, parsed with the same settings
            // helper onCreate uses.
            InitTransactionResponse initTransactionResponse = getSettings().fromJson(baseEntity.EncryptStr, InitTransactionResponse.class);
            List arrayList = new ArrayList<>();
            // This amount text goes both in the first list row and in the bundle below.
            String appendParam = AppUtils.getInstance().appendParam(String.valueOf(this.txnInfo.paymentAmount), decodeChars(false, new int[]{}, new byte[]{}).intern());
            arrayList.add(new CommonEntity().setTitle(getString(R.string.des_success_payment_taxi_ticket)).setDescript(appendParam));
            // selectedAccount must still be set from TapSubmit, because its number and currency
            // are read here.
            arrayList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(this.selectedAccount.AccountNo));
            arrayList.add(new CommonEntity().setTitle(getString(R.string.service)).setDescript(getString(R.string.label_taxi)).setTypeLayout(3));
            arrayList.add(new CommonEntity().setTitle(getString(R.string.car_manufac)).setDescript(this.txnInfo.brandName).setTypeLayout(3));
            arrayList.add(new CommonEntity().setTitle(getString(R.string.payment_qr_code)).setDescript(this.txnInfo.tripNo).setTypeLayout(3));
            // Fee and total rows are added only when the fee passes isValidInput. The fee text is
            // fee, then a rebuilt separator, then the account currency.
            if (isValidInput(initTransactionResponse.getFee())) {
                arrayList.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(new StringBuilder().append(initTransactionResponse.getFee()).append(decodeString(getPackageName().length() + 1057536444, getPackageName().length() + 680028845, (short) (getString(R.string.bh_sap_xep).substring(0, 1).codePointAt(0) - 66), getString(R.string.vt_Mang_giay_khai_sinh).substring(16, 17).length() - 122, (byte) (getPackageName().codePointAt(7) - 156)).intern()).append(this.selectedAccount.Ccy).toString()));
                arrayList.add(new CommonEntity().setTitle(getString(R.string.total_qamount)).setDescript(AppUtils.getInstance().appendParam(initTransactionResponse.getRealOrTotalAmount(), decodeChars(false, new int[]{}, new byte[]{}).intern())));
                counter7 = (stepIndex + 41) % 128;
            }
            Bundle bundle = new Bundle();
            // The ternary is 4 only when soft OTP data is non-empty, so the OTP entry is added
            // only then.
            if (4 == ((!TextUtils.isEmpty(initTransactionResponse.getSoftotpdata())) ? 4 : 86)) {
                counter7 = (stepIndex + 115) % 128;
                // Both branches make the same call, so the key does not depend on the parity of
                // counter7.
                bundle.putString((counter7 % 2 == 0 ? decodeChars(true, new int[]{}, new byte[]{}) : decodeChars(true, new int[]{}, new byte[]{})).intern(), initTransactionResponse.getSoftotpdata());
            }
            bundle.putString(decodeChars(true, new int[]{}, new byte[]{}).intern(), initTransactionResponse.getTxnToken());
            bundle.putString(decodeString(getString(R.string.error_cancel_ticket_developing).substring(0, 1).length() + 1057536463, getString(R.string.label_open_new_account).substring(23, 24).codePointAt(0) + 680028900, (short) (getString(R.string.hong_bao_7).substring(1, 2).codePointAt(0) - 180), getString(R.string.Thong_tin_giao_dich).substring(0, 1).codePointAt(0) - 194, (byte) (getString(R.string.vxp_vui_long_nhap_tu_khoa_tim_kiem).substring(20, 21).codePointAt(0) - 93)).intern(), initTransactionResponse.getConfirmType());
            // Stores 4002 as an int for the confirmation screen.
            bundle.putInt(decodeChars(false, new int[]{}, new byte[]{}).intern(), 4002);
            bundle.putString(decodeString(getString(R.string.error_pls_agree_rule_setting_ott).substring(25, 26).codePointAt(0) + 1057536443, getString(R.string.vmb20_tong_hoa_don).substring(0, 1).codePointAt(0) + 680028846, (short) (getPackageName().codePointAt(2) - 101), getString(R.string.tap_on_mic).substring(0, 19).length() - 135, (byte) (getPackageName().codePointAt(7) - 220)).intern(), appendParam);
            bundle.putString(decodeChars(true, new int[]{}, new byte[]{}).intern(), this.selectedAccount.AccountNo);
            bundle.putString(decodeString(getString(R.string.Error_Timeout_OTP).substring(25, 26).length() + 1057536479, getString(R.string.notice4).substring(33, 34).codePointAt(0) + 680028807, (short) (getPackageName().length() - 141), getString(R.string.vmb20_lable_MotChieu).substring(3, 4).length() - 113, (byte) (getString(R.string.TuNgayLonHonDenNgay).substring(7, 8).codePointAt(0) - 28)).intern(), this.txnInfo.tripNo);
            bundle.putString(decodeString(getPackageName().codePointAt(19) + 1057536386, getString(R.string.ten_chu_the).substring(5, 6).length() + 680028905, (short) (getPackageName().length() - 83), getString(R.string.now_address).substring(7, 8).length() - 116, (byte) (getString(R.string.vt_cho_dang_dat).substring(8, 9).length() + 112)).intern(), decodeChars(false, new int[]{}, new byte[]{}).intern());
            bundle.putString(decodeString(getPackageName().length() + 1057536475, getString(R.string.error_max_login_finger).substring(3, 4).codePointAt(0) + 680028884, (short) (getPackageName().length() + 62), getPackageName().length() - 125, (byte) (getPackageName().length() - 142)).intern(), decodeChars(false, new int[]{}, new byte[]{}).intern());
            bundle.putString(decodeChars(true, new int[]{}, new byte[]{}).intern(), initTransactionResponse.getDes());
            // The summary list is serialized to JSON with the list's own runtime class.
            bundle.putString(decodeString(getPackageName().length() + 1057536491, getPackageName().length() + 680028928, (short) (getPackageName().codePointAt(9) - 145), getPackageName().codePointAt(6) - 222, (byte) (getString(R.string.vxr_text_success_third).substring(14, 15).length() + 94)).intern(), getSettings().toJson(arrayList, arrayList.getClass()));
            bundle.putBoolean(decodeString(getPackageName().codePointAt(7) + 1057536349, getPackageName().length() + 680028880, (short) (getPackageName().length() - 144), getPackageName().length() - 131, (byte) (getString(R.string.vt_Language_Flight).substring(0, 2).codePointAt(0) - 56)).intern(), this.txnInfo.isCanInvoice());
            bundle.putString(decodeChars(true, new int[]{}, new byte[]{}).intern(), this.txnInfo.tripNo);
            // The attempt count goes up before the OTP screen opens, once for each 4001 response
            // handled.
            SessionManager.incrementAttemptCount();
            OtpConfirmActivity.launch(this, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the QR screen, opened in onCreate with 25456, are handled.
        if (requestCode == 25456) {
            counter7 = (stepIndex + 15) % 128;
            // -1 is Activity.RESULT_OK, which picks 50. In that case the result is passed to this
            // screen's caller and the screen closes; any other result leaves it open.
            if ((resultCode == -1 ? (50) : 81) == 50) {
                counter7 = (stepIndex + 29) % 128;
                setResult(resultCode);
                finish();
            }
        }
        // Runs for every request code, including those not handled above.
        counter7 = (stepIndex + 3) % 128;
    }

}
