/*
 * Applies a fixed chain of fourteen regex replacements to the input string, where every pattern
 * and every replacement text is built by decryptChars from the static cipherChars table, a start
 * index, a length and a per-call key character. Both static methods share the private stepCounter
 * and seedCounter and update them as they run, and decryptChars picks its branch from their
 * parity. The instance fields cache, context and pattern are not read by either static method.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class StringDecryptor3 {
    /**
     * In the branch that runs, output character i is cipherChars[ind + i] XOR (i times this key)
     * XOR the key character, computed as a long and cut to its low 16 bits by the int and char
     * casts.
     */
    private static long xorKey = 3356321578726502136L;

    private static int stepCounter;

    /**
     * Both counters are private and set only modulo 128 by the two methods below, so they stay in
     * 0..127; starting from 1, every update keeps seedCounter odd.
     */
    private static int seedCounter = 1;

    private static char[] cipherChars = new char[]{};

    public HashMap<String, String> cache;

    public Context context;

    public Pattern pattern;


    public StringDecryptor3() {
    }


    public StringDecryptor3 (Context context)  {
        this.context = context;
    }


    public static String decryptString(String inputString)  {
        int counter = seedCounter + 89;
        stepCounter = counter % 128;
        int parity = counter % 2;
        // replaceAll reads its first argument as a regex and gives $ and backslash a special
        // meaning in the second; each step works on the previous step's output, so the order of
        // these lines changes the result.
        String result = inputString.replaceAll(decryptChars(1, 93, ((char)58758)).intern(), decryptChars(1, 94, ((char)0)).intern());
		result = result.replaceAll(decryptChars(9, 95, ((char)8732)).intern(), decryptChars(1, 104, ((char)36345)).intern());
		result = result.replaceAll(decryptChars(21, 105, ((char)38011)).intern(), decryptChars(1, 126, ((char)0)).intern());
		result = result.replaceAll(decryptChars(33, 127, ((char)0)).intern(), decryptChars(1, 25, ((char)15882)).intern());
		result = result.replaceAll(decryptChars(9, 160, ((char)0)).intern(), decryptChars(1, 169, ((char)0)).intern());
		result = result.replaceAll(decryptChars(21, 170, ((char)48081)).intern(), decryptChars(1, 1, ((char)0)).intern());
		result = result.replaceAll(decryptChars(33, 191, ((char)0)).intern(), decryptChars(1, 35, ((char)0)).intern());
		result = result.replaceAll(decryptChars(46, 224, ((char)40990)).intern(), decryptChars(1, 81, ((char)0)).intern());
		result = result.replaceAll(decryptChars(33, 270, ((char)0)).intern(), decryptChars(1, 47, ((char)0)).intern());
		result = result.replaceAll(decryptChars(9, 303, ((char)0)).intern(), decryptChars(1, 312, ((char)34677)).intern());
		result = result.replaceAll(decryptChars(33, 313, ((char)0)).intern(), decryptChars(1, 71, ((char)0)).intern());
		result = result.replaceAll(decryptChars(21, 346, ((char)14757)).intern(), decryptChars(1, 367, ((char)16715)).intern());
		result = result.replaceAll(decryptChars(9, 368, ((char)42504)).intern(), decryptChars(1, 377, ((char)27157)).intern());
		result = result.replaceAll(decryptChars(1, 378, ((char)9472)).intern(), decryptChars(1, 379, ((char)0)).intern());
		// The parity results here and in decryptChars are computed but never read.
		int nextCounter = stepCounter + 3;
		seedCounter = nextCounter % 128;
		int nextParity = nextCounter % 2;
		return result;
    }

	/**
	 * Returns decryptedLength characters read forward from cipherChars[ind]; a length of 0 skips
	 * the loop and yields an empty string.
	 */
	public static String decryptChars(int decryptedLength, int ind, char character) {
		int counter = seedCounter + 85;
		stepCounter = counter % 128;
		int parity = counter % 2;
			char[] buf = new char[decryptedLength];
			int charIndex = 0;
			// b depends only on stepCounter, which the loop never changes, so all iterations of
			// one call take the same branch; with seedCounter odd, stepCounter is even and b is
			// odd (seedCounter 1 gives 86, then 89), so the XOR branch runs.
			while (charIndex < decryptedLength) {
				int b = stepCounter + 3;
				seedCounter = (b % 128);
				if ((b % 2) != 0) {
					buf[charIndex] = (char) (int) (cipherChars[ind + charIndex] ^ charIndex * xorKey ^ character);
					charIndex++;
				} else {
					long l = cipherChars[ind / charIndex];
					long index = charIndex;
					buf[charIndex] = (char) (int) (l & index / xorKey ^ character);
					charIndex += 117;
				}
			}
			return new String(buf);
    }
}
