/*
 * Display-only RecyclerView adapter that shows the name of each DetailEntity in a single text row
 * inflated from vna_seat_data_item. It has no click handling. The list is kept by reference, and a
 * null list counts as empty.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

public final class SeatNameAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<DetailEntity> items;

    public SeatNameAdapter(Context c, ArrayList<DetailEntity> items) {
        this.context = c;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's context.
        LayoutInflater mInflater = LayoutInflater.from(context);
        View v = mInflater.inflate(R.layout.vna_seat_data_item,
                parent, false);
        return new SeatViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final SeatViewHolder itemViewHolder = (SeatViewHolder) holder;
        // Binding only sets the name text; no other state of the holder changes.
        DetailEntity item = items.get(i);
        itemViewHolder.nameView.setText(item.name);
    }

    /**
     * Holds the single name TextView, looked up once per inflated row.
     */
    public final class SeatViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public SeatViewHolder(View v) {
            super(v);
            this.nameView = (TextView) v.findViewById(R.id.tvName);
        }
    }
}
