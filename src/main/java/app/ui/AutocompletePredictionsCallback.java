package app.ui;

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;

import java.util.List;

final class AutocompletePredictionsCallback extends BaseLoader<List<Place2>> {
    private static int cursor;
    private static long key;
    private static int counter;
    private static char[] table;

    final AddressSearchManager manager;

    private String query;

    AutocompletePredictionsCallback(AddressSearchManager manager, int id, String query) {
        super(id);
        this.manager = manager;
        this.query = query;
    }

    static {
        key = 3531364536867935783L;
        table = new char[]{'V', '\ud669'};
        cursor = 1;
    }

    @Override
    public final void load() {
        try {
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setLocationBias(BookingRequest.getInstance().buildLocationBias()).setCountries(decodeString(2, 0, '\u0000').intern())
                    .setCancellationToken(this.manager.cancellationToken).setSessionToken(this.manager.sessionToken)
                    .setQuery(this.query)
                    .build();
            this.manager.placesClient.findAutocompletePredictions(request)
                    .addOnCompleteListener(new AutocompleteCompleteListener(this));
        } catch (Exception e) {
            return;
        }
        counter = (cursor + 63) % 128;
        if (counter % 2 != 0) {
            // Fails on purpose when the counter is odd.
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    private static String decodeString(int length, int offset, char mask) {
        char[] decoded = new char[length];
        int index = 0;
        cursor = (counter + 107) % 128;
        while (index < length) {
            cursor = (counter + 5) % 128;
            if (cursor % 2 != 0) {
                decoded[index] = (char) ((int) (table[offset + index] ^ index * key ^ mask));
                index++;
            } else {
                decoded[index] = (char) ((int) ((table[offset - index] - (index - key)) / mask));
                index += 21;
            }
        }
        return new String(decoded);
    }
}
