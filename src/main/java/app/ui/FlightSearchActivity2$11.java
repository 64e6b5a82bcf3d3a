/*
 * Orders flights by ascending amount, parsing the string form of each getAmount value as a double.
 */
package app.ui;

import com.brarador.ticketlib.Entity.IFlight;

import java.util.Comparator;

final class FlightSearchActivity2$11 implements Comparator {
   FlightSearchActivity2$11() {
   }

   @Override
   public int compare(Object o1, Object o2) {
      // A value whose string form is not numeric throws NumberFormatException; comparing 980 with
      // 1200.5 returns -1.
      double left = Double.parseDouble(String.valueOf(((IFlight)o1).getAmount()));
      double right = Double.parseDouble(String.valueOf(((IFlight)o2).getAmount()));
      return left < right ? -1 : (left > right ? 1 : 0);
   }
}
