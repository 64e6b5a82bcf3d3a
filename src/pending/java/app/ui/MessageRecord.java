package app.ui;

import java.util.List;

class MessageRecord extends AckResponse {

    public class MessageBatch {
        @JsonField(value = "messages")
        List<ChatMessage2> messages;

        @JsonField(value = "lastTime")
        long lastTime;
    }

    @JsonField(value = "data")
    MessageBatch payload;
}
