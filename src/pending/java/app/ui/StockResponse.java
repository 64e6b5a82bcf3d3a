package app.ui;

import java.util.List;

public class StockResponse extends BaseResponse {

    @JsonField(name = "data")
    public StockData data;

    public class StockData {
        @JsonOptions
        @JsonField(name = "symbol")
        private String symbol;

        @JsonOptions
        @JsonField(name = "volume")
        public String volume;

        @JsonOptions
        @JsonField(name = "eps")
        public String eps;

        @JsonOptions
        @JsonField(name = "pe")
        public String pe;

        @JsonOptions
        @JsonField(name = "budget")
        public String budget;

        @JsonOptions
        @JsonField(name = "sourceNew")
        public String sourceNew;

        @JsonOptions
        @JsonField(name = "lstNews")
        public List<NewsItem> lstNews;
    }
}
