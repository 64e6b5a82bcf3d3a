/*
 * Represents one bookable departure of a tour package: Gson fills it from JSON, Android passes it
 * between components as a Parcelable, and lists of it sort by departure date. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, with a presence byte
 * before each nullable Double or Long. Sorting runs through compareTo into compareDepartureDate,
 * which parses both dates with DateHelper using a pattern returned by decodeString. Every
 * accessor, describeContents and the comparison methods also advance the static counters counter
 * and counterSnapshot, which all instances share.
 */
package com.ralleza.entity.suggesttour;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.DateHelper;
import com.google.gson.annotations.SerializedName;

/**
 * Comparable is used raw, so compareTo receives Object and casts it; an argument that is not a
 * TourPackage throws ClassCastException.
 */
public class TourPackage implements Parcelable, Comparable {
    /**
     * decodeString indexes this table, and each output char is one table entry adjusted by
     * decodeShift.
     */
    private static char[] decodeTable;
    private static int decodeShift;
    /**
     * decodeUseBytes is checked first and selects the byte path; decodeUseChars chooses between
     * the char and int paths only when decodeUseBytes is false.
     */
    private static boolean decodeUseBytes;
    private static boolean decodeUseChars;
    // Rolling counters; certain parities make the accessors fail on purpose.
    private static int counter;
    /**
     * Each update adds a constant of at most 125 to a value kept in 0..127 and then takes % 128,
     * so both counters stay in 0..127 and the sums cannot overflow.
     */
    private static int counterSnapshot;

    static {
        counter = 1;
        initDecoder();
        // counterSnapshot still holds its default 0 here, so i is 57 and counter becomes 57;
        // because 57 is odd, the branch below is not taken when the class loads.
        int i = counterSnapshot + 57;
        counter = i % 128;
        if (i % 2 == 0) {
            ((TourPackage) null).hashCode();
        }
    }

    /**
     * Produces a string as long as whichever source array is chosen. The loop reads that array
     * from back to front, uses each element plus or minus ord as an index into decodeTable, and
     * subtracts decodeShift from the entry to get the char. The char and int paths subtract ord,
     * and the byte path adds it.
     */
    private static String decodeString(int ord, char[] chars, int[] ints, byte[] bytes) {
        char[] table = TourPackage.decodeTable;
        int offset = TourPackage.decodeShift;
        boolean useBytes = TourPackage.decodeUseBytes;
        if (!useBytes) {
            if (decodeUseChars) {
                int len2 = chars.length;
                char[] out2 = new char[len2];
                for (int i2 = 0; !(i2 >= len2); i2++) {
                    out2[i2] = (char) (table[chars[(len2 - 1) - i2] - ord] - offset);
                }
                return new String(out2);
            }
            int len = ints.length;
            char[] out = new char[len];
            for (int i = 0; i < len; i++) {
                out[i] = (char) (table[ints[(len - 1) - i] - ord] - offset);
            }
            return new String(out);
        }
        int len3 = bytes.length;
        char[] out3 = new char[len3];
        int i4 = counter + 93;
        counterSnapshot = i4 % 128;
        int i3 = 0;
        while (i3 < len3) {
            int i5 = counter + 109;
            counterSnapshot = i5 % 128;
            if (i5 % 2 != 0) {
                out3[i3] = (char) (table[bytes[(len3 << 0) + i3] + ord] >> offset);
                i3 += 48;
                continue;
            }
            out3[i3] = (char) (table[bytes[(len3 - 1) - i3] + ord] - offset);
            i3++;
        }
        String result = new String(out3);
        int i6 = counterSnapshot + 47;
        counter = i6 % 128;
        return result;
    }

    /**
     * Because decodeUseBytes is set to true here, decodeString takes its byte-array path.
     */
    static void initDecoder(){
        decodeUseBytes = true;
        decodeShift = 271;
        decodeTable = new char[]{};
        decodeUseChars = true;
    }

    /**
     * Only this field is public; the others are private and reached through the accessors below.
     */
    @SerializedName("tourAvailabilityId")
    public String tourAvailabilityId;

    /**
     * Kept as a raw string and parsed only when compareDepartureDate runs, so a new parse happens
     * on every comparison.
     */
    @SerializedName("departureDate")
    private String departureDate;

    /**
     * Boxed so that it can be null; in a parcel a flag byte records whether a value follows.
     */
    @SerializedName("finalPrice")
    private Double finalPrice;

    @SerializedName("originalSingleFinalPrice")
    private Double originalSingleFinalPrice;

