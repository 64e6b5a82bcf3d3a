/*
 * Wraps a list of CallInfo receivers as a value that Gson maps by the serialized name and Android
 * can pass in a Parcel. The Parcel layout is a flag int, which is 1 for a list and 0 for null,
 * then the element count, then each CallInfo's own Parcel data. ListCreator reads that layout back
 * and builds each element through CallInfo.CREATOR. equals and hashCode delegate to the list. The
 * shared static counters counter and guard are stepped along the way, and no result depends on
 * them.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.annotations.SerializedName;

public final class ReceiverList implements Parcelable {

    // Receivers of the call.
    @SerializedName("listReceiverCallName")
    public ArrayList<CallInfo> listReceivers;
    /**
     * Creates a ReceiverList with the given receivers.
     * @param receivers list of call receivers
     */
    public ReceiverList(ArrayList<CallInfo> receivers) {
        try {
            // The given list reference is stored directly, so later changes to that list show
            // through this object.
            this.listReceivers = receivers;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An empty public constructor.
     */
    public ReceiverList() {
        // Goes through the private byte constructor, so listReceivers starts as null.
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        // Returns 0 whatever the counter steps do.
        int i = counter + 3;
        guard = i % 128;
        int i1 = i % 2;
        int i2 = guard + 23;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 13 / 0;
        }
        return 0;
    }

    /**
     * Compares given object with this ReceiverList.
     * @param object object to compare with
     * @return true if the argument is a ReceiverList with an equal receivers list
     */
    @Override
    public final boolean equals(Object object) {
        int i = guard + 113;
        counter = i % 128;
        int i1 = i % 2;
        // The same reference skips every check and returns true.
        if (this != object) {
            int i2 = counter + 25;
            guard = i2 % 128;
            if ((i2 % 2 != 0 ? '0' : ',') != '0') {
                // A null or non-ReceiverList argument returns false.
                if (!(object instanceof ReceiverList)) return false;
            } else {
                boolean z = object instanceof ReceiverList;
                ((ReceiverList) null).superHashCode();
                if (!z) return false;
            }
            try {
                // areEqual accepts nulls, and ArrayList equality compares the elements pairwise in
                // order, so the same receivers in a different order are unequal.
                if (!Intrinsics.areEqual((Object) listReceivers, (Object) ((ReceiverList) object).listReceivers)) {
                    return false;
                }
            } catch (Exception e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * Creates a hashcode for call ReceiverList notification.
     * @return integer hash code of the list of receivers
     */
    @Override
    public final int hashCode() {
        // A null list hashes to 0. Otherwise the list's own hash is used, which depends on element
        // order and on each CallInfo's hashCode.
        int i0 = counter + 63;
        guard = i0 % 128;
        int i1 = i0 % 2;
        char c = (listReceivers != null ? '$' : '\r');
        int i = 0;
        if (c != '\r') {
            int i2 = counter + 11;
            int i3 = i2 % 128;
            guard = i3;
            if (i2 % 2 == 0) {
                i = listReceivers.hashCode();
            } else {
                i = listReceivers.hashCode();
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            }
        }
        return i;
    }

    /**
     * Creates a string from receivers list.
     * @return a string containing the list of receivers
     */
    @Override
    public final String toString() {
        // Decoded labels are placed around the list's own string form, and a null list is appended
        // as "null".
        String str = new StringBuilder().append(decodeString(2138886171, 100283145, (short) -121, -47, (byte) 0).intern()).append(listReceivers).append(decodeString(2138886212, 100283110, (short) -58, -88, (byte) 0).intern()).toString();
        int i = counter + 123;
        guard = i % 128;
        int i2 = i % 2;
        return str;
    }

    /**
     * Writes a receiver list into a parcel.
     * @param dest parcel to write into
     * @param flags write flags
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null dest fails here before any data is written.
        Intrinsics.checkNotNull(dest, decodeString(2138886212, 100283181, (short) 126, -83, (byte) 0).intern());
        ArrayList<CallInfo> parcelable = this.listReceivers;
        if (parcelable != null) {
            // The leading 1 marks a present list. For two receivers the Parcel gets 1, 2, and then
            // two CallInfo records; a null list writes only the 0 below.
            dest.writeInt(1);
            dest.writeInt(parcelable.size());
            Iterator<CallInfo> iterator = parcelable.iterator();
            int i = guard + 123;
            counter = i % 128;
            int i2 = i % 2;
            while (iterator.hasNext()) {
                // Each element is written in list order with flags 0. Elements must be non-null,
                // because writeToParcel is called on each one directly.
                iterator.next().writeToParcel(dest, 0);
            }
            return;
        }
        dest.writeInt(0);
        int i3 = counter + 87;
        guard = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reads the layout that writeToParcel produces and wraps the result in a new ReceiverList.
     */
    public static final class ListCreator implements Parcelable.Creator {
        private static long key = -723096229423315911L;
        private static int counter = 1;
        private static int guard;

        // Decodes an obfuscated string constant.
        private static String decodeChars(char[] cs, int salt) {
            // Each output char is the input char XOR (index * salt) XOR this class's key, not
            // ReceiverList's fields.
            char[] cs1 = new char[cs.length];
            int i1 = 0;
            while ((i1 < cs.length ? 27 : 0) != 0) {
                cs1[i1] = (char) (int) (cs[i1] ^ i1 * salt ^ key);
                i1++;
                int i2 = guard + 47;
                counter = i2 % 128;
                int i3 = i2 % 2;
            }
            String s = new String(cs1);
            try {
                int i2 = counter + 103;
                guard = i2 % 128;
                int i3 = i2 % 2;
                return s;
            } catch (Exception e) {
                throw e;
            }
        }

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNull(in, decodeChars(new char[]{}, 34679).intern());
            ArrayList<CallInfo> arrayList;
            // A flag of 0 restores a null list, which keeps the null/empty distinction from
            // writeToParcel.
            if (in.readInt() != 0) {
                int readInt = in.readInt();
                // Capacity is preset to the count. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException before the loop begins.
                arrayList = new ArrayList<>(readInt);
                int i = guard + 125;
                counter = i % 128;
                int i2 = i % 2;
                for (; readInt != 0; readInt--) {
                    int i3 = guard + 125;
                    counter = i3 % 128;
                    int i4 = i3 % 2;
                    // Each element consumes its own bytes from the Parcel, so elements must be
                    // read in the order they were written.
                    arrayList.add((CallInfo) CallInfo.CREATOR.createFromParcel(in));
                }
            } else {
                arrayList = null;
                int i5 = counter + 45;
                guard = i5 % 128;
                int i6 = i5 % 2;
            }
            return new ReceiverList(arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            int i = counter + 75;
            int i2 = i % 128;
            guard = i2;
            boolean odd = i % 2 != 0;
            // The array has the requested length with every slot null.
            Object[] objArr = new ReceiverList[size];
            if (odd) {
                int i3 = 76 / 0;
            }
            int i4 = counter + 123;
            guard = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 11 / 0;
            }
            return objArr;
        }
    }

    /**
     * keyBytes, keyBase, offset, keyShorts and seed are used only by decodeString. initConstants
     * sets every one of them except keyShorts.
     */
    private static byte[] keyBytes;
    private static int keyBase;
    private static int offset;
    private static short[] keyShorts;
    private static int seed;
    private static int counter = 1, guard;
    public static final Parcelable.Creator CREATOR;

    /**
     * Must run before decodeString; the static block calls it before CREATOR exists.
     */
    static void initConstants() {
        seed = -100283069;
        keyBytes = new byte[]{};
        keyBase = -2138886171;
        offset = 89;
    }

    static {
        initConstants();
        CREATOR = new ListCreator();
        int i = counter + 117;
        guard = i % 128;
        int i1 = i % 2;
    }

    private ReceiverList(byte b) {
        this((ArrayList<CallInfo>) null);
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int pos, int code, short shift, int len, byte mask) {
        StringBuilder builder = new StringBuilder();
        char ch;
        int p;
        int extra = 0;
        int n = 1;

        // The character count is len + offset. For example, the first toString call passes len
        // -47, giving -47 + 89 = 42. The key arrays supply the count only when this sum is -1.
        int count = len + offset;
        boolean useKeys;
        if (count != -1) {
            useKeys = false;
        } else {
            int i = counter + 99;
            guard = i % 128;
            int i1 = i % 2;
            useKeys = true;
        }
        if (useKeys) {
            int i = guard + 85;
            counter = i % 128;
            if (i % 2 == 0) {
                int i1 = 8 / 0;
            }
            if (keyBytes == null) {
                count = (short) (keyShorts[keyBase + pos] + offset);
            } else {
                count = (byte) (keyBytes[keyBase + pos] + offset);
            }
        }
        // A count of zero or less appends nothing.
        if (!(count <= 0)) {
            // The read position starts at pos + count - 2 + keyBase and walks backward one entry
            // per character.
            p = pos + count - 2 + keyBase;
            if (useKeys) {
                int i = guard + 103;
                counter = i % 128;
                int i1 = i % 2;
                extra = 1;
            }
            p += extra;
            // The first char comes from code + seed alone. Each later char adds a byte-cast (entry
            // + shift) XOR mask to the previous char, wrapping at 16 bits.
            ch = (char) (code + seed);
            builder.append(ch);
            while (n < count) {
                if (keyBytes != null) {
                    ch += (byte) (keyBytes[p] + shift) ^ mask;
                    int i = counter + 75;
                    guard = i % 128;
                    int i1 = i % 2;
                }
                else ch += (short) (keyShorts[p] + shift) ^ mask;
                p--;
                builder.append(ch);
                n++;
            }
        }
        return builder.toString();
    }

    /**
     * Returns Object's identity hash, bypassing the list-based hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
