/*
 * Holds one account's phone, bank token, OTT token, token, customer name id and entity tag as a
 * value object whose fields Gson maps to the JSON keys named in SerializedName. The public
 * constructor forwards to the private one with a null tag, and the private one null-checks
 * bankToken, ottToken and token before it assigns any field. equals and hashCode both work over
 * the same six fields, and toString places field values between labels that decodeString and
 * decodeChars build at run time. The static savedIndex and stateIndex are shared by every instance
 * and stepped modulo 128 as these methods run.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCredentials {

    /**
     * Nullable: the constructor stores phone without a check, and equals, hashCode and toString
     * treat null as an ordinary value.
     */
    @SerializedName("phone")
    private String phone2;

    @SerializedName("bankToken")
    private String bankToken2;

    @SerializedName("ottToken")
    private final String ottToken2;

    @SerializedName("token")
    private final String token2;

    @SerializedName("custNameId")
    private String custNameId;

    /**
     * Serialized under the key tETAG; the five-argument constructor leaves it null.
     */
    @SerializedName("tETAG")
    private String eTag;
    /**
     * Static and shared by every instance; each write in this class reduces a sum modulo 128, so
     * from these starting values both counters stay in 0 to 127.
     */
    private static int savedIndex;
    private static int stateIndex = 1;
    /**
     * Added to the start argument of decodeChars to form the first character of its result.
     */
    private static int baseChar = 1646365131;
    /**
     * Passed to XorDecoder.decode and mixed into each character in decodeString.
     */
    private static long longKey = -2274310165115709381L;
    /**
     * Character source for decodeChars; when it is null, shortTable is read instead.
     */
    private static byte[] byteTable = {};
    /**
     * Added to the offset argument of decodeChars to form a table position.
     */
    private static int tableBase = 2054412563;
    /**
     * Added to the length argument of decodeChars; a sum of -1 makes decodeChars read the
     * character count from the table.
     */
    private static int shiftAmount = 60;
    private static short[] shortTable;

    private AccountCredentials(String phone, String bankToken, String ottToken, String token, String custNameId, String eTag) {
        // Null checks run before any field is assigned, so a null bankToken, ottToken or token
        // throws and no object is built; phone, custNameId and eTag may be null.
        Intrinsics.checkNotNull(bankToken, decodeString(new char[]{}, 1).intern());
        Intrinsics.checkNotNull(ottToken, decodeChars(-2054412563, -1646365020, (short) 54, -52, (byte) 0).intern());
        Intrinsics.checkNotNull(token, decodeChars(-2054412556, -1646365015, (short) 33, -55, (byte) 0).intern());
        this.phone2 = phone;
        this.bankToken2 = bankToken;
        this.ottToken2 = ottToken;
        this.token2 = token;
        this.custNameId = custNameId;
        this.eTag = eTag;
    }

    public AccountCredentials(String phone, String bankToken, String ottToken, String token, String custNameId) {
        // Delegates with a null eTag, so objects built here are equal only to others whose tag is
        // also null.
        this(phone, bankToken, ottToken, token, custNameId, (String) null);
    }

    // Unmasks the characters from XorDecoder; the first four characters serve as the mask
    private static String decodeString(char[] encoded, int seed) {
        // chars begins with the four mask characters, which stay in place and are left out of the
        // result.
        char[] chars = XorDecoder.decode(longKey, encoded, seed);
        savedIndex = (stateIndex + 53) % 128;
        int pos = 4;
        while (pos < chars.length) {
            int step = stateIndex + 21;
            savedIndex = step % 128;
            if (step % 2 == 0) {
                // Each later character is XORed with the mask character at pos % 4 and with (pos -
                // 4) * longKey, then truncated to 16 bits; at pos 6 the mask is chars[2] and the
                // multiplier 2.
                chars[pos] = (char) (int) ((chars[pos] ^ chars[pos % 4]) ^ (pos - 4) * longKey);
                pos++;
                continue;
            }
            chars[pos] = (char) (int) ((chars[pos] | chars[pos * 2]) ^ (pos % 4) & longKey);
            pos += 66;
        }
        // Drops the four mask characters, so n input characters yield n - 4; inputs shorter than
        // four make the String constructor throw.
        return new String(chars, 4, chars.length - 4);
    }

    // Builds a string from the byte or short table, each character derived from the previous one
    private static String decodeChars(int offset, int start, short delta, int length, byte mask) {
        StringBuilder sb = new StringBuilder();
        // A count of -1 means the length is stored in the table; with shiftAmount 60, a length of
        // -61 takes that path, while -57 gives a direct count of 3.
        int count = length + shiftAmount;
        boolean fromTable;
        if (count == -1) {
            savedIndex = (stateIndex + 17) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            int step = stateIndex + 113;
            savedIndex = step % 128;
            if (step % 2 != 0) {
                ((AccountCredentials) null).superHashCode();
            }
            // On the table path the count is the entry at tableBase + offset plus shiftAmount, and
            // the characters follow that entry, which is why pos later adds one.
            if (byteTable == null) {
                count = (short) (shortTable[tableBase + offset] + shiftAmount);
            } else {
                count = (byte) (byteTable[tableBase + offset] + shiftAmount);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // Entries are read backwards; with offset + tableBase at 10 and count 3, pos starts at
            // 11 and the second and third characters use entries 11 and 10.
            int pos = offset + count - 2 + tableBase + (fromTable ? 1 : 0);
            char c = (char) (start + baseChar);
            sb.append(c);
            for (int produced = 1; produced < count; produced++) {
                savedIndex = (stateIndex + 43) % 128;
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[pos] + delta);
                } else {
                    value = (short) (shortTable[pos] + delta);
                }
                pos--;
                // Each character is the previous one plus the delta-shifted entry XORed with mask,
                // wrapping at 16 bits; with mask 0 and delta 0, an entry of 5 after 'a' yields
                // 'f'.
                c += value ^ mask;
                sb.append(c);
                savedIndex = (stateIndex + 99) % 128;
            }
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        int step = savedIndex + 25;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ((AccountCredentials) null).superHashCode();
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null and other types fall through to false.
        if (obj instanceof AccountCredentials) {
            AccountCredentials credentials = (AccountCredentials) obj;
            // Fields are compared in declaration order and the first mismatch ends the comparison;
            // Intrinsics.areEqual counts two nulls as equal.
            if (Intrinsics.areEqual(this.phone2, credentials.phone2)) {
                int check = stateIndex + 85;
                savedIndex = check % 128;
                if (check % 2 != 0) {
                    boolean sameBankToken = Intrinsics.areEqual(this.bankToken2, credentials.bankToken2);
                    int quotient = 14 / 0;
                    if (!sameBankToken) {
                        return false;
                    }
                } else if (!Intrinsics.areEqual(this.bankToken2, credentials.bankToken2)) {
                    return false;
                }
                savedIndex = (stateIndex + 19) % 128;
                if (Intrinsics.areEqual(this.ottToken2, credentials.ottToken2) && Intrinsics.areEqual(this.token2, credentials.token2)
                        && Intrinsics.areEqual(this.custNameId, credentials.custNameId)) {
                    savedIndex = (stateIndex + 111) % 128;
                    return Intrinsics.areEqual(this.eTag, credentials.eTag);
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        stateIndex = (savedIndex + 89) % 128;
        String phone = this.phone2;
        int phoneHash = phone != null ? phone.hashCode() : 0;
        String bankToken = this.bankToken2;
        int bankTokenHash;
        if (bankToken != null) {
            int bankStep = stateIndex + 81;
            savedIndex = bankStep % 128;
            bankTokenHash = bankToken.hashCode();
            if (bankStep % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        } else {
            bankTokenHash = 0;
        }
        String ottToken = this.ottToken2;
        int ottTokenHash;
        if (ottToken != null) {
            ottTokenHash = ottToken.hashCode();
        } else {
            savedIndex = (stateIndex + 25) % 128;
            ottTokenHash = 0;
        }
        String token = this.token2;
        int tokenHash;
        if (token == null) {
            tokenHash = 0;
        } else {
            stateIndex = (savedIndex + 67) % 128;
            tokenHash = token.hashCode();
        }
        String custName = this.custNameId;
        int custNameIdHash;
        if (custName != null) {
            int custStep = savedIndex + 15;
            stateIndex = custStep % 128;
            custNameIdHash = custName.hashCode();
            if (custStep % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        } else {
            custNameIdHash = 0;
        }
        String tag = this.eTag;
        // Folds the six hashes with multiplier 31, null counting as 0, over the same fields equals
        // compares, so equal objects hash equally; a phone hash of 1 with the rest 0 gives 31^5 =
        // 28629151, and larger values wrap as int overflow.
        int result = ((((phoneHash * 31 + bankTokenHash) * 31 + ottTokenHash) * 31 + tokenHash) * 31 + custNameIdHash) * 31
                + (tag != null ? tag.hashCode() : 0);
        int finalStep = savedIndex + 41;
        stateIndex = finalStep % 128;
        if (finalStep % 2 == 0) {
            ((AccountCredentials) null).superHashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field follows a label built at run time; null fields print as the text null, and
        // the tokens appear in the output as stored.
        sb.append(decodeChars(-2054412552, -1646365064, (short) 22, -35, (byte) 0).intern());
        sb.append(this.phone2);
        sb.append(decodeString(new char[]{}, 1).intern());
        sb.append(this.bankToken2);
        sb.append(decodeString(new char[]{}, 1).intern());
        sb.append(this.ottToken2);
        sb.append(decodeChars(-2054412528, -1646365087, (short) 62, -52, (byte) 0).intern());
        sb.append(this.token2);
        sb.append(decodeChars(-2054412521, -1646365087, (short) -27, -47, (byte) 0).intern());
        sb.append(this.custNameId);
        sb.append(decodeChars(-2054412509, -1646365087, (short) -55, -52, (byte) 0).intern());
        sb.append(this.eTag);
        sb.append(decodeString(new char[]{}, 1).intern());
        String sb2 = sb.toString();
        savedIndex = (stateIndex + 45) % 128;
        return sb2;
    }

    /**
     * Returns Object's identity hash, bypassing the field-based hashCode above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
