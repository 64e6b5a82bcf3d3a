/*
 * Sends one server request for an activity and shows the outcome in dialogs. Each constructor
 * loads the title and button label from resources and calls startRequest. startRequest checks the
 * config and connectivity, can show a non-cancelable spinner, and submits a RequestTask2 on a new
 * single-thread executor. notifyResult and showErrorCode may be called from any thread because
 * they post their dialog work to the UI thread. Subclasses implement handleResult. The alertDialog
 * field holds the one message dialog this object shows, and every show method dismisses the
 * previous one before replacing it.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.fenvatia.common.Utils;
import com.fenvatia.config.SEGDefaultConfig;

import java.util.TimerTask;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Gửi request lên server và hiện các dialog kết quả, lỗi, loading
 */
public abstract class NetworkDialog {

    /**
     * Subtracted from every char in decode after the per-call offset is added.
     */
    private static int decodeOffset = 62;

    /**
     * Each constructor replaces this with the se_notify string, and that is the title the dialogs
     * show.
     */
    private String title = decode(new char[]{}, true, 9, 185, 9).intern();
    private String btnLabel;
    /**
     * Package-visible so that ResultTask and FinishClickListener can reach the hosting activity.
     */
    Activity activity;

    public NetworkDialog(Activity activity, JSONObject params, int mode, boolean showLoading) {
        decode(new char[]{}, false, 6, 1505, 3).intern();
        btnLabel = decode(new char[]{}, true, 4, 244, 3).intern();
        this.activity = activity;
        title = activity.getString(com.brarador.Agribank3g.R.string.se_notify);
        activity.getString(com.brarador.Agribank3g.R.string.se_ok);
        // btnLabel becomes the se_close string and is the single button of both message dialogs.
        btnLabel = activity.getString(com.brarador.Agribank3g.R.string.se_close);
        // This call runs inside the superclass constructor, so subclass field initializers have
        // not run yet when startRequest executes. The tag passed is empty.
        startRequest(params, mode, showLoading, "");
    }

    public NetworkDialog(Activity activity, JSONObject params, int mode, boolean showLoading, String tag) {
        decode(new char[]{}, false, 6, 1505, 3).intern();
        btnLabel = decode(new char[]{}, true, 4, 244, 3).intern();
        this.activity = activity;
        title = activity.getString(com.brarador.Agribank3g.R.string.se_notify);
        activity.getString(com.brarador.Agribank3g.R.string.se_ok);
        btnLabel = activity.getString(com.brarador.Agribank3g.R.string.se_close);
        // This form always starts the request with method 4 and the caller's tag.
        startRequest(params, 4, showLoading, tag);
    }

    public static String getInterfaceString(Activity activity) {
        // The text showErrorCode shows, whatever the code.
        return activity.getString(com.brarador.Agribank3g.R.string.se_interface_giandoan);
    }

    /*************************************************
     * INTERNAL NETWORK
     *************************************************/
    public static boolean isValidJson(String payload) {
        // Returns true only when org.json parses the text as an object. For example, "{}" gives
        // true. "[1]", an empty string or malformed text makes the constructor throw, which gives
        // false.
        try {
            new JSONObject(payload);
        } catch (Exception ignored) {
            return false;
        }
        return true;
    }

    /*************************************************
     * UI
     *************************************************/
    AlertDialog alertDialog;
    // Progress dialog
    Dialog progressDialog;

