package app.ui;

import java.util.List;

public class ShareListResponse extends BaseResponse {

    @JsonField(name = "data")
    public ShareListData data;

    public class ShareListData {

        @Exposed
        @JsonField(name = "lstAllShare")
        public List<StockQuote> lstAllShare;
    }
}
