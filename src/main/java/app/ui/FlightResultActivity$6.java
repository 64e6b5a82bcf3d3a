/*
 * Raw comparator that orders Flight objects by amount, in ascending order.
 */
package app.ui;

import com.brarador.ticketlib.Entity.Flight;

import java.util.Comparator;

final class FlightResultActivity$6 implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        Flight flight1 = (Flight) o1;
        Flight flight2 = (Flight) o2;

        // Each amount is turned into text and parsed as a double; for example, amounts 1200 and
        // 950 give 1, which places the 950 flight first.
        double d1 = Double.parseDouble(String.valueOf(flight1.getAmount()));
        double d2 = Double.parseDouble(String.valueOf(flight2.getAmount()));
        if (d1 < d2) {
            //sort ascending
            return -1;
        } else if (d1 > d2) {
            //sort ascending
            return 1;
        } else {
            //sort ascending
            return 0;
        }
    }

}
