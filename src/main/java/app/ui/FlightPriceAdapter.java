/*
 * RecyclerView adapter with one row per Flight in the list it is given, kept by reference. Each
 * bind shades the row by position and shows the amount with AppConstants.CURRENCY_SYMBOL and the
 * class name. It rebuilds the conditions block with one PriceControlView per condEntity. The row's
 * select view is wired to the ItemEventListener, which receives the position and the flight.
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
import com.brarador.ticketlib.Entity.Flight;
import com.brarador.ticketlib.Entity.condEntity;

import java.util.ArrayList;

public final class FlightPriceAdapter extends RecyclerView.Adapter {

    /**
     * Receives taps on a row's select view, together with the row position and Flight.
     */
    ItemEventListener listener;

    private Context context;
    private ArrayList<Flight> flights;

    public FlightPriceAdapter(ArrayList<Flight> items, Context c, ItemEventListener l) {
        this.flights = items;
        this.context = c;
        this.listener = l;
    }

    @Override
    public final int getItemCount() {
        return this.flights.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's context.
        LayoutInflater mInflater = LayoutInflater.from(context);
        View v = mInflater.inflate(R.layout.vmb_item_multi_price,
                parent, false);
        return new FlightViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final FlightViewHolder hld = (FlightViewHolder) holder;
        final Flight flight = flights.get(i);

        if (flight != null) {

            // background
            if ((i % 2) == 0) {
                hld.backgroundLayout.setBackgroundColor(
                        TicketUtils.getThemeAttrData(context, R.attr.vmb20_white)
                );
            } else {
                hld.backgroundLayout.setBackgroundColor(
                        TicketUtils.getThemeAttrData(context, R.attr.vmb20_gray20)
                );
            }

            // amount
            hld.amountView.setText(
                    TicketUtils.formatAmount(flight.getAmount()) + AppConstants.CURRENCY_SYMBOL);

            // cabin class name
            hld.classView.setText(flight.getClassName());

            if (!TicketUtils.isNullOrEmpty(flight.getConds())) {
                // Cleared before adding, so rebinding a recycled row does not add a second set of
                // condition views after the old ones.
                hld.priceLayout.removeAllViews();
                for (condEntity cond : flight.getConds()) {
                    PriceControlView priceView = new PriceControlView(context, cond);
                    hld.priceLayout.addView(priceView);
                }
            }

            // event
            hld.selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemEvent(i, flight);
                }
            });
        }
    }


    /**
     * Looks up its child views once per inflated row; onBindViewHolder casts every holder to this
     * type.
     */
    final class FlightViewHolder extends SimpleViewHolder {

        private TextView selectView;
        private TextView amountView;
        private LinearLayout priceLayout;
        private TextView classView;
        private LinearLayout backgroundLayout;

        public FlightViewHolder(View v) {
            super(v);
            this.selectView = (TextView) v.findViewById(R.id.tvSelect);
            this.amountView = (TextView) v.findViewById(R.id.tvAmount);
            this.priceLayout = (LinearLayout) v.findViewById(R.id.llPrice);
            this.classView = (TextView) v.findViewById(R.id.tvClass);
            this.backgroundLayout = (LinearLayout) v.findViewById(R.id.llBg);
        }
    }
}
