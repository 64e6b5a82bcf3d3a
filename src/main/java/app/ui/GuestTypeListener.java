/*
 * Reacts to the guest-or-self choice in a customer row by refilling the row's fields and setting
 * the customer's guest flag.
 */
package app.ui;

import android.view.View;
import android.widget.RadioGroup;

import com.brarador.Agribank3g.R;

final class GuestTypeListener implements RadioGroup.OnCheckedChangeListener {
    private CustomerInfo customer;
    private CustomerInfoAdapter.CustomerViewHolder holder;

    final public void onCheckedChanged(RadioGroup group, int id) {
        // Raised around the setText calls, so the field watchers store the new text in the model
        // without treating it as a user edit.
        this.holder.updating = true;
        if (group.getCheckedRadioButtonId() == R.id.rbItSelf) {
            // Choosing self fills the fields from AppSettings.setupHelper.user.
            this.holder.nameField.setText(AppSettings.setupHelper.user.fullName);
            this.holder.phoneField.setText(AppSettings.setupHelper.user.phone);
            this.holder.emailField.setText(AppSettings.setupHelper.user.email);
        } else if (group.getCheckedRadioButtonId() == R.id.rbGuest) {
            this.holder.nameField.setText("");
            this.holder.phoneField.setText("");
            this.holder.emailField.setText("");
        }
        // Any id other than the guest button, including -1 when nothing is checked, leaves guest
        // false.
        customer.guest = group.getCheckedRadioButtonId() == R.id.rbGuest;
        // The contact button shows only for guests.
        this.holder.contactButton.setVisibility(customer.isGuest() ? View.VISIBLE : View.GONE);
        this.holder.updating = false;
    }

    GuestTypeListener(CustomerInfoAdapter.CustomerViewHolder holder, CustomerInfo customer) {
        this.holder = holder;
        this.customer = customer;
    }
}
