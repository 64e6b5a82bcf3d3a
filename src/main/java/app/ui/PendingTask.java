/*
 * Shows a spinner ProgressDialog as soon as it is built and starts a TimeoutTask thread that
 * watches the stopped flag. dismissDialog() sets the flag and closes the dialog. If neither
 * happens before the timeout, the subclass's onTimeout() runs on the activity's UI thread,
 * followed by dismissDialog(). Building one shows a dialog, so it belongs on the UI thread.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.brarador.Agribank3g.R;

public abstract class PendingTask {

    private static int[] cipherKey = {};
    private ProgressDialog dialog;
    /**
     * Shared with TimeoutTask, which polls it once per interval; only dismissDialog sets it true.
     */
    boolean stopped = false;

    public PendingTask(boolean cancelable, Activity activity, int maxTime, String text, String
            message) {

        dialog = new ProgressDialog(activity);
        dialog.setCancelable(cancelable);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle(text);
        // A transparent window background lets the custom progress layout decide the whole look.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(cancelable);
        try {
            dialog.show();
            // Called after show() because it replaces the dialog's default content; any failure is
            // logged, not thrown.
            dialog.setContentView(R.layout.market_my_progress);
        } catch (Exception e) {
            DebugLog.logLine(decodeString(new int[]{}, 6).intern(), e.toString());
        }

        stopped = false;
        // Watchdog: calls onTimeout() after 150 s unless the dialog was dismissed first
        new Thread(new TimeoutTask(this, 150000L, 1000L, activity)).start();
    }

    // Decodes an encoded string, four characters per block
    private static String decodeString(int[] in, int offset) {
        char[] block = new char[4];
        // Each pair of ints holds four 16-bit chars, high half first, so the output is twice the
        // input length.
        char[] result = new char[in.length << 1];
        // BlockCipher.process works on a clone, leaving the static key unchanged between calls.
        int[] key = cipherKey.clone();
        for (int i = 0; i < in.length; i += 2) {
            block[0] = (char) (in[i] >> 16);
            block[1] = (char) in[i];
            block[2] = (char) (in[i + 1] >> 16);
            block[3] = (char) in[i + 1];
            try {
                BlockCipher.process(block, key, false);
                int outIndex = i << 1;
                result[outIndex] = block[0];
                result[outIndex + 1] = block[1];
                result[outIndex + 2] = block[2];
                result[outIndex + 3] = block[3];
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(result, 0, offset);
    }

    public final void dismissDialog() {
        // Set before any check so the watchdog stops even if the dialog is null or dismiss throws.
        stopped = true;
        try {
            if (dialog == null) {
                return;
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
                // Nulled only after a real dismiss, so later calls, such as the one TimeoutTask
                // always makes, return early.
                dialog = null;
            }
        } catch (Exception e2) {
            DebugLog.logLine(decodeString(new int[]{}, 6).intern(), e2.getMessage());
        }
    }

    public abstract void onTimeout();

}
