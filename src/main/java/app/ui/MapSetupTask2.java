/*
 * Runnable that sets up the map for SearchResultActivity2. It puts a new SupportMapFragment into
 * the map container and asks it to call the activity back when the map is ready. It then connects
 * a location services client whose connection and failure callbacks also go to the activity.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.brarador.Agribank3g.R;

// Attaches the map fragment and connects the location client
final class MapSetupTask2 implements Runnable {
    private SearchResultActivity2 activity;

    MapSetupTask2(SearchResultActivity2 activity){
        super();
        this.activity = activity;
    }
    @Override
    public final void run() {
        final SearchResultActivity2 activity = this.activity;
        try {
            SupportMapFragment mapFragment = new SupportMapFragment();
            mapFragment.getMapAsync(activity);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            supportFragmentManager.beginTransaction().replace(R.id.mapContainer, mapFragment).commit();

            // The client is built once and kept on the activity, so running the task again
            // reconnects that same client.
            if (activity.apiClient == null)
                activity.apiClient = new GoogleApiClient.Builder(activity).addConnectionCallbacks(activity)
                        .addOnConnectionFailedListener(activity).addApi(LocationServices.API).build();
            activity.apiClient.connect();
        } catch (Exception e){
            // ignore
        }
    }
}
