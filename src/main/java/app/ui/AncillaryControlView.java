/*
 * Shows one ancillary row for a flight segment. The row inflates vmb_ancillary_control, fills the
 * drMeal field with the segment's check-in or voucher name depending on kind, and on tap reports
 * its segment and index to the ConfirmListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.SegmentQH;

/**
 * Class con control ?? th?m lo?i AncillaryType2
 *
 */
public final class AncillaryControlView extends LinearLayout
		implements View.OnClickListener
{
	private Context context;
	private ConfirmListener listener;
	private FieldView drAncillary;
	private SegmentQH segment;
	private int segmentIndex;
	private String hint = null;
	private FlightConstants.AncillaryType2 kind = null;

	public AncillaryControlView(Context context, SegmentQH segment, String hint, int segmentIndex, FlightConstants.AncillaryType2 kind, ConfirmListener listener)
	{
		super(context);
		this.context = context;
		this.listener = listener;
		this.segment = segment;
		this.segmentIndex = segmentIndex;
		this.hint = hint;
		this.kind = kind;

		// Inflates without attaching and then adds the view explicitly, so this LinearLayout
		// becomes the parent of the inflated layout.
		View view = LayoutInflater.from(context).inflate(R.layout.vmb_ancillary_control, this, false);
		this.addView(view);

		drAncillary = (FieldView) view.findViewById(R.id.drMeal);
		drAncillary.setHint(this.hint);

		// A null kind, or a kind other than CHECKIN or VOUCHER, leaves the field showing only the
		// hint.
		if (kind != null)
		{
			switch (kind)
			{
				case CHECKIN:
					// An empty segment name still sets empty content, so any earlier content is
					// cleared.
					if (!StringUtils.isEmpty(this.segment.getNameCheckIn()))
						drAncillary.setContent(this.segment.getNameCheckIn());
					else
						drAncillary.setContent("");
					break;
				case VOUCHER:
					if (!StringUtils.isEmpty(this.segment.getNameVoucher()))
						drAncillary.setContent(this.segment.getNameVoucher());
					else
						drAncillary.setContent("");
					break;
				default:
					break;
			}
		}

		drAncillary.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Always sends 0 and nulls for the other slots, so the listener tells rows apart only by
		// segmentIndex and segment.
		listener.onConfirmResult(0, this.segmentIndex, null, this.segment, null);
	}
}
