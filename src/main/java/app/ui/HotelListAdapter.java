/*
 * Shows hotel search results in a RecyclerView. The adapter keeps its own list of HotelItem
 * entries and inflates one item layout per holder. Every row is filled by the public static
 * bindHotel, which works with any holder built by createHolderWithWidth. Both updateItems and
 * markFavorites reload the stored recent hotels from the host's preference store and set each
 * hotel's viewRecent flag by id before the list is redrawn. Room and night counts come from the
 * static search parameters on BaseActivity5.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleza.entity.respon.SearchResponse.FacilityGroupInfo;
import com.ralleza.entity.respon.SearchResponse.HotelItem;
import com.ralleza.entity.respon.SearchResponse.HotelTagGroup;
import com.ralleza.entity.respon.SearchResponse.Tag;
import com.google.android.material.chip.ChipGroup;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor sets only the host and the name mode; the public fields keep their defaults
 * until a caller assigns them.
 */
public final class HotelListAdapter extends RecyclerView.Adapter {
    private static int scrambleKey = 53;
    static int counterA;
    static int counterB = 1;
    /**
     * Public so the owning screen can set it; listenerOf returns the current value, which may be
     * null.
     */
    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * Passed to bindHotel as the address line count; the default of zero leaves the address layout
     * unchanged.
     */
    public int maxLines;
    /**
     * Positions in the RecyclerView index into this list; updateItems clears and refills it in
     * place rather than replacing it.
     */
    public final ArrayList<HotelItem> hotels = new ArrayList<>();
    /**
     * Handed to each new holder; zero or less, including the default -1, keeps the inflated
     * layout's width.
     */
    public float itemWidth = -1.0F;
    /**
     * When false, bindHotel hides the tag chip group and builds no tags.
     */
    public boolean showTags = true;
    private final BaseActivity5 host;
    /**
     * When true, bindHotel fixes the name at exactly two lines and shows facility icons; when
     * false the name wraps up to two lines and the icons are hidden.
     */
    private final boolean singleLineName;
    private final boolean useFixedLayout;
    private final boolean useHeaders;

