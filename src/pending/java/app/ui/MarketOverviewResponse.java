package app.ui;

import java.util.List;

public class MarketOverviewResponse extends BaseResponse {

    @JsonField(name = "data")
    public MarketOverview data;

    public class MarketOverview {

        @Exposed
        @JsonField(name = "marketIndex")
        public String marketIndex;

        @Exposed
        @JsonField(name = "change")
        public String change;

        @Exposed
        @JsonField(name = "percent")
        public String percent;

        @Exposed
        @JsonField(name = "dtUpdate")
        public String dtUpdate;

        @Exposed
        @JsonField(name = "dtUpdateDetail")
        public String dtUpdateDetail;

        @Exposed
        @JsonField(name = "hieuSo")
        public String hieuSo;

        @Exposed
        @JsonField(name = "giamGia")
        public String giamGia;

        @Exposed
        @JsonField(name = "giamGiaSan")
        public String giamGiaSan;

        @Exposed
        @JsonField(name = "tangTran")
        public String tangTran;

        @Exposed
        @JsonField(name = "tang")
        public String tang;

        @Exposed
        @JsonField(name = "thamChieu")
        public String thamChieu;

        @Exposed
        @JsonField(name = "marketName")
        public String marketName;

        @Exposed
        @JsonField(name = "type")
        private String type;

        @Exposed
        @JsonField(name = "quantityStock")
        public String quantityStock;

        @Exposed
        @JsonField(name = "volume")
        public String volume;

        @Exposed
        @JsonField(name = "marketChart")
        public List<PriceTimePoint> marketChart;
    }
}
