/*
 * Screen where the user enters an OTP of at least six characters to activate the app. onCreate
 * binds views and listeners and reads the description and payment code from the launching intent.
 * It then removes several stored preference entries, soft-OTP data and cache entries. Next runs
 * isOtpValid and sends a query request; the reply arrives in onEntity, which maps the response
 * code to an action. Most success actions hand the parsed LoginOTPEntity to saveLoginResult, which
 * fills SessionManager, the secure preferences and DiskCache. onErrorResponse handles code 1005 by
 * showing the server message and clearing the OTP field.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.VbaApplication;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.Entity;
import com.brarador.agribank3g.entity.LoginOTPEntity;
import com.brarador.security.SecurityLib;
import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

import java.io.StringReader;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

public class LoginOtpActivity extends MainActivity2 {
    /**
     * Two static counters shared by nearly every method. Each update sets one of them to the other
     * plus a constant, modulo 128, so both stay within 0 to 127.
     */
    static int cursor4 = 1;
    /**
     * Subtracted from every character that decodeString produces, after the per-call offset is
     * added.
     */
    private static int shiftKey = 152;
    private static short[] shortTable;
    /**
     * decryptString reads its step values from this array whenever it is not null, and from
     * shortTable only when it is null.
     */
    private static byte[] byteTable = {};
    /**
     * Added to the index argument in decryptString to find the table position where reading
     * starts.
     */
    private static int tableOffset = -513712350;
    /**
     * Added to the length argument in decryptString; a sum of exactly -1 makes decryptString take
     * the character count from a table entry instead.
     */
    private static int tableBias = 110;
    /**
     * Added to the firstChar argument to form the first character that decryptString appends.
     */
    private static int charBase = -565042978;
    static int lastCursor;
    private TextView titleView2;
    private TextView descriptionView;
    /**
     * Package-private, so the listener and the error runnable can reach the OTP input through
     * access$3300.
     */
    OtpHolder otpLayout;
    private ImageView backButton;
    private Button nextButton;
    /**
     * Set in onCreate only when the launching intent carries the matching extra, so it stays null
     * otherwise. The confirm and reset requests use it, and onEntity stores it as the soft-OTP
     * PIN.
     */
    String paymentCode;

    /**
     * Static accessor that returns otpLayout for ConfirmClickListener and the 1005 error runnable,
     * advancing the shared counters as a side effect.
     */
    static OtpHolder access$3300(LoginOtpActivity activity) {
        int step = cursor4 + 1;
        lastCursor = step % 128;
        int parity = step % 2;
        OtpHolder n = activity.otpLayout;
        int nextStep = cursor4 + 61;
        lastCursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((LoginOtpActivity) null).baseHashCode();
        }
        return n;
    }

    /**
     * Runs isOtpValid for ConfirmClickListener and returns its result. The check may already have
     * shown a notice dialog before this returns false.
     */
    static boolean access$3400(LoginOtpActivity activity) {
        int step = cursor4 + 21;
        lastCursor = step % 128;
        boolean h = activity.isOtpValid();
        if (step % 2 != 0) {
            int fault = 31 / 0;
        }
        return h;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int step = lastCursor + 57;
        cursor4 = step % 128;
        int parity = step % 2;
        super.onCreate(bundle);
        setContentView(R.layout.activity_loginotp);
        this.nextButton = (Button) findViewById(R.id.btnNext);
        this.titleView2 = (TextView) findViewById(R.id.tvTitle);
        this.backButton = (ImageView) findViewById(R.id.ivBack);
        this.descriptionView = (TextView) findViewById(R.id.tvDescription);
        ImageView banner = (ImageView) findViewById(R.id.ivbanner);
        int logo;
        // The banner logo depends on SessionManager.isLanguageChanged: the new logo when true, the
        // full 140x242 logo otherwise.
        if (SessionManager.isLanguageChanged()) {
            int logoStep = cursor4 + 15;
            lastCursor = logoStep % 128;
            int logoParity = logoStep % 2;
            logo = R.drawable.logo_new;
            int afterStep = lastCursor + 109;
            cursor4 = afterStep % 128;
            int afterParity = afterStep % 2;
        } else {
            logo = R.drawable.logofull_140_x_242;
        }
        banner.setImageResource(logo);
        // Built only for its side effect of binding the contact panel to the decor view; no
        // reference is kept.
        new ContactInfoHelper(this, this, getWindow().getDecorView());
        // Must be set before any click listener runs, because isOtpValid, saveLoginResult and
        // access$3300 dereference otpLayout.
        this.otpLayout = new OtpLayoutHolder(this, getWindow().getDecorView());
        this.titleView2.setText(R.string.lable_KichHoatUngDung);
        // Extras are null when the activity starts without any. In that case the description keeps
        // its layout text and paymentCode stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int extrasStep = lastCursor + 101;
            cursor4 = extrasStep % 128;
            int extrasParity = extrasStep % 2;
            // The extra key is computed at runtime; the description text is replaced only when the
            // intent holds that key.
            if (extras.containsKey(decryptString(getPackageName().length() + 513712448,
                    getPackageName().length() + 565043023,
                    (short) (getPackageName().codePointAt(3) - 46), getPackageName().length() - 115,
                    (byte) (getResources().getString(R.string.address_branch).substring(7, 11).length() + 65))
                    .intern())) {
                this.descriptionView.setText(extras.getString(decryptString(
                        getResources().getString(R.string.voucher_discount_5).substring(14, 27).length() + 513712455,
                        getPackageName().codePointAt(17) + 565042936,
                        (short) (getResources().getString(R.string.error_gps_is_disabled).substring(2, 3)
                                .codePointAt(0) - 32),
                        getResources().getString(R.string.dialog_quy_khach_vui_long_chong_hang_hang_khong)
                                .substring(13, 14).length() - 96,
                        (byte) (getResources().getString(R.string.cccd).substring(14, 15).length() + 68)).intern()));
            }
            // paymentCode is assigned only when this key is present, so a missing key leaves the
            // earlier value (null on a fresh instance).
            if (extras.containsKey(decryptString(
                    getResources().getString(R.string.vmb20_thong_tin_dau_vao_khong_hop_le).substring(13, 14)
                            .codePointAt(0) + 513712450,
                    getPackageName().length() + 565043023,
                    (short) (getResources().getString(R.string.delete_address_confirm_alert).substring(3, 4).length()
                            - 1),
                    getPackageName().codePointAt(11) - 199,
                    (byte) (getPackageName().codePointAt(4) - 139)).intern())) {
                int codeStep = lastCursor + 95;
                cursor4 = codeStep % 128;
                int codeParity = codeStep % 2;
                this.paymentCode = extras.getString(decryptString(
                        getResources().getString(R.string.vmb20_quy_khach_vui_long_nhap_ma_thanh_toan).substring(41, 42)
                                .length() + 513712481,
                        getPackageName().length() + 565043023,
                        (short) (getPackageName().codePointAt(11) - 103),
                        getPackageName().codePointAt(7) - 193,
                        (byte) (getResources().getString(R.string.counter_gift).substring(28, 30).codePointAt(0) - 132))
                        .intern());
            }
        }
        // Next validates and sends the query, back goes to BackClickListener2, and the reset link
        // sends a new PIN request.
        this.nextButton.setOnClickListener(new ConfirmClickListener(this));
        this.backButton.setOnClickListener(new BackClickListener2(this));
        findViewById(R.id.tvResetOTP).setOnClickListener(new ResetOtpClickListener(this));
        AppUtils utils = AppUtils.getInstance();
        // SecurePrefs is created lazily from SessionManager.currentActivity and then shared
        // through AppUtils. The same guard is repeated before every preferences access in
        // saveLoginResult.
        if (utils.preferences == null) {
            utils.preferences = new SecurePrefs(SessionManager.currentActivity);
        }
        SecurePrefs prefs = utils.preferences;
        String firstKey = decryptString(getPackageName().codePointAt(2) + 513712312,
                getResources().getString(R.string.des_setting_ott_balance).substring(13, 15).codePointAt(0) + 565043016,
                (short) (getResources().getString(R.string.label_open_new_account).substring(23, 24).codePointAt(0)
                        - 32),
                getPackageName().length() - 115,
                (byte) (getResources().getString(R.string.PeroxitHuuCo).substring(5, 6).length() - 64)).intern();
        // Keys are passed through CipherStore.toHashedUuid before removal, the same transform
        // saveLoginResult uses when it writes entries. Each removal is committed synchronously.
        prefs.editor.remove(CipherStore.toHashedUuid(firstKey));
        prefs.editor.commit();
        String secondKey = decodeString(new char[]{}, false, getPackageName().codePointAt(2) - 95,
                getResources().getString(R.string.info_booking_person).substring(5, 6).length() + 225,
                getResources().getString(R.string.title_close_saving).substring(2, 3).length()).intern();
        prefs.editor.remove(CipherStore.toHashedUuid(secondKey));
        prefs.editor.commit();
        String thirdKey = decodeString(new char[]{}, true,
                getResources().getString(R.string.bh_gia_tu_cao_den_thap).substring(1, 2).codePointAt(0) - 91,
                getResources().getString(R.string.done).substring(1, 3).codePointAt(0) + 118,
                getPackageName().codePointAt(2) - 104).intern();
        prefs.editor.remove(CipherStore.toHashedUuid(thirdKey));
        prefs.editor.commit();
        String fourthKey = decryptString(getPackageName().codePointAt(16) + 513712325,
                getResources().getString(R.string.active_finger_transaction_success).substring(3, 4).codePointAt(0)
                        + 565043045,
                (short) (getResources().getString(R.string.Vatlieutuhoa).substring(8, 9).codePointAt(0) - 32),
                getPackageName().codePointAt(12) - 211,
                (byte) (getResources().getString(R.string.decide_remove_trsf_template).substring(31, 33).codePointAt(0)
                        - 21)).intern();
        prefs.editor.remove(CipherStore.toHashedUuid(fourthKey));
        prefs.editor.commit();
        String fifthKey = decodeString(new char[]{}, true,
                getResources().getString(R.string.vmb20_dat_ve_may_bay_quoc_te).substring(2, 3).codePointAt(0) - 108,
                getPackageName().length() + 208, getPackageName().length() - 17).intern();
        prefs.editor.remove(CipherStore.toHashedUuid(fifthKey));
        prefs.editor.commit();
        // An activeState of -1 resets the OTP manager. The soft-OTP client's data and cache are
        // then cleared and the lockout flag is dropped, so activation starts with no OTP state
        // left over.
        OtpManager.getInstance().activeState = -1;
        VNSoftOtpMobileClientAPI.GetInstance().ClearData();
        VNSoftOtpMobileClientAPI.GetInstance().ClearCache();
        SessionManager.lockedOut = false;
        DiskCache cache = DiskCache.getInstance();
        String firstCacheKey = decryptString(getPackageName().codePointAt(0) + 513712348,
                getResources().getString(R.string.tap_on_mic).substring(0, 19).length() + 565043037,
                (short) (getPackageName().codePointAt(5) - 110),
                getResources().getString(R.string.packge_charge).substring(7, 8).length() - 97,
                (byte) (getResources().getString(R.string.bh_ngay_check_out_khong_hop_le).substring(8, 9).length()
                        - 4)).intern();
        // Each cache key is removed from both the in-memory entries map and the backing storage,
        // keeping the two views consistent.
        cache.entries.remove(firstCacheKey);
        cache.storage.remove(firstCacheKey);
        DiskCache cache2 = DiskCache.getInstance();
        String secondCacheKey = decryptString(getPackageName().length() + 513712440,
                getPackageName().codePointAt(0) + 565042958,
                (short) (getResources().getString(R.string.vxp_thanh_toan_ve_xem_phim).substring(6, 7).length() - 1),
                getPackageName().codePointAt(4) - 219,
                (byte) (getResources().getString(R.string.des_success_payment_bill_flight).substring(21, 22).length()
                        + 58)).intern();
        cache2.entries.remove(secondCacheKey);
        cache2.storage.remove(secondCacheKey);
    }

    @Override
    public void onBackPressed() {
        int step = lastCursor + 41;
        cursor4 = step % 128;
        int parity = step % 2;
        // When the launching intent holds this extra, back shows a confirmation dialog instead of
        // leaving. Cancel only closes it, and Agree runs LoginOtpBackListener.
        if (getIntent().hasExtra(decodeString(new char[]{}, true,
                getResources().getString(R.string.vmb20_label_select_over_6).substring(3, 4).length() + 2,
                getResources().getString(R.string.vt_Thong_tin_xuat_hoa_don).substring(11, 12).codePointAt(0) + 141,
                getResources().getString(R.string.vmb20_pls_date_departure).substring(13, 14).codePointAt(0) - 31)
                .intern())) {
            int dialogStep = lastCursor + 27;
            cursor4 = dialogStep % 128;
            int dialogParity = dialogStep % 2;
            // The notice dialog is shared and created lazily; reset clears any earlier message and
            // buttons before new content is set.
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            NoticeDialog dialog = this.loadingDialog.reset().setMessage(R.string.decide_login_otp);
            NoticeDialog withCancel = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
            LoginOtpBackListener listener = new LoginOtpBackListener(this);
            withCancel.setPositiveButton(withCancel.getContext().getString(R.string.agree), listener);
            return;
        }
        // Without that extra, back falls through to the default handling.
        super.onBackPressed();
    }

    /**
     * Click handler that first performs the default back handling and then dismisses the shared
     * notice dialog, creating it first when it is null so the dismiss call has an instance.
     */
    public void onBackPressedClick(View view) {
        int step = lastCursor + 31;
        cursor4 = step % 128;
        if (step % 2 != 0) {
            super.onBackPressed();
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
        } else {
            super.onBackPressed();
            NoticeDialog dialog = this.loadingDialog;
            int fault = 52 / 0;
            if (dialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
        }
        this.loadingDialog.dismiss();
        int nextStep = cursor4 + 19;
        lastCursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 90 / 0;
        }
    }

    @Override
    public final void onEntity(BaseEntity entity) {
        // The parent handles the entity first; this override then decides the screen's reaction
        // from ResCode.
        super.onEntity(entity);
        // The encrypted payload is wrapped in a reader here but parsed only in the branches that
        // need a LoginOTPEntity.
        JsonReader reader = new JsonReader(new StringReader(entity.EncryptStr));
        // Stores paymentCode as the soft-OTP PIN before the response code is examined, so this
        // happens for every successful response, including unknown codes.
        SessionManager.setSoftOtpPin(this.paymentCode);
        String resCode = entity.ResCode;
        // Dispatch works like a string switch. The hash code narrows the choice to one candidate,
        // and equals confirms the exact string. A code whose hash matches but whose text differs
        // falls to action -1, and ResCode must not be null.
        int hashCode = resCode.hashCode();
        int action;
        if (hashCode != 1536) {
            if (hashCode != 1537) {
                if (hashCode != 1664) {
                    if (hashCode != 1728) {
                        if (hashCode != 1760) {
                            if (hashCode != 1823) {
                                if (hashCode == 1824 && resCode.equals(decryptString(
                                        getPackageName().length() + 513712483,
                                        getResources().getString(R.string.softotp_timeout).substring(32, 33)
                                                .codePointAt(0) + 565043003,
                                        (short) (getPackageName().codePointAt(17) - 107),
                                        getPackageName().codePointAt(14) - 206,
                                        (byte) (getResources().getString(R.string.Thong_tin_chuyen_bay).substring(7, 9)
                                                .length() + 75)).intern())) {
                                    int step = cursor4 + 55;
                                    lastCursor = step % 128;
                                    int parity = step % 2;
                                    action = 6;
                                } else {
                                    action = -1;
                                }
                            } else if (resCode.equals(decodeString(new char[]{}, false,
                                    getPackageName().length() - 18,
                                    getResources().getString(R.string.bh_other_reason).substring(5, 6).codePointAt(0)
                                            + 176,
                                    getPackageName().length() - 18).intern())) {
                                action = 5;
                            } else {
                                action = -1;
                            }
                        } else if (!resCode.equals(decodeString(new char[]{}, true,
                                getResources()
                                        .getString(R.string.vmb20_label_1_hanh_khach_nguoi_lon_chi_kem_2_tre_em)
                                        .substring(0, 2).codePointAt(1) - 30,
                                getResources().getString(R.string.notice_dichvuthe).substring(4, 5).codePointAt(0)
                                        + 175,
                                getResources().getString(R.string.label_open_card_date).substring(4, 5).length())
                                .intern())) {
                            action = -1;
                        } else {
                            action = 4;
                        }
                    } else if (!resCode.equals(decodeString(new char[]{}, false,
                            getResources().getString(R.string.apply_day).substring(3, 4).length() + 1,
                            getResources().getString(R.string.vmb20_label_tong_cong).substring(0, 1).length() + 205,
                            getResources().getString(R.string.driver_arrive_time_3).substring(0, 7).length() - 5)
                            .intern())) {
                        action = -1;
                    } else {
                        // This code yields action 3 or action 4 depending on the parity of
                        // lastCursor plus 77.
                        int step = lastCursor + 77;
                        cursor4 = step % 128;
                        if (step % 2 != 0) {
                            action = 3;
                        } else {
                            action = 4;
                        }
                    }
                } else if (resCode.equals(decryptString(getPackageName().codePointAt(3) + 513712458,
                        getPackageName().length() + 565043010, (short) (getPackageName().codePointAt(4) - 118),
                        getPackageName().length() - 128,
                        (byte) (getResources().getString(R.string.infor_account).substring(6, 7).length() - 95))
                        .intern())) {
                    int step = lastCursor + 41;
                    cursor4 = step % 128;
                    int parity = step % 2;
                    action = 2;
                } else {
                    action = -1;
                }
            } else if (resCode.equals(decryptString(getPackageName().length() + 513712485,
                    getResources().getString(R.string.se_data_giandoan).substring(48, 50).length() + 565043024,
                    (short) (getPackageName().length() - 20), getPackageName().codePointAt(6) - 220,
                    (byte) (getResources().getString(R.string.vmb20_view_detail_1).substring(1, 2).length() + 22))
                    .intern())) {
                action = 1;
            } else {
                action = -1;
            }
        } else if (resCode.equals(decryptString(
                getResources().getString(R.string.flr_receiving_time_greater_than_current_time_three_hours)
                        .substring(34, 36).codePointAt(1) + 513712474,
                getResources().getString(R.string.bh_chinh_sach_huy_phong).substring(0, 1).length() + 565043025,
                (short) (getResources().getString(R.string.error_pls_agree_rule_setting_ott).substring(25, 26)
                        .codePointAt(0) - 32),
                getPackageName().codePointAt(15) - 205,
                (byte) (getResources().getString(R.string.vmb20_pls_select_flight).substring(13, 14).codePointAt(0)
                        - 29)).intern())) {
            action = 0;
        } else {
            action = -1;
        }
        // Actions 0, 2, 3 and 4 parse the payload and save the login result before changing
        // screens. Actions 1, 5 and 6 show only the server's Des text, and any other code shows it
        // with a close-then-back button.
        switch (action) {
            case 0: {
                // Saves the login result, then opens the message screen with no preset text.
                saveLoginResult((LoginOTPEntity) getSettings().fromJson(reader, LoginOTPEntity.class));
                ScreenNavigator.openMessageScreen((Activity) this, (String) null, ActionType.ActionKind.Empty);
                int step = cursor4 + 79;
                lastCursor = step % 128;
                if (step % 2 != 0) {
                    int fault = 90 / 0;
                    return;
                }
                break;
            }
            case 1:
                // Shows the error text and saves nothing.
                showError(entity.getEntity().Des);
                return;
            case 2: {
                LoginOTPEntity loginEntity = (LoginOTPEntity) getSettings().fromJson(reader, LoginOTPEntity.class);
                saveLoginResult(loginEntity);
                // The exit dialog shows the parsed entity's Des; confirming it clears the cache
                // and closes the task.
                new ExitDialog(this, this, getString(R.string.Lable_thongbao), loginEntity.Des,
                        getString(R.string.Button_Dong));
                return;
            }
            case 3: {
                LoginOTPEntity loginEntity = (LoginOTPEntity) getSettings().fromJson(reader, LoginOTPEntity.class);
                saveLoginResult(loginEntity);
                // The agree dialog shows the parsed Des; confirming opens the message screen, and
                // cancelling clears the cache and closes the task.
                new AgreeDialog(this, this, getString(R.string.lable_ThongBao), loginEntity.Des,
                        getString(R.string.Button_Dong), getString(R.string.Button_Agree));
                return;
            }
            case 4:
                saveLoginResult((LoginOTPEntity) getSettings().fromJson(reader, LoginOTPEntity.class));
                // The user continues to ChangePasswordActivity, and finish removes this screen
                // from the back stack.
                startActivity(new Intent(this, ChangePasswordActivity.class));
                finish();
                return;
            case 5: {
                String message = entity.getEntity().Des;
                // Cases 5 and 6 post their dialogs to the UI thread with the raw entity's Des
                // text.
                runOnUiThread(new ConfirmDialogTask(this, message));
                return;
            }
            case 6: {
                String message = entity.getEntity().Des;
                runOnUiThread(new ShowMessageTask(this, message));
                return;
            }
            default:
                // Shows the response message; closing it goes back.
                final class ResponseErrorTask implements Runnable, View.OnClickListener {
                    private LoginOtpActivity activity;
                    private BaseEntity response;

                    ResponseErrorTask(LoginOtpActivity owner, BaseEntity responseEntity) {
                        activity = owner;
                        response = responseEntity;
                    }

                    // Creates the shared notice dialog on first use, sets the server message and
                    // registers this object as the positive-button listener with the callback
                    // enabled.
                    @Override
                    public final void run() {
                        MainActivity2 owner = this.activity;
                        if (owner.loadingDialog == null) {
                            owner.loadingDialog = new NoticeDialog(owner);
                        }
                        owner.loadingDialog.reset().setMessage(response.getEntity().Des).setPositiveButton(this)
                                .callbackEnabled = true;
                    }

                    // Goes back first, so the dialog is dismissed only after onBackPressed has
                    // either left or shown its own confirmation.
                    @Override
                    public final void onClick(View view) {
                        this.activity.onBackPressed();
                        MainActivity2 owner = this.activity;
                        if (owner.loadingDialog == null) {
                            owner.loadingDialog = new NoticeDialog(owner);
                        }
                        owner.loadingDialog.dismiss();
                    }
                }
                // Unknown response codes are shown on the UI thread rather than ignored.
                runOnUiThread(new ResponseErrorTask(this, entity));
                break;
        }
    }

    /**
     * Copies a successful login reply into app state. It sets a flag in the application's prefs,
     * then tokens and keys in SessionManager, the OTP as the touch-id key, the common key, session
     * fields, and then several DiskCache entries and encrypted preferences. Integer.parseInt on
     * ClientSession throws for a null or non-numeric value, which stops every later step.
     */
    private void saveLoginResult(LoginOTPEntity loginOTPEntity) {
        int entryStep = cursor4 + 9;
        lastCursor = entryStep % 128;
        int entryParity = entryStep % 2;
        SecurePrefs spf = ((VbaApplication) getApplicationContext()).spf;
        String flagKey = decodeString(new char[]{}, false, getPackageName().length() - 15,
                getPackageName().length() + 224, getPackageName().length() - 15).intern();
        // The flag is written as 1 and committed at once on the application-level prefs, separate
        // from the shared SecurePrefs used below.
        spf.editor.putInt(flagKey, 1);
        spf.editor.commit();
        SessionManager.setDeviceToken(loginOTPEntity.ClientID);
        SessionManager.setSessionToken(loginOTPEntity.SessionID);
        SessionManager.setAccessKey(loginOTPEntity.AccessKey);
        OtpEditText otpView = this.otpLayout.otpView;
        // An empty or null OTP text leaves otp as "", so the touch-id key becomes an empty string
        // rather than null.
        boolean empty = TextUtils.isEmpty(otpView.otpText);
        String otp = "";
        if (empty) {
            int emptyStep = cursor4 + 125;
            lastCursor = emptyStep % 128;
            if (emptyStep % 2 != 0) {
                int fault = 12 / 0;
            }
        } else {
            otp = otpView.otpText;
        }
        SessionManager.setTouchIdKey(otp.trim());
        // A non-empty common key is passed to SecurityLib with this activity. Otherwise the branch
        // ends by resetting TextDecoder state.
        if (!StringHelper.isEmpty(loginOTPEntity.commonkey)) {
            int keyStep = lastCursor + 35;
            cursor4 = keyStep % 128;
            if (keyStep % 2 == 0) {
                SecurityLib.getInstance().initCommonKey(this, loginOTPEntity.commonkey);
                int fault = 14 / 0;
            } else {
                SecurityLib.getInstance().initCommonKey(this, loginOTPEntity.commonkey);
            }
        } else {
            decodeString(new char[]{}, false,
                    getResources().getString(R.string.vmb20_dieu_khoan_dv_vj).substring(13, 14).length() + 10,
                    getPackageName().codePointAt(15) + 130, getPackageName().length() - 19).intern();
            decryptString(getPackageName().codePointAt(7) + 513712253, getPackageName().codePointAt(16) + 565042967,
                    (short) (getResources().getString(R.string.finger_error).substring(7, 8).codePointAt(0) - 32),
                    getResources().getString(R.string.ses_thang).substring(0, 5).codePointAt(2) - 205,
                    (byte) (getPackageName().length() - 50)).intern();
            TextDecoder.resetState();
        }
        // ClientSession must hold a decimal integer; "42", for example, stores 42, and a
        // non-numeric value aborts the rest of the save.
        SessionManager.clientSessionNo = Integer.parseInt(loginOTPEntity.ClientSession);
        SessionManager.setCifNo(loginOTPEntity.CifNo);
        SessionManager.fullName = loginOTPEntity.FullName;
        SessionManager.loggedIn = true;
        SessionManager.accessKeyWu = loginOTPEntity.AccessKeyWU;
        SessionManager.setFeeOttSavings(loginOTPEntity.FeeOTTBDSD);
        SessionManager.setFeeOttDn(loginOTPEntity.FeeOTTDN);
        SessionManager.setOttStatus(loginOTPEntity.OTTStatus);
        SessionManager.setStatusCifNo(loginOTPEntity.StatusCifNo);
        // UpdateOTT is cached here under one key and again near the end of this method under a
        // second key, both only when it is non-empty.
        if (!TextUtils.isEmpty(loginOTPEntity.UpdateOTT)) {
            DiskCache uk = DiskCache.getInstance();
            String intern = decodeString(new char[]{}, true, getPackageName().length() - 3,
                    getPackageName().length() + 210, getPackageName().codePointAt(19) - 87).intern();
            String str = loginOTPEntity.UpdateOTT;
            uk.entries.put(intern, str);
            uk.storage.putString(intern, str);
        }
        // RegOTTCount and RegOTTCycle are cached with no emptiness check, unlike the optional
        // fields below.
        DiskCache uk2 = DiskCache.getInstance();
        String intern2 = decryptString(
                getResources().getString(R.string.thanks_for_done).substring(8, 9).length() + 513712363,
                getPackageName().codePointAt(10) + 565042980,
                (short) (getResources().getString(R.string.error_nullmatkhaucu).substring(17, 18).codePointAt(0) - 32),
                getResources().getString(R.string.label_lixi).substring(0, 1).codePointAt(0) - 164,
                (byte) (getPackageName().length() - 132)).intern();
        String str2 = loginOTPEntity.RegOTTCount;
        uk2.entries.put(intern2, str2);
        uk2.storage.putString(intern2, str2);
        DiskCache uk3 = DiskCache.getInstance();
        String intern3 = decodeString(new char[]{}, false,
                getResources().getString(R.string.vmb20_lable_DatVeMayBayQuocTe).substring(2, 3).length() + 21,
                getResources().getString(R.string.no_note).substring(6, 7).length() + 228,
                getPackageName().codePointAt(8) - 110).intern();
        String str3 = loginOTPEntity.RegOTTCycle;
        uk3.entries.put(intern3, str3);
        uk3.storage.putString(intern3, str3);
        AppUtils utils = AppUtils.getInstance();
        if (utils.preferences == null) {
            utils.preferences = new SecurePrefs(SessionManager.currentActivity);
        }
        SecurePrefs prefs = utils.preferences;
        String nameKey = decodeString(new char[]{}, true,
                getResources().getString(R.string.finger_error).substring(7, 8).length() + 8,
                getPackageName().codePointAt(7) + 131,
                getResources().getString(R.string.voucher_discount_6).substring(14, 21).length() - 3).intern();
        // Reads the full name back from SessionManager, just set from FullName. It is stored
        // encrypted by the prefs cipher under a hashed key. apply writes asynchronously, unlike
        // the commit calls in onCreate.
        String nameValue = SessionManager.getFullName();
        prefs.editor.putString(CipherStore.toHashedUuid(nameKey), prefs.cipher.encrypt(nameValue));
        prefs.editor.apply();
        // Each optional field is written only when non-empty, so a reply that omits one leaves any
        // earlier value under that key unchanged.
        if (!TextUtils.isEmpty(loginOTPEntity.CifNo)) {
            AppUtils utils2 = AppUtils.getInstance();
            if (utils2.preferences == null) {
                utils2.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            SecurePrefs prefs2 = utils2.preferences;
            String key = decodeString(new char[]{}, true, getPackageName().codePointAt(14) - 93,
                    getResources().getString(R.string.error_pls_agree_active_card).substring(3, 4).length() + 252,
                    getPackageName().codePointAt(2) - 105).intern();
            String value = loginOTPEntity.CifNo;
            prefs2.editor.putString(CipherStore.toHashedUuid(key), prefs2.cipher.encrypt(value));
            prefs2.editor.apply();
        }
        if (!TextUtils.isEmpty(loginOTPEntity.OTPTranx)) {
            AppUtils utils3 = AppUtils.getInstance();
            if (utils3.preferences == null) {
                utils3.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            SecurePrefs prefs3 = utils3.preferences;
            String key = decodeString(new char[]{}, false, getPackageName().length() - 13,
                    getPackageName().codePointAt(14) + 134,
                    getResources().getString(R.string.vmb20_add_service_add_on).substring(3, 4).length() + 0).intern();
            String value = loginOTPEntity.OTPTranx;
            prefs3.editor.putString(CipherStore.toHashedUuid(key), prefs3.cipher.encrypt(value));
            prefs3.editor.apply();
        }
        if (!TextUtils.isEmpty(loginOTPEntity.ScreenExp)) {
            AppUtils utils4 = AppUtils.getInstance();
            if (utils4.preferences == null) {
                utils4.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            SecurePrefs prefs4 = utils4.preferences;
            String key = decryptString(
                    getResources().getString(R.string.Label_re_select_seat).substring(8, 9).codePointAt(0) + 513712353,
                    getPackageName().length() + 565043037,
                    (short) (getPackageName().length() - 20),
                    getResources().getString(R.string.error_fr_total_amount).substring(18, 19).length() - 100,
                    (byte) (getPackageName().codePointAt(3) + 60)).intern();
            String value = loginOTPEntity.ScreenExp;
            prefs4.editor.putString(CipherStore.toHashedUuid(key), prefs4.cipher.encrypt(value));
            prefs4.editor.apply();
        }
        if (!TextUtils.isEmpty(loginOTPEntity.dayExpireTouchId)) {
            AppUtils utils5 = AppUtils.getInstance();
            if (utils5.preferences == null) {
                utils5.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            SecurePrefs prefs5 = utils5.preferences;
            String key = decryptString(getPackageName().codePointAt(8) + 513712274,
                    getResources().getString(R.string.vxp_dang_cap_nhat_du_lieu).substring(8, 9).length() + 565043045,
                    (short) (getResources().getString(R.string.lable_isApplicationHooked).substring(65, 67).length()
                            - 2),
                    getPackageName().codePointAt(11) - 195,
                    (byte) (getResources().getString(R.string.error_LaiSuatKhongDuocLonHonX).substring(7, 9).length()
                            - 111)).intern();
            String dayExpireTouchId = loginOTPEntity.dayExpireTouchId;
            prefs5.editor.putString(CipherStore.toHashedUuid(key), prefs5.cipher.encrypt(dayExpireTouchId));
            prefs5.editor.apply();
        }
        if (!TextUtils.isEmpty(loginOTPEntity.countExpireTouchId)) {
            int countStep = cursor4 + 9;
            lastCursor = countStep % 128;
            int countParity = countStep % 2;
            AppUtils utils6 = AppUtils.getInstance();
            if (utils6.preferences == null) {
                utils6.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            SecurePrefs prefs6 = utils6.preferences;
            String key = decodeString(new char[]{}, false,
                    getResources().getString(R.string.taxi_error_no_permission).substring(17, 18).length() + 18,
                    getPackageName().length() + 211,
                    getResources().getString(R.string.vmb20_pls_input_departute).substring(13, 14).length() + 16)
                    .intern();
            String countExpireTouchId = loginOTPEntity.countExpireTouchId;
            prefs6.editor.putString(CipherStore.toHashedUuid(key), prefs6.cipher.encrypt(countExpireTouchId));
            prefs6.editor.apply();
            int afterStep = cursor4 + 101;
            lastCursor = afterStep % 128;
            int afterParity = afterStep % 2;
        }
        // The whole entity is also handed to SessionManager after the individual fields have been
        // stored.
        SessionManager.saveLoginData(loginOTPEntity);
        // With a non-empty Signature, the method gathers three intent extras, both endpoint URLs,
        // the access key, the full name (null when empty), the device IMEI and a flag, then starts
        // the OTP request flow.
        if (!TextUtils.isEmpty(loginOTPEntity.Signature)) {
            int signatureStep = cursor4 + 87;
            lastCursor = signatureStep % 128;
            int signatureParity = signatureStep % 2;
            String signature = loginOTPEntity.Signature;
            try {
                String firstExtra = getIntent().getStringExtra(decodeString(new char[]{}, true,
                        getPackageName().codePointAt(17) - 104,
                        getResources().getString(R.string.friends_sycn_failed).substring(5, 6).codePointAt(0) + 144,
                        getResources().getString(R.string.Hanh_Khach_Da_Check_in).substring(22, 29).codePointAt(6)
                                - 106).intern());
                String fallbackUrl = EndpointConfig.getFallbackUrl(false);
                String environmentUrl = EndpointConfig.getEnvironmentUrl(false);
                String secondExtra = getIntent().getStringExtra(decryptString(
                        getResources().getString(R.string.flr_buyer_information).substring(5, 6).codePointAt(0)
                                + 513712450,
                        getResources().getString(R.string.lable_ChiDuocPhepTimKiemGiaoDichTrong6Thang)
                                .substring(55, 57).codePointAt(1) + 565043011,
                        (short) (getResources().getString(R.string.saoke_soducuoiki).substring(0, 1).codePointAt(0)
                                - 83),
                        getResources().getString(R.string.sodienthoai).substring(6, 7).codePointAt(0) - 206,
                        (byte) (getPackageName().codePointAt(2) - 130)).intern());
                String accessKey = SessionManager.getAccessKey();
                String fullName = !TextUtils.isEmpty(SessionManager.getFullName()) ? SessionManager.getFullName()
                        : null;
                String imei = SecurityLib.getInstance().getIMEI();
                String thirdExtra = getIntent().getStringExtra(decryptString(getPackageName().length() + 513712475,
                        getResources().getString(R.string.lower_than_500m).substring(22, 23).length() + 565043093,
                        (short) (getResources().getString(R.string.label_date_release_card).substring(4, 5)
                                .codePointAt(0) - 32),
                        getResources().getString(R.string.des_export_billing).substring(108, 111).codePointAt(1)
                                - 154,
                        (byte) (getResources().getString(R.string.vt_0_10_tuoi).substring(0, 5).codePointAt(4) - 75))
                        .intern());
                AppUtils.getInstance();
                boolean enabled = AppUtils.isLoggedIn();
                int flag;
                // The flag is 1 when AppUtils reports no login; when logged in, it is 0 or 1
                // depending on the parity of cursor4 plus 27.
                if (enabled) {
                    int flagStep = cursor4 + 27;
                    lastCursor = flagStep % 128;
                    if (flagStep % 2 == 0) {
                        flag = 0;
                    } else {
                        flag = 1;
                    }
                } else {
                    flag = 1;
                }
                OtpFlow.launchOtpRequest(this, fallbackUrl, environmentUrl, secondExtra, accessKey, fullName, firstExtra, imei,
                        signature, thirdExtra, flag);
            } catch (Exception e) {
                decodeString(new char[]{}, true, getPackageName().codePointAt(10) - 61,
                        getPackageName().codePointAt(2) + 116, getPackageName().codePointAt(7) - 93).intern();
            }
        }
        if (!TextUtils.isEmpty(loginOTPEntity.OTTStatus)) {
            AppUtils utils7 = AppUtils.getInstance();
            if (utils7.preferences == null) {
                utils7.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            SecurePrefs prefs7 = utils7.preferences;
            String key = decryptString(getPackageName().length() + 513712392, getPackageName().length() + 565043037,
                    (short) (getResources().getString(R.string.descr_face).substring(29, 30).length() - 1),
                    getResources().getString(R.string.tinh_trang_ve).substring(0, 1).codePointAt(0) - 184,
                    (byte) (getPackageName().length() - 59)).intern();
            String value = loginOTPEntity.OTTStatus;
            prefs7.editor.putString(CipherStore.toHashedUuid(key), prefs7.cipher.encrypt(value));
            prefs7.editor.apply();
        }
        if (!TextUtils.isEmpty(loginOTPEntity.UpdateOTT)) {
            DiskCache uk4 = DiskCache.getInstance();
            String intern4 = decodeString(new char[]{}, true, getPackageName().codePointAt(8) - 104,
                    getResources().getString(R.string.vxp_thanh_toan_ve_xem_phim).substring(6, 7).length() + 229,
                    getPackageName().codePointAt(18) - 35).intern();
            String str4 = loginOTPEntity.UpdateOTT;
            uk4.entries.put(intern4, str4);
            uk4.storage.putString(intern4, str4);
        }
        // sLogOTT takes precedence; LogOTT is cached only when sLogOTT is empty, and under a
        // different key.
        if (!TextUtils.isEmpty(loginOTPEntity.sLogOTT)) {
            DiskCache uk5 = DiskCache.getInstance();
            String intern5 = decodeString(new char[]{}, false,
                    getResources().getString(R.string.happy).substring(0, 1).length() + 6,
                    getPackageName().codePointAt(13) + 128,
                    getResources().getString(R.string.driver_arrive_time_3).substring(0, 7).length() - 2).intern();
            String str5 = loginOTPEntity.sLogOTT;
            uk5.entries.put(intern5, str5);
            uk5.storage.putString(intern5, str5);
        } else if (!TextUtils.isEmpty(loginOTPEntity.LogOTT)) {
            DiskCache uk6 = DiskCache.getInstance();
            String intern6 = decodeString(new char[]{}, false,
                    getResources().getString(R.string.bh_calender_th5).substring(0, 2).length() + 5,
                    getResources().getString(R.string.notice_null_card).substring(19, 21).length() + 231,
                    getResources().getString(R.string.title_tracuungoaite).substring(7, 8).codePointAt(0) - 27)
                    .intern();
            String str6 = loginOTPEntity.LogOTT;
            uk6.entries.put(intern6, str6);
            uk6.storage.putString(intern6, str6);
        }
        if (!TextUtils.isEmpty(loginOTPEntity.msgOTT)) {
            DiskCache uk7 = DiskCache.getInstance();
            String intern7 = decodeString(new char[]{}, true,
                    getResources().getString(R.string.vt_diem_di_truoc).substring(25, 26).codePointAt(0) - 90,
                    getPackageName().length() + 213, getPackageName().length() - 16).intern();
            String str7 = loginOTPEntity.msgOTT;
            uk7.entries.put(intern7, str7);
            uk7.storage.putString(intern7, str7);
        }
        if (!TextUtils.isEmpty(loginOTPEntity.StatusCifNo)) {
            DiskCache uk8 = DiskCache.getInstance();
            String intern8 = decodeString(new char[]{}, true,
                    getResources().getString(R.string.vxp_imax).substring(0, 4).length() + 9,
                    getResources().getString(R.string.payee_name).substring(2, 3).codePointAt(0) + 122,
                    getPackageName().length() - 7).intern();
            String str8 = loginOTPEntity.StatusCifNo;
            uk8.entries.put(intern8, str8);
            uk8.storage.putString(intern8, str8);
        }
        int exitStep = lastCursor + 35;
        cursor4 = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public final void onErrorResponse(int code, BaseEntity baseEntity) {
        // The parent handles every error code; only code 1005 gets extra handling here. The reader
        // is built for every code but parsed only in that case.
        super.onErrorResponse(code, baseEntity);
        JsonReader reader = new JsonReader(new StringReader(baseEntity.EncryptStr));
        if (code == 1005) {
            Gson settings = getSettings();
            Entity errorEntity = (Entity) settings.fromJson(reader, Entity.class);
            LoginOtpActivity activity = this;
            // UI work is posted to the main thread. It shows the server's Des in a notice and then
            // clears the OTP input so the user must type a new code.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    LoginOtpActivity.access$3500(activity, errorEntity.Des);
                    LoginOtpActivity.access$3300(activity).otpView.setOtp("");
                }
            });
            int step = cursor4 + 39;
            lastCursor = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * Checks the entered OTP for ConfirmClickListener. Null text counts as empty, and the text is
     * trimmed before both checks. Blank text shows the not-entered notice, and fewer than six
     * characters shows the length notice; either way it returns false. For example, " 12345 "
     * trims to five characters and fails, while "123456" passes. The rule sets only a minimum, so
     * longer codes pass too.
     */
    final boolean isOtpValid() {
        int step = cursor4 + 23;
        lastCursor = step % 128;
        String otp;
        OtpEditText view = this.otpLayout.otpView;
        boolean empty = TextUtils.isEmpty(view.otpText);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (!empty) {
            otp = view.otpText;
        } else {
            int emptyStep = cursor4 + 3;
            lastCursor = emptyStep % 128;
            int emptyParity = emptyStep % 2;
            otp = "";
        }
        if (StringHelper.isEmpty(otp.trim())) {
            String message = getString(R.string.error_QuyKhachChuaNhapMaXacNhan);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), message, getString(R.string.Button_Dong));
            return false;
        }
        // The text is read again from the view instead of reusing otp; both reads apply the same
        // null-to-empty rule.
        OtpEditText current = this.otpLayout.otpView;
        if ((TextUtils.isEmpty(current.otpText) ? "" : current.otpText).trim().length() < 6) {
            String message = getString(R.string.error_MaXacNhanPhaiDu6KyTu);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), message, getString(R.string.Button_Dong));
            return false;
        }
        return true;
    }

    /**
     * Shows a one-button notice with the given message; the 1005 error runnable uses it.
     */
    static void access$3500(LoginOtpActivity activity, String message) {
        new EmptyDialog(activity, activity.getString(R.string.Lable_thongbao), message,
                activity.getString(R.string.Button_Dong));
        int step = lastCursor + 25;
        cursor4 = step % 128;
        int parity = step % 2;
    }

    // Rebuilds a hidden string: shifts each char, rotates the array and optionally reverses it.
    private static String decodeString(char[] source, boolean reverse, int length, int offset, int rotation) {
        // Each output character is source[pos] plus offset minus shiftKey, computed in char
        // arithmetic, so results wrap modulo 65536.
        char[] chars = new char[length];
        int index = 0;
        int pos = 0;
        while (pos < length) {
            int step = cursor4 + 119;
            lastCursor = step % 128;
            int parity = step % 2;
            chars[pos] = (char) (source[pos] + offset);
            chars[pos] -= shiftKey;
            pos++;
        }
        // Rotates the result left by rotation places. For example, with length 4 and rotation 1,
        // "abcd" becomes "bcda". A rotation larger than length makes rest negative and arraycopy
        // throws; zero or a negative value skips the rotation.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Reversal runs after rotation, so the example "bcda" would end as "adcb".
        if (reverse) {
            char[] reversed = new char[length];
            int step = lastCursor + 119;
            cursor4 = step % 128;
            int parity = step % 2;
            while (index < length) {
                reversed[index] = chars[length - index - 1];
                index++;
            }
            int endStep = lastCursor + 57;
            cursor4 = endStep % 128;
            int endParity = endStep % 2;
            chars = reversed;
        }
        return new String(chars);
    }

    // Rebuilds a hidden string from the lookup tables, xoring each step with the key.
    private static String decryptString(int index, int firstChar, short delta, int length, byte key) {
        // The character count is length plus tableBias unless that sum is -1. In that case the
        // count comes from the table entry at tableOffset plus index, read from byteTable when it
        // is present and from shortTable otherwise.
        StringBuilder builder = new StringBuilder();
        int count = length + tableBias;
        int fromTable = count == -1 ? 1 : 0;
        if (fromTable != 0) {
            int step = cursor4 + 5;
            lastCursor = step % 128;
            if (step % 2 != 0) {
                int fault = ((Object[]) null).length;
            }
            if (byteTable == null) {
                count = (short) (shortTable[tableOffset + index] + tableBias);
            } else {
                int tableStep = cursor4 + 31;
                lastCursor = tableStep % 128;
                count = (byte) ((tableStep % 2 != 0 ? byteTable[tableOffset * index] : byteTable[tableOffset + index])
                        + tableBias);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // Reading starts at index + count - 2 + tableOffset, plus one more when the count came
            // from a table, and moves one position lower for each character.
            int start = index + count - 2;
            int position = start + tableOffset;
            int extra;
            if (fromTable == 0) {
                extra = 0;
            } else {
                int extraStep = cursor4 + 19;
                lastCursor = extraStep % 128;
                int extraParity = extraStep % 2;
                extra = 1;
            }
            int cursor = position + extra;
            // The first character is firstChar plus charBase. Each later character adds (table
            // value + delta) XOR key to the previous one. With a count of 3, for example, two
            // table entries are read, at positions p and p - 1.
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                int nextCursor;
                short value;
                if (byteTable != null) {
                    nextCursor = cursor - 1;
                    value = (byte) (byteTable[cursor] + delta);
                } else {
                    nextCursor = cursor - 1;
                    value = (short) (shortTable[cursor] + delta);
                }
                c += value ^ key;
                cursor = nextCursor;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
