/*
 * Holds a phone number and three token strings sent as a login body, with the Gson field names
 * fixed by SerializedName. The constructor rejects a null bankToken, ottToken or token but accepts
 * a null phone. equals and hashCode treat all four fields as the value, and toString joins labels
 * built by decodeString with the field values. Most methods rewrite the two static counters
 * stepIndex and stepCounter, whose parity only selects which branch runs.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {
    /**
     * Subtracted from every decoded character; one value is shared by all decodeString calls of
     * this class.
     */
    private static int decodeKey = 187;
    /**
     * stepIndex and stepCounter are static, so every instance and every call update the same pair;
     * each write stores a sum modulo 128, keeping both in 0 to 127.
     */
    private static int stepIndex = 1;
    private static int stepCounter;
    @SerializedName("phone")
    private String phone;
    @SerializedName("bankToken")
    private String bankToken;
    @SerializedName("ottToken")
    private final String ottToken;
    @SerializedName("token")
    private final String token;

    public LoginRequest(String phone, String bankToken, String ottToken, String token) {
        // Kotlin's null check throws if the argument is null and reports the decoded string as the
        // parameter name; phone is not checked, so it may be null.
        Intrinsics.checkNotNullParameter(bankToken, decodeString(new char[]{}, false, 9, 289, 1).intern());
        Intrinsics.checkNotNullParameter(ottToken, decodeString(new char[]{}, true, 8, 294, 6).intern());
        Intrinsics.checkNotNullParameter(token, decodeString(new char[]{}, true, 5, 296, 1).intern());
        this.phone = phone;
        this.bankToken = bankToken;
        this.ottToken = ottToken;
        this.token = token;
    }

    // Decodes an encoded string literal from the given characters and parameters.
    private static String decodeString(char[] chars, boolean reverse, int length, int offset, int shift) {
        // Any throwable raised while decoding goes to rethrow, which hands it to the caller
        // unchanged.
        try {
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                // stepCounter is not written inside this loop, so every character of one call
                // takes the same branch; with stepCounter at 0, 0 + 101 = 101 is odd and the
                // additive branch runs.
                int nextIdx = stepCounter + 101;
                stepIndex = nextIdx % 128;
                int isEven = nextIdx % 2 == 0 ? 1 : 0;
                if (isEven != 0) {
                    result[index] = (char) (offset >>> chars[index]);
                    result[index] = (char) (result[index] - decodeKey);
                    index += 23;
                } else {
                    // Each output character is the input character plus offset minus decodeKey,
                    // computed in char arithmetic, so results wrap modulo 65536.
                    result[index] = (char) (chars[index] + offset);
                    result[index] = (char) (result[index] - decodeKey);
                    index += 1;
                }
            }
            // The three copies rotate the array left by shift: with length 9 and shift 1,
            // offsetIdx is 8, tmp[0] lands in result[8] and tmp[1..8] fill result[0..7].
            if (shift > 0) {
                int keepGoing = stepIndex + 93;
                stepCounter = keepGoing % 128;
                int temp = keepGoing % 2;
                char[] tmp = new char[length];
                System.arraycopy(result, 0, tmp, 0, length);
                int offsetIdx = length - shift;
                System.arraycopy(tmp, 0, result, offsetIdx, shift);
                System.arraycopy(tmp, shift, result, 0, offsetIdx);
            }
            // Reversal runs after rotation, so swapping these two steps would change the output
            // whenever both apply.
            if (reverse) {
                int keepGoing2 = stepCounter + 105;
                stepIndex = keepGoing2 % 128;
                int temp2 = keepGoing2 % 2;
                char[] tmp = new char[length];
                int idx = 0;
                while (idx < length) {
                    tmp[idx] = result[length - idx - 1];
                    idx++;
                }
                result = tmp;
            }
            String output = new String(result);
            int keepGoing3 = stepCounter + 11;
            stepIndex = keepGoing3 % 128;
            if ((keepGoing3 % 2 == 0 ? 43 : 45) != 45) {
                try {
                    int dummy = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return output;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns true for the same reference; otherwise other must be a LoginRequest whose four
     * fields all match under Intrinsics.areEqual, which also counts two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        try {
            int nextIdx = stepIndex + 65;
            stepCounter = nextIdx % 128;
            int switchVal = nextIdx % 2 != 0 ? 0 : 4;
            if (switchVal != 0) {
                if ((this != other ? 52 : 77) != 52) {
                    int keepGoing2 = stepIndex + 89;
                    stepCounter = keepGoing2 % 128;
                    int temp2 = keepGoing2 % 2;
                    if (temp2 != 0) {
                        try {
                            int dummy = 19 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return true;
                }
            } else {
                int cmp2;
                try {
                    ((LoginRequest) null).superHashCode();
                    cmp2 = (this != other) ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (cmp2 == 0) {
                    int keepGoing2 = stepIndex + 89;
                    stepCounter = keepGoing2 % 128;
                    int temp2 = keepGoing2 % 2;
                    if (temp2 != 0) {
                        try {
                            int dummy = 19 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return true;
                }
            }
            if (other instanceof LoginRequest) {
                LoginRequest that = (LoginRequest) other;
                // Fields are compared in the order phone, bankToken, ottToken, token, and the
                // first mismatch falls through to false.
                int cmp = Intrinsics.areEqual(this.phone, that.phone) ? 1 : 0;
                if (cmp == 1) {
                    int keepGoing = stepCounter + 31;
                    stepIndex = keepGoing % 128;
                    int temp = keepGoing % 2;
                    if (Intrinsics.areEqual(this.bankToken, that.bankToken)) {
                        if ((Intrinsics.areEqual(this.ottToken, that.ottToken) ? 0 : 1) == 0 && Intrinsics.areEqual(this.token, that.token)) {
                            int keepGoing2 = stepIndex + 89;
                            stepCounter = keepGoing2 % 128;
                            int temp2 = keepGoing2 % 2;
                            if (temp2 != 0) {
                                try {
                                    int dummy = 19 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Combines the four field hashes with multiplier 31, using 0 for a null field, so objects
     * equal under equals get equal hashes.
     */
    @Override
    public final int hashCode() {
        try {
            String str = phone;
            int cmp = (str != null ? 1 : 0) != 0 ? str.hashCode() : 0;
            String str2 = bankToken;
            int cmp2;
            if ((str2 != null ? 8 : 28) != 28) {
                int keepGoing = stepIndex + 91;
                stepCounter = keepGoing % 128;
                int temp = keepGoing % 2;
                cmp2 = str2.hashCode();
            } else {
                cmp2 = 0;
            }
            int h4 = 0;
            try {
                String str3 = ottToken;
                if (str3 != null) {
                    int keepGoing2 = stepCounter + 41;
                    stepIndex = keepGoing2 % 128;
                    int temp2 = keepGoing2 % 2;
                    h4 = str3.hashCode();
                } else {
                    h4 = 0;
                }
                String str4 = token;
                int h5 = str4 != null ? str4.hashCode() : 0;
                // Example: phone hashing to 1 with every other field null gives
                // ((1*31+0)*31+0)*31+0 = 29791; all fields null give 0. Overflow wraps silently in
                // int arithmetic.
                return ((cmp * 31 + cmp2) * 31 + h4) * 31 + h5;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Each field value is preceded by a decoded label, and a one-character decoded suffix closes
     * the string; StringBuilder appends a null field as "null".
     */
    @Override
    public final String toString() {
        // Build the final string using decoded literals and the current field values.
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString(new char[0], true, 19, 287, 7).intern()).append(this.phone);
        sb.append(decodeString(new char[0], false, 12, 275, 5).intern()).append(this.bankToken);
        sb.append(decodeString(new char[0], true, 11, 277, 4).intern()).append(this.ottToken);
        sb.append(decodeString(new char[0], true, 8, 272, 4).intern()).append(this.token);
        sb.append(decodeString(new char[0], true, 1, 228, 1).intern());

        // Only advances the shared counters; the computed parity is not used afterwards.
        int nextIdx = stepCounter + 43;
        stepIndex = nextIdx % 128;
        int parity = nextIdx % 2;

        return sb.toString();
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is unchecked under
        // erasure, so even a checked exception is thrown again undeclared; the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash, bypassing the field-based hashCode override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
