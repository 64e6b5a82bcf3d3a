/*
 * Runs on the UI thread once ContactLoader has refilled the activity's contact list. On the first
 * run it creates a BeneficiaryAdapter from that list and the current request type. On later runs
 * it copies the list into the existing adapter and notifies it. It then shows the empty-state text
 * only when the list is empty.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.business.ContactManageEntity;

import java.util.List;

final class ContactAdapterRefresher implements Runnable {
    private ContactLoader owner;

    ContactAdapterRefresher(ContactLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void run() {
        // Only the first refresh builds the adapter. Later refreshes keep the same adapter and
        // replace its displayed rows in place, so the view's adapter is never swapped.
        if (owner.activity.items.getAdapter() == null) {
            owner.activity.items.setAdapter(new BeneficiaryAdapter(owner.activity, ContactListActivity.contactsOf(owner.activity), true, ContactListActivity.requestTypeOf(owner.activity)));
        } else {
            BeneficiaryAdapter adapter = (BeneficiaryAdapter) owner.activity.items.getAdapter();
            List<ContactManageEntity> contacts = ContactListActivity.contactsOf(owner.activity);
            adapter.displayed.clear();
            adapter.displayed.addAll(contacts);
            adapter.notifyDataSetChanged();
        }
        owner.activity.empty.setVisibility(ContactListActivity.contactsOf(owner.activity).size() > 0 ? View.GONE : View.VISIBLE);
    }
}
