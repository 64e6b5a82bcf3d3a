/*
 * Response body whose JSON "data" array Gson parses into a list of chat message objects.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ContactListResponse2 {
    @SerializedName("data")
    public List<ChatMessage> data;
}
