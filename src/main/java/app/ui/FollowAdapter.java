/*
 * Shows a RecyclerView list of TradeShare rows with symbol, price, percent and volume, coloured by
 * each row's typeColor. A tap serialises the row's TradeShare to JSON and opens
 * MarketDetailActivity with it. A long press goes to FollowItemListener, which stores a
 * confirmation dialog in confirmDialog for DeleteConfirmListener to dismiss and act on. Rows are
 * looked up by the holder's adapter position when the event fires, and the items list is read in
 * place.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public final class FollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set on each long press and dismissed by either dialog button; it is null until the first
     * long press.
     */
    TwoButtonDialog confirmDialog;
    final BaseActivity3 activity;
    /**
     * Must be non-null, since getItemCount calls size on it; changes made by the caller show only
     * after the adapter is notified.
     */
    List<TradeShare> items;

    /**
     * Inner so that getOuter lets the listeners reach the adapter's activity, items and
     * confirmDialog.
     */
    final class FollowViewHolder extends RecyclerView.ViewHolder {
        View lineView;
        TextView percentView;
        TextView symbolView;
        TextView valueView;
        TextView volumeView;

        public FollowViewHolder(View rowView) {
            super(rowView);
            FollowViewHolder viewHolder = this;
            this.symbolView = (TextView) rowView.findViewById(R.id.tvMa);
            this.valueView = (TextView) rowView.findViewById(R.id.tvValue);
            this.percentView = (TextView) rowView.findViewById(R.id.tvPercen);
            this.volumeView = (TextView) rowView.findViewById(R.id.tvKLGD);
            this.lineView = rowView.findViewById(R.id.vLine);
            rowView.setOnClickListener(new View.OnClickListener() {
                private static boolean useBytes = true;
                private static int offset = 281;
                private static int state = 0;
                private static int phase = 1;
                private static char[] table = {};

                // Maps each input code from the end backwards through table and subtracts offset,
                // so output char k comes from input index length - 1 - k; useBytes, then useChars,
                // picks which array is read, otherwise ints.
                private static String decodeString(int shift, char[] chars, int[] ints, byte[] bytes) {
                    char[] lookup = table;
                    int off = offset;
                    boolean byteMode = useBytes;
                    int idx = 0;
                    if (byteMode) {
                        int next = phase + 99;
                        state = next % 128;
                        int length;
                        char[] out;
                        int k;
                        // phase + 99 and phase + 19 differ by 80, so they share parity, and phase
                        // is not changed in the loop. With phase at 1, 100 and 20 are both even,
                        // so k starts at 0 and every step takes the reversed-lookup branch.
                        boolean guard = (next % 2 != 0 ? false : true);
                        if (guard == true) {
                            length = bytes.length;
                            out = new char[length];
                            k = 0;
                        } else {
                            length = bytes.length;
                            out = new char[length];
                            k = 1;
                        }
                        while (k < length) {
                            int nxt = phase + 19;
                            state = nxt % 128;
                            guard = (nxt % 2 != 0 ? false : true);
                            if (guard == true) {
                                out[k] = (char) (lookup[bytes[length - 1 - k] + shift] - off);
                                k++;
                            } else {
                                out[k] = (char) (lookup[bytes[length + 1 << k] / shift] >>> off);
                                k += 95;
                            }
                        }
                        return new String(out);
                    }
                    boolean charMode = useChars;
                    if (charMode) {
                        int length = chars.length;
                        char[] out = new char[length];
                        while (idx < length) {
                            out[idx] = (char) (lookup[chars[length - 1 - idx] - shift] - off);
                            idx++;
                        }
                        String result;
                        result = new String(out);
                        int next = state + 71;
                        phase = next % 128;
                        boolean guard = (next % 2 != 0 ? false : true);
                        if (guard) {
                            // throws NullPointerException
                            int len1 = ((Object[]) null).length;
                            return result;
                        }
                        return result;
                    }
                    // ints are read with the same reversed lookup as chars.
                    int length = ints.length;
                    char[] out = new char[length];
                    while ((idx < length ? 27 : 81) != 81) {
                        int next = phase + 73;
                        state = next % 128;
                        int k = next % 2;
                        out[idx] = (char) (lookup[ints[length - 1 - idx] - shift] - off);
                        idx++;
                    }
                    return new String(out);
                }

                private static boolean useChars = true;

                @Override
                public final void onClick(View view) {
                    // Sends the tapped TradeShare as JSON under StringTable.label, plus a true
                    // boolean under a decoded key; a null item becomes the JSON literal null.
                    Intent intent = new Intent(viewHolder.getOuter().activity, MarketDetailActivity.class);
                    String extraKey = StringTable.label;
                    Gson parser = new Gson();
                    FollowAdapter followAdapter = viewHolder.getOuter();
                    Object trade = followAdapter.items.get(viewHolder.getAdapterPosition());
                    String json = null;
                    boolean isNull = (trade == null);
                    if (isNull != false) {
                        int next = state + 117;
                        phase = next % 128;
                        int rem = next % 2;
                        json = parser.toJson(JsonNull.INSTANCE);
                    } else {
                        // Serialising with the runtime class keeps the fields of any TradeShare
                        // subclass.
                        json = parser.toJson(trade, trade.getClass());
                        int next = phase + 31;
                        state = next % 128;
                        int rem = next % 2;
                    }
                    intent.putExtra(extraKey, json);
                    intent.putExtra(decodeString(127, null, null, new byte[]{}).intern(), true);
                    viewHolder.getOuter().activity.startActivity(intent);
                }
            });
            // The long-click listener gets this holder so it can find both the row and the
            // adapter's dialog field.
            rowView.setOnLongClickListener(new FollowItemListener(viewHolder));
        }

        final FollowAdapter getOuter() {
            return FollowAdapter.this;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TradeShare item = (TradeShare) this.items.get(position);
        // Only a non-null item is bound; for null, the recycled holder keeps the texts and colours
        // it showed before.
        if ((item == null ? 4 : 75) != 4) {
            FollowViewHolder followViewHolder = (FollowViewHolder) viewHolder;
            followViewHolder.symbolView.setText(item.symbol);
            followViewHolder.percentView.setText(item.percent);
            followViewHolder.volumeView.setText(item.volume);
            followViewHolder.valueView.setText(item.price);
            // All three value texts share one colour, from getMarketColor for the row's typeColor.
            followViewHolder.percentView.setTextColor(DeviceUtils.getMarketColor(item.typeColor, this.activity));
            followViewHolder.volumeView.setTextColor(DeviceUtils.getMarketColor(item.typeColor, this.activity));
            followViewHolder.valueView.setTextColor(DeviceUtils.getMarketColor(item.typeColor, this.activity));
            int i = this.items.size();
            // 8 and 0 are View.GONE and View.VISIBLE: with 5 items, only position 4 hides its
            // divider line.
            followViewHolder.lineView.setVisibility((position == i - 1 ? 8 : 0));
        }
    }

    public FollowAdapter(BaseActivity3 activity, List<TradeShare> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.activity);
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // holder constructor wires both listeners.
        FollowViewHolder followViewHolder = new FollowViewHolder(from.inflate(R.layout.market_adapter_item_follow, viewGroup, false));
        return followViewHolder;
    }
}
