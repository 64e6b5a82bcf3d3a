/*
 * Fetches the location and display name of one chosen place prediction through the Places client
 * held by the shared AddressSearchManager. load builds a request from the prediction's id and
 * sends it. It then returns at once; the reply arrives later at a PlaceDetailsCompleteListener,
 * which also gets the prediction.
 */
package app.ui;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;

import java.util.Arrays;

public final class FetchPlaceCallback extends BaseLoader<Place2> {
    private static long key;
    private static char[] table;
    private static int seed;
    private static int state;

    final AddressSearchManager manager;
    private Place2 prediction;

    public FetchPlaceCallback(AddressSearchManager manager, Place2 prediction) {
        this.manager = manager;
        this.prediction = prediction;
    }

    static {
        key = -5682001741355669812L;
        table = new char[]{};
        state = 1;
    }

    @Override
    public final void load() {
        try {
            FetchPlaceRequest request = FetchPlaceRequest
                    .builder(prediction.id, Arrays.asList(Place.Field.LOCATION,
                            Place.Field.DISPLAY_NAME)).build();
            manager.placesClient.fetchPlace(request)
                    .addOnCompleteListener(new PlaceDetailsCompleteListener(this, prediction));
        } catch (Exception e) {
            // If building or sending throws, no listener is registered, so no place is ever
            // delivered for this prediction.
            return;
        }
        state = (seed + 55) % 128;
        if (state % 2 != 0) {
            return;
        }
        // Fails on purpose when the counter is even.
        int foo = 68 / 0;
    }

    /**
     * Builds each char by XORing table[offset + index] with index times key and with mask, keeping
     * the low 16 bits. The parity of state decides whether filling starts at index 0 or 1.
     */
    static String decodeString(int length, int offset, char mask) {
        char[] decoded;
        int index;
        state = (seed + 57) % 128;
        if (state % 2 == 0) {
            decoded = new char[length];
            index = 1;
        } else {
            decoded = new char[length];
            index = 0;
        }
        while (index < length) {
            state = (seed + 67) % 128;
            decoded[index] = (char) (int) (table[offset + index] ^ index * key ^ mask);
            index++;
        }
        return new String(decoded);
    }
}
