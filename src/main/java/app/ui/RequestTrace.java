/*
 * Holds a request id and a trace id that Gson maps to the JSON keys requestId and traceId, on top
 * of Settings2. The constructor rejects a null for either id, with a message built by the private
 * decodeString. That helper runs StringDecoder7.decode with the static keyLong and then XORs the
 * rest of the result against its first four chars. equals, hashCode and toString use both ids,
 * requestId first, and step the shared static counters as they go.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RequestTrace extends Settings2 {
    /**
     * These static counters are shared across instances and are kept modulo 128.
     */
    private static int guardCounter = 0;
    /**
     * keyLong is the key handed to StringDecoder7.decode and is also multiplied into each char
     * after the first four.
     */
    private static long keyLong = 21517223526912135L;
    private static int guardState = 1;
    @SerializedName("requestId")
    private final String requestId;
    @SerializedName("traceId")
    private final String traceId;

    /**
     * Each Intrinsics.checkNotNull throws a NullPointerException with the decoded message if its
     * argument is null. This happens before either field is set.
     */
    public RequestTrace(String requestId, String traceId) {
        super();
        Intrinsics.checkNotNull(requestId, decodeString(new char[0], 1).intern());
        Intrinsics.checkNotNull(traceId, decodeString(new char[0], 1).intern());
        this.requestId = requestId;
        this.traceId = traceId;
    }

    // The first four decoded chars are the key for the rest of the string.
    private static String decodeString(char[] cArr, int i) {
        int i2 = guardState + 53;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        // The first four chars of cArrB serve as the key and are never rewritten, so later chars
        // XOR against fixed values.
        char[] cArrB = StringDecoder7.decode(keyLong, cArr, i);
        int i4 = 4;
        while (true) {
            if (!(i4 < cArrB.length)) {
                // The four key chars are dropped, so the result is four chars shorter than the
                // decoded array.
                return new String(cArrB, 4, cArrB.length - 4);
            }
            int i5 = guardState + 57;
            guardCounter = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = i4 % 4;
                cArrB[i4] = (char) ((cArrB[i4] ^ cArrB[i4 << 4]) / (i6 % keyLong));
                i4 += 99;
            } else {
                // Char k becomes char k XOR key char (k % 4) XOR ((k - 4) * keyLong), cut to 16
                // bits. For k = 4 the multiplier term is 0, so only key char 0 applies.
                long j = cArrB[i4] ^ cArrB[i4 % 4];
                long j2 = i4 - 4;
                cArrB[i4] = (char) (j ^ (j2 * keyLong));
                i4++;
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        int i = guardCounter + 121;
        guardState = i % 128;
        if (i % 2 == 0) {
            boolean z = obj instanceof RequestTrace;
            Object[] objArr = null;
            int length = objArr.length;
            if (!z) {
                return false;
            }
        } else if (!(obj instanceof RequestTrace)) {
            return false;
        }
        RequestTrace requestTrace = (RequestTrace) obj;
        // Both ids must match, compared with the null-safe Intrinsics.areEqual. requestId is
        // checked first, and traceId is compared only if it matched.
        if (Intrinsics.areEqual(this.requestId, requestTrace.requestId)) {
            int i2 = guardState + 47;
            guardCounter = i2 % 128;
            int i3 = i2 % 2;
            return Intrinsics.areEqual(this.traceId, requestTrace.traceId);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode;
        int i = 0;
        String str = this.requestId;
        if (str != null) {
            iHashCode = str.hashCode();
            int i2 = guardCounter + 57;
            guardState = i2 % 128;
            int i3 = i2 % 2;
        } else {
            iHashCode = 0;
        }
        String str2 = this.traceId;
        if (str2 != null) {
            int i4 = guardState + 101;
            guardCounter = i4 % 128;
            int i5 = i4 % 2;
            i = str2.hashCode();
            int i6 = guardCounter + 7;
            guardState = i6 % 128;
            int i7 = i6 % 2;
        }
        // The result is requestId's hash * 31 + traceId's hash, with 0 for a null id. For example,
        // ids "a" and "b" give 97 * 31 + 98 = 3105.
        return (iHashCode * 31) + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The decoded text goes before, between and after the two ids.
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString(new char[0], 1).intern());
        sb.append(this.requestId);
        sb.append(decodeString(new char[0], 1).intern());
        sb.append(this.traceId);
        sb.append(decodeString(new char[0], 1).intern());
        String string = sb.toString();
        int i = guardState + 71;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return string;
    }
}
