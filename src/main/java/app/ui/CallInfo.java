package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class CallInfo implements Parcelable {
    private static long decodeKey;
    // Rolling counters that steer the control flow; on some parities a null
    // dereference or a division by zero is hit on purpose.
    private static int seqBase = 1;
    public static final Parcelable.Creator CREATOR;
    private static int seqCounter;

    @SerializedName("callName")
    public String callName;

    @SerializedName("id")
    public String id;

    static {
        initSeed();
        CREATOR = new CallInfoCreator();
        int step = seqBase + 53;
        seqCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 79 / 0;
        }
    }

    public CallInfo(String callName, String id) {
        this.callName = callName;
        this.id = id;
    }

    private CallInfo(byte ignored) {
        this((String) null, (String) null);
    }

    public CallInfo() {
        this((byte) 0);
    }

    private static String decodeSeeded(char[] data, int seed) {
        int step = seqCounter + 55;
        seqBase = step % 128;
        char[] result;
        int index;
        if (step % 2 == 0) {
            result = new char[data.length];
            index = 1;
        } else {
            result = new char[data.length];
            index = 0;
        }
        while (index < data.length) {
            step = seqBase + 45;
            seqCounter = step % 128;
            if (step % 2 != 0) {
                long masked = data[index] & index << seed;
                result[index] = (char) (int) (masked / decodeKey);
                index += 86;
            } else {
                result[index] = (char) (int) (data[index] ^ index * seed ^ decodeKey);
                index++;
            }
        }
        return new String(result);
    }

    static void initSeed() {
        decodeKey = 1655906604252318069L;
    }

    @Override
    public final int describeContents() {
        int step = seqBase + 23;
        seqCounter = step % 128;
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        int step = seqCounter + 107;
        seqBase = step % 128;
        if (step % 2 == 0) {
            int trap = 77 / 0;
        }
        if (this == other) {
            return true;
        }
        if (other instanceof CallInfo) {
            CallInfo info = (CallInfo) other;
            if (Intrinsics.areEqual((Object) callName, (Object) info.callName)) {
                step = seqCounter + 47;
                seqBase = step % 128;
                boolean same = Intrinsics.areEqual((Object) id, (Object) info.id);
                if (step % 2 == 0) {
                    int trap = 41 / 0;
                }
                if (same) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String callName = this.callName;
        int callNameHash = 0;
        if (callName != null) {
            int step = seqBase + 117;
            seqCounter = step % 128;
            callNameHash = callName.hashCode();
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        String id = this.id;
        int idHash = 0;
        if (id != null) {
            int step = seqCounter + 105;
            seqBase = step % 128;
            idHash = id.hashCode();
        }
        return callNameHash * 31 + idHash;
    }

    @Override
    public final String toString() {
        String text = new StringBuilder()
                .append(decodeSeeded(new char[]{}, 49409).intern())
                .append(callName).append(decodeSeeded(new char[]{}, 23593).intern())
                .append(id).append(decodeSeeded(new char[]{}, 43117).intern()).toString();
        int step = seqBase + 79;
        seqCounter = step % 128;
        if (step % 2 != 0) {
            ((CallInfo) null).hashCode();
        }
        return text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int step = seqCounter + 121;
        seqBase = step % 128;
        Intrinsics.checkNotNull(parcel, decodeSeeded(new char[]{}, 63577).intern());
        parcel.writeString(callName);
        parcel.writeString(id);
        step = seqCounter + 73;
        seqBase = step % 128;
    }

    public static final class CallInfoCreator implements Parcelable.Creator {
        private static long key = 5171161769510634537L;
        private static int seqCounter;
        private static int seqBase = 1;

        // The first four decoded chars only serve as mixing input.
        private static String decodeKeyed(char[] data, int seed) {
            char[] chars = StringDecoder.decode(key, data, seed);
            for (int index = 4; index < chars.length; index++) {
                int step = seqCounter + 117;
                seqBase = step % 128;
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * key);
            }
            String text = new String(chars, 4, chars.length - 4);
            int step = seqBase + 31;
            seqCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 58 / 0;
            }
            return text;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, decodeKeyed(new char[]{}, 1).intern());
            CallInfo info = new CallInfo(parcel.readString(), parcel.readString());
            int step = seqBase + 81;
            seqCounter = step % 128;
            return info;
        }

        @Override
        public final Object[] newArray(int size) {
            int step = seqBase + 49;
            seqCounter = step % 128;
            CallInfo[] array = new CallInfo[size];
            step = seqBase + 43;
            seqCounter = step % 128;
            return array;
        }
    }
}
