/*
 * Handles a computed trip route for the booking fragment. For a non-null route, and only while the
 * fragment still has its view model and host activity, it saves the route's request as the ride
 * option's trip direction. It then attaches the chosen origin and destination places, makes the
 * route the fragment's primary route and refreshes the map camera on the UI thread. A null result
 * or a detached fragment changes nothing.
 */
package app.ui;

public final class ResponseCallback2 implements ResultCallback3
{
    private BookTaxiFragment fragment;
    private Place2 origin;
    private Place2 destination;
    
    @Override
    public final void onResult(final Object o) {
        final BookTaxiFragment fragment = this.fragment;
        final Place2 origin = this.origin;
        final Place2 destination = this.destination;
        final TripRoute tripRoute;
        if ((tripRoute = (TripRoute)o) != null && fragment.viewModel != null && fragment.hostActivity != null) {
            final AppUtils5 appUtils = AppUtils5.getInstance();
            // The preference store is created lazily on the shared AppUtils5 singleton, using that
            // singleton's activity.
            if (appUtils.mRequestManager == null) {
                appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
            }
            final PreferenceStore7 mRequestManager = appUtils.mRequestManager;
            final RideOption rideOption = mRequestManager.getRideOption();
            rideOption.tripDirection = tripRoute.buildRequest();
            mRequestManager.saveRideOption(rideOption);
            tripRoute.originStop = origin;
            tripRoute.destinationStop = destination;
            fragment.viewModel.primaryRoute = tripRoute;
            // The camera update touches views, so it is posted to the UI thread.
            fragment.hostActivity.runOnUiThread(() -> BookTaxiFragment.updateMapCamera(fragment));
        }
    }
    
    public ResponseCallback2(final BookTaxiFragment fragment, final Place2 origin, final Place2 destination) {
        this.fragment = fragment;
        this.origin = origin;
        this.destination = destination;
    }
}
