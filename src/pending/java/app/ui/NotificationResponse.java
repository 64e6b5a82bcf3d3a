package app.ui;

import java.util.List;

/**
 * Structure for parsed notification json
 */
public class NotificationResponse {
    @JsonKey(name = "data")
    NotificationData data;

    public class NotificationData {
        @JsonKey(name = "lstAdvs")
        List<NotificationItem> advertisements;

        @JsonKey(name = "lstNewFeatures")
        List<NotificationItem> newFeatures;
    }

    public class NotificationItem {
        @JsonKey(name = "noticeId")
        public String noticeId;

        @JsonKey(name = "type")
        private String type;

        @JsonKey(name = "notifycationType")
        private String notificationType;

        @JsonKey(name = "urlImg")
        public String imageUrl;

        @JsonKey(name = "tittle")
        public String title;

        @JsonKey(name = "header")
        private String header;

        @JsonKey(name = "display")
        public int display;

        @JsonKey(name = "routingName")
        public String routingName;

        @JsonKey(name = "routing")
        public int routing;

        @JsonKey(name = "isRead")
        private boolean isRead;

        @JsonKey(name = "content")
        public String content;
    }
}
