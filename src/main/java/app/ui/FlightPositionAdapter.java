/*
 * Lists cities as rows with the name on the left and the city code on the right. Rows are read
 * from filteredItems, so nothing shows until a filter pass from SearchableAdapter2 has published
 * results. The click wiring comes from the superclass, which reports the bound position to the
 * callback.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

public final class FlightPositionAdapter extends SearchableAdapter2 {

    public FlightPositionAdapter(Context context, AdapterItemCallback clickHandler) {
        super(context, clickHandler);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seg_item_flight_position, parent, false);
        return new FlightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlightViewHolder flightViewHolder = (FlightViewHolder) holder;
        // The superclass bind is called first so the row gets its click listener before its texts
        // are set.
        super.onBindViewHolder(flightViewHolder, position);
        // Every filtered item must be a City2, or this cast throws.
        City2 city = (City2) filteredItems.get(position);
        flightViewHolder.leftText.setText(city.name);
        flightViewHolder.rightText.setText(city.cityCode);
    }

    public final class FlightViewHolder extends RecyclerView.ViewHolder {
        public TextView leftText;
        public TextView rightText;

        public FlightViewHolder(View itemView) {
            super(itemView);
            rightText = itemView.findViewById(R.id.tvRight);
            leftText = itemView.findViewById(R.id.tvLeft);
        }
    }
}