    /**
     * Fills every child of the holder from one hotel. Each block is set visible or hidden on every
     * call, so a recycled holder does not keep the previous hotel's state. hideRoomCount
     * suppresses the room line, addressLines limits the address, and singleLineName and showTags
     * match the adapter fields of the same names.
     */
    public static void bindHotel(BaseActivity5 host, ViewHolder holder, HotelItem item, boolean hideRoomCount,
            int addressLines, boolean singleLineName, boolean showTags) {
        // viewRecent is set by markFavorites or updateItems when the hotel's id is in the stored
        // recent list.
        if (item.viewRecent) {
            int next = counterB + 69;
            counterA = next % 128;
            if (next % 2 != 0) {
                holder.recentTitle.setVisibility(View.VISIBLE);
            } else {
                holder.recentTitle.setVisibility(View.VISIBLE);
            }
        } else {
            holder.recentTitle.setVisibility(View.GONE);
        }
        // When the thumbnail is null or empty, no request is made and the image view is left as it
        // is.
        if (!StringUtils.isNullOrEmpty(item.thumbImage)) {
            Picasso.with(host).load(item.thumbImage).fit().centerCrop().into(holder.image);
        }
        // Both name views get the same text, chosen by localizedText from nameVi and name.
        holder.nameText.setText(BaseActivity5.localizedText(item.nameVi, item.name));
        holder.nameOnImage.setText(BaseActivity5.localizedText(item.nameVi, item.name));
        holder.address.setText(item.fullAddress);
        // A positive count fixes the address to that many lines with an ellipsis at the end; zero
        // or less keeps the layout's own setting.
        if (addressLines > 0) {
            holder.address.setLines(addressLines);
            holder.address.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The star block shows only for a non-empty rating that differs from a decoded constant.
        // The same value feeds both the inline and the on-image bar, so it must parse as a float.
        if (!StringUtils.isNullOrEmpty(item.starRate)
                && item.starRate.compareTo(unscramble(new char[]{'\0'}, true, 1, 101, 1).intern()) != 0) {
            holder.rateView.setVisibility(View.VISIBLE);
            holder.rateView.setRating(Float.parseFloat(item.starRate));
            holder.rateOnImageView.setVisibility(View.VISIBLE);
            holder.rateOnImageView.setRating(Float.parseFloat(item.starRate));
        } else {
            holder.rateView.setVisibility(View.GONE);
            holder.rateOnImageView.setVisibility(View.GONE);
        }
        // A nightly price that differs from the final price shows the original price row and a
        // discount percentage.
        if (item.priceOneNight.compareTo(item.finalPriceOneNight) != 0) {
            int next = counterB + 17;
            counterA = next % 128;
            holder.priceOneNightLayout.setVisibility(View.VISIBLE);
            holder.priceOneNight.setText(StringDecoder6.format(item.priceOneNight, true));
            float originalPrice = Float.valueOf(item.priceOneNight);
            // Both prices must be numeric strings. For example, 1000000 and 850000 give (1000000 -
            // 850000) / 1000000 * 100 = 15, and 970000 gives 3.
            int salePercent = Math.round((originalPrice - Float.valueOf(item.finalPriceOneNight)) / originalPrice * 100.0F);
            // Discounts under 5 percent hide the badge, while the original price row stays
            // visible.
            if (salePercent >= 5) {
                holder.salePercent.setVisibility(View.VISIBLE);
                holder.salePercent.setText(new StringBuilder()
                        .append(unscramble(new char[]{'\0'}, true, 1, 98, 1).intern())
                        .append(salePercent)
                        .append(unscramble(new char[]{'\0'}, true, 1, 90, 1).intern())
                        .toString());
            } else {
                holder.salePercent.setVisibility(View.GONE);
            }
        } else {
            holder.priceOneNightLayout.setVisibility(View.GONE);
            holder.salePercent.setVisibility(View.GONE);
        }
        View tagView = holder.tagGroup;
        // Tags are rebuilt only when shown, so a hidden group keeps whatever chips it last had.
        if (showTags) {
            tagView.setVisibility(View.VISIBLE);
            bindTags(holder, item);
        } else {
            tagView.setVisibility(View.GONE);
        }
        holder.finalPriceOneNight.setText(StringDecoder6.format(item.finalPriceOneNight, true));
        // The total is the nightly final price times rooms times nights, computed as a long;
        // 500000 for 2 rooms and 3 nights gives 3000000. finalPriceOneNight must be a whole-number
        // string, or Long.parseLong throws.
        long totalPrice = Long.parseLong(item.finalPriceOneNight) * BaseActivity5.searchParams.roomCount
                * BaseActivity5.searchParams.getNightCount();
        // Shown only for more than one room-night, so a single room for one night shows just the
        // nightly price.
        if (totalPrice > 0L && BaseActivity5.searchParams.roomCount * BaseActivity5.searchParams.getNightCount() > 1) {
            int next = counterA + 115;
            counterB = next % 128;
            holder.finalPrice.setVisibility(View.VISIBLE);
            // The HTML string resource takes the formatted total, the room count and the night
            // count as its three arguments.
            holder.finalPrice.setText(Html.fromHtml(holder.finalPrice.getContext()
                    .getString(R.string.bh_final_price_html, StringDecoder6.format(String.valueOf(totalPrice), true),
                    Integer.valueOf(BaseActivity5.searchParams.roomCount),
                    Integer.valueOf(BaseActivity5.searchParams.getNightCount()))));
        } else {
            holder.finalPrice.setVisibility(View.GONE);
        }
        // Uses the same non-empty and decoded-constant test as the star rating. The parent of the
        // score view is hidden or shown, so the whole score block toggles together.
        if (!StringUtils.isNullOrEmpty(item.reviewPoint)
                && item.reviewPoint.compareTo(unscramble(new char[]{'\0'}, true, 1, 101, 1).intern()) != 0) {
            ((View) holder.rate.getParent()).setVisibility(View.VISIBLE);
            holder.rate.setText(String.valueOf(DeviceUtils3.roundToOneDecimal(Double.parseDouble(item.reviewPoint))));
            // reviewPoint is parsed twice, once as a double for the rounded score and once as a
            // float for the host's description text.
            holder.rateDescription.setText(host.getRateDescription(Float.parseFloat(item.reviewPoint)));
        } else {
            ((View) holder.rate.getParent()).setVisibility(View.GONE);
        }
        TextView nameView = holder.nameText;
        if (singleLineName) {
            nameView.setLines(2);
        } else {
            nameView.setSingleLine(false);
            holder.nameText.setMaxLines(2);
        }
        FacilityGroupInfo[] facilities;
        // Icons are removed and rebuilt on each bind, so recycled rows do not collect extra icons.
        // Each icon is a square sized from the _14sdp dimension.
        if (singleLineName && (facilities = item.groupFacilities) != null && facilities.length != 0) {
            holder.facilitiesGroup.setVisibility(View.VISIBLE);
            holder.facilitiesGroup.removeAllViews();
            for (int index = 0; index < item.groupFacilities.length; index++) {
                ImageView icon = new ImageView(host);
                int size = (int) host.getResources().getDimension(R.dimen._14sdp);
                icon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                // A failed load is caught per icon, so one bad facility does not stop the
                // remaining icons from being added.
                try {
                    if (!TextUtils.isEmpty(item.groupFacilities[index].imageUrl)) {
                        Picasso.with(host).load(item.groupFacilities[index].imageUrl).resize(size, size).centerCrop().into(icon);
                    }
                } catch (Exception ignored) {
                    // a facility icon that fails to load stays empty
                }
                holder.facilitiesGroup.addView(icon);
            }
        } else {
            // INVISIBLE rather than GONE keeps the space the icon row takes in the layout.
            holder.facilitiesGroup.setVisibility(View.INVISIBLE);
            int next = counterA + 67;
            counterB = next % 128;
        }
        // Zero or negative availability hides the line, as does hideRoomCount.
        if (!hideRoomCount && item.roomsAvailable > 0) {
            holder.roomCount.setVisibility(View.VISIBLE);
            holder.roomCount.setText(host.getString(R.string.bh_room_count, Integer.valueOf(item.roomsAvailable)));
        } else {
            holder.roomCount.setVisibility(View.GONE);
        }
        int reviewCount = 0;
        try {
            reviewCount = Integer.valueOf(item.countReviews);
        } catch (Exception ignored) {
            // a missing or non-numeric count hides the review line
        }
        if (reviewCount > 0) {
            TextView commentView = holder.commentCount;
            // The second format argument is the lower-cased review word; the pattern itself comes
            // from a decoded literal.
            Object[] formatArgs = {reviewCount, host.getString(R.string.bh_danh_gia_end).toLowerCase()};
            commentView.setText(String.format(unscramble(new char[]{'3', '\uffe5', '$', '\uffe0', '\uffe5'}, false, 5, 117, 1).intern(),
                    formatArgs));
            ((View) holder.commentCount.getParent()).setVisibility(View.VISIBLE);
            // Returns early, so the hide call below runs only when the count is zero or could not
            // be read.
            return;
        }
        ((View) holder.commentCount.getParent()).setVisibility(View.GONE);
    }

    /**
     * Binds with the room count shown and the adapter's line, name and tag settings. It then sets
     * 6 dp margins on the left, top and right with none at the bottom, and attaches a new click
     * listener on each bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        HotelItem item = hotels.get(position);
        bindHotel(host, holder, item, false, maxLines, singleLineName, showTags);
        // The cast works because onCreateViewHolder inflates with the RecyclerView as parent,
        // which gives the view RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        int left = DeviceUtils3.dpToPx(6);
        int top = DeviceUtils3.dpToPx(6);
        int right = DeviceUtils3.dpToPx(6);
        hotels.size();
        layoutParams.setMargins(left, top, right, DeviceUtils3.dpToPx(0));
        holder.itemView.setLayoutParams(layoutParams);
        // A new listener per bind ties each click to this holder.
        holder.rootView.setOnClickListener(new ItemClickListener7(this, holder));
        int next = counterB + 117;
        counterA = next % 128;
    }

    /**
     * Inflates the item layout against parent without attaching it, applies itemWidth through the
     * holder, and paints the default app background.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int next = counterA + 109;
        counterB = next % 128;
        View view = host.getLayoutInflater().inflate(R.layout.bh_item_hotel, parent, false);
        ViewHolder holder = createHolderWithWidth(view, itemWidth);
        view.setBackgroundColor(host.getResources().getColor(R.color.bh_color_background_app_default));
        next = counterA + 115;
        counterB = next % 128;
        return holder;
    }

    // Decodes an obfuscated literal; the result also depends on the current counter state.
    private static String unscramble(char[] input, boolean reverse, int length, int offset, int rotation) {
        int next = counterB + 9;
        counterA = next % 128;
        // Each char is shifted up by offset and then down by scrambleKey, with char arithmetic
        // wrapping within 16 bits.
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (input[i] + offset);
            buffer[i] = (char) (buffer[i] - scrambleKey);
        }
        // A positive rotation moves the first rotation chars to the end; for length 3 and rotation
        // 1, a b c becomes b c a. rotation must not exceed length, or split goes negative and
        // arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(buffer, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, buffer, split, rotation);
            System.arraycopy(copy, rotation, buffer, 0, split);
        }
        if (reverse) {
            next = counterB + 81;
            counterA = next % 128;
            char[] reversed = new char[length];
            int i = 0;
            while (i < length) {
                int step = counterB + 31;
                counterA = step % 128;
                if (step % 2 != 0) {
                    reversed[i] = buffer[length >>> i >>> 1];
                    i += 40;
                    continue;
                }
                // Mirrors index i to length - i - 1, so the first char becomes the last.
                reversed[i] = buffer[length - i - 1];
                i++;
            }
            buffer = reversed;
        }
        return new String(buffer);
    }

    /**
     * Only host and singleLineName come from the caller; every other public setting keeps its
     * default.
     */
    public HotelListAdapter(BaseActivity5 host, boolean singleLineName) {
        this.host = host;
        this.singleLineName = singleLineName;
        useFixedLayout = true;
        useHeaders = false;
    }

    public static ViewHolder createHolder(View view) {
        int next = counterB + 3;
        counterA = next % 128;
        int parity = next % 2 != 0 ? 0 : 1;
        // Passes -1, so the holder keeps the inflated layout's width.
        ViewHolder holder = createHolderWithWidth(view, -1.0F);
        if (parity == 0) {
            int crash = 86 / 0;
        }
        return holder;
    }

    /**
     * Looks up each child view by id once and stores it on the holder. The holder is then set as
     * the view's tag, so code that has only the view can reach it. A missing id leaves the
     * matching field null, and bindHotel then fails when it touches that field.
     */
    public static ViewHolder createHolderWithWidth(View view, float width) {
        ViewHolder holder = new ViewHolder(view, width);
        holder.image = (ImageView) view.findViewById(R.id.ivImage);
        holder.recentTitle = (TextView) view.findViewById(R.id.llRecentTitle);
        holder.facilitiesGroup = (LinearLayout) view.findViewById(R.id.llGroupFacilities);
        holder.rate = (TextView) view.findViewById(R.id.tvRate);
        holder.finalPriceOneNight = (TextView) view.findViewById(R.id.tvFinalPriceOneNight);
        holder.priceOneNight = (TextView) view.findViewById(R.id.tvPriceOneNight);
        holder.priceOneNightLayout = (RelativeLayout) view.findViewById(R.id.rlPriceOneNight);
        holder.nameText = (TextView) view.findViewById(R.id.tvName);
        holder.tagGroup = (ChipGroup) view.findViewById(R.id.vTagGroup);
        holder.nameOnImage = (TextView) view.findViewById(R.id.tvNameOnImage);
        holder.finalPrice = (TextView) view.findViewById(R.id.tvFinalPrice);
        holder.address = (TextView) view.findViewById(R.id.tvAddress);
        holder.rateView = (StarRatingBar) view.findViewById(R.id.wdsRate);
        holder.rateOnImageView = (StarRatingBar) view.findViewById(R.id.wdsRateOnImage);
        holder.rateDescription = (TextView) view.findViewById(R.id.tvRateDes);
        holder.commentCount = (TextView) view.findViewById(R.id.tvNumComment);
        holder.salePercent = (TextView) view.findViewById(R.id.tvSalePercent);
        holder.roomCount = (TextView) view.findViewById(R.id.tvRoom);
        view.setTag(holder);
        int next = counterA + 29;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((HotelListAdapter) null).hashCode();
        }
        return holder;
    }

