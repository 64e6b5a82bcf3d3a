/*
 * Handles a tap on a contact's delete control. It records the contact as pendingContact on the
 * activity, sets its type to 0, sends request 8007 with the contact's JSON, and dismisses the
 * notice dialog, and the activity's 8007 handling finishes the removal.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.business.ContactManageEntity;

public final class ContactDeleteListener implements View.OnClickListener {
    private BillingContactActivity activity;
    private ContactManageEntity contact;

    public ContactDeleteListener(BillingContactActivity activity, ContactManageEntity contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        activity.pendingContact = contact;
        contact.setBeneId(contact.getBeneId());
        contact.setType(0);

        activity.sendRequest(RequestBuilder.buildFromObject(contact.toJsonObject(), 8007));
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new NoticeDialog(activity);
        }
        activity.loadingDialog.dismiss();
    }
}
