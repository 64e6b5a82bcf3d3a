/*
 * Shows the confirmation screen for paying a cinema booking from a bank account, starts the
 * payment, and hands the server's reply on to OTP confirmation. onCreate reads a booking passed as
 * JSON in the launching intent and fills the RecyclerView with title/value rows. TapSubmit needs a
 * selected account, then sends a JSON request under request code 4001. onErrorResponse handles
 * that code: it rebuilds a summary and a Bundle and launches OtpConfirmActivity. onBackPressed
 * either goes home when this is the task root, or offers to cancel through PaymentCancelCallback.
 * Keys and values come from two private static decoders, which also rewrite the shared static
 * counters.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.vexemphim.entity.DataBookingEntity;
import com.brarador.vexemphim.entity.respon.SeatEntity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class CinemaPaymentActivity extends AccountSelectActivity {

    /**
     * Static, so shared by every instance and by both decoders; each write takes a value modulo
     * 128, keeping it in 0..127 once written.
     */
    private static int toggleCounter = 1;
    private static int guardCounter;
    /**
     * Key passed to XorDecoder.decode and mixed into every output char of decryptString.
     */
    private static long decryptKey = 1371672058618140416L;
    /**
     * Char table that decryptBytes copies its slice from, by offset and length.
     */
    private static char[] encodedTable = {};

    /**
     * Filled by ViewBinder.inject in onCreate; it is null before that call.
     */
    @FieldValue(R.id.items)
    protected RecyclerView items;

    // Activity dependencies
    private DataBookingEntity bookingEntity;
    /**
     * Cached copy of the booking's payment code, sent in the 4001 request and put in the OTP
     * bundle.
     */
    private String paymentCode;

    /**
     * Both results are interned and discarded; the calls only touch the string pool and the shared
     * counters.
     */
    public CinemaPaymentActivity() {
        decryptString(new char[]{}, 0).intern();
        decryptBytes(false, new int[]{}, new byte[]{}).intern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parity of toggleCounter + 3 picks the branch, and the branches differ only in
        // taskRootMode; with toggleCounter at 1, next is 4, even, so taskRootMode becomes true.
        int next = toggleCounter + 3;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_cinema_payment);
            taskRootMode = false;
            // The binder is created once and reused; inject must follow setContentView so the
            // bound views exist.
            if (ViewBinder.instance != null) {
                ViewBinder.instance.inject(this);
            } else {
                ViewBinder.instance = new ViewBinder();
                ViewBinder.instance.inject(this);
            }
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_cinema_payment);
            taskRootMode = true;
            if (ViewBinder.instance != null) {
                ViewBinder.instance.inject(this);
            } else {
                ViewBinder.instance = new ViewBinder();
                ViewBinder.instance.inject(this);
            }
        }
        setToolbarTitle(getString(R.string.payment_cinema));
        // A logged-out user gets only the title: no rows are built and no analytics event is
        // logged.
        if (!SessionManager.loggedIn) {
            return;
        }
        // The booking arrives as a JSON string under an intent extra; without it the activity
        // finishes, but execution continues and the analytics event below is still logged.
        if (getIntent() != null && getIntent().hasExtra(decryptBytes(false, new int[]{}, new byte[]{}).intern())) {
            bookingEntity = jsonConverter().fromJson(getIntent().getStringExtra(decryptBytes(false, new int[]{}, new byte[]{}).intern()),
                    DataBookingEntity.class);
            paymentCode = bookingEntity.paymentCode;
            // Every row uses layout type 3; rows appear in insertion order.
            List<CommonEntity> cmItems = new ArrayList<>();
            cmItems.add(new CommonEntity().setTitle(getString(R.string.customer_name))
                    .setDescript(bookingEntity.customerName).setTypeLayout(3));
            cmItems.add(new CommonEntity().setTitle(getString(R.string.phone_nhanve))
                    .setDescript(bookingEntity.customerPhone).setTypeLayout(3));
            cmItems.add(new CommonEntity().setTitle(getString(R.string.email_nhanve))
                    .setDescript(bookingEntity.customerEmail).setTypeLayout(3));
            cmItems.add(new CommonEntity().setTitle(getString(R.string.amount))
                    .setDescript(bookingEntity.totalMoneyDisplay).setTypeLayout(3));
            // String.equals(null) is false, so a null promotionAmount hides the discount row,
            // while any non-null amount shows it.
            boolean showDiscount = true;
            if (bookingEntity.promotionAmount == null) {
                int promoNext = guardCounter + 33;
                toggleCounter = promoNext % 128;
                showDiscount = decryptBytes(true, new int[]{}, new byte[]{}).intern().equals(bookingEntity.promotionAmount);
            }
            if (showDiscount) {
                cmItems.add(new CommonEntity().setTitle(getString(R.string.discount_amount))
                        .setDescript(bookingEntity.promotionAmountDisplay).setTypeLayout(3));
            }

            // The amount to pay is added last and highlighted.
            cmItems.add(new CommonEntity().setTitle(getString(R.string.amount_payment))
                    .setDescript(bookingEntity.paymentAmountDisplay)
                    .setTypeLayout(3).setHighLight(true));
            // These results are discarded; the offsets are computed at run time from the package
            // name and resource text.
            decryptBytes(true, new int[]{}, new byte[]{}).intern();
            Integer.valueOf(0xffffff & ContextCompat.getColor(this, R.color.default_color));
            decryptString(new char[]{}, getPackageName().codePointAt(10) - 65).intern();
            decryptString(new char[]{}, getResources().getString(R.string.create_payment_tip).substring(0, 3).length() - 3).intern();

            // Adds no rows; it only advances the counters and decodes a value between seats.
            // filmSeats must be non-null or this throws.
            for (SeatEntity s : bookingEntity.filmSeats) {
                int seatNext = toggleCounter + 5;
                guardCounter = seatNext % 128;
                // indexOf rescans the list for each seat, so the loop is quadratic in the seat
                // count.
                if (bookingEntity.filmSeats.indexOf(s) < bookingEntity.filmSeats.size() - 1) {
                    decryptBytes(true, new int[]{}, new byte[]{}).intern();
                }
            }
            decryptString(new char[]{}, getResources().getString(R.string.mobilebanlink_taxi).substring(0, 14).codePointAt(8) - 97).intern();
            ConfirmItemAdapter adapter = new ConfirmItemAdapter(this, cmItems);
            items.setAdapter(adapter);
        } else {
            finish();
        }
        // Log the screen to analytics
        ParamBuilder params = ParamBuilder.reset();
        String eventName = decryptBytes(true, new int[]{}, new byte[]{}).intern();
        try {
            // Logged against SessionManager.currentActivity, not necessarily this activity.
            FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, params.bundle);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // The parity of guardCounter + 53 picks a branch; both read isTaskRoot.
        int next = guardCounter + 53;
        toggleCounter = next % 128;
        boolean root;
        if (next % 2 == 0) {
            root = isTaskRoot();
            try {
                int quotient = 14 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            root = isTaskRoot();
        }
        // From a root screen, back starts HomeActivity and returns; super.onBackPressed is not
        // called on either path.
        if (root) {
            startActivity(new Intent(this, HomeActivity.class));
            return;
        }
        // loadingDialog is created lazily and shared with PaymentCancelCallback, which writes its
        // own messages into it.
        if (loadingDialog == null) {
            loadingDialog = new NoticeDialog(this);
            guardCounter = (toggleCounter + 25) % 128;
        }
        // reset clears earlier content before the cancel prompt is set.
        NoticeDialog dialog = loadingDialog.reset().setMessage(getString(R.string.confirm_huy_vexemphim));
        final CinemaPaymentActivity self = this;
        dialog.setNegativeButton(
                dialog.getContext().getString(R.string.go_back), new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The callback is created and not kept; it holds this activity as host, so
                        // its handlers can finish it and reuse its dialog.
                        new PaymentCancelCallback(self, self, self.bookingEntity.paymentCode);
                        int state = guardCounter + 79;
                        toggleCounter = state % 128;
                        if (self.loadingDialog == null) {
                            self.loadingDialog = new NoticeDialog(self);
                        }
                        self.loadingDialog.dismiss();
                    }
                });
        // Continue has no listener, so choosing it leaves the booking as it is.
        dialog.setPositiveButton(dialog.getContext().getString(R.string.btn_continue), null);
    }

    /**
     * Wired to a view tap through the MethodValues annotation.
     */
    @MethodValues(values = 2131298997)
    public void TapSubmit() {
        toggleCounter = (guardCounter + 43) % 128;
        try {
            // When accounts are not loaded or none is selected, it loads them and returns; the
            // user must tap again once an account is chosen.
            if (accounts != null ? false : true) {
                loadAccounts();
                return;
            }
            if (selectedAccount == null) {
                loadAccounts();
                return;
            }
            // The request carries the account number, currency, payment code, amount and session
            // status, plus decoded fixed fields.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(decryptBytes(false, new int[]{6, 11, 0, 10}, new byte[]{}).intern(),
                    selectedAccount.AccountNo);
            jsonObject.put(
                    decryptString(new char[]{}, getResources().getString(R.string.vxp_error_internet).substring(30, 31).codePointAt(0) - 32).intern(),
                    selectedAccount.Ccy);
            jsonObject.put(
                    decryptString(new char[]{}, getPackageName().codePointAt(17) - 107).intern(),
                    this.paymentCode);
            jsonObject.put(
                    decryptString(new char[]{}, getPackageName().codePointAt(10) - 65).intern(),
                    decryptBytes(true, new int[]{}, new byte[]{}).intern());
            // Every match of a decoded regular expression is removed from paymentAmount before
            // sending; paymentAmount must be non-null.
            jsonObject.put(decryptBytes(false, new int[]{}, new byte[]{}).intern(),
                this.bookingEntity.paymentAmount.replaceAll(decryptBytes(false, new int[]{}, new byte[]{}).intern(), ""));
            jsonObject.put(decryptString(new char[]{}, getPackageName().codePointAt(5) - 110).intern(),
                    decryptString(new char[]{}, getPackageName().codePointAt(17) - 107).intern());
            jsonObject.put(decryptBytes(true, new int[]{}, new byte[]{}).intern(),
                    decryptBytes(false, new int[]{}, new byte[]{}).intern());
            jsonObject.put(
                    decryptString(new char[]{}, getResources().getString(R.string.title_change_pin_card).substring(3, 4).codePointAt(0) - 47).intern(),
                    decryptBytes(true, new int[]{}, new byte[]{}).intern());
            jsonObject.put(decryptBytes(true, new int[]{}, new byte[]{}).intern(),
                    SessionManager.getSessionStatus());
            // Code 4001 is the code onErrorResponse looks for.
            sendRequest(RequestBuilder.buildFromObject(jsonObject, 4001));
        } catch (Exception e) {
            return;
        }
        int after = guardCounter + 93;
        toggleCounter = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The base handler runs first; the 4001 payload in EncryptStr is read twice, by Gson into
     * InitTransactionResponse and by JsonParser as a tree.
     */
    @Override
    public final void onErrorResponse(int requestCode, BaseEntity response) {
        super.onErrorResponse(requestCode, response);
        if (requestCode == 4001) {
            InitTransactionResponse res = jsonConverter().fromJson(response.EncryptStr,
                    InitTransactionResponse.class);
            List<CommonEntity> cmItems = new ArrayList<>();

            AppUtils.getInstance();
            // Uses realOrTotalAmount when isValidInput accepts it, otherwise the booking's
            // filmMoney, and appendParam adds a decoded suffix.
            String amount = AppUtils.appendParam(isValidInput(res.getRealOrTotalAmount()) ?
                    res.getRealOrTotalAmount() : this.bookingEntity.filmMoney, decryptString(new char[]{}, getPackageName().length() - 20).intern());
            String QueryInj = response.EncryptStr;
            JsonElement QueryInjObject = JsonParser.parseReader(new StringReader(QueryInj));
            // When the top-level object has a given key, amount is replaced by a string field of a
            // nested object plus a decoded suffix; a non-object payload makes getAsJsonObject
            // throw.
            if (QueryInjObject.getAsJsonObject().has(decryptString(new char[]{}, getPackageName().codePointAt(11) - 103).intern())) {
                amount = new StringBuilder().append(((JsonObject) QueryInjObject.getAsJsonObject().get(decryptString(new char[]{}, getPackageName().length() - 20).intern())).get(decryptBytes(false, new int[]{}, new byte[]{}).intern()).getAsString()).append(decryptString(new char[]{}, getPackageName().codePointAt(4) - 118).intern()).toString();
            }

            cmItems.add(new CommonEntity().setTitle(getString(R.string.des_success_payment_bill_cinema)).setDescript(amount));
            cmItems.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
            cmItems.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(bookingEntity.customerName));
            // Seat codes are joined with a decoded separator that is skipped after the last seat,
            // so seats A1, A2 and A3 give A1, separator, A2, separator, A3.
            StringBuilder selatSelectTemp = new StringBuilder();
            for (SeatEntity s : bookingEntity.filmSeats) {
                selatSelectTemp.append(s.code);
                if (bookingEntity.filmSeats.indexOf(s) < bookingEntity.filmSeats.size() - 1) {
                    selatSelectTemp.append(decryptString(new char[]{}, getPackageName().codePointAt(4) - 118).intern());
                }
            }
            cmItems.add(new CommonEntity().setTitle(getString(R.string.seat_number)).setDescript(selatSelectTemp.toString()));
            // The fee and total rows appear only when their values pass isValidInput, formatted as
            // value, separator, currency.
            if (isValidInput(res.getFee())) {
                cmItems.add(new CommonEntity().setTitle(getString(R.string.fee))
                        .setDescript(new StringBuilder().append(res.getFee()).append(decryptBytes(false, new int[]{}, new byte[]{}).intern()).append(selectedAccount.Ccy).toString()));
            }
            if (isValidInput(res.getRealOrTotalAmount())) {
                cmItems.add(new CommonEntity().setTitle(getString(R.string.total_amount))
                        .setDescript(new StringBuilder().append(res.getRealOrTotalAmount()).append(decryptBytes(false, new int[]{}, new byte[]{}).intern()).append(selectedAccount.Ccy).toString()));
            }
            Bundle data = new Bundle();
            // The soft-OTP data is put only when it is non-empty; the token, confirm type and the
            // codes 4003 and 4002 are always put.
            if (!TextUtils.isEmpty(res.getSoftotpdata())) {
                data.putString(decryptBytes(false, new int[]{}, new byte[]{}).intern(), res.getSoftotpdata());
            }
            data.putString(decryptString(new char[]{}, getResources().getString(R.string.bh_thue_va_phu_phi_value).substring(0, 4).codePointAt(0) - 37).intern(), res.getTxnToken());
            data.putString(decryptBytes(true, new int[]{}, new byte[]{}).intern(), res.getConfirmType());
            data.putInt(decryptBytes(true, new int[]{}, new byte[]{}).intern(), 4003);
            data.putInt(decryptString(new char[]{}, getResources().getString(R.string.vmb20_label_bay_thang).substring(3, 4).length() - 1).intern(), 4002);

            // The extra bill fields are added only when isExportBill equals a decoded value;
            // isExportBill must be non-null.
            if (this.bookingEntity != null) {
                int next = toggleCounter + 97;
                guardCounter = next % 128;
                if (this.bookingEntity.isExportBill.equals(decryptString(new char[]{}, getPackageName().codePointAt(15) - 97).intern())) {
                    data.putString(decryptString(new char[]{}, getResources().getString(R.string.lable_ThoiGianGiaoDich).substring(0, 1).length() - 1).intern(), decryptString(new char[]{}, getPackageName().codePointAt(11) - 103).intern());
                    data.putString(decryptBytes(false, new int[]{}, new byte[]{}).intern(), this.paymentCode);
                    int after = guardCounter + 15;
                    toggleCounter = after % 128;
                }
            }

            data.putString(decryptString(new char[]{}, getResources().getString(R.string.fast_transfer_by_acc).substring(17, 18).codePointAt(0) - 32).intern(), decryptString(new char[]{}, getResources().getString(R.string.voucher_discount_2).substring(0, 6).codePointAt(1) - 115).intern());
            data.putString(decryptString(new char[]{}, getResources().getString(R.string.vxp__2d_thuyet_minh).substring(0, 3).length() - 3).intern(), amount);
            data.putString(decryptString(new char[]{}, getResources().getString(R.string.theo_doi_chuyen_bay).substring(0, 1).codePointAt(0) - 84).intern(), selectedAccount.AccountNo);
            data.putString(decryptBytes(true, new int[]{}, new byte[]{}).intern(), this.paymentCode);
            data.putString(decryptBytes(false, new int[]{}, new byte[]{}).intern(), res.getDes());
            // The summary rows go along as JSON, so the OTP screen can rebuild them.
            data.putString(decryptString(new char[]{}, getPackageName().codePointAt(15) - 97).intern(), jsonConverter().toJson(cmItems, cmItems.getClass()));

            // The attempt count rises before each OTP launch.
            SessionManager.incrementAttemptCount();
            OtpConfirmActivity.launch(this, data);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] enc, int offset) {
        // The output is built in two steps. XorDecoder.decode yields a buffer, then each char from
        // index 4 is XORed with one of the first four chars (index i % 4) and with (i - 4) *
        // decryptKey, cut to 16 bits. Only the text from index 4 is returned, so a 9-char buffer
        // gives 5 chars: index 4 uses char 0 with multiplier 0, and index 5 uses char 1 with
        // multiplier 1. A buffer shorter than four chars makes the String constructor throw.
        int next = toggleCounter + 125;
        guardCounter = next % 128;

        char[] ciphertext = XorDecoder.decode(decryptKey, enc, offset);

        for (int i = 4; i < ciphertext.length; i++) {
            int step = guardCounter + 101;
            toggleCounter = step % 128;
            ciphertext[i] = (char) (ciphertext[i] ^ ciphertext[i % 4] ^ (i - 4) * decryptKey);
        }
        return new String(ciphertext, 4, ciphertext.length - 4);
    }

    // Decodes an obfuscated string constant from the shared table.
    private static String decryptBytes(boolean reverse, int[] params, byte[] bits) {
        // params must hold at least four ints: offset, length, subtractor and rotation.
        int offset = params[0];
        int len = params[1];
        int key5 = params[2];
        int rot = params[3];
        char[] table = encodedTable;
        char[] tmp = new char[len];
        System.arraycopy(table, offset, tmp, 0, len);

        // Each output char is twice the input char, plus its bit, minus the previous output char,
        // so bits needs len entries. Input chars {3, 5} with bits {1, 0} give 6 + 1 - 0 = 7, then
        // 10 - 7 = 3.
        if (bits != null) {
            char[] temp = new char[len];
            char prev = 0;
            for (int i = 0; i < len; i++) {
                toggleCounter = (guardCounter + 117) % 128;
                if (bits[i] == 1) {
                    temp[i] = (char) ((tmp[i] << 1) + 1 - prev);
                } else {
                    temp[i] = (char) ((tmp[i] << 1) - prev);
                }
                prev = temp[i];
            }
            tmp = temp;
        }

        // Rotates left by rot, which must not exceed len: abcde with rot 2 becomes cdeab.
        if (rot > 0) {
            guardCounter = (toggleCounter + 41) % 128;
            char[] temp = new char[len];
            System.arraycopy(tmp, 0, temp, 0, len);
            System.arraycopy(temp, 0, tmp, len - rot, rot);
            System.arraycopy(temp, rot, tmp, 0, len - rot);
        }

        // The steps run in a fixed order, so reversing here works on the already rotated chars.
        if (reverse) {
            char[] temp = new char[len];
            for (int i = 0; i < len; i++) {
                toggleCounter = (guardCounter + 107) % 128;
                temp[i] = tmp[len - i - 1];
            }
            tmp = temp;
        }

        // Subtracts the same amount from every char, last of all.
        if (key5 > 0) {
            for (int i = 0; i < len; i++) {
                tmp[i] -= params[2];
                toggleCounter = (guardCounter + 49) % 128;
            }
        }
        return new String(tmp);
    }

}
