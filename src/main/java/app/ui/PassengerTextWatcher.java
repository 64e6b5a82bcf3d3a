/*
 * Watches a passenger's ticket code field; any edit resets isNotExistBene and isCheckTicket to
 * false, while the before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarador.ticketlib.Entity.PassengerObj;

final class PassengerTextWatcher implements TextWatcher {
    private PassengerObj passenger;

    PassengerTextWatcher(PassengerObj passengerObj) {
        this.passenger = passengerObj;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.passenger.isNotExistBene = false;
        this.passenger.isCheckTicket = false;
    }

    public final void afterTextChanged(Editable editable) {
    }
}
