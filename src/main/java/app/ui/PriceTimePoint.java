/*
 * Gson model for one chart point that pairs a time label with a value, both kept as strings.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceTimePoint {
    @Expose
    @SerializedName("toadoTimeValue")
    public String toadoTimeValue;

    @Expose
    @SerializedName("value")
    public String value;
}
