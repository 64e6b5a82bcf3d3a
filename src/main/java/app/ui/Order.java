/*
 * Holds one order record as JSON-mapped fields and carries it between Android components through
 * Parcel. Field values arrive either through the constructors or through Gson, which maps each
 * field by its @SerializedName key. writeToParcel flattens the fields in a fixed order, and
 * OrderCreator.createFromParcel reads them back in that same order, so the two must always change
 * together. equals and hashCode both cover all 22 fields with the same null handling. toString and
 * the creator build their text pieces at run time through three private decoders, which read
 * static keys set in the static initializer, while class-wide counters are stepped by most
 * methods.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.annotations.SerializedName;

/**
 * Each instance is one mutable record. Callers read and assign its public fields directly, and the
 * Parcelable contract lets Android rebuild a copy through the CREATOR field on the receiving side.
 */
public final class Order implements Parcelable {

    /* Static fields */
    public static final Creator CREATOR;
    /* Fields */
    @SerializedName("amount")
    public Double amount;
    @SerializedName("customerName")
    public String customerName;
    @SerializedName("customerPhone")
    public String customerPhone;
    @SerializedName("deliveryTime")
    public String deliveryTime;
    @SerializedName("description")
    public String description;
    @SerializedName("discount")
    public Double discount;
    @SerializedName("feeAmount")
    public Double feeAmount;
    /**
     * A nested Parcelable value. It is written after a presence flag and rebuilt through
     * CodeText2.CREATOR, so its own write order and read order must also stay paired.
     */
    @SerializedName("historyStatus")
    public CodeText2 historyStatus;
    @SerializedName("note")
    public String note;
    /**
     * Line items. On a parcel the list travels as a presence flag, then an element count, then
     * each CartItem2 in list order. equals compares two lists element by element in that order.
     */
    @SerializedName("orderDetail")
    public ArrayList<CartItem2> orderDetail;
    @SerializedName("partnerId")
    public String partnerId;
    @SerializedName("paycode")
    public String paycode;
    @SerializedName("recipientAddress")
    public String recipientAddress;
    @SerializedName("recipientName")
    public String recipientName;
    @SerializedName("recipientPhone")
    public String recipientPhone;
    /**
     * Boxed so that an absent value stays distinct from false. On the parcel it is a presence flag
     * followed by 1 or 0.
     */
    @SerializedName("refund")
    public Boolean refund;
    @SerializedName("shippingCost")
    public Double shippingCost;
    /**
     * Private, so this code sets it only through the full constructor, reflection-based
     * deserialization or a parcel. It is read by equals, hashCode, toString and writeToParcel, and
     * subFee below works the same way.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("subFee")
    private Double subFee;
    /**
     * Written with writeLong after a presence flag, so the full 64-bit value survives a parcel
     * round trip.
     */
    @SerializedName("txnId")
    public Long txnId;
    @SerializedName("deliveryDate")
    public String deliveryDate;
    @SerializedName("deliveryRangeTime")
    public String deliveryRangeTime;

    /* Initialization */
    private static char keyChar;
    /**
     * Subtracted from every char in unscrambleText after the shift is added. initTables sets it to
     * 128.
     */
    private static int keyOffset;
    /**
     * Lookup alphabet that decryptText indexes with the positions CharGrid.charIndex returns.
     * Every index returned must fall inside this array.
     */
    private static char[] table;
    // Counters stepped throughout the class; on some of their values the code throws.
    private static int tick;
    private static int phase;

