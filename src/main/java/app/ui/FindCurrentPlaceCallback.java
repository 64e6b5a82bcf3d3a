/*
 * Searches for places within 50 metres of the booking's current location. load reads the location
 * from the BookingRequest singleton and sends the search through the Places client of the shared
 * AddressSearchManager. It then returns at once; the reply arrives later at a
 * FindCurrentPlaceCompleteListener, which also gets the list passed to the constructor.
 * decodeString turns a char array into text by shifting, rotating and, if asked, reversing it.
 */
package app.ui;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.CircularBounds;
import com.google.android.libraries.places.api.net.SearchNearbyRequest;

import java.util.Arrays;
import java.util.List;

public final class FindCurrentPlaceCallback extends BaseLoader<List<Place2>> {
    private static int cursor;
    private static int shift;
    private static int state;
    final AddressSearchManager manager;
    private List places;

    public FindCurrentPlaceCallback(AddressSearchManager manager, List places) {
        this.manager = manager;
        this.places = places;
    }

    static {
        shift = 134;
        state = 1;
    }

    @Override
    public final void load() {
        try {
            // The radius is 50.0 metres, and the response carries only the four listed fields:
            // location, name, id and formatted address.
            SearchNearbyRequest request = SearchNearbyRequest
                    .newInstance(CircularBounds.newInstance(new LatLng(BookingRequest.getInstance().currentLocation.getLatitude(),
                            BookingRequest.getInstance().currentLocation.getLongitude()), 50.0), Arrays.asList(Place.Field.LOCATION,
                            Place.Field.DISPLAY_NAME, Place.Field.ID,
                            Place.Field.FORMATTED_ADDRESS));
            manager.placesClient.searchNearby(request).addOnCompleteListener(
                    new FindCurrentPlaceCompleteListener(this,
                            this.places));
        } catch (Exception e) {
            // On any failure a decoded string goes to TextHelper.ensureNotNull, and load ends
            // without registering a listener.
            TextHelper.ensureNotNull(decodeString(
                    new char[]{}, true, 34, 460, 1).intern());
            return;
        }
        state = (cursor + 9) % 128;
    }

    /**
     * Each char becomes inChars[i] + base - shift; with base 200 and shift 134, 'A' (65) becomes
     * 131. A positive rotate then moves the first rotate chars to the end, so ABCD with rotate 1
     * becomes BCDA. rotate must not exceed length. If binary is set, the chars are reversed, so
     * BCDA becomes ADCB.
     */
    static String decodeString(char[] inChars, boolean binary,
                               int length, int base, int rotate) {
        state = (cursor + 15) % 128;
        char[] shiftedChars = new char[length];
        for (int i = 0; i < length; i++) {
            shiftedChars[i] = (char) (inChars[i] + base);
            shiftedChars[i] -= shift;
        }
        if (rotate > 0) {
            char[] temp = new char[length];
            System.arraycopy(shiftedChars, 0, temp, 0, length);
            int rotation = rotate;
            System.arraycopy(temp, 0, shiftedChars,
                    length - rotation, rotation);
            System.arraycopy(temp, rotation, shiftedChars, 0,
                    length - rotation);
        }
        if (binary) {
            int i2;
            char[] outChars;
            state = (cursor + 113) % 128;
            // When state is even, filling starts at index 1, so slot 0 stays char 0.
            if (state % 2 == 0) {
                outChars = new char[length];
                i2 = 1;
            } else {
                outChars = new char[length];
                i2 = 0;
            }
            // Reverses the characters.
            while (i2 < length) {
                outChars[i2] = shiftedChars[(length
                        - i2) - 1];
                i2++;
            }
            shiftedChars = outChars;
        }
        return new String(shiftedChars);
    }
}
