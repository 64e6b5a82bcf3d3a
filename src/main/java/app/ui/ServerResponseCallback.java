/*
 * Handles the reply to the number check sent by TapDone. The reply is a list of phone numbers.
 * When its size equals the number of selected receivers, every selected contact is returned at
 * once. Otherwise the contacts are split by whether their number appears in the reply, and
 * ErrorListDialog is shown, with ConfirmCallback returning the matched ones on submit. Both
 * outcomes, and onError, hide the progress indicator.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ServerResponseCallback implements CallbackHolder {
    final SelectFriendActivity activity;

    ServerResponseCallback(SelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object real) {
        List<String> phoneNumbers = (List) real;
        // The decision here is by count alone; this branch does not compare the numbers
        // themselves.
        if (phoneNumbers.size() == this.activity.selectedReceivers.size()) {
            List<ChatMessage> selected = new ArrayList<>();
            Iterator<SelectFriendActivity.Receiver> it = this.activity.selectedReceivers.iterator();
            while (it.hasNext()) {
                selected.add(it.next().contact);
            }
            this.activity.finishWhenSelected(selected);
        } else {
            boolean selectedContain;
            List<ChatMessage> selected2 = new ArrayList<>();
            List<ChatMessage> removed = new ArrayList<>();
            Iterator<SelectFriendActivity.Receiver> it2 = this.activity.selectedReceivers.iterator();
            // Each contact's number is mobile when non-empty, else phone, and is looked up in the
            // reply by string equality. Example: receivers A, B and C, with a reply holding the
            // numbers of A and C, give selected2 = [B] and removed = [A, C].
            while (it2.hasNext()) {
                SelectFriendActivity.Receiver receive = it2.next();
                Iterator<String> it3 = phoneNumbers.iterator();
                selectedContain = false;
                while (it3.hasNext()) {
                    String phone = it3.next();
                    ChatMessage contact = receive.contact;
                    if (phone.equals(!TextUtils.isEmpty(contact.mobile) ? contact.mobile : contact.phone)) {
                        selectedContain = true;
                        break;
                    }
                }
                if (!selectedContain) {
                    selected2.add(receive.contact);
                } else {
                    removed.add(receive.contact);
                }
            }
            // The dialog lists the unmatched contacts against the total selected; ConfirmCallback
            // holds the matched ones for finishWhenSelected.
            new ErrorListDialog(this.activity, selected2, this.activity.selectedReceivers.size(), new ConfirmCallback(this, removed)).show();
        }
        SelectFriendActivity activity2 = this.activity;
        activity2.runOnUiThread(new HideProgressRunnable(activity2));
    }

    @Override
    public void onError() {
        // The error notice reuses the activity's shared dialog in the same way TapChoose and
        // TapDone do.
        if (this.activity.loadingDialog == null) {
            this.activity.loadingDialog = new NoticeDialog(this.activity);
        }
        this.activity.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.cannot_connect_toserver);
        SelectFriendActivity activity = this.activity;
        activity.runOnUiThread(new HideProgressRunnable(activity));
    }
}
