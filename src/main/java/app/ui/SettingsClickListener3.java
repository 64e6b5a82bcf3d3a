/*
 * On click, starts an activity through the owner GpsLocator's activity with an Intent whose action
 * string comes from decodeIntArray.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class SettingsClickListener3 implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(decodeIntArray(new int[] {  }, 41).intern());
		owner.activity.startActivity(intent);
	}

	private static int[] table = {};
	private GpsLocator owner;

	// Decodes an encrypted string stored as packed character pairs
	private static String decodeIntArray(int[] data, int len) {
		char[] temp = new char[4];
		char[] result = new char[data.length << 1];
		// Cloned so BlockCipher.transform works on its own copy and the shared table stays
		// unchanged.
		int[] tbl = table.clone();
		for (int i = 0; i < data.length; i += 2) {
			temp[0] = (char) (data[i] >> 16);
			temp[1] = (char) data[i];
			int next = i + 1;
			temp[2] = (char) (data[next] >> 16);
			temp[3] = (char) data[next];
			BlockCipher.transform(temp, tbl, false);
			int pos = i << 1;
			result[pos] = temp[0];
			result[pos + 1] = temp[1];
			result[pos + 2] = temp[2];
			result[pos + 3] = temp[3];
		}
		// Each int pair yields four characters, so len must be at most 2 × data.length; two ints
		// give up to four.
		String ret = new String(result, 0, len);
		return ret;
	}

	SettingsClickListener3(GpsLocator gpsLocator) {
		owner = gpsLocator;
	}
}
