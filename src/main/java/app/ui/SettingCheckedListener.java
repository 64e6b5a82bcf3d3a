/*
 * Reacts to the balance-notification switch by opening BalanceFluctuationActivity with the
 * session's OTT status as an extra. Any change, on or off, starts the same screen. isChecked is
 * not read, and the switch state is not saved here. The extra key comes from the private decoder,
 * which steps the static counters as it runs.
 */
package app.ui;

import android.content.Intent;
import android.widget.CompoundButton;

final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
	/**
	 * Activity passed in from BalanceFluctuationSettingActivity.onCreate. It serves as the Context
	 * for the Intent and starts it.
	 */
	private BalanceFluctuationSettingActivity settingsActivity;

	private static int rotationState = 1;
	private static long decodeKeyLong = 0L;
	private static int rotationIndex = 0;
	private static char decodeMultiplier = 6196;
	private static int decodeMask = 0;

	SettingCheckedListener(BalanceFluctuationSettingActivity settingsActivity) {
		try {
			this.settingsActivity = settingsActivity;
		} catch (Exception e){
			throw e;
		}
	}
    @Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Intent intent = new Intent(settingsActivity, BalanceFluctuationActivity.class);
		intent.putExtra(decodeString(new char[]{},
				new char[]{},
				'\u653a', new char[]{},
				-512509940).intern(), SessionManager.getOttStatus());
		settingsActivity.startActivity(intent);
		int tmp = rotationIndex + 53;
		rotationState = tmp % 128;
		int tmp2 = tmp % 2;

	}

	// Giải mã chuỗi đã được làm rối
	private static String decodeString(char[] thiz, char[] key, char thiz2, char[] p, int key2) {
		// Uses the same scheme as the confirmation screen's decoder. It copies p and key, then
		// mixes thiz2 into the first p char and key2 into the third key char. It then XORs each
		// char of thiz with a KeyStream-advanced p2 char and the static fields.
		char[] p2 = p.clone();
		char[] key3 = key.clone();
		int i = 0;
		p2[0] = (char) (thiz2 ^ p2[0]);
		key3[2] += (char) key2;
		int len = thiz.length;
		char[] out = new char[len];
		while (i < len) {
			int tmp5 = rotationState + 85;
			rotationIndex = tmp5 % 128;
			if (tmp5 % 2 == 0) {
				KeyStream.advance(p2, key3, i);
				out[i] = (char) (thiz[i] ^ p2[(i + 3) % 4] ^ decodeKeyLong ^ decodeMask ^ decodeMultiplier);
				i++;
			} else {
				KeyStream.advance(p2, key3, i);
				out[i] = (char) (((thiz[i] ^ p2[i + 3 << 3]) % decodeKeyLong & decodeMask) - decodeMultiplier);
				i += 80;
			}
			int tmp4 = rotationState + 11;
			rotationIndex = tmp4 % 128;
			int tmp8 = tmp4 % 2;
		}
		return new String(out);
	}
}
