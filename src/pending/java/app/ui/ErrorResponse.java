package app.ui;

public class ErrorResponse {
    @oS(d = "code")
    private String code = "";

    @oS(d = "e")
    private String errorFlag;

    @oS(d = "m")
    private String message;

    @oS(d = "desc")
    private String description;
}
