package app.ui;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the followed-shares reply; data holds the update time and the followed shares as
 * TradeShare entries.
 */
public class ShareFollowResponse extends BaseResponse {

    @SerializedName("data")
    public FollowData data;

    public class FollowData {
        @Expose
        @SerializedName("dtUpdate")
        public String dtUpdate;

        @Expose
        @SerializedName("lstFollowShare")
        public List<TradeShare> lstFollowShare;
    }
}
