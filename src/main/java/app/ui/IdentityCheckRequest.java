package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import com.google.gson.annotations.SerializedName;

public final class IdentityCheckRequest extends Settings2 {
    // state shared by the string decoders and the counter checks
    private static long decodeSeedLong;
    private static char decodeMaskChar = '\ua3c2';
    private static int decodeMaskInt;
    private static char decodeShiftChar = '\u0006';
    private static int callCounterA;
    private static int callCounterB = 1;
    private static char[] decodeTable = {};
    @SerializedName("requestId")
    private final String requestId;
    @SerializedName("traceId")
    private final String traceId;
    @SerializedName("cardCheckSum")
    private final String cardCheckSum;
    @SerializedName("selfieCheckSum")
    private final String selfieCheckSum;
    @SerializedName("versoCheckSum")
    private final String versoCheckSum;
    @SerializedName("ppCheckSum")
    private final String ppCheckSum;
    @SerializedName("sioCheckSum")
    private final String sioCheckSum;
    @SerializedName("userName")
    private final String userName;
    @SerializedName("os")
    private final String os;
    @SerializedName("customerName")
    private final String customerName;
    @SerializedName("sAccountNo")
    private final String sAccountNo;
    @SerializedName("signData")
    private final String signData;

    public IdentityCheckRequest(String requestId, String traceId, String cardCheckSum, String selfieCheckSum, String versoCheckSum, String ppCheckSum, String sioCheckSum) {
        this(requestId, traceId, cardCheckSum, selfieCheckSum, versoCheckSum, ppCheckSum, sioCheckSum, session().deviceId, String.valueOf(Build.VERSION.SDK_INT), session().token, session().secret, session().accessToken);
    }

    private IdentityCheckRequest(String requestId, String traceId, String cardCheckSum, String selfieCheckSum, String versoCheckSum, String ppCheckSum, String sioCheckSum, String userName, String os, String customerName, String sAccountNo, String signData) {
        Intrinsics.checkNotNull(requestId, decodeWithKey(new char[0], new char[0], (char) 0, new char[0], -598112686).intern());
        Intrinsics.checkNotNull(traceId, decodePairs((byte) 73, new char[0], 7).intern());
        this.requestId = requestId;
        this.traceId = traceId;
        this.cardCheckSum = cardCheckSum;
        this.selfieCheckSum = selfieCheckSum;
        this.versoCheckSum = versoCheckSum;
        this.ppCheckSum = ppCheckSum;
        this.sioCheckSum = sioCheckSum;
        this.userName = userName;
        this.os = os;
        this.customerName = customerName;
        this.sAccountNo = sAccountNo;
        this.signData = signData;
    }

    // Returns the shared session, creating it first when none is set.
    private static SessionState session() {
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        return SessionState.getInstance();
    }

