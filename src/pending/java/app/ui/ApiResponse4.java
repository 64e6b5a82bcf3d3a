package app.ui;

public class ApiResponse4 {
    @JsonField(name = "Message")
    public String message;

    @JsonField(name = "SaveData")
    public String saveData;

    @JsonField(name = "Result")
    public String result;

    @JsonField(name = "Data")
    public String data;

}