    private void showProgress(Activity activity) {
        // Any earlier spinner is dismissed first, so this object keeps at most one on screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the indicator visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ViewGroup rlView = new LinearLayout(activity);
        final LoadingIndicator progressIndicatorView = new LoadingIndicator(activity);
        // Converts 40 dp to pixels. At density 2.0 this gives 80 px, which is used for the
        // indicator's width, its height and its margin on every side.
        int d = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, activity.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(d, d);
        params.setMargins(d, d, d, d);
        progressIndicatorView.setLayoutParams(params);
        rlView.addView(progressIndicatorView);

        progressDialog.setContentView(rlView);
        // Not cancelable, so the back button can't close it. It has to be dismissed through
        // progressDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Show dialog message
     */
    public final AlertDialog showMessageDialog(String message) {
        // Only one message dialog is kept: the old one is dismissed before the field is replaced.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(btnLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Reads the alertDialog field at click time, so it dismisses whichever
                        // dialog the field holds at that moment.
                        alertDialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Show dialog message với action
     */
    public final AlertDialog showMessageDialogWithAction(String message, final View.OnClickListener mClickListener) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(btnLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                        // The action runs after the dismiss and gets a null view, the same as the
                        // retry and cancel listeners.
                        if (mClickListener != null) {
                            mClickListener.onClick(null);
                        }
                    }
                })
                .create();
        alertDialog.show();
        return alertDialog;
    }

    // Giải mã chuỗi: cộng offset, xoay vòng rồi đảo ngược nếu cần
    private static String decode(char[] chars, boolean reverse, int length, int offset, int rotation) {
        // Adds offset and subtracts decodeOffset for each of the first length chars, so chars must
        // hold at least length entries.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[i] + offset);
            result[i] -= decodeOffset;
        }
        // Rotates left by rotation places. For example, length 5 with rotation 2 turns abcde into
        // cdeab. A rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        // Reversal comes after rotation, so abcde with rotation 2 and reverse set gives baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    final void startRequest(final JSONObject params, final int method, final boolean showLoading, String tag) {
        // Without a SEGDefaultConfig nothing is sent. The se_thong_tin_dau_vao_khong_hop_le dialog
        // is shown, and its button runs CloseClickListener13.
        if (SEGDefaultConfig.getConfig() == null) {
            showMessageDialogWithAction(activity.getString(com.brarador.Agribank3g.R.string.se_thong_tin_dau_vao_khong_hop_le),
                    new CloseClickListener13(this));
            return;
        }
        if (!Utils.checkNetwork(activity)) {
            // When offline only the retry dialog appears: no spinner is shown and no task is
            // submitted.
            showRetryDialog(params, method, showLoading);
            return;
        }
        if (showLoading) {
            showProgress(activity);
        }
        RequestTask2 task = new RequestTask2(this, method, params, tag, showLoading);
        // Each call creates its own single-thread executor, so the task runs off the UI thread and
        // this method returns at once.
        Executors.newSingleThreadExecutor().submit(task);
    }

    public abstract void handleResult(String result);

    /**
     * Hiện dialog báo gián đoạn trên UI thread
     */
    public void showErrorCode(int code) {
        // The dialog must be built on the UI thread, so this can be called from the worker thread.
        activity.runOnUiThread(new TimerTask() {
            @Override
            public final void run() {
                showMessageDialog(getInterfaceString(activity));
            }
        });
    }

    /**
     * Hiện kết quả trả về từ server trên UI thread
     *
     * @param mid
     * @param message
     * @param code
     */
    public void notifyResult(int mid, String message, String code) {
        // ResultTask parses the code on the UI thread and chooses which dialog to show from it.
        activity.runOnUiThread(new ResultTask(this, code, message));
    }

    public void showRetryDialog(final JSONObject params, final int method, final boolean showLoading) {
        String title = activity.getString(com.brarador.Agribank3g.R.string.se_notify);
        final String message = activity.getString(com.brarador.Agribank3g.R.string.seg10_error_internet);
        String actionRetry = activity.getString(com.brarador.Agribank3g.R.string.se_try_again);
        String actionCancel = activity.getString(com.brarador.Agribank3g.R.string.se_cancel);
        View.OnClickListener mRetryListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Retry checks the network again. If still offline it reopens this dialog;
                // otherwise it restarts the request with the same method and flag and an empty
                // tag.
                if (!Utils.checkNetwork(activity)) {
                    showRetryDialog(params, method, showLoading);
                    return;
                }
                startRequest(params, method, showLoading, "");
            }
        };
        // Cancel only closes the dialog, because this listener does nothing.
        View.OnClickListener mCancelListener = new EmptyClickListener();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(actionRetry, new NegativeClickListener(this, mRetryListener))
                .setPositiveButton(actionCancel, new PositiveClickListener(this, mCancelListener))
                .create();
        alertDialog.show();
    }
}
