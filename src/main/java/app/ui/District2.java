package app.ui;

import com.google.gson.annotations.SerializedName;

public class District2 {
    @SerializedName("districtId")
    public String districtId;
    @SerializedName("id")
    public String itemId;
    @SerializedName("name")
    public String name;
    @SerializedName("name_vi")
    public String nameVi;
}
