/*
 * Reports a tap on a customer row's contact button to the adapter's contact listener, identifying
 * the row by the position captured when it was bound.
 */
package app.ui;

import android.view.View;

final class ContactClickListener implements View.OnClickListener {
    private CustomerInfoAdapter.ContactListener listener;
    private int position;

    ContactClickListener(CustomerInfoAdapter.ContactListener contactListener, CustomerInfo info, int position) {
        this.listener = contactListener;
        this.position = position;
    }

    final public void onClick(View view) {
        listener.onContactClicked(position);
    }
}
