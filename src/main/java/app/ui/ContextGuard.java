/*
 * Implements QrCodeWriter.Tag with no fields and an empty constructor taking a Context.
 */
package app.ui;

import android.content.Context;

public final class ContextGuard implements QrCodeWriter.Tag {

    public ContextGuard(Context context) {
    }
}
