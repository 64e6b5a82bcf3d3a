package app.ui;

import android.view.View;

/**
 * Callback invoked when the user cancels deleting a suggest list entry.
 */
final class CancelClickListener7 implements View.OnClickListener {
    private TouchDeleteListener owner;

    CancelClickListener7(TouchDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.owner.getDialogHelper().dismiss();
    }
}
