/*
 * Holds a code and a text string that Gson maps from the JSON keys "code" and "text" and that can
 * be written to and rebuilt from an Android Parcel. writeToParcel writes the two strings, and the
 * nested creator reads them back in the same order into a new instance. The results of equals and
 * hashCode depend only on the two fields. toString frames the fields with fragments built by
 * decodeText from static parameters that initStatics sets during class initialization, before
 * CREATOR is created.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class CodeText2 implements Parcelable {
    /**
     * Assigned in the static initializer after initStatics; the Parcelable machinery uses it to
     * rebuild instances from a Parcel.
     */
    public static final Creator CREATOR;
    @SerializedName("code")
    public String code;
    @SerializedName("text")
    public String text;
    /**
     * Parameters read by decodeText; they keep their zero or null defaults until initStatics runs.
     */
    private static int salt = 0;
    private static byte[] byteTable = null;
    private static int base = 0;
    private static int offset = 0;
    /**
     * Shared by all instances and by decodeText; every update reduces modulo 128, so both stay
     * within 0..127.
     */
    private static int state = 1;
    private static int counter = 0;
    private static short[] shortTable = null;

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decodeText(int index, int firstChar, short key, int length, byte xorKey) {
        StringBuilder sb = new StringBuilder();
        int count = length + offset;
        boolean useTable;
        if (count == -1) {
            counter = (state + 45) % 128;
            useTable = (state + 45) % 2 == 0;
        } else {
            useTable = false;
        }
        if (useTable) {
            // byteTable wins when set; shortTable is read only while byteTable is null.
            if (byteTable == null) {
                count = (short) (shortTable[base + index] + offset);
            } else {
                count = (byte) (byteTable[base + index] + offset);
            }
        }
        if (count > 0) {
            int pos = index + count - 2 + base + (useTable ? 1 : 0);
            char avail = (char) (firstChar + salt);
            sb.append(avail);
            for (int n = 1; n < count; n++) {
                state = (counter + 117) % 128;
                short key4;
                if (byteTable == null) {
                    key4 = (short) (shortTable[pos--] + key);
                } else {
                    key4 = (byte) (byteTable[pos--] + key);
                }
                // Characters accumulate, so each delta shifts the running value that every later
                // character starts from.
                avail += key4 ^ xorKey;
                sb.append(avail);
                state = (counter + 51) % 128;
            }
        }
        return sb.toString();
    }

    /**
     * Stores both values exactly as passed, nulls included.
     */
    public CodeText2(String str, String str2) {
        this.code = str;
        this.text = str2;
    }

    @Override
    public final int describeContents() {
        state = (counter + 39) % 128;

        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            counter = (state + 107) % 128;

            if (!(obj instanceof CodeText2)) {
                return false;
            }

            CodeText2 other = (CodeText2) obj;

            if (!Intrinsics.areEqual((Object) this.code, (Object) other.code)
                    || !Intrinsics.areEqual((Object) this.text, (Object) other.text)) {
                return false;
            }
        }

        counter = (state + 99) % 128;

        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int codeHash = 0;

        if (this.code != null) {
            state = (counter + 125) % 128;

            codeHash = this.code.hashCode();
        }

        String str = this.text;

        if (str != null) {
            counter = (state + 53) % 128;
            boolean odd = (state + 53) % 2 != 0;
            i = str.hashCode();
            if (odd) {
                int length = ((Object[]) null).length;
            }
            state = (counter + 117) % 128;
        }

        return codeHash * 31 + i;
    }

    @Override
    public final String toString() {
        String a = new StringBuilder().append(decodeText(-1900781861, 234633117, (short) -101, -50, (byte) -71).intern()).append(this.code)
                .append(decodeText(-1900781843, 234633089, (short) -109, -62, (byte) -21).intern()).append(this.text)
                .append(decodeText(-1900781837, 234633086, (short) -81, -68, (byte) -70).intern()).toString();

        counter = (state + 101) % 128;

        return a;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        counter = (state + 1) % 128;

        Intrinsics.checkNotNullParameter(parcel, decodeText(-1900781837, 234633157, (short) 87, -63, (byte) 99).intern());

        parcel.writeString(this.code);
        parcel.writeString(this.text);

        state = (counter + 89) % 128;
    }

    private CodeText2(byte b) {
        this((String) null, (String) null);
    }

    /**
     * Chains to the private byte overload, leaving both fields null until Gson or the caller sets
     * them.
     */
    public CodeText2() {
        this((byte) 0);
    }

    /**
     * Must run before any decoding; the static initializer calls it first, ahead of creating
     * CREATOR.
     */
    static void initStatics() {
        salt = -234633045;
        byteTable = new byte[]{};
        base = 1900781861;
        offset = 69;
    }

    public static final class CodeTextCreator implements Creator {
        private static long key = (long) -4619162198832074755L;
        private static int state = 1;
        private static int counter = 0;
        private static char[] charTable = new char[] { (char) 105, (char) 44947 };

        // Decodes an obfuscated string constant from the char table.
        private static String decryptChars(int n1, int n2, char prefix) {
            char[] s = new char[n1];
            int i = 0;
            while (i < n1) {
                state = (counter + 103) % 128;

                s[i] = (char) (charTable[n2 + i] ^ ((long) i * key) ^ prefix);
                i++;
            }
            String result = new String(s);
            state = (counter + 83) % 128;
            if ((counter + 83) % 2 == 0) {
                int i3 = 57 / 0;
            }

            return result;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, decryptChars(2, 0, (char) 0).intern());
            CodeText2 codeText = new CodeText2(parcel.readString(), parcel.readString());

            state = (counter + 55) % 128;

            return codeText;
        }

        @Override
        public final Object[] newArray(int i) {
            CodeText2[] codeTextArr;
            counter = (state + 21) % 128;

            if ((state + 21) % 2 != 0) {
                codeTextArr = new CodeText2[i];
                int i2 = 5 / 0;
            } else {
                codeTextArr = new CodeText2[i];
            }

            return codeTextArr;
        }
    }

    /**
     * Gives Object's identity hash, bypassing the field-based hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        initStatics();
        CREATOR = new CodeTextCreator();

        state = (counter + 75) % 128;

        if ((counter + 75) % 2 == 0) {
            ((CodeText2) null).superHashCode();
        }
    }
}
