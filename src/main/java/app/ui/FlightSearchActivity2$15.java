/*
 * Orders flights by the departure leg's getDateArr value; a flight without a departure leg throws
 * NullPointerException.
 */
package app.ui;

import com.brarador.ticketlib.Entity.IFlight;

import java.util.Comparator;

final class FlightSearchActivity2$15 implements Comparator {
   FlightSearchActivity2$15() {
   }

   @Override
   public int compare(Object o1, Object o2) {
      return ((IFlight)o1).getFDepart().getDateArr().compareTo(((IFlight)o2).getFDepart().getDateArr());
   }
}
