/*
 * Callback contract through which a receiver is handed each new Location fix.
 */
package app.ui;

import android.location.Location;

public interface LocationListener2 {
  void onLocationChanged(Location location);
}
