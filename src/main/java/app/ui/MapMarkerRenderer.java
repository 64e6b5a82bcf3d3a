/*
 * Renders map cluster items as price-label icons and decides when a group of items becomes a
 * cluster marker. The constructor sets up an IconGenerator whose content is an inflated marker
 * layout with no background, and keeps that layout's title view. For each item,
 * onBeforeClusterItemRendered writes a price title into the shared view, renders the layout to a
 * bitmap, and sets that bitmap and the item's position on the marker options. The static counters
 * are advanced by every method and shared by all instances.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import com.brarador.Agribank3g.R;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

public final class MapMarkerRenderer extends DefaultClusterRenderer {

	/**
	 * Kept for reading string resources when building titles.
	 */
	private BaseActivity5 context;

	private TextView titleView;

	// Opaque counters that steer the decoding and rendering branches
	private static int flowSeed = 1;
	private static int flowState = 0;
	private static char[] encodedChars = new char[]{22, '/', 35, 'F'};

	public MapMarkerRenderer(final BaseActivity5 context,
							 GoogleMap map,
							 ClusterManager<ClusterModels.HotelClusterItem> clusterManager) {

		super(context, map, clusterManager);

		this.context = context;

		iconGenerator = new IconGenerator(context);

		View markerLayout = context.getLayoutInflater().inflate(R.layout.bh_item_map_marker, null);

		// Removes the generator's default background so only the inflated layout is drawn into the
		// icon.
		iconGenerator.setBackground(null);
		iconGenerator.setContentView(markerLayout);

		titleView = (TextView) markerLayout.findViewById(R.id.tvTitle);

	}

	private IconGenerator iconGenerator;

	@Override
	public final void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {

		int next = flowSeed + 57;
		flowState = next % 128;

        // Every item must be a ClusterModels.HotelClusterItem; any other type throws
        // ClassCastException.
        ClusterModels.HotelClusterItem items = (ClusterModels.HotelClusterItem) item;

		super.onBeforeClusterItemRendered(items, markerOptions);

		String price;

		// Both branches parse price as an int and divide it by 1000 before StringDecoder6.format,
		// so "250000" becomes "250" and "1234567" truncates to "1234"; prices of seven or more
		// characters also get a replaceAll pass. Non-numeric price text throws
		// NumberFormatException.
		if(items.price.length() > 6)  {

			price = StringDecoder6.format(String.valueOf(Integer.parseInt(items.price) / 1000), false)
					.replaceAll(decodeString(false, new int[]{0, 1, 0, 0}, new byte[]{0}).intern(), "");
			next = flowSeed + 103;
			flowState = next % 128;
		}else {

			price = StringDecoder6.format(String.valueOf(Integer.parseInt(items.price) / 1000), false);
		}

		// Joins the formatted price, a decoded fragment and the bh_monney_k string, then removes a
		// second decoded fragment from the result.
		String title = new StringBuilder()
				.append(price)
				.append(decodeString(true, new int[]{1, 1, 15, 1}, (byte[]) null).intern())
				.append(context.getString(R.string.bh_monney_k)).toString().replace(decodeString(true, new int[]{2, 2, 23, 2}, new byte[]{1, 0}).intern(), "");

		titleView.setText(title);

				// makeIcon renders the shared layout as it is at this moment, so it must come
				// after setText for this item.
				Bitmap icon = iconGenerator.makeIcon();

				markerOptions.position(items.position)
						.icon(BitmapDescriptorFactory.fromBitmap(icon));
	}

	/** Decodes one fragment of encodedChars. */
	private static String decodeString(boolean reverse, int[] params, byte[] flags) {
		// Copies params[1] characters of encodedChars starting at params[0], then applies up to
		// four optional stages in order: a flags transform, a rotation by params[3], a reversal,
		// and a subtraction enabled by params[2]. Each stage also advances the static counters,
		// whose parity chooses between branches.
		String str;
		int index = 0;
		int start = params[0];
		int length = params[1];
		int shift = params[2];
		int rotation = params[3];
		char[] source = encodedChars;
		char[] chars = new char[length];
		System.arraycopy(source, start, chars, 0, length);
		// Each output char is twice the source char, plus one when the flag check passes, minus
		// the previous output char; this chains every char to the one before it.
		if (flags != null) {
			int next = flowSeed + 81;
			flowState = next % 128;
			char[] decoded = new char[length];
			next = flowSeed + 37;
			flowState = next % 128;
			char c = 0;
			for (int k = 0; k < length; k++) {
				int step = flowState + 113;
				flowSeed = step % 128;
				if (step % 2 == 0 ? flags[k] == 0 : flags[k] == 1) {
					decoded[k] = (char) (((chars[k] << 1) + 1) - c);
				} else {
					decoded[k] = (char) ((chars[k] << 1) - c);
				}
				c = decoded[k];
			}
			chars = decoded;
		}
		// Left rotation by params[3] places; for example, "abcd" rotated by 1 becomes "bcda".
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			int split = length - rotation;
			System.arraycopy(copy, 0, chars, split, rotation);
			System.arraycopy(copy, rotation, chars, 0, split);
		}
		// Reverses the chars after rotation, so the two stages combine in this order.
		if (reverse) {
			int next = flowState + 49;
			flowSeed = next % 128;
			char[] copy = new char[length];
			char[] reversed = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			for (int k = 0; k < length; k++) {
				reversed[k] = copy[(length - k) - 1];
			}
			chars = reversed;
		}
		if (shift > 0) {
			int next = flowSeed + 43;
			flowState = next % 128;
			if (next % 2 != 0) {
				index = 1;
			}
			while (index < length) {
				int step = flowSeed + 75;
				flowState = step % 128;
				if (step % 2 != 0) {
					chars[index] -= params[5];
					index += 97;
					continue;
				}
				chars[index] -= params[2];
				index++;
			}
		}
		str = String.copyValueOf(chars);
		return str;
	}

	/**
	 * Returns true only for clusters of at least four or five items, with the threshold chosen by
	 * the parity of the counter sum, and only when a second parity check also passes. For example,
	 * with flowState at 0, next is 111 (odd), so four items suffice, and 0 + 21 = 21 is odd, so
	 * such a cluster returns true.
	 */
	@Override
	public final boolean shouldRenderAsCluster(Cluster cluster) {

		// the size threshold and the result depend on the opaque counters
		int next = flowState + 111;
		flowSeed = next % 128;

		boolean isClusger = false;
		if (next % 2 == 0 ? cluster.getSize() >= 5 : cluster.getSize() >= 4) {
			next = flowState + 21;
			flowSeed = next % 128;
			if (next % 2 != 0) {
				isClusger = true;
			}
		}

		boolean test =  isClusger;

		next = flowState + 3;
		flowSeed = next % 128;
		if (next % 2 == 0) {
			((MapMarkerRenderer) null).superHashCode();
		}
		return test;

	}

	private int superHashCode() {
		return super.hashCode();
	}

}
