/*
 * Runs a mobile top-up screen: the user picks an account, enters or picks a phone number and
 * chooses a denomination, and submitting sends a request with service id 7000. The screen starts
 * with six built-in denominations, which a reply for service 8004 replaces with a server list.
 * Once its permission is granted, device phone numbers are read once into the cached contacts list
 * and offered as suggestions in the phone field, and an activity started with request code 1201
 * can also fill that field. A 7000 reply becomes extras for OtpConfirmActivity, and most literal
 * keys, prefixes and patterns are built at runtime by decryptChars or decryptInts.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.Denom;
import com.brarador.agribank3g.entity.response.DenomResponse;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class PhoneTopupActivity extends AccountSelectActivity {

	// tables used by decryptChars; shortTable is only read when byteTable is missing
	private static short[] shortTable;
	/**
	 * Added to start in decryptChars to give the first character of each result, so callers pass
	 * start values that sit just below this number.
	 */
	private static int charBase = 784712397;
	private static byte[] byteTable = {27, -1, 17, 2, -19, 6, -1, 12, -28, 27, 3, -4, -13, 36, -64, -1, 6, -10, 0, 10, -4, -5,
			13, -11, 66, -54, -5, -6, -3, 14, -10, 13, -3, -4, -4, 7, -8, 12, -13, 15, -26, 24, -11, -4, -3, 10, 5, 0,
			-48, -19, 19, -3, -4, 1, 0, 0, 0, 0, -5, 26, -68, 23, -6, -9, -1, 7, -8, 65, -67, 9, 5, 54, -68, 3, -4, 1,
			-3, 18, 53, -54, -5, -6, -3, 14, -10, 13, 51, -54, -10, -8, -2, 54, 0, -4, 3, -19, 19, -3, -27, 15, -4, 5,
			0, 9, -6, -4, -5, 12, -7, -8, 11, -11, -11, 18, -5, 9, 3, -8, -1, 12, -28, 8, 18, -9, 12, -7, -8, 11, -11,
			-11, 12, 0, 14, 2, 0, -18, 2, -12, 8, 18, -9, -2, 14, 1};
	/**
	 * Added to index in decryptChars so the computed position falls inside the table; callers pass
	 * indexes close to the negation of this value.
	 */
	private static int tableOffset = -43360242;
	/**
	 * Added to the requested length in decryptChars, so a length of -6 gives a count of -1, which
	 * switches to reading the length from the table.
	 */
	private static int lengthBias = 5;
	// key used by decryptInts (placeholder)
	private static int[] stringKey = new int[18];

	/**
	 * Holds the denomination grid's data and the user's selectedDenom; null until loadDenoms or a
	 * service 8004 reply sets it, and TapSubmit checks for that.
	 */
	private DenomAdapter denomAdapter;

	/**
	 * Filled by ViewBinder.inject in onCreate from the annotated view id, so it is null before
	 * that call.
	 */
	@FieldValue(R.id.denoms) protected RecyclerView denoms;

	@FieldValue(R.id.phone) protected AutoCompleteTextView phone;

	/**
	 * Cache of the phone contacts built by onChanged; once assigned it is never rebuilt for the
	 * life of the activity.
	 */
	private List<CommonEntity> contacts;

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.activity_vnmart);
		showSnackbar(getString(R.string.vnmart_lable_service));
		titleBar.setLeftIcon(R.drawable.ic_arrow3);
		// The binder is created lazily as a shared instance, and inject must run before denoms or
		// phone are used below because it is what fills those fields.
		if (ViewBinder.instance == null) {
			ViewBinder.instance = new ViewBinder();
		}
		ViewBinder.instance.inject(this);

		// Three columns per row; nested scrolling is turned off so the grid does not scroll on its
		// own inside its parent.
		denoms.setLayoutManager(new GridLayoutManager(this, 3));
		denoms.setNestedScrollingEnabled(false);
		loadDenoms();
		// The permission name is built by decryptChars; if it is not yet granted, the request with
		// code 1 is answered in onRequestPermissionsResult, which sets up suggestions only when
		// granted.
		if (ActivityCompat.checkSelfPermission
				(
					this,
					decryptChars(getResources().getString(R.string.vmb20_label_detail_fee).substring(1, 2).codePointAt(0) + 43360141, getPackageName().length() - 784712320, (short) (getResources().getString(R.string.to_amount).substring(0, 1).length() - 1), getResources().getString(R.string.lable_ChiTietGiaoDich).substring(7, 8).length() - 7, (byte) (getPackageName().codePointAt(0) - 99)).intern())
				!=
				PackageManager.PERMISSION_GRANTED
			)
		{
			ActivityCompat.requestPermissions(
					this,
					new String[]{decryptChars(getResources().getString(R.string.vmb20_label_thoi_gian_cho).substring(9, 10).codePointAt(0) + 43360210, getResources().getString(R.string.vxr_Error_ParseData).substring(7, 8).length() - 784712301, (short) (getPackageName().length() - 20), getResources().getString(R.string.receiverForFlower).substring(4, 5).codePointAt(0) - 111, (byte) (getPackageName().codePointAt(4) - 118)).intern()},
					1);
		}
		else
		{
			setupPhoneSuggestions();
		}
		// The input watcher is attached in every case, whether or not suggestions were set up.
		phone.addTextChangedListener(new RegexInputWatcher(phone, 20, 1));
	}

	/**
	 * Fills the grid with six fixed denominations so the screen works before any server list
	 * arrives; each Denom gets its own runtime value and the same second value denomExtra.
	 * Assigning denomAdapter here is what lets TapSubmit pass its null check.
	 */
	private void loadDenoms() {
		String denomExtra = decryptInts(new int[]{-142969153, -998912152}, getResources().getString(R.string.bh_ban_dat_cho).substring(3, 4).length() + 2).intern();
		List<Denom> denoms = new ArrayList<>();
		denoms.add(new Denom(decryptInts(new int[]{-892590141, -817298218, -44858106, -1074865899}, getPackageName().length() - 15).intern(), denomExtra));
		denoms.add(new Denom(decryptInts(new int[]{-1757060815, 284564485, -44858106, -1074865899}, getPackageName().codePointAt(12) - 109).intern(), denomExtra));
		denoms.add(new Denom(decryptInts(new int[]{-449352807, 138949949, -1371538453, 1106343587}, getPackageName().codePointAt(1) - 105).intern(), denomExtra));
		denoms.add(new Denom(decryptInts(new int[]{1537570913, -2006439099, -1371538453, 1106343587}, getPackageName().codePointAt(3) - 40).intern(), denomExtra));
		denoms.add(new Denom(decryptInts(new int[]{-892590141, -817298218, -1371538453, 1106343587}, getResources().getString(R.string.vetc_hint).substring(1, 2).length() + 5).intern(), denomExtra));
		denoms.add(new Denom(decryptChars(getPackageName().length() + 43360275, getPackageName().length() - 784712364, (short) (getPackageName().length() - 20), getResources().getString(R.string.warning_require_install_pin).substring(62, 64).length() - 8, (byte) (getResources().getString(R.string.bh_end_age_number).substring(0, 2).codePointAt(0) - 49)).intern(), denomExtra));
		denomAdapter = new DenomAdapter(denoms);
		this.denoms.setAdapter(denomAdapter);
	}

	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Any request code is accepted and only the first result is checked, which matches the
		// single permission asked for in onCreate; an empty result array leaves suggestions off.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			setupPhoneSuggestions();
		}
	}

	/**
	 * Attaches the cached contacts to the phone field as a drop-down; a threshold of 1 shows
	 * matches after one typed character, and the list opens 5 dp below the field.
	 */
	private void setupPhoneSuggestions() {
		List<CommonEntity> contacts = onChanged();
		if(contacts == null) return;
		phone.setThreshold(1);
		// This second onChanged call returns the same cached list as the first, so no second query
		// runs.
		SuggestionAdapter adapter = new SuggestionAdapter(this, onChanged());
		phone.setAdapter(adapter);
		AppUtils.getInstance();
		phone.setDropDownVerticalOffset(Math.round(AppUtils.dpToPx(this, 5.0F)));
		phone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				try {
					// Choosing a suggestion writes its descript, the normalized number, into the
					// field and moves the cursor to its end; any failure leaves the field
					// unchanged.
					CommonEntity item = (CommonEntity) adapterView.getItemAtPosition(i);
					phone.setText(item.getDescript());
					phone.setSelection(item.getDescript().length());
				} catch (Exception e) {
					//dothing
				}
			}
		});
	}

	@MethodValues(values = R.id.contact)
	protected void TapContact() {
		// Starts an activity for a result against the contacts URI, with an action and MIME type
		// built at runtime; the answer comes back to onActivityResult under request code 1201.
		Intent intent = new Intent(decryptInts(new int[]{171390622, -1995777414, 887467615, -1475212270, 163474534, -985156328, -1648985449, 1289006750, 245228759, 1985056674, -1185425211, 1028568598, 1432997468, 1767844776}, getResources().getString(R.string.bh_so_tien_don_hang_khong_hop_le).substring(7, 8).codePointAt(0) - 6).intern(), ContactsContract.Contacts.CONTENT_URI);
		intent.setType(decryptChars(getPackageName().codePointAt(3) + 43360255, getPackageName().length() - 784712299, (short) (getResources().getString(R.string.vmb20_ap_dung).substring(1, 2).codePointAt(0) - 112), getPackageName().codePointAt(17) - 113, (byte) (getPackageName().length() - 20)).intern());
		startActivityForResult(intent, 1201);
	}

	/**
	 * Reads device phone numbers once and caches them; the list is assigned before the query, so
	 * even a failed first read leaves an empty, non-null list that later calls return without
	 * querying again.
	 */
	private List<CommonEntity> onChanged() {
		if (contacts != null) return contacts;
		Cursor cursor;
		int nameIndex;
		int numberIndex;
		try {
			contacts = new ArrayList<>();
			// Two columns named at runtime are requested with no selection or sort order; a query
			// error, or a null cursor that makes getColumnIndex throw, ends in the catch with the
			// empty list.
			cursor = getContentResolver().query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[]{
					decryptChars(getPackageName().length() + 43360257, getResources().getString(R.string.vt_tiep_tuc_08_00).substring(8, 14).codePointAt(0) - 784712329, (short) (getResources().getString(R.string.ses_address_title).substring(0, 7).length() - 7), getResources().getString(R.string.empty_account_source_2).substring(2, 3).length() - 7, (byte) (getPackageName().length() - 20)).intern(),
					decryptChars(getResources().getString(R.string.vxr_label_input_note).substring(17, 18).length() + 43360288, getResources().getString(R.string.bh_co_the_dat_tu_ngay_mai).substring(0, 1).length() - 784712298, (short) (getPackageName().codePointAt(9) - 46), getResources().getString(R.string.vt_huong_dan_mua_ve).substring(0, 1).codePointAt(0) - 78, (byte) (getPackageName().length() - 20)).intern()
			},
			null,
			null,
			null);

			nameIndex = cursor.getColumnIndex(decryptChars(getPackageName().length() + 43360257, getPackageName().length() - 784712317, (short) (getResources().getString(R.string.vmb20_ghe_dac_biet).substring(7, 8).codePointAt(0) - 32), getPackageName().codePointAt(3) - 52, (byte) (getPackageName().length() - 20)).intern());
			numberIndex = cursor.getColumnIndex(decryptChars(getResources().getString(R.string.thelf).substring(5, 6).length() + 43360288, getPackageName().length() - 784712317, (short) (getResources().getString(R.string.qr_more).substring(4, 5).length() - 1), getPackageName().codePointAt(9) - 52, (byte) (getResources().getString(R.string.vmb20_finish_chose_seat).substring(1, 2).length() - 1)).intern());
			// With zero rows the cursor stays before any row, the first getString in the loop
			// throws, and the catch below leaves the list empty with no main-number entry.
			cursor.moveToFirst();
		} catch (Exception e) {
			return contacts;
		}
		// any failure while reading stops the scan and returns what was collected so far
		try {
			do
			{
				// Names go through capitalize, so only their first letter changes.
				String capitalize = capitalize(cursor.getString(nameIndex));
				// The number is cleaned with a runtime regex, and if it starts with one runtime
				// prefix it gets another prefix added and a part replaced, so later checks see one
				// form.
				String phoneNumber = cursor.getString(numberIndex).replaceAll(decryptInts(new int[]{63471640, -440635965, -727469258, 180125655}, getPackageName().length() - 15).intern(), "");
				if (phoneNumber.startsWith(decryptChars(getResources().getString(R.string.lable_ChonThe).substring(5, 6).codePointAt(0) + 43360158, getPackageName().codePointAt(13) - 784712446, (short) (getResources().getString(R.string.vmb20_error_null_DiaChiCongTy).substring(7, 8).length() - 1), getResources().getString(R.string.share_app).substring(1, 2).codePointAt(0) - 110, (byte) (getPackageName().length() - 20)).intern())) {
					phoneNumber = (decryptChars(getResources().getString(R.string.vxp_1st_class).substring(0, 11).length() + 43360283, getResources().getString(R.string.info_transfer).substring(0, 1).length() - 784712328, (short) (getResources().getString(R.string.history_money_format).substring(0, 6).codePointAt(3) - 115), getResources().getString(R.string.vxr_lable_search_trip_info).substring(1, 3).codePointAt(0) - 110, (byte) (getResources().getString(R.string.saoke_denghi).substring(7, 8).codePointAt(0) - 32)).intern()
						+ phoneNumber).replace(decryptInts(new int[]{-712061694, -1224559893}, getResources().getString(R.string.date_expire).substring(3, 4).codePointAt(0) - 102).intern(), decryptInts(new int[]{-44858106, -1074865899}, getResources().getString(R.string.contact_credit).substring(11, 12).length() + 0).intern());
				}
				// && binds tighter than ||, so a number is kept when it has the first prefix and
				// exactly 10 characters, or the second prefix and exactly 11; all others are
				// dropped, and duplicate numbers are all kept.
				if (
					phoneNumber.startsWith(decryptInts(new int[]{-44858106, -1074865899}, getResources().getString(R.string.vmb20_label_birthday).substring(4, 5).codePointAt(0) - 31).intern())
					&&
					phoneNumber.length() == 10
						||
					phoneNumber.startsWith(decryptInts(new int[]{502465601, -1361304924}, getPackageName().codePointAt(18) - 49).intern())
					&&
					phoneNumber.length() == 11
				   )
				{
					contacts.add(new CommonEntity(capitalize, phoneNumber));
				}
			} while (cursor.moveToNext());

			// Sorting by title happens before the main-number entry is inserted at index 0, so
			// that entry stays first whatever its title; its number comes from
			// SessionManager.getSoftOtpPin().
			Collections.sort(contacts, new ContactTitleComparator());
			contacts.add(0, new CommonEntity(getString(R.string.my_main_number), SessionManager.getSoftOtpPin()));
		} catch (Exception e) {
			//dothing
		}
		return contacts;
	}

	/**
	 * Uppercases only the first character and keeps the rest, so "john smith" becomes "John
	 * smith"; an empty string or null makes substring throw and is returned unchanged.
	 */
	private static String capitalize(String s) {
		try {
			return s.substring(0, 1).toUpperCase() + s.substring(1, s.length());
		} catch (Exception e) {
			//dothing
		}
		return s;
	}

	@MethodValues(values = R.id.cancel)
	protected void TapCancel() {
		// Closes the screen with the custom result code 1133 for the caller to read.
		setResult(1133);
		finish();
	}

	/**
	 * Checks in a fixed order and stops at the first problem: account, phone text, phone prefix,
	 * denomination list, chosen denomination; only when all pass is the request sent.
	 */
	@MethodValues(values = R.id.submit) protected void TapSubmit() throws Exception {
		// The number is normalized first, so an empty field falls back to
		// SessionManager.getSoftOtpPin() and is empty here only if that value is empty too.
		String phoneNumber = isFeatureEnabled();
		if (selectedAccount == null) {
			if (loadingDialog == null) loadingDialog = new NoticeDialog(this);
			// With no account, the dialog's positive button reloads accounts and dismisses itself,
			// recreating the dialog if the field was cleared in the meantime.
			loadingDialog.reset()
						 .setMessage(R.string.empty_account_source)
						 .setPositiveButton(new View.OnClickListener() {
							 @Override public final void onClick(View view) {
								 loadAccounts();
								 if (loadingDialog == null) loadingDialog = new NoticeDialog(PhoneTopupActivity.this);
								 loadingDialog.dismiss();
							 }
						 })
						 .callbackEnabled = true;
			return;
		}

		if (TextUtils.isEmpty(phoneNumber)) {
			if (loadingDialog == null) loadingDialog = new NoticeDialog(this);
			loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(phone)));
			return;
		}

		if (!phoneNumber.startsWith(decryptInts(new int[]{-44858106, -1074865899}, getResources().getString(R.string.trip_status_go_end).substring(3, 4).length() + 0).intern())) {
			if (loadingDialog == null) loadingDialog = new NoticeDialog(this);
			loadingDialog.reset().setMessage(getString(R.string.error_phone_number_invalid));
			return;
		}

		// Without an adapter the tap only loads the built-in denominations and sends nothing, so
		// the user has to tap again.
		if (denomAdapter == null) {
			loadDenoms();
			return;
		}

		if (TextUtils.isEmpty(denomAdapter.selectedDenom)) {
			if (loadingDialog == null) loadingDialog = new NoticeDialog(this);
			loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, getString(R.string.denom_topup)));
			return;
		}

		// The body holds four values: the chosen denomination with a runtime pattern removed, the
		// account currency, the account number and the normalized phone. It goes to RequestBuilder
		// with service id 7000, and a reply with that id is handled in onErrorResponse.
		JSONObject data = new JSONObject();
		data.put(decryptInts(new int[]{-2042639159, -1621774810, 1838271393, -809260494}, getResources().getString(R.string.vxp_ban_co_hoa_don_khac_can_thanh_toan_truoc).substring(3, 4).length() + 5).intern(), denomAdapter.selectedDenom.replaceAll(decryptInts(new int[]{-1582447336, 1201183456}, getResources().getString(R.string.vxr_Error_Timeout).substring(3, 4).length() + 1).intern(), ""));
		data.put(decryptChars(getResources().getString(R.string.title_input_pin_sotp).substring(44, 45).length() + 43360331, getResources().getString(R.string.bh_du_lieu_phong_khong_hop_le).substring(7, 8).length() - 784712331, (short) (getPackageName().codePointAt(10) - 65), getPackageName().codePointAt(11) - 109, (byte) (getResources().getString(R.string.point_code_tid).substring(4, 5).length() - 1)).intern(), selectedAccount.Ccy);
		data.put(decryptInts(new int[]{-967115345, -1053013105, -1341779151, 305633960, -1808679400, -1346308031}, getPackageName().codePointAt(8) - 110).intern(), selectedAccount.AccountNo);
		data.put(decryptInts(new int[]{1343069099, -492292029, 1297663323, -1022479317}, getResources().getString(R.string.lable_SaoKeTheTinDung).substring(6, 7).length() + 6).intern(), phoneNumber);
		sendRequest(RequestBuilder.buildFromObject(data, 7000));
	}

	/**
	 * Returns the phone number to use: the field text, or SessionManager.getSoftOtpPin() when the
	 * field is empty, with one runtime prefix replaced and, when it starts with another, a prefix
	 * added and a part replaced. It reads the field on each call, so the reply handler sees the
	 * field as it is at that moment.
	 */
	private String isFeatureEnabled() {
		String phoneNumber = phone.getText().toString();
		if (TextUtils.isEmpty(phoneNumber)) phoneNumber = SessionManager.getSoftOtpPin();
		phoneNumber = phoneNumber.replace(decryptInts(new int[]{823153302, 818573097}, getPackageName().length() - 17).intern(), decryptInts(new int[]{-44858106, -1074865899}, getResources().getString(R.string.infor_tutition).substring(6, 7).length() + 0).intern());
		if (phoneNumber.startsWith(decryptChars(getResources().getString(R.string.bh_promo_valid_length).substring(9, 10).length() + 43360273, getPackageName().codePointAt(18) - 784712392, (short) (getPackageName().codePointAt(12) - 114), getPackageName().codePointAt(14) - 104, (byte) (getResources().getString(R.string.vt_thong_tin_lien_he).substring(6, 7).codePointAt(0) - 116)).intern()))
			phoneNumber = (decryptChars(getResources().getString(R.string.ses_ex_msg_dont_set_lm).substring(0, 61).codePointAt(59) + 43360176, getResources().getString(R.string.vxr_invalid_date).substring(4, 5).length() - 784712363, (short) (getPackageName().length() - 20), getResources().getString(R.string.vmb20_chi_tiet_chuyen_bay).substring(2, 3).length() - 7, (byte) (getResources().getString(R.string.flr_please_choose_receiver).substring(7, 9).codePointAt(0) - 99)).intern() + phoneNumber).replace(decryptInts(new int[]{-1001900453, -1134125022}, getPackageName().length() - 17).intern(), decryptInts(new int[]{-44858106, -1074865899}, getPackageName().codePointAt(16) - 109).intern());
		return phoneNumber;
	}

	@Override public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);

		switch (reqCode) {
			case 1201:
				// Only request 1201 from TapContact is handled; a cancelled result is ignored, and
				// any exception, such as from a null intent, is swallowed and leaves the field
				// unchanged.
				if (resultCode == Activity.RESULT_OK) {
					try {
						Cursor cursor = managedQuery(data.getData(), null, null, null, null);
						cursor.moveToFirst();

						// The number column is looked up by a runtime name with
						// getColumnIndexOrThrow, so a missing column goes to the catch.
						String phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(decryptChars(getResources().getString(R.string.infor_payment).substring(6, 7).length() + 43360288, getResources().getString(R.string.error_empty_branch).substring(24, 25).codePointAt(0) - 784712408, (short) (getResources().getString(R.string.Lable_ChiNhanhPGD).substring(3, 4).length() - 1), getPackageName().codePointAt(17) - 113, (byte) (getResources().getString(R.string.hongbao).substring(0, 1).codePointAt(0) - 76)).intern()));
						if (!TextUtils.isEmpty(phoneNumber)) {
							// Two leading forms are rewritten by replacing or prefixing, and then
							// a runtime pattern strips characters from whatever remains.
							if (phoneNumber.startsWith(decryptInts(new int[]{823153302, 818573097}, getResources().getString(R.string.vxp_danh_ba).substring(2, 3).codePointAt(0) - 107).intern()))
								phoneNumber = phoneNumber.replace(decryptInts(new int[]{508224741, -944548650}, getPackageName().length() - 16).intern(), decryptInts(new int[]{-44858106, -1074865899}, getResources().getString(R.string.bh_ma_giam_gia_khong_dung_duoc).substring(30, 32).length() - 1).intern()).replace(decryptInts(new int[]{823153302, 818573097}, getResources().getString(R.string.bh_hotel_star).substring(0, 1).length() + 2).intern(), decryptInts(new int[]{-44858106, -1074865899}, getPackageName().codePointAt(8) - 120).intern());
							else if (phoneNumber.startsWith(decryptChars(getResources().getString(R.string.bh_chi_tiet_danh_gia).substring(0, 1).codePointAt(0) + 43360207, getPackageName().length() - 784712361, (short) (getPackageName().length() - 20), getPackageName().length() - 26, (byte) (getPackageName().codePointAt(18) - 51)).intern()))
								phoneNumber = (decryptChars(getPackageName().length() + 43360315, getPackageName().length() - 784712374, (short) (getPackageName().codePointAt(16) - 110), getResources().getString(R.string.receive_billing_infor).substring(13, 14).length() - 7, (byte) (getPackageName().length() - 20)).intern() + phoneNumber).replace(decryptInts(new int[]{508224741, -944548650}, getPackageName().codePointAt(7) - 93).intern(), decryptInts(new int[]{-44858106, -1074865899}, getPackageName().codePointAt(1) - 110).intern()).replace(decryptInts(new int[]{823153302, 818573097}, getResources().getString(R.string.exists_billing).substring(10, 12).codePointAt(0) - 29).intern(), decryptInts(new int[]{-44858106, -1074865899}, getPackageName().codePointAt(12) - 113).intern());

							phoneNumber = phoneNumber.replaceAll(decryptInts(new int[]{-1582447336, 1201183456}, getPackageName().codePointAt(2) - 107).intern(), "");
						}
						// setText runs even when the number is empty, which clears the field.
						phone.setText(phoneNumber);
					} catch (Exception e) {
						//dothing
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Both service replies this screen uses arrive here and are told apart by serviceId; each body
	 * is parsed from response.EncryptStr with getSettings().fromJson.
	 */
	@Override public final void onErrorResponse(int serviceId, BaseEntity response) {
		super.onErrorResponse(serviceId, response);

		if (serviceId == 8004) {
			final DenomResponse dr = getSettings().fromJson(response.EncryptStr, DenomResponse.class);
			// The adapter swap goes through runOnUiThread because it changes views, and the new
			// adapter drops the built-in list along with any earlier selection.
			runOnUiThread(new Runnable() {
				@Override public final void run() {
					denomAdapter = new DenomAdapter(dr.getList());
					denoms.setAdapter(denomAdapter);
				}
			});
			return;
		}

		if (serviceId == 7000) {
			InitTransactionResponse tr = getSettings().fromJson(response.EncryptStr, InitTransactionResponse.class);
			// The amount text is the real-or-total amount followed by a runtime suffix.
			String amount = tr.getRealOrTotalAmount() + decryptInts(new int[]{-2105510416, 154870584}, getResources().getString(R.string.vmb20_lbl_select_x_flight).substring(0, 20).codePointAt(14) - 94).intern();
			List<CommonEntity> results = new ArrayList<>();
			List<CommonEntity> contents = new ArrayList<>();
			results.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
			results.add(new CommonEntity().setTitle(getString(R.string.service_type)).setDescript(getString(R.string.vnmart_lable_service)));
			results.add(new CommonEntity().setTitle(getHintText(phone).toString()).setDescript(isFeatureEnabled()));
			results.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(amount));
			if (isValidInput(tr.getFee())) results.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(tr.getFee() + decryptInts(new int[]{1298472049, 570605807}, getPackageName().codePointAt(12) - 113).intern() + selectedAccount.Ccy));

			// contents is the summary handed on: the success line with the amount, then account,
			// service type and phone, serialized to JSON below.
			contents.add(new CommonEntity().setTitle(getString(R.string.des_success_payment_vnmart)).setDescript(tr.getRealOrTotalAmount() + decryptInts(new int[]{-2105510416, 154870584}, getResources().getString(R.string.vxr_quy_chua_dong_y_voi_dieu_khoan).substring(3, 4).length() + 3).intern()));
			contents.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
			contents.add(new CommonEntity().setTitle(getString(R.string.service_type)).setDescript(getString(R.string.vnmart_lable_service)));
			contents.add(new CommonEntity().setTitle(getHintText(phone).toString()).setDescript(isFeatureEnabled()));

			Bundle extras = new Bundle();
			// Optional reply fields are stored only when non-empty, so the next screen finds the
			// keys absent instead of holding empty strings.
			if (!TextUtils.isEmpty(tr.getSoftotpdata()))
				extras.putString(decryptChars(getPackageName().codePointAt(16) + 43360226, getPackageName().codePointAt(19) - 784712421, (short) (getPackageName().length() - 20), getPackageName().length() - 26, (byte) (getResources().getString(R.string.error_max_login_finger).substring(3, 4).codePointAt(0) - 32)).intern(), tr.getSoftotpdata());
			if (!TextUtils.isEmpty(tr.getTxnToken()))
				extras.putString(decryptChars(getResources().getString(R.string.vmb20_lable_VietNamAirline).substring(0, 16).codePointAt(11) + 43360236, getResources().getString(R.string.bh_dia_diem).substring(5, 6).codePointAt(0) - 784712386, (short) (getResources().getString(R.string.vmb20_note_info_export_bill).substring(20, 21).length() - 1), getResources().getString(R.string.vxr_title_success_screen).substring(10, 11).length() - 7, (byte) (getResources().getString(R.string.bh_dieu_kien_dac_biet_khac).substring(0, 8).codePointAt(1) - 98)).intern(), tr.getTxnToken());
			if (!TextUtils.isEmpty(tr.getConfirmType()))
				extras.putString(decryptInts(new int[]{1447416589, 1053090180, 1855531630, -1192677321, 1017291817, 1667467950}, getResources().getString(R.string.VND).substring(0, 3).length() + 9).intern(), tr.getConfirmType());
			// The fixed value 7001 is stored under a runtime key.
			extras.putInt(decryptInts(new int[]{2036586960, 411361277, 1951275244, 1348197251}, getResources().getString(R.string.error_max_qr_pay).substring(8, 9).codePointAt(0) - 25).intern(), 7001);
			// The title bar text is stored under two different keys.
			extras.putString(decryptChars(getPackageName().codePointAt(4) + 43360231, getPackageName().length() - 784712339, (short) (getResources().getString(R.string.vxp_ban_da_chon_het_so_luong_ve_cho_loai_ghe_nay).substring(3, 4).codePointAt(0) - 32), getResources().getString(R.string.Chon_so_ve_de_tiep_tuc).substring(26, 28).codePointAt(0) - 38, (byte) (getPackageName().length() - 20)).intern(), titleBar.titleText.getText().toString());
			extras.putString(decryptChars(getResources().getString(R.string.fr_share_p).substring(0, 1).length() + 43360365, getPackageName().length() - 784712339, (short) (getPackageName().codePointAt(16) - 110), getPackageName().codePointAt(18) - 57, (byte) (getPackageName().length() - 20)).intern(), titleBar.titleText.getText().toString());
			extras.putString(decryptChars(getResources().getString(R.string.vna_toa_so_n).substring(1, 3).codePointAt(1) + 43360286, getResources().getString(R.string.lable_SaoKeTheTinDung).substring(6, 7).length() - 784712298, (short) (getResources().getString(R.string.limit_in_transaction_external).substring(17, 18).length() - 1), getResources().getString(R.string.book_car_duration_estimate).substring(0, 5).length() - 11, (byte) (getPackageName().codePointAt(6) - 112)).intern(), tr.getDes());
			extras.putString(decryptInts(new int[]{-1164555885, 1337302733, 1838271393, -809260494}, getPackageName().length() - 14).intern(), tr.getRealOrTotalAmount());
			extras.putString(decryptInts(new int[]{1313636508, -1782710564, 307046800, 625450491, 460246409, -1644294326}, getResources().getString(R.string.trip_status_booked).substring(11, 12).length() + 11).intern(), selectedAccount.AccountNo);
			extras.putString(decryptInts(new int[]{1019145967, 478841638, -990710546, -1481709994, 295288264, 1859803047}, getPackageName().length() - 10).intern(), isFeatureEnabled());
			extras.putString(decryptInts(new int[]{434109870, 1865369794, 257083080, -563028230, 50994247, -1910296664}, getResources().getString(R.string.thuchien_cuocgoi).substring(4, 5).length() + 11).intern(), getSettings().toJson(contents, contents.getClass()));

			// The attempt counter is incremented before OtpConfirmActivity is launched with these
			// extras.
			SessionManager.incrementAttemptCount();
			OtpConfirmActivity.launch(this, extras);
		}
	}

	// Builds a string from byteTable, walking backwards from the computed position
	private static String decryptChars(int index, int start, short delta, int length, byte mask) {
		// The first character is start + charBase, and each later one adds (table value + delta)
		// XOR mask to the previous character while the table is read backwards. For example,
		// length 2 gives a count of 7, so six entries are read from index + 5 + tableOffset down
		// to index + tableOffset.
		StringBuilder builder = new StringBuilder();
		int count = length + lengthBias;
		// A count of -1 means the real count is the table entry at index + tableOffset plus
		// lengthBias, and reading then starts one slot higher, which skips that length entry.
		boolean lengthFromTable = count == -1;
		if (lengthFromTable) {
			if (byteTable != null) {
				count = (byte) (byteTable[tableOffset + index] + lengthBias);
			} else {
				count = (short) (shortTable[tableOffset + index] + lengthBias);
			}
		}
		// A count of zero or less returns an empty string.
		if (count > 0) {
			int position = index + count - 2 + tableOffset + (lengthFromTable ? 1 : 0);
			char c = (char) (start + charBase);
			builder.append(c);
			for (int n = 1; n < count; n++) {
				short value;
				if (byteTable != null) {
					value = (byte) (byteTable[position] + delta);
				} else {
					value = (short) (shortTable[position] + delta);
				}
				position--;
				// c is a char, so the addition wraps modulo 65536.
				c += value ^ mask;
				builder.append(c);
			}
		}
		return builder.toString();
	}

	// Decodes pairs of ints as 4-char blocks with BlockCipher and keeps the first length chars
	private static String decryptInts(int[] data, int length) {
		// Each int gives two chars, its high 16 bits then its low 16 bits, so two ints form one
		// four-char block; for example, two ints fill a 4-char array and a length of 2 keeps its
		// first two chars. data must have an even length or data[i + 1] throws, and length must
		// not exceed twice data.length or new String throws.
		char[] block = new char[4];
		char[] chars = new char[data.length << 1];
		// Each call passes BlockCipher a fresh copy of stringKey, so the static array itself is
		// never handed over and every call starts from the same key.
		int[] key = stringKey.clone();
		for (int i = 0; i < data.length; i += 2) {
			block[0] = (char) (data[i] >> 16);
			block[1] = (char) data[i];
			block[2] = (char) (data[i + 1] >> 16);
			block[3] = (char) data[i + 1];
			BlockCipher.process(block, key, false);
			int offset = i << 1;
			chars[offset] = block[0];
			chars[offset + 1] = block[1];
			chars[offset + 2] = block[2];
			chars[offset + 3] = block[3];
		}
		return new String(chars, 0, length);
	}
}
