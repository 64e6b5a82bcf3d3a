/*
 * Asks the user for a PIN in a masked field, checks it for emptiness and a trimmed length of at
 * least six, then sends it to OtpManager.loginInit and branches on the returned resCode. One code
 * shows an error dialog whose button closes the screen. Any code other than a second one clears
 * the field, logs an analytics event, shows the description and starts a background task. The
 * second code ends the screen with a result taken from the launching intent. The static counters
 * mirrorState and stateCounter are rewritten by nearly every method, and their parity picks some
 * branches, so earlier calls change which branch later runs.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarador.Agribank3g.R;

public class ConfirmPinActivity extends MainActivity2 {
    /**
     * Filled by ViewBinder.inject in onCreate; it is null before then.
     */
    @FieldValue(R.id.pin)
    protected OtpEditText pin;

    /**
     * Shared by every instance; each write reduces a sum modulo 128, which keeps non-negative
     * values in 0..127.
     */
    private static int mirrorState;
    private static int stateCounter = 1;
    private static int cipherModulus;
    private static long cipherOffset;
    private static char cipherKey = '\u68e2';

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Example: with mirrorState 0, step is 59, so stateCounter becomes 59 and the odd branch
        // runs; both branches call super.onCreate and set the layout before injecting.
        int step = mirrorState + 59;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_confirm_pin_sotp);
            ViewBinder binder = ViewBinder.instance;
            ((ConfirmPinActivity) null).superHashCode();
            // The binder is created lazily, so one shared instance serves every later onCreate.
            if (binder == null) {
                ViewBinder.instance = new ViewBinder();
                int next = mirrorState + 91;
                stateCounter = next % 128;
                int parityX = next % 2;
            }
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_confirm_pin_sotp);
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
                int next = mirrorState + 91;
                stateCounter = next % 128;
                int parityX = next % 2;
            }
        }
        // Must follow setContentView, because the next lines dereference pin.
        ViewBinder.instance.inject(this);
        pin.setCallback(new ScreenResultCallback(this));
        // The flag is written directly, so invalidate is needed to redraw the field masked.
        pin.passwordMode = true;
        pin.invalidate();
        // Posting defers focus and the keyboard until the view has been attached and laid out.
        pin.post(() -> {
            int stepState = stateCounter + 59;
            mirrorState = stepState % 128;

            if (stepState % 2 != 0) {
                pin.requestFocus();
                showKeyboard(pin);
                int crash = 41 / 0;
            } else {
                pin.requestFocus();
                showKeyboard(pin);
            }
            int advanced = mirrorState + 61;
            stateCounter = advanced % 128;
            int finalParity = advanced % 2;
        });
        // Plays alert_show for this screen and no animation for the one it covers.
        overridePendingTransition(R.anim.alert_show, 0);
    }

    /**
     * Runs the same path as the submit button, with counter updates before and after.
     */
    public final void submitPin() {
        int start = mirrorState + 119;
        stateCounter = start % 128;
        int startParity = start % 2;
        TapSubmit();
        int newState = stateCounter + 71;
        mirrorState = newState % 128;
        if (newState % 2 == 0) {
            return;
        }
        ((ConfirmPinActivity) null).superHashCode();
    }

    /**
     * Tied to R.id.btClose by the annotation; closes without setting a result, but still through
     * the overridden finish.
     */
    @MethodValues(values = R.id.btClose)
    protected void TapClose() {
        int step = stateCounter + 77;
        mirrorState = step % 128;
        int parity = step % 2;
        finish();
        int next = mirrorState + 93;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    @MethodValues(values = R.id.btCancel)
    protected void TapCancel() {
        // The result depends on parity: stateCounter 59 gives 92, which is even, so 1133 is set;
        // an odd sum sets 30753.
        int step = stateCounter + 33;
        mirrorState = step % 128;
        if (step % 2 == 0) {
            setResult(1133);
            finish();
        } else {
            setResult(30753);
            finish();
        }
        int next = stateCounter + 53;
        mirrorState = next % 128;
        int parity = next % 2;
    }

    @MethodValues(values = R.id.btSubmit)
    protected void TapSubmit() {
        // The local copy shadows the field for the reads below.
        OtpEditText pin = this.pin;
        String pinText;
        // A null or empty otpText becomes "", so the next check covers both cases.
        if (!TextUtils.isEmpty(pin.otpText)) {
            pinText = pin.otpText;
        } else {
            pinText = "";
        }
        // Empty input is rejected before any server call; the shared dialog is created only when
        // absent.
        if (TextUtils.isEmpty(pinText)) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.error_empty_pin);
            return;
        }
        // getTrimmedLength ignores leading and trailing whitespace, so "12345 " counts as 5 and is
        // rejected.
        if (TextUtils.getTrimmedLength(pinText) < 6) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.error_pin_4);
            return;
        }
        // resCode chooses the branch below, and desc becomes the dialog message.
        ResponseHeader result = OtpManager.getInstance().loginInit(pinText);
        decodeText(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.new_house_5).substring(39, 40)
                .codePointAt(0) + 33936), new char[]{},
                getResources().getString(R.string.vt_no_data).substring(48, 49).codePointAt(0)
                - 105).intern();
        decodeText(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.title_tracuutygiavang).substring(11, 12)
                .length() - 1), new char[]{},
                getResources().getString(R.string.vmb20_pls_select_passenger_to_edit_flight)
                .substring(13, 14).codePointAt(0) - 898599339).intern();
        // A match with this code shows the error dialog and logs an event, then returns.
        if (decodeText(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.register_now).substring(4, 5).length()
                + 15902), new char[]{}, getPackageName().codePointAt(11) - 103)
                .intern().equals(result.resCode)) {
            SessionManager.showErrorDialog(this);
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
                int created = mirrorState + 73;
                stateCounter = created % 128;
                int createdParity = created % 2;
            }
            // The positive button gets a DismissListener, which sets a result, finishes and
            // dismisses this dialog.
            loadingDialog.reset().setMessage(result.desc).setPositiveButton(new DismissListener(this)).callbackEnabled = true;
            ParamBuilder params = ParamBuilder.reset();
            String eventName = decodeText(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.bh_bh_day_name_format)
                    .substring(0, 3).length() + 58596), new char[]{},
                    getPackageName().codePointAt(5) - 110).intern();
            // If logging throws, the method returns at once; the dialog is already shown, so only
            // the counter update is skipped.
            try {
                FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                Bundle bundle = params.bundle;
                logger.logEvent(eventName, bundle);
            } catch (Exception e) {
                return;
            }
            int logged = mirrorState + 71;
            stateCounter = logged % 128;
            int loggedParity = logged % 2;
            return;
        }
        // Any resCode other than this one is a failure: the PIN is cleared, an event is logged and
        // the description is shown.
        if (!decodeText(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.vt_email_invalid).substring(4, 5)
                .length() + 56175), new char[]{},
                getResources().getString(R.string.vmb20_child_x).substring(0, 5).codePointAt(3)
                - 115).intern().equals(result.resCode)) {
            int failed = mirrorState + 89;
            stateCounter = failed % 128;
            int failedParity = failed % 2;
            // clear the entered PIN
            this.pin.setOtp(null);
            ParamBuilder params = ParamBuilder.reset();
            String eventName = decodeText(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(0) + 11843),
                    new char[]{},
                    getResources().getString(R.string.Xem_chi_tiet).substring(9, 10).codePointAt(0)
                    - 1032447903).intern();
            // Unlike the first branch, a logging failure is ignored and the message is still
            // shown.
            try {
                FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                Bundle bundle = params.bundle;
                logger.logEvent(eventName, bundle);
            } catch (Exception e) {
            }
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(result.desc);
            // Runs CacheClearScreenTask on AsyncTask's shared executor, off the UI thread.
            AsyncTask.execute(new CacheClearScreenTask(this));
            return;
        }
        // On the matching code, the result is read from an intent extra, defaulting to 1685 when
        // absent, and the launching intent is returned as data.
        setResult(getIntent()
                .getIntExtra(decodeText(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.exprire_time_qr_c).substring(55, 56)
                .length() + 48194), new char[]{}, getPackageName().length() - 20)
                .intern(), 1685), getIntent());
        finish();
    }

    /**
     * Every close path, including the buttons and DismissListener, passes through here, so the
     * keyboard is hidden and alert_hide plays; parity only changes the first animation argument.
     */
    @Override
    public void finish() {
        int tracker = stateCounter + 25;
        mirrorState = tracker % 128;
        if (tracker % 2 != 0) {
            ConfirmPinActivity.super.finish();
            hideKeyboard(pin);
            overridePendingTransition(1, R.anim.alert_hide);
        } else {
            ConfirmPinActivity.super.finish();
            hideKeyboard(pin);
            overridePendingTransition(0, R.anim.alert_hide);
        }
        int tick = stateCounter + 25;
        mirrorState = tick % 128;
        int received = tick % 2;
    }

    @Override
    public void onBackPressed() {
        int chainValue = 11 + stateCounter;
        mirrorState = chainValue % 128;
        int transitionPoint = chainValue % 2;
        // After the default back handling, the exit animation is replaced with alert_hide.
        ConfirmPinActivity.super.onBackPressed();
        overridePendingTransition(0, R.anim.alert_hide);
        int echoA = stateCounter + 41;
        mirrorState = echoA % 128;
        int echoB = echoA % 2;
    }

    // Decodes an obfuscated string from its encoded character data
    private static String decodeText(char[] input, char[] keyMaterial, char delta, char[] swapSource, int indexAdjust) {
        int start = stateCounter + 17;
        mirrorState = start % 128;
        int startParity = start % 2;
        // Both arrays are cloned, so the caller's arrays stay unchanged; swapSource needs at least
        // one element and keyMaterial at least three.
        char[] permuted = (char[]) swapSource.clone();
        char[] offsetTable = (char[]) keyMaterial.clone();
        int idx = 0;
        permuted[0] = (char) (delta ^ permuted[0]);
        offsetTable[2] += (char) indexAdjust;
        int length = input.length;
        char[] output = new char[length];
        // KeyScheduler.advance updates the tables before each character. Parity picks the formula:
        // the even branch reads permuted[(idx+3)%4], which is permuted[3] at idx 0, and advances
        // by 1. The odd branch reads permuted[idx+2] and advances by 84. Empty input returns "".
        while (idx < length) {
            int loopStep = stateCounter + 9;
            mirrorState = loopStep % 128;
            if (loopStep % 2 != 0) {
                KeyScheduler.advance(permuted, offsetTable, idx);
                output[idx] = (char) (int) (((input[idx] ^ permuted[idx - 2 + 4]) - cipherOffset) % cipherModulus + cipherKey);
                idx += 84;
            } else {
                KeyScheduler.advance(permuted, offsetTable, idx);
                output[idx] = (char) (int) (input[idx] ^ permuted[(idx + 3) % 4] ^ cipherOffset ^ cipherModulus ^ cipherKey);
                idx++;
            }
            int loopEnd = stateCounter + 11;
            mirrorState = loopEnd % 128;
            int loopParity = loopEnd % 2;
        }
        return new String(output);
    }

    /**
     * Calls the parent's hashCode directly, bypassing dispatch to this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
