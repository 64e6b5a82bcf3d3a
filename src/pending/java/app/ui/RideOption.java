package app.ui;

public class RideOption {
    @JsonKey(name = "bookID")
    public String bookId;

    @JsonKey(name = "estimatePriceMin")
    public int estimatePriceMin;

    @JsonKey(name = "estimatePriceMax")
    public int estimatePriceMax;

    @JsonKey(name = "car_direction")
    public RouteSummary carDirection;

    @JsonKey(name = "trip_direction")
    public RouteSummary tripDirection;

    @JsonKey(name = "carTypeName")
    public String carTypeName;

    @JsonKey(name = "carTypeIcon")
    public String carTypeIcon;

    @JsonKey(name = "estimateTime")
    public String estimateTime;

    @JsonKey(name = "estimateDistance")
    public String estimateDistance;

    @JsonKey(name = "cacheVoucher")
    public FareQuote cacheVoucher = new FareQuote();

    @JsonKey(name = "cacheNote")
    public InvoiceRequest cacheNote = new InvoiceRequest();

    @JsonKey(name = "currentStep")
    public int currentStep = -1;
}
