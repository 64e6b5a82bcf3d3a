/*
 * Place record mapped by Gson that toPlace turns into a Place2. It picks a label by comparing
 * dataFrom with two decoded source tags, uses fullAddress as the address and location for the
 * coordinates, and copies both ids across. Like Place2, it keeps static counter fields that its
 * methods update as they run.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PlaceRecord {
    private static long seed = 363863091147955714L;
    // Flow counters updated as a side effect of most methods.
    private static int counter = 1;
    private static int state;
    @SerializedName("type")
    private int type;
    @SerializedName("placeId")
    private String placeId;
    @SerializedName("dataFrom")
    private String dataFrom;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("distance")
    public double distance;
    @SerializedName("id")
    private String id;
    @SerializedName("fullAddress")
    private String fullAddress;
    @SerializedName("location")
    private GeoPoint location;

    /**
     * Starts type at -1, and Gson keeps this value when the JSON has no type, because it uses this
     * no-arg constructor.
     */
    public PlaceRecord() {
        this.type = -1;
    }

    public final Place2 toPlace() {
        // Picks the label by data source, falling back to the address.
        String label;
        // For the first source tag the name is used even if it is null, and for the second tag the
        // address is used. For any other or null source, the name wins and the address is the
        // fallback.
        if (this.dataFrom != null && this.dataFrom.equals(decryptString(new char[]{}, 41113).intern())) {
            counter = (state + 123) % 128;
            label = this.name;
        } else if (this.dataFrom != null && this.dataFrom.equals(decryptString(new char[]{}, 5879).intern())) {
            label = this.address;
            state = (counter + 93) % 128;
        } else {
            label = this.name;
            if (label == null) {
                label = this.address;
                state = (counter + 93) % 128;
            }
        }
        String fullAddress = this.fullAddress;
        // A missing location gives 0.0 for both coordinates, which Place2.hasCoordinates reports
        // as false.
        double latitude = this.location != null ? this.location.lat : 0.0d;
        double longitude = 0.0d;
        if (this.location != null) {
            counter = (state + 73) % 128;
            longitude = this.location.lng;
        }
        Place2 place = new Place2(label, fullAddress, latitude, longitude);
        // The record's id goes into vnpayId, while placeId becomes the place's own id.
        place.vnpayId = this.id;
        place.id = this.placeId;
        return place;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] chars, int length) {
        // Each char is XORed with index * length and the seed, then cut to a char. The branch is
        // set by counter parity, which comes from state and stays the same for the whole loop.
        counter = (state + 49) % 128;
        char[] decoded = new char[chars.length];
        int index = 0;
        while (index < chars.length) {
            counter = (state + 29) % 128;
            if (counter % 2 == 0) {
                decoded[index] = (char) (int) ((chars[index] | index + length) * seed);
                index += 118;
            } else {
                decoded[index] = (char) (int) (chars[index] ^ index * length ^ seed);
                index++;
            }
        }
        String plaintext = new String(decoded);
        counter = (state + 87) % 128;
        return plaintext;
    }
}
