/*
 * Binds suggested tour entries to item cards in a RecyclerView. The nested holder looks up each
 * widget once and forwards row taps to the listener. onBindViewHolder splits each tour's remaining
 * time into two-digit countdown fields, choosing an hour-minute-second block or a block with days
 * depending on whether a full day remains. It then fills name, destination, discount, ticket,
 * rating, price and image fields, wrapping the discount between strings from decodeString.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleza.entity.suggesttour.SuggestPackageForHotelDataEntity;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.List;

/**
 * The raw Adapter type means each holder reaching onBindViewHolder is cast to
 * SuggestTourViewHolder, which holds because onCreateViewHolder only creates that type.
 */
public final class SuggestTourAdapter extends RecyclerView.Adapter {

    private BaseActivity5 baseActivity;              // host activity
    private TourItemClickListener clickListener;    // Listener for item click

    public List<SuggestPackageForHotelDataEntity.SuggestTourShortEntity> tours;

    // View holder class
    public final class SuggestTourViewHolder extends RecyclerView.ViewHolder {

        /**
         * Countdown digits come in two parallel sets: plain ones fill the under-a-day block
         * (remainingTimeView), the Day ones fill the block that also shows days
         * (remainingDayView), each unit split into tens and ones views.
         */
        TextView hourTens,hourDayTens ,hourOnes,hourDayOnes,minuteTens,minuteDayTens ,minuteOnes,minuteDayOnes, secondTens,secondDayTens ,
                secondOnes,secondDayOnes, dayTens ,dayOnes, tourName, tourLocation, salePercent, rate, rateDescription, numSlot, numBooked,
                priceOriginal, finalPrice;

        ImageView image;

        RelativeLayout priceOriginalLayout;


        View remainingTimeView,remainingDayView;

