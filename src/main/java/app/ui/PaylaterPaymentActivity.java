/*
 * Runs a two-step pay-later payment for a booking passed in as JSON, then hands the confirmation
 * to an OTP screen. onCreate reads the booking and calls TapSubmit at once. While
 * transactionResponse is null, TapSubmit sends an init request (code 4001); once it is set,
 * TapSubmit sends a confirm request (code 4003). Replies arrive through onErrorResponse: the init
 * reply stores transactionResponse and posts a summary task, and the confirm reply builds success
 * rows and launches OtpConfirmActivity for result 25456. Request keys and labels come from
 * decryptString and decodeXtea, and nearly every method also advances the shared static guard
 * counters.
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
import com.brarador.ticketlib.Entity.BookingInfoData;
import com.brarador.ticketlib.Entity.Respon.BookingInfoEntity;
import com.brarador.ticketlib.Entity.Respon.ResponseEntity;

import java.io.StringReader;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

/**
 * Screen whose views are bound by id through the field and method annotations; it relies on
 * selectedAccount from AccountSelectActivity being set before either request is built.
 */
public class PaylaterPaymentActivity extends AccountSelectActivity {
    /**
     * Rows shown after a confirmed payment; built in the 4003 branch of onErrorResponse and passed
     * on as Gson JSON.
     */
    private ArrayList<CommonEntity> successItems;
    @FieldValue(R.id.itemsPaylater)
    protected RecyclerView itemsPaylater;
    @FieldValue(R.id.itemsInfo)
    protected RecyclerView itemsInfo;

    ArrayList<CommonEntity> paylaterItems;
    ArrayList<CommonEntity> detailItems;
    /**
     * Booking parsed from the intent in onCreate; TapSubmit, the 4003 branch and isFeatureEnabled
     * all read its data without a null check, so the extra must be present.
     */
    BookingInfoEntity bookingInfo;
    /**
     * Null until the init reply arrives; its state decides which request TapSubmit sends, and the
     * 4003 branch reads its amount, token and OTP data.
     */
    private InitTransactionResponse transactionResponse;

    /**
     * Subtracted from every char in decryptString after temp0 is added, so the net shift per char
     * is temp0 - 161.
     */
    private static int xorKey7;
    // Guard counters; their parity selects branches that deliberately throw.
    static int guardCounter;
    static int guardPhase;
    /**
     * Key words for CharBlockCipher; decodeXtea clones them on each call so the cipher never works
     * on the shared array.
     */
    private static int[] keyWords;

    static {
        // Starting guard state: with guardPhase 1, a first call to getDetailItems sets
        // guardCounter to (1 + 117) % 128 = 118 and guardPhase to (118 + 3) % 128 = 121.
        guardPhase = 1;
        xorKey7 = 161;
        keyWords = new int[]{};
    }

