/*
 * Holds a user's phone, city, full name, enabled flag and location as Gson reads them from JSON.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("phone")
    public String phone;

    @SerializedName("city")
    public String city;

    @SerializedName("location")
    public Coordinates location;

    @SerializedName("enabled")
    public boolean enabled;

    @SerializedName("fullName")
    public String fullName;

    /**
     * Nested holder for the location; lat and lng stay 0 unless the JSON supplies them.
     */
    public static class Coordinates {
        @SerializedName("lat")
        public double lat = 0;

        @SerializedName("lng")
        public double lng = 0;
    }
}
