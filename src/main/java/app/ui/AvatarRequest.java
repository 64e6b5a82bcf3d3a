package app.ui;

import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;

public class AvatarRequest extends RequestData2 {
    private static long decodeKey = -6907953708621078181L;
    private static int decodeCounter;
    private static int decodeState = 1;
    private static char[] decodeTable = new char[0];
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public AvatarRequest(String avatar) {
        super(13);
        NotificationHub.getInstance();
        this.avatar = NotificationHub.getLabel();
        this.phoneNumber = SessionManager.getSoftOtpPin();
        // only a value with the expected prefix replaces the cached avatar
        if (!TextUtils.isEmpty(avatar) && avatar.startsWith(decodeString(4, 0, '\u0000').intern())) {
            decodeState = (decodeCounter + 47) % 128;
            this.avatar = avatar;
            decodeCounter = (decodeState + 53) % 128;
        }
    }

    private static String decodeString(int length, int offset, char key) {
        int i = decodeCounter + 13;
        decodeState = i % 128;
        char[] chars = new char[length];
        int index = i % 2 == 0 ? 1 : 0;
        while (index < length) {
            chars[index] = (char) (decodeTable[offset + index] ^ index * decodeKey ^ key);
            index++;
            decodeState = (decodeCounter + 115) % 128;
        }
        return new String(chars);
    }
}
