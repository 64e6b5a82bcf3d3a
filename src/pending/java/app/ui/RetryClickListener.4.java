package app.ui;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

	RetryClickListener(GpsLocator.LocationCallback2 callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(View v) {
		callback.onLocationFailed();
	}

	private GpsLocator.LocationCallback2 callback;
}
