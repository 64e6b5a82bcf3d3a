/*
 * Gson-mapped response holding code and desc strings plus a data object whose messages field
 * carries a list of ChatMessage2.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

class ApiResponse2 {
    @SerializedName("code")
    private String code;

    @SerializedName("desc")
    private String desc;

    @SerializedName("data")
    ResponseData data;

    public class ResponseData {
        @SerializedName("messages")
        List<ChatMessage2> messages;
    }
}
