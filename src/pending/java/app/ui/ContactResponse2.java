package app.ui;

import java.util.List;

public class ContactResponse2 {
    @JsonKey(name = "data")
    public Data data;

    public class Data {
        @JsonKey(name = "lstPhoneNumber")
        public List<String> phoneNumbers;
    }
}
