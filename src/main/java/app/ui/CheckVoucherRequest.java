/*
 * Gson body for a voucher check, holding the code, price, seat type, distance and route as origin
 * and destination string lists; getMemberId ties it to the CHECK_VOUCHER request id.
 */
package app.ui;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CheckVoucherRequest extends IdentifiedItem {
    @SerializedName("voucherCode")
    public String voucherCode;
    @SerializedName("totalPrice")
    public int totalPrice;
    @SerializedName("seatType")
    public int seatType;
    @SerializedName("distanceMeters")
    public int distanceMeters;
    @SerializedName("origin")
    public List<String> origin;
    @SerializedName("destinations")
    public List<List<String>> destinations;

    @Override
    public final int getMemberId() {
        return RequestType.CHECK_VOUCHER.getRequestId();
    }
}
