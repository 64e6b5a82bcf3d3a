/*
 * Turns the outcome of the asynchronous POST that ApiClient6 enqueues into exactly one call on the
 * owner's ResultListener. Transport failures report 907 when the exception message contains a
 * decoded marker or the exception is an SSL handshake or peer-verification failure, and 901
 * otherwise. A received body is parsed as JSON: one decoded key present gives 909; otherwise
 * another decoded key holding true gives onSuccess, its absence gives 909, and a false value or
 * any exception gives 908.
 */
package app.ui;

import org.json.JSONObject;

final class ApiCallback implements okhttp3.Callback {

    /**
     * The listener is read from this owner when the callback fires, so it must be set before the
     * call is enqueued.
     */
    private ApiClient6 owner;

    ApiCallback(ApiClient6 apiClient) {
        this.owner = apiClient;
    }

    private static char[] keyTable = {};

    /**
     * flagA selects the transforms branch of decode; when it is false, flagB selects the source
     * branch, and otherwise the offsets array is read.
     */
    private static boolean flagB = true;
    private static boolean flagA = true;
    private static int offset = 30;

    // Decodes an obfuscated string from the key table
    private static String decode(int start, char[] source, int[] offsets, byte[] transforms) {
        char[] table = keyTable;
        int baseOffset = offset;

        boolean enabled = flagA;

        int length;
        if (enabled) {
            length = transforms.length;

            char[] result = new char[length];

            for (int i = 0; i < length; i++) {
                // Characters come out in reverse order, each indexed by the byte plus start and
                // then lowered by baseOffset; a byte of -100 with start 127 reads table[27].
                result[i] = (char)(table[transforms[length - 1 - i] + start] - baseOffset);
            }
            return new String(result);

        }
        if (flagB) {
            length = source.length;

            char[] result = new char[length];

            for (int i = 0; i < length; i++) {
                // This branch and the offsets branch subtract start from the index instead of
                // adding it.
                result[i] = (char)(table[source[length - 1 - i] - start] - baseOffset);
            }
            return new String(result);
        }


        length = offsets.length;

        char[] data = new char[length];
        // The ternary is just i < length.
        for (int i = 0; (i < length ? 93 : 21) == 93; i++) {
            data[i] = (char)(table[offsets[length - 1 - i] - start] - baseOffset);
        }

        return new String(data);
    }

    @Override
    public final void onFailure(okhttp3.Call call, java.io.IOException e) {
        // A null message skips every check below, including the SSL type checks, so such failures
        // report 901.
        if (e.getMessage() != null) {
            boolean match = e.getMessage().contains(decode(127, null, null, new byte[]{}).intern());
            // True when either contains check finds the marker.
            if (!(match) && !e.getMessage().contains(decode(127, null, null, new byte[]{}).intern()) ? false : true) {
                this.owner.listener.onError(907);
                return;
            }

            if (e.getMessage().contains(decode(127, null, null, new byte[]{}).intern())) {
                this.owner.listener.onError(907);
                return;
            }

            if (e instanceof javax.net.ssl.SSLHandshakeException) {
                this.owner.listener.onError(907);
                return;
            }

            if (e instanceof javax.net.ssl.SSLPeerUnverifiedException) {
                this.owner.listener.onError(907);
                return;
            }
        }
        // Any failure not matched above is reported as a generic 901.
        this.owner.listener.onError(901);
    }

    @Override
    public final void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException {
        try {
            // Reading the body can throw, and so can JSON parsing; both fall to the catch and end
            // as 908.
            String body = response.body().string();
            JSONObject json = new JSONObject(body);

            // Checked first, so this key wins even when the success key is also present.
            if (json.has(decode(127, null, null, new byte[]{-117, -113, -117, -117, -121}).intern())) {
                this.owner.listener.onError(909);
                return;
            }
            if (json.has(decode(127, null, null, new byte[]{}).intern())) {
                // A non-boolean value makes getBoolean throw, ending as 908; false falls through
                // to 908 too.
                if (json.getBoolean(decode(127, null, null, new byte[]{}).intern())) {
                    this.owner.listener.onSuccess();
                    return;
                }
            } else {
                this.owner.listener.onError(909);
                return;
            }
        } catch (Exception e) {
            // reported as error 908 below
        }
        this.owner.listener.onError(908);
    }


}
