/*
 * Centred, full-width dialog with two buttons. The left button gets a ForwardConfirmClickListener
 * and the right a CloseClickListener2, each built with this dialog. The two FinishCallback fields
 * are set once in the constructor and are package-private.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.brarador.Agribank3g.R;

public final class ForwardMerchantDialog extends BaseDialog2 {
    FinishCallback rightAction;
    FinishCallback leftAction;

    /**
     * The constructor takes leftAction before rightAction, the reverse of the field order above,
     * so call sites must pass them in that order.
     */
    public ForwardMerchantDialog(Context context,
                                 FinishCallback leftAction,
                                 FinishCallback rightAction) {
        super(context);
        this.leftAction = leftAction;
        this.rightAction = rightAction;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width comes from AppUtils5's screen width and the dialog is centred, matching the
            // other dialogs in the package.
            params.width = AppUtils5.getInstance().getScreenWidth(context);
            params.gravity = Gravity.CENTER;
        }
        setContentView(R.layout.dialog_forward_merchant);
        findViewById(R.id.forward_driver_left_btn).setOnClickListener(new ForwardConfirmClickListener(this));
        findViewById(R.id.forward_driver_right_btn).setOnClickListener(new CloseClickListener2(this));
    }
}
