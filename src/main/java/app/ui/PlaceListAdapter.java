/*
 * Binds every place into a row showing thumbnail, name, address, rating, distance, opening hours
 * and type tags, and opens the detail screen through PlaceClickListener on tap. Tag rows depend on
 * searchResult, which callers set after construction. Its place-type list maps each place type
 * code to a localized label, which TagListAdapter turns into tag views. TagListAdapter also reuses
 * the inflater field.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenvatia.common.Utils;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public final class PlaceListAdapter extends RecyclerView.Adapter {
	/**
	 * Used both by XorDecoder and in the per-char mixing inside decodeString.
	 */
	private static long xorKey = (long) -6707607480013183046L;
	public PlaceTypesResponse searchResult;
	public List<app.ui.Place3> places;
	final Context context;
	private Picasso picasso;
	LayoutInflater inflater;

	public PlaceListAdapter (Context context, List<app.ui.Place3> places) {
		this.context = context;
		this.places = places;
		this.picasso = new Picasso.Builder(context)
				.downloader(new CachingDownloader(context.getCacheDir()))
				.memoryCache(new LruCache(400 * 1024)) //400KB
				.build();
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Builds the same state as the two-argument constructor; the byte argument is ignored.
	 */
	public PlaceListAdapter (Context context, List<app.ui.Place3> places, byte unused) {
		this.context = context;
		this.places = places;
		this.picasso = new Picasso.Builder(context)
				.downloader(new CachingDownloader(context.getCacheDir()))
				.memoryCache(new LruCache(400 * 1024)) //400KB
				.build();
		this.inflater = LayoutInflater.from(context);
	}

	// Decodes an obfuscated string: every char after the first four is XORed with one of those four and a key-derived value
	private static String decodeString(char[] active, int i) {
		// The first four chars of XorDecoder's output act as a repeating mask for the rest and are
		// dropped from the result.
		char[] chars = XorDecoder.decode(xorKey, active, i);
		int i3 = 4;
		boolean b = i3 >= chars.length;
		while (true) {
			if (b)
			{
				return new String(chars, 4, chars.length - 4);
			}else {
				// Example: at index 6 the char is XORed with chars[2] and with 2 × xorKey, and the
				// cast cuts the long result to its low 16 bits. An output of four chars or fewer
				// yields an empty string.
				chars[i3] = (char) (chars[i3] ^ chars[i3 % 4] ^ ((i3 - 4) * xorKey));

				b = ++i3 >= chars.length;
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		final PlaceViewHolder h = new PlaceViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_itemdiadiem_ganday, parent, false));
		return h;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, final int row) {
		final PlaceViewHolder holder = (PlaceViewHolder) h;
		final Place3 place = places.get(row);
		VectorDrawableCompat placeholderDrawableCompat = VectorDrawableCompat.create(context.getResources(), R.drawable.stf_ic_empty, null);
		// The thumbnail is resized to 90 dp square, converted to pixels. With NO_CACHE on both
		// policies, every bind fetches the image again.
		picasso.load(place.thumbPhoto)
				.resize(Utils.getDPtoPX(context, 90), Utils.getDPtoPX(context, 90))
				.noFade()
				.placeholder(placeholderDrawableCompat)
				.error(placeholderDrawableCompat)
				.memoryPolicy(MemoryPolicy.NO_CACHE)
				.networkPolicy(NetworkPolicy.NO_CACHE)
				.noFade()
				.into(holder.icon);
		holder.itemView.setOnClickListener(new PlaceClickListener(this, row));
		holder.titleText.setText(place.name);
		holder.subtitleText.setText(place.address);
		// ratingAvg must be a parseable number string, or parseFloat throws. The count label shows
		// that same raw string, not a count.
		float ratingAvg = Float.parseFloat(place.ratingAvg);
		holder.ratingBar.setRating(ratingAvg);
		holder.ratingCountText.setText(place.ratingAvg);
		holder.ratingBar.getProgressDrawable().setColorFilter(context.getResources().getColor(R.color.seg_yellow), PorterDuff.Mode.SRC_ATOP);

		int checkgps = 0;
		// checkgps only records the GPS check: 50 when it passes and 28 otherwise. Only 50 fills
		// in the distance.
		if (Utils.checkGPS(context) == true) {
			checkgps = 50;
		} else {
			checkgps = 28;
		}

		if (checkgps != 50) {
			holder.distanceText.setText("");
		} else {
			holder.distanceText.setText(place.formatDistance());
		}

	
		// The opening-hours line is filled even though it stays hidden, and openTime must not be
		// null. When openTime.from is empty, only the label and the first decoded string remain.
		holder.detailText.setVisibility(View.GONE);
		holder.detailText.setText(context.getString(R.string.mocua_den) +decodeString(new char[]{},0).intern()+ (TextUtils.isEmpty(place.openTime.from) ? "": place.openTime.from + decodeString(new char[]{},0).intern()+ place.openTime.to));



		// Tags show only when the place has tags and the search result carries a place-type list.
		// Otherwise the tag row is hidden, which also hides tags left visible on a recycled
		// holder.
		if (place.tags != null && (place.tags.size() > 0) && searchResult!=null && searchResult.data!=null && searchResult.data.placeTypes!=null) {
			holder.tagLayout.setVisibility(View.VISIBLE);
			List<String> listTag = new ArrayList<>();
			// Labels come from place.types, and each code is matched against every place type by
			// typeCode. Label order follows place.types, and a code that matches two place types
			// yields two labels.
			for (int i = 0; i < place.types.size(); i++) {

				for (int j = 0; j < searchResult.data.placeTypes.size(); j++) {

					PlaceType _placeTypeTmp = searchResult.data.placeTypes.get(j);

					if (_placeTypeTmp.typeCode.equals(place.types.get(i))) {

						listTag.add(_placeTypeTmp.getLocalizedName());
					}
				}
			}

			String[] tagNames = listTag.toArray(new String[listTag.size()]);

			// Each bind creates a new TagListAdapter with this row's holder, so its tag views are
			// inflated into this row's flow layout.
			holder.tagLayout.setAdapter(new TagListAdapter(this, tagNames, holder));
			
		} else {


			holder.tagLayout.setVisibility(View.GONE);

		}
	}

	@Override
	public int getItemCount() {
		return places.size();
	}

	/**
	 * Holds every view a row binds, looked up once when the row is inflated.
	 */
	final class PlaceViewHolder extends RecyclerView.ViewHolder {
		ImageView icon;
		TextView titleText;
		TextView subtitleText;
		TextView detailText;
		TextView ratingCountText;
		RatingBar ratingBar;
		TextView distanceText;
		TagFlowLayout tagLayout;
	
		
		PlaceViewHolder(View itemView) {
			super(itemView);
			this.icon = (ImageView) itemView.findViewById(com.facebook.core.R.id.icon);
			this.titleText = (TextView) itemView.findViewById(R.id.tvContent1);
			this.subtitleText = (TextView) itemView.findViewById(R.id.tvContent2);
			this.detailText = (TextView) itemView.findViewById(R.id.tvContent3);
			this.ratingCountText = (TextView) itemView.findViewById(R.id.tvNumBerStar);
			this.ratingBar = (RatingBar) itemView.findViewById(R.id.rating);
			this.distanceText = (TextView) itemView.findViewById(R.id.tvDistance);

			itemView.findViewById(R.id.liHashTag);
			this.tagLayout = (TagFlowLayout) itemView.findViewById(R.id.id_flowlayout);
		}
	}
}
