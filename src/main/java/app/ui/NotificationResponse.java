/*
 * Gson maps the response JSON onto these classes. A top-level "data" object holds two lists of
 * items, lstAdvs and lstNewFeatures. Each SerializedName key has to match the JSON field exactly
 * as spelled, or that field stays at its default.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Structure for parsed notification json
 */
public class NotificationResponse {
    @SerializedName("data")
    NotificationData data;

    /**
     * A list missing from the JSON stays null, not empty.
     */
    public class NotificationData {
        @SerializedName("lstAdvs")
        List<NotificationItem> advertisements;

        @SerializedName("lstNewFeatures")
        List<NotificationItem> newFeatures;
    }

    /**
     * Absent int and boolean fields default to 0 and false, and absent strings stay null.
     */
    public class NotificationItem {
        @SerializedName("noticeId")
        public String noticeId;

        @SerializedName("type")
        private String type;

        @SerializedName("notifycationType")
        private String notificationType;

        @SerializedName("urlImg")
        public String imageUrl;

        @SerializedName("tittle")
        public String title;

        @SerializedName("header")
        private String header;

        @SerializedName("display")
        public int display;

        @SerializedName("routingName")
        public String routingName;

        @SerializedName("routing")
        public int routing;

        @SerializedName("isRead")
        private boolean isRead;

        @SerializedName("content")
        public String content;
    }
}
