package app.ui;

public final class StringTable {
    public static int modulus = 1009;
    public static String label;
    private static int themeId;
    public static int maxSteps = 150000;
    private static int offset;
    private static char mask;
    private static long seed;
    private static int charShift;
    private static boolean readyFlag;
    private static boolean enabledFlag;
    private static int stateX = 1;
    private static char[] charTable;
    private static int stateU;
    private static String prefixA;
    private static String prefixG;
    private static String suffixF;
    private static String suffixI;
    private static String suffixJ;
    private static String suffixH;
    private static String suffixK;
    private static String suffixO;
    private static String suffixN;
    private static String suffixM;
    private static String suffixL;

    static {
        initFields();
        decodeString(new char[]{}, new char[]{}, (char)24201, new char[]{}, (int)(0)).intern();
        decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        decodeString(new char[]{}, new char[]{}, (char)61044, new char[]{}, (int)(0)).intern();
        decodeString(new char[]{}, new char[]{}, (char)31089, new char[]{}, (int)(0)).intern();
        decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        prefixA = decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        prefixG = decodeString(new char[]{}, new char[]{}, (char)(0), new char[]{}, (int)(-131887133)).intern();
        suffixF = decodeString(new char[]{}, new char[]{}, (char)5493, new char[]{}, (int)(1128279872)).intern();
        suffixI = decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        suffixJ = decodeString(new char[]{}, new char[]{}, (char)43681, new char[]{}, (int)(0)).intern();
        suffixH = decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        suffixK = decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        suffixO = decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        suffixN = decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        suffixL = decodeString(new char[]{}, new char[]{}, (char)29428, new char[]{}, (int)(1013068384)).intern();
        suffixM = decodeChars(127, (char[])null, (int[])null, new byte[]{}).intern();
        stateX = (stateU + 15) % 128;
        int parity = stateX % 2;
    }

    // Decodes an obfuscated string literal using the mixed key arrays.
    private static String decodeString(char[] encrypted, char[] keyData, char xorSeed, char[] adjTable, int shiftSeed) {
        stateX = (stateU + 101) % 128;
        int parity = stateX % 2;
        char[] adj = adjTable.clone();
        char[] key = keyData.clone();
        int idx = 0;
        adj[0] = (char)(adj[0] ^ xorSeed);
        key[2] = (char)(key[2] + shiftSeed);
        char[] out = new char[encrypted.length];

        int len = encrypted.length;
        while(idx < len) {
            stateX = (stateU + 31) % 128;
            if (stateX % 2 != 0) {
                ArrayMixer.mix(adj, key, idx);
                out[idx] = (char) (encrypted[idx] ^ adj[((idx + 3) % 4)] ^ seed ^ offset ^ mask);
                ++idx;
            } else {
                ArrayMixer.mix(adj, key, idx);
                out[idx] = (char) (((encrypted[idx] | adj[((idx >> 2) - 5)]) % seed + offset) & mask);
                idx += 34;
            }
        }
        return new String(out);
    }

    private static String decodeChars(int shift, char[] chars, int[] indices, byte[] bytes) {
        char[] table = StringTable.charTable;
        int tableShift = StringTable.charShift;
        if (StringTable.readyFlag) {
            stateU = (stateX + 51) % 128;
            int parity = stateU % 2;
            return stringFromBytes(bytes, table, shift, tableShift);
        } else {
            if (StringTable.enabledFlag) {
                stateU = (stateX + 121) % 128;
                int parity = stateU % 2;
                String line2 = stringFromChars(chars, table, shift, tableShift);
                stateX = (stateU + 43) % 128;
                parity = stateX % 2;
                return line2;
            } else {
                return stringFromInts(indices, table, shift, tableShift);
            }
        }
    }

    private static String stringFromBytes(byte[] indices, char[] table, int shift, int tableShift) {
        char[] out = new char[indices.length];
        int len = indices.length;

        for(int i = 0; i < len; ++i) {
            stateU = (stateX + 73) % 128;
            int parity = stateU % 2;
            out[i] = (char)(table[indices[len - 1 - i] + shift] - tableShift);
        }

        return new String(out);
    }

