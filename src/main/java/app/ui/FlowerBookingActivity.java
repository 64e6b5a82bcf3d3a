/*
 * Shows a flower order passed in through the launching intent, lets the user pay for it from an
 * account chosen in the inherited account-selection screen, and hands the server's transaction
 * reply on to OtpConfirmActivity. onCreate reads the order JSON from an intent extra into a
 * TripInfo, lists the customer fields in a RecyclerView and shows the amount. TapSubmit needs both
 * the accounts list and selectedAccount before it sends a request with code 4001. The reply for
 * that code is handled in onErrorResponse, which builds summary rows and a Bundle for the OTP
 * screen. The static counters branchState and branchCounter are shared by every method and both
 * string helpers, and each call rewrites them.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.io.StringReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Shows the details of a flower order and starts its payment transaction.
 */
public class FlowerBookingActivity extends AccountSelectActivity {
    /**
     * Static settings read by decodeTable: charOffset is subtracted from each looked-up table
     * entry, and useByteTable and useCharTable choose which input array is read.
     */
    private static int charOffset = 80;
    private static int branchState = 1;
    private static boolean useByteTable = true;
    /**
     * branchCounter and branchState are always assigned as (other + constant) % 128, so each stays
     * within 0 to 127; the parity of those sums picks between code paths.
     */
    private static int branchCounter;
    private static char[] charTable = {};
    private static boolean useCharTable = true;
    /**
     * Mixed into every character produced by decodeXor, together with the position-scaled key.
     */
    private static long xorKey = 4440487534461421286L;

    /**
     * Order on display. It is set only in onCreate when the intent extra is present, and TapSubmit
     * and onErrorResponse read it without a null check.
     */
    private TripInfo booking;

    /**
     * Filled by ViewBinder.inject in onCreate from the ids in the annotations, so these views are
     * null until setContentView and inject have run.
     */
    @FieldValue(R.id.items)      protected RecyclerView   items;
    @FieldValue(R.id.amount)     protected TextView       tvAmount;

