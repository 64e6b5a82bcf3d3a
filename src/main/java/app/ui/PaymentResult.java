package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable payment response holding a result code, a VAT availability flag,
 * a message and a pay code.
 */
public final class PaymentResult implements Parcelable {
    public static final Creator CREATOR;
    // Counters updated along the control paths; their parity selects the branches taken.
    private static int stateLow = 1;
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    public String message;
    @SerializedName("payCode")
    private String payCode;
    private static int stateHigh;
    @SerializedName("isVatAvailable")
    public Boolean vatAvailable;
    private static byte[] decodeBytes;
    private static short[] decodeShorts;
    private static int decodeBase;
    private static int decodeShift;
    private static int decodeXor;

    static {
        try {
            initTables();
        } catch (Exception e) {
            throw e;
        }
        ParcelCreator creator = new ParcelCreator();
        try {
            CREATOR = creator;
        } catch (Throwable th) {
            throw th;
        }
        stateLow = (stateHigh + 85) % 128;
        if (stateLow % 2 == 0) {
            int i = 61 / 0;
        }
    }

    public PaymentResult(String code, Boolean vatAvailable, String message, String payCode) {
        this.code = code;
        this.vatAvailable = vatAvailable;
        this.message = message;
        this.payCode = payCode;
    }

    private PaymentResult(byte b) {
        this(null, Boolean.FALSE, null, null);
    }

