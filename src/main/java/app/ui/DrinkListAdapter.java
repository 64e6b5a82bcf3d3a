/*
 * Binds place types into list rows of an image and a localized title, using its own Picasso
 * instance with a caching downloader in the app cache directory and a 409600-byte memory cache.
 * Every image load still skips the memory and disk cache lookups, scales the image to a fixed
 * height, and shows an empty-state drawable while loading or on error. A tap passes the item at
 * the bound position to the listener.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenvatia.common.Utils;
import com.fenvatia.common.VNPConstants;
import com.fenvatia.config.SEGDefaultConfig;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.List;

public final class DrinkListAdapter extends RecyclerView.Adapter {

    final List<PlaceType> items;

    private Picasso picasso;

    private final Context context;

    OnDrinkClickListener listener;

    public DrinkListAdapter(Context context, List<PlaceType> items, OnDrinkClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        picasso = new Picasso.Builder(context).downloader(new CachingDownloader(context.getCacheDir())).memoryCache(new LruCache(400 * 1024)).build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrinkListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_itemdouong, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrinkListViewHolder drinkViewHolder = (DrinkListViewHolder) holder;
        final PlaceType type = items.get(position);

        // A final copy of the position so the anonymous click listeners can capture it.
        final int p = position;

        drinkViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(items.get(p));
            }
        });

        Drawable mReplacementDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.stf_ic_empty, null);

        // A non-zero iconOther is loaded as a drawable resource id; otherwise type.icon is loaded.
        // Both branches apply the same request options.
        if (type.iconOther != 0) {

            // resize(0, h) lets Picasso derive the width from the aspect ratio, with the height
            // given by Utils.getDPtoPX(context, 60). noFade makes the image replace the
            // placeholder at once.
            picasso.load(type.iconOther).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .resize(0, Utils.getDPtoPX(context, 60)).placeholder(mReplacementDrawable)
                    .error(mReplacementDrawable)
                    .noFade()
                    .into(drinkViewHolder.image);
        } else {
            picasso.load(type.icon).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .resize(0, Utils.getDPtoPX(context, 60))
                    .placeholder(mReplacementDrawable)
                    .error(mReplacementDrawable)
                    .noFade()
                    .into(drinkViewHolder.image);
        }

        drinkViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(items.get(p));
            }
        });
        // Any language value other than the VN constant shows the English name.
        if (SEGDefaultConfig.getConfig().getLanguage().equals(VNPConstants.LANGUAGE.VN.getValue()))
            drinkViewHolder.titleText.setText(type.nameVi);
        else drinkViewHolder.titleText.setText(type.nameEn);

    }

    final class DrinkListViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        TextView titleText;

        DrinkListViewHolder(View view) {
            super(view);
            image = view.findViewById(com.facebook.core.R.id.icon);
            titleText = view.findViewById(R.id.tvContent);
        }
    }

    /**
     * The count follows the list passed to the constructor; this adapter never replaces that list.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnDrinkClickListener {
        void onItemSelected(PlaceType type);
    }
}
