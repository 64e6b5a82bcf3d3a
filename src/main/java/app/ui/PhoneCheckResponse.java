/*
 * Gson response that lists an amount, a contact name and a boolean result for each phone number.
 * isPhoneAllowed finds the result for one number by scanning that list.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class PhoneCheckResponse {
    @SerializedName("data")
    private List<Item> data;

    public class Item {
        @SerializedName("amount")
        private String amount;
        @SerializedName("contactName")
        private String contactName;
        @SerializedName("result")
        private boolean result;
        @SerializedName("phoneNumber")
        String phoneNumber;
    }

    // numbers missing from the response are treated as allowed
    public final boolean isPhoneAllowed(String phoneNumber) {
        // Linear scan by exact string equality. The first item with an equal number decides the
        // result, and any later duplicates are ignored.
        for (Item item : this.data) {
            if (phoneNumber.equals(item.phoneNumber)) {
                return item.result;
            }
        }
        return true;
    }
}
