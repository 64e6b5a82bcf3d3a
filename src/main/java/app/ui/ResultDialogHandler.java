/*
 * Base class for screens that send a JSON request. The constructor checks the setup data and the
 * network, may show a blocking spinner dialog, then hands the request to a ResponseTask on a new
 * single-thread executor. The result methods post dialogs to host's UI thread. host and dialog are
 * package-visible, so ErrorMessageTask and FinishOnClickListener reach the activity through this
 * handler.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;

import java.util.TimerTask;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public abstract class ResultDialogHandler {
	BaseActivity5 host;
	Dialog dialog;

	private static char keyChars[] = {};

	/**
	 * Builds a string from a slice of keyChars. position holds the offset, the length, a value
	 * subtracted from every char and a left-rotation count. mask, when given, rebuilds each char
	 * as twice itself plus its mask bit minus the previous output char.
	 */
	private static String decodeString(boolean write, int[] position, byte[] mask) {
		try {
			final int positionValue = position[0];
			int length = position[1];
			final int checkValue = position[2];
			int shiftValue = position[3];

			char chars[] = ResultDialogHandler.keyChars;


			char result[];
			char copy[] = new char[length];

			System.arraycopy(chars, positionValue, copy, 0, length);

			result = copy;

			if (mask != null) {
				char temp[] = new char[length];
				char toMask = 0;
				for (int t = 0; t < length; ++t) {
					if (mask[t] == 1) {
						// Example: chars 3 and 5 with mask bits 1 and 0 give 3*2+1-0 = 7, then
						// 5*2-7 = 3.
						temp[t] = (char) ((result[t] << 1) + 1 - toMask);
					} else {
						temp[t] = (char) ((result[t] << 1) - toMask);
					}
					toMask = temp[t];
				}
				result = temp;
			}

			if (shiftValue > 0) {
				char temp[] = new char[length];

				System.arraycopy(result, 0, temp, 0, length);

				// Rotates left by shiftValue: with length 5 and shift 2, k is 3 and abcde becomes
				// cdeab.
				int k = length - shiftValue;

				System.arraycopy(temp, 0, result, k, shiftValue);
				System.arraycopy(temp, shiftValue, result, 0, k);
			}

			// Reverse the characters
			if (write) {
				char temp[] = new char[length];


				for (int o = 0; o < length; ++o) {

					temp[o] = result[length - o - 1];

				}
				result = temp;
			}

			if (checkValue > 0) {


				for (int p = 0; p < length; ++p) {

					result[p] -= position[2];

				}
			}

			return new String(result);
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}

	@SuppressWarnings("unchecked")
	private static<T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T) throwable;
	}

	public ResultDialogHandler(BaseActivity5 host, JSONObject request,
							   int actionId, String headerId, boolean showDialog) {
		decodeString(true, new int[]{}, new byte[]{}).intern();
		decodeString(false, new int[]{}, new byte[]{}).intern();
		decodeString(true, new int[]{}, new byte[]{}).intern();
		this.host = host;
		String messageTitle = host.getString( R.string.bh_notify);
		String messageOK = host.getString( R.string.bh_ok);
		String messageCancel = host.getString( R.string.bh_close);

		// No input data: report invalid input and close the screen
		if (AppSettings.setupHelper == null) {
			host.showConfirmDialog(host.getString(R.string.bh_thong_tin_dau_vao_khong_hop_le), new View.OnClickListener() {
				private static final char KEY_1 = '\u7186';
				private static final char KEY_2 = '\u44bb';
				private static final char KEY_3 = '\u8817';
				private static final char KEY_4 = '\ud405';

				// Decodes the characters two at a time
				private String decodeText(char[] chars, int length) {
					char[] result = new char[chars.length];
					char[] pair = new char[2];
					for (int i = 0; i < chars.length; i += 2) {
						pair[0] = chars[i];
						// chars needs an even length, or the read at i + 1 runs past the end.
						pair[1] = chars[i + 1];
						PairCipher.transform(pair, KEY_1, KEY_3, KEY_2, KEY_4);
						result[i] = pair[0];
						result[i + 1] = pair[1];
					}
					// length can cut the result shorter than the decoded buffer.
					return new String(result, 0, length);
				}

				@Override
				public void onClick(View v) {
					// Chuyen ve man hinh ket qua
					Intent intent = new Intent();
					intent.putExtra(decodeText(new char[]{}, 11).intern(), decodeText(new char[]{}, 49).intern());
					// Setting result code 0 and finishing closes this screen before any request is
					// sent.
					ResultDialogHandler.this.host.setResult(0, intent);
					ResultDialogHandler.this.host.finish();
				}
			});
			return;
		}

		// Network was disconnected
		if (!DeviceUtils3.isNetworkConnected(host)) {
			// Show error message
			showNetworkError(request, actionId, headerId);
			return;
		}

		// Show ProgressDialog
		if (showDialog) {
			Activity activity = host;

			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}

			dialog = new Dialog(activity);

			// Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) makes the window
			// background transparent, so only the spinner shows.
			dialog.requestWindowFeature(1);

			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

			LinearLayout layout = new LinearLayout(activity);
			SpinnerView spinner = new SpinnerView(activity);
			// 40 dp is converted to pixels for this display, and the same value serves as the
			// spinner's width, height and every margin.
			int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, activity.getResources()
					.getDisplayMetrics());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size, size, size, size);
			spinner.setLayoutParams(params);
			layout.addView(spinner);
			dialog.setContentView(layout);

			// The dialog is not cancelable, so neither the back key nor a touch outside it can
			// dismiss it.
			dialog.setCancelable(false);
			dialog.show();
		}

		// Send request in another thread
		ResponseTask task = new ResponseTask(this, request, actionId, headerId, showDialog);
		// Each request gets its own executor, and submit keeps any exception the task throws
		// inside the returned Future, which is discarded here.
		Executors.newSingleThreadExecutor().submit(task);
	}

	/**
	 * Shows the no-internet error.
	 */
	public void showNetworkError(JSONObject request, int actionId, String headerId) {
		host.showAlertDialog(host.getString( R.string.bh_error_internet),
				host.getString( R.string.bh_close));
	}

	/**
	 * Shows the service-interrupted message.
	 */
	public void updateMessage(final int actionId) {
		(host).runOnUiThread(new TimerTask() {
			@Override
			public void run() {
				// The TimerTask serves only as a Runnable: runOnUiThread runs it at once when
				// already on the UI thread, and otherwise posts it.
				host.showMessageDialog(getInterfaceStage(host));
			}
		});
	}

	/**
	 * Returns the service-interrupted message.
	 *
	 * @param activity context
	 * @return String
	 */
	public static String getInterfaceStage(Activity activity) {
		return activity.getString( R.string.bh_interface_giandoan);
	}

	/**
	 * Shows the message on the UI thread.
	 */
	public void showMessage(final int actionId, final String message, final String reply) {
		// A new task is built for each call and posted through runOnUiThread, so callers need not
		// be on the UI thread.
		host.runOnUiThread(new ErrorMessageTask(this, reply, message));
	}

	/**
	 * Shows a failed result.
	 */
	public void showResult(int actionId, String message, String reply, String json) {
		// Failed results take the same dialog path as showMessage.
		showMessage(actionId, message, reply);
	}

	/**
	 * Handles a successful response.
	 */
	public abstract void onResponse(int actionId, String m);

}
