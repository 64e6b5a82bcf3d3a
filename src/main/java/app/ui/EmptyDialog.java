/*
 * A MessageDialog whose onConfirm is overridden with an empty body, so confirming adds no action
 * of its own.
 */
package app.ui;

import android.content.Context;

final class EmptyDialog
extends MessageDialog {
    EmptyDialog(Context context, String title, String message, String buttonText) {
       super(context, title, message, buttonText);
    }

    @Override
    public final void onConfirm() {
    }
}
