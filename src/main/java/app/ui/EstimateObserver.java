package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brarador.Agribank3g.R;

public final class EstimateObserver implements Observer 
{
	private CurrentTaxiBookingFragment mTripFragment;

	public EstimateObserver(CurrentTaxiBookingFragment tripFragment)
	{
		this.mTripFragment = tripFragment;
	}

	@Override
	public void onChanged(Object messages)
	{
		CurrentTaxiBookingFragment tripFragment = mTripFragment;

		String[] messages2 = (String[]) messages;
		if (tripFragment.trip.status != 1) {
			return;
		}
		if (tripFragment.tripDialog != null) {
			String estimateText = messages2[0];
			StatusView tripDialog = tripFragment.tripDialog;
			UiActions.showView(tripDialog.estimateTime);
			View fallbackTv = tripDialog.findViewById(R.id.fallback_tv);
			UiActions.hideView(fallbackTv);
			tripDialog.estimateTime.setText(estimateText);
		}
		UiActions.showView(tripFragment.tvEstimateTime);
		tripFragment.tvEstimateTime.setText(messages2[1]);
	}
}
