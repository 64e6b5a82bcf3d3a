package app.ui;

public abstract class ApiResponse<T> {
    @JsonKey(name = "code")
    public String statusCode;
    @JsonKey(name = "desc")
    public String description;
    @JsonKey(name = "source")
    public String errorSource;
    @JsonKey(name = "data")
    public T data;
    @JsonKey(name = "retryPayment")
    private String retryAllowed;
    @JsonKey(name = "mid")
    private int merchantId;
}
