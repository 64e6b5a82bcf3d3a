/*
 * A LinearLayout that shows one GroupAncillary: origin and destination names and codes, plus one
 * AddOnView per child service in the group's list.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.ticketlib.Entity.ChildAddOnService;
import com.brarador.ticketlib.Entity.GroupAncillary;

public final class FlightAddOnView extends LinearLayout {
	private Context context;
	private GroupAncillary group;

	public FlightAddOnView(final Context context, final GroupAncillary group) {
		super(context);
		this.context = context;
		this.group = group;
		this.bindViews();
	}

	private void bindViews() {
		// Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
		// this view's child.
		final View inflate = LayoutInflater.from(this.context)
				.inflate(com.brarador.Agribank3g.R.layout.vmb_flight_add_on_control, this, false);
		this.addView(inflate);
		final TextView textView = (TextView) inflate.findViewById(com.brarador.Agribank3g.R.id.tvOriName);
		final TextView textView2 = (TextView) inflate.findViewById(com.brarador.Agribank3g.R.id.tvOriCode);
		final TextView textView3 = (TextView) inflate.findViewById(com.brarador.Agribank3g.R.id.tvDstName);
		final TextView textView4 = (TextView) inflate.findViewById(com.brarador.Agribank3g.R.id.tvDstCode);
		final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(com.brarador.Agribank3g.R.id.llServices);
		textView.setText(this.group.getOriginalName());
		textView2.setText(this.group.getOriginal());
		textView3.setText(this.group.getDestinationName());
		textView4.setText(this.group.getDestination());
		// The services container is cleared and refilled only when the group has entries; with an
		// empty list it keeps whatever the layout declares. Each AddOnView gets its index n.
		if (this.group.getGroupName().size() > 0) {
			linearLayout.removeAllViews();
			for (int n = 0; n < this.group.getGroupName().size(); n++) {
				linearLayout.addView(new AddOnView(this.context, (ChildAddOnService) this.group.getGroupName().get(n), n));
			}
		}
	}
}
