/*
 * Lazily builds one OkHttpClient per holder and returns that same instance on later calls. The
 * client retries on connection failure, caches up to 2097152 bytes (2 × 1024 × 1024) under a
 * decoded directory path, and sends a CredentialsInterceptor built from DeviceInfo4's user name
 * and password. It allows 180 seconds each to connect, read and write. An exception during
 * building is logged through Analytics and not rethrown, so the method returns null if no client
 * was built. decodeString decodes pairs of characters through CharCipher lookups.
 */
package app.ui;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    private OkHttpClient client;

    public final OkHttpClient getClient() {
        int step = index + 13;
        counter = step % 128;
        try {
            OkHttpClient current = this.client;
            if (step % 2 != 0) {
                // always throws NullPointerException, which is logged below
                ((HttpClientHolder) null).superHashCode();
            }
            // The client is built only while the field is null, so later calls skip straight to
            // returning it.
            if (current == null) {
                // newBuilder() on the first built client carries its retry and cache settings into
                // the second builder, which then adds the interceptor and timeouts.
                this.client = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                        .cache(new Cache(new File(decodeString((byte) 36, new char[]{}, 1).intern()), 2097152L)).build()
                        .newBuilder().addInterceptor(new CredentialsInterceptor(DeviceInfo4.getUserName(), DeviceInfo4.getPassword()))
                        .connectTimeout(180L, TimeUnit.SECONDS).readTimeout(180L, TimeUnit.SECONDS)
                        .writeTimeout(180L, TimeUnit.SECONDS).build();
            }
        } catch (Exception e) {
            // The decoded prefix is joined with the exception message and logged under a decoded
            // tag. A null message is appended as the text "null".
            StringBuilder sb = new StringBuilder().append(decodeString((byte) 101, new char[]{}, 16).intern()).append(e.getMessage());
            Analytics.log(decodeString((byte) 106, new char[]{}, 6).intern(), sb.toString());
        }
        OkHttpClient result = this.client;
        index = (counter + 53) % 128;
        return result;
    }

    private static char[] charTable = {};
    private static char keyChar = 4;
    private static int counter;
    private static int index = 1;

    /**
     * An odd length is first reduced by one, and that last char is handled alone. The remaining
     * chars are taken in pairs from i, e.g. length 5 leaves 4 and the pairs (0,1) and (2,3). Equal
     * pairs are each lowered by multiplier. Otherwise each char's row and column come from
     * CharCipher with sep. A shared column advances both rows, a shared row advances both columns,
     * and anything else swaps the columns. The output chars are read from charTable.
     */
    private static String decodeString(byte multiplier, char[] source, int length) {
        char[] out = charTable;
        char sep = keyChar;
        char[] result = new char[length];
        if ((length % 2) != 0) {
            int step = counter + 89;
            index = step % 128;
            if (step % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - multiplier);
            } else {
                length += 86;
                result[length] = (char) (source[length] >> multiplier);
            }
        }
        if (length > 1) {
            int step = counter + 25;
            index = step % 128;
            // The step parity can start the loop at 1 instead of 0, which moves the pairing by one
            // position.
            int i = (step % 2 == 0) ? 1 : 0;
            while (i < length) {
                counter = (index + 123) % 128;
                char currentChar = source[i];
                char nextChar = source[i + 1];
                if (currentChar == nextChar) {
                    result[i] = (char) (currentChar - multiplier);
                    result[i + 1] = (char) (nextChar - multiplier);
                } else {
                    int currentRow = CharCipher.rowOf(currentChar, sep);
                    int currentCol = CharCipher.columnOf(currentChar, sep);
                    int nextRow = CharCipher.rowOf(nextChar, sep);
                    int nextCol = CharCipher.columnOf(nextChar, sep);
                    if (currentCol == nextCol) {
                        counter = (index + 25) % 128;
                        int shiftedCurrentRow = CharCipher.next(currentRow, sep);
                        int shiftedNextRow = CharCipher.next(nextRow, sep);
                        result[i] = out[CharCipher.cellAt(shiftedCurrentRow, currentCol, sep)];
                        result[i + 1] = out[CharCipher.cellAt(shiftedNextRow, nextCol, sep)];
                    } else if (currentRow == nextRow) {
                        counter = (index + 89) % 128;
                        int shiftedCurrentCol = CharCipher.next(currentCol, sep);
                        int shiftedNextCol = CharCipher.next(nextCol, sep);
                        result[i] = out[CharCipher.cellAt(currentRow, shiftedCurrentCol, sep)];
                        result[i + 1] = out[CharCipher.cellAt(nextRow, shiftedNextCol, sep)];
                    } else {
                        result[i] = out[CharCipher.cellAt(currentRow, nextCol, sep)];
                        result[i + 1] = out[CharCipher.cellAt(nextRow, currentCol, sep)];
                    }
                }
                i += 2;
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
