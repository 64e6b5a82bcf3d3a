/*
 * Gson model for one place from a nearby-address search; NearbyPlaceResponse.addresses holds a
 * list of them.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class NearbyPlace {

    public NearbyPlace() {
    }

    @SerializedName("dataFrom")
    public String dataFrom;

    @SerializedName("active")
    public boolean active;

    @SerializedName("permanentlyClosed")
    public boolean permanentlyClosed;

    @SerializedName("formattedAddress")
    public String formattedAddress;

    @SerializedName("id")
    public String id;

    @SerializedName("placeId")
    public String placeId;

    /**
     * Read as a raw JSON number array rather than a GeoPoint; this class does not interpret the
     * order of its entries.
     */
    @SerializedName("location")
    public double[] location;

    @SerializedName("name")
    public String name;

    @SerializedName("vicinity")
    public String vicinity;

    @SerializedName("rating")
    public int rating;

    @SerializedName("scope")
    public int scope;
}
