/*
 * Shows the balance-change notification setting screen. onCreate binds the annotated views and
 * sets the switch from the session's OTT status through isNotificationEnabled. It then fills the
 * personal and business fee labels from session fee values, rendered as HTML. The switch's change
 * listener passes control to SettingCheckedListener, which opens the next screen. The private
 * decoder and the two static counters are shared by all of this class's methods.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brarador.Agribank3g.R;

public class BalanceFluctuationSettingActivity extends MainActivity2 {
	/**
	 * Static counters that each method here reads and rewrites; every update keeps them within
	 * 0..127 by taking mod 128.
	 */
	private static int rotationState = 1;
	private static long decodeKey = -2464232060892174639L;
	private static int rotationIndex = 0;

	 @FieldValue(R.id.setting)
	protected SwitchCompat setting;
	
	 @FieldValue(R.id.fee_personal)
	protected TextView feePersonal;
	
	 @FieldValue(R.id.fee_business)
	protected TextView feeBusiness;

    @Override
    public void onCreate(Bundle savedInstanceState) {
		int tmp = rotationState + 63;
		rotationIndex = tmp % 128;
		int tmp1 = tmp % 2;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_setting_balance_fluctuations);
		if (ViewBinder.instance == null) {
			ViewBinder.instance = new ViewBinder();
		}
		// Fills the FieldValue-annotated fields (setting, feePersonal, feeBusiness), which the
		// lines below use, so this call has to come before them.
		ViewBinder.instance.inject(this);
		showSnackbar(getString(R.string.setting_notification_balance).toUpperCase());
		setting.setChecked(isNotificationEnabled());
		AppUtils.getInstance();
		// The fee text comes from a resource template filled with the session fee passed through
		// stripAndJoin. It is then parsed as HTML so markup in the template is rendered rather
		// than shown literally.
		feePersonal.setText(Html.fromHtml(getString(R.string.label_fee_personal,
				AppUtils.stripAndJoin(SessionManager.getFeeOttSavings(), AppUtils.decryptString(1, 2374, '\0').intern()))));
		AppUtils.getInstance();
		feeBusiness.setText(Html.fromHtml(getString(R.string.label_fee_business,
				AppUtils.stripAndJoin(SessionManager.getFeeOttDn(), AppUtils.decryptString(1, 2374, '\0').intern()))));
		setting.setOnCheckedChangeListener(new SettingCheckedListener(this));
		int tmp2 = rotationIndex + 63;
		rotationState = tmp2 % 128;
		int tmp3 = tmp2 % 2;
	}

	private boolean isNotificationEnabled() {
		int tmp = rotationState + 65;
		rotationIndex = tmp % 128;
		int tmp1 = tmp % 2;
		// Returns true only when the session's OTT status equals the decoded string. The length
		// argument comes from a one-character substring, so it is 1.
		if (!decodeString(new char[]{},
				getResources().getString(R.string.vmb20_ngay_khoi_hanh_ngay_ve_new).substring(9, 10).length()).intern().equals(SessionManager.getOttStatus())) {
			int tmp2 = rotationIndex + 57;
			rotationState = tmp2 % 128;
			if (tmp2 % 2 == 0) {
				try {
					int unused = 57 / 0;
					return false;
				} catch (Throwable e) {
					throw e;
				}
			}
			return false;
		}
		return true;
	}

	// Giải mã chuỗi đã được làm rối
	private static String decodeString(char[] str, int idx1) {
		int tmp2 = rotationState + 119;
		rotationIndex = tmp2 % 128;
		char[] map = (tmp2 % 2 != 0) ? CharCipher.decrypt(decodeKey, str, idx1): CharCipher.decrypt(decodeKey, str, idx1);
		int tmp3 = rotationIndex + 103;
		rotationState = tmp3 % 128;
		if ((tmp3 % 2 != 0)) {
			// The CharCipher output is post-processed from index 4 onward: each char is XORed with
			// one of the first four chars (map[i % 4]) and with its offset times decodeKey. Both
			// branches do the same work.
			for (int i = 4; i < map.length; i++)  {
				map[i] = (char) (map[i] ^ map[i % 4] ^ (i - 4) * decodeKey);
			}
		} else {
			for (int i = 4; i < map.length; i++)  {
				map[i] = (char) (map[i] ^ map[i % 4] ^ (i - 4) * decodeKey);
			}
		}
		// The first four chars act only as mixing material and are dropped from the result, so map
		// must hold at least four chars.
		String tmp = new String(map, 4, map.length - 4);
		int tmp4 = rotationIndex + 25;
		rotationState = tmp4 % 128;
		int tmp5 = tmp4 % 2;
		return tmp;
	}
}
