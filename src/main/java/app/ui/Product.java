package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class Product implements Parcelable {
    public static final Creator CREATOR;
    private static char[] alphabet;
    private static char alphabetOffset;
    private static char keyChar = 0;
    private static long keyLong = 0L;
    private static int keySalt = 528152688;
    // counters stepped by the scrambled control flow; their parity picks the branches below
    private static int sequenceState = 0;
    private static int sequenceSeed = 1;
    @SerializedName("catId")
    private final int catId;
    @SerializedName("description")
    private String description;
    @SerializedName("displayOrder")
    private Integer displayOrder;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("oldPice")
    public Double oldPice;
    @SerializedName("price")
    public Double price;
    @SerializedName("productContent")
    public String productContent;
    @SerializedName("productId")
    public final int productId;
    @SerializedName("productName")
    public String productName;
    @SerializedName(
            "quantity"
    )
    private final Integer quantity;
    @SerializedName("vat")
    private Double vat;

    static {
        initStatics();
        CREATOR = new ProductCreator();
        int next = sequenceSeed + 69;
        sequenceState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public Product(int catId, String description, Integer displayOrder, String imgUrl, Double oldPice, Double price, String productContent, int productId, String productName, Integer quantity, Double vat) {
        this.catId = catId;
        this.description = description;
        this.displayOrder = displayOrder;
        this.imgUrl = imgUrl;
        this.oldPice = oldPice;
        this.price = price;
        this.productContent = productContent;
        this.productId = productId;
        this.productName = productName;
        this.quantity = quantity;
        this.vat = vat;
    }

    // decodes a string by xoring each char with a rolling key block
    private static String xorDecode(char[] input, char[] key, char seed, char[] block, int keyShift) {
        char[] state = (char[]) block.clone();
        char[] keyCopy = (char[]) key.clone();
        int index = 0;
        state[0] = (char) (seed ^ state[0]);
        keyCopy[2] += (char) keyShift;
        int length = input.length;
        char[] output = new char[length];
        int next = sequenceSeed + 45;
        sequenceState = next % 128;
        for (; index < length; index++) {
            next = sequenceSeed + 19;
            sequenceState = next % 128;
            ArrayMixer.mix(state, keyCopy, index);
            output[index] = (char) (int) (input[index] ^ state[(index + 3) % 4] ^ keyLong ^ keySalt ^ keyChar);
        }
        return new String(output);
    }

    // decodes a string pair by pair through a square character table
    private static String pairDecode(byte offset, char[] input, int length) {
        char[] table = alphabet;
        char size = alphabetOffset;
        char[] output = new char[length];

        if (length % 2 != 0) {
            int next = sequenceState + 107;
            sequenceSeed = next % 128;
            length--;
            output[length] = (char) (input[length] - offset);
        }

        if (length > 1) {
            for (int first = 0; first < length; first += 2) {
                char left = input[first];
                int second = first + 1;
                char right = input[second];
                if (left == right) {
                    output[first] = (char) (left - offset);
                    output[second] = (char) (right - offset);
                } else {
                    int leftRow = CharCipher.rowOf(left, size);
                    int leftColumn = CharCipher.columnOf(left, size);
                    int rightRow = CharCipher.rowOf(right, size);
                    int rightColumn = CharCipher.columnOf(right, size);
                    if (leftColumn == rightColumn) {
                        int next = sequenceState + 113;
                        sequenceSeed = next % 128;
                        int shiftedLeft = CharCipher.shift(leftRow, size);
                        int shiftedRight = CharCipher.shift(rightRow, size);
                        output[first] = table[CharCipher.cellIndex(shiftedLeft, leftColumn, size)];
                        output[second] = table[CharCipher.cellIndex(shiftedRight, rightColumn, size)];
                        next = sequenceSeed + 69;
                        sequenceState = next % 128;
                    } else if (leftRow == rightRow) {
                        int shiftedLeft = CharCipher.shift(leftColumn, size);
                        int shiftedRight = CharCipher.shift(rightColumn, size);
                        output[first] = table[CharCipher.cellIndex(leftRow, shiftedLeft, size)];
                        output[second] = table[CharCipher.cellIndex(rightRow, shiftedRight, size)];
                    } else {
                        output[first] = table[CharCipher.cellIndex(leftRow, rightColumn, size)];
                        output[second] = table[CharCipher.cellIndex(rightRow, leftColumn, size)];
                    }
                }
            }
        }
        return new String(output);
    }

    static void initStatics() {
        keyChar = '\0';
        keyLong = 0L;
        keySalt = 528152688;
        alphabetOffset = '\u0005';
        alphabet = new char[]{};
    }

    @Override
    public final int describeContents() {
        int next = sequenceSeed + 111;
        sequenceState = next % 128;
        next = sequenceState + 47;
        sequenceSeed = next % 128;
        if (next % 2 == 0) {
            ((Product) null).hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        int next = sequenceSeed + 85;
        sequenceState = next % 128;
        if (next % 2 != 0) {
            boolean isProduct = obj instanceof Product;
            int quotient = 47 / 0;
            if (!isProduct) {
                return false;
            }
        } else if (!(obj instanceof Product)) {
            return false;
        }

        Product other = (Product) obj;
        if (this.catId != other.catId) {
            return false;
        }
        next = sequenceSeed + 39;
        sequenceState = next % 128;
        if (!Intrinsics.areEqual((Object) this.description, (Object) other.description)) {
            return false;
        } else if (!Intrinsics.areEqual(this.displayOrder, other.displayOrder)) {
            return false;
        } else if (!Intrinsics.areEqual((Object) this.imgUrl, (Object) other.imgUrl)) {
            return false;
        }
        next = sequenceSeed + 117;
        sequenceState = next % 128;
        if (!Intrinsics.areEqual(this.oldPice, other.oldPice)) {
            return false;
        } else if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        next = sequenceState + 97;
        sequenceSeed = next % 128;
        if (!Intrinsics.areEqual((Object) this.productContent, (Object) other.productContent)) {
            return false;
        }
        if (this.productId != other.productId) {
            return false;
        }
        next = sequenceSeed + 123;
        sequenceState = next % 128;
        if (!Intrinsics.areEqual((Object) this.productName, (Object) other.productName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.quantity, other.quantity)) {
            return false;
        }
        next = sequenceState + 81;
        sequenceSeed = next % 128;
        boolean vatEqual = Intrinsics.areEqual(this.vat, other.vat);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return vatEqual;
    }

    @Override
    public final int hashCode() {
        int next = sequenceSeed + 109;
        sequenceState = next % 128;
        // term used for a null vat; it follows the counter parity
        int vatFallback = next % 2 != 0 ? 1 : 0;

        int descriptionHash = this.description != null ? this.description.hashCode() : 0;
        Integer order = this.displayOrder;
        int displayOrderHash = order != null ? order.hashCode() : 0;

        String url = this.imgUrl;
        int imgUrlHash;
        if (url != null) {
            next = sequenceSeed + 73;
            sequenceState = next % 128;
            imgUrlHash = url.hashCode();
            if (next % 2 != 0) {
                int quotient = 38 / 0;
            }
        } else {
            imgUrlHash = 0;
        }

        Double old = this.oldPice;
        int oldPiceHash = old != null ? old.hashCode() : 0;
        Double current = this.price;
        int priceHash = current != null ? current.hashCode() : 0;

        String content = this.productContent;
        int productContentHash;
        if (content != null) {
            next = sequenceState + 37;
            sequenceSeed = next % 128;
            productContentHash = content.hashCode();
        } else {
            productContentHash = 0;
        }

        String name = this.productName;
        int productNameHash;
        if (name != null) {
            next = sequenceState + 83;
            sequenceSeed = next % 128;
            productNameHash = name.hashCode();
        } else {
            productNameHash = 0;
        }

        Integer amount = this.quantity;
        int quantityHash = amount != null ? amount.hashCode() : 0;
        Double tax = this.vat;
        return (((((((((this.catId * 31 + descriptionHash) * 31 + displayOrderHash) * 31 + imgUrlHash) * 31 + oldPiceHash) * 31
                + priceHash) * 31 + productContentHash) * 31 + this.productId) * 31 + productNameHash) * 31 + quantityHash) * 31
                + (tax != null ? tax.hashCode() : vatFallback);
    }

    @Override
    public final String toString() {
        String text = new StringBuilder()
                .append(xorDecode(new char[]{}, new char[]{}, '\u3841', new char[]{}, 0).intern())
                .append(this.catId)
                .append(pairDecode((byte) 104, new char[]{}, 14).intern())
                .append(this.description)
                .append(xorDecode(new char[]{}, new char[]{}, '\uf230', new char[]{}, 1099479849).intern())
                .append(this.displayOrder)
                .append(pairDecode((byte) 23, new char[]{}, 9).intern())
                .append(this.imgUrl)
                .append(pairDecode((byte) 50, new char[]{}, 10).intern())
                .append(this.oldPice)
                .append(pairDecode((byte) 12, new char[]{}, 8).intern())
                .append(this.price)
                .append(xorDecode(new char[]{}, new char[]{}, '\u9192', new char[]{}, -2143358912).intern())
                .append(this.productContent)
                .append(xorDecode(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern())
                .append(this.productId)
                .append(pairDecode((byte) 28, new char[]{}, 14).intern())
                .append(this.productName)
                .append(pairDecode((byte) 60, new char[]{}, 11).intern())
                .append(this.quantity)
                .append(xorDecode(new char[]{}, new char[]{}, '\u8eb3', new char[]{}, 0).intern())
                .append(this.vat)
                .append(pairDecode((byte) 67, new char[]{}, 1).intern())
                .toString();
        int next = sequenceState + 35;
        sequenceSeed = next % 128;
        return text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, xorDecode(new char[]{}, new char[]{}, '\u171a', new char[]{}, 0).intern());
        dest.writeInt(this.catId);
        dest.writeString(this.description);
        Integer order = this.displayOrder;
        if (order != null) {
            dest.writeInt(1);
            dest.writeInt(order.intValue());
        } else {
            dest.writeInt(0);
        }

        dest.writeString(this.imgUrl);
        Double old = this.oldPice;
        if (old != null) {
            int next = sequenceState + 117;
            sequenceSeed = next % 128;
            dest.writeInt(1);
            dest.writeDouble(old.doubleValue());
        } else {
            dest.writeInt(0);
            int next = sequenceSeed + 115;
            sequenceState = next % 128;
        }

        Double current = this.price;
        if (current == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(current.doubleValue());
        }

        dest.writeString(this.productContent);
        dest.writeInt(this.productId);
        dest.writeString(this.productName);
        Integer amount = this.quantity;
        if (amount != null) {
            dest.writeInt(1);
            dest.writeInt(amount.intValue());
        } else {
            dest.writeInt(0);
            int next = sequenceState + 77;
            sequenceSeed = next % 128;
        }

        Double tax = this.vat;
        if (tax != null) {
            int next = sequenceSeed + 121;
            sequenceState = next % 128;
            dest.writeInt(1);
            dest.writeDouble(tax.doubleValue());
            return;
        }
        dest.writeInt(0);
    }

    public static final class ProductCreator implements Creator {
        private static int mask = -1992734464;
        private static int index = 1;
        private static char keyChar;
        private static int step;
        private static long keyLong;

        // decodes a string by xoring each char with a rolling key block
        private static String decodeString(char[] input, char[] key, char seed, char[] block, int keyShift) {
            int next = step + 35;
            index = next % 128;
            char[] state = (char[]) block.clone();
            char[] keyCopy = (char[]) key.clone();
            state[0] = (char) (seed ^ state[0]);
            keyCopy[2] += (char) keyShift;
            int length = input.length;
            char[] output = new char[length];
            int position = 0;
            while (position < length) {
                next = step + 69;
                index = next % 128;
                if (next % 2 != 0) {
                    ArrayMixer.mix(state, keyCopy, position);
                    long mixed = input[position] ^ state[(position + 3) % 4];
                    output[position] = (char) (int) (mixed ^ keyLong ^ mask ^ keyChar);
                    position++;
                    continue;
                }
                ArrayMixer.mix(state, keyCopy, position);
                output[position] = (char) (int) ((input[position] ^ state[position - 2 - 4]) * keyLong - mask | keyChar);
                position += 3;
            }
            return new String(output);
        }

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, decodeString(new char[]{}, new char[]{}, '\ue171', new char[]{}, 0).intern());
            int catId = in.readInt();
            String description = in.readString();
            Integer displayOrder;
            if (in.readInt() != 0) {
                int next = step + 5;
                index = next % 128;
                if (next % 2 != 0) {
                    displayOrder = in.readInt();
                } else {
                    displayOrder = in.readInt();
                    int quotient = 53 / 0;
                }
            } else {
                displayOrder = null;
            }

            String imgUrl = in.readString();
            Double oldPice;
            if (in.readInt() != 0) {
                int next = index + 13;
                step = next % 128;
                double value = in.readDouble();
                oldPice = value;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                oldPice = null;
            }

            Double price;
            if (in.readInt() != 0) {
                int next = index + 47;
                step = next % 128;
                price = in.readDouble();
            } else {
                price = null;
            }

            String productContent = in.readString();
            int productId = in.readInt();
            String productName = in.readString();
            Integer quantity = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;

            Double vat;
            if (in.readInt() != 0) {
                vat = in.readDouble();
                int next = index + 91;
                step = next % 128;
            } else {
                vat = null;
            }

            return new Product(catId, description, displayOrder, imgUrl, oldPice, price, productContent, productId, productName, quantity, vat);
        }

        @Override
        public final Object[] newArray(int size) {
            int next = index + 13;
            step = next % 128;
            Product[] products;
            if (next % 2 != 0) {
                products = new Product[size];
                ((ProductCreator) null).hashCode();
            } else {
                products = new Product[size];
            }

            return products;
        }
    }
}
