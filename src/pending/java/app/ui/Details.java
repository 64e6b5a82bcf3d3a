package app.ui;

public class Details {
    @JsonKey(name = "m")
    public String message;

    @JsonKey(name = "k")
    public String key;

    @JsonKey(name = "e")
    public String extra;
}
