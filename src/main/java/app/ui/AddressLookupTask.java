package app.ui;

import java.io.StringReader;

import org.json.JSONObject;

import com.ralleza.entity.respon.SessionResponse;
import com.google.gson.Gson;

final class AddressLookupTask extends ResultDialogHandler {

	@Override
	public final void onResponse(int i, String str) {
		try {
			AppConfig6.Config instance = AppConfig6.instance.config;
			Gson gson = new Gson();
			Object parsed = str == null ? null : gson.fromJson(new StringReader(str), SessionResponse.class);
			instance.sessionToken = ((SessionResponse) SessionResponse.class.cast(parsed)).data.serviceSessionId;
		} catch (Exception ignored) {
		}
	}

	@Override
	public final void showMessage(int i, String wrap, String s1) {
	}

	@Override
	public final void showResult(int i, String wrap2, String wrap, String s1) {
	}

	@Override
	public final void updateMessage(int i) {
	}

	AddressLookupTask(final BaseActivity5 activity, JSONObject jsonObject, final int requestId, String url, boolean isJson) {
		super(activity, jsonObject, requestId, url, false);
	}
}
