package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class FriendRequestBody extends RequestData2 {
    @SerializedName("userPhone")
    public String userPhone;
    @SerializedName("userName")
    public String userName;
    @SerializedName("listRequest")
    public List<ContactEntry> listRequest;
    @SerializedName("message")
    public String message;

    public FriendRequestBody() {
        super(11);
    }
}
