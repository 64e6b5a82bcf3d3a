/*
 * Switches on the map's my-location layer once a location is found, using the map field that
 * onMapReady set. A failed lookup does nothing.
 */
package app.ui;

final class MapReadyLocationCallback implements GpsLocator.LocationCallback2 {
   private HotelMapActivity activity;

   @Override
   public final void onLocationFound(Info location) {
      activity.map.setMyLocationEnabled(true);
   }

   @Override
   public final void onLocationFailed() {
   }

   MapReadyLocationCallback(HotelMapActivity activity) {
      this.activity = activity;
   }
}
