package app.ui;

import android.content.Context;
import android.view.View;

/**
 * Action dialog.
 *
 */
final class ActionDialog extends MessageDialog5 {

    // Variables
    private View.OnClickListener positiveListener;

    /**
     * Constructor.
     *
     * @param host             context
     * @param message          confirm message
     * @param positiveLabel    positive button label
     * @param positiveListener positive listener
     */
    ActionDialog(Context host, CharSequence message,
                         String positiveLabel, View.OnClickListener positiveListener) {
        super(host, message, positiveLabel);
        this.positiveListener = positiveListener;
    }

    @Override
    public final void onDismissClick() {
        dismiss();

        if (positiveListener != null) {
            positiveListener.onClick(null);
        }
    }
}
