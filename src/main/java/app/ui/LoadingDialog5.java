/*
 * Untitled loading dialog with a transparent window that cannot be cancelled. It serves as its own
 * timeout task: show schedules run on a Handler, and run dismisses the dialog if it is still
 * visible.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.brarador.Agribank3g.R;

public final class LoadingDialog5 extends Dialog implements Runnable {
    private Dialog dialog;
    private Handler handler;
    private Runnable timeoutTask;

    public LoadingDialog5(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        // The Handler binds to the looper of the constructing thread; constructing on a thread
        // without a looper throws.
        this.handler = new Handler();
        dialog = this;
        timeoutTask = this;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }

    @Override
    protected final void onStop() {
        super.onStop();
    }

    @Override
    public final void show() {
        // Each show posts another timeout of 360000 ms; dismiss removes every pending post of the
        // task at once.
        super.show();
        // Dismisses itself if still showing after six minutes
        handler.postDelayed(timeoutTask, 6 * 60 * 1000);
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
            // The task is removed only after super.dismiss returns, and exceptions from either
            // call are swallowed.
            handler.removeCallbacks(timeoutTask);
        } catch (Exception ignore) {

        }
    }

    @Override
    public final void run() {
        try {
            // isShowing stops the timeout from dismissing a dialog that is already closed.
            if (dialog != null && isShowing()) {
                dismiss();
            }
        } catch (Exception ignore) {

        }
    }
}
