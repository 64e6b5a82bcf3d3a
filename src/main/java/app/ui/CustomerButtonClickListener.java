/*
 * Opens a customer-picking dialog for the trip-editing screen and, once the user confirms, copies
 * the chosen customers into the activity's selectedCustomers and builds a passenger summary. The
 * summary is built in list order from each customer's SoLuong value and display name, joined by
 * decoded separators. The passenger text view is hidden when the summary comes out empty.
 */
package app.ui;

import android.view.View;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;

final class CustomerButtonClickListener implements View.OnClickListener {
    private static long mask = 3668991064531587001L;
    private static char[] encodedChars = {};

    final EditTripActivity editTrip;

    CustomerButtonClickListener(EditTripActivity editTrip) {
        this.editTrip = editTrip;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is given the activity's own passengerAdapter, so choices made in it act on
        // the adapter the activity keeps.
        CustomerDialog customerDialog = new CustomerDialog(editTrip, editTrip.passengerAdapter);
        final CustomerButtonClickListener listener = this;
        customerDialog.listener = new CustomerDialog.CustomerSelectedListener() {
            @Override
            public final void onCustomersSelected(ArrayList<Customer> customers) {
                // A fresh list replaces the old one rather than being appended to, so a new pick
                // drops customers from an earlier pick.
                listener.editTrip.selectedCustomers = new ArrayList<Customer>();
                listener.editTrip.selectedCustomers.addAll(customers);

                String customerText = "";
                for (int i = 0; i < customers.size(); i++) {
                    // Every entry gets its count, a separator and its name, and each entry except
                    // the last also gets a trailing separator; for three customers, two trailing
                    // separators are added.
                    customerText = (i == customers.size() - 1)
                            ? customerText + customers.get(i).SoLuong + decodeString(1, 0, '\0').intern() + customers.get(i).getDisplayName(listener.editTrip)
                            : customerText + customers.get(i).SoLuong + decodeString(1, 0, '\0').intern() +
                            customers.get(i).getDisplayName(listener.editTrip) + decodeString(2, 1, '\u1f8a').intern();
                }

                listener.editTrip.passengerText.setText(customerText);
                // 8 is View.GONE and 0 is View.VISIBLE; an empty customer list leaves customerText
                // empty and hides the view.
                listener.editTrip.passengerText.setVisibility(StringUtils.isEmpty(customerText) ? 8 : 0);
            }
        };
        customerDialog.show();
    }

    // each char is xored with its position times the mask and with the key
    private static String decodeString(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // At index 0 the product index * mask is zero, so only the key is xored in; the char
            // cast keeps the low 16 bits of the result.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * mask ^ key);
        }
        return new String(chars);
    }
}
