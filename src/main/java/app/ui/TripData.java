/*
 * Reply model with a single newMapApiKey field; ApiKeyLoader uses it as its result type.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TripData extends BaseModel {
    @SerializedName("newMapApiKey")
    public String newMapApiKey;

    public TripData() {
    }
}
