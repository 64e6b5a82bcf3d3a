/*
 * Closes the activity's message dialog when its button is clicked, reaching it through the owning
 * handler.
 */
package app.ui;

import android.view.View;

final class DismissDialogListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        parent.outer.getMessageDialog().dismiss();
    }

    private ContinueClickHandler parent;

    DismissDialogListener(ContinueClickHandler owner) {
        parent = owner;
    }

}
