/*
 * Shows booking history rows: logo, booking code, an optional strip of icons and one
 * FlightBookingView per flight. Taps reach the ItemEventListener through a BookingClickListener
 * installed on each bind. bookings is public and starts empty, so rows appear only after it is
 * filled and the adapter is notified.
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
import com.brarador.ticketlib.Entity.FlightQH;
import com.brarador.ticketlib.Entity.Respon.data.DataHistoryFlight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BookingAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Public and mutable; getItemCount still guards against it being set to null.
     */
    public List<DataHistoryFlight> bookings;
    ItemEventListener listener;

    public final class BookingHolder extends SimpleViewHolder {
        private ImageView logoView;
        private TextView codeView;
        private LinearLayout imageContainer, flightContainer;

        public BookingHolder(View itemView) {
            super(itemView);

            logoView = itemView.findViewById(R.id.ivLogo);

            codeView = itemView.findViewById(R.id.tvPnrCode);

            imageContainer = itemView.findViewById(R.id.llImg);

            flightContainer = itemView.findViewById(R.id.llFlight);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context, while child views and Picasso use the stored
        // context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vmb_item_list_booking, parent, false);
        return new BookingHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BookingHolder bookingHolder = (BookingHolder) holder;
        DataHistoryFlight entity = bookings.get(position);

        if (entity != null) {
            /**Set Image Logo*/
            Picasso.with(context).load(entity.getLogoFull()).into(bookingHolder.logoView);

            /**Show Code*/
            bookingHolder.codeView.setText(entity.getBookCode());

            /**Add each image*/
            if (entity.getImgList() == null || entity.getImgList().size() <= 0) {
                // A null or empty icon list hides the strip entirely.
                bookingHolder.imageContainer.setVisibility(View.GONE);
            } else {
                // Cleared before refilling so recycled rows do not accumulate icons.
                bookingHolder.imageContainer.removeAllViews();
                bookingHolder.imageContainer.setVisibility(View.VISIBLE);
                /**Add Image Container*/
                Iterator<Integer> iterator = entity.getImgList().iterator();

                while (iterator.hasNext()) {
                    Integer icon = iterator.next();
                    /**Show Icon*/
                    IconView view = new IconView(context, icon);
                    bookingHolder.imageContainer.addView(view);
                }
            }

            /**Add each flight*/
            if (!((entity.getFlights() != null ? '\"' : 4) != '\"' || entity.getFlights().size() <= 0)) {
                // Reached only when getFlights() is non-null and non-empty: non-null yields the
                // quote character, which equals itself, so the negated test passes unless the size
                // is 0.
                bookingHolder.flightContainer.removeAllViews();
                for (FlightQH flight : entity.getFlights()) {
                    FlightBookingView view = new FlightBookingView(context, flight);
                    bookingHolder.flightContainer.addView(view);
                }
            }

            /**Check ItemClick*/
            bookingHolder.itemView.setOnClickListener(new BookingClickListener(this, position, entity));
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        if (bookings == null) {
            return 0;
        }
        return bookings.size();
    }

    /**
     * The list starts empty and is replaced or filled through the public field.
     */
    public BookingAdapter(Context context, ItemEventListener listener) {
        this.context = context;
        bookings = new ArrayList<>();
        this.listener = listener;
    }
}
