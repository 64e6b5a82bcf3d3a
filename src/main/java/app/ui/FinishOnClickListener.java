/*
 * Click handler that passes the owning task's reply back to the calling activity in an intent
 * extra and then closes the host screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {
	private ErrorMessageTask task;

	private static long decoder = 4224015505218274956L;

	private static String decodeString(char chars[], int position) {
		final long localDecoder = FinishOnClickListener.decoder;
		char result[] = new char[chars.length];

		for (int i = 0; i < result.length; ++i) {
			// Each char is XORed with its index times position and with the low 16 bits of
			// decoder, which the char cast keeps.
			result[i] = (char) (chars[i] ^ i * position ^ localDecoder);
		}

		return new String(result);
	}

	FinishOnClickListener(ErrorMessageTask task) {
		super();
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		// Chuyen ve man hinh ket qua
		Intent intent = new Intent();
		intent.putExtra(decodeString(new char[]{}, 5591).intern(), task.reply);
		// Result code 0 is Activity.RESULT_CANCELED, yet the reply still reaches the caller in the
		// extra.
		task.handler.host.setResult(0, intent);
		task.handler.host.finish();
	}
}
