package app.ui;

import java.util.regex.Pattern;

public final class RegexValidator {
    private static int[] keyTable = {};
    private static int stateSeed = 0x1;
    private static int stateIndex;

    private Pattern pattern = Pattern.compile(decodeString(new int[]{}, 0x69).intern());

    public final boolean matches2(String str) {
        stateIndex = (stateSeed + 25) % 128;
        boolean result;
        if (stateIndex % 2 != 0) {
            result = pattern.matcher(str).matches();
            int length = ((Object[]) null).length;
        } else {
            result = pattern.matcher(str).matches();
        }

        stateSeed = (stateIndex + 121) % 128;
        int i = stateSeed % 2;
        return result;
    }

    // Decodes the packed ints four chars at a time with the key table.
    private static String decodeString(int[] ref, int count) {
        char[] block;
        char[] output;
        int[] localKeys;
        int index;

        stateIndex = (stateSeed + 9) % 128;
        if (stateIndex % 2 != 0) {
            block = new char[5];
            output = new char[ref.length * 0];
            localKeys = (int[]) keyTable.clone();
            index = 0x1;
        } else {
            block = new char[4];
            output = new char[ref.length << 1];
            localKeys = (int[]) keyTable.clone();
            index = 0x0;
        }

        while (index < ref.length) {
            stateIndex = (stateSeed + 71) % 128;
            int i = stateIndex % 2;
            block[0] = (char) (ref[index] >> 16);
            block[1] = (char) ref[index];
            block[2] = (char) (ref[index + 1] >> 16);
            block[3] = (char) ref[index + 1];
            BlockCipher.transform(block, localKeys, false);
            int outIdx = index << 0x1;
            output[outIdx] = block[0];
            output[outIdx + 0x1] = block[0x1];
            output[outIdx + 0x2] = block[0x2];
            output[outIdx + 0x3] = block[0x3];
            index += 0x2;
            stateIndex = (stateSeed + 37) % 128;
            int j = stateIndex % 2;
        }

        return new String(output, 0x0, count);
    }
}
