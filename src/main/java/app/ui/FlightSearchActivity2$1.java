/*
 * Handles a flight chosen from a list by storing it on the activity, then either opening the
 * booking bottom sheet or filling the departure and return detail views. Each leg that is present
 * gets its time range text and its segment views rebuilt. After that, the view behind access$3400
 * is hidden and the flight is passed to access$6500 and access$6600. Display strings come from
 * decode, a static helper that looks up reversed indices in the class's character table.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.brarador.ticketlib.Entity.IFlight;
import com.brarador.ticketlib.Entity.Segment;

final class FlightSearchActivity2$1 implements ItemEventListener {
   /**
    * Character table that decode indexes into; offset is subtracted from each looked-up char.
    */
   private static char[] table = {};
   /**
    * Subtracted from every table character decode reads, so a table entry of 100 yields 35.
    */
   private static int offset = 65;
   /**
    * These flags pick which input array decode reads; the bytes branch is checked first, so while
    * fromBytes is true the chars and ints arguments are not read.
    */
   private static boolean fromBytes = true;
   private static boolean fromChars = true;
   /**
    * Activity whose views and state this handler updates through its accessor methods.
    */
   private FlightSearchActivity2 outer;

   FlightSearchActivity2$1(FlightSearchActivity2 p1) {
      this.outer = p1;
   }

   @Override
   public void onItemEvent(int code, Object flight) {
	  // A null selection returns before any state is changed.
	  if(flight  ==  null) return;
      
      // Stored before the branch so the booking sheet and the detail views both see the same
      // selection.
      FlightSearchActivity2.access$4100(this.outer).iflight = ( (IFlight)flight );
      // code -1 opens the booking bottom sheet instead of showing the flight details
      if(  code == -1  ) {
          // The empty listener means events from the sheet are not acted on here, and returning
          // right after skips all detail rendering.
          TicketUtils.showFlightBottomSheet(outer, (IFlight)flight, FlightSearchActivity2.access$3300(this.outer),false,"",new ItemEventListener() {
              @Override
              public void onItemEvent(int code, Object item) {

              }
          });
          return;
      }

      String depTime;
      String arriTime;
      if(((IFlight)flight).getFDepart() != null) {
         // Both legs build their times the same way, and the two converted times become the first
         // and second arguments of the decoded format string applied just below.
         depTime = DateUtils4.convertDate(((IFlight)flight).getFDepart().getDeptTime(), decode(127, null, null, new byte[]{}).intern(), decode(127, null, null, new byte[]{}).intern());
         arriTime = DateUtils4.convertDate(((IFlight)flight).getFDepart().getArriveTime(), decode(127, null, null, new byte[]{}).intern(), decode(127, null, null, new byte[]{}).intern());
         TextView tv = FlightSearchActivity2.access$3800(this.outer);
         Object[] arrobject0 = new Object[]{depTime, arriTime};
         String txDepTime = String.format(decode(127, null, null, new byte[]{}).intern(), arrobject0);
         tv.setText(txDepTime);
         // The container is cleared only when the leg has segments, so a null or empty list leaves
         // its existing child views in place.
         if(((IFlight)flight).getFDepart().getSegments() != null && ((IFlight)flight).getFDepart().getSegments().size() > 0) {
        	  // Clearing first keeps segments from a previously selected flight from piling up.
        	  FlightSearchActivity2.access$5100(this.outer).removeAllViews();
	         for(Segment item: ((IFlight)flight).getFDepart().getSegments()) {
	            SegmentFlightNoMarginView segView = new SegmentFlightNoMarginView(this.outer, item);
	            FlightSearchActivity2.access$5100(this.outer).addView(segView);
	         }
         }
      }

      // The return leg is handled separately, so a flight with both legs fills both sets of views,
      // while a one-way flight leaves the return views as they were.
      if(((IFlight)flight).getfRet() != null) {
         depTime = DateUtils4.convertDate(((IFlight)flight).getfRet().getDeptTime(), decode(127, null, null, new byte[]{}).intern(), decode(127, null, null, new byte[]{}).intern());
         arriTime = DateUtils4.convertDate(((IFlight)flight).getfRet().getArriveTime(), decode(127, null, null, new byte[]{}).intern(), decode(127, null, null, new byte[]{}).intern());
         TextView tv2 = FlightSearchActivity2.access$6300(this.outer);
         Object[] arrobject1 = new Object[]{depTime, arriTime};
         String txDepTime = String.format(decode(127, null, null, new byte[]{}).intern(), arrobject1);
         tv2.setText(txDepTime);
         if(((IFlight)flight).getfRet().getSegments() != null && ((IFlight)flight).getfRet().getSegments().size() > 0) {
        	 FlightSearchActivity2.access$3500(this.outer).removeAllViews();
	         for(Segment item2: ((IFlight)flight).getfRet().getSegments()) {
	            SegmentFlightNoMarginView segView2 = new SegmentFlightNoMarginView(this.outer, item2);
	            FlightSearchActivity2.access$3500(this.outer).addView(segView2);
	         }
         }
      }

      // These final steps run for every non-null flight not sent to the booking sheet, even when
      // both legs are null.
      FlightSearchActivity2.access$3400(this.outer).setVisibility(View.GONE);
      FlightSearchActivity2.access$6500(this.outer, ((IFlight)flight));
      FlightSearchActivity2.access$6600(this.outer, ((IFlight)flight));
   }

   // Decodes an encoded string by looking each reversed index up in the character table
   private static String decode(int shift, char[] chars, int[] ints, byte[] bytes) {
      char[] table = FlightSearchActivity2$1.table;
      int offset = FlightSearchActivity2$1.offset;
      // Only the first enabled branch runs: bytes, then chars, then ints as the fallback.
      if(fromBytes) {
         int length = bytes.length;
         char[] result = new char[length];
         for(int index = 0; index < length; index++) {
            // Reads the input back to front and adds shift, so with three bytes result[0] uses
            // bytes[2] + shift as the table index; an index outside the table throws
            // ArrayIndexOutOfBoundsException.
            result[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
         }
         return new String(result);
      }
      if(fromChars) {
         int length = chars.length;
         char[] result = new char[length];
         for(int index = 0; index < length; index++) {
            // The char and int branches subtract shift instead of adding it.
            result[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
         }
         return new String(result);
      }
      int length = ints.length;
      char[] result = new char[length];
      for(int index = 0; index < length; index++) {
         result[index] = (char) (table[ints[length - 1 - index] - shift] - offset);
      }
      return new String(result);
   }
}
