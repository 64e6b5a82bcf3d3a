/*
 * Click handler for the agree button of SetPinActivity's no-lockscreen dialog. It starts an
 * activity as a new task, using an action string produced by decodeString, then always dismisses
 * the activity's loadingDialog, creating one first if the field is null.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class SetPinSettingsClickListener implements View.OnClickListener {
	private static int sequenceCounter = 1;
	private static int flagIndex = 0;
	private static int[] keyArray={};
	private SetPinActivity activity;

	SetPinSettingsClickListener(SetPinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Any exception thrown while building or starting the intent is swallowed, so the finally
		// block still closes the dialog.
		try {
			Intent intent = new Intent(decodeString(new int[]{}, 35).intern());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
			int step = sequenceCounter + 123;
			flagIndex = step % 128;
			int parity = step % 2;
		} catch (Exception e) {
			// nothing to open; the dialog is closed below
		} finally {
			if (activity.loadingDialog == null) {
				activity.loadingDialog = new NoticeDialog(activity);
			}
			activity.loadingDialog.dismiss();
		}
	}

	private static String decodeString(int[] encrypted, int length) {
		char[] buffer = new char[4];
		char[] decrypted = new char[encrypted.length << 1];
		// Cloning keeps keyArray itself unchanged by whatever BlockCipher.transform does to
		// keyCopy.
		int[] keyCopy = keyArray.clone();
		char char1;
		char char2;
		char char3;
		char char4;
		int step = sequenceCounter + 125;
		flagIndex = step % 128;
		int parity = step % 2;
		int index = 0;
		// Ints are read in pairs, high 16 bits before low, giving four chars per step; length then
		// trims the padded output.
		while (index < encrypted.length) {
			int next = flagIndex + 21;
			sequenceCounter = next % 128;
			int nextParity = next % 2;
			buffer[0] = (char) (encrypted[index] >> 16);
			buffer[1] = (char) encrypted[index];
			buffer[2] = (char) (encrypted[index + 1] >> 16);
			buffer[3] = (char) encrypted[index + 1];
			BlockCipher.transform(buffer, keyCopy, false);
			char1 = buffer[0];
			char2 = buffer[1];
			char3 = buffer[2];
			char4 = buffer[3];
			int p = index << 1;
			decrypted[p] = char1;
			decrypted[p + 1] = char2;
			decrypted[p + 2] = char3;
			decrypted[p + 3] = char4;
			index = index + 2;
		}
		return new String(decrypted, 0, length);
	}
}
