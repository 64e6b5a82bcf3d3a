package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class PhoneNumbersRequest extends RequestData2 {
    @SerializedName("lstPhoneNumber")
    public List<String> phoneNumbers;

    public PhoneNumbersRequest() {
        super(10);
    }
}