    // Shifts each char, then rotates the result and optionally reverses it.
    private static String unscrambleText(char[] input, boolean reverse, int inputSize, int shift, int rotation) {
        char[] result = new char[inputSize];
        // Both steps wrap at 16 bits because of the char cast, so each char changes by shift minus
        // keyOffset overall. Example: with shift 226 and keyOffset 128, each char rises by 98. The
        // input array must hold at least inputSize chars.
        for (int i = 0; i < inputSize; i++) {
            result[i] = (char) (input[i] + shift);
            result[i] = (char) (result[i] - keyOffset);
            int step = tick + 23;
            phase = step % 128;
        }
        // This is a left rotation: result takes buffer from index rotation onward, followed by the
        // first rotation chars. Example: abcde with rotation 2 becomes cdeab. rotation must not
        // exceed inputSize, and a rotation equal to inputSize leaves the order unchanged.
        if (rotation > 0) {
            char[] buffer = new char[inputSize];
            // The copy is needed because the rotation reads and writes overlapping positions.
            // Reading straight from result would overwrite chars before they had been moved.
            System.arraycopy(result, 0, buffer, 0, inputSize);
            System.arraycopy(buffer, 0, result, inputSize - rotation, rotation);
            System.arraycopy(buffer, rotation, result, 0, inputSize - rotation);
        }
        // Reversal runs after rotation, and the two steps do not commute. Example: abcde rotated
        // by 2 gives cdeab, which reversed gives baedc.
        if (reverse) {
            int step = phase + 1;
            tick = step % 128;
            char[] reversed = new char[inputSize];
            for (int j = 0; j < inputSize; j++) {
                reversed[j] = result[inputSize - j - 1];
                int next = tick + 107;
                phase = next % 128;
            }
            result = reversed;
        }
        return new String(result);
    }

    // Decodes the input two chars at a time through the lookup table.
    private static String decryptText(byte seed, char[] input, int firstOffset) {
        int step = tick + 85;
        phase = step % 128;
        char[] iv = table;
        char keyByte = keyChar;
        // firstOffset is both the output length and the number of input chars consumed, so input
        // must hold at least that many chars.
        char[] decoded = new char[firstOffset];
        int cursor = 0;
        if ((firstOffset % 2) != 0) {
            step = tick + 53;
            phase = step % 128;
            if ((step % 2) == 0) {
                // Shortening the count makes the pair loop stop one char early, and the unpaired
                // last char is decoded here by subtracting seed. Example: with length 5, index 4
                // is handled here and the loop handles pairs 0–1 and 2–3.
                firstOffset--;
                decoded[firstOffset] = (char) (input[firstOffset] - seed);
            } else {
                firstOffset += 5;
                decoded[firstOffset] = (char) (input[firstOffset] + seed);
            }
            step = phase + 29;
            tick = step % 128;
        }
        // Pairs are taken from index 0 upward, two chars per pass, so the loop expects an even
        // firstOffset by this point.
        if (firstOffset > 1) {
            while (cursor < firstOffset) {
                char first = input[cursor];
                char second = input[cursor + 1];
                // A doubled char is not looked up in the grid. Both copies are decoded by
                // subtracting seed instead. Example: with seed 67, a pair of chars with code 200
                // becomes two chars with code 133.
                if (first == second) {
                    step = phase + 55;
                    tick = step % 128;
                    decoded[cursor] = (char) (first - seed);
                    decoded[cursor + 1] = (char) (second - seed);
                } else {
                    // CharGrid gives the row and column of each char under keyChar. The three
                    // branches below choose the new grid cells according to how the two positions
                    // relate.
                    int firstGroup = CharGrid.rowOf(first, keyByte);
                    int firstIndex = CharGrid.columnOf(first, keyByte);
                    int secondGroup = CharGrid.rowOf(second, keyByte);
                    int secondIndex = CharGrid.columnOf(second, keyByte);
                    // Same column: each char keeps its column, its row is replaced by
                    // CharGrid.next of that row, and the table char at the new cell is emitted.
                    if (firstIndex == secondIndex) {
                        int firstKey = CharGrid.next(firstGroup, keyByte);
                        int secondKey = CharGrid.next(secondGroup, keyByte);
                        int firstValue = CharGrid.charIndex(firstKey, firstIndex, keyByte);
                        int secondValue = CharGrid.charIndex(secondKey, secondIndex, keyByte);
                        decoded[cursor] = iv[firstValue];
                        decoded[cursor + 1] = iv[secondValue];
                    } else if (firstGroup == secondGroup) {
                        step = tick + 3;
                        phase = step % 128;
                        int firstKey = CharGrid.next(firstIndex, keyByte);
                        int secondKey = CharGrid.next(secondIndex, keyByte);
                        int firstValue = CharGrid.charIndex(firstGroup, firstKey, keyByte);
                        int secondValue = CharGrid.charIndex(secondGroup, secondKey, keyByte);
                        decoded[cursor] = iv[firstValue];
                        decoded[cursor + 1] = iv[secondValue];
                    } else {
                        // Different row and column: each char keeps its own row and takes its
                        // partner's column, so the pair maps to the other two corners of their
                        // rectangle. Example: cells (1,3) and (4,0) become (1,0) and (4,3).
                        int firstValue = CharGrid.charIndex(firstGroup, secondIndex, keyByte);
                        int secondValue = CharGrid.charIndex(secondGroup, firstIndex, keyByte);
                        decoded[cursor] = iv[firstValue];
                        decoded[cursor + 1] = iv[secondValue];
                    }
                }
                // Advancing by two starts each pass on a fresh pair. Any odd remainder was already
                // handled before the loop.
                cursor += 2;
                step = tick + 97;
                phase = step % 128;
            }
        }
        return new String(decoded);
    }

