/*
 * Request body, created with request type 14, that carries a list of phone numbers, an integer
 * type and the session's own phone number taken at construction. Gson serializes it.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ContactRequest extends RequestData2 {
    @SerializedName("phoneNumber")
    private String phoneNumber = SessionManager.getSoftOtpPin();
    @SerializedName("")
    private List<String> phoneNumbers;
    @SerializedName("type")
    private int type;

    public ContactRequest(List<String> phoneNumbers, int type) {
        super(14);
        this.phoneNumbers = phoneNumbers;
        this.type = type;
    }
}
