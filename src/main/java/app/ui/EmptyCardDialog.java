/*
 * Notice dialog about having no cards; confirming sets result -1 (RESULT_OK) on the card list
 * activity and closes it.
 */
package app.ui;

import android.content.Context;

final class EmptyCardDialog extends MessageDialog {
    private EmptyCardNotifier owner;
    EmptyCardDialog(EmptyCardNotifier owner, Context context, String title, String message, String positiveText) {
        super(context, title, message, positiveText);
        this.owner = owner;
    }
    @Override
    public final void onConfirm() {
        this.owner.observer.activity.setResult(-1);
        this.owner.observer.activity.finish();
    }
}
