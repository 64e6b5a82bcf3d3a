/*
 * Shows a spinner dialog when constructed and starts a background thread that polls once a second
 * for up to 150 seconds until dismissProgress sets the dismissed flag. If that wait ends
 * undismissed while the activity is still running, onTimeout is posted to the UI thread for the
 * subclass to handle. The thread then calls dismissProgress on every path, without waiting for the
 * posted onTimeout to run. Errors from showing, sleeping or dismissing are logged through
 * Analytics instead of being thrown, with tags built by the two decode helpers.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.brarador.Agribank3g.R;

/**
 * Standard Thread Progress Dialog
 *
 */
public abstract class TimedProgressDialog {

    // Lookup data for the dialog's encoded strings
    private static int charShift = 199;
    /**
     * Flags that choose which input array decode reads; as declared, the byte path is taken.
     */
    private static boolean decodeFromBytes = true;
    private static char[] charTable = {};
    private static boolean decodeFromChars = true;

    // Lookup data for the timer thread's encoded strings
    private static int timerCharShift = 249;
    private static boolean timerDecodeFromBytes = true;
    private static char[] timerCharTable = {};
    private static boolean timerDecodeFromChars = true;

    private ProgressDialog progressDialog;
    /**
     * Written by dismissProgress and read by the timer thread to end its wait early.
     */
    boolean dismissed = false;

    /**
     * Constructor available for init the Progress Dialog
     *
     * @param isCancelable  indicate the able to cancel the dialog
     * @param activity      the activity to leverage on
     * @param aProgressType not used
     * @param aTitle        the title to show
     * @param aMsg          the main message to show
     */
    public TimedProgressDialog(boolean isCancelable, Activity activity,
                               int aProgressType, String aTitle, String aMsg) {
        dismissed = false;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(isCancelable);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(aTitle);
        // A transparent window background, so only the custom layout shown below is visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        progressDialog.setMessage(aMsg);
        progressDialog.setCanceledOnTouchOutside(isCancelable);
        try {
            progressDialog.show();
            // Set after show, because ProgressDialog installs its own content when first created;
            // setting the layout earlier would be replaced.
            progressDialog.setContentView(R.layout.vxr_my_progress);

        } catch (Exception ex) {
            Analytics.logMessage(decode(127, null, null, new byte[]{}).intern(), ex.toString());
        }
        Thread timeThread = new Thread(new Runnable() {
            // 150000 ms in 1000 ms steps gives at most 150 sleeps, so a dismissal is noticed
            // within about a second.
            long totalWaitMs = 150000;
            long pollIntervalMs = 1000;

            @Override
            public void run() {
                for (long pollWaitedMs = 0; ((pollWaitedMs < totalWaitMs) && !dismissed); ) {
                    // The counter advances before sleeping, so an interrupted sleep still counts
                    // as a full interval and the loop keeps going.
                    pollWaitedMs += pollIntervalMs;
                    try {
                        Thread.sleep(pollIntervalMs);
                    } catch (InterruptedException ex) {
                        Analytics.logException(decodeTimer(127, null, null, new byte[]{}).intern(), ex);
                    }
                }
                // Here we want to close progress dialog
                if (!dismissed) {
                    // A finishing activity gets no timeout callback; the dialog is just dismissed.
                    if (activity.isFinishing()) {
                        // Activity is closed, stop this thread
                        dismissProgress();
                        return;
                    } else {
                        // Notify the timeout on the UI thread
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onTimeout();
                            }
                        });

                    }
                }
                dismissProgress();
            }
        });
        dismissed = false;
        timeThread.start();
    }

    public final void dismissProgress() {
        // The flag is set first so the timer thread stops polling even if dismissing the dialog
        // throws.
        dismissed = true;
        try {
            if (progressDialog != null) {
                // The reference is cleared only when the dialog was showing, so a second call
                // finds null and does nothing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } catch (Exception ex) {
            Analytics.logMessage(decode(127, null, null, new byte[]{}).intern(), ex.getMessage());
        }
    }

    /**
     * Reads the chosen input from its last element to its first. Each value plus or minus offset
     * indexes charTable, and charShift is subtracted from the entry found.
     */
    private static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
        if (decodeFromBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (charTable[bytes[length - 1 - i] + offset] - charShift);
            }
            return new String(result);
        }
        if (decodeFromChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (charTable[chars[length - 1 - i] - offset] - charShift);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (charTable[ints[length - 1 - i] - offset] - charShift);
        }
        return new String(result);
    }

    /**
     * Same scheme as decode with the timer's table and shift, but the ints path is chosen when
     * timerDecodeFromChars is false and the chars path otherwise.
     */
    private static String decodeTimer(int offset, char[] chars, int[] ints, byte[] bytes) {
        if (timerDecodeFromBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (timerCharTable[bytes[length - 1 - i] + offset] - timerCharShift);
            }
            return new String(result);
        }
        if (!timerDecodeFromChars) {
            int length = ints.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (timerCharTable[ints[length - 1 - i] - offset] - timerCharShift);
            }
            return new String(result);
        }
        int length = chars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (timerCharTable[chars[length - 1 - i] - offset] - timerCharShift);
        }
        return new String(result);
    }

    /**
     * Runs on the UI thread after the full wait has passed without dismissal.
     */
    public abstract void onTimeout();
}
