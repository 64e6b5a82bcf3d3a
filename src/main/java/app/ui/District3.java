/*
 * Gson model of one district, holding its code and name from JSON.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class District3 {
    @SerializedName(
            "code"
    )
    public String districtCode;
    @SerializedName(
            "name"
    )
    public String name;

    public District3() {
    }
}
