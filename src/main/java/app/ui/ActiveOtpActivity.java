/*
 * Activates the soft OTP for a registered user: the screen collects a confirmation code of at
 * least six characters and a new password typed twice, and VerifyClickListener sends them through
 * sendRequest. The server reply arrives in onEntity, where the result code picks an action. Most
 * success actions first run saveActivationData, which spreads the returned ActiveOTPEntity over
 * SessionManager, encrypted preferences and DiskCache, and then move to another screen.
 * onErrorResponse handles code 1005 by showing the server's message and clearing the OTP box.
 * pendingValue comes from the launch extras, goes out with every verify and resend request, and is
 * stored as the soft OTP PIN.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.VbaApplication;
import com.brarador.agribank3g.entity.ActiveOTPEntity;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.Entity;
import com.brarador.security.SecurityLib;
import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

import java.io.StringReader;
import com.google.gson.stream.JsonReader;

public class ActiveOtpActivity extends BaseActivity6 {

    // Rolling counters stepped alongside many calls; they hold no screen state.
    static int tempState;
    private Button nextButton;
    private TextView descriptionView;
    /**
     * Read from the launch extras and sent as the first argument of both the PIN (resend) and
     * transfer (verify) requests; saveActivationData also stores it as the soft OTP PIN. It stays
     * null if the extra is absent.
     */
    String pendingValue;
    /**
     * Key passed to every CharCipher lookup in decode; decode copies it into a local once per
     * call.
     */
    private static char decodeKey = 6;
    /**
     * Table that decode indexes with CharCipher.cellIndex to produce each output character of a
     * pair whose two characters differ.
     */
    private static char[] decodeTable = {};
    static int tempFlag = 1;
    ImageView passwordToggle;
    ImageView repasswordToggle;
    private ContactInfoPanel contactMenuHelper;
    /**
     * OTP entry box; its otpText is read directly wherever the code is needed, with null or empty
     * turned into an empty string first.
     */
    OtpEditText otpInput;
    /**
     * Password row; its inputField is read by validateInputs and VerifyClickListener and masked or
     * shown by PasswordToggleListener.
     */
    InfoFieldHolder passwordLayout;
    InfoFieldHolder confirmPasswordLayout;
    private ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views can only be looked up after setContentView, because findViewById searches the
        // layout that has been set.
        setContentView(R.layout.activity_activeotp);
        nextButton = findViewById(R.id.btnNext);
        findViewById(R.id.tvTitle);
        descriptionView = findViewById(R.id.tvDescription);
        otpInput = findViewById(R.id.otp);
        backButton = findViewById(R.id.ivBack);
        passwordToggle = findViewById(R.id.ic_pass);
        repasswordToggle = findViewById(R.id.ic_repass);
        // Focus starts on the OTP box so the keyboard opens on the first field to fill.
        otpInput.requestFocus();
        // The three helpers receive the window's decor view so each can find its own sub-layout by
        // id anywhere in the screen.
        contactMenuHelper = new ActiveOtpContactPanel(this, this, getWindow().getDecorView());
        passwordLayout = new PasswordHolder(this, this, getWindow().getDecorView());
        confirmPasswordLayout = new ConfirmPasswordHolder(this, this, getWindow().getDecorView());
        passwordLayout.setInfoText(getString(R.string.lable_MatKhau));
        // The 20-character cap here, together with the 6-character minimum in validateInputs,
        // gives the 6 to 20 range for both passwords.
        passwordLayout.inputField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
        passwordLayout.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // A selected toggle means the text is masked; the toggle listeners flip this flag and set
        // the transformation to match.
        passwordToggle.setSelected(true);
        passwordToggle.setOnClickListener(new PasswordToggleListener(this));
        confirmPasswordLayout.setInfoText(getString(R.string.lable_NhapLaiMatKhau));
        confirmPasswordLayout.inputField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
        confirmPasswordLayout.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        repasswordToggle.setSelected(true);
        repasswordToggle.setOnClickListener(new ConfirmPasswordToggleListener(this));
        // The contact panel's share action is hidden on this screen.
        contactMenuHelper.shareView.setVisibility(View.GONE);

        // Every extra is optional: each key is tested with containsKey before it is read, so a
        // missing key leaves the layout's own description text and a null pendingValue.
        Bundle hashBundle = getIntent().getExtras();
        if (hashBundle != null) {
            if (hashBundle.containsKey(decode((byte) (getPackageName().codePointAt(14) + 26), new char[] {}, getPackageName().codePointAt(1) - 96).intern())) {
                // The string under this key is read but its value is not kept.
                hashBundle.getString(decode((byte) (getResources().getString(R.string.flr_payment_success).substring(10, 11).length() + 123), new char[] {}, getResources().getString(R.string.vmb20_finish_chose_seat).substring(1, 2).length() + 14).intern());
                int temp = 35 + tempState;
                tempFlag = temp % 128;
                boolean bool = (temp % 2 != 0);
            }
            if (hashBundle.containsKey(decode((byte) (getResources().getString(R.string.value_fee_ott).substring(0, 4).codePointAt(1) - 45), new char[] {}, getPackageName().codePointAt(9) - 31).intern())) {
                int temp = 21 + tempFlag;
                tempState = temp % 128;
                boolean bool = (temp % 2 != 0);
                // Replaces the layout's default description with text supplied by the launching
                // screen.
                descriptionView.setText(hashBundle.getString(decode((byte) (getResources().getString(R.string.vxr_thu_ba).substring(0, 1).codePointAt(0) - 14), new char[] {}, getPackageName().codePointAt(15) - 82).intern()));
            }
            if (hashBundle.containsKey(decryptXor(new char[] {}, getPackageName().codePointAt(3) + 55285).intern())) {
                int temp = 19 + tempState;
                tempFlag = temp % 128;
                boolean bool = (temp % 2 != 0);
                pendingValue = hashBundle.getString(decryptXor(new char[] {}, getResources().getString(R.string.error_length_confirm_pwd).substring(8, 9).length() + 55330).intern());
            }
        }
        // The listeners read activity fields when clicked, so they see the values set above and
        // any later changes.
        nextButton.setOnClickListener(new VerifyClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        findViewById(R.id.tvResetOTP).setOnClickListener(new ResendClickListener(this));
        // Each time the screen is created, the OTP manager state is reset and the soft OTP
        // client's stored data and cache are wiped, so activation always starts from an empty
        // client.
        OtpManager.getInstance().activeState = -1;
        VNSoftOtpMobileClientAPI.GetInstance().ClearData();
        VNSoftOtpMobileClientAPI.GetInstance().ClearCache();
    }

    @Override
    public final void onEntity(BaseEntity entity) {
        super.onEntity(entity);
        // EncryptStr must hold JSON matching ActiveOTPEntity; this one parse consumes the reader.
        JsonReader jsonReader = new JsonReader(new StringReader(entity.EncryptStr));
        ActiveOTPEntity activeOTPEntity = getSettings().fromJson(jsonReader, ActiveOTPEntity.class);

        String resCode = entity.ResCode;
        // -1 stands for an unrecognised code and leads to the generic dialog after the second
        // switch.
        int action = -1;
        // Switching on hashCode lets a string switch use int cases. The equals check inside each
        // case then rejects other strings that happen to share the hash, which leaves action at
        // -1.
        switch (resCode.hashCode()) {
            case 1536:
                if (resCode.equals(decode((byte) (getResources().getString(R.string.trang_thai_thanh_toan).substring(6, 7).length() + 80), new char[] {}, getPackageName().codePointAt(9) - 44).intern())) {
                    int temp = 7 + tempFlag;
                    tempState = temp % 128;
                    boolean bool = (temp % 2 != 0);
                    action = 0;
                }
                break;
            case 1537:
                if (resCode.equals(decryptXor(new char[] {}, getPackageName().codePointAt(11) + 8076).intern())) {
                    action = 1;
                }
                break;
            case 1664:
                if (resCode.equals(decryptXor(new char[] {}, getResources().getString(R.string.payment_method).substring(0, 1).length() + 30552).intern())) {
                    int temp = 107 + tempFlag;
                    tempState = temp % 128;
                    // For this code the action depends on the parity of 107 + tempFlag. With
                    // tempFlag 0 the sum 107 is odd, so action 4 (change password) is chosen. With
                    // tempFlag 1 the sum 108 is even, which gives action 2.
                    if (temp % 2 == 0) {
                        action = 2;
                    } else {
                        action = 4;
                    }
                }
                break;
            case 1728:
                if (resCode.equals(decryptXor(new char[] {}, getResources().getString(R.string.bh_vui_long_goi_tong_dai).substring(29, 30).length() + 2796).intern())) {
                    action = 3;
                }
                break;
            case 1760:
                if (resCode.equals(decryptXor(new char[] {}, getPackageName().length() + 61311).intern())) {
                    int temp = 13 + tempFlag;
                    tempState = temp % 128;
                    boolean bool = (temp % 2 != 0);
                    action = 4;
                }
                break;
            case 1823:
                if (resCode.equals(decode((byte) (getPackageName().length() + 74), new char[] {}, getPackageName().codePointAt(8) - 119).intern())) {
                    action = 5;
                }
                break;
            case 1824:
                if (resCode.equals(decryptXor(new char[] {}, getPackageName().length() + 8151).intern())) {
                    action = 6;
                }
                break;
            default:
                break;
        }

        switch (action) {
            // The data is saved before navigating so the next screen finds the session values.
            // Navigation is posted with runOnUiThread so it runs on the main thread whatever
            // thread delivered the reply.
            case 0: {
                saveActivationData(activeOTPEntity);
                final ActiveOtpActivity activity = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ScreenNavigator.openMessageScreen((Activity) activity, null, ActionType.ActionKind.Empty);
                    }
                });
                return;
            }
            // Shows the description from entity.getEntity() and saves nothing.
            case 1:
                showMessageDialog(entity.getEntity().Des);
                return;
            // Saves the data, then shows a notice whose confirm button clears the app cache and
            // closes every activity in the task.
            case 2: {
                saveActivationData(activeOTPEntity);
                new ActiveOtpNoticeDialog(this, this, getString(R.string.Lable_thongbao), activeOTPEntity.Des, getString(R.string.Button_Dong));
                int temp = 59 + tempState;
                tempFlag = temp % 128;
                if (temp % 2 == 0) {
                    int crash = 91 / 0;
                }
                return;
            }
            // Saves the data, then lets the user choose between the message screen (confirm) and
            // leaving the app (cancel).
            case 3:
                saveActivationData(activeOTPEntity);
                new ActiveOtpConfirmDialog(this, this, getString(R.string.lable_ThongBao), activeOTPEntity.Des, getString(R.string.Button_Dong), getString(R.string.Button_Agree));
                return;
            // Saves the data and replaces this screen with ChangePasswordActivity; finish keeps
            // Back from returning here.
            case 4:
                saveActivationData(activeOTPEntity);
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                startActivity(intent);
                finish();
                return;
            // Actions 5 and 6 only show the server description through tasks posted to the UI
            // thread, and nothing is saved.
            case 5:
                runOnUiThread(new ConfirmDialogTask(this, entity.getEntity().Des));
                return;
            case 6:
                runOnUiThread(new ShowMessageTask(this, entity.getEntity().Des));
                return;
            default:
                break;
        }
        // Any result code not matched above reaches this generic dialog, including one whose hash
        // matched but whose text did not.
        final BaseEntity baseEntity = entity;

        // Local class that both builds the dialog (run) and acts as its positive-button listener
        // (onClick), so one object carries the activity and the entity into both.
        class DialogActionHandler implements Runnable, View.OnClickListener {

            private ActiveOtpActivity activity;
            private BaseEntity entity;

            DialogActionHandler(ActiveOtpActivity paramActiveOtpActivity, BaseEntity paramBaseEntity) {
                activity = paramActiveOtpActivity;
                entity = paramBaseEntity;
            }

            @Override
            public final void run() {

                // The shared loadingDialog is created on first use, and reset() is called on it
                // before the message and button are set.
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = new NoticeDialog(activity);
                }
                NoticeDialog nt1 = activity.loadingDialog.reset();
                nt1.setMessage(entity.getEntity().Des).setPositiveButton(this).callbackEnabled = true;
            }

            @Override
            public final void onClick(View v) {

                // OK first goes back from this screen and then dismisses the dialog, creating the
                // dialog first if the field was cleared in the meantime.
                activity.onBackPressed();

                if (activity.loadingDialog == null) {
                    activity.loadingDialog = new NoticeDialog(activity);
                }

                activity.loadingDialog.dismiss();
            }
        }

        runOnUiThread(new DialogActionHandler(this, baseEntity));

    }

    @Override
    public final void onErrorResponse(int errorCode, BaseEntity response) {
        super.onErrorResponse(errorCode, response);
        final JsonReader jsonReader = new JsonReader(new StringReader(response.EncryptStr));

        if (errorCode == 1005) {
            int temp = 27 + tempFlag;
            tempState = temp % 128;
            boolean bool = (temp % 2 != 0);
            final Entity entity = getSettings().fromJson(jsonReader, Entity.class);
            final ActiveOtpActivity activity = this;

            // The dialog and the view change both run on the UI thread through runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    new EmptyDialog(activity, activity.getString(R.string.Lable_thongbao), entity.Des, activity.getString(R.string.Button_Dong));
                    int counter = 39 + tempFlag;
                    tempState = counter % 128;
                    // Clearing the OTP after a rejected attempt forces a fresh entry before the
                    // next verify.
                    activity.otpInput.setOtp("");
                }
            });
        }

        int temp = 29 + tempState;
        tempFlag = temp % 128;
        boolean boolVar = (temp % 2 != 0);
    }

    /**
     * Stores everything the activation reply carries. The registration flag is written to the
     * application's preferences with commit, which writes synchronously. Session fields go to
     * SessionManager. Optional fields are written only when non-empty, either encrypted under a
     * hashed key in the AppUtils preferences or as plain text in DiskCache. An empty optional
     * field leaves any value stored earlier in place.
     */
    private void saveActivationData(ActiveOTPEntity data) {
        SecurePrefs spf = ((VbaApplication) getApplicationContext()).spf;
        String registrationKey = decryptXor(new char[] {}, getResources().getString(R.string.vt_cmnd_hc_gplx).substring(7, 9).length() + 62799).intern();
        SharedPreferences.Editor editor = spf.editor;
        editor.putInt(registrationKey, 1);
        spf.editor.commit();

        SessionManager.setDeviceToken(data.ClientID);

        // The OTP just typed is stored through setTouchIdKey; a null or empty otpText is stored as
        // an empty string.
        OtpEditText otpField = otpInput;
        String otpValue;
        if (TextUtils.isEmpty(otpField.otpText)) {
            int temp = 9 + tempState;
            tempFlag = temp % 128;
            boolean bool = (temp % 2 != 0);
            otpValue = "";
        } else {
            otpValue = otpField.otpText;
        }
        SessionManager.setTouchIdKey(otpValue);
        SessionManager.setSessionToken(data.SessionID);
        SessionManager.setAccessKey(data.AccessKey);
        SessionManager.setPhoneNumber(data.DeviceID);
        // pendingValue from the launch extras becomes the soft OTP PIN; it is null if that extra
        // was absent.
        SessionManager.setSoftOtpPin(pendingValue);

        // A non-empty common key initialises the security library with it. An empty one leads to
        // CommonKeyStore.clear(); the two decode calls before that keep no result.
        if (!StringHelper.isEmpty(data.commonkey))
            SecurityLib.getInstance().initCommonKey(this, data.commonkey);
        else {
            decode((byte) (getResources().getString(R.string.vt_lable_NhapMaThanhToan).substring(11, 12).codePointAt(0) - 32), new char[] {}, getPackageName().length() - 9).intern();
            decode((byte) (getPackageName().length() + 2), new char[] {}, getResources().getString(R.string.lable_ChiNhanhPhatHanh).substring(5, 6).length() + 14).intern();
            CommonKeyStore.clear();
        }

        // ClientSession must be a decimal integer string. parseInt throws NumberFormatException on
        // null or any other text, and every write after this line is then skipped.
        SessionManager.clientSessionNo = Integer.parseInt(data.ClientSession);
        SessionManager.setCifNo(data.CifNo);
        SessionManager.loggedIn = true;
        SessionManager.accessKeyWu = data.AccessKeyWU;
        SessionManager.setFeeOttSavings(data.FeeOTTBDSD);
        SessionManager.setFeeOttDn(data.FeeOTTDN);
        SessionManager.setOttStatus(data.OTTStatus);
        SessionManager.setStatusCifNo(data.StatusCifNo);

        // Each DiskCache change updates both the in-memory entries map and the backing storage, so
        // reads from either give the same value. This first block removes one key from both.
        DiskCache cache = DiskCache.getInstance();
        String removedKey = decryptXor(new char[] {}, getResources().getString(R.string.vt_Thong_tin_ve).substring(7, 9).codePointAt(1) + 49889).intern();
        cache.entries.remove(removedKey);
        cache.storage.remove(removedKey);

        // RegOTTCount and RegOTTCycle are written even when empty or null, unlike the guarded
        // fields further down.
        DiskCache countCache = DiskCache.getInstance();
        String countKey = decryptXor(new char[] {}, getPackageName().codePointAt(3) + 38497).intern();
        String regOttCount = data.RegOTTCount;
        countCache.entries.put(countKey, regOttCount);
        countCache.storage.putString(countKey, regOttCount);

        DiskCache cycleCache = DiskCache.getInstance();
        String cycleKey = decode((byte) (getPackageName().length() - 17), new char[] {}, getResources().getString(R.string.pls_input_pwd_finger).substring(17, 18).length() + 21).intern();
        String regOttCycle = data.RegOTTCycle;
        cycleCache.entries.put(cycleKey, regOttCycle);
        cycleCache.storage.putString(cycleKey, regOttCycle);

        AppUtils appUtils = AppUtils.getInstance();
        // The AppUtils preferences are created on first use from SessionManager.appContext, and
        // each encrypted block below repeats this check.
        if (appUtils.preferences == null) {
            appUtils.preferences = new SecurePrefs(SessionManager.appContext);
        }
        SecurePrefs namePrefs = appUtils.preferences;
        String nameKey = decryptXor(new char[] {}, getResources().getString(R.string.Ngaysinh).substring(4, 5).codePointAt(0) + 3375).intern();
        String fullName = data.FullName;
        // The key is passed through CipherStore.toHashedUuid and the value through the preferences
        // cipher; apply writes asynchronously.
        namePrefs.editor.putString(CipherStore.toHashedUuid(nameKey), namePrefs.cipher.encrypt(fullName));
        namePrefs.editor.apply();

        // CifNo, already given to SessionManager, is also kept encrypted in preferences when it is
        // non-empty.
        if (!TextUtils.isEmpty(data.CifNo)) {
            int temp = 7 + tempState;
            tempFlag = temp % 128;
            boolean bool = (temp % 2 != 0);
            AppUtils au = AppUtils.getInstance();
            if (au.preferences == null) {
                au.preferences = new SecurePrefs(SessionManager.appContext);
            }
            SecurePrefs prefs = au.preferences;
            String key = decryptXor(new char[] {}, getPackageName().codePointAt(9) + 40915).intern();
            String value = data.CifNo;
            prefs.editor.putString(CipherStore.toHashedUuid(key), prefs.cipher.encrypt(value));
            prefs.editor.apply();
        }

        // OTPTranx, ScreenExp, dayExpireTouchId and countExpireTouchId follow the same pattern:
        // each is written encrypted only when non-empty.
        if (!TextUtils.isEmpty(data.OTPTranx)) {
            AppUtils au = AppUtils.getInstance();
            if (au.preferences == null) {
                au.preferences = new SecurePrefs(SessionManager.appContext);
            }
            SecurePrefs prefs = au.preferences;
            String key = decryptXor(new char[] {}, getPackageName().codePointAt(11) + 45258).intern();
            String value = data.OTPTranx;
            prefs.editor.putString(CipherStore.toHashedUuid(key), prefs.cipher.encrypt(value));
            prefs.editor.apply();
        }

        if (!TextUtils.isEmpty(data.ScreenExp)) {
            AppUtils au = AppUtils.getInstance();
            if (au.preferences == null) {
                au.preferences = new SecurePrefs(SessionManager.appContext);
            }
            SecurePrefs prefs = au.preferences;
            String key = decryptXor(new char[] {}, getPackageName().length() + 31547).intern();
            String value = data.ScreenExp;
            prefs.editor.putString(CipherStore.toHashedUuid(key), prefs.cipher.encrypt(value));
            prefs.editor.apply();
        }

        if (TextUtils.isEmpty(data.dayExpireTouchId))
            ;
        else {
            AppUtils au = AppUtils.getInstance();
            if (au.preferences == null) {
                au.preferences = new SecurePrefs(SessionManager.appContext);
            }
            SecurePrefs prefs = au.preferences;
            String key = decode((byte) (getResources().getString(R.string.flr_bill_note).substring(10, 11).length() + 63), new char[] {}, getPackageName().codePointAt(17) - 89).intern();
            String dayExpireTouchId = data.dayExpireTouchId;
            prefs.editor.putString(CipherStore.toHashedUuid(key), prefs.cipher.encrypt(dayExpireTouchId));
            prefs.editor.apply();
        }

        if (!TextUtils.isEmpty(data.countExpireTouchId)) {
            AppUtils au = AppUtils.getInstance();
            if (au.preferences == null) {
                au.preferences = new SecurePrefs(SessionManager.appContext);
            }
            SecurePrefs prefs = au.preferences;
            String key = decryptXor(new char[] {}, getPackageName().length() + 5669).intern();
            String countExpireTouchId = data.countExpireTouchId;
            prefs.editor.putString(CipherStore.toHashedUuid(key), prefs.cipher.encrypt(countExpireTouchId));
            prefs.editor.apply();
        }

        // The daily and per-transaction limits are cached under keys returned by EndpointConfig.
        if (!TextUtils.isEmpty(data.LimitMaxPerDay)) {
            int temp = 43 + tempFlag;
            tempState = temp % 128;
            boolean bool = (temp % 2 != 0);
            DiskCache limitCache = DiskCache.getInstance();
            String key = EndpointConfig.getPathPrefix();
            String value = data.LimitMaxPerDay;
            limitCache.entries.put(key, value);
            limitCache.storage.putString(key, value);
        }

        if (!TextUtils.isEmpty(data.LimitMaxPerTxn)) {
            int temp = 109 + tempState;
            tempFlag = temp % 128;
            boolean bool = (temp % 2 != 0);
            DiskCache limitCache = DiskCache.getInstance();
            String key = EndpointConfig.getQueryPrefix();
            String value = data.LimitMaxPerTxn;
            limitCache.entries.put(key, value);
            limitCache.storage.putString(key, value);
        }

        // OTTStatus, already given to SessionManager above, is also written encrypted to
        // preferences here.
        if (!TextUtils.isEmpty(data.OTTStatus)) {
            int temp = 55 + tempState;
            tempFlag = temp % 128;
            AppUtils au = AppUtils.getInstance();
            if (temp % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (au.preferences == null) {
                au.preferences = new SecurePrefs(SessionManager.appContext);
            }
            SecurePrefs prefs = au.preferences;
            String key = decryptXor(new char[] {}, getResources().getString(R.string.des_forget_pin).substring(24, 25).codePointAt(0) + 18686).intern();
            String value = data.OTTStatus;
            prefs.editor.putString(CipherStore.toHashedUuid(key), prefs.cipher.encrypt(value));
            prefs.editor.apply();
        }

        // UpdateOTT, sLogOTT or LogOTT, msgOTT and StatusCifNo are cached as plain text in
        // DiskCache, unlike the encrypted preference values above.
        if (!TextUtils.isEmpty(data.UpdateOTT)) {
            DiskCache updateCache = DiskCache.getInstance();
            String key = decode((byte) (getResources().getString(R.string.vt_Ngay_khoi_hanh).substring(9, 10).codePointAt(0) + 84), new char[] {}, getPackageName().codePointAt(18) - 34).intern();
            String value = data.UpdateOTT;
            updateCache.entries.put(key, value);
            updateCache.storage.putString(key, value);
        }

        // sLogOTT takes precedence: when it is non-empty it is cached and LogOTT is ignored, and
        // LogOTT is cached only when sLogOTT is empty.
        if (TextUtils.isEmpty(data.sLogOTT)) {
            if (!TextUtils.isEmpty(data.LogOTT)) {
                DiskCache logCache = DiskCache.getInstance();
                String key = decryptXor(new char[] {}, getPackageName().codePointAt(19) + 57004).intern();
                String value = data.LogOTT;
                logCache.entries.put(key, value);
                logCache.storage.putString(key, value);
            }
        } else {
            int temp = 99 + tempFlag;
            tempState = temp % 128;
            boolean bool = (temp % 2 != 0);
            DiskCache logCache = DiskCache.getInstance();
            String key = decryptXor(new char[] {}, getPackageName().length() + 57087).intern();
            String sLogOTT = data.sLogOTT;
            logCache.entries.put(key, sLogOTT);
            logCache.storage.putString(key, sLogOTT);
        }

        if (TextUtils.isEmpty(data.msgOTT))
            ;
        else {
            DiskCache msgCache = DiskCache.getInstance();
            String key = decryptXor(new char[] {}, getResources().getString(R.string.vt_ga_khoi_hanh).substring(6, 7).length() + 58426).intern();
            String msgOTT = data.msgOTT;
            msgCache.entries.put(key, msgOTT);
            msgCache.storage.putString(key, msgOTT);
        }

        if (TextUtils.isEmpty(data.StatusCifNo))
            ;
        else {
            DiskCache statusCache = DiskCache.getInstance();
            String key = decode((byte) (getPackageName().codePointAt(10) - 8), new char[] {}, getPackageName().length() - 7).intern();
            String value = data.StatusCifNo;
            statusCache.entries.put(key, value);
            statusCache.storage.putString(key, value);
            int temp = 85 + tempFlag;
            tempState = temp % 128;
            boolean bool = (temp % 2 != 0);
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing its message dialog
     * and returning false. The order is: OTP present, OTP at least 6 characters, password present,
     * password at least 6, confirmation present, confirmation at least 6, both passwords equal.
     * Passwords are trimmed before every check, so "  abc12  " counts as the 5-character "abc12"
     * and fails the length rule.
     */
    final boolean validateInputs() {
        int temp = 23 + tempFlag;
        tempState = temp % 128;
        boolean bool = (temp % 2 != 0);
        String s = "";
        OtpEditText editText = otpInput;
        String otpValue;

        if (bool) {
            boolean empty = TextUtils.isEmpty(editText.otpText);
            ((Object) null).hashCode();
            if (empty) {
                otpValue = "";
            } else {
                otpValue = editText.otpText;
            }
        } else {
            if (TextUtils.isEmpty(editText.otpText)) {
                otpValue = "";
            } else {
                otpValue = editText.otpText;
            }
        }

        if (StringHelper.isEmpty(otpValue)) {
            String textMsg = getString(R.string.error_QuyKhachChuaNhapMaXacNhan);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), textMsg, getString(R.string.Button_Dong));
            return false;
        }

        // A null otpText falls back to s before length() is called, so this check cannot throw; a
        // 5-character code, for example, fails here.
        if ((((TextUtils.isEmpty(otpInput.otpText)) ? s : otpInput.otpText).length()) < 6) {
            String textMsg = getString(R.string.error_MaXacNhanPhaiDu6KyTu);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), textMsg, getString(R.string.Button_Dong));
            return false;
        }

        if (StringHelper.isEmpty(passwordLayout.inputField.getText().toString().trim())) {
            String textMsg = getString(R.string.error_QuyKhachChuaNhapMatKhau);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), textMsg, getString(R.string.Button_Dong));
            return false;
        }

        if ((passwordLayout.inputField.getText().toString().trim().length()) < 6) {
            String textMsg = getString(R.string.error_MatKhauLaChuoi620KyTu);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), textMsg, getString(R.string.Button_Dong));
            int fag = 107 + tempFlag;
            tempState = fag % 128;
            boolean flag = (fag % 2 != 0);
            return false;
        }

        if (StringHelper.isEmpty(confirmPasswordLayout.inputField.getText().toString().trim())) {
            String textMsg = getString(R.string.error_QuyKhachChuaXacNhanMatKhau);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), textMsg, getString(R.string.Button_Dong));
            return false;
        }

        if ((confirmPasswordLayout.inputField.getText().toString().trim().length()) < 6) {
            String textMsg = getString(R.string.error_MatKhauLaChuoi620KyTu);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), textMsg, getString(R.string.Button_Dong));
            return false;
        }

        // The comparison uses the trimmed texts, so passwords that differ only in leading or
        // trailing spaces count as equal.
        if (!passwordLayout.inputField.getText().toString().trim().equals(confirmPasswordLayout.inputField.getText().toString().trim())) {
            String textMsg = getString(R.string.error_XacNhanMatKhauKhongTrungMatKhau);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), textMsg, getString(R.string.Button_Dong));
            return false;
        }
        else {
            int fag = 1 + tempFlag;
            tempState = fag % 128;
            boolean flag = (fag % 2 != 0);
            if (flag) {
                ((Object) null).hashCode();
            }
        }

        return true;
    }

    // XOR-decodes data with a position-dependent key.
    private static String decryptXor(char[] data, int key) {
        int temp = 39 + tempFlag;
        tempState = temp % 128;
        boolean boolVar = (temp % 2 == 0);
        char[] charArray;
        int i;

        if (!boolVar) {
            charArray = new char[data.length];
            i = 1;
        }

        else {
            charArray = new char[data.length];
            i = 0;
        }

        while (true) {
            if (!(i < data.length)) {
                String str = new String(charArray);
                temp = 61 + tempState;
                tempFlag = temp % 128;
                boolVar = (temp % 2 != 0);
                return str;
            }
            // Each output char is the input char XOR (i * key) XOR the low 16 bits of decodeSalt,
            // so the same input char gives a different result at each position; at i = 0 only the
            // salt applies.
            charArray[i] = (char) (data[i] ^ i * key ^ decodeSalt);
            ++i;
        }
    }

    /**
     * Although declared after decryptXor, this static field is initialised when the class is
     * initialised, before any of its static methods run.
     */
    private static long decodeSalt = 1242471040918466184L;

    // Decodes character pairs through decodeTable; equal pairs are only shifted by offset.
    private static String decode(byte offset, char[] data, int length) {
        char[] table = decodeTable;
        char key = decodeKey;
        char[] decodedBuffer = new char[length];
        int decodePointer = 0;
        // An odd length is handled first. The last char is only shifted down by offset, and length
        // is reduced by one so the pair loop sees whole pairs. For length 5, index 4 is shifted
        // and the loop then handles pairs 0-1 and 2-3.
        if ((length % 2) != 0) {
            int temp = 103 + tempFlag;
            tempState = temp % 128;
            --length;
            decodedBuffer[length] = (char) (data[length] - offset);
            temp = 125 + tempFlag;
            tempState = temp % 128;
        }

        if (length > 1) {
            int temp = 119 + tempState;
            tempFlag = temp % 128;
            for (; decodePointer < length; decodePointer += 2) {
                char origKey1 = data[decodePointer];
                char origKey2 = data[decodePointer + 1];

                // Two equal chars in a pair are not looked up in the table; both are only shifted
                // by offset.
                if (origKey1 == origKey2) {
                    decodedBuffer[decodePointer] = (char) (origKey1 - offset);
                    decodedBuffer[decodePointer + 1] = (char) (origKey2 - offset);
                } else {
                    int rowA = CharCipher.rowOf(origKey1, key);
                    int columnA = CharCipher.columnOf(origKey1, key);
                    int rowB = CharCipher.rowOf(origKey2, key);
                    int columnB = CharCipher.columnOf(origKey2, key);
                    // There are three cases, depending on the row and column CharCipher gives each
                    // char. In the same row, each column is advanced with nextIndex. With a
                    // different row and a different column, the two columns are swapped. In the
                    // same column, each row is advanced with nextIndex.
                    if (columnA != columnB) {
                        if (rowA == rowB) {
                            temp = 53 + tempState;
                            tempFlag = temp % 128;
                            int shiftedA = CharCipher.nextIndex(columnA, key);
                            int shiftedB = CharCipher.nextIndex(columnB, key);
                            decodedBuffer[decodePointer] = table[CharCipher.cellIndex(rowA, shiftedA, key)];
                            decodedBuffer[decodePointer + 1] = table[CharCipher.cellIndex(rowB, shiftedB, key)];
                        } else {
                            decodedBuffer[decodePointer] = table[CharCipher.cellIndex(rowA, columnB, key)];
                            decodedBuffer[decodePointer + 1] = table[CharCipher.cellIndex(rowB, columnA, key)];
                        }
                    } else {
                        int shiftedA = CharCipher.nextIndex(rowA, key);
                        int shiftedB = CharCipher.nextIndex(rowB, key);
                        decodedBuffer[decodePointer] = table[CharCipher.cellIndex(shiftedA, columnA, key)];
                        decodedBuffer[decodePointer + 1] = table[CharCipher.cellIndex(shiftedB, columnB, key)];
                    }
                }
            }
        }
        return new String(decodedBuffer);
    }
}
