/*
 * Holds the list of nearby places. It declares no constructor, so Java supplies the default one.
 */
package app.ui;

import java.util.List;

public final class NearbyPlaceResponse extends BaseModel {
    public List<NearbyPlace> addresses;


}
