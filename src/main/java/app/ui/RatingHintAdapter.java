/*
 * Shows rating hints as check-box rows, one per CategoryData in ratings. Each bind unchecks the
 * box and attaches a RatingHintClickListener for the holder, then picks the hint text. The text is
 * the English value when the booking's vehicle type, or a fallback when that type is null, equals
 * a fixed decoded type ignoring case; otherwise it is the regular value. Holders keep the string
 * callback for use by the click listener.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.LinkedList;
import java.util.List;

public final class RatingHintAdapter
    extends RecyclerView.Adapter<RatingHintAdapter.RatingHintViewHolder> {
    private final ValueCallback3<String> clickCallback;

    /**
     * Starts empty so the list can be shown before hints arrive; RecentListUpdater replaces the
     * whole list and then notifies the adapter.
     */
    public List<CategoryData> ratings = new LinkedList<>();

    public RatingHintAdapter(final ValueCallback3<String> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        return ratings.size();
    }


    @Override
    public RatingHintViewHolder onCreateViewHolder(final ViewGroup parent,
                                                   final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final View rootView = inflater.inflate(R.layout.item_rating_hint, parent, false);

        return new RatingHintViewHolder(rootView, clickCallback);
    }

    @Override
    public void onBindViewHolder(final RatingHintViewHolder holder,
                                 final int position) {

        final CategoryData item = ratings.get(position);

        // Unchecked on every bind because holders are recycled, and this adapter does not keep a
        // checked state per item.
        holder.ratingHintCheckbox.setChecked(false);
        holder.ratingHintWrapper.setOnClickListener(new RatingHintClickListener(holder));

        final TextView ratingHintText = holder.ratingHintText;
        final String vehicleType = BookingRequest.getInstance().vehicleType;
        final String text;
        // a missing vehicle type falls back to a built-in default
        if ((vehicleType == null ? BookingRequest.decodeTableString(127, null, null, new byte[] {-122, -96}).intern() : vehicleType) != null) {
            final String matchType = CategoryData.decryptString(new int[] {-391676225, 1578606575}, 2).intern().toLowerCase();
            final String currentType = BookingRequest.getInstance().vehicleType;
            // Both sides are lower-cased before equals, so the comparison ignores letter case.
            if (matchType.equals((currentType == null ? BookingRequest.decodeTableString(127, null, null, new byte[] {-122, -96}).intern() : currentType).toLowerCase())) {
                text = item.enValue;
            } else {
                text = item.value;
            }
        } else {
            text = item.value;
        }
        ratingHintText.setText(text);

    }

    public static final class RatingHintViewHolder extends RecyclerView.ViewHolder {
        // view ids

        @FindViewer("rating_wrapper")
        LinearLayout ratingHintWrapper;

        @FindViewer("rating_hint_checkbox")
        CheckBox ratingHintCheckbox;

        @FindViewer("rating_hint_text")
        TextView ratingHintText;

        // end view ids

        final ValueCallback3<String> callback;

        public RatingHintViewHolder(final View itemView,
                                    final ValueCallback3<String> callback) {
            super(itemView);

            // bind views
            ParseViewer.getInstance().bind(this, itemView);

            this.callback = callback;
        }
    }
}
