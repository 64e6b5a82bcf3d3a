package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ContactListResponse {

    @SerializedName("data")
    public List<ContactItem> items;

    public class ContactItem {
        @SerializedName("name")
        public String name;
        @SerializedName("image")
        public String image;
        @SerializedName("mobile")
        public String mobile;

        @SerializedName("amount")
        public String amount;
        @SerializedName("statusCode")
        public int statusCode;

        @SerializedName("status")
        private String status;
        @SerializedName("message")
        public String message;
        @SerializedName("requestTime")
        public String requestTime;
        @SerializedName("requestId")
        public String requestId;


        @SerializedName("avatar")
        public String avatar;
        @SerializedName("contactName")
        public String contactName;
        @SerializedName("phoneNumber")
        public String phoneNumber;
        @SerializedName("accountNumber")
        public String accountNumber;

        public transient boolean selected;

        public final boolean hasStatusCode() {
            return statusCode != 0;
        }

        public final boolean isSelected() {
            return selected;
        }
    }
}
