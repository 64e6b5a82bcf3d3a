package app.ui;

import android.view.View;

/**
 * Callback invoked when the user cancels deleting a suggest list entry.
 */
final class CancelClickListener implements View.OnClickListener {
    private TouchDeleteListener owner;

    CancelClickListener(TouchDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.owner.getDialogHelper().dismiss();
    }
}
