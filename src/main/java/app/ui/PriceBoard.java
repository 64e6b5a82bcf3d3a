/*
 * Gson model for a response whose "data" object holds one symbol's quote. It carries market and
 * company names, update time, floor, ceiling, reference, high and low values, and two OrderItem
 * lists. All price fields are strings, so callers parse them.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceBoard extends BaseResponse {


    public class QuoteData {
        @Expose
        @SerializedName("marketName")
        private String marketName;

        @Expose
        @SerializedName("dtUpdated")
        public String dtUpdated;

        @Expose
        @SerializedName("floor")
        public String floor;

        @Expose
        @SerializedName("ceiling")
        public String ceiling;

        @Expose
        @SerializedName("symbol")
        private String symbol;

        @Expose
        @SerializedName("hi")
        public String hi;

        @Expose
        @SerializedName("lo")
        public String lo;

        @Expose
        @SerializedName("companyName")
        public String companyName;

        @Expose
        @SerializedName("lstDuMua")
        public List<OrderItem> lstDuMua;

        @Expose
        @SerializedName("lstDuBan")
        public List<OrderItem> lstDuBan;

        @Expose
        @SerializedName("reference")
        public String reference;

    }

    @SerializedName("data")
    public QuoteData data;

}