    /**
     * Must run before any decoder call, because both of Order's decoders read keyChar, keyOffset
     * and table. The static initializer calls it before CREATOR is assigned.
     */
    static void initTables() {
        keyChar = 6;
        keyOffset = 128;
        table = new char[]{};
    }

    /* Constructors */
    public Order() {
        // The no-arg form delegates through the private byte constructor. Gson can therefore
        // create an instance whose numeric and refund fields already hold defaults, and those
        // defaults remain when the JSON lacks the matching keys.
        this((byte) 0);
    }
    private Order(byte __init_id__) {
        // Defaults: amount, discount, feeAmount, shippingCost and subFee are 0.0, refund is false
        // and txnId is 0. Every String field, historyStatus and orderDetail start as null.
        this(0.0, null, null, null, null, 0.0, 0.0, null, null, null, null, null, null, null, null, false, 0.0, null, 0.0, (long) 0, null, null);
    }
    /**
     * Stores each argument as given, with no null checks. orderDetail keeps a reference to the
     * caller's list, so later changes to that list show up in this order.
     */
    public Order(Double amount, String customerName, String customerPhone, String deliveryTime, String description, Double discount, Double feeAmount, CodeText2 historyStatus, String note, ArrayList<CartItem2> orderDetail, String partnerId, String paycode, String recipientAddress, String recipientName, String recipientPhone, Boolean refund, Double shippingCost, String status, Double subFee, Long txnId, String deliveryDate, String deliveryRangeTime) {
        this.amount = amount;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.deliveryTime = deliveryTime;
        this.description = description;
        this.discount = discount;
        this.feeAmount = feeAmount;
        this.historyStatus = historyStatus;
        this.note = note;
        this.orderDetail = orderDetail;
        this.partnerId = partnerId;
        this.paycode = paycode;
        this.recipientAddress = recipientAddress;
        this.recipientName = recipientName;
        this.recipientPhone = recipientPhone;
        this.refund = refund;
        this.shippingCost = shippingCost;
        this.status = status;
        this.subFee = subFee;
        this.txnId = txnId;
        this.deliveryDate = deliveryDate;
        this.deliveryRangeTime = deliveryRangeTime;
    }

