/*
 * Backs a list of booking orders with one row per order, showing pay code, hotel thumbnail, name,
 * address, creation date, check-in date, formatted amount and a status label with its background
 * color. getView reuses recycled rows through an ItemHolder kept as the row tag, reads the order
 * at the position and fills each view. The status label and color come from Constants.searchTypes,
 * looked up by the order's status, whose inner entries give resource ids. Tapping a row's details
 * view hands that order to onDetailsClicked, which a subclass must supply.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleza.entity.respon.BookingOrder;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public abstract class HistoryAdapter6 extends BaseAdapter {

    /**
     * Offsets used by decodeString: charBase is added to the first character, indexBase to table
     * indices and lengthBase to the requested length.
     */
    private static int charBase = -1410435944;
    /**
     * Step counters changed by the methods below; the modulo 128 keeps them in 0..127.
     */
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Per-character delta tables read by decodeString: byteTable is used whenever it is not null,
     * shortTable otherwise.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int indexBase = -1187037232;
    private static int lengthBase = 72;
    private final BaseActivity5 activity;
    /**
     * Public list of orders; position arguments index straight into it.
     */
    public final ArrayList<BookingOrder> items;

    public HistoryAdapter6(BaseActivity5 activity, ArrayList<BookingOrder> items) {
        this.activity = activity;
        // Copied, so later changes to the caller's list do not change the rows unless this list is
        // changed too.
        this.items = new ArrayList<>(items);
    }


    @Override
    public int getCount() {
        int state = flowState + 67;
        flowCounter = state % 128;
        // The row count is the size of the copied list, so an empty list gives no rows.
        int fakeReturn = items.size();
        state = flowCounter + 55;
        flowState = state % 128;
        boolean notify = state % 2 == 0;
        if (notify) {
            try {
                Object o = null;
                o.equals(null);
            } catch (Throwable anError) {
                throw anError;
            }
        }
        return fakeReturn;
    }



    @Override
    public Object getItem(int position) {
        int state = flowCounter + 121;
        flowState = state % 128;
        // A position outside 0..size-1 throws from ArrayList.get.
        Object fakeReturn = items.get(position);
        state = flowState + 119;
        flowCounter = state % 128;
        boolean hasStableIds = state % 2 != 0;
        if (hasStableIds) {
            try {
                int trap = 55 / 0;
            } catch (Throwable anError) {
                throw anError;
            }
        }
        return fakeReturn;
    }
    @Override
    public long getItemId(int position) {
        int state = flowCounter + 65;
        flowState = state % 128;
        boolean hasStableIds = state % 2 == 0;
        if (hasStableIds){
            HistoryAdapter6 adapter = null;
            adapter.hashCode();
        }
        state = flowState + 43;
        flowCounter = state % 128;
        long fakeReturn = state % 2 != 0 ? 37 : 76;
        if (fakeReturn == 37) {
            try {
                Object o = null;
                o.equals(null);
            } catch (Throwable anError) {
                throw anError;
            }
        }
        // Rows have no ids, so every call that returns gives -1.
        return -1;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int state = flowCounter + 69;
        flowState = state % 128;
        final ItemHolder holder;
        View itemView;
        // With no row to recycle, a new layout is inflated and its child views are cached in a new
        // holder stored as the tag; otherwise the holder is read back from the recycled row's tag.
        if (convertView == null) {
            holder = new ItemHolder();
            itemView = activity.getLayoutInflater().inflate(R.layout.bh_item_history, null);
            itemView.findViewById(R.id.llRootItem);
            holder.paycode = (TextView) itemView.findViewById(R.id.tvPaycode);
            holder.hotelImage = (ImageView) itemView.findViewById(R.id.ivHotelImage);
            holder.hotelName = (TextView) itemView.findViewById(R.id.tvHotelName);
            holder.hotelAddress = (TextView) itemView.findViewById(R.id.tvHotelAddress);
            holder.createdDate = (TextView) itemView.findViewById(R.id.tvCreatedDate);
            holder.checkinDate = (TextView) itemView.findViewById(R.id.tvCheckinDate);
            holder.price = (TextView) itemView.findViewById(R.id.tvPrice);
            holder.status = (TextView) itemView.findViewById(R.id.tvStatus);
            holder.details = (TextView) itemView.findViewById(R.id.tvDetails);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ItemHolder) itemView.getTag();
        }
        final BookingOrder order = items.get(position);
        holder.paycode.setText(order.payCode);
        // The thumbnail is loaded only when hotelThumb is non-empty; Picasso shows the placeholder
        // drawable until the load finishes.
        if (!StringUtils.isEmpty(order.hotelThumb)) {
            String hotelImage = order.hotelThumb;
            Picasso.with(activity).load(hotelImage).placeholder(R.drawable.bh_hotel_holder).into(holder.hotelImage);
            state = flowCounter + 75;
            flowState = state % 128;
        }
        holder.hotelName.setText(order.hotelName);
        holder.hotelAddress.setText(order.hotelAddress);
        // Only the text before the first separator is shown; if the separator does not occur,
        // split returns the whole value as its only piece.
        String[] split = order.createdDate.split(decodeString(1187037232, 1410435976, (short) -33, -71, (byte) 0).intern());
        String createdDate = split[0];
        holder.createdDate.setText(createdDate);
        String checkInDate = order.checkInDate;
        holder.checkinDate.setText(checkInDate);
        String amount = StringDecoder6.decorate(order.amount);
        holder.price.setText(amount);
        // The order's status picks an inner lookup from Constants.searchTypes; this key gives the
        // string resource for the label, and a second key read below gives the color resource.
        int status1 = Constants.searchTypes.get(order.status).get(decodeString(1187037232, 1410436054, (short) 77, -68, (byte) 0).intern());
        String string = activity.getString(status1);
        holder.status.setText(string);
        String intern = decodeString(1187037235, 1410436043, (short) 90, -67, (byte) 0).intern();
        Integer integer = Constants.searchTypes.get(order.status).get(intern);
        int color = integer;
        // The stored value is a color resource id, turned into a color here before it is used as
        // the background.
        color = activity.getResources().getColor(color);
        holder.status.setBackgroundColor(color);
        final HistoryAdapter6 adapter6 = this;
        // The listener captures this row's order, so a recycled row gets a fresh listener each
        // time getView binds it.
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                adapter6.onDetailsClicked(order);
            }
        });
        return itemView;
    }
    /**
     * Subclasses decide what happens when a row's details view is tapped.
     */
    public abstract void onDetailsClicked(BookingOrder order);

    // Builds a string from a start character and the deltas stored in the lookup tables.
    private static String decodeString(int offset, int firstChar, short delta, int length, byte key) {
        StringBuilder builder = new StringBuilder();
        // The character count is length plus lengthBase; only when that sum is -1 is the count
        // read from a table instead.
        int count = length + lengthBase;
        int extra = 0;
        boolean fromTable = count == -1;
        if (!fromTable) {
            int state = flowState + 115;
            flowCounter = state % 128;
        } else {
            int state = flowState + 123;
            flowCounter = state % 128;
            if (byteTable != null) {
                state = flowState + 83;
                flowCounter = state % 128;
                count = (byte) (state % 2 != 0
                        ? byteTable[offset << indexBase] >> lengthBase
                        : byteTable[indexBase + offset] + lengthBase);
            } else {
                count = (short) (shortTable[indexBase + offset] + lengthBase);
            }
        }
        // A zero or negative count gives an empty string.
        if (count > 0) {
            int state = flowCounter + 107;
            flowState = state % 128;
            // Table reads start at offset + count - 2 + indexBase and move down one entry per
            // character.
            int index = offset + count - 2 + indexBase;
            state = flowCounter + 47;
            flowState = state % 128;
            if (fromTable && state % 2 != 0) {
                extra = 1;
            }
            index += extra;
            // The first character is firstChar plus charBase; each later one adds (table entry +
            // delta) XOR key to the previous character, so every character depends on the one
            // before it.
            char ch = (char) (firstChar + charBase);
            builder.append(ch);
            for (int j = 1; j < count; j++) {
                state = flowCounter + 119;
                flowState = state % 128;
                short thing;
                if (byteTable != null) {
                    thing = (byte) (byteTable[index] + delta);
                } else {
                    thing = (short) (shortTable[index] + delta);
                }
                index--;
                ch += (thing ^ key);
                builder.append(ch);
            }
        }
        return builder.toString();
    }
    /**
     * Caches a row's child views so that recycled rows skip findViewById.
     */
    public final class ItemHolder {
        ImageView hotelImage;
        TextView paycode;
        TextView hotelName;
        TextView hotelAddress;
        TextView createdDate;
        TextView checkinDate;
        TextView price;
        TextView status;
        TextView details;
    }
}
