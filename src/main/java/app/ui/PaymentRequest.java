/*
 * Carries a phone number, three token strings and an optional city id as a payment body, with Gson
 * names given by SerializedName. The constructor requires bankToken, ottToken and token to be
 * non-null, while phone and cityId may be null. equals and hashCode treat all five fields as the
 * value, and toString builds a labelled dump from strings produced by decodeString. Most methods
 * share the static stepIndex and stepCounter counters, which are rewritten modulo 128 and steer
 * branch choice only by their parity.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequest {
    /**
     * Both counters are static and written by nearly every method, so calls on any instance shift
     * the branches that later calls take.
     */
    private static int stepIndex = 1;
    private static int stepCounter;
    /**
     * Subtracted after offset is added on the additive decoding path.
     */
    private static int decodeKey = 99;
    @SerializedName("phone")
    private String phone;
    @SerializedName("bankToken")
    private String bankToken;
    @SerializedName("ottToken")
    private final String ottToken;
    @SerializedName("token")
    private final String token;
    /**
     * A boxed Long, so an absent city can be null; it takes part in equals, hashCode and toString.
     */
    @SerializedName("cityId")
    private Long cityId;

    public PaymentRequest(String phone, String bankToken, String ottToken, String token, Long cityId) {
        // A null argument here makes Kotlin's check throw, naming the decoded parameter; phone and
        // cityId are left unchecked.
        Intrinsics.checkNotNullParameter(bankToken, decodeString(new char[]{}, true, 9, 201, 9).intern());
        Intrinsics.checkNotNullParameter(ottToken, decodeString(new char[]{}, false, 8, 206, 2).intern());
        Intrinsics.checkNotNullParameter(token, decodeString(new char[]{}, true, 5, 208, 3).intern());
        this.phone = phone;
        this.bankToken = bankToken;
        this.ottToken = ottToken;
        this.token = token;
        this.cityId = cityId;
    }

    // Decodes an encoded string literal from the given characters and parameters.
    private static String decodeString(char[] chars, boolean reverse, int length, int offset, int shift) {
        try {
            // stepCounter is set once here and not changed inside the character loop, so
            // (stepCounter + 115) % 2 is the same for every character of one call; starting from
            // stepIndex 1, stepCounter becomes 48, 48 + 115 = 163 is odd, and the additive path
            // runs.
            int next = stepIndex + 47;
            stepCounter = next % 128;
            int useAdd = next % 2;
            char[] out = new char[length];
            int reverseIndex = 0;
            int pos = 0;
            while (true) {
                int useAddFlag = 1;
                // The loop exits once pos reaches length, so a length of 0 yields an empty string.
                if ((pos < length ? 86 : 19) == 19) {
                    break;
                }
                int parity;
                try {
                    int t2 = stepCounter + 115;
                    stepIndex = t2 % 128;
                    parity = t2 % 2;
                } catch (Exception e) {
                    throw e;
                }
                if (parity == 0) {
                    useAddFlag = 0;
                }
                if (useAddFlag != 0) {
                    // Additive path: each output is the input character plus offset minus
                    // decodeKey, wrapped to a 16-bit char.
                    out[pos] = (char) (chars[pos] + offset);
                    out[pos] = (char) (out[pos] - decodeKey);
                    pos += 1;
                } else {
                    out[pos] = (char) (offset >> chars[pos]);
                    char v = out[pos];
                    try {
                        out[pos] = (char) (v * decodeKey);
                        pos += 54;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                int tmpIdx2 = stepCounter + 99;
                stepIndex = tmpIdx2 % 128;
                int parity2 = tmpIdx2 % 2;
            }
            // Rotates out left by shift positions through a full copy; with length 9 and shift 9,
            // split is 0 and the array is copied back unchanged.
            if (shift > 0) {
                try {
                    int tmpIdx3 = stepCounter + 101;
                    stepIndex = tmpIdx3 % 128;
                    int parity3 = tmpIdx3 % 2;
                } catch (Exception e2) {
                    throw e2;
                }
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - shift;
                System.arraycopy(copy, 0, out, split, shift);
                System.arraycopy(copy, shift, out, 0, split);
            }
            // Fills copy from the end of out, so index 0 receives the last character; the counter
            // updates in this loop do not touch the characters.
            if (reverse) {
                char[] copy = new char[length];
                int tmpIdx4 = stepIndex + 115;
                while (true) {
                    stepCounter = tmpIdx4 % 128;
                    int parity4 = tmpIdx4 % 2;
                    if ((reverseIndex < length ? 50 : 93) == 93) {
                        break;
                    }
                    copy[reverseIndex] = out[length - reverseIndex - 1];
                    reverseIndex += 1;
                    tmpIdx4 = stepIndex + 23;
                }
                out = copy;
            }
            return new String(out);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns true for the same reference; otherwise it requires another PaymentRequest with equal
     * phone, bankToken, ottToken, token and cityId, each compared null-safely with
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        try {
            int tmpIdx = stepCounter + 37;
            stepIndex = tmpIdx % 128;
            int switchIdx = tmpIdx % 2 == 0 ? 8 : 26;
            if (switchIdx != 8) {
                if ((this != other ? 43 : 90) == 90) {
                    return true;
                }
            } else {
                try {
                    int err = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (this == other) {
                    return true;
                }
            }
            if ((other instanceof PaymentRequest ? 1 : 0) == 1) {
                PaymentRequest that;
                int nextIdx = stepCounter + 83;
                stepIndex = nextIdx % 128;
                // The counter's parity only picks which of two paths casts other and compares
                // phone before the remaining fields are checked.
                if (nextIdx % 2 == 0) {
                    that = (PaymentRequest) other;
                    boolean eq = Intrinsics.areEqual(phone, that.phone);
                    int eqFlag = 0;
                    try {
                        int err2 = ((Object[]) null).length;
                        eqFlag = eq ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (eqFlag == 0) return false;
                } else {
                    try {
                        that = (PaymentRequest) other;
                    } catch (Exception e2) {
                        throw e2;
                    }
                    if (!Intrinsics.areEqual(phone, that.phone)) {
                        return false;
                    }
                }
                String thisBank = bankToken;
                boolean diff = !Intrinsics.areEqual(thisBank, that.bankToken);
                if ((diff ? 1 : 0) == 0) {
                    int nextIdx2 = stepCounter + 81;
                    stepIndex = nextIdx2 % 128;
                    int parity9 = nextIdx2 % 2;
                    String thisOtt = ottToken;
                    if (Intrinsics.areEqual(thisOtt, that.ottToken)) {
                        int nextIdx3 = stepIndex + 35;
                        stepCounter = nextIdx3 % 128;
                        int parity10 = nextIdx3 % 2;
                        String thisToken = token;
                        if ((Intrinsics.areEqual(thisToken, that.token) ? 96 : 53) != 53) {
                            Long thisCityId = cityId;
                            // cityId is compared with Long.equals, so two distinct boxed Longs
                            // holding 7 are equal, and two nulls also count as equal.
                            if ((Intrinsics.areEqual(thisCityId, that.cityId) ? 76 : 85) != 85) {
                                return true;
                            }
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
     * Folds the five field hashes with multiplier 31, substituting 0 for each null field, so
     * objects equal under equals hash the same.
     */
    @Override
    public final int hashCode() {
        int nextIdx = stepCounter + 69;
        stepIndex = nextIdx % 128;
        int switchIdx = nextIdx % 2 == 0 ? 75 : 41;
        int result = 0;
        if (switchIdx != 41) {
            String thisPhone = phone;
            result = thisPhone == null ? 0 : thisPhone.hashCode();
        } else {
            String thisPhone2;
            try {
                thisPhone2 = phone;
            } catch (Exception e) {
                throw e;
            }

            result = thisPhone2 == null ? 0 : thisPhone2.hashCode();
        }

        String thisBank = bankToken;
        int bankHash = thisBank != null ? thisBank.hashCode() : 0;
        String thisOtt = ottToken;
        boolean ottMissing = thisOtt == null;
        int ottResult = 0;
        // A null ottToken leaves ottResult at 0, and this branch only advances the counters.
        if ((ottMissing ? 1 : 0) == 1) {
            int nextIdx2 = stepIndex + 77;
            stepCounter = nextIdx2 % 128;
            int parity3 = nextIdx2 % 2;
        } else {
            int nextIdx3 = stepCounter + 111;
            stepIndex = nextIdx3 % 128;
            int parity4 = nextIdx3 % 2;
            ottResult = thisOtt.hashCode();
            try {
                if (parity4 == 0) {
                    int err = ((Object[]) null).length;
                }
            } catch (Throwable e) {
                throw e;
            }
        }

        String thisToken = token;
        int tokenHash = 0;
        // A null token contributes 0 and leaves the counters untouched.
        if (thisToken != null) {
            tokenHash = thisToken.hashCode();
            int nextIdx4 = stepCounter + 69;
            stepIndex = nextIdx4 % 128;
            int parity5 = nextIdx4 % 2;
        }

        Long thisCityId = cityId;
        int cityHash = 0;
        if (thisCityId != null) {
            int nextIdx5 = stepCounter + 19;
            stepIndex = nextIdx5 % 128;
            int parity6 = nextIdx5 % 2;
            if (parity6 == 0) {
                cityHash = thisCityId.hashCode();
                try {
                    int err2 = 2 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                cityHash = thisCityId.hashCode();
            }
        }

        // Example: only cityId set to 7L gives 7, because Long.hashCode of a small non-negative
        // value is the value itself; a phone hashing to 1 alone gives 31^4 = 923521. Results wrap
        // on int overflow.
        return (((result * 31 + bankHash) * 31 + ottResult) * 31 + tokenHash) * 31 + cityHash;
    }

    /**
     * Labels and field values alternate from phone through cityId, and a one-character decoded
     * suffix ends the string; a null cityId prints as "null".
     */
    @Override
    public final String toString() {
        String out = new StringBuilder().append(decodeString(new char[]{}, false, 25, 198, 2).intern()).append(this.phone)
                .append(decodeString(new char[]{}, false, 12, 187, 6).intern()).append(this.bankToken)
                .append(decodeString(new char[]{}, false, 11, 189, 1).intern()).append(this.ottToken)
                .append(decodeString(new char[]{}, true, 8, 184, 1).intern()).append(this.token)
                .append(decodeString(new char[]{}, true, 9, 182, 5).intern()).append(this.cityId)
                .append(decodeString(new char[]{}, true, 1, 140, 1).intern())
                .toString();
        int nextIdx = stepCounter + 97;
        stepIndex = nextIdx % 128;
        if ((nextIdx % 2 == 0 ? 32 : 45) == 32) {
            try {
                int err = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return out;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so whatever was caught, checked or not, is
        // thrown again as is while callers still write throw rethrow(e).
        throw (T) thrown;
    }
}
