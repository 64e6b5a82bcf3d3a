package app.ui;

public class OrderItem {
    @Exposed
    @JsonField(name = "colorType")
    public String colorType;
    @Exposed
    @JsonField(name = "duNumber")
    public String duNumber;
    @Exposed
    @JsonField(name = "price")
    public String price = "";
    @Exposed
    @JsonField(name = "priceName")
    private String priceName;
    @Exposed
    @JsonField(name = "quantity")
    public String quantity;
}
