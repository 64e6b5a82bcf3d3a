/*
 * Click handler whose empty body makes a click do nothing.
 */
package app.ui;

import android.view.View;

final class CancelDialogListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
