/*
 * Handles a tap on a contact's delete control. It records the contact as the activity's pending
 * entity, sends the contact as request 8007, and dismisses the activity's loading dialog, creating
 * it first if absent. The activity's 8007 reply handler then removes the pending contact from the
 * cached lists.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.business.ContactManageEntity;

public final class DeleteContactClickListener implements View.OnClickListener {
    private ContactManageEntity entity;
    private ContactListActivity activity;

    public DeleteContactClickListener(ContactListActivity activity, ContactManageEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        // This must come before sendRequest, because the 8007 reply handler reads the pending
        // entity to know which contact to drop.
        ContactListActivity.setPendingEntity(this.activity, this.entity);
        ContactManageEntity entity = this.entity;
        entity.setBeneId(entity.getBeneId());
        this.entity.setType(0);
        this.activity.sendRequest(RequestBuilder.buildFromObject(this.entity.toJsonObject(), 8007));
        BaseActivity6 base = this.activity;
        if (base.loadingDialog == null) {
            base.loadingDialog = new NoticeDialog(base);
        }
        base.loadingDialog.dismiss();
    }
}
