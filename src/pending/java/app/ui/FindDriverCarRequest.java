package app.ui;

import java.util.HashMap;
import java.util.List;

public class FindDriverCarRequest extends IdentifiedItem {

    @SerializedField(name = "async")
    public boolean isAsync;

    @SerializedField(name = "email")
    public String email;

    @SerializedField(name = "taxNo")
    public String taxNo;

    @SerializedField(name = "taxName")
    public String taxName;

    @SerializedField(name = "taxAddress")
    public String taxAddress;

    @SerializedField(name = "note")
    public String note;

    @SerializedField(name = "voucherCode")
    public String voucherCode;

    @SerializedField(name = "origin")
    public List<String> origin;

    @SerializedField(name = "destinations")
    public List<List<String>> destinations;

    @SerializedField(name = "types")
    public HashMap<String, String> types;

    @SerializedField(name = "carType")
    public String carType;

    @SerializedField(name = "carMinPrice")
    public String carMinPrice;

    @SerializedField(name = "carMaxPrice")
    public String carMaxPrice;

    @SerializedField(name = "includeInvoice")
    public boolean includeInvoice = false;

    @SerializedField(name = "taxiCompanyId")
    public String taxiCompanyId;

    @Override
    public final int getMemberId() {
        return RequestType.GET_FIND_DRIVER_CAR.getRequestId();
    }
}
