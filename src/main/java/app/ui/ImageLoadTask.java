/*
 * Fits a route onto the fragment's map. It uses the view model's primary route when there is one;
 * otherwise, if pickup and dropoff are both set, it passes the fragment as the route source.
 * Without a map presenter it only clears layoutScheduled.
 */
package app.ui;

import com.brarador.Agribank3g.R;

/**
 * Runnable that shows the current route on the map.
 */
public final class ImageLoadTask implements Runnable {

    private BookTaxiFragment panel;


    public ImageLoadTask(BookTaxiFragment panel) {
        this.panel = panel;
    }
    @Override
    public final void run() {
        BookTaxiFragment panel = this.panel;

        if (panel.mapPresenter == null) {
            panel.layoutScheduled = false;
            return;
        }

        // The padding falls back to 128 pixels when no host activity is available to resolve the
        // dimension resource.
        int padding = 128;
        if (panel.hostActivity != null) {
            padding = panel.hostActivity.getResources().getDimensionPixelSize(R.dimen.distance_ninety_six);
        }

        TripRoute route = panel.viewModel.getPrimaryRoute();
        if (route != null) {
            panel.mapPresenter.showRoute(new RouteMapCallback(route), padding, panel);
        } else if (panel.tripState != null && panel.tripState.pickup != null && panel.tripState.dropoff != null) {
            panel.mapPresenter.showRoute(new PanelMapCallback(panel), padding, panel);
        }
    }
}
