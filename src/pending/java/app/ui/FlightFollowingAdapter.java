/*
 * Shows followed flights as swipeable rows, each with departure and arrival codes, formatted dates
 * and hours, the flight title and an airline logo loaded with Picasso. The holder registers a
 * background layout as the drag view for rightward swipes; a tap on the bottom view reaches
 * ItemDeleteListener and a tap on the row's last child reaches ItemClickListener4. itemManager,
 * inherited from BaseSwipeAdapter, tracks rows by position, and SwipeCallbackListener and
 * ItemDeleteListener use it to close rows. Static counters flowState and flowToken are advanced in
 * several methods, while getItemCount's result depends only on the list size.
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

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Respon.FollowingFlightResponse;

import java.util.ArrayList;

public final class FlightFollowingAdapter extends BaseSwipeAdapter {

    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    private ArrayList<FollowingFlightResponse.FollowingFlightList.FollowingFlightEntity> items;
    // Counters stepped on every call to steer the control flow.
    private static int   flowState;
    private static int   flowToken = 1;
    /**
     * Subtracted from every shifted char in decodeString, so each char's net change is shift minus
     * 97.
     */
    private static int   charOffset = 97;
    /**
     * Public so ItemDeleteListener can report deletions through it; it is called without a null
     * check.
     */
    public ItemListener listener;

    /**
     * Both callbacks identify a row by its adapter position at bind time.
     */
    public interface ItemListener {
        void onItemDelete(int position);

        void onItemClick(int position);

    }

    public FlightFollowingAdapter(Context context, ArrayList<FollowingFlightResponse.FollowingFlightList.FollowingFlightEntity> data, ItemListener listener) {
        this.context = context;
        this.items = data;
        this.listener = listener;
    }


    @Override
    public final int getItemCount() {
        // Each update adds a constant and takes the remainder by 128, keeping the counters in
        // 0..127; for example flowState 0 gives flowToken 73, then flowState (73 + 39) % 128 =
        // 112.
        int next = flowState + 73;
        flowToken = next % 128;
        int parity = next % 2;
        int size = this.items.size();
        int after = flowToken + 39;
        flowState = after % 128;
        int afterParity = after % 2;
        return size;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToRoot false, leaving attachment to
        // RecyclerView.
        final View itemView = LayoutInflater.from(this.context).inflate(R.layout.flight_following_status_item, parent, false);
        FlightViewHolder holder = new FlightViewHolder(itemView);
        int next = flowState + 23;
        flowToken = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return holder;
        }
        int trap = 70 / 0;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        FlightViewHolder holder = (FlightViewHolder) vh;
        // Every field re-reads items.get(position); the date and hours texts both come from
        // DateUtils4.convertDate with the same decoded second argument, while the third argument
        // differs between the date views and the hours views.
        holder.arrivalLocation.setText(this.items.get(position).arrivalCode);
        holder.arrivalDateTime.setText(DateUtils4.convertDate(this.items.get(position).arrivalDate,
                decodeString(new char[]{}, false, 16, 183, 14).intern(),
                decodeString(new char[]{}, true, 10, 190, 10).intern()));
        holder.arrivalHours.setText(DateUtils4.convertDate(this.items.get(position).arrivalDate,
                decodeString(new char[]{}, false, 16, 183, 14).intern(),
                decodeString(new char[]{}, true, 5, 181, 3).intern()));
        holder.departureLocation.setText(this.items.get(position).departureCode);
        holder.departureDateTime.setText(DateUtils4.convertDate(this.items.get(position).departureDate,
                decodeString(new char[]{}, false, 16, 183, 14).intern(),
                decodeString(new char[]{}, true, 10, 190, 10).intern()));
        holder.departureHours.setText(DateUtils4.convertDate(this.items.get(position).departureDate,
                decodeString(new char[]{}, false, 16, 183, 14).intern(),
                decodeString(new char[]{}, true, 5, 181, 3).intern()));
        holder.flightCode.setText(this.items.get(position).getFlightTitle());
        // 4 is INVISIBLE, so the status view is hidden but still takes up its layout space.
        holder.flightStatus.setVisibility(4);
        holder.swipeLayout.setClickToClose(true);
        // Registers this row's swipe layout with itemManager under the current position.
        itemManager.bindView(holder.swipeLayout, position);
        ViewGroup viewGroup = holder.swipeLayout;
        View lastChild;
        // When the swipe layout has children, its last child becomes the tap target for
        // ItemClickListener4.
        if ((viewGroup.getChildCount() == 0 ? 80 : 99) != 80) {
            lastChild = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
        } else {
            int next = flowToken + 59;
            flowState = next % 128;
            int parity = next % 2;
            lastChild = null;
            int after = flowState + 109;
            flowToken = after % 128;
            int afterParity = after % 2;
        }
        lastChild.setOnClickListener(new ItemClickListener4(this, position));
        // The bottom view, revealed by swiping, sends this position to ItemDeleteListener.
        holder.swipeLayout.getBottomView().setOnClickListener(new ItemDeleteListener(this, position));
        SwipeLayout swipeLayout = holder.swipeLayout;
        // Adds a SwipeCallbackListener to the layout's swipeListeners so that opening this row
        // makes itemManager close the others.
        SwipeCallbackListener callback = new SwipeCallbackListener(this);
        swipeLayout.swipeListeners.add(callback);
        // fit() makes Picasso wait until the ImageView is measured and then scales the logo to its
        // bounds.
        Picasso.with(this.context).load(this.items.get(position).airlineImage).fit().into(holder.airlineLogo);
    }


    /**
     * Caches the row views and sets up swiping once per inflated view: LayDown show mode and the
     * background layout as the drag view for the right direction.
     */
    public final class FlightViewHolder extends RecyclerView.ViewHolder {
        private ImageView airlineLogo;
        private TextView  arrivalDateTime;
        private TextView  arrivalHours;
        private TextView  arrivalLocation;
        private LinearLayout   backgroundLayout;
        private TextView  departureDateTime;
        private TextView  departureHours;
        private TextView  departureLocation;
        private TextView  flightCode;
        private TextView  flightStatus;
        public  SwipeLayout swipeLayout;

        public FlightViewHolder(View itemView) {
            super(itemView);
            airlineLogo = (ImageView) itemView.findViewById(R.id.airline_agent_logo);
            flightCode = (TextView) itemView.findViewById(R.id.flight_code);
            departureLocation = (TextView) itemView.findViewById(R.id.departure_location);
            arrivalLocation = (TextView) itemView.findViewById(R.id.arrived_location);
            departureDateTime = (TextView) itemView.findViewById(R.id.departure_date_time);
            arrivalDateTime = (TextView) itemView.findViewById(R.id.arrived_date_time);
            flightStatus = (TextView) itemView.findViewById(R.id.flight_status);
            backgroundLayout = (LinearLayout) itemView.findViewById(R.id.background_layout);
            itemView.findViewById(R.id.foreground_layout);
            itemView.findViewById(R.id.delete_option);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_layout_item);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            swipeLayout.addDrag(SwipeLayout.SwipeDirection.Right, backgroundLayout);
            arrivalHours = (TextView) itemView.findViewById(R.id.tvHours_1);
            departureHours = (TextView) itemView.findViewById(R.id.tvHours);

        }
    }

    // Decodes a hidden string: shifts each char, rotates the result and optionally reverses it.
    private static String decodeString(char[] source, boolean reverse, int length, int shift, int rotation) {
        int next = flowState + 105;
        flowToken = next % 128;
        // source must hold at least length chars. Each char is source plus shift, minus
        // charOffset, cut to 16 bits; for example source value 100 with shift 10 becomes 110 - 97
        // = 13.
        char[] result = new char[length];
        for (int index = 0; (index < length ? 35 : 88) == 35; index++) {
            result[index] = (char) (source[index] + shift);
            result[index] -= charOffset;
        }
        // A positive rotation moves the first rotation chars to the end: length 5, rotation 2
        // turns ABCDE into CDEAB; rotation must not exceed length or split goes negative.
        if ((rotation > 0 ? 0 : 1) != 1) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal runs after rotation, so CDEAB becomes BAEDC.
        if ((reverse ? 43 : 34) != 34) {
            char[] reversed = new char[length];
            for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }
        String str = new String(result);
        // The counters move again here, but the returned string is already fixed.
        int after = flowState + 65;
        flowToken = after % 128;
        int parity = after % 2;
        return str;
    }
}
