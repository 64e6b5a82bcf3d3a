/*
 * Shows a list of departure flights as RecyclerView rows inflated from vj_item_flight, each row
 * listing its segments, the class, the stop count, the depart and arrive times, and the duration.
 * onCreateViewHolder inflates a row and FlightViewHolder looks up its views once; onBindViewHolder
 * fills them from the flight at that position and wires two click handlers to the shared listener.
 * setFlights refills the list passed to the constructor in place and redraws every row, so the
 * caller and the adapter share that list. selectedPosition picks which row gets the highlight
 * background.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Segment;
import com.brarador.ticketlib.Entity.VJDepartureFlight;
import com.brarador.ticketlib.Entity.VJFlightSegment;

import java.util.ArrayList;
import java.util.List;

public final class FlightAdapter2 extends RecyclerView.Adapter {
    // Character table that the obfuscated strings are decoded from.
    private static char[] encodedChars = {};

    /**
     * Receives taps: the row's position for a tap on the whole row, or -1 for a tap on the detail
     * area, each with the bound flight.
     */
    ItemEventListener listener;

    /**
     * Index of the highlighted row; -1 matches no position, so no row is highlighted until a
     * caller sets it.
     */
    public int selectedPosition = -1;
    private Context context;
    /**
     * Held by reference from the constructor; setFlights clears and refills this same list instead
     * of replacing it.
     */
    private List<VJDepartureFlight> flights;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FlightAdapter2.FlightViewHolder holder2 = (FlightAdapter2.FlightViewHolder) holder;
        final VJDepartureFlight item = flights.get(position);

        // A null entry returns before anything is set, so the recycled row keeps the views and
        // click handlers from its previous binding.
        if (item == null) {
            return;
        }

        // The background is set on every path because holders are recycled; without the white
        // case, a row reused from the selected position would stay highlighted. Template 12 uses a
        // drawable, all others a highlight color.
        if (selectedPosition == position) {
            if (TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                holder.itemView.setBackgroundResource(R.drawable.vmb20_spe_bg_selected);
            } else {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.vmb20_hightlight_selected));
            }
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.vmb20_white));
        }

        if (item.getFlightSegments() != null) {
            if (item.getFlightSegments().size() > 0) {
                // Removes segment views left by this holder's previous binding; without it,
                // segments would pile up each time the row is rebound.
                holder2.flightsLayout.removeAllViews();

                for (VJFlightSegment seg : item.getFlightSegments()) {
                    // Each segment is copied into a Segment carrying only its logo and flight
                    // number, which is all SegmentFlightNoMarginView is given.
                    Segment segment = new Segment();
                    segment.setLogo(seg.getLogo());
                    segment.setFlightNumber(seg.getFlightNumber());
                    SegmentFlightNoMarginView segmentItem = new SegmentFlightNoMarginView(context, segment);
                    holder2.flightsLayout.addView(segmentItem);
                }
                if (item.getFlightSegments().size() > 0) {
                    // The class label comes from the first segment only.
                    holder2.classView.setText(item.getFlightSegments().get(0).getClassify());
                }

                // Zero stops shows the vmb20_label_bay_thang label; otherwise the count is put
                // into the vmb20_x_diem_dung format, e.g. 2 stops passes "2" as its argument.
                if (item.getStops() == 0) {
                    holder2.stopsView.setText(context.getString(R.string.vmb20_label_bay_thang));
                } else {
                    holder2.stopsView.setText(String.format(context.getString(R.string.vmb20_x_diem_dung), item.getStops() + ""));
                }
            }
        }

        holder2.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // -1 tells the listener the detail area was tapped rather than a row chosen.
                    listener.onItemEvent(-1, item);
                }

            }
        });

        if (!StringUtils.isEmpty(item.getFlightSegments().get(0).getDepartDate())) {
            // The two decode results are passed as the format arguments of DateUtils4.convertDate.
            holder2.departureTimeView.setText(DateUtils4.convertDate(item.getDepartDate(),
                    decode(true, new int[]{}, new byte[]{}).intern(),
                    decode(true, new int[]{}, new byte[]{}).intern()));
        }

        if (!StringUtils.isEmpty(item.getFlightSegments().get(0).getArrivalDate())) {
            holder2.returnTimeView.setText(DateUtils4.convertDate(item.getArrivalDate(),
                    decode(true, new int[]{}, new byte[]{}).intern(),
                    decode(true, new int[]{}, new byte[]{}).intern()));
        }

        holder2.durationView.setText(TicketUtils.formatDuration(item.getDuration()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // position is the value captured when this row was bound.
                    listener.onItemEvent(position, item);

                }
            }
        });
    }

    public FlightAdapter2(Context context, List<VJDepartureFlight> flights, ItemEventListener listener) {
        this.context = context;
        this.flights = flights;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        if (flights == null) {
            return 0;
        }
        return flights.size();
    }

    public final void setFlights(ArrayList<VJDepartureFlight> data) {
        // Null or empty data leaves the list empty; notifyDataSetChanged then rebinds every
        // visible row.
        flights.clear();
        if (data != null) {
            if (data.size() > 0) {
                flights.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vj_item_flight, parent, false);
        return new FlightAdapter2.FlightViewHolder(view);
    }

    // Rebuilds an obfuscated string: params holds start, length, shift and rotation.
    private static String decode(boolean reverse, int[] params, byte[] flags) {
        // Copies length chars from encodedChars starting at start, then applies, in this fixed
        // order: flag unpacking, a left rotation, an optional reversal, and subtracting shift from
        // each char. Each step works on the output of the one before, so reordering them changes
        // the result.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, start, chars, 0, length);
        if (flags != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            for (int k = 0; k < length; k++) {
                // Each char is doubled, plus 1 where its flag is 1, minus the previous output
                // char; e.g. 10 with flag 1 gives 21, then 15 with flag 0 gives 30 - 21 = 9.
                if (flags[k] == 1) {
                    unpacked[k] = (char) ((chars[k] << 1) + 1 - previous);
                } else {
                    unpacked[k] = (char) ((chars[k] << 1) - previous);
                }
                previous = unpacked[k];
            }
            chars = unpacked;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Moves the first rotation chars to the end: with length 5 and rotation 2, split is 3
            // and abcde becomes cdeab.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int k = 0; k < length; k++) {
                reversed[k] = chars[length - k - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int k = 0; k < length; k++) {
                chars[k] -= shift;
            }
        }
        return new String(chars);
    }

    /**
     * Finds each child view once per inflated row, so binding does not search the layout again.
     */
    public final class FlightViewHolder extends RecyclerView.ViewHolder {
        private TextView classView;
        private TextView departureTimeView;
        private TextView durationView;
        private LinearLayout detailLayout;
        private LinearLayout flightsLayout;
        private TextView returnTimeView;
        private TextView stopsView;

        public FlightViewHolder(View itemView) {
            super(itemView);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.llDetail);
            flightsLayout = (LinearLayout) itemView.findViewById(R.id.llFlight);
            departureTimeView = (TextView) itemView.findViewById(R.id.tvTimeDpt);
            durationView = (TextView) itemView.findViewById(R.id.tvDuration);
            classView = (TextView) itemView.findViewById(R.id.tvClass);
            stopsView = (TextView) itemView.findViewById(R.id.tvStop);
            returnTimeView = (TextView) itemView.findViewById(R.id.tvTimeRet);
        }
    }

}
