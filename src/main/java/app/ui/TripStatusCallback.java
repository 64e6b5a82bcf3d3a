package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

public final class TripStatusCallback implements AppUtils6.OnViewReadyListener 
{
	private CurrentTaxiBookingFragment mTripFragment;

	public TripStatusCallback(CurrentTaxiBookingFragment tripFragment)
	{
		this.mTripFragment = tripFragment;
	}

	@Override
	public void onViewReady(View view)
	{
		CurrentTaxiBookingFragment tripFragment = mTripFragment;
		
		if (view == null) {
			tripFragment.updateUi();
			return;
		}
		AppUtils6.runAfterLayout(tripFragment.findView(R.id.viewcar_layout_trip_status), new TripStatusUpdater(tripFragment, view));
	}
}
