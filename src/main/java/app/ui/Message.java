/*
 * Holds one message's content and id as a value that Gson can map by the serialized names and
 * Android can pass in a Parcel. Equality and hashing both use the two fields. writeToParcel writes
 * content and then id, and MessageCreator reads them back in that same order into the (content,
 * id) constructor. Several methods also step the shared static counters generation and guard, and
 * no returned value depends on them. The strings in toString and writeToParcel come from
 * decodeText, which needs key to be set first; the static block sets key before any instance
 * exists.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class Message implements Parcelable {

    /**
     * Id of the message.
     */
    @SerializedName("messageId")
    public String messageId;

    /**
     * Content may be null, for example after the no-argument constructor; hashCode and equals
     * handle a null value.
     */
    @SerializedName("messageContent")
    public String messageContent;

    /**
     * Public constructor with message content and message id.
     */
    public Message(String content, String id) {
        // The argument order is content, then id; createFromParcel relies on this order when it
        // passes its two reads straight through.
        this.messageContent = content;
        this.messageId = id;
    }

    /**
     * The no-argument constructor goes through here, so a new instance starts with both fields
     * null until they are assigned.
     */
    private Message(byte b) {
        this((String) null, (String) null);
    }

    public Message() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        // The counter steps do not affect the result; 0 reports no special Parcel contents.
        int i = guard + 79;
        generation = i % 128;
        int i2 = i % 2;
        int i3 = generation + 119;
        guard = i3 % 128;
        if ((i3 % 2 != 0 ? '!' : '-') != '-') {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // When the reference is the same object, the field comparisons are skipped and the method
        // reaches the final return true.
        if ((this != obj ? 'F' : '<') == 'F') {
            int i = guard + 21;
            generation = i % 128;
            int i2 = i % 2;
            // Null and any other type compare unequal.
            if (!(obj instanceof Message)) {
                return false;
            }
            Message message = (Message) obj;
            // areEqual accepts nulls, so two null contents count as equal, and a null compared
            // with a non-null does not.
            if (!Intrinsics.areEqual((Object) this.messageContent, (Object) message.messageContent)) {
                return false;
            }
            int i3 = guard + 19;
            generation = i3 % 128;
            if ((i3 % 2 == 0 ? '(' : 28) != 28) {
                char c = Intrinsics.areEqual((Object) this.messageId, (Object) message.messageId) ? '!' : 'R';
                int i5 = 86 / 0;
                if ((c != 'R' ? 4 : 'c') != 4) {
                    return false;
                }
            } else if (!Intrinsics.areEqual((Object) this.messageId, (Object) message.messageId)) {
                return false;
            }
        }
        int i4 = guard + 109;
        generation = i4 % 128;
        if ((i4 % 2 == 0 ? 'N' : ':') != ':') {
            ((Message) null).superHashCode();
        }
        return true;
    }

    /**
     * Creates hash code of message id and message content.
     * @return hash code
     */
    @Override
    public final int hashCode() {
        // The hash is 31 times the content hash plus the id hash, and a null field contributes 0.
        // For example, content hash 2 and id hash 3 give 2*31+3 = 65; a null content and an id
        // hash 5 give 5.
        int i1 = generation + 83;
        guard = i1 % 128;
        int i2 = i1 % 2;
        int i = 0;
        int hashCode;
        if (this.messageContent != null) {
            hashCode = this.messageContent.hashCode();
        } else {
            int i3 = guard + 47;
            generation = i3 % 128;
            int i4 = i3 % 2;
            hashCode = 0;
        }
        if (this.messageId != null) {
            int i5 = generation + 121;
            guard = i5 % 128;
            int i6 = i5 % 2;
            i = this.messageId.hashCode();
        }
        return hashCode * 31 + i;
    }

    /**
     * Creates a string of message object with the message id and message content.
     * @return message object as a concatenated string
     */
    @Override
    public final String toString() {
        // Places labels made by decodeText around the content and the id; a null field is appended
        // as the text "null".
        StringBuilder sb = new StringBuilder();
        String str = sb.append(decodeText(new char[]{}, 34649).intern()).append(this.messageContent).append(decodeText(new char[]{}, 33377).intern()).append(this.messageId).append(decodeText(new char[]{}, 12799).intern()).toString();
        int i = guard + 25;
        generation = i % 128;
        int i2 = i % 2;
        return str;
    }

    /**
     * Writes a message object to parcel.
     * @param dest contains message id and message content
     * @param flags write flags
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = generation + 85;
        guard = i % 128;
        int i2 = i % 2;
        // A null dest fails here with a decoded message, before anything is written.
        Intrinsics.checkNotNull(dest, decodeText(new char[]{}, 33287).intern());
        // Content is written before id; a change here must be mirrored by the read order in
        // createFromParcel.
        dest.writeString(this.messageContent);
        dest.writeString(this.messageId);
        int i3 = generation + 83;
        guard = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Sets key, which every decodeText call uses, so it must run before any string is decoded.
     */
    static void initConstants() {
        key = 2572761586309526722L;
    }

    /**
     * Rebuilds Message instances from a Parcel. It keeps its own static counters and decoding
     * table, separate from those of Message.
     */
    public static final class MessageCreator implements Parcelable.Creator {

        private static int counter;
        private static int index;

        private static int offset;

        private static char[] table;
        private static boolean ready, valid;

        // Decodes an obfuscated string constant from one of the given index arrays.
        private static String decodeBytes(int slot, char[] cArray, int[] iArray, byte[] bArray) {
            char[] table = MessageCreator.table;
            int off = offset;
            boolean dec;
            dec = ready;

            // The static block sets ready to true, so this branch is skipped and the byte path
            // below is taken. The two char paths subtract slot from each entry, and the byte path
            // adds it.
            if (!dec) {
                if (valid) {
                    int i = index + 15;
                    counter = i % 128;
                    int i0 = i % 2;
                    int len0 = cArray.length;
                    char[] str0 = new char[len0];
                    for (int i1 = 0; i1 < len0; i1++) {
                        str0[i1] = (char)(table[cArray[len0 - 1 - i1] - slot] - off);
                    }
                    return new String(str0);
                }
                int len1 = iArray.length;
                char[] str1 = new char[len1];
                for (int i1 = 0; i1 < len1; i1++) {
                    str1[i1] = (char)(table[iArray[len1 - 1 - i1] - slot] - off);
                }
                return new String(str1);
            }
            int i = index + 45;
            counter = i % 128;
            int i0 = i % 2;
            int len2 = bArray.length;
            char[] str2 = new char[len2];
            for (int i2 = 0; i2 < len2; i2++) {
                // The array is read back to front. For slot 127 an entry b reads table[b + 127],
                // so b must be -127 or -126 to stay inside the two-entry table; offset is then
                // subtracted from the table value.
                str2[i2] = (char)(table[bArray[len2 - 1 - i2] + slot] - off);
            }
            return new String(str2);
        }

        static {
            ready = true;
            valid = true;
            counter = 1;
            index = 0;
            table = new char[]{'\u0130', '\u0135'};
            offset = 199;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNull(parcel, decodeBytes(127, null, null, new byte[]{}).intern());
            // The two reads follow the write order, content then id. Either may be null if a null
            // was written.
            Message message = new Message(parcel.readString(), parcel.readString());
            int i = index + 87;
            counter = i % 128;
            int i2 = i % 2;
            return message;
        }

        @Override
        public final Object[] newArray(int i) {
            Message[] messageArr;
            int i2 = counter + 29;
            index = i2 % 128;
            int i3 = i2 % 2;
            try {
                // The new array has the requested length with every slot null. A negative size
                // throws NegativeArraySizeException, which is rethrown unchanged.
                messageArr = new Message[i];
            } catch (Exception e) {
                throw e;
            }
            int i4 = index + 9;
            counter = i4 % 128;
            int i5 = i4 % 2;
            return messageArr;
        }
    }

    private static int generation = 1, guard;
    private static long key;
    /**
     * Android finds the Parcel reader through this public static field.
     */
    public static final Parcelable.Creator CREATOR;

    static {
        // key has to be set before CREATOR exists or any method can decode a string.
        initConstants();
        CREATOR = new MessageCreator();
        int i = generation + 37;
        guard = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(char[] cArray, int i) {
        // Each output char is the input char XOR (index * i) XOR key, cut to 16 bits. At index 0
        // only key changes the char, and the output always has the input's length.
        char[] cArr = new char[cArray.length];
        int i2 = 0;
        while (true) {
            int i3 = i2;
            boolean condition = (i3 < cArray.length ? 1 : 0) != 0;
            if (!condition) {
                String s = new String(cArr);
                int i4 = guard + 107;
                generation = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 36 / 0;
                }
                return s;
            }
            int i6 = generation + 123;
            guard = i6 % 128;
            int i7 = i6 % 2;
            long chLong = cArray[i3];
            char chText = (char)(chLong ^ i2 * i ^ Message.key);
            cArr[i3] = chText;
            i2++;
        }
    }

    /**
     * Returns Object's identity hash, bypassing the field-based hashCode above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
