/*
 * Shows at most the first two promotion items in a RecyclerView and keeps the full list available
 * in allItems. Binding fills each row's title, content and image, and shows a badge only when the
 * item has a nonzero routing value. The badge text is the item's routing name, or a demo label
 * when the name equals a decoded marker string. Tapping the badge passes the item's routing value
 * to EndpointConfig.route. Static stateA and stateB counters are advanced on each call and their
 * parity picks branches.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public final class PromotionAdapter extends RecyclerView.Adapter {
    /**
     * Fixed XOR key for decode; the char cast keeps only its low 16 bits in each result.
     */
    private static long key = 2120546836521839351L;
    /**
     * Updated modulo 128 from each other, so both stay within 0..127.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * The list passed to the constructor, stored as given, including any items past the second.
     */
    public final List<NotificationResponse.NotificationItem> allItems;
    /**
     * A new list holding at most two items; binding, counting and badge clicks all read from it.
     */
    public final List<NotificationResponse.NotificationItem> visibleItems;

    /**
     * Static accessor the badge listener uses to read the clicked item from the enclosing adapter.
     */
    static List visibleItemsOf(PromotionAdapter adapter) {
        int next = stateA + 107;
        stateB = next % 128;
        List<NotificationResponse.NotificationItem> items;
        if (next % 2 == 0) {
            items = adapter.visibleItems;
        } else {
            items = adapter.visibleItems;
            int length = ((Object[]) null).length;
        }
        next = stateB + 75;
        stateA = next % 128;
        return items;
    }

    /**
     * Row views are looked up by id once here, so binding only sets their content.
     */
    final class PromotionViewHolder extends RecyclerView.ViewHolder {
        protected ImageView icon;
        protected TextView title;
        protected TextView subtitle;
        protected TextView badge;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(com.facebook.react.R.id.image);
            title = (TextView) itemView.findViewById(com.facebook.core.R.id.title);
            subtitle = (TextView) itemView.findViewById(R.id.descript);
            final PromotionViewHolder viewHolder = this;
            // The badge doubles as the row's action button, so the listener is attached to it
            // rather than to the whole row.
            badge = (TextView) itemView.findViewById(R.id.fast_button);
            badge.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A negative position means the row is not currently bound to an item, so the
                    // click is ignored.
                    int layoutPosition = viewHolder.getAdapterPosition();
                    if (layoutPosition >= 0) {
                        EndpointConfig.route(((NotificationResponse.NotificationItem) PromotionAdapter.visibleItemsOf(viewHolder.getOuter()).get(layoutPosition)).routing, null);
                    }
                }
            });
        }

        final PromotionAdapter getOuter() {
            return PromotionAdapter.this;
        }
    }

    /**
     * items must be non-null because its size is read right away.
     */
    public PromotionAdapter(List<NotificationResponse.NotificationItem> items) {
        super();
        visibleItems = new ArrayList<>();
        allItems = items;
        // Only the first two items are shown
        if (items.size() > 2) {
            // e.g. with 5 items, positions 0 and 1 are copied and visibleItems has size 2.
            visibleItems.addAll(items.subList(0, 2));
            int next = stateA + 59;
            stateB = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        try {
            // Lists of two or fewer items are copied whole, so an empty list gives an empty
            // adapter.
            visibleItems.addAll(items);
            int next = stateB + 71;
            stateA = next % 128;
            if (next % 2 == 0) {
                int zero = 40 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int next = stateB + 41;
        stateA = next % 128;
        PromotionViewHolder vh = (PromotionViewHolder) holder;
        NotificationResponse.NotificationItem item = (NotificationResponse.NotificationItem) visibleItems.get(position);
        vh.title.setText(item.title);
        vh.subtitle.setText(item.content);
        // The image URL is loaded with fit(), which scales it to the icon's measured size.
        AppUtils.getInstance().getPicasso(vh.icon.getContext()).load(item.imageUrl).fit().into(vh.icon);
        // A zero routing value means the item has no action, so the badge is hidden at the end of
        // the method.
        if (item.routing != 0) {
            next = stateB + 125;
            stateA = next % 128;
            String str;
            if (next % 2 != 0) {
                str = item.routingName;
                // A routing name equal to the decoded marker string is replaced by the demo label
                // instead of being shown.
                if (!decode(new char[]{}, 65111).intern().equals(str)) {
                    vh.badge.setText(str);
                    vh.badge.setVisibility(View.VISIBLE);
                    return;
                }
            } else {
                str = item.routingName;
                boolean equals = decode(new char[]{}, 65111).intern().equals(str);
                ((PromotionAdapter) null).baseHashCode();
                if (!equals) {
                    vh.badge.setText(str);
                    vh.badge.setVisibility(View.VISIBLE);
                    return;
                }
            }
            next = stateA + 77;
            stateB = next % 128;
            // The demo label is read from the badge's own resources.
            str = vh.badge.getResources().getString(R.string.demo);
            if (next % 2 != 0) {
                ((PromotionAdapter) null).baseHashCode();
            }
            vh.badge.setText(str);
            vh.badge.setVisibility(View.VISIBLE);
            return;
        }
        // Hiding the badge here matters because a reused holder may still show the badge from an
        // earlier item.
        vh.badge.setVisibility(View.GONE);
    }

    @Override
    public final int getItemCount() {
        int next = stateA + 81;
        stateB = next % 128;
        int size = visibleItems.size();
        next = stateB + 123;
        stateA = next % 128;
        if (next % 2 != 0) {
            return size;
        }
        int zero = 57 / 0;
        return size;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        PromotionViewHolder promotionViewHolder = new PromotionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_promotion_feature_new_at_home, parent, false));
        int next = stateB + 121;
        stateA = next % 128;
        if (next % 2 == 0) {
            int zero = 99 / 0;
        }
        return promotionViewHolder;
    }

    // XORs each character with its index times the seed and the fixed key
    private static String decode(char[] encodedData, int seed) {
        int next = stateA + 9;
        stateB = next % 128;
        char[] decodedData = new char[encodedData.length];
        for (int i = 0; i < encodedData.length; i++) {
            next = stateA + 123;
            stateB = next % 128;
            // Multiplication binds tighter than XOR, so index times seed is computed first, e.g. i
            // = 2 with seed 65111 gives 130222 before both XORs.
            decodedData[i] = (char) (int) (encodedData[i] ^ i * seed ^ key);
        }
        return new String(decodedData);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
