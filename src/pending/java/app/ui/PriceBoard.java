package app.ui;

import java.util.List;

public class PriceBoard extends BaseResponse {


    public class QuoteData {
        @Exposed
        @JsonKey(name = "marketName")
        private String marketName;

        @Exposed
        @JsonKey(name = "dtUpdated")
        public String dtUpdated;

        @Exposed
        @JsonKey(name = "floor")
        public String floor;

        @Exposed
        @JsonKey(name = "ceiling")
        public String ceiling;

        @Exposed
        @JsonKey(name = "symbol")
        private String symbol;

        @Exposed
        @JsonKey(name = "hi")
        public String hi;

        @Exposed
        @JsonKey(name = "lo")
        public String lo;

        @Exposed
        @JsonKey(name = "companyName")
        public String companyName;

        @Exposed
        @JsonKey(name = "lstDuMua")
        public List<OrderItem> lstDuMua;

        @Exposed
        @JsonKey(name = "lstDuBan")
        public List<OrderItem> lstDuBan;

        @Exposed
        @JsonKey(name = "reference")
        public String reference;

    }

    @JsonKey(name = "data")
    public QuoteData data;

}
