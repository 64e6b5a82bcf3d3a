/*
 * Applies a successful search response on the UI thread. It logs the raw JSON, stores status 1 for
 * zeroKey, parses the JSON into a CityResponse kept on the activity, builds the location dialog
 * from its city list, and picks a location when none is set. It then runs two more searches, shows
 * the chosen location's name clipped to ten characters, and reruns the text search when searchMode
 * is on. String literals come from the private decoders, which read the static table and key
 * fields and update primaryState and secondaryState as they go.
 */
package app.ui;

import com.fenvatia.common.LogSEGVNP;
import com.fenvatia.config.SEGDefaultConfig;
import com.google.gson.Gson;

final class SearchRunnable implements Runnable {
    private static int primaryState = 1;
    private static int secondaryState;
    private static char[] table = {};
    private static char cipherKey2 = '\u1bb6';
    private static char cipherKey3 = '\u2d38';
    private static char cipherKey0 = '\ua5ac';
    private static char cipherKey1 = '\ua015';
    final SearchRequest request;
    private String query;

    @Override
    public final void run() {
        StringBuilder builder = new StringBuilder()
                .append(decodeText(false, new int[]{}, new byte[]{}).intern()).append(query);
        LogSEGVNP.d(decodeText(false, new int[]{}, new byte[]{}).intern(), builder.toString());
        // Status 1 is stored and StatusRunnable dispatched before parsing, so that refresh is
        // requested even if the JSON below fails to parse.
        request.searchActivity.statusMap.put(request.searchActivity.zeroKey, 1);
        SearchActivity2 activity = request.searchActivity;
        activity.runOnUiThread(new StatusRunnable(activity));
        // Later lines read data.cityList, data.defaultCity and data.currentCity without checks, so
        // the response must contain a data object.
        request.searchActivity.suggestionHolder = new Gson().fromJson(query, CityResponse.class);
        request.searchActivity.locationDialog =
                SearchActivity2.createLocationDialog(request.searchActivity, new SuggestionBinder(this),
                        request.searchActivity.suggestionHolder.data.cityList);
        // With no current position and no location yet, defaultLocation takes the default city and
        // intentLocation the current city. With a position but no location, both take the default
        // city. A location that is already set is kept, and defaultLocation is then left
        // unchanged.
        if (SEGDefaultConfig.getConfig().getCurrentPosition() == null
                && request.searchActivity.intentLocation == null) {
            request.searchActivity.defaultLocation = request.searchActivity.suggestionHolder.data.defaultCity;
            request.searchActivity.intentLocation =
                    request.searchActivity.suggestionHolder.data.currentCity;
        } else if (request.searchActivity.intentLocation == null) {
            request.searchActivity.intentLocation =
                    request.searchActivity.suggestionHolder.data.defaultCity;
            request.searchActivity.defaultLocation =
                    request.searchActivity.suggestionHolder.data.defaultCity;
        }
        request.searchActivity.currentTypeName =
                decodeChars(new char[]{}, 10).intern();
        // Two searches with types 3 and 5 follow; only the first passes true as its last argument.
        SearchActivity2.search(request.searchActivity,
                decodeChars(new char[]{}, 10).intern(), 3, false, "",
                decodeText(false, new int[]{}, new byte[]{}).intern(),
                decodeChars(new char[]{}, 4).intern(),
                decodeText(false, new int[]{}, new byte[]{}).intern(), true);
        SearchActivity2.search(request.searchActivity,
                decodeChars(new char[]{}, 16).intern(), 5, false, "",
                decodeText(true, new int[]{}, new byte[]{}).intern(),
                decodeChars(new char[]{}, 4).intern(),
                decodeChars(new char[]{}, 16).intern(), false);
        String name = request.searchActivity.intentLocation.name;
        // Names longer than ten characters keep their first ten and get a decoded three-character
        // suffix; e.g. a 14-character name is shown as 10 characters plus the suffix, 13 in all.
        String shownName = name.length() > 10
                ? new StringBuilder().append(name.substring(0, 10))
                .append(decodeChars(new char[]{}, 3).intern()).toString() : name;
        request.searchActivity.currentTextView.setText(shownName);
        // searchMode is set when a suggestion is picked in SearchCallback2; the type-20 text
        // search is then rerun with the text now in the search field.
        if (request.searchActivity.searchMode) {
            request.searchActivity.search("", 20, true,
                    request.searchActivity.mSearch.getText().toString(),
                    decodeText(true, new int[]{}, new byte[]{}).intern(),
                    decodeText(false, new int[]{}, new byte[]{}).intern(),
                    decodeText(true, new int[]{}, new byte[]{}).intern(), false);
            int step = secondaryState + 99;
            primaryState = step % 128;
            int stepParity = step % 2;
        }
        // Taking the sum modulo 128 keeps primaryState within 0 to 127.
        int next = secondaryState + 93;
        primaryState = next % 128;
        int parity = next % 2;
    }

