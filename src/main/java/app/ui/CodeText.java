/*
 * CodeText holds two nullable strings, code and text, which Gson fills from the JSON keys "code"
 * and "text" and Android moves through a Parcel. writeToParcel writes code and then text, and the
 * nested creator reads them back in that same order, so the two methods must stay in step. The
 * text used by toString and by the parcel null checks is built at runtime by two private decode
 * routines. Most methods also update two static counters kept in the range 0 to 127, and the
 * parity of each sum picks a branch.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class CodeText implements Parcelable {
    /**
     * Lookup table that the pair decoder indexes with GridCipher.indexAt results; initCipher
     * assigns it.
     */
    private static char[] alphabet;
    /**
     * Grid parameter passed to every GridCipher call in the pair decoder; initCipher sets it.
     */
    private static char cipherKey;
    /**
     * Shared with branchStep: each update stores a sum modulo 128, so both stay between 0 and 127.
     */
    private static int branchCounter;
    /**
     * Android finds the creator through this public static field; the static block assigns it
     * after initCipher.
     */
    public static final Parcelable.Creator CREATOR;
    private static int branchStep;

    @SerializedName("code")
    public String code;

    @SerializedName("text")
    public String text;

    /**
     * Rebuilds CodeText instances from a Parcel for the Android Parcelable contract.
     */
    public static final class CodeTextCreator implements Parcelable.Creator {
        private static int branchStep = 1;
        private static int branchCounter;
        /**
         * Source characters for the nested decode; params[0] and params[1] pick a slice of these
         * two entries.
         */
        private static char[] glyphs = {'7', 'k'};

        // Rebuilds an encoded string literal from the glyph table.
        private static String decode(boolean reversed, int[] params, byte[] bits) {
            // params must hold at least four entries: start, length, offset and rotation.
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] source = glyphs;
            char[] chars = new char[length];
            // start plus length must fit inside glyphs, or arraycopy throws.
            System.arraycopy(source, start, chars, 0, length);
            // A null bits array skips the differential step entirely.
            if (bits != null) {
                int step = branchStep + 91;
                branchCounter = step % 128;
                char[] decoded = new char[length];
                int index = step % 2 != 0 ? 1 : 0;
                char previous = '\0';
                for (; index < length; index++) {
                    int next = branchCounter + 117;
                    branchStep = next % 128;
                    if (bits[index] == 1) {
                        // Each output is twice the input plus the bit, minus the previous output;
                        // input 10, bit 1 and previous 3 give 18.
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            // Rotates left by rotation, which must not exceed length; length 5 and rotation 2 turn
            // abcde into cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reversed) {
                char[] flipped = new char[length];
                for (int i = 0; i < length; i++) {
                    flipped[i] = chars[(length - i) - 1];
                }
                chars = flipped;
            }
            // Subtracts the offset from each character, starting at index 0 or 1 depending on the
            // counter parity.
            if (offset > 0) {
                int step = branchStep + 93;
                branchCounter = step % 128;
                int index = step % 2 != 0 ? 1 : 0;
                for (; index < length; index++) {
                    chars[index] -= params[2];
                }
            }
            String str = new String(chars);
            int step = branchStep + 103;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                CodeTextCreator nothing = null;
                nothing.hashCode();
            }
            return str;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Rejects a null parcel, using a message built by decode.
            Intrinsics.checkNotNull(parcel, decode(true, new int[]{}, new byte[]{}).intern());
            // Java evaluates arguments left to right, so the first string read becomes code,
            // matching the write order.
            CodeText codeText = new CodeText(parcel.readString(), parcel.readString());
            int i = branchCounter + 17;
            branchStep = i % 128;
            return codeText;
        }

        @Override
        public final Object[] newArray(int i) {
            int i2 = branchCounter + 125;
            branchStep = i2 % 128;
            boolean even = i2 % 2 == 0;
            // Elements start null; the creator fills them later.
            CodeText[] codeTextArr = new CodeText[i];
            if (even) {
                int i3 = 58 / 0;
            }
            int i4 = branchStep + 85;
            branchCounter = i4 % 128;
            if (i4 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return codeTextArr;
        }
    }

    /**
     * Must run before the outer decode, which reads alphabet and cipherKey; the static block calls
     * it first.
     */
    static void initCipher() {
        cipherKey = 5;
        alphabet = new char[]{};
    }

    static {
        branchStep = 1;
        initCipher();
        // Assigned after initCipher so the cipher state exists before any instance is created.
        CREATOR = new CodeTextCreator();
        int i = branchCounter + 121;
        branchStep = i % 128;
    }

    /**
     * Stores both values as given; either may be null.
     */
    public CodeText(String str, String str2) {
        this.code = str;
        this.text = str2;
    }

    /**
     * Leaves both fields null so Gson or other callers can fill them afterwards.
     */
    public CodeText() {
        this(null, null);
    }

    // Decodes an encoded string literal by swapping character pairs through the cipher grid.
    private static String decode(byte offset, char[] data, int length) {
        char[] table = alphabet;
        char key = cipherKey;
        char[] result = new char[length];
        // An odd length leaves the final character unpaired; it is only shifted by offset. With
        // length 7, index 6 is shifted and pairs 0-1, 2-3 and 4-5 go through the grid.
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (data[length] - offset);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                int step = branchStep + 3;
                branchCounter = step % 128;
                char first;
                char second;
                if (step % 2 != 0) {
                    first = data[pos];
                    second = data[pos % 0];
                } else {
                    first = data[pos];
                    second = data[pos + 1];
                }
                // An identical pair is shifted by offset; only this case and the odd tail use
                // offset.
                if (first == second) {
                    result[pos] = (char) (first - offset);
                    result[pos + 1] = (char) (second - offset);
                    int next = branchCounter + 65;
                    branchStep = next % 128;
                    continue;
                }
                // Locates both characters in the grid that key defines.
                int firstRow = GridCipher.rowOf(first, key);
                int firstColumn = GridCipher.columnOf(first, key);
                int secondRow = GridCipher.rowOf(second, key);
                int secondColumn = GridCipher.columnOf(second, key);
                // Same column: rows are shifted and columns kept.
                if (firstColumn == secondColumn) {
                    int shiftedFirst = GridCipher.shift(firstRow, key);
                    int shiftedSecond = GridCipher.shift(secondRow, key);
                    result[pos] = table[GridCipher.indexAt(shiftedFirst, firstColumn, key)];
                    result[pos + 1] = table[GridCipher.indexAt(shiftedSecond, secondColumn, key)];
                } else if (firstRow == secondRow) {
                    int next = branchCounter + 81;
                    branchStep = next % 128;
                    int shiftedFirst = GridCipher.shift(firstColumn, key);
                    int shiftedSecond = GridCipher.shift(secondColumn, key);
                    result[pos] = table[GridCipher.indexAt(firstRow, shiftedFirst, key)];
                    result[pos + 1] = table[GridCipher.indexAt(secondRow, shiftedSecond, key)];
                } else {
                    result[pos] = table[GridCipher.indexAt(firstRow, secondColumn, key)];
                    result[pos + 1] = table[GridCipher.indexAt(secondRow, firstColumn, key)];
                }
            }
        }
        return new String(result);
    }

    @Override
    public final String toString() {
        // Decoded separators surround code and text; StringBuilder appends a null field as the
        // word null.
        String str = new StringBuilder()
                .append(decode((byte) 70, new char[]{}, 16).intern())
                .append(this.code)
                .append(decode((byte) 81, new char[]{}, 7).intern())
                .append(this.text)
                .append(decode((byte) 95, new char[]{}, 1).intern())
                .toString();
        int i = branchStep + 101;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    @Override
    public final int describeContents() {
        int i = branchCounter + 45;
        branchStep = i % 128;
        // Returns 1 when the counter sum is even and 0 when it is odd.
        return i % 2 == 0 ? 1 : 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i1 = branchStep + 71;
        branchCounter = i1 % 128;
        // The counter parity picks which decoded message accompanies the null check.
        Intrinsics.checkNotNull(parcel, (i1 % 2 != 0
                ? decode((byte) 27, new char[]{}, 79)
                : decode((byte) 89, new char[]{}, 6)).intern());
        // The order must match the reads in createFromParcel.
        parcel.writeString(this.code);
        parcel.writeString(this.text);
        int i2 = branchCounter + 11;
        branchStep = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = branchCounter + 47;
        branchStep = i % 128;
        if (this == obj) {
            return true;
        }
        int i2 = branchCounter + 107;
        branchStep = i2 % 128;
        // After the identity check, fields are compared null-safely, so two instances with both
        // fields null are equal.
        if (obj instanceof CodeText) {
            CodeText codeText = (CodeText) obj;
            if (Intrinsics.areEqual((Object) this.code, (Object) codeText.code)
                    && Intrinsics.areEqual((Object) this.text, (Object) codeText.text)) {
                return true;
            }
        }
        int i3 = branchCounter + 27;
        branchStep = i3 % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = branchStep + 53;
        branchCounter = i % 128;
        String str = this.code;
        // A null field hashes to 0, which keeps this consistent with equals; code null and text
        // "a" give 0*31+97 = 97.
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.text;
        int result = hashCode * 31 + (str2 != null ? str2.hashCode() : 0);
        int i2 = branchStep + 23;
        branchCounter = i2 % 128;
        return result;
    }
}
