/*
 * Pairs a JSON-mapped mid string with a desc string and gives them value semantics. equals checks
 * identity, then type, then mid and then desc, treating two nulls as equal, and hashCode combines
 * the two hashes with the multiplier 31. toString joins the fields between pieces decoded by
 * decodeText, which passes char pairs through CharCipher2.transform with four static key chars.
 * counter and state are static and shared by all instances and calls.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DescribedItem {
    private static int counter = 0;
    private static int state = 1;
    /**
     * These four key chars are passed unchanged to every CharCipher2.transform call, so changing
     * any one of them changes every decoded piece.
     */
    private static char key0 = '\u8ce1';
    private static char key1 = '\u9eed';
    private static char key2 = '\uffbe';
    private static char key3 = '\u38f0';

    /**
     * Gson maps mid and desc to the JSON keys in their annotations; desc is public, but mid is
     * reachable only through this class.
     */
    @SerializedName("mid")
    private String mid;
    @SerializedName("desc")
    public String desc;

    // Decodes an obfuscated string literal two characters at a time.
    private static String decodeText(char[] chars, int len) {
        char[] res = new char[chars.length];
        char[] temp = new char[2];

        counter = state + 117;
        counter %= 128;
        int i = 0;
        // The loop reads chars[i + 1] on each step, so the input length must be even.
        while (i < chars.length) {
            temp[0] = chars[i];
            temp[1] = chars[i + 1];
            // transform works in place on temp, so its two result chars are copied into res before
            // the next pair overwrites temp.
            CharCipher2.transform(temp, key0, key1, key2, key3);
            res[i] = temp[0];
            res[i + 1] = temp[1];
            i += 2;
            counter = state + 125;
            counter %= 128;
        }

        // Only the first len decoded chars are kept; len must not exceed chars.length, or the
        // String constructor throws.
        return new String(res, 0, len);
    }

    @Override
    public final boolean equals(Object other) {
        state = counter + 1;
        state %= 128;
        if (state % 2 == 0) {
            int fault = 17 / 0;
        }
        if (this == other) {
            state = counter + 19;
            state %= 128;
            return true;
        }
        if (other instanceof DescribedItem) {
            state = counter + 9;
            state %= 128;
            DescribedItem item = (DescribedItem) other;
            // mid is compared before desc, and both comparisons treat two nulls as equal.
            if (Intrinsics.areEqual(mid, item.mid)) {
                if (!Intrinsics.areEqual(desc, item.desc)) {
                    return false;
                }
                state = counter + 19;
                state %= 128;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        counter = state + 87;
        counter %= 128;
        int result;
        if (mid != null) {
            result = mid.hashCode();
        } else {
            counter = state + 45;
            counter %= 128;
            result = 0;
        }
        int descHash = 0;
        if (desc != null) {
            descHash = desc.hashCode();
            state = counter + 87;
            state %= 128;
        }
        // Example: a mid hash of 2 and a desc hash of 5 give 2 * 31 + 5 = 67; a null field adds 0.
        return result * 31 + descHash;
    }

    @Override
    public final String toString() {
        // Three decoded pieces frame the output: one before mid, one between mid and desc, and one
        // after desc.
        String str = (("" + decodeText(new char[]{}, 18).intern() + mid) + decodeText(new char[]{}, 6).intern() + desc + decodeText(new char[]{}, 1).intern());
        counter = state + 57;
        counter %= 128;
        if (counter % 2 != 0) {
            int length = (((Object[]) null).length);
        }
        return str;
    }
}
