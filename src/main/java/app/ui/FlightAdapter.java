/*
 * RecyclerView adapter that shows flights, one row per IFlight, using the
 * item_one_way_international layout. onBindViewHolder fills each row from the flight's FDepart:
 * amount, departure and arrival times, stop count, duration, class, and one
 * SegmentFlightNoMarginView per segment. Row and detail clicks go through FlightAdapter$3 and
 * FlightAdapter$2, which read the package-visible listener field and write selectedPosition.
 * Selection state therefore lives here and is drawn again on every bind. The static scramble
 * counters are shared by all instances and change on many calls, but their values feed into no
 * result computed here.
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
import com.brarador.ticketlib.Entity.FDepart;
import com.brarador.ticketlib.Entity.IFlight;
import com.brarador.ticketlib.Entity.Segment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlightAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Package-visible so the click handler classes can reach it; it may be null, and each use
     * checks for that first.
     */
    ItemEventListener listener;
    /**
     * Adapter position of the highlighted row. -1, set in the constructor, means no row is
     * selected, because no real position is negative.
     */
    public int selectedPosition;

    /**
     * Shared static counters; the % 128 in every update keeps each of them in the range 0..127.
     */
    static int scrambleIndex = 0;
    static int scrambleSeed = 1;

    /**
     * Cipher keys that decode passes to CipherUtil.transform for every character pair.
     */
    private static char keyD = (char) 39216;
    private static char keyF = (char) 636;
    private static char keyG = (char) 16452;
    private static char keyH = (char) 11374;
    public ArrayList<IFlight> flights;

    public FlightAdapter(Context context, ArrayList<IFlight> flights, ItemEventListener listener) {
        this.selectedPosition = -1;
        this.listener = listener;
        this.context = context;
        // The adapter works on its own list object, so adding to or removing from the caller's
        // list later does not change the rows shown.
        this.flights = new ArrayList<>(flights);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        scrambleIndex = (79 + scrambleSeed) % 128;
        int result;
        // The result is the list size, or 0 when flights is null; the counter updates around it do
        // not change the result.
        if (this.flights != null) {
            result = this.flights.size();
        } else {
            scrambleSeed = (85 + scrambleIndex) % 128;
            result = 0;
        }
        scrambleSeed = (5 + scrambleIndex) % 128;

        return result;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_way_international, parent, false);
        FlightViewHolder flightViewHolder = new FlightViewHolder(view);
        scrambleIndex = (101 + scrambleSeed) % 128;

        return flightViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FlightViewHolder flightViewHolder = (FlightViewHolder) holder;
        // position comes from RecyclerView and stays below getItemCount, so the get is in range.
        final IFlight fl = this.flights.get(position);

        // A null flight, or a flight with no FDepart, leaves the recycled row exactly as it was
        // last bound, including its click listeners.
        if (fl != null) {
            final FDepart fDepart = fl.getFDepart();

            if (fDepart != null) {
                TextView textView = flightViewHolder.amountText;
                StringBuilder appendFee = new StringBuilder();
                // The amount text is the formatted amount, then the suffix constant, then the unit
                // constant. getAmount must not be null, because toString is called on it.
                appendFee.append(TicketUtils.formatAmount(fl.getAmount().toString()));
                appendFee.append(AppConstants.amountSuffix);
                appendFee.append(AppConstants.amountUnit);
                textView.setText(appendFee.toString());

                boolean amountFlag = AppConstants.featureFlag;

                String deptTime = fDepart.getDeptTime();
                // DateUtils4.convertDate reformats the time string from one pattern to another;
                // both patterns come from decode, and departure and arrival use the same pair.
                flightViewHolder.deptTimeText.setText(DateUtils4.convertDate(deptTime, decode(new char[]{}, 19).intern(), decode(new char[]{}, 5).intern()));
                flightViewHolder.arrivalTimeText.setText(DateUtils4.convertDate(fDepart.getArriveTime(), decode(new char[]{}, 19).intern(), decode(new char[]{}, 5).intern()));

                List<Segment> segments = fDepart.getSegments();
                // More than one segment means the flight has stops. For example, 3 segments put 3
                // - 1 = 2 into the stop-count string. A null list, or one with 0 or 1 segment,
                // shows the direct-flight label instead.
                if (segments != null && fDepart.getSegments().size() > 1) {
                    scrambleSeed = (109 + scrambleIndex) % 128;
                    flightViewHolder.pointSizeText.setText(String.format(this.context.getString(R.string.vmb20_x_diem_dung), String.valueOf(fDepart.getSegments().size() - 1)));
                } else {
                    flightViewHolder.pointSizeText.setText(this.context.getString(R.string.vmb20_label_bay_thang));
                }

                flightViewHolder.durationText.setText(fDepart.getHourMinute());
                flightViewHolder.fClassText.setText(fDepart.getFclass());
                // Cleared first because the holder is recycled; without this, segment icons from
                // the previous flight would pile up beside the new ones.
                flightViewHolder.iconLayout.removeAllViews();

                if (fDepart.getSegments() != null) {
                    scrambleSeed = (123 + scrambleIndex) % 128;

                    if (fDepart.getSegments().size() > 0) {
                        scrambleIndex = (71 + scrambleSeed) % 128;

                        // One icon view is added per segment, in list order.
                        Iterator<Segment> it = fDepart.getSegments().iterator();
                        while (it.hasNext()) {
                            Segment segment = it.next();
                            SegmentFlightNoMarginView segmentFlightNoMarginView = new SegmentFlightNoMarginView(context, segment);
                            flightViewHolder.iconLayout.addView(segmentFlightNoMarginView);
                        }
                    }
                }

                // New listeners are made on every bind so that each captures this row's current
                // position and flight.
                flightViewHolder.itemView.setOnClickListener(new FlightAdapter$3(this, position, fl));

                flightViewHolder.detailLayout.setOnClickListener(new FlightAdapter$2(this, fl));

                // The background is chosen again on every bind, so a recycled row never keeps a
                // highlight that belongs to another position.
                if (selectedPosition == position) {
                    flightViewHolder.selectedLayout.setBackgroundResource(TicketUtils.getThemeTypedValue(context, R.attr.vmb20_spe_bg_selected).resourceId);
                } else {
                    flightViewHolder.selectedLayout.setBackgroundColor(TicketUtils.getThemeAttrData(context, R.attr.vmb20_white));
                }
            }
        }
    }

    public final class FlightViewHolder extends RecyclerView.ViewHolder {
        private TextView amountText;
        private TextView arrivalTimeText;
        private TextView deptTimeText;
        private TextView durationText;
        private TextView fClassText;
        private LinearLayout detailLayout;
        private LinearLayout iconLayout;
        private TextView pointSizeText;
        private LinearLayout selectedLayout;

        public FlightViewHolder(View view) {
            super(view);
            view.findViewById(R.id.tvFlightNo);
            this.deptTimeText = (TextView) view.findViewById(R.id.tvDeptTime);
            this.durationText = (TextView) view.findViewById(R.id.tvDuration);
            this.pointSizeText = (TextView) view.findViewById(R.id.tvPointSize);
            this.arrivalTimeText = (TextView) view.findViewById(R.id.tvArrivalTime);
            this.fClassText = (TextView) view.findViewById(R.id.tvFClass);
            this.amountText = (TextView) view.findViewById(R.id.tvAmount);
            this.selectedLayout = (LinearLayout) view.findViewById(R.id.llSelected);
            this.iconLayout = (LinearLayout) view.findViewById(R.id.llIcon);
            this.detailLayout = (LinearLayout) view.findViewById(R.id.llDetail);
        }
    }


    // Decodes the character pairs with the cipher keys and keeps the first resIndex characters.
    private static String decode(char[] array, int resIndex) {
        scrambleSeed = (73 + scrambleIndex) % 128;
        char[] chars = new char[array.length];
        char[] array2 = new char[2];
        int index = 0;

        // The input is read two characters at a time, so its length is expected to be even. Each
        // pair is transformed inside array2 and copied back to the same two positions in chars.
        boolean keepGoing = (index < array.length);
        while (keepGoing) {
            scrambleSeed = (87 + scrambleIndex) % 128;
            array2[0] = array[index];
            array2[1] = array[index + 1];


            CipherUtil.transform(array2, keyD, keyG, keyF, keyH);

            chars[index] = array2[0];
            chars[index + 1] = array2[1];

            index += 2;
            keepGoing = (index < array.length);
        }

        // Only the first resIndex characters are kept, so resIndex must not exceed the input
        // length.
        String result = new String(chars, 0, resIndex);
        return result;
    }
}