    /**
     * Static accessor for the adapter's current itemClickListener.
     */
    static AdapterView.OnItemClickListener listenerOf(HotelListAdapter adapter) {
        int next = counterA + 65;
        counterB = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        AdapterView.OnItemClickListener listener = adapter.itemClickListener;
        if (parity == 0) {
            ((HotelListAdapter) null).hashCode();
        }
        return listener;
    }

    /**
     * Clears the chip group first so recycled rows do not keep earlier tags, and returns when the
     * hotel has no tag groups. Otherwise it adds one styled text view per tag, across all groups
     * in list order.
     */
    private static void bindTags(ViewHolder holder, HotelItem item) {
        int next = counterB + 13;
        counterA = next % 128;
        if (next % 2 == 0) {
            holder.tagGroup.removeAllViews();
            if (item.hotelTags == null) {
                return;
            }
        } else {
            holder.tagGroup.removeAllViews();
            List<HotelTagGroup> tagGroups = item.hotelTags;
            int length = ((Object[]) null).length;
            if (tagGroups == null) {
                return;
            }
        }
        Context context = holder.tagGroup.getContext();
        // Padding is resolved once per call: _2sdp vertically and _8sdp horizontally, applied to
        // every tag.
        int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen._2sdp);
        int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen._8sdp);
        for (HotelTagGroup tagGroup : item.hotelTags) {
            List<Tag> tags = tagGroup.tags;
            // A group whose tag list is null adds nothing and does not stop later groups.
            if (tags != null) {
                for (Tag tag : tags) {
                    FontAwareTextView tagText = new FontAwareTextView(context);
                    tagText.setText(tag.name);
                    tagText.setTextAppearance(context, R.style.Tag);
                    tagText.setBackgroundResource(R.drawable.bh_bgr_tag);
                    tagText.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    holder.tagGroup.addView(tagText);
                }
            }
        }
        next = counterA + 73;
        counterB = next % 128;
    }

    /**
     * Recomputes viewRecent for the shown list against the stored recent hotels and redraws all
     * rows. Each hotel is checked against stored entries by id until the first match, so the work
     * grows with both list sizes.
     */
    public final void markFavorites() {
        ArrayList<HotelItem> favorites = new RecentHotelRepository(host.prefStore).load();
        Iterator<HotelItem> iterator = hotels.iterator();
        int next = counterB + 41;
        counterA = next % 128;
        while (iterator.hasNext()) {
            HotelItem hotel = iterator.next();
            Iterator<HotelItem> favoriteIterator = favorites.iterator();
            boolean found = false;
            while (favoriteIterator.hasNext()) {
                int step = counterB + 79;
                counterA = step % 128;
                if (step % 2 == 0) {
                    HotelItem favorite = favoriteIterator.next();
                    // compareTo requires each hotel id to be non-null.
                    if (hotel.id.compareTo(favorite.id) != 0) {
                        continue;
                    }
                } else {
                    HotelItem favorite = favoriteIterator.next();
                    int comparison = hotel.id.compareTo(favorite.id);
                    int length = ((Object[]) null).length;
                    if (comparison != 0) {
                        continue;
                    }
                }
                found = true;
                break;
            }
            // Set on every hotel, so one no longer in the stored list is cleared as well as new
            // ones being set.
            hotel.viewRecent = found;
            next = counterB + 49;
            counterA = next % 128;
        }
        super.notifyDataSetChanged();
    }

    /**
     * Flags recent hotels in the incoming items the same way as markFavorites. A page above 1
     * appends them to the shown list; any other page replaces it. The change is then dispatched
     * through DiffUtil.
     */
    public final void updateItems(List<HotelItem> items, int page) {
        ArrayList<HotelItem> favorites = new RecentHotelRepository(host.prefStore).load();
        Iterator<HotelItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            HotelItem hotel = iterator.next();
            Iterator<HotelItem> favoriteIterator = favorites.iterator();
            boolean found = false;
            while (favoriteIterator.hasNext()) {
                int step = counterB + 19;
                counterA = step % 128;
                if (step % 2 != 0) {
                    HotelItem favorite = favoriteIterator.next();
                    int comparison = hotel.id.compareTo(favorite.id);
                    ((HotelListAdapter) null).hashCode();
                    if (comparison != 0) {
                        continue;
                    }
                } else {
                    HotelItem favorite = favoriteIterator.next();
                    if (hotel.id.compareTo(favorite.id) != 0) {
                        continue;
                    }
                }
                found = true;
                break;
            }
            hotel.viewRecent = found;
            int step = counterA + 125;
            counterB = step % 128;
        }
        // For example, 20 shown hotels and a page-2 result of 20 give a merged list of 40, with
        // the existing hotels first.
        if (page > 1) {
            List<HotelItem> merged = new ArrayList<>();
            merged.addAll(hotels);
            merged.addAll(items);
            items = merged;
        }
        // The diff must be computed before clearing, because DiffCallback holds the hotels list
        // itself as its old list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(hotels, items));
        hotels.clear();
        hotels.addAll(items);
        // Dispatched after refilling, so the adapter's item count already matches the new list
        // when the change events arrive.
        result.dispatchUpdatesTo(this);
        int next = counterB + 67;
        counterA = next % 128;
    }

    /**
     * Returns the size of hotels, or zero when the list reference is null.
     */
    @Override
    public final int getItemCount() {
        int next = counterB + 55;
        counterA = next % 128;
        AbstractCollection<HotelItem> items = hotels;
        int count = 0;
        if (items == null) {
            next = counterB + 49;
            counterA = next % 128;
        } else {
            count = items.size();
        }
        return count;
    }

    /**
     * Compares hotels by id alone; areItemsTheSame and areContentsTheSame run the same test.
     */
    public final class DiffCallback extends DiffUtil.Callback {
        private final List<HotelItem> oldItems;
        private final List<HotelItem> newItems;

        public DiffCallback(List<HotelItem> oldItems, List<HotelItem> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public final Object getChangePayload(int oldPosition, int newPosition) {
            // Returns the default payload, so changed rows are rebound in full rather than partly.
            return super.getChangePayload(oldPosition, newPosition);
        }

        @Override
        public final int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public final boolean areItemsTheSame(int oldPosition, int newPosition) {
            HotelItem oldItem = oldItems.get(oldPosition);
            HotelItem newItem = newItems.get(newPosition);
            // equals is called on the old item's id, so every old id must be non-null.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public final int getNewListSize() {
            return newItems.size();
        }

        @Override
        public final boolean areContentsTheSame(int oldPosition, int newPosition) {
            return oldItems.get(oldPosition).id.equals(newItems.get(newPosition).id);
        }
    }

    /**
     * Caches the child views that createHolderWithWidth assigns after construction, so a holder is
     * ready only once that method returns.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        public TextView recentTitle;
        TextView nameOnImage;
        private ImageView image;
        private LinearLayout facilitiesGroup;
        private TextView rateDescription;
        private RelativeLayout priceOneNightLayout;
        private TextView priceOneNight;
        private TextView rate;
        private TextView finalPriceOneNight;
        private StarRatingBar rateView;
        private TextView salePercent;
        private TextView commentCount;
        private TextView address;
        private TextView finalPrice;
        private StarRatingBar rateOnImageView;
        private TextView roomCount;
        private ChipGroup tagGroup;
        View rootView;

        public ViewHolder(View rootView, float width) {
            super(rootView);
            this.rootView = rootView;
            // Only a positive width overrides the layout params, truncated to whole pixels. The
            // root view must already have layout params, which inflation with a parent provides.
            if (width > 0.0F) {
                rootView.getLayoutParams().width = (int) width;
            }
        }
    }
}
