/*
 * Binds at most the first three places into highlight rows, each showing a thumbnail and the place
 * name. Binding attaches a HighlightClickListener3 that carries this adapter and the row index.
 * The view holder caches the icon and text views once per inflated row, so rebinding a recycled
 * row skips the view lookups.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.List;

public final class HighlightListAdapter extends RecyclerView.Adapter {
	Context context;
	public List<Place3> places;
	private Picasso picasso;

	public HighlightListAdapter (Context context, List<Place3> places) {
		this.context = context;
		this.places = places;
		// Each adapter builds its own Picasso with a downloader rooted in the app cache directory
		// and a memory LRU of 409,600 bytes, so two adapters never share cached bitmaps.
		picasso = new Picasso.Builder(context)
				.downloader(new CachingDownloader(context.getCacheDir()))
				.memoryCache(new LruCache(400 * 1024)) //400KB
				.build();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.adapter_itemdiadiem_noibat, parent, false);
		HighlightViewHolder h = new HighlightViewHolder(view);
		return h;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int row) {
		HighlightViewHolder holder = (HighlightViewHolder) h;
		Place3 place = places.get(row);
		// The same vector drawable serves as placeholder and error image, so a missing or failed
		// thumbnail looks the same as one still loading.
		VectorDrawableCompat placeholderDrawableCompat = VectorDrawableCompat.create(context.getResources(), R.drawable.stf_ic_empty, null);
		// NO_CACHE on both policies skips the memory cache and the HTTP cache, so every bind
		// downloads the thumbnail again.
		picasso.load(place.thumbPhoto)
				.placeholder(placeholderDrawableCompat)
				.error(placeholderDrawableCompat)
				.memoryPolicy(MemoryPolicy.NO_CACHE)
				.networkPolicy(NetworkPolicy.NO_CACHE)
				.noFade()
				.fit()
				.into(holder.icon);
		holder.itemView.setOnClickListener(new HighlightClickListener3(this, row));
		holder.content.setText(place.name);
	}

	@Override
	public int getItemCount() {
		// Caps the visible rows at three: with five places this returns 3, and with two it returns
		// 2.
		return places.size() <=3? places.size() : 3;
	}

	final class HighlightViewHolder extends RecyclerView.ViewHolder {
		ImageView icon;
		TextView content;

		HighlightViewHolder(View itemView) {
			super(itemView);
			this.icon = (ImageView) itemView.findViewById(com.facebook.core.R.id.icon);
			itemView.findViewById(com.facebook.core.R.id.icon);
			this.content = (TextView) itemView.findViewById(R.id.tvContent);
		}
	}
}
