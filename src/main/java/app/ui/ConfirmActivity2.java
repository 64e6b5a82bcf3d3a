/*
 * Shows a confirmation list of per-contact amounts, a total and a note, then submits the entries
 * as one request when the user agrees. start3 serializes the entries with the shared Gson into the
 * launching intent, along with the amount and description. onCreate reads them back with the list
 * type token, builds the display rows and hands them to the adapter. TapSubmit turns the same
 * entries into ContactEntry items and sends them through the cached client. Cancel, back and any
 * child result each finish with their own result code.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseRequestBillDataEntity;
import com.brarador.agribank3g.entity.CommonEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ConfirmActivity2 extends MainActivity2 {

	/**
	 * Filled in onCreate from the intent extra and reused by TapSubmit; onCreate loops over it
	 * with no null check, so the extra must be present.
	 */
	List<ChatMessage> entries;

	@FieldValue(R.id.items)
	protected RecyclerView items;

	/**
	 * The caller gets the outcome through its own onActivityResult with request code 25456.
	 */
	public static void start3(Activity from, List<ChatMessage> entries, String amount, String description) {
		Intent intent = new Intent(from, ConfirmActivity2.class);
		String entriesKey = decodeString(new char[]{}, 22441).intern();
		AppUtils utils = AppUtils.getInstance();
		// Creates the shared Gson held by AppUtils on first use; onCreate repeats the same check,
		// so either path can run first.
		if (utils.store == null) {
			utils.store = new GsonBuilder().create();
		}
		intent
				.putExtra(entriesKey, utils.store.toJson(entries, entries.getClass()))
				.putExtra(decodeString(new char[]{}, 45641).intern(), amount)
				.putExtra(decodeString(new char[]{}, 34123).intern(), description);
		from.startActivityForResult(intent, 25456);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm);

		// Injection fills annotated fields such as items, so it has to run after setContentView
		// and before this.items is used.
		if (ViewBinder.instance == null) {
			ViewBinder.instance = new ViewBinder();
		}
		ViewBinder.instance.inject(this);
		showMessageRes(R.string.confirm_information);

		AppUtils utils = AppUtils.getInstance();
		if (utils.store == null) {
			utils.store = new GsonBuilder().create();
		}
		Gson store = utils.store;
		String str = getIntent().getStringExtra(decodeString(new char[]{}, getPackageName().length() + 22421).intern());
		Type type = new ConfirmItemListType().getType();
		// The TypeToken subclass supplies the full List<ChatMessage> type so Gson can rebuild the
		// elements as ChatMessage objects.
		entries = (List<ChatMessage>) (str == null ? null : store.fromJson(new StringReader(str), type));

		List<CommonEntity> items = new ArrayList<CommonEntity>();
		// A type 16 row heads the list, each entry adds a type 17 row, and a highlighted type 9
		// total row and a note row close it.
		items.add(new CommonEntity().setTypeLayout(16));
		for (ChatMessage entry : entries) {
			CommonEntity commonEntity = new CommonEntity().setImage(entry.avatar);
			String name = entry.name == null ? "" : entry.name;
			// The title falls back from a non-blank name to mobile, then to phone; for example, a
			// name of "  " with an empty mobile shows the phone.
			String title = !TextUtils.isEmpty(name.trim()) ? entry.name : !TextUtils.isEmpty(entry.mobile) ? entry.mobile : entry.phone;
			items.add(commonEntity.setTitle(title).setDescript(AppUtils.getInstance().appendParam(entry.amount, decodeString(new char[]{}, getResources().getString(R.string.vt_phone_number).substring(6, 7).codePointAt(0) + 36887).intern())).setTypeLayout(17));
		}
		items.add(new CommonEntity().setTitle(getString(R.string.total_amount)).setDescript(AppUtils.getInstance().appendParam(getIntent().getStringExtra(decodeString(new char[]{}, getResources().getString(R.string.error_qr_email_is_invalid).substring(0, 6).codePointAt(2) + 45544).intern()), decodeString(new char[]{}, getPackageName().length() + 36977).intern())).setHighLight(true).setTypeLayout(9));
		items.add(new CommonEntity().setTitle(getString(R.string.note_fr)).setDescript(getIntent().getStringExtra(decodeString(new char[]{}, getPackageName().codePointAt(14) + 34025).intern())));

		ConfirmItemAdapter adapter = new ConfirmItemAdapter(this, items);
		this.items.setAdapter(adapter);
	}

	@MethodValues(values = R.id.btnKick)
	protected void TapCancel() {
		setResult(1133);
		finish();
	}

	@MethodValues(values = R.id.btnAgree)
	protected void TapSubmit() {
		// Puts up a progress dialog before the request is sent.
		runOnUiThread(new ProgressDialogRunnable(this, false));

		ContactCache cache = ContactCache.getInstance();

		List<ChatMessage> finalEntries = entries;
		String message = getIntent().getStringExtra(decodeString(new char[]{}, getResources().getString(R.string.vt_lable_NgayKhoiHanh).substring(9, 10).codePointAt(0) + 34091).intern());

		ResponseCallback callback = new ProfileCallback(cache);
		List<ContactEntry> billItems = new ArrayList<ContactEntry>();
		for (ChatMessage entry : finalEntries) {
			ContactEntry item = new ContactEntry();
			String name = entry.name == null ? "" : entry.name;
			item.contactName = name.trim();
			item.amount = entry.amount;
			// Uses the same mobile-before-phone choice as the display title, so the number sent
			// matches the row shown; the name is trimmed and may be empty.
			item.phoneNumber = !TextUtils.isEmpty(entry.mobile) ? entry.mobile : entry.phone;
			billItems.add(item);
		}
		SecureBillClient service = cache.client;
		FriendRequestBody request = new FriendRequestBody();
		request.listRequest = billItems;
		request.userPhone = SessionManager.getSoftOtpPin();
		request.userName = SessionManager.getFullName();
		request.message = message;
		BaseRequestBillDataEntity entity = new BaseRequestBillDataEntity(request.code);
		entity.setData(request);
		service.sendRequest(callback, entity);
		callback.listener = new ConfirmCallback2(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the child activity's result code on to this activity's caller and closes,
		// whatever the request code.
		setResult(resultCode);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back reports 2221, which differs from cancel's 1133, so the caller can tell the two
		// apart.
		setResult(2221);
		super.onBackPressed();
	}

	/**
	 * Mixed into every character that decodeString produces.
	 */
	private static long xorKey17 = -6802974879284510270L;

	// Decodes an obfuscated string constant.
	private static String decodeString(char[] chars, int drift) {

		char[] result = new char[chars.length];

		for (int i = 0; i < chars.length; i ++) {

			long cc = chars[i];
			// Each character is XORed with its index times drift, then with xorKey17; the char
			// cast keeps only the low 16 bits.
			long u = cc ^ i * drift;
			result[i] = (char) (u ^ xorKey17);
		}

		return new String(result);
	}
}
