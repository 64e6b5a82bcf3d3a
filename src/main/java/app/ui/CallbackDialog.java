/*
 * A message dialog whose confirm action calls the stored callback with 0 and a null item.
 */
package app.ui;

import android.content.Context;

final class CallbackDialog extends MessageDialog {
    private ItemCallback callback;

    CallbackDialog(Context context, String title, String message, String buttonText, ItemCallback callback) {
        super(context, title, message, buttonText);
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        callback.accept(0, null);
    }
}
