/*
 * Lists priced car options in a RecyclerView and highlights the one whose order matches
 * selectedIndex. For the highlighted row it reads the shared RideOption from AppUtils5's request
 * manager. When a voucher is applied, that row shows the discounted price with the base price
 * struck through. Seat images are loaded with Picasso, either from the car model's main image URL
 * or from built-in 4-seat and 7-seat drawables. Taps on the car image go to a CarTypeClickListener
 * built from the holder and the option.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.List;

public final class CarTypeAdapter
    extends RecyclerView.Adapter<CarTypeAdapter.CarTypeViewHolder> {
    private final ValueCallback3<PriceOption> clickCallback;

    /**
     * Not set by the constructor; it must be assigned before the adapter is attached, because the
     * item count and the layout choice read it directly.
     */
    public List<PriceOption> carTypes;
    public Integer selectedIndex;

    public CarTypeAdapter(final ValueCallback3<PriceOption> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        return carTypes.size();
    }

    @Override
    public CarTypeViewHolder onCreateViewHolder(final ViewGroup parent,
                                                final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View rootView;
        // Fewer than three options use the large item layout, and three or more use the small one;
        // for example, two options get item_car_type_large. The choice is made when a holder is
        // created, so a holder created before the list size changed keeps its old layout.
        if (carTypes.size() < 3) {
            rootView = inflater.inflate(R.layout.item_car_type_large,
                                        parent,
                                        false);
        } else {
            rootView = inflater.inflate(R.layout.item_car_type_small,
                                        parent,
                                        false);
        }

        return new CarTypeViewHolder(rootView, clickCallback);
    }

    @Override
    public void onBindViewHolder(final CarTypeViewHolder holder,
                                 final int position) {
        final PriceOption carType = carTypes.get(position);

        final Integer selectedIndex = this.selectedIndex;

        final AppUtils5 appUtils = AppUtils5.getInstance();
        // the request manager is created lazily on first use
        if (appUtils.mRequestManager == null) {
            appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
        }
        final RideOption rideOption = appUtils.mRequestManager.getRideOption();

        // Only the selected row can show a voucher discount. Every other row shows the plain total
        // price with an empty discount label.
        if (carType.order == selectedIndex) {
            holder.textCarPrice.setTextColor(holder
                .itemView
                .getResources()
                .getColor(R.color.colorPrimary));

            holder.bindSeatImage(carType.carModel.seatType, true, carType.carModel);

            if (rideOption.cacheVoucher.applied) {
                holder.textCarPrice.setText(AppUtils6.formatWithUnit(Integer.valueOf(rideOption.cacheVoucher.discountPrice)));
                holder.textCarPriceDiscount.setText(AppUtils6.formatWithUnit(Integer.valueOf(rideOption.cacheVoucher.basePrice)));
                // setPaintFlags replaces the view's whole flag set with strike-through, so the
                // base price reads as the old price next to the discounted one.
                holder.textCarPriceDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.textCarPrice.setText(AppUtils6
                    .formatWithUnit(Integer.valueOf(carType.totalPrice)));

                // Cleared because holders are reused, so a row that showed a discount earlier does
                // not keep the old base price.
                holder.textCarPriceDiscount.setText("");
            }

        } else {
            // Dark grey for unselected rows, which replaces the primary color a recycled holder
            // may still carry.
            holder.textCarPrice.setTextColor(Color.rgb(51, 51, 51));
            holder.bindSeatImage(carType.carModel.seatType, false, carType.carModel);

            holder.textCarPrice.setText(AppUtils6
                .formatWithUnit(Integer.valueOf(carType.totalPrice)));

            holder.textCarPriceDiscount.setText("");
        }

        holder.textCarType.setText(carType.carModel.name);

        // A new listener is set on each bind, so the click refers to the option this holder
        // currently shows.
        holder.imageCarType.setOnClickListener(new CarTypeClickListener(holder, carType));
    }

    public static final class CarTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static key parts that decode mixes into every output character.
         */
        private static int keyInt;
        private static char keyChar = '\u7c56';
        private static long keyLong;

        // view ids

        @FindViewer("image_car_type")
        ImageView imageCarType;

        @FindViewer("text_car_type")
        TextView textCarType;

        @FindViewer("text_car_price")
        TextView textCarPrice;

        @FindViewer("text_car_price_discount")
        TextView textCarPriceDiscount;

        // end view ids

        private final Picasso imageLoader;

        /**
         * Stored on the holder because the click listener built in onBindViewHolder receives the
         * holder.
         */
        final ValueCallback3<PriceOption> callback;

        public CarTypeViewHolder(final View itemView,
                                 final ValueCallback3<PriceOption> callback) {
            super(itemView);

            // bind views
            ParseViewer.getInstance().bind(this, itemView);

            this.callback = callback;

            // The Picasso instance is fetched once per holder and reused for every image load in
            // it.
            this.imageLoader = AppUtils5.getInstance().getPicasso(itemView.getContext());
        }

        /**
         * If the car model's types map has an entry under the decoded key, the model's main image
         * URL is loaded, dimmed when not selected. Without that entry, seat type 0 maps to the
         * 4-seat drawable and any other type to the 7-seat drawable, in the selected or unselected
         * variant. The same drawable is also set as placeholder and error image, so the view shows
         * it while loading or when loading fails.
         */
        final void bindSeatImage(final int type, final boolean slt, final CarModel carModel) {
            if (slt == true) {
                if (carModel.types.get(decode(new char[]{},
                        new char[]{}, '\0', new char[]{},
                        91920836).intern()) != null) {
                    loadImage(carModel.imgMain, true);
                } else {
                    if (type == 0) {
                        imageLoader.load(R.drawable.ic_4_seat_selected)
                                   .placeholder(R.drawable.ic_4_seat_selected)
                                   .error(R.drawable.ic_4_seat_selected)
                                   .into(imageCarType);
                    } else {
                        imageLoader.load(R.drawable.ic_7_seat_selected)
                                   .placeholder(R.drawable.ic_7_seat_selected)
                                   .error(R.drawable.ic_7_seat_selected)
                                   .into(imageCarType);
                    }
                }
            } else {
                if (carModel.types.get(decode(new char[]{},
                        new char[]{}, '\0', new char[]{},
                        91920836).intern()) != null) {
                    loadImage(carModel.imgMain, false);
                } else {
                    if (type == 0) {
                        imageLoader.load(R.drawable.ic_4_seat_unselected)
                                   .placeholder(R.drawable.ic_4_seat_unselected)
                                   .error(R.drawable.ic_4_seat_unselected)
                                   .into(imageCarType);
                    } else {
                        imageLoader.load(R.drawable.ic_7_seat_unselected)
                                   .placeholder(R.drawable.ic_7_seat_unselected)
                                   .error(R.drawable.ic_7_seat_unselected)
                                   .into(imageCarType);
                    }
                }
            }
        }

        /**
         * Selection is shown only through image alpha, on setImageAlpha's 0 to 255 scale: 255 when
         * selected and 100 otherwise. The alpha is set on the view itself, so it applies to
         * whatever image the load later puts there.
         */
        private void loadImage(String imgUrl, boolean selected) {
            if (selected) {
                imageLoader
                        .load(imgUrl)
                        .into(this.imageCarType);
                this.imageCarType.setImageAlpha(255);
            } else {
                imageLoader
                        .load(imgUrl)
                        .into(this.imageCarType);
                this.imageCarType.setImageAlpha(100);
            }
        }

        /**
         * XORs the key copy's first char with seed and adds offset to the third state char. Then,
         * for each index, ArrayMixer.mix updates the copies, and the data char is XORed with the
         * key char at (index + 3) % 4 and with the three static key fields. The key and state
         * arrays are cloned first, so the caller's arrays are left unchanged.
         */
        private static String decode(char[] data, char[] state, char seed, char[] key, int offset) {
            char[] keyCopy = (char[]) key.clone();
            char[] stateCopy = (char[]) state.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                ArrayMixer.mix(keyCopy, stateCopy, index);
                result[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }
    }
}
