package app.ui;

import java.util.List;

public class DistanceMatrixRequest extends IdentifiedItem {
    @JsonKey(name = "origin")
    public List<String> origins;

    @JsonKey(name = "destinations")
    public List<List<String>> destinations;

    @JsonKey(name = "distanceMeters")
    public int distanceMeters;

    @Override
    public final int getMemberId() {
        return app.ui.RequestType.VOUCHERS.getRequestId();
    }
}
