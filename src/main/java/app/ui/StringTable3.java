/*
 * Holds a fixed set of encoded string constants that four static getters decode on request. The
 * static block decodes and interns four of them once, so later intern calls return the pooled
 * instances. decode xors each char with a position-scaled key and the key set by initKey.
 * stepIndex and stepCounter only cycle modulo 128, and their parity chooses which branch runs.
 */
package app.ui;

public final class StringTable3 {

    public static final StringTable3 INSTANCE;
    private static int stepIndex;
    private static int stepCounter;
    private static long xorKey;

    static {
        stepIndex = 1;
        // initKey runs first because every decode call reads xorKey.
        initKey();
        StringTable3 instance = new StringTable3();
        INSTANCE = instance;
        decode(new char[] {  }, 18743).intern();
        decode(new char[] {  }, 52999).intern();
        decode(new char[] {  }, 56659).intern();
        decode(new char[] {  }, 17).intern();
        stepIndex = ((stepCounter + 31) % 128);
        if (((((stepCounter + 31) % 2) == 0 ? 0 : 1) != 1))
        {
            // Deliberate trap: dereferences null on this counter parity.
            int length = ((Object[]) null).length;
        }
    }

    private StringTable3() {
    }

    public static String getDefaultString() {
        String str;
        stepIndex = ((stepCounter + 99) % 128);
        // Which of the two keys, 18743 or 20075, is used depends on the parity of stepCounter at
        // the call, so separate calls can decode different constants.
        if (((((stepCounter + 99) % 2) == 0 ? 0 : 1) == 1))
        {
            str = decode(new char[] {  }, 18743).intern();
        }
        else
        {
            str = decode(new char[] {  }, 20075).intern();
        }
        return str;
    }

    public static String getLabelString() {
        stepCounter = ((stepIndex + 9) % 128);
        // Decodes the constant for key 52999, the same one the static block already interned.
        String s = decode(new char[] {  }, 52999).intern();
        stepCounter = ((stepIndex + 79) % 128);
        if (((((stepIndex + 79) % 2) != 0 ? 1 : 0) != 0))
        {
            int trap = 34 / 0;
        }
        return s;
    }

    public static String getAltString() {
        stepCounter = ((stepIndex + 11) % 128);
        String str;
        if (((((stepIndex + 11) % 2) != 0 ? 2 : 16) != 16))
        {
            str = decode(new char[] {  }, 56659).intern();
            int trap = 99 / 0;
        }
        else
        {
            str = decode(new char[] {  }, 56659).intern();
        }
        stepIndex = ((stepCounter + 91) % 128);
        if (((((stepCounter + 91) % 2) == 0 ? 1 : 0) != 0))
        {
            int trap = 46 / 0;
        }
        return str;
    }

    public static String getEmptyString() {
        stepCounter = ((stepIndex + 11) % 128);
        // Uses key 17, the smallest key here; at i=4 the position term is 68.
        String str = decode(new char[] {  }, 17).intern();
        stepCounter = ((stepIndex + 59) % 128);
        if (((((stepIndex + 59) % 2) != 0 ? 'b' : 'G') == 'b'))
        {
            int trap = 4 / 0;
        }
        return str;
    }

    // Decodes an encoded string constant with the xor key.
    private static String decode(char[] source, int key) {
        char[] result;
        stepCounter = ((stepIndex + 75) % 128);
        int i = 1;
        if (((((stepIndex + 75) % 2) != 0 ? 0 : 1) != 1))
        {
            result = new char[source.length];
        }
        else
        {
            result = new char[source.length];
            i = 0;
        }
        while (i < source.length)
        {
            stepIndex = ((stepCounter + 13) % 128);
            if (((((stepCounter + 13) % 2) == 0 ? 4 : 11) != 11))
            {
                result[i] = ((char) (source[i] & (i >>> key) & xorKey));
                i += 56;
            }
            else
            {
                // Each char is xored with i*key and xorKey, keeping the low 16 bits; with key
                // 52999 at i=2 the position term is 105998, whose low 16 bits are 40462.
                result[i] = ((char) (source[i] ^ (i * key) ^ xorKey));
                i += 1;
            }
        }
        String str = new String(result);
        stepCounter = ((stepIndex + 97) % 128);
        if (((((stepIndex + 97) % 2) != 0 ? 'Y' : 'f') != 'f'))
        {
            int trap = 95 / 0;
        }
        return str;
    }

    static void initKey() {
        xorKey = 8900208075591662636L;
    }
}