    private static String stringFromChars(char[] indices, char[] table, int shift, int tableShift) {
        char[] out = new char[indices.length];
        int len = indices.length;

        for(int i = 0; i < len; ++i) {
            stateX = (stateU + 11) % 128;
            int parity = stateX % 2;
            out[i] = (char)(table[indices[len - 1 - i] - shift] - tableShift);
        }

        return new String(out);
    }

    private static String stringFromInts(int[] indices, char[] table, int shift, int tableShift) {
        char[] out = new char[indices.length];
        int len = indices.length;

        for(int i = 0; i < len; ++i) {
            stateU = (stateX + 105) % 128;
            int parity = stateU % 2;
            out[i] = (char)(table[indices[len - 1 - i] - shift] - tableShift);
        }

        return new String(out);
    }

    public static String getSuffixF() {
        String s = DeviceIdentity.getSessionId() + suffixF;
        stateU = (stateX + 43) % 128;
        int parity = stateU % 2;
        return s;
    }

    public static String getPrefixA() {
        stateU = (stateX + 115) % 128;
        if (stateU % 2 != 0) {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Exception e) {
                throw e;
            }
        }
        stateU = (stateX + 71) % 128;
        int parity = stateU % 2;
        return prefixA;
    }

    public static void setThemeId(int i) {
        stateX = (stateU + 7) % 128;
        int parity = stateX % 2;
        themeId = com.brarador.Agribank3g.R.style.DefaultAppThemeQLDT;
        stateX = (stateU + 55) % 128;
        parity = stateX % 2;
    }

    public static void verifyState() {
        stateU = (stateX + 115) % 128;
        if (stateU % 2 != 0) {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Exception e) {
                throw e;
            }
        }

    }

    public static String getPrefixG() {
        String s = DeviceIdentity.getSessionId() + prefixG;
        stateX = (stateU + 121) % 128;
        int parity = stateX % 2;
        return s;
    }

    public static int getThemeId() {
        stateU = (stateX + 37) % 128;
        if (stateU % 2 != 0) {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Exception e) {
                throw e;
            }
        }
        return themeId;
    }

    public static String getSuffixO() {
        String s = DeviceIdentity.getSessionId() + suffixO;
        stateU = (stateX + 25) % 128;
        int parity = stateU % 2;
        return s;
    }

    public static String getSuffixN() {
        String s = DeviceIdentity.getSessionId() + suffixN;
        stateU = (stateX + 35) % 128;
        if (stateU % 2 != 0) {
            int quotient = 43 / 0;
        }

        return s;
    }

    public static String getSuffixL() {
        String s = DeviceIdentity.getSessionId() + suffixL;
        stateX = (stateU + 33) % 128;
        if (stateX % 2 == 0) {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Exception e) {
                throw e;
            }
        }

        return s;
    }

    public static String getSuffixK() {
        String s = DeviceIdentity.getSessionId() + suffixK;
        stateX = (stateU + 53) % 128;
        int parity = stateX % 2;
        return s;
    }

    public static String getSuffixH() {
        String s = DeviceIdentity.getSessionId() + suffixH;
        stateX = (stateU + 95) % 128;
        int parity = stateX % 2;
        return s;
    }

    public static String getSuffixM() {
        String s = DeviceIdentity.getSessionId() + suffixM;
        stateU = (stateX + 35) % 128;
        int parity = stateU % 2;
        return s;
    }

    static void initFields() {
        mask = 38303;
        seed = 0x0L;
        offset = 0;
        readyFlag = true;
        charShift = 37;
        charTable = new char[] {};
        enabledFlag = true;
    }

    static String decodeLiteral() {
        stateX = (stateU + 97) % 128;
        int parity = stateX % 2;
        String s = decodeString(new char[]{}, new char[]{}, (char) 41654, new char[]{}, (int) (0)).intern();
        stateU = (stateX + 81) % 128;
        parity = stateU % 2;
        return s;
    }

    public static String getSuffixJ() {
        String s = DeviceIdentity.getSessionId() + suffixJ;
        stateU = (stateX + 49) % 128;
        if (stateU % 2 != 0) {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Exception e) {
                throw e;
            }
        }
        return s;
    }

    public static String getSuffixI() {
        String s = DeviceIdentity.getSessionId() + suffixI;
        stateU = (stateX + 67) % 128;
        if (stateU % 2 != 0) {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Exception e) {
                throw e;
            }
        }
        return s;
    }
}
