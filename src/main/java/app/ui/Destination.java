package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {
    /**
     * A drop-off location
     */
    @Expose
    @SerializedName("location")
    private DropoffPoint location;

    /**
     * The price for this destination
     */
    @Expose
    @SerializedName("price")
    private int price;
}
