/*
 * Gives Gson the runtime type ArrayList<Passenger> for parsing the passenger list.
 */
package app.ui;

import com.brarador.ticketlib.Entity.Passenger;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class PassengerListTypeToken extends TypeToken<ArrayList<Passenger>> {
    PassengerListTypeToken() {
    }
}
