/*
 * Runnable that takes an item's marker off the map and nulls the reference, so a second run finds
 * nothing to remove.
 */
package app.ui;

import com.google.android.gms.maps.model.Marker;

public final class RemoveMarkerTask implements Runnable
{
    private MarkerItem marker;
    
    @Override
    public final void run() {
        final MarkerItem marker = this.marker;
        final Marker mapMarker;
        if ((mapMarker = marker.mapMarker) != null) {
            mapMarker.remove();
            marker.mapMarker = null;
        }
    }
    
    public RemoveMarkerTask(final MarkerItem marker) {
        this.marker = marker;
    }
}
