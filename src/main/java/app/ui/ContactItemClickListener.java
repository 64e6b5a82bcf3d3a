/*
 * When a contact suggestion is tapped in the phone autocomplete, copies that contact's number (the
 * pair's second value) into the phone field and moves the cursor to its end.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    private CustomerInfoActivity2 owner;

    ContactItemClickListener(CustomerInfoActivity2 dad) {
        this.owner = dad;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        StringPair pair = owner.contactAdapter.items.get(i);
        owner.phoneField.setText(pair.second);
        // Putting the cursor after the last character lets the user keep typing at the end of the
        // number.
        owner.phoneField.setSelection(pair.second.length());
    }
}
