/*
 * Shows a borderless loading dialog the user cannot cancel, which closes itself after 90 seconds
 * if still showing. show() posts the instance itself, as a Runnable, to a Handler, and dismiss()
 * removes that pending post. run() dismisses only while the dialog is still showing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public final class LoadingDialog4 extends Dialog implements Runnable {
    private Handler handler;
    private Dialog dialog;
    private Runnable dismissTask;

    public LoadingDialog4(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false); //Prevent dismiss by user
        handler = new Handler();
        dialog = this;
        dismissTask = this;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.brarador.Agribank3g.R.layout.ses_dialog_loading);
        findViewById(com.brarador.Agribank3g.R.id.progressLoading);

    }

    @Override
    protected final void onStop() {
        super.onStop();
    }


    @Override
    public final void show() {
        super.show();

        // 60000 + 30000 ms gives a 90-second timeout; since dismissTask is this instance, run() is
        // what fires.
        handler.postDelayed(dismissTask, 60000 + 30000);
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
            // If super.dismiss() throws, the exception is swallowed and the pending timeout is not
            // removed.
            handler.removeCallbacks(dismissTask);
        } catch (Exception e) {

        }
    }

    @Override
    public final void run() {
        try {
            if (dialog != null) {
                // A timeout that fires after the dialog has already closed does nothing.
                if (dialog.isShowing()) {
                    LoadingDialog4.this.dismiss();
                }
            }
        } catch (Exception e) {

        }
    }

}
