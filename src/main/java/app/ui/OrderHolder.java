/*
 * OrderHolder wraps one nullable PaymentResult so it can be mapped by Gson under the "orderStatus"
 * key and passed through an Android Parcel. writeToParcel writes an int flag and, when a status
 * exists, the status's own parcel data. The nested creator reads that flag and rebuilds the status
 * through PaymentResult.CREATOR only when the flag is nonzero, so the read order mirrors the write
 * order. equals and hashCode depend only on orderStatus. Most methods also rewrite the static
 * stateA/stateB counters as a side effect.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class OrderHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    private static long xorKey;
    private static int stateA;
    private static int stateB;
    @SerializedName("orderStatus")
    public PaymentResult orderStatus;

    static {
        stateB = 1;
        // initKey runs before CREATOR is built, so xorKey is set before any decodeString call can
        // read it.
        initKey();
        CREATOR = new OrderHolderCreator();
        int step = stateA + 111;
        stateB = step % 128;
        if (step % 2 == 0) {
            int unused = 63 / 0;
        }
    }

    /**
     * The status is stored as given; null is allowed, and it makes hashCode return 0 and
     * writeToParcel write a single 0 flag.
     */
    public OrderHolder(final PaymentResult status) {
        this.orderStatus = status;
    }

    /**
     * Gives the public no-argument constructor a path that starts with a null status.
     */
    private OrderHolder(final byte unused) {
        this((PaymentResult) null);
    }

    public OrderHolder() {
        this((byte) 0);
    }

    static void initKey() {
        xorKey = 8360426401584609210L;
    }

    @Override
    public final int describeContents() {
        // Returning 0 reports that the parcel data holds no file descriptors.
        stateB = (stateA + 59) % 128;
        return 0;
    }

    // Decodes an encoded string constant; the first four chars only serve as key material.
    private static String decodeString(char[] cArr, int i) {
        // Each char from index 4 on is XORed with one of the first four chars (index i2 % 4) and
        // then with xorKey * (i2 - 4), cut to a char; for i2 = 5 that is transform[1] and xorKey *
        // 1.
        char[] transform = StringDecoder7.transform(xorKey, cArr, i);
        stateA = (stateB + 29) % 128;
        for (int i2 = 4; i2 < transform.length; i2++) {
            stateA = (stateB + 97) % 128;
            transform[i2] = (char) ((int) (((long) ((char) ((int) (transform[i2] ^ transform[i2 % 4])))) ^ (xorKey * ((long) (i2 - 4)))));
        }
        // The first four chars are dropped, so transform must hold at least four chars or the
        // String constructor throws.
        return new String(transform, 4, transform.length - 4);
    }

    @Override
    public final boolean equals(Object obj) {
        int step = stateA + 113;
        stateB = step % 128;
        matched: {
            if (step % 2 != 0) {
                if (this == obj) {
                    break matched;
                }
            } else {
                ((OrderHolder) null).superHashCode();
                if (this == obj) {
                    break matched;
                }
            }
            // A null obj also fails instanceof, so equals(null) returns false here.
            if (!(obj instanceof OrderHolder)) {
                return false;
            }
            int step2 = stateA + 115;
            stateB = step2 % 128;
            if (step2 % 2 == 0) {
                boolean same = Intrinsics.areEqual(this.orderStatus, ((OrderHolder) obj).orderStatus);
                int unused = 95 / 0;
                if (!same) {
                    return false;
                }
            } else if (!Intrinsics.areEqual(this.orderStatus, ((OrderHolder) obj).orderStatus)) {
                return false;
            }
        }
        int step3 = stateA + 121;
        stateB = step3 % 128;
        if (step3 % 2 == 0) {
            int unused = 77 / 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int step = stateA + 71;
        stateB = step % 128;
        PaymentResult status = this.orderStatus;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A null status hashes to 0, which keeps two holders with null status, which equals treats
        // as equal, at the same hash.
        if (status == null) {
            return 0;
        }
        // Equal holders hash alike only as long as PaymentResult's equals and hashCode agree.
        int hashCode = status.hashCode();
        stateA = (stateB + 23) % 128;
        return hashCode;
    }

    @Override
    public final String toString() {
        String s = new StringBuilder()
                .append(decodeString(new char[]{}, 0).intern()).append(this.orderStatus)
                .append(decodeString(new char[]{}, 0).intern()).toString();
        stateB = (stateA + 31) % 128;
        return s;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        stateA = (stateB + 67) % 128;
        // Throws if parcel is null, with the decoded string as the parameter name.
        Intrinsics.checkNotNullParameter(parcel, decodeString(new char[]{}, 0).intern());
        Parcelable status = this.orderStatus;
        if (status != null) {
            int step = stateA + 49;
            stateB = step % 128;
            if (step % 2 == 0) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
            }
            // The status is written inline right after the flag, so createFromParcel must read it
            // at that exact point.
            status.writeToParcel(parcel, 0);
            return;
        }
        // With no status only the 0 flag is written, and the reader then skips the PaymentResult
        // read.
        parcel.writeInt(0);
    }

    public static final class OrderHolderCreator implements Parcelable.Creator {
        private static int baseFlag = 1;
        private static int code;
        private static char[] stuff = {'C', '\u0084'};

        // Decodes a string stored in the shared char table.
        private static String decodeChars(boolean reverse, int[] ints, byte[] flags) {
            int start = 0;
            // ints carries offset, length, key and shift, so it needs at least four entries, and
            // offset + length must fit inside stuff.
            int offset = ints[0];
            int length = ints[1];
            int key = ints[2];
            int shift = ints[3];
            char[] extracted = stuff;
            char[] chars = new char[length];
            System.arraycopy(extracted, offset, chars, 0, length);
            if (flags != null) {
                char[] temp = new char[length];
                char prev = 0;
                for (int i = 0; i < length; i++) {
                    baseFlag = (code + 35) % 128;
                    if (flags[i] == 1) {
                        // Each char is doubled, plus 1 when its flag is 1, minus the previous
                        // output char: chars {3, 5} with flags {1, 0} give 6 + 1 - 0 = 7, then 10
                        // - 7 = 3.
                        temp[i] = (char) ((chars[i] << 1) + 1 - prev);
                        code = (baseFlag + 41) % 128;
                    } else {
                        temp[i] = (char) ((chars[i] << 1) - prev);
                    }
                    prev = temp[i];
                }
                chars = temp;
            }
            // Rotates left by shift: "abcde" with shift 2 becomes "cdeab".
            if (shift > 0) {
                char[] tmp = new char[length];
                System.arraycopy(chars, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, chars, length - shift, shift);
                System.arraycopy(tmp, shift, chars, 0, length - shift);
            }
            if (reverse) {
                char[] rev = new char[length];
                for (int i = 0; i < length; i++) {
                    baseFlag = (code + 55) % 128;
                    rev[i] = chars[(length - i) - 1];
                }
                chars = rev;
            }
            if (key > 0) {
                int step = code + 27;
                baseFlag = step % 128;
                if (step % 2 == 0) {
                    start = 1;
                }
                // Subtracts the key from every char from index start onward.
                for (int i = start; i < length; i++) {
                    chars[i] -= ints[2];
                }
            }
            return new String(chars);
        }

        @Override
        public final Object[] newArray(int i) {
            int step = code + 57;
            baseFlag = step % 128;
            // The array holds only nulls until the platform fills it.
            OrderHolder[] holders = new OrderHolder[i];
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int step2 = code + 109;
            baseFlag = step2 % 128;
            if (step2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return holders;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            baseFlag = (code + 63) % 128;
            Intrinsics.checkNotNullParameter(parcel, decodeChars(false, new int[]{}, new byte[]{}).intern());
            PaymentResult paymentResult;
            // A nonzero flag means PaymentResult data follows; reading it through its CREATOR
            // consumes exactly the bytes writeToParcel wrote.
            if (parcel.readInt() != 0) {
                paymentResult = (PaymentResult) PaymentResult.CREATOR.createFromParcel(parcel);
                code = (baseFlag + 55) % 128;
            } else {
                paymentResult = null;
            }
            return new OrderHolder(paymentResult);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
