/*
 * Base request holding the session, token and device fields shared by the entities that extend it,
 * which inherit them and add their own. Each instance fills versionApi through the private decode
 * helper. That helper runs characters through CharCipher2 and advances two static counters that
 * every instance shares. The fields use @Expose(deserialize = false), so Gson writes them to JSON
 * but ignores them when reading.
 */
package com.brarador.ticketlib.Entity.Request;

import app.ui.CharCipher2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.ui.CharCipher2;

public class Re_FlightThamSoEntity {
    /**
     * Static key chars passed unchanged to CharCipher2.decodePair for every pair.
     */
    private static char thirdKey = '\ua981';
    private static char fourthKey = '\u0f10';
    /**
     * shuffleState and shuffleSeed are static counters that the % 128 steps in decode keep in
     * 0..127. Each decode call rewrites them, and the parity of a step picks a branch.
     */
    private static int shuffleState;
    private static char firstKey = '\u3771';
    private static char secondKey = '\uf394';
    private static int shuffleSeed = 1;

    @Expose(deserialize = false)
    @SerializedName("serviceSessionId")
    public String serviceSessionId;

    @Expose(deserialize = false)
    @SerializedName("versionApi")
    public String versionApi = decode(new char[]{}, 3).intern();
    @Expose(deserialize = false)
    public String token;
    @Expose(deserialize = false)
    public String bankToken;
    @Expose(deserialize = false)
    public String ottToken;
    /**
     * tETAG starts as an empty string, so subclasses that never set it still send the field.
     */
    @Expose(deserialize = false)
    public String tETAG = "";
    @Expose(deserialize = false)
    public String origin;
    @Expose(deserialize = false)
    public String phone;

    // Decodes the input two chars at a time with CharCipher2 and the keys above.
    private static String decode(char[] input, int outputLength) {
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int index = 0;
        while (true) {
            if ((index < input.length ? 1 : 0) != 1) {
                // The result takes only the first outputLength decoded chars, so it can be shorter
                // than the input.
                String result = new String(output, 0, outputLength);
                int next = shuffleSeed + 17;
                shuffleState = next % 128;
                if ((next % 2 != 0 ? 4 : 24) != 4) {
                    return result;
                }
                try {
                    int arrayLength = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Each step reads index and index + 1, so the input length must be even.
            int next = shuffleState + 55;
            shuffleSeed = next % 128;
            int parity = next % 2;
            pair[0] = input[index];
            int nextIndex = index + 1;
            pair[1] = input[nextIndex];
            CharCipher2.decodePair(pair, firstKey, secondKey, thirdKey, fourthKey);
            output[index] = pair[0];
            output[nextIndex] = pair[1];
            index += 2;
        }
    }
}
