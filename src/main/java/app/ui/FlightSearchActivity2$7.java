/*
 * Orders flights by the departure leg's getDate value; a flight without a departure leg throws
 * NullPointerException.
 */
package app.ui;

import com.brarador.ticketlib.Entity.IFlight;

import java.util.Comparator;

final class FlightSearchActivity2$7 implements Comparator {
   FlightSearchActivity2$7() {
   }

   @Override
   public int compare(Object o1, Object o2) {
      return ((IFlight)o1).getFDepart().getDate().compareTo(((IFlight)o2).getFDepart().getDate());
   }
}
