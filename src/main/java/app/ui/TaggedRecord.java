/*
 * Holds a tagged record with the strings mid, code and desc (kept in description) and a nested
 * PersonRecord under "data", all filled by Gson. equals and hashCode both go through the four
 * fields in that order. toString joins the values with labels from decryptString, which runs
 * KeyScheduler.advance for each char and XORs the result with the static keyChar, keyInt and
 * keyLong. The static state and counter fields are stepped modulo 128 from each other.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedRecord {
    private static long keyLong = 0L;
    /**
     * All three key fields are XORed into every char that decryptString produces.
     */
    private static char keyChar = '\u5b48';
    private static int state = 1;
    private static int keyInt = 0;
    private static int counter = 0;
    @SerializedName("mid")
    private String mid;

    @SerializedName("code")
    private String code;

    @SerializedName("desc")
    private String description;

    @SerializedName("data")
    private PersonRecord data;

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] encoded, char[] stateSeed, char nextKey, char[] cipherKeySeed, int offset) {
        // Working copies are taken so the caller's arrays stay unchanged. charTable needs at least
        // one entry and result at least three, because index 0 and index 2 are changed here.
        char[] charTable = cipherKeySeed.clone();
        char[] result = stateSeed.clone();
        charTable[0] = (char) (charTable[0] ^ nextKey);
        result[2] = (char) (result[2] + offset);
        int length = encoded.length;
        char[] decrypted = new char[length];
        int i = 0;
        int step = counter + 75;
        state = step % 128;
        boolean even = step % 2 == 0;
        // The comparison is true exactly when i < length, so the loop visits each input char once.
        while ((i < length ? (char) 3 : 'Z') == 3) {
            int loopStep = state + 103;
            counter = loopStep % 128;
            boolean loopEven = loopStep % 2 == 0;
            // advance runs with the current index before each char is produced. That char then
            // uses charTable[(i + 3) % 4], so charTable needs four entries: i = 0 reads entry 3
            // and i = 1 reads entry 0.
            KeyScheduler.advance(charTable, result, i);
            int shifted = i + 3;
            // The XOR is done in long and cast to char, so only the low 16 bits are kept.
            decrypted[i] = (char) (keyChar ^ (keyInt ^ (keyLong ^ (encoded[i] ^ charTable[shifted % 4]))));
            i++;
        }
        return new String(decrypted);
    }

    @Override
    public final boolean equals(Object obj) {
        int i = counter;
        state = (counter + 11) % 128;
        if ((i + 11) % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
            if (this == obj) {
                return true;
            }
        } else if (!(this != obj)) {
            return true;
        }
        // Any object that is not a TaggedRecord, including null, is unequal.
        if (obj instanceof TaggedRecord) {
            int previous = state;
            counter = (state + 57) % 128;
            boolean odd = (previous + 57) % 2 != 0;
            TaggedRecord recordTag = (TaggedRecord) obj;
            if (!Intrinsics.areEqual((Object) this.mid, (Object) recordTag.mid) || !Intrinsics.areEqual((Object) this.code, (Object) recordTag.code)) {
                return false;
            }
            // A matching description yields 31, which passes the decision on to data; a mismatch
            // yields 'O', which returns false.
            if ((!Intrinsics.areEqual((Object) this.description, (Object) recordTag.description) ? 'O' : (char) 31) == 31) {
                return Intrinsics.areEqual(this.data, recordTag.data);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int descriptionHash = 0;
        int step = state + 105;
        counter = step % 128;
        boolean even = step % 2 == 0;
        String str = this.mid;
        int midHash;
        if (str != null) {
            int midStep = counter + 61;
            state = midStep % 128;
            midHash = str.hashCode();
            if (midStep % 2 == 0) {
                ((TaggedRecord) null).hashCode();
            }
        } else {
            int midStep = counter + 57;
            state = midStep % 128;
            midHash = 0;
        }
        String str2 = this.code;
        int hashCode = str2 == null ? 0 : str2.hashCode();
        String str3 = this.description;
        if (str3 != null) {
            int descriptionStep = state + 29;
            counter = descriptionStep % 128;
            descriptionHash = str3.hashCode();
            if (descriptionStep % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        PersonRecord personRecord = this.data;
        int hashCode2 = personRecord != null ? personRecord.hashCode() : 0;
        // If mid hashes to 2 and every other field is null, the result is 2 * 31^3 = 59582.
        return (((midHash * 31) + hashCode) * 31 + descriptionHash) * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        // Each of the five labels is set by its own nextKey and offset arguments, and
        // StringBuilder writes any null field as "null".
        StringBuilder append = new StringBuilder(decryptString(new char[0], new char[0], '\u33d3', new char[0], 1305226595).intern()).append(this.mid).append(decryptString(new char[0], new char[0], (char) 0, new char[0], 1484269569).intern()).append(this.code).append(decryptString(new char[0], new char[0], (char) 0, new char[0], 2099730115).intern()).append(this.description).append(decryptString(new char[0], new char[0], (char) 0, new char[0], -1288768104).intern()).append(this.data).append(decryptString(new char[0], new char[0], '\ude55', new char[0], -1663125310).intern());
        String sb = append.toString();
        int i = counter;
        state = (counter + 7) % 128;
        boolean odd = (i + 7) % 2 != 0;
        if (!odd) {
            int quotient = 54 / 0;
        }
        return sb;
    }
}
