/*
 * Gson model for the bought-shares reply. Its data holds the update time, the list of ShareTrade
 * holdings, and the two totals, the profit and its percentage as strings.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareBuyResponse extends BaseResponse {

    @SerializedName("data")
    public BuyData data;

    public class BuyData {

        @Expose
        @SerializedName("dtUpdate")
        public String dtUpdate;

        @Expose
        @SerializedName("lstBuyShare")
        public List<ShareTrade> lstBuyShare;

        @Expose
        @SerializedName("tongGTHT")
        public String tongGTHT;

        @Expose
        @SerializedName("tongGTDT")
        public String tongGTDT;

        @Expose
        @SerializedName("lai")
        public String lai;

        @Expose
        @SerializedName("percentLai")
        public String percentLai;
    }
}
