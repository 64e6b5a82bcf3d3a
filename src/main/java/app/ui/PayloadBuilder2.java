/*
 * Builds the JSON objects sent as request payloads: buildPayload stores three caller values, and
 * fillDefaults then adds a nested object plus client, device, OS and app fields from AppConfig6.
 * Every key and the language value come from the two private decoders, which run at call time. The
 * static counters cycle and offset are shared by all methods and rewritten on each call, so the
 * branches they choose depend on the order of earlier calls.
 */
package app.ui;

import org.json.JSONObject;

public final class PayloadBuilder2 {

    /**
     * Four keys passed, in the order 0, 1, 2, 3, to CharCipher2.decryptPair for every pair that
     * swapCharPairs decodes.
     */
    private static char pairKey0 = 7621;
    private static char pairKey1 = 5853;
    private static char pairKey3 = 37603;
    private static char pairKey2 = 40376;
    private static long xorKey = -4638902108116690793L;
    /**
     * Each method advances these two counters modulo 128 and tests their parity. For example,
     * starting from offset 1, fillDefaults sets cycle to (1 + 85) % 128 = 86, which is even.
     */
    private static int cycle = 0;
    private static int offset = 1;

    private static void fillDefaults(JSONObject payload) {
        cycle = (offset + 85) % 128;
        boolean condition = (cycle % 2 != 0) ? true : false;
        JSONObject nested;
        boolean lang;
        try {
            if (!condition) {
                // Both branches do the same thing: add an empty nested object only when the key is
                // absent, so an object that already exists is kept.
                if (!payload.has(decodeString(new char[]{}, 1).intern())) {
                    JSONObject emptyObject = new JSONObject();
                    payload.put(decodeString(new char[]{}, 1).intern(), emptyObject);
                }
            } else {
                if (!payload.has(decodeString(new char[]{}, 1).intern())) {
                    JSONObject emptyObject = new JSONObject();
                    payload.put(decodeString(new char[]{}, 1).intern(), emptyObject);
                }
            }
            nested = payload.getJSONObject(decodeString(new char[]{}, 1).intern());
            // The language is VN only when its compareTo result is exactly zero. Any other value
            // takes the swapCharPairs branch below.
            lang = ((AppConfig6.instance.config.language.compareTo(AppConstants.Language.VN.getValue())) == 0) ? true : false;
        } catch (Exception e) {
            // Failures here and below return silently, so the payload may hold only some of the
            // default fields.
            return;
        }
        String language;
        if (lang) {
            offset = (cycle + 45) % 128;
            boolean temp = (offset % 2 != 0) ? true : false;
            language = decodeString(new char[]{}, 1);
        } else {
            language = swapCharPairs(new char[]{}, 2);
        }
        String internedLanguage = language.intern();
        try {
            nested.put(swapCharPairs(new char[]{}, 4).intern(), internedLanguage);
            payload.put(decodeString(new char[]{}, 1).intern(), AppConfig6.instance.config.clientId);
            payload.put(swapCharPairs(new char[]{}, 5).intern(), AppConfig6.instance.config.deviceId);
            payload.put(swapCharPairs(new char[]{}, 8).intern(), AppConfig6.instance.config.osVersion);
            payload.put(swapCharPairs(new char[]{}, 9).intern(), AppConfig6.instance.config.appVersion);
            payload.put(decodeString(new char[]{}, 1).intern(), "");
        } catch (Exception e) {
            return;
        }
        offset = (cycle + 109) % 128;
        boolean lastStepOdd = (offset % 2 != 0) ? true : false;
    }

    /**
     * Decodes the input two characters at a time and returns only its first length characters.
     * Only slots 0 and 1 of pair are used, whichever array size parity picks.
     */
    private static String swapCharPairs(char[] input, int length) {
        cycle = (offset + 103) % 128;
        boolean oddStep = (cycle % 2 != 0) ? true : false;
        char[] output;
        char[] pair;
        if (!oddStep) {
            output = new char[input.length];
            pair = new char[2];
        } else {
            output = new char[input.length];
            pair = new char[3];
        }
        for (int index = 0; index < input.length; index += 2) {
            cycle = (offset + 87) % 128;
            boolean loopOdd = (cycle % 2 != 0) ? true : false;
            pair[0] = input[index];
            pair[1] = input[index + 1];
            CharCipher2.decryptPair(pair, pairKey0, pairKey1, pairKey2, pairKey3);
            output[index] = pair[0];
            output[index + 1] = pair[1];
        }
        // The input must hold at least length characters for this to succeed.
        return new String(output, 0, length);
    }


    /**
     * Output drops the first four decoded characters, which act as per-string key material.
     */
    private static String decodeString(char[] encoded, int length) {
        offset = (cycle + 37) % 128;
        boolean oddStep = (offset % 2 != 0) ? true : false;
        char[] decoded = XorDecoder.decode(xorKey, encoded, length);
        // an even step skips the first payload character
        int start = oddStep ? 4 : 5;
        for (int index = start; index < decoded.length; index = index + 1) {
            offset = (cycle + 105) % 128;
            boolean loopOdd = (offset % 2 != 0) ? true : false;
            // Index 6, for example, is XORed with decoded[2] and with 2 * xorKey narrowed to a
            // char.
            decoded[index] = (char) ((decoded[index] ^ decoded[index % 4]) ^ (index - 4) * xorKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Caller values go in before fillDefaults runs, so a default stored under the same key
     * overwrites them.
     */
    public final static JSONObject buildPayload(String code, JSONObject content, JSONObject metadata) {
        JSONObject result = new JSONObject();
        try {
            result.put(swapCharPairs(new char[]{}, 6).intern(), code);
            result.put(decodeString(new char[]{}, 1).intern(), content);
            result.put(swapCharPairs(new char[]{}, 4).intern(), metadata);
            fillDefaults(result);
            cycle = (offset + 51) % 128;
            boolean lastStepOdd = (cycle % 2 != 0) ? true : false;
        } catch (Exception e) {
            // Null signals failure, so callers must check for it.
            return null;
        }

        return result;
    }

    /**
     * Holds only the fields that fillDefaults adds. Errors inside it are caught there, so in
     * practice the result is not null.
     */
    public final static JSONObject createEmptyPayload() {
        JSONObject result = new JSONObject();
        try {
            fillDefaults(result);
            offset = (cycle + 81) % 128;
            boolean lastStepOdd = (offset % 2 != 0) ? true : false;
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