    // Takes a slice of the table, then undoes the bit packing, rotation, reversal and offset given by the parameters.
    private static String decodeText(boolean reversed, int[] params, byte[] flags) {
        int next = primaryState + 115;
        secondaryState = next % 128;
        int parity = next % 2;
        // params holds start, length, offset and rotation in that order; start plus length must
        // not exceed the table's length, or arraycopy throws IndexOutOfBoundsException.
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] source = table;
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        // Each character becomes twice its value plus its flag bit, minus the previous decoded
        // character; e.g. value 50 with flag 1 and previous 40 gives 100 + 1 - 40 = 61, and 61
        // becomes the previous value for the next index.
        if (flags != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                    int step = primaryState + 115;
                    secondaryState = step % 128;
                    int stepParity = step % 2;
                } else {
                    unpacked[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = unpacked[index];
            }
            chars = unpacked;
        }
        if (rotation > 0) {
            int step = primaryState + 103;
            secondaryState = step % 128;
            // On the even-step path the array rotates left by rotation places; e.g. with length 5
            // and rotation 2, abcde becomes cdeab.
            if (step % 2 == 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 1, copy, 0, length);
                System.arraycopy(copy, 1, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 1, length * rotation);
            }
        }
        // On the odd-step path, index i takes chars[length - 1 - i], so the array is filled back
        // to front one position at a time.
        if (reversed) {
            char[] flipped = new char[length];
            int index = 0;
            while (index < length) {
                int step = secondaryState + 117;
                primaryState = step % 128;
                if (step % 2 == 0) {
                    flipped[index] = chars[length - index];
                    index += 113;
                    continue;
                }
                flipped[index] = chars[length - index - 1];
                index++;
            }
            chars = flipped;
        }
        // The offset is subtracted last, after unpacking, rotation and reversal, and char
        // arithmetic wraps modulo 65536.
        if (offset > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    // Decodes the characters two at a time with the pair cipher and keeps the first length of them.
    private static String decodeChars(char[] encoded, int length) {
        try {
            // Characters go through CipherUtil.decryptPair two at a time with the four static
            // keys, so encoded must have an even length, or reading index + 1 throws inside the
            // try.
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            int index = 0;
            while (index < encoded.length) {
                int step = secondaryState + 13;
                primaryState = step % 128;
                int stepParity = step % 2;
                pair[0] = encoded[index];
                int secondIndex = index + 1;
                pair[1] = encoded[secondIndex];
                CipherUtil.decryptPair(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                decoded[index] = pair[0];
                decoded[secondIndex] = pair[1];
                index += 2;
                int after = primaryState + 103;
                secondaryState = after % 128;
                int afterParity = after % 2;
            }
            // Returns only the first length characters; a length greater than encoded.length
            // throws.
            return new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged through sneakyThrow rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * query is the raw result text from SearchRequest.handleResult; it is both logged and parsed
     * as JSON.
     */
    SearchRunnable(SearchRequest request, String query) {
        this.request = request;
        this.query = query;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), although the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
