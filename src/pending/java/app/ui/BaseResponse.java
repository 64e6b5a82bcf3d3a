package app.ui;

public class BaseResponse {
    @JsonOptions
    @JsonField(name = "code")
    public String code;

    @JsonOptions
    @JsonField(name = "desc")
    public String desc;

    @JsonOptions
    @JsonField(name = "mid")
    public String mid;
}
