/*
 * Orders flights by the return leg's getDateRet value; a flight without a return leg throws
 * NullPointerException.
 */
package app.ui;

import com.brarador.ticketlib.Entity.IFlight;

import java.util.Comparator;

final class FlightSearchActivity2$13 implements Comparator {
   FlightSearchActivity2$13() {
   }

   @Override
   public int compare(Object o1, Object o2) {
      return ((IFlight)o1).getfRet().getDateRet().compareTo(((IFlight)o2).getfRet().getDateRet());
   }
}
