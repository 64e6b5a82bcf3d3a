/*
 * Runs on the main thread after the activity's one-second delay. It registers the activity for the
 * map-ready callback on a new SupportMapFragment and puts that fragment into mapContainer. It then
 * builds a location-services GoogleApiClient if none exists and connects it. Any exception is
 * swallowed, so a failed setup leaves the screen without a map.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.brarador.Agribank3g.R;

final class MapSetupTask implements Runnable {
   private HotelMapActivity activity;

   @Override
   public final void run() {
      HotelMapActivity activity = this.activity;
      try {
         SupportMapFragment fragment = new SupportMapFragment();
         fragment.getMapAsync(activity);
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         // commit is asynchronous, so onMapReady arrives only after the fragment attaches.
         supportFragmentManager.beginTransaction().replace(R.id.mapContainer, fragment).commit();
         if (activity.apiClient == null) {
            activity.apiClient = new GoogleApiClient.Builder(activity).addApi(LocationServices.API).build();
         }
         activity.apiClient.connect();
      } catch (Exception e) {
      }
   }

   MapSetupTask(HotelMapActivity activity) {
      this.activity = activity;
   }
}
