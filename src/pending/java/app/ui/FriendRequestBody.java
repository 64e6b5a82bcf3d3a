package app.ui;

import java.util.List;

public class FriendRequestBody extends RequestData2 {
    @oS(d = "userPhone")
    public String userPhone;
    @oS(d = "userName")
    public String userName;
    @oS(d = "listRequest")
    public List<ContactEntry> listRequest;
    @oS(d = "message")
    public String message;

    public FriendRequestBody() {
        super(11);
    }
}
