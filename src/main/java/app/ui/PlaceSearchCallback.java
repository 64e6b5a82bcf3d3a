/*
 * Network request for nearby places. When a result string arrives, it posts a
 * PlaceSearchResultHandler to the owner activity's UI thread.
 */
package app.ui;

import android.app.Activity;

import org.json.JSONObject;

final class PlaceSearchCallback extends NetworkDialog {
    final NearbyPlaceActivity owner;

    PlaceSearchCallback(NearbyPlaceActivity owner, Activity context, JSONObject jsonObject, boolean showDialog) {
        super(context, jsonObject, 4, showDialog);
        this.owner = owner;
    }

    @Override
    public final void handleResult(String str) {
        this.owner.runOnUiThread(new PlaceSearchResultHandler(this, str));
    }
}
