package app.ui;

import java.util.regex.Pattern;

/**
 * Validates strings against a predefined regex pattern.
 */
public final class RegexValidator2 {

    private Pattern pattern = Pattern.compile(decodeString(new char[]{}, 105).intern());

    public final boolean matches3(String p1) {
        branchCounter = (branchIndex + 83) % 128;
        boolean matches = pattern.matcher(p1).matches();
        branchCounter = (branchIndex + 21) % 128;
        return matches;
    }

    // State for the opaque branch predicates
    private static int branchCounter = 1;
    private static int branchIndex = 0;
    private static char blockKey1 = '\u194a';
    private static char blockKey3 = '\u2ee0';
    private static char blockKey2 = '\u02b6';
    private static char blockKey0 = '\ue632';

    private static String decodeString(char[] p0, int p1) {
        branchCounter = (branchIndex + 79) % 128;
        char[] chars = new char[p0.length];
        char[] block = new char[2];
        int idx = 0;
        while (idx < p0.length) {
            branchIndex = (branchCounter + 93) % 128;
            block[0] = p0[idx];
            block[1] = p0[idx + 1];
            CipherUtil.decryptBlock(block, blockKey0, blockKey1, blockKey2, blockKey3);
            chars[idx] = block[0];
            chars[idx + 1] = block[1];
            idx += 2;
            branchIndex = (branchCounter + 19) % 128;
        }
        return new String(chars, 0, p1);
    }
}
