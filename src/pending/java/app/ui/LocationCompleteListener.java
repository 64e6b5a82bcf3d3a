/*
 * On completion of any task, whatever its result, fetches the last known location from the
 * service's fused client and passes it to LocationService.deliverLocation.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationCompleteListener implements OnCompleteListener {
	private LocationService provider;
	@Override
	public final void onComplete(final Task task) {
    	// The task argument is never inspected; the success callback can receive a null location
    	// when none is cached.
    	this.provider.fusedClient.getLastLocation().addOnSuccessListener(location -> {
   	      LocationService.deliverLocation(provider, location);
      });
	}

	public LocationCompleteListener(final LocationService baseProvider) {
		this.provider = baseProvider;
	}
}
