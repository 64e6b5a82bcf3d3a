package app.ui;

public class SymbolRequest {

    @JsonField(name = "ottToken")
    public String ottToken;

    @JsonField(name = "phone")
    public String phone;

    @JsonField(name = "marketName")
    public String marketName;

    @JsonField(name = "type")
    public String type;

    public SymbolRequest(String marketName, String type) {
        this.marketName = marketName;
        this.type = type;
    }
}
