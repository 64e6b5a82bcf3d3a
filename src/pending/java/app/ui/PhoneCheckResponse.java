package app.ui;

import java.util.List;

public class PhoneCheckResponse {
    @JsonKey(name = "data")
    private List<Item> data;

    public class Item {
        @JsonKey(name = "amount")
        private String amount;
        @JsonKey(name = "contactName")
        private String contactName;
        @JsonKey(name = "result")
        private boolean result;
        @JsonKey(name = "phoneNumber")
        String phoneNumber;
    }

    // numbers missing from the response are treated as allowed
    public final boolean isPhoneAllowed(String phoneNumber) {
        for (Item item : this.data) {
            if (phoneNumber.equals(item.phoneNumber)) {
                return item.result;
            }
        }
        return true;
    }
}
