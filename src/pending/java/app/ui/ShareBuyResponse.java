package app.ui;

import java.util.List;

public class ShareBuyResponse extends BaseResponse {

    @JsonField(name = "data")
    public BuyData data;

    public class BuyData {

        @Exposed
        @JsonField(name = "dtUpdate")
        public String dtUpdate;

        @Exposed
        @JsonField(name = "lstBuyShare")
        public List<ShareTrade> lstBuyShare;

        @Exposed
        @JsonField(name = "tongGTHT")
        public String tongGTHT;

        @Exposed
        @JsonField(name = "tongGTDT")
        public String tongGTDT;

        @Exposed
        @JsonField(name = "lai")
        public String lai;

        @Exposed
        @JsonField(name = "percentLai")
        public String percentLai;
    }
}
