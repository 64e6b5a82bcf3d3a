package app.ui;

import app.ui.oO;
import app.ui.oS;

public class Stop {
    /**
     * The geographical coordinates of the stop
     */
    @oO
    @oS(d = "location")
    public GeoPoint location;

    @oO
    @oS(d = "price")
    private int price;

    /**
     * The formatted, user-friendly address of the stop
     */
    @oO
    @oS(d = "address")
    public String address;

    @oO
    @oS(d = "placeId")
    private String placeId;
}
