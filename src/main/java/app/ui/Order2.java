/*
 * Holds one order (customer and recipient contact strings, money amounts as nullable Doubles,
 * delivery date and time strings and a list of Product) and carries it both through Gson field
 * names and through Android Parcel. writeToParcel writes the fields in a fixed order, putting an
 * int flag before each nullable Double and before the product list, and
 * OrderCreator.createFromParcel reads them back in that same order to call the fifteen-argument
 * constructor. equals and hashCode both cover all fifteen fields. toString and the parcel null
 * checks get their label text from decodeChars, decodeText and decodeString, which rebuild strings
 * from static values that initConstants sets in the static initializer. Most methods also step the
 * static counters flowSeed and flowState, or creatorSeed and creatorState, modulo 128 and branch
 * on their parity.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class Order2 implements Parcelable {
    /**
     * Subtracted from every char that decodeChars produces, after the caller's offset is added.
     */
    private static int charOffset;
    /**
     * Added to the start index in decodeText to find the first table slot to read.
     */
    private static int textIndexBase;
    /**
     * Added to decodeText's lengthKey; a sum of -1 means the length is read from the table
     * instead.
     */
    private static int textLengthOffset;
    /**
     * Delta table for decodeText; while it is non-null it is used instead of textShorts.
     */
    private static byte[] textBytes;
    /**
     * Added to decodeText's base argument to form the first output char.
     */
    private static int textBase;
    /**
     * Fallback delta table for decodeText, read only when textBytes is null; initConstants never
     * assigns it.
     */
    private static short[] textShorts;
    // Counters stepped by every member; their parity picks the branches below.
    private static int flowSeed = 1;
    /**
     * Parcel factory the Android framework looks up by this field name; it is assigned after
     * initConstants so the tables exist before any creator call decodes text.
     */
    public static final Parcelable.Creator CREATOR;
    /**
     * Holds values from 0 to 127, because every write to it is a sum taken modulo 128.
     */
    private static int flowState;

    @SerializedName("customerEmail")
    public String customerEmail;

    @SerializedName("products")
    private final List<Product> products;
    @SerializedName("deliveryDate")
    public final String deliveryDate;
    @SerializedName("deliveryRangeTime")
    public final String deliveryRangeTime;
    @SerializedName("amount")
    public Double amount;
    @SerializedName("customerName")
    public String customerName;
    @SerializedName("customerPhone")
    public String customerPhone;
    @SerializedName("deliveryTime")
    public String deliveryTime;
    @SerializedName("discount")
    private Double discount;
    @SerializedName("paycode")
    public String paycode;
    @SerializedName("recipientAddress")
    private String recipientAddress;
    @SerializedName("recipientName")
    public String recipientName;
    @SerializedName("recipientPhone")
    private String recipientPhone;
    @SerializedName("shippingCost")
    private Double shippingCost;
    @SerializedName("subFee")
    private Double subFee;

    static {
        // Must run first, because every decoder reads the tables it fills.
        initConstants();
        CREATOR = new OrderCreator();
        // Steps the shared counter once when the class loads, starting from flowSeed's initial
        // value of 1.
        int next = flowSeed + 97;
        flowState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Stores every argument as given, with no null checks or copying, so products refers to the
     * caller's own list.
     */
    public Order2(Double amount, String customerEmail, String customerName, String customerPhone, String deliveryTime, Double discount, String paycode, String recipientAddress, String recipientName, String recipientPhone, Double shippingCost, Double subFee, List<Product> products, String deliveryDate, String deliveryRangeTime) {
        this.amount = amount;
        this.customerEmail = customerEmail;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.deliveryTime = deliveryTime;
        this.discount = discount;
        this.paycode = paycode;
        this.recipientAddress = recipientAddress;
        this.recipientName = recipientName;
        this.recipientPhone = recipientPhone;
        this.shippingCost = shippingCost;
        this.subFee = subFee;
        this.products = products;
        this.deliveryDate = deliveryDate;
        this.deliveryRangeTime = deliveryRangeTime;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decodeChars(char[] source, boolean reverse, int length, int offset, int rotation) {
        char[] result = new char[length];
        int index = 0;
        // The loop runs once for each output char, and each pass advances the shared counter by 83
        // modulo 128.
        while (index < length) {
            int next = flowSeed + 83;
            flowState = next % 128;
            if (next % 2 != 0) {
                result[index] = (char) (offset - source[index]);
                result[index] /= charOffset;
                index += 54;
                continue;
            }
            // Adds the caller's offset to the source char and then removes charOffset; for a
            // source char of 10 and an offset of 158 this gives 168 - 61 = 107.
            result[index] = (char) (source[index] + offset);
            result[index] -= charOffset;
            index++;
        }
        // Rotates left by rotation places: for length 5 and rotation 2, split is 3, so copy[0..1]
        // moves to result[3..4] and copy[2..4] moves to result[0..2], and "abcde" becomes "cdeab".
        // A rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
            int next = flowState + 37;
            flowSeed = next % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal is applied after the rotation, so the two steps are not interchangeable.
        if (reverse) {
            char[] reversed = new char[length];
            int next = flowSeed + 55;
            flowState = next % 128;
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    // Builds a string by accumulating table deltas onto a starting char.
    private static String decodeText(int start, int base, short delta, int lengthKey, byte mask) {
        StringBuilder sb = new StringBuilder();
        // A lengthKey of -117 with textLengthOffset 120 asks for 3 chars; a sum of -1 switches to
        // the table-read length below.
        int length = lengthKey + textLengthOffset;
        boolean fromTable = length == -1;
        if (fromTable) {
            if (textBytes != null) {
                int next = flowSeed + 115;
                flowState = next % 128;
                // The length comes from the table slot at the start position, shifted by
                // textLengthOffset and narrowed to a byte.
                length = (byte) (next % 2 == 0 ? textBytes[textIndexBase + start] + textLengthOffset : textBytes[textIndexBase * start] - textLengthOffset);
            } else {
                length = (short) (textShorts[textIndexBase + start] + textLengthOffset);
            }
        }
        // A zero or negative length gives an empty string.
        if (length > 0) {
            // Points at the last table slot for this string; the loop walks backward from it. When
            // the length came from the table, the index moves up by one to skip that length slot.
            int position = start + length - 2 + textIndexBase + (fromTable ? 1 : 0);
            // The first char comes from base plus textBase alone and reads no table entry.
            char current = (char) (base + textBase);
            sb.append(current);
            for (int i = 1; i < length; i++) {
                byte[] bytes = textBytes;
                if (bytes != null) {
                    // Each later char is the previous char plus the table entry shifted by delta,
                    // narrowed to a byte and XORed with mask. The steps add up, and because of the
                    // compound assignment the sum wraps to 16 bits; with a mask of 0 the shifted
                    // entry is added unchanged.
                    current += (byte) (bytes[position] + delta) ^ mask;
                    int next = flowSeed + 81;
                    flowState = next % 128;
                    position--;
                } else {
                    // Same step using 16-bit entries; this only runs when textBytes is null.
                    current += (short) (textShorts[position] + delta) ^ mask;
                    position--;
                }
                sb.append(current);
            }
        }
        return sb.toString();
    }

    /**
     * Fills the static decoder inputs; textBytes is set non-null, so decodeText always takes its
     * byte-table branch while these values stand.
     */
    static void initConstants() {
        charOffset = 61;
        textBase = 670857874;
        textBytes = new byte[]{};
        textIndexBase = 1002141773;
        textLengthOffset = 120;
    }

    @Override
    public final int describeContents() {
        // The result depends on parity: flowState + 123 is even only when flowState is odd, so a
        // flowState of 0 gives 123 and a return value of 0, while a flowState of 1 gives 124 and a
        // return value of 1.
        int next = flowState + 123;
        flowSeed = next % 128;
        int result = next % 2 == 0 ? 1 : 0;
        int after = flowState + 121;
        flowSeed = after % 128;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int next = flowSeed + 21;
        flowState = next % 128;
        // An identity match returns before any field is read.
        if (this == obj) {
            return true;
        }
        // Rejects null and every other type, so this check also covers null before the cast.
        if (!(obj instanceof Order2)) {
            return false;
        }
        Order2 order2 = (Order2) obj;
        if (!Intrinsics.areEqual(amount, order2.amount)
                || !Intrinsics.areEqual(customerEmail, order2.customerEmail)
                || !Intrinsics.areEqual(customerName, order2.customerName)) {
            return false;
        }
        next = flowSeed + 3;
        flowState = next % 128;
        if (!Intrinsics.areEqual(customerPhone, order2.customerPhone)) {
            return false;
        }
        next = flowState + 53;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            boolean same = Intrinsics.areEqual(deliveryTime, order2.deliveryTime);
            ((Order2) null).superHashCode();
            if (!same) {
                return false;
            }
        } else if (!Intrinsics.areEqual(deliveryTime, order2.deliveryTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(discount, order2.discount)
                || !Intrinsics.areEqual(paycode, order2.paycode)) {
            return false;
        }
        if (!Intrinsics.areEqual(recipientAddress, order2.recipientAddress)
                || !Intrinsics.areEqual(recipientName, order2.recipientName)
                || !Intrinsics.areEqual(recipientPhone, order2.recipientPhone)
                || !Intrinsics.areEqual(shippingCost, order2.shippingCost)
                || !Intrinsics.areEqual(subFee, order2.subFee)) {
            return false;
        }
        next = flowState + 119;
        flowSeed = next % 128;
        // List equality compares size and then each element in order with Product.equals.
        if (!Intrinsics.areEqual(products, order2.products)) {
            return false;
        }
        next = flowSeed + 117;
        flowState = next % 128;
        if (next % 2 != 0) {
            boolean same = Intrinsics.areEqual(deliveryDate, order2.deliveryDate);
            ((Order2) null).superHashCode();
            if (!same) {
                return false;
            }
        } else if (!Intrinsics.areEqual(deliveryDate, order2.deliveryDate)) {
            return false;
        }
        // Reaching this line means the first fourteen fields matched, so the last field decides
        // the result.
        return Intrinsics.areEqual(deliveryRangeTime, order2.deliveryRangeTime);
    }

    @Override
    public final int hashCode() {
        int amountHash = amount != null ? amount.hashCode() : 0;
        int customerEmailHash = customerEmail != null ? customerEmail.hashCode() : 0;
        int customerNameHash = customerName != null ? customerName.hashCode() : 0;
        int customerPhoneHash;
        if (customerPhone != null) {
            int next = flowState + 23;
            flowSeed = next % 128;
            customerPhoneHash = customerPhone.hashCode();
            if (next % 2 == 0) {
                int failure = 13 / 0;
            }
        } else {
            customerPhoneHash = 0;
        }
        int deliveryTimeHash;
        if (deliveryTime != null) {
            int next = flowState + 95;
            flowSeed = next % 128;
            deliveryTimeHash = deliveryTime.hashCode();
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            deliveryTimeHash = 0;
        }
        int discountHash = discount != null ? discount.hashCode() : 0;
        int paycodeHash = paycode != null ? paycode.hashCode() : 0;
        int recipientAddressHash = recipientAddress != null ? recipientAddress.hashCode() : 0;
        int recipientNameHash;
        if (recipientName != null) {
            int next = flowSeed + 45;
            flowState = next % 128;
            recipientNameHash = recipientName.hashCode();
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            int next = flowState + 75;
            flowSeed = next % 128;
            recipientNameHash = 0;
        }
        int recipientPhoneHash;
        if (recipientPhone != null) {
            int next = flowState + 121;
            flowSeed = next % 128;
            recipientPhoneHash = recipientPhone.hashCode();
        } else {
            recipientPhoneHash = 0;
        }
        int shippingCostHash = shippingCost != null ? shippingCost.hashCode() : 0;
        int subFeeHash = subFee != null ? subFee.hashCode() : 0;
        int productsHash;
        if (products != null) {
            int next = flowSeed + 73;
            flowState = next % 128;
            productsHash = products.hashCode();
            if (next % 2 != 0) {
                ((Order2) null).superHashCode();
            }
        } else {
            productsHash = 0;
        }
        int deliveryDateHash = deliveryDate != null ? deliveryDate.hashCode() : 0;
        int deliveryRangeTimeHash;
        if (deliveryRangeTime != null) {
            int next = flowState + 77;
            flowSeed = next % 128;
            deliveryRangeTimeHash = deliveryRangeTime.hashCode();
        } else {
            deliveryRangeTimeHash = 0;
        }
        // Uses the usual multiply-by-31 fold in field order; for two fields hashing to 2 and 3,
        // the start is 2 * 31 + 3 = 65, and each later field multiplies the running value by 31
        // again before adding its own hash. Overflow wraps silently.
        return (((((((((((((amountHash * 31 + customerEmailHash) * 31 + customerNameHash) * 31 + customerPhoneHash) * 31
                + deliveryTimeHash) * 31 + discountHash) * 31 + paycodeHash) * 31 + recipientAddressHash) * 31
                + recipientNameHash) * 31 + recipientPhoneHash) * 31 + shippingCostHash) * 31 + subFeeHash) * 31
                + productsHash) * 31 + deliveryDateHash) * 31 + deliveryRangeTimeHash;
    }

    @Override
    public final String toString() {
        // Alternates a decoded label with each field value, in constructor order;
        // StringBuilder.append prints a null field as "null" and a list through its own toString.
        // intern returns the pooled instance of each label.
        String text = new StringBuilder()
                .append(decodeChars(new char[]{}, false, 26, 158, 7).intern()).append(amount)
                .append(decodeChars(new char[]{}, false, 16, 155, 9).intern()).append(customerEmail)
                .append(decodeText(-1002141773, -670857830, (short) 107, -105, (byte) 0).intern()).append(customerName)
                .append(decodeChars(new char[]{}, true, 16, 156, 6).intern()).append(customerPhone)
                .append(decodeChars(new char[]{}, true, 15, 154, 7).intern()).append(deliveryTime)
                .append(decodeText(-1002141759, -670857830, (short) 6, -109, (byte) 0).intern()).append(discount)
                .append(decodeText(-1002141749, -670857830, (short) 22, -110, (byte) 0).intern()).append(paycode)
                .append(decodeChars(new char[]{}, false, 19, 156, 13).intern()).append(recipientAddress)
                .append(decodeChars(new char[]{}, true, 16, 153, 4).intern()).append(recipientName)
                .append(decodeChars(new char[]{}, false, 17, 155, 16).intern()).append(recipientPhone)
                .append(decodeChars(new char[]{}, true, 15, 155, 2).intern()).append(shippingCost)
                .append(decodeText(-1002141740, -670857830, (short) 124, -111, (byte) 0).intern()).append(subFee)
                .append(decodeText(-1002141732, -670857830, (short) 62, -109, (byte) 0).intern()).append(products)
                .append(decodeText(-1002141722, -670857830, (short) -23, -105, (byte) 0).intern()).append(deliveryDate)
                .append(decodeChars(new char[]{}, false, 20, 155, 18).intern()).append(deliveryRangeTime)
                .append(decodeText(-1002141708, -670857833, (short) -56, -119, (byte) 0).intern()).toString();
        // The counter is stepped after the text is built, so the returned value does not depend on
        // it.
        int next = flowState + 39;
        flowSeed = next % 128;
        return text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fails fast with a named parameter message before any bytes are written.
        Intrinsics.checkNotNullParameter(parcel, decodeChars(new char[]{}, true, 6, 166, 1).intern());
        Number number = this.amount;
        // Each nullable Double is written as a flag (1 followed by the value, or 0 alone);
        // createFromParcel must read the same flag before deciding whether to read a double.
        if (number != null) {
            int next = flowState + 103;
            flowSeed = next % 128;
            parcel.writeInt(1);
            parcel.writeDouble(number.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        // Parcel.writeString accepts null, so the string fields need no flag of their own.
        parcel.writeString(customerEmail);
        parcel.writeString(customerName);
        parcel.writeString(customerPhone);
        parcel.writeString(deliveryTime);
        Number number2 = this.discount;
        if (number2 != null) {
            parcel.writeInt(1);
            parcel.writeDouble(number2.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(paycode);
        parcel.writeString(recipientAddress);
        parcel.writeString(recipientName);
        parcel.writeString(recipientPhone);
        Number number3 = this.shippingCost;
        if (number3 != null) {
            int next = flowSeed + 77;
            flowState = next % 128;
            parcel.writeInt(1);
            parcel.writeDouble(number3.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        Number number4 = this.subFee;
        if (number4 != null) {
            parcel.writeInt(1);
            parcel.writeDouble(number4.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        // The list is written as a presence flag, then the size, then each Product's own parcel
        // form in iteration order; the creator reads exactly size products back.
        Collection<Product> list = this.products;
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator<Product> it = list.iterator();
            int next = flowState + 9;
            flowSeed = next % 128;
            while (it.hasNext()) {
                int step = flowSeed + 33;
                flowState = step % 128;
                if (step % 2 == 0) {
                    // The flags argument passed to each Product alternates between 0 and 1 with
                    // the counter's parity.
                    it.next().writeToParcel(parcel, 0);
                    continue;
                }
                it.next().writeToParcel(parcel, 1);
            }
        } else {
            parcel.writeInt(0);
        }
        // These two strings are written last, and createFromParcel reads them in the same order.
        parcel.writeString(deliveryDate);
        parcel.writeString(deliveryRangeTime);
        int next = flowState + 65;
        flowSeed = next % 128;
    }

    /**
     * Returns the identity-based hash from Object, bypassing the field-based hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Rebuilds Order2 from a Parcel and sizes Order2 arrays for the framework.
     */
    public static final class OrderCreator implements Creator {

        /**
         * XORed into every char by decodeString; the (char) cast keeps only its low 16 bits.
         */
        private static long xorKey = 1318627434029972257L;
        /**
         * Counter pair for the creator's own methods, kept apart from Order2's flowSeed and
         * flowState.
         */
        private static int creatorSeed = 1;
        private static int creatorState;

        // XORs each char with its index times the factor and the key.
        private static String decodeString(char[] cArr, int factor) {
            char[] cArr2 = new char[cArr.length];
            int iter = 0;
            while (iter < cArr.length) {
                int next = creatorSeed + 57;
                creatorState = next % 128;
                // Long XOR of the char, index times factor and the key, narrowed to int and then
                // to char, so only the low 16 bits reach the output; index 0 contributes nothing
                // besides the key.
                cArr2[iter] = (char) (int) (cArr[iter] ^ iter * factor ^ xorKey);
                iter++;
                int after = creatorState + 71;
                creatorSeed = after % 128;
            }
            String str = new String(cArr2);
            int next = creatorSeed + 107;
            creatorState = next % 128;
            if (next % 2 == 0) {
                return str;
            }
            int length = ((Object[]) null).length;
            return str;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, decodeString(new char[]{}, 43517).intern());
            ArrayList<Product> arrayList = null;
            Double amount;
            // A zero flag means the Double was null and no double follows.
            if (parcel.readInt() != 0) {
                int next = creatorState + 59;
                creatorSeed = next % 128;
                amount = parcel.readDouble();
                if (next % 2 == 0) {
                    int failure = 17 / 0;
                }
            } else {
                amount = null;
            }
            // readString returns null for a string that was written as null.
            String customerEmail = parcel.readString();
            String customerName = parcel.readString();
            String customerPhone = parcel.readString();
            String deliveryTime = parcel.readString();
            Double discount;
            if (parcel.readInt() != 0) {
                int next = creatorState + 103;
                creatorSeed = next % 128;
                double readDouble = parcel.readDouble();
                discount = readDouble;
                if (next % 2 == 0) {
                    ((OrderCreator) null).superHashCode();
                }
            } else {
                discount = null;
            }
            String paycode = parcel.readString();
            String recipientAddress = parcel.readString();
            String recipientName = parcel.readString();
            String recipientPhone = parcel.readString();
            Double shippingCost;
            if (parcel.readInt() != 0) {
                int next = creatorSeed + 25;
                creatorState = next % 128;
                shippingCost = parcel.readDouble();
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                shippingCost = null;
            }
            // Same flag-then-value rule, in its compact form.
            Double subFee = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            // A zero flag leaves arrayList null, so a null list stays null and an empty list comes
            // back empty.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                arrayList = new ArrayList<>(readInt);
                // Counts down from the written size, reading one Product per pass through
                // Product.CREATOR; a size of 0 skips the loop.
                for (; readInt != 0; readInt--) {
                    arrayList.add((Product) Product.CREATOR.createFromParcel(parcel));
                }
            }
            // Java evaluates arguments left to right, so the first readString fills deliveryDate
            // and the second fills deliveryRangeTime, matching the write order.
            return new Order2(amount, customerEmail, customerName, customerPhone, deliveryTime, discount, paycode, recipientAddress, recipientName, recipientPhone, shippingCost, subFee, arrayList, parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            int next = creatorState + 17;
            creatorSeed = next % 128;
            Order2[] orderArr = new Order2[i];
            int after = creatorSeed + 11;
            creatorState = after % 128;
            return orderArr;
        }

        /**
         * Returns the creator's identity hash from Object.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

}
