/*
 * Binds a list of flights to RecyclerView rows inflated from one item layout. Each row gets dates,
 * hours, route, stop count, one airline-code view per segment and an optional change note. The
 * note compares each segment's current departure, arrival and flight number with its old data,
 * then picks one of three formatted messages. A tap on a row's detail text goes through
 * FlightClickListener, which reads this adapter's package-visible listener field. The string
 * arguments passed to the date helpers are built by the private decrypt routine from the static
 * tables.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.SegmentQH;
import com.brarador.ticketlib.Entity.VJFlight;

import java.util.List;

public final class FlightListAdapter2 extends RecyclerView.Adapter {
    /**
     * Shared state for decrypt: charBase is added to charStart to form the first char, tableOffset
     * shifts every table index, and lengthOffset is added to lengthBias to form the length.
     */
    private static int charBase = -951496911;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int tableOffset = 1529336303;
    private static int lengthOffset = 3;
    private Context context;
    /**
     * Package-visible so FlightClickListener can read it when a row is tapped; it may be null.
     */
    ItemEventListener listener;
    private List<VJFlight> flights;

    public FlightListAdapter2(List<VJFlight> list, Context context, ItemEventListener listener) {
        this.flights = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return this.flights == null ? 0 : this.flights.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new FlightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vj_item_info_flight_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder flightViewHolder, int position) {
        final FlightViewHolder flightViewHolder2 = (FlightViewHolder) flightViewHolder;
        final VJFlight flight = this.flights.get(position);
        // A null entry is skipped, so no text or click listener is set for that row.
        if (flight != null) {
            // The same two decoded arguments are used for the departure and arrival dates, so both
            // render the same way.
            flightViewHolder2.departDateText.setText(DateUtils4.parseAndFormat(flight.getDepartDate(), decrypt(-1529336303, 951497032, (short) -82, -4, (byte) 0).intern(), decrypt(-1529336284, 951496980, (short) 117, -4, (byte) 0).intern(), this.context));
            flightViewHolder2.arrivalDateText.setText(DateUtils4.parseAndFormat(flight.getArrivalDate(), decrypt(-1529336303, 951497032, (short) -82, -4, (byte) 0).intern(), decrypt(-1529336284, 951496980, (short) 117, -4, (byte) 0).intern(), this.context));
            flightViewHolder2.originText.setText(flight.getOriginal());
            flightViewHolder2.destinationText.setText(flight.getDestination());
            flightViewHolder2.departHoursText.setText(DateUtils4.convertDate(flight.getDepartDate(), decrypt(-1529336303, 951497032, (short) -82, -4, (byte) 0).intern(), decrypt(-1529336269, 951496983, (short) 99, -4, (byte) 0).intern()));
            flightViewHolder2.arrivalHoursText.setText(DateUtils4.convertDate(flight.getArrivalDate(), decrypt(-1529336303, 951497032, (short) -82, -4, (byte) 0).intern(), decrypt(-1529336269, 951496983, (short) 99, -4, (byte) 0).intern()));
            // Zero stops uses a fixed label resource; otherwise the count is turned into text,
            // e.g. 2 becomes "2", and fills the placeholder of the other resource.
            if (flight.getStops() == 0) {
                flightViewHolder2.stopsText.setText(this.context.getString(R.string.vmb20_label_bay_thang));
            } else {
                flightViewHolder2.stopsText.setText(String.format(this.context.getString(R.string.vmb20_x_diem_dung), new StringBuilder().append(flight.getStops()).toString()));
            }
            // Logos and the note are updated only when the flight has at least one segment.
            if (flight.getSegments() != null && flight.getSegments().size() > 0) {
                // Holders are recycled, so without clearing, logos from an earlier flight would
                // pile up in the same layout.
                flightViewHolder2.logoLayout.removeAllViews();
                for (SegmentQH each : flight.getSegments()) {
                    AirlineCodeView logoView = new AirlineCodeView(this.context, each);
                    flightViewHolder2.logoLayout.addView(logoView);
                }
                // Whether the first comparable segment changed its departure or arrival time
                boolean isDepartDate = false;
                // Only the first segment that has old data with both departure dates non-empty
                // decides. If a segment lacks a departure pair, its arrival pair is checked
                // instead. Example: segment 1 has both departure dates and they match, so the
                // result is false even if a later segment changed.
                for (SegmentQH each : flight.getSegments()) {
                    if (each.getOldData() != null && (!StringUtils.isEmpty(each.getOldData().getDepartDate()) && !StringUtils.isEmpty(each.getDepartDate()))) {
                        isDepartDate = !each.getOldData().getDepartDate().equals(each.getDepartDate());
                        break;
                    } else if (each.getOldData() != null && (!StringUtils.isEmpty(each.getOldData().getArrivalDate()) && !StringUtils.isEmpty(each.getArrivalDate()))) {
                        isDepartDate = !each.getOldData().getArrivalDate().equals(each.getArrivalDate());
                        break;
                    }
                }

                boolean isFlightNo = false;
                // The same first-match rule applies to flight numbers: the first segment with both
                // numbers non-empty decides.
                for (SegmentQH each : flight.getSegments()) {
                    if (each.getOldData() != null && (!StringUtils.isEmpty(each.getOldData().getFlightNo()) && !StringUtils.isEmpty(each.getFlightNo()))) {
                        isFlightNo = !each.getOldData().getFlightNo().equals(each.getFlightNo());
                        break;
                    }
                }
                // With neither change the message stays empty and the note is hidden. Example:
                // time changed and number unchanged gives the update-time message with the carrier
                // name.
                String message = "";
                if (isDepartDate && !isFlightNo) {
                    message = String.format(context.getString(R.string.vmb20_flight_update_time), flight.getCarrierName());
                }
                if (!isDepartDate && isFlightNo) {
                    message = String.format(context.getString(R.string.vmb20_flight_update_flightNo), flight.getCarrierName());
                }
                if (isDepartDate && isFlightNo) {
                    message = String.format(context.getString(R.string.vmb20_flight_update_time_flightNo), flight.getCarrierName());
                }
                if (!StringUtils.isEmpty(message)) {
                    // The Html.fromHtml overload that takes flags exists only from API 24, so
                    // older devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        flightViewHolder2.noteText.setText(Html.fromHtml(message, 63));
                    } else flightViewHolder2.noteText.setText(Html.fromHtml(message));
                    flightViewHolder2.noteText.setVisibility(View.VISIBLE);
                } else flightViewHolder2.noteText.setVisibility(View.GONE);
            }
            // A fresh listener is created on each bind, so it carries this bind's position and
            // flight.
            flightViewHolder2.detailText.setOnClickListener(new FlightClickListener(this, position, flight));
        }
    }

    // Decodes an encrypted string from the lookup tables.
    private static String decrypt(int index, int charStart, short delta, int lengthBias, byte mask) {
        StringBuilder builder = new StringBuilder();
        // With the calls in this class, lengthBias is -4 and lengthOffset is 3, giving -1, so the
        // length is read from the table.
        int length = lengthBias + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                // The byte table is used whenever it is non-null, and the short table only as a
                // fallback. The cast keeps the sum within that type's range.
                length = (byte) (byteTable[tableOffset + index] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + index] + lengthOffset);
            }
        }
        if (length > 0) {
            // The table is read backwards from this position. The extra 1 applies only when the
            // length came from the table.
            int tablePosition = index + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            // The first char uses no table entry; the int sum is truncated to 16 bits.
            char current = (char) (charStart + charBase);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[tablePosition] + delta);
                } else {
                    step = (short) (shortTable[tablePosition] + delta);
                }
                tablePosition--;
                // Each step is XORed with mask and added with char wrap-around; with mask 0, as in
                // every call here, the step is added unchanged.
                current += step ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind only sets values. The outer
     * adapter reads these private fields directly.
     */
    public final class FlightViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout logoLayout;
        private TextView arrivalDateText;
        private TextView arrivalHoursText;
        private TextView departDateText;
        private TextView departHoursText;
        private TextView destinationText;
        private TextView detailText;
        private TextView noteText;
        private TextView originText;
        private TextView stopsText;

        public FlightViewHolder(View view) {
            super(view);
            this.noteText = (TextView) view.findViewById(R.id.tvNote);
            this.detailText = (TextView) view.findViewById(R.id.tvDetail);
            this.departDateText = (TextView) view.findViewById(R.id.tvDateDpt);
            this.arrivalDateText = (TextView) view.findViewById(R.id.tvDateArrival);
            this.originText = (TextView) view.findViewById(R.id.tvOri);
            this.destinationText = (TextView) view.findViewById(R.id.tvDst);
            this.departHoursText = (TextView) view.findViewById(R.id.tvHoursDpt);
            this.arrivalHoursText = (TextView) view.findViewById(R.id.tvHoursDst);
            this.stopsText = (TextView) view.findViewById(R.id.tvStop);
            this.logoLayout = (LinearLayout) view.findViewById(R.id.llLogo);
        }
    }
}
