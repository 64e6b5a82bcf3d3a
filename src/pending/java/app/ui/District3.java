package app.ui;

public class District3 {
    @JsonKey(
            value = "code"
    )
    public String districtCode;
    @JsonKey(
            value = "name"
    )
    public String name;

    public District3() {
    }
}
