/*
 * Captures the generic type List<VJPassenger> so Gson can parse the passenger JSON.
 */
package app.ui;

import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class PassengerListToken extends TypeToken<List<VJPassenger>> {
  PassengerListToken() {
  }
}
