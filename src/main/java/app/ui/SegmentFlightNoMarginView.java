/*
 * Shows one Segment's airline logo and flight number using the image_flight layout. The
 * constructor loads the logo with Picasso only when the logo string is not empty, and sets the
 * flight number text. setParams must be called separately to give the number view a left margin.
 * The segment must not be null, since its getters are called at once.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Segment;

public final class SegmentFlightNoMarginView extends BaseLayoutView {
	private Segment segment;
	private ImageView logoView;
	private TextView flightNoView;

	public SegmentFlightNoMarginView(Context context, Segment segment) {
		super(context);
		this.segment = segment;
		this.logoView = this.findViewById(R.id.img);
		this.flightNoView = this.findViewById(R.id.tvFlightNo);
		if (!StringUtils.isEmpty(this.segment.getLogo())) {
			Picasso.with(context).load(this.segment.getLogo()).into(this.logoView);
		}

		this.flightNoView.setText(this.segment.getFlightNumber());
	}

	@Override
	protected final void initViews() {
		this.logoView = this.findViewById(R.id.img);
		this.flightNoView = this.findViewById(R.id.tvFlightNo);
	}

	public final void setParams() {
		// Replaces any earlier params of the number view, so wrap_content width and height apply
		// together with a left margin of vnp_padding_4.
		ViewGroup.MarginLayoutParams pm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		pm.setMargins(this.flightNoView.getResources().getDimensionPixelSize(R.dimen.vnp_padding_4), 0, 0, 0);
		this.flightNoView.setLayoutParams(pm);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.image_flight;
	}
}
