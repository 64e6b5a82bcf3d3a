/*
 * Collects passenger and booker details for a train ticket booking and passes them on to the
 * payment flow. onCreate reads up to four optional extras, then builds one list entry per
 * passenger from the static counts in TrainBookingActivity.quantityEntity, in the order adult,
 * child, student, elderly. It ends the list with a BookPersonEntity and hands it to
 * PassengerAdapter9. PassengerActionListener and ResendButtonListener read and write this
 * activity's package-private fields: adapter, passengers, bookPerson, the three flags and
 * countDownTimer. Results from child screens and the dismiss path go back to the caller as result
 * codes 989, 9893 and 5.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.BookPersonEntity;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.HanhKhachEntity;
import com.brarador.vetaulib.Utils.Enums;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoActivity extends PaymentActivity {

	/**
	 * decode clones this array on every call, so each call starts from the same key even if
	 * CharBlockCipher changes the array it is given.
	 */
	private static int[] cipherKey = {};

	private RecyclerView recyclerView;
	/**
	 * Holds two kinds of rows: HanhKhachEntity items, then one BookPersonEntity as the last item.
	 * That is why the element type is Object.
	 */
	private ArrayList<Object> passengerItems;
	PassengerAdapter9 adapter;
	/**
	 * Stays null unless the extra is present; it is forwarded to the history detail screen when
	 * request code 6 fails.
	 */
	private Enums.KIEUDICHUYEN ticketType;
	List<HanhKhachEntity> passengers;
	String extraLocation;
	String backsideShot;
	String extraTag;
	BookPersonEntity bookPerson;
	/**
	 * exportInvoice, confirmed and bookingPending are set by PassengerActionListener; the first
	 * two are passed to launchHistoryDetail.
	 */
	boolean exportInvoice = false;
	boolean confirmed = false;
	/**
	 * Null until the continue button is clicked in ResendButtonListener, hence the null checks
	 * before each cancel.
	 */
	CountDownTimer countDownTimer = null;
	boolean bookingPending = false;

	public CustomerInfoActivity() {
		passengerItems = new ArrayList<>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vt_customer_info_activity);
		// When the activity is started without extras, bundle is null and all four string or enum
		// fields stay null.
		Bundle bundle = getIntent().getExtras();
		// createDialogHelper must run before dialogHelper is configured below.
		createDialogHelper();
		this.dialogHelper.setHomeIcon(com.brarador.Agribank3g.R.drawable.home_ico);
		this.dialogHelper.setTitle(getString(com.brarador.Agribank3g.R.string.vt_thong_tin_hanh_khach));
		this.dialogHelper.setStyle(ToolbarController2.ToolbarStyle.oneText);
		recyclerView = findViewById(R.id.recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		if (bundle != null) {
			// Each field is read only when its key is present, so a missing extra leaves that
			// field null.
			if (bundle.containsKey(decode(new int[]{}, getPackageName().codePointAt(18) - 46).intern())) {
				ticketType = (Enums.KIEUDICHUYEN) getIntent().getSerializableExtra(decode(new int[]{}, getPackageName().codePointAt(6) - 107).intern());
			}
			if (bundle.containsKey(decode(new int[]{}, getResources().getString(R.string.flr_request_location).substring(0, 94).length() - 89).intern())) {
				extraLocation = bundle.getString(decode(new int[]{}, getPackageName().codePointAt(9) - 41).intern());
			}
			if (bundle.containsKey(decode(new int[]{}, getPackageName().codePointAt(4) - 113).intern())) {
				backsideShot = bundle.getString(decode(new int[]{}, getResources().getString(R.string.take_shot_backside_pp).substring(4, 5).length() + 4).intern());
			}
			if (bundle.containsKey(decode(new int[]{}, getPackageName().length() - 15).intern())) {
				extraTag = bundle.getString(decode(new int[]{}, getPackageName().codePointAt(8) - 116).intern());
			}
		}
		// Clears the shared flag that ResendCountdown sets on expiry, so an earlier timeout does
		// not carry into this screen.
		AppTimeouts.timedOut = false;

		// ab is the 1-based position across all groups. The second constructor argument is true
		// only at position 1, which marks the first passenger overall.
		int ab = 1;
		// A group of exactly one gets an unnumbered label; larger groups get label, separator and
		// index 1..n. Example: Adult=2 and Child=1 give two numbered adults at positions 1 and 2,
		// then one unnumbered child at position 3.
		if (TrainBookingActivity.quantityEntity.Adult == 1)//có 1 người lớn
		{
			// The first argument is the passenger type code: 1 adult, 2 child, 12 student, 13
			// elderly.
			passengerItems.add(new HanhKhachEntity(1
					, true
					, getString(R.string.vt_nguoi_lon), ab));
			// Setting ab to 2 matches an increment, because ab is still 1 here.
			ab = 2;
		} else {
			for (int i = 0; i < TrainBookingActivity.quantityEntity.Adult; i++) {
				passengerItems.add(new HanhKhachEntity(1
						, ab == 1
						, getString(R.string.vt_nguoi_lon) + decode(new int[]{}, getPackageName().codePointAt(1) - 110).intern() + String.valueOf(i + 1), ab));
				ab++;
			}
		}

		if (TrainBookingActivity.quantityEntity.Child == 1)//có 1 trẻ em
		{
			passengerItems.add(new HanhKhachEntity(2
					, ab == 1
					, getString(R.string.vt_label_Tre_em), ab));
			ab++;
		} else {
			for (int i = 0; i < TrainBookingActivity.quantityEntity.Child; i++) {
				passengerItems.add(new HanhKhachEntity(2
						, ab == 1
						, getString(R.string.vt_label_Tre_em) + decode(new int[]{}, getPackageName().codePointAt(17) - 106).intern() + String.valueOf(i + 1), ab));
				ab++;
			}
		}

		if (TrainBookingActivity.quantityEntity.Student == 1)//có 1 sinh viên
		{
			passengerItems.add(new HanhKhachEntity(12
					, ab == 1
					, getString(R.string.vt_Sinh_vien), ab));
			ab++;
		} else {
			for (int i = 0; i < TrainBookingActivity.quantityEntity.Student; i++) {
				passengerItems.add(new HanhKhachEntity(12
						, ab == 1
						, getString(R.string.vt_Sinh_vien) + decode(new int[]{}, getPackageName().length() - 19).intern() + String.valueOf(i + 1), ab));
				ab++;
			}
		}

		if (TrainBookingActivity.quantityEntity.Old == 1)//có 1 người già
		{
			// ab is not advanced after the single elderly entry because no group follows.
			passengerItems.add(new HanhKhachEntity(13
					, ab == 1
					, getString(R.string.vt_Nguoi_cao_tuoi), ab));
		} else {
			for (int i = 0; i < TrainBookingActivity.quantityEntity.Old; i++) {
				passengerItems.add(new HanhKhachEntity(13
						, ab == 1
						, getString(R.string.vt_Nguoi_cao_tuoi) + decode(new int[]{}, getResources().getString(R.string.vxr_invalid_date).substring(4, 5).codePointAt(0) - 31).intern() + String.valueOf(i + 1), ab));
				ab++;
			}
		}

		// Appended last so the booker form follows every passenger row in the list.
		passengerItems.add(new BookPersonEntity());
		adapter = new PassengerAdapter9(passengerItems, this);
		adapter.buttonClickListener = new ResendButtonListener(this);
		recyclerView.setAdapter(adapter);
		// The action listener receives validation-gated actions from the adapter and turns them
		// into booking requests.
		PassengerActionListener listener = new PassengerActionListener(this);
		adapter.actionListener = listener;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected final void onRequestFailed(int code, String message) {
		super.onRequestFailed(code, message);
		if (code == 6) {
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			TicketNavigator.launchHistoryDetail(this, AppUtils3.parseJson(message, DetailHistoryResponse.class), ticketType, Enums.ACTIVITY_REQUESTCODE.ticketInfo, exportInvoice, confirmed);
		}
	}

	@Override
	protected final void onDismissed() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		setResult(989);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 989) {
			setResult(989);
			finish();
		}
		if (resultCode == 9893) {
			setResult(9893);
			finish();
		}
		if (resultCode == 5) {
			String mCustomername = data.getStringExtra(decode(new int[]{}, getResources().getString(R.string.choose_all).substring(5, 6).length() + 6).intern());
			String mJwt = data.getStringExtra(decode(new int[]{}, getPackageName().length() - 14).intern());
			Intent intent = new Intent();
			intent.putExtra(decode(new int[]{}, getResources().getString(R.string.flr_email_invalidate).substring(4, 5).length() + 6).intern(), mCustomername);
			intent.putExtra(decode(new int[]{}, getResources().getString(R.string.bh_calender_th3).substring(0, 1).codePointAt(0) - 78).intern(), mJwt);
			setResult(5, intent);
			finish();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (v instanceof AppCompatEditText) {
				Rect outRect = new Rect();
				v.getGlobalVisibleRect(outRect);
				// Raw touch coordinates are compared with the field's global visible rectangle.
				if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
					v.clearFocus();
					InputMethodManager imm = (InputMethodManager) getSystemService(decode(new int[]{}, getPackageName().length() - 8).intern());

					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	// Decrypts an obfuscated string, two packed ints (four chars) at a time.
	private static String decode(int[] data, int length) {
		// Each int packs two chars, the high 16 bits first and then the low 16 bits. Each pair of
		// ints forms a four-char block that CharBlockCipher decodes in place, written at offset
		// i*2. Example: 4 ints give 8 chars; a length of 5 keeps the first 5.
		char[] block = new char[4];
		char[] result = new char[data.length << 1];
		int[] key = (int[]) cipherKey.clone();
		for (int i = 0; i < data.length; i += 2) {
			block[0] = (char) (data[i] >> 16);
			block[1] = (char) data[i];
			block[2] = (char) (data[i + 1] >> 16);
			block[3] = (char) data[i + 1];
			CharBlockCipher.decode(block, key, false);
			int offset = i << 1;
			result[offset] = block[0];
			result[offset + 1] = block[1];
			result[offset + 2] = block[2];
			result[offset + 3] = block[3];
		}
		return new String(result, 0, length);
	}
}
