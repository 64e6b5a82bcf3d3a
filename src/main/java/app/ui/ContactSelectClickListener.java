/*
 * Click handler that deletes the activity's selectedContact: it sets the contact's type to 0,
 * sends its JSON as request 8007 for onErrorResponse to finish, and dismisses the loading dialog,
 * creating one first if none exists.
 */
package app.ui;

import android.view.View;

public final class ContactSelectClickListener implements View.OnClickListener {
    private ContactListActivity2 activity;

    public ContactSelectClickListener(ContactListActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectedContact.setBeneId(activity.selectedContact.getBeneId());
        activity.selectedContact.setType(0);
        activity.sendRequest(RequestBuilder.buildFromObject(activity.selectedContact.toJsonObject(),
                8007));
        BaseActivity6 base = activity;
        if (base.loadingDialog == null) {
            base.loadingDialog = new NoticeDialog(base);
        }
        base.loadingDialog.dismiss();
    }
}
