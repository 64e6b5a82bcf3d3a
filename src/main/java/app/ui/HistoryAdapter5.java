/*
 * A null slot gets view type 1 and a bare ProgressBar holder, and a trip gets type 0 and an
 * inflated taxi history row. Binding a trip sets its address and localized status and sends taps
 * to the callback.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

// The taxi trip history: a row a trip (a null item is the loading row at the end); a tap hands the trip on.
public final class HistoryAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable: callers change the list directly and must notify the adapter, because no
     * method here does.
     */
    public List<Trip> trips = new ArrayList<>();
    private final Context context;
    private final ValueCallback3<Trip> listener;

    public HistoryAdapter5(Context context, ValueCallback3<Trip> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return trips.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Anonymous subclasses are needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new ProgressBar(context)) { };
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_taxi, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Trip trip = trips.get(position);
        // The loading row has nothing to bind, and returning here also leaves it without a click
        // listener.
        if (trip == null) {
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.history_taxi_address)).setText(trip.originAddress);
        ((TextView) holder.itemView.findViewById(R.id.history_taxi_status)).setText(trip.getLocalizedStatus(context));
        // The lambda captures this trip, so a recycled row gets a new listener for the trip it now
        // shows.
        holder.itemView.setOnClickListener(v -> listener.onValue(trip));
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }
}
