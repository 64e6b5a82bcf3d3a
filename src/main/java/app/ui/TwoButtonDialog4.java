package app.ui;

import android.content.Context;
import android.view.View;

/**
 * Dialog with two buttons.
 *
 */
final class TwoButtonDialog4 extends TwoButtonDialog3 {

    // Variables
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    /**
     * Constructor.
     *
     * @param host            context
     * @param title           title
     * @param message         message
     * @param positiveText    text of positive button
     * @param cancelListener  cancel listener
     * @param confirmListener confirm listener
     */
    TwoButtonDialog4(Context host, String title, String message,
                            String positiveText, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        super(host, title, message, positiveText);
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    @Override
    public final void onRightClick() {
        dismiss();

        if (null != confirmListener) {
            confirmListener.onClick(null);
        }
    }

    @Override
    public final void onLeftClick() {
        dismiss();

        if (null != cancelListener) {
            cancelListener.onClick(null);
        }

    }
}
