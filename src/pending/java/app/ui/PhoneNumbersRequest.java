package app.ui;

import java.util.List;

public class PhoneNumbersRequest extends RequestData2 {
    @oS(d = "lstPhoneNumber")
    public List<String> phoneNumbers;

    public PhoneNumbersRequest() {
        super(10);
    }
}
