package app.ui;

import java.io.Serializable;

public class BaseResponse2 implements Serializable {
    @JsonKey(value = "code")
    public String code = "";
    @JsonKey(value = "errorCode")
    public String errorCode = "";
    @JsonKey(value = "errorMessage")
    public String errorMessage = "";
    @JsonKey(value = "mid")
    public String mid = "";
    @JsonKey(value = "requestId")
    public String requestId = "";
    @JsonKey(value = "status")
    public String status = "";
    @JsonKey(value = "des")
    public String summary = "";
    @JsonKey(value = "desc")
    public String description = "";
    @JsonKey(value = "extra")
    public String extra = "";
}