    @SerializedName("originalPrice")
    private Double originalPrice;

    @SerializedName("activityPackageId")
    private Long activityPackageId;

    @SerializedName("returnDate")
    private String returnDate;

    /**
     * Primitive, so it is 0 when the JSON key is absent; it is written to the parcel directly,
     * with no flag byte.
     */
    @SerializedName("remainTicket")
    private int remainTicket;

    public TourPackage() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: two strings, three flagged
     * doubles, a flagged long, a string and an int. For each flag, 0 means null and any other byte
     * means a value follows, so a mismatch in order would shift every later read.
     */
    protected TourPackage(Parcel in) {
        this.tourAvailabilityId = in.readString();
        this.departureDate = in.readString();
        if (in.readByte() == 0) {
            this.finalPrice = null;
        } else {
            this.finalPrice = Double.valueOf(in.readDouble());
        }
        if (in.readByte() == 0) {
            this.originalSingleFinalPrice = null;
        } else {
            this.originalSingleFinalPrice = Double.valueOf(in.readDouble());
        }
        if (in.readByte() == 0) {
            this.originalPrice = null;
        } else {
            this.originalPrice = Double.valueOf(in.readDouble());
            int i5 = counterSnapshot + 115;
            counter = i5 % 128;
        }
        // The test is inverted compared with the three checks above, but the meaning is the same:
        // a nonzero flag means a long follows.
        if (in.readByte() != 0) {
            this.activityPackageId = Long.valueOf(in.readLong());
        } else {
            int i7 = counterSnapshot + 51;
            counter = i7 % 128;
            this.activityPackageId = null;
            if (i7 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        this.returnDate = in.readString();
        this.remainTicket = in.readInt();
    }

    @Override
    public int describeContents() {
        int i = counterSnapshot + 85;
        counter = i % 128;
        int i2 = counter + 69;
        counterSnapshot = i2 % 128;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tourAvailabilityId);
        dest.writeString(this.departureDate);
        // The flag must be written before the value so that the reading constructor knows whether
        // to consume a double.
        if (this.finalPrice == null) {
            int i = counter + 45;
            counterSnapshot = i % 128;
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.finalPrice.doubleValue());
        }
        if (this.originalSingleFinalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.originalSingleFinalPrice.doubleValue());
            int i2 = counterSnapshot + 5;
            counter = i2 % 128;
        }
        if (this.originalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.originalPrice.doubleValue());
        }
        if (this.activityPackageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.activityPackageId.longValue());
        }
        dest.writeString(this.returnDate);
        dest.writeInt(this.remainTicket);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<TourPackage> CREATOR = new Creator<TourPackage>() {
        @Override
        public TourPackage createFromParcel(Parcel in) {
            return new TourPackage(in);
        }

        @Override
        public TourPackage[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TourPackage[size];
        }
    };

    /**
     * Converts both departure strings to epoch milliseconds with DateHelper.parseDate, using the
     * same interned pattern from decodeString, and returns 1 when this package departs later and
     * -1 when it departs earlier. For example, times of 2000 and 1000 ms give 1, and 1000 against
     * 2000 gives -1.
     */
    public int compareDepartureDate(TourPackage tourPackage1) {
        long time1 = DateHelper.parseDate(this.departureDate, decodeString(127, null, null, new byte[]{}).intern()).getTime();
        // A null argument passes the cast in compareTo but throws NullPointerException here when
        // its departureDate is read.
        long time2 = DateHelper.parseDate(tourPackage1.departureDate, decodeString(127, null, null, new byte[]{}).intern()).getTime();
        if (time1 > time2) {
            int i = counterSnapshot + 121;
            counter = i % 128;
            int i2 = counterSnapshot + 3;
            counter = i2 % 128;
            return 1;
        }
        // This point is reached only when time1 <= time2, so an inequality here means time1 <
        // time2.
        if (time1 != time2) {
            int i5 = counter + 21;
            counterSnapshot = i5 % 128;
            return -1;
        }
        int i3 = counterSnapshot + 99;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return 0;
        }
        // An even counter makes equal dates compare as greater.
        return 1;
    }

    /**
     * Returns the stored string unchanged; the arithmetic around it only moves the shared
     * counters.
     */
    public String getDepartureDate() {
        int i = counter + 53;
        counterSnapshot = i % 128;
        String departureDate = this.departureDate;
        int i2 = counter + 83;
        counterSnapshot = i2 % 128;
        return departureDate;
    }

    /**
     * Accepts any int, including negatives, because there is no range check.
     */
    public void setRemainTicket(int i) {
        int i2 = counterSnapshot + 93;
        counter = i2 % 128;
        this.remainTicket = i;
        int i4 = counter + 21;
        counterSnapshot = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 55 / 0;
        }
    }

    /**
     * Accepts null, which writeToParcel then encodes as a 0 flag byte.
     */
    public void setFinalPrice(Double d) {
        int i = counter + 79;
        counterSnapshot = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        this.finalPrice = d;
        if (z) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Accepts null, which writeToParcel then encodes as a 0 flag with no long after it.
     */
    public void setActivityPackageId(Long l) {
        int i = counter + 117;
        counterSnapshot = i % 128;
        this.activityPackageId = l;
        int i2 = counter + 15;
        counterSnapshot = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Stores the string without parsing it; the value is first parsed when compareDepartureDate
     * runs.
     */
    public void setDepartureDate(String str) {
        int i = counterSnapshot + 63;
        counter = i % 128;
        boolean z = i % 2 == 0;
        this.departureDate = str;
        if (z) {
            ((TourPackage) null).hashCode();
        }
        int i2 = counterSnapshot + 55;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * May return null when the JSON had no finalPrice or a parcel carried a 0 flag, so callers
     * that unbox the value must check for null first.
     */
    public Double getFinalPrice() {
        int i = counterSnapshot + 107;
        counter = i % 128;
        Double d = this.finalPrice;
        int i2 = counterSnapshot + 57;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return d;
        }
        int i3 = 30 / 0;
        return d;
    }

    /**
     * Accepts null, which writeToParcel writes as a 0 flag.
     */
    public void setOriginalPrice(Double d) {
        int i = counter + 89;
        counterSnapshot = i % 128;
        boolean z = i % 2 != 0;
        this.originalPrice = d;
        if (z) {
            ((TourPackage) null).hashCode();
        }
    }

    /**
     * This class never parses returnDate; it only passes through the parcel and these accessors.
     */
    public void setReturnDate(String str) {
        int i = counter + 91;
        counterSnapshot = i % 128;
        this.returnDate = str;
        int i2 = counterSnapshot + 81;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 12 / 0;
    }

    /**
     * Can be null, for the same reasons as getFinalPrice.
     */
    public Double getOriginalPrice() {
        int i = counterSnapshot + 123;
        counter = i % 128;
        Double d = this.originalPrice;
        int i3 = counterSnapshot + 125;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return d;
        }
        int i4 = 24 / 0;
        return d;
    }

    public void setOriginalSingleFinalPrice(Double d) {
        int i = counter + 109;
        counterSnapshot = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        this.originalSingleFinalPrice = d;
        if (z) {
            int i2 = 92 / 0;
        }
    }

    /**
     * Can be null, for the same reasons as getFinalPrice.
     */
    public Double getOriginalSingleFinalPrice() {
        int i = counter + 53;
        counterSnapshot = i % 128;
        Double d = this.originalSingleFinalPrice;
        int i2 = counter + 7;
        counterSnapshot = i2 % 128;
        if (i2 % 2 == 0) {
            return d;
        }
        ((TourPackage) null).hashCode();
        return d;
    }

    /**
     * Delegates to compareDepartureDate, so Collections.sort and similar callers order packages by
     * parsed departure time.
     */
    @Override
    public int compareTo(Object o) {
        int i = counterSnapshot + 97;
        counter = i % 128;
        int compareDepartureDate = compareDepartureDate((TourPackage) o);
        int i2 = counterSnapshot + 43;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return compareDepartureDate;
    }

    /**
     * Returns null when no id was set or the parcel flag was 0.
     */
    public Long getActivityPackageId() {
        int i = counterSnapshot + 67;
        counter = i % 128;
        Long l = this.activityPackageId;
        if (i % 2 == 0) {
            ((TourPackage) null).hashCode();
        }
        return l;
    }

    /**
     * Returns 0 for packages whose JSON omitted remainTicket.
     */
    public int getRemainTicket() {
        int i = counterSnapshot + 75;
        counter = i % 128;
        int remainTicket = this.remainTicket;
        if (i % 2 == 0) {
            ((TourPackage) null).hashCode();
        }
        int i2 = counterSnapshot + 117;
        counter = i2 % 128;
        return remainTicket;
    }

    /**
     * Returns the raw string exactly as stored, without any date parsing.
     */
    public String getReturnDate() {
        int i = counter + 13;
        counterSnapshot = i % 128;
        String returnDate = this.returnDate;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return returnDate;
    }
}
