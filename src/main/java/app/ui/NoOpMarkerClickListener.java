/*
 * Returns false, so the map keeps its default marker-click behaviour of moving the camera and
 * opening the info window.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class NoOpMarkerClickListener implements GoogleMap.OnMarkerClickListener {
   @Override
   public final boolean onMarkerClick(Marker it) {
      return false;
   }
}
