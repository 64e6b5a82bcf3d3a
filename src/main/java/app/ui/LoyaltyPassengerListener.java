/*
 * Callback fired when a loyalty account is chosen for a passenger row's view holder.
 */
package app.ui;

import com.brarador.ticketlib.Entity.Passenger;
import com.brarador.ticketlib.Entity.Request.LoyaltyAccountEntity;

public interface LoyaltyPassengerListener {
    public void onLoyaltySelected(LoyaltyAccountEntity data, Passenger passenger, PassengerAdapter4.PassengerViewHolder viewHolder);
}
