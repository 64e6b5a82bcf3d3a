/*
 * Turns the last known location into a taxi token request. If the location is missing, it reports
 * an error to the LocationProvider; otherwise it sends a JSON body through ReportClient with the
 * provider as the receiver of the answer.
 */
package app.ui;

import android.location.Location;
import android.util.Pair;

import com.google.gson.JsonObject;

/** Once the last location is known, sends the taxi token request (payment method, destination, location); LocationProvider takes the answer. */
final class LocationTokenRequest implements ValueCallback3<Pair<Location, String>> {
    private final LocationProvider provider;
    private final String paymentMethod;
    private final String destination;

    LocationTokenRequest(LocationProvider provider, String paymentMethod, String destination) {
        this.provider = provider;
        this.paymentMethod = paymentMethod;
        this.destination = destination;
    }

    @Override
    public final void onValue(Pair<Location, String> result) {
        // A null pair or null location sends the LOGIN request id to onError, with the pair's
        // second value as the message when the pair exists.
        if (result == null || result.first == null) {
            provider.onError(RequestType.LOGIN.getRequestId(), null, result != null ? result.second : null);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("paymentMethod", paymentMethod);
        body.addProperty("destination", destination);
        // Coordinates are added as JSON numbers, in degrees.
        body.addProperty("lat", result.first.getLatitude());
        body.addProperty("lng", result.first.getLongitude());
        // The same LOGIN id and service name label the request, so the provider can match the
        // answer to it.
        ReportClient.getInstance().dispatch(provider, RequestType.LOGIN.getRequestId(),
                RequestType.LOGIN.getServiceName(), body.toString());
    }
}
