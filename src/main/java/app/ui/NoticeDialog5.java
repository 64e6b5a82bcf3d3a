package app.ui;

import android.content.Context;

/**
 * Notice dialog.
 *
 */
final class NoticeDialog5 extends MessageDialog5 {

    /**
     * Constructor.
     *
     * @param host          context
     * @param message       information message
     * @param dismissButton dismiss button
     */
    NoticeDialog5(Context host, CharSequence message, String dismissButton) {
        super(host, message, dismissButton);
    }

    @Override
    public final void onDismissClick() {
        dismiss();
    }
}
