/*
 * Gson model for a market overview reply. Its data carries the index value with its change and
 * percent, two update times, several per-market counts, the market name, stock quantity and
 * volume, all as strings, plus a chart of price points.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketOverviewResponse extends BaseResponse {

    @SerializedName("data")
    public MarketOverview data;

    public class MarketOverview {

        @Expose
        @SerializedName("marketIndex")
        public String marketIndex;

        @Expose
        @SerializedName("change")
        public String change;

        @Expose
        @SerializedName("percent")
        public String percent;

        @Expose
        @SerializedName("dtUpdate")
        public String dtUpdate;

        @Expose
        @SerializedName("dtUpdateDetail")
        public String dtUpdateDetail;

        @Expose
        @SerializedName("hieuSo")
        public String hieuSo;

        @Expose
        @SerializedName("giamGia")
        public String giamGia;

        @Expose
        @SerializedName("giamGiaSan")
        public String giamGiaSan;

        @Expose
        @SerializedName("tangTran")
        public String tangTran;

        @Expose
        @SerializedName("tang")
        public String tang;

        @Expose
        @SerializedName("thamChieu")
        public String thamChieu;

        @Expose
        @SerializedName("marketName")
        public String marketName;

        /**
         * Private with no accessor in this class, so it is filled and written by Gson through
         * reflection.
         */
        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("quantityStock")
        public String quantityStock;

        @Expose
        @SerializedName("volume")
        public String volume;

        /**
         * Chart series in the order the JSON lists it; each PriceTimePoint pairs a time label with
         * a value string.
         */
        @Expose
        @SerializedName("marketChart")
        public List<PriceTimePoint> marketChart;
    }
}
