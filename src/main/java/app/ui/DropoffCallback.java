package app.ui;

import com.google.android.gms.maps.model.LatLng;

public final class DropoffCallback implements ResultCallback3
{
	private RouteDrawer mOwner;
	private LatLng mLatLng;

	public DropoffCallback(RouteDrawer owner, LatLng latLng)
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
		RouteDrawer.decodeString(new char[]{},
				new char[]{}, '\u45dc',
				new char[]{}, 581284382).intern();
		if (result == null || parent.route == null) {
			return;
		}

		if (parent.route.tripState == null || (parent.route.lastTripState != 1 && parent.route.lastTripState != 2)) {
			return;
		}

		result.originStop = new Place2("", "", latLng.latitude, latLng.longitude);

		result.destinationStop = parent.route.tripState.dropoff;
		if (parent.routeState != null) {
			parent.routeState.primaryRoute = result;
			parent.routeState.routeSource.setValue(result);
		}
		AppUtils5 utils = AppUtils5.getInstance();
		PreferenceStore7 preferences = utils.mRequestManager;
		if (preferences == null) {
			utils.mRequestManager = new PreferenceStore7(utils.mActivity);
		}
		preferences = utils.mRequestManager;
		RideOption rideOption = preferences.getRideOption();
		rideOption.carDirection = result.buildRequest();
		preferences.saveRideOption(rideOption);
		parent.context.runOnUiThread(() -> parent.ensureRouteDrawn(result));
	}

}
