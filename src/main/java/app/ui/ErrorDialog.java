/*
 * Message dialog with a title and one button label, whose dismissDialog simply closes it.
 */
package app.ui;

import android.content.Context;

final class ErrorDialog extends MessageDialog5 {
    ErrorDialog(Context context, CharSequence title, String button) {
        super(context, title, button);
    }

    @Override
    public final void dismissDialog() {
        dismiss();
    }
}
