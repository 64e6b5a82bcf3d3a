/*
 * A Gson-mapped, Parcelable value record for a shipping zone, holding an id, display order,
 * district name, language id, a list of District objects and a cost. equals and hashCode cover all
 * six fields. writeToParcel and ZoneCreator.createFromParcel share one field order, in which each
 * nullable number or list is preceded by an int flag of 1 or 0, so any change to one must be
 * mirrored in the other. The static initializer sets the shift that decode relies on.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingZone implements Parcelable {

    /**
     * The JSON key comes from the NAME constant, so this maps to "shippingCost". It stays null
     * when the key is absent.
     */
    @SerializedName(ShippingZone.NAME)
    public Double shippingCost;

    @SerializedName("lstDistrict")
    private ArrayList<District> districts;

    @SerializedName(LANG_ID)
    private String langId;

    @SerializedName("districtName")
    public String districtName;

    @SerializedName(DISPLAY_ORDER)
    private Integer displayOrder;

    private static final String NAME = "shippingCost";

    private static final String LANG_ID = "langId";

    /**
     * This is the only primitive field and can never be null, which is why equals compares it with
     * == instead of areEqual.
     */
    @SerializedName("id")
    public final long zoneId;

    private static final String DISPLAY_ORDER = "displayOrder";

    // Subtracted from every character by decode()
    private static int decoderShift;

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in
     * equals, hashCode and parcel output.
     */
    public ShippingZone(
    Integer displayOrder,
    String districtName,
    long zoneId,
    String langId,
    ArrayList<District> district,
    Double shippingCost) {
        this.displayOrder = displayOrder;
        this.districtName = districtName;
        this.zoneId = zoneId;
        this.langId = langId;
        this.districts = district;
        this.shippingCost = shippingCost;
    }

	@Override
	public final int hashCode() {
	    Integer displayOrder = this.displayOrder;
	    // The flag is 1 only when displayOrder is null, so a null contributes 0. Each step
	    // multiplies by 31 before the next field is added.
	    int result = ((displayOrder != null ? 0 : 1) == 1 ? 0 : displayOrder.hashCode()) * 31;
	    String districtName = this.districtName;
	    result = (result + (districtName != null ? districtName.hashCode() : 0)) * 31;
	    long j = zoneId;
	    // Folds the 64-bit id into an int by XORing its high and low halves, so a zoneId of 5
	    // contributes 5.
	    result = (result + ((int) (j ^ (j >>> 32)))) * 31;
	    String str = langId;
	    result = (result + (str != null ? str.hashCode() : 0)) * 31;
	    ArrayList<District> arrayList = districts;
	    int hashCode = 0;
	    if (arrayList != null) {
	        hashCode = arrayList.hashCode();
	    }
	    int i = (result + hashCode) * 31;
	    Double cost = shippingCost;
	    // The 41/35 test is only a null check. The last field is added without a further multiply
	    // by 31.
	    return i + ((cost != null ? 41 : 35) != 41 ? 0 : cost.hashCode());
	}

    /**
     * Decodes an obfuscated string: shifts every character by {@code add - decoderShift},
     * rotates the result left by {@code rotate} and optionally reverses it.
     */
    private static String decode(char[] chars, boolean reverse, int length, int add, int rotate) {
        // The net shift per character is add minus decoderShift, and char arithmetic wraps modulo
        // 65536. Only the first length entries of chars are read.
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            out[index] = (char) (chars[index] + add);
            out[index] = (char) (out[index] - decoderShift);
        }
        // Rotates left by rotate. For example, with length 5 and rotate 2, "abcde" becomes
        // "cdeab". This requires rotate ≤ length, or tail goes negative.
        if (rotate > 0) {
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            int tail = length - rotate;
            System.arraycopy(copy, 0, out, tail, rotate);
            System.arraycopy(copy, rotate, out, 0, tail);
        }
        // Reversal runs after rotation, and swapping the two steps changes the output.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = out[length - index - 1];
            }
            out = reversed;
        }
        return new String(out);
    }

    /**
     * Called from the static initializer, so the shift is set before any instance method can call
     * decode.
     */
    static void initDecoderShift() {
        decoderShift = 126;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
	    boolean result = true;
	    if (this == other) {
	        return result;
	    }
	    result = false;
	    // Because the class is final, instanceof here means exactly ShippingZone.
	    if (!(other instanceof ShippingZone)) {
	        return result;
	    }
	    ShippingZone zone = (ShippingZone) other;
	    // Every comparison is null-safe. For districts, ArrayList equality compares the elements
	    // pairwise in order.
	    if (!(Intrinsics.areEqual(displayOrder, zone.displayOrder) && Intrinsics.areEqual(
	        (Object) districtName,
	            (Object) zone.districtName) &&
	        zoneId == zone.zoneId &&
	        Intrinsics.areEqual((Object) langId, (Object) zone.langId) &&
	        Intrinsics.areEqual(districts, zone.districts))) {
	        return result;
	    }
	    if (Intrinsics.areEqual(shippingCost, zone.shippingCost)) {
	        result = true;
	    }
	    return result;
	}

    @Override
    public final String toString() {
		// Appends the field values in constructor order. Each value is preceded by a string from
		// decode with fixed arguments, and a final decoded string closes the output.
		return new StringBuilder()
				.append(decode(new char[]{}, false, 18, 224, 14).intern()).append(displayOrder)
				.append(decode(new char[]{}, false, 15, 218, 1).intern()).append(districtName)
				.append(decode(new char[]{}, true, 5, 194, 3).intern()).append(zoneId)
				.append(decode(new char[]{}, false, 9, 206, 5).intern()).append(langId)
				.append(decode(new char[]{}, false, 14, 219, 2).intern()).append(districts)
				.append(decode(new char[]{}, true, 15, 220, 5).intern()).append(shippingCost)
				.append(decode(new char[]{}, true, 1, 167, 1).intern()).toString();
    }

    @Override
    public final void writeToParcel(Parcel to, int i) {
        Intrinsics.checkNotNullParameter(to, decode(new char[]{}, true, 6, 231, 1).intern());
        Integer displayOrder2 = this.displayOrder;
        if (displayOrder2 != null) {
            // A non-null value is written as flag 1 followed by the value. A null is written as a
            // single 0.
            to.writeInt(1);
            to.writeInt(displayOrder2);
        } else {
            to.writeInt(0);
        }
        // Strings go straight to the parcel because Parcel.writeString accepts null itself.
        to.writeString(districtName);
        to.writeLong(zoneId);
        to.writeString(langId);
        ArrayList<District> districts2 = this.districts;
        if (districts2 != null) {
            to.writeInt(1);
            // The count is written first so createFromParcel knows how many District records
            // follow.
            to.writeInt(districts2.size());
            Iterator<District> iterator = districts2.iterator();
            while ((iterator.hasNext() ? 0 : 1) != 1) {
                ((District) iterator.next()).writeToParcel(to, 0);
            }
        } else {
            to.writeInt(0);
        }
        Double shippingCost2 = this.shippingCost;
        // The 59/98 test is only a null check. It writes 0, or writes 1 followed by the double.
        if ((shippingCost2 != null ? 59 : 98) != 59) {
            to.writeInt(0);
        } else {
            to.writeInt(1);
            to.writeDouble(shippingCost2);
        }
    }

    static {
        initDecoderShift();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel.
     */
    public static final Creator CREATOR = new ZoneCreator();

    public static final class ZoneCreator implements Parcelable.Creator<ShippingZone> {
        private static long xorKey = -2929850187822455391L;

        // Decodes an obfuscated string by XOR with the position-dependent key
        private static String decodeXor(char[] chars, int key) {
            char[] out = new char[chars.length];
            for (int index = 0; index < chars.length; index++) {
                // Each char is XORed with its index times key and with xorKey. Only the low 16
                // bits survive the char cast.
                out[index] = (char) (int) (chars[index] ^ index * key ^ xorKey);
            }
            return new String(out);
        }

	    @Override
	    public final ShippingZone createFromParcel(Parcel parcel) {
	        Intrinsics.checkNotNullParameter(parcel, decodeXor(new char[]{}, 22063).intern());
	        // Fields are read in exactly the order writeToParcel wrote them. Any mismatch
	        // misaligns every later read.
	        boolean hasDisplayOrder = parcel.readInt() != 0;
	        Integer displayOrder = (hasDisplayOrder ? 59 : '\'') != 59 ? null : Integer.valueOf(parcel.readInt());
	        String districtName = parcel.readString();
	        long zoneId = parcel.readLong();
	        String langId = parcel.readString();
	        ArrayList<District> district = null;
	        // A flag of 0 gives a null list. A flag of 1 with a count of 0 gives an empty,
	        // non-null list.
	        if ((parcel.readInt() != 0 ? '`' : '\'') == '`') {
	            int value = parcel.readInt();
	            district = new ArrayList<>(value);
	            // The loop counts down, reading one District per pass through its own CREATOR.
	            while ((value != 0 ? 1 : 0) == 1) {
	                value--;
	                district.add((District) District.CREATOR.createFromParcel(parcel));
	            }
	        }
	        // Reads the cost's presence flag and reads the double only when the flag is non-zero.
	        Double shippingCost = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;

	        return new ShippingZone(
	                displayOrder,
	                districtName,
	                zoneId,
	                langId,
	                district,
	                shippingCost);
	    }

	    @Override
	    public final ShippingZone[] newArray(int size) {
	        return new ShippingZone[size];
	    }
	}
}
