/*
 * Base activity for payment screens that run one ticket request at a time. onCreate applies the
 * language and theme stored in SessionManager2. startPayment checks the busy flag and the network,
 * starts a countdown and timeout dialog through RetryPaymentTask and startTimer, and sends a
 * TicketRequestTask to a background executor. Results come back as tasks posted to the UI thread:
 * ErrorDisplayTask calls onRequestFailed, onPaymentError shows a notice, and ErrorDialogTask shows
 * a coded error. The fields busy, dialog, paymentDone, canRetry and isActive are shared with those
 * tasks, which read and reset them.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;

import java.util.Locale;
import java.util.concurrent.Executors;

public abstract class PaymentActivity extends FragmentActivity implements
        ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Key and offset shared by decodeKeyed and decodeString for every string decoded in this
     * class.
     */
    private static long decryptKey = 408985610830691668L;
    private static int decryptOffset = 83;

    /**
     * Progress dialog opened by startTimer; dismissDialog cancels it and sets it to null, and
     * TicketRequestTask cancels it on a checksum mismatch.
     */
    protected ProgressTimeoutDialog dialog;
    /**
     * True while a request is in flight, and startPayment ignores calls while it is set.
     * onPaymentError, onRequestFailed, ErrorDialogTask, onBackPressed and the no-network branch
     * clear it.
     */
    public boolean busy = false;
    /**
     * Set by startTimer and cleared by TicketRequestTask when its request throws.
     */
    boolean paymentDone = false;
    boolean canRetry = true;
    /**
     * Set by startPayment. When it is true, startTimer opens the timeout dialog and response
     * handling closes the progress dialog first.
     */
    boolean isActive = true;
    Handler handler = new Handler();
    /**
     * startTimer sets this to 150 * 1000, that is 150000.
     */
    long remainingSeconds = 0;
    public ToolbarController2 dialogHelper;
    /**
     * Copied from AppTimeouts.countdownStart each time startTimer runs.
     */
    int amount = 0;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holds the first exception from either block below; it is logged once at the end instead
        // of stopping onCreate.
        Exception failure = null;
        SessionManager2.Language language = null;
        String packageName = getPackageName();
        try {
            SessionManager2.getInstance(this);

            DebugLog2.logMessage(decodeKeyed(new char[]{'\u1acc', '\uea0b', '\u1a9a', '\ua486', '\ud73a', '\uaf30', '\ude7a', '\u18ad', '\uefe9'}, packageName.codePointAt(11) - 103).intern(),
                                decodeString(new char[]{}, false, getResources().getString(R.string.note_export_billing).substring(3, 4).codePointAt(0) - 16, getResources().getString(R.string.vmb20_airline_type).substring(8, 9).length() + 179, getResources().getString(R.string.error_pin).substring(16, 17).codePointAt(0) - 107).intern());
            String languageLog = decodeKeyed(new char[]{}, packageName.length() - 20).intern() + SessionManager2.getInstance(this).language;
            DebugLog2.logMessage(decodeKeyed(new char[]{'\u1acc', '\uea0b', '\u1a9a', '\ua486', '\ud73a', '\uaf30', '\ude7a', '\u18ad', '\uefe9'}, packageName.length() - 20).intern(), languageLog);

            // Only the language is kept from this block. EN picks one locale code, and every other
            // value, null included, picks the other.
            language = SessionManager2.getInstance(this).language;
        } catch (Exception ex) {
            failure = ex;
        }

        if (failure == null) {
            // Logic xử lý Ngôn ngữ
            String language2 = (language == SessionManager2.Language.EN)
            ? decodeString(new char[]{}, true, packageName.codePointAt(12) - 112, getResources().getString(R.string.vmb20_buy_seat_all_flight).substring(26, 27).length() + 155, getResources().getString(R.string.alert_share_sms).substring(15, 16).codePointAt(0) - 30).intern()
            : decodeKeyed(new char[]{}, getResources().getString(R.string.total_limit_day).substring(0, 1).codePointAt(0) - 84).intern();
            try {
                DebugLog2.logMessage(decodeKeyed(new char[]{'\u1acc', '\uea0b', '\u1a9a', '\ua486', '\ud73a', '\uaf30', '\ude7a', '\u18ad', '\uefe9'}, packageName.codePointAt(7) - 97).intern(),
                        decodeString(new char[]{}, false, getResources().getString(R.string.not_support_finger).substring(2, 3).codePointAt(0) + 18, packageName.codePointAt(10) + 113, getResources().getString(R.string.error_trangthaikhonghoatdong).substring(14, 15).codePointAt(0) - 6).intern());
                // The locale is set on a fresh Configuration and pushed into the resources, so
                // strings loaded after this use the session language.
                Configuration configuration = new Configuration();
                configuration.locale = new Locale(language2);
                int themeId = SessionManager2.getInstance(this).themeRes;

                // A themeRes of zero or less falls back to VTAppTheme.
                if (themeId > 0) {
                    setTheme(themeId);
                } else {
                    setTheme(R.style.VTAppTheme);
                }

                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            } catch (Exception ex) {
                failure = ex;
            }
        }

        // The second block runs only when the first succeeded, so at most one exception reaches
        // this point.
        if (failure != null) {
            DebugLog2.logException(decodeKeyed(new char[]{}, getResources().getString(R.string.vxr_khong_co_ket_qua_loc).substring(8, 9).length() - 1).intern(), failure);
        }
        getString(R.string.vt_label_notifications);
        getString(R.string.vt_label_agree);
        getString(R.string.vt_label_dong);
    }

    /**
     * Called by onRequestPermissionsResult with the outcome for AppTimeouts.permissionRequestCode;
     * it does nothing here.
     */
    protected void handlePermissionResult(boolean granted, int requestCode) {
        // Override in subclass if needed
    }

    /**
     * Hook for the toolbar action button, reached through PaymentDialogHelper.
     */
    protected void onToolbarAction() {
    }

    public final void dismissDialog() {
        DebugLog2.logMessage(decodeKeyed(new char[]{}, getResources().getString(R.string.vmb20_thong_tin_chi_tiet_ve).substring(0, 1).codePointAt(0) - 84).intern(),
                decodeString(new char[]{}, false, getPackageName().codePointAt(6) - 91, getPackageName().codePointAt(2) + 76, getResources().getString(R.string.error_softotp_no_lockscreen).substring(18, 20).codePointAt(1) - 21).intern());
        // It does nothing when no dialog is held or the activity is finishing. Otherwise it
        // cancels the dialog and drops the reference, so a repeated call does nothing.
        if (dialog != null && !isFinishing()) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Shows a message with empty button labels; choosing any option only closes the dialog.
     */
    public final void showMessage(String message) {
        // progressDialog is shared by showMessage, showMessageWithCallback and showChoiceDialog.
        // Each listener reads the field at click time, so it dismisses whichever of these dialogs
        // was created last.
        progressDialog = new NotificationDialog2(this, message, "", "", new NotificationDialog2.ActionListener() {
            @Override
            public final void onOptionSelected(int index) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, true);
        progressDialog.show();
    }

    public final void showMessageWithCallback(String message, TimeoutCallback callback) {
        progressDialog = new NotificationDialog2(this, message, "", "", new NotificationDialog2.ActionListener() {
            @Override
            public final void onOptionSelected(int index) {
                // The callback runs before the dialog closes; with a null callback the click only
                // closes it.
                if (callback != null) {
                    callback.onTimeout();
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, false);
        progressDialog.show();
    }

    private NotificationDialog2 progressDialog;

    /**
     * Option 0 calls onSlideClick(0) and option 1 calls onSlideClick(1); any other index only
     * closes the dialog.
     */
    public final void showChoiceDialog(String message, SlideView.OnSlideClickListener slideClickListener, String positiveText, String negativeText) {
        progressDialog = new NotificationDialog2(this, message, positiveText, negativeText, new NotificationDialog2.ActionListener() {
            @Override
            public final void onOptionSelected(int index) {
                if (index != 0) {
                    if (index == 1 && slideClickListener != null) {
                        slideClickListener.onSlideClick(1);
                    }
                } else if (slideClickListener != null) {
                    slideClickListener.onSlideClick(0);
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, true);
        progressDialog.show();
    }

    /**
     * Reached from the UI task that TicketRequestTask posts when the response code matches neither
     * of its first two checks. It clears busy and, unless the activity is finishing, closes the
     * progress dialog and posts a ShowNoticeDialogTask.
     */
    public void onPaymentError(int errorId, String content) {
        busy = false;

        if (!isFinishing()) {
            dismissDialog();
            runOnUiThread(new ShowNoticeDialogTask(this, content));
        }
    }

    /**
     * Reached through ErrorDisplayTask for the first two response codes that TicketRequestTask
     * checks. This version only clears busy; a subclass can override it to use the code and text.
     */
    protected void onRequestFailed(int errorId, String e) {
        busy = false;
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * canRetry is passed on to CountdownTask2, and activeCheck decides whether the timeout dialog
     * is created.
     */
    public final void startTimer(boolean canRetry, boolean activeCheck) {
        String timerKey = decodeKeyed(new char[]{}, getResources().getString(R.string.mathanhtoan_invalid).substring(13, 14).codePointAt(0) - 32).intern() + AppTimeouts.countdownStart;
        DebugLog2.logMessage(decodeKeyed(new char[]{}, getResources().getString(R.string.bh_discount).substring(1, 2).length() - 1).intern(), timerKey);

        // Marks the payment as started; TicketRequestTask resets this when its request throws.
        this.paymentDone = true;
        int paymentAmount = AppTimeouts.countdownStart;
        remainingSeconds = 150 * 1000;
        amount = AppTimeouts.countdownStart;

        // Any earlier dialog is closed first, so the new timeout dialog is the only one held in
        // dialog.
        dismissDialog();

        if (!isFinishing() && activeCheck) {
            dialog = new TimeoutDialogHelper(this, false, this, null, "");
        }

        // Each call starts a new thread running CountdownTask2.
        new Thread(new CountdownTask2(this, canRetry)).start();
    }

    /**
     * Clears busy and closes the activity; exitOnBack and the toolbar back button also end here.
     */
    public void onBackPressed() {
        busy = false;
        finish();
    }

    public final void startPayment(Re_BaseFlightEntity entity, int serviceType) {
        isActive = true;
        // A call while busy is set does nothing, so a second tap cannot start a second request.
        if (!busy) {
            busy = true;
            canRetry = true;

            // With no network, busy is cleared again and a notice is shown; no timer or request
            // starts.
            if (!AppUtils3.isNetworkAvailable(this)) {
                busy = false;

                if (!isFinishing()) {
                    ConfirmDialogFragment3.newInstance(
                            getString(R.string.vt_label_notifications),
                            getString(R.string.vt_error_internet),
                            getString(R.string.vt_label_agree)
                    ).show(getSupportFragmentManager(), decodeString(new char[]{}, true, getResources().getString(R.string.vna_thong_tin_ve_hien_chua_co).substring(7, 9).codePointAt(1) - 104, getPackageName().codePointAt(18) + 136, getResources().getString(R.string.market_Error_NET_CLOSED).substring(10, 11).length() + 3).intern());
                }

                return;
            }

            // When startPayment runs on the UI thread, runOnUiThread runs RetryPaymentTask at
            // once. The timer and timeout dialog therefore exist before the request is submitted.
            runOnUiThread(new RetryPaymentTask(this));
            TicketRequestTask requestTask = new TicketRequestTask(this, serviceType, entity);
            // Each call creates a new single-thread executor for one TicketRequestTask, which
            // reports back by posting to the UI thread.
            Executors.newSingleThreadExecutor().submit(requestTask);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only AppTimeouts.permissionRequestCode is handled here; other codes go to the
        // superclass.
        if (requestCode == AppTimeouts.permissionRequestCode) {
            // A grant needs exactly one result, and it must be PERMISSION_GRANTED. An empty
            // result, as when the request is interrupted, counts as denied.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DebugLog2.logEntry(decodeKeyed(new char[]{}, getPackageName().length() - 20).intern(), decodeString(new char[]{}, true, getResources().getString(R.string.Label_nam).substring(1, 2).length() + 30, getPackageName().codePointAt(7) + 82, getResources().getString(R.string.vxp_suat_dieu_het_han_dat_cho).substring(4, 5).codePointAt(0) - 6).intern());
                handlePermissionResult(true, requestCode);
            } else {
                DebugLog2.logEntry(decodeKeyed(new char[]{}, getResources().getString(R.string.my_qr_title).substring(2, 5).length() - 3).intern(), decodeKeyed(new char[]{}, getResources().getString(R.string.Lam_thu_tuc_truc_tuyen).substring(10, 11).length() - 1).intern());
                handlePermissionResult(false, requestCode);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Returns false while finishing, so no view gets the event.
        if (isFinishing()) {
            return false;
        }
        View currentFocus = getCurrentFocus();
        // The event is dispatched first and focus is read again afterwards, because handling the
        // touch can move focus.
        boolean touchEvent = super.dispatchTouchEvent(motionEvent);

        if (currentFocus != null && currentFocus instanceof EditText) {
            View currentFocus2 = getCurrentFocus();

            if (currentFocus2 == null) {
                return touchEvent;
            }

            int[] location = new int[2];
            currentFocus2.getLocationOnScreen(location);
            // Raw screen coordinates are moved into the focused view's parent coordinates so they
            // can be compared with its bounds. For a view with left 40 at screen x 100, a raw x of
            // 130 becomes 130 + 40 - 100 = 70.
            float x = motionEvent.getRawX() + currentFocus2.getLeft() - location[0];
            float y = motionEvent.getRawY() + currentFocus2.getTop() - location[1];

            // Hide the keyboard when a touch ends outside the focused field
            if (motionEvent.getAction() == 1 && (x < currentFocus2.getLeft() || x >= currentFocus2.getRight() || y < currentFocus2.getTop() || y > currentFocus2.getBottom())) {
                ((InputMethodManager) getSystemService(decodeString(new char[]{}, false, getResources().getString(R.string.qrpay_taxi).substring(0, 5).length() + 7, getPackageName().length() + 171, getPackageName().length() - 11).intern())).hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }

        return touchEvent;
    }

    /**
     * Back action used by PaymentDialogHelper; by default it is the same as onBackPressed.
     */
    protected void exitOnBack() {
        onBackPressed();
    }

    protected void onDismissed() {
    }

    /**
     * PaymentDialogHelper, built on the window's decor view, sends toolbar clicks back to this
     * activity.
     */
    public final void createDialogHelper() {
        dialogHelper = new PaymentDialogHelper(this, this, getWindow().getDecorView(), com.facebook.core.R.id.title, 1);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. When the data carries the expected extra, the same Intent is
        // passed to this activity's caller and the activity finishes.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data != null && data.hasExtra(decodeString(new char[]{}, false, getResources().getString(R.string.vxp_don_hang_da_het_han_thanh_toan).substring(3, 4).length() + 3, getPackageName().codePointAt(12) + 39, getResources().getString(R.string.bh_thu_lai).substring(0, 1).codePointAt(0) - 82).intern())) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    // Decodes a string constant: shifts each char, then optionally rotates and reverses the result.
    private static String decodeString(char[] input, boolean reverse, int length, int shift, int rotate) {
        // Each of the first length chars is moved by shift minus decryptOffset, wrapping within 16
        // bits.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (input[i] + shift);
            result[i] = (char) (result[i] - decryptOffset);
        }
        // A rotate of r moves the first r chars to the end; with length 5 and r 2, abcde becomes
        // cdeab.
        if (rotate > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotate, rotate);
            System.arraycopy(copy, rotate, result, 0, length - rotate);
        }
        // Reversal comes after rotation, so abcde with rotate 2 and reverse set ends as baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    // Decodes a string constant; the first four chars of the decoded block are the key.
    private static String decodeKeyed(char[] input, int offset) {
        char[] result = StreamCipher.decode(decryptKey, input, offset);
        // Each char from index 4 on is XORed with key char i % 4 and with (i - 4) times decryptKey
        // cut to 16 bits. The four key chars are left out of the returned string.
        for (int i = 4; i < result.length; i++) {
            result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * decryptKey);
        }
        return new String(result, 4, result.length - 4);
    }
}
