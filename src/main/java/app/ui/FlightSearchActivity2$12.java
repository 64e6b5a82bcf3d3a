/*
 * Handles a departure flight picked from a list, storing it on the activity first. For any code
 * other than -1, when a departure leg is present, it rebuilds the departure segment views, hides
 * the access$3400 view and passes the flight to access$6500 and access$6600. It then sets the
 * departure time range text. For code -1 it opens the booking bottom sheet, but only when the
 * departure leg has at least one segment.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.brarador.ticketlib.Entity.IFlight;
import com.brarador.ticketlib.Entity.Segment;

final class FlightSearchActivity2$12 implements ItemEventListener {
   /**
    * Character source that decode slices from, reading positions params[0] through params[0] +
    * params[1] - 1.
    */
   private static char[] table = {};
   private FlightSearchActivity2 outer;

   FlightSearchActivity2$12(FlightSearchActivity2 p1) {
      this.outer = p1;
   }

   @Override
   public void onItemEvent(int code, Object flight) {

      if(flight  ==  null ) return;

      FlightSearchActivity2.access$4100(this.outer).iflight = ( (IFlight)flight );
      // code -1 opens the booking bottom sheet instead of showing the departure details
      if(  ((IFlight)flight).getFDepart() != null && code != -1) {
    		  // Cleared before the segment check, so a leg with no segments ends up with an empty
    		  // container.
    		  FlightSearchActivity2.access$3700(this.outer).removeAllViews();
    		    if(((IFlight)flight).getFDepart().getSegments() != null && ((IFlight)flight).getFDepart().getSegments().size() > 0) {
    		    	 for(Segment item: ((IFlight)flight).getFDepart().getSegments()) {
    		            SegmentFlightNoMarginView segView = new SegmentFlightNoMarginView(this.outer, item);
    		            FlightSearchActivity2.access$3700(this.outer).addView(segView);
    		         }
    		    }
    		  FlightSearchActivity2.access$3400(this.outer).setVisibility(View.GONE);
    	         FlightSearchActivity2.access$6500(this.outer, ((IFlight)flight));
    	         FlightSearchActivity2.access$6600(this.outer, ((IFlight)flight));

    	         // The first decode call passes null bits and skips the bit step, while the other
    	         // calls pass a bits array.
    	         String depTime = DateUtils4.convertDate(((IFlight)flight).getFDepart().getDeptTime(), decode(true, new int[]{}, null).intern(), decode(true, new int[]{}, new byte[]{}).intern());
    	         String arriTime = DateUtils4.convertDate(((IFlight)flight).getFDepart().getArriveTime(), decode(true, new int[]{}, null).intern(), decode(true, new int[]{}, new byte[]{}).intern());
    	         TextView tv = FlightSearchActivity2.access$4000(this.outer);
    	         Object[] arrobject0 = new Object[]{depTime, arriTime};
    	         String txDepTime = String.format(decode(true, new int[]{}, new byte[]{}).intern(), arrobject0);
    	         tv.setText(txDepTime);
    	         return;
      }

      // Reached with a departure leg only when code is -1, because any other code has already
      // returned; a null departure leg does nothing beyond the stored selection.
      if(  ((IFlight)flight).getFDepart() != null   && ((IFlight)flight).getFDepart().getSegments() != null && ((IFlight)flight).getFDepart().getSegments().size() > 0) {
    		  TicketUtils.showFlightBottomSheet(outer, (IFlight)flight, FlightSearchActivity2.access$3300(this.outer),false,"",new ItemEventListener() {
                  @Override
                  public void onItemEvent(int code, Object item) {

                  }
              });
      }

   }

   // Decodes an encoded string: copies a slice of the table, then undoes bit packing, rotation, reversal and shift
   private static String decode(boolean reverse, int[] params, byte[] bits) {
      // params must hold at least four entries: start, length, delta and rotation.
      int start = params[0];
      int length = params[1];
      int delta = params[2];
      int rotation = params[3];
      char[] chars = new char[length];
      System.arraycopy(table, start, chars, 0, length);
      // Each output char is twice the input char plus its bit, minus the previous output char;
      // inputs 5 then 8 with bits 1 then 0 give 11, then 16 - 11 = 5. bits needs at least length
      // entries.
      if(bits != null) {
         char[] decoded = new char[length];
         char previous = '\0';
         for(int index = 0; index < length; index++) {
            if(bits[index] == 1) {
               decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
            } else {
               decoded[index] = (char) ((chars[index] << 1) - previous);
            }
            previous = decoded[index];
         }
         chars = decoded;
      }
      // Rotates left by rotation places: with length 5 and rotation 2, split is 3 and abcde
      // becomes cdeab.
      if(rotation > 0) {
         char[] copy = new char[length];
         System.arraycopy(chars, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, chars, split, rotation);
         System.arraycopy(copy, rotation, chars, 0, split);
      }
      if(reverse) {
         char[] reversed = new char[length];
         for(int index = 0; index < length; index++) {
            reversed[index] = chars[length - index - 1];
         }
         chars = reversed;
      }
      // The shift is applied last, after reversal, to every char.
      if(delta > 0) {
         for(int index = 0; index < length; index++) {
            chars[index] -= params[2];
         }
      }
      return new String(chars);
   }
}
