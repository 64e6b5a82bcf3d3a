/*
 * Holds one chat or contact entry that Gson fills from JSON through the SerializedName keys, plus
 * two transient flags it skips. parseAmount turns the amount text into a BigDecimal after removing
 * matches of a pattern built by decode, and returns zero on any failure. The getters, decode and
 * parseAmount also rewrite two static counters shared by all instances; no returned value depends
 * on them.
 */
package app.ui;

import java.math.BigDecimal;
import com.google.gson.annotations.SerializedName;

public class ChatMessage {

    /**
     * Mixed into every character decode builds; the char cast keeps only its low 16 bits.
     */
    private static long decodeKey = 8614241020900851660L;

    /**
     * Always reassigned modulo 128 from a non-negative sum, so both counters stay within 0 to 127.
     */
    private static int opCounter;
    private static int opIndex = 1;
    @SerializedName("mobile")
    public String mobile;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("name")
    public String name;

    @SerializedName("phone")
    public String phone;

    @SerializedName("accountNumber")
    public String accountNumber;

    @SerializedName("typeImage")
    private int imageType;

    @SerializedName("message")
    private String message;

    @SerializedName("amount")
    public String amount;

    @SerializedName("mSequence")
    private String sequence;

    @SerializedName("mContactId")
    private int contactId;

    @SerializedName("groupName")
    private String groupName;

    /**
     * Gson skips transient fields, so this flag is neither read from nor written to JSON.
     */
    public transient boolean enabled;

    public final boolean getEnabled() {
        opIndex = (opCounter + 15) % 128;
        int i = opIndex % 2;
        boolean enabled = this.enabled;
        opCounter = (opIndex + 23) % 128;
        int i2 = opCounter % 2;
        return enabled;
    }

    public transient boolean archived;

    public final boolean getArchived() {
        opIndex = (opCounter + 83) % 128;
        int i = opIndex % 2;
        boolean archived = this.archived;
        opIndex = (opCounter + 17) % 128;
        int i2 = opIndex % 2;
        return archived;
    }

    // Strips the characters matched by the decoded pattern; any failure yields zero.
    public final BigDecimal parseAmount() {
        BigDecimal bigDecimal;
        try {
            // A null amount throws a NullPointerException here, which the catch turns into zero.
            bigDecimal = new BigDecimal(this.amount.replaceAll(decode(new char[]{}, 15913).intern(), ""));
        } catch (Exception exception) {
            // This decoded result is discarded.
            decode(new char[]{}, 11353).intern();
            return BigDecimal.ZERO;
        }
        opCounter = (opIndex + 53) % 128;
        int i = opCounter % 2;
        return bigDecimal;
    }

    // XOR-decodes an embedded string using the index, the given seed and decodeKey.
    private static String decode(char[] array, int seed) {
        opIndex = (opCounter + 29) % 128;
        int i = opIndex % 2;
        char[] cArr = new char[array.length];
        int i2 = 0;
        while (true) {
            int i3 = i2;
            if (i3 >= array.length) {
                break;
            }
            // Character i becomes array[i] XOR (i * seed) XOR decodeKey, since * binds tighter
            // than ^.
            cArr[i3] = (char) (array[i3] ^ i3 * seed ^ decodeKey);
            i2 = i3 + 1;
        }
        java.lang.String str = new java.lang.String(cArr);
        opIndex = (opCounter + 101) % 128;
        int i4 = opIndex % 2;
        return str;
    }
}
