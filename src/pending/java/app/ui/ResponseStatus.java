package app.ui;

public final class ResponseStatus {
    @JsonKey(name = "desc")
    private String description;

    @JsonKey(name = "timestamp")
    private String timestamp;

    @JsonKey(name = "m")
    private String message;

    @JsonKey(name = "e")
    private String detail;

    @JsonKey(name = "code")
    private final String code;

    public ResponseStatus() {
        code = "";
    }
}
