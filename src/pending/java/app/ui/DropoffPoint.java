package app.ui;

import app.ui.oO;
import app.ui.oS;

public class DropoffPoint {

    @oO
    @oS(d = "lat")
    private double lat;

    @oO
    @oS(d = "lng")
    private double lng;
}
