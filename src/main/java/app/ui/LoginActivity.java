/*
 * Runs a login screen that shows a masked phone number and a password field, and can log in with
 * that password or with a fingerprint. onCreate reads a stored login state to choose between an
 * activation layout (0) and a login layout (1), wires the click handlers, and in state 1 on API
 * 23+ may open the fingerprint prompt at once. Fingerprint callbacks from FingerprintAuthenticator
 * and FingerprintDialog count uses in SecurePrefs and send the same login request as the button.
 * Server replies reach onEntity and onErrorResponse, which branch on the result to save session
 * data, move to another screen or show a dialog. Keys for extras, preferences and analytics events
 * are computed at runtime by decodeString and decodeChars.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.VbaApplication;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.Entity;
import com.brarador.agribank3g.entity.LoginOTPEntity;
import com.brarador.agribank3g.entity.response.LoginOtherDeviceResponse;
import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

import java.io.StringReader;
import java.util.HashMap;
import com.google.gson.stream.JsonReader;

/**
 * Acts as its own fingerprint listener for both the authenticator and the dialog, so each callback
 * below runs on this activity. Dialogs such as loadingDialog come from MainActivity2 and are
 * created lazily at each use.
 */
public class LoginActivity extends MainActivity2 implements FingerprintAuthenticator.AuthListener, FingerprintDialog.Listener {

    /**
     * Holds the password input; validatePassword, onSuccess and onConfirm2 all read or focus its
     * inputField.
     */
    InfoFieldHolder passwordField;
    private InfoFieldHolder phoneField;
    ImageView passIcon;
    /**
     * PasswordDialog built lazily by showPasswordDialog and reused on later calls.
     */
    PasswordDialog loadingDialog3;
    /**
     * Unmasked phone number sent in every login request; only its masked form is put on screen.
     */
    String phoneNumber;
    private ImageView fingerIcon, bannerImage, closeButton,
            backButton;
    private TextView titleText, descriptionText;
    /**
     * Read once in onCreate with a default of 0; onCreate handles only 0 and 1, and any other
     * value leaves the layout's defaults in place.
     */
    int loginState;
    /**
     * Null below API 23 or when setup in onCreate threw. onResume, onPause and onCancelled check
     * for null, and showFingerprintPrompt returns early on null before showFingerprintDialog can
     * use it.
     */
    private FingerprintAuthenticator fingerprintHelper;
    /**
     * Created on first use by getFingerDialog and kept for the life of the activity.
     */
    private FingerprintDialog fingerDialogHelper;
    /**
     * Looked up lazily in onConfirm2 and read later by the delayed Runnable there.
     */
    private InputMethodManager inputMethodManager3;
    private Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent's setup runs before the content view and views are bound below.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        nextButton = findViewById(R.id.btnNext);
        fingerIcon = findViewById(R.id.ImgFinger);
        titleText = findViewById(R.id.tvTitle);

        closeButton = findViewById(R.id.ivclose);
        backButton = findViewById(R.id.ivBack);
        descriptionText = findViewById(R.id.tvDescription);
        bannerImage = findViewById(R.id.ivbanner);
        passIcon = findViewById(R.id.ic_pass);
        // The banner logo depends only on the session's language-changed flag.
        int logoResource = SessionManager.isLanguageChanged() ? R.drawable.logo_new : R.drawable.logofull_140_x_242;
        bannerImage.setImageResource(logoResource);
        // Built only for its side effects on the decor view; no reference is kept.
        new LoginContactInfoPanel(LoginActivity.this, LoginActivity.this, getWindow().getDecorView());

        // validate is overridden to return true, so this holder never rejects input; the phone
        // field is also disabled further down.
        phoneField = new InputFieldManager2(getWindow().getDecorView()) {
            @Override
            boolean validate() {
                return true;
            }
        };
        // validate also returns true here; the real password rules live in validatePassword,
        // called by the Next button.
        passwordField = new InputFieldPassword(getWindow().getDecorView()) {
            @Override
            boolean validate() {
                return true;
            }
        };

        passwordField.inputField.requestFocus();