        public SuggestTourViewHolder(final View view) {
            super(view);

            // Init controls
            hourTens = view.findViewById(R.id.tvHour1);
            hourOnes = view.findViewById(R.id.tvHour2);

            minuteTens = view.findViewById(R.id.minute1);
            minuteOnes = view.findViewById(R.id.minute2);

            secondTens = view.findViewById(R.id.second1);
            secondOnes = view.findViewById(R.id.second2);

            dayTens = view.findViewById(R.id.tvDay1);
            dayOnes = view.findViewById(R.id.tvDay2);

            hourDayTens = view.findViewById(R.id.tvHourDay1);
            hourDayOnes = view.findViewById(R.id.tvHourDay2);

            minuteDayTens = view.findViewById(R.id.minuteDay1);
            minuteDayOnes = view.findViewById(R.id.minuteDay2);

            secondDayTens = view.findViewById(R.id.secondDay1);
            secondDayOnes = view.findViewById(R.id.secondDay2);

            tourName = view.findViewById(R.id.tvTourName);
            tourLocation = view.findViewById(R.id.tvTourLocation);
            salePercent = view.findViewById(R.id.tvSalePercent);
            rate = view.findViewById(R.id.tvRate);
            rateDescription = view.findViewById(R.id.tvRateDes);
            numSlot = view.findViewById(R.id.tvNumSlot);
            numBooked = view.findViewById(R.id.tvNumBooked);

            priceOriginal = view.findViewById(R.id.tvPriceOriginal);
            finalPrice = view.findViewById(R.id.tvFinalPrice);

            image = view.findViewById(R.id.ivImage);

            priceOriginalLayout = view.findViewById(R.id.rlPriceOriginal);

            remainingTimeView = view.findViewById(R.id.vRemainingTime);
            remainingDayView = view.findViewById(R.id.vRemainingDay);

            // Add event listener to rootview
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the holder's current adapter position, which RecyclerView reports as
                    // NO_POSITION (-1) while the item is being removed or not yet laid out.
                    clickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    private static long xorKey = 1726340487929923683L;
    private static char xorMask;
    private static int xorOffset;
    private static int lastState;
    private static int seedCounter = 1;
    /**
     * Clones data4 and data2 so the caller's arrays stay unchanged, XORs data3 into the first key
     * char and adds seed to the third char of the second key, then produces one output char per
     * element of data1.
     */
    static String decodeString(final char data1[], final char data2[], final char data3, final char data4[], final int seed) {
        int state = seedCounter + 59;
        lastState = state % 128;
        final char[] k1 = data4.clone();
        final char[] k2 = data2.clone();
        k1[0] = (char) (k1[0] ^ data3);
        k2[2] = (char) (k2[2] + seed);
        final char[] output = new char[data1.length];
        state = seedCounter + 29;
        lastState = state % 128;
        int i = 0;
        while (!(i >= data1.length)) {
            state = seedCounter + 37;
            lastState = state % 128;
            // The key copies are updated before every character, so each position is XORed with a
            // different key state.
            ArrayMixer.mix(k1, k2, i);
            // The key slot rotates through k1 positions 3, 0, 1, 2 for i = 0, 1, 2, 3; only the
            // low 16 bits of the long xorKey survive the cast to char.
            output[i] = (char) (data1[i] ^ k1[(i + 3) % 4] ^ xorKey ^ xorOffset ^ xorMask);
            i++;
        }
        return new String(output);
    }

    public interface TourItemClickListener {
        public void onItemClick(int pos);
    }

    /**
     * Keeps the caller's list itself, not a copy; the activity later supplies string resources,
     * rating descriptions and the Picasso context.
     */
    public SuggestTourAdapter(List<SuggestPackageForHotelDataEntity.SuggestTourShortEntity> data, BaseActivity5 baseActivity, TourItemClickListener listener){

        this.tours = data;
        this.baseActivity = baseActivity;
        this.clickListener = listener;
    }

    @Override
    public final int getItemCount() {

        // A null list counts as empty, so no rows are requested.
        return tours == null ? 0 : tours.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        SuggestTourViewHolder viewHolder = (SuggestTourViewHolder)holder;

        // Update entry for count down timer
        long remainingTime = tours.get(pos).timeRemaining;
        // A negative remaining time hides the whole countdown container, the parent of
        // remainingTimeView; zero still shows it with all digits 0.
        if(remainingTime < 0){
            ((View) viewHolder.remainingTimeView.getParent()).setVisibility(View.GONE);
        } else {
            ((View) viewHolder.remainingTimeView.getParent()).setVisibility(View.VISIBLE);

            // Whole days come first: 90061000 ms gives day 1, and subtracting 86400000 leaves
            // 3661000 ms, which yields 1 hour, 1 minute and 1 second below. With day 0 the
            // time-only block shows, otherwise the day block.
            int day = (int) (remainingTime / 86400000L);
            if (day <= 0) {
                viewHolder.remainingTimeView.setVisibility(View.VISIBLE);
                viewHolder.remainingDayView.setVisibility(View.GONE);
            } else {
                remainingTime = remainingTime - day * 86400000L;

                viewHolder.remainingTimeView.setVisibility(View.GONE);
                viewHolder.remainingDayView.setVisibility(View.VISIBLE);
            }

            // With whole days removed the hour stays within 0 to 23; 3661000 % 3600000 = 61000
            // gives 1 minute, and the 1000 ms left gives 1 second.
            int hour = (int) (remainingTime / 3600000L);
            int min = (int) ((remainingTime % 3600000L) / 60000L);
            int second = (int) (remainingTime % 3600000L % 60000L / 1000L);

            hour = hour > 0 ? hour : 0;

            min = min > 0 ? min : 0;

            second = second > 0 ? second : 0;

            // Each value is split into tens and ones digits, so 7 hours shows as 0 and 7; a day
            // count of 123 shows 12 and 3.
            if (day <= 0) {
                String hour1 = String.valueOf(hour / 10);
                String hour2 = String.valueOf(hour % 10);

                String min1 = String.valueOf(min / 10);
                String min2 = String.valueOf(min % 10);

                String second1 = String.valueOf(second / 10);
                String second2 = String.valueOf(second % 10);

                viewHolder.hourTens.setText(hour1);
                viewHolder.hourOnes.setText(hour2);
                viewHolder.minuteTens.setText(min1);
                viewHolder.minuteOnes.setText(min2);
                viewHolder.secondTens.setText(second1);
                viewHolder.secondOnes.setText(second2);
            } else {
                String day1 = String.valueOf(day / 10);
                String day2 = String.valueOf(day % 10);

                String hour1 = String.valueOf(hour / 10);
                String hour2 = String.valueOf(hour % 10);

                String min1 = String.valueOf(min / 10);
                String min2 = String.valueOf(min % 10);

                String second1 = String.valueOf(second / 10);
                String second2 = String.valueOf(second % 10);

                viewHolder.dayTens.setText(day1);
                viewHolder.dayOnes.setText(day2);

                viewHolder.hourDayTens.setText(hour1);
                viewHolder.hourDayOnes.setText(hour2);

                viewHolder.minuteDayTens.setText(min1);
                viewHolder.minuteDayOnes.setText(min2);

                viewHolder.secondDayTens.setText(second1);
                viewHolder.secondDayOnes.setText(second2);
            }
        }


        SuggestPackageForHotelDataEntity.SuggestTourShortEntity entity = tours.get(pos);
        viewHolder.tourName.setText(entity.tourName);
        viewHolder.tourLocation.setText(entity.mainDestination);
        // The discount label is the percentage from calculateDiscountPercent between two interned
        // strings from decodeString, and it is hidden when that percentage is not positive.
        viewHolder.salePercent.setText(decodeString(new char[]{}, new char[]{}, '\u0ae0', new char[]{}, 1911948302).intern() + entity.calculateDiscountPercent() + decodeString(new char[]{}, new char[]{}, '\u8af4', new char[]{}, 714399403).intern());
        viewHolder.salePercent.setVisibility(entity.calculateDiscountPercent() > 0 ? View.VISIBLE : View.GONE);
        viewHolder.numSlot.setText(baseActivity.getString(R.string.bh_chi_con_n_ve, String.valueOf(entity.remainTicket)));
        // The remaining-ticket label shows only for tours without a shuttle car that still have
        // tickets; the booking count is always set.
        viewHolder.numSlot.setVisibility(!entity.haveShuttleCar && entity.remainTicket > 0 ? View.VISIBLE : View.GONE);
        viewHolder.numBooked.setText(baseActivity.getString(R.string.bh_luot_dat, String.valueOf(entity.numAllTimeBooking)));
        // Ratings of zero or less hide the rating row's parent; otherwise the number and the
        // activity's description for it are shown.
        if (entity.rating > 0) {
            ((View) viewHolder.rate.getParent()).setVisibility(View.VISIBLE);
            viewHolder.rate.setText(String.valueOf(entity.rating));
            viewHolder.rateDescription.setText(baseActivity.getRateDescription(entity.rating));
        } else {
            ((View) viewHolder.rate.getParent()).setVisibility(View.GONE);
        }

        // Prices are cast to int before formatting, so 1500.75 is formatted from 1500; the
        // original-price row shows only when the two prices differ.
        viewHolder.priceOriginal.setText(StringDecoder6.format(String.valueOf((int) entity.originalPrice), true));
        viewHolder.priceOriginalLayout.setVisibility(entity.originalPrice != entity.finalPrice ? View.VISIBLE : View.GONE);
        viewHolder.finalPrice.setText(StringDecoder6.format(String.valueOf((int) entity.finalPrice), true));

        // When StringUtils.isEmpty reports the URL empty, the image view is left untouched;
        // otherwise Picasso scales the image to fill 600 by 350 pixels and crops the overflow
        // around the centre.
        if (!StringUtils.isEmpty(entity.tourImageUrl)) {
            Picasso.with(baseActivity).load(entity.tourImageUrl).resize(600, 350).centerCrop().into(viewHolder.image);
        }
    }

    /**
     * Inflates with the parent for layout parameters but without attaching, since RecyclerView
     * adds the item view itself.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Use view holder to inflate item
        return new SuggestTourViewHolder(LayoutInflater.from(baseActivity).inflate(R.layout.bh_item_suggest_tour, parent, false));
    }
}
