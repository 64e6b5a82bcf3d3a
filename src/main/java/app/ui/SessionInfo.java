package app.ui;

import android.os.Build;
import com.google.gson.annotations.SerializedName;

public final class SessionInfo {

	// Branch counters; every update keeps phase odd and cycle even.
	private static int phase = 1;
	private static int cycle = 0;
	private static long decodeKey = -839967663526932984L;
	/** 手机号*/
    @SerializedName("phone")
    private String phone;

    @SerializedName("mid")
    private int mid;

    /** 系统语言*/
    @SerializedName("lang")
    private String lang;

    /** 机器编码*/
    @SerializedName("imei")
    private final String imei;

    /** 手机厂商以及机型*/
    @SerializedName("deviceModel")
    private String deviceModel;

    /** 手机令牌*/
    @SerializedName("mbToken")
    private final String mbToken;

    /** 银行令牌*/
    @SerializedName("bankToken")
    private String bankToken;

    /** 设备类型*/
    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("data")
    public Object data;

    public SessionInfo() {
    		String lang = decodeString(new char[]{}, 0).intern();
    		this.lang = decodeString(new char[]{}, 0).intern();
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        this.phone = SessionState.getInstance().deviceId;
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
            phase = (cycle + 47) % 128;
        }
        this.bankToken = SessionState.getInstance().appKey;
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        this.imei = SessionState.getInstance().kind;
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        this.mbToken = SessionState.getInstance().salt;
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        this.lang = (SessionState.getInstance().version == 1) ? decodeString(new char[]{}, 0).intern() : lang;
        this.deviceType = decodeString(new char[]{}, 0).intern();
        this.deviceModel = Build.MANUFACTURER + decodeString(new char[]{}, 0).intern() + Build.MODEL;
    }

	/** Decodes an obfuscated string constant. */
	public static String decodeString(char xs[], int j) {
		char x[];
		int i;
		cycle = (phase + 11) % 128;
		if(cycle % 2 != 0) {
			x = StringDecoder7.decode(decodeKey,xs,j);
			i = 2;
		}
		else {
			x = StringDecoder7.decode(decodeKey,xs,j);
			i = 4;
		}
		while (i < x.length) {
			phase = (cycle + 3) % 128;
			if(phase % 2 == 0) {
				x[i] = (char) (x[i] & x[i/2] ^ (i*3-decodeKey));
				i+=60;
			} else {
				x[i] = (char) (x[i] ^ x[i%4] ^ (i-4) * decodeKey);
				i++;
			}
		}
		return new String(x, 4, x.length-4);
	}
}
