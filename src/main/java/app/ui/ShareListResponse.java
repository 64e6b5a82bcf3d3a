/*
 * Gson model for the full share list, whose data wraps a list of StockQuote entries.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareListResponse extends BaseResponse {

    @SerializedName("data")
    public ShareListData data;

    public class ShareListData {

        @Expose
        @SerializedName("lstAllShare")
        public List<StockQuote> lstAllShare;
    }
}
