/*
 * Counts down the remaining booking time on the continue button, ticking once a second. onTick
 * writes the formatted time onto the button and saves the remaining milliseconds back to
 * AppTimeouts.remainingMillis. onFinish resets the label and posts a ResendTask to the UI thread,
 * which shows an expiry message with itself as the callback. Its onTimeout returns 989, sets
 * AppTimeouts.timedOut and finishes the activity.
 */
package app.ui;

import android.os.CountDownTimer;
import android.widget.Button;

import com.brarador.Agribank3g.R;

import java.text.Format;
import java.text.SimpleDateFormat;

final class ResendCountdown extends CountDownTimer {
	private static char firstKey = '\u7a84';
	private static char secondKey = '\u926e';
	private static char thirdKey = '\uef79';
	private static char fourthKey = '\ubc93';
	private Button button;
	final CustomerInfoActivity activity;

	ResendCountdown(CustomerInfoActivity activity, long millisInFuture, Button button) {
		// A 1000 ms interval makes onTick run about once a second until millisInFuture is used up.
		super(millisInFuture, 1000);
		this.activity = activity;
		this.button = button;
	}

	@Override
	public final void onFinish() {
		String c = activity.getString(R.string.vt_label_continue) + decode(new char[]{}, 6).intern();
		button.setText(c);
		final class ResendTask implements Runnable, TimeoutCallback {
			private ResendCountdown owner;

			ResendTask(ResendCountdown o1) {
				owner = o1;
			}

			@Override
			public final void run() {
				try {
					owner.activity.showMessageWithCallback(owner.activity.getString(R.string.vt_thoi_gian_het_han_quy_khach_vui_long_thu_lai),
							ResendTask.this);
				} catch (Exception e) {
				}

			}

			@Override
			public final void onTimeout() {
				owner.activity.setResult(989);
				AppTimeouts.timedOut = true;
				owner.activity.finish();
			}
		}
		// onFinish may not run on the UI thread, so the dialog is posted there.
		activity.runOnUiThread(new ResendTask(this));
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// The pattern comes from decode. millisUntilFinished is formatted as a date value in
		// milliseconds.
		Format format = new SimpleDateFormat(decode(new char[]{}, 5).intern());
		String toFullString = activity.getString(R.string.vt_label_continue) + decode(new char[]{}, 1).intern() + format.format(Long.valueOf(millisUntilFinished));
		button.setText(toFullString);
		// Stored so that the next ResendCountdown resumes from the time left instead of starting
		// over.
		AppTimeouts.remainingMillis = millisUntilFinished;
	}

	// Decrypts an obfuscated string, two chars at a time.
	private static String decode(char[] data, int length) {
		// Chars are processed in pairs, each decoded in place by CharPairCipher with the four
		// static keys. length then trims the result.
		char[] result = new char[data.length];
		char[] pair = new char[2];
		for (int i = 0; i < data.length; i += 2) {
			pair[0] = data[i];
			pair[1] = data[i + 1];
			CharPairCipher.decode(pair, firstKey, secondKey, thirdKey, fourthKey);
			result[i] = pair[0];
			result[i + 1] = pair[1];
		}
		return new String(result, 0, length);
	}
}
