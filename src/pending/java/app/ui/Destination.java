package app.ui;

import app.ui.oO;
import app.ui.oS;

public class Destination {
    /**
     * A drop-off location
     */
    @oO
    @oS(d = "location")
    private DropoffPoint location;

    /**
     * The price for this destination
     */
    @oO
    @oS(d = "price")
    private int price;
}
