/*
 * Shows a chat message in a popup and, from the POS button, hands session data to PosActivity.
 * launch serialises the message with Gson into an intent extra and starts this activity in a new
 * task. onCreate binds the annotated views through ViewBinder, reads the extra back and shows the
 * message content. gotoPOS builds a JSON object from the login state, endpoint labels, the soft
 * OTP PIN, the access key and a notification title, passes its string form to PosActivity and
 * closes the popup.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.VbaApplication;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class PopupPosActivity extends MainActivity2 {
	/**
	 * Filled by ViewBinder.instance.inject during onCreate, before setText uses it.
	 */
	@FieldValue(R.id.des)
	protected TextView des;

	public static void launch(Context context, ChatMessage2 message) {
		// FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start this screen.
		Intent intent = new Intent(context, PopupPosActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		String key = decodeWithKey(4, 0, '\uc040').intern();
		AppUtils appUtils = AppUtils.getInstance();
		// The shared Gson in AppUtils is created lazily on first use and reused afterwards.
		if (appUtils.store == null) {
			appUtils.store = new GsonBuilder().create();
		}

		Gson settings = appUtils.store;
		String strValue;

		// A non-null message yields 'V', not 17, and takes the first branch; a null one is sent as
		// JSON null.
		if ((message == null ? 17 : 'V') != 17) {
			strValue = settings.toJson(message, message.getClass());
			flowA = (flowB + 89) % 128;
		} else {
			strValue = settings.toJson(JsonNull.INSTANCE);
			flowB = (flowA + 35) % 128;
		}
		context.startActivity(intent.putExtra(key, strValue));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		flowB = (flowA + 41) % 128;
		if ((flowA + 41) % 2 != 0) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.popup_pos_activity);
			// The ViewBinder singleton must exist before inject, which sets des and the annotated
			// click methods.
			if (ViewBinder.instance == null) {
				ViewBinder.instance = new ViewBinder();
				flowB = (flowA + 85) % 128;
			}

			ViewBinder.instance.inject(this);

		} else {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.popup_pos_activity);
			int len = ((Object[]) null).length;
			if (ViewBinder.instance == null) {
				ViewBinder.instance = new ViewBinder();
				flowB = (flowA + 85) % 128;
			}

			ViewBinder.instance.inject(this);

		}
		// The extra key is computed at runtime and has to match the key launch writes.
		ChatMessage2 chatMessage =
				getSettings().fromJson(getIntent().getStringExtra(
						decodeWithKey(getResources().getString(R.string.lable_SoTienThanhToanToiThieu).substring(7, 8).codePointAt(0) - 28, getResources().getString(R.string.vmb20_label_email_lienhe).substring(18, 19).codePointAt(0) - 32, (char) (getPackageName().codePointAt(16) + 49106))
								.intern()),
						ChatMessage2.class);

		des.setText(chatMessage.getContent());
		overridePendingTransition(R.anim.alert_show, 0);
	}

	/**
	 * Bound by ViewBinder to the POS button click.
	 */
	@MethodValues(values = R.id.imgbtnChuyenTien)
	protected void gotoPOS() {
		JSONObject json;
		boolean loggedIn;
		// Any exception while loading native libraries, setting packageTag or reading login state
		// ends the action silently.
		try {
			SoLoader.init(this, false);
			String content = decodeChars(new char[] {  }, getPackageName().length() + 7707);
			VbaApplication.packageTag = content.intern();

			json = new JSONObject();
			AppUtils.getInstance();
			loggedIn = AppUtils.isLoggedIn();
		} catch (Exception e) {
			return;
		}

		String value;
		// The value stored under the first JSON key depends on whether the user is logged in.
		if (!loggedIn) {
			value = decodeWithKey(getPackageName().length() - 18, getPackageName().codePointAt(14) - 94, (char) (getResources().getString(R.string.vt_error_internet).substring(30, 31).codePointAt(0) + 35493)).intern();
		} else {
			flowB = (flowA + 61) % 128;
			value = decodeChars(new char[] {  }, getPackageName().length() + 61737).intern();
		}

		// A failure while filling the JSON or starting PosActivity returns silently, leaving the
		// popup open.
		try {
					json.put(decodeChars(new char[] {  }, getResources().getString(R.string.txtYoutube).substring(0, 1).codePointAt(0) + 24599)
							.intern(), value);

			json.put(decodeChars(new char[] {  }, getResources().getString(R.string.error_pls_agree_rule_setting_ott).substring(25, 26).length() + 21000).intern(), EndpointConfig.qaLabel());

					json.put(decodeChars(new char[] {  }, getPackageName().codePointAt(18) + 25946).intern(), EndpointConfig.mirrorLabel());

			json.put(decodeChars(new char[] {  }, getResources().getString(R.string.ngay_1).substring(0, 2).codePointAt(1) + 25685).intern(), SessionManager.getSoftOtpPin());

			json.put(decodeWithKey(getPackageName().length() - 11, getPackageName().codePointAt(17) - 101, (char) (getPackageName().length() + 52763)).intern(), SessionManager.getAccessKey());

			String key = decodeWithKey(getResources().getString(R.string.vmb20_flight_changed_note).substring(1, 2).codePointAt(0) - 96, getResources().getString(R.string.error_softotp_gps).substring(19, 20).codePointAt(0) - 96, (char) (getResources().getString(R.string.bh_do_tuoi_tre_em).substring(7, 8).length() + 18521)).intern();

					NotificationHub.getInstance();
			json.put(key, NotificationHub.getTitle());

					json.put(
							decodeChars(new char[] {  }, getResources().getString(R.string.des_export_train_billing).substring(25, 26).length() + 31662).intern(),
							decodeWithKey(getPackageName().length() - 7, getResources().getString(R.string.fast_transfer_by_card).substring(17, 18).codePointAt(0) - 9, (char) (getResources().getString(R.string.infor_ticker_cinema).substring(5, 6).codePointAt(0) - 32)).intern());

					// The whole JSON object travels to PosActivity as one string extra.
					startActivity(new Intent(this, PosActivity.class)
							.putExtra(decodeWithKey(getPackageName().length() - 16, getResources().getString(R.string.bo_theo_doi).substring(5, 6).length() + 35, (char) (getResources().getString(R.string.network_connect_error_alert).substring(23, 24).length() + 638)).intern(),
									  json.toString()));
			// finish and the hide animation run only after PosActivity was started without an
			// exception.
			finish();
			overridePendingTransition(0, R.anim.alert_hide);
		} catch (Exception e) {
			return;
		}
		flowB = (flowA + 15) % 128;

	}

	@MethodValues(values = R.id.btnBackLeft)
	protected void TapBtnLeft() {
		flowA = (flowB + 57) % 128;
		super.onBackPressed();
		flowB = (flowA + 17) % 128;

	}

	@Override
	public void onBackPressed() {
		flowB = (flowA + 119) % 128;
		super.onBackPressed();
		overridePendingTransition(0, R.anim.alert_hide);

		flowB = (flowA + 53) % 128;
		if ((flowA + 53) % 2 == 0) {
			int len = ((Object[]) null).length;
		}
	}

	/**
	 * Source table that decodeWithKey reads at index i plus keyOffset.
	 */
	private static char[] keyChars;
	private static int flowA;
	private static int flowB;
	/**
	 * Multiplied by the char index in decodeWithKey; the char cast keeps only the low 16 bits of
	 * the result.
	 */
	private static long xorKey20;

	/**
	 * XOR-ed into every output char by decodeChars.
	 */
	private static long saltKey;

	static {
		keyChars = new char[]{};
		flowB = 1;
		saltKey = 1017289606629253605L;
		xorKey20 = -7766584685618243407L;
		flowA = 0;
	}

	// Builds a string from keyChars starting at keyOffset, XOR-ing each char with its index times the key and the modifier.
	private static String decodeWithKey(int length, int keyOffset, char modifier) {
		// keyChars must hold at least keyOffset plus length entries or the read below fails.
		char[] output = new char[length];
		flowB = (flowA + 85) % 128;
		for (int i = 0; i < output.length; i++) {
			flowB = (flowA + 101) % 128;
			// For index 0 the product is zero, so the first char is just keyChars[keyOffset] XOR
			// modifier.
			output[i] = (char) (keyChars[i + keyOffset] ^ i * xorKey20 ^ modifier);
		}

		String result = new String(output);
		flowA = (flowB + 5) % 128;
		if ((flowB + 5) % 2 != 0) {
			int len = ((Object[]) null).length;
		}
		return result;
	}

	// XOR-decodes the input chars with their index times start and the salt.
	private static String decodeChars(char[] input, int start) {
		flowA = (flowB + 49) % 128;
		// Output length always equals input length; an empty input gives an empty string.
		char[] decoded = new char[input.length];
		int i = 0;
		while (i < input.length) {
			flowA = (flowB + 123) % 128;
			if ((flowB + 123) % 2 != 0) {
				decoded[i] = (char) ((input[i] & i + start) + saltKey);
				i += 39;
				continue;
			}
			// i times start is an int, widened to long by the XOR with saltKey and cut to 16 bits
			// by the char cast.
			decoded[i] = (char) (input[i] ^ i * start ^ saltKey);
			i++;
		}

		return new String(decoded);
	}
}
