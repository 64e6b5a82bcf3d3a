package app.ui;

public final class ErrorResponse4 {

    @JsonKey(name = "desc")
    private String description;                 // desc
    @JsonKey(name = "code")
    private final String code;                  // code (default empty)
    @JsonKey(name = "timestamp")
    private String timestamp;                   // timestamp

    public ErrorResponse4() {
          code = "";
    }

    @JsonKey(name = "e")
    public String error;                        // e

    @JsonKey(name = "m")
    public String message;                      // m


}
