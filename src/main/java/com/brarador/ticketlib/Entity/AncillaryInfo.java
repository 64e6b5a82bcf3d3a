/*
 * Holds a flat, mutable record of strings, flags, FlightConstants enum values and int indices,
 * each bound to a JSON key through Gson's SerializedName, with one getter and one setter for every
 * instance field and a constructor that fills only the first three. Every accessor also rewrites
 * one or both of two static counters that all instances share. Some accessors then test a
 * counter's parity before a statement that would throw. Because the counters keep fixed parities,
 * the stored value is simply returned or assigned. The private decoder builds the four initial
 * amount strings, so it runs four times for each object built with the constructor.
 */
package com.brarador.ticketlib.Entity;

import app.ui.FlightConstants;
import com.google.gson.annotations.SerializedName;

public class AncillaryInfo {

    /**
     * XORed into every char the decoder produces; the expression it joins is a long, so only its
     * low 16 bits survive the cast to char.
     */
    private static long stringKey = 6516203134769564854L;
    // Branch counters: flowState stays odd and flowIndex even, so the guarded throws below are never reached.
    private static int flowState = 1;
    /**
     * Each write to one counter is the other counter plus an odd constant, taken mod 128; since
     * 128 is even, the mod keeps parity and the result stays within 0..127. Both counters are
     * static, so every instance and thread updates the same pair, and Gson skips static fields, so
     * they never appear in the JSON.
     */
    private static int flowIndex = 0;
    /**
     * Gson reads and writes these fields directly by reflection, so the counter updates in the
     * accessors do not run during serialization or deserialization.
     */
    @SerializedName("header")
    private String header = null;
    @SerializedName("type")
    private FlightConstants.FlightScope type = null;
    @SerializedName("typePassenger")
    private FlightConstants.PassengerType2 typePassenger = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("bagCodeDpt")
    private String bagCodeDpt = null;
    @SerializedName("bagNameDpt")
    private String bagNameDpt = null;
    @SerializedName("bagCodeRet")
    private String bagCodeRet = null;
    @SerializedName("bagNameRet")
    private String bagNameRet = null;
    @SerializedName("mealCodeDpt")
    private String mealCodeDpt = null;
    @SerializedName("mealNameDpt")
    private String mealNameDpt = null;
    @SerializedName("mealCodeRet")
    private String mealCodeRet = null;
    @SerializedName("mealNameRet")
    private String mealNameRet = null;
    @SerializedName("bod")
    private String bod = null;
    @SerializedName("bodRq")
    private String bodRq = null;
    @SerializedName("cardNo")
    private String cardNo = null;
    @SerializedName("gender")
    private String gender = null;
    @SerializedName("airlineCode")
    private String airlineCode = null;
    @SerializedName("airlineName")
    private String airlineName = null;
    @SerializedName("isBagDpt")
    private boolean isBagDpt = false;
    @SerializedName("isBagRet")
    private boolean isBagRet = false;
    @SerializedName("isMealDpt")
    private boolean isMealDpt = false;
    @SerializedName("isMealRet")
    private boolean isMealRet = false;
    @SerializedName("isAirline")
    private boolean isAirline = false;
    @SerializedName("isExpand")
    private boolean isExpand = false;
    @SerializedName("isDropDown")
    private boolean isDropDown = false;
    @SerializedName("airlineCodeDpt")
    private String airlineCodeDpt = null;
    @SerializedName("airlineCodeRet")
    private String airlineCodeRet = null;
    @SerializedName("oneOrRound")
    private FlightConstants.TripType oneOrRound = null;
    @SerializedName("isChange")
    private boolean isChange = false;
    @SerializedName("passengerId")
    private long passengerId = 0L;
    @SerializedName("amountBagDpt")
    private String amountBagDpt = decodeString(new char[]{}, 34703).intern();
    @SerializedName("amountBagRet")
    private String amountBagRet = decodeString(new char[]{}, 34703).intern();
    @SerializedName("amountMealDpt")
    private String amountMealDpt = decodeString(new char[]{}, 34703).intern();
    @SerializedName("amountMealRet")
    private String amountMealRet = decodeString(new char[]{}, 34703).intern();
    @SerializedName("indexBagDpt")
    private int indexBagDpt = -1;
    @SerializedName("indexBagRet")
    private int indexBagRet = -1;
    @SerializedName("indexMealRet")
    private int indexMealRet = -1;
    @SerializedName("indexMealDpt")
    private int indexMealDpt = -1;
    @SerializedName("indexAirline")
    private int indexAirline = -1;
    @SerializedName("indexAdult")
    private int indexAdult = -1;
    @SerializedName("indexChd")
    private int indexChd = -1;
    @SerializedName("indexInf")
    private int indexInf = -1;
    /**
     * Unlike the index fields above, position starts at 0.
     */
    @SerializedName("position")
    private int position = 0;

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] encoded, int key) {
        // The output array has the same length as the input, so an empty input gives an empty
        // result and the loop below does not run.
        char[] decoded = new char[encoded.length];
        int i = 0;
        while (i < encoded.length) {
            // flowIndex is even here, so adding 49 makes flowState odd, as the shared invariant
            // needs.
            flowState = (flowIndex + 49) % 128;
            // With flowIndex even, flowIndex + 49 is odd, so this branch runs on every pass and i
            // advances by one, visiting each char exactly once.
            if ((flowIndex + 49) % 2 != 0) {
                // i * key is computed as an int, then widened to long by the XOR with stringKey.
                // At i = 0 that term is 0, so decoded[0] is the low 16 bits of encoded[0] XOR
                // stringKey.
                decoded[i] = (char) (encoded[i] ^ i * key ^ stringKey);
                i++;
            } else {
                decoded[i] = (char) ((encoded[i] & i / key) - stringKey);
                i += 9;
            }
        }
        String result = new String(decoded);
        // Worked case: flowIndex 0 gives flowState 67, still odd.
        flowState = (flowIndex + 67) % 128;
        // flowIndex + 67 is odd, so this test is false and the method returns the string it built.
        if ((flowIndex + 67) % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    public boolean isExpand() {
        // flowState is odd, so flowState + 107 is even. Starting from flowState 1, flowIndex
        // becomes 108, which is even.
        flowIndex = (flowState + 107) % 128;
        // The field is copied to a local so the value returned is the one read before the guard.
        boolean isExpand = this.isExpand;
        flowIndex = (flowState + 107) % 128;
        // Even plus odd is false here, so the null-array access in the body does not run.
        if ((flowState + 107) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        // flowIndex is even, so flowIndex + 11 is odd; the == 0 test below is therefore false, and
        // the setter only stores the flag.
        flowState = (flowIndex + 11) % 128;
        this.isExpand = isExpand;
        if ((flowIndex + 11) % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public boolean isAirline() {
        // This getter writes flowState twice and never tests it, so it can neither throw nor
        // change any parity.
        flowState = (flowIndex + 47) % 128;
        boolean isAirline = this.isAirline;
        flowState = (flowIndex + 79) % 128;
        return isAirline;
    }

    public void setAirline(boolean isAirline) {
        flowState = (flowIndex + 99) % 128;
        this.isAirline = isAirline;
        if ((flowIndex + 99) % 2 == 0) {
            // Integer division by zero would throw ArithmeticException. The guard's even test on
            // flowIndex + 99 cannot hold, so this line is skipped.
            int quotient = 59 / 0;
        }
    }

    public boolean isDropDown() {
        flowState = (flowIndex + 3) % 128;
        boolean isDropDown = this.isDropDown;
        flowState = (flowIndex + 81) % 128;
        if ((flowIndex + 81) % 2 == 0) {
            int quotient = 4 / 0;
        }
        return isDropDown;
    }

    public void setDropDown(boolean isDropDown) {
        // This setter advances flowIndex from flowState, the reverse direction; parity still holds
        // because flowState is odd and 105 is odd.
        flowIndex = (flowState + 105) % 128;
        this.isDropDown = isDropDown;
        if ((flowState + 105) % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public FlightConstants.FlightScope getType() {
        // This getter tests two sums with flowState, 123 and 3; both are even, so neither guarded
        // throw runs.
        flowIndex = (flowState + 123) % 128;
        FlightConstants.FlightScope type = this.type;
        if ((flowState + 123) % 2 != 0) {
            ((Object) null).hashCode();
        }
        flowIndex = (flowState + 3) % 128;
        if ((flowState + 3) % 2 != 0) {
            int quotient = 28 / 0;
        }
        return type;
    }

    /**
     * Assigning null is accepted, since no check is made on the argument.
     */
    public void setType(FlightConstants.FlightScope type) {
        flowState = (flowIndex + 95) % 128;
        this.type = type;
        if ((flowIndex + 95) % 2 == 0) {
            int quotient = 75 / 0;
        }
    }

    public FlightConstants.PassengerType2 getTypePassenger() {
        flowIndex = (flowState + 83) % 128;
        FlightConstants.PassengerType2 typePassenger = this.typePassenger;
        flowIndex = (flowState + 3) % 128;
        if ((flowState + 3) % 2 != 0) {
            int quotient = 87 / 0;
        }
        return typePassenger;
    }

    public void setTypePassenger(FlightConstants.PassengerType2 typePassenger) {
        // No guard follows, so this setter always stores its argument and returns normally.
        flowIndex = (flowState + 27) % 128;
        this.typePassenger = typePassenger;
        // This second write reads the flowIndex just set one line above, so the two updates must
        // stay in this order to keep the counters' parities.
        flowState = (flowIndex + 105) % 128;
    }

    public String getHeader() {
        flowIndex = (flowState + 59) % 128;
        String header = this.header;
        // flowState + 59 is even, so the != 0 test fails and the stored header is returned
        // unchanged.
        if ((flowState + 59) % 2 != 0) {
            int quotient = 73 / 0;
        }
        return header;
    }

    public void setHeader(String header) {
        flowIndex = (flowState + 23) % 128;
        this.header = header;
        flowState = (flowIndex + 43) % 128;
        if ((flowIndex + 43) % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public String getName() {
        // The getter first sets flowIndex from flowState, then flowState from the new flowIndex;
        // each step adds an odd number to a value of the right parity.
        flowIndex = (flowState + 81) % 128;
        String name = this.name;
        flowState = (flowIndex + 33) % 128;
        if ((flowIndex + 33) % 2 == 0) {
            ((Object) null).hashCode();
        }
        return name;
    }

    public void setName(String name) {
        flowState = (flowIndex + 69) % 128;
        this.name = name;
        // Test uses flowIndex + 69, which is odd, so the throw is skipped and flowIndex is then
        // advanced from the new flowState.
        if ((flowIndex + 69) % 2 == 0) {
            int quotient = 69 / 0;
        }
        flowIndex = (flowState + 87) % 128;
    }

    public String getBagCodeDpt() {
        // This accessor and its setter follow the same pattern as the others and touch only
        // bagCodeDpt and the counters.
        flowState = (flowIndex + 3) % 128;
        String bagCodeDpt = this.bagCodeDpt;
        flowState = (flowIndex + 1) % 128;
        return bagCodeDpt;
    }

    public void setBagCodeDpt(String bagCodeDpt) {
        flowState = (flowIndex + 101) % 128;
        this.bagCodeDpt = bagCodeDpt;
        // The == 0 test on flowIndex + 101 is false, so the null-array length read is not reached.
        if ((flowIndex + 101) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getBagNameDpt() {
        flowState = (flowIndex + 49) % 128;
        String bagNameDpt = this.bagNameDpt;
        if ((flowIndex + 49) % 2 == 0) {
            int quotient = 22 / 0;
        }
        return bagNameDpt;
    }

    public void setBagNameDpt(String bagNameDpt) {
        flowState = (flowIndex + 71) % 128;
        this.bagNameDpt = bagNameDpt;
        // Here flowIndex is derived from the flowState value written two lines earlier, so the
        // order matters.
        flowIndex = (flowState + 33) % 128;
    }

    public String getBagCodeRet() {
        flowIndex = (flowState + 5) % 128;
        String bagCodeRet = this.bagCodeRet;
        flowState = (flowIndex + 101) % 128;
        if ((flowIndex + 101) % 2 == 0) {
            ((Object) null).hashCode();
        }
        return bagCodeRet;
    }

    public void setBagCodeRet(String bagCodeRet) {
        // Worked case: flowState 1 gives flowIndex 62, then flowState 13 at the next update, and
        // 62 + 75 = 137 is odd, so the guard fails.
        flowIndex = (flowState + 61) % 128;
        this.bagCodeRet = bagCodeRet;
        flowState = (flowIndex + 75) % 128;
        if ((flowIndex + 75) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getBagNameRet() {
        flowState = (flowIndex + 1) % 128;
        String bagNameRet = this.bagNameRet;
        flowIndex = (flowState + 85) % 128;
        return bagNameRet;
    }

    public void setBagNameRet(String bagNameRet) {
        // This setter holds two guards, one on each counter; both are false under the invariant,
        // so the assignment above them always stands.
        flowIndex = (flowState + 113) % 128;
        this.bagNameRet = bagNameRet;
        if ((flowState + 113) % 2 != 0) {
            int quotient = 22 / 0;
        }
        flowState = (flowIndex + 31) % 128;
        if ((flowIndex + 31) % 2 == 0) {
            int quotient = 79 / 0;
        }
    }

    public String getMealCodeDpt() {
        // No guard appears here, so the getter has only the counter updates besides its read.
        flowState = (flowIndex + 31) % 128;
        String mealCodeDpt = this.mealCodeDpt;
        flowIndex = (flowState + 17) % 128;
        return mealCodeDpt;
    }

    public void setMealCodeDpt(String mealCodeDpt) {
        flowState = (flowIndex + 29) % 128;
        this.mealCodeDpt = mealCodeDpt;
        // Both writes in this setter go to flowState, so the second simply replaces the first.
        flowState = (flowIndex + 117) % 128;
        if ((flowIndex + 117) % 2 == 0) {
            int quotient = 73 / 0;
        }
    }

    public String getMealNameDpt() {
        flowIndex = (flowState + 113) % 128;
        String mealNameDpt = this.mealNameDpt;
        if ((flowState + 113) % 2 != 0) {
            ((Object) null).hashCode();
        }
        return mealNameDpt;
    }

    public void setMealNameDpt(String mealNameDpt) {
        flowState = (flowIndex + 11) % 128;
        this.mealNameDpt = mealNameDpt;
        flowState = (flowIndex + 47) % 128;
    }

    public String getMealCodeRet() {
        flowIndex = (flowState + 11) % 128;
        String mealCodeRet = this.mealCodeRet;
        // The first guard checks flowState + 11, which is even, so the division by zero is
        // skipped.
        if ((flowState + 11) % 2 != 0) {
            int quotient = 63 / 0;
        }
        flowIndex = (flowState + 41) % 128;
        if ((flowState + 41) % 2 != 0) {
            ((Object) null).hashCode();
        }
        return mealCodeRet;
    }

    public void setMealCodeRet(String mealCodeRet) {
        flowState = (flowIndex + 111) % 128;
        this.mealCodeRet = mealCodeRet;
        if ((flowIndex + 111) % 2 == 0) {
            ((Object) null).hashCode();
        }
        // flowState is overwritten again after the guard, still from the even flowIndex, so it
        // stays odd.
        flowState = (flowIndex + 23) % 128;
    }

    public String getMealNameRet() {
        flowState = (flowIndex + 79) % 128;
        String mealNameRet = this.mealNameRet;
        if ((flowIndex + 79) % 2 == 0) {
            ((Object) null).hashCode();
        }
        return mealNameRet;
    }

    public void setMealNameRet(String mealNameRet) {
        flowState = (flowIndex + 119) % 128;
        this.mealNameRet = mealNameRet;
        if ((flowIndex + 119) % 2 == 0) {
            int quotient = 91 / 0;
        }
        // flowIndex is computed from the flowState set at the start of this setter.
        flowIndex = (flowState + 119) % 128;
    }

    public String getBod() {
        // bod and bodRq are stored as separate fields with separate accessors; neither accessor
        // reads or changes the other.
        flowState = (flowIndex + 27) % 128;
        String bod = this.bod;
        flowIndex = (flowState + 75) % 128;
        return bod;
    }

    public void setBod(String bod) {
        flowState = (flowIndex + 111) % 128;
        this.bod = bod;
        if ((flowIndex + 111) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        flowState = (flowIndex + 105) % 128;
    }

    public String getCardNo() {
        flowState = (flowIndex + 45) % 128;
        // Card number text is stored as given, with no format or length check.
        String cardNo = this.cardNo;
        if ((flowIndex + 45) % 2 == 0) {
            int quotient = 13 / 0;
        }
        flowIndex = (flowState + 125) % 128;
        if ((flowState + 125) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        flowIndex = (flowState + 65) % 128;
        this.cardNo = cardNo;
        // Both writes here target flowIndex from the same odd flowState, so the second replaces
        // the first.
        flowIndex = (flowState + 55) % 128;
        if ((flowState + 55) % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public String getGender() {
        // flowState + 7 is even, so the guarded null-array access is skipped.
        flowIndex = (flowState + 7) % 128;
        String gender = this.gender;
        if ((flowState + 7) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return gender;
    }

    public void setGender(String gender) {
        flowState = (flowIndex + 101) % 128;
        this.gender = gender;
        if ((flowIndex + 101) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getAirlineCode() {
        // Two guards on flowState follow, with 45 and 29; both sums are even, so both are false.
        flowIndex = (flowState + 45) % 128;
        String airlineCode = this.airlineCode;
        if ((flowState + 45) % 2 != 0) {
            ((Object) null).hashCode();
        }
        flowIndex = (flowState + 29) % 128;
        if ((flowState + 29) % 2 != 0) {
            ((Object) null).hashCode();
        }
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        flowIndex = (flowState + 83) % 128;
        this.airlineCode = airlineCode;
        if ((flowState + 83) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getAirlineName() {
        // Returns whatever was set, including null, because the field starts null and no setter
        // rejects null.
        flowIndex = (flowState + 113) % 128;
        String airlineName = this.airlineName;
        if ((flowState + 113) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        flowState = (flowIndex + 101) % 128;
        this.airlineName = airlineName;
        if ((flowIndex + 101) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public boolean isBagDpt() {
        // The getter keeps the field name isBagDpt, so the JavaBeans property it exposes is named
        // bagDpt.
        flowIndex = (flowState + 71) % 128;
        boolean isBagDpt = this.isBagDpt;
        if ((flowState + 71) % 2 != 0) {
            int quotient = 83 / 0;
        }
        return isBagDpt;
    }

    public void setBagDpt(boolean isBagDpt) {
        flowState = (flowIndex + 71) % 128;
        this.isBagDpt = isBagDpt;
        if ((flowIndex + 71) % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public boolean isBagRet() {
        flowIndex = (flowState + 63) % 128;
        boolean isBagRet = this.isBagRet;
        flowIndex = (flowState + 19) % 128;
        return isBagRet;
    }

    public void setBagRet(boolean isBagRet) {
        // flowState + 41 is even, so the division-by-zero branch does not run.
        flowIndex = (flowState + 41) % 128;
        this.isBagRet = isBagRet;
        if ((flowState + 41) % 2 != 0) {
            int quotient = 29 / 0;
        }
    }

    public boolean isMealDpt() {
        // This getter writes both counters; flowIndex ends as flowState + 39, which stays even.
        flowState = (flowIndex + 79) % 128;
        boolean isMealDpt = this.isMealDpt;
        if ((flowIndex + 79) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        flowIndex = (flowState + 39) % 128;
        return isMealDpt;
    }

    public void setMealDpt(boolean isMealDpt) {
        flowState = (flowIndex + 71) % 128;
        this.isMealDpt = isMealDpt;
        // As in several other setters, two writes to flowState in a row leave only the last one in
        // effect.
        flowState = (flowIndex + 27) % 128;
    }

    public boolean isMealRet() {
        flowState = (flowIndex + 95) % 128;
        boolean isMealRet = this.isMealRet;
        if ((flowIndex + 95) % 2 == 0) {
            ((Object) null).hashCode();
        }
        return isMealRet;
    }

    public void setMealRet(boolean isMealRet) {
        flowState = (flowIndex + 119) % 128;
        this.isMealRet = isMealRet;
        if ((flowIndex + 119) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        flowIndex = (flowState + 65) % 128;
        if ((flowState + 65) % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public String getAirlineCodeDpt() {
        // The second write sets flowState from the new flowIndex, and the == 0 test on that sum is
        // false.
        flowIndex = (flowState + 109) % 128;
        String airlineCodeDpt = this.airlineCodeDpt;
        flowState = (flowIndex + 3) % 128;
        if ((flowIndex + 3) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return airlineCodeDpt;
    }

    public void setAirlineCodeDpt(String airlineCodeDpt) {
        flowState = (flowIndex + 19) % 128;
        this.airlineCodeDpt = airlineCodeDpt;
        flowIndex = (flowState + 27) % 128;
        if ((flowState + 27) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getAirlineCodeRet() {
        // flowState + 65 is even, so 7 / 0 is never evaluated.
        flowIndex = (flowState + 65) % 128;
        String airlineCodeRet = this.airlineCodeRet;
        if ((flowState + 65) % 2 != 0) {
            int quotient = 7 / 0;
        }
        flowState = (flowIndex + 7) % 128;
        return airlineCodeRet;
    }

    public void setAirlineCodeRet(String airlineCodeRet) {
        flowIndex = (flowState + 41) % 128;
        this.airlineCodeRet = airlineCodeRet;
        flowState = (flowIndex + 97) % 128;
        if ((flowIndex + 97) % 2 == 0) {
            int quotient = 31 / 0;
        }
    }

    public FlightConstants.TripType getOneOrRound() {
        flowState = (flowIndex + 35) % 128;
        FlightConstants.TripType oneOrRound = this.oneOrRound;
        // Evaluating 0 / 0 would throw, but flowIndex + 35 is odd, so this branch is skipped.
        if ((flowIndex + 35) % 2 == 0) {
            int quotient = 0 / 0;
        }
        flowIndex = (flowState + 119) % 128;
        if ((flowState + 119) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return oneOrRound;
    }

    public void setOneOrRound(FlightConstants.TripType oneOrRound) {
        flowIndex = (flowState + 61) % 128;
        this.oneOrRound = oneOrRound;
        flowState = (flowIndex + 57) % 128;
    }

    /**
     * Unlike the other boolean fields, this one is read through a get-prefixed method.
     */
    public boolean getChange() {
        flowState = (flowIndex + 35) % 128;
        boolean isChange = this.isChange;
        if ((flowIndex + 35) % 2 == 0) {
            int quotient = 75 / 0;
        }
        flowIndex = (flowState + 63) % 128;
        return isChange;
    }

    public void setChange(boolean isChange) {
        flowState = (flowIndex + 43) % 128;
        this.isChange = isChange;
        if ((flowIndex + 43) % 2 == 0) {
            int quotient = 54 / 0;
        }
    }

    public String getBodRq() {
        // The guard tests flowState + 123, which is even, so the read is returned directly.
        flowIndex = (flowState + 123) % 128;
        String bodRq = this.bodRq;
        if ((flowState + 123) % 2 != 0) {
            ((Object) null).hashCode();
        }
        return bodRq;
    }

    public void setBodRq(String bodRq) {
        flowState = (flowIndex + 71) % 128;
        this.bodRq = bodRq;
        flowIndex = (flowState + 11) % 128;
    }

    public long getPassengerId() {
        // passengerId is copied before flowIndex is written a second time; the value returned is
        // the field as it was at this read.
        flowIndex = (flowState + 121) % 128;
        long passengerId = this.passengerId;
        flowIndex = (flowState + 113) % 128;
        if ((flowState + 113) % 2 != 0) {
            ((Object) null).hashCode();
        }
        return passengerId;
    }

    public void setPassengerId(long passengerId) {
        flowIndex = (flowState + 105) % 128;
        this.passengerId = passengerId;
        flowState = (flowIndex + 75) % 128;
        if ((flowIndex + 75) % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public String getAmountBagDpt() {
        // Worked case: flowState 1 gives flowIndex 82, then flowState 19; the guard on 1 + 81 = 82
        // is false.
        flowIndex = (flowState + 81) % 128;
        String amountBagDpt = this.amountBagDpt;
        if ((flowState + 81) % 2 != 0) {
            int quotient = 20 / 0;
        }
        flowState = (flowIndex + 65) % 128;
        return amountBagDpt;
    }

    public void setAmountBagDpt(String amountBagDpt) {
        // Two guards, on flowIndex + 73 and flowState + 17, both false, so the new amount is
        // always kept.
        flowState = (flowIndex + 73) % 128;
        this.amountBagDpt = amountBagDpt;
        if ((flowIndex + 73) % 2 == 0) {
            ((Object) null).hashCode();
        }
        flowIndex = (flowState + 17) % 128;
        if ((flowState + 17) % 2 != 0) {
            int quotient = 81 / 0;
        }
    }

    public String getAmountBagRet() {
        // The amount fields are plain Strings; the setters accept any value, including null or
        // text that is not numeric.
        flowState = (flowIndex + 103) % 128;
        String amountBagRet = this.amountBagRet;
        if ((flowIndex + 103) % 2 == 0) {
            ((Object) null).hashCode();
        }
        flowIndex = (flowState + 97) % 128;
        return amountBagRet;
    }

    public void setAmountBagRet(String amountBagRet) {
        flowState = (flowIndex + 65) % 128;
        this.amountBagRet = amountBagRet;
        if ((flowIndex + 65) % 2 == 0) {
            int quotient = 72 / 0;
        }
    }

    public String getAmountMealDpt() {
        flowState = (flowIndex + 121) % 128;
        String amountMealDpt = this.amountMealDpt;
        if ((flowIndex + 121) % 2 == 0) {
            ((Object) null).hashCode();
        }
        flowIndex = (flowState + 5) % 128;
        return amountMealDpt;
    }

    public void setAmountMealDpt(String amountMealDpt) {
        flowState = (flowIndex + 101) % 128;
        this.amountMealDpt = amountMealDpt;
        if ((flowIndex + 101) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getAmountMealRet() {
        // This getter has no guard, so only the two counter writes accompany the read.
        flowIndex = (flowState + 125) % 128;
        String amountMealRet = this.amountMealRet;
        flowState = (flowIndex + 111) % 128;
        return amountMealRet;
    }

    public void setAmountMealRet(String amountMealRet) {
        flowIndex = (flowState + 59) % 128;
        this.amountMealRet = amountMealRet;
        flowIndex = (flowState + 119) % 128;
    }

    public int getIndexBagDpt() {
        // flowState + 13 is even, so the stored index, including -1, is returned without change.
        flowIndex = (flowState + 13) % 128;
        int indexBagDpt = this.indexBagDpt;
        if ((flowState + 13) % 2 != 0) {
            int quotient = 49 / 0;
        }
        return indexBagDpt;
    }

    public void setIndexBagDpt(int indexBagDpt) {
        // Setting any int is allowed; no bound checks against -1 or a list size are made here.
        flowIndex = (flowState + 37) % 128;
        this.indexBagDpt = indexBagDpt;
        if ((flowState + 37) % 2 != 0) {
            ((Object) null).hashCode();
        }
        flowState = (flowIndex + 125) % 128;
    }

    public int getIndexBagRet() {
        flowState = (flowIndex + 45) % 128;
        int indexBagRet = this.indexBagRet;
        flowState = (flowIndex + 91) % 128;
        return indexBagRet;
    }

    public void setIndexBagRet(int indexBagRet) {
        flowIndex = (flowState + 87) % 128;
        this.indexBagRet = indexBagRet;
        if ((flowState + 87) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public int getIndexMealRet() {
        // Both writes go to flowIndex from the same flowState, so the second replaces the first.
        flowIndex = (flowState + 99) % 128;
        int indexMealRet = this.indexMealRet;
        flowIndex = (flowState + 111) % 128;
        return indexMealRet;
    }

    public void setIndexMealRet(int indexMealRet) {
        flowIndex = (flowState + 121) % 128;
        this.indexMealRet = indexMealRet;
        if ((flowState + 121) % 2 != 0) {
            int quotient = 1 / 0;
        }
    }

    public int getIndexMealDpt() {
        flowIndex = (flowState + 115) % 128;
        int indexMealDpt = this.indexMealDpt;
        flowIndex = (flowState + 117) % 128;
        return indexMealDpt;
    }

    public void setIndexMealDpt(int indexMealDpt) {
        // This setter has no guard; it chains flowState and then flowIndex and stores the index.
        flowState = (flowIndex + 85) % 128;
        this.indexMealDpt = indexMealDpt;
        flowIndex = (flowState + 59) % 128;
    }

    public int getIndexAirline() {
        flowIndex = (flowState + 41) % 128;
        int indexAirline = this.indexAirline;
        if ((flowState + 41) % 2 != 0) {
            int quotient = 3 / 0;
        }
        return indexAirline;
    }

    public void setIndexAirline(int indexAirline) {
        // flowState is set from flowIndex first, so the flowIndex write two lines below reads this
        // new odd value.
        flowState = (flowIndex + 59) % 128;
        this.indexAirline = indexAirline;
        flowIndex = (flowState + 5) % 128;
        if ((flowState + 5) % 2 != 0) {
            int quotient = 0 / 0;
        }
    }

    public int getIndexAdult() {
        // Two guards on flowState, with 73 and 125; both sums are even, so neither division runs.
        flowIndex = (flowState + 73) % 128;
        int indexAdult = this.indexAdult;
        if ((flowState + 73) % 2 != 0) {
            int quotient = 5 / 0;
        }
        flowIndex = (flowState + 125) % 128;
        if ((flowState + 125) % 2 != 0) {
            int quotient = 6 / 0;
        }
        return indexAdult;
    }

    public void setIndexAdult(int indexAdult) {
        flowState = (flowIndex + 121) % 128;
        this.indexAdult = indexAdult;
        if ((flowIndex + 121) % 2 == 0) {
            int quotient = 30 / 0;
        }
    }

    public int getIndexChd() {
        // indexChd is read between two flowIndex writes that both come from the same flowState.
        flowIndex = (flowState + 25) % 128;
        int indexChd = this.indexChd;
        flowIndex = (flowState + 9) % 128;
        return indexChd;
    }

    public void setIndexChd(int indexChd) {
        flowState = (flowIndex + 25) % 128;
        this.indexChd = indexChd;
        flowIndex = (flowState + 51) % 128;
    }

    public int getIndexInf() {
        // flowState is written first here, then flowIndex is derived from it; this order keeps the
        // invariant.
        flowState = (flowIndex + 65) % 128;
        int indexInf = this.indexInf;
        flowIndex = (flowState + 23) % 128;
        return indexInf;
    }

    public void setIndexInf(int indexInf) {
        flowIndex = (flowState + 89) % 128;
        this.indexInf = indexInf;
        if ((flowState + 89) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public int getPosition() {
        // flowIndex + 39 is odd, so the == 0 test is false and position is returned.
        flowState = (flowIndex + 39) % 128;
        int position = this.position;
        if ((flowIndex + 39) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return position;
    }

    public void setPosition(int position) {
        // flowState + 57 is even, so the null dereference below is skipped and the setter only
        // stores the value.
        flowIndex = (flowState + 57) % 128;
        this.position = position;
        if ((flowState + 57) % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Fills only header, type and typePassenger; every other field keeps its initializer value,
     * such as -1 for the indices and null for the strings.
     */
    public AncillaryInfo(String header, FlightConstants.FlightScope type, FlightConstants.PassengerType2 typePassenger) {
        this.header = header;
        this.type = type;
        this.typePassenger = typePassenger;
    }
}
