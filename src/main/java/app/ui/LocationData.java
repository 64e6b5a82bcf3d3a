/*
 * Mutable holder for a location and its text fields. description, code and title default to empty,
 * and the rest default to null.
 */
package app.ui;

import android.location.Location;

public final class LocationData {
    public String description = "";
    public String code = "";
    public Location location;
    public String title = "";
    public String key;
    public String token;
    public String mode;
}
