/*
 * Shared stateless Google Map marker click handler, reached through INSTANCE, that returns false
 * on every click so the map keeps its default marker behaviour.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
  public static final MarkerClickListener INSTANCE = new MarkerClickListener();

  private MarkerClickListener() {}

  @Override
  public final boolean onMarkerClick(Marker marker) {
    return false;
  }
}
