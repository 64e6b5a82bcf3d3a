/*
 * Binds a list of VJPassenger entries to a RecyclerView and picks each row's layout from the
 * entry's own getViewType(). Type 1 gets a route header with origin and destination codes and
 * names; any other type gets a service row. For type 2, the service row lists the passenger's
 * add-ons as AddonItemView children. onCreateViewHolder and getItemViewType both use that same
 * view-type value, which keeps the HeaderHolder and ServiceHolder casts in onBindViewHolder
 * consistent. The service row's container is rebuilt on every bind, so a recycled holder only
 * shows the current passenger's items.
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
import com.brarador.ticketlib.Entity.VJAncillaryPurchase;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;
import java.util.Iterator;

public final class PassengerAdapter3 extends RecyclerView.Adapter {
    /**
     * Used both to inflate row layouts and as the parent context of each AddonItemView.
     */
    private Context context;
    /**
     * Stored as passed to the constructor; every position argument indexes straight into this
     * list.
     */
    private ArrayList<VJPassenger> passengers;
    private static int opCounter = 1;
    private static boolean useIndexDecode = true;
    private static boolean useReverseDecode = true;
    /**
     * decodeTable and decodeOffset are read by decodeString; the two boolean flags pick which of
     * its input arrays it reads.
     */
    private static char[] decodeTable = {};
    private static int decodeOffset = 63;
    private static int opState = 0;

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        int i = opState + 117;
        opCounter = i % 128;
        int i2 = i % 2;
        VJPassenger passenger;
        if (i2 == 0) {
            SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
            passenger = this.passengers.get(position);
            int i3 = 12 / 0;
            // A null entry at this position leaves the holder exactly as it was last bound.
            if ((passenger != null ? (char) 1 : 0) != 1) {
                return;
            }
        } else {
            SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
            passenger = this.passengers.get(position);
            if ((passenger != null ? '\r' : '9') != '\r') {
                return;
            }
        }
        // Rows of type 1 bind as headers and rows of type 2 as services. Any other type passes
        // this point but fills nothing.
        int viewType = getItemViewType(position);
        // 'K' is produced exactly when viewType is not 1, so this branch covers non-header rows
        // and type 1 falls to the final else.
        if ((viewType != 1 ? 'K' : 'W') != 'W') {
            if (viewType == 2) {
                ServiceHolder serviceHolder = (ServiceHolder) holder;
                // Holders are recycled, so the add-on views from the previous binding must be
                // cleared first or they would pile up.
                serviceHolder.contentLayout.removeAllViews();
                // The label joins the passenger index, a decoded string and the full name.
                serviceHolder.nameView.setText(passenger.getIndex() + decodeString(127, null, null, new byte[]{}).intern() + passenger.getFullName());
                // The divider is always shown at position 1. Elsewhere it needs more than one
                // entry, a row that is not last, and a next entry of a different view type. For
                // example, with types [1,2,2,1,2], position 2 shows it because the next entry is
                // type 1, while position 4 hides it as the last row. 0 is VISIBLE and 8 is GONE.
                if (position != 1) {
                    if (this.passengers.size() > 1) {
                        int i4 = opCounter + 77;
                        opState = i4 % 128;
                        if ((position < this.passengers.size() - 1 ? 27 : 51) != 51 && this.passengers.get(position).getViewType() != this.passengers.get(position + 1).getViewType()) {
                            serviceHolder.headerLine.setVisibility(0);
                        } else {
                            serviceHolder.headerLine.setVisibility(8);
                        }
                    } else {
                        serviceHolder.headerLine.setVisibility(8);
                    }
                } else {
                    serviceHolder.headerLine.setVisibility(0);
                }
                // '\\' is chosen only when the bag name is non-empty. The bag is listed only if it
                // has a name and its id is not -1, and the same pair of tests gates the meal,
                // check-in and voucher items.
                if ((!StringUtils.isEmpty(passenger.getNameBag()) ? '\\' : '?') == '\\' && passenger.getBagId() != -1) {
                    VJAncillaryPurchase purchase = new VJAncillaryPurchase();
                    purchase.setType(decodeString(127, null, null, new byte[]{}).intern());
                    purchase.setName(passenger.getNameBag());
                    serviceHolder.contentLayout.addView(new AddonItemView(this.context, purchase));
                }
                if (!StringUtils.isEmpty(passenger.getNameMeal()) && passenger.getMealId() != -1) {
                    VJAncillaryPurchase purchase = new VJAncillaryPurchase();
                    purchase.setType(decodeString(127, null, null, new byte[]{}).intern());
                    purchase.setName(passenger.getNameMeal());
                    serviceHolder.contentLayout.addView(new AddonItemView(this.context, purchase));
                }
                // A null segment list adds nothing. An empty list returns early, which has the
                // same effect because nothing follows in the method.
                if (passenger.getSegments() != null) {
                    int i6 = opCounter + 31;
                    opState = i6 % 128;
                    boolean oddStep = i6 % 2 != 0;
                    if (oddStep) {
                        int size = passenger.getSegments().size();
                        Object obj = null;
                        obj.hashCode();
                        if (size <= 0) {
                            return;
                        }
                    } else if (passenger.getSegments().size() <= 0) {
                        return;
                    }
                    // Segments are visited in list order, and each one can add up to two items:
                    // check-in first, then voucher.
                    Iterator<SegmentQH> it = passenger.getSegments().iterator();
                    while (it.hasNext()) {
                        SegmentQH qh = it.next();
                        if (!StringUtils.isEmpty(qh.getNameCheckIn()) && qh.getCheckInId() != -1) {
                            VJAncillaryPurchase purchase = new VJAncillaryPurchase();
                            purchase.setType(decodeString(127, null, null, new byte[]{}).intern());
                            purchase.setName(qh.getNameCheckIn());
                            serviceHolder.contentLayout.addView(new AddonItemView(this.context, purchase));
                        }
                        if (!StringUtils.isEmpty(qh.getNameVoucher()) && qh.getVoucherId() != -1) {
                            VJAncillaryPurchase purchase = new VJAncillaryPurchase();
                            purchase.setType(decodeString(127, null, null, new byte[]{}).intern());
                            purchase.setName(qh.getNameVoucher());
                            serviceHolder.contentLayout.addView(new AddonItemView(this.context, purchase));
                        }
                    }
                }
            }
        } else {
            // Header rows hide their line view and copy the origin and destination names and codes
            // from the entry.
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.lineView.setVisibility(8);
            headerHolder.srcNameView.setText(passenger.getOriginalName());
            headerHolder.srcView.setText(passenger.getOriginal());
            headerHolder.dstView.setText(passenger.getDestination());
            headerHolder.dstNameView.setText(passenger.getDestinationName());
        }
    }

    /**
     * Type 1 inflates the header layout into a HeaderHolder; every other type inflates the add-on
     * service layout into a ServiceHolder. Inflating with attachToRoot false lets RecyclerView
     * attach the view itself.
     */
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        int i = opCounter + 61;
        opState = i % 128;
        // Both arms of the conditional test viewType == 1, so the counter value does not change
        // which holder is built.
        if ((i % 2 != 0 ? '7' : 15) != 15 ? viewType == 1 : viewType == 1) {
            HeaderHolder headerHolder = new HeaderHolder(LayoutInflater.from(this.context).inflate(R.layout.vmb_item_ancillary_header, parent, false));
            int i2 = opState + 109;
            opCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 'O' : 'M') == 'M') {
                return headerHolder;
            }
            Object obj = null;
            obj.hashCode();
            return headerHolder;
        }
        ServiceHolder serviceHolder = new ServiceHolder(LayoutInflater.from(this.context).inflate(R.layout.vmb20_item_detail_service_add_on, parent, false));
        int i3 = opCounter + 89;
        opState = i3 % 128;
        int i4 = i3 % 2;
        return serviceHolder;
    }

    /**
     * The list is kept by reference rather than copied, so later changes to it show once the
     * adapter is notified.
     */
    public PassengerAdapter3(ArrayList<VJPassenger> passengers, Context context){
        this.passengers = passengers;
        this.context = context;
    }

    /**
     * Returns the entry's own stored type. Unlike onBindViewHolder, it does not check the entry
     * for null before calling into it.
     */
    @Override public final int getItemViewType(int position){
        int viewType;
        int i = opState + 79;
        opCounter = i % 128;
        if (!(i % 2 != 0)) {
            viewType = this.passengers.get(position).getViewType();
            int length = ((Object[]) null).length;
        } else {
            viewType = this.passengers.get(position).getViewType();
        }
        return viewType;
    }

    /**
     * One row per list entry, header entries included.
     */
    @Override public final int getItemCount(){
        int i = opState + 65;
        opCounter = i % 128;
        int i2 = i % 2;
        int size = this.passengers.size();
        int i3 = opCounter + 35;
        opState = i3 % 128;
        int i4 = i3 % 2;
        if (i4 == 0) {
            return size;
        }
        Object obj = null;
        obj.hashCode();
        return size;
    }

    /**
     * Caches the five views of the route header layout so binding does not look them up again.
     */
    public final class HeaderHolder extends SimpleViewHolder {
        private TextView dstNameView;
        private TextView dstView;
        private View lineView;
        private TextView srcNameView;
        private TextView srcView;

        public HeaderHolder(View view) {
            super(view);
            this.srcNameView = (TextView) view.findViewById(R.id.tvSrcName);
            this.srcView = (TextView) view.findViewById(R.id.tvSrc);
            this.dstNameView = (TextView) view.findViewById(R.id.tvDstName);
            this.dstView = (TextView) view.findViewById(R.id.tvDst);
            this.lineView = view.findViewById(R.id.line);
        }
    }

    // Decodes an obfuscated string by reading the lookup table in reverse index order.
    private static String decodeString(int offsetArg, char[] chars, int[] indexes, byte[] bytes) {
        // A true reverse flag makes bytes the input and adds offsetArg to each value. Otherwise a
        // false useIndexDecode selects indexes and a true one selects chars, and both of those
        // subtract offsetArg. Each value is used as an index into decodeTable, and decodeOffset is
        // subtracted from the character found there. The output runs backwards over the input: for
        // an input of length 3, out[0] comes from element 2 and out[2] from element 0.
        String tempResult;
        int i = opState + 51;
        opCounter = i % 128;
        int i2 = i % 2;
        char[] table = decodeTable;
        int offset = decodeOffset;
        boolean reverse = useReverseDecode;
        if (reverse) {
            char[] out = new char[bytes.length];
            for (int i3 = 0; i3 < out.length; i3++) {
                out[i3] = (char) (table[bytes[(out.length - 1) - i3] + offsetArg] - offset);
            }
            return new String(out);
        }
        // The test holds when useIndexDecode is false, so the indexes array is read only in that
        // case.
        if ((useIndexDecode ? '=' : 5) != '=') {
            char[] out = new char[indexes.length];
            for (int i7 = 0; i7 < out.length; i7++) {
                out[i7] = (char) (table[indexes[(out.length - 1) - i7] - offsetArg] - offset);
            }
            return new String(out);
        }
        int i4 = opState + 83;
        opCounter = i4 % 128;
        char[] out = new char[chars.length];
        for (int i6 = 0; i6 < out.length; i6++) {
            out[i6] = (char) (table[chars[(out.length - 1) - i6] - offsetArg] - offset);
        }
        tempResult = new String(out);
        int i8 = opCounter + 115;
        opState = i8 % 128;
        if (i8 % 2 != 0) {
            int i9 = 45 / 0;
        }
        return tempResult;
    }

    /**
     * Caches the name label, the add-on container and the divider of the service layout.
     */
    public final class ServiceHolder extends SimpleViewHolder {
        private LinearLayout contentLayout;
        private View headerLine;
        private TextView nameView;

        /**
         * The ivDrop image is set to GONE (8) once, when the holder is built, and binding never
         * shows it again.
         */
        public ServiceHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tvName);
            ((ImageView) view.findViewById(R.id.ivDrop)).setVisibility(8);
            this.contentLayout = (LinearLayout) view.findViewById(R.id.llContent);
            this.headerLine = view.findViewById(R.id.lineHeader);
        }
    }
}
