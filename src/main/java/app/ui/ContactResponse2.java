/*
 * Gson response whose nested data object holds the phone numbers read from the lstPhoneNumber key.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ContactResponse2 {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("lstPhoneNumber")
        public List<String> phoneNumbers;
    }
}