    public PaymentResult() {
        this((byte) 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    static void initTables() {
        decodeXor = 1919907172;
        decodeBytes = new byte[]{};
        decodeBase = -732087668;
        decodeShift = 16;
    }

    // Decodes an obfuscated string from the static tables.
    private static String decode(int offset, int length, short delta, int mask, byte xorKey) {
        try {
            StringBuilder sb = new StringBuilder();
            int rem = mask + decodeShift;
            boolean isEnd = false;
            if (rem == -1) {
                isEnd = true;
                stateLow = (stateHigh + 21) % 128;
            }
            if (isEnd) {
                stateHigh = (stateLow + 111) % 128;
                if (stateHigh % 2 != 0) {
                    ((PaymentResult) null).hashCode();
                }
                if (decodeBytes != null) {
                    rem = (byte) (decodeBytes[decodeBase + offset] + decodeShift);
                } else {
                    rem = (short) (decodeShorts[decodeBase + offset] + decodeShift);
                }
            }
            if (rem > 0) {
                stateLow = (stateHigh + 121) % 128;
                int curr = (stateLow % 2 == 0) ? (offset >>> rem) / 5 : offset + rem - 2;
                if (isEnd) {
                    stateHigh = (stateLow + 23) % 128;
                }
                int index = curr + decodeBase + (isEnd ? 1 : 0);
                char ch = (char) (length + decodeXor);
                sb.append(ch);
                for (int count = 1; count < rem; count++) {
                    int next;
                    int nextIndex;
                    if (decodeBytes != null) {
                        stateHigh = (stateLow + 125) % 128;
                        if (stateHigh % 2 != 0) {
                            nextIndex = index + 112;
                            next = (byte) (decodeBytes[index] - delta) & xorKey;
                        } else {
                            nextIndex = index - 1;
                            next = (byte) (decodeBytes[index] + delta) ^ xorKey;
                        }
                    } else {
                        nextIndex = index - 1;
                        next = (short) (decodeShorts[index] + delta) ^ xorKey;
                    }
                    ch += next;
                    index = nextIndex;
                    sb.append(ch);
                    stateHigh = (stateLow + 101) % 128;
                }
            }
            String obj = sb.toString();
            stateLow = (stateHigh + 71) % 128;
            if (stateLow % 2 == 0) {
                ((PaymentResult) null).hashCode();
            }
            return obj;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final int describeContents() {
        stateHigh = (stateLow + 19) % 128;
        stateLow = (stateHigh + 73) % 128;
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        try {
            stateHigh = (stateLow + 13) % 128;
            if (stateHigh % 2 != 0) {
                int length = ((Object[]) null).length;
                if (this == obj) {
                    return true;
                }
            } else if (this == obj) {
                return true;
            }
            if (obj instanceof PaymentResult) {
                PaymentResult other = (PaymentResult) obj;
                if (Intrinsics.areEqual((Object) this.code, (Object) other.code)) {
                    stateLow = (stateHigh + 79) % 128;
                    if (stateLow % 2 == 0) {
                        boolean same = Intrinsics.areEqual(this.vatAvailable, other.vatAvailable);
                        int i = 71 / 0;
                        if (!same) {
                            return false;
                        }
                    } else if (!Intrinsics.areEqual(this.vatAvailable, other.vatAvailable)) {
                        return false;
                    }
                    if (Intrinsics.areEqual((Object) this.message, (Object) other.message)) {
                        stateLow = (stateHigh + 39) % 128;
                        if (stateLow % 2 == 0) {
                            boolean same = Intrinsics.areEqual((Object) this.payCode, (Object) other.payCode);
                            ((PaymentResult) null).hashCode();
                            if (same) {
                                return true;
                            }
                        } else if (Intrinsics.areEqual((Object) this.payCode, (Object) other.payCode)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final int hashCode() {
        try {
            int codeHash = 0;
            if (this.code != null) {
                codeHash = this.code.hashCode();
                stateHigh = (stateLow + 107) % 128;
            }
            int vatHash = 0;
            if (this.vatAvailable != null) {
                stateLow = (stateHigh + 69) % 128;
                vatHash = this.vatAvailable.hashCode();
                if (stateLow % 2 == 0) {
                    int i = 58 / 0;
                }
            }
            int messageHash = this.message != null ? this.message.hashCode() : 0;
            int payCodeHash = 0;
            if (this.payCode != null) {
                payCodeHash = this.payCode.hashCode();
                stateHigh = (stateLow + 65) % 128;
            }
            int result = (((((codeHash * 31) + vatHash) * 31) + messageHash) * 31) + payCodeHash;
            stateLow = (stateHigh + 85) % 128;
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String toString() {
        String intern = new StringBuilder().append(decode(732087668, -1919907093, (short) 0, -17, (byte) -24).intern()).append(this.code).append(decode(732087685, -1919907128, (short) 0, -17, (byte) 93).intern()).append(this.vatAvailable).append(decode(732087702, -1919907128, (short) 0, -17, (byte) -16).intern()).append(this.message).append(decode(732087708, -1919907128, (short) 0, -17, (byte) 4).intern()).append(this.payCode).append(decode(732087718, -1919907131, (short) 0, -17, (byte) 33).intern()).toString();
        stateLow = (stateHigh + 23) % 128;
        return intern;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        boolean z = false;
        stateLow = (stateHigh + 53) % 128;
        Intrinsics.checkNotNull(parcel, decode(732087719, -1919907060, (short) 0, -17, (byte) -81).intern());
        parcel.writeString(this.code);
        Boolean bool = this.vatAvailable;
        if (bool != null) {
            parcel.writeInt(1);
            z = bool.booleanValue();
            stateHigh = (stateLow + 89) % 128;
        }
        parcel.writeInt(z ? 1 : 0);
        parcel.writeString(this.message);
        parcel.writeString(this.payCode);
    }

    public static final class ParcelCreator implements Creator {
        private static int stateA = 1;
        private static int decodeKey = 146;
        private static int stateB;

        @Override
        public final Object[] newArray(int i) {
            stateA = (stateB + 61) % 128;
            PaymentResult[] results = new PaymentResult[i];
            if (stateA % 2 == 0) {
                ((ParcelCreator) null).hashCode();
            }
            stateB = (stateA + 119) % 128;
            return results;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            char[] chars = new char[]{'\u0003', '\ufffe'};
            boolean z = false;
            Intrinsics.checkNotNull(parcel, decodeChars(chars, false, 2, 253, 1).intern());
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            Boolean valueOf = null;
            if (readInt != 0) {
                stateB = (stateA + 41) % 128;
                int flag = parcel.readInt();
                if (stateB % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (flag != 0) {
                    z = true;
                } else {
                    stateB = (stateA + 65) % 128;
                }
                valueOf = z;
            }
            return new PaymentResult(readString, valueOf, parcel.readString(), parcel.readString());
        }

        // Decodes an obfuscated string: shifts each char, rotates and optionally reverses.
        private static String decodeChars(char[] chars, boolean reverse, int length, int offset, int rotation) {
            char[] result = new char[length];
            stateA = (stateB + 35) % 128;
            for (int k = 0; k < length; k++) {
                result[k] = (char) (chars[k] + offset);
                result[k] -= decodeKey;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, result, rest, rotation);
                System.arraycopy(copy, rotation, result, 0, rest);
            }
            if (reverse) {
                stateA = (stateB + 115) % 128;
                char[] reversed = new char[length];
                for (int k = 0; k < length; k++) {
                    stateB = (stateA + 105) % 128;
                    reversed[k] = result[length - k - 1];
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
