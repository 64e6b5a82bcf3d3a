package app.ui;

import app.ui.oS;

public class UserProfile {
    @oS(d = "phone")
    public String phone;

    @oS(d = "city")
    public String city;

    @oS(d = "location")
    public Coordinates location;

    @oS(d = "enabled")
    public boolean enabled;

    @oS(d = "fullName")
    public String fullName;

    public static class Coordinates {
        @oS(d = "lat")
        public double lat = 0;

        @oS(d = "lng")
        public double lng = 0;
    }
}
