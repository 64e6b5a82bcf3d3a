package app.ui;

public class ResponseHeader {
    @JsonField(name = "Data")
    public String data;

    @JsonField(name = "Des")
    public String desc;

    @JsonField(name = "ResCode")
    public String resCode;
}
