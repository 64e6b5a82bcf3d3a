package app.ui;

import java.util.List;

class ApiResponse2 {
    @JsonField(name = "code")
    private String code;

    @JsonField(name = "desc")
    private String desc;

    @JsonField(name = "data")
    ResponseData data;

    public class ResponseData {
        @JsonField(name = "messages")
        List<ChatMessage2> messages;
    }
}
