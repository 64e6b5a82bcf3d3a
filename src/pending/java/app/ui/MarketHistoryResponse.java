package app.ui;

import java.util.List;

public class MarketHistoryResponse extends BaseResponse {

    @JsonField(name = "data")
    public MarketHistoryData data;

    public class MarketHistoryData {
        @Exposed
        @JsonField(name = "dtUpdate")
        public String dtUpdate;

        @Exposed
        @JsonField(name = "marketHistory")
        public List<MarketHistoryItem> marketHistory;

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