    /**
     * Calls decodeTable twice on empty byte arrays and discards the interned results.
     */
    public FlowerBookingActivity() {
        decodeTable(127, null, null, new byte[]{}).intern();
        decodeTable(127, null, null, new byte[]{}).intern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: with branchCounter at 0, i is 93, branchState becomes 93, and the odd result
        // sets loaded to true. Both branches inflate the same layout.
        int i = branchCounter + 93;
        branchState = i % 128;
        if (i % 2 != 0) {
            loaded = true;
            setContentView(R.layout.activity_booking_flower);
        } else {
            loaded = false;
            setContentView(R.layout.activity_booking_flower);
        }
        // The binder is created on first use and kept in a static field, so later screens reuse
        // the same instance.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            int i1 = branchCounter + 33;
            branchState = i1 % 128;
            int i2 = i1 % 2;
        }
        ViewBinder.instance.inject(this);
        setToolbarTitle(getResources().getString(R.string.info_order));
        // Without a logged-in session the method returns here, leaving the list empty and booking
        // null.
        if (!SessionManager.loggedIn) {
            return;
        }
        // If the intent or the extra is missing, control falls through to finish(), so the screen
        // closes whenever no order was passed in.
        if (getIntent() != null) {
            int i4 = branchCounter + 107;
            branchState = i4 % 128;
            int i5 = i4 % 2;
            if (getIntent().hasExtra(decodeXor(new char[]{}, getPackageName().length() + 38847).intern())) {
                // The extra holds JSON that the inherited Gson instance turns into a TripInfo. The
                // extra's key is computed by decodeXor from the package name, so changing the
                // package name changes the key.
                booking = getGson().fromJson(getIntent().getStringExtra(decodeXor(new char[]{},
                        getPackageName().codePointAt(15) + 38770).intern()), TripInfo.class);
                DateFormat format = new SimpleDateFormat(decodeTable(getResources().getString(R.string.tap_on_mic)
                        .substring(0, 19).length() + 108, null, null, new byte[]{}).intern());
                // A delivery time that fails to parse throws ParseException. It is caught so the
                // screen still loads, and the row below shows the raw deliveryTime text.
                try {
                    Date date = format.parse(booking.order.deliveryTime);
                    new SimpleDateFormat(decodeXor(new char[]{},
                            getResources().getString(R.string.collapse_saving).substring(0, 3).length() + 53614)
                            .intern()).format(date);
                } catch (ParseException ignored) {
                    // an unparsable delivery time is ignored
                }
                // Confirmation rows rendered by ConfirmItemAdapter: one header row with layout
                // type 6, then four title and value rows with layout type 3.
                List<CommonEntity> items1 = new ArrayList<>();
                items1.add(new CommonEntity().setTitle(getString(R.string.info_booking_person)).setTypeLayout(6));
                items1.add(new CommonEntity().setTitle(getString(R.string.fName)).setDescript(booking.order.customerName).setTypeLayout(3));
                items1.add(new CommonEntity().setTitle(getString(R.string.lable_SoDienThoai)).setDescript(booking.order.customerPhone).setTypeLayout(3));
                items1.add(new CommonEntity().setTitle(getString(R.string.email)).setDescript(booking.order.customerEmail).setTypeLayout(3));
                items1.add(new CommonEntity().setTitle(getString(R.string.delivery_time)).setDescript(booking.order.deliveryTime).setTypeLayout(3));

                items.setAdapter(new ConfirmItemAdapter(this, items1));
                // The amount is cut to an int before display; for example, 150000.75 becomes
                // 150000. It is then passed to AppUtils.appendParam with a string built by
                // decodeXor.
                TextView tvAmount = this.tvAmount;
                AppUtils.getInstance();
                tvAmount.setText(AppUtils.appendParam(String.valueOf(booking.order.amount.intValue()),
                        decodeXor(new char[]{}, getResources().getString(R.string.history_vcard).substring(4, 5).length()
                                + 14142).intern()));
                decodeXor(new char[]{}, getPackageName().length() + 63279).intern();
                // Returning here skips finish(), so the activity closes only when the order could
                // not be read.
                return;
            }
        }
        finish();
    }


    @Override
    public void onBackPressed() {
        // Once the default back handling has run, HomeActivity is started if this activity was the
        // root of its task. The user then lands on the home screen rather than leaving the app.
        int i = branchState + 125;
        branchCounter = i % 128;
        boolean isTaskRoot;
        if (i % 2 != 0) {
            super.onBackPressed();
            isTaskRoot = isTaskRoot();
            int i2 = 81 / 0;
        } else {
            super.onBackPressed();
            isTaskRoot = isTaskRoot();
        }
        if (isTaskRoot) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        int i3 = branchCounter + 95;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            ((FlowerBookingActivity) null).hashCode();
        }
    }


    /**
     * Bound to the pay button. With no accounts list, or with a list but no selected account,
     * control reaches loadAccounts at the end, and any exception there is ignored. Only when both
     * are present is the payment request built and sent.
     */
    @MethodValues(values = R.id.pay)
    public void TapSubmit() {
        int i = branchState + 19;
        branchCounter = i % 128;
        boolean hasAccounts;
        try {
            if (i % 2 == 0) {
                hasAccounts = accounts != null;
            } else {
                List<AccountEntity> accountList = accounts;
                ((FlowerBookingActivity) null).hashCode();
                hasAccounts = accountList != null;
            }
        } catch (Exception x) {
            return;
        }
        if (hasAccounts) {
            int i2 = branchState + 107;
            branchCounter = i2 % 128;
            boolean hasSelection;
            try {
                if (i2 % 2 == 0) {
                    hasSelection = selectedAccount != null;
                } else {
                    AccountEntity account = selectedAccount;
                    ((FlowerBookingActivity) null).hashCode();
                    hasSelection = account != null;
                }
            } catch (Exception x) {
                return;
            }
            if (hasSelection) {
                try {
                    // Every key is computed at runtime by decodeXor or decodeTable from the
                    // package name or from a substring of a resource string. Editing those
                    // resources or the package name therefore changes the request fields. The
                    // values are the account number, the currency, the order paycode, the amount,
                    // the session status and fixed strings.
                    JSONObject request = new JSONObject();
                    request.put(decodeXor(new char[]{}, getPackageName().length() + 33999).intern(), selectedAccount.AccountNo);
                    request.put(decodeXor(new char[]{}, getResources().getString(R.string.vt_So_dien_thoai).substring(6, 7)
                            .codePointAt(0) + 50231).intern(), selectedAccount.Ccy);
                    request.put(decodeXor(new char[]{}, getPackageName().codePointAt(12) + 62783).intern(), booking.order.paycode);
                    // The amount is turned into a string, and every match of a runtime-built
                    // regular expression is removed with replaceAll before it is sent.
                    request.put(decodeXor(new char[]{}, getPackageName().length() + 39959).intern(),
                            String.valueOf(booking.order.amount).replaceAll(decodeXor(new char[]{},
                                    getResources().getString(R.string.des_id_cmnd).substring(13, 14).codePointAt(0)
                                            + 63585).intern(), ""));
                    request.put(decodeXor(new char[]{}, getPackageName().codePointAt(15) + 44812).intern(),
                            decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern());
                    request.put(decodeXor(new char[]{}, getResources().getString(R.string.balance_account_param)
                                    .substring(15, 19).length() + 15283).intern(),
                            decodeTable(getResources().getString(R.string.name_create_card).substring(3, 4).codePointAt(0)
                                    + 80, null, null, new byte[]{}).intern());
                    request.put(decodeXor(new char[]{}, getPackageName().length() + 57393).intern(),
                            decodeXor(new char[]{}, getPackageName().length() + 62019).intern());
                    request.put(decodeTable(getResources().getString(R.string.des_success_payment_bill).substring(3, 4)
                            .codePointAt(0) + 95, null, null, new byte[]{}).intern(), SessionManager.getSessionStatus());
                    request.put(decodeTable(getResources().getString(R.string.key).substring(0, 39).length() + 88,
                                    null, null, new byte[]{}).intern(),
                            decodeXor(new char[]{}, getPackageName().length() + 62019).intern());

                    // Request code 4001 ties the reply to the matching branch of onErrorResponse.
                    // Any exception while building or sending returns silently, with no message to
                    // the user.
                    sendRequest(RequestBuilder.buildFromObject(request, 4001));
                } catch (Exception x) {
                    return;
                }
                // After a successful send the method returns without touching loadAccounts.
                int i3 = branchState + 49;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            int i5 = branchState + 33;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        try {
            loadAccounts();
        } catch (Exception ignored) {
        }
    }

    /**
     * Beyond the superclass handling, only request code 4001 is processed here.
     * response.EncryptStr is read twice: by Gson into InitTransactionResponse for the amounts,
     * fee, token and OTP data, and as a raw JSON tree to look for an optional nested message.
     */
    @Override
    public final void onErrorResponse(int requestCode, BaseEntity response) {
        super.onErrorResponse(requestCode, response);
        if (requestCode == 4001) {
            InitTransactionResponse data = getGson().fromJson(response.EncryptStr, InitTransactionResponse.class);
            List<CommonEntity> items1 = new ArrayList<>();
            AppUtils.getInstance();
            String amountReal;
            // The server amount is used when isValidInput returns false for it. When it returns
            // true, the order's truncated integer amount is used instead.
            if (!isValidInput(data.getRealOrTotalAmount())) {
                amountReal = data.getRealOrTotalAmount();
            } else {
                int i1 = branchCounter + 93;
                branchState = i1 % 128;
                int i2 = i1 % 2;
                amountReal = String.valueOf(booking.order.amount.intValue());
            }
            String amount = AppUtils.appendParam(amountReal,
                    decodeTable(getResources().getString(R.string.choose_account_rec).substring(5, 6).length() + 126,
                            null, null, new byte[]{}).intern());

            String jsonDetail = response.EncryptStr;
            JsonElement result = JsonParser.parseReader(new StringReader(jsonDetail));
            // If the top-level object holds the runtime-built key, the display amount is replaced
            // by a string field of the nested object under dataKey, followed by a runtime-built
            // suffix. That nested object and its field must be present for this lookup to succeed.
            if (result.getAsJsonObject().has(decodeXor(new char[]{},
                    getResources().getString(R.string.vt_label_error_dv_khong_thuc_hien_duoc).substring(7, 8).length()
                            + 65010).intern())) {
                StringBuilder builder = new StringBuilder();
                JsonObject json = result.getAsJsonObject();
                String dataKey = decodeXor(new char[]{}, getPackageName().length() + 64991).intern();
                JsonObject data1 = (JsonObject) json.get(dataKey);
                String messageKey = decodeTable(getPackageName().codePointAt(17) + 20, null, null, new byte[]{}).intern();
                amount = builder.append(data1.get(messageKey).getAsString())
                        .append(decodeTable(getPackageName().codePointAt(11) + 24, null, null, new byte[]{}).intern())
                        .toString();
            }
            // Summary rows are created without a layout type and are later serialized with Gson
            // into the bundle.
            items1.add(new CommonEntity().setTitle(getString(R.string.des_success_payment_flower)).setDescript(amount));
            items1.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
            items1.add(new CommonEntity().setTitle(getString(R.string.receiverForFlower)).setDescript(booking.order.recipientName));
            items1.add(new CommonEntity().setTitle(getString(R.string.label_payment_code)).setDescript(booking.order.paycode));

            // Fee and total rows are added only when isValidInput accepts the fee. The fee text is
            // followed by a runtime-built separator and the account currency.
            if (isValidInput(data.getFee())) {
                // fee
                items1.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(new StringBuilder()
                        .append(data.getFee())
                        .append(decodeXor(new char[]{}, getResources().getString(R.string.txt_taxi_hint_to).substring(6, 7)
                                .codePointAt(0) + 44948).intern())
                        .append(selectedAccount.Ccy).toString()));
                // total amount
                CommonEntity totalEntity = new CommonEntity().setTitle(getString(R.string.total_qamount));
                AppUtils.getInstance();
                items1.add(totalEntity.setDescript(AppUtils.appendParam(data.getRealOrTotalAmount(),
                        decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern())));
                int i1 = branchCounter + 11;
                branchState = i1 % 128;
                int i2 = i1 % 2;
            }
            // Bundle for OtpConfirmActivity, with every key computed at runtime. The soft OTP data
            // is stored only when it is non-empty.
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(data.getSoftotpdata())) {
                int i = branchCounter + 85;
                branchState = i % 128;
                if (i % 2 != 0) {
                    bundle.putString(decodeTable(getResources().getString(R.string.vmb20_lable_ChonDiemKhoiHanh)
                            .substring(17, 18).codePointAt(0) + 17, null, null, new byte[]{}).intern(), data.getSoftotpdata());
                } else {
                    bundle.putString(decodeTable(getResources().getString(R.string.vmb20_lable_ChonDiemKhoiHanh)
                            .substring(84, 29).codePointAt(0) + 121, null, null, new byte[]{}).intern(), data.getSoftotpdata());
                }
            }
            // The transaction token and confirm type from the reply are carried to the OTP screen
            // so it can continue this transaction.
            bundle.putString(decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern(),
                    data.getTxnToken());
            bundle.putString(decodeTable(getResources().getString(R.string.bh_vui_long_goi_tong_dai_tour)
                    .substring(150, 152).codePointAt(1) + 95, null, null, new byte[]{}).intern(), data.getConfirmType());
            // api code
            bundle.putInt(decodeXor(new char[]{}, getPackageName().codePointAt(11) + 15964).intern(), 4002);
            bundle.putString(decodeXor(new char[]{}, getResources().getString(R.string.bh_discount).substring(1, 2).length()
                    + 10210).intern(), amount);
            bundle.putString(decodeXor(new char[]{}, getResources().getString(R.string.serial_number).substring(0, 1)
                    .codePointAt(0) + 57330).intern(), selectedAccount.AccountNo);
            bundle.putString(decodeXor(new char[]{}, getResources().getString(R.string.se_interface_giandoan)
                    .substring(48, 50).codePointAt(1) + 6545).intern(), booking.order.paycode);
            bundle.putString(decodeXor(new char[]{}, getResources().getString(R.string.flr_refund_info).substring(7, 9)
                            .codePointAt(1) + 19979).intern(),
                    decodeXor(new char[]{}, getPackageName().codePointAt(2) + 15252).intern());
            bundle.putString(decodeTable(getResources().getString(R.string.vxr_title_success_screen).substring(10, 11)
                    .length() + 126, null, null, new byte[]{}).intern(), data.getDes());

            // items1 is serialized with its runtime class, ArrayList, so the summary rows travel
            // as a single JSON array string.
            bundle.putString(decodeTable(getResources().getString(R.string.error_CertificateExpire).substring(97, 99)
                    .length() + 125, null, null, new byte[]{}).intern(), getGson().toJson(items1, items1.getClass()));

            bundle.putString(decodeTable(getResources().getString(R.string.bh_cap_quyen_su_dung_dinh_vi).substring(10, 11)
                            .length() + 126, null, null, new byte[]{}).intern(),
                    decodeXor(new char[]{}, getPackageName().codePointAt(12) + 15247).intern());
            bundle.putString(decodeTable(getResources().getString(R.string.list_required_transfer).substring(12, 13)
                    .codePointAt(0) + 10, null, null, new byte[]{}).intern(), booking.order.paycode);
            // The attempt count is raised each time a 4001 reply reaches this point, before the
            // OTP screen is launched.
            SessionManager.incrementAttemptCount();
            OtpConfirmActivity.launch(this, bundle);

        }
    }

    /**
     * Builds a string by looking up the reversed input codes in the character table.
     */
    private static String decodeTable(int offset, char[] chars, int[] codes, byte[] bytes) {
        // The static flags choose one of three inputs: bytes when useByteTable is set, otherwise
        // chars when useCharTable is set, else codes. Input elements are read from last to first,
        // and each is used as an index into charTable after adjusting it by offset: added for
        // bytes, subtracted for chars and codes. charOffset is then subtracted from the table
        // entry. Example: bytes {2, 1} with offset 3 yields table[4] minus charOffset, then
        // table[5] minus charOffset.
        char[] table = charTable;
        int shift = charOffset;
        int index = 0;
        if (!useByteTable) {
            if (useCharTable) {
                int length = chars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int i3 = branchState + 85;
                    branchCounter = i3 % 128;
                    int i4 = i3 % 2;
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int i3 = branchState + 69;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        // On the byte path the counters are updated once before the loop and once after it, not
        // once per character.
        int i3 = branchState + 19;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        int length = bytes.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
        }
        String str = new String(result);
        int i5 = branchState + 9;
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int length1 = ((Object[]) null).length;
            return str;
        }
        return str;
    }

    /**
     * Builds a string by xor-ing each character with its position times the given key.
     */
    private static String decodeXor(char[] chars, int key) {
        // The parity of branchState + 25 picks the starting index: an even sum starts at 0 and an
        // odd sum starts at 1.
        int i1 = branchState + 25;
        branchCounter = i1 % 128;
        char[] result;
        int index;
        if (i1 % 2 == 0) {
            result = new char[chars.length];
            index = 0;
        } else {
            result = new char[chars.length];
            index = 1;
        }
        while (index < chars.length) {
            // Each output character is chars[index] xor (index * key) xor xorKey. The product is
            // computed as an int and may wrap, the expression is widened to long by xorKey, and
            // the result is cut to its low 16 bits. Example: at index 0 the key term is zero, so
            // only xorKey changes that character.
            result[index] = (char) (int) (chars[index] ^ index * key ^ xorKey);
            index++;
            int i3 = branchState + 27;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        // Nothing is cached, so each call rebuilds the string, and callers intern the result
        // themselves.
        String str = new String(result);
        int i3 = branchState + 125;
        branchCounter = i3 % 128;
        int i5 = i3 % 2;
        return str;
    }
}
