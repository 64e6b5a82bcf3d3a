/*
 * Binds a list of grouped flights to rows of a RecyclerView. Each row shows one flight: its times,
 * duration, price, cabin class and segments. Rows are laid out on a left or a right side depending
 * on the flight's return flag. The row at selectedPosition is highlighted in a way that depends on
 * the current TemplateConfig template. Taps go to the ItemEventListener. Several static int fields
 * are also advanced mod 128 as the adapter runs, and decodeString reads one of them when it picks
 * a branch.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Flight;
import com.brarador.ticketlib.Entity.GroupFlight;
import com.brarador.ticketlib.Entity.Segment;

import java.util.ArrayList;
import java.util.List;

public final class RoundTripAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The constructor copies the caller's list into this public field, so later changes to the
     * caller's list are not seen here; a null list passed to the constructor throws there.
     */
    public ArrayList<GroupFlight> flights;
    /**
     * Receives row taps; onBindViewHolder's row click checks it for null, but the detail click
     * calls it directly.
     */
    ItemEventListener listener;
    /**
     * Index of the highlighted row, or -1 for none; the adapter only reads it when binding, so
     * whoever changes it must also trigger a rebind.
     */
    public int selectedPosition = -1;

    // State counters advanced throughout the class
    static int stateCounter = 1;
    /**
     * These key fields are private and keep their initial values in this class, so decodeString
     * always takes its byte-array branch.
     */
    private static boolean flagBytes = true;
    private static int keyShift = 153;
    private static boolean useCharKey = true;
    static int tempState;
    private static char[] keyChars = {'\u00c9'};

    public RoundTripAdapter(Context context, ArrayList<GroupFlight> flights,
    ItemEventListener listener) {
        this.context = context;
        this.flights = new ArrayList<>(flights);

        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The false argument inflates with the parent's layout params but leaves attaching to the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.vmb20_item_row_roundtrip, viewGroup, false);
        tempState = (stateCounter + 79) % 128;
        return new RoundTripViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        tempState = (stateCounter + 87) % 128;
        final RoundTripViewHolder viewHolder = (RoundTripViewHolder) holder;
        final GroupFlight flight = flights.get(position);
        // A null group or a group without a best flight leaves the recycled holder showing
        // whatever it was last bound to.
        if (flight != null && flight.getBestFlight() != null) {
            final Flight flightEntity = flight.getBestFlight();
            viewHolder.departTimeText.setText(flightEntity.getDeptTime());
            viewHolder.arriveTimeText.setText(flightEntity.getArriveTime());
            viewHolder.durationText.setText(flightEntity.getHourMinute());
            // The amount text is the formatted amount, then AppConstants.amountSeparator, then
            // AppConstants.currencyUnit, joined with no other spacing.
            viewHolder.amountText.setText(TicketUtils.formatAmount(flightEntity.getAmount()) + AppConstants.amountSeparator + AppConstants.currencyUnit);

            List<Segment> segments = flightEntity.getSegments();

            if (segments != null) {
                if (flightEntity.getSegments().size() > 0) {
                    tempState = (stateCounter + 81) % 128;
                    // Holders are reused, so the old segment views are cleared before each segment
                    // of this flight adds a SegmentFlightNoMarginView.
                    viewHolder.flightLayout.removeAllViews();
                    for (Segment segment : flightEntity.getSegments()) {
                        SegmentFlightNoMarginView segmentFlightView = new SegmentFlightNoMarginView(context, segment);
                        viewHolder.flightLayout.addView(segmentFlightView);
                    }

                    // With 3 segments, the vmb20_x_diem_dung format gets "2", the number of stops
                    // between them; with one segment, or with a null or empty list, the
                    // vmb20_label_bay_thang text is shown instead.
                    if (flightEntity.getSegments().size() > 1) {
                        viewHolder.segmentsText.setText(String.format(context.getString(R.string.vmb20_x_diem_dung), String.valueOf(flightEntity.getSegments().size() - 1)));
                        viewHolder.segmentsText.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.segmentsText.setText(context.getString(R.string.vmb20_label_bay_thang));
                        viewHolder.segmentsText.setVisibility(View.VISIBLE);

                    }
                } else {
                    viewHolder.segmentsText.setText(context.getString(R.string.vmb20_label_bay_thang));
                    viewHolder.segmentsText.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.segmentsText.setText(context.getString(R.string.vmb20_label_bay_thang));
                viewHolder.segmentsText.setVisibility(View.VISIBLE);
            }

            // StringUtils.isEmpty is checked first, so a null or empty flag goes to the else
            // branch without calling equals; a match shows rightLayout, and any other value shows
            // leftLayout.
            if (!StringUtils.isEmpty(flightEntity.getIsReturn()) && flightEntity.getIsReturn().equals(RoundTripAdapter.decodeString(127, null, null, new byte[]{-127}).intern())) {
                stateCounter = (tempState + 55) % 128;
                viewHolder.rightLayout.setVisibility(View.VISIBLE);
                viewHolder.leftLayout.setVisibility(View.GONE);
            } else {
                viewHolder.rightLayout.setVisibility(View.GONE);
                viewHolder.leftLayout.setVisibility(View.VISIBLE);
            }

            viewHolder.classText.setText(flightEntity.getFclass());

            // The position captured here is the one at bind time; if items move without a rebind,
            // the listener receives the old index.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemEvent(position, flight);
                    }
                }
            });

            // Passes -1 instead of the row index, so the listener gets the flight with no row
            // position.
            viewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    listener.onItemEvent(-1, flight);
                }
            });


            // Templates other than TEMPLATE12 and TEMPLATE07 color the whole itemView and return
            // early. Those two templates fall through and set a background on selectedLayout
            // instead.
            if (!TemplateConfig.getInstance(this.context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                tempState = (stateCounter + 115) % 128;
                if (!TemplateConfig.getInstance(this.context).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
                    if (selectedPosition == position) {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.vmb20_hightlight_selected));
                    } else {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.vmb20_white));

                    }
                    return;
                }
            }
            // Set color of flight for template 12,7
            if (selectedPosition == position) {
                viewHolder.selectedLayout.setBackgroundResource(R.drawable.vmb20_spe_bg_selected);
            } else
                viewHolder.selectedLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.vmb20_white));
        }
    }

    // Decodes an encoded string from indices into the key table
    private static String decodeString(int n, char[] enc1, int[] enc2, byte[] enc3) {
        // Each output char is a keyChars entry, looked up by an offset of an encoded value by n,
        // with shift then applied.
        char[] tmpChars = keyChars;
        int shift = keyShift;
        // Only the byte array is read in this branch, so the single caller passes null for the
        // char and int arrays.
        if (flagBytes) {
            char[] result = new char[enc3.length];
            for (int i = 0; i < result.length; ) {
                int step = tempState + 33;
                stateCounter = step % 128;
                // The branch depends on the parity of tempState + 33, so the result depends on the
                // counter state at the time of the call.
                if (step % 2 == 0) {
                    result[i] = (char) (tmpChars[enc3[result.length * 1 * i] - n] >> shift);
                    i += 36;
                } else {
                    result[i] = (char) (tmpChars[enc3[result.length - 1 - i] + n] - shift);
                    i++;
                }
            }
            return new String(result);
        } else if (useCharKey) {
            // Both remaining branches walk the input from its last element to its first, so the
            // output comes out in reverse order.
            char[] result = new char[enc1.length];
            for (int i = 0, j = result.length - 1; i < result.length; i++, j--) {
                result[i] = (char) ((tmpChars[(enc1[j] - n)]) - shift);
            }
            return new String(result);
        } else {
            char[] result = new char[enc2.length];
            for (int i = 0, j = result.length - 1; i < result.length; ) {
                result[i] = (char) (tmpChars[(enc2[j] - n)] - shift);
                i++;
                j--;
                tempState = (stateCounter + 95) % 128;
            }
            return new String(result);
        }
    }

    @Override
    public final int getItemCount() {
        stateCounter = (tempState + 15) % 128;
        // Only true if the public flights field is set to null after construction; the constructor
        // itself always stores a new list.
        if (flights == null) {
            return 0;
        }
        int size = flights.size();
        tempState = (stateCounter + 99) % 128;
        return size;
    }


    /**
     * Holds the row's views, each looked up once when the row is inflated, so binding only sets
     * their text, visibility and backgrounds.
     */
    public final class RoundTripViewHolder extends RecyclerView.ViewHolder {
        private TextView departTimeText;
        private TextView arriveTimeText;
        private TextView durationText;
        private TextView amountText;
        private TextView classText;
        private TextView segmentsText;
        private LinearLayout flightLayout;
        private LinearLayout leftLayout;
        private LinearLayout rightLayout;
        private LinearLayout detailLayout;
        private LinearLayout selectedLayout;

        public RoundTripViewHolder(View view) {
            super(view);
            this.departTimeText = view.findViewById(R.id.tvTimeDpt);
            this.arriveTimeText = view.findViewById(R.id.tvTimeRet);
            this.durationText = view.findViewById(R.id.tvDuration);
            this.segmentsText = view.findViewById(R.id.tvSegments);
            // durationText is assigned a second time with the same id, which leaves its value
            // unchanged.
            this.durationText = view.findViewById(R.id.tvDuration);
            this.selectedLayout = view.findViewById(R.id.llSelected);
            this.amountText = view.findViewById(R.id.tvAmount);
            this.leftLayout = view.findViewById(R.id.viewLeft);
            this.rightLayout = view.findViewById(R.id.viewRight);
            this.flightLayout = view.findViewById(R.id.llFlight);
            this.detailLayout = view.findViewById(R.id.llDetail);
            this.classText = view.findViewById(R.id.tvClass);
        }
    }
}
