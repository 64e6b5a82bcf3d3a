/*
 * Gson-mapped request body holding origins, nested destination lists and a distance in meters,
 * identified by the VOUCHERS request id.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class DistanceMatrixRequest extends IdentifiedItem {
    /**
     * The Java name is plural, but the JSON key is "origin".
     */
    @SerializedName("origin")
    public List<String> origins;

    @SerializedName("destinations")
    public List<List<String>> destinations;

    @SerializedName("distanceMeters")
    public int distanceMeters;

    /**
     * Returns the id of RequestType.VOUCHERS and does not depend on any field value.
     */
    @Override
    public final int getMemberId() {
        return app.ui.RequestType.VOUCHERS.getRequestId();
    }
}
