/*
 * Screen for an ATM cash withdrawal driven by a scanned QR payload. It requires a login, lets the
 * user pick a card in a swipeable pager and enter an amount, then sends a withdrawal request.
 * Cards come from the static list shared with AccountSelectActivity, or from a parsed response.
 * setupCardPager must run before submit so that selectedCard is set. The reply to request 9036
 * opens OtpResultActivity with an expiry time.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.CardListEntity;
import com.brarador.agribank3g.entity.PanMaskEntity;
import com.brarador.agribank3g.entity.Serializable.PanMaskDeserializer;
import com.brarador.agribank3g.entity.qr.QRATMEntity;

import org.json.JSONObject;
import com.google.gson.GsonBuilder;

public class QrAtmActivity extends BaseActivity6 {

	/**
	 * Settings read by decodeString: charOffset is subtracted from each char looked up in the
	 * table, and the two flags pick which key array is read.
	 */
	private static int charOffset = 154;
	private static boolean useByteKey = true;
	private static char[] charTable = {};
	private static boolean useCharKey = true;

	@FieldValue(R.id.pager)
	protected ViewPager pager;
	/**
	 * Set to the first card by setupCardPager and updated on each swipe; its PAN goes into the
	 * submit request.
	 */
	private CardEntity selectedCard;

	@FieldValue(R.id.amount)
	protected EditText amount;

	/**
	 * Parsed from a launch intent extra in onCreate; supplies the ATM id at submit.
	 */
	private QRATMEntity qrEntity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qr_for_atm);

		// Without a session, PinActivity is started with this intent's extras, and onCreate
		// returns before any binding; the result comes back to onActivityResult under code 6478.
		if (!SessionManager.loggedIn) {
			Intent loginIntent = new Intent(this, PinActivity.class);
			loginIntent.putExtras(getIntent());
			startActivityForResult(loginIntent, 6478);
			return;
		}

		showMessageRes(R.string.withdraw_atm);

		if (ViewBinder.instance == null)
			ViewBinder.instance = new ViewBinder();
		ViewBinder.instance.bind(this);

		// The JSON in the extra, looked up under a key built by decodeString, becomes the QR
		// payload.
		qrEntity = getSettings().fromJson(getIntent().getStringExtra(decodeString(getPackageName().codePointAt(4) + 9, null, null, new byte[]{}).intern()), QRATMEntity.class);

		// With no cached list, a status request is sent instead and the pager stays empty for now.
		if (AccountSelectActivity.cards != null) { // fill data into card list
			setupCardPager();
		} else
			sendRequest(RequestBuilder.buildStatusRequest());

		EditText amount = this.amount;
		amount.addTextChangedListener(new DigitsTextWatcher(amount));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 6478) {
			// A successful login recreates the activity so onCreate runs again, now past the login
			// check. A failed one goes home only when this is the last activity in the task, then
			// closes without a transition animation.
			if (resultCode == RESULT_OK)
				recreate();
			else {
				if (isTaskRoot())
					startActivity(new Intent(this, HomeActivity.class));
				finish();
				overridePendingTransition(0, 0);
			}
		} else if (requestCode == 25456) {
			// Any other result for code 25456 leaves this screen open.
			if (resultCode == RESULT_OK)
				finish();
		}
	}

	@MethodValues(values = R.id.submit)
	protected void TapSubmit() throws Exception {
		// Every match of a pattern from decodeString is removed from the typed text before it is
		// checked.
		String strAmount = amount.getText().toString().replaceAll(decodeString(getResources().getString(R.string.network_connect_error_alert).substring(23, 24).length() + 126, null, null, new byte[]{}).intern() , "");
		boolean TapSubmit = TextUtils.isEmpty(strAmount);
		if (TapSubmit) {
			if (loadingDialog == null)
				loadingDialog = new NoticeDialog(this);
			loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getString(R.string.amount)));
			return;
		}

		boolean validAmount = isValidAmount(strAmount);
		if (!validAmount) {
			if (loadingDialog == null) {
				loadingDialog = new NoticeDialog(this);
				loadingDialog.reset().setMessage(getString(R.string.error_atm_amount));
				return;
			}
			loadingDialog.reset().setMessage(getString(R.string.error_atm_amount));
			return;
		}

		// selectedCard must already be set by setupCardPager; request code 9036 ties the reply to
		// the matching branch of onErrorResponse.
		JSONObject json = new JSONObject();
		json.put(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern(), selectedCard.getPan());
		json.put(decodeString(getResources().getString(R.string.vmb20_label_price_low_hight).substring(13, 14).length() + 126, null, null, new byte[]{}).intern(), qrEntity.getAtmID());
		json.put(decodeString(getResources().getString(R.string.vmb20_chi_tiet_chuyen_bay).substring(2, 3).codePointAt(0) + 22, null, null, new byte[]{}).intern(), SessionManager.getSoftOtpPin());
		json.put(decodeString(getResources().getString(R.string.vmb20_pls_tieng_viet_ko_dau).substring(12, 13).codePointAt(0) + 95, null, null, new byte[]{}).intern(), LocationTracker.getLocationString());
		json.put(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern(), strAmount);
		sendRequest(RequestBuilder.buildFromObject(json, 9036));
	}

	// ATM withdrawals must be a multiple of 50,000
	private static boolean isValidAmount(String strAmount) {
		// For example, 150000 % 50000 = 0 passes, while 120000 leaves 20000 and fails. Text beyond
		// the long range or with non-digits makes parseLong throw NumberFormatException out of
		// TapSubmit.
		return Long.parseLong(strAmount) % 50000L == 0L;
	}

	@Override
	public final void onErrorResponse(int originalRequest, BaseEntity response) {
		super.onErrorResponse(originalRequest, response);

		// For 9012, the card list is parsed from EncryptStr with a custom PanMaskEntity
		// deserializer and HTML escaping off, then stored in the shared static list. The pager is
		// then built through CardListLoader on the UI thread.
		if (9012 == originalRequest) {
			GsonBuilder builder = new GsonBuilder().registerTypeAdapter(PanMaskEntity.class, new PanMaskDeserializer());
			builder.disableHtmlEscaping();
			AccountSelectActivity.cards = builder.create().fromJson(response.EncryptStr, CardListEntity.class).listCardEntity;
			runOnUiThread(new CardListLoader(this));
		} else if (9036 == originalRequest) {
			try {
				JSONObject responseObject = new JSONObject(response.EncryptStr);
				// The default expiry is 15 seconds from now, in epoch milliseconds as text; a
				// value from the response replaces it when present and non-empty.
				String expire = String.valueOf(System.currentTimeMillis() + 15000L);
				if (responseObject.has(decodeString(getPackageName().codePointAt(15) + 30, null, null, new byte[]{}).intern()))
					if (!TextUtils.isEmpty(responseObject.getString(decodeString(getResources().getString(R.string.vt_ticket_status).substring(0, 1).length() + 126, null, null, new byte[]{}).intern())))
						expire = responseObject.getString(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern());
				OtpResultActivity.launchForResult(this, responseObject.getString(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern()), expire);
			} catch (Exception e) {
				// malformed responses are ignored
			}
		}
	}

	final void setupCardPager() {
		// A null or empty list leaves the pager untouched, so selectedCard stays unset.
		if (AccountSelectActivity.cards == null || AccountSelectActivity.cards.isEmpty()) return;
		// set adapter to load card
		CardPagerAdapter pagerAdapter = new CardPagerAdapter(getSupportFragmentManager(),
				AccountSelectActivity.cards, pager);

		// Each swipe marks the new page selected in the adapter and makes its card the one
		// submitted.
		CardPageChangeListener onPageChangeListener = new CardPageChangeListener(pagerAdapter) {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				pagerAdapter.selectPage(position);
				selectedCard = AccountSelectActivity.cards.get(position);
			}
		};
		pager.setAdapter(pagerAdapter);
		pager.addOnPageChangeListener(onPageChangeListener); // event when user slide cards

		// default selected card
		selectedCard = AccountSelectActivity.cards.get(0);
		// set status of first card selected
		pagerAdapter.selectPage(0);
		pager.requestLayout();
	}

	// Decodes an obfuscated string by reading the key backwards through the character table
	private static String decodeString(int offset, char[] charKey, int[] intKey, byte[] byteKey) {
		// With useByteKey set, the byte key is read from last to first, and each byte plus offset
		// indexes the table, minus charOffset, giving one output char per key entry. Otherwise
		// useCharKey picks the char key (true) or the int key (false), read the same way but with
		// offset subtracted.
		char[] table = charTable;
		int shift = charOffset;
		if (useByteKey) {
			int length = byteKey.length;
			char[] out = new char[length];
			for (int index = 0; index < length; index++)
				out[index] = (char) (table[byteKey[length - 1 - index] + offset] - shift);
			return new String(out);
		}
		if (!useCharKey) {
			int length = intKey.length;
			char[] out = new char[length];
			for (int index = 0; index < length; index++)
				out[index] = (char) (table[intKey[length - 1 - index] - offset] - shift);
			return new String(out);
		}
		int length = charKey.length;
		char[] out = new char[length];
		for (int index = 0; index < length; index++)
			out[index] = (char) (table[charKey[length - 1 - index] - offset] - shift);
		return new String(out);
	}
}
