/*
 * Keeps one shared manager that holds a main-thread Handler, a cancellation source with its token,
 * an autocomplete session token and the Places client. init builds the client only when none
 * exists, while reinitialize always initialises Places again and replaces the client. Text
 * searches start an AutocompletePredictionsCallback on AsyncTask's background executor and return
 * the loader at once, so the results arrive later through that loader. parsePredictions turns a
 * Places autocomplete response into Place2 entries, and every other lookup hands back a
 * ServerLoader straight away.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The taxi's address search over the Places client. The sources hold only the Places part (the autocomplete loader
 * and its listeners); the geocoding, distance and route calls of the taxi's own server have no sources here: their
 * loaders load nothing.
 */
public final class AddressSearchManager {

    private static AddressSearchManager instance;

    /**
     * Bound to the main looper, so code posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CancellationTokenSource cancellationSource = new CancellationTokenSource();
    /**
     * Taken once from the source, so cancelling cancellationSource cancels every request that was
     * given this token.
     */
    public final com.google.android.gms.tasks.CancellationToken cancellationToken = cancellationSource.getToken();
    public AutocompleteSessionToken sessionToken = AutocompleteSessionToken.newInstance();
    public PlacesClient placesClient;

    public static AddressSearchManager getInstance() {
        if (instance == null) {
            instance = new AddressSearchManager();
        }
        return instance;
    }

    public static void init(Context context) {
        // Repeated init calls keep the first client; reinitialize is the way to replace it.
        if (getInstance().placesClient == null) {
            reinitialize(context);
        }
    }

    public static void reinitialize(Context context) {
        // BookingRequest's vehicleCode is passed as the Places API key. Places must be initialised
        // before createClient, so these two lines have to stay in this order.
        Places.initializeWithNewPlacesApiEnabled(context.getApplicationContext(), BookingRequest.getInstance().vehicleCode);
        getInstance().placesClient = Places.createClient(context.getApplicationContext());
    }

    public final BaseLoader<List<Place2>> search(String query, int id) {
        BaseLoader<List<Place2>> loader = new AutocompletePredictionsCallback(this, id, query);
        // load runs off the UI thread, so the caller gets the loader before any result exists.
        AsyncTask.execute(loader::load);
        return loader;
    }

    public final BaseLoader<String> search(String tripId, boolean details) {
        return new ServerLoader<>();
    }

    public final BaseLoader<List<Place2>> reverseGeocode(double lat, double lng, List<String> specialCharacters, List<String> replaceCharacters) {
        return new ServerLoader<>();
    }

    public final BaseLoader<List<Place2>> searchByLocation(Context context, double lat, double lng, List<String> specialCharacters) {
        return new ServerLoader<>();
    }

    public final BaseLoader<List<Place2>> searchAround(double lat, double lng, List<String> specialCharacters, List<String> replaceCharacters) {
        return new ServerLoader<>();
    }

    public final BaseLoader<List<Place2>> searchWithOffset(double lat, double lng, List<String> specialCharacters, int offset, List<String> replaceCharacters) {
        return new ServerLoader<>();
    }

    public final BaseLoader<TripRoute> searchRoute(Context context, String origin, LatLng originLatLng, String destination, LatLng destinationLatLng) {
        return new ServerLoader<>();
    }

    public final BaseLoader<String> getRoute(String route, boolean alternatives) {
        return new ServerLoader<>();
    }

    public final BaseLoader<Object> getDistance(Context context, String origin, LatLng originLatLng, String destination, LatLng destinationLatLng) {
        return new ServerLoader<>();
    }

    static List<Place2> parsePredictions(FindAutocompletePredictionsResponse response) {
        List<Place2> places = new ArrayList<>();
        for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
            // Passing null to getPrimaryText and getFullText returns plain text with no highlight
            // spans. The two numeric arguments are 0 for every prediction.
            Place2 place = new Place2(prediction.getPrimaryText(null).toString(), prediction.getFullText(null).toString(), 0, 0);
            // The place id is not a constructor argument, so it is set afterwards. An empty
            // response yields an empty list.
            place.id = prediction.getPlaceId();
            places.add(place);
        }
        return places;
    }

    static String getFallbackRequest(AddressSearchManager manager) {
        // Returns null whatever the manager holds.
        return null;
    }

    static List<Place2> loadFallbackResults(AddressSearchManager manager, String request) {
        // Both fallbacks return a new empty list and ignore their arguments.
        return new ArrayList<>();
    }

    static List<Place2> loadNearbyFallback(AddressSearchManager manager, List places) {
        return new ArrayList<>();
    }

    /** A call of the taxi's own server: its sources are not here, so it loads nothing. */
    static final class ServerLoader<T> extends BaseLoader<T> {
        @Override
        public void load() {
        }
    }
}
