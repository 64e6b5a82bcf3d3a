package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

class MessageRecord extends ErrorResponse {

    public class MessageBatch {
        @SerializedName("messages")
        List<ChatMessage2> messages;

        @SerializedName("lastTime")
        long lastTime;
    }

    @SerializedName("data")
    MessageBatch payload;
}
