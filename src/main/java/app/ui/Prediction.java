/*
 * One place prediction mapped by Gson: a place id plus main and secondary display text nested
 * under structured_formatting.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class Prediction {
    @SerializedName("place_id")
    public String placeId;
    @SerializedName("structured_formatting")
    public StructuredFormatting structuredFormatting;

    public class StructuredFormatting {
        @SerializedName("main_text")
        public String mainText;
        @SerializedName("secondary_text")
        public String secondaryText;
    }
}
