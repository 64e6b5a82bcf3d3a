/*
 * A click reports failure to the stored location callback through onLocationFailed.
 */
package app.ui;

import android.view.View;

final class CancelClickListener12 implements View.OnClickListener {

	CancelClickListener12(GpsLocator.LocationCallback2 callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(View v) {
		callback.onLocationFailed();
	}

	private GpsLocator.LocationCallback2 callback;
}
