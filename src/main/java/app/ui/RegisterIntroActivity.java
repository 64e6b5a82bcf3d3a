/*
 * Intro screen for registering a new account that hands off to PhoneRegisterActivity and relays
 * that screen's outcome to its own caller. onCreate creates the shared ViewBinder if needed, binds
 * this activity and starts LocationTracker. Intent extra keys are produced at runtime by
 * decryptString from the static cipher fields and values taken from string resources.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.brarador.Agribank3g.R;

public class RegisterIntroActivity extends MainActivity2 {
	/**
	 * cipherKey, cipherSalt and cipherMask are mixed into every char produced by decryptString.
	 */
	private static long cipherKey = -5376646912476711528L;
	private static int cipherSalt;
	private static char cipherMask;
	private static int seed = 1;
	private static int seedSnapshot;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_intro);
		showSnackbar(getString(R.string.title_register_new_account).toUpperCase());
		titleBar.setLeftIcon(R.drawable.ic_arrow3);
		if (ViewBinder.instance == null) {
			ViewBinder.instance = new ViewBinder();
		}
		ViewBinder.instance.inject(this);
		LocationTracker.getInstance(this);
		

	}

	@MethodValues(values = R.id.btn_register_en)
	protected void TapSubmit() {
		Intent intent = new Intent(this, PhoneRegisterActivity.class);
		// The incoming extra is forwarded to PhoneRegisterActivity only when it exists, under a
		// key that is also produced by decryptString.
		if(getIntent().hasExtra(decryptString(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.des_export_taxi_billing).substring(0, 30).codePointAt(14) + 2307), new char[]{}, getResources().getString(R.string.fast_transfer_by_acc).substring(17, 18).length() - 1).intern())){
			intent.putExtra(decryptString(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.error_same_account).substring(2, 3).codePointAt(0) + 2299), new char[]{}, getResources().getString(R.string.vxr_Error_Timeout_OTP).substring(141, 143).codePointAt(1) - 32).intern(), getIntent().getStringExtra(decryptString(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.Lable_error_internet_2).substring(7, 8).length() + 2403), new char[]{}, getResources().getString(R.string.choose_district).substring(12, 13).length() - 1).intern()));
		}

		startActivityForResult(intent, 25456);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// khi màn hình đăng ký kết thúc thì trả kết quả
		// về và setResult theo
		if (resultCode == RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		} else {
			if (resultCode == RESULT_CANCELED) {
				setResult(Activity.RESULT_CANCELED);
				finish();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (grantResults.length > 0) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Nếu quyền đã đc cấp thì tiếp tục
				LocationTracker.getInstance(this);
				// Releasing and then getting the instance again rebuilds the tracker now that the
				// first permission has been granted. An empty grantResults array is ignored.
				LocationTracker.release();
				LocationTracker.getInstance(this);
			}
		}
	}

	// Decodes an obfuscated string constant
	private static String decryptString(char[] data, char[] keyInit, char first, char[] stateInit, int offset) {
		seedSnapshot = (seed + 41) % 128;
		char[] state = stateInit.clone();
		char[] key = keyInit.clone();
		state[0] = (char) (first ^ state[0]);
		key[2] += (char) offset;
		int length = data.length;
		char[] result = new char[length];
		int index = 0;
		while (index < length) {
			int step = seed + 113;
			seedSnapshot = step % 128;
			if (step % 2 != 0) {
				KeyStream.advance(state, key, index);
				result[index] = (char) (int) (((data[index] ^ state[index / 4 / 2]) * cipherKey ^ cipherSalt) & cipherMask);
				index += 101;
				continue;
			}
			KeyStream.advance(state, key, index);
			result[index] = (char) (int) (data[index] ^ state[(index + 3) % 4] ^ cipherKey ^ cipherSalt ^ cipherMask);
			index++;
		}
		return new String(result);
	}
}
