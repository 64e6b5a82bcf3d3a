package app.ui;

public class PriceTimePoint {
    @Exposed
    @JsonField(name = "toadoTimeValue")
    public String toadoTimeValue;

    @Exposed
    @JsonField(name = "value")
    public String value;
}
