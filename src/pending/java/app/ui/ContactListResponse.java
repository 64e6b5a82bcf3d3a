package app.ui;

import java.util.List;

public class ContactListResponse {

    @oS(d = "data")
    public List<ContactItem> items;

    public class ContactItem {
        @oS(d = "name")
        public String name;
        @oS(d = "image")
        public String image;
        @oS(d = "mobile")
        public String mobile;

        @oS(d = "amount")
        public String amount;
        @oS(d = "statusCode")
        public int statusCode;

        @oS(d = "status")
        private String status;
        @oS(d = "message")
        public String message;
        @oS(d = "requestTime")
        public String requestTime;
        @oS(d = "requestId")
        public String requestId;


        @oS(d = "avatar")
        public String avatar;
        @oS(d = "contactName")
        public String contactName;
        @oS(d = "phoneNumber")
        public String phoneNumber;

        public transient boolean selected;

        public final boolean hasStatusCode() {
            return statusCode != 0;
        }

        public final boolean isSelected() {
            return selected;
        }
    }
}
