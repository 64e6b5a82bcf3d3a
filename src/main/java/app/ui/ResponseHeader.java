/*
 * Gson-mapped response header with Data, Des and ResCode string fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResponseHeader {
    @SerializedName("Data")
    public String data;

    @SerializedName("Des")
    public String desc;

    @SerializedName("ResCode")
    public String resCode;
}
