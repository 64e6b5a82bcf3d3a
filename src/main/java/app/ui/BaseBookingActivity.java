package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;

import java.util.Locale;
import java.util.concurrent.Executors;

public abstract class BaseBookingActivity extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static char decodeSeed = '\u0006';
    private static char[] cipherTable = {};
    public boolean loading = false;
    boolean hasResult = false;
    private boolean canRetry = true;
    public NotificationDialog3 alertDialog;
    SecurePrefs prefs;
    protected TimedProgressDialog pendingTask;
    protected ToolbarController3 countdownHelper;
    boolean timerEnabled = true;
    Handler mainHandler = new Handler();
    long remainingMillis = 0;
    int remainingSeconds = 0;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AppSettings4.getInstance(this);
            Analytics.debug(decodeText((byte) (getResources().getString(R.string.vmb20_lable_ThongTinHanhKhach).substring(9, 10).codePointAt(0) - 29), new char[0], getResources().getString(R.string.vxr_email_invalid).substring(4, 5).codePointAt(0) - 102).intern(), decodeText((byte) (getResources().getString(R.string.vmb20_notice_buy_all_ancillary).substring(21, 24).length() + 102), new char[0], getPackageName().codePointAt(11) - 87).intern());
            String lang = new StringBuilder().append(decodeString(new char[0], true, getPackageName().codePointAt(12) - 69, getPackageName().length() + 241, getResources().getString(R.string.alert_choose_type_send_req_am).substring(6, 8).length() + 37).intern()).append(AppSettings4.getInstance(this).language).toString();
            Analytics.debug(decodeText((byte) (getResources().getString(R.string.vt_qk_vui_long_dien_hoa_don_chinh_xac).substring(52, 53).length() + 2), new char[0], getPackageName().codePointAt(3) - 40).intern(), lang);
            boolean english = AppSettings4.getInstance(this).language == AppSettings4.Language.EN;
            String lang2 = english ? decodeString(new char[0], true, getResources().getString(R.string.ma_taixe_taxi).substring(6, 7).codePointAt(0) - 30, getPackageName().codePointAt(9) + 232, getPackageName().codePointAt(3) - 44).intern() : decodeString(new char[0], true, getPackageName().codePointAt(13) - 103, getPackageName().codePointAt(10) + 219, getPackageName().codePointAt(12) - 112).intern();
            Analytics.debug(decodeText((byte) (getPackageName().length() - 17), new char[0], getPackageName().length() - 14).intern(), decodeString(new char[0], true, getPackageName().length() + 30, getResources().getString(R.string.null_SoTienVayGocKhongDuocTrong).substring(19, 20).length() + 267, getPackageName().length() + 13).intern());
            Configuration config = new Configuration();
            config.locale = new Locale(lang2);
            int themeId = AppSettings4.getInstance(this).themeId;
            if (themeId > 0) {
                setTheme(themeId);
            } else {
                setTheme(R.style.VXRAppTheme);
            }
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        } catch (Exception e) {
            Analytics.error(decodeText((byte) (getPackageName().length() - 17), new char[0], getResources().getString(R.string.label_phone_receive_otp).substring(6, 7).codePointAt(0) - 104).intern(), e);
        }
        String strLabel = getString(R.string.vxr_label_notifications);
        String txtAgree = getString(R.string.vxr_label_agree);
        final String txtCancel = getString(R.string.vxr_label_dong);
    }

    public final void dismissPendingTask() {
        Analytics.debug(decodeText((byte) (getPackageName().length() - 7), new char[0], getPackageName().codePointAt(5) - 90).intern(), decodeText((byte) (getPackageName().length() - 6), new char[0], getResources().getString(R.string.bh_timeout).substring(0, 7).length() + 14).intern());
        if (this.pendingTask != null) {
            if (!isFinishing()) {
                this.pendingTask.dismissProgress();
                this.pendingTask = null;
            }
        }
    }

    public final void showMessage(String message) {
        final BaseBookingActivity activity = this;
        this.alertDialog = new NotificationDialog3(this, "", message, "", "", new LookupDialog2.OptionListener() {
            @Override
            public final void onOptionSelected(int option) {
                if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
                    activity.alertDialog.dismiss();
                }
            }
        });
        this.alertDialog.show();
    }

    public final void showTitledMessage(String title, String message) {
        final BaseBookingActivity activity = this;
        this.alertDialog = new NotificationDialog3(this, title, message, "", "", new LookupDialog2.OptionListener() {
            @Override
            public final void onOptionSelected(int option) {
                if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
                    activity.alertDialog.dismiss();
                }
            }
        });
        this.alertDialog.show();
    }

    public void handleError(int errorCode, String message) {
        showErrorDialog(errorCode, message);
    }

    public void showErrorDialog(int errorCode, final String message) {
        this.loading = false;
        if (!isFinishing()) {
            dismissPendingTask();
            final BaseBookingActivity activity = this;
            runOnUiThread(new Runnable() {
                private static int key = -635080094;
                private static short[] table;
                private static byte[] keyStream = {};
                private static int offset = -373355517;

                @Override
                public final void run() {
                    if (!activity.isFinishing()) {
                        ConfirmDialogFragment5.newInstance(activity.getString(R.string.vxr_label_notifications), message, activity.getString(R.string.vxr_label_agree)).show(activity.getSupportFragmentManager(), decodeTag(373355517, 635080194, (short) -57, 5, (byte) 0).intern());
                    }
                }

                private static String decodeTag(int seed, int cipher, short mask, int len, byte keyLen) {
                    StringBuilder sb = new StringBuilder();
                    int count = len + 1;
                    // a length of -1 means the real length is read from the tables
                    boolean fromTable = count == -1;
                    if (fromTable) {
                        if (keyStream == null) {
                            count = (short) (table[offset + seed] + 1);
                        } else {
                            count = (byte) (keyStream[offset + seed] + 1);
                        }
                    }
                    if (count > 0) {
                        int i = seed + count - 2 + offset + (fromTable ? 1 : 0);
                        char currentChar = (char) (cipher + key);
                        sb.append(currentChar);
                        for (int k = 1; k < count; k++) {
                            if (keyStream != null) {
                                currentChar = (char) (currentChar + ((byte) (keyStream[i] + mask) ^ keyLen));
                            } else {
                                currentChar = (char) (currentChar + ((short) (table[i] + mask) ^ keyLen));
                            }
                            i--;
                            sb.append(currentChar);
                        }
                    }
                    return sb.toString();
                }
            });
        }
    }

    protected void onTaskFailed(int errorCode, String message) {
        this.loading = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        this.loading = false;
        finish();
    }

    public final void submitBooking(Re_BaseFlightEntity reqEntity, int requestType) {
        this.timerEnabled = true;
        try {
            startTicketFlow(reqEntity, requestType);
        } catch (Exception e) {
            decodeText((byte) (getPackageName().length() + 105), new char[0], getResources().getString(R.string.bh_ban_vui_long_nhap_dia_diem_hoac_khach_san).substring(12, 13).length() + 2).intern();
        }
    }

    private void startTicketFlow(Re_BaseFlightEntity reqEntity, int requestType) throws Exception {
        // a request already in progress is only repeated for underground entities
        if (!this.loading || reqEntity.underground) {
            this.loading = true;
            this.canRetry = true;
            if (AppUtils4.isNetworkAvailable(this)) {
                final BaseBookingActivity activity = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        boolean retry = activity.canRetry;
                        boolean showTimer = activity.timerEnabled;
                        try {
                            String message = new StringBuilder().append(decodeText((byte) (activity.getPackageName().length() + 29), new char[0], activity.getPackageName().codePointAt(6) - 104).intern()).append(DeviceIdProvider.countdownTime).toString();
                            Analytics.debug(decodeText((byte) (activity.getResources().getString(R.string.vmb20_label_so_luong_hanh_khach_em_be_nho_hon_so_luong_nguoi_lon).substring(13, 14).codePointAt(0) - 29), new char[0], activity.getPackageName().length() - 14).intern(), message);
                            activity.hasResult = true;
                            activity.remainingMillis = 150000L;
                            activity.remainingSeconds = DeviceIdProvider.countdownTime;
                            try {
                                activity.dismissPendingTask();
                                if (!activity.isFinishing() && showTimer) {
                                    activity.runOnUiThread(new PendingTaskStarter(activity, false, ""));
                                }
                            } catch (Exception e) {
                                decodeString(new char[0], false, activity.getResources().getString(R.string.bh_ban_chua_co_dat_phong_nao).substring(3, 4).length() + 1, activity.getResources().getString(R.string.exprire_time_qr_c).substring(55, 56).length() + 250, activity.getResources().getString(R.string.Lable_error_internet).substring(7, 9).length()).intern();
                            }
                            new Thread(new CountdownRunnable(activity, retry)).start();
                        } catch (Exception e2) {
                            Analytics.error(decodeText((byte) (activity.getPackageName().length() + 105), new char[0], activity.getResources().getString(R.string.vmb20_quan_dao_hoang_sa).substring(0, 17).codePointAt(7) - 108).intern(), e2);
                        }
                    }
                });
                Executors.newSingleThreadExecutor().submit(new TicketRequestTask2(this, requestType, reqEntity));
                return;
            }
            this.loading = false;
            if (!isFinishing()) {
                ConfirmDialogFragment5.newInstance(getString(R.string.vxr_label_notifications), getString(R.string.vxr_error_internet), getString(R.string.vxr_label_agree)).show(getSupportFragmentManager(), decodeString(new char[0], false, getResources().getString(R.string.decide_remove_address).substring(3, 4).codePointAt(0) - 26, getResources().getString(R.string.alert_register_internet_success).substring(3, 4).codePointAt(0) + 245, getPackageName().length() - 15).intern());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != DeviceIdProvider.permissionRequestCode) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length != 1 || grantResults[0] != 0) {
            Analytics.info(decodeText((byte) (getResources().getString(R.string.des_sms_otp_confirm).substring(22, 23).length() + 2), new char[0], getPackageName().codePointAt(3) - 40).intern(), decodeText((byte) (getResources().getString(R.string.success_qr).substring(3, 4).codePointAt(0) + 9), new char[0], getResources().getString(R.string.ngay_30).substring(0, 3).codePointAt(2) - 5).intern());
        } else {
            Analytics.info(decodeText((byte) (getPackageName().codePointAt(14) - 95), new char[0], getResources().getString(R.string.error_MatKhauLaChuoi620KyTu).substring(8, 9).codePointAt(0) - 26).intern(), decodeString(new char[0], true, getResources().getString(R.string.transfer_internal_title).substring(5, 6).length() + 30, getPackageName().length() + 249, getResources().getString(R.string.email_nhanve).substring(0, 5).codePointAt(2) - 78).intern());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isFinishing()) {
            return false;
        }
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);
        if (v == null) {
            return ret;
        }
        if (v instanceof EditText) {
            v = getCurrentFocus();
            if (v == null) {
                return ret;
            }
            int[] l = new int[2];
            v.getLocationOnScreen(l);
            float x = ev.getRawX() + ((float) v.getLeft()) - ((float) l[0]);
            float y = ev.getRawY() + ((float) v.getTop()) - ((float) l[1]);
            if (ev.getAction() == 1) {
                // hide the keyboard when the touch ends outside the focused field
                boolean z;
                if (x >= ((float) v.getLeft()) && x < ((float) v.getRight())) {
                    z = false;
                } else {
                    z = true;
                }
                if (!z) {
                    if (y < ((float) v.getTop())) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        if (y > ((float) v.getBottom())) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (!z) {
                            return ret;
                        }
                    }
                }
                ((InputMethodManager) getSystemService(decodeString(new char[0], false, getPackageName().codePointAt(16) - 98, getPackageName().codePointAt(18) + 230, getPackageName().length() - 18).intern())).hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    protected void onTimeout() {
        onBackPressed();
    }

    public final void initCountdown() {
        this.countdownHelper = new CountdownHelper(this, this, getWindow().getDecorView(), com.facebook.core.R.id.title, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    static String decodeString(char[] table, boolean reverse, int len, int offset, int shift) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            char c = (char) (table[i] + offset);
            c = (char) (c - 173);
            result[i] = c;
        }
        if (shift > 0) {
            char[] temp = new char[len];
            System.arraycopy(result, 0, temp, 0, len);
            System.arraycopy(temp, 0, result, len - shift, shift);
            System.arraycopy(temp, shift, result, 0, len - shift);
        }
        if (!reverse) {
            return new String(result);
        }
        char[] reversed = new char[len];
        for (int i = 0; i < len; i++) {
            reversed[i] = result[(len - i) - 1];
        }
        return new String(reversed);
    }

    static String decodeText(byte delta, char[] body, int payload) {
        char[] table = cipherTable;
        char masker = decodeSeed;
        char[] buf = new char[payload];
        int i;
        if (payload % 2 == 0) {
            i = 0;
            while (true) {
                if ((i < payload ? 1 : 0) == 0) {
                    break;
                }
                char c0 = body[i];
                char c1 = body[i + 1];
                if (c0 == c1) {
                    buf[i] = (char) (c0 - delta);
                    buf[i + 1] = (char) (c1 - delta);
                    i = (i + 1) + 1;
                } else {
                    int row0 = CharCipher.row(c0, masker);
                    int col0 = CharCipher.column(c0, masker);
                    int row1 = CharCipher.row(c1, masker);
                    int col1 = CharCipher.column(c1, masker);
                    if (col0 != col1) {
                        if (row0 == row1) {
                            buf[i] = table[CharCipher.cellAt(row0, CharCipher.shift(col0, masker), masker)];
                            buf[i + 1] = table[CharCipher.cellAt(row1, CharCipher.shift(col1, masker), masker)];
                        } else {
                            buf[i] = table[CharCipher.cellAt(row0, col1, masker)];
                            buf[i + 1] = table[CharCipher.cellAt(row1, col0, masker)];
                        }
                    } else {
                        buf[i] = table[CharCipher.cellAt(CharCipher.shift(row0, masker), col0, masker)];
                        buf[i + 1] = table[CharCipher.cellAt(CharCipher.shift(row1, masker), col1, masker)];
                    }
                    i = (i + 1) + 1;
                }
            }
        } else {
            payload--;
            buf[payload] = (char) (body[payload] - delta);
            i = 0;
            while ((i < payload ? 0 : 1) == 0) {
                char c0 = body[i];
                char c1 = body[i + 1];
                if (c0 == c1) {
                    buf[i] = (char) (c0 - delta);
                    buf[i + 1] = (char) (c1 - delta);
                    i = (i + 1) + 1;
                } else {
                    int row0 = CharCipher.row(c0, masker);
                    int col0 = CharCipher.column(c0, masker);
                    int row1 = CharCipher.row(c1, masker);
                    int col1 = CharCipher.column(c1, masker);
                    if (col0 != col1) {
                        if (row0 == row1) {
                            buf[i] = table[CharCipher.cellAt(row0, CharCipher.shift(col0, masker), masker)];
                            buf[i + 1] = table[CharCipher.cellAt(row1, CharCipher.shift(col1, masker), masker)];
                        } else {
                            buf[i] = table[CharCipher.cellAt(row0, col1, masker)];
                            buf[i + 1] = table[CharCipher.cellAt(row1, col0, masker)];
                        }
                    } else {
                        buf[i] = table[CharCipher.cellAt(CharCipher.shift(row0, masker), col0, masker)];
                        buf[i + 1] = table[CharCipher.cellAt(CharCipher.shift(row1, masker), col1, masker)];
                    }
                    i = (i + 1) + 1;
                }
            }
        }
        return new String(buf);
    }

    protected void onToolbarAction() {
    }
}
