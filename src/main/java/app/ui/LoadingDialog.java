package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;

import com.brarador.Agribank3g.R;

public final class LoadingDialog extends Dialog {

    static int sessionState = 0;
    static int sessionIndex = 1;

    private static char cipherKeyB = 4664;
    private static char cipherKeyC = 33149;
    private static char cipherKeyF = 40308;
    private static char cipherKeyH = 10057;
    private Runnable dismissTask;
    Dialog dialog;
    private Handler handler;

    static Dialog dialogOf(LoadingDialog loadingDialog) {
        int step = sessionIndex + 59;
        sessionState = step % 128;
        int parity = step % 2;
        Dialog result = loadingDialog.dialog;
        int next = sessionState + 13;
        sessionIndex = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        handler = new Handler();
        Dialog dialog = this;
        this.dialog = dialog;
        this.dismissTask = new DismissTask(this);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        int step = sessionIndex + 121;
        sessionState = step % 128;
        boolean odd = step % 2 != 0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        findViewById(R.id.progressLoading);
        if (odd) {
            ((LoadingDialog) null).superHashCode();
        }
    }

    @Override
    protected final void onStop() {
        int step = sessionIndex + 19;
        sessionState = step % 128;
        boolean odd = step % 2 != 0;
        super.onStop();
        if (odd) {
            int fault = 10 / 0;
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        int step = sessionState + 95;
        sessionIndex = step % 128;
        int parity = step % 2;
        super.onRestoreInstanceState(savedInstanceState);
        onCreate(savedInstanceState);
        int next = sessionIndex + 1;
        sessionState = next % 128;
        boolean odd = next % 2 != 0;
        if (odd) {
            int fault = 21 / 0;
        }
    }

    @Override
    public final Bundle onSaveInstanceState() {
        int step = sessionIndex + 25;
        sessionState = step % 128;
        boolean odd = step % 2 != 0;
        Bundle bundle = super.onSaveInstanceState();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int next = sessionIndex + 25;
        sessionState = next % 128;
        boolean nextOdd = next % 2 != 0;
        if (nextOdd) {
            int length = ((Object[]) null).length;
        }
        return bundle;
    }

    @Override
    public final void show() {
        int step = sessionState + 85;
        sessionIndex = step % 128;
        int parity = step % 2;
        try {
            super.show();
            this.handler.postDelayed(this.dismissTask, 180000L);
        } catch (Exception e) {
            decode(new char[]{}, 11).intern();
            TextDecoder.checkState();
            return;
        }
        int next = sessionIndex + 19;
        sessionState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void dismiss() {
        int step = sessionState + 105;
        sessionIndex = step % 128;
        int parity = step % 2;
        try {
            super.dismiss();
            this.handler.removeCallbacks(this.dismissTask);
        } catch (Exception e) {
            char[] chars = {};
            decode(chars, 11).intern();
            TextDecoder.checkState();
            return;
        }
        int next = sessionState + 49;
        sessionIndex = next % 128;
        int nextParity = next % 2;
    }

    private static String decode(char[] encoded, int length) {
        int step = sessionState + 125;
        sessionIndex = step % 128;
        char[] decoded;
        char[] pair;
        int pos;
        if (step % 2 != 0) {
            decoded = new char[encoded.length];
            pair = new char[2];
            pos = 0;
        } else {
            decoded = new char[encoded.length];
            pair = new char[3];
            pos = 1;
        }
        int next = sessionState + 125;
        sessionIndex = next % 128;
        int parity = next % 2;
        while (pos < encoded.length) {
            pair[0] = encoded[pos];
            int second = pos + 1;
            pair[1] = encoded[second];
            PairCipher.transform(pair, cipherKeyB, cipherKeyC, cipherKeyH, cipherKeyF);
            decoded[pos] = pair[0];
            decoded[second] = pair[1];
            pos += 2;
        }
        return new String(decoded, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
