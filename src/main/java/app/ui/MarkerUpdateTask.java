package app.ui;

import com.brarador.Agribank3g.R;

import java.util.List;

public final class MarkerUpdateTask implements Runnable {
	private RouteDrawer mOwner;
	private List mMarkers;

	public MarkerUpdateTask(RouteDrawer owner, List markers)
	{
		this.mOwner = owner;
		this.mMarkers = markers;
	}

	@Override
	public void run() {
		RouteDrawer parent = mOwner;
		List markers = mMarkers;

		if (parent.overlay == null) {
			parent.busy = false;
			return;
		}
		int padding = parent.context != null ? parent.context.getResources().getDimensionPixelSize(R.dimen.padding_map) : 0x80;
		parent.overlay.animateToBounds(markers, padding, parent);
	}
}
