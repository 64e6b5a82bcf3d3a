/*
 * Holds the parsed fields of an identity document, each a PersonAddress that Gson fills from the
 * JSON key in its annotation, and gives the record value semantics. equals and hashCode walk all
 * fifteen fields in declaration order, so both must change together when a field is added or
 * removed. toString interleaves the field values with labels from two builders: decodeXor mixes
 * its input with xorKey, and decodeShuffled draws from cipherChars. The static counters are shared
 * by all instances and updated mod 128 as methods run, and their parity picks branches.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PassportData {
    @SerializedName("name")
    public PersonAddress name;

    @SerializedName("nationality")
    public PersonAddress nationality;

    @SerializedName("dateOfBirth")
    public PersonAddress dateOfBirth;

    @SerializedName("placeOfBirth")
    public PersonAddress placeOfBirth;

    @SerializedName("residence")
    public PersonAddress residence;

    @SerializedName("sex")
    public PersonAddress sex;

    @SerializedName("type")
    public PersonAddress type;

    @SerializedName("number")
    public PersonAddress number;

    @SerializedName("expiryDate")
    public PersonAddress expiryDate;

    /**
     * dateOfBird, placeOfBird and code are private, but Gson sets them by reflection, and equals,
     * hashCode and toString include them like the public fields. dateOfBird and placeOfBird are
     * separate JSON keys from dateOfBirth and placeOfBirth.
     */
    @SerializedName("dateOfBird")
    private PersonAddress dateOfBird;

    @SerializedName("placeOfBird")
    private PersonAddress placeOfBird;

    @SerializedName("code")
    private PersonAddress code;

    @SerializedName("issueDate")
    public PersonAddress issueDate;

    @SerializedName("issuePlace")
    public PersonAddress issuePlace;

    @SerializedName("passportNumber")
    public PersonAddress passportNumber;

    private static int toggleCount;
    private static long xorKey = -5843553809776210266L;
    private static int stepCount = 1;
    private static char[] cipherChars = {};

    /**
     * Returns a string as long as input. On an odd step each char is input XOR (index times shift)
     * XOR xorKey; on an even step it is (input AND (index shifted left by shift)) OR xorKey, cut
     * to 16 bits. toggleCount is not changed inside the loop, so every char in one call follows
     * the same rule. Java uses only the low five bits of shift for the int shift.
     */
    private static String decodeXor(char[] input, int shift) {
        int start = stepCount + 85;
        toggleCount = start % 128;
        char[] output = new char[input.length];
        for (int index = 0; index < input.length; index++) {
            int step = toggleCount + 67;
            stepCount = step % 128;
            if (step % 2 != 0) {
                output[index] = (char) (int) (input[index] ^ index * shift ^ xorKey);
            } else {
                output[index] = (char) (int) (input[index] & index << shift | xorKey);
            }
        }
        return new String(output);
    }

    /**
     * params holds offset, length, shift and rotation in that order, so it needs at least four
     * entries. The method copies length chars from cipherChars at offset, then applies its steps
     * in a fixed order: bit-based rebuild, left rotation, reversal, and subtraction of shift.
     */
    private static String decodeShuffled(boolean reverse, int[] params, byte[] bits) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(cipherChars, offset, chars, 0, length);
        // Each char becomes twice the stored char, plus its bit, minus the previous result, so
        // every output depends on the one before and the loop must run front to back. Example:
        // stored 5 with bit 1 after a previous 3 gives 10+1-3 = 8. bits must hold at least length
        // entries.
        if (bits != null) {
            int step = stepCount + 19;
            toggleCount = step % 128;
            char[] decoded;
            int index;
            if (step % 2 != 0) {
                decoded = new char[length];
                index = 1;
            } else {
                decoded = new char[length];
                index = 0;
            }

            char previous = '\0';

            for (; index < length; index++) {
                if (bits[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }

                previous = decoded[index];
            }

            chars = decoded;
        }

        // Rotates left by rotation places, which must not exceed length: "abcde" with rotation 2
        // becomes "cdeab". The copy is needed because source and target overlap in chars.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }

        // Reversal runs after rotation, and the two do not commute: "abcde" rotated by 2 and then
        // reversed is "baedc".
        if (reverse) {
            char[] reversed = new char[length];

            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }

            int step = toggleCount + 93;
            stepCount = step % 128;
            chars = reversed;
        }

        // Subtracts params[2], the same value as shift, from every char. char arithmetic wraps
        // within 16 bits, so 'A' minus 66 yields 65535.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }

        String result = new String(chars);
        int step = stepCount + 15;
        toggleCount = step % 128;
        if (step % 2 != 0) {
            // Dereferences null on purpose, so this path throws
            ((PassportData) null).baseHashCode();
            return result;
        }
        return result;
    }

    /**
     * Compares the fifteen fields with Intrinsics.areEqual, which treats two nulls as equal, in
     * declaration order and returns false at the first mismatch. A null argument or another class
     * fails the instanceof test. Field equality rests on PersonAddress.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        int step = toggleCount + 113;
        stepCount = step % 128;
        if (step % 2 == 0) {
            boolean sameType = other instanceof PassportData;
            // Dereferences null on purpose, so this path throws
            int length = ((Object[]) null).length;
            if (!sameType) {
                return false;
            }
        } else if (!(other instanceof PassportData)) {
            return false;
        }

        int next = stepCount + 103;
        toggleCount = next % 128;
        PassportData data = (PassportData) other;
        if (!Intrinsics.areEqual(this.name, data.name)) {
            return false;
        }

        int nationalityStep = stepCount + 19;
        toggleCount = nationalityStep % 128;
        if (nationalityStep % 2 != 0) {
            boolean sameNationality = Intrinsics.areEqual(this.nationality, data.nationality);
            ((PassportData) null).baseHashCode();
            if (!sameNationality) {
                return false;
            }
        } else if (!Intrinsics.areEqual(this.nationality, data.nationality)) {
            return false;
        }

        // dateOfBirth and placeOfBirth are checked in one condition; if either differs, the result
        // is false.
        if (!Intrinsics.areEqual(this.dateOfBirth, data.dateOfBirth) || !Intrinsics.areEqual(this.placeOfBirth, data.placeOfBirth)) {
            return false;
        }

        int residenceStep = toggleCount + 11;
        stepCount = residenceStep % 128;
        if (residenceStep % 2 == 0) {
            boolean sameResidence = Intrinsics.areEqual(this.residence, data.residence);
            ((PassportData) null).baseHashCode();
            if (!sameResidence) {
                return false;
            }
        } else if (!Intrinsics.areEqual(this.residence, data.residence)) {
            return false;
        }

        // sex and type must both match before number and expiryDate are checked, and the last six
        // fields are then compared in one short-circuit chain whose result is returned directly.
        if (Intrinsics.areEqual(this.sex, data.sex) && Intrinsics.areEqual(this.type, data.type)) {
            int typeStep = stepCount + 111;
            toggleCount = typeStep % 128;
            if (Intrinsics.areEqual(this.number, data.number) && Intrinsics.areEqual(this.expiryDate, data.expiryDate)) {
                int expiryStep = toggleCount + 55;
                stepCount = expiryStep % 128;
                return Intrinsics.areEqual(this.dateOfBird, data.dateOfBird) && Intrinsics.areEqual(this.placeOfBird, data.placeOfBird) && Intrinsics.areEqual(this.code, data.code) && Intrinsics.areEqual(this.issueDate, data.issueDate) && Intrinsics.areEqual(this.issuePlace, data.issuePlace) && Intrinsics.areEqual(this.passportNumber, data.passportNumber);
            }
        }

        return false;
    }

    /**
     * Uses the same 31-multiplier fold over the same fifteen fields, in the same order as equals,
     * with a null field counting as 0, so equal records hash alike. Position matters: if only
     * passportNumber is set with hash 7, the result is 7; if only issuePlace is set with hash 7,
     * it is 217.
     */
    @Override
    public final int hashCode() {
        int nameHash = this.name != null ? this.name.hashCode() : 0;
        int nationalityHash = this.nationality != null ? this.nationality.hashCode() : 0;
        int dateOfBirthHash = this.dateOfBirth != null ? this.dateOfBirth.hashCode() : 0;

        int placeOfBirthHash;
        if (this.placeOfBirth != null) {
            int step = toggleCount + 99;
            stepCount = step % 128;
            placeOfBirthHash = this.placeOfBirth.hashCode();
        } else {
            placeOfBirthHash = 0;
        }

        int residenceHash;
        if (this.residence != null) {
            int step = toggleCount + 75;
            stepCount = step % 128;
            residenceHash = this.residence.hashCode();
        } else {
            residenceHash = 0;
        }

        int sexHash = this.sex != null ? this.sex.hashCode() : 0;
        int typeHash = this.type != null ? this.type.hashCode() : 0;

        int numberHash;
        if (this.number != null) {
            int step = stepCount + 25;
            toggleCount = step % 128;
            numberHash = this.number.hashCode();
        } else {
            numberHash = 0;
        }

        int expiryDateHash;
        if (this.expiryDate != null) {
            int step = toggleCount + 125;
            stepCount = step % 128;
            expiryDateHash = this.expiryDate.hashCode();
            int next = toggleCount + 113;
            stepCount = next % 128;
        } else {
            expiryDateHash = 0;
        }

        int dateOfBirdHash = this.dateOfBird != null ? this.dateOfBird.hashCode() : 0;

        int placeOfBirdHash;
        if (this.placeOfBird != null) {
            placeOfBirdHash = this.placeOfBird.hashCode();
            int step = stepCount + 101;
            toggleCount = step % 128;
        } else {
            placeOfBirdHash = 0;
        }

        int codeHash = this.code != null ? this.code.hashCode() : 0;
        int issueDateHash = this.issueDate != null ? this.issueDate.hashCode() : 0;
        int issuePlaceHash = this.issuePlace != null ? this.issuePlace.hashCode() : 0;
        int passportNumberHash = this.passportNumber != null ? this.passportNumber.hashCode() : 0;

        // nameHash is multiplied by 31 fourteen times, so the product overflows int for most
        // values and wraps silently. Inserting a field anywhere in this chain changes the result
        // for every record.
        return (((((((((((((nameHash * 31 + nationalityHash) * 31 + dateOfBirthHash) * 31 + placeOfBirthHash) * 31 + residenceHash) * 31 + sexHash) * 31 + typeHash) * 31
                + numberHash) * 31 + expiryDateHash) * 31 + dateOfBirdHash) * 31 + placeOfBirdHash) * 31 + codeHash) * 31 + issueDateHash) * 31 + issuePlaceHash) * 31
                + passportNumberHash;
    }

    /**
     * Pairs each label with one of the fifteen fields in declaration order. Each label is
     * interned, and a null field appears as "null" through StringBuilder.append(Object).
     */
    @Override
    public final String toString() {
        String result = new StringBuilder().append(decodeXor(new char[0], 4073).intern()).append(name).append(decodeShuffled(true, new int[0], new byte[0]).intern()).append(nationality).append(decodeShuffled(true, new int[0], new byte[0]).intern()).append(dateOfBirth).append(decodeXor(new char[0], 60859).intern()).append(placeOfBirth).append(decodeXor(new char[0], 25219).intern()).append(residence).append(decodeShuffled(true, new int[0], new byte[0]).intern()).append(sex).append(decodeShuffled(false, new int[0], new byte[0]).intern()).append(type).append(decodeShuffled(false, new int[0], new byte[0]).intern()).append(number).append(decodeShuffled(true, new int[0], new byte[0]).intern()).append(expiryDate).append(decodeXor(new char[0], 10771).intern())
                .append(dateOfBird).append(decodeShuffled(false, new int[0], new byte[0]).intern()).append(placeOfBird).append(decodeShuffled(false, new int[0], new byte[0]).intern()).append(code).append(decodeShuffled(false, new int[0], new byte[0]).intern()).append(issueDate).append(decodeShuffled(false, new int[0], new byte[0]).intern()).append(issuePlace).append(decodeXor(new char[0], 58309).intern()).append(passportNumber).append(decodeXor(new char[0], 15679).intern()).toString();
        int step = stepCount + 3;
        toggleCount = step % 128;
        if (step % 2 != 0) {
            // Divides by zero on purpose, so this path throws
            int failure = 71 / 0;
            return result;
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
