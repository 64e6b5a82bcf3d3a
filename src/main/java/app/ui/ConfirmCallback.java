/*
 * Holds the contacts to return and, on onSubmit, hands them to the owner's activity through
 * finishWhenSelected, which closes the screen with them as its result.
 */
package app.ui;

import java.util.List;

final class ConfirmCallback implements ErrorListDialog.ErrorDialogListener {
    private List selected;
    private ServerResponseCallback owner;

    ConfirmCallback(ServerResponseCallback owner, List selected) {
        this.owner = owner;
        this.selected = selected;
    }

    @Override
    public void onSubmit() {
        this.owner.activity.finishWhenSelected(this.selected);
    }
}
