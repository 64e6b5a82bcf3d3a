/*
 * Handles the answer of a phone check made from ConfirmActivity2. On success it builds the rows
 * for SuccessActivity: first a request-amount row taken from the launching intent, then one row
 * per chat entry with its name and number, its amount and a highlight flag taken from the
 * response. It serializes the rows to JSON and starts SuccessActivity for a result, then logs an
 * analytics event and hides the progress on the UI thread. On error it puts a cannot-connect
 * message in the owner's notice dialog, creating the dialog on first use, and hides the progress
 * the same way.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.GsonBuilder;

final class ConfirmCallback2 implements CallbackHolder {
	private ConfirmActivity2 owner;

	ConfirmCallback2(ConfirmActivity2 owner) {
		this.owner = owner;
	}

	@Override
	public final void onSuccess(Object data) {
		// The cast is unchecked, so any data other than a PhoneCheckResponse throws
		// ClassCastException here.
		PhoneCheckResponse results = (PhoneCheckResponse) data;
		List<CommonEntity> items = new ArrayList<CommonEntity>();
		// The first row holds the request amount. It is read from a string extra of the launching
		// intent and passed through appendParam with a second constant.
		items.add(new CommonEntity().setTitle(owner.getString(R.string.success_send_request_amount)).setDescript(AppUtils.getInstance().appendParam(owner.getIntent().getStringExtra(decodeString(1923464249, -688795053, (short) 0, -65, (byte) 114).intern()), decodeString(1923464255, -688795064, (short) 0, -65, (byte) 113).intern())));
		// Adds one row per entry of owner.entries, in list order, and uses the entry's avatar as
		// the row image.
		for (ChatMessage entry : owner.entries) {
			CommonEntity commonEntity = new CommonEntity().setImage(entry.avatar);
			// A null name counts as empty. If the trimmed name has text, the title is the name, a
			// separator and the number; otherwise the title is the number alone. The number is the
			// mobile field when that is not empty, else the phone field. Example: name "An", an
			// empty mobile and phone "0912" give the name, the separator, then "0912".
			String str = entry.name == null ? "" : entry.name;
			if (!TextUtils.isEmpty(str.trim())) {
				str = new StringBuilder().append(entry.name == null ? "" : entry.name).append(decodeString(1923464258, -688795118, (short) 0, -65, (byte) 103).intern()).append(!TextUtils.isEmpty(entry.mobile) ? entry.mobile : entry.phone).toString();
			} else {
				str = !TextUtils.isEmpty(entry.mobile) ? entry.mobile : entry.phone;
			}
			// setTypeLayout(4) marks these as entry rows. The highlight flag comes from asking the
			// response whether the same number (mobile, else phone) is allowed.
			items.add(commonEntity.setTitle(str).setDescript(AppUtils.getInstance().appendParam(entry.amount, decodeString(1923464255, -688795064, (short) 0, -65, (byte) 113).intern())).setTypeLayout(4).setHighLight(results.isPhoneAllowed(!TextUtils.isEmpty(entry.mobile) ? entry.mobile : entry.phone)));
		}

		Intent intent = new Intent(owner, SuccessActivity.class);
		String entriesKey = decodeString(1923464260, -688795035, (short) 0, -65, (byte) 40).intern();
		MainActivity2 activity = owner;
		// The Gson is built once and kept on the activity for reuse. HTML escaping is turned off,
		// so characters such as < or = in names stay literal in the JSON.
		if (activity.jsonConfigModel == null) {
			GsonBuilder jsonBuilder = new GsonBuilder();
			jsonBuilder.disableHtmlEscaping();
			activity.jsonConfigModel = jsonBuilder.create();
		}
		// The list is serialized using its runtime class, ArrayList, so the receiver must read it
		// back as a list of CommonEntity.
		intent.putExtra(entriesKey, activity.jsonConfigModel.toJson(items, items.getClass()));
		intent.putExtra(decodeString(1923464272, -688795082, (short) 0, -65, (byte) -31).intern(), true);
		// The owner's onActivityResult receives request code 25456 when SuccessActivity returns.
		owner.startActivityForResult(intent, 25456);

		ParamBuilder builder = ParamBuilder.reset();
		String eventName = decodeString(1923464298, -688795048, (short) 0, -65, (byte) 111).intern();
		// Logging is wrapped in a try block so an analytics failure cannot stop the callback; the
		// progress is still hidden afterwards.
		try {
			FirebaseAnalytics tracker = FirebaseAnalytics.getInstance(SessionManager.appContext);
			Bundle params = builder.bundle;
			tracker.logEvent(eventName, params);
		} catch (Exception e) {
			// analytics failures are ignored
		}

		// Posted through runOnUiThread so the view change runs on the UI thread, whichever thread
		// delivered the callback.
		owner.runOnUiThread(new HideProgressRunnable(owner));
	}

	@Override
	public final void onError() {
		// The dialog is created on first use and stored in the owner, so later errors reuse the
		// same instance.
		if (owner.loadingDialog == null)
			owner.loadingDialog = new NoticeDialog(owner);

		owner.loadingDialog.reset().setMessage(R.string.cannot_connect_toserver);
		owner.runOnUiThread(new HideProgressRunnable(owner));
	}

	private static int key1 = 688795150;

	private static byte[] byteTable = {};

	private static short[] shortTable;

	private static int offset = -1923464249;

	private static int shift = 64;

	// Decodes an obfuscated string constant from the lookup tables.
	private static String decodeString(int i, int key, short variant, int n, byte maxn) {

		StringBuilder r = new StringBuilder();

		// The output length is n plus shift. Only when that sum is -1 is the length read from the
		// table at offset + i instead.
		int x = n + shift;
		boolean hb = x == -1;

		if (hb) {
			if (byteTable != null)
				x = (byte) (byteTable[offset + i] + shift);
			else
				x = (short) (shortTable[offset + i] + shift);
		}

		// A length of zero or less appends nothing, so the result is an empty string.
		if (x > 0) {
			int si = i + x - 2 + offset + (hb ? 1 : 0);

			// The first char is key plus key1. Each later char adds to the previous one a table
			// step, which is offset by variant and XORed with maxn, and the table is read
			// backwards from index si.
			char ch = (char) (key + key1);
			r.append(ch);

			for (int j = 1; j < x; j++) {
				short step;
				if (byteTable != null)
					step = (byte) (byteTable[si] + variant);
				else
					step = (short) (shortTable[si] + variant);
				si--;
				ch += step ^ maxn;
				r.append(ch);
			}
		}
		return r.toString();

	}

}
