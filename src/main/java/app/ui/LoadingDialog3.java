package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;

import com.brarador.Agribank3g.R;

public final class LoadingDialog3 extends Dialog implements Runnable {
    private Dialog dialog;
    private Handler handler;
    private Runnable r;

    public LoadingDialog3(Context context) {
        super(context);
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        this.handler = new Handler();
        this.dialog = this;
        this.r = this;
    }

    @Override // android.app.Dialog
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.flr_dialog_loading);
        findViewById(R.id.progressLoading);
    }

    @Override // android.app.Dialog
    protected final void onStop() {
        super.onStop();
    }

    @Override // android.app.Dialog
    public final void show() {
        super.show();
        // Closes itself automatically after 90 seconds.
        this.handler.postDelayed(this.r, 90000L);
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        try {
            super.dismiss();
            this.handler.removeCallbacks(this.r);
        } catch (Exception unused) {
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                if (isShowing()) {
                    dismiss();
                }
            }
        } catch (Exception unused) {
        }
    }
}
