package app.ui;

import java.util.List;

public class FareQuote {
    @JsonKey(name = "isApplied")
    public boolean applied = false;
    @JsonKey(name = "seatType")
    public int seatType;
    @JsonKey(name = "basePrice")
    public int basePrice;
    @JsonKey(name = "discountPrice")
    public int discountPrice;
    @JsonKey(name = "voucherFormatted")
    public VoucherData.VoucherInfo voucherFormatted;
    @JsonKey(name = "distanceInMeters")
    public int distanceInMeters;
    @JsonKey(name = "origin")
    public List<String> origin;
    @JsonKey(name = "destinations")
    public List<List<String>> destinations;
}
