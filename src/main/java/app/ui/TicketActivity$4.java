/*
 * PassengerInfoView subclass made for TicketActivity. It passes context, index, person and
 * passenger type to the parent, and does not pass on the scope and trip type arguments.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.PersonEntity;

final class TicketActivity$4 extends PassengerInfoView {
    TicketActivity$4(Context context, int viewIndex, FlightConstants.FlightScope scope, FlightConstants.TripType tripType, PersonEntity person, FlightConstants.PassengerType passengerType) {
        super(context, viewIndex, person, passengerType);
    }
}
