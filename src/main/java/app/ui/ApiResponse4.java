/*
 * Gson-mapped API response whose Message, SaveData, Result and Data JSON fields are all kept as
 * plain strings.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse4 {
    @SerializedName("Message")
    public String message;

    @SerializedName("SaveData")
    public String saveData;

    @SerializedName("Result")
    public String result;

    @SerializedName("Data")
    public String data;

}
