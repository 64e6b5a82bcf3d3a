/*
 * Gson model for a market history reply whose data holds the update time and the list of
 * MarketHistoryItem entries.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketHistoryResponse extends BaseResponse {

    @SerializedName("data")
    public MarketHistoryData data;

    public class MarketHistoryData {
        @Expose
        @SerializedName("dtUpdate")
        public String dtUpdate;

        @Expose
        @SerializedName("marketHistory")
        public List<MarketHistoryItem> marketHistory;

        /**
         * Scans marketHistory in order and returns the first item whose isSelected is true, or
         * null when none is; a null list makes the loop throw.
         */
        public final MarketHistoryItem findSelected() {
            for (MarketHistoryItem item : this.marketHistory) {
                if (item.isSelected()) {
                    return item;
                }
            }
            return null;
        }

    }
}