        // Extras are null when the activity starts without any, so both lookups below are skipped
        // in that case.
        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            // An extra can replace the description text, but state 0 overwrites the description
            // and state 1 hides it further down.
            if (bundle.containsKey(decodeString(new char[]{},
                    getResources().getString(R.string.vt_choose_all).substring(5, 6).length() + 14).intern()))
                descriptionText.setText(bundle.getString(decodeString(new char[]{},
                        getResources().getString(R.string.vt_search_history_ticket).substring(12, 13).codePointAt(0) - 17).intern()));
            // The presence check and the read use two separately computed keys.
            if (bundle.containsKey(decodeString(new char[]{},
                    getResources().getString(R.string.vt_Error_UnknownHostException).substring(3, 4).codePointAt(0) - 96).intern())) {
                phoneNumber = bundle.getString(decodeString(new char[]{}, getPackageName().length() - 6).intern());
            }
        }

        // With no phone number from the extras, the stored soft OTP pin is used as the number.
        if (StringHelper.isEmpty(phoneNumber))
            phoneNumber = SessionManager.getSoftOtpPin();
        String loginStateKey = decodeString(new char[]{}, getPackageName().length() - 15).intern();
        // The default of 0 means that when no state is stored, the activation layout is shown.
        loginState = ((VbaApplication) getApplicationContext()).spf.prefs.getInt(loginStateKey, 0);
        if (loginState == 0) {// Hien thi man hinh kich hoat
            titleText.setText(R.string.lable_KichHoatUngDung);
            descriptionText.setText(R.string.lable_QuyKhachDangDangNhatTaiKhoan);
            fingerIcon.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
        } else if (loginState == 1) {
            titleText.setText(R.string.lable_DangNhap);
            backButton.setVisibility(View.GONE);
            descriptionText.setVisibility(View.GONE);
            // Fingerprint setup needs API 23 or above; on older devices fingerprintHelper stays
            // null.
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    // Any exception during setup leaves fingerprintHelper null, and
                    // showFingerprintPrompt then shows the not-supported message.
                    fingerprintHelper = FingerprintAuthenticator.create(this, this);
                    AppUtils appUtils = AppUtils.getInstance();
                    if (appUtils.preferences == null) {
                        appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                    }
                    // The prompt opens by itself only when a fingerprint key is stored and
                    // checkFingerprintAllowed(false) finds no expiry and no reached limit; with
                    // false, a reached limit shows no notice.
                    if (((appUtils.preferences.contains(decodeString(new char[]{}, getPackageName().length() - 5).intern())) == true)
                            && !checkFingerprintAllowed(false)) {
                        showFingerprintPrompt();
                    }
                } catch (Exception e) {
                    fingerprintHelper = null;
                }
            }
            // The icon always routes through showFingerprintPrompt, which does the support, PIN
            // and limit checks before any scan starts.
            fingerIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFingerprintPrompt();
                }
            });
        }
        phoneField.setInfoText(getString(R.string.lable_SoDienThoai));
        // The masked value is for display only; requests use the raw phoneNumber field.
        String maskedPhone = ScreenUtils.maskNumber(3, 2, phoneNumber);
        if (StringHelper.isEmpty(maskedPhone)) {
            phoneField.inputField.setText("");
        } else {
            phoneField.inputField.setText(maskedPhone);
        }
        // Disabled so the number can't be edited; the text colour is set next so the disabled
        // field stays readable.
        phoneField.inputField.setEnabled(false);
        phoneField.inputField.setTextColor(ContextCompat.getColor(phoneField.context, R.color.black4));

        passwordField.setInfoText(getString(R.string.lable_MatKhau));
        // Caps input at 20 characters; with the 6-character minimum in validatePassword, an
        // accepted trimmed password has 6 to 20 characters.
        passwordField.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // The password variation hides the typed characters, and the selected state of passIcon
        // tracks that hidden mode.
        passwordField.inputField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        passwordField.inputField.requestFocus();
        passIcon.setSelected(true);
        passIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means hidden; a tap flips both the icon and the input type, so the two
                // stay in step.
                if (passIcon.isSelected()) {
                    passIcon.setSelected(false);
                    passIcon.setImageResource(R.drawable.ic_hidepass);

                    // Without the password variation, the typed text is shown in plain form.
                    passwordField.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_CLASS_NUMBER);
                } else {
                    passIcon.setSelected(true);
                    passIcon.setImageResource(R.drawable.ic_showpass);
                    passwordField.inputField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        // Logs an analytics event each time the screen is created.
        EventRecord eventRecord = new EventRecord();
        eventRecord.eventName = decodeString(new char[]{},
                getResources().getString(R.string.bh_bao_hiem_du_lich).substring(10, 11).codePointAt(0) - 112).intern();
        eventRecord.report();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a password that passes validatePassword is sent; the trimmed text goes with
                // the raw phone number, the app version and two null extras.
                if (validatePassword()) {
                    sendRequest(RequestBuilder.buildPaymentRequest(phoneNumber,
                            passwordField.inputField.getText().toString().trim(),
                            SessionManager.getAppVersion(LoginActivity.this), null, null));
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports RESULT_CANCELED to the caller before finishing.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through onBackPressed, which may also clear the session.
                onBackPressed();
            }
        });
        findViewById(R.id.tvForgetPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with the CallBack kind, so its OK result comes back through
                // onActivityResult and closes this screen as well.
                ScreenNavigator.openForgetPassword(LoginActivity.this, phoneNumber, ActionType.ActionKind.CallBack);
            }
        });

        // When the intent carries a message extra, it is shown at once in the shared notice
        // dialog.
        if (getIntent().hasExtra(decodeChars(getResources().getString(R.string.ten_chu_the).substring(5, 6).length() + 2,
                getPackageName().length() + 95, (char) (getPackageName().length() + 49400)).intern())) {
            if (null == loadingDialog)
                loadingDialog = new NoticeDialog(LoginActivity.this);
            String message = getIntent().getStringExtra(decodeChars(
                    getResources().getString(R.string.Language).substring(1, 2).codePointAt(0) - 75,
                    getPackageName().codePointAt(18) + 64,
                    (char) (getResources().getString(R.string.bh_ban_co_ma_giam_gia).substring(6, 7).length() + 49419)).intern());
            loadingDialog.reset().setMessage(message);
        }
        // Resets OTP state on every creation: the active state goes to -1, the OTP client cache is
        // cleared and the lockout flag is dropped.
        OtpManager.getInstance().activeState = -1;
        VNSoftOtpMobileClientAPI.GetInstance().ClearCache();
        SessionManager.lockedOut = false;
    }

    private FingerprintDialog getFingerDialog() {
        // Built once, but the listener is reassigned on every call so callbacks always reach this
        // activity.
        if (fingerDialogHelper == null) {
            fingerDialogHelper = new FingerprintDialog(LoginActivity.this);
        }
        fingerDialogHelper.listener = LoginActivity.this;
        return fingerDialogHelper;
    }

    /**
     * Expects a non-null fingerprintHelper; both callers are reached only after
     * showFingerprintPrompt has checked it.
     */
    void showFingerprintDialog() {
        // Starts the sensor only if it is not already listening, so a repeated call does not start
        // a second session.
        if (!fingerprintHelper.listening) {
            fingerprintHelper.startAuthentication();
        }
        // setState(0) puts the reused dialog back into its starting state before it is shown.
        getFingerDialog().setState(0).show();
        // Marks a prompt as pending; onResume re-opens the prompt while this stays true, and
        // onSuccess clears it.
        fingerprintHelper.locked = true;
    }

    // Returns true when fingerprint login has expired or its use limit is reached.
    private boolean checkFingerprintAllowed(boolean showOpener) {
        AppUtils appUtils;
        try {
            appUtils = AppUtils.getInstance();
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
        } catch (Exception e) {
            // When preferences can't be obtained, false is returned, which callers treat as
            // fingerprint use allowed.
            return false;
        }
        int maxDays;
        int maxCount;
        int count;
        boolean expired;
        try {
            // First use: with no start time stored, the current time is saved as the start and the
            // use counter is set to 0, so the check passes this time.
            if (!appUtils.preferences.contains(decodeString(new char[]{}, getPackageName().codePointAt(15) - 83).intern())) {
                AppUtils appUtils1 = AppUtils.getInstance();
                if (appUtils1.preferences == null) {
                    appUtils1.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                appUtils1.preferences.putLong(decodeString(new char[]{},
                        getResources().getString(R.string.trip_status_go_taxi).substring(3, 4).length() + 13).intern(),
                        System.currentTimeMillis());
                AppUtils appUtils2 = AppUtils.getInstance();
                if (appUtils2.preferences == null) {
                    appUtils2.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                appUtils2.preferences.putInt(decodeString(new char[]{}, getPackageName().length() - 11).intern(), 0);
                return false;
            }
            AppUtils appUtils1 = AppUtils.getInstance();
            if (appUtils1.preferences == null) {
                appUtils1.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            // Both limits are stored as strings; a missing value gives null, and Integer.parseInt
            // then throws, which the catch below turns into false.
            maxDays = Integer.parseInt(appUtils1.preferences.getString(
                    decodeString(new char[]{}, getPackageName().codePointAt(16) - 92).intern(), null));
            AppUtils appUtils2 = AppUtils.getInstance();
            if (appUtils2.preferences == null) {
                appUtils2.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            maxCount = Integer.parseInt(appUtils2.preferences.getString(decodeChars(getPackageName().length() - 1,
                    getResources().getString(R.string.ERROR_VN_94).substring(4, 5).length() + 14,
                    (char) (getResources().getString(R.string.top_my_qr).substring(27, 28).codePointAt(0) - 111)).intern(),
                    null));
            AppUtils appUtils3 = AppUtils.getInstance();
            if (appUtils3.preferences == null) {
                appUtils3.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            long firstTime = appUtils3.preferences.getLong(decodeString(new char[]{},
                    getResources().getString(R.string.thelf).substring(5, 6).length() + 13).intern());
            AppUtils appUtils4 = AppUtils.getInstance();
            if (appUtils4.preferences == null) {
                appUtils4.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            count = appUtils4.preferences.getInt(decodeString(new char[]{},
                    getResources().getString(R.string.car_type_1).substring(0, 2).codePointAt(0) - 46).intern());
            // Whole days since the start time, by integer division. For example, 2.9 days elapsed
            // gives 2, and with maxDays 2 the check 2 > 2 is false, so expiry begins only after
            // the third full day.
            expired = (System.currentTimeMillis() - firstTime) / 86400000L > maxDays;
        } catch (Exception e) {
            return false;
        }

        // The limit counts as reached once count equals maxCount; with maxCount 5, the fifth
        // recorded use already blocks.
        boolean maxReached = count >= maxCount;
        boolean showError = maxReached || expired;

        if (showError) {
            try {
                // The scan dialog is closed before any notice, so the two never show together.
                getFingerDialog().dismiss();
                if (showOpener) {
                    if (null == loadingDialog)
                        loadingDialog = new NoticeDialog(LoginActivity.this);
                    // When both conditions hold, the expiry message is shown rather than the limit
                    // message.
                    String message = expired ? getString(R.string.error_expire_finger, Integer.valueOf(maxDays))
                            : getString(R.string.error_max_login_finger, Integer.valueOf(maxCount));
                    NoticeDialog dialog = loadingDialog.reset().setMessage(message);
                    NoticeDialog dialog2 = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
                    // Agree switches to the password dialog, and the notice is then dismissed.
                    dialog2.setPositiveButton(dialog2.getContext().getString(R.string.agree),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showPasswordDialog();
                                    if (null == loadingDialog)
                                        loadingDialog = new NoticeDialog(LoginActivity.this);
                                    loadingDialog.dismiss();
                                }
                            });
                }
            } catch (Exception e) {
                // An exception while building the notice makes the method return false, although a
                // limit was found.
                return false;
            }
            return true;
        }
        return false;
    }

    final void showFingerprintPrompt() {
        // The canAuthenticate(1) check and the canAuthenticate(2) check below each stop the flow
        // with their own message before any scan starts.
        if (fingerprintHelper == null || !fingerprintHelper.canAuthenticate(1))
        {
            if (null == loadingDialog)
                loadingDialog = new NoticeDialog(LoginActivity.this);
            loadingDialog.reset().setMessage(R.string.not_support_finger);
            return;
        }
        else if (!fingerprintHelper.canAuthenticate(2))
        {
            if (null == loadingDialog)
                loadingDialog = new NoticeDialog(LoginActivity.this);
            loadingDialog.reset().setMessage(R.string.register_pin);
            return;

        }

        AppUtils appUtils = AppUtils.getInstance();
        if (appUtils.preferences == null) {
            appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
        }
        // A stored fingerprint key means the feature is set up, so only the expiry and limit check
        // stands before the scan. With no key, the user is asked whether to set up fingerprint
        // login, and agreeing starts a scan.
        if ((appUtils.preferences.contains(decodeString(new char[]{}, getPackageName().length() - 5).intern())) == true) {
            if (!checkFingerprintAllowed(true)) {
                showFingerprintDialog();
            }
        }
        else {

            if (null == loadingDialog)
                loadingDialog = new NoticeDialog(LoginActivity.this);
            NoticeDialog dialog = loadingDialog.reset().setMessage(R.string.popup_decide_config_finger_login);
            NoticeDialog dialog2 = dialog.setNegativeButton(dialog.getContext().getString(R.string.no));
            dialog2.setPositiveButton(dialog2.getContext().getString(R.string.agree),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFingerprintDialog();
                            if (null == loadingDialog)
                                loadingDialog = new NoticeDialog(LoginActivity.this);
                            loadingDialog.dismiss();
                        }
                    });
        }
    }

    @Override
    public final void onErrorResponse(int requestType, BaseEntity baseEntity) {
        // The parent handles the error first; only requestType 2002 gets extra handling here.
        super.onErrorResponse(requestType, baseEntity);
        // EncryptStr is read for every request type, so it must be non-null for any error that
        // reaches this method.
        JsonReader in = new JsonReader(new StringReader(baseEntity.EncryptStr));
        if (requestType == 2002) {
            LoginOtherDeviceResponse response = getSettings().fromJson(in, LoginOtherDeviceResponse.class);
            // The decoded constant is the receiver of equals, so a null isEkyc compares false and
            // leads to the error screen.
            if (decodeString(new char[]{},
                    getResources().getString(R.string.market_Error_ParseData).substring(7, 8).length()).intern()
                    .equals(response.isEkyc)) {
                SessionManager.fullName = response.FullName;
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                SecurePrefs prefs = appUtils.preferences;
                String nameKey = decodeChars(getPackageName().length() - 11, getPackageName().codePointAt(14) + 20,
                        (char) (getPackageName().length() + 54553)).intern();
                String fullName = response.FullName;
                // Writes through the raw editor: the key is hashed and the full name encrypted,
                // then apply saves asynchronously, unlike the commit calls elsewhere.
                prefs.editor.putString(CipherStore.toHashedUuid(nameKey), prefs.cipher.encrypt(fullName));
                prefs.editor.apply();
                ScreenNavigator.openOtherDeviceLogin(this, phoneNumber, response, ActionType.ActionKind.CallBack);
                return;
            }
            ScreenNavigator.openOtherDeviceError(this, phoneNumber, response.Des, ActionType.ActionKind.CallBack);
        }
    }

    @Override
    public final void onEntity(BaseEntity baseEntity) {
        // The parent processes the entity before the result code is matched here.
        super.onEntity(baseEntity);
        JsonReader in = new JsonReader(new StringReader(baseEntity.EncryptStr));
        String resCode = baseEntity.ResCode;
        int branch = -1;
        // Picks a bucket by the code's hash and then confirms with equals against a computed code;
        // a code that matches none stays at -1 and falls to the default branch.
        switch (resCode.hashCode()) {
            case 1536:
                if (resCode.equals(decodeString(new char[]{}, getPackageName().length() - 18).intern())) {
                    branch = 0;
                }
                break;
            case 1664:
                if (resCode.equals(decodeString(new char[]{},
                        getResources().getString(R.string.create_payment_explain_textview_car).substring(0, 13).length() - 11).intern())) {
                    branch = 1;
                }
                break;
            case 1728:
                if (resCode.equals(decodeString(new char[]{}, getPackageName().codePointAt(8) - 119).intern())) {
                    branch = 2;
                }
                break;
            case 1760:
                if (resCode.equals(decodeString(new char[]{},
                        getResources().getString(R.string.error_expire_finger).substring(31, 32).length() + 1).intern())) {
                    branch = 3;
                }
                break;
            case 1823:
                if (resCode.equals(decodeChars(
                        getResources().getString(R.string.add_template_success).substring(3, 4).codePointAt(0) - 30,
                        getResources().getString(R.string.vxp_ban_da_chon_het_so_luong_ve_cho_loai_ghe_nay).substring(3, 4).codePointAt(0) + 47,
                        (char) (getResources().getString(R.string.vmb20_ma_thanh_toan_cua_quy_khach_la).substring(17, 18).length() - 1)).intern())) {
                    branch = 4;
                }
                break;
            case 1824:
                if (resCode.equals(decodeString(new char[]{},
                        getResources().getString(R.string.vmb20_thong_tin_thanh_toan_upper).substring(6, 7).codePointAt(0) - 82).intern())) {
                    branch = 5;
                }
                break;
        }
        switch (branch) {
            case 0: {
                // Successful login: session data is saved, and a non-empty TouchID marks the login
                // as a device login for navigateAfterLogin.
                LoginOTPEntity response = getSettings().fromJson(in, LoginOTPEntity.class);
                SessionManager.saveLoginData(response);
                navigateAfterLogin(!TextUtils.isEmpty(response.TouchID));
                EventRecord eventRecord = new EventRecord();
                eventRecord.eventName = decodeChars(getPackageName().codePointAt(15) - 84, getPackageName().codePointAt(5) - 22,
                        (char) (getPackageName().length() + 51705)).intern();
                eventRecord.report();
                break;
            }
            case 1: {
                // Parsed as LoginOTPEntity, but only its Des text is used, for the clear-data
                // dialog.
                Entity response = getSettings().fromJson(in, LoginOTPEntity.class);
                new ClearDataMessageDialog(this, this, getString(R.string.Lable_thongbao), response.Des, getString(R.string.Button_Dong));
                break;
            }
            case 2: {
                // Login data is saved before the dialog opens, and the dialog is given the parsed
                // response.
                final LoginOTPEntity response = getSettings().fromJson(in, LoginOTPEntity.class);
                SessionManager.saveLoginData(response);
                new LoginActivity$20(this, this, getString(R.string.lable_ThongBao), response.Des,
                        getString(R.string.Button_Dong), getString(R.string.Button_Agree), response);
                break;
            }
            case 3: {
                LoginOTPEntity response = getSettings().fromJson(in, LoginOTPEntity.class);
                // Saves session data, returns OK with a true flag extra to the caller, then opens
                // the password change screen and finishes this one.
                SessionManager.saveLoginData(response);
                Intent intent = new Intent();
                intent.putExtra(decodeChars(getPackageName().length() - 12,
                        getResources().getString(R.string.vmb20_label_so_luong_hanh_khach_em_be_nho_hon_so_luong_nguoi_lon)
                                .substring(13, 14).length() + 6,
                        (char) (getPackageName().codePointAt(12) + 48850)).intern(), true);
                setResult(RESULT_OK, intent);
                startActivity(new Intent(this, ChangePasswordActivity.class));
                finish();
                break;
            }
            case 4: {
                String param1 = baseEntity.getEntity().Des;
                // Both task-based branches hand the server's Des text to a task posted on the UI
                // thread.
                runOnUiThread(new ConfirmDialogTask(this, param1));
                break;
            }
            case 5: {
                String param2 = baseEntity.getEntity().Des;
                runOnUiThread(new ShowMessageTask(this, param2));
                break;
            }
            default: {
                // Any other code shows the server message and logs an analytics event with the raw
                // ResCode as a parameter.
                showMessage(baseEntity.getEntity().Des);
                String eventName = decodeString(new char[]{},
                        getResources().getString(R.string.ses_recent_view).substring(1, 2).codePointAt(0) - 91).intern();
                EventRecord eventRecord = new EventRecord();
                eventRecord.eventName = eventName;
                String paramKey = decodeChars(getPackageName().length() - 13, getPackageName().length() + 61,
                        (char) (getResources().getString(R.string.null_SoTienVayGocKhongDuocTrong).substring(19, 20)
                                .codePointAt(0) - 110)).intern();
                String paramValue = baseEntity.ResCode;
                if (eventRecord.params == null) {
                    eventRecord.params = new HashMap<>();
                }
                eventRecord.params.put(paramKey, paramValue);
                eventRecord.report();
                break;
            }
        }
        // Runs after every branch, so each response is logged to Firebase Analytics with its
        // ResCode; logging failures are swallowed.
        ParamBuilder params = ParamBuilder.reset().putString(decodeString(new char[]{},
                getResources().getString(R.string.vxp__4d_thuyet_minh).substring(0, 3).length() + 9).intern(),
                baseEntity.ResCode);
        String analyticsEvent = decodeString(new char[]{}, getPackageName().codePointAt(3) - 41).intern();
        try {
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
            logger.logEvent(analyticsEvent, params.bundle);
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // Only when the intent carries this extra is the session cleared and HomeActivity
        // restarted on a cleared task. super.onBackPressed runs in both cases.
        if (getIntent().hasExtra(decodeString(new char[]{}, getPackageName().length() - 7).intern())) {
            setResult(Activity.RESULT_CANCELED);
            SessionManager.clearSession();//Xoa session
            Intent setIntent = new Intent(this, HomeActivity.class);
            setIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(setIntent);
            ActivityCompat.finishAffinity(this);
        }
        super.onBackPressed();
    }

    void navigateAfterLogin(boolean isDeviceLogin) {
        // Resets the session's last-activity time as soon as a login completes.
        SessionManager.lastActiveTime = 0L;
        // When the caller named a loadable target class, an intent for that class is returned as
        // the OK result and the activity ends here.
        if (hasTargetClass()) {
            try {
                Intent intent = new Intent(this, Class.forName(getIntent().getStringExtra(decodeChars(
                        getResources().getString(R.string.bh_wc_to_hotel_sdk).substring(2, 3).length() + 6,
                        getPackageName().length() - 20, (char) (getPackageName().length() + 24539)).intern())));
                intent.putExtra(decodeChars(getPackageName().codePointAt(5) - 102, getPackageName().length() - 13,
                        (char) (getResources().getString(R.string.err_over_offset).substring(14, 17).length() + 48961)).intern(),
                        true);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            } catch (ClassNotFoundException e) {
            }
        }
        // A device login sets a stored counter back to 0 and opens fingerprint configuration; the
        // code below still runs after that.
        if (isDeviceLogin) {
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            appUtils.preferences.putInt(decodeString(new char[]{}, getPackageName().codePointAt(13) - 96).intern(), 0);
            startActivity(new Intent(this, FingerConfigActivity.class));
        }
        // As the root of its task there is no caller to return to, so the message screen is opened
        // instead; otherwise an OK result with a true flag closes this screen.
        if (isTaskRoot() == true)
        {
            ScreenNavigator.openMessageScreen(this, null, ActionType.ActionKind.Empty);
        } else {
            Intent intent = new Intent();
            intent.putExtra(decodeChars(getPackageName().codePointAt(7) - 89, getPackageName().length() - 13,
                    (char) (getPackageName().codePointAt(5) + 48854)).intern(), true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    private boolean hasTargetClass() {
        try {
            // A missing extra gives null, and Class.forName throws on it; that exception and
            // ClassNotFoundException both end up in the catch and give false.
            Class.forName(getIntent().getStringExtra(decodeChars(getPackageName().length() - 13,
                    getPackageName().codePointAt(9) - 46,
                    (char) (getResources().getString(R.string.error_empty_now_address).substring(0, 1).codePointAt(0) + 24550))
                    .intern()));
        } catch (Exception e) {
            decodeChars(getResources().getString(R.string.notice_success_setting_ott).substring(160, 162).codePointAt(0) - 32,
                    getPackageName().codePointAt(7) - 63, (char) (getPackageName().codePointAt(18) - 51)).intern();
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen opened with the CallBack kind that returned OK makes this screen pass OK with a
        // true flag to its own caller and finish.
        if (Activity.RESULT_OK == resultCode && requestCode == ActionType.ActionKind.CallBack.getValue()) {
            Intent intent = new Intent();
            intent.putExtra(decodeChars(getPackageName().length() - 12, getPackageName().length() - 13,
                    (char) (getResources().getString(R.string.new_house_1).substring(1, 2).codePointAt(0) + 48859)).intern(),
                    true);
            setResult(RESULT_OK, intent);
            finish();
        }
        // Request 253 with OK shows a password-change notice whose confirm action does nothing
        // more.
        if (requestCode == 253) {
            if (resultCode != RESULT_OK)
                return;
            new MessageDialog(this, getString(R.string.Lable_thongbao),
                    getString(R.string.notice_changepw), getString(R.string.button_capnhat)) {
                @Override
                public void onConfirm() {
                }
            };
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When already logged in, HomeActivity is started and this task's activities are finished;
        // the fingerprint code below still runs in this call.
        if (SessionManager.loggedIn) {
            setResult(Activity.RESULT_CANCELED);
            startActivity(new Intent(this, HomeActivity.class));
            ActivityCompat.finishAffinity(this);
        }
        if (Build.VERSION.SDK_INT < 23
                || fingerprintHelper == null) {
            return;
        }
        // When canAuthenticate(0) fails, two stored fingerprint entries are removed with a
        // synchronous commit and no prompt is shown.
        if (!fingerprintHelper.canAuthenticate(0)) {
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            SecurePrefs prefs = appUtils.preferences;
            String fingerKey = decodeString(new char[]{},
                    getResources().getString(R.string.ses_status_door).substring(3, 4).length() + 14).intern();
            prefs.editor.remove(CipherStore.toHashedUuid(fingerKey));
            prefs.editor.commit();
            AppUtils appUtils1 = AppUtils.getInstance();
            if (appUtils1.preferences == null) {
                appUtils1.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            SecurePrefs prefs1 = appUtils1.preferences;
            String fingerKey1 = decodeChars(getPackageName().length() - 6,
                    getResources().getString(R.string.hongbao).substring(0, 1).codePointAt(0) + 25,
                    (char) (getPackageName().length() - 20)).intern();
            prefs1.editor.remove(CipherStore.toHashedUuid(fingerKey1));
            prefs1.editor.commit();
            return;
        }
        // A locked sensor leads to onComplete, which resets the stored fingerprint data; otherwise
        // a prompt still marked pending by showFingerprintDialog is opened again.
        if (fingerprintHelper != null && fingerprintHelper.isFingerprintLocked()) {
            onComplete();
        } else if (fingerprintHelper != null && (fingerprintHelper.locked != false)) {
            showFingerprintPrompt();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fingerprintHelper == null) {
            return;
        }
        // Stops listening while the screen is in the background; the locked flag lets onResume
        // bring the prompt back.
        if (fingerprintHelper.listening == true) {
            fingerprintHelper.cancelAuthentication();
        }
    }

    @Override
    public final void onConfirm2() {
        getWindow().setSoftInputMode(5);
        passwordField.inputField.requestFocus();
        // The input manager service is looked up on first use and cached in the field.
        if (inputMethodManager3 == null)
            inputMethodManager3 = (InputMethodManager) getSystemService(decodeChars(getPackageName().length() - 8,
                    getPackageName().codePointAt(0) + 28, (char) (getPackageName().length() + 51541)).intern());
        // The keyboard is requested 100 ms later from a Runnable posted on the password field,
        // after the focus request above.
        passwordField.inputField.postDelayed(new Runnable() {
            final LoginActivity self = LoginActivity.this;
            @Override
            public void run() {
                self.inputMethodManager3.showSoftInput(self.passwordField.inputField, InputMethodManager.SHOW_FORCED);
            }
        }, 100L);
    }

    final boolean validatePassword() {
        // Both checks work on the trimmed text; for example, "  abc  " trims to "abc", which is
        // not empty but has length 3 and fails the second check.
        if (StringHelper.isEmpty(passwordField.inputField.getText().toString().trim())) {
            String ErrorMsg = getString(R.string.error_QuyKhachChuaNhapMatKhau);
            new EmptyDialog(LoginActivity.this, getString(R.string.Lable_thongbao), ErrorMsg, getString(R.string.Button_Dong));
            return false;
        } else if (passwordField.inputField.getText().toString().trim().length() < 6) {
            String ErrorMsg = getString(R.string.error_MatKhauLaChuoi620KyTu);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), ErrorMsg, getString(R.string.Button_Dong));
            return false;
        }
        return true;
    }

    private void showPasswordDialog() {
        // The dialog is created once and reused; an old password is cleared before it is shown
        // again.
        if (null == loadingDialog3)
            loadingDialog3 = new PasswordDialog(LoginActivity.this);
        if (loadingDialog3.passwordField != null) {
            loadingDialog3.passwordField.setText(null);
        }
        if (null == loadingDialog3)
            loadingDialog3 = new PasswordDialog(LoginActivity.this);
        // Submitting sends the same login request as the Next button, but with the dialog's
        // password, which is not trimmed here.
        loadingDialog3.configure(new PasswordDialog.PasswordCallback() {
            @Override
            public void onSubmit(String password) {
                sendRequest(RequestBuilder.buildPaymentRequest(phoneNumber, password,
                        SessionManager.getAppVersion(LoginActivity.this), null, null));
            }

            @Override
            public void onConfirm() {
                loadingDialog3.dismiss();
            }
        }, null);
        if (null == loadingDialog3)
            loadingDialog3 = new PasswordDialog(LoginActivity.this);
        loadingDialog3.show();
    }

    @Override
    public final void onError(int code, String msg) {
        try {
            // Code 7 and code 5 each get their own text, and any other code shows the generic
            // retry message; exceptions from the dialog are swallowed.
            if (code == 7) {
                FingerprintDialog dialog = getFingerDialog();
                dialog.showError(dialog.getContext().getString(R.string.error_max_use_finger));
                return;
            }
            if (code == 5) {
                getFingerDialog().showError(msg);
                return;
            }
            FingerprintDialog dialog = getFingerDialog();
            dialog.showError(dialog.getContext().getString(R.string.finger_error_pls_try_again));
        } catch (Exception e) {
            decodeChars(getPackageName().length() - 17, getPackageName().length() + 56,
                    (char) (getResources().getString(R.string.card_debit_internal).substring(6, 7).length() + 2801)).intern();
        }
    }

    @Override
    public final void onSuccess() {
        try {
            // The sensor is stopped and the pending flag cleared, so onResume won't re-open the
            // prompt.
            fingerprintHelper.cancelAuthentication();
            fingerprintHelper.locked = false;
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            // With the fingerprint key stored, a use counter is raised by one and a login is sent
            // that carries a stored value as the fourth argument. Without the key, the password
            // dialog is offered instead.
            if (appUtils.preferences.contains(decodeString(new char[]{},
                    getResources().getString(R.string.bh_timeout).substring(0, 7).codePointAt(4) - 96).intern()))
            {
                AppUtils appUtils1 = AppUtils.getInstance();
                if (appUtils1.preferences == null) {
                    appUtils1.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                SecurePrefs prefs = appUtils1.preferences;
                String countKey = decodeString(new char[]{}, getPackageName().codePointAt(9) - 37).intern();
                AppUtils appUtils2 = AppUtils.getInstance();
                if (appUtils2.preferences == null) {
                    appUtils2.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                // The new count is read from one key and written under another, both computed at
                // runtime.
                prefs.putInt(countKey, appUtils2.preferences.getInt(
                        decodeString(new char[]{}, getPackageName().codePointAt(8) - 112).intern()) + 1);
                String iNum = phoneNumber;
                // Sends whatever is typed in the password field, trimmed, which may be empty when
                // only a fingerprint was used.
                String b = passwordField.inputField.getText().toString().trim();
                String v = SessionManager.getAppVersion(this);
                AppUtils appUtils3 = AppUtils.getInstance();
                if (appUtils3.preferences == null) {
                    appUtils3.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                sendRequest(RequestBuilder.buildPaymentRequest(iNum, b, v, appUtils3.preferences.getString(
                        decodeString(new char[]{}, getPackageName().codePointAt(1) - 96).intern(), null), null));
                String eventName = decodeChars(getPackageName().codePointAt(16) - 97, getPackageName().length() + 16,
                        (char) (getPackageName().length() - 20)).intern();
                EventRecord eventRecord = new EventRecord();
                eventRecord.eventName = eventName;
                String paramKey = decodeChars(
                        getResources().getString(R.string.Lable_error_internet_2).substring(7, 8).codePointAt(0) - 23,
                        getResources().getString(R.string.error_fr_amount_cannot_div).substring(0, 1).length() + 48,
                        (char) (getResources().getString(R.string.des_passport_back).substring(13, 14).length() - 1)).intern();
                String paramValue = decodeChars(
                        getResources().getString(R.string.danhsachdiadiem).substring(12, 13).codePointAt(0) - 96,
                        getResources().getString(R.string.bh_ten_khach_san).substring(8, 9).codePointAt(0) - 46,
                        (char) (getResources().getString(R.string.vmb20_pls_check_format_email).substring(15, 17).length() - 2))
                        .intern();
                if (eventRecord.params == null) {
                    eventRecord.params = new HashMap<>();
                }
                eventRecord.params.put(paramKey, paramValue);
                eventRecord.report();
            } else {
                showPasswordDialog();
            }
            // The scan dialog is dismissed on both paths, and a Firebase event with one true flag
            // is then logged, ignoring any logging failure.
            getFingerDialog().dismiss();
            ParamBuilder params = ParamBuilder.reset().putBoolean(decodeChars(getPackageName().codePointAt(6) - 95,
                    getResources().getString(R.string.tvYoutube).substring(0, 7).codePointAt(6) - 42,
                    (char) (getResources().getString(R.string.amount_discount_s).substring(16, 20).codePointAt(2) + 24904))
                    .intern(), true);
            String s = decodeString(new char[]{},
                    getResources().getString(R.string.label_muavao).substring(1, 2).length() + 4).intern();
            try {
                FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                logger.logEvent(s, params.bundle);
            } catch (Exception e) {
            }
        } catch (Exception e) {
            decodeChars(getPackageName().codePointAt(18) - 49,
                    getResources().getString(R.string.share).substring(1, 2).length() + 33,
                    (char) (getPackageName().codePointAt(10) - 65)).intern();
        }
    }

    @Override
    public final void onFailed() {
        try {
            FingerprintDialog dialog = getFingerDialog();
            // A failed match only shows the generic retry text, and the scan dialog stays open.
            dialog.showError(dialog.getContext().getString(R.string.finger_error_pls_try_again));
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public final void onHelp(String msg) {
        // Help text from the sensor is passed straight to the dialog.
        getFingerDialog().showError(msg);
    }

    @Override
    public final void onCancelled() {
        try {
            // With no helper, no fingerprint session can be active, so there is nothing to cancel.
            if (fingerprintHelper == null) {
                return;
            }
            fingerprintHelper.cancelAuthentication();
        } catch (Exception e) {
            decodeChars(getResources().getString(R.string.vxr_quy_khach_vui_long_kiem_tra_lai_so_dien_thoai)
                            .substring(18, 20).codePointAt(1) - 108,
                    getResources().getString(R.string.flr_total_order_value).substring(0, 1).length() + 33,
                    (char) (getResources().getString(R.string.des_empty_list_template_billing).substring(0, 8).length() - 8))
                    .intern();
        }
    }

    @Override
    public final void onComplete() {
        AppUtils appUtils = AppUtils.getInstance();
        if (appUtils.preferences == null) {
            appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
        }
        SecurePrefs prefs = appUtils.preferences;
        // The change notice is shown only when either of two stored entries exists; the clearing
        // below runs in any case.
        if (prefs.contains(decodeChars(
                getResources().getString(R.string.bh_tien_dat_phong).substring(7, 8).length() + 13,
                getPackageName().codePointAt(9) + 55, (char) (getPackageName().length() - 20)).intern())
                || prefs.contains(decodeString(new char[]{}, getPackageName().codePointAt(7) - 82).intern())) {
            if (null == loadingDialog)
                loadingDialog = new NoticeDialog(LoginActivity.this);
            loadingDialog.reset().setMessage(R.string.finger_change);
        }
        String fingerKey = decodeString(new char[]{},
                getResources().getString(R.string.Label_nam).substring(1, 2).codePointAt(0) - 82).intern();
        // Both fingerprint entries are removed with synchronous commits, so fingerprint login has
        // to be set up again.
        prefs.editor.remove(CipherStore.toHashedUuid(fingerKey));
        prefs.editor.commit();
        String fingerKey1 = decodeChars(getResources().getString(R.string.time).substring(0, 1).codePointAt(0) - 70,
                getResources().getString(R.string.ma_taixe_taxi).substring(6, 7).codePointAt(0) + 69,
                (char) (getPackageName().length() - 20)).intern();
        prefs.editor.remove(CipherStore.toHashedUuid(fingerKey1));
        prefs.editor.commit();
        // ensureKeyPair(true) is called only on API 23+ with a helper present, after the stored
        // entries are gone.
        if (fingerprintHelper != null && Build.VERSION.SDK_INT >= 23) {
            fingerprintHelper.ensureKeyPair(true);
        }
    }

    /**
     * Static lookup table read by decodeChars at positions offset + index.
     */
    private static char[] decodeTable = {};
    /**
     * Four static key characters handed to CipherUtil.decrypt for every pair in decodeString.
     */
    private static char decodeKeyY = '\ue207';
    private static char decodeKeyU = '\u224d';
    private static char decodeKeyA = '\uf8d6';
    private static char decodeKeyD = '\u4e90';
    /**
     * Shared counters updated by both decode helpers across all calls; in decodeChars the parity
     * of opCounterA chooses the formula.
     */
    static int opCounterB = 1;
    static int opCounterA;
    /**
     * Multiplied by the index in decodeChars; the result is cut to 16 bits by the char cast.
     */
    private static long decodeSeed = -7699774802039925810L;

    // Decrypts the given chars two at a time and keeps the first length chars.
    private static final String decodeString(char[] encoded, int length) {
        try {
            // Output has the input's size; each pair is copied into pair, decrypted in place and
            // written back at the same two positions.
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            // Steps by two and reads encoded[i + 1], so an odd-length input would go past the end
            // at its last pair.
            for (int i = 0; i < encoded.length; i += 2) {
                int j = i + 1;
                // The counter updates here do not feed into the decoded characters.
                int i2 = opCounterA + 51;
                opCounterB = i2 % 128;
                int i3 = i2 % 2;
                pair[0] = encoded[i];
                pair[1] = encoded[j];
                CipherUtil.decrypt(pair, decodeKeyY, decodeKeyU, decodeKeyA, decodeKeyD);
                decoded[i] = pair[0];
                decoded[j] = pair[1];
                int i4 = opCounterA;
                int i5 = i4 + 57;
                opCounterB = i5 % 128;
                int i6 = i5 % 2;
            }

            // length must be at most encoded.length, or the String constructor throws.
            return new String(decoded, 0, length);
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a string of the given length from the table, starting at offset.
    private static final String decodeChars(int length, int offset, char key) {
        try {
            int index = 0;
            try {
                int i = opCounterB + 45;
                // opCounterA is set from opCounterB; the loop reads it but never changes it, so
                // one call always uses the same branch.
                opCounterA = i % 128;
                int i1 = i % 2;
            } catch (Exception e) {
                throw e;
            }
            try {
                char[] decoded = new char[length];
                int i2 = opCounterA;
                int i3 = i2 + 29;
                opCounterB = i3 % 128;
                int i4 = i3 % 2;

                while (true) {
                    // Returns once index reaches length; characters never written stay '\0'.
                    if (index >= length)
                        return new String(decoded);
                    int i5 = opCounterA;
                    int i6 = i5 + 109;
                    opCounterB = i6 % 128;
                    // Parity check: opCounterA is (opCounterB + 45) % 128, so opCounterB = 0 gives
                    // opCounterA = 45 and 45 + 109 = 154, which is even and takes the modulo
                    // branch; opCounterA = 46 gives 155, which is odd and takes the XOR branch.
                    if (i6 % 2 != 0) {
                        // The XOR branch fills each position in turn, mixing the table value with
                        // index times decodeSeed and the key.
                        decoded[index] = (char) (decodeTable[offset + index] ^ ((long) index) * decodeSeed ^ key);
                        ++index;
                    } else {
                        try {
                            decoded[index] = (char) (decodeTable[offset + index] % (((long) index) - decodeSeed) - key);
                            // The modulo branch skips 119 positions, so for length 119 or less
                            // only position 0 is filled; for example, with length 5 the loop ends
                            // after one step with four '\0' characters.
                            index += 119;
                        } catch (Exception e) {
                            throw e;
                        }
                    }

                }

            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
