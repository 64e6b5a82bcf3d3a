package app.ui;

public class District2 {
    @JsonName(name = "districtId")
    public String districtId;
    @JsonName(name = "id")
    public String itemId;
    @JsonName(name = "name")
    public String name;
    @JsonName(name = "name_vi")
    public String nameVi;
}
