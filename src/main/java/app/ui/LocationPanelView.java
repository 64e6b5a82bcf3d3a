package app.ui;

import android.view.View;

/**
 * LocationInputPanel subclass whose three click hooks are empty, so arrival, pick-up and swap taps
 * do nothing here.
 */
final class LocationPanelView extends LocationInputPanel {
    LocationPanelView(BaseBookingActivity activity, View inputView, int panelId) {
        super(activity, inputView, panelId);
    }

    @Override
    public final void onArrivalLayoutClick() {
    }

    @Override
    public final void onPickUpLayoutClick() {
    }

    @Override
    public final void onSwapClick() {
    }
}
