/*
 * Gson request body for refusing a payment, carrying amount, trip id, reason and pickup location.
 * getMemberId returns the refuse-payment request id. The static counters are rewritten on each
 * getMemberId and decodeString call, but getMemberId's result does not depend on them.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/***
 * Class request for payment refusal
 *
 */
public class PaymentRefusalRequest extends IdentifiedItem {
    private static int cipherOffset = 197, stateFlag = 1, stateCounter;

    @SerializedName("paymentAmount")
    private long paymentAmount;

    @SerializedName("tripId")
    private String tripId;

    @SerializedName("reason")
    private String refusalReason = decodeString(new char[0], true, 18, 1179, 11).intern();

    @SerializedName("location")
    private GeoPoint pickupLocation;

    @Override
    public final int getMemberId() {
        stateCounter = (stateFlag + 19) % 128;

        int REFUSE_PAYMENT = RequestType.REFUSE_PAYMENT.getRequestId();
        stateFlag = (stateCounter + 71) % 128;

        return REFUSE_PAYMENT;
    }

    /**
     * Adds shift and subtracts cipherOffset from each char, rotates the result left by split
     * positions when split is positive, and reverses it when reversed is set. The parity of the
     * static counter decides whether index 0 is skipped in the first pass.
     */
    private static String decodeString(char[] chars, boolean reversed, int length, int shift, int split) {
        int step = stateCounter + 101;
        stateFlag = step % 128;
        int i = 0;
        char[] cArr;
        if ((step % 2) != 0) {
            cArr = new char[length];
        } else {
            cArr = new char[length];
            i = 1;
        }
        while (i < length) {
            stateFlag = (stateCounter + 61) % 128;
            cArr[i] = (char) (chars[i] + shift);
            i++;
            try {
                cArr[i - 1] = (char) (cArr[i - 1] - cipherOffset);
            } catch (Exception e) {
                throw e;
            }
        }
        if (split > 0) {
            stateFlag = (stateCounter + 77) % 128;
            char[] cArr2 = new char[length];
            try {
                // Left rotation through a copy: "abcde" with split 2 becomes "cdeab".
                System.arraycopy(cArr, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, cArr, length - split, split);
                System.arraycopy(cArr2, split, cArr, 0, length - split);
            } catch (Exception e) {
                throw e;
            }
        }
        if (reversed) {
            char[] cArr2 = new char[length];
            stateFlag = (stateCounter + 93) % 128;
            i = 0;
            while (i < length) {
                step = stateFlag + 1;
                stateCounter = step % 128;
                if ((step % 2) != 0) {
                    cArr2[i] = cArr[(length >> i) >>> 0];
                    i += 45;
                } else {
                    // Mirrored index: with length 5, i=0 reads index 4 and i=4 reads index 0.
                    cArr2[i] = cArr[(length - i) - 1];
                    i++;
                }
            }
            cArr = cArr2;
        }
        return new String(cArr);
    }

}
