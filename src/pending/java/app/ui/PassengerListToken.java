package app.ui;

import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.List;

final class PassengerListToken extends TypeToken<List<VJPassenger>> {
  PassengerListToken() {
  }
}
