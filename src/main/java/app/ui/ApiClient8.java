/*
 * Builds a Retrofit implementation of ApiService on top of the OkHttpClient passed in. It uses a
 * lenient Gson converter and takes the base URL from the shared AppSettings3 instance, creating
 * that instance first if it does not exist yet. The messages for the Kotlin null checks are built
 * at run time by decryptString, which rebuilds characters from a start value plus deltas read from
 * byteTable or, when that is null, from shortTable. The static counters tick and tock are stepped
 * modulo 128 around these calls, and in decryptString their parity chooses between branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.brarador.seslib.data.api.ApiService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class ApiClient8 {
    /**
     * Added to the start argument of decryptString to give the first character of the result.
     */
    private static int charBase = 857681428;
    private static byte[] byteTable;
    // Flow counters mixed into every call
    private static int tick;
    private static int tock = 1;
    private static short[] shortTable = {};
    /**
     * Offset added to the index argument before any table entry is read.
     */
    private static int tableBase = 1854943222;
    /**
     * Added to the length argument; a sum of exactly -1 means the real length is read from a table
     * entry instead.
     */
    private static int lengthBase = 22194;
    public final ApiService api;

    public ApiClient8(OkHttpClient okHttpClient) {
        // The check message for the constructor argument comes from decryptString and is interned
        // before use.
        Intrinsics.checkNotNullParameter(okHttpClient, decryptString(-1854943222, -857681329, (short) 0, -22188, (byte) -92).intern());
        GsonBuilder jsonBuilder = new GsonBuilder();
        int one = 1;
        // Lenient parsing accepts JSON that strict Gson parsing rejects, and disabling HTML
        // escaping writes characters such as < > & unchanged when serializing.
        jsonBuilder.setLenient();
        jsonBuilder.disableHtmlEscaping();
        Gson gson = jsonBuilder.create();
        Retrofit.Builder builder = new Retrofit.Builder();
        AppSettings3.Sentinel companion = AppSettings3.sentinel;
        // Creates the shared settings on first use so that a url can be read from it below.
        if (AppSettings3.getInstance() == null) {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 instance = AppSettings3.getInstance();
        if ((instance == null ? 0 : 1) == 0) {
            int next = tick + 91;
            tock = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                Intrinsics.throwNpe();
                int length = ((Object[]) null).length;
            } else {
                Intrinsics.throwNpe();
            }
            int after = tick + 43;
            tock = after % 128;
            int afterParity = after % 2;
        }
        // The service proxy gets its base URL from AppSettings3.url, with the lenient Gson
        // converter and the caller's client wired in before create.
        Object create = builder.baseUrl(instance.url).addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient).build().create(ApiService.class);
        // Checks that Retrofit returned a proxy before it is cast and stored in api.
        Intrinsics.checkNotNullExpressionValue(create, decryptString(-1854943217, -857681346, (short) 0, -22144, (byte) -19).intern());
        this.api = (ApiService) create;
        int last = tick + 63;
        tock = last % 128;
        int lastParity = last % 2;
    }

    // Builds a string from a start char plus table-driven deltas; the length may also come from the table
    private static String decryptString(int index, int start, short delta, int length, byte mask) {
        StringBuilder sb = new StringBuilder();
        int count = length + lengthBase;
        int fromTable;
        // fromTable is 1 only when length plus lengthBase equals -1; any other sum is used
        // directly as the character count.
        if ((count == -1 ? 0 : 1) != 1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            int next = tick + 53;
            tock = next % 128;
            int parity = next % 2;
            byte[] bytes = byteTable;
            // A non-null byteTable takes precedence; shortTable is consulted only when byteTable
            // is null.
            if (bytes != null) {
                int step = tick + 97;
                tock = step % 128;
                count = (byte) (step % 2 == 0 ? bytes[tableBase + index] - lengthBase : bytes[tableBase + index] + lengthBase);
            } else {
                short[] shorts = shortTable;
                int base = tableBase;
                short value = shorts[base + index];
                count = (short) (value + lengthBase);
            }
        }
        // A count of zero or below skips all decoding, so the method returns an empty string.
        if ((count > 0 ? 0 : 1) != 1) {
            int next = tock + 87;
            tick = next % 128;
            int position;
            int adjust;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                int shifted = index + count - 2;
                int base = tableBase;
                position = shifted + base;
                if (fromTable == 0) {
                    adjust = 0;
                } else {
                    adjust = 1;
                }
            } else {
                position = index / count >>> 4 >> tableBase;
                if (fromTable == 0) {
                    adjust = 0;
                } else {
                    adjust = 1;
                }
            }
            // When the length came from a table entry, that entry sits at the start position, so
            // the cursor moves one past it.
            int cursor = position + adjust;
            char current = (char) (start + charBase);
            sb.append(current);
            // Each later character is the previous one plus (table entry + delta) XOR mask, with
            // the cursor moving one entry down the table per step.
            for (int k = 1; (k < count ? 0 : 1) != 1; k++) {
                byte[] bytes = byteTable;
                int nextCursor;
                if (bytes != null) {
                    byte[] table = byteTable;
                    nextCursor = cursor - 1;
                    current += (byte) (table[cursor] + delta) ^ mask;
                } else {
                    short[] shorts = shortTable;
                    nextCursor = cursor - 1;
                    current += (short) (shorts[cursor] + delta) ^ mask;
                    int step = tock + 37;
                    tick = step % 128;
                    int stepParity = step % 2;
                }
                cursor = nextCursor;
                sb.append(current);
            }
        }
        return sb.toString();
    }
}
