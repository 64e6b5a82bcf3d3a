package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.BaseRequestBillDataEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.Entity;
import com.brarador.agribank3g.entity.HistoryVcardEntity;
import com.brarador.agribank3g.entity.qr.QRHistoryEntity;
import com.brarador.agribank3g.entity.response.SuccessResponse;
import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class OtpConfirmActivity extends MainActivity2 implements FingerprintAuthenticator.AuthListener, FingerprintDialog.Listener {
    private static boolean useByteInput = true;
    private static long xorKey5 = 5589877393740859578L;
    private static int xorKey6 = 34;
    private static char[] xorKey7 = {};
    private static boolean useCharInput = true;
    private static char pairKey = '\u0004';
    private static char[] pairTable = {};
    FingerprintAuthenticator fingerprintHelper;
    InputMethodManager inputMethodManager2;
    protected ImageView passIcon;
    private TextView amountView;
    protected EditText passwordInput;
    /**
     * đếm thời gian để hết hạn
     */
    protected TextView countDownView;
    private View fingerprintButton;
    private FingerprintDialog fingerprintDialog;
    @FieldValue(com.brarador.Agribank3g.R.id.otp_sms)
    protected ViewStub otpSmsStub;
    private TextView verifyCodeView;
    @FieldValue(com.brarador.Agribank3g.R.id.password)
    protected ViewStub passStub;
    /**
     * input chứa thông tin OTP từ user
     */
    private OtpEditText otpInput;
    /**
     * chứa mã token của otp softoptp
     */
    private String sessionId;
    private CountDownTimer countDownTimer;
    @FieldValue(com.brarador.Agribank3g.R.id.softotp)
    protected ViewStub softOTP;
    private long lastSubmitTime;
    private LinearLayout amountWrap;

    public OtpConfirmActivity() {
        decodeXor(new char[]{}, 37781).intern();
    }

    static void restartAuthFlow(OtpConfirmActivity activity) {
        activity.startAuthFlow();
    }

    public static void launch(Activity context, Bundle data) {
        boolean containsKey = data.containsKey(decodeTable(127, null, null, new byte[]{}).intern());
        Intent intent;
        if (!containsKey || !decodeTable(127, null, null, new byte[]{}).intern()
                .equals(data.getString(decodeTable(127, null, null, new byte[]{}).intern()))) {
            intent = new Intent(context, OtpConfirmActivity.class);
        } else if (OtpManager.getInstance().hasUserPin() && OtpManager.getInstance().isLoggedOut()) {
            if (OtpManager.getInstance().isLocked()) {
                context.runOnUiThread(() -> {
                            final MainActivity2 b = (MainActivity2) context;
                            if (b.loadingDialog == null) {
                                b.loadingDialog = new NoticeDialog(b);
                            }
                            final NoticeDialog g2 = b.loadingDialog.reset();
                            final int message;
                            if (AppUtils.getInstance().isLoggedIn()) {
                                message = com.brarador.Agribank3g.R.string.ERROR_VN_94;
                            } else {
                                message = com.brarador.Agribank3g.R.string.ERROR_EN_94;
                            }

                            g2.setMessage(message);
                        }
                );
                return;
            }
            intent = new Intent(context, SetPinActivity.class);
        } else {
            intent = new Intent(context, OtpConfirmActivity.class);
        }

        intent.putExtras(data);
        context.startActivityForResult(intent, 25456);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.brarador.Agribank3g.R.layout.activity_otp_confirm);
        final String totalAmount = getResources().getString(com.brarador.Agribank3g.R.string.total_amount);
        showSnackbar(getIntent().hasExtra(decodeTable(totalAmount.substring(0, 1).length() + 126, null, null, new byte[]{}).intern()) ? getIntent().getStringExtra(decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern()) : getString(com.brarador.Agribank3g.R.string.confirm_transaction));

        sessionId = StringPadding.normalizeFour(SessionManager.getSoftOtpPin(),
                SessionManager.getPhoneNumber(),
                SessionManager.getDeviceToken(),
                SessionManager.getTouchIdKey());

        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bind(this);

        final String outputToken = getIntent().getStringExtra(decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern());
        if (decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_pls_select_flight).substring(13, 14).codePointAt(0) + 95, null, null, new byte[]{}).intern().equals(outputToken)) {
            // view input OTP = SoftOTP
            final View inflate = softOTP.inflate();
            otpInput = inflate.findViewById(com.brarador.Agribank3g.R.id.otp);
            otpInput.setEnabled(false);
            getWindow().setSoftInputMode(35);

            countDownView = inflate.findViewById(com.brarador.Agribank3g.R.id.otp_count_down);
            amountView = inflate.findViewById(com.brarador.Agribank3g.R.id.amount);
            amountWrap = inflate.findViewById(com.brarador.Agribank3g.R.id.wrap_amount_soft);

            if (getIntent().hasExtra(decodeTable(getPackageName().codePointAt(9) + 81, null, null, new byte[]{}).intern())) {
                ((View) amountView.getParent()).setVisibility(View.GONE);
            } else if (getIntent().hasExtra(decodeTable(getPackageName().codePointAt(3) + 81, null, null, new byte[]{}).intern())) {
                amountView.setText(AppUtils.getInstance().appendParam(getIntent().getStringExtra(decodeTable(getPackageName().codePointAt(17) + 20, null, null, new byte[]{}).intern()), decodeXor(new char[]{}, getPackageName().length() + 1503).intern()));
            } else if (getIntent().hasExtra(decodeTable(getPackageName().codePointAt(1) + 16, null, null, new byte[]{}).intern())) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra(decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern())) && !decodeXor(new char[]{}, getPackageName().codePointAt(11) + 7230).intern().equals(getIntent().getStringExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.Gia_thap_nhat).substring(7, 8).codePointAt(0) + 15, null, null, new byte[]{}).intern()))) {
                    amountWrap.setVisibility(View.VISIBLE);
                    amountView.setText(AppUtils.getInstance().appendParam(getIntent().getStringExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vxr_lable_NgayKhoiHanh).substring(9, 10).length() + 126, null, null, new byte[]{}).intern()), decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.des_id_cccd_back).substring(27, 28).codePointAt(0) + 1491).intern()));
                } else {
                    amountWrap.setVisibility(View.GONE);
                }
            }
            getIntent().putExtra(decodeXor(new char[]{}, getPackageName().length() + 55559).intern(), System.currentTimeMillis());

            otpInput.setOTPMaxLength(8);
            startAuthFlow();
            return;
        }

        if (!TextUtils.isEmpty(outputToken) && outputToken.contains(decodeXor(new char[]{}, getPackageName().codePointAt(14) + 37683).intern())) {
            // view input OTP = OTP via SMS
            final View inflate = otpSmsStub.inflate();

            otpInput = inflate.findViewById(com.brarador.Agribank3g.R.id.otp);
            otpInput.requestFocus();
            getWindow().setSoftInputMode(21);

            ((TextView) inflate.findViewById(com.brarador.Agribank3g.R.id.des)).setText(Html.fromHtml(getString(com.brarador.Agribank3g.R.string.des_sms_otp_confirm, SessionManager.getFullName())));
            return;
        }

        // view nhập mật khẩu
        final View inflate = passStub.inflate();

        passwordInput = inflate.findViewById(com.brarador.Agribank3g.R.id.password);
        verifyCodeView = inflate.findViewById(com.brarador.Agribank3g.R.id.verify_code);
        fingerprintButton = inflate.findViewById(com.brarador.Agribank3g.R.id.fingerprint);
        passIcon = inflate.findViewById(com.brarador.Agribank3g.R.id.ic_pass);

        verifyCodeView.setText(sessionId);

        final OtpConfirmActivity self = this;
        fingerprintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                OtpConfirmActivity.onFingerprintClick(self);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            try {
                fingerprintHelper = FingerprintAuthenticator.create(OtpConfirmActivity.this, OtpConfirmActivity.this);

                if (!fingerprintHelper.canAuthenticate(0))
                    resetFingerprintPrefs();
            } catch (Exception e) {
                fingerprintHelper = null;
            }

        /*  Show / Hide password  */
        passIcon.setSelected(true);
        passIcon.setOnClickListener(new View.OnClickListener() {
            private OtpConfirmActivity activity;

            {
                activity = OtpConfirmActivity.this;
            }

            @Override
            public final void onClick(View v) {
                activity.passwordInput.clearFocus();

                if (activity.inputMethodManager2 == null)
                    activity.inputMethodManager2 = (InputMethodManager) activity.getSystemService(decodePairs((byte) 35, new char[]{}, 12).intern());
                //Hide soft keyboard
                activity.inputMethodManager2.hideSoftInputFromWindow(activity.passwordInput.getWindowToken(), 0);

                activity.passIcon.setSelected(!activity.passIcon.isSelected());
                activity.passwordInput.setTransformationMethod(
                        !activity.passIcon.isSelected()
                                ?
                                null
                                : new PasswordTransformationMethod());
            }
        });
    }

    /**
     * Bắt đầu xác thực để nhận OTP.
     */
    final void startAuthFlow() {
        if (OtpManager.getInstance().hasUserPin()) {
            if (OtpManager.getInstance().isLoggedOut()) {
                startActivityForResult(new Intent(this, SetPinActivity.class)
                                .putExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.account_or_cardaccount_or_card).substring(13, 14).codePointAt(0) + 17, null, null, new byte[]{}).intern(), 1686),
                        1686);
                return;
            }

            final ResponseHeader r = requestOtp();

            if (decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_label_error_dv_khong_thuc_hien_duoc).substring(7, 8).length() + 126, null, null, new byte[]{}).intern().equals(r.resCode)) {
                try {
                    final JSONObject jsonData = new JSONObject(new String(Base64.decode(r.data, Base64.DEFAULT), decodeXor(new char[]{}, getPackageName().length() + 927).intern()));

                    otpInput.setOtp(jsonData.getString(decodeXor(new char[]{}, getPackageName().codePointAt(4) + 63243).intern()));
                    otpInput.setTag(jsonData.getString(decodeXor(new char[]{}, getPackageName().length() + 44139).intern()));

                    int time = jsonData.getInt(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vxp_try_again).substring(0, 1).length() + 126, null, null, new byte[]{}).intern());

                    countDownTimer = new OtpCountDownTimer(this, time * 1000);
                    countDownTimer.start();

                } catch (Exception ex) {
                }

                return;
            }

            final class ErrorDialogAction implements Runnable, View.OnClickListener {
                private final OtpConfirmActivity activity;
                private final ResponseHeader response;

                ErrorDialogAction(OtpConfirmActivity activity, ResponseHeader response) {
                    this.activity = activity;
                    this.response = response;
                }

                @Override
                public final void run() {
                    final MainActivity2 b = activity;
                    if (b.loadingDialog == null) {
                        b.loadingDialog = new NoticeDialog(b);
                    }
                    b.loadingDialog.reset().setMessage(response.desc).setPositiveButton(this);
                }

                @Override
                public final void onClick(View view) {
                    activity.finish();
                    final MainActivity2 b = activity;
                    if (b.loadingDialog == null) {
                        b.loadingDialog = new NoticeDialog(b);
                    }
                    b.loadingDialog.dismiss();
                }
            }

            runOnUiThread(new ErrorDialogAction(this, r));
            return;
        }

        if (loadingDialog == null)
            loadingDialog = new NoticeDialog(this);

        final NoticeDialog dialog = loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.warning_require_install_pin);
        final View.OnClickListener closeListener = view -> {
            finish();
            if (this.loadingDialog == null)
                this.loadingDialog = new NoticeDialog(this);
            this.loadingDialog.dismiss();
        };
        dialog.setNegativeButton(dialog.getContext().getString(com.brarador.Agribank3g.R.string.close), closeListener);
        final Dialog settingDialog = dialog.setPositiveButton(getString(com.brarador.Agribank3g.R.string.setting), view -> {
            final Intent intent = new Intent(this, SetPinActivity.class);
            final String letter = getResources().getString(com.brarador.Agribank3g.R.string.nfc_notfound).substring(2, 3);
            startActivityForResult(intent.putExtra(decodeXor(new char[]{}, letter.codePointAt(0) + 34641).intern(), 2), 1686);
            if (loadingDialog == null)
                loadingDialog = new NoticeDialog(this);
            loadingDialog.dismiss();
        });
        settingDialog.setCancelable(false);
        settingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public final void goBack() {
        if (getIntent().getIntExtra(decodeXor(new char[]{}, getPackageName().codePointAt(5) + 22751).intern(), 0) == 9059) {
            finish();
            return;
        }

        super.goBack();
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getIntExtra(decodeXor(new char[]{}, getPackageName().codePointAt(3) + 22815).intern(), 0) != 9059) {
            setResult(2221);
            finish();
            return;
        }

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        if (resultCode == 1133) {
            setResult(1133, data);
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        if (resultCode != 1686) {
            if (requestCode == 1686) {
                setResult(2221);
                finish();
            }
            return;
        }

        startAuthFlow();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fingerprintHelper != null) {
                final AppUtils utils = AppUtils.getInstance();
                if (utils.preferences == null)
                    utils.preferences = new SecurePrefs(SessionManager.currentActivity);

                if (utils.preferences.contains(decodeXor(new char[]{}, getPackageName().codePointAt(10) + 41178).intern())
                        && (!fingerprintHelper.canAuthenticate(0) || fingerprintHelper.canAuthenticate(2))) {
                    onComplete();
                    return;
                }
            }

            if (fingerprintHelper != null) {
                if (fingerprintHelper.locked)
                    fingerprintHelper.startAuthentication();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (fingerprintHelper != null) {
            if (fingerprintHelper.listening)
                fingerprintHelper.cancelAuthentication();
        }
    }

    /**
     * cmd: action cancel sẽ gọi hàm này
     */
    @MethodValues(values = com.brarador.Agribank3g.R.id.cancel)
    protected void TapCancel() {
        setResult(1133);
        finish();
    }

    /**
     * action submit xác nhận otp, mk
     */
    @MethodValues(values = com.brarador.Agribank3g.R.id.submit)
    protected void TapSubmit() {

        if (otpInput != null
                && TextUtils.isEmpty(
                TextUtils.isEmpty(otpInput.otpText) ? "" : otpInput.otpText)) {
            if (loadingDialog == null)
                loadingDialog = new NoticeDialog(this);

            loadingDialog.reset()
                    .setMessage(getString(com.brarador.Agribank3g.R.string.error_empty_input_common,
                            getString(com.brarador.Agribank3g.R.string.verify_code)));

            return;
        }

        if (otpInput != null
                && TextUtils.getTrimmedLength(
                TextUtils.isEmpty(otpInput.otpText)
                        ? ""
                        : otpInput.otpText) < 6) {
            if (loadingDialog == null)
                loadingDialog = new NoticeDialog(this);

            loadingDialog.reset()
                    .setMessage(com.brarador.Agribank3g.R.string.error_otp_invalid);
            return;
        }

        if (passwordInput != null
                && TextUtils.isEmpty(passwordInput.getText().toString())) {

            if (loadingDialog != null)
                loadingDialog.reset()
                        .setMessage(getString(com.brarador.Agribank3g.R.string.error_empty_confirm_pwd));
            else {
                loadingDialog = new NoticeDialog(this);

                loadingDialog.reset()
                        .setMessage(getString(com.brarador.Agribank3g.R.string.error_empty_confirm_pwd));
            }

            return;
        }

        if (passwordInput != null
                && passwordInput.getText().toString().length() < 6) {
            if (loadingDialog == null)
                loadingDialog = new NoticeDialog(this);

            loadingDialog.reset()
                    .setMessage(getString(com.brarador.Agribank3g.R.string.error_length_confirm_pwd));

            return;
        }

        submitOtp("");
    }

    /**
     * action xác thực để tiến hành thanh toán
     */
    private void submitOtp(final String outputToken) {
        final String typeKey = decodeXor(new char[]{}, getPackageName().length() + 22841).intern();

        if (System.currentTimeMillis() - lastSubmitTime < 1000) {
            return;
        }

        lastSubmitTime = System.currentTimeMillis();

        final JSONObject inputData = new JSONObject();
        final String inputToken = otpInput != null
                ? (TextUtils.isEmpty(otpInput.otpText) ? "" : otpInput.otpText)
                : passwordInput != null ? passwordInput.getText().toString() : "";

        try {
            inputData.put(decodeXor(new char[]{}, getPackageName().codePointAt(13) + 37676).intern(), sessionId);
            inputData.put(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.template_transfer).substring(2, 3).length() + 63976).intern(),
                    getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.Lable_NoiDungThe).substring(6, 7).length() + 51940).intern()));
            inputData.put(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.title_do_now_data_card).substring(13, 14).length() + 126, null, null, new byte[]{}).intern(), inputToken);
            inputData.put(decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern(), outputToken);
            inputData.put(decodeTable(getPackageName().codePointAt(0) + 28, null, null, new byte[]{}).intern(), SessionManager.getFullName());

            if (getIntent().hasExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.error_QuyKhachVuiLongNhapMaDangKy).substring(27, 28).length() + 22612).intern())) {
                inputData.put(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_error_null_MaSoThue).substring(14, 15).codePointAt(0) + 34787).intern(),
                        getIntent().getStringExtra(decodeXor(new char[]{}, getPackageName().codePointAt(4) + 22495).intern()));
            }

            if (9026 != getIntent().getIntExtra(typeKey, 0) || !getIntent().hasExtra(decodeXor(new char[]{}, getPackageName().length() + 51951).intern())) {
                if (9066 == getIntent().getIntExtra(typeKey, 0) || 9068 == getIntent().getIntExtra(typeKey, 0)) {
                    inputData.put(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.trip_status_pickup).substring(24, 25).length() + 7788).intern(),
                            getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vxr_Error_UnknownHostException).substring(3, 4).length() + 11656).intern()));
                }
            } else {
                inputData.put(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.cancel_success_2).substring(9, 10).codePointAt(0) + 44721).intern(),
                        getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_not_support_baggage_meal).substring(67, 69).length() + 51969).intern())
                                .replaceAll(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.bh_xin_loi_quy_khach_hien_khong_con_phong_trong).substring(7, 8).codePointAt(0) + 30497).intern(), ""));
            }

            if (getIntent().getIntExtra(typeKey, 0) == 9038) {
                final ResponseHeader r = VNSoftOtpMobileClientAPI.GetInstance().FirstTimeLogin_InitData(this,
                        SessionManager.getFullName(),
                        SessionManager.getFcmToken(),
                        getLocation(), inputToken, sessionId, DeviceInfoCache.getDeviceId3(this), SessionManager.getTryCountString(), SessionManager.getSerialNoString());

                decodeXor(new char[]{'\u08ee', '\u0c5d', '\u012a', '\u06e5'}, getResources().getString(com.brarador.Agribank3g.R.string.lable_KhongPhatSinhLichSuGiaoDichTrongThoiGianNay).substring(22, 24).codePointAt(1) + 1127).intern();
                decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.noti_transfer_nline).substring(0, 1).codePointAt(0) + 13879).intern();
                Analytics.debug();
                decodeXor(new char[]{}, getPackageName().codePointAt(16) + 50441).intern();
                decodeXor(new char[]{}, getPackageName().length() + 15117).intern();

                final boolean hasExtra = getIntent().hasExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.loai_diadiem_empty).substring(13, 14).codePointAt(0) + 14189).intern());
                final String mode = hasExtra ? decodeXor(new char[]{}, getPackageName().codePointAt(18) + 9290).intern()
                        : decodeXor(new char[]{}, getPackageName().length() + 7313).intern();

                inputData.put(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.title_close_saving).substring(2, 3).codePointAt(0) + 11359).intern(), mode);

                if (!decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_bod_format).substring(4, 5).length() + 126, null, null, new byte[]{}).intern().equals(r.resCode)) {
                    if (loadingDialog == null)
                        loadingDialog = new NoticeDialog(this);

                    loadingDialog
                            .reset()
                            .setMessage(r.desc);

                    return;
                }

                inputData.put(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.info_ticket).substring(7, 9).codePointAt(1) + 48797).intern(), r.data);
            } else if (getIntent().getIntExtra(typeKey, 0) == 9064) {
                inputData.put(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vt_can_nhap_sdt_doanh_nghiep).substring(26, 27).length() + 18660).intern(),
                        getIntent().getStringExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_lbl_time_old).substring(9, 10).codePointAt(0) + 95, null, null, new byte[]{}).intern()));
            } else if (decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern().equals(getIntent().getStringExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.flr_email_invalidate).substring(4, 5).codePointAt(0) + 19, null, null, new byte[]{}).intern()))) {
                String otpValue = TextUtils.isEmpty(otpInput.otpText) ? "" : otpInput.otpText;
                String otpTag = (String) otpInput.getTag();

                final ResponseHeader otpData = VNSoftOtpMobileClientAPI.GetInstance().Transaction_MakeVerifyMessage(this,
                        SessionManager.getFullName(), otpValue, otpTag, DeviceInfoCache.getDeviceId3(this), SessionManager.getTryCountString(), SessionManager.getSerialNoString());

                decodeXor(new char[]{}, getPackageName().codePointAt(2) + 50442).intern();
                decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_khong_co_lich_su).substring(3, 4).codePointAt(0) + 15105).intern();

                if (!decodeTable(getPackageName().codePointAt(10) + 62, null, null, new byte[]{}).intern().equals(otpData.resCode)) {
                    if (loadingDialog == null)
                        loadingDialog = new NoticeDialog(this);

                    loadingDialog
                            .reset()
                            .setMessage(otpData.desc);

                    return;
                }

                inputData.put(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.bh_price_format).substring(0, 4).codePointAt(2) + 48875).intern(),
                        otpData.data);
            }

            if (countDownTimer != null)
                countDownTimer.cancel();
        } catch (Exception ex) {
            decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.label_receive_ott).substring(28, 30).length() + 125, null, null, new byte[]{}).intern();
        }

        sendRequest(RequestBuilder.buildFromObject(inputData, getIntent().getIntExtra(typeKey, 0)));
    }

    private ResponseHeader requestOtp() {
        final VNSoftOtpMobileClientAPI api = VNSoftOtpMobileClientAPI.GetInstance();
        final String userId = SessionManager.getFullName();
        final String fcmToken = SessionManager.getFcmToken();
        final String firstExtra = getIntent().getStringExtra(decodeXor(new char[]{}, getPackageName().length() + 29211).intern());
        final String sessionToken = SessionManager.getSessionToken();
        final String location = getLocation();
        final String secondExtra = getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.des_vnpay_tap).substring(24, 25).codePointAt(0) + 51909).intern());
        String thirdExtra = getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.notice_export_bill_flower).substring(142, 144).length() + 11655).intern());
        if (thirdExtra == null) {
            thirdExtra = "";
        }
        final String amount = cleanAmount(getIntent().getStringExtra(decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern()));
        final String fourthExtra = getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.bh_ap_dung_ma_giam_gia_thanh_cong).substring(25, 26).codePointAt(0) + 59031).intern());

        final ResponseHeader r = api.GetOTP(this, userId, fcmToken, firstExtra, sessionToken, location,
                secondExtra, thirdExtra, amount, fourthExtra == null ? "" : fourthExtra);

        decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.bh_so_dien_thoai_dang_ky_ung_dung_khong_hop_le).substring(7, 8).length() + 1236).intern();
        decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_pls_customer_to_do_change).substring(39, 41).length() + 13961).intern();
        Analytics.debug();

        return r;
    }

    private String cleanAmount(final String amount) {
        return amount != null ? amount.replaceAll(decodeXor(new char[]{}, getPackageName().length() + 37287).intern(), "") : "";
    }

    /**
     * method get location info
     *
     * @return location
     */
    private String getLocation() {
        return SessionManager.defaultLocation == null ? decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.take_shot_backside).substring(4, 5).codePointAt(0) + 95, null, null, new byte[]{}).intern()
                : new StringBuilder()
                .append(SessionManager.defaultLocation.getLatitude())
                .append(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.notice_billing).substring(0, 8).length() + 33215).intern())
                .append(SessionManager.defaultLocation.getLongitude())
                .toString();
    }

    /**
     * hiển thị mã lỗi OTP
     */
    @Override
    public final void showErrorCode(int errorCode) {
        final String errMess = ScreenUtils.getErrorMessage(this,
                -5 == errorCode ? -10 : errorCode);

        runOnUiThread(new MessageDialogTask(this, errMess));

        requestBillData(3);
    }

    final void closeWithCancelResult(View view) {
        setResult(1133);
        finish();

        if (loadingDialog == null)
            loadingDialog = new NoticeDialog(this);

        loadingDialog.dismiss();
    }

    @Override
    public final void onEntity(final BaseEntity entity) {
        final String typeKey = decodeXor(new char[]{}, getPackageName().codePointAt(4) + 22743).intern();
        if (getIntent().getIntExtra(typeKey, 0) == 9038) {

            if (entity != null && !decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.error_pin).substring(16, 17).length() + 126, null, null, new byte[]{}).intern().equals(entity.ResCode)) {

                if (decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.flr_bill_info_receive).substring(10, 11).codePointAt(0) + 11567).intern().equals(entity.ResCode)) {
                    return;
                }

                if (!decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.flr_refund_amount).substring(9, 10).length() + 8778).intern().equals(entity.ResCode)) {
                    runOnUiThread(new EntityErrorDialogTask(this, entity));
                }
            }
            return;
        }

        if (entity != null && decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.receive_billing_infor).substring(13, 14).codePointAt(0) + 17, null, null, new byte[]{}).intern().equals(entity.ResCode)) {
            // Session expire
            SessionManager.clearSession();
            decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.remain_time).substring(14, 17).length() + 26624).intern();
            decodeTable(getPackageName().codePointAt(7) + 30, null, null, new byte[]{}).intern();
            Analytics.logError();

            final Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.label_fee_personal).substring(37, 41).length() + 15615).intern(),
                    getString(com.brarador.Agribank3g.R.string.softotp_timeout));

            startActivity(intent);

            if (loadingDialog == null)
                loadingDialog = new NoticeDialog(this);

            loadingDialog.dismiss();

            finish();
            ActivityCompat.finishAffinity(this);
        } else {
            // không hiển thị popup những mã lỗi đặc biệt
            final boolean skipDialog = entity != null
                    && !decodeTable(getPackageName().codePointAt(7) + 30, null, null, new byte[]{}).intern().equals(getIntent().getStringExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vxp_doi_voi_cac_cong_ty_trong_nuoc_vui_long_nhap_tieng_viet_co_dau).substring(91, 93).codePointAt(1) + 27, null, null, new byte[]{}).intern()))
                    && (decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern().equals(entity.ResCode)
                    || decodeXor(new char[]{}, getPackageName().length() + 11657).intern().equals(entity.ResCode));

            if (!skipDialog) {
                runOnUiThread(new EntityDescDialogTask(this, entity));
                requestBillData(3);
            }
        }

        if (decodeTable(getPackageName().codePointAt(12) + 13, null, null, new byte[]{}).intern().equals(getIntent().getStringExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.bh_email).substring(0, 5).length() + 122, null, null, new byte[]{}).intern()))) {
            final ParamBuilder helper = ParamBuilder.reset()
                    .putString(decodeXor(new char[]{}, getPackageName().length() + 15599).intern(), entity.ResCode);
            final String eventName = decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.thank_1).substring(0, 10).codePointAt(9) + 94, null, null, new byte[]{}).intern();
            try {
                FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, helper.bundle);
            } catch (Exception ignore) {
            }

            if (decodeTable(getPackageName().codePointAt(2) + 18, null, null, new byte[]{}).intern().equals(entity.ResCode)) {
                final StringBuilder builder = new StringBuilder()
                        .append(getIntent().getIntExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.ses_thursday).substring(0, 2).length() + 22859).intern(), 0))
                        .append(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.bh_ma_giam_gia_khong_dung_duoc).substring(30, 32).length() + 125, null, null, new byte[]{}).intern());
                final String firstExtra = getIntent().getStringExtra(decodeXor(new char[]{}, getPackageName().codePointAt(0) + 11558).intern());
                builder.append(firstExtra == null ? "" : firstExtra)
                        .append(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.ekyc_error_small).substring(8, 9).length() + 126, null, null, new byte[]{}).intern())
                        .append(cleanAmount(getIntent().getStringExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vt_giam_gia).substring(1, 2).length() + 126, null, null, new byte[]{}).intern())))
                        .append(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.bh_thoi_gian).substring(0, 1).codePointAt(0) + 43, null, null, new byte[]{}).intern());
                final String secondExtra = getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.alert_error_register_ott).substring(2, 3).length() + 59062).intern());
                final String request = builder.append(secondExtra != null ? secondExtra : "").toString();

                AppUtils.getInstance().logMessage(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.bh_ten_khach_san_hoac_diem_den).substring(10, 11).length() + 126, null, null, new byte[]{}).intern() + request);
            }
        }
    }

    @Override
    public final void onErrorResponse(int code, BaseEntity entity) {
        final String subTypeKey = decodeXor(new char[]{}, getPackageName().codePointAt(7) + 27904).intern();
        final String typeKey = decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.note_mua_cp).substring(45, 46).length() + 22860).intern();
        super.onErrorResponse(code, entity);

        final SuccessResponse response = getSettings().fromJson(entity.EncryptStr, SuccessResponse.class);

        if (9038 == code) {
            final VNSoftOtpMobileClientAPI api = VNSoftOtpMobileClientAPI.GetInstance();
            final String userId = SessionManager.getFullName();
            final String softOtpData = response.getSoftotpdata();
            final boolean hasExtra = getIntent().hasExtra(decodeXor(new char[]{}, getPackageName().codePointAt(10) + 14156).intern());
            final DiskCache cache = DiskCache.getInstance();
            final String stringExtra = getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.bh_interface_giandoan).substring(10, 11).length() + 14220).intern());
            final String decoded = cache.storage.keyCipher.decrypt(stringExtra);

            final ResponseHeader r = api.FirstTimeLogin_ConfirmData(this, userId, softOtpData, hasExtra, decoded);

            decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.bh_wifi_free).substring(4, 5).codePointAt(0) + 95, null, null, new byte[]{}).intern();
            decodeXor(new char[]{}, getPackageName().codePointAt(6) + 13851).intern();
            Analytics.debug();

            if (decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_loai_may_bay).substring(8, 9).length() + 126, null, null, new byte[]{}).intern().equals(r.resCode)) {
                runOnUiThread(new SuccessDialogTask(this));
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    final MainActivity2 b = OtpConfirmActivity.this;
                    if (b.loadingDialog == null) {
                        b.loadingDialog = new NoticeDialog(b);
                    }

                    b.loadingDialog
                            .reset()
                            .setMessage(r.desc);
                }
            });
            return;
        }

        if (decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern().equals(getIntent().getStringExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vt_lable_MotChieu).substring(3, 4).codePointAt(0) + 95, null, null, new byte[]{}).intern()))) {
            final ParamBuilder helper = ParamBuilder.reset()
                    .putString(decodeXor(new char[]{}, getPackageName().length() + 15599).intern(), decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_pls_input_national_quoctich).substring(13, 14).length() + 126, null, null, new byte[]{}).intern());
            final String eventName = decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.register_time).substring(3, 4).length() + 126, null, null, new byte[]{}).intern();
            try {
                FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, helper.bundle);
            } catch (Exception ignore) {
            }
        }

        if (getIntent().getIntExtra(typeKey, 0) == 9029) {
            getSettings().fromJson(entity.EncryptStr, Entity.class);
            runOnUiThread(new ShowDki3dNoticeTask(this));
        } else if (getIntent().getIntExtra(typeKey, 0) == 9017) {
            final Entity entity1 = getSettings().fromJson(entity.EncryptStr, Entity.class);
            runOnUiThread(new ShowEntityNoticeTaskAlt(this, entity1));
        } else if (getIntent().hasExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.address_branch).substring(7, 11).codePointAt(1) + 95, null, null, new byte[]{}).intern())) {
            GiftSuccessActivity.start(this);
        } else if (getIntent().getIntExtra(typeKey, 0) == 9031) {
            final Entity entity1 = getSettings().fromJson(entity.EncryptStr, Entity.class);
            runOnUiThread(new ShowEntityNoticeTask(this, entity1));
        } else if (getIntent().getIntExtra(typeKey, 0) == 9026) {
            final HistoryVcardEntity entity1 = getSettings().fromJson(entity.EncryptStr, HistoryVcardEntity.class);
            final Date currentTime = Calendar.getInstance().getTime();
            final String currentDate = new SimpleDateFormat(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.lable_ChiNhanhGiaoDich).substring(5, 6).codePointAt(0) + 23, null, null, new byte[]{}).intern(), Locale.getDefault()).format(currentTime);

            final List<CommonEntity> data = new ArrayList<>();
            if (decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.bh_dich_vu_khong_thuc_hien_duoc_trong_luc_nay).substring(7, 8).length() + 126, null, null, new byte[]{}).intern().equals(getIntent().getStringExtra(subTypeKey))) {
                data.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.lable_QuyKhachDaDangKyPhatHanhTheThanhCong)));
            } else {
                data.add(new CommonEntity().setTitle(entity1.Des));
            }

            data.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.so_the)).setDescript(entity1.getPan()));
            data.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.ten_chu_the)).setDescript(entity1.getNameoncard()));
            if (Constants.SUB_TYPE_3.equals(getIntent().getStringExtra(subTypeKey))) {
                data.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.label_open_card_date)).setDescript(currentDate));
            }
            data.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.ngay_het_han)).setDescript(entity1.getExpiredate()));

            if (Constants.SUB_TYPE_3.equals(getIntent().getStringExtra(subTypeKey))) {
                data.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.total_usage_limit)).setDescript(getIntent().getStringExtra(decodeXor(new char[]{}, getPackageName().codePointAt(13) + 51866).intern()) + decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.Ngaysinh).substring(4, 5).length() + 45816).intern()));
                data.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.label_phone_receive_otp)).setDescript(SessionManager.getFullName()));
            } else {
                data.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.total_usage_limit)).setDescript(entity1.getLimitamount()));
                data.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.CVV2)).setDescript(entity1.getCVV2()));
            }
            data.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.notice_successvcard)));

            final Intent intent = new Intent(this, SuccessActivity2.class);
            intent.putExtras(getIntent().getExtras());
            intent.putExtra(decodeTable(getPackageName().codePointAt(5) + 17, null, null, new byte[]{}).intern(), entity.EncryptStr);
            intent.putExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.hint_note).substring(4, 5).length() + 126, null, null, new byte[]{}).intern(), com.brarador.Agribank3g.R.string.lable_KetQuaPhatHanhThe);
            intent.putExtra(decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern(), getString(com.brarador.Agribank3g.R.string.lable_KetQuaPhatHanhThe));

            intent.putExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.flr_range_time).substring(17, 19).codePointAt(0) + 42297).intern(), getSettings().toJson(data, data.getClass()));

            intent.putExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.friends_sycned).substring(24, 26).codePointAt(0) + 17, null, null, new byte[]{}).intern(), currentDate);
            intent.removeExtra(decodeXor(new char[]{}, getPackageName().codePointAt(15) + 61830).intern());
            if (!TextUtils.isEmpty(getIntent().getStringExtra(subTypeKey))) {
                intent.putExtra(subTypeKey, getIntent().getStringExtra(subTypeKey));
            }

            startActivityForResult(intent, 25456);
        } else if (getIntent().getIntExtra(typeKey, 0) == 9059) {
            final Entity entity1 = getSettings().fromJson(entity.EncryptStr, Entity.class);

            runOnUiThread(new ShowDescriptionDialogB(this, entity1));
        } else if (9066 == getIntent().getIntExtra(typeKey, 0)) {
            final Entity entity1 = getSettings().fromJson(entity.EncryptStr, Entity.class);

            runOnUiThread(new EntityConfirmDialogTask(this, entity1));
        } else if (9068 == getIntent().getIntExtra(typeKey, 0)) {
            final Entity entity1 = getSettings().fromJson(entity.EncryptStr, Entity.class);

            runOnUiThread(new ShowDescriptionDialogA(this, entity1));
        } else {
            final Intent intent = new Intent(this, SuccessActivity.class);
            intent.putExtras(getIntent().getExtras());

            if (getIntent().getIntExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vxr_vui_long_chon_diem_den).substring(13, 14).codePointAt(0) + 22829).intern(), 0) == 9046) {
                final Gson mapper = getSettings();
                final String transJson = intent.getStringExtra(decodeXor(new char[]{}, getPackageName().codePointAt(13) + 42302).intern());
                final Type type = new CommonEntityListType().getType();
                final List transData = (List) (transJson != null ? mapper.fromJson(new StringReader(transJson), type) : null);

                transData.add(1, new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.account_saving_e)).setDescript(response.getAccountSaving()));
                transData.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.saving_maturity_date)).setDescript(response.getBussinessDate()));
                transData.add(new CommonEntity().setTitle(getString(com.brarador.Agribank3g.R.string.lable_NgayHetHan)).setDescript(response.getCloseDate()));

                final String transKey = decodeXor(new char[]{}, getPackageName().length() + 42387).intern();
                final Gson mapper2 = getSettings();
                intent.putExtra(transKey,
                        transData == null ? mapper2.toJson(JsonNull.INSTANCE) : mapper2.toJson(transData, transData.getClass()));
            }

            intent.removeExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.notice_reconfirm_bill).substring(3, 4).codePointAt(0) + 61895).intern());
            if (getIntent().hasExtra(decodeTable(getPackageName().codePointAt(8) + 6, null, null, new byte[]{}).intern())) {
                intent.putExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.cancel_success_2).substring(9, 10).codePointAt(0) + 95, null, null, new byte[]{}).intern(), response.getNote());
                intent.putExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.bh_ban_vui_long_nhap_dia_diem_hoac_khach_san).substring(12, 13).length() + 126, null, null, new byte[]{}).intern(), response.getApprovalCode());
            }

            if (!TextUtils.isEmpty(response.getOrderCode())) {
                intent.putExtra(decodeXor(new char[]{}, getPackageName().codePointAt(9) + 56443).intern(), response.getOrderCode());
            }

            if (!TextUtils.isEmpty(response.getPinCode())) {
                intent.putExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.scanner_qr).substring(4, 5).codePointAt(0) + 14189).intern(), response.getPinCode());
            }

            if (!TextUtils.isEmpty(response.getSerial())) {
                intent.putExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.thursday).substring(0, 2).codePointAt(1) + 23, null, null, new byte[]{}).intern(), response.getSerial());
            }

            if (!TextUtils.isEmpty(response.getEventCode())) {
                intent.putExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.bh_timeout).substring(0, 7).length() + 62184).intern(), response.getEventCode());
            }

            if (getIntent().getIntExtra(typeKey, 0) == 1011) {
                final SecurePrefs p = new SecurePrefs(SessionManager.currentActivity);
                final String cardKey = decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.tip_amount).substring(0, 2).codePointAt(0) + 43, null, null, new byte[]{}).intern();
                p.editor.putString(cardKey, "");
                p.editor.commit();
                String billCode = "";
                try {
                    JSONObject jsonData = new JSONObject(entity.EncryptStr);
                    billCode = jsonData.getString(decodeXor(new char[]{}, getPackageName().codePointAt(11) + 10734).intern());
                } catch (JSONException ex) {
                }

                try {
                    final AccountManager.Builder session = AccountManager.getSession();
                    final boolean loggedIn = AppUtils.getInstance().isLoggedIn();
                    String secondLanguage = decodeTable(getPackageName().codePointAt(13) + 22, null, null, new byte[]{}).intern();
                    final String language = loggedIn
                            ? decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_lbl_time_old).substring(9, 10).codePointAt(0) + 95, null, null, new byte[]{}).intern()
                            : decodeTable(getPackageName().codePointAt(8) + 6, null, null, new byte[]{}).intern();

                    final AccountManager.Builder builder = session.setLanguage(language)
                            .setCif(SessionManager.getFullName())
                            .setPhone(SessionManager.getFullName());

                    if (!AppUtils.getInstance().isLoggedIn()) {
                        secondLanguage = decodeTable(getPackageName().codePointAt(5) + 17, null, null, new byte[]{}).intern();
                    }

                    AsyncTask.execute(new AccountManagerBuilderTask(builder.setLanguage(secondLanguage), billCode));

                    decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vxr_label_back_history).substring(4, 5).length() + 126, null, null, new byte[]{}).intern();
                    decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.notice_empty_product_limit).substring(29, 30).length() + 126, null, null, new byte[]{}).intern();
                } catch (Exception ex) {
                    decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.lable_ThanhToanTheTinDung).substring(17, 18).length() + 126, null, null, new byte[]{}).intern();
                }
            }

            startActivityForResult(intent, 25456);
            if (getIntent().hasExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.error_QuyKhachChuaNhapMaXacNhan).substring(1, 2).length() + 126, null, null, new byte[]{}).intern())) {
                final String code1 = response.getOrderCode();
                try {
                    final QRHistoryEntity qrScannerData = getSettings().fromJson(
                            getIntent().getStringExtra(decodeTable(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_ap_dung).substring(1, 2).codePointAt(0) + 15, null, null, new byte[]{}).intern()),
                            QRHistoryEntity.class);

                    if (!TextUtils.isEmpty(code1))
                        qrScannerData.setPaymentCode(code1);

                    List historyData;

                    try {
                        final AppUtils utils = AppUtils.getInstance();
                        if (utils.preferences == null)
                            utils.preferences = new SecurePrefs(SessionManager.currentActivity);
                        final String historyJson = utils.preferences.getString(Constants.qrHistoryKey(), null);
                        final Gson mapper = getSettings();
                        final Type type = new QrHistoryListType().getType();
                        historyData = (List) (historyJson == null ? null : mapper.fromJson(new StringReader(historyJson), type));
                    } catch (Exception ignore) {
                        historyData = null;
                    }

                    if (historyData == null)
                        historyData = new ArrayList<>();

                    historyData.add(0, qrScannerData);

                    if (historyData.size() > 30)
                        historyData = historyData.subList(0, 30);

                    final AppUtils utils = AppUtils.getInstance();
                    if (utils.preferences == null)
                        utils.preferences = new SecurePrefs(SessionManager.currentActivity);
                    final SecurePrefs preferences = utils.preferences;
                    final String historyKey = Constants.qrHistoryKey();
                    final Gson mapper = getSettings();
                    final String historyJson = historyData == null ? mapper.toJson(JsonNull.INSTANCE)
                            : mapper.toJson(historyData, historyData.getClass());
                    preferences.editor.putString(CipherStore.toHashedUuid(historyKey), preferences.cipher.encrypt(historyJson));
                    preferences.editor.apply();
                } catch (Exception ex) {
                }
            }

            requestBillData(4);
        }
    }

    final void finishWithAnalytics(View view) {
        SessionManager.setLastTransactionData(getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.bh_tra_phong_truoc_time_nhan_phong_sau_time).substring(9, 30).codePointAt(12) + 52643).intern()));

        if (decodeXor(new char[]{}, getPackageName().length() + 30993).intern().equals(SessionManager.getUserType())) {
            final ParamBuilder helper = ParamBuilder.reset();
            final String eventName = decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.lable_SoTaiKhoanTienVay_parameter).substring(12, 13).length() + 52746).intern();
            try {
                FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, helper.bundle);
            } catch (Exception ignore) {
            }
        } else {
            final ParamBuilder helper = ParamBuilder.reset();
            final String eventName = decodeXor(new char[]{}, getPackageName().codePointAt(13) + 38452).intern();
            try {
                FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, helper.bundle);
            } catch (Exception ignore) {
            }
        }

        setResult(RESULT_OK);
        finish();
    }

    final void finishOkAndDismiss(View view) {
        setResult(RESULT_OK);
        finish();

        if (loadingDialog == null)
            loadingDialog = new NoticeDialog(this);

        loadingDialog.dismiss();
    }

    final void finishWithAlternateResult(View view) {
        setResult(1135);
        finish();

        if (loadingDialog == null)
            loadingDialog = new NoticeDialog(this);

        loadingDialog.dismiss();
    }

    final void confirmOkAndDismiss(View view) {
        setResult(RESULT_OK);
        finish();

        if (loadingDialog == null)
            loadingDialog = new NoticeDialog(this);

        loadingDialog.dismiss();
    }

    /**
     * remove bill tương ứng
     */
    private void requestBillData(final int status) {
        if (getIntent().hasExtra(decodeTable(getPackageName().codePointAt(16) + 17, null, null, new byte[]{}).intern())) {
            final List<String> billCodes = new ArrayList<>();
            billCodes.add(getIntent().getStringExtra(decodeTable(getPackageName().codePointAt(14) + 29, null, null, new byte[]{}).intern()));

            final ContactCache cache = ContactCache.getInstance();
            final ValidationCallback callback = new ValidationCallback(cache);
            final SecureBillClient client = cache.client;
            final RequestData2 request = new ContactRequest(billCodes, status);
            final BaseRequestBillDataEntity body = new BaseRequestBillDataEntity(request.code);
            body.setData(request);
            client.sendRequest(callback, body);

            final DiskCache diskCache = DiskCache.getInstance();
            final String cacheKey = decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_service_add_on).substring(10, 11).codePointAt(0) + 37479).intern();
            diskCache.entries.remove(cacheKey);
            diskCache.storage.remove(cacheKey);
        }
    }

    private void resetFingerprintPrefs() {
        if (fingerprintHelper != null)
            fingerprintHelper.cancelAuthentication();

        final AppUtils utils = AppUtils.getInstance();
        if (utils.preferences == null)
            utils.preferences = new SecurePrefs(SessionManager.currentActivity);
        final SecurePrefs first = utils.preferences;
        first.editor.remove(CipherStore.toHashedUuid(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.scan_qr_play).substring(4, 5).codePointAt(0) + 41211).intern()));
        first.editor.commit();

        final AppUtils utils2 = AppUtils.getInstance();
        if (utils2.preferences == null)
            utils2.preferences = new SecurePrefs(SessionManager.currentActivity);
        final SecurePrefs second = utils2.preferences;
        second.editor.remove(CipherStore.toHashedUuid(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.Cho_phep_lam_thu_tuc_tu_24h_den_truoc_bay_1h).substring(8, 9).codePointAt(0) + 7419).intern()));
        second.editor.commit();
    }

    private FingerprintDialog getFingerprintDialog() {
        if (fingerprintDialog == null)
            fingerprintDialog = new FingerprintDialog(OtpConfirmActivity.this);

        fingerprintDialog.listener = OtpConfirmActivity.this;

        return fingerprintDialog;
    }

    @Override
    public final void onFailed() {

        try {
            getFingerprintDialog().showError(
                    getFingerprintDialog().getContext().getString(com.brarador.Agribank3g.R.string.finger_error_pls_try_again));
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void onError(int errorCode, String errorString) {
        switch (errorCode) {
            case 7: {
                try {
                    getFingerprintDialog().showError(
                            getFingerprintDialog().getContext().getString(com.brarador.Agribank3g.R.string.error_max_use_finger));
                } catch (Exception ignore) {
                }
                break;
            }
            case 5: {
                break;
            }
            default: {
                try {
                    getFingerprintDialog().showError(
                            getFingerprintDialog().getContext().getString(com.brarador.Agribank3g.R.string.finger_error_pls_try_again));
                } catch (Exception ignore) {
                }
                break;
            }
        }
    }

    @Override
    public final void onHelp(final String helpString) {
        getFingerprintDialog().showError(helpString);
    }

    @Override
    public final void onComplete() {

        try {
            if (fingerprintHelper != null) {
                final AppUtils utils = AppUtils.getInstance();
                if (utils.preferences == null)
                    utils.preferences = new SecurePrefs(SessionManager.currentActivity);

                if (utils.preferences.contains(decodeXor(new char[]{}, getPackageName().codePointAt(7) + 41146).intern())) {
                    if (loadingDialog == null)
                        loadingDialog = new NoticeDialog(OtpConfirmActivity.this);

                    loadingDialog.reset()
                            .setMessage(com.brarador.Agribank3g.R.string.finger_change)
                            .setPositiveButton(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    finish();

                                    if (loadingDialog == null)
                                        loadingDialog = new NoticeDialog(OtpConfirmActivity.this);

                                    loadingDialog.dismiss();
                                }
                            })
                            .callbackEnabled = true;
                }
            }
        } catch (Exception ex) {
        }

        resetFingerprintPrefs();

        if (fingerprintHelper != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                fingerprintHelper.cancelAuthentication();

            fingerprintHelper.locked = false;
        }
    }

    @Override
    public final void onSuccess() {
        fingerprintHelper.cancelAuthentication();
        getFingerprintDialog().dismiss();
        fingerprintHelper.locked = false;

        final AppUtils utils = AppUtils.getInstance();
        if (utils.preferences == null)
            utils.preferences = new SecurePrefs(SessionManager.currentActivity);

        final String outputToken = utils.preferences
                .getString(decodeXor(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.info_booking_person).substring(5, 6).codePointAt(0) + 41211).intern(), null);

        submitOtp(outputToken);
    }

    @Override
    public final void onCancelled() {
        if (fingerprintHelper != null) {
            fingerprintHelper.locked = false;
            fingerprintHelper.cancelAuthentication();
        }
    }

    static void onFingerprintClick(OtpConfirmActivity activity) {
        final FingerprintAuthenticator helper = activity.fingerprintHelper;
        if (helper != null && helper.canAuthenticate(1)) {
            if (activity.fingerprintHelper.canAuthenticate(2)) {
                final AppUtils utils = AppUtils.getInstance();
                if (utils.preferences == null)
                    utils.preferences = new SecurePrefs(SessionManager.currentActivity);

                if (utils.preferences.hasValue(decodeXor(new char[]{}, activity.getResources().getString(com.brarador.Agribank3g.R.string.Toa).substring(1, 3).codePointAt(1) + 41146).intern())) {
                    if (!activity.fingerprintHelper.listening)
                        activity.fingerprintHelper.startAuthentication();

                    activity.getFingerprintDialog().setState(1).show();
                    return;
                }
            }

            if (activity.loadingDialog == null)
                activity.loadingDialog = new NoticeDialog(activity);

            activity.loadingDialog.reset()
                    .setMessage(com.brarador.Agribank3g.R.string.register_pin_logined_in_app)
                    .setPositiveButton(new ResendTimerResetListenerAlt(activity))
                    .callbackEnabled = true;
            return;
        }

        if (activity.loadingDialog == null)
            activity.loadingDialog = new NoticeDialog(activity);

        activity.loadingDialog.reset()
                .setMessage(com.brarador.Agribank3g.R.string.not_support_finger)
                .setPositiveButton(new ResendTimerResetListener(activity))
                .callbackEnabled = true;
    }

    // giải mã chuỗi bằng phép XOR
    private static String decodeXor(char[] key, int iv) {
        char[] result = new char[key.length];

        for (int i = 0; i < key.length; i++) {
            result[i] = (char) (key[i] ^ i * iv ^ xorKey5);
        }

        return new String(result);
    }

    // giải mã chuỗi qua bảng ký tự
    private static String decodeTable(int offset, char[] chars, int[] ints, byte[] bytes) {
        final char[] table = xorKey7;
        final int shift = xorKey6;

        if (useByteInput) {
            final int length = bytes.length;
            final char[] result = new char[length];

            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }

            return new String(result);
        }

        if (!useCharInput) {
            final int length = ints.length;
            final char[] result = new char[length];

            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
            }

            return new String(result);
        }

        final int length = chars.length;
        final char[] result = new char[length];

        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
        }

        return new String(result);
    }

    // giải mã chuỗi theo từng cặp ký tự
    private static String decodePairs(byte shift, char[] input, int length) {
        final char[] table = pairTable;
        final char key = pairKey;
        final char[] result = new char[length];

        if (length % 2 != 0) {
            length--;
            result[length] = (char) (input[length] - shift);
        }

        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                final char first = input[i];
                final char second = input[i + 1];

                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                } else {
                    final int row1 = PairCipher.rowOf(first, key);
                    final int col1 = PairCipher.columnOf(first, key);
                    final int row2 = PairCipher.rowOf(second, key);
                    final int col2 = PairCipher.columnOf(second, key);

                    if (col1 == col2) {
                        final int nextRow1 = PairCipher.next(row1, key);
                        final int nextRow2 = PairCipher.next(row2, key);
                        result[i] = table[PairCipher.indexOf(nextRow1, col1, key)];
                        result[i + 1] = table[PairCipher.indexOf(nextRow2, col2, key)];
                    } else if (row1 == row2) {
                        final int nextCol1 = PairCipher.next(col1, key);
                        final int nextCol2 = PairCipher.next(col2, key);
                        result[i] = table[PairCipher.indexOf(row1, nextCol1, key)];
                        result[i + 1] = table[PairCipher.indexOf(row2, nextCol2, key)];
                    } else {
                        result[i] = table[PairCipher.indexOf(row1, col2, key)];
                        result[i + 1] = table[PairCipher.indexOf(row2, col1, key)];
                    }
                }
            }
        }

        return new String(result);
    }

    @Override
    public final void onConfirm2() {
    }
}
