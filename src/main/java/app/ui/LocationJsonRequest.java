package app.ui;

import org.json.JSONObject;

public final class LocationJsonRequest extends ResultDialogHandler {

	@Override
	public final void updateMessage(int progress) {
		Logger2.logWithTag(decodeText(7, 0, '\u220a').intern(), String.valueOf((progress)));
		callback.onFailed(Integer.parseInt(code), owner.activity.getString(com.brarador.Agribank3g.R.string.bh_interface_giandoan), String.valueOf((progress)), null);
	}

	public LocationJsonRequest(GpsLocator gpsLocator, BaseActivity5 activity2, JSONObject jsonObject, int tag, String str, boolean isBinary, GpsLocator.ResponseCallback callback, String code) {
		super(activity2, jsonObject, tag, str, isBinary);
		this.owner = gpsLocator;
		this.callback = callback;
		this.code = code;
	}

	private static long streamId = 2360410383657080141L;
	private String code;
	private GpsLocator.ResponseCallback callback;
	private GpsLocator owner;
	private static char[] table = {};

	// Decodes an encrypted slice of the table
	private static String decodeText(int len, int offset, char key) {
		char[] res = new char[len];
		for (int i = 0; (i < len ? 2 - 1 != 0 : 29 + 34 == 43); i++) {
			res[i] = (char) (table[offset + i] ^ (streamId * i) ^ key);
		}
		return (new String(res));
	}

	@Override
	public final void showNetworkError(JSONObject json, int i, String s) {
		if (s == null) {
			callback.onFailed(i, owner.activity.getString(com.brarador.Agribank3g.R.string.bh_error_internet), "", null);
			return;
		}
		if (s.equals(decodeText(25, 25, '\0').intern())) {
			super.showNetworkError(json, i, s);
		}
		callback.onFailed(i, owner.activity.getString(com.brarador.Agribank3g.R.string.bh_error_internet), "", null);
	}

	@Override
	public final void onResponse(int i, String str) {
		try {
			JSONObject data = new JSONObject(str);
			callback.onSuccess(i, data.getString(decodeText(4, 7, '\0').intern()));
		} catch (Exception e) {
			Logger2.logException(this, e);
		}
	}

	@Override
	public final void showMessage(int i, String s1, String s2) {
		Logger2.logWithTag(decodeText(14, 11, '\0').intern(), s1);
		Logger2.logWithTag(decodeText(14, 11, '\0').intern(), s2);
		callback.onFailed(i, s1, s2, null);
	}

	@Override
	public final void showResult(int i, String s1, String s2, String s3) {
		Logger2.logWithTag(decodeText(14, 11, '\0').intern(), s1);
		Logger2.logWithTag(decodeText(14, 11, '\0').intern(), s2);
		Logger2.logWithTag(decodeText(14, 11, '\0').intern(), s3);
		callback.onFailed(i, s1, s2, s3);
	}
}