    @Override
    public final boolean equals(Object obj) {
        int counter = callCounterA + 47;
        callCounterB = counter % 128;
        if (counter % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityCheckRequest)) {
            return false;
        }
        IdentityCheckRequest identityCheckRequest = (IdentityCheckRequest) obj;
        if (!Intrinsics.areEqual(this.requestId, identityCheckRequest.requestId) || !Intrinsics.areEqual(this.traceId, identityCheckRequest.traceId) || !Intrinsics.areEqual(this.cardCheckSum, identityCheckRequest.cardCheckSum)) {
            return false;
        }
        int selfieCounter = callCounterA + 15;
        callCounterB = selfieCounter % 128;
        boolean selfieEqual = Intrinsics.areEqual(this.selfieCheckSum, identityCheckRequest.selfieCheckSum);
        if (selfieCounter % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        if (!selfieEqual) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versoCheckSum, identityCheckRequest.versoCheckSum) || !Intrinsics.areEqual(this.ppCheckSum, identityCheckRequest.ppCheckSum) || !Intrinsics.areEqual(this.sioCheckSum, identityCheckRequest.sioCheckSum)) {
            return false;
        }
        int userCounter = callCounterA + 81;
        callCounterB = userCounter % 128;
        if (!Intrinsics.areEqual(this.userName, identityCheckRequest.userName) || !Intrinsics.areEqual(this.os, identityCheckRequest.os) || !Intrinsics.areEqual(this.customerName, identityCheckRequest.customerName)) {
            return false;
        }
        int accountCounter = callCounterA + 83;
        callCounterB = accountCounter % 128;
        if (!Intrinsics.areEqual(this.sAccountNo, identityCheckRequest.sAccountNo)) {
            return false;
        }
        int signCounter = callCounterB + 99;
        callCounterA = signCounter % 128;
        return Intrinsics.areEqual(this.signData, identityCheckRequest.signData);
    }

    @Override
    public final int hashCode() {
        int counter = callCounterA + 27;
        callCounterB = counter % 128;
        int signDataHash = 0;
        int requestIdHash;
        if (this.requestId != null) {
            int requestIdCounter = callCounterA + 17;
            callCounterB = requestIdCounter % 128;
            requestIdHash = this.requestId.hashCode();
        } else {
            requestIdHash = 0;
        }
        int traceIdHash = this.traceId != null ? this.traceId.hashCode() : 0;
        int cardCheckSumHash = this.cardCheckSum != null ? this.cardCheckSum.hashCode() : 0;
        int selfieCheckSumHash;
        if (this.selfieCheckSum == null) {
            selfieCheckSumHash = 0;
        } else {
            int selfieCounter = callCounterB + 53;
            callCounterA = selfieCounter % 128;
            selfieCheckSumHash = this.selfieCheckSum.hashCode();
            if (selfieCounter % 2 != 0) {
                // always throws ArithmeticException
                int quotient = 56 / 0;
            }
        }
        int versoCheckSumHash = this.versoCheckSum != null ? this.versoCheckSum.hashCode() : 0;
        int ppCheckSumHash;
        if (this.ppCheckSum != null) {
            int ppCounter = callCounterA + 81;
            callCounterB = ppCounter % 128;
            ppCheckSumHash = this.ppCheckSum.hashCode();
        } else {
            ppCheckSumHash = 0;
        }
        int sioCheckSumHash = this.sioCheckSum != null ? this.sioCheckSum.hashCode() : 0;
        int userNameHash;
        if (this.userName != null) {
            userNameHash = this.userName.hashCode();
        } else {
            int userCounter = callCounterB + 125;
            callCounterA = userCounter % 128;
            userNameHash = 0;
        }
        int osHash;
        if (this.os != null) {
            int osCounter = callCounterA + 33;
            callCounterB = osCounter % 128;
            osHash = this.os.hashCode();
            if (osCounter % 2 == 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
        } else {
            osHash = 0;
        }
        int customerNameHash = this.customerName != null ? this.customerName.hashCode() : 0;
        int sAccountNoHash = this.sAccountNo != null ? this.sAccountNo.hashCode() : 0;
        if (this.signData != null) {
            signDataHash = this.signData.hashCode();
        }
        return ((((((((((requestIdHash * 31 + traceIdHash) * 31 + cardCheckSumHash) * 31 + selfieCheckSumHash) * 31 + versoCheckSumHash) * 31 + ppCheckSumHash) * 31
                + sioCheckSumHash) * 31 + userNameHash) * 31 + osHash) * 31 + customerNameHash) * 31 + sAccountNoHash) * 31 + signDataHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(decodePairs((byte) 95, new char[0], 27).intern());
        stringBuilder.append(this.requestId);
        stringBuilder.append(decodeWithKey(new char[0], new char[0], (char) 0, new char[0], 0).intern());
        stringBuilder.append(this.traceId);
        stringBuilder.append(decodeWithKey(new char[0], new char[0], (char) 48045, new char[0], 882513007).intern());
        stringBuilder.append(this.cardCheckSum);
        stringBuilder.append(decodePairs((byte) 100, new char[0], 17).intern());
        stringBuilder.append(this.selfieCheckSum);
        stringBuilder.append(decodeWithKey(new char[0], new char[0], (char) 26925, new char[0], 0).intern());
        stringBuilder.append(this.versoCheckSum);
        stringBuilder.append(decodeWithKey(new char[0], new char[0], (char) 49786, new char[0], -133112220).intern());
        stringBuilder.append(this.ppCheckSum);
        stringBuilder.append(decodePairs((byte) 46, new char[0], 14).intern());
        stringBuilder.append(this.sioCheckSum);
        stringBuilder.append(decodeWithKey(new char[0], new char[0], (char) 0, new char[0], 596659743).intern());
        stringBuilder.append(this.userName);
        stringBuilder.append(decodePairs((byte) 6, new char[0], 5).intern());
        stringBuilder.append(this.os);
        stringBuilder.append(decodePairs((byte) 1, new char[0], 15).intern());
        stringBuilder.append(this.customerName);
        stringBuilder.append(decodePairs((byte) 32, new char[0], 13).intern());
        stringBuilder.append(this.sAccountNo);
        stringBuilder.append(decodePairs((byte) 119, new char[0], 11).intern());
        stringBuilder.append(this.signData);
        stringBuilder.append(decodeWithKey(new char[0], new char[0], (char) 7285, new char[0], 1776193495).intern());
        String result = stringBuilder.toString();
        int counter = callCounterB + 71;
        callCounterA = counter % 128;
        return result;
    }

    private static String decodeWithKey(char[] input, char[] keyState, char keyChar, char[] keyBlock, int keyOffset) {
        char[] block = (char[]) keyBlock.clone();
        char[] state = (char[]) keyState.clone();
        block[0] = (char) (block[0] ^ keyChar);
        state[3 - 1] = (char) (state[3 - 1] + keyOffset);
        int length = input.length;
        char[] output = new char[length];
        int index = 0;
        while (index < length) {
            int counter = callCounterA + 93;
            callCounterB = counter % 128;
            if (counter % 2 != 0) {
                KeyScheduler.mix(block, state, index);
                long mixed = input[index] ^ block[(index + 3) % 4];
                output[index] = (char) (int) (mixed ^ decodeSeedLong ^ decodeMaskInt ^ decodeMaskChar);
                index++;
            } else {
                KeyScheduler.mix(block, state, index);
                output[index] = (char) (int) ((input[index] ^ block[index * 5 / 2]) / decodeSeedLong / decodeMaskInt | decodeMaskChar);
                index += 18;
            }
            int counter2 = callCounterA + 83;
            callCounterB = counter2 % 128;
        }
        return new String(output);
    }

    private static String decodePairs(byte offset, char[] input, int length) {
        char[] table;
        char shift;
        char[] output;
        int counter = callCounterB + 101;
        callCounterA = counter % 128;
        if (counter % 2 != 0) {
            table = decodeTable;
            shift = decodeShiftChar;
            output = new char[length];
            if (length - 5 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
        } else {
            table = decodeTable;
            shift = decodeShiftChar;
            output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
        }
        if (length > 1) {
            int counter2 = callCounterA + 107;
            callCounterB = counter2 % 128;
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if (first == second) {
                    output[index] = (char) (first - offset);
                    output[next] = (char) (second - offset);
                } else {
                    int quotientOf = CharCipher.quotientOf(first, shift);
                    int remainderOf = CharCipher.remainderOf(first, shift);
                    int quotientOf2 = CharCipher.quotientOf(second, shift);
                    int remainderOf2 = CharCipher.remainderOf(second, shift);
                    if (remainderOf == remainderOf2) {
                        int unshift = CharCipher.unshift(quotientOf, shift);
                        int unshift2 = CharCipher.unshift(quotientOf2, shift);
                        int unshiftPair = CharCipher.unshiftPair(unshift, remainderOf, shift);
                        int unshiftPair2 = CharCipher.unshiftPair(unshift2, remainderOf2, shift);
                        output[index] = table[unshiftPair];
                        output[next] = table[unshiftPair2];
                    } else if (quotientOf != quotientOf2) {
                        int unshiftPair = CharCipher.unshiftPair(quotientOf, remainderOf2, shift);
                        int unshiftPair2 = CharCipher.unshiftPair(quotientOf2, remainderOf, shift);
                        output[index] = table[unshiftPair];
                        output[next] = table[unshiftPair2];
                    } else {
                        int counter3 = callCounterB + 95;
                        callCounterA = counter3 % 128;
                        int unshift = CharCipher.unshift(remainderOf, shift);
                        int unshift2 = CharCipher.unshift(remainderOf2, shift);
                        int unshiftPair = CharCipher.unshiftPair(quotientOf, unshift, shift);
                        int unshiftPair2 = CharCipher.unshiftPair(quotientOf2, unshift2, shift);
                        output[index] = table[unshiftPair];
                        output[next] = table[unshiftPair2];
                    }
                }
            }
        }
        return new String(output);
    }
}
