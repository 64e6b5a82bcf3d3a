package app.ui;

import androidx.lifecycle.Observer;

public final class CountdownObserver implements Observer {

    private CurrentTaxiBookingFragment fragment;

    public CountdownObserver(CurrentTaxiBookingFragment currentTaxiBookingFragment) {
        this.fragment = currentTaxiBookingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        TripRoute tripRoute = (TripRoute) value;
        CurrentTaxiBookingFragment currentTaxiBookingFragment = this.fragment;
        if (currentTaxiBookingFragment.bookingPanel == null || tripRoute == null) {
            if (currentTaxiBookingFragment.bookingPanel != null) {
                currentTaxiBookingFragment.FragmentBottomStatusDialog.mWaveCount = 65;
                currentTaxiBookingFragment.FragmentBottomStatusDialog.setContent();
                return;
            }
            return;
        }
        if (tripRoute.timestamp < 60) {
            currentTaxiBookingFragment.FragmentBottomStatusDialog.mWaveCount = 65;
        } else {
            currentTaxiBookingFragment.FragmentBottomStatusDialog.mWaveCount = tripRoute.timestamp;
            try {
                // very large values are taken as milliseconds
                long inSeconds = currentTaxiBookingFragment.FragmentBottomStatusDialog.mWaveCount / 1000;
                long scaled = currentTaxiBookingFragment.FragmentBottomStatusDialog.mWaveCount / 60;
                if (scaled > 600) {
                    currentTaxiBookingFragment.FragmentBottomStatusDialog.mWaveCount = inSeconds;
                }
            } catch (Exception e) {
            }
        }
        currentTaxiBookingFragment.FragmentBottomStatusDialog.setContent();
    }
}
