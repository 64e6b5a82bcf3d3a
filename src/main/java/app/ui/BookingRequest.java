/*
 * Holds one shared set of taxi booking details and turns them into a JSON string for sending.
 * Static setters write one field on a given request and return the value passed in, so a call can
 * sit inside a larger expression. Queries such as hasContactInfo and hasDistanceValues check
 * whether required fields are filled. buildLocationBias turns the current location into a search
 * area. Most methods also update the two static counters sequence and slot, and the static block
 * runs initDecoder before toJson's two decoders can build key names.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.RectangularBounds;

import org.json.JSONObject;

public class BookingRequest {
    /**
     * Set to true by initDecoder, so decodeTableString takes the byte-array branch before it
     * checks useDirectDecode.
     */
    private static boolean decodeReversed;
    private static int decodeShift;
    private static char[] decodeTable;
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    private static boolean useDirectDecode;
    /**
     * sequence and slot are counters that methods read and write in turn, each reduced modulo 128
     * so it stays in 0..127; stored booking fields never depend on them.
     */
    private static int sequence;
    private static int slot;
    /**
     * Created eagerly in the static block; getInstance only builds another one if this is ever
     * null.
     */
    private static transient BookingRequest instance;
    public String customerId;
    public String phoneNumber;
    public String sessionToken;
    public String vehicleType;
    public String vehicleCode;
    public String promoCode;
    public String originAddress;
    public String pickupPlaceId;
    public String vehicleName;
    public String paymentMethod;
    /**
     * The only string field with a non-null default, so an unset note is written to JSON as an
     * empty string rather than left out.
     */
    public String note = "";
    public String carType;
    public String destinationAddress;
    public String dropoffAddress;
    public String pickupTime;
    public String languageCode;
    public boolean roundTrip;
    public double estimatedFare;
    public int seatCount;
    public Location currentLocation;
    public int minDistance;
    public int maxDistance;
    public int passengerCount = 0;
    public boolean isPrepaid;
    public boolean tipEnabled;
    public boolean sharedRide = false;
    public int retryCount = 0;
    public int bookingVersion = 26;

    static {
        // slot is given a value before initDecoder runs so the counter arithmetic that follows
        // starts from a known value.
        slot = 1;
        initDecoder();
        instance = new BookingRequest();
        int seqVal = sequence + 61;
        slot = seqVal % 128;
    }

    /**
     * In both parity branches the token is stored before anything else happens, so the field is
     * set whatever the counter value.
     */
    public static String setSessionToken(BookingRequest request, String sessionToken) {
        int seqVal = sequence + 7;
        slot = seqVal % 128;
        if (seqVal % 2 == 0) {
            request.sessionToken = sessionToken;
            BookingRequest req = null;
            req.hashCode();
        } else {
            request.sessionToken = sessionToken;
        }
        return sessionToken;
    }

    public static String setPromoCode(BookingRequest request, String promoCode) {
        int seqVal = sequence + 47;
        slot = seqVal % 128;
        request.promoCode = promoCode;
        seqVal = slot + 71;
        sequence = seqVal % 128;
        return promoCode;
    }

    public static boolean setRoundTrip(BookingRequest request, boolean roundTrip) {
        int seqVal = slot + 57;
        sequence = seqVal % 128;
        request.roundTrip = roundTrip;
        seqVal = slot + 119;
        sequence = seqVal % 128;
        return roundTrip;
    }

    /**
     * The returned value is read before the counter update, so the counter arithmetic does not
     * change the result.
     */
    public final boolean isRoundTrip() {
        int seqVal = slot + 101;
        sequence = seqVal % 128;
        boolean tempRound = this.roundTrip;
        seqVal = slot + 57;
        sequence = seqVal % 128;
        if (seqVal % 2 != 0) {
            int zeroDiv = 36 / 0;
        }
        return tempRound;
    }

    public static String setPickupPlaceId(BookingRequest request, String pickupPlaceId) {
        int seqVal = slot + 11;
        sequence = seqVal % 128;
        request.pickupPlaceId = pickupPlaceId;
        seqVal = sequence + 73;
        slot = seqVal % 128;
        return pickupPlaceId;
    }

    public static String setVehicleType(BookingRequest request, String vehicleType) {
        int seqVal = sequence + 55;
        slot = seqVal % 128;
        if (seqVal % 2 == 0) {
            request.vehicleType = vehicleType;
            String unusedParam = null;
            unusedParam.isEmpty();
        } else {
            request.vehicleType = vehicleType;
        }
        return vehicleType;
    }

    // The passed value is not used; the taxi theme style id is always stored and returned.
    public static int setSeatCount(BookingRequest request, int seatCount) {
        int seqVal = slot + 51;
        sequence = seqVal % 128;
        boolean isOdd = seqVal % 2 != 0;
        request.seatCount = com.brarador.Agribank3g.R.style.MyTaxiTheme;
        if (isOdd) {
            int zeroDiv = 15 / 0;
        }
        seqVal = sequence + 15;
        slot = seqVal % 128;
        if (seqVal % 2 == 0) {
            String unusedParam = null;
            unusedParam.isEmpty();
        }
        return com.brarador.Agribank3g.R.style.MyTaxiTheme;
    }

    public static String setDropoffAddress(BookingRequest request, String dropoffAddress) {
        int seqVal = slot + 119;
        sequence = seqVal % 128;
        request.dropoffAddress = dropoffAddress;
        if (seqVal % 2 != 0) {
            BookingRequest req = null;
            req.hashCode();
        }
        return dropoffAddress;
    }

    public static String setPaymentMethod(BookingRequest request, String paymentMethod) {
        int sequenceVal = slot + 65;
        sequence = sequenceVal % 128;
        request.paymentMethod = paymentMethod;
        sequenceVal = sequence + 41;
        slot = sequenceVal % 128;
        return paymentMethod;
    }

    public static String setDestinationAddress(BookingRequest request, String destinationAddress) {
        int sequenceVal = slot + 77;
        sequence = sequenceVal % 128;
        if (sequenceVal % 2 == 0) {
            request.destinationAddress = destinationAddress;
        } else {
            request.destinationAddress = destinationAddress;
            String unusedParam = null;
            unusedParam.isEmpty();
        }
        sequenceVal = slot + 117;
        sequence = sequenceVal % 128;
        return destinationAddress;
    }

    public static String setVehicleName(BookingRequest request, String vehicleName) {
        int sequenceVal = slot + 107;
        sequence = sequenceVal % 128;
        request.vehicleName = vehicleName;
        sequenceVal = sequence + 99;
        slot = sequenceVal % 128;
        return vehicleName;
    }

    public static String setNote(BookingRequest request, String note) {
        int sequenceVal = slot + 49;
        sequence = sequenceVal % 128;
        if (sequenceVal % 2 != 0) {
            request.note = note;
            String dummyParam = null;
            dummyParam.isEmpty();
        } else {
            request.note = note;
        }
        sequenceVal = slot + 65;
        sequence = sequenceVal % 128;
        return note;
    }

    public static String setOriginAddress(BookingRequest request, String originAddress) {
        int sequenceVal = slot + 107;
        sequence = sequenceVal % 128;
        if (sequenceVal % 2 != 0) {
            request.originAddress = originAddress;
            BookingRequest req = null;
            req.hashCode();
        } else {
            request.originAddress = originAddress;
        }
        return originAddress;
    }

    public static Navigator createNavigator() {
        Navigator navigator = new Navigator();
        int seqVal = slot + 95;
        sequence = seqVal % 128;
        if (seqVal % 2 != 0) {
            String unusedParam = null;
            unusedParam.isEmpty();
        }
        return navigator;
    }

    /**
     * Both bounds must be strictly positive, e.g. minDistance 0 with maxDistance 500 returns
     * false, and so does any negative value.
     */
    public final boolean hasDistanceValues() {
        int seqVal = sequence + 73;
        slot = seqVal % 128;
        boolean result = false;
        if (maxDistance > 0 && minDistance > 0) {
            seqVal = sequence + 1;
            slot = seqVal % 128;
            result = true;
        } else {
            seqVal = sequence + 41;
            slot = seqVal % 128;
        }
        return result;
    }

    public final boolean hasContactInfo() {
        // TextUtils.isEmpty treats null and "" alike, so the result is true only when both
        // customerId and phoneNumber hold at least one character.
        if (!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(phoneNumber)) {
            int seqVal = slot + 61;
            sequence = seqVal % 128;
            return true;
        }
        int seqVal = slot + 17;
        sequence = seqVal % 128;
        return false;
    }

    public final boolean isPrepaid() {
        int seqVal = slot + 11;
        sequence = seqVal % 128;
        boolean result = this.isPrepaid;
        seqVal = slot + 83;
        sequence = seqVal % 128;
        return result;
    }

    public final boolean isTipEnabled() {
        return this.tipEnabled;
    }

    public final boolean isSharedRide() {
        int sequenceVal = sequence + 61;
        slot = sequenceVal % 128;
        boolean result = this.sharedRide;
        sequenceVal = slot + 77;
        sequence = sequenceVal % 128;
        return result;
    }

    // Bounds spanning the four diagonal offsets around the current location; null when unavailable.
    public final LocationBias buildLocationBias() {
        RectangularBounds result;
        // If currentLocation is null, the NullPointerException from getLatitude is caught below
        // and the method returns null, as it does for any exception from LocationMath or the
        // bounds builder.
        try {
            double baseLat = currentLocation.getLatitude();
            double baseLng = currentLocation.getLongitude();
            LatLng basePoint = new LatLng(baseLat, baseLng);
            // Headings 45, 135, 225 and 315 put one point in each quadrant around the base, so the
            // built bounds enclose the base point.
            result = RectangularBounds.newInstance(new LatLngBounds.Builder()
                    .include(LocationMath.offsetByHeading(basePoint, 45.0))
                    .include(LocationMath.offsetByHeading(basePoint, 135.0))
                    .include(LocationMath.offsetByHeading(basePoint, 225.0))
                    .include(LocationMath.offsetByHeading(basePoint, 315.0))
                    .build());
        } catch (Exception e) {
            return null;
        }
        int seqVal = sequence + 55;
        slot = seqVal % 128;
        return result;
    }

    /**
     * The outer lock already serialises every caller, so the inner null check never sees a
     * different value; the reference is copied while the lock is held.
     */
    public static BookingRequest getInstance() {
        BookingRequest current;
        synchronized (BookingRequest.class) {
            if (instance == null) {
                synchronized (BookingRequest.class) {
                    if (instance == null) {
                        instance = new BookingRequest();
                    }
                }
            }
            current = instance;
        }
        return current;
    }

    /**
     * Locks on the class, the same lock getInstance uses. Any exception while building, including
     * one thrown by a decoder, is caught and the method returns an empty string, never null.
     */
    public final String toJson() {
        try {
            String json;
            synchronized (BookingRequest.class) {
                JSONObject jsonObject = new JSONObject();
                // Every key comes from one of the two decoders and is interned. The fields
                // languageCode, pickupTime, minDistance, maxDistance, tipEnabled, sharedRide,
                // retryCount and bookingVersion are never written.
                jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(), customerId);
                jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(), phoneNumber);
                jsonObject.put(decodeCipherString(new char[]{}, 4).intern(), vehicleType);
                jsonObject.put(decodeCipherString(new char[]{}, 8).intern(), originAddress);
                jsonObject.put(decodeCipherString(new char[]{}, 6).intern(), pickupPlaceId);
                jsonObject.put(decodeCipherString(new char[]{}, 7).intern(), vehicleName);
                jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(), paymentMethod);
                jsonObject.put(decodeCipherString(new char[]{}, 9).intern(), note);
                jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(), carType);
                jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(), destinationAddress);
                // seatCount, passengerCount and estimatedFare go in as JSON numbers, and isPrepaid
                // and roundTrip as JSON booleans.
                jsonObject.put(decodeCipherString(new char[]{}, 7).intern(), seatCount);
                jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(), dropoffAddress);
                jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(), sessionToken);
                jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(), vehicleCode);
                jsonObject.put(decodeCipherString(new char[]{}, 11).intern(), isPrepaid);
                jsonObject.put(decodeCipherString(new char[]{}, 9).intern(), roundTrip);
                jsonObject.put(decodeCipherString(new char[]{}, 6).intern(), promoCode);
                jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(), passengerCount);
                jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(), estimatedFare);

                // Coordinates are added only when a location exists; without one the JSON simply
                // lacks both entries and raises no error.
                Location location = this.currentLocation;
                if (location != null) {
                    jsonObject.put(decodeCipherString(new char[]{}, 12).intern(), location.getLatitude());
                    jsonObject.put(decodeTableString(127, null, null, new byte[]{}).intern(),
                            this.currentLocation.getLongitude());
                }

                json = jsonObject.toString();
            }
            return json;
        } catch (Exception e) {
            return "";
        }
    }

    // Reads the encoded entries back to front and maps each through the lookup table.
    public static String decodeTableString(int offset, char[] chars, int[] codes, byte[] bytes) {
        int seqVal = slot + 11;
        sequence = seqVal % 128;
        char[] table = decodeTable;
        int shift = decodeShift;
        if (decodeReversed) {
            int length = bytes.length;
            char[] decoded = new char[length];
            for (int idx = 0; idx < length; idx++) {
                decoded[idx] = (char) (table[bytes[length - 1 - idx] + offset] - shift);
            }
            String result = new String(decoded);
            seqVal = slot + 123;
            sequence = seqVal % 128;
            if (seqVal % 2 != 0) {
                int zeroDiv = 36 / 0;
            }
            return result;
        }
        if (useDirectDecode) {
            seqVal = sequence + 79;
            slot = seqVal % 128;
            int length = chars.length;
            char[] decoded = new char[length];
            for (int idx = 0; idx < length; idx++) {
                decoded[idx] = (char) (table[chars[length - 1 - idx] - offset] - shift);
            }
            return new String(decoded);
        }
        int length = codes.length;
        char[] decoded = new char[length];
        for (int idx = 0; idx < length; idx++) {
            seqVal = slot + 87;
            sequence = seqVal % 128;
            decoded[idx] = (char) (table[codes[length - 1 - idx] - offset] - shift);
        }
        String result = new String(decoded);
        seqVal = slot + 5;
        sequence = seqVal % 128;
        return result;
    }

    // Deciphers the input two chars at a time and keeps the first length chars.
    public static String decodeCipherString(char[] data, int length) {
        int seqVal = slot + 57;
        sequence = seqVal % 128;
        char[] decoded = new char[data.length];
        char[] pair = new char[2];
        for (int idx = 0; idx < data.length; idx += 2) {
            pair[0] = data[idx];
            pair[1] = data[idx + 1];
            CharCipher2.decode(pair, keyTwo, keyThree, keyFour, keyOne);
            decoded[idx] = pair[0];
            decoded[idx + 1] = pair[1];
            seqVal = sequence + 31;
            slot = seqVal % 128;
        }
        return new String(decoded, 0, length);
    }

    /**
     * Called once from the static block. It fixes the decodeTableString branch choice and the
     * shift, and the four keys decodeCipherString passes to CharCipher2.
     */
    static void initDecoder() {
        decodeReversed = true;
        decodeShift = 271;
        decodeTable = new char[]{};
        useDirectDecode = true;
        keyFour = '\u50bd';
        keyOne = '\u8002';
        keyTwo = '\u9df8';
        keyThree = '\u5979';
    }

    /**
     * Navigator keeps its own counters and four cipher keys, separate from the outer class's, so
     * its decoding does not touch BookingRequest's statics.
     */
    public static final class Navigator {
        private static int navState = 1;
        private static int launchCount = 0;
        private static char navKeyOne = (char) 12678;
        private static char navKeyTwo = (char) 51556;
        private static char navKeyThree = (char) 39370;
        private static char navKeyFour = (char) 4442;

        public static void startMainActivity(Activity activity) {
            try {
                // AppInitializer.prepare runs before the activity is started; any exception from
                // either step is rethrown unchanged, so the caller sees the original failure.
                AppInitializer.prepare(activity);
                Intent intent = new Intent(activity, PickAddressMapActivity.class);
                activity.startActivity(intent);
            } catch (Exception e) {
                throw e;
            }
            int stateVal2 = launchCount + 111;
            navState = stateVal2 % 128;
            int res = stateVal2 % 2 == 0 ? 1 : 0;
            if (res != 0) {
                String tempStr = ((BookingRequest.Navigator) null).toString();
            }
        }

        // Deciphers the input two chars at a time and keeps the first chunkSize chars.
        public static String decodeString(char[] charBuf, int chunkSize) {
            char[] decodedChars = new char[charBuf.length];
            char[] tempCBuf = new char[2];
            int stateSlot = launchCount + 39;
            navState = stateSlot % 128;

            for (int idx = 0; idx < charBuf.length; idx += 2) {
                stateSlot = launchCount + 31;
                navState = stateSlot % 128;
                tempCBuf[0] = charBuf[idx];
                tempCBuf[1] = charBuf[idx + 1];
                CharCipher2.decode(tempCBuf, navKeyOne, navKeyTwo, navKeyThree, navKeyFour);
                decodedChars[idx] = tempCBuf[0];
                decodedChars[idx + 1] = tempCBuf[1];
            }

            return new String(decodedChars, 0, chunkSize);
        }
    }
}
