/*
 * Holds an error payload whose code and description fields are read from the JSON keys given in
 * their Gson annotations, alongside an unannotated label field. matchesCode compares the code
 * field with a string built by decodeString. decodeString XORs entries of a static char table with
 * a per-position key. The parity of a static counter chooses which decodeString call is made.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error payload with a code and a description.
 */
public abstract class ErrorBody {
    private static long xorKey = 9174416489529108598L;
    private static int stateCounter;
    private static int stateSeed = 1;
    private static char[] encodedChars = {'\uc9a7', '\ua1d1'};
    @SerializedName("code")
    public String code;
    public String label;
    @SerializedName("desc")
    public String description;

    /**
     * Intrinsics.areEqual tolerates null, so a null code makes this return false instead of
     * throwing.
     */
    public final boolean matchesCode() {
        int next = stateSeed + 117;
        stateCounter = next % 128;
        int parity = next % 2;
        String key = parity != 1 ? decodeString(2, 0, '\uc997') : decodeString(5, 0, '\uc997');
        return Intrinsics.areEqual((Object) key.intern(), (Object) code);
    }

    private static String decodeString(int length, int offset, char key) {
        int next = stateSeed + 89;
        stateCounter = next % 128;
        int parity = next % 2;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 0 : 1) == 0) {
            try {
                // Each result char is the table char at offset + index, XORed with index times
                // xorKey and with key, then cut to 16 bits by the char cast.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                index++;
            } catch (Exception e) {
                throw e;
            }
        }
        String decoded = new String(chars);
        int next2 = stateSeed + 123;
        stateCounter = next2 % 128;
        int parity2 = next2 % 2;
        return decoded;
    }
}
