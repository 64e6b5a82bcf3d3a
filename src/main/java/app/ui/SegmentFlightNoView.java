/*
 * Shows one Segment's airline logo, loaded with Picasso when its logo string is not empty, and its
 * flight number, using the image_flight_nopading layout. The segment passed in must not be null,
 * since its getters are called in the constructor.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Segment;

public final class SegmentFlightNoView extends BaseLayoutView {
	private ImageView logoView;
	private TextView flightNoView;
	private Segment segment;

	public SegmentFlightNoView(Context context, Segment segment) {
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

	/**
	 * Chooses the layout, without padding, that supplies the img and tvFlightNo views found above.
	 */
	@Override
	protected final int getLayoutId() {
		return R.layout.image_flight_nopading;
	}
}
