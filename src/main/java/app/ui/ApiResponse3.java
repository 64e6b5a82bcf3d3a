package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a reply made of a code, a description and a nested data object whose maintenance
 * flag is kept as a string.
 */
class ApiResponse3 {
    @SerializedName("code")
    private String code;

    @SerializedName("desc")
    private String description;

    @SerializedName("data")
    MaintenanceData data;

    public class MaintenanceData {
        @SerializedName("isMaintenance")
        String isMaintenance;
    }
}
