/*
 * Screen that shows bill data from its intent for confirmation and sends it to the server on
 * submit. onCreate binds the views, parses a JSON list from an intent extra into the item list,
 * and creates an ApiClient2 whose callback is ExportBillingActivity$3. TapSubmit serializes
 * another intent extra as the request, then encrypts, signs and posts it. It then shows the
 * loading dialog, which the callback later dismisses through getProgressDialog or
 * requireProgressDialog. A RESULT_OK from a screen started for result closes this one with the
 * same result.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.agribank3g.entity.BaseRequestBillDataEntity;
import com.brarador.agribank3g.entity.DataExportBilling;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class ExportBillingActivity extends MainActivity2 {
    /**
     * Key used by both StringDecoder7.decode and the XOR loop in decode; changing it changes every
     * extra name and config key those calls produce.
     */
    private static long decodeKey = 3347483784361763255L;
    static int flowState;
    static int flowSeed = 1;

    /**
     * Filled by ViewBinder.inject from the annotation's view id; it stays null until inject runs
     * in onCreate.
     */
    @FieldValue(com.brarador.Agribank3g.R.id.items)
    protected RecyclerView items;
    /**
     * Set in onCreate; TapSubmit reads its client, config and callback.
     */
    private ApiClient2 requestHelper;

    @FieldValue(com.brarador.Agribank3g.R.id.submit)
    protected Button submit;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.brarador.Agribank3g.R.layout.activity_detail_export_billing);
        showSnackbar(getString(com.brarador.Agribank3g.R.string.confirm_information));
        // The binder is a lazily created singleton. inject must run before items is used below,
        // because it fills the annotated fields.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        Gson settings = getSettings();
        // The extra's key is a decoded constant. If the extra is missing, parsed stays null and
        // the adapter receives a null list.
        String stringExtra = getIntent()
                .getStringExtra(decode(new char[]{}, getPackageName().length() - 19).intern());
        // The anonymous TypeToken subclass keeps the element type, so Gson builds CommonEntity
        // objects rather than generic maps.
        Type type = new ExportBillingActivity$4().getType();
        Object parsed;
        if ((stringExtra == null ? 1 : 0) != 0) {
            parsed = null;
            int next = flowSeed + 55;
            flowState = next % 128;
            int parity = next % 2;
        } else {
            parsed = settings.fromJson(new StringReader(stringExtra), type);
        }
        List list = (List) parsed;
        this.items.setNestedScrollingEnabled(false);
        ConfirmItemAdapter confirmItemAdapter = new ConfirmItemAdapter(this, list);
        this.items.setAdapter(confirmItemAdapter);
        try {
            // If building the client throws, onCreate returns at once and requestHelper stays
            // null.
            this.requestHelper = new ApiClient2(new ExportBillingActivity$3(this));
        } catch (Exception e) {
            decode(new char[]{},
                    getPackageName().length() - 19).intern();
            return;
        }
        int next = flowState + 5;
        flowSeed = next % 128;
        int parity = next % 2;
    }

    @MethodValues(values = com.brarador.Agribank3g.R.id.submit)
    protected void TapSubmit() throws JSONException {
        ApiClient2 apiClient2 = this.requestHelper;
        Gson settings = getSettings();
        BaseRequestBillDataEntity entity = new BaseRequestBillDataEntity(256);
        AppUtils appUtils = AppUtils.getInstance();
        // AppUtils keeps one lazily built Gson in store, and other callers share it.
        if (appUtils.store == null) {
            appUtils.store = new GsonBuilder().create();
            int next = flowState + 121;
            flowSeed = next % 128;
            int parity = next % 2;
        }
        // The extra holds DataExportBilling JSON. Its key is decoded with a seed taken from the
        // package name's char at index 19, so a package name shorter than 20 chars throws here.
        BaseRequestBillDataEntity requestEntity = entity.setData(appUtils.store.fromJson(getIntent()
                .getStringExtra(decode(new char[]{}, getPackageName().codePointAt(19) - 102).intern()), DataExportBilling.class));
        String requestJson;
        // If setData returns null, JSON null is sent, so the request still has a body to encrypt.
        if ((requestEntity == null ? 0 : 1) != 1) {
            int next = flowState + 35;
            flowSeed = next % 128;
            int parity = next % 2;
            requestJson = settings.toJson(JsonNull.INSTANCE);
        } else {
            requestJson = settings.toJson(requestEntity, requestEntity.getClass());
        }
        try {
            try {
                // A per-request client built from the shared one, with longer limits: 30 s to
                // connect and 90 s each to read and write.
                OkHttpClient client = apiClient2.client.newBuilder().connectTimeout(30L, TimeUnit.SECONDS)
                        .writeTimeout(90L, TimeUnit.SECONDS).readTimeout(90L, TimeUnit.SECONDS).build();
                // Three config values are read under decoded keys. One is the encryption key, one
                // is the MAC key, and the third is a token that goes into both the signed string
                // and the form.
                String encryptKey = apiClient2.getConfig()
                        .getString(ApiClient2.decodeChars(127, null, null, new byte[]{}).intern());
                String signKey = apiClient2.getConfig()
                        .getString(ApiClient2.decodeBits(false, new int[]{}, new byte[]{}).intern());
                String clientToken = apiClient2.getConfig()
                        .getString(ApiClient2.decodeBits(false, new int[]{}, new byte[]{}).intern());
                // A fresh IV is made for each request. The 16-byte copy below needs generateIv to
                // return at least 16 bytes.
                byte[] iv = CryptoUtil.generateIv();
                ApiClient2.decodeBits(false, new int[]{}, new byte[]{}).intern();
                byte[] encrypted = CryptoUtil.encrypt(encryptKey, requestJson, iv);
                // The IV is sent in front of the cipher text.
                byte[] payload = new byte[encrypted.length + 16];
                System.arraycopy(iv, 0, payload, 0, 16);
                // The payload holds the IV in bytes 0 to 15 with the cipher text after it; a
                // 48-byte cipher text gives a 64-byte payload.
                System.arraycopy(encrypted, 0, payload, 16, encrypted.length);
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks and fits in a form
                // field.
                String payloadBase64 = Base64.encodeToString(payload, 2);
                // The MAC covers "1900", then the Base64 payload, then the token, joined in that
                // order. The server can only check it if the same string and the same "1900" form
                // value are used.
                String signature = Base64.encodeToString(CryptoUtil.computeMac(new StringBuilder().append("1900").append(payloadBase64).append(clientToken)
                        .toString().getBytes(ApiClient2.decodeBits(true, new int[]{}, new byte[]{}).intern()),
                        signKey.getBytes()), 2);
                // Four fields are posted: the signature, "1900", the token and the payload. Their
                // names are decoded constants.
                FormBody body = new FormBody.Builder()
                        .add(ApiClient2.decodeBits(false, new int[]{}, new byte[]{}).intern(), signature)
                        .add(ApiClient2.decodeBits(true, new int[]{}, new byte[]{}).intern(), "1900")
                        .add(ApiClient2.decodeChars(127, null, null, new byte[]{}).intern(), clientToken)
                        .add(ApiClient2.decodeChars(127, null, null, new byte[]{}).intern(), payloadBase64).build();
                // FORCE_NETWORK skips any cached response. The URL is a base address from the
                // config plus a decoded path, and enqueue returns at once.
                client.newCall(new Request.Builder().cacheControl(CacheControl.FORCE_NETWORK)
                        .url(new StringBuilder()
                        .append(apiClient2.getConfig()
                        .getString(ApiClient2.decodeBits(false, new int[]{}, new byte[]{}).intern()))
                        .append(ApiClient2.decodeChars(127, null, null,
                        new byte[]{}).intern())
                        .toString()).post(body).build()).enqueue(new ResponseCallback3(apiClient2));
            } catch (Exception e) {
                ApiClient2.decodeChars(127, null, null, new byte[]{}).intern();
                // A failure while building or enqueuing goes through the same onError path as a
                // network error, which shows the timeout message.
                apiClient2.callback.onError();
            }
        } catch (Throwable th) {
            throw th;
        }
        // The dialog is shown after enqueue, on the same lazily created instance that the callback
        // later dismisses.
        if (this.progressDialog == null) {
            this.progressDialog = new LoadingDialog(this);
        }
        this.progressDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A RESULT_OK from the started screen closes this one and passes RESULT_OK up. Other codes
        // leave it open.
        if ((resultCode == -1 ? 93 : 10) == 93) {
            setResult(-1);
            finish();
            int next = flowState + 13;
            flowSeed = next % 128;
            int parity = next % 2;
        }
        int after = flowSeed + 47;
        flowState = after % 128;
        if ((after % 2 != 0 ? 46 : 8) != 8) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the activity's loading dialog, creating it on first use so that it can be dismissed
     * even if it was never shown.
     */
    static LoadingDialog getProgressDialog(ExportBillingActivity activity) {
        try {
            int next = flowState + 115;
            flowSeed = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        if (activity.progressDialog == null) {
            activity.progressDialog = new LoadingDialog(activity);
        }
        LoadingDialog dialog = activity.progressDialog;
        int after = flowSeed + 67;
        flowState = after % 128;
        int afterParity = after % 2;
        return dialog;
    }

    /**
     * Does the same lazy lookup as getProgressDialog; ExportBillingActivity$3$5 calls it before
     * showing the response message.
     */
    static LoadingDialog requireProgressDialog(ExportBillingActivity activity) {
        try {
            int next = flowSeed + 1;
            flowState = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        if (activity.progressDialog == null) {
            activity.progressDialog = new LoadingDialog(activity);
            int created = flowSeed + 123;
            flowState = created % 128;
            int createdParity = created % 2;
        }
        LoadingDialog dialog = activity.progressDialog;
        int after = flowState + 87;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 32 : 85) != 85) {
            try {
                int junk = 54 / 0;
                return dialog;
            } catch (Throwable e) {
                throw e;
            }
        }
        return dialog;
    }

    // Decodes an obfuscated string constant; the first four chars only seed the XOR.
    private static String decode(char[] cArr, int seed) {
        int next = flowSeed + 21;
        flowState = next % 128;
        int parity = next % 2;
        char[] cArrB = StringDecoder7.decode(decodeKey, cArr, seed);
        int after = flowSeed + 107;
        flowState = after % 128;
        int afterParity = after % 2;
        // Each char from index 4 on is XORed with one of the first four chars, in turn by index,
        // and with (index - 4) times decodeKey, cut to 16 bits. At index 4 the second term is
        // zero, so only char 0 applies.
        for (int pos = 4; (pos < cArrB.length ? 1 : 0) != 0; pos++) {
            long mixed = cArrB[pos] ^ cArrB[pos % 4];
            long offset = pos - 4;
            long key;
            try {
                key = decodeKey;
            } catch (Exception e) {
                throw e;
            }
            cArrB[pos] = (char) (int) (mixed ^ offset * key);
        }
        // The four seed chars are dropped, so a buffer shorter than four chars would throw here.
        return new String(cArrB, 4, cArrB.length - 4);
    }
}
