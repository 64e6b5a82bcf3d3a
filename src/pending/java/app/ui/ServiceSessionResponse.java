package app.ui;

public class ServiceSessionResponse extends BaseResponse2 {
    @JsonKey(value = "data")
    public SessionData data;

    public class SessionData {
        @JsonKey(value = "serviceSessionId")
        public String serviceSessionId;
    }
}
