/*
 * Holds nine JSON-mapped strings about a person and an identity document, with value semantics
 * over all nine. equals checks identity and type, then compares the fields in declaration order,
 * treats two nulls as equal and stops at the first mismatch. hashCode folds the nine hashes in the
 * same order with the multiplier 31. toString interleaves the fields with pieces from two
 * decoders: decryptString evolves a copied key through ArrayMixer.mix, and decodeString reads the
 * static secretKey table. opIndex and stateIndex are static counters shared by every call and kept
 * in 0..127.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PersonRecord {

    /**
     * seedKey, maskChar, secretKey, offset and shift are only read here, by the two decoders; no
     * method shown assigns them after initialisation.
     */
    private static long seedKey = -5031138143683527354L;
    private static int opIndex = 0;
    private static int stateIndex = 1;
    private static char maskChar = '\u4a0d';
    /**
     * decodeString reads positions start through start + length - 1 of this table, so every call
     * needs the table to reach that far.
     */
    private static char[] secretKey = new char[]{};
    private static long offset = 0L;
    private static int shift = 0;
    /**
     * Each field is mapped by Gson to the JSON key given in its annotation.
     */
    @SerializedName(
            "name"
    )
    private String name;
    @SerializedName(
            "email"
    )
    private String email;
    @SerializedName(
            "department"
    )
    private String department;
    @SerializedName(
            "id"
    )
    private String id;
    @SerializedName(
            "address"
    )
    private String address;
    @SerializedName(
            "number"
    )
    private String number;
    @SerializedName(
            "type"
    )
    private String type;
    @SerializedName(
            "issueDate"
    )
    private String issueDate;
    @SerializedName(
            "fullName"
    )
    private String fullName;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonRecord)) {
            return false;
        }
        stateIndex = opIndex + 57;
        stateIndex %= 128;
        PersonRecord record = (PersonRecord) other;
        if (stateIndex % 2 == 0) {
            Intrinsics.areEqual(name, record.name);
            int length = (((Object[]) null).length);
        } else if (!Intrinsics.areEqual(name, record.name)) {
            return false;
        }
        opIndex = stateIndex + 117;
        opIndex %= 128;
        // Email is checked only after name has matched, so any mismatch ends the comparison early.
        if (!Intrinsics.areEqual(email, record.email)) {
            return false;
        }
        stateIndex = opIndex + 101;
        stateIndex %= 128;
        // The other seven fields are chained with &&, so evaluation stops at the first pair that
        // differs; two nulls count as equal.
        return Intrinsics.areEqual(department, record.department)
                && Intrinsics.areEqual(id, record.id)
                && Intrinsics.areEqual(address, record.address)
                && Intrinsics.areEqual(number, record.number)
                && Intrinsics.areEqual(type, record.type)
                && Intrinsics.areEqual(issueDate, record.issueDate)
                && Intrinsics.areEqual(fullName, record.fullName);
    }

    @Override
    public final int hashCode() {
        stateIndex = opIndex + 23;
        stateIndex %= 128;
        // Each field hash defaults to 0 when the field is null, which keeps hashCode consistent
        // with equals.
        int nameHash = 0;
        if (name != null) {
            opIndex = stateIndex + 83;
            opIndex %= 128;
            nameHash = name.hashCode();
            if (opIndex % 2 != 0) {
                ((PersonRecord) null).superHashCode();
            }
        }
        int emailHash = 0;
        if (email != null) {
            stateIndex = opIndex + 45;
            stateIndex %= 128;
            emailHash = email.hashCode();
        }
        int departmentHash = 0;
        if (department != null) {
            opIndex = stateIndex + 29;
            opIndex %= 128;
            departmentHash = department.hashCode();
        }
        int idHash = id != null ? id.hashCode() : 0;
        int addressHash = 0;
        if (address != null) {
            addressHash = address.hashCode();
            opIndex = stateIndex + 11;
            opIndex %= 128;
        }
        int numberHash = 0;
        if (number != null) {
            stateIndex = opIndex + 69;
            stateIndex %= 128;
            numberHash = number.hashCode();
            if (stateIndex % 2 == 0) {
                int fault = 96 / 0;
            }
        }
        int typeHash = 0;
        if (type != null) {
            stateIndex = opIndex + 71;
            stateIndex %= 128;
            typeHash = type.hashCode();
        }
        int issueDateHash = 0;
        if (issueDate != null) {
            opIndex = stateIndex + 63;
            opIndex %= 128;
            issueDateHash = issueDate.hashCode();
            if (opIndex % 2 != 0) {
                int fault = 52 / 0;
            }
        }
        int fullNameHash = fullName != null ? fullName.hashCode() : 0;
        int hash = 0;
        // The fold multiplies the first hash by 31 eight times in all, and int overflow wraps
        // silently. Example: if every field is null except fullName, whose hash is 7, each step
        // keeps 0 until the last gives 0 * 31 + 7 = 7.
        hash = 31 * nameHash + emailHash;
        hash = hash * 31 + departmentHash;
        hash = hash * 31 + idHash;
        hash = hash * 31 + addressHash;
        hash = hash * 31 + numberHash;
        hash = hash * 31 + typeHash;
        hash = hash * 31 + issueDateHash;
        hash *= 31;
        hash += fullNameHash;
        return hash;
    }

    @Override
    public final String toString() {
        // Ten decoded pieces surround the nine fields in declaration order. The four decodeString
        // calls use (length, start) pairs (14, 0), (10, 14), (11, 24) and (1, 35), so on the start
        // + i path they read the contiguous table ranges 0..13, 14..23, 24..34 and 35.
        String str = decodeString(14, 0, '\u200e').intern() + name
                + decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern() + email
                + decryptString(new char[]{}, new char[]{}, '\u14fe', new char[]{}, -1620565364).intern() + department
                + decryptString(new char[]{}, new char[]{}, '\u60b2', new char[]{}, 1411656301).intern() + id
                + decodeString(10, 14, '\0').intern() + address
                + decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, 1780337912).intern() + number
                + decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, -2120020662).intern() + type
                + decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern() + issueDate
                + decodeString(11, 24, '\0').intern() + fullName
                + decodeString(1, 35, '\u0ac0').intern();
        stateIndex = opIndex + 111;
        stateIndex %= 128;
        if (stateIndex % 2 == 0) {
            int length = (((Object[]) null).length);
        }
        return str;
    }

    // Decodes an obfuscated string literal using a rolling key.
    private static String decryptString(char[] input, char[] gammaSeed, char mask, char[] keySeed, int increment) {
        // Both seeds are cloned, so ArrayMixer.mix and the adjustments to key[0] and gamma[2]
        // change only the copies. This needs keySeed to have at least one element and gammaSeed at
        // least three.
        char[] key = ((char[]) keySeed.clone());
        char[] gamma = ((char[]) gammaSeed.clone());
        key[0] = (char) (mask ^ key[0]);
        // The += on a char narrows the result, so increment is applied modulo 65536.
        gamma[2] += increment;
        int n = input.length;
        char[] output = new char[n];
        for (int i = 0; i < n; i++) {
            opIndex = stateIndex + 25;
            opIndex %= 128;
            // mix runs once per position before that char is produced, so the key changes from one
            // char to the next. The read of key[(i + 3) % 4] needs four key elements; for example,
            // i = 0 reads key[3] and i = 1 reads key[0].
            ArrayMixer.mix(key, gamma, i);
            // XORing with the long fields widens the expression to long, and the cast back to char
            // keeps only the low 16 bits.
            output[i] = (char) (input[i] ^ key[(i + 3) % 4] ^ offset ^ shift ^ maskChar);
            stateIndex = opIndex + 79;
            stateIndex %= 128;
        }
        String decryptedString = new String(output);
        stateIndex = opIndex + 65;
        stateIndex %= 128;
        if (stateIndex % 2 == 0) {
            int length = (((Object[]) null).length);
        }
        return decryptedString;
    }

    // Decodes an obfuscated string literal from the shared character table.
    private static String decodeString(int length, int start, char mask) {
        int i;
        stateIndex = opIndex + 99;
        stateIndex %= 128;
        char[] chars = new char[length];
        if (stateIndex % 2 != 0) {
            i = 0;
        } else {
            i = 1;
        }
        while (i < length) {
            stateIndex = opIndex + 27;
            stateIndex %= 128;
            if (stateIndex % 2 == 0) {
                chars[i] = (char) (secretKey[start << i] % (i | seedKey) + mask);
                i = i + 24;
                continue;
            }
            // On this path each char is secretKey[start + i] XOR i * seedKey XOR mask, cut to 16
            // bits, and i moves forward by one.
            chars[i] = (char) (secretKey[start + i] ^ i * seedKey ^ mask);
            i++;
        }

        return new String(chars);
    }

    private int superHashCode() {
        // Returns Object's identity-based hash, not the field-based hashCode above.
        return super.hashCode();
    }
}
