/*
 * Turns a ResponseTask's outcome into UI on its ResultDialogHandler. An error id short-circuits to
 * a message. Otherwise Gson maps the JSON to ResponseData and the loading dialog is closed. The
 * status then decides between handler.showResult with an error text and handler.onResponse with
 * the parsed code.
 */
package app.ui;

import android.text.TextUtils;

import com.ralleza.entity.respon.ResponseData;
import com.brarador.Agribank3g.R;

import java.io.StringReader;
import com.google.gson.Gson;

final class ResponseCallback4 implements ValueCallback {
	private ResponseTask task;

	private static long decoder = 8540185105729663905L;
	private static char[] chars = {};

	private static String decodeString(int a, int b, char c) {
		final long localDecoder = ResponseCallback4.decoder;
		final int localShiftValue = b;
		char result[] = new char[a];

		for (int i = 0; i < result.length; ++i) {
			result[i] = (char) (chars[localShiftValue + i] ^ i * localDecoder ^ c);
		}

		return new String(result);
	}

	ResponseCallback4(ResponseTask task) {
		super();
		this.task = task;
	}

	@Override
	public void onResult(String jsonResult, Integer errorMessageId) {
		if (errorMessageId != null) {
			// Without showDialog the error id is dropped with nothing shown.
			if (task.showDialog) {
				// Clear loading
				if (task.handler.dialog != null) {
					task.handler.dialog.dismiss();
					task.handler.dialog = null;
				}

				// Update message
				task.handler.updateMessage(errorMessageId);
				decodeString(1, 0, '\ua0dc').intern();
			}
			return;
		}

		// Convert the string to data object
		Gson gson = new Gson();
		// A null JSON string yields no response, so the method ends without any callback.
		ResponseData response = jsonResult != null ? gson.fromJson(new StringReader(jsonResult), ResponseData.class) : null;
		response = ResponseData.class.cast(response);

		if (response != null && !task.handler.host.isFinishing()) {
			// Nếu đang hiển thị dialog progress thì ẩn đi
			if (task.showDialog &&
					task.handler.dialog != null) {
				task.handler.dialog.dismiss();
				task.handler.dialog = null;
			}

			if (!response.status.equals(decodeString(2, 1, '\uaa7e').intern())) { // Co loi xay ra

				// Parser response information
				int errorMessage = !DeviceUtils3.isBlankValue(response.code) ? Integer.parseInt(response.code) : 0;

				if (task.handler.host.isFinishing()) {
					return;
				}

				if (task.handler.dialog != null) {
					task.handler.dialog.dismiss();
					task.handler.dialog = null;
				}

				// Set notification message
				String messageValue;
				// When detail is non-empty the message becomes empty, which the next check
				// replaces with the generic resource string, so detail itself is never shown.
				if (StringUtils.isEmpty(response.detail))
					messageValue = response.message;
				else
					messageValue = "";

				if (TextUtils.isEmpty(messageValue) || response.type.compareTo(decodeString(3, 3, '\0').intern()) == 0) {
					messageValue = task.handler.host
							.getResources().getString(R.string.bh_interface_giandoan);
				}

				task.handler.showResult(errorMessage, messageValue,
						response.status, jsonResult);

			} else {
				// Success passes the numeric code and the raw JSON, not the parsed object.
				task.handler.onResponse(Integer.parseInt(response.code), jsonResult);
			}

			return;
		}
	}
}
