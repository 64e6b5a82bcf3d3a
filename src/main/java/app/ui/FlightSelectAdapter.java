/*
 * Fills a scrolling list with one row per VJFlight, showing departure and arrival dates and hours,
 * airport codes and names, duration, one airline-code view per segment, a check image and a note
 * for removed flights. RecyclerView calls onCreateViewHolder to inflate a row and cache its child
 * views in a FlightViewHolder, then onBindViewHolder to fill those views from the flight at a
 * position. Tapping the check image reports that flight to the ItemEventListener. Date and hour
 * patterns come from decode. The static counters are shared by every adapter instance and updated
 * during these calls.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.ticketlib.Entity.SegmentQH;
import com.brarador.ticketlib.Entity.VJFlight;

import java.util.List;

public final class FlightSelectAdapter extends RecyclerView.Adapter {
    /**
     * Subtracted from every char in decode after n is added, so each char's net shift is n minus
     * this value; changing it changes every decoded pattern.
     */
    private static int charOffset = 9;

    // Rolling counters advanced on each call
    static int counterState = 0;

    static int counterNext = 1;

    /**
     * Kept as passed rather than copied, so getItemCount and onBindViewHolder always read the
     * caller's current list and the caller must notify the adapter after changing it.
     */
    private List<VJFlight> flights;
    private Context context;
    /**
     * Called only from the check image's click handler in onBindViewHolder.
     */
    ItemEventListener listener;

    public FlightSelectAdapter(List<VJFlight> flights, Context context, ItemEventListener l) {
        this.flights = flights;  this.context = context; this.listener = l;
    }

    /**
     * The cast is sound because onCreateViewHolder only ever creates FlightViewHolder. A null
     * element skips every step below, so a recycled row keeps whatever the previous flight left in
     * it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        counterNext = (counterState + 107) % 128;
        FlightViewHolder flightViewHolder = (FlightViewHolder) holder;
        VJFlight flight = flights.get(position);
        if (flight != null) {
            counterNext = (counterState + 51) % 128;
            // Both dates are parsed with the same input pattern and formatted with the same output
            // pattern. The hour lines below reuse that input pattern but call convertDate with a
            // different output pattern.
            flightViewHolder.dpDate.setText(DateUtils4.parseAndFormat(flight.getDepartDate(), decode(new char[0], false, 19, 96, 17).intern(), decode(new char[0], false, 15, 91, 10).intern(), context));
            flightViewHolder.rtDate.setText(DateUtils4.parseAndFormat(flight.getArrivalDate(), decode(new char[0], false, 19, 96, 17).intern(), decode(new char[0], false, 15, 91, 10).intern(), context));
            flightViewHolder.oriCode.setText( flight.getOriginal());
            flightViewHolder.dstCode.setText( flight.getDestination());
            flightViewHolder.dpHour.setText(DateUtils4.convertDate( flight.getDepartDate(), decode(new char[0], false, 19, 96, 17).intern(), decode(new char[0], true, 5, 93, 3).intern()));
            flightViewHolder.rtHour.setText( DateUtils4.convertDate( flight.getArrivalDate(), decode(new char[0], false, 19, 96, 17).intern(), decode(new char[0], true, 5, 93, 3).intern()));
            flightViewHolder.oriName.setText(flight.getOriginalName());
            flightViewHolder.oriHeader.setText(flight.getOriginal());
            flightViewHolder.dstName.setText(flight.getDestinationName());
            flightViewHolder.dstHeader.setText(flight.getDestination());
            flightViewHolder.duration.setText( flight.getDispDuration());

            // A selected flight takes its drawable from a theme attribute, so it follows the
            // current theme, while an unselected one uses a fixed inactive drawable.
            int checkResource;
            if (flight.isSelected()) {
                checkResource = TicketUtils.resolveAttribute(context, com.brarador.Agribank3g.R.attr.vmb20_checkbox_active).resourceId;
            } else {
                checkResource = com.brarador.Agribank3g.R.drawable.vmb20_check_inactive;
                counterState = (counterNext + 1) % 128;
            }
            flightViewHolder.checkImage.setImageResource(checkResource);
            // Both branches set alpha and visibility because rows are recycled: a row that showed
            // a removed flight must be restored to full opacity with the change layout hidden.
            if(!flight.isRemoved()){
                flightViewHolder.container.setAlpha(1f);
                flightViewHolder.flightChangeLayout.setVisibility(View.GONE);
            }else{
                flightViewHolder.flightChangeLayout.setVisibility(View.VISIBLE);
                flightViewHolder.container.setAlpha(0.5f);
                flightViewHolder.noteView.setText(flight.getNote());
            }
            if(flight.getSegments() != null && flight.getSegments().size() > 0){
                // Cleared first so a recycled row does not keep the previous flight's airline
                // views alongside the new ones.
                flightViewHolder.logoLayout.removeAllViews();
                for (SegmentQH segmentQH : flight.getSegments()) {
                    AirlineCodeView airlineCodeView = new AirlineCodeView(context, segmentQH);
                    flightViewHolder.logoLayout.addView(airlineCodeView);
                }

            }

            if (flight.isCheckBox()) {
                counterState = (counterNext + 13) % 128;
            }
            // The check image is visible only when isCheckBox() returns false.
            flightViewHolder.checkImage.setVisibility(flight.isCheckBox() ? View.GONE : View.VISIBLE);
            // The handler captures the flight and position from this bind, and it forwards a tap
            // only when the flight is neither selected nor removed, so taps on an already chosen
            // or removed flight do nothing.
            flightViewHolder.checkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!flight.isSelected()) {
                        if(!flight.isRemoved()) {
                            listener.onItemEvent(position, flight);
                        }
                    }
                }
            });

            // The divider is hidden when isLine() is true and shown otherwise.
            flightViewHolder.dividerLine.setVisibility(flight.isLine() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Returns the current size of the flights list after advancing the shared counters.
     */
    @Override
    public final int getItemCount() {
        counterNext = (counterState + 103) % 128;
        int size = flights.size();
        int next = counterNext + 73;
        counterState = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return size;
    }

    /**
     * Inflating against parent with attachToRoot false applies the parent's layout params while
     * leaving RecyclerView to attach the row. viewType is ignored because every row uses the same
     * layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(com.brarador.Agribank3g.R.layout.vmb20_flight_select, parent, false);
        FlightViewHolder flightViewHolder = new FlightViewHolder(v);
        counterNext = (counterState + 59) % 128;
        return flightViewHolder;
    }

    // Shifts each char, rotates by t and optionally reverses the result
    private static String decode(char[] arr, boolean b, int q, int n, int t) {
        try {
            counterNext = (counterState + 93) % 128;
            char[] c = new char[q];
            int i = 0;
            while (i < q) {
                c[i] = (char) (arr[i] + n);
                c[i] = (char) (c[i] - charOffset);
                i++;
            }
            // Rotates left by t. For example, with q = 5 and t = 2, [a,b,c,d,e] is copied to d,
            // d[0..2) lands at c[3..5) and d[2..5) at c[0..3), giving [c,d,e,a,b].
            if (t > 0) {
                char[] d = new char[q];
                System.arraycopy(c, 0, d, 0, q);
                System.arraycopy(d, 0, c, q - t, t);
                System.arraycopy(d, t, c, 0, q - t);
            }
            // In the taken branch each position reads c[q - 1 - i2], which reverses the chars, so
            // [c,d,e,a,b] becomes [b,a,e,d,c].
            if (b) {
                char[] e = new char[q];
                for (int i2 = 0; i2 < q; i2++) {
                    int next = counterNext + 107;
                    counterState = next % 128;
                    if (next % 2 != 0) {
                        e[i2] = c[(q >>> i2) / 0];
                        i2 += 57;
                    } else {
                        e[i2] = c[(q - i2) - 1];
                    }
                }
                c = e;
            }
            return new String(c);
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It looks up every child
     * view once, so binding does no repeated findViewById. The inflated layout must contain each
     * id with a matching view type, or the casts fail or fields stay null.
     */
    final class FlightViewHolder extends SimpleViewHolder {
        private TextView oriName;
        private TextView dstName;
        private TextView duration;
        private TextView oriHeader;
        private TextView dpDate;
        private TextView rtDate;
        private TextView oriCode;
        private TextView dpHour;
        private TextView dstCode;
        private TextView rtHour;
        private TextView dstHeader;
        private ImageView checkImage;
        private LinearLayout logoLayout;
        private View dividerLine;
        private LinearLayout flightChangeLayout;
        private TextView noteView;
        private ConstraintLayout container;

        public FlightViewHolder(View itemView) {
            super(itemView);
            oriName = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvOriName);
            dstName = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvDstName);
            oriHeader = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvOriHeader);
            dpDate = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvDateDpt);
            rtDate = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvDateArrival);
            oriCode = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvOri);
            dpHour = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvHoursDpt);
            duration = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvStop);
            dstCode = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvDst);
            rtHour = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvHoursDst);
            dstHeader = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvDstHeader);
            checkImage = (ImageView) itemView.findViewById(com.brarador.Agribank3g.R.id.ivCheck);
            logoLayout = (LinearLayout) itemView.findViewById(com.brarador.Agribank3g.R.id.llLogo);
            dividerLine = itemView.findViewById(com.brarador.Agribank3g.R.id.line2);
            flightChangeLayout = (LinearLayout) itemView.findViewById(com.brarador.Agribank3g.R.id.llFlightChange);
            noteView = (TextView) itemView.findViewById(com.brarador.Agribank3g.R.id.tvNote);
            container = (ConstraintLayout) itemView.findViewById(com.brarador.Agribank3g.R.id.ctLayout);
        }
    }
}
