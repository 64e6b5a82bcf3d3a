package app.ui;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockResponse extends BaseResponse {

    @SerializedName("data")
    public StockData data;

    public class StockData {
        @Expose
        @SerializedName("symbol")
        private String symbol;

        @Expose
        @SerializedName("volume")
        public String volume;

        @Expose
        @SerializedName("eps")
        public String eps;

        @Expose
        @SerializedName("pe")
        public String pe;

        @Expose
        @SerializedName("budget")
        public String budget;

        @Expose
        @SerializedName("sourceNew")
        public String sourceNew;

        @Expose
        @SerializedName("lstNews")
        public List<NewsItem> lstNews;
    }
}
