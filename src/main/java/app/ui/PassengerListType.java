/*
 * Lets Gson read the element type of ArrayList<VJPassenger> through getType().
 */
package app.ui;

import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class PassengerListType extends TypeToken<ArrayList<VJPassenger>> {
    PassengerListType() {
    }
}
