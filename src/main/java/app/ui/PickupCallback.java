package app.ui;

import com.google.android.gms.maps.model.LatLng;

public final class PickupCallback implements ResultCallback3
{
	private RouteDrawer mOwner;
	private LatLng mLatLng;

	public PickupCallback(RouteDrawer owner, LatLng latLng)
	{
		this.mOwner = owner;
		this.mLatLng = latLng;
	}

	@Override
	public void onResult(Object result_) {
		RouteDrawer parent = mOwner;
		LatLng latLng = mLatLng;

		TripRoute result = (TripRoute) result_;

		parent.routeShown = false;
		RouteDrawer.decodeText(new char[]{}, 23813).intern();
		if (result == null || parent.route == null) {
			return;
		}

		if (parent.route.tripState == null || (parent.route.lastTripState != 3 && parent.route.lastTripState != 4)) {
			return;
		}

		result.originStop = new Place2("", "", latLng.latitude, latLng.longitude);

		result.destinationStop = parent.route.tripState.pickup;
		if (parent.routeState != null) {
			parent.routeState.secondaryRoute = result;
		}

		AppUtils5 utils = AppUtils5.getInstance();
		PreferenceStore7 preferences = utils.mRequestManager;
		if (preferences == null) {
			utils.mRequestManager = new PreferenceStore7(utils.mActivity);
		}
		preferences = utils.mRequestManager;
		RideOption rideOption = preferences.getRideOption();
		rideOption.tripDirection = result.buildRequest();
		preferences.saveRideOption(rideOption);
		if (parent.context != null)
			parent.context.runOnUiThread(() -> parent.applyRoute(result));
	}

}
