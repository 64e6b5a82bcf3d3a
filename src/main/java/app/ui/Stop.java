package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stop {
    /**
     * The geographical coordinates of the stop
     */
    @Expose
    @SerializedName("location")
    public GeoPoint location;

    @Expose
    @SerializedName("price")
    private int price;

    /**
     * The formatted, user-friendly address of the stop
     */
    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("placeId")
    private String placeId;
}
