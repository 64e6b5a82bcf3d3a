package app.ui;

import java.util.List;

public class ShareFollowResponse extends BaseResponse {

    @JsonField(name = "data")
    public FollowData data;

    public class FollowData {
        @Exposed
        @JsonField(name = "dtUpdate")
        public String dtUpdate;

        @Exposed
        @JsonField(name = "lstFollowShare")
        public List<TradeShare> lstFollowShare;
    }
}
