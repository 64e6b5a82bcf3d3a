/*
 * Lists StockQuote rows with symbol and company name. A tap serialises the tapped StockQuote to
 * JSON under StringTable.label, adds a false boolean under a decoded key and opens
 * MarketDetailActivity from the stored Context. Rows are read by the holder's adapter position
 * when the tap happens, and items is used in place.
 */
package app.ui;

import android.content.Context;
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

public final class StockListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Must be non-null, since getItemCount calls size on it; changes made by the caller show after
     * the adapter is notified.
     */
    private List<StockQuote> items;

    final class StockViewHolder extends RecyclerView.ViewHolder {
        TextView companyView;
        TextView symbolView;

        public StockViewHolder(View rowView) {
            super(rowView);
            StockViewHolder viewHolder = this;
            this.symbolView = (TextView) rowView.findViewById(R.id.tvTitle);
            this.companyView = (TextView) rowView.findViewById(R.id.tvDate);
            rowView.setOnClickListener(new View.OnClickListener() {
                private static int state = 0;
                private static long key = 8591437921503272603L;
                private static int counter = 1;

                // Takes chars from StringDecoder7.decode and, from index 4 or 5 on, XORs each with
                // the char at index off % 4 and with (off - 4) * key, then drops the first four.
                // decode must return at least four chars, or the String constructor throws.
                private static String decodeString(char[] chars, int count) {
                    int off;
                    char[] out;
                    int next = counter + 117;
                    state = next % 128;
                    // With counter at 1, 1 + 117 = 118 is even, so the pass starts at index 4; odd
                    // parity starts at 5 and leaves index 4 as decoded.
                    if (next % 2 == 0) {
                        out = StringDecoder7.decode(key, chars, count);
                        off = 4;
                    } else {
                        out = StringDecoder7.decode(key, chars, count);
                        off = 5;
                    }
                    while ((off < out.length ? 95 : 80) != 80) {
                        long k = ((long) out[off]) ^ ((long) out[off % 4]);
                        out[off] = (char) (int) ((((long) (off - 4)) * key) ^ k);
                        off++;
                    }
                    String result = new String(out, 4, out.length - 4);
                    next = state + 45;
                    counter = next % 128;
                    return result;
                }

                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(viewHolder.getOuter().context, MarketDetailActivity.class);
                    String extraKey = StringTable.label;
                    Gson parser = new Gson();
                    Object item = viewHolder.getOuter().items.get(viewHolder.getAdapterPosition());
                    String str = null;
                    // A null item is sent as the JSON literal null; otherwise the runtime class
                    // decides which fields are written.
                    if (item != null) {
                        str = parser.toJson(item, item.getClass());
                        int next = counter + 3;
                        state = next % 128;
                    } else {
                        int next = counter + 9;
                        state = next % 128;
                        str = parser.toJson(JsonNull.INSTANCE);
                    }
                    intent.putExtra(extraKey, str);
                    intent.putExtra(decodeString(new char[0], 1).intern(), false);
                    viewHolder.getOuter().context.startActivity(intent);
                }
            });
        }

        final StockListAdapter getOuter() {
            return StockListAdapter.this;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StockQuote stockQuote = this.items.get(position);
        // A null quote binds nothing, so the recycled holder keeps its earlier texts.
        if (stockQuote != null) {
            StockViewHolder stockViewHolder = (StockViewHolder) viewHolder;
            stockViewHolder.symbolView.setText(stockQuote.symbol);
            stockViewHolder.companyView.setText(stockQuote.companyName);
        }
    }

    public StockListAdapter(Context context, List<StockQuote> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // attachToRoot is false because RecyclerView adds the row itself.
        StockViewHolder stockViewHolder = new StockViewHolder(from.inflate(R.layout.market_adapter_item_all_cp, viewGroup, false));
        return stockViewHolder;
    }
}
