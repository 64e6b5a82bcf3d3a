package app.ui;

public class MarketHistoryItem {

    @JsonField(name = "name")
    @Exposed
    public String name;

    @JsonField(name = "marketIndex")
    @Exposed
    public String marketIndex;

    @JsonField(name = "volume")
    @Exposed
    private Double volume;

    @JsonField(name = "percent")
    @Exposed
    private String percent;

    @JsonField(name = "change")
    @Exposed
    private String change;

    @JsonField(name = "isSelected")
    @Exposed
    public boolean isSelected;

    @JsonField(name = "changeStatus")
    @Exposed
    public String changeStatus;

    public final boolean isSelected() {
        return this.isSelected;
    }
}
