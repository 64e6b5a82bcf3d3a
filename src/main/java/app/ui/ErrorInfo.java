/*
 * Holds one error record whose four string fields Gson fills from the JSON keys named in the
 * annotations, and gives it value semantics. equals and hashCode both cover type, code, message
 * and show in that order, and toString joins the four values between labels built by decode. The
 * static counters are shared by every instance and are updated mod 128 as the methods run; their
 * parity picks between branches.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorInfo {
    @SerializedName("type")
    public String type;

    /**
     * Private, yet Gson writes it by reflection, and equals, hashCode and toString still read it.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    public String message;

    @SerializedName("show")
    public String show;

    private static int toggleCount;
    private static int stepCount = 1;
    private static long xorKey = 5450921506284295559L;
    private static char[] cipherChars = {};

    /**
     * Builds length chars from cipherChars starting at offset: each is the stored char XORed with
     * index times xorKey and with key, cut to its low 16 bits. offset plus length must stay within
     * the array.
     */
    private static String decode(int length, int offset, char key) {
        char[] chars = new char[length];
        int index = 0;

        while (index < length) {
            int step = stepCount + 103;
            toggleCount = step % 128;
            chars[index] = (char) (int) (cipherChars[offset + index] ^ index * xorKey ^ key);
            ++index;
            int next = stepCount + 63;
            toggleCount = next % 128;
        }

        return new String(chars);
    }

    /**
     * Checks the fields in the order type, code, message, show and stops at the first mismatch. A
     * null argument or another class fails the instanceof test and returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        int step = toggleCount + 93;
        stepCount = step % 128;
        check: {
            if (step % 2 == 0) {
                boolean sameType = other instanceof ErrorInfo;
                // Dereferences null on purpose, so this path throws
                int length = ((Object[]) null).length;
                if (!sameType) {
                    break check;
                }
            } else if (!(other instanceof ErrorInfo)) {
                break check;
            }

            ErrorInfo info = (ErrorInfo) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (Intrinsics.areEqual(this.type, info.type)) {
                int typeStep = toggleCount + 29;
                stepCount = typeStep % 128;
                if (Intrinsics.areEqual(this.code, info.code)) {
                    int codeStep = toggleCount + 43;
                    stepCount = codeStep % 128;
                    if (Intrinsics.areEqual(this.message, info.message) && Intrinsics.areEqual(this.show, info.show)) {
                        return true;
                    }
                }
            }
        }

        int tail = stepCount + 51;
        toggleCount = tail % 128;
        if (tail % 2 != 0) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    /**
     * Folds the four field hashes with multiplier 31, a null field counting as 0, so equal records
     * hash alike. Example: type hash 1 and the rest null gives 31*31*31 = 29791.
     */
    @Override
    public final int hashCode() {
        int typeHash;
        if (this.type != null) {
            int step = toggleCount + 33;
            stepCount = step % 128;
            if (step % 2 == 0) {
                typeHash = this.type.hashCode();
                // Dereferences null on purpose, so this path throws
                int length = ((Object[]) null).length;
            } else {
                typeHash = this.type.hashCode();
            }
        } else {
            int step = stepCount + 5;
            toggleCount = step % 128;
            typeHash = 0;
        }

        int codeHash;
        if (this.code == null) {
            codeHash = 0;
        } else {
            int step = stepCount + 49;
            toggleCount = step % 128;
            codeHash = this.code.hashCode();
        }

        int messageHash = this.message != null ? this.message.hashCode() : 0;

        int showHash = 0;
        if (this.show != null) {
            int step = stepCount + 121;
            toggleCount = step % 128;
            showHash = this.show.hashCode();
            if (step % 2 != 0) {
                ((ErrorInfo) null).baseHashCode();
            }
        }

        return ((typeHash * 31 + codeHash) * 31 + messageHash) * 31 + showHash;
    }

    /**
     * Each label is interned, and a null field prints as "null" through
     * StringBuilder.append(Object).
     */
    @Override
    public final String toString() {
        String result = new StringBuilder().append(decode(15, 0, '\ue1fa').intern()).append(type).append(decode(7, 15, '\0').intern()).append(code).append(decode(10, 22, '\0').intern()).append(message).append(decode(7, 32, '\0').intern()).append(show).append(decode(1, 39, '\0').intern()).toString();
        int step = toggleCount + 53;
        stepCount = step % 128;
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
