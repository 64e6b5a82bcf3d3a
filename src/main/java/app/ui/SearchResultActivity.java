package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.HistoryEntity;
import com.brarador.vetaulib.Entity.HistoryResponse;
import com.brarador.vetaulib.Entity.Request.HistoryRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;

import java.util.ArrayList;

import app.ui.ToolbarController2.ToolbarStyle;

/**
 * Screen listing history entries. onCreate sets the toolbar title and filter icon, wires the back
 * button, gives the list a vertical layout and sends a history request through startPayment under
 * code 8. The reply arrives in onRequestFailed, which passes the body to showHistory when the
 * result code passes its check. showHistory parses the body, keeps the items with one booking
 * status and switches between the list and the empty view. onDismissed opens
 * FilterHistoryActivity: its OK result is shown the same way, and its 989 result closes this
 * screen too. Most methods advance two static counters that pick the branches of the parity
 * checks.
 */
public class SearchResultActivity extends PaymentActivity implements
		AdapterView.OnItemClickListener {

	private RecyclerView recyclerView;
	/**
	 * Rebuilt on each showHistory from the kept items and handed to the new adapter.
	 */
	private ArrayList<HistoryEntity.Data> historyItems;
	/**
	 * Shown in place of the list whenever there is nothing to display.
	 */
	private View emptyView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vt_history_activity);

		createDialogHelper();
		String title = getString(R.string.vt_Lich_su_ve);
		// The title is posted to the UI thread through dialogHelper, which createDialogHelper sets
		// up just before.
		dialogHelper.activity.runOnUiThread(new ShowMessageRunnable(dialogHelper, title));
		dialogHelper.setStyle(ToolbarStyle.oneText);
		dialogHelper.setActionIcon(R.drawable.lichsu_ic_loc);
		emptyView = (View) findViewById(R.id.rlNullData);
		findViewById(R.id.btnQuay_lai).setOnClickListener(
				new BackButtonListener(this));
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

		LinearLayoutManager layoutManager = new LinearLayoutManager(
				getApplicationContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		// The request carries a HistoryRq of four empty strings, filled with session data by
		// FlightRequestHelper. Code 8 is one of the two codes onRequestFailed accepts.
		Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
		re_BaseFlightEntity.data = FlightRequestHelper.fillSessionInfo(this,
                new HistoryRq("", "", "", ""));
		startPayment(re_BaseFlightEntity, 8);
		int counter = recentCounter + 73;
		stateIndex = counter % 128;
		if (counter % 2 == 0) {
			int trap = 62 / 0;
		}

	}

	@Override
	public final void onDismissed() {

		// onActivityResult branches on resultCode only, not on this request code 10.
		startActivityForResult(new Intent(this, FilterHistoryActivity.class),
				10);
		int counter = stateIndex + 43;
		recentCounter = counter % 128;

	}

	@Override
	public final void onPaymentError(int code, String data) {
		int counter = stateIndex + 9;
		recentCounter = counter % 128;

		// The error handling itself is delegated to PaymentActivity.
		super.onPaymentError(code, data);
		if (counter % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		counter = recentCounter + 33;
		stateIndex = counter % 128;

	}

	@Override
	public final void onRequestFailed(int resultCode, String description) {
		int counter = recentCounter + 41;
		stateIndex = counter % 128;
		// The base handling runs for every result first; only a matching code goes on to
		// showHistory.
		super.onRequestFailed(resultCode, description);

		// the request code that is handled depends on the counter parity
		if (counter % 2 == 0) {
			if (resultCode != 31) {
				return;
			}
		} else {
			if (resultCode != 8) {
				return;
			}
		}
		counter = stateIndex + 117;
		recentCounter = counter % 128;
		// description carries the JSON reply body, which showHistory parses.
		showHistory(description);
		if (counter % 2 != 0) {
			((SearchResultActivity) null).superHashCode();
		}
	}

	/**
	 * Any missing level shows the empty view and hides the list: unparsable JSON, null data, or a
	 * null or empty item list. Otherwise a new adapter replaces the old one even if no item passes
	 * the status filter, and in that case the empty view is shown as well.
	 */
	private void showHistory(final String description) {
		HistoryResponse response = AppUtils3.parseJson(description,
				HistoryResponse.class);
		if (response != null) {
			int counter = recentCounter + 119;
			stateIndex = counter % 128;
			if (counter % 2 == 0) {
				int trap = 0 / 0;
			}
			if (response.data != null) {

				if (response.data.getData() != null
						&& response.data.getData().size() > 0) {
					recyclerView.setVisibility(View.VISIBLE);
					historyItems = new ArrayList<HistoryEntity.Data>();
					for (HistoryEntity.Data item : response.data.getData()) {

						// An item is kept only when its booking status equals the string
						// decodeKeyed returns. Each kept item also advances the counters.
						if (item.getBookData()
								.getStatus()
								.equals(decodeKeyed(new char[]{}, getResources().getString(
										R.string.ses_ex_msg_dont_set_lm)
										.substring(0, 61).length() - 61).intern())) {
							counter = recentCounter + 99;
							stateIndex = counter % 128;
							historyItems.add(item);
						}
					}
					final HistoryAdapter3 adapter = new HistoryAdapter3(
							historyItems, this);
					recyclerView.setAdapter(adapter);
					if (historyItems.size() > 0) {
						emptyView.setVisibility(View.GONE);
						counter = stateIndex + 85;
						recentCounter = counter % 128;
						if (counter % 2 != 0) {
							int trap = 32 / 0;
						}
					} else {
						recyclerView.setVisibility(View.GONE);
						emptyView.setVisibility(View.VISIBLE);
					}
				} else {
					recyclerView.setVisibility(View.GONE);
					emptyView.setVisibility(View.VISIBLE);
				}
			} else {
				recyclerView.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			}
		} else {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		int counter = recentCounter + 47;
		stateIndex = counter % 128;
		super.onActivityResult(requestCode, resultCode, data);
		if (counter % 2 == 0) {
			int trap = 12 / 0;
		}
		// On RESULT_OK the reply JSON is read from an extra whose key comes from decodeKeyed, with
		// the key argument chosen by counter parity. It is then shown like a fresh reply.
		if (resultCode == RESULT_OK) {
			counter = stateIndex + 81;
			recentCounter = counter % 128;
			showHistory(data.getStringExtra((counter % 2 != 0
					? decodeKeyed(new char[]{}, 45 - getResources()
					.getString(R.string.xuat_ve_thanh_cong_status)
					.substring(0, 5).codePointAt(0))
					: decodeKeyed(new char[]{}, getResources().getString(
							R.string.xuat_ve_thanh_cong_status).substring(1, 2)
							.codePointAt(0) - 117)).intern()));
		}
		// 989 is passed back to the calling screen before this one finishes, so the whole flow
		// closes.
		if (resultCode == 989) {
			setResult(989);
			finish();
		}
		counter = stateIndex + 61;
		recentCounter = counter % 128;
		if (counter % 2 != 0) {
			int trap = 17 / 0;
		}
	}

	// rolling counters that steer the parity guards in this class
	private static long serialVersionKey = -8657888595362735432L;
	/**
	 * Both counters stay in 0..127 because each update takes a sum modulo 128. For example,
	 * recentCounter 100 plus 41 gives stateIndex 13.
	 */
	private static int stateIndex = 1;
	private static int recentCounter = 0;

	/**
	 * Runs StringDecoder7 with the shared long key. Each char from index 4 on is then XORed with
	 * one of the first four chars (index j % 4) and with (j - 4) times the key, and the char cast
	 * keeps only the low 16 bits. The first four chars are left out of the returned string.
	 */
	private static String decodeKeyed(char[] chars, int key){

		chars = StringDecoder7.decode(serialVersionKey, chars, key);
		int counter = stateIndex + 51;
		recentCounter = counter % 128;

		for (int j = 4; j < chars.length; j++) {
			chars[j] = (char) (chars[j] ^ chars[j % 4] ^ (j - 4) * serialVersionKey);
			counter = stateIndex + 105;
			recentCounter = counter % 128;
		}

		String decodedString = new String(chars, 4, chars.length - 4);

		return decodedString;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// An item click opens nothing; it advances the counters.
		int counter = recentCounter + 13;
		stateIndex = counter % 128;
		if (counter % 2 == 0) {
			int trap = 70 / 0;
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
