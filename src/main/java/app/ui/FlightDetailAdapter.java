/*
 * Binds a list of VJLstFlight records to flight-detail rows of a RecyclerView. onCreateViewHolder
 * inflates the row layout and wraps it in FlightViewHolder, which looks up each child view once,
 * and onBindViewHolder fills those views from the flight at the given position. The label, icon
 * and stop text are chosen from the position, the list size and the segment count. Clicks on a
 * row's detail area go to the ItemEventListener given to the constructor. The static lastIndex and
 * counter are shared by every instance, are updated in turn by getItemCount, onCreateViewHolder,
 * onBindViewHolder and decodeString, and each parity check reads what the previous call left
 * there.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Segment;
import com.brarador.ticketlib.Entity.VJLstFlight;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class FlightDetailAdapter extends RecyclerView.Adapter {

   /**
    * Both values stay in 0..127 because every update is taken modulo 128; starting from lastIndex
    * 0, getItemCount sets counter to 57.
    */
   static int lastIndex = 0;
   static int counter   = 1;

    /**
     * This mask and the two fields below are XORed into every character that decodeString
     * produces.
     */
    private static char xorMask  = (char) 0xe6c8;
    private static long xorKey   = 0L;
    private static int xorSalt   = 0;

    /**
     * May be null, in which case getItemCount reports 0 rows; onBindViewHolder indexes it directly
     * by position.
     */
    private ArrayList<VJLstFlight> flights;
    private Context context;
    /**
     * May be null; the click handler checks it before forwarding an event.
     */
    ItemEventListener listener;

    public FlightDetailAdapter(ArrayList<VJLstFlight> flights, Context context, ItemEventListener listener) {
        this.listener = listener;
        this.flights = flights;
        this.context = context;
    }
    @Override
    public final int getItemCount() {
        // This writes counter, which onCreateViewHolder and onBindViewHolder later read; with
        // lastIndex 0 it gives (0 + 57) % 128 = 57.
        counter = (lastIndex + 57) % 128;
        return flights == null ? 0 : flights.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which needs
        // the view returned unattached.
        View view = LayoutInflater.from(context).inflate(R.layout.vj_item_flight_detail_his, viewGroup, false);
        FlightViewHolder holder = new FlightViewHolder(view);
        // With counter 57 this gives (57 + 67) % 128 = 124, which is even, so the guard below does
        // not fire.
        lastIndex = (counter + 67) % 128;
        boolean b0 = lastIndex % 2 != 0;
        if (b0) {
            // parity guard: throws a NullPointerException when the counters are out of step
            ((Object) null).hashCode();
        }
        return holder;
    }

    /**
     * Holds direct references to the row's views so that binding never repeats findViewById
     * lookups.
     */
    public final class FlightViewHolder extends RecyclerView.ViewHolder {
        private TextView originName;
        private TextView originCode;
        private TextView destinationName;
        private TextView destinationCode;
        private TextView directionLabel;
        private TextView departureDate;
        private TextView sourceCode;
        private TextView departureTime;
        private TextView arrivalDate;
        private TextView arrivalTime;
        private TextView durationText;
        private TextView destinationLabel;
        private ImageView directionIcon;
        private LinearLayout infoLayout;
        private LinearLayout segmentLayout;
        private LinearLayout detailLayout;
        private LinearLayout dividerLayout;

        public FlightViewHolder(View itemView) {
            super(itemView);
            originName = (TextView) itemView.findViewById(R.id.tvSrcName);
            originCode = (TextView) itemView.findViewById(R.id.tvSrc);
            destinationName = (TextView) itemView.findViewById(R.id.tvDstName);
            destinationCode = (TextView) itemView.findViewById(R.id.tvDst);
            directionLabel = (TextView) itemView.findViewById(R.id.tvDirectName);
            departureDate = (TextView) itemView.findViewById(R.id.tvDateDepature);
            sourceCode = (TextView) itemView.findViewById(R.id.tvSource);
            departureTime = (TextView) itemView.findViewById(R.id.tvDepartTime);
            arrivalDate = (TextView) itemView.findViewById(R.id.tvDateArrival);
            arrivalTime = (TextView) itemView.findViewById(R.id.tvArrivalTime);
            destinationLabel = (TextView) itemView.findViewById(R.id.tvDestion);

            directionIcon = (ImageView) itemView.findViewById(R.id.ivDirect);
            infoLayout = (LinearLayout) itemView.findViewById(R.id.llInfo);
            durationText = (TextView) itemView.findViewById(R.id.tvDuration);

            dividerLayout = (LinearLayout) itemView.findViewById(R.id.lineBetween);
            segmentLayout = (LinearLayout) itemView.findViewById(R.id.llSegment);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.llDetail);
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FlightViewHolder holder = (FlightViewHolder) viewHolder;
        // A null entry skips all binding and goes straight to the final parity check.
        final VJLstFlight flight = flights.get(position);
        if (flight != null) {
            try {

                // Only the first row shows the info and divider layouts and gets the first
                // direction label; every later row hides both and gets the other label.
                if (position == 0) {
                    holder.directionLabel.setText(context.getString(R.string.vmb20_balbel_chieudi));
                    holder.infoLayout.setVisibility(View.VISIBLE);
                    holder.dividerLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.directionLabel.setText(context.getString(R.string.vmb20_label_chieuve));
                    holder.infoLayout.setVisibility(View.GONE);
                    holder.dividerLayout.setVisibility(View.GONE);
                }


                holder.originName.setText(flight.getOrigName());
                holder.originCode.setText(flight.getOrigCode());
                holder.destinationName.setText(flight.getDestName());
                holder.destinationCode.setText(flight.getDestCode());



                // Both date and time are written only when the departure value is non-empty; the
                // second decodeString argument is the same in both calls, and only the third
                // differs between the date view and the time view.
                boolean deptIsEmpty = StringUtils.isEmpty(flight.getDeptTime());
                if (!deptIsEmpty) {
                    holder.departureDate.setText(DateUtils4.parseAndFormat(flight.getDeptTime(),
                            decodeString(new char[]{}, new char[]{}, (char) 0x52a4, new char[]{}, 961954082).intern(),
                            decodeString(new char[]{}, new char[]{}, (char) 0xd309, new char[]{}, 1800941997).intern(), context));
                    holder.departureTime.setText(DateUtils4.convertDate(flight.getDeptTime(),
                            decodeString(new char[]{}, new char[]{}, (char) 0x52a4, new char[]{}, 961954082).intern(),
                            decodeString(new char[]{}, new char[]{}, (char) 0x9849, new char[]{}, -1517676600).intern()));
                }

                holder.sourceCode.setText(flight.getOrigCode());

                // Arrival is handled exactly like departure, with the same decoded arguments.
                if (!StringUtils.isEmpty(flight.getArriveTime())) {
                    holder.arrivalDate.setText(DateUtils4.parseAndFormat(flight.getArriveTime(),
                            decodeString(new char[]{}, new char[]{}, (char) 0x52a4, new char[]{}, 961954082).intern(),
                            decodeString(new char[]{}, new char[]{}, (char) 0xd309, new char[]{}, 1800941997).intern(), context));
                    holder.arrivalTime.setText(DateUtils4.convertDate(flight.getArriveTime(),
                            decodeString(new char[]{}, new char[]{}, (char) 0x52a4, new char[]{}, 961954082).intern(),
                            decodeString(new char[]{}, new char[]{}, (char) 0x9849, new char[]{}, -1517676600).intern()));
                }

                // This duration text is replaced further down whenever the flight has segments.
                holder.durationText.setText(TicketUtils.formatDuration(flight.getDuration()));

                holder.destinationLabel.setText(flight.getDestCode());


                // The round-trip icon is used only when the adapter holds exactly two flights; any
                // other count, or a null list, gets the one-way icon.
                AbstractCollection lstFlight = this.flights;
                if (lstFlight == null || lstFlight.size() != 2) {
                    holder.directionIcon.setImageResource(R.drawable.vmb20_arrow3_oneway_grey_ico);
                } else {
                    lastIndex = (counter + 37) % 128;
                    holder.directionIcon.setImageResource(R.drawable.vmb20_arrow3_round_grey_ico);
                    if (lastIndex % 2 != 0) {
                        // parity guard: throws a NullPointerException when the counters are out of step
                        ((Object) null).hashCode();
                    }
                }


                // One SegmentFlightNoView is appended to segmentLayout for each segment, and the
                // segment and detail layouts are made visible only in this branch.
                if (flight.getSegments() != null && flight.getSegments().size() > 0) {
                    for (Segment segment : flight.getSegments()) {
                        SegmentFlightNoView segmentView = new SegmentFlightNoView(context, segment);
                        holder.segmentLayout.addView(segmentView);
                    }
                    holder.segmentLayout.setVisibility(View.VISIBLE);
                    // The stop count is the segment count minus one, so three segments show "2" in
                    // the stop format string, while a single segment shows the direct-flight
                    // label.
                    if (flight.getSegments().size() > 1) {
                        lastIndex = (counter + 41) % 128;
                        holder.durationText.setText(String.format(context.getString(R.string.vmb20_x_diem_dung),
                                String.valueOf(flight.getSegments().size() - 1)));
                    } else
                        holder.durationText.setText(context.getString(R.string.vmb20_label_bay_thang));

                    holder.detailLayout.setVisibility(View.VISIBLE);
                }

                // A click on the detail area sends the fixed event code -99 together with this
                // row's flight.
                holder.detailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemEvent(-99, flight);
                        }
                    }
                });
                // A successful bind returns here, so the parity check at the end runs only after a
                // null flight or a caught exception.
                return;
            } catch (Exception e) {
                // Any exception thrown while binding is reported with a decoded tag and the
                // exception text instead of being propagated.
                StringDiagnostics.reportError(decodeString(new char[]{}, new char[]{}, (char) 0xbdfe, new char[]{}, 0).intern(), e.toString());
            }
        }
        // With counter 57 this gives (57 + 47) % 128 = 104, which is even, so no exception is
        // thrown.
        lastIndex = (counter + 47) % 128;
        if (lastIndex % 2 != 0) {
            // parity guard: throws a NullPointerException when the counters are out of step
            ((Object) null).hashCode();
        }
    }

    /**
     * Works on copies of salt and k1, so the caller's arrays are never modified; each output
     * character depends on its index through KeyScheduler.advance.
     */
    private static String decodeString(char[] encData, char[] k1, char k3, char[] salt, int k4) {
        char[] auxState = salt.clone();
        char[] keyState = k1.clone();
        // k3 is mixed into the first auxiliary element and k4 into the third key element before
        // the loop starts.
        auxState[0] ^= k3;
        keyState[2] += (char) k4;
        char[] bytes = new char[encData.length];
        for (int i = 0; i < bytes.length; ++i) {
            lastIndex = (counter + 103) % 128;
            // The state is advanced once per index before that index's character is produced, so
            // the output depends on processing the characters in order.
            KeyScheduler.advance(auxState, keyState, i);
            // Each output character XORs the input character with auxState[(i + 3) % 4] and the
            // three static masks, which requires auxState to hold at least four elements.
            bytes[i] = (char) (encData[i] ^ auxState[(i + 3) % 4] ^ xorKey ^ xorSalt ^ xorMask);
        }
        String result = new String(bytes);
        // With counter 57, the loop sets lastIndex to (57 + 103) % 128 = 32, and this line then
        // gives (32 + 19) % 128 = 51, which is odd, so the guard does not fire.
        counter = (lastIndex + 19) % 128;
        if (counter % 2 == 0) {
            // parity guard: throws a NullPointerException when the counters are out of step
            ((Object) null).hashCode();
        }
        return result;
    }
}
