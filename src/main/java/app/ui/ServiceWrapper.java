/*
 * Wraps a single non-null Service reference and offers two static string decoders that XOR each
 * char with key material. One derives a changing key from cloned seed and key arrays; the other
 * uses the char's index, a factor and a fixed long. Both decoders step two static counters modulo
 * 128.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.brarador.ekyc.data.Service;

public final class ServiceWrapper {
    private static char charKey;
    private static int intKey;
    private static long longKey = -1296856201810093974L;
    private static long xorKey = -7545523187041517758L;
    private static int counter = 1;
    private static int shadowCounter;
    public final Service service;

    /**
     * Rejects a null service through Kotlin's parameter check, whose message names the parameter
     * with a decoded string.
     */
    public ServiceWrapper(Service service) {
        Intrinsics.checkNotNullParameter(service, decode(new char[]{},
                new char[]{}, '\0',
                new char[]{}, -25030826).intern());
        this.service = service;
    }

    /**
     * Works on clones, so the caller's seed and key arrays stay unaltered. key needs at least four
     * entries and seed at least three. Before each char, ArrayMixer.mix receives the copies and
     * the index, and the char is XORed with keyCopy[(index + 3) % 4], so indexes 0, 1, 2 and 3 use
     * slots 3, 0, 1 and 2.
     */
    public static String decode(char[] source, char[] seed, char first, char[] key, int adjust) {
        int next = shadowCounter + 41;
        counter = next % 128;
        char[] keyCopy = key.clone();
        char[] seedCopy = seed.clone();
        keyCopy[0] = (char) (first ^ keyCopy[0]);
        seedCopy[2] += (char) adjust;
        int length = source.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            ArrayMixer.mix(keyCopy, seedCopy, index);
            // longKey makes the XOR a long, and the cast keeps only its low 16 bits.
            result[index] = (char) (source[index] ^ keyCopy[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
            next = counter + 71;
            shadowCounter = next % 128;
        }

        String text = new String(result);
        next = counter + 17;
        shadowCounter = next % 128;
        if (next % 2 == 0) {
            return text;
        }
        // Division by zero throws an ArithmeticException on this path.
        int fault = 66 / 0;
        return text;
    }

    public static String decodeXor(char[] source, int factor) {
        char[] result = new char[source.length];
        int next = shadowCounter + 55;
        counter = next % 128;
        for (int index = 0; index < source.length; index++) {
            next = shadowCounter + 53;
            counter = next % 128;
            // index * factor varies the mask per position; for example, index 2 with factor 3 XORs
            // 6 before the low 16 bits of xorKey apply. An empty source yields an empty string.
            result[index] = (char) (source[index] ^ index * factor ^ xorKey);
        }

        return new String(result);
    }
}
