package app.ui;

public class ApiParam {

    @JsonField(name = "e")
    public String extra;

    @JsonField(name = "m")
    public String message;
}
