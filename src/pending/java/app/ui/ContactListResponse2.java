package app.ui;

import java.util.List;

public class ContactListResponse2 {
    @JsonKey(name = "data")
    public List<ChatMessage> data;
}
