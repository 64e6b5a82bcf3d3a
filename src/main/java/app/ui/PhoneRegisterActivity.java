/*
 * Collects a phone number for registration, validates it locally, and then waits for two results
 * before opening the next screen. TapSubmit runs its checks in order and shows a notice dialog for
 * the first one that fails. Once the device checks pass, it starts OtpFlow.launchPaymentRequest,
 * whose callback fills phoneLookupResult, and sends a registration request. A response handled in
 * onErrorResponse under request code 1009 fills checkPhoneResponse. Both paths call
 * openNextScreen, which goes on only when both fields are set. PhoneTextWatcher clears both fields
 * whenever the number is edited.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.response.CheckPhoneResponse;

public class PhoneRegisterActivity extends BaseActivity6 {

    @FieldValue(R.id.phone)
    protected EditText phone;
    @FieldValue(R.id.rule)
    protected TextView rule;
    @FieldValue(R.id.iv_rule)
    protected ImageView ivRule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_phone_register);
        // The shared ViewBinder is created here only if nothing has set it yet, and inject must
        // run before any view field below is touched.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        showSnackbar(getString(R.string.title_register_new_account).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);

        rule.setMovementMethod(LinkMovementMethod.getInstance());
        rule.setLinksClickable(true);
        // The ImageView acts as the terms checkbox: each tap flips its selected state, and
        // TapSubmit reads that state as the user's agreement.
        ivRule.setOnClickListener(v -> ivRule.setSelected(!ivRule.isSelected()));
        // Limits what can be typed to the characters of the string decryptString returns.
        phone.setKeyListener(DigitsKeyListener.getInstance(decryptString(new char[] {}, getPackageName().codePointAt(8) + 24796).intern()));
        phone.addTextChangedListener(new PhoneTextWatcher(this));
        // When the launching intent carries this extra, the field is prefilled from
        // SessionManager.getSoftOtpPin(), which also triggers the watcher and clears any cached
        // results.
        boolean hasPhoneExtra = getIntent().hasExtra(decryptString(new char[] {}, getPackageName().codePointAt(15) + 50854).intern());
        if (hasPhoneExtra)
            phone.setText(SessionManager.getSoftOtpPin());
    }

    /**
     * The checks run in a fixed order, and the first failure shows its message and returns, so
     * each later check sees only input that passed the earlier ones. One notice dialog is created
     * lazily and reused for every message.
     */
    @MethodValues(values = R.id.tv_submit)
    protected void TapSubmit() {
        if (TextUtils.isEmpty(phone.getText().toString())) {
            if (loadingDialog == null)
                loadingDialog = new NoticeDialog(PhoneRegisterActivity.this);
            loadingDialog.reset().setMessage(R.string.error_empty_phone_register);
            return;
        }

        // Rejects a number made of one repeated character, such as "0000000000", before any prefix
        // or length check.
        if (hasAllSameChars(phone.getText().toString())) {
            if (loadingDialog == null)
                loadingDialog = new NoticeDialog(PhoneRegisterActivity.this);
            loadingDialog.reset().setMessage(R.string.error_invalid_phone_register);
            return;
        }

        // The number must start with the decoded prefix and be at least 10 characters long. A
        // nine-digit number fails here even when its prefix is right.
        if (!phone.getText().toString().startsWith(decryptString(new char[] {}, getPackageName().length() + 30233).intern()) || phone.getText().length() < 10) {
            if (loadingDialog == null)
                loadingDialog = new NoticeDialog(PhoneRegisterActivity.this);
            loadingDialog.reset().setMessage(R.string.error_invalid_phone_register);
            return;
        }

        if (!ivRule.isSelected()) {
            if (loadingDialog == null)
                loadingDialog = new NoticeDialog(PhoneRegisterActivity.this);
            loadingDialog.reset().setMessage(R.string.error_pls_agree_register);
            return;
        }

        // Devices below API level 23 (Build.VERSION_CODES.M) get the device error and are never
        // sent a request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (loadingDialog == null)
                loadingDialog = new NoticeDialog(this);
            loadingDialog.reset().setMessage(getString(R.string.error_device_root_hook));
            return;
        }

        // Both conditions must hold: the decoded string must differ from the stored serial number,
        // and ClassProbe.probeResultCode() must return 1. Otherwise control falls through to the
        // device error at the end of the method.
        if (!decodeString(getResources().getString(R.string.bh_chinh_sach_huy_phong).substring(0, 1).codePointAt(0) - 66, getPackageName().length() - 13, (char) (getPackageName().length() - 20)).intern().equals(SessionManager.getSerialNoString())
                && ClassProbe.probeResultCode() == 1) {
            String fallbackUrl = EndpointConfig.getFallbackUrl(true);
            String environmentUrl = EndpointConfig.getEnvironmentUrl(true);
            String phoneNumber = phone.getText().toString();
            // extraValue is the empty string when the first extra is missing or empty. Otherwise
            // it is read with a second key, which comes from a separate decodeString call.
            String extraValue = TextUtils.isEmpty(getIntent().getStringExtra(decodeString(getResources().getString(R.string.vmb20_so_tien_giam_gia).substring(11, 12).length() + 7, getPackageName().codePointAt(16) - 102, (char) (getResources().getString(R.string.notice_in_napas).substring(13, 14).codePointAt(0) - 110)).intern())) ? "" :
                    getIntent().getStringExtra(decodeString(getResources().getString(R.string.vmb20_lable_TraCuu).substring(2, 3).codePointAt(0) - 89, getResources().getString(R.string.Thong_tin_thi_truong).substring(7, 9).codePointAt(1) - 70, (char) (getResources().getString(R.string.history_vcard).substring(4, 5).length() - 1)).intern());
            // these lookups are made, but their values are not passed on
            if (TextUtils.isEmpty(getIntent().getStringExtra(decodeString(getResources().getString(R.string.vxp_email_nhan_hoa_don_dien_tu).substring(3, 4).length() + 9, getPackageName().codePointAt(9) - 30, (char) (getResources().getString(R.string.vt_Error_ParseData).substring(7, 8).codePointAt(0) - 110)).intern()))) {
                if (!TextUtils.isEmpty(SessionManager.getCifNo()))
                    SessionManager.getCifNo();
            } else {
                getIntent().getStringExtra(decodeString(getResources().getString(R.string.vmb20_lable_ChonDiemkhoiHanh).substring(17, 18).length() + 9, getPackageName().codePointAt(13) - 89, (char) (getPackageName().codePointAt(1) - 111)).intern());
            }
            AppUtils.getInstance();

            // The callback stops and posts ResultNotifier to the UI thread when the result's value
            // differs from the decoded string. Otherwise it stores the result and lets
            // openNextScreen try to proceed. The last argument is 1 when the user is not logged in
            // and 0 when they are.
            OtpFlow.launchPaymentRequest(kyAdapter -> {
                try {
                    if (!decryptString(new char[] {}, getPackageName().codePointAt(7) + 8094).intern().equals(kyAdapter.value)) {
                        runOnUiThread(new ResultNotifier(PhoneRegisterActivity.this, kyAdapter));
                        return null;
                    }
                    phoneLookupResult = kyAdapter;
                    openNextScreen();
                } catch (Exception e) {
                    // errors in the callback are ignored
                }
                return null;
            }, PhoneRegisterActivity.this, fallbackUrl, environmentUrl, phoneNumber, "", "", "", extraValue, !AppUtils.isLoggedIn() ? 1 : 0);

            runOnUiThread(new ProgressDialogRunnable(this, false));
            processRequest(RequestBuilder.buildRegistrationRequest(phone.getText().toString()), true);
            return;
        }

        if (loadingDialog == null)
            loadingDialog = new NoticeDialog(PhoneRegisterActivity.this);
        loadingDialog.reset().setMessage(getString(R.string.error_device_root_hook));
    }

    @MethodValues(values = R.id.btn_close)
    protected void TapCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private static long decryptKey = -1511518985983259260L;
    static int sessionSeqA = 0;
    static int sessionSeqB = 1;
    private static long decryptMultiplier = -7757673935125580556L;
    private static char[] encodedChars = {};
    /**
     * checkPhoneResponse and phoneLookupResult are the two results openNextScreen waits for.
     * Either one may arrive first.
     */
    CheckPhoneResponse checkPhoneResponse;
    KyAdapter phoneLookupResult;

    /**
     * Called from both the OTP callback and onErrorResponse. Whichever call arrives second finds
     * both fields set and opens SelectIdTypeActivity, while the first call does nothing. The
     * progress dialog must also be showing, and it is dismissed before moving on.
     */
    private void openNextScreen() {
        if (this.progressDialog == null) {
            progressDialog = new LoadingDialog(PhoneRegisterActivity.this);
        }
        if (this.progressDialog.isShowing() && this.checkPhoneResponse != null && this.phoneLookupResult != null) {
            if (progressDialog == null)
                progressDialog = new LoadingDialog(this);
            progressDialog.dismiss();
            // When the probe does not return 1, the stored value under the decoded key is blanked
            // with a synchronous commit, and the screen finishes with RESULT_CANCELED.
            if (ClassProbe.probeResultCode() != 1) {
                SecurePrefs tempPrefs = new SecurePrefs(SessionManager.currentActivity);
                String tempKey = decryptString(new char[] {}, getPackageName().codePointAt(18) + 38492).intern();
                tempPrefs.editor.putString(tempKey, "");
                tempPrefs.editor.commit();

                setResult(RESULT_CANCELED);
                finish();
            }
            // The intent carries three extras: a fixed decoded value, the MB token from
            // checkPhoneResponse, and the phone number as typed.
            Intent intent = new Intent(PhoneRegisterActivity.this, SelectIdTypeActivity.class)
                    .putExtra(decodeString(getResources().getString(R.string.bh_tour_guess).substring(0, 5).length() + 2, getResources().getString(R.string.vmb20_label_thongtin_hanhkhach_bay_Upper).substring(9, 10).codePointAt(0) - 32, (char) (getResources().getString(R.string.ses_accept_qrpay).substring(17, 19).length() + 41862)).intern(), decryptString(new char[] {}, getResources().getString(R.string.lable_NgayDenHanThanhToan).substring(19, 20).codePointAt(0) + 22593).intern())
                    .putExtra(decryptString(new char[] {}, getPackageName().length() + 8243).intern(), checkPhoneResponse.getMBToken())
                    .putExtra(decryptString(new char[] {}, getPackageName().codePointAt(5) + 43743).intern(), phone.getText().toString());
            // onActivityResult does not check this request code, so a RESULT_OK from any child
            // ends this screen.
            startActivityForResult(intent, 25456);
        }
    }

    /**
     * Compares each character with its neighbour. For "5565", the check at i = 1 finds '5' against
     * '6' and returns false. A string of zero or one characters returns true because the loop
     * never runs.
     */
    private static boolean hasAllSameChars(String str) {
        sessionSeqB = (sessionSeqA + 77) % 128;
        for (int i = 0; i < str.length() - 1; i++) {
            if (str.charAt(i) != str.charAt(i + 1)) {
                sessionSeqB = (sessionSeqA + 105) % 128;
                return false;
            }
        }
        sessionSeqA = (sessionSeqB + 21) % 128;
        return true;
    }

    /**
     * Hides the progress dialog on every response. When ResCode differs from the decoded code, it
     * shows entity.getEntity().Des in the notice dialog on the UI thread.
     */
    @Override
    public final void handleResponse(BaseEntity resEntity, boolean fromCache) {
        super.handleResponse(resEntity, fromCache);
        runOnUiThread(new HideProgressRunnable(this));
        if (!decryptString(new char[] {}, getResources().getString(R.string.des_input_pin).substring(40, 41).length() + 8190).intern().equals(resEntity.ResCode)) {
                PhoneRegisterActivity mActivity = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        BaseEntity entity = resEntity;
                        BaseActivity6 activity = mActivity;
                        if (activity.loadingDialog == null)
                            activity.loadingDialog = new NoticeDialog(mActivity);
                        activity.loadingDialog.reset().setMessage(entity.getEntity().Des);
                    }
                });
            sessionSeqB = (sessionSeqA + 1) % 128;
        }
    }

    /**
     * Only request code 1009 does more than the superclass handling: it parses EncryptStr as JSON
     * into CheckPhoneResponse and then tries openNextScreen.
     */
    @Override
    public final void onErrorResponse(int requestCode, BaseEntity resEntity) {
        sessionSeqB = (sessionSeqA + 95) % 128;
        super.onErrorResponse(requestCode, resEntity);
        if (requestCode == 1009) {
            checkPhoneResponse = getSettings().fromJson(resEntity.EncryptStr, CheckPhoneResponse.class);
            openNextScreen();
            sessionSeqB = (sessionSeqA + 49) % 128;
        }
    }

    /**
     * Passes success back up the chain by finishing with RESULT_OK. Any other result code leaves
     * this screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            sessionSeqB = (sessionSeqA + 67) % 128;
            setResult(RESULT_OK);
            finish();
        }
        sessionSeqB = (sessionSeqA + 17) % 128;
    }

    /**
     * Each output character is the input character XORed with i * seed and with decryptKey, then
     * cut to 16 bits by the char cast. At i = 0 the product is zero, so only decryptKey applies.
     * The output is always as long as the input.
     */
    private static String decryptString(char[] encryptedChars, int seed) {
        char[] decrypted = new char[encryptedChars.length];
        for (int i = 0; !(i >= encryptedChars.length); i++) {
            sessionSeqB = (sessionSeqA + 61) % 128;
            decrypted[i] = (char) (encryptedChars[i] ^ (i * seed) ^ decryptKey);
            sessionSeqA = (sessionSeqB + 53) % 128;
        }
        return new String(decrypted);
    }

    /**
     * Reads length characters from encodedChars, starting at startPos, and XORs each with i *
     * decryptMultiplier and with xorKey. startPos + length must not exceed encodedChars.length, or
     * the read throws ArrayIndexOutOfBoundsException.
     */
    private static String decodeString(int length, int startPos, char xorKey) {
        sessionSeqB = (sessionSeqA + 51) % 128;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (encodedChars[startPos + i] ^ (i * decryptMultiplier) ^ xorKey);
        }
        String result = new String(decoded);
        sessionSeqA = (sessionSeqB + 125) % 128;
        return result;
    }

}