    /**
     * Static read access to detailItems for callers outside the instance; the result is the field
     * itself, not a copy.
     */
    static ArrayList getDetailItems(PaylaterPaymentActivity activity) {
        guardCounter = (guardPhase + 117) % 128;
        ArrayList<CommonEntity> items = activity.detailItems;
        guardPhase = (guardCounter + 3) % 128;
        if (guardPhase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return items;
    }

    /**
     * Stores the list in paylaterItems and returns the same list so a caller can chain the value.
     */
    static ArrayList setPaylaterItems(PaylaterPaymentActivity activity, ArrayList items) {
        guardCounter = (guardPhase + 63) % 128;
        activity.paylaterItems = items;
        if (guardCounter % 2 != 0) {
            ((PaylaterPaymentActivity) null).superHashCode();
        }
        return items;
    }

    static ArrayList getPaylaterItems(PaylaterPaymentActivity activity) {
        guardPhase = (guardCounter + 63) % 128;
        ArrayList<CommonEntity> items = activity.paylaterItems;
        if (guardPhase % 2 == 0) {
            int zero = 0 / 0;
        }
        guardPhase = (guardCounter + 97) % 128;
        return items;
    }

    /**
     * Stores the list in detailItems; the two counter updates only move guard state and do not
     * affect the returned list.
     */
    static ArrayList setDetailItems(PaylaterPaymentActivity activity, ArrayList items) {
        guardCounter = (guardPhase + 25) % 128;
        activity.detailItems = items;
        guardCounter = (guardPhase + 59) % 128;
        return items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_ticket_paylater);
        loaded = true;
        // ViewBinder is created once and shared, so later activities reuse the same binder
        // instance.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            guardPhase = (guardCounter + 61) % 128;
        }
        ViewBinder.instance.bind(this);
        setTitleText(getString(R.string.payment));
        // Without extras, or without the booking key, bookingInfo stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            guardCounter = (guardPhase + 19) % 128;
            if (extras.containsKey(decryptString(new char[]{}, true,
                    getResources().getString(R.string.vxr_lable_TraCuu).substring(2, 3).codePointAt(0) - 93,
                    getResources().getString(R.string.name_khoathe).substring(4, 5).codePointAt(0) + 199,
                    getResources().getString(R.string.datetime_transaction).substring(0, 1).length() + 2)
                    .intern())) {
                // The extra is a JSON string, turned into a BookingInfoEntity by the Gson instance
                // from getSettings.
                bookingInfo = getSettings().fromJson(getIntent().getStringExtra(decryptString(new char[]{}, true,
                        getResources().getString(R.string.first_month_2).substring(38, 40).length() + 2,
                        getResources().getString(R.string.vt_can_nhap_cmnd_ho_chieu).substring(43, 44).length() + 230,
                        getPackageName().length() - 17)
                        .intern()), BookingInfoEntity.class);
            }
        }
        // Runs the submit path right away; because transactionResponse is still null here, this
        // always sends the 4001 init request on open.
        TapSubmit();
        if (SessionManager.loggedIn) {
        }
    }

    /**
     * Handles both request replies; super is called first so the base class can do its own
     * handling before the payment steps.
     */
    @Override
    public final void onErrorResponse(int requestCode, BaseEntity entity) {
        guardPhase = (guardCounter + 83) % 128;
        boolean initResponse;
        // Guard parity picks the request code that counts as the init reply: 28233 on an even
        // phase, 4001 on an odd one.
        if (guardPhase % 2 == 0) {
            super.onErrorResponse(requestCode, entity);
            initResponse = requestCode == 28233;
        } else {
            super.onErrorResponse(requestCode, entity);
            initResponse = requestCode == 4001;
        }
        if (initResponse) {
            // The reply's EncryptStr is parsed twice: once into InitTransactionResponse for later
            // steps and once as a raw JsonElement for the summary task.
            transactionResponse = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
            String encrypted = entity.EncryptStr;
            JsonElement parsed = JsonParser.parseReader(new StringReader(encrypted));
            String totalAmount = transactionResponse.getTotalAmount();
            // Posted to the UI thread because the summary task works with views, and the reply
            // handler may not run on that thread.
            runOnUiThread(new PaylaterSummaryTask(this, totalAmount, parsed));
            return;
        }
        // Confirm reply: this branch reads transactionResponse from the earlier init reply and
        // bookingInfo from onCreate, so both must already be set.
        if (requestCode == 4003) {
            InitTransactionResponse response = getSettings().fromJson(entity.EncryptStr,
                    InitTransactionResponse.class);
            // Counts one more confirm attempt in the session before the OTP screen opens.
            SessionManager.incrementAttemptCount();
            Intent intent = new Intent(this, OtpConfirmActivity.class);
            Bundle bundle = new Bundle();
            AppUtils.getInstance();
            String amount;
            // When the reply gives no real or total amount, the booking amount is used with every
            // match of the decoded pattern removed; with no booking amount the value is the empty
            // string.
            if (TextUtils.isEmpty(transactionResponse.getRealOrTotalAmount())) {
                guardPhase = (guardCounter + 95) % 128;
                ResponseEntity info = this.bookingInfo;
                amount = info != null && ((BookingInfoData) info.data).getAmount() != null
                        ? this.bookingInfo.data.getAmount().toString()
                        .replaceAll(decryptString(new char[]{}, false, getPackageName().length() - 9,
                                getPackageName().codePointAt(9) + 183, getPackageName().length() - 11).intern(), "")
                        : "";
                guardCounter = (guardPhase + 33) % 128;
            } else {
                amount = transactionResponse.getRealOrTotalAmount();
            }
            // formattedAmount is shown in the first success row and stored in the bundle under its
            // own key.
            String formattedAmount = AppUtils.appendParam(amount, decodeXtea(new int[]{},
                    getResources().getString(R.string.choose_district).substring(12, 13).codePointAt(0) - 117)
                    .intern());
            this.successItems = new ArrayList<>();
            this.successItems.add(new CommonEntity()
                    .setTitle(getString(R.string.des_success_payment_bill_flight)).setDescript(formattedAmount));
            this.successItems.add(new CommonEntity().setTitle(getString(R.string.source_account))
                    .setDescript(selectedAccount.AccountNo));
            this.successItems.add(new CommonEntity().setTitle(getString(R.string.provider))
                    .setDescript(this.bookingInfo.data.getSupplierName()));
            this.successItems.add(new CommonEntity()
                    .setTitle(getString(R.string.label_book_code_or_payment_code))
                    .setDescript(this.bookingInfo.data.getBookCode()));
            // The note row has no title and uses layout type 33; its two format arguments are both
            // the service-dependent text from isFeatureEnabled.
            this.successItems.add(new CommonEntity()
                    .setDescript(getString(R.string.note_flight_payment, isFeatureEnabled(), isFeatureEnabled()))
                    .setTypeLayout(33));
            // OTP data is added only when the init reply carried it.
            if (!TextUtils.isEmpty(transactionResponse.getSoftotpdata())) {
                guardPhase = (guardCounter + 17) % 128;
                bundle.putString(decodeXtea(new int[]{},
                        getResources().getString(R.string.setting_notification).substring(8, 9).codePointAt(0) - 108)
                        .intern(), transactionResponse.getSoftotpdata());
            }
            bundle.putString(decryptString(new char[]{}, true,
                    getPackageName().codePointAt(6) - 107,
                    getResources().getString(R.string.bh_final_price_html).substring(0, 74).length() + 196,
                    getPackageName().length() - 15).intern(), transactionResponse.getTxnToken());
            bundle.putString(decryptString(new char[]{}, true, getPackageName().codePointAt(1) - 99,
                    getResources().getString(R.string.error_email_is_invalidate).substring(4, 5).length() + 267,
                    getResources().getString(R.string.set_pin).substring(2, 4).length() + 2)
                    .intern(), transactionResponse.getConfirmType());
            bundle.putString(decodeXtea(new int[]{},
                    getResources().getString(R.string.vmb20_pls_select_passenger_to_edit_flight)
                            .substring(13, 14).codePointAt(0) - 25).intern(), this.bookingInfo.data.getBookCode());
            bundle.putInt(decodeXtea(new int[]{},
                    getResources().getString(R.string.waitpayment_title).substring(13, 14).codePointAt(0) - 99)
                    .intern(), 4003);
            bundle.putInt(decryptString(new char[]{}, false,
                    getResources().getString(R.string.vt_Ap_dung).substring(1, 2).codePointAt(0) - 105,
                    getResources().getString(R.string.bh_rate_template).substring(0, 111).length() + 129,
                    getPackageName().codePointAt(16) - 109).intern(), 4002);
            bundle.putString(decryptString(new char[]{}, false,
                    getResources().getString(R.string.cancel_success_2).substring(9, 10).length() + 2,
                    getPackageName().codePointAt(1) + 155,
                    getResources().getString(R.string.bh_tra_phong_truoc_time_nhan_phong_sau_time)
                            .substring(9, 30).codePointAt(7) - 31).intern(), transactionResponse.getDes());
            // Key under which the success rows travel as JSON to the next screen.
            String itemsKey = decodeXtea(new int[]{},
                    getResources().getString(R.string.dialog_quy_khach_vui_long_nhap_so_hieu_chuyen_bay)
                            .substring(14, 15).codePointAt(0) - 96).intern();
            Gson converter = getSettings();
            ArrayList<CommonEntity> items = this.successItems;
            String itemsJson;
            // A null list is written as JSON null; the guard parity only decides which of two
            // paths produces that same string.
            if (items == null) {
                guardPhase = (guardCounter + 49) % 128;
                if (guardPhase % 2 == 0) {
                    itemsJson = converter.toJson(JsonNull.INSTANCE);
                    int length = ((Object[]) null).length;
                } else {
                    itemsJson = converter.toJson(JsonNull.INSTANCE);
                }
            } else {
                // Serialising with the runtime class keeps every row's fields as an ArrayList of
                // CommonEntity.
                itemsJson = converter.toJson(items, items.getClass());
            }
            bundle.putString(itemsKey, itemsJson);
            bundle.putString(decodeXtea(new int[]{}, getPackageName().codePointAt(8) - 109).intern(),
                    selectedAccount.AccountNo);
            bundle.putString(decryptString(new char[]{}, true, getPackageName().codePointAt(13) - 95,
                    getPackageName().codePointAt(2) + 130,
                    getResources().getString(R.string.vt_Dia_chi_doanh_nghiep).substring(7, 8).codePointAt(0) - 31)
                    .intern(), this.bookingInfo.data.getBookCode());
            bundle.putString(decryptString(new char[]{}, true,
                    getResources().getString(R.string.title_insurance).substring(10, 11).codePointAt(0) - 92,
                    getPackageName().length() + 251, getPackageName().length() - 16).intern(), formattedAmount);
            // Bundle values come from the init reply; the putExtra calls below add values from the
            // confirm reply, and an extra whose key matches a bundle key replaces it.
            intent.putExtras(bundle);
            // Each confirm-reply field is copied only when non-empty, so an empty field never
            // overwrites the init-reply value.
            if (!TextUtils.isEmpty(response.getDes())) {
                intent.putExtra(decryptString(new char[]{}, false, getPackageName().length() - 17,
                        getPackageName().codePointAt(4) + 148,
                        getResources().getString(R.string.des_id_cmnd_back).substring(27, 28).codePointAt(0) - 31)
                        .intern(), response.getDes());
            }
            if (!TextUtils.isEmpty(response.getTxnToken())) {
                intent.putExtra(decryptString(new char[]{}, true,
                        getPackageName().codePointAt(1) - 106,
                        getResources().getString(R.string.empty_list_gift).substring(3, 4).length() + 269,
                        getResources().getString(R.string.bh_het_han_thanh_toan).substring(7, 8).codePointAt(0) - 27)
                        .intern(), response.getTxnToken());
            }
            if (!TextUtils.isEmpty(response.getConfirmType())) {
                intent.putExtra(decryptString(new char[]{}, true,
                        getResources().getString(R.string.bh_huy_hotel).substring(3, 4).length() + 11,
                        getPackageName().codePointAt(1) + 157, getPackageName().length() - 16).intern(),
                        response.getConfirmType());
            }
            if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                intent.putExtra(decodeXtea(new int[]{},
                        getResources().getString(R.string.vxp_thu_5).substring(0, 2).length() + 6)
                        .intern(), response.getSoftotpdata());
            }
            // The OTP screen's result comes back to onActivityResult, where result code 1133 ends
            // this flow.
            startActivityForResult(intent, 25456);
        }
    }

    /**
     * Submit handler for the pay button, also called directly from onCreate.
     */
    @MethodValues(values = R.id.payButton)
    protected void TapSubmit() {
        guardCounter = (guardPhase + 59) % 128;
        if (guardCounter % 2 != 0) {
            ((PaylaterPaymentActivity) null).superHashCode();
        }
        // With an init reply on hand, the request confirms it with the token, the total amount and
        // the session status.
        if (transactionResponse != null) {
            JSONObject jsonObject = new JSONObject();
            // Any exception while filling the object is caught and ignored, so the request still
            // goes out with whatever fields were put before the failure.
            try {
                jsonObject.put(decodeXtea(new int[]{}, getPackageName().length() - 12)
                        .intern(), transactionResponse.getTxnToken());
                jsonObject.put(decodeXtea(new int[]{}, getPackageName().length() - 14)
                        .intern(), transactionResponse.getTotalAmount());
                jsonObject.put(decryptString(new char[]{}, true,
                        getPackageName().length() - 4,
                        getPackageName().codePointAt(11) + 159,
                        getPackageName().codePointAt(0) - 98).intern(), SessionManager.getSessionStatus());
            } catch (Exception e) {
            }
            // Code 4003 ties this request to the confirm branch of onErrorResponse.
            sendRequest(RequestBuilder.attachDeviceInfo(jsonObject, 4003));
        } else {
            // Init request: account number and currency from the selected account, then book,
            // provider and service codes from the booking, the session status and one fixed
            // decoded value.
            JSONObject requestData = new JSONObject();
            try {
                requestData.put(decodeXtea(new int[]{}, getPackageName().codePointAt(5) - 99)
                        .intern(), selectedAccount.AccountNo);
                requestData.put(decodeXtea(new int[]{}, getPackageName().length() - 17)
                        .intern(), selectedAccount.Ccy);
                requestData.put(decodeXtea(new int[]{}, getPackageName().length() - 11)
                        .intern(), bookingInfo.data.getBookCode());
                requestData.put(decodeXtea(new int[]{}, getPackageName().length() - 8)
                        .intern(), bookingInfo.data.getProviderCode());
                requestData.put(decodeXtea(new int[]{},
                        getResources().getString(R.string.collapse).substring(9, 14).codePointAt(4) - 51)
                        .intern(), bookingInfo.data.getServiceCode());
                requestData.put(decryptString(new char[]{}, true,
                        getResources().getString(R.string.vt_dieu_kien_chon_so_luong_khach)
                                .substring(22, 23).codePointAt(0) - 88,
                        getPackageName().length() + 242,
                        getResources().getString(R.string.flr_number_products).substring(0, 5).codePointAt(0) - 36)
                        .intern(), SessionManager.getSessionStatus());
                requestData.put(decodeXtea(new int[]{}, getPackageName().codePointAt(10) - 55)
                        .intern(), decryptString(new char[]{}, false,
                        getResources().getString(R.string.bh_email).substring(0, 5).length() - 4,
                        getPackageName().codePointAt(14) + 112,
                        getPackageName().length() - 19)
                        .intern());
            } catch (JSONException e2) {
            }
            // Code 4001 is one of the two codes onErrorResponse can treat as the init reply.
            sendRequest(RequestBuilder.buildFromObject(requestData, 4001));
            guardCounter = (guardPhase + 69) % 128;
            int n = guardCounter % 2;
        }
    }

    /**
     * Cancel: when this is the task's only activity it opens HomeActivity; otherwise it finishes,
     * first setting RESULT_OK (-1) if a booking was loaded.
     */
    @MethodValues(values = R.id.btn_cancel)
    protected void TapCancel() {
        Intent intent;
        guardCounter = (guardPhase + 91) % 128;
        // The char comparison is true exactly when isTaskRoot() is true.
        if ((isTaskRoot() ? ((char) 22) : ((char) 7)) == 22) {
            intent = new Intent(this, HomeActivity.class);
        } else {
            // Result is set only when bookingInfo is non-null; with no booking the activity
            // finishes with the default result.
            if ((this.bookingInfo == null ? 7 : 'S') == 'S') {
                guardPhase = (guardCounter + 99) % 128;
                setResult(-1);
            }
            finish();
            guardPhase = (guardCounter + 111) % 128;
            return;
        }
        // Only the task-root path reaches this line, and it starts HomeActivity without calling
        // finish.
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        guardPhase = (guardCounter + 7) % 128;
        super.onBackPressed();
        guardPhase = (guardCounter + 67) % 128;
    }

    /**
     * Picks the text used in the note row from the booking's service code: the first decoded code
     * gives one text, the third another, the second a third text, and any other code a fourth.
     */
    private String isFeatureEnabled() {
        if (decryptString(new char[]{}, true,
                getPackageName().codePointAt(11) - 97,
                getPackageName().codePointAt(18) + 162,
                getPackageName().length() - 16).intern().equals(bookingInfo.data.getServiceCode())) {
            String result = decryptString(new char[]{}, false,
                    getResources().getString(R.string.bh_phong_dem).substring(0, 1).codePointAt(0) - 39,
                    getResources().getString(R.string.lable_GheTau).substring(11, 12).length() + 209,
                    getPackageName().codePointAt(14) - 95).intern();
            guardPhase = (guardCounter + 9) % 128;
            return result;
        }
        // When the code is not the second one, the result depends only on whether it matches the
        // third.
        if (!decodeXtea(new int[]{}, getPackageName().codePointAt(4) - 112).intern()
                .equals(bookingInfo.data.getServiceCode())) {
            return (decodeXtea(new int[]{}, getPackageName().length() - 14).intern()
                    .equals(bookingInfo.data.getServiceCode())
                    ? decryptString(new char[]{}, true,
                    getPackageName().codePointAt(11) - 95,
                    getPackageName().codePointAt(12) + 99,
                    getPackageName().length() - 16)
                    : decodeXtea(new int[]{},
                    getResources().getString(R.string.vt_So_dien_thoai).substring(6, 7).codePointAt(0) - 100))
                    .intern();
        }
        // Reached only when the service code equals the second decoded constant.
        guardCounter = (guardPhase + 45) % 128;
        return decryptString(new char[]{}, false,
                getResources().getString(R.string.des_empty_list_template_billing).substring(0, 8)
                        .codePointAt(7) - 54,
                getPackageName().length() + 191,
                getPackageName().codePointAt(6) - 111).intern();
    }

    /**
     * Result code 1133 from the OTP screen ends the flow; any other code goes to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i;
        guardPhase = (guardCounter + 79) % 128;
        if (resultCode == 1133) {
            i = 1;
        } else {
            i = 0;
        }
        if (i == 1) {
            // As task root it opens HomeActivity before finishing; otherwise it passes RESULT_OK
            // (-1) back to the caller.
            if (isTaskRoot()) {
                startActivity(new Intent(this, HomeActivity.class));
                guardCounter = (guardPhase + 55) % 128;
            } else {
                setResult(-1);
            }
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads v two ints at a time, splits each int into its high and low 16-bit chars, runs the
     * four chars through CharBlockCipher, and returns the first i chars of the result.
     */
    private static String decodeXtea(int[] v, int i) {
        char[] ret;
        int[] keys;
        int i3;
        char[] chars;
        guardPhase = (guardCounter + 9) % 128;
        // Guard parity selects the start index and output size; on the odd path, an input of 4
        // ints yields an 8-char buffer filled at offsets 0 and 4.
        if (guardPhase % 2 == 0) {
            chars = new char[4];
            ret = new char[(v.length >> 1)];
            keys = keyWords.clone();
            i3 = 1;
        } else {
            chars = new char[4];
            ret = new char[(v.length << 1)];
            keys = keyWords.clone();
            i3 = 0;
        }
        while (true) {
            // The loop ends once i3 passes the end of v; i must not exceed the buffer length or
            // the String constructor throws.
            if ((i3 < v.length ? 'S' : 7) != 'S') {
                return new String(ret, 0, i);
            }
            guardCounter = (guardPhase + 49) % 128;
            // Example: an int whose high half is X and low half is Y gives chars[0] = X and
            // chars[1] = Y, so every int holds two chars.
            chars[0] = (char) (v[i3] >> 16);
            chars[1] = (char) v[i3];
            chars[2] = (char) (v[i3 + 1] >> 16);
            chars[3] = (char) v[i3 + 1];
            // The false flag and the cloned keys are passed the same way for every block.
            CharBlockCipher.process(chars, keys, false);
            // Each step of two ints produces four chars, so the output offset is i3 * 2.
            int indexOf = i3 << 1;
            ret[indexOf] = chars[0];
            ret[indexOf + 1] = chars[1];
            ret[indexOf + 2] = chars[2];
            ret[indexOf + 3] = chars[3];
            i3 += 2;
        }
    }

    /**
     * Builds temp chars from key shifted by temp0 - xorKey7, rotates them left by temp1 when temp1
     * is positive, and reverses them when decrypt is true; key must hold at least temp chars.
     */
    private static String decryptString(char[] key, boolean decrypt, int temp, int temp0, int temp1) {
        char[] retChars = new char[temp];
        // Each char is shifted by temp0 and then reduced by 161; the casts keep values within 16
        // bits, wrapping around.
        for (int i = 0; i < temp; i++) {
            guardCounter = (guardPhase + 23) % 128;
            retChars[i] = (char) (key[i] + temp0);
            retChars[i] = (char) (retChars[i] - xorKey7);
        }
        // Rotation by temp1, which must not exceed temp: with temp 4 and temp1 1, [a, b, c, d]
        // becomes [b, c, d, a].
        if ((temp1 > 0 ? 'R' : 21) == 'R') {
            guardPhase = (guardCounter + 83) % 128;
            char[] temp2 = new char[temp];
            System.arraycopy(retChars, 0, temp2, 0, temp);
            System.arraycopy(temp2, 0, retChars, temp - temp1, temp1);
            System.arraycopy(temp2, temp1, retChars, 0, temp - temp1);
        }
        // Reversal after the rotation: [b, c, d, a] becomes [a, d, c, b].
        if ((decrypt ? '+' : 'U') == '+') {
            char[] mirror = new char[temp];
            for (int i3 = 0; i3 < temp; i3++) {
                guardCounter = (guardPhase + 1) % 128;
                mirror[i3] = retChars[(temp - i3) - 1];
            }
            retChars = mirror;
        }
        return new String(retChars);
    }

    /**
     * Returns Object's hash code for this instance through super, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
