/*
 * Feeds a RecyclerView from a list of VJPassenger rows. Each row is either a route header or a
 * passenger's ancillary card, picked by the row's own view type. onCreateViewHolder inflates the
 * header or card layout. onBindViewHolder fills the header with origin and destination, or fills
 * the card with the name and with bag, meal, priority and voucher lines whose visibility follows
 * the passenger's flags. Priority and voucher lines are rebuilt on each bind as one
 * AncillaryControlView per segment. Taps and confirms from a card go through small listener
 * classes to the single ConfirmListener given to the constructor, tagged with the row position and
 * an AncillaryType2.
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
import com.brarador.ticketlib.Entity.SegmentQH;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;
import java.util.Iterator;
import app.ui.FlightConstants.AncillaryType2;

public final class AncillaryAdapter extends RecyclerView.Adapter {
    /**
     * Static counters shared by every instance; most methods rewrite one from the other as (value
     * + constant) % 128, so both stay within 0..127.
     */
    static int  stateCounter = 1;
    static int stateIndex = 0;
    /**
     * Used to inflate rows, resolve label strings and build the per-segment child views.
     */
    private Context context;
    /**
     * Row source used by reference; getItemCount treats null as zero rows, while getItemViewType
     * and onBindViewHolder index it directly.
     */
    private ArrayList<VJPassenger> passengers;
    /**
     * Package-visible so the static getListener and the per-row listener classes can reach it.
     */
    ConfirmListener listener;

    /**
     * Holds one passenger card's views; contentContainer is package-visible so DropToggleListener
     * can show or hide it.
     */
    public final class PassengerHolder extends SimpleViewHolder {
        private TextView nameView;
        private FieldView bagView;
        private LinearLayout priorityContainer;
        private ImageView dropIcon;
        private FieldView mealView;
        private LinearLayout voucherContainer;
        LinearLayout contentContainer;

        public PassengerHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tvName);

            bagView = itemView.findViewById(R.id.drBag);

            priorityContainer = itemView.findViewById(R.id.llPriority);

            dropIcon = itemView.findViewById(R.id.ivDrop);

            mealView = itemView.findViewById(R.id.drMeal);

            voucherContainer = itemView.findViewById(R.id.llVoucher);

            contentContainer = itemView.findViewById(R.id.llContent);
        }
    }

    /**
     * Holds the four text views of a route header row: origin name and code, destination name and
     * code.
     */
    public final class HeaderHolder extends SimpleViewHolder {
        private TextView originalNameView;
        private TextView originalView;
        private TextView destinationNameView;
        private TextView destinationView;

        public HeaderHolder(View itemView) {
            super(itemView);

            originalNameView = itemView.findViewById(R.id.tvSrcName);

            originalView = itemView.findViewById(R.id.tvSrc);

            destinationNameView = itemView.findViewById(R.id.tvDstName);

            destinationView = itemView.findViewById(R.id.tvDst);
        }
    }

    /**
     * Static accessor that the bag, meal, priority and voucher listeners use to reach the
     * adapter's ConfirmListener; the field is read before the counter updates, and that value is
     * what gets returned.
     */
    static ConfirmListener getListener(AncillaryAdapter adapter) {
        int next = stateIndex + 67;
        stateCounter = next % 128;
        ConfirmListener result = adapter.listener;
        if (next % 2 == 0) {
            // Throws NullPointerException.
            int length = ((Object[]) null).length;
        }
        int step = stateIndex + 89;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            // Throws NullPointerException.
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * Delegates to VJPassenger.getViewType(); onBindViewHolder treats 1 as a header and 2 as a
     * passenger card.
     */
    @Override
    public final int getItemViewType(int position) {
        int next = stateCounter + 45;
        stateIndex = next % 128;
        int viewType = passengers.get(position).getViewType();
        if (next % 2 != 0) {
            // Throws ArithmeticException.
            int quotient = 18 / 0;
        }
        return viewType;
    }

    /**
     * Returns the list size, or 0 when passengers is null, so RecyclerView draws nothing instead
     * of failing.
     */
    @Override
    public final int getItemCount() {
        int next = stateCounter + 89;
        stateIndex = next % 128;
        int count = 0;
        ArrayList<VJPassenger> list = this.passengers;
        if (next % 2 != 0) {
            // Throws NullPointerException.
            ((AncillaryAdapter) null).superHashCode();
            if (list == null) {
                int step = stateCounter + 111;
                stateIndex = step % 128;
                int step2 = stateIndex + 23;
                stateCounter = step2 % 128;
                return count;
            }
            count = list.size();
            int step = stateIndex + 23;
            stateCounter = step % 128;
            return count;
        }
        if (list != null) {
            count = list.size();
        } else {
            int step = stateCounter + 111;
            stateIndex = step % 128;
        }
        int step = stateIndex + 23;
        stateCounter = step % 128;
        return count;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int next = stateIndex + 43;
        stateCounter = next % 128;
        if (next % 2 != 0 ? viewType == 1 : viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the returned row view itself.
            View viewHeader = LayoutInflater.from(context).inflate(R.layout.vmb_item_ancillary_header, parent, false);
            return new HeaderHolder(viewHeader);
        }
        // Rows not taken by the header branch get the passenger card layout.
        View viewCustom = LayoutInflater.from(context).inflate(R.layout.vmb_item_ancillary_custom, parent, false);
        PassengerHolder passengerHolder = new PassengerHolder(viewCustom);
        int step = stateCounter + 47;
        stateIndex = step % 128;
        return passengerHolder;
    }

    /**
     * Binds by view type. A null passenger binds nothing, so a recycled holder keeps its previous
     * content.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SimpleViewHolder simpleViewHolder= (SimpleViewHolder) holder;
        VJPassenger passenger = passengers.get(position);

        if (passenger != null) {
            int next = stateIndex + 43;
            stateCounter = next % 128;
            // The type is re-read per position so the cast below matches the holder that
            // onCreateViewHolder built for it.
            int count1 = this.getItemViewType(position);

            if (count1 != 1) {
                if (count1 == 2) {
                    PassengerHolder passengerHolder = (PassengerHolder) simpleViewHolder;
                    /**Show Name Passenger*/
                    passengerHolder.nameView.setText(passenger.getIndex() + decodeString(127, null, null, new byte[]{(byte) -126, (byte) -127}).intern() + passenger.getLastName() + AppConstants.SEPARATOR + passenger.getFirstName());
                    /**Show Line Bag*/
                    int bagVisibility;
                    // The flags are ints; any value above 0 shows the line, and 0 or less hides it
                    // with GONE so it takes no space.
                    if (passenger.getIsBaggage() > 0) {
                        int step = stateIndex + 61;
                        stateCounter = step % 128;
                        bagVisibility = View.VISIBLE;
                    } else {
                        bagVisibility = View.GONE;
                    }
                    passengerHolder.bagView.setVisibility(bagVisibility);
                    /**Show Line Meal*/
                    passengerHolder.mealView.setVisibility((passenger.getIsMeal() > 0 ? View.VISIBLE : View.GONE));
                    /**Show Line Priority*/
                    passengerHolder.priorityContainer.setVisibility((passenger.getIsPriority() > 0 ? View.VISIBLE : View.GONE));
                    // Each of the four lines is set on every bind because holders are recycled
                    // between passengers.
                    passengerHolder.voucherContainer.setVisibility((passenger.getIsVoucher() > 0 ? View.VISIBLE : View.GONE));

                    /**Line Priority*/
                    if (passenger.getIsPriority() > 0) {
                        /**Clean Data Check In*/
                        passengerHolder.priorityContainer.removeAllViews();
                        /**Add each line of check in*/
                        for (SegmentQH segment : passenger.getSegments()) {
                            /**Check exist line 2 chang bay*/
                            String title = passenger.getSegments().size() > 1 ? (String.format((context.getString(R.string.vmb20_lbl_priority_checkin_x)), segment.getOriginal() + decodeString(127, null, null, new byte[]{-125}).intern() + segment.getDestination())) : context.getString(R.string.vmb20_lbl_priority_checkin);
                            // One control per segment. With two segments, for example A to B and B
                            // to C, each control gets the _x label formatted with its own route;
                            // with one segment it gets the plain label. indexOf returns the first
                            // equal segment, so duplicate segments share an index.
                            AncillaryControlView view = new AncillaryControlView(context, segment, title, passenger.getSegments().indexOf(segment), AncillaryType2.CHECKIN, new PriorityConfirmListener(this, position, passenger));
                            // The container was emptied above, so rebinding a recycled card does
                            // not pile up controls.
                            passengerHolder.priorityContainer.addView(view);
                        }
                    }

                    /**Line Voucher*/
                    if (passenger.getIsVoucher() > 0) {
                        int step = stateIndex + 23;
                        stateCounter = step % 128;
                        /**Clean Data Add Of Line Voucher*/
                        passengerHolder.voucherContainer.removeAllViews();
                        /**Add each voucher line*/
                        Iterator<SegmentQH> iterator = passenger.getSegments().iterator();

                        // Same per-segment build as the priority line, but with VOUCHER controls
                        // and the voucher labels.
                        while (iterator.hasNext()) {
                            SegmentQH segment = iterator.next();
                            /**Check exist line 2 chang bay*/
                            String title = passenger.getSegments().size() > 1 ? (String.format((context.getString(R.string.vmb20_lbl_voucher_business_x)), segment.getOriginal() + decodeString(127, null, null, new byte[]{-125}).intern() + segment.getDestination())) : context.getString(R.string.vmb20_lbl_voucher_business);
                            /**Show Voucher*/
                            AncillaryControlView view = new AncillaryControlView(context, segment, title, passenger.getSegments().indexOf(segment), AncillaryType2.VOUCHER, new VoucherConfirmListener(this, position, passenger));
                            // Each control has its own VoucherConfirmListener carrying the row
                            // position and passenger.
                            passengerHolder.voucherContainer.addView(view);
                        }
                    }

                    /**Show Content Bag*/
                    if (!StringUtils.isEmpty(passenger.getNameBag())) {
                        // The chosen bag name is shown when StringUtils reports it is not empty.
                        passengerHolder.bagView.setContent(passenger.getNameBag());
                        int count = stateCounter + 13;
                        stateIndex = count % 128;
                    } else {
                        // Cleared otherwise, so a recycled card never shows another passenger's
                        // bag.
                        passengerHolder.bagView.setContent("");
                    }

                    /**Show Content Meal*/
                    if (!StringUtils.isEmpty(passenger.getNameMeal())) {
                        passengerHolder.mealView.setContent(passenger.getNameMeal());
                    } else {
                        // Cleared for the same reason as the bag content.
                        passengerHolder.mealView.setContent("");
                    }

                    /**EventClick*/
                    {
                        /**Choose Meal*/
                        passengerHolder.mealView.setOnClickListener(new MealClickListener(this, position, passenger));
                        /**Choose Bag*/
                        passengerHolder.bagView.setOnClickListener(new BagClickListener(this, position, passenger));

                        /**Drop View*/
                        passengerHolder.dropIcon.setOnClickListener(new DropToggleListener(passengerHolder));
                    }
                    // The bag, meal and drop listeners set above are new objects on each bind, so
                    // the position and passenger they capture always match this row.
                    return;
                }
                // View types other than 1 and 2 bind nothing.
                return;
            }
            // A header row carries its route data on the same VJPassenger type as passenger rows.
            HeaderHolder headerHolder = (HeaderHolder) simpleViewHolder;
            headerHolder.originalNameView.setText(passenger.getOriginalName());
            headerHolder.originalView.setText(passenger.getOriginal());
            headerHolder.destinationView.setText(passenger.getDestination());
            headerHolder.destinationNameView.setText(passenger.getDestinationName());
        }
    }

    /**
     * Stores the list by reference; later changes to it need the usual notify calls to reach the
     * view.
     */
    public AncillaryAdapter(Context context, ArrayList<VJPassenger> passengers, ConfirmListener listener) {
        this.context = context;
        this.passengers = passengers;
        this.listener = listener;
    }

    /**
     * Builds the short separator strings used in names and segment titles from the static table
     * and shift. With the fields as initialised, the key path is taken and it reads the bytes from
     * last to first.
     */
    private static String decodeString(int offset, char[] data, int[] padding, byte[] key) {
        int next = AncillaryAdapter.stateCounter + 23;
        AncillaryAdapter.stateIndex = next % 128;
        char[] cipherTable = AncillaryAdapter.cipherTable;
        int cipherShift = AncillaryAdapter.cipherShift;
        boolean plainBytesMode = AncillaryAdapter.plainBytesMode;
        int pos = 0;
        if (plainBytesMode) {
            int length = key.length;
            char[] cipherValues = new char[length];
            while (pos < length) {
                cipherValues[pos] = ((char) (cipherTable[key[(length - 1) - pos] + offset] - cipherShift));
                pos++;
            }
            return new String(cipherValues);
        }
        boolean reverseMode = AncillaryAdapter.reverseMode;
        if (!reverseMode) {
            int length2 = padding.length;
            char[] cipherValues2 = new char[length2];
            while (pos < length2) {
                int i2 = AncillaryAdapter.stateIndex + 89;
                AncillaryAdapter.stateCounter = i2 % 128;

                if (i2 % 2 == 0) {
                    cipherValues2[pos] = ((char) (cipherTable[padding[length2 >> 0 << pos] << offset] >> cipherShift));
                    pos += 113;
                } else {
                    cipherValues2[pos] = (char) (cipherTable[padding[(length2 - 1) - pos] - offset] - cipherShift);
                    pos++;
                }
            }
            return new String(cipherValues2);
        } else {
            int val = stateIndex + 93;
            stateCounter = val % 128;
            int length4 = data.length;
            char[] cipherValues4 = new char[length4];

            for (int index = 0; index < length4; index++) {
                cipherValues4[index] = ((char) (cipherTable[data[(length4 - 1) - index] - offset] - cipherShift));
            }
            return new String(cipherValues4);
        }
    }

    /**
     * Exposes the inherited Object hashCode of this adapter.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Static settings read by decodeString, given their values only here.
     */
    private static boolean plainBytesMode = (true);
    private static boolean reverseMode = (true);
    private static char[] cipherTable = new char[]{'\u00d0', '\u00c2', '\u00cf'};
    private static int cipherShift = (162);
}
