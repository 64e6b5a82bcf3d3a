/*
 * A click only forwards to the callback's onLocationFailed; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

final class RetryClickListener5 implements View.OnClickListener {

	RetryClickListener5(GpsLocator.LocationCallback2 callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(View v) {
		callback.onLocationFailed();
	}

	private GpsLocator.LocationCallback2 callback;
}
