/*
 * When a view is ready, adds that view's height, if there is one, to the base view's height and
 * uses the sum as the map overlay's bottom padding. Then it refreshes the fragment's UI. For
 * example, 300 plus 120 gives 420 pixels of padding.
 */
package app.ui;

import android.view.View;

public final class TripStatusUpdater implements AppUtils6.OnViewReadyListener {

    private CurrentTaxiBookingFragment fragment;

    private View baseView;

    public TripStatusUpdater(CurrentTaxiBookingFragment currentTaxiBookingFragment, View view) {
        this.fragment = currentTaxiBookingFragment;
        this.baseView = view;
    }

    @Override // app.ui.AppUtils6.OnViewReadyListener
    public final void onViewReady(View view) {
        CurrentTaxiBookingFragment currentTaxiBookingFragment = this.fragment;
        int height = this.baseView.getHeight();
        if (view != null) {
            height += view.getHeight();
        }
        // The padding is skipped when the map manager or its overlay is missing, but updateUi
        // still runs.
        if (currentTaxiBookingFragment.mapManager != null && currentTaxiBookingFragment.mapManager.overlay != null) {
            currentTaxiBookingFragment.mapManager.overlay.setBottomPadding(height);
        }
        currentTaxiBookingFragment.updateUi();
    }
}
