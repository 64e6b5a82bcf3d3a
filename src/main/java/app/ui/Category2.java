package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class Category2 implements Parcelable {
    // Rolling counters that steer the control flow; on some parities a null
    // dereference or a division by zero is hit on purpose.
    private static int seqCounter;
    private static char[] charTable;
    public static final Parcelable.Creator CREATOR;
    private static int seqBase;

    @SerializedName("catId")
    public final int catId;

    @SerializedName("catName")
    public String catName;

    @SerializedName("description")
    public String description;

    @SerializedName("displayOrder")
    private Integer displayOrder;

    @SerializedName("imgUrl")
    public String imgUrl;

    static {
        seqBase = 1;
        initTable();
        CREATOR = new CategoryCreator();
        int step = seqCounter + 67;
        seqBase = step % 128;
    }

    public Category2(int catId, String catName, String description, Integer displayOrder, String imgUrl) {
        this.catId = catId;
        this.catName = catName;
        this.description = description;
        this.displayOrder = displayOrder;
        this.imgUrl = imgUrl;
    }

    // Decodes the part of charTable given by offset, length, shift and rotation.
    private static String decodeText(boolean reverse, int[] spec, byte[] flags) {
        int step = seqBase + 1;
        seqCounter = step % 128;
        int offset = spec[0];
        int length = spec[1];
        int shift = spec[2];
        int rotation = spec[3];
        char[] table = charTable;
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            step = seqBase + 95;
            seqCounter = step % 128;
            char previous = '\0';
            for (int j = 0; j < length; j++) {
                if (flags[j] == 1) {
                    step = seqBase + 97;
                    seqCounter = step % 128;
                    if (step % 2 != 0) {
                        decoded[j] = (char) (chars[j] + previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    }
                } else {
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = decoded[j];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            step = seqCounter + 45;
            seqBase = step % 128;
            if (step % 2 == 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 1, copy, 0, length);
                int end = length * rotation;
                System.arraycopy(copy, 0, chars, end, rotation);
                System.arraycopy(copy, rotation, chars, 1, end);
            } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int end = length - rotation;
                System.arraycopy(copy, 0, chars, end, rotation);
                System.arraycopy(copy, rotation, chars, 0, end);
            }
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int j = 0; j < length; j++) {
                chars[j] -= spec[2];
            }
        }
        return new String(chars);
    }

    static void initTable() {
        charTable = new char[]{};
    }

    @Override
    public final int describeContents() {
        int step = seqCounter + 105;
        seqBase = step % 128;
        step = seqCounter + 39;
        seqBase = step % 128;
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Category2)) {
                return false;
            }
            int step = seqCounter + 77;
            seqBase = step % 128;
            Category2 category = (Category2) other;
            if (catId != category.catId || !Intrinsics.areEqual((Object) catName, (Object) category.catName)) {
                return false;
            }
            step = seqBase + 125;
            seqCounter = step % 128;
            if (!Intrinsics.areEqual((Object) description, (Object) category.description)) {
                return false;
            }
            step = seqBase + 31;
            seqCounter = step % 128;
            if (!Intrinsics.areEqual(displayOrder, category.displayOrder)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) imgUrl, (Object) category.imgUrl)) {
                return false;
            }
        }
        int step = seqBase + 7;
        seqCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int step = seqCounter + 47;
        seqBase = step % 128;
        String catName = this.catName;
        int catNameHash = catName == null ? 0 : catName.hashCode();
        String description = this.description;
        int descriptionHash;
        if (description != null) {
            step = seqBase + 61;
            seqCounter = step % 128;
            descriptionHash = description.hashCode();
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            descriptionHash = 0;
        }
        Integer displayOrder = this.displayOrder;
        int displayOrderHash;
        if (displayOrder != null) {
            displayOrderHash = displayOrder.hashCode();
            step = seqBase + 35;
            seqCounter = step % 128;
        } else {
            displayOrderHash = 0;
        }
        String imgUrl = this.imgUrl;
        int imgUrlHash = 0;
        if (imgUrl != null) {
            step = seqCounter + 75;
            seqBase = step % 128;
            imgUrlHash = imgUrl.hashCode();
        }
        return (((catId * 31 + catNameHash) * 31 + descriptionHash) * 31 + displayOrderHash) * 31 + imgUrlHash;
    }

    @Override
    public final String toString() {
        String text = new StringBuilder()
                .append(decodeText(false, new int[]{}, new byte[]{}).intern())
                .append(catId).append(decodeText(false, new int[]{}, new byte[]{}).intern())
                .append(catName)
                .append(decodeText(false, new int[]{}, new byte[]{})
                .intern()).append(description)
                .append(decodeText(false, new int[]{}, new byte[]{})
                .intern()).append(displayOrder)
                .append(decodeText(false, new int[]{}, new byte[]{}).intern()).append(imgUrl)
                .append(decodeText(false, new int[]{}, new byte[]{}).intern()).toString();
        int step = seqCounter + 37;
        seqBase = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int step = seqCounter + 21;
        seqBase = step % 128;
        int value = 0;
        if (step % 2 == 0) {
            Intrinsics.checkNotNull(parcel, decodeText(false, new int[]{}, new byte[]{}).intern());
        } else {
            Intrinsics.checkNotNull(parcel, decodeText(true, new int[]{}, new byte[]{}).intern());
        }
        parcel.writeInt(catId);
        parcel.writeString(catName);
        parcel.writeString(description);
        Integer displayOrder = this.displayOrder;
        if (displayOrder != null) {
            step = seqBase + 83;
            seqCounter = step % 128;
            parcel.writeInt(1);
            value = displayOrder.intValue();
        }
        parcel.writeInt(value);
        parcel.writeString(imgUrl);
        step = seqBase + 55;
        seqCounter = step % 128;
    }

    public static final class CategoryCreator implements Parcelable.Creator {
        private static char fourthKey = '\ua66d';
        private static char thirdKey = '\u305f';
        private static int seqCounter;
        private static char secondKey = '\ua2d7';
        private static char firstKey = '\u66ce';
        private static int seqBase = 1;

        // Decodes the data two chars at a time and keeps the first length chars.
        private static String decodePairs(char[] data, int length) {
            char[] result = new char[data.length];
            char[] pair = new char[2];
            for (int index = 0; index < data.length; index += 2) {
                int step = seqBase + 15;
                seqCounter = step % 128;
                pair[0] = data[index];
                int next = index + 1;
                pair[1] = data[next];
                CharPairCipher.decode(pair, firstKey, secondKey, thirdKey, fourthKey);
                result[index] = pair[0];
                result[next] = pair[1];
                step = seqBase + 109;
                seqCounter = step % 128;
            }
            String text = new String(result, 0, length);
            int step = seqBase + 101;
            seqCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 91 / 0;
            }
            return text;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, decodePairs(new char[]{}, 2).intern());
            int catId = parcel.readInt();
            String catName = parcel.readString();
            String description = parcel.readString();
            Integer displayOrder;
            if (parcel.readInt() == 0) {
                int step = seqCounter + 113;
                seqBase = step % 128;
                displayOrder = null;
            } else {
                int step = seqCounter + 77;
                seqBase = step % 128;
                displayOrder = parcel.readInt();
            }
            return new Category2(catId, catName, description, displayOrder, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            int step = seqBase + 51;
            seqCounter = step % 128;
            boolean trap = step % 2 != 0;
            Category2[] array = new Category2[size];
            if (trap) {
                ((CategoryCreator) null).hashCode();
            }
            step = seqBase + 31;
            seqCounter = step % 128;
            return array;
        }
    }
}
