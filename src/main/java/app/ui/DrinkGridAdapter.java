/*
 * Binds place types into grid cells of an icon and a localized title. It uses its own Picasso
 * instance with a caching downloader in the app cache directory and a memory cache. Each bind
 * chooses the icon source, sets one-pixel margins from the position, and forwards a click to the
 * listener with the item at that position. Titles are Vietnamese when the configured language
 * equals the VN constant, and English otherwise.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenvatia.common.VNPConstants;
import com.fenvatia.config.SEGDefaultConfig;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brarador.Agribank3g.R;

import java.util.List;

public final class DrinkGridAdapter extends RecyclerView.Adapter {

    final List<PlaceType> items;

    private final Context context;

    private Picasso picasso;

    OnItemClickListener listener;

    public DrinkGridAdapter(Context context, List<PlaceType> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // The LRU memory cache gets 400 * 1024 = 409600 bytes; since each adapter builds its own
        // Picasso, this cache is not shared with other adapters.
        picasso = new Picasso.Builder(context).downloader(new CachingDownloader(context.getCacheDir())).memoryCache(new LruCache(400 * 1024)).build();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrinkViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_itemdouong1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DrinkViewHolder drinkViewHolder = (DrinkViewHolder) holder;
        final PlaceType drinks = items.get(position);

        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one still in progress.
        Drawable mReplacementDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.stf_ic_empty, null);

        RequestCreator requestCreator;
        // A non-zero iconOther is loaded as a drawable resource id; otherwise iconMore is loaded
        // while skipping Picasso's memory-cache and disk-cache lookups, with no fade-in, so it is
        // fetched again on every bind.
        if (drinks.iconOther != 0) {
            requestCreator = picasso.load(drinks.iconOther);
        } else {
            requestCreator = picasso.load(drinks.iconMore)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE).noFade();
        }
        requestCreator.placeholder(mReplacementDrawable)
                .error(mReplacementDrawable)
                .into(drinkViewHolder.icon);

        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // setMargins takes (left, top, right, bottom). Positions 0 to 2 get no top margin,
        // position 0 no left margin and position 2 no right margin. After that, multiples of 3
        // lose only the left margin. For example, position 3 gets (0,1,1,1) and position 5 gets
        // (1,1,1,1).
        if (position == 0 || position == 1 || position == 2) {
            if (position == 0) {
                rowParams.setMargins(0, 0, 1, 1);
            } else if (position == 2) {
                rowParams.setMargins(1, 0, 0, 1);
            } else {
                rowParams.setMargins(1, 0, 1, 1);
            }
        } else if (position % 3 == 0) {
            rowParams.setMargins(0, 1, 1, 1);
        } else {
            rowParams.setMargins(1, 1, 1, 1);
        }
        drinkViewHolder.backLayout.setLayoutParams(rowParams);
        drinkViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up at click time, using the position captured when the row
                // was bound.
                listener.onItemSelected(items.get(position));
            }
        });
        // Any language value other than the VN constant falls back to the English name.
        if (SEGDefaultConfig.getConfig().getLanguage().equals(VNPConstants.LANGUAGE.VN.getValue()))
            drinkViewHolder.title.setText(drinks.nameVi);
        else drinkViewHolder.title.setText(drinks.nameEn);
    }

    final class DrinkViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        TextView title;
        private final LinearLayout backLayout;

        DrinkViewHolder(View view) {
            super(view);
            icon = view.findViewById(com.facebook.core.R.id.icon);
            title = view.findViewById(R.id.tvContent);
            backLayout = view.findViewById(R.id.liBack);
        }
    }

    /**
     * Receives the PlaceType of the tapped cell.
     */
    public interface OnItemClickListener {
        void onItemSelected(PlaceType type);
    }
}
