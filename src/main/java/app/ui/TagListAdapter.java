/*
 * Turns each tag label into a TextView, inflated from item_tag, for the TagFlowLayout of a place
 * row.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

final class TagListAdapter extends ArrayItemAdapter {
	private PlaceListAdapter outer;
	private PlaceListAdapter.PlaceViewHolder holder;
	

	TagListAdapter (PlaceListAdapter outer, String[] data, PlaceListAdapter.PlaceViewHolder h) {
		super(data);
		this.outer = outer;
		this.holder = h;
	}

	@Override
	public View createView(Object item) {
		View view = null;
		String data = (String) item;
		// Inflating with the flow layout as parent but not attached gives the view that layout's
		// params. The root of item_tag must be a TextView for the cast.
		view = outer.inflater.inflate(R.layout.item_tag, holder.tagLayout, false);
		TextView tv = (TextView) view;
		tv.setText(data);
		return view;
	}

}