    /* Instance methods */
    @Override
    public final int describeContents() {
        // Returns 0, which tells Parcel the flattened form contains no file descriptors. The
        // counter steps before it do not change that result.
        int step = phase + 45;
        tick = step % 128;
        step = tick + 45;
        phase = step % 128;
        if ((step % 2) != 0) {
            int length = ((Object[]) null).length;
        }
        return 0;
    }
    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early and skips comparing all 22 fields.
        if (this == obj) {
            return true;
        }
        // Any non-Order argument falls through, and so does null, because instanceof is false for
        // null.
        if (obj instanceof Order) {
            Order other = (Order) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Double
            // fields therefore follow Double.equals: 0.0 and -0.0 differ, while NaN matches NaN.
            // The nested ifs form a single conjunction over all fields, and the first mismatch
            // ends the chain.
            if (Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual((Object) this.customerName, (Object) other.customerName) && Intrinsics.areEqual((Object) this.customerPhone, (Object) other.customerPhone) && Intrinsics.areEqual((Object) this.deliveryTime, (Object) other.deliveryTime) && Intrinsics.areEqual((Object) this.description, (Object) other.description) && Intrinsics.areEqual(this.discount, other.discount)) {
                int step = phase + 67;
                tick = step % 128;
                if (Intrinsics.areEqual(this.feeAmount, other.feeAmount) && Intrinsics.areEqual(this.historyStatus, other.historyStatus) && Intrinsics.areEqual((Object) this.note, (Object) other.note)) {
                    step = tick + 91;
                    phase = step % 128;
                    if (Intrinsics.areEqual(this.orderDetail, other.orderDetail) && Intrinsics.areEqual((Object) this.partnerId, (Object) other.partnerId)) {
                        if (Intrinsics.areEqual((Object) this.paycode, (Object) other.paycode) && Intrinsics.areEqual((Object) this.recipientAddress, (Object) other.recipientAddress)) {
                            step = phase + 23;
                            tick = step % 128;
                            if (Intrinsics.areEqual((Object) this.recipientName, (Object) other.recipientName)) {
                                step = tick + 67;
                                phase = step % 128;
                                if (Intrinsics.areEqual((Object) this.recipientPhone, (Object) other.recipientPhone) && Intrinsics.areEqual(this.refund, other.refund) && Intrinsics.areEqual(this.shippingCost, other.shippingCost)) {
                                    step = tick + 43;
                                    phase = step % 128;
                                    if (Intrinsics.areEqual((Object) this.status, (Object) other.status) && Intrinsics.areEqual(this.subFee, other.subFee) && Intrinsics.areEqual(this.txnId, other.txnId) && Intrinsics.areEqual((Object) this.deliveryDate, (Object) other.deliveryDate) && Intrinsics.areEqual((Object) this.deliveryRangeTime, (Object) other.deliveryRangeTime)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        int step = tick + 107;
        phase = step % 128;
        if ((step % 2) != 0) {
            int unused = 45 / 0;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        int fn;
        // Each field contributes its own hashCode, or 0 when it is null, which matches how equals
        // treats nulls. Orders that are equal under equals therefore get equal hashes.
        int amountHash = (this.amount == null) ? 0 : (this.amount.hashCode());
        int customerNameHash = (this.customerName == null) ? 0 : (this.customerName.hashCode());
        int customerPhoneHash;
        if (this.customerPhone != null) {
            int step = tick + 11;
            phase = step % 128;
            customerPhoneHash = (this.customerPhone.hashCode());
        } else {
            customerPhoneHash = 0;
        }
        int deliveryTimeHash = (this.deliveryTime == null) ? 0 : (this.deliveryTime.hashCode());
        int descriptionHash = (this.description == null) ? 0 : (this.description.hashCode());
        int discountHash;
        if (this.discount != null) {
            int step = phase + 11;
            tick = step % 128;
            discountHash = (this.discount.hashCode());
        } else {
            int step = phase + 67;
            tick = step % 128;
            discountHash = 0;
        }
        int feeAmountHash = (this.feeAmount == null) ? 0 : (this.feeAmount.hashCode());
        int historyStatusHash = (this.historyStatus == null) ? 0 : (this.historyStatus.hashCode());
        int noteHash;
        if (this.note != null) {
            int step = tick + 91;
            phase = step % 128;
            noteHash = (this.note.hashCode());
            if ((step % 2) != 0) {
                int unused = 4 / 0;
            }
        } else {
            noteHash = 0;
        }
        int orderDetailHash = (this.orderDetail == null) ? 0 : (this.orderDetail.hashCode());
        int partnerIdHash = (this.partnerId == null) ? 0 : (this.partnerId.hashCode());
        int paycodeHash = (this.paycode == null) ? 0 : (this.paycode.hashCode());
        int recipientAddressHash;
        if (this.recipientAddress != null) {
            int step = tick + 115;
            phase = step % 128;
            recipientAddressHash = (this.recipientAddress.hashCode());
        } else {
            recipientAddressHash = 0;
        }
        int recipientNameHash;
        if (this.recipientName != null) {
            recipientNameHash = (this.recipientName.hashCode());
        } else {
            int step = phase + 97;
            tick = step % 128;
            recipientNameHash = 0;
        }
        int recipientPhoneHash = (this.recipientPhone == null) ? 0 : (this.recipientPhone.hashCode());
        int refundHash;
        if (this.refund != null) {
            int step = tick + 97;
            phase = step % 128;
            refundHash = (this.refund.hashCode());
            if ((step % 2) != 0) {
                int unused = 99 / 0;
            }
        } else {
            refundHash = 0;
        }
        int shippingCostHash;
        if (this.shippingCost != null) {
            shippingCostHash = (this.shippingCost.hashCode());
            int step = phase + 51;
            tick = step % 128;
        } else {
            shippingCostHash = 0;
        }
        int statusHash = (this.status == null) ? 0 : (this.status.hashCode());
        int subFeeHash;
        if (this.subFee != null) {
            int step = tick + 27;
            phase = step % 128;
            subFeeHash = (this.subFee.hashCode());
            if ((step % 2) != 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            subFeeHash = 0;
        }
        int txnIdHash;
        if (this.txnId != null) {
            int step = phase + 61;
            tick = step % 128;
            txnIdHash = (this.txnId.hashCode());
            if ((step % 2) == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            txnIdHash = 0;
        }
        int deliveryDateHash = (this.deliveryDate == null) ? 0 : (this.deliveryDate.hashCode());
        fn = (this.deliveryRangeTime == null) ? 0 : (this.deliveryRangeTime.hashCode());
        // A base-31 fold in field order. amountHash is multiplied by 31 twenty-one times, the last
        // field is added unmultiplied, and int overflow wraps silently. Example: if every field
        // except deliveryRangeTime is null, the result is just deliveryRangeTime.hashCode(). With
        // amountHash 2 and customerNameHash 5, the prefix is 2*31+5 = 67 before the remaining
        // multiplications.
        return ((((((((((((((((((((amountHash * 31 + customerNameHash) * 31 + customerPhoneHash)
                * 31 + deliveryTimeHash) * 31 + descriptionHash) * 31 + discountHash) * 31 + feeAmountHash)
                * 31 + historyStatusHash) * 31 + noteHash) * 31 + orderDetailHash) * 31 + partnerIdHash)
                * 31 + paycodeHash) * 31 + recipientAddressHash) * 31 + recipientNameHash)
                * 31 + recipientPhoneHash) * 31 + refundHash) * 31 + shippingCostHash) * 31 + statusHash)
                * 31 + subFeeHash) * 31 + txnIdHash) * 31 + deliveryDateHash) * 31 + fn;
    }
    @Override
    public final String toString() {
        // The text pieces are decoded again on every call and then interned. Repeated calls
        // therefore get the pooled instance of each piece rather than a new copy.
        String unscrambled_text = unscrambleText(new char[]{}, false, 15, 226, 2);
        unscrambled_text = unscrambled_text.intern();
        String decrypted_text = decryptText((byte) 67, new char[]{}, 15);
        decrypted_text = decrypted_text.intern();
        String unscrambled_text2 = unscrambleText(new char[]{}, true, 16, 223, 16);
        unscrambled_text2 = unscrambled_text2.intern();
        String unscrambled_text3 = unscrambleText(new char[]{}, true, 15, 221, 9);
        unscrambled_text3 = unscrambled_text3.intern();
        String unscrambled_text4 = unscrambleText(new char[]{}, false, 14, 222, 10);
        unscrambled_text4 = unscrambled_text4.intern();
        String unscrambled_text5 = unscrambleText(new char[]{}, true, 11, 219, 5);
        unscrambled_text5 = unscrambled_text5.intern();
        String unscrambled_text6 = unscrambleText(new char[]{}, true, 12, 217, 12);
        unscrambled_text6 = unscrambled_text6.intern();
        String unscrambled_text7 = unscrambleText(new char[]{}, true, 16, 225, 11);
        unscrambled_text7 = unscrambled_text7.intern();
        String unscrambled_text8 = unscrambleText(new char[]{}, true, 7, 210, 5);
        unscrambled_text8 = unscrambled_text8.intern();
        String unscrambled_text9 = unscrambleText(new char[]{}, false, 14, 218, 5);
        unscrambled_text9 = unscrambled_text9.intern();
        String decrypted_text2 = decryptText((byte) 113, new char[]{}, 12);
        decrypted_text2 = decrypted_text2.intern();
        String unscrambled_text10 = unscrambleText(new char[]{}, false, 10, 215, 4);
        unscrambled_text10 = unscrambled_text10.intern();
        String unscrambled_text11 = unscrambleText(new char[]{}, true, 19, 223, 15);
        unscrambled_text11 = unscrambled_text11.intern();
        String unscrambled_text12 = unscrambleText(new char[]{}, true, 16, 220, 1);
        unscrambled_text12 = unscrambled_text12.intern();
        String decrypted_text3 = decryptText((byte) 40, new char[]{}, 17);
        decrypted_text3 = decrypted_text3.intern();
        String unscrambled_text13 = unscrambleText(new char[]{}, true, 9, 214, 1);
        unscrambled_text13 = unscrambled_text13.intern();
        String unscrambled_text14 = unscrambleText(new char[]{}, true, 15, 222, 7);
        unscrambled_text14 = unscrambled_text14.intern();
        String unscrambled_text15 = unscrambleText(new char[]{}, false, 9, 218, 8);
        unscrambled_text15 = unscrambled_text15.intern();
        String decrypted_text4 = decryptText((byte) 113, new char[]{}, 9);
        decrypted_text4 = decrypted_text4.intern();
        String unscrambled_text16 = unscrambleText(new char[]{}, false, 8, 210, 1);
        unscrambled_text16 = unscrambled_text16.intern();
        String decrypted_text5 = decryptText((byte) 98, new char[]{}, 15);
        decrypted_text5 = decrypted_text5.intern();
        String decrypted_text6 = decryptText((byte) 98, new char[]{}, 20);
        decrypted_text6 = decrypted_text6.intern();
        String unscrambled_text17 = unscrambleText(new char[]{}, false, 1, 169, 1);
        unscrambled_text17 = unscrambled_text17.intern();
        // Alternates decoded pieces with the fields in declaration order, starting with a piece
        // before amount and ending with one after deliveryRangeTime. Null fields print as null
        // through string concatenation, and historyStatus and orderDetail print through their own
        // toString.
        String result = unscrambled_text + this.amount +
                decrypted_text + this.customerName +
                unscrambled_text2 + this.customerPhone +
                unscrambled_text3 + this.deliveryTime +
                unscrambled_text4 + this.description +
                unscrambled_text5 + this.discount +
                unscrambled_text6 + this.feeAmount +
                unscrambled_text7 + this.historyStatus +
                unscrambled_text8 + this.note +
                unscrambled_text9 + this.orderDetail +
                decrypted_text2 + this.partnerId +
                unscrambled_text10 + this.paycode +
                unscrambled_text11 + this.recipientAddress +
                unscrambled_text12 + this.recipientName +
                decrypted_text3 + this.recipientPhone +
                unscrambled_text13 + this.refund +
                unscrambled_text14 + this.shippingCost +
                unscrambled_text15 + this.status +
                decrypted_text4 + this.subFee +
                unscrambled_text16 + this.txnId +
                decrypted_text5 + this.deliveryDate +
                decrypted_text6 + this.deliveryRangeTime +
                unscrambled_text17;
        int step = tick + 95;
        phase = step % 128;
        return result;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The two branches differ only in the message passed to Intrinsics.checkNotNull. For a
        // null parcel, that call throws NullPointerException with the message before anything is
        // written.
        int step = phase + 69;
        tick = step % 128;
        if ((step % 2) == 0) {
            String unscrambled_text = unscrambleText(new char[]{}, false, 99, 31484, 3);
            unscrambled_text = unscrambled_text.intern();
            Intrinsics.checkNotNull(parcel, unscrambled_text);
        } else {
            String unscrambled_text2 = unscrambleText(new char[]{}, true, 6, 233, 4);
            unscrambled_text2 = unscrambled_text2.intern();
            Intrinsics.checkNotNull(parcel, unscrambled_text2);
        }
        // Each nullable boxed number is written as an int flag: 1 followed by the value, or 0
        // alone, because writeDouble cannot carry null. createFromParcel must test the same flag
        // before it reads the value.
        if (this.amount != null) {
            step = tick + 5;
            phase = step % 128;
            parcel.writeInt(1);
            parcel.writeDouble(this.amount);
        } else {
            parcel.writeInt(0);
            step = tick + 79;
            phase = step % 128;
        }
        // Strings need no flag, because Parcel.writeString encodes null itself.
        parcel.writeString(this.customerName);
        parcel.writeString(this.customerPhone);
        parcel.writeString(this.deliveryTime);
        parcel.writeString(this.description);
        if ((this.discount == null)) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.discount);
        }
        if (this.feeAmount != null) {
            step = phase + 79;
            tick = step % 128;
            parcel.writeInt(1);
            parcel.writeDouble(this.feeAmount);
        } else {
            parcel.writeInt(0);
        }
        // The nested object writes itself right after its presence flag. CodeText2.CREATOR must
        // consume exactly what it writes, or every later field is misaligned.
        if (this.historyStatus != null) {
            parcel.writeInt(1);
            this.historyStatus.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.note);
        // Layout: 0 for a null list, or else 1, then the element count, then every CartItem2 in
        // iteration order. Example: a two-item list writes 1, 2, the first item, then the second
        // item. An empty list writes 1 and 0, so empty and null stay distinct.
        if ((this.orderDetail == null)) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            int count = this.orderDetail.size();
            parcel.writeInt(count);
            Iterator iterator = this.orderDetail.iterator();
            while (iterator.hasNext()) {
                ((CartItem2) iterator.next()).writeToParcel(parcel, 0);
            }
        }
        parcel.writeString(this.partnerId);
        parcel.writeString(this.paycode);
        parcel.writeString(this.recipientAddress);
        parcel.writeString(this.recipientName);
        parcel.writeString(this.recipientPhone);
        // A Boolean goes out as two ints: the presence flag, then 1 for true or 0 for false.
        // Unboxing happens only after null has been ruled out.
        if (this.refund == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.refund ? 1 : 0);
        }
        if (this.shippingCost != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.shippingCost);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.status);
        if (this.subFee != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.subFee);
        } else {
            parcel.writeInt(0);
        }
        if (this.txnId != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.txnId);
        } else {
            parcel.writeInt(0);
        }
        // These two strings must stay last, because createFromParcel reads them inside the Order
        // constructor call, after every other field.
        parcel.writeString(this.deliveryDate);
        parcel.writeString(this.deliveryRangeTime);
    }

    /* Static initialization */
    static {
        // The counter gets its starting value and the decoder keys are set before CREATOR is
        // published.
        tick = 1;
        initTables();
        // Android looks up this object through the public static CREATOR field when it unparcels
        // an Order.
        CREATOR = new OrderCreator();
        int step = phase + 101;
        tick = step % 128;
        if ((step % 2) == 0) {
            int unused = 89 / 0;
        }
    }

    /* Inner classes */
    public static final class OrderCreator implements Creator {

        /* Static fields */
        private static int[] keyTable = {};

        /* Static properties */
        private static int cursor;
        /**
         * seed and cursor are OrderCreator's own counters, separate from Order's tick and phase.
         * Each call into the creator steps them.
         */
        private static int seed = 1;

        // Splits each int into two chars and runs every four-char block through the block cipher.
        private static String unpackChars(int[] packedData, int charCount) {
            // packedData must have even length, because each pass reads two ints. charCount must
            // not exceed twice that length, because the result is cut to charCount chars.
            int step = seed + 125;
            cursor = step % 128;
            int chunkSize = 4;
            char[] chunk = new char[chunkSize];
            char[] result = new char[packedData.length << 1];
            // Works on a clone of keyTable, so BlockCipher.transform can change the key stream
            // without touching the shared array, and each call starts from the same key.
            int[] keyStream = keyTable.clone();
            int blockIdx = 0;

            while (blockIdx < packedData.length) {
                step = seed + 99;
                cursor = step % 128;
                // Each int yields its high 16 bits and then its low 16 bits as chars, so two ints
                // fill the four-char chunk. Example: 0x00010002 gives chars with codes 1 and 2.
                chunk[0] = (char) (packedData[blockIdx] >> 16);
                chunk[1] = (char) packedData[blockIdx];

                int nextBlockIdx = blockIdx + 1;
                chunk[2] = (char) (packedData[nextBlockIdx] >> 16);
                chunk[3] = (char) packedData[nextBlockIdx];

                BlockCipher.transform(chunk, keyStream, false);

                // The chunk array is reused on every pass, so its four chars are copied into
                // result before the next block overwrites them. Each int index maps to twice that
                // char index.
                int charPos = blockIdx << 1;
                result[charPos] = chunk[0];
                result[charPos + 1] = chunk[1];
                result[charPos + 2] = chunk[2];
                result[charPos + 3] = chunk[3];
                blockIdx = blockIdx + 2;
            }
            // Only the first charCount chars are kept, so a decoded text whose length is not a
            // multiple of four can end partway through its last block.
            String finalResult = new String(result, 0, charCount);
            step = cursor + 19;
            seed = step % 128;
            if ((step % 2) == 0) {
                int length = ((Object[]) null).length;
            }
            return finalResult;
        }

        /* Constructor */
        public OrderCreator() {
        }

        /* Instance methods */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads the fields in exactly the order writeToParcel writes them. A change on either
            // side needs the matching change on the other, or every later field is read from the
            // wrong position.
            int step = seed + 31;
            cursor = step % 128;
            String unpacked_str_1 = unpackChars(new int[]{}, 2);
            unpacked_str_1 = unpacked_str_1.intern();
            // A null parcel is rejected with a decoded message before anything is read.
            Intrinsics.checkNotNull(parcel, unpacked_str_1);
            Double amount;
            // A non-zero flag means a double follows. Zero means the field was null, and nothing
            // else was written for it.
            if (parcel.readInt() != 0) {
                step = cursor + 79;
                seed = step % 128;
                double value = parcel.readDouble();
                if ((step % 2) == 0) {
                    amount = value;
                    int unused = 75 / 0;
                } else {
                    amount = value;
                }
            } else {
                amount = null;
            }
            String customerName = parcel.readString();
            String customerPhone = parcel.readString();
            String deliveryTime = parcel.readString();
            String description = parcel.readString();

            // Same flag-then-value pattern, with the read double boxed through Double.valueOf.
            Double discount = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            Double feeAmount;
            if (parcel.readInt() == 0) {
                feeAmount = null;
            } else {
                step = cursor + 101;
                seed = step % 128;
                double value = parcel.readDouble();
                if ((step % 2) == 0) {
                    feeAmount = value;
                    int length = ((Object[]) null).length;
                } else {
                    feeAmount = value;
                }
            }
            // CodeText2.CREATOR reads from the current parcel position and consumes its own fields
            // before note is read.
            CodeText2 historyStatus = parcel.readInt() != 0 ? (CodeText2) CodeText2.CREATOR.createFromParcel(parcel) : null;
            String note = parcel.readString();
            ArrayList<CartItem2> orderDetail;
            // The count prefix sizes the list up front. Each pass rebuilds one CartItem2 from the
            // parcel in the order the items were written.
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                orderDetail = new ArrayList<>(count);
                while (count != 0) {
                    step = cursor + 73;
                    seed = step % 128;
                    orderDetail.add((CartItem2) CartItem2.CREATOR.createFromParcel(parcel));
                    if ((step % 2) == 0) {
                        count += 14;
                    } else {
                        count--;
                    }
                }
            } else {
                orderDetail = null;
            }

            String partnerId = parcel.readString();
            String paycode = parcel.readString();
            String recipientAddress = parcel.readString();
            String recipientName = parcel.readString();
            String recipientPhone = parcel.readString();
            // A Boolean takes two ints: the flag, then 1 or 0 converted back to true or false. Any
            // non-zero second int reads as true.
            Boolean refund = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Double shippingCost = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            String status = parcel.readString();
            Double subFee = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            Long txnId;
            if (parcel.readInt() != 0) {
                step = cursor + 55;
                seed = step % 128;
                if ((step % 2) == 0) {
                    txnId = parcel.readLong();
                    int unused = 95 / 0;
                } else {
                    txnId = parcel.readLong();
                }
            } else {
                txnId = null;
            }

            // Java evaluates arguments left to right, so the two trailing readString calls pick up
            // deliveryDate and then deliveryRangeTime, matching the write order.
            return new Order(amount, customerName, customerPhone, deliveryTime, description, discount, feeAmount, historyStatus, note, orderDetail, partnerId, paycode, recipientAddress, recipientName, recipientPhone, refund, shippingCost, status, subFee, txnId, parcel.readString(), parcel.readString());
        }
        @Override
        public final Object[] newArray(int size) {
            int step = cursor + 109;
            seed = step % 128;
            // Parcel uses this to create typed arrays of the requested size, and every slot starts
            // as null.
            Order[] orders = new Order[size];
            step = seed + 75;
            cursor = step % 128;
            if ((step % 2) != 0) {
                int length = ((Object[]) null).length;
                return orders;
            }
            return orders;
        }
    }
}
