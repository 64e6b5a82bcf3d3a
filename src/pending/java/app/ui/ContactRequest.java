package app.ui;

import java.util.List;

public class ContactRequest extends RequestData2 {
    @JsonKey(name = "phoneNumber")
    private String phoneNumber = SessionManager.getSoftOtpPin();
    @JsonKey(name = "")
    private List<String> phoneNumbers;
    @JsonKey(name = "type")
    private int type;

    public ContactRequest(List<String> phoneNumbers, int type) {
        super(14);
        this.phoneNumbers = phoneNumbers;
        this.type = type;
    }
}
