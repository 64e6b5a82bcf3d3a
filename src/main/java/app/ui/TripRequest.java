package app.ui;

import com.google.gson.annotations.SerializedName;

/** The taxi login request BookingMapPresenter sends once the location is known (answered by ResultData). */
public class TripRequest extends IdentifiedItem {
    @SerializedName("paymentMethod")
    public String paymentMethod;

    @Override
    public final int getMemberId() {
        return RequestType.LOGIN.getRequestId();
    }
}
