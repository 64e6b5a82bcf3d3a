/*
 * Response model carrying a list of PlaceRecord entries.
 */
package app.ui;

import java.util.List;

public final class PlaceResponse extends BaseModel {
    public List<PlaceRecord> places;
}
