package app.ui;

import android.content.Context;

/**
 * Information dialog.
 *
 */
final class InfoDialog extends MessageDialog5 {

    /**
     * Constructor.
     *
     * @param host          context
     * @param message       information message
     * @param dismissButton dismiss button
     */
    InfoDialog(Context host, CharSequence message, String dismissButton) {
        super(host, message, dismissButton);
    }

    @Override
    public final void onDismissClick() {
        dismiss();
    }
}
